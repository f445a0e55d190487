/*
 * Mutable holder that carries one upload request's settings from the code that plans slices to the
 * code that sends them. The file path is fixed at construction; every other field is set
 * afterwards and starts as null or zero. The latch field lets a caller hand one CountDownLatch to
 * several slices so it can wait for the group, but this class never counts it down itself.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * One request of a direct upload: bytes start (inclusive) to end (exclusive) of the file. A slice
 * of a multi-part upload has an uploadId and a partNumber; a whole-file upload has no uploadId.
 */
public class SliceUploadParams {

    private final String filePath;
    private String uploadId;
    private String bucketName;
    private String tag;
    /**
     * Both bounds default to 0, so an unset range is empty. Example: a 20-byte file in two slices
     * runs from 0 to 10 and from 10 to 20, and each slice's length is end minus start.
     */
    private long start;
    private long end;
    private int partNumber;
    private String osToken;
    private String osFileName;
    /**
     * Null until setLatch is called.
     */
    private CountDownLatch latch;
    private String fileName;
    private String sliceName;

    public SliceUploadParams(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public String getOsToken() {
        return osToken;
    }

    public void setOsToken(String osToken) {
        this.osToken = osToken;
    }

    public String getOsFileName() {
        return osFileName;
    }

    public void setOsFileName(String osFileName) {
        this.osFileName = osFileName;
    }

    public CountDownLatch getLatch() {
        return latch;
    }

    public void setLatch(CountDownLatch latch) {
        this.latch = latch;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSliceName() {
        return sliceName;
    }

    public void setSliceName(String sliceName) {
        this.sliceName = sliceName;
    }
}
