// Stand-in for Huawei Cloud OBS's PartEtag (com.obs.services, esdk-obs-android, not served here):
// a finished part's number and ETag, handed back to complete the upload.
package com.obs.services.model;

public class PartEtag {

    private String etag;
    private Integer partNumber;

    public PartEtag(String etag, Integer partNumber) {
        this.etag = etag;
        this.partNumber = partNumber;
    }

    public String getEtag() {
        return etag;
    }

    public Integer getPartNumber() {
        return partNumber;
    }
}
