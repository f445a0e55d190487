/*
 * Collects log lines in one shared in-memory buffer guarded by the class lock. write builds a JSON
 * line and appends it, flush writes the buffer to today's file and empties it, and upload flushes
 * before reading a day's file on its own thread. init must come first, because writes and flushes
 * are dropped while no config is set. Status codes reach the optional listener on init, on a
 * failed JSON write and on a failed flush.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the Logan SDK's Logan class (com.dianping.logan, not served), under the name the
 * app's code uses. Lines are kept in memory and appended by flush() to one plain-text file per
 * day, named yyyy-MM-dd, in the configured path; each line is JSON in Logan's layout (c content,
 * f type, l time, n thread, i thread id, m main thread). The key and iv are kept but the files
 * are not encrypted.
 */
public class LoganCore {
    public interface OnProtocolStatusListener {
        void loganProtocolStatus(String cmd, int code);
    }

    public interface SendLogCallback {
        void onLogSendCompleted(int statusCode, byte[] data);
    }

    /**
     * Codes passed to OnProtocolStatusListener with the commands clogan_init, clogan_write and
     * clogan_flush.
     */
    public static final int INIT_SUCCESS = -1010;
    public static final int WRITE_FAIL = -4060;
    public static final int FLUSH_FAIL = -5020;
    /**
     * Measured in chars of the buffer, not bytes: a write that takes the buffer past 8192 chars
     * flushes at once.
     */
    private static final int BUFFER_LIMIT = 8 * 1024;

    private static LogFileConfig config;
    private static boolean debug;
    private static OnProtocolStatusListener statusListener;
    private static final StringBuilder buffer = new StringBuilder();

    public static synchronized void init(LogFileConfig fileConfig) {
        config = fileConfig;
        // INIT_SUCCESS is reported whatever mkdirs returns. A directory that can't be made shows
        // up later as FLUSH_FAIL. Calling init again swaps the config but keeps the buffer.
        new File(config.getPath()).mkdirs();
        notifyStatus("clogan_init", INIT_SUCCESS);
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setOnProtocolStatusListener(OnProtocolStatusListener listener) {
        statusListener = listener;
    }

    /**
     * Buffers one line; the buffer is written out once it passes 8 KB or on flush().
     */
    public static synchronized void write(String log, int type) {
        if (config == null) {
            return;
        }
        try {
            JSONObject line = new JSONObject();
            line.put("c", log);
            line.put("f", type);
            line.put("l", System.currentTimeMillis());
            line.put("n", Thread.currentThread().getName());
            line.put("i", Thread.currentThread().getId());
            // True only on the main thread; a thread without a Looper gives null and so false.
            line.put("m", Looper.myLooper() == Looper.getMainLooper());
            // JSONObject.toString gives a single compact line, so the newline keeps one entry per
            // line.
            buffer.append(line).append('\n');
        } catch (Exception e) {
            notifyStatus("clogan_write", WRITE_FAIL);
            return;
        }
        if (debug) {
            Log.d("Logan", type + " " + log);
        }
        // Checked after appending, so the line that crosses the limit is included in the flush.
        // For example, a buffer of 8000 chars plus a 300-char line flushes all 8300.
        if (buffer.length() > BUFFER_LIMIT) {
            flush();
        }
    }

    public static synchronized void flush() {
        if (config == null || buffer.length() == 0) {
            return;
        }
        // The file is chosen at flush time, so lines buffered before midnight and flushed after it
        // go into the new day's file.
        File file = new File(config.getPath(), today());
        // Checked before opening, because the append stream creates the file. The header goes only
        // into a file that this flush creates.
        boolean isNew = !file.exists();
        try (OutputStream out = new FileOutputStream(file, true)) {
            if (isNew && config.getFileHeader() != null) {
                out.write((config.getFileHeader() + "\n").getBytes(StandardCharsets.UTF_8));
            }
            out.write(buffer.toString().getBytes(StandardCharsets.UTF_8));
            // Cleared only after both writes succeed, so after an IOException the lines stay
            // buffered and the next flush tries them again.
            buffer.setLength(0);
        } catch (IOException e) {
            notifyStatus("clogan_flush", FLUSH_FAIL);
        }
    }

    /**
     * Day file name to its size in bytes.
     */
    public static synchronized Map<String, Long> getAllFilesInfo() {
        HashMap<String, Long> info = new HashMap<>();
        // Before init, or when the directory can't be listed, the map is empty rather than null.
        File[] files = config == null ? null : new File(config.getPath()).listFiles();
        if (files != null) {
            for (File file : files) {
                info.put(file.getName(), file.length());
            }
        }
        return info;
    }

    /**
     * Posts the file of the given day to url on a new thread, with the ids in the headers as
     * Logan does; the callback gets the HTTP status and body, or -1 and null when the file is
     * missing or the request fails.
     */
    public static void upload(String url, String date, String appId, String unionId, String deviceId,
                              String buildVersion, String appVersion, SendLogCallback callback) {
        new Thread(() -> {
            // Flushing first puts any lines still buffered into today's file before it is read.
            flush();
            // date is used directly as the file name, so it must be in the yyyy-MM-dd form that
            // flush writes.
            File file = config == null ? null : new File(config.getPath(), date);
            int code = -1;
            byte[] body = null;
            if (file != null && file.exists() && url != null) {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "binary/octet-stream");
                    conn.setRequestProperty("fileDate", date);
                    conn.setRequestProperty("appId", appId);
                    conn.setRequestProperty("unionId", unionId);
                    conn.setRequestProperty("deviceId", deviceId);
                    conn.setRequestProperty("buildVersion", buildVersion);
                    conn.setRequestProperty("appVersion", appVersion);
                    conn.setRequestProperty("platform", "1");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(Files.readAllBytes(file.toPath()));
                    }
                    code = conn.getResponseCode();
                    // Below 400 the body is read from the input stream, otherwise from the error
                    // stream. If that stream is null, the body is null.
                    body = readAll(code < 400 ? conn.getInputStream() : conn.getErrorStream());
                    conn.disconnect();
                } catch (IOException e) {
                    // Any I/O failure reports -1. body stays null, because it is assigned only
                    // after a complete read.
                    code = -1;
                }
            }
            // The callback runs on the logan-upload thread, not the main thread.
            if (callback != null) {
                callback.onLogSendCompleted(code, body);
            }
        }, "logan-upload").start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static String today() {
        // The device's default time zone decides the date, so a new file starts at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    private static void notifyStatus(String cmd, int code) {
        if (statusListener != null) {
            statusListener.loganProtocolStatus(cmd, code);
        }
    }
}
