/*
 * The tag passed in every call lets one listener follow several uploads at once. Progress reports
 * the amount sent so far against the total.
 */
package unnamed;

import com.lanmetix.imsdk.fileupload.model.SliceUploadResult;

/**
 * Events of a direct upload (ListenerRegistry), keyed by the tag the upload was started with.
 */
public interface UploadCallback {

    void onProgress(String tag, long total, long progress);

    /**
     * The result is null when the server's answer could not be read.
     */
    void onSuccess(String tag, SliceUploadResult result);

    void onFailure(String tag, Exception e);

    /**
     * The upload was cancelled (ListenerRegistry.cancelUpload).
     */
    void onStop(String tag);
}
