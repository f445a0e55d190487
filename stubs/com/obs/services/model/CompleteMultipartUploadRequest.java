// Stand-in for Huawei Cloud OBS's CompleteMultipartUploadRequest (com.obs.services, esdk-obs-android, not served here).
package com.obs.services.model;

import java.util.List;

/**
 * Unlike OBS's class, this stub offers no setters, so its four values stay fixed.
 */
public class CompleteMultipartUploadRequest {

    private final String bucketName;
    private final String objectKey;
    private final String uploadId;
    private final List<PartEtag> partEtag;

    public CompleteMultipartUploadRequest(String bucketName, String objectKey, String uploadId, List<PartEtag> partEtag) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadId = uploadId;
        this.partEtag = partEtag;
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

    public List<PartEtag> getPartEtag() {
        return partEtag;
    }
}
