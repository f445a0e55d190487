// Stand-in for Huawei Cloud OBS's InitiateMultipartUploadRequest (com.obs.services, esdk-obs-android, not served here).
package com.obs.services.model;

public class InitiateMultipartUploadRequest {

    private final String bucketName;
    private final String objectKey;

    public InitiateMultipartUploadRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }
}
