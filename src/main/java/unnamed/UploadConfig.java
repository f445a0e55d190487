/*
 * Static settings read by UploadTaskItem. BASE_URL prefixes each request's path and is volatile,
 * so a new value is seen by the upload threads.
 */
package unnamed;

/**
 * Settings of direct uploads to the app's own server (ListenerRegistry).
 */
public class UploadConfig {

    /**
     * The server address the upload paths are joined to; set by ListenerRegistry.setServerUrl.
     */
    public static volatile String BASE_URL;

    /**
     * Files larger than this are sent in slices of SLICE_SIZE bytes.
     */
    public static final long SLICE_THRESHOLD = 10L * 1024 * 1024;

    /**
     * A slice is 5 MiB, half the 10 MiB threshold.
     */
    public static final long SLICE_SIZE = 5L * 1024 * 1024;
}
