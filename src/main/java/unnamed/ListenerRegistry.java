/*
 * Static state shared by every direct upload: callers register callbacks once, start an upload
 * under a tag, and later cancel or forget it by that tag. Each upload gets its own UploadTask with
 * a new UploadExecutor, and the tag map is how cancelUpload finds the task again.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Direct uploads to the app's own server (OSS type "0"): starts them, keeps the running ones by
 * tag, and holds the callbacks that all of them report to.
 */
public class ListenerRegistry {

    /**
     * Copy-on-write, so callbacks can be added while other threads read the list.
     */
    private static final List<UploadCallback> listeners = new CopyOnWriteArrayList<>();
    private static final Map<String, UploadTask> tasks = new ConcurrentHashMap<>();

    public static List<UploadCallback> getListeners() {
        return listeners;
    }

    /**
     * Adds a callback; one already held is not added again.
     */
    public static void setUploadCallback(UploadCallback callback) {
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public static void setServerUrl(String url) {
        // One global static value shared by every upload.
        UploadConfig.BASE_URL = url;
    }

    /**
     * Uploads the file at path on a thread of its own; the callbacks hear of it under tag.
     */
    public static void upload(String path, int type, String tag) {
        UploadTask task = new UploadTask(path, type, tag, new UploadExecutor());
        // A second upload under the same tag replaces the first in the map, and the earlier upload
        // can then no longer be cancelled here.
        tasks.put(tag, task);
        task.start();
    }

    /**
     * Stops the upload running under tag; its requests end with onStop.
     */
    public static void cancelUpload(String tag) {
        UploadTask task = tasks.get(tag);
        // An unknown tag, or one already removed, is ignored.
        if (task == null) {
            return;
        }
        task.requestStop();
        // By index: the task's thread may still be adding requests.
        List<UploadTaskItem> items = task.getTasks();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).stop();
        }
    }

    /**
     * Forgets the upload under tag once it has ended.
     */
    public static void remove(String tag) {
        tasks.remove(tag);
    }
}
