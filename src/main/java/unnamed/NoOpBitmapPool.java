package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A {@link BitmapPool} implementation that simply returns a new Bitmap in
 * {@link #get(int, int, Bitmap.Config)} or
 * {@link #getDirty(int, int, Bitmap.Config)} and recycles the bitmap when
 * {@link #put(Bitmap)} is called.
 */
public class NoOpBitmapPool implements BitmapPool {
    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled at once, so the caller must not touch it after put.
        bitmap.recycle();
    }

    @Override
    public @NonNull Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public @NonNull Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // A fresh bitmap is already clear, so dirty and clean requests are the same.
        return get(width, height, config);
    }

    @Override
    public void clearMemory() {
        // no-op
    }

    @Override
    public void trimMemory(int level) {
        // no-op
    }

    @Override
    public long getMaxSize() {
        // Zero because nothing is ever retained.
        return 0;
    }
}
