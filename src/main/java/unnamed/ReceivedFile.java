/*
 * Value holder for a received file's display name, local path, size and thumbnail path. It has
 * only getters, so after the no-argument constructor name, path and thumbPath are null and size is
 * 0.
 */
package unnamed;

/**
 * A file received in a chat and stored on the device, offered again by the file picker.
 */
public class ReceivedFile {

    private String name;
    private String path;
    private long size;
    private String thumbPath;

    public ReceivedFile() {
    }

    public ReceivedFile(String name, String path, long size, String thumbPath) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.thumbPath = thumbPath;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getThumbPath() {
        return thumbPath;
    }
}
