package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.lanmetix.imsdk.cache.MessageCacheType;
import com.lanmetix.imsdk.cache.file.FileUtil;
import com.lanmetix.imsdk.cache.storage.StorageType;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the files of messages per chat: once a file was uploaded, the local copy is kept under
 * the md5 of its network path, so the chat finds it without downloading it again.
 */
public class MessageCache {

    private static volatile String rootPath;

    public static void init(Context context, String cachePath) {
        rootPath = TextUtils.isEmpty(cachePath) ? context.getFilesDir().getAbsolutePath() + "/im" : cachePath;
        new File(rootPath).mkdirs();
    }

    public static void cacheImage(String chatId, String userId, MsgBean msg) {
        cache(chatId, msg, StorageType.TYPE_IMAGE);
    }

    public static void cacheVideo(String chatId, String userId, MsgBean msg) {
        cache(chatId, msg, StorageType.TYPE_VIDEO);
    }

    public static void cacheVoice(String chatId, String userId, MsgBean msg) {
        cache(chatId, msg, StorageType.TYPE_AUDIO);
    }

    public static void cacheFile(String chatId, String userId, MsgBean msg) {
        cache(chatId, msg, StorageType.TYPE_FILE);
    }

    private static void cache(String chatId, MsgBean msg, StorageType type) {
        String source = msg.getLocalFilePath();
        String netPath = msg.getFilePath();
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(netPath) || !new File(source).exists()) {
            return;
        }
        // an uploaded file was sent from this device, so it goes where getCachePath looks for
        // sent files
        File dir = new File(StoragePathHelper.getPath(chatId, type), MessageCacheType.TYPE_SEND.getFolder());
        dir.mkdirs();
        File target = new File(dir, fileName(Md5Util.md5(netPath), source));
        if (target.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            target.delete();
            Logger.error("cache file failed: " + e);
        }
    }

    private static String fileName(String md5, String name) {
        String extension = name == null ? "" : FileUtil.getExtension(name);
        return TextUtils.isEmpty(extension) ? md5 : md5 + "." + extension;
    }

    /** Deletes the files kept for a chat. */
    public static void clear(String chatId) {
        File dir = new File(AppConfigManager.getConfig().getCachePath(),
                AppConfigManager.getConfig().getUserId() + File.separator + chatId);
        deleteAll(dir);
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    /**
     * Where the file with this md5 of a chat (peerUid) is kept: (whether it is there, its path).
     * Sent and received files are kept apart.
     */
    public static Pair<Boolean, String> getCachePath(String md5, String peerUid, String fileName, StorageType type, MessageCacheType cacheType) {
        File dir = new File(StoragePathHelper.getPath(peerUid, type), cacheType.getFolder());
        dir.mkdirs();
        File file = new File(dir, fileName(md5, fileName));
        return new Pair<>(file.exists(), file.getAbsolutePath());
    }
}
