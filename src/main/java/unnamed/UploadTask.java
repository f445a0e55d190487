/*
 * Uploads a local file to remote storage, first rewriting it into an encrypted temporary copy when
 * EncryptPolicy asks for it. UploadTask runs as a thread: it fetches a public key over HTTP and
 * hashes it with the upload name into an osToken. It then sends the file either as one
 * UploadTaskItem or as SLICE_SIZE slices on the shared UploadExecutor, and waits on a
 * CountDownLatch. Sliced uploads end with a completion request that carries the collected part
 * etags. Progress, success, stop and failure are posted to the main thread for every
 * ListenerRegistry listener. The nested ObsTask does a similar encrypt-then-upload pass through an
 * OBS client, with 100 MiB parts on its own pool of 10 threads.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.obs.services.exception.ObsException;
import com.obs.services.model.CompleteMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadResult;
import com.obs.services.model.PartEtag;

import com.lanmetix.imsdk.cache.file.FileUtil;
import com.lanmetix.imsdk.fileupload.model.SliceUploadResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>描述：上传任务类</p>
 */
public class UploadTask extends Thread {
    /**
     * Path of the source file; run() points it at the encrypted temporary copy when one is
     * written, and each slice's SliceUploadParams is built from this value.
     */
    public String filePath;
    public int tokenType;
    public String tag;
    public UploadExecutor scheduler;
    /**
     * Filled by run() with each item it submits; getTasks returns this same list rather than a
     * copy.
     */
    public List<UploadTaskItem> tasks = new ArrayList<>();
    /**
     * Read only at the very start of run(); once run() is past that check, changing this flag has
     * no further effect inside this class.
     */
    public boolean requestStop = false;
    /**
     * Bound to the main looper so every listener callback posted below runs on the UI thread;
     * handleMessage adds nothing to the default behaviour.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Only stores its arguments; no work starts until the thread runs.
     */
    public UploadTask(String filePath, int tokenType, String tag, UploadExecutor scheduler) {
        this.filePath = filePath;
        this.tokenType = tokenType;
        this.tag = tag;
        this.scheduler = scheduler;
    }


    public List<UploadTaskItem> getTasks() {
        return tasks;
    }

    // 获取上传公钥
    public final String getUploadPublicKey() {
        // POSTs with no body to the public-key endpoint and returns the JSON "data" string;
        // returns "" on a non-200 status, a missing "data" field or any exception, which is logged
        // under this task's tag.
        try {
            URL rul = new URL(UploadConfig.BASE_URL + "/public-key/getKey");

            HttpURLConnection connect = (HttpURLConnection) rul.openConnection(Proxy.NO_PROXY);

            connect.setRequestMethod("POST");
            connect.setReadTimeout(20000);
            connect.setInstanceFollowRedirects(true);
            // getResponseCode sends the request and blocks for the status; the second call in the
            // if returns the same cached status.
            String.format("getUploadPublicKey: responseCode===%s", connect.getResponseCode());
            if (connect.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream incomingStream = connect.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(incomingStream));
                StringBuffer response = new StringBuffer();
                // Only the first line of the body is read, so the JSON must arrive on a single
                // line; any further lines are ignored.
                String line = reader.readLine();
                if (line != null) {
                    response.append(line);
                }

                incomingStream.close();
                reader.close();
                connect.disconnect();

                JSONObject result = new JSONObject(response.toString());
                if (result.has("data")) {
                    return result.getString("data");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            RequestLogger.getInstance().logError(tag, "MinioUploader getUploadPublicKey failed", e);

        }
        // The empty string is the failure value; run() passes the result straight to getKey
        // without checking it.
        return "";
    }

    // 获取上传Id
    public final String getUploadId(String osToken, String fileName, String bucketName) {
        try {
            // bucketName goes into the query unencoded while fileName is URL-encoded, so a bucket
            // name with reserved characters would change the query.
            String builder = UploadConfig.BASE_URL + "/file/multi/getId?bucketName=" + bucketName
                    + "&fileUri=" + URLEncoder.encode(fileName, "UTF-8");
            URL rul = new URL(builder);

            HttpURLConnection connect = (HttpURLConnection) rul.openConnection(Proxy.NO_PROXY);
            connect.setRequestMethod("POST");
            connect.setReadTimeout(20000);
            connect.setInstanceFollowRedirects(true);
            connect.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            // The osToken and the file name are sent as headers in addition to the query
            // parameters.
            connect.setRequestProperty("osToken", osToken);
            connect.setRequestProperty("osFileName", fileName);
            if (connect.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream incomingStream = connect.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(incomingStream));
                StringBuffer response = new StringBuffer();
                String line = reader.readLine();
                if (line != null) {
                    response.append(line);
                }

                reader.close();
                incomingStream.close();
                connect.disconnect();
                JSONObject feedback = new JSONObject(response.toString());
                if (feedback.has("data")) {
                    String.format("getUploadId: ----->%s", feedback.getString("data"));
                    return feedback.getString("data");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            RequestLogger.getInstance().logError(tag, "MinioUploader getUploadId failed", e);
        }
        // Failure again yields ""; run() still gives that id to every slice.
        return "";
    }

    public final void notifyProgress(String tag, long total, long progress) {
        // The listener list is fetched when the Runnable runs on the main thread, not when it is
        // posted. Each listener gets the tag so it can tell concurrent tasks apart.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UploadCallback listener : ListenerRegistry.getListeners()) {
                    listener.onProgress(tag, total, progress);
                }
            }
        });
    }

    /**
     * Removes the tag from the registry on the calling thread before posting. During a sliced
     * upload, each failing slice calls this, so one task can report more than one failure.
     */
    public final void notifyError(String tag, Exception e) {
        ListenerRegistry.remove(tag);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UploadCallback listener : ListenerRegistry.getListeners()) {
                    listener.onFailure(tag, e);
                }
            }
        });
    }

    /**
     * Like notifyError, it removes the tag synchronously and then delivers onStop on the main
     * thread.
     */
    public final void notifyStopped(String tag) {
        ListenerRegistry.remove(tag);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UploadCallback listener : ListenerRegistry.getListeners()) {
                    listener.onStop(tag);
                }
            }
        });
    }

    /**
     * Reached with a null result when the thumbnail check fails, and when the completion request
     * fails, so listeners must accept null.
     */
    public final void notifySuccess(String tag, SliceUploadResult sliceUploadResult) {
        ListenerRegistry.remove(tag);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UploadCallback listener : ListenerRegistry.getListeners()) {
                    listener.onSuccess(tag, sliceUploadResult);
                }
            }
        });
    }

    /**
     * MD5 of the plain concatenation; in run() baseUrl is the fetched public key and name is the
     * upload name, so key "K" with name "n.jpg" hashes "Kn.jpg".
     */
    public final String getKey(String baseUrl, String name) {
        return Md5Util.md5(baseUrl + name);
    }

    public final SliceUploadResult parseResult(String str) {
        // Copies each field that is present as a string and leaves missing ones at the model's
        // defaults. On a parse error it logs and returns the partly filled object, so the result
        // is never null.
        SliceUploadResult result = new SliceUploadResult();
        try {
            JSONObject json = new JSONObject(str);
            if (json.has("bucketName")) {
                result.setBucketName(json.getString("bucketName"));
            }
            if (json.has("fileName")) {
                result.setFileName(json.getString("fileName"));
            }
            if (json.has("name")) {
                result.setName(json.getString("name"));
            }
            if (json.has("size")) {
                result.setSize(json.getString("size"));
            }

            if (json.has("thumbnailUrl")) {
                result.setThumbnailUrl(json.getString("thumbnailUrl"));
            }
            if (json.has("thumbnailUri")) {
                result.setThumbnailUri(json.getString("thumbnailUri"));
            }

            if (json.has("type")) {
                result.setType(json.getString("type"));
            }

            if (json.has("uri")) {
                result.setUri(json.getString("uri"));
            }
            if (json.has("url")) {
                result.setUrl(json.getString("url"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            RequestLogger.getInstance().logError(tag, "MinioUploader parseResult failed, json= " + str, e);
        }
        return result;
    }

    public final String getExtension(String osFileName, String extension) {
        // Returns the second argument followed by the first argument's suffix from its last dot
        // onward: ("a.b.mp4", "X") gives "X.mp4", and ("noext", "X") gives "X".
        int dotIndex = osFileName.lastIndexOf(".");
        String dis = "";
        if (dotIndex >= 0) {
            dis = osFileName.substring(dotIndex);
        }
        return extension + dis;
    }


    public final SliceUploadResult requestResult(String osToken, String bucketName, String uploadId, String osFileName, List<String> eTags) {
        try {
            // Sends the JSON from generateJsonParams to the completion endpoint and turns the
            // reply into a SliceUploadResult; it returns null on any failure.
            String getResultUrl = UploadConfig.BASE_URL + "/file/multi/complete";
            URL url = new URL(getResultUrl);
            HttpURLConnection connect = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            connect.setRequestMethod("POST");
            connect.setReadTimeout(20000);
            connect.setInstanceFollowRedirects(true);
            connect.setRequestProperty("Connection", "keep-Alive");
            connect.setRequestProperty("Content-type", "application/json");
            connect.setRequestProperty("osToken", osToken);
            connect.setRequestProperty("osFileName", osFileName);
            connect.setDoOutput(true);


            // The connection is opened explicitly before the body is written, and the status is
            // read only after the output stream is closed.
            connect.connect();
            String jsonStr = generateJsonParams(bucketName, osFileName, uploadId, eTags);
            OutputStream outputStream = connect.getOutputStream();
            byte[] textByte = jsonStr.getBytes(StandardCharsets.UTF_8);
            outputStream.write(textByte);
            outputStream.flush();
            outputStream.close();
            String errorDesc;
            if (connect.getResponseCode() == HttpURLConnection.HTTP_OK) {

                InputStream inputStream = connect.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer response = new StringBuffer();
                String line = reader.readLine();
                if (line != null) {
                    response.append(line);
                }
                inputStream.close();
                reader.close();
                connect.disconnect();
                String responseStr = response.toString();
                // The one-line response body goes through SignatureHelper.decrypt before it is
                // parsed as JSON.
                String resultJson = SignatureHelper.getInstance().decrypt("", responseStr);
                JSONObject jObj = new JSONObject(resultJson);
                // Success requires a "code" of 10000 and a "data" field; any other body falls
                // through to be logged as a decode error.
                if (jObj.has("code") && jObj.getInt("code") == 10000 && jObj.has("data")) {
                    String.format("run:      getUploadId: ----->%s", jObj.getString("data"));
                    return parseResult(jObj.getString("data"));
                }
                errorDesc = "responseBody decode error, responseBody= " + resultJson;
            } else {
                // A non-200 status is logged with the code; both failure branches reach the log
                // call below and then return null.
                errorDesc = "responseCode= " + connect.getResponseCode();
            }
            RequestLogger.getInstance().logError(tag, "MinioUploader getUploadResult response fail, desc= " + errorDesc, null);
        } catch (Exception e) {
            e.printStackTrace();
            RequestLogger.getInstance().logError(tag, "MinioUploader getUploadResult failed", e);
        }
        return null;
    }

    public final String generateJsonParams(String bKetName, String fileName, String uploadId, List<String> archivesResult) {
        // Builds {bucketName, eTagList:[{partNumber, tag}], fileUri, uploadId}. Each
        // archivesResult entry is a slice response that must hold data.partNumber and data.etag;
        // the list order is completion order, not part order.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bucketName", bKetName);
            JSONArray jsonArray = new JSONArray();
            for (String str : archivesResult) {
                JSONObject tem = new JSONObject(str);
                JSONObject jtem = new JSONObject();
                jtem.put("partNumber", tem.getJSONObject("data").getString("partNumber"));
                jtem.put("tag", tem.getJSONObject("data").getString("etag"));
                jsonArray.put(jtem);
            }

            // eTagList, fileUri and uploadId are added after the loop, so an entry that fails to
            // parse leaves a body holding only bucketName.
            jsonObject.put("eTagList", jsonArray);
            jsonObject.put("fileUri", fileName);
            jsonObject.put("uploadId", uploadId);
        } catch (Exception e) {
            e.printStackTrace();
            RequestLogger.getInstance().logError(tag, "MinioUploader generateJsonParams failed", e);
        }
        return jsonObject.toString();
    }

    @Override
    public void run() {
        String.format("run:      tag---->%s,isStop----->%s", tag, requestStop);
        // A stop requested before the thread starts skips everything; no listener is notified in
        // that case.
        if (requestStop) {
            return;
        }
        // Names the worker thread after the tag, which appears in thread dumps and logs.
        currentThread().setName(tag);

        File file = new File(filePath);
        if (!file.exists()) {
            notifyError(tag, new IllegalArgumentException(String.format("The file whose path is %s does not exist", filePath)));
            return;
        }

        // Falls back to the application from Utils when AppSession has no context; the context is
        // needed for the external cache dir.
        Context context = AppSession.getInstance().getContext();
        if (context == null) {
            context = Utils.getApp();
        }
        if (context == null) {
            notifyError(tag, new NullPointerException("App context is null"));
            return;
        }

        String.format("run:      正在执行任务  path=======>%s", filePath);
        // 是否需要对文件加密重写
        File temp;
        if (EncryptPolicy.needEncrypt(tokenType, file)) {
            // Starts empty so that an IOException from encryptHead leads into the else branch,
            // which uploads the original file unencrypted.
            byte[] fileBytes = new byte[0];
            try {
                fileBytes = FileCrypto.encryptHead(file);
            } catch (IOException e) {
                LoganUploader.getInstance().logCustom("EncryptFile", String.format("文件加密失败，调用类：%s,失败原因：%s", UploadTask.class.getSimpleName(), e.toString()));
            }
            if (fileBytes.length != 0) {
                // 加密成功
                String absolutePath = context.getExternalCacheDir().getAbsolutePath();
                // The temp file keeps the original extension, or "jpg" when there is none.
                String name = FileUtil.getExtension(file.getName());
                if (TextUtils.isEmpty(name)) {
                    name = "jpg";
                }
                // Temp name is the current millis + "temp." + extension in the external cache dir,
                // which is unique per millisecond.
                temp = new File(absolutePath + "/" + System.currentTimeMillis() + "temp." + name);

                try {
                    if (temp.exists()) {
                        // deleteOnExit applies only at process exit and only to a file that
                        // already exists here; the stream below then overwrites it.
                        temp.deleteOnExit();
                    }
                    // Temp layout is encoded header, then the encrypted head bytes, then the
                    // original from byte 128 on. For a 1000-byte original, that is the header, the
                    // head array and the remaining 872 bytes.
                    RandomAccessFile randomAccessFile = new RandomAccessFile(temp, "rw");
                    // 写head
                    randomAccessFile.write(HeaderEncoder.encode("XOR"));
                    // 写加密头部的数据
                    randomAccessFile.write(fileBytes);

                    // 跳过加密区域的数据 写到文件中
                    RandomAccessFile temRead = new RandomAccessFile(file, "r");
                    temRead.seek(128L);
                    byte[] buffer = new byte[8192];
                    int len = -1;
                    while ((len = temRead.read(buffer)) != -1) {
                        randomAccessFile.write(buffer, 0, len);
                    }
                    randomAccessFile.close();
                    temRead.close();
                    // Slices read from filePath, so from here on they upload the rewritten copy.
                    filePath = temp.getPath();

                } catch (IOException e) {
                    notifyError(tag, e);
                    return;
                }

                // 缩略图需校验重写后文件的哈希
                try {
                    // Only thumbnails are verified. A mismatch deletes the copy and reports
                    // success with a null result, so nothing is uploaded.
                    if (tag.endsWith("-thumbnail")) {
                        boolean verified = FileHasher.hash(file.getPath()).equals(FileCrypto.hash(temp));
                        if (!verified) {
                            temp.delete();
                            notifySuccess(tag, null);
                            return;
                        }
                    }
                } catch (Exception e) {
                    // 若出现异常，一律成功
                    temp.delete();
                    notifySuccess(tag, null);
                    return;
                }
            } else {
                // Encryption produced no bytes, so the original file is uploaded as is.
                filePath = file.getPath();
                temp = file;
            }
        } else {
            temp = file;
        }

        // 上传文件
        long fileLength = temp.length();
        // When the file was encrypted, this is the temp file's name, so the upload name is built
        // from "<millis>temp.<ext>" rather than the original name.
        String name = temp.getName();
        String uploadName= PinyinUtils.toPinyin(System.currentTimeMillis() + name);

        // A fresh public key is fetched on every run; the osToken is MD5(publicKey + uploadName
        // with the file's extension).
        String token = getUploadPublicKey();
        String osToken = getKey(token, getExtension(name, uploadName));

        String tempSwiftToken = TokenUtil.getBucketName(tokenType);

        String uploadId = "";
        final CountDownLatch latch;
        // Synchronized because slice callbacks append from executor threads at the same time.
        List<String> archivesResult = Collections.synchronizedList(new ArrayList<>());

        // Slicing needs a length strictly above SLICE_THRESHOLD; a file of exactly that size goes
        // up as one piece.
        boolean isArchives = fileLength > UploadConfig.SLICE_THRESHOLD;
        // Both flags are set by slice callbacks on other threads and read only after the latch
        // opens.
        AtomicBoolean isUploadFail = new AtomicBoolean();
        AtomicBoolean isStop = new AtomicBoolean();
        long start = System.currentTimeMillis();
        if (isArchives) {
            // 分批上传
            int threadsCount = (int) Math.ceil(fileLength * 1.0f / UploadConfig.SLICE_SIZE);
            String.format("run:      线程数量====%s", threadsCount);
            //1---获取uploadId
            uploadId = getUploadId(osToken, getExtension(name, uploadName), tempSwiftToken);

            // 分片上传
            latch = new CountDownLatch(threadsCount);
            // Cumulative bytes across all slices; the AtomicLong keeps concurrent increments from
            // being lost.
            AtomicLong totalUploadProgress = new AtomicLong(0);
            for (int i = 0; i < threadsCount; ++i) {
                SliceUploadParams tempParams = new SliceUploadParams(filePath);
                tempParams.setUploadId(uploadId);
                tempParams.setBucketName(tempSwiftToken);
                tempParams.setTag(tag);
                // Slice i spans [i*SLICE_SIZE, (i+1)*SLICE_SIZE), and the last one ends at
                // fileLength: for 25 MiB in 10 MiB slices that is 0-10, 10-20 and 20-25.
                tempParams.setStart(i * UploadConfig.SLICE_SIZE);
                // Part numbers here start at 0.
                tempParams.setPartNumber(i);
                tempParams.setOsToken(osToken);
                tempParams.setOsFileName(getExtension(name, uploadName));
                if (i == threadsCount - 1) {
                    tempParams.setEnd(fileLength);
                } else {
                    tempParams.setEnd((i + 1) * UploadConfig.SLICE_SIZE);
                }
                // Every slice shares this latch, and run() resumes only when its count reaches
                // zero.
                tempParams.setLatch(latch);
                tempParams.setFileName(name);
                tempParams.setSliceName(uploadName + "-" + i);
                UploadTaskItem item = new UploadTaskItem(tempParams, new UploadTaskItem.UploadListener() {
                    // Created once per slice, so the 500 ms throttle applies per slice and the
                    // task as a whole can report more often.
                    AtomicLong lastReport = new AtomicLong(0);

                    @Override
                    public void onSuccess(String result) {
                        // Raw slice response, parsed later by generateJsonParams.
                        archivesResult.add(result);
                    }

                    @Override
                    public void onFail(String error) {
                        // Cancels the shared scheduler and marks the task failed, so run() skips
                        // the completion request after the latch.
                        scheduler.cancel();
                        isUploadFail.set(true);
                        String.format("run:      onFail: -----上传文件失败了-------------》%s", error);
                        notifyError(tag, new Exception(error));
                    }

                    @Override
                    public void stop() {
                        // Marks the task stopped so run() does not request completion; each
                        // stopping slice posts its own onStop.
                        isStop.set(true);
                        notifyStopped(tag);

                    }

                    @Override
                    public void onProgress(long increment) {
                        // The throttled report may happen on any increment; the equality check
                        // below gives a final report once the total matches the upload file's
                        // length.
                        long progress = totalUploadProgress.addAndGet(increment);
                        if (System.currentTimeMillis() - lastReport.get() > 500) {
                            String.format("onProgress: ------------->%s", progress);
                            lastReport.set(System.currentTimeMillis());
                            notifyProgress(tag, temp.length(), progress);
                        }
                        if (progress == temp.length()) {
                            notifyProgress(tag, temp.length(), progress);
                        }
                    }
                });
                tasks.add(item);
                scheduler.execute(item);
            }

        } else {
            // 单文件上传
            latch = new CountDownLatch(1);
            // The single-file path sets no uploadId and no part number, and its result comes back
            // in this item's onSuccess rather than from requestResult.
            SliceUploadParams taskParams = new SliceUploadParams(filePath);
            taskParams.setStart(0L);
            taskParams.setEnd(fileLength);
            taskParams.setFileName(name);
            taskParams.setSliceName(uploadName + "-full");
            taskParams.setTag(tag);
            taskParams.setBucketName(tempSwiftToken);
            taskParams.setOsToken(osToken);
            taskParams.setOsFileName(getExtension(name, uploadName));
            taskParams.setLatch(latch);
            UploadTaskItem item = new UploadTaskItem(taskParams, new UploadTaskItem.UploadListener() {
                // Plain fields are enough here because only this one item updates them.
                long progress = 0;
                long lastReport = 0;

                @Override
                public void onFail(String error) {
                    notifyError(tag, new Exception(error));
                }

                @Override
                public void onSuccess(String result) {
                    String.format("run:      onSuccess: 单文件上传耗时------》%s", System.currentTimeMillis() - start);
                    String.format("onSuccess: %s", result);
                    SliceUploadResult result1 = null;
                    try {
                        // The response is decrypted and "data" parsed; if "data" is absent,
                        // success is reported with a null result.
                        String resultJson = SignatureHelper.getInstance().decrypt("", result);
                        JSONObject jObj = new JSONObject(resultJson);
                        if (jObj.has("data")) {
                            result1 = parseResult(jObj.getString("data"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A decrypt or parse error is reported as a failure instead of a success.
                        notifyError(tag, e);
                        return;
                    }
                    notifySuccess(tag, result1);
                }

                @Override
                public void onProgress(long increment) {
                    progress += increment;
                    if (System.currentTimeMillis() - lastReport > 500) {
                        lastReport = System.currentTimeMillis();
                        notifyProgress(tag, temp.length(), progress);
                    }
                    if (progress == temp.length()) {
                        notifyProgress(tag, temp.length(), progress);
                    }
                }

                @Override
                public void stop() {
                    notifyStopped(tag);
                }
            });
            tasks.add(item);
            scheduler.execute(item);
        }

        // 等待任务执行
        try {
            // An interrupt is printed and ignored, so cleanup and completion continue even though
            // the slices may not be done.
            latch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The encrypted copy is no longer needed once every part is sent.
        if (temp != file) {
            temp.delete();
        }
        SliceUploadResult result = null;
        // Only sliced uploads finish here; single-file success or failure was already delivered by
        // the item's listener.
        if (isArchives) {
            String.format("run:      onSuccess: 多文件上传耗时------》%s", System.currentTimeMillis() - start);
            // Failure or stop was already reported by the slice callbacks, so run() just returns.
            if (isUploadFail.get() || isStop.get()) {
                String.format("run:      onSuccess: 多文件上传失败-------------------isUploadFail:  %s;  isStop:  %s,任务耗时：%s", isUploadFail.get(), isStop.get(), System.currentTimeMillis() - start);
                return;
            }
            // requestResult returns null on failure, and the success notification below still goes
            // out with that null.
            result = requestResult(osToken, tempSwiftToken, uploadId, getExtension(name, uploadName), archivesResult);
            if (result != null) {
                String.format("run:      -----%s", result.toString());
            }
            // 成功
            notifySuccess(tag, result);
        }

    }


    /**
     * Sets only the flag checked at the start of run(); items that have already been submitted are
     * not touched.
     */
    public void requestStop() {
        requestStop = true;
    }

    /**
     * UploadTask 类用于处理加密和上传逻辑的异步任务，由 ObsUploader.runUploadTask 提交到 IO 线程执行。
     */
    public static class ObsTask extends ThreadUtils.SimpleTask<Void> {

        /**
         * Supplies the OBS client, bucket name, uploadIds map, callback handler, URL builder and
         * the abort and failure hooks used below.
         */
        public final ObsUploader uploader;
        public final String filePath;
        public final int fileType;
        /**
         * Identifies the task to callbacks and keys its entry in uploader.uploadIds.
         */
        public final String key;

        // 构造器接收上传器、文件路径、文件类型和任务标识
        public ObsTask(ObsUploader uploader, String filePath, int fileType, String key) {
            this.uploader = uploader;
            this.filePath = filePath;
            this.fileType = fileType;
            this.key = key;
        }

        @Override
        public Void doInBackground() throws Throwable {
            // Runs on a ThreadUtils background thread and always returns null. Failures in the
            // upload block go to uploader.onUploadFailed, while exceptions thrown before it reach
            // onFail.
            Logger.log("===============开始处理加密");

            File sourceFile = new File(filePath);
            // The object key is the type prefix plus the MD5 of the current time and the file name, so
            // re-uploading the same file gives a new key.
            String objectKey = OssPathBuilder.getPathPrefix(fileType) + Md5Util.md5(System.currentTimeMillis() + sourceFile.getName());
            // Stays the original path unless an encrypted copy is written; the cleanup at the end
            // compares against this.
            String uploadPath = filePath;

            //是否满足加密条件，加密且获取的文件完整
            if (EncryptPolicy.needEncrypt(fileType, sourceFile)) {
                // Only the first 128 bytes are handled specially: the loop below copies from offset
                // 128 onward, so this array is expected to be the transformed 128-byte head.
                byte[] preview = FileCrypto.encryptHead(sourceFile);
                // 获取文件扩展名，若为空则使用默认格式
                String extension = FileUtil.getExtension(sourceFile.getName());
                // Same naming rule as UploadTask.run: keep the extension, or use "jpg" when there
                // is none.
                String suffix = TextUtils.isEmpty(extension) ? "jpg" : extension;
                // 生成临时加密文件路径
                String tempFilePath = AppSession.getInstance().getContext().getExternalCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + "temp." + suffix;
                File tempFile = new File(tempFilePath);
    // 初始化文件读写流
                RandomAccessFile outFile = null;
                RandomAccessFile inFile = null;
                try {
                    // 已存在的文件在退出时删除
                    if (tempFile.exists()) {
                        // deleteOnExit only takes effect at JVM exit, and only for a file that already
                        // existed at this point.
                        tempFile.deleteOnExit();
                    }
                    // 创建临时加密文件
                    outFile = new RandomAccessFile(tempFile, "rw");
                    // 写入自定义加密头
                    String headFormat = "XOR";
                    // The same encoded header that UploadTask.run writes, so both paths produce
                    // the same file layout.
                    byte[] headBytes = HeaderEncoder.encode(headFormat);
                    outFile.write(headBytes);
                    // 写入加密的预览数据
                    outFile.write(preview);
                    // 打开原始文件准备读取
                    inFile = new RandomAccessFile(sourceFile, "r");
                    // Skips the 128 bytes already written in transformed form so they are not written
                    // twice.
                    inFile.seek(128);
                    // 分块读取并写入剩余文件内容
                    byte[] block = new byte[8192];
                    int len;
                    while ((len = inFile.read(block)) != -1) {
                        outFile.write(block, 0, len);
                    }
                    outFile.close();
                    inFile.close();
                } catch (IOException e) {
                    // An I/O failure escapes doInBackground, so onFail reports it as an encryption
                    // failure. The streams are not closed on this path.
                    throw new RuntimeException(e);
                }
                // 使用加密后的文件路径
                uploadPath = tempFile.getAbsolutePath();

                // 校验缩略图是否成功处理
                if (key.endsWith("-thumbnail")) {
                    // Thumbnails are checked by comparing the source hash with FileCrypto's hash of
                    // the encrypted file. A mismatch gives a null result to callbacks, and no upload
                    // happens.
                    final String srcMd5 = FileHasher.hash(filePath);
                    // 计算加密文件的校验值
                    final String tmpMd5 = FileCrypto.hash(tempFile);
                    if (!srcMd5.equals(tmpMd5)) {    // 上传失败
                        for (UploadCallback2 item : ChatSyncManager.getInstance().getCallbacks()) {
                            // Each callback is posted on its own to the uploader's handler with a
                            // null result for this key.
                            uploader.handler.post(() -> item.onResult(key, null));
                        }
                        tempFile.delete();
                        return null;
                    }
                }
            }

            try {
                // 加密完开始上传
                Logger.log("===============开始处理上传");

                // 累计已上传的字节数，用于计算上传进度
                final AtomicLong uploadedLength = new AtomicLong(0);
                // 初始化线程池，用于并发上传分片
                ExecutorService executorService = Executors.newFixedThreadPool(10);
                // The part count and sizes come from this file, which is the encrypted copy when
                // one was written.
                File uploadFile = new File(uploadPath);
                String bucket_name = uploader.bucketName;
                String obj_key = objectKey;

                //1. 初始化分片上传
                InitiateMultipartUploadRequest init = new InitiateMultipartUploadRequest(bucket_name, obj_key);
                // The upload id returned by initiate is required by every part, by completion and
                // by abort.
                InitiateMultipartUploadResult initMultipartUploadResult = uploader.obsClient.initiateMultipartUpload(init);
                String uploadId = initMultipartUploadResult.getUploadId();
                //存储上传的 uploadId，用于后续取消操作
                uploader.uploadIds.put(key, uploadId);

                //2. 设置分片大小,计算上传任务分块
                long partSize = 100 * 1024 * 1024;
                // With partSize of 104857600 bytes, a 250 MiB file gives 3 parts (100, 100 and 50
                // MiB), 200 MiB gives exactly 2, and an empty file gives 0.
                long fileLength = uploadFile.length();
                //计算需要多少个分片
                long partCount = fileLength % partSize == 0 ? fileLength / partSize : fileLength / partSize + 1;
                //3. 创建并添加上传任务，存储上传的分片信息
                final List<PartEtag> partETags = Collections.synchronizedList(new ArrayList<>());

                //分片并行上传
                for (long i = 0; i < partCount; i++) {
                    // Part i starts at i*partSize; the last part takes whatever bytes remain.
                    long offset = i * partSize;
                    // Only the last part may be shorter; every other part is exactly partSize.
                    long currPartSize = (i + 1 == partCount) ? fileLength - offset : partSize;
                    // Each PartUploader gets a 1-based part number. Its listener shares the
                    // synchronized etag list and the byte counter, which is used to compute
                    // progress against fileLength.
                    executorService.execute(new PartUploader(
                            bucket_name,
                            objectKey,
                            uploadId,       // 上传任务ID
                            uploadFile,     // 要上传的文件
                            currPartSize,   // 当前分片大小
                            offset,         // 分片在文件中的起始位置
                            //PartNumber即分片号,范围为1~10000
                            (int) (i + 1),  // 分片序号（从1开始）
                            uploader.obsClient,     //obs客户端
                            new PartUploadListener(this, partETags, uploadedLength, fileLength, objectKey, (int) (i + 1))));
                }


                //等待所有分片上传完成
                //线程池关闭
                executorService.shutdown();
                //等待所有线程结束
                while (!executorService.isTerminated()) {
                    try {
                        // Polls every 2 seconds until all parts finish. An interrupt aborts the upload
                        // and reports it, but the loop keeps waiting.
                        executorService.awaitTermination(2, TimeUnit.SECONDS);
                    } catch (InterruptedException ex) {
                        ex.getMessage();
                        uploader.abortMultipart(objectKey, uploadId);
                        uploader.onUploadFailed(ex, key);
                    }
                }

                //完成上传
                if (executorService.isTerminated()) {
                    String bucket_name2 = uploader.bucketName;
                    // partETags is filled in completion order, not part order.
                    CompleteMultipartUploadRequest CompleteMultipartUploadRequest = new CompleteMultipartUploadRequest(bucket_name2, objectKey, uploadId, partETags);
                    // Stitches the parts together on the server; an ObsException here is handled
                    // by the first catch below.
                    uploader.obsClient.completeMultipartUpload(CompleteMultipartUploadRequest);
                    //================上传完成============================
                    //生成上传结果
                    UploadResult result = new UploadResult();
                    // The same built URL is used for both the plain and the CDN field of the
                    // result.
                    String fileUrl = uploader.buildUrl(uploader.customDomainEnabled, uploader.bucketName, objectKey);
                    result.setUrl(fileUrl);
                    result.setCdnUrl(fileUrl);

                    //视频文件时读取源文件
                    if (fileType == 5) { // 视频文件
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(filePath);
                    }
                    for (UploadCallback2 item : ChatSyncManager.getInstance().getCallbacks()) {
                        uploader.handler.post(() -> item.onResult(key, result));
                    }
                }
            } catch (ObsException e) {
                // Logs the service's status, error code, message and request and host ids before
                // aborting the multipart upload.
                Logger.log("华为云上传失败    " + "==== HTTP Code:" + e.getResponseCode()
                        + "==== Error Code:" + e.getErrorCode()
                        + "====Error Message:" + e.getErrorMessage()
                        + "====Request ID:" + e.getErrorRequestId()
                        + "====Host ID:" + e.getErrorHostId());
                // Reads the id from the map because uploadId is out of scope here; the lookup gives
                // null if the failure came before initiate.
                uploader.abortMultipart(objectKey, uploader.uploadIds.get(key));
                uploader.onUploadFailed(e, key);
            } catch (Exception e) {
                Logger.log("华为云上传失败    " + e);
                // Any other exception gets the same abort and failure report.
                uploader.abortMultipart(objectKey, uploader.uploadIds.get(key));
                uploader.onUploadFailed(e, key);
            }
            // Deletes the encrypted copy after success or a caught failure; the thumbnail-mismatch
            // branch deletes it earlier and returns before reaching this.
            if (!uploadPath.equals(filePath)) {
                new File(uploadPath).delete();
            }
            return null;
        }

        // 任务成功回调
        @Override
        public void onSuccess(Void unused) {
        }

        // 任务失败回调，返回错误信息
        @Override
        public void onFail(Throwable t) {
            super.onFail(t);
            String errMsg = String.format(
                    "文件加密失败，调用类：%s,失败原因：%s",
                    ObsUploader.class.getSimpleName(),
                    t.toString()
            );
            // Reports only failures thrown from doInBackground, which are mainly from the encryption
            // step.
            ChatSyncManager.getInstance().notifyFailure(key, new RuntimeException(errMsg));
            // The same message is also written to the LoganUploader log under the "EncryptFile"
            // type.
            LoganUploader.getInstance().logCustom("EncryptFile", errMsg);
        }
    }
}
