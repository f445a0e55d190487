// Stand-in for Huawei Cloud OBS's UploadPartRequest (com.obs.services, esdk-obs-android, not served here):
// partSize bytes of file from offset, sent as part partNumber (1 to 10000) of an upload.
package com.obs.services.model;

import java.io.File;

/**
 * Bucket and object key are fixed at construction, and part data comes only from a file; the SDK's
 * request also has setters for both and setInput for a stream.
 */
public class UploadPartRequest {

    private final String bucketName;
    private final String objectKey;
    private String uploadId;
    private int partNumber;
    private File file;
    private long offset;
    private Long partSize;
    private ProgressListener progressListener;
    private long progressInterval = 100 * 1024;

    public UploadPartRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public Long getPartSize() {
        return partSize;
    }

    public void setPartSize(Long partSize) {
        this.partSize = partSize;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Bytes between two progress reports; the last report comes when the part is sent.
     */
    public long getProgressInterval() {
        return progressInterval;
    }

    public void setProgressInterval(long progressInterval) {
        this.progressInterval = progressInterval;
    }
}
