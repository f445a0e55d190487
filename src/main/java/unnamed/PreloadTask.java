/*
 * Downloads a url into a cache file named by the url's MD5, under the configured cache path's
 * preload folder, and reuses a non-empty file already there. The body streams into a uniquely
 * named .part file that is renamed into place only when complete, so a partial download never
 * passes the cache check. Every outcome reaches the optional callback on the main thread through
 * onMain, and failures are logged whether or not a callback exists.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file (an attachment's url) into the SDK's cache folder ahead of use; the callback,
 * if any, gets the local path.
 */
public class PreloadTask extends SdkTask {

    private final String url;
    private final TaskCallback callback;

    public PreloadTask(String url, TaskCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null url or one not starting with "http" fails with 1401 before any file work; "https"
        // urls pass this test.
        if (url == null || !url.startsWith("http")) {
            fail(1401, "not a download url: " + url);
            return;
        }
        File dir = new File(AppConfigManager.getConfig().getCachePath(), "preload");
        File file = new File(dir, Md5Util.md5(url));
        // A zero-length file counts as missing and is downloaded again.
        if (file.exists() && file.length() > 0) {
            done(file.getAbsolutePath());
            return;
        }
        dir.mkdirs();
        // The random UUID keeps two concurrent downloads of the same url from writing one
        // temporary file.
        File tmp = new File(dir, file.getName() + "." + UUID.randomUUID() + ".part");
        Request request = new Request.Builder().url(url).build();
        try (Response response = AppConfigManager.getConfig().getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                fail(response.code(), response.message());
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("could not move download into cache: " + file);
            }
            done(file.getAbsolutePath());
        } catch (Exception e) {
            // Stream errors and a failed rename both remove the temporary file and report 1402; a
            // non-success HTTP status returns earlier with the server's code and message.
            tmp.delete();
            fail(1402, e.getLocalizedMessage());
        }
    }

    private void done(String path) {
        if (callback != null) {
            onMain(() -> callback.onSuccess(path));
        }
    }

    private void fail(int code, String message) {
        Logger.error("preload " + url + " failed: " + message);
        if (callback != null) {
            onMain(() -> callback.onFail(code, message));
        }
    }
}
