/*
 * generateThumbnail runs createThumbnail on an IO thread and reports back on the main thread.
 * createThumbnail tries the file as an image, then as a video's first frame, scales it to fit
 * MAX_SIDE and writes a JPEG into the cache's thumbnail folder. When no bitmap can be made or the
 * folder is missing, it returns the source itself, which generateThumbnail turns into an empty
 * thumbnail path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes the small picture sent along with an image or video: at most 320 px on its longer side,
 * a JPEG in the app's cache.
 */
public class ThumbnailCreator {

    private static final int MAX_SIDE = 320;

    public interface OnThumbnailListener {
        void onThumbnail(String localPath, String thumbnailPath);
    }

    /**
     * Makes the thumbnail on an IO thread and reports on the main thread; the thumbnail path is
     * empty when none could be made.
     */
    public static void generateThumbnail(Context context, File source, OnThumbnailListener listener) {
        // The application context is kept so the background task holds no reference to an
        // activity.
        Context app = context.getApplicationContext();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                File thumb = createThumbnail(app, source, 80);
                // Getting the source back means nothing was written, so both that case and null
                // are reported as "".
                return thumb == null || thumb.equals(source) ? "" : thumb.getAbsolutePath();
            }

            @Override
            public void onSuccess(String result) {
                listener.onThumbnail(source.getAbsolutePath(), result);
            }

            @Override
            public void onFail(Throwable t) {
                // An exception from createThumbnail, such as an IOException while writing the
                // JPEG, ends here and also reports an empty path.
                listener.onThumbnail(source.getAbsolutePath(), "");
            }
        });
    }

    /**
     * The thumbnail of an image, or of a video's first frame, written with the given JPEG
     * quality; the source itself when it can't be decoded, null when it does not exist.
     */
    public static File createThumbnail(Context context, File source, int quality) throws IOException {
        if (source == null || !source.exists()) {
            return null;
        }
        Bitmap bitmap = decodeImage(source);
        if (bitmap == null) {
            bitmap = videoFrame(source);
        }
        if (bitmap == null) {
            return source;
        }
        // This only ever shrinks. A 1280x720 frame gives scale 0.25 and becomes 320x180; a 200x100
        // image keeps scale 1.
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // Math.max(1, …) keeps a very thin image from getting a side of zero pixels.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        File dir = new File(context.getCacheDir(), "thumbnail");
        if (!dir.exists() && !dir.mkdirs()) {
            return source;
        }
        // The time and the name hash keep thumbnails of different files, and repeated runs on one
        // file, from overwriting each other.
        File out = new File(dir, "thumb_" + System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality is clamped to 10..100, so generateThumbnail's 80 passes unchanged.
            scaled.compress(Bitmap.CompressFormat.JPEG, Math.max(10, Math.min(100, quality)), stream);
        }
        return out;
    }

    private static Bitmap decodeImage(File source) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        // With inJustDecodeBounds only the size is read. A size that is not positive means the
        // file is not a decodable image, so the caller tries it as a video.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This decodes at a reduced size that stays near twice MAX_SIDE before the exact scaling.
        // A 4000 px side gives 4000/640 = 6, which BitmapFactory rounds down to the power of two
        // 4, so the bitmap is about 1000 px.
        options.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / (MAX_SIDE * 2));
        return BitmapFactory.decodeFile(source.getAbsolutePath(), options);
    }

    private static Bitmap videoFrame(File source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(source.getAbsolutePath());
            // This takes the frame at time zero. A file the retriever cannot open throws a
            // RuntimeException, which is turned into null.
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // release is guarded so an exception from it never escapes and replaces the frame
                // being returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
