/*
 * Creates a platform font builder that reads from the given open file descriptor.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.os.ParcelFileDescriptor;

public final class FontBuilderFactory {
    public static Font.Builder createFontBuilder(ParcelFileDescriptor pfd) {
        return new Font.Builder(pfd);
    }
}
