/*
 * openGallery() starts the single-image album picker with compress() as its compress engine. The
 * picker calls compress() with the chosen URIs and gets back, for each URI, a cached JPEG path or
 * null. The whole image is decoded at full size before it is scaled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Picks one image from the album for an avatar. The picked image is scaled to at most 1080
 * pixels a side and saved as a JPEG in the cache, which becomes the media's compress path.
 */
public final class PictureHelper {

    private static final int MAX_SIDE = 1080;

    private PictureHelper() {
    }

    /**
     * With the camera tile off and at most one selection, the result holds a single item.
     */
    public static void openGallery(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new AlbumPicker.GlideImageEngine())
                .setCompressEngine((CompressFileEngine) PictureHelper::compress)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(callback);
    }

    /** Reports a null path for an image it cannot read, so the media keeps no compress path. */
    static void compress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Each source gets one callback, keyed by uri.toString(); an empty list produces none.
        for (Uri uri : source) {
            String out = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    // The scale fits the longer side to 1080 and never enlarges: 4000x3000 gives
                    // about 0.27 and 1080x810, while 800x600 keeps scale 1 and is only re-encoded.
                    float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                    if (scale < 1f) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                                Math.round(bitmap.getHeight() * scale), true);
                    }
                    File file = new File(context.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream os = new FileOutputStream(file)) {
                        // Written as JPEG quality 90 into the cache directory, under a name built
                        // from the current time in milliseconds.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    }
                    out = file.getAbsolutePath();
                }
            } catch (Exception e) {
                // A failure at any step, including writing the file, reports null for this URI and
                // moves on to the next.
                out = null;
            }
            call.onCallback(uri.toString(), out);
        }
    }
}
