// Stand-in for Huawei Cloud OBS's CompleteMultipartUploadResult (com.obs.services, esdk-obs-android, not served here).
package com.obs.services.model;

/**
 * Unlike OBS, this stub keeps no status code or request id.
 */
public class CompleteMultipartUploadResult {

    private final String bucketName;
    private final String objectKey;
    private final String etag;

    public CompleteMultipartUploadResult(String bucketName, String objectKey, String etag) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.etag = etag;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getEtag() {
        return etag;
    }
}
