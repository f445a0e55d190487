/*
 * Static helpers over utilcode's ImageUtils. One reads the picture a view currently shows as a
 * Bitmap, and the other writes a bitmap into the system album.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

/**
 * Reads the picture an image view shows and saves pictures to the system album.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The bitmap the view shows, or null when it shows none. */
    public static Bitmap getBitmap(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable hands back its own bitmap, not a copy, so recycling that bitmap
            // also affects the view.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawable types are drawn into a new bitmap by utilcode.
        return com.blankj.utilcode.util.ImageUtils.drawable2Bitmap(drawable);
    }

    /** The saved file, or null when saving failed. */
    public static File saveToAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        // The format, quality and recycle flag go straight to utilcode's save2Album.
        return com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, format, quality, recycle);
    }
}
