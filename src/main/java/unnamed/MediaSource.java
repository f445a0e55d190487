/*
 * Holds a path and a disabled flag exactly as given and checks neither. Whether a path is usable
 * is left to isPathValid.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

/**
 * Where a piece of media is first looked for: a local path, which may be switched off.
 */
public class MediaSource {

    private final String path;
    private final boolean disabled;

    public MediaSource(String path, boolean disabled) {
        this.path = path;
        this.disabled = disabled;
    }

    /** A path is valid when it names an existing file. */
    public static boolean isPathValid(String path) {
        // Null and empty paths are rejected before any file lookup, and directories fail the
        // isFile check.
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public String getPath() {
        return path;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
