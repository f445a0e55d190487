/*
 * Tracks chat messages whose files are being uploaded, reacts to upload callbacks from
 * UploadManager, and reports progress and final status to SendListeners while recording success or
 * failure in AppSession. A message is registered under its upload key with addMessage, or under
 * that key plus a group hash with addMultiFileMessage, before uploadThumbnail starts its first
 * upload; callbacks find it again through findKeySuffix. Thumbnail and cover uploads chain into
 * the main file upload. Messages of a multi-file group wait in queuedMessages until processQueue
 * releases them in the group's file order, one group at a time.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.luck.picture.lib.config.PictureMimeType;
import com.lanmetix.base.oss.UploadException;
import com.lanmetix.imsdk.netty.model.FileMsgContent;
import com.lanmetix.imsdk.netty.model.GeoMsgContent;
import com.lanmetix.imsdk.netty.model.ImageMsgContent;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.VideoMsgContent;
import com.lanmetix.imsdk.netty.model.VoiceMsgContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class MessageUploadManager {
    /**
     * Copy-on-write, so dispatch loops iterate over a snapshot and listeners may be added or
     * removed while a dispatch is running.
     */
    public List<SendListener> listeners = new CopyOnWriteArrayList();
    /**
     * Maps each registered key to its message; the key is the bare upload key for a single
     * message, or the upload key followed by the group hash for a group member. The entry is
     * removed when the main upload succeeds, fails or stops.
     */
    public Map<String, MsgBean> pendingMessages = new ConcurrentHashMap();
    /**
     * Maps each group hash to the group's remaining local file paths in send order; processQueue
     * removes paths as their messages are released.
     */
    public Map<String, List<String>> pendingFileKeys = new ConcurrentHashMap();
    /**
     * Maps each group hash to the finished messages of that group that are still waiting for
     * release.
     */
    public Map<String, List<MsgBean>> queuedMessages = new ConcurrentHashMap();
    /**
     * Group hashes in arrival order; only the group at index 0 can be released.
     */
    public List<String> queueKeys = new ArrayList();
    /**
     * Seeded with 0 by registration, so the first progress event for a key is always delivered.
     */
    public Map<String, Long> lastProgressTime = new ConcurrentHashMap();
    public UploadListener uploadCallback = new UploadListener() {
        @Override
        public void onProgress(String key, long total, long current) {
            // An empty or missing suffix means a single message registered under the upload key
            // itself.
            String noExistsKey = findKeySuffix(key);
            if (TextUtils.isEmpty(noExistsKey)) {
                noExistsKey = "";
            }
            MsgBean msgBean = (MsgBean) MessageUploadManager.this.pendingMessages.get(key + noExistsKey);
            if (msgBean == null) {
                return;
            }
            // Stored as a whole percentage; for example, 250 of 1000 bytes gives 25.
            msgBean.setProgress((int) ((float) current / total * 100.0F));
            Long lastTime = (Long) MessageUploadManager.this.lastProgressTime.get(key + noExistsKey);
            long time = System.currentTimeMillis();
            long deltaT = time - lastTime.longValue();
            // Listeners hear at most one progress event per key every 500 ms, but skipped events
            // still update the stored percentage.
            if (deltaT >= 500) {
                MessageUploadManager.this.lastProgressTime.put(key + noExistsKey, Long.valueOf(time));
                for (SendListener item : MessageUploadManager.this.listeners) {
                    item.onProgress(msgBean);
                }
            }
        }

        @Override
        public void onSuccess(String key, UploadResultInfo info) {
            // An image thumbnail has finished: its URL becomes the message thumbnail, and the
            // original upload starts under the plain key, so its completion arrives in the last
            // branch.
            if (key.endsWith("-thumbnail")) {
                new StringBuilder().append("已上传缩略图=======").append(key);
                String wholeKey = key.replace("-thumbnail", "");
                String resultKey = findKeySuffix(wholeKey);
                MsgBean msgBean2 = (MsgBean) MessageUploadManager.this.pendingMessages.get(wholeKey + resultKey);
                if (msgBean2 != null) {
                    if (info != null) {
                        msgBean2.setFileThumbName(info.getUrl());
                        msgBean2.setThumbPath(info.getUrl());
                    }
                    UploadManager.getInstance().upload(msgBean2.getLocalFilePath(), 4, msgBean2.getFp());
                }
            } else if (key.endsWith("-thumb")) {
                new StringBuilder().append("已上传封面图=======").append(key);
                String wholeKey2 = key.replace("-thumb", "");
                String resultKey2 = findKeySuffix(wholeKey2);
                MsgBean msgBean3 = (MsgBean) MessageUploadManager.this.pendingMessages.get(wholeKey2 + resultKey2);
                if (msgBean3 != null) {
                    msgBean3.setFileThumbName(info.getUrl());
                    msgBean3.setThumbPath(info.getUrl());
                    UploadManager.getInstance().upload(msgBean3.getVideoMsgContent().getLocalVideoPath(), 5, msgBean3.getFp());
                }
            } else {
                new StringBuilder().append("已上传原图=======").append(key);
                String resultKey3 = findKeySuffix(key);
                // With no group suffix the message is completed at once; a group member instead
                // gets its URLs, is marked successful and waits in its group's queue.
                if (TextUtils.isEmpty(resultKey3)) {
                    MsgBean msgBean4 = (MsgBean) MessageUploadManager.this.pendingMessages.remove(key);
                    MessageUploadManager.this.finishUploadSuccess(msgBean4, info);
                    MessageUploadManager.this.lastProgressTime.remove(key);
                } else {
                    MsgBean msgBean5 = (MsgBean) MessageUploadManager.this.pendingMessages.remove(key + resultKey3);
                    MessageUploadManager.this.lastProgressTime.remove(key + resultKey3);
                    if (msgBean5 != null) {
                        MessageUploadManager.this.applyUploadedFile(msgBean5, info);
                        MessageUploadManager.this.enqueueFile(resultKey3, msgBean5, true);
                    }
                }
            }
        }

        @Override
        public void onFailure(String key, Exception e) {
            new StringBuilder().append("已上传失败=======").append(key);
            Logger.log(MessageUploadManager.this.ossConfigType + "=====消息发送失败，onFail====已上传失败=========" + key + "=========失败原因:" + e);
            // "-thumbnail" must be stripped before "-thumb", or the shorter suffix would leave
            // "nail" in the key.
            String wholeKey = key.replace("-thumbnail", "").replace("-thumb", "");
            String resultKey = findKeySuffix(wholeKey);
            // A failure at any stage ends the message: a single message is reported failed at
            // once, and a group member is queued with failed status so that the group can still be
            // released.
            if (TextUtils.isEmpty(resultKey)) {
                MsgBean failMessage = (MsgBean) MessageUploadManager.this.pendingMessages.remove(wholeKey);
                MessageUploadManager.this.reportUploadError(failMessage, e);
                MessageUploadManager.this.notifyFailure(failMessage);
                MessageUploadManager.this.lastProgressTime.remove(wholeKey);
                return;
            }
            MsgBean failMessage2 = (MsgBean) MessageUploadManager.this.pendingMessages.remove(wholeKey + resultKey);
            MessageUploadManager.this.reportUploadError(failMessage2, e);
            MessageUploadManager.this.lastProgressTime.remove(wholeKey + resultKey);
            if (failMessage2 == null) {
                return;
            }
            Logger.log(String.format(MessageUploadManager.this.ossConfigType + "=====消息发送失败，发送的消息：%s ", failMessage2));
            MessageUploadManager.this.enqueueFile(resultKey, failMessage2, false);
        }

        @Override
        public void onStop(String key) {
            new StringBuilder().append("已上传失败=======").append(key);
            String wholeKey = key.replace("-thumbnail", "").replace("-thumb", "");
            String resultKey = findKeySuffix(wholeKey);
            Logger.log(MessageUploadManager.this.ossConfigType + "=====消息发送失败，onStop==========已上传失败===" + key);
            // A stopped upload is handled like a failure, with this exception recorded as the
            // cause.
            IllegalStateException e = new IllegalStateException("消息发送失败，用户已取消上传任务");
            if (TextUtils.isEmpty(resultKey)) {
                MsgBean failMessage = (MsgBean) MessageUploadManager.this.pendingMessages.remove(wholeKey);
                MessageUploadManager.this.reportUploadError(failMessage, e);
                MessageUploadManager.this.notifyFailure(failMessage);
                MessageUploadManager.this.lastProgressTime.remove(wholeKey);
                return;
            }
            MsgBean failMessage2 = (MsgBean) MessageUploadManager.this.pendingMessages.remove(wholeKey + resultKey);
            MessageUploadManager.this.reportUploadError(failMessage2, e);
            MessageUploadManager.this.lastProgressTime.remove(wholeKey + resultKey);
            if (failMessage2 == null) {
                return;
            }
            Logger.log(String.format("消息发送失败，发送的消息：%s ", failMessage2));
            MessageUploadManager.this.enqueueFile(resultKey, failMessage2, false);
        }
    };
    /**
     * Read once when the singleton is built, and used only as a prefix in log lines.
     */
    public String ossConfigType;

    public static MessageUploadManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class defers building the singleton, and its registration with UploadManager,
     * until the first getInstance call.
     */
    public static class InstanceHolder {
        public static final MessageUploadManager instance = new MessageUploadManager();
    }

    public MessageUploadManager() {
        UploadManager.getInstance().addListener(this.uploadCallback);
        this.ossConfigType = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_type();
    }

    public void addListener(SendListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(SendListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * The key must equal the key that its uploads report, which uploadThumbnail derives from the
     * message's fp.
     */
    public void addMessage(String key, MsgBean msg) {
        this.pendingMessages.put(key, msg);
        this.lastProgressTime.put(key, 0L);
    }

    /**
     * The group hash comes from the file count followed by the joined paths: two files /a.jpg and
     * /b.jpg hash "2/a.jpg, /b.jpg", so identical lists share one group. The list is stored as
     * given and processQueue later removes paths from it.
     */
    public void addMultiFileMessage(String key, MsgBean msgBean, int filesCount, List<String> filePaths) {
        String fileName = filesCount + ((String) filePaths.stream().collect(Collectors.joining(", ")));
        String fileName2 = FileHasher.hash(fileName);
        this.pendingMessages.put(key + fileName2, msgBean);
        this.lastProgressTime.put(key + fileName2, 0L);
        if (filePaths != null && filePaths.size() > 0) {
            this.pendingFileKeys.put(fileName2, filePaths);
            if (!this.queueKeys.contains(fileName2)) {
                this.queueKeys.add(fileName2);
            }
        }
    }

    /**
     * Searches the second argument for the first; findKeySuffix passes the upload key first.
     */
    public static boolean containsText(String text, String key) {
        return key.contains(text);
    }

    public static String removeText(String text, String key) {
        return key.replace(text, "");
    }

    // Finds a pending key that contains the upload key and returns what remains of it once the upload key is removed.
    @Nullable
    public final String findKeySuffix(String key) {
        // For example, pending key "fp1H" with upload key "fp1" gives "H", pending key "fp1" gives
        // "", and no match gives null; if several keys match, the map's iteration order picks one.
        return (String) this.pendingMessages.keySet().stream()
                .filter(pendingKey -> containsText(key, pendingKey))
                .findFirst()
                .map(pendingKey -> removeText(key, pendingKey))
                .orElse(null);
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, List<String>> getFileKeys() {
        return this.pendingFileKeys;
    }

    /**
     * Picks the first upload by message type; types 3, 4 and 5 upload one file under the plain
     * key, so its success goes straight to the main-file branch.
     */
    public void uploadThumbnail(MsgBean msgBean) {
        int messageType = msgBean.getMessageType();
        if (messageType == 5) {
            String path = msgBean.getFileMsgContent().getLocalPath();
            UploadManager.getInstance().upload(path, 7, msgBean.getFp());
        } else if (messageType == 3) {
            String localFileThumbPath = msgBean.getGeoMsgContent().getLocalThumbPath();
            UploadManager.getInstance().upload(localFileThumbPath, 4, msgBean.getFp());
        } else if (messageType == 1) {
            String localFilePath = msgBean.getLocalFilePath();
            // A GIF serves as its own thumbnail, so the original is uploaded directly and no
            // thumbnail step runs.
            if (PictureMimeType.isUrlHasGif(localFilePath)) {
                msgBean.getImageMsgContent().setLocalThumbPath(localFilePath);
                msgBean.setLocalFileThumbPath(localFilePath);
                UploadManager.getInstance().upload(msgBean.getLocalFilePath(), 4, msgBean.getFp());
                return;
            }
            String key = msgBean.getFp() + "-thumbnail";
            String localFileThumbPath2 = msgBean.getImageMsgContent().getLocalThumbPath();
            UploadManager.getInstance().upload(localFileThumbPath2, 4, key);
        } else if (messageType == 2) {
            String key2 = msgBean.getVideoMsgContent().getLocalCoverPath();
            String path2 = msgBean.getFp() + "-thumb";
            UploadManager.getInstance().upload(key2, 4, path2);
        } else if (messageType == 4) {
            String path3 = msgBean.getVoiceMsgContent().getLocalPath();
            UploadManager.getInstance().upload(path3, 6, msgBean.getFp());
        }
    }

    /**
     * Records the result as 1 for success or -1 for failure; a message already in the group's list
     * is ignored, so it cannot be released twice.
     */
    public final void enqueueFile(String key, MsgBean msg, boolean uploadSuccess) {
        if (uploadSuccess) {
            msg.setUploadFileStatus(1);
        } else {
            msg.setUploadFileStatus(-1);
        }
        List<MsgBean> messages = this.queuedMessages.get(key);
        if (messages == null) {
            messages = new ArrayList<>();
        }
        if (messages.contains(msg)) {
            return;
        }
        messages.add(msg);
        this.queuedMessages.put(key, messages);
        processQueue(key, msg);
    }

    public final void processQueue(String key, MsgBean currentMsgBean) {
        MsgBean msgBean;
        // A group that is not at the head only collects messages; it is released later, when the
        // head group finishes and this method runs for it with no current message.
        if (this.queueKeys.indexOf(key) == 0) {
            List<MsgBean> messages = this.queuedMessages.get(key);
            List<String> fileNames = this.pendingFileKeys.get(key);
            if (fileNames == null || messages == null || fileNames.isEmpty() || messages.isEmpty()) {
                return;
            }
            // The current message is released only if its file is next in order, and release then
            // continues with the message matching the new first path. For example, with files A, B
            // and C finishing B then A, A's arrival releases A and then B, while C still waits.
            if (currentMsgBean != null) {
                String path = currentMsgBean.getLocalFilePath();
                if (fileNames.indexOf(path) == 0 && messages.contains(currentMsgBean)) {
                    MsgBean msgBean2 = messages.get(messages.indexOf(currentMsgBean));
                    dispatchSendResult(msgBean2);
                    messages.remove(msgBean2);
                    fileNames.remove(path);
                    if (!messages.isEmpty() && !fileNames.isEmpty()) {
                        processQueue(key, messages.stream().filter(msg -> matchesFirstPath(fileNames, msg)).findFirst().orElse(null));
                    }
                }
            }
            // Equal counts mean every remaining file has a finished message, including when both
            // lists are empty after the ordered release; all are then released in file order, the
            // group is dropped, and the next group is tried.
            if (fileNames.size() == messages.size()) {
                for (String fileName : fileNames) {
                    Iterator<MsgBean> it = messages.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            msgBean = null;
                            break;
                        }
                        MsgBean msgBean3 = it.next();
                        if (msgBean3.getLocalFilePath().equals(fileName)) {
                            msgBean = msgBean3;
                            break;
                        }
                    }
                    if (msgBean != null) {
                        dispatchSendResult(msgBean);
                        messages.remove(msgBean);
                    }
                }
                this.queuedMessages.remove(key);
                this.pendingFileKeys.remove(key);
                this.queueKeys.remove(key);
                if (this.queueKeys.size() > 0) {
                    processQueue(this.queueKeys.get(0), null);
                }
            }
        }
    }

    /**
     * Needs a non-empty list, which processQueue checks before calling it.
     */
    public static boolean matchesFirstPath(List fileNames, MsgBean msg) {
        return ((String) fileNames.get(0)).equals(msg.getLocalFilePath());
    }

    /**
     * Status 1 from enqueueFile is saved as a success and reported as 2; any other status is saved
     * as failed and reported as -1.
     */
    public final void dispatchSendResult(MsgBean msg) {
        if (msg.getUploadFileStatus() == 1) {
            AppSession.getInstance().saveSuccess(msg);
            Iterator<SendListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onStatusChanged(msg, 2);
            }
            return;
        }
        AppSession.getInstance().saveFailed(msg);
        Iterator<SendListener> it2 = this.listeners.iterator();
        while (it2.hasNext()) {
            it2.next().onStatusChanged(msg, -1);
        }
    }

    /**
     * Stores the uploaded URL as the file name and path. For each type, it decodes the content
     * object from the stored bytes if it is missing, sets its network path, and serialises it
     * back, so the message content carries the URL.
     */
    public final void applyUploadedFile(MsgBean msgBean, UploadResultInfo info) {
        String localFilePath = info.getUrl();
        msgBean.setFileName(localFilePath);
        msgBean.setFilePath(localFilePath);
        if (msgBean.getMessageType() == 1) {
            // A GIF, or an image without an uploaded thumbnail, uses the main URL as its
            // thumbnail.
            if (PictureMimeType.isUrlHasGif(localFilePath) || TextUtils.isEmpty(msgBean.getThumbPath())) {
                msgBean.setFileThumbName(info.getUrl());
                msgBean.setThumbPath(info.getUrl());
            }
            if (msgBean.getImageMsgContent() == null) {
                msgBean.setImageMsgContent(ImageMsgContent.fromBytes(msgBean.getContentByte()));
            }
            msgBean.getImageMsgContent().updateNetPath(localFilePath, msgBean.getThumbPath());
            msgBean.setContent(msgBean.getImageMsgContent().getImageMessage().toByteArray());
        }
        if (msgBean.getMessageType() == 3) {
            if (msgBean.getGeoMsgContent() == null) {
                msgBean.setGeoMsgContent(GeoMsgContent.fromBytes(msgBean.getContentByte()));
            }
            msgBean.getGeoMsgContent().setNetPath(localFilePath);
            msgBean.setContent(msgBean.getGeoMsgContent().getGeoMessage().toByteArray());
        }
        if (msgBean.getMessageType() == 2) {
            if (msgBean.getVideoMsgContent() == null) {
                msgBean.setVideoMsgContent(VideoMsgContent.fromBytes(msgBean.getContentByte()));
            }
            msgBean.getVideoMsgContent().updateNetPath(msgBean.getThumbPath(), localFilePath);
            msgBean.setContent(msgBean.getVideoMsgContent().getVideoMessage().toByteArray());
        }
        if (msgBean.getMessageType() == 4) {
            if (msgBean.getVoiceMsgContent() == null) {
                msgBean.setVoiceMsgContent(VoiceMsgContent.fromBytes(msgBean.getContentByte()));
            }
            msgBean.getVoiceMsgContent().setNetPath(localFilePath);
            msgBean.setContent(msgBean.getVoiceMsgContent().getVoiceMessage().toByteArray());
        }
        if (msgBean.getMessageType() == 5) {
            if (msgBean.getFileMsgContent() == null) {
                msgBean.setFileMsgContent(FileMsgContent.fromBytes(msgBean.getContentByte()));
            }
            msgBean.getFileMsgContent().setNetPath(localFilePath);
            msgBean.setContent(msgBean.getFileMsgContent().getFileMessage().toByteArray());
        }
    }

    /**
     * A null message, already removed or never registered, is skipped without notifying anyone.
     */
    public final void finishUploadSuccess(MsgBean msgBean, UploadResultInfo info) {
        if (msgBean != null) {
            applyUploadedFile(msgBean, info);
        } else {
            return;
        }
        AppSession.getInstance().saveSuccess(msgBean);
        for (SendListener listener : this.listeners) {
            listener.onStatusChanged(msgBean, 2);
        }
    }

    /**
     * Used on the single-message failure path: it logs, marks the message failed in AppSession and
     * reports -1 to listeners.
     */
    public final void notifyFailure(MsgBean msgBean) {
        if (msgBean == null) {
            return;
        }
        Logger.log(String.format(this.ossConfigType + "=====消息发送失败，发送的消息：%s ", msgBean));
        AppSession.getInstance().markSendFailed(msgBean);
        for (SendListener listener : this.listeners) {
            listener.onStatusChanged(msgBean, -1);
        }
    }

    /**
     * Builds an error id from a fixed prefix, a code chosen by message type and, for an
     * UploadException, its media error type, then records it with the message's target id; a null
     * message leaves the type code unset and records a null target.
     */
    public final void reportUploadError(MsgBean msgBean, Exception e) {
        IdBuilder idBuilder = IdBuilder.create();
        idBuilder.setPrefix("08");
        if (msgBean != null) {
            if (msgBean.getMessageType() == 1) {
                idBuilder.setNameIfValid("11");
            } else if (msgBean.getMessageType() == 2) {
                idBuilder.setNameIfValid("12");
            } else if (msgBean.getMessageType() == 5) {
                idBuilder.setNameIfValid("13");
            } else if (msgBean.getMessageType() == 4) {
                idBuilder.setNameIfValid("14");
            } else {
                idBuilder.setNameIfValid("");
            }
        }
        if (e instanceof UploadException) {
            idBuilder.setVersion(((UploadException) e).getMediaErrorType());
        } else {
            idBuilder.setVersion("");
        }
        RequestLogger.getInstance().recordMessageUpload(msgBean == null ? null : msgBean.getTargetId(), msgBean, "消息发送失败, processUploadError", idBuilder.getId(), e);
    }
}
