/*
 * A mutable holder that the uploader fills through setters. Nothing is checked, so any of the
 * three addresses can be null.
 */
package unnamed;

/**
 * Where a cloud upload put the file: url is the object's address; cdnUrl and originUrl are the
 * addresses the uploader reports for CDN and origin reads.
 */
public class UploadResult {

    private String url;
    private String cdnUrl;
    private String originUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    @Override
    public String toString() {
        // Each field is printed in quotes, so a field that was never set shows as 'null'.
        return "UploadResult{url='" + url + "', cdnUrl='" + cdnUrl + "', originUrl='" + originUrl + "'}";
    }
}
