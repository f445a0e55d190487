/*
 * Keeps a hashed pattern per user in SPUtils under a prefix plus the uid, and keeps
 * PatternLockHelper's flag in step: saving turns it on and clearing turns it off. checkPattern
 * compares hashes, so the plain pattern is never stored.
 */
package unnamed;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * A user's pattern lock: the pattern is kept per user uid as the SHA-256 of its cell numbers
 * ("0,4,8..."), and the lock is on (PatternLockHelper) exactly while a pattern is kept.
 */
public final class PatternUtils {

    private static final String KEY = "patternLock_";

    private PatternUtils() {
    }

    public static boolean hasPattern(String userUid) {
        // A missing key reads as "", so a user with no saved pattern gets false.
        return !SPUtils.getInstance().getString(KEY + userUid, "").isEmpty();
    }

    public static void savePattern(String userUid, String pattern) {
        SPUtils.getInstance().put(KEY + userUid, EncryptUtils.encryptSHA256ToString(pattern));
        PatternLockHelper.setEnabled(userUid, true);
    }

    public static boolean checkPattern(String userUid, String pattern) {
        // With no pattern saved, this returns false before any hashing.
        return hasPattern(userUid)
                && SPUtils.getInstance().getString(KEY + userUid, "").equals(EncryptUtils.encryptSHA256ToString(pattern));
    }

    public static void clearPattern(String userUid) {
        SPUtils.getInstance().remove(KEY + userUid);
        PatternLockHelper.setEnabled(userUid, false);
    }
}
