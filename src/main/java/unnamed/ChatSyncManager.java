/*
 * Singleton bridge between the cloud uploaders and UploadManager. The uploaders call the shared
 * callback list, whose built-in first entry passes each event on to every UploadManager listener.
 * refresh must follow a saved boot info, and release only clears the state of uploaders already
 * created.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the uploaders in step with the saved boot config, and carries the cloud uploaders' (OSS,
 * COS, OBS) results to UploadManager's listeners.
 */
public class ChatSyncManager {

    private static final ChatSyncManager INSTANCE = new ChatSyncManager();

    /**
     * The cloud uploaders report here; the first entry hands each event on to UploadManager's
     * listeners.
     */
    private final List<UploadCallback2> callbacks = new CopyOnWriteArrayList<>();

    private ChatSyncManager() {
        callbacks.add(new UploadCallback2() {
            @Override
            public void onResult(String key, UploadResult result) {
                // A null result still reaches the listeners as onSuccess, with null info.
                UploadResultInfo info = null;
                if (result != null) {
                    info = new UploadResultInfo();
                    info.setPath(key);
                    // A cloud object has one address, which serves as both uri and url.
                    info.setUri(result.getUrl());
                    info.setUrl(result.getUrl());
                }
                // The listener list is read on every event, so listeners added after construction
                // are reached too.
                for (UploadListener listener : UploadManager.getInstance().getListenerList()) {
                    listener.onSuccess(key, info);
                }
            }

            @Override
            public void onProgress(String key, long total, long current) {
                for (UploadListener listener : UploadManager.getInstance().getListenerList()) {
                    listener.onProgress(key, total, current);
                }
            }
        });
    }

    public static ChatSyncManager getInstance() {
        return INSTANCE;
    }

    public List<UploadCallback2> getCallbacks() {
        return callbacks;
    }

    /**
     * Tells UploadManager's listeners, on the main thread, that the upload under key failed.
     */
    public void notifyFailure(String key, Exception e) {
        // Only forwards the call; UploadManager does the posting and the listener loop.
        UploadManager.getInstance().postFailure(key, e);
    }

    /**
     * Re-reads the OSS type and each uploader's settings from the saved boot info, and the server
     * address direct uploads go to; call after AppSettings.saveBootInfo. Until the first call every
     * upload fails.
     */
    public void refresh() {
        // initOssType runs first, and then the base url from AppSettings becomes the direct-upload
        // address.
        UploadManager.getInstance().initOssType();
        ListenerRegistry.setServerUrl(AppSettings.getInstance().getBaseUrl());
    }

    /**
     * Forgets the tasks and upload ids the COS and OBS uploaders kept of earlier uploads. Uploaders
     * not created yet are left alone, as they need boot info to exist.
     */
    public void release() {
        // Reads the static instance fields directly, so nothing is created here; each uploader
        // that exists has its map or list emptied.
        if (CosFileUploader.instance != null) {
            CosFileUploader.instance.uploadTasks.clear();
        }
        if (ObsUploader.instance != null) {
            ObsUploader.instance.uploadIds.clear();
        }
    }
}
