// Stand-in for Huawei Cloud OBS's ObsClient (com.obs.services, esdk-obs-android, not served here; no
// cloud can be reached): buckets are folders under <java.io.tmpdir>/obs-stand-in and an object is the
// file <bucket>/<objectKey>. A multipart upload keeps its parts in .uploads/<uploadId>/ until
// completeMultipartUpload joins them, in part order, into the object.
package com.obs.services;

import com.obs.services.exception.ObsException;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.obs.services.model.CompleteMultipartUploadRequest;
import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.InitiateMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadResult;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.UploadPartRequest;
import com.obs.services.model.UploadPartResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Has no close(); the SDK's ObsClient is Closeable and close() releases its connections.
 */
public class ObsClient {

    public static final File ROOT = new File(System.getProperty("java.io.tmpdir"), "obs-stand-in");

    private final String accessKey;
    private final String secretKey;
    private final String securityToken;
    private final ObsConfiguration config;

    /**
     * securityToken and config are only stored; the SDK signs requests with the keys and token and
     * sends them to the endpoint in config, while this stub only checks that both keys are
     * non-empty.
     */
    public ObsClient(String accessKey, String secretKey, String securityToken, ObsConfiguration config) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.securityToken = securityToken;
        this.config = config;
    }

    public InitiateMultipartUploadResult initiateMultipartUpload(InitiateMultipartUploadRequest request) {
        check(request.getBucketName(), request.getObjectKey());
        String uploadId = UUID.randomUUID().toString().replace("-", "");
        File dir = uploadDir(uploadId);
        if (!dir.mkdirs()) {
            throw error(500, "InternalError", "Cannot create " + dir);
        }
        return new InitiateMultipartUploadResult(request.getBucketName(), request.getObjectKey(), uploadId);
    }

    /**
     * Reports progress to the request's listener every progressInterval bytes and when the part is
     * sent. The ETag is the quoted MD5 of the part.
     */
    public UploadPartResult uploadPart(UploadPartRequest request) {
        check(request.getBucketName(), request.getObjectKey());
        File dir = existingUpload(request.getUploadId());
        int partNumber = request.getPartNumber();
        if (partNumber < 1 || partNumber > 10000) {
            throw error(400, "InvalidArgument", "Part number must be 1 to 10000: " + partNumber);
        }
        File source = request.getFile();
        long size = request.getPartSize() != null ? request.getPartSize() : source.length() - request.getOffset();
        ProgressListener listener = request.getProgressListener();
        MessageDigest md5 = md5();
        long sent = 0;
        long reported = 0;
        try (RandomAccessFile in = new RandomAccessFile(source, "r");
             OutputStream out = new FileOutputStream(new File(dir, String.valueOf(partNumber)))) {
            in.seek(request.getOffset());
            byte[] buffer = new byte[64 * 1024];
            while (sent < size) {
                int len = in.read(buffer, 0, (int) Math.min(buffer.length, size - sent));
                if (len == -1) {
                    throw error(400, "IncompleteBody", "The file ends before part " + partNumber + " does");
                }
                out.write(buffer, 0, len);
                md5.update(buffer, 0, len);
                sent += len;
                if (listener != null && (sent - reported >= request.getProgressInterval() || sent == size)) {
                    listener.progressChanged(status(sent - reported, sent, size));
                    reported = sent;
                }
            }
        } catch (IOException e) {
            throw error(500, "InternalError", e.toString());
        }
        return new UploadPartResult(partNumber, "\"" + hex(md5.digest()) + "\"");
    }

    /**
     * Every part named must have been uploaded with that ETag; the object is written only then.
     */
    public CompleteMultipartUploadResult completeMultipartUpload(CompleteMultipartUploadRequest request) {
        check(request.getBucketName(), request.getObjectKey());
        File dir = existingUpload(request.getUploadId());
        List<PartEtag> parts = new ArrayList<>(request.getPartEtag());
        if (parts.isEmpty()) {
            throw error(400, "MalformedXML", "No parts given");
        }
        parts.sort(Comparator.comparing(PartEtag::getPartNumber));
        MessageDigest etags = md5();
        for (PartEtag part : parts) {
            File file = new File(dir, String.valueOf(part.getPartNumber()));
            if (!file.isFile() || !("\"" + hex(fileMd5(file)) + "\"").equals(part.getEtag())) {
                throw error(400, "InvalidPart", "Part " + part.getPartNumber() + " is missing or its ETag does not match");
            }
            etags.update(part.getEtag().getBytes(StandardCharsets.UTF_8));
        }
        File object = new File(new File(ROOT, request.getBucketName()), request.getObjectKey());
        object.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(object)) {
            for (PartEtag part : parts) {
                Files.copy(new File(dir, String.valueOf(part.getPartNumber())).toPath(), out);
            }
        } catch (IOException e) {
            throw error(500, "InternalError", e.toString());
        }
        delete(dir);
        return new CompleteMultipartUploadResult(request.getBucketName(), request.getObjectKey(),
                "\"" + hex(etags.digest()) + "-" + parts.size() + "\"");
    }

    public void abortMultipartUpload(AbortMultipartUploadRequest request) {
        check(request.getBucketName(), request.getObjectKey());
        delete(existingUpload(request.getUploadId()));
    }

    private void check(String bucketName, String objectKey) {
        if (isEmpty(accessKey) || isEmpty(secretKey)) {
            throw error(403, "InvalidAccessKeyId", "No access key given");
        }
        if (isEmpty(bucketName)) {
            throw error(400, "InvalidBucketName", "No bucket given");
        }
        if (isEmpty(objectKey)) {
            throw error(400, "InvalidArgument", "No object key given");
        }
    }

    private static File uploadDir(String uploadId) {
        return new File(new File(ROOT, ".uploads"), uploadId);
    }

    private static File existingUpload(String uploadId) {
        File dir = isEmpty(uploadId) ? null : uploadDir(uploadId);
        if (dir == null || !dir.isDirectory()) {
            throw error(404, "NoSuchUpload", "No upload " + uploadId);
        }
        return dir;
    }

    private static ProgressStatus status(long newly, long transferred, long total) {
        return new ProgressStatus() {
            @Override
            public long getNewlyTransferredBytes() {
                return newly;
            }

            @Override
            public long getTransferredBytes() {
                return transferred;
            }

            @Override
            public long getTotalBytes() {
                return total;
            }
        };
    }

    private static byte[] fileMd5(File file) {
        MessageDigest md5 = md5();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                md5.update(buffer, 0, len);
            }
            return md5.digest();
        } catch (IOException e) {
            throw error(500, "InternalError", e.toString());
        }
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static ObsException error(int code, String errorCode, String message) {
        // The request id is random here, while the SDK takes it from the server's response.
        return new ObsException(code, errorCode, message, UUID.randomUUID().toString().replace("-", "").substring(0, 16));
    }
}
