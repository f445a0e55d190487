/*
 * Keeps the set of online uids in a concurrent set and the listeners in two copy-on-write lists,
 * so updates and registration may come from any thread. updateOnlineStatus changes the set
 * silently. update changes the set and, only when membership really changed, posts one main-thread
 * task. That task tells every status listener and then every menu listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Which contacts are online, as the IM server last said (or the contact list when it was
 * loaded). Listeners hear each change on the main thread.
 */
public class OnlineStatusManager {

    private static final OnlineStatusManager INSTANCE = new OnlineStatusManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A concurrent key set, so contains, add and remove from different threads need no extra lock.
     */
    private final Set<String> onlineUids = ConcurrentHashMap.newKeySet();
    /**
     * Copy-on-write, so a listener may remove itself during a dispatch; the loop keeps iterating
     * its snapshot without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<OnlineStatusListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<MenuStateListener> menuStateListeners = new CopyOnWriteArrayList<>();

    public static OnlineStatusManager getInstance() {
        return INSTANCE;
    }

    public boolean isOnline(String uid) {
        // A null uid gives false before reaching the set, which does not accept null.
        return uid != null && onlineUids.contains(uid);
    }

    /** Records the state without telling anyone (loading the contact list). */
    public void updateOnlineStatus(boolean online, String uid) {
        // A null uid is ignored, since the concurrent set rejects null.
        if (uid == null) {
            return;
        }
        if (online) {
            onlineUids.add(uid);
        } else {
            onlineUids.remove(uid);
        }
    }

    /** A contact went on or off line: recorded, and the listeners are told. */
    public void update(boolean online, String uid) {
        if (uid == null) {
            return;
        }
        // add is false when the uid is already present and remove is false when it is absent; for
        // example, two "online" updates for the same uid notify only once.
        boolean changed = online ? onlineUids.add(uid) : onlineUids.remove(uid);
        if (!changed) {
            return;
        }
        // online and uid are captured now but delivered later, so by the time listeners run,
        // isOnline may already reflect a newer update.
        mainHandler.post(() -> {
            for (OnlineStatusListener listener : listeners) {
                // This path has no login info, so the third argument is always null.
                listener.onStatusChanged(online, uid, null);
            }
            for (MenuStateListener listener : menuStateListeners) {
                listener.onMenuStateChanged(online, uid, null);
            }
        });
    }

    public void addListener(OnlineStatusListener listener) {
        // Null and duplicate registrations are ignored, so one listener is not told twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnlineStatusListener listener) {
        listeners.remove(listener);
    }

    public void addMenuStateListener(MenuStateListener listener) {
        // Same rule as addListener, applied to the menu list.
        if (listener != null && !menuStateListeners.contains(listener)) {
            menuStateListeners.add(listener);
        }
    }

    public void removeMenuStateListener(MenuStateListener listener) {
        menuStateListeners.remove(listener);
    }
}
