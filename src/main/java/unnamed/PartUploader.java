/*
 * A Runnable that sends one part of a multipart upload already started under uploadId. A caller
 * makes one per part, each with its own partNumber, offset and partSize over the same file, and
 * gathers the ETags to complete the upload. All callbacks run on the thread executing run(), so a
 * callback shared by parts running in parallel must handle concurrent calls.
 */
package unnamed;

import com.obs.services.ObsClient;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.UploadPartRequest;
import com.obs.services.model.UploadPartResult;

import java.io.File;

/**
 * Uploads one part of an OBS multipart upload; run on a pool thread.
 */
public class PartUploader implements Runnable {

    public interface PartUploadCallback {
        /**
         * The part is stored; its ETag is needed to complete the upload.
         */
        void onPartEtag(PartEtag partEtag);

        void onProgress(ProgressStatus progressStatus);

        void onFail(Exception e);
    }

    public final String bucketName;
    public final String objectKey;
    public final String uploadId;
    public final File file;
    public final long partSize;
    /**
     * The part is the partSize bytes of file starting at offset; e.g. with 5 MiB parts, the second
     * part has offset 5242880.
     */
    public final long offset;
    public final int partNumber;
    public final ObsClient obsClient;
    public final PartUploadCallback callback;

    public PartUploader(String bucketName, String objectKey, String uploadId, File file, long partSize, long offset,
                        int partNumber, ObsClient obsClient, PartUploadCallback callback) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadId = uploadId;
        this.file = file;
        this.partSize = partSize;
        this.offset = offset;
        this.partNumber = partNumber;
        this.obsClient = obsClient;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            UploadPartRequest request = new UploadPartRequest(bucketName, objectKey);
            request.setUploadId(uploadId);
            request.setPartNumber(partNumber);
            request.setFile(file);
            request.setOffset(offset);
            request.setPartSize(partSize);
            request.setProgressListener(callback::onProgress);
            UploadPartResult result = obsClient.uploadPart(request);
            // The ETag is paired with the part number echoed by the result. Any exception,
            // including one thrown from onPartEtag, goes to onFail.
            callback.onPartEtag(new PartEtag(result.getEtag(), result.getPartNumber()));
        } catch (Exception e) {
            callback.onFail(e);
        }
    }
}
