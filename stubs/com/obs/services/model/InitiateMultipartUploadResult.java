// Stand-in for Huawei Cloud OBS's InitiateMultipartUploadResult (com.obs.services, esdk-obs-android, not served here).
package com.obs.services.model;

/**
 * Unlike OBS, this stub keeps no status code or request id.
 */
public class InitiateMultipartUploadResult {

    private final String bucketName;
    private final String objectKey;
    private final String uploadId;

    public InitiateMultipartUploadResult(String bucketName, String objectKey, String uploadId) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadId = uploadId;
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
}
