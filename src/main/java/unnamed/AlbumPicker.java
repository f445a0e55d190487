/*
 * Sets up PictureSelector's gallery and passes the picked item to an OnResultCallbackListener. The
 * image-only overload delegates to the overload that takes a mime mode. The nested
 * GlideImageEngine is given to the selector, which calls it to draw every thumbnail and preview it
 * shows.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Opens PictureSelector's album to pick one image (or, given SelectMimeType.ofAll(), one image
 * or video), without the camera entry; the album's pictures are loaded with Glide.
 */
public class AlbumPicker {

    public static void open(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        // The default mode is images only.
        open(activity, SelectMimeType.ofImage(), callback);
    }

    /**
     * chooseMode is a SelectMimeType value such as ofImage() or ofAll().
     */
    public static void open(Activity activity, int chooseMode, OnResultCallbackListener<LocalMedia> callback) {
        // Single-selection mode with a maximum of one, so the callback's result list holds at most
        // one LocalMedia. forResult starts the album and sends the choice or a cancellation to the
        // callback.
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .setImageEngine(new GlideImageEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(callback);
    }

    /**
     * Adapter that turns each ImageEngine request into a Glide load bound to the given context, so
     * loads follow that context's lifecycle.
     */
    static final class GlideImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Decodes at no more than the size the selector asks for, for example a full-screen
            // preview.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers are loaded as bitmaps, which means no animation, and are cropped to a
            // 180 by 180 square.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            // Grid cells are decoded at 200 by 200 and center-cropped to fill the cell.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Called by the selector to stop loads, for example while its list moves;
            // resumeRequests below starts them again.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
