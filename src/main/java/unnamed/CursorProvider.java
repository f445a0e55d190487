package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Supplies a {@link Cursor} over the content behind a {@link Uri}.
 */
public interface CursorProvider {

    /**
     * Returns a cursor over the content identified by uri.
     */
    Cursor query(Uri uri);

}
