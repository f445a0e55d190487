/*
 * A Glide decoder that turns a GifDecoder into a pooled Bitmap resource holding the decoder's next
 * frame.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Decodes the next frame of a {@link GifDecoder} into a {@link Bitmap} resource backed by a {@link BitmapPool}.
 */
public final class GifFrameModelLoader implements ResourceDecoder<GifDecoder, Bitmap> {

    /**
     * Pool into which each returned BitmapResource recycles its bitmap.
     */
    public final BitmapPool bitmapPool;

    public GifFrameModelLoader(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }


    @Override
    public Resource<Bitmap> decode(@NonNull GifDecoder model, int width, int height, @NonNull Options options) {
        // Each call advances the decoder one frame. The frame keeps the decoder's own size, and a
        // null frame yields a null resource.
        return BitmapResource.obtain(model.getNextFrame(), bitmapPool);
    }

    @Override
    public boolean handles(@NonNull GifDecoder model, @NonNull Options options) {
        // Claims every GifDecoder, whatever the options.
        return true;
    }
}
