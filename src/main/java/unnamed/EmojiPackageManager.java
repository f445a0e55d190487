/*
 * Process-wide in-memory list of sticker packages. Every method locks the single instance, and
 * getPackages hands out a copy so callers can iterate while others add or remove.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.im.chat.bean.BigEmojiPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker packages the user has added, in the order added; a package added again replaces
 * the earlier copy.
 */
public class EmojiPackageManager {

    private static final EmojiPackageManager INSTANCE = new EmojiPackageManager();

    private final List<BigEmojiPackage> packages = new ArrayList<>();

    public static EmojiPackageManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addPackage(BigEmojiPackage emojiPackage) {
        // A null package is ignored; packages match by id through TextUtils.equals, so two null
        // ids count as the same.
        if (emojiPackage == null) {
            return;
        }
        for (int i = 0; i < packages.size(); i++) {
            if (TextUtils.equals(packages.get(i).getId(), emojiPackage.getId())) {
                // Replacing in place keeps the position of the first add.
                packages.set(i, emojiPackage);
                return;
            }
        }
        packages.add(emojiPackage);
    }

    public synchronized void removePackage(String id) {
        // Walks backwards so a removal doesn't shift entries still to be checked; every entry with
        // the id goes.
        for (int i = packages.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(packages.get(i).getId(), id)) {
                packages.remove(i);
            }
        }
    }

    public synchronized List<BigEmojiPackage> getPackages() {
        return new ArrayList<>(packages);
    }
}
