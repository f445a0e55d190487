/*
 * Plain holder of an upload reply: every field is a String with a getter and a setter and no
 * checks, so any field may be null when the reply lacks it.
 */
package com.lanmetix.imsdk.fileupload.model;

/**
 * What the upload server reports for a finished direct upload: uri is the object path on the
 * server, url the full address; the thumbnail fields are set when the server made a thumbnail.
 */
public class SliceUploadResult {

    private String bucketName;
    private String fileName;
    private String name;
    /**
     * Text, not a number, so callers must parse it before comparing or adding sizes.
     */
    private String size;
    /**
     * Null when no thumbnail was reported, so check it before building a preview.
     */
    private String thumbnailUrl;
    private String thumbnailUri;
    private String type;
    private String uri;
    private String url;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getThumbnailUri() {
        return thumbnailUri;
    }

    public void setThumbnailUri(String thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Quotes every field and prints null ones as null, with the two thumbnail fields placed last,
     * after url.
     */
    @Override
    public String toString() {
        return "SliceUploadResult{bucketName='" + bucketName + "', fileName='" + fileName + "', name='" + name
                + "', size='" + size + "', type='" + type + "', uri='" + uri + "', url='" + url
                + "', thumbnailUri='" + thumbnailUri + "', thumbnailUrl='" + thumbnailUrl + "'}";
    }
}
