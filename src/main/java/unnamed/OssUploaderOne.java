/*
 * Addresses and signs object PUTs for OSS type "1". objectUrl() gives the bucket.host/key URL, and
 * sign() adds the Date, security-token and Authorization headers, computed from the STS
 * credentials for that same key. The upload flow, bucket and endpoint come from OssPutUploader and
 * loadConfig.
 */
package unnamed;

import android.util.Base64;

import com.lanmetix.base.http.api.StsTokenApi;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;

/**
 * OSS type "1": Alibaba Cloud OSS. Objects are PUT to https://bucket.endpoint/key, signed with the
 * STS keys (OSS header signature, HMAC-SHA1).
 */
public class OssUploaderOne extends OssPutUploader {

    public static volatile OssUploaderOne instance;

    /**
     * Double-checked lazy singleton; the volatile field makes the fully built instance visible to
     * other threads.
     */
    public static OssUploaderOne getInstance() {
        if (instance == null) {
            synchronized (OssUploaderOne.class) {
                if (instance == null) {
                    instance = new OssUploaderOne();
                }
            }
        }
        return instance;
    }

    public OssUploaderOne() {
        super("1");
        loadConfig();
    }

    @Override
    protected String objectUrl(String objectKey) {
        return endPointScheme() + "://" + bucketName + "." + endPointHost() + "/" + objectKey;
    }

    @Override
    protected void sign(Request.Builder request, String objectKey, String contentType,
                        StsTokenApi.STSTokenResult.CredentialsBean credentials) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        // The blank line after PUT is the empty Content-MD5 field. contentType and date must be
        // exactly what the request sends, and the resource is /bucket/key, e.g. /b/a.jpg.
        String stringToSign = "PUT\n\n" + contentType + "\n" + date + "\n"
                + "x-oss-security-token:" + credentials.getSecurityToken() + "\n"
                + "/" + bucketName + "/" + objectKey;
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(credentials.getAccessKeySecret().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = Base64.encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        // Date is the same string that was signed; it is computed once above so the two cannot
        // differ.
        request.header("Date", date)
                .header("x-oss-security-token", credentials.getSecurityToken())
                .header("Authorization", "OSS " + credentials.getAccessKeyId() + ":" + signature);
    }
}
