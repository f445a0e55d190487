/*
 * Routes onSuccess to onUploadSuccess, and both onFailure and onStop to onUploadFail. Subclasses
 * override only those two hooks, which do nothing by default.
 */
package unnamed;

/**
 * An UploadListener for callers that only need the end of an upload: a stopped upload counts as
 * failed, and progress is ignored.
 */
public abstract class UploadListenerAdapter implements UploadListener {

    public void onUploadSuccess(String path, UploadResultInfo result) {
    }

    public void onUploadFail(String path, Exception e) {
    }

    @Override
    public void onProgress(String key, long total, long current) {
    }

    @Override
    public void onSuccess(String key, UploadResultInfo info) {
        onUploadSuccess(key, info);
    }

    @Override
    public void onFailure(String key, Exception e) {
        onUploadFail(key, e);
    }

    @Override
    public void onStop(String key) {
        // A stop carries no exception, so one is made that names the key.
        onUploadFail(key, new IllegalStateException("Upload stopped: " + key));
    }
}
