package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

/**
 * A wrapper for a {@link ModelLoader} that converts integer resource ids into {@link Uri Uris}
 * and then delegates to the wrapped loader.
 *
 * @param <Data> The type of data that can be fetched using this loader, the same as the type of
 *               data produced by the wrapped loader.
 */
public class ResourceUriLoader<Data> implements ModelLoader<Integer, Data> {

  public final Resources resources;
  public final ModelLoader<Uri, Data> uriLoader;

  public ResourceUriLoader(Resources resouces, ModelLoader<Uri, Data> uriLoader) {
    resources = resouces;
    this.uriLoader = uriLoader;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(@NonNull Integer model, int width, int height,
      @NonNull Options options) {
    Uri uri = resourceIdToUri(model);
    // Gives null load data when the id cannot be resolved to a Uri.
    return uri != null ? uriLoader.buildLoadData(uri, width, height, options) : null;
  }

  @Nullable
  public final Uri resourceIdToUri(Integer resourceId) {
    Uri uri = null;
    try {
      uri = Uri.parse(
          "android.resource://"
              + resources.getResourcePackageName(resourceId) + '/' + resources.getResourceTypeName(
              resourceId)
              + '/' + resources.getResourceEntryName(resourceId));
    } catch (Resources.NotFoundException e) {
      // An unknown id leaves uri null.
      if (Log.isLoggable("ResourceLoader", Log.WARN)) {
        new StringBuilder().append("Received invalid resource id: ").append(resourceId);
      }
    }
    return uri;
  }

  @Override
  public boolean handles(@NonNull Integer model) {
    // Accepts every Integer; an unknown id shows up only as null load data.
    return true;
  }


  /**
   * Factory for loading {@link InputStream}s from Integer resource ids.
   */
  public static class InputStreamFactory implements ModelLoaderFactory<Integer, InputStream> {
    public final Resources resources;

    public InputStreamFactory(Resources resources) {
      this.resources = resources;
    }

    @Override
    @NonNull
    public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // The wrapped loader is whatever the multi-factory builds for Uri to InputStream.
      return new ResourceUriLoader<>(resources,
          multiFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from Integer resource ids.
   */
  public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
    public final Resources resources;

    public ParcelFileDescriptorFactory(Resources resources) {
      this.resources = resources;
    }

    @Override
    @NonNull
    public ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      // Same as InputStreamFactory, with ParcelFileDescriptor as the data type.
      return new ResourceUriLoader<>(resources,
          multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from Integer resource ids.
   */
  public static final class AssetFileDescriptorFactory
      implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
    public final Resources resources;

    public AssetFileDescriptorFactory(Resources resources) {
      this.resources = resources;
    }

    @Override
    public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      // Same as InputStreamFactory, with AssetFileDescriptor as the data type.
      return new ResourceUriLoader<>(resources,
          multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory for loading {@link Uri}s from Integer resource ids.
   */
  public static class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
    public final Resources resources;

    public ResourceUriFactory(Resources resources) {
      this.resources = resources;
    }

    @NonNull
    @Override
    public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiFactory) {
      // The identity loader returns the built Uri itself as the data.
      return new ResourceUriLoader<>(resources, UnitModelLoader.getInstance());
    }

    @Override
    public void teardown() {
    }
  }
}
