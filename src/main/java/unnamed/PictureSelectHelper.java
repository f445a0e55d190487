/*
 * openPicker() starts a single-image album picker whose compress engine is compress(). compressOne
 * shrinks each chosen URI in two passes: a power-of-two subsampled decode to bound memory, then an
 * exact scale to at most 1080 px. The result is written as a JPEG under cache/compress. Any
 * failure or unreadable image gives a null path for that URI instead of an exception.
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
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Picks one picture from the album for an avatar; the picture is scaled down (at most 1080 px a
 * side) to a JPEG whose path the result carries as its compress path.
 */
public class PictureSelectHelper {

    private static final int MAX_SIDE = 1080;

    public static void openPicker(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new AlbumPicker.GlideImageEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setCompressEngine((com.luck.picture.lib.engine.CompressFileEngine) PictureSelectHelper::compress)
                .forResult(callback);
    }

    /**
     * Compresses each source; a source that can't be read is reported with a null path.
     */
    private static void compress(Context context, ArrayList<Uri> sources,
                                 com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener call) {
        for (Uri uri : sources) {
            String result = null;
            try {
                result = compressOne(context, uri);
            } catch (Exception e) {
                result = null;
            }
            call.onCallback(uri.toString(), result);
        }
    }

    private static String compressOne(Context context, Uri uri) throws Exception {
        // The first pass reads only the dimensions; no pixels are decoded.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // Non-positive bounds mean the stream is not a decodable image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles while halving again would still leave the longer side at 1080 or
        // more. E.g. for 4000 px, 4000/2 = 2000 qualifies and 4000/4 = 1000 does not, so it
        // decodes at sample 2 and 2000 px; a 2000 px image keeps sample 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        // The stream is opened again because the bounds pass consumed the first one.
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Brings the longer side to exactly 1080: the 2000x1500 decode scales by 0.54 to 1080x810.
        // Math.max keeps a very thin image from rounding a side to 0.
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File dir = new File(context.getCacheDir(), "compress");
        // A missing directory that cannot be created gives a null path rather than an exception.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, "avatar_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        }
        return out.getAbsolutePath();
    }

    private static InputStream open(Context context, Uri uri) throws Exception {
        // A URI with no scheme or the file scheme is read as a plain path; all others go through
        // the content resolver.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
