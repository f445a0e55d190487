package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * A decoder to load {@link Bitmap}s from {@link ByteBuffer}s.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  public final com.bumptech.glide.load.resource.bitmap.Downsampler downsampler;

  /**
   * Creates a {@link ResourceDecoder} that loads {@link Bitmap}s from {@link ByteBuffer}s using the
   * given {@link com.bumptech.glide.load.resource.bitmap.Downsampler}.
   */
  public ByteBufferBitmapDecoder(com.bumptech.glide.load.resource.bitmap.Downsampler downsampler) {
    this.downsampler = downsampler;
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
      throws IOException {
    return downsampler.decode(source, width, height, options);
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {
    return downsampler.handles(source);
  }
}
