/*
 * Single-method interface for text that is resolved only once a Context is available.
 */
package unnamed;

import android.content.Context;

/**
 * Gives a string that may depend on the context.
 */
public interface StringProvider {
    String getString(Context context);
}
