/*
 * Handles callbacks for one part of an OBS multipart upload: each returned PartEtag goes into the
 * given list, newly sent bytes are added to the given counter, and progress is posted to the main
 * thread at most about once a second. Failures go to the uploader's onUploadFailed, which removes
 * the key's uploadId.
 */
package unnamed;

import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressStatus;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class PartUploadListener implements PartUploader.PartUploadCallback {

    public final UploadTask.ObsTask task;
    public final List<PartEtag> parts;
    public final AtomicLong uploadedLength;
    public final long fileLength;
    public final String objectKey;
    /**
     * i is the 1-based part number.
     */
    public final int i;

    public PartUploadListener(UploadTask.ObsTask uploadTask, List<PartEtag> partEtags, AtomicLong uploadedLength,
                              long fileLength, String objectKey, int i) {
        this.task = uploadTask;
        this.parts = partEtags;
        this.uploadedLength = uploadedLength;
        this.fileLength = fileLength;
        this.objectKey = objectKey;
        this.i = i;
    }

    @Override
    public void onPartEtag(PartEtag partEtag) {
        // Etags are appended in arrival order, not sorted by part number i.
        parts.add(partEtag);
    }

    @Override
    public void onProgress(ProgressStatus progressStatus) {
        //进度回调，每隔1s更新一次
        long newTransferredBytes = progressStatus.getNewlyTransferredBytes();
        // Bytes from all parts are summed into one counter; the result is reported by the task once
        // completeMultipartUpload has run.
        final long totalTransferredLength = uploadedLength.addAndGet(newTransferredBytes);

        //==============上传进度======================
        final String str4 = "线程名称：======= onProgress 》" + Thread.currentThread().getName();

        // 节流机制回调UI线程更新进度，避免过于频繁
        long currentTime = System.currentTimeMillis();
        // The timestamp lives on the uploader, so the one-second window is shared by every
        // listener of it; bytes are already counted above even when skipped, e.g. last 5000 ms,
        // now 5800 skips, 6001 posts.
        if (currentTime - task.uploader.lastProgressTime > 1000) {// 超过1秒，更新进度
            task.uploader.lastProgressTime = currentTime;
            for (UploadCallback2 item : ChatSyncManager.getInstance().getCallbacks()) {
                // Each callback receives the same total captured for this event.
                task.uploader.handler.post(() -> item.onProgress(task.key, fileLength, totalTransferredLength));
            }
        }
    }

    @Override
    public void onFail(Exception e) {
        //上传失败
        task.uploader.onUploadFailed(e, task.key);
    }
}
