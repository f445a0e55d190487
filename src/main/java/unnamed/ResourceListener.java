package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

/**
 * Listener for the outcome of loading a resource into a target.
 *
 * @param <R> The type of the loaded resource.
 */
public interface ResourceListener<R> {
    /**
     * Called when a load fails; e may be null.
     */
    boolean onLoadFailed(
            @Nullable GlideException e,
            Object model,
            Target<R> target,
            boolean isFirstResource);
    /**
     * Called with the loaded resource and the source it came from.
     */
    boolean onResourceReady(
            R resource,
            Object model,
            Target<R> target,
            DataSource dataSource,
            boolean isFirstResource);
}
