/*
 * Implements registerComponents as a no-op, so the registry stays unchanged unless a subclass
 * overrides it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class GlideModuleBase implements GlideComponentRegistrar {

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.a glide, @NonNull Registry registry) {}
}
