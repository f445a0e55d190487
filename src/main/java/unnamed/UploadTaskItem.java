/*
 * run checks both flags once, then upload opens a POST whose body is bytes start to end of the
 * file. The body is sent in 8 KB chunks with progress after each, and the server's text is
 * reported on HTTP 200. stop and cancel only set volatile flags that the loop reads between
 * chunks: stop tells the listener, cancel does not. run always counts down the params' latch, so
 * anything waiting on all slices is released even after a failure.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Sends one SliceUploadParams to the upload server as the raw request body: a whole file to
 * /file/upload, a slice to /file/multi/upload. The latch is counted down however it ends.
 */
public class UploadTaskItem implements Runnable {

    public interface UploadListener {
        /**
         * The server's answer, as sent.
         */
        void onSuccess(String result);

        void onFail(String error);

        /**
         * The upload was stopped by stop().
         */
        void stop();

        void onProgress(long increment);
    }

    private final SliceUploadParams params;
    private final UploadListener listener;
    /**
     * Both flags are volatile so that a value set from another thread is seen by the upload loop.
     */
    private volatile boolean stopped;
    private volatile boolean cancelled;

    public UploadTaskItem(SliceUploadParams params, UploadListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /**
     * Ends the request at its next write, telling the listener stop().
     */
    public void stop() {
        stopped = true;
    }

    /**
     * Ends the request at its next write without telling the listener.
     */
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        try {
            // A stop before the start still tells the listener; a cancel skips silently.
            if (stopped) {
                listener.stop();
            } else if (!cancelled) {
                upload();
            }
        } finally {
            // This runs in finally so that a RuntimeException from the upload or the listener
            // still releases the latch.
            params.getLatch().countDown();
        }
    }

    private void upload() {
        // A non-empty uploadId marks a slice of a multipart upload; otherwise the whole file goes
        // in one request.
        boolean slice = !TextUtils.isEmpty(params.getUploadId());
        HttpURLConnection connect = null;
        try {
            // Query values are URL-encoded, and a null becomes empty. A slice adds its uploadId
            // and partNumber, for example partNumber=3.
            String url = UploadConfig.BASE_URL + (slice ? "/file/multi/upload" : "/file/upload")
                    + "?bucketName=" + encode(params.getBucketName()) + "&fileUri=" + encode(params.getOsFileName());
            if (slice) {
                url += "&uploadId=" + encode(params.getUploadId()) + "&partNumber=" + params.getPartNumber();
            }
            // Proxy.NO_PROXY sends straight to the server and ignores the system proxy settings.
            connect = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
            connect.setRequestMethod("POST");
            connect.setDoOutput(true);
            connect.setReadTimeout(20000);
            connect.setRequestProperty("Content-type", "application/octet-stream");
            connect.setRequestProperty("osToken", params.getOsToken());
            connect.setRequestProperty("osFileName", params.getOsFileName());
            long length = params.getEnd() - params.getStart();
            // Fixed-length streaming sends the body without buffering all of it, and exactly
            // length bytes must be written. For example, start 5242880 and end 10485760 give a 5
            // MiB body.
            connect.setFixedLengthStreamingMode(length);
            try (RandomAccessFile file = new RandomAccessFile(params.getFilePath(), "r");
                 OutputStream out = connect.getOutputStream()) {
                // Seeking to start makes the body begin at this slice's first byte.
                file.seek(params.getStart());
                byte[] buffer = new byte[8192];
                long left = length;
                while (left > 0) {
                    // Checked before every chunk, so a stop or cancel takes effect after at most
                    // one more 8 KB write.
                    if (stopped) {
                        listener.stop();
                        return;
                    }
                    if (cancelled) {
                        return;
                    }
                    // At most left bytes are read, so the last chunk never goes past end.
                    int len = file.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (len == -1) {
                        // A file shorter than end fails here instead of sending fewer bytes than
                        // the declared length.
                        throw new IOException("File ended before byte " + params.getEnd());
                    }
                    out.write(buffer, 0, len);
                    left -= len;
                    // This reports the increment, not a running total; the listener has to add the
                    // increments up.
                    listener.onProgress(len);
                }
            }
            // getResponseCode waits for the server's reply after the whole body is sent.
            int code = connect.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                listener.onSuccess(read(connect.getInputStream()));
            } else {
                listener.onFail("responseCode= " + code + ", " + params.getSliceName());
            }
        } catch (IOException e) {
            // After a stop or cancel an IOException is swallowed, so the listener gets no onFail
            // for it.
            if (!stopped && !cancelled) {
                listener.onFail(e.toString());
            }
        } finally {
            if (connect != null) {
                // disconnect runs on every path, including the early returns inside the loop.
                connect.disconnect();
            }
        }
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        in.close();
        // The answer is collected as bytes and decoded once as UTF-8, so a character split across
        // two reads stays intact.
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
