package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A decoder to load {@link Bitmap}s from {@link ByteBuffer}s.
 */
public class ByteBufferBitmapDecoder implements FrameModelLoader<ByteBuffer, Bitmap> {
  public final com.bumptech.glide.load.resource.bitmap.Downsampler downsampler;

  /**
   * Creates a {@link FrameModelLoader} that loads {@link Bitmap}s from {@link ByteBuffer}s using the
   * given {@link com.bumptech.glide.load.resource.bitmap.Downsampler}.
   */
  public ByteBufferBitmapDecoder(com.bumptech.glide.load.resource.bitmap.Downsampler downsampler) {
    this.downsampler = downsampler;
  }

  @Override
  public LoadData<Bitmap> decode(
      @NonNull ByteBuffer source, int width, int height, @NonNull DecodeOptions options)
      throws IOException {
    return downsampler.decode(source, width, height, options);
  }

  @Override
  public boolean canDecode(@NonNull ByteBuffer source, @NonNull DecodeOptions options) {
    return downsampler.handles(source);
  }
}
