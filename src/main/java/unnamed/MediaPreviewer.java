/*
 * Wraps one remote URL as a single-item list and opens PictureSelector's preview on it, with
 * AlbumPicker.GlideImageEngine loading the media.
 */
package unnamed;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Opens PictureSelector's full-screen preview of one picture or video from the server.
 */
public final class MediaPreviewer {

    private MediaPreviewer() {
    }

    public static void preview(Activity activity, MediaPreviewInfo info) {
        // The MIME type depends only on the video flag, video/mp4 or image/jpeg, whatever the
        // URL's real format.
        LocalMedia media = LocalMedia.generateHttpAsLocalMedia(info.getUrl(), info.isVideo() ? "video/mp4" : "image/jpeg");
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(new AlbumPicker.GlideImageEngine())
                .startActivityPreview(0, false, list);
    }
}
