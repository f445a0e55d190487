// Stand-in for Tencent Cloud COS's CosXmlSimpleService (com.tencent.cos.xml, cos-android, not served here; no
// cloud can be reached): buckets are folders under <java.io.tmpdir>/cos-stand-in and an object is the file
// <bucket>/<cosPath>. Objects get the address the real service gives them, or, where the setting
// standin.cos.url names where this folder is served (standin.backend.StorageRoutes serves it), <that>/<bucket>/<cosPath>.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;
import java.util.function.BooleanSupplier;

public class CosXmlSimpleService {

    public static final File ROOT = new File(System.getProperty("java.io.tmpdir"), "cos-stand-in");
    /** The system property naming the address that serves ROOT's folders. */
    public static final String SERVED_AT = "standin.cos.url";

    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /**
     * Stores source as request's object, reporting progress every 64 KB; cancelled is asked
     * between writes. Used by COSXMLUploadTask.
     */
    public CosXmlResult putObject(CosXmlRequest request, File source, CosXmlProgressListener progress,
                                  BooleanSupplier cancelled) throws CosXmlClientException, CosXmlServiceException {
        // Only a non-empty secret id is required below. The secret key is never checked, whereas
        // the real service rejects a request whose signature does not match it.
        QCloudCredentials credentials;
        try {
            credentials = credentialProvider.getCredentials();
        } catch (QCloudClientException e) {
            throw new CosXmlClientException(10001, "Cannot get credentials: " + e.getMessage(), e);
        }
        if (credentials == null || isEmpty(credentials.getSecretId())) {
            throw new CosXmlServiceException(403, "Forbidden", "InvalidAccessKeyId", "No secret id given", requestId());
        }
        if (isEmpty(request.getBucket())) {
            throw new CosXmlClientException(10000, "bucket must not be null");
        }
        if (!config.isAccelerate() && isEmpty(config.getRegion())) {
            throw new CosXmlClientException(10000, "region must not be null");
        }
        if (!source.isFile()) {
            throw new CosXmlClientException(10003, "upload file does not exist: " + source);
        }
        String key = request.getCosPath().startsWith("/") ? request.getCosPath().substring(1) : request.getCosPath();
        File object = new File(new File(ROOT, request.getBucket()), key);
        // Bytes go to this side file and replace the object only after all are written. A failed
        // or cancelled upload therefore leaves any earlier object under the same key untouched,
        // whereas a real upload sends the bytes over the network.
        File partial = new File(object.getPath() + ".uploading");
        object.getParentFile().mkdirs();
        long total = source.length();
        long sent = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[64 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                if (cancelled.getAsBoolean()) {
                    throw new CosXmlClientException(30000, "canceled by user");
                }
                out.write(buffer, 0, len);
                sent += len;
                progress.onProgress(sent, total);
            }
        } catch (IOException e) {
            partial.delete();
            throw new CosXmlClientException(10002, e.toString(), e);
        } catch (CosXmlClientException e) {
            partial.delete();
            throw e;
        }
        if (!partial.renameTo(object)) {
            object.delete();
            if (!partial.renameTo(object)) {
                throw new CosXmlServiceException(500, "Internal Server Error", "InternalError", "Cannot store " + key, requestId());
            }
        }
        CosXmlResult result = new CosXmlResult();
        result.httpCode = 200;
        result.httpMessage = "OK";
        String servedAt = System.getProperty(SERVED_AT);
        result.accessUrl = servedAt != null ? servedAt + "/" + request.getBucket() + "/" + encodePath(key) : (config.isHttps() ? "https" : "http") + "://" + request.getBucket() + ".cos."
                + (config.isAccelerate() ? "accelerate" : config.getRegion()) + ".myqcloud.com/" + encodePath(key);
        return result;
    }

    private static String encodePath(String key) {
        StringBuilder path = new StringBuilder();
        String[] segments = key.split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                path.append('/');
            }
            try {
                path.append(URLEncoder.encode(segments[i], "UTF-8").replace("+", "%20"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return path.toString();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static String requestId() {
        return UUID.randomUUID().toString();
    }
}
