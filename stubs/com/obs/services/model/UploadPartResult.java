// Stand-in for Huawei Cloud OBS's UploadPartResult (com.obs.services, esdk-obs-android, not served here).
package com.obs.services.model;

public class UploadPartResult {

    private final int partNumber;
    private final String etag;

    public UploadPartResult(int partNumber, String etag) {
        this.partNumber = partNumber;
        this.etag = etag;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public String getEtag() {
        return etag;
    }
}
