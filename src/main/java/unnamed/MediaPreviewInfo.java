/*
 * An immutable value handed to MediaPreviewer. The two-argument constructor makes a picture entry,
 * and nothing is checked, so url or thumbUrl may be null.
 */
package unnamed;

/**
 * What a full-screen preview shows: the picture or video at url, its thumbnail, and whether it is
 * a video.
 */
public class MediaPreviewInfo {

    private final String url;
    private final String thumbUrl;
    private final boolean video;

    public MediaPreviewInfo(String url, String thumbUrl) {
        this(url, thumbUrl, false);
    }

    public MediaPreviewInfo(String url, String thumbUrl, boolean video) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.video = video;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isVideo() {
        return video;
    }
}
