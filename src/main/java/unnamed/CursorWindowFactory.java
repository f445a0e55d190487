/*
 * Creates an Android CursorWindow from a name and a size hint in bytes.
 */
package unnamed;

import android.database.CursorWindow;

public final class CursorWindowFactory {
  public static CursorWindow create(String name, long windowSizeHint) {
    return new CursorWindow(name, windowSizeHint);
  }
}
