/*
 * Stores the pattern-lock flag in SPUtils' default preferences under a fixed prefix plus the user
 * uid; an unset key reads as off.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * Whether a user has turned the pattern lock on, kept per user uid.
 */
public class PatternLockHelper {

    private static final String KEY = "patternLockEnabled_";

    public static boolean isEnabled(String userUid) {
        return SPUtils.getInstance().getBoolean(KEY + userUid, false);
    }

    public static void setEnabled(String userUid, boolean enabled) {
        SPUtils.getInstance().put(KEY + userUid, enabled);
    }
}
