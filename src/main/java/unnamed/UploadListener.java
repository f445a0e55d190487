/*
 * Calls are keyed by the upload key. Progress may arrive many times before the ending callback.
 */
package unnamed;

/**
 * Listener of UploadManager: every upload, whatever the storage, ends in onSuccess, onFailure or
 * onStop for its key.
 */
public interface UploadListener {

    void onProgress(String key, long total, long current);

    /**
     * The info is null when the storage gave no result (e.g. a thumbnail that was not uploaded).
     */
    void onSuccess(String key, UploadResultInfo info);

    void onFailure(String key, Exception e);

    void onStop(String key);
}
