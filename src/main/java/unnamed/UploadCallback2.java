/*
 * Two callbacks keyed by the upload key: progress reports current against total, and onResult
 * carries the stored addresses.
 */
package unnamed;

/**
 * Events of a cloud upload (COS, OBS, OSS), keyed by the upload key; delivered on the main thread.
 */
public interface UploadCallback2 {

    /**
     * The result is null when an encrypted thumbnail failed its check and was not uploaded.
     */
    void onResult(String key, UploadResult result);

    void onProgress(String key, long total, long current);
}
