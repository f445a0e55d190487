/*
 * Singleton that sends each upload to one of several storage uploaders, chosen by a type string,
 * and relays the results to registered listeners. initOssType must run before upload; until it
 * does, upload reports failure because the type is empty. Only type "0" goes through
 * ListenerRegistry and installs the single shared UploadCallback that forwards progress, success,
 * failure and stop. postFailure delivers on the main thread, while notifyFailure and the callback
 * deliver on whatever thread calls them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.lanmetix.base.oss.UploadException;
import com.lanmetix.imsdk.fileupload.model.SliceUploadResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 上传工具类
 */
public class UploadManager {

    /**
     * "0" to "4" each select an uploader; any other non-empty value makes upload do nothing and
     * notify no one.
     */
    public String mOssType;
    /**
     * Copy-on-write iteration walks a snapshot, so a listener added or removed during a
     * notification loop does not disturb it and is seen from the next event on.
     */
    public List<UploadListener> listeners = new CopyOnWriteArrayList<>();
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once by registerCallback; a non-null value means the callback is already installed.
     */
    public UploadCallback listener;

    public UploadManager() {
    }

    public static UploadManager getInstance() {
        return InstanceHolder.instance;
    }

    public List<UploadListener> getListenerList() {
        return listeners;
    }

    /**
     * One Runnable is posted per listener present at call time, and each runs later on the main
     * looper.
     */
    public void postFailure(String msgId, Exception e) {
        for (UploadListener listener : listeners) {
            mainHandler.post(() -> notifyListener(e, listener, msgId));
        }
    }

    /**
     * Any other exception is wrapped, using its toString text and an error code built from the
     * current type.
     */
    private void notifyListener(Exception e, UploadListener listener, String msgId) {
        if (e instanceof UploadException) {
            listener.onFailure(msgId, e);
        } else {
            listener.onFailure(msgId, new UploadException(e.toString(), ErrorCodeFactory.create(mOssType, false)));
        }
    }

    /**
     * Runs synchronously on the caller's thread and passes the exception through unchanged.
     */
    public final void notifyFailure(String path, Exception e) {
        for (UploadListener listener : listeners) {
            listener.onFailure(path, e);
        }
    }

    /**
     * Duplicates are kept, so a listener added twice receives each event twice; remove drops only
     * one occurrence.
     */
    public void addListener(UploadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(UploadListener listener) {
        listeners.remove(listener);
    }

    /**
     * The type is read first, and then every uploader reloads its configuration so that later
     * uploads use the current settings.
     */
    public void initOssType() {
        mOssType = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_type();
        OssUploaderOne.getInstance().loadConfig();
        OssUploaderTwo.getInstance().loadConfig();
        ObsUploader.getInstance().loadConfig();
        CosFileUploader.getInstance().reloadConfig();
    }

    public void upload(String path, int bizType, String msgId) {
        if (TextUtils.isEmpty(mOssType)) {
            // The message id is passed in the path argument of onFailure.
            notifyFailure(msgId, new IllegalArgumentException("The mOssType is null or empty"));
            return;
        }

        if (TextUtils.isEmpty(path)) {
            notifyFailure(msgId, new IllegalArgumentException("The path is null or empty"));
            return;
        }
        // For example, type "3" makes the COS uploader request a token before uploading.
        if ("0".equals(mOssType)) {
            ListenerRegistry.upload(path, bizType, msgId);
            // Installed after the upload is started; repeated calls are harmless because of the
            // guard inside.
            registerCallback();
        } else if ("1".equals(mOssType)) {
            OssUploaderOne.getInstance()
                    .withContext(Utils.getApp().getApplicationContext())
                    .uploadFile(path, bizType, msgId);
        } else if ("2".equals(mOssType)) {
            OssUploaderTwo.getInstance()
                    .withContext(Utils.getApp().getApplicationContext())
                    .uploadFile(path, bizType, msgId);
        } else if ("3".equals(mOssType)) {
            CosFileUploader.getInstance()
                    .withContext(Utils.getApp().getApplicationContext())
                    .requestTokenAndUpload(path, bizType, msgId);
        } else if ("4".equals(mOssType)) {
            ObsUploader.getInstance()
                    .withContext(Utils.getApp().getApplicationContext())
                    .uploadFile(path, bizType, msgId);
        }
    }

    public final void registerCallback() {
        if (listener != null) {
            return;
        }
        listener = new UploadCallback() {
            @Override
            public void onProgress(String path, long progress, long total) {
                for (UploadListener listener : listeners) {
                    listener.onProgress(path, progress, total);
                }
            }

            @Override
            public void onSuccess(String path, SliceUploadResult result) {
                // A null result is still reported as success, with null info.
                if (result != null) {
                    UploadResultInfo resultInfo = new UploadResultInfo();
                    resultInfo.setPath(path);
                    resultInfo.setUri(result.getUri());
                    resultInfo.setUrl(result.getUrl());
                    resultInfo.setThumbnailUri(result.getThumbnailUri());
                    resultInfo.setThumbnailUrl(result.getThumbnailUrl());
                    for (UploadListener listener : listeners) {
                        listener.onSuccess(path, resultInfo);
                    }
                } else {
                    for (UploadListener listener : listeners) {
                        listener.onSuccess(path, null);
                    }
                }
            }

            @Override
            public void onFailure(String path, Exception ex) {
                notifyFailure(path, ex);
            }

            @Override
            public void onStop(String path) {
                for (UploadListener listener : listeners) {
                    listener.onStop(path);
                }
            }
        };
        // Registering the callback routes the registry's upload events to every listener.
        ListenerRegistry.setUploadCallback(listener);
    }

    /**
     * Class initialization of the holder creates the instance once, on first access, with thread
     * safety guaranteed by the JVM.
     */
    public static class InstanceHolder {
        public static final UploadManager instance = new UploadManager();
    }
}
