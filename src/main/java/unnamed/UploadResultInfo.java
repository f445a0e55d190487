/*
 * A mutable bean filled field by field. thumbnailUri and thumbnailUrl pair with uri and url in the
 * same way for the upload's thumbnail. Nothing is validated, so every getter can return null.
 */
package unnamed;

/**
 * An upload's result as UploadManager's listeners get it: path is the upload key, uri the stored
 * object's path and url its full address.
 */
public class UploadResultInfo {

    /**
     * Holds the same value as the key given to UploadListener's callbacks.
     */
    private String path;
    private String uri;
    private String url;
    private String thumbnailUri;
    private String thumbnailUrl;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public String getThumbnailUri() {
        return thumbnailUri;
    }

    public void setThumbnailUri(String thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
