/*
 * Contract for an item with a required name and optional extra bytes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NamedWithExtras {
    @NonNull
    String getName();

    @Nullable
    byte[] getExtras();
}
