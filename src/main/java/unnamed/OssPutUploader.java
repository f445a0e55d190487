/*
 * Base for uploaders that store a file as a single object with an HTTP PUT. uploadFile first
 * requests an STS token. On success, put runs on an IO thread. put names the object from the
 * type's folder, the time and the file name, and may encrypt a temporary copy. It then streams the
 * file with progress, lets the subclass add signature headers, and deletes any temporary copy.
 * Subclasses supply objectUrl and sign; endPoint must be set, for example by loadConfig, before
 * endPointScheme or endPointHost run. Progress and results are posted to the main thread, once for
 * each of ChatSyncManager's callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ThreadUtils;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.StsTokenApi;
import com.lanmetix.base.oss.UploadException;
import com.lanmetix.imsdk.cache.file.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * The S3-style uploaders (OSS types "1" and "2"): each upload fetches an STS token, then PUTs the
 * file as one object signed with it; results go to ChatSyncManager's callbacks.
 */
public abstract class OssPutUploader {

    /**
     * One static client shared by every upload and every subclass instance, so connections are
     * pooled across them.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public Context context;
    public String endPoint;
    public String bucketName;
    public String regionId;
    /**
     * Instance state read and written in writeTo to throttle progress posts; it starts at 0, so
     * the first chunk always reports.
     */
    public long lastProgressTime = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Passed to ErrorCodeFactory, so failure codes tell this uploader kind apart.
     */
    private final String ossType;

    protected OssPutUploader(String ossType) {
        this.ossType = ossType;
    }

    /**
     * The object's address, which is also where it is PUT.
     */
    protected abstract String objectUrl(String objectKey);

    /**
     * Adds the signature headers of the PUT of objectKey to the request.
     */
    protected abstract void sign(Request.Builder request, String objectKey, String contentType,
                                 StsTokenApi.STSTokenResult.CredentialsBean credentials) throws Exception;

    /**
     * Must run before endPointScheme or endPointHost, which call indexOf on endPoint and would
     * throw a NullPointerException while it is null.
     */
    public void loadConfig() {
        endPoint = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_end_point();
        bucketName = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_bucket_name();
        regionId = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_region_id();
    }

    public OssPutUploader withContext(Context context) {
        this.context = context;
        return this;
    }

    public void uploadFile(String path, int fileType, String key) {
        HttpRequests.send(new StsTokenApi(), new HttpCallback<HttpData<StsTokenApi.STSTokenResult>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<StsTokenApi.STSTokenResult> result) {
                // Missing data or missing credentials fail with create(ossType, true); the token
                // failure paths pass true, while a failed PUT passes false.
                if (result.getData() != null && result.getData().getCredentials() != null) {
                    StsTokenApi.STSTokenResult.CredentialsBean credentials = result.getData().getCredentials();
                    // put blocks on a synchronous call, so it runs on an IO thread rather than on
                    // the thread that delivered the token.
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                        @Override
                        public Void doInBackground() throws Throwable {
                            put(path, fileType, key, credentials);
                            return null;
                        }

                        // Left empty because put posts the result to the callbacks itself.
                        @Override
                        public void onSuccess(Void unused) {
                        }

                        @Override
                        public void onFail(Throwable t) {
                            super.onFail(t);
                            // notifyFailure takes an Exception, so a Throwable that is not an
                            // Exception, such as an Error, is wrapped in a RuntimeException.
                            ChatSyncManager.getInstance().notifyFailure(key, t instanceof Exception ? (Exception) t : new RuntimeException(t));
                        }
                    });
                } else {
                    ChatSyncManager.getInstance().notifyFailure(key, new UploadException("Get STSToken result is null", ErrorCodeFactory.create(ossType, true)));
                }
            }

            @Override
            public void onFail(Exception e) {
                ChatSyncManager.getInstance().notifyFailure(key, new UploadException("Get STSToken onFail, e= " + e, ErrorCodeFactory.create(ossType, true)));
            }
        });
    }

    private void put(String path, int fileType, String key, StsTokenApi.STSTokenResult.CredentialsBean credentials) throws Exception {
        File file = new File(path);
        // The key is the type folder followed by PinyinUtils.toPinyin of the current millis plus
        // the file name; for example, "image/" followed by toPinyin("<millis>photo.jpg"). The time
        // prefix keeps two uploads of the same name apart.
        String objectKey = OssPathBuilder.getPathPrefix(fileType) + PinyinUtils.toPinyin(System.currentTimeMillis() + file.getName());
        // When EncryptPolicy asks for it, a temporary encrypted copy is uploaded instead of the
        // original; the finally block below removes the copy.
        File upload = EncryptPolicy.needEncrypt(fileType, file) ? encryptedCopy(file) : file;
        String contentType = "application/octet-stream";
        String url = objectUrl(objectKey);
        try {
            // The body is attached before sign runs, so sign receives a builder that already has
            // the URL and method.
            Request.Builder request = new Request.Builder().url(url).put(progressBody(upload, contentType, key));
            sign(request, objectKey, contentType, credentials);
            // The call runs synchronously and the response is closed on every path.
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    // The error body, when present, is put in the exception message.
                    String body = response.body() == null ? "" : response.body().string();
                    throw new UploadException("PUT " + url + " failed: HTTP " + response.code() + " " + body, ErrorCodeFactory.create(ossType, false));
                }
            }
        } finally {
            // Only the temporary copy is deleted, never the caller's file, and this happens on
            // failure too.
            if (upload != file) {
                upload.delete();
            }
        }
        // Reached only when the PUT succeeded; the object's URL serves as both url and originUrl.
        UploadResult result = new UploadResult();
        result.setUrl(url);
        result.setOriginUrl(url);
        for (UploadCallback2 callback : ChatSyncManager.getInstance().getCallbacks()) {
            // Each callback is posted on its own to the main handler.
            handler.post(() -> callback.onResult(key, result));
        }
    }

    /**
     * Progress goes to the callbacks at most every 100 ms.
     */
    private RequestBody progressBody(File file, String contentType, String key) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(contentType);
            }

            @Override
            public long contentLength() {
                // The file's size gives the PUT a known Content-Length.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long sent = 0;
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        sink.write(buffer, 0, len);
                        sent += len;
                        long now = System.currentTimeMillis();
                        // Throttled by wall clock: with chunks at t=1000, 1040 and 1120 ms after a
                        // post at 1000, the chunk at 1040 is skipped (40 ms ≤ 100) and the one at
                        // 1120 posts. The final chunk always posts because sent reaches total.
                        if (now - lastProgressTime > 100 || sent == total) {
                            lastProgressTime = now;
                            // A copy of sent, so each posted lambda keeps the value from this
                            // moment.
                            long current = sent;
                            for (UploadCallback2 callback : ChatSyncManager.getInstance().getCallbacks()) {
                                handler.post(() -> callback.onProgress(key, total, current));
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * The file encrypted as FileCrypto describes, in the app's external cache.
     */
    private File encryptedCopy(File file) throws IOException {
        String extension = FileUtil.getExtension(file.getName());
        File encrypted = new File(AppSession.getInstance().getContext().getExternalCacheDir(),
                System.currentTimeMillis() + "temp." + (extension.isEmpty() ? "jpg" : extension));
        try (OutputStream out = new FileOutputStream(encrypted); InputStream in = new FileInputStream(file)) {
            // The output is laid out as the encoded "XOR" header, then the output of
            // FileCrypto.encryptHead. After that, FileCrypto.HEAD_SIZE bytes of the original are
            // skipped and the rest is copied unchanged.
            out.write(HeaderEncoder.encode("XOR"));
            out.write(FileCrypto.encryptHead(file));
            in.skip(FileCrypto.HEAD_SIZE);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return encrypted;
    }

    /**
     * The endpoint's scheme, "https" when it names none.
     */
    protected String endPointScheme() {
        int index = endPoint.indexOf("://");
        return index < 0 ? "https" : endPoint.substring(0, index);
    }

    /**
     * The endpoint without scheme and trailing slash, e.g. "oss-cn-hangzhou.aliyuncs.com".
     */
    protected String endPointHost() {
        int index = endPoint.indexOf("://");
        String host = index < 0 ? endPoint : endPoint.substring(index + 3);
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }
}
