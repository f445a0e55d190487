/*
 * Addresses and signs object PUTs for OSS type "2". objectUrl() builds the virtual-host URL,
 * falling back to the regional amazonaws.com host when no endpoint is set. sign() parses that same
 * URL again, so the signed host and path equal the requested ones. The signature covers the
 * method, the path, four headers and a fixed payload marker instead of a body hash. Its key is
 * derived from the secret through day, region and service.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.base.http.api.StsTokenApi;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * OSS type "2": Amazon S3 and S3-compatible storage. Objects are PUT to https://bucket.endpoint/key
 * (bucket.s3.region.amazonaws.com when no endpoint is configured), signed with the STS keys
 * (Signature Version 4, unsigned payload).
 */
public class OssUploaderTwo extends OssPutUploader {

    /**
     * Sent as x-amz-content-sha256 and used as the payload hash, so the body bytes never enter the
     * signature.
     */
    private static final String UNSIGNED_PAYLOAD = "UNSIGNED-PAYLOAD";

    public static volatile OssUploaderTwo instance;

    public static OssUploaderTwo getInstance() {
        if (instance == null) {
            synchronized (OssUploaderTwo.class) {
                if (instance == null) {
                    instance = new OssUploaderTwo();
                }
            }
        }
        return instance;
    }

    public OssUploaderTwo() {
        super("2");
        loadConfig();
    }

    @Override
    protected String objectUrl(String objectKey) {
        if (TextUtils.isEmpty(endPoint)) {
            return "https://" + bucketName + ".s3." + regionId + ".amazonaws.com/" + objectKey;
        }
        return endPointScheme() + "://" + bucketName + "." + endPointHost() + "/" + objectKey;
    }

    @Override
    protected void sign(Request.Builder request, String objectKey, String contentType,
                        StsTokenApi.STSTokenResult.CredentialsBean credentials) throws Exception {
        HttpUrl url = HttpUrl.get(objectUrl(objectKey));
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String amzDate = format.format(new Date());
        // The scope's first part is the first eight characters of amzDate, its day part; the same
        // day string starts the key chain below.
        String scope = amzDate.substring(0, 8) + "/" + regionId + "/s3/aws4_request";
        String signedHeaders = "host;x-amz-content-sha256;x-amz-date;x-amz-security-token";
        // The lines are: method, encoded path, empty query, header lines with lowercase names in
        // alphabetical order, a blank line, the signed-header list and the payload hash. Adding a
        // header means changing both the lines and signedHeaders.
        String canonicalRequest = "PUT\n" + url.encodedPath() + "\n\n"
                + "host:" + url.host() + "\n"
                + "x-amz-content-sha256:" + UNSIGNED_PAYLOAD + "\n"
                + "x-amz-date:" + amzDate + "\n"
                + "x-amz-security-token:" + credentials.getSecurityToken() + "\n\n"
                + signedHeaders + "\n" + UNSIGNED_PAYLOAD;
        String stringToSign = "AWS4-HMAC-SHA256\n" + amzDate + "\n" + scope + "\n"
                + Md5Util.hex(MessageDigest.getInstance("SHA-256").digest(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        // Each step HMACs the next part using the previous result as the key: day, region, "s3",
        // then "aws4_request".
        byte[] key = ("AWS4" + credentials.getAccessKeySecret()).getBytes(StandardCharsets.UTF_8);
        for (String part : new String[]{amzDate.substring(0, 8), regionId, "s3", "aws4_request"}) {
            key = hmac(key, part);
        }
        // These header values must equal those in the canonical request; the host comes from the
        // URL itself.
        request.header("x-amz-content-sha256", UNSIGNED_PAYLOAD)
                .header("x-amz-date", amzDate)
                .header("x-amz-security-token", credentials.getSecurityToken())
                .header("Authorization", "AWS4-HMAC-SHA256 Credential=" + credentials.getAccessKeyId() + "/" + scope
                        + ", SignedHeaders=" + signedHeaders + ", Signature=" + Md5Util.hex(hmac(key, stringToSign)));
    }

    private static byte[] hmac(byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }
}
