/*
 * A StringProvider whose getString ignores the context and always returns null.
 */
package unnamed;

import android.content.Context;

public class NullStringProvider implements StringProvider {
    @Override
    public String getString(Context context) {
        return null;
    }
}
