package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base class for Glide modules that enables manifest parsing and applies no options by default.
 */
public abstract class AbstractGlideModule extends GlideModuleBase implements GlideModuleContract {
    /**
     * Always true. Subclasses override this to turn manifest parsing off.
     */
    public boolean shouldParseManifest() {
        return true;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.b builder) {
        // No options applied by default.
    }
}
