/*
 * Runs the outgoing side of a chat SDK as one shared object: it holds the static SdkConfig, starts
 * the SDK on a background thread, and hands most calls to tasks on TaskExecutor, to the
 * repositories or to ErrorReporterHolder. sendMessageInternal saves and announces each outgoing
 * message, then sends text-like types at once and routes media through a file upload first. The
 * shared uploadCallback maps upload object names back to messages through uploadingMessages,
 * chains a thumbnail upload into the main file upload, and writes the returned network URI into
 * the message content. sendOrder and sendQueue then hold a batch of media messages so they go out
 * in the order the files were picked, whichever upload finishes first. init must run after the
 * config carries the user id, context, hosts and OkHttpClient.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lanmetix.im.push.PushManager;
import com.lanmetix.imsdk.cache.MessageCacheType;
import com.lanmetix.imsdk.cache.storage.StorageType;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.db.greendao.MessageTempEntity;
import com.lanmetix.imsdk.fileupload.model.SliceUploadResult;
import com.lanmetix.imsdk.http.RequestHandler;
import com.lanmetix.imsdk.http.RequestServer;
import com.lanmetix.imsdk.http.UUIDInterceptor;
import com.lanmetix.imsdk.http.api.ChatLinkGetListApi;
import com.lanmetix.imsdk.http.api.GroupCreateApi;
import com.lanmetix.imsdk.http.api.GroupInvitePersonApi;
import com.lanmetix.imsdk.http.api.MessageForwardPreCheckApi;
import com.lanmetix.imsdk.http.api.RecommendFriendApi;
import com.lanmetix.imsdk.http.easyhttp.IMEasyConfig;
import com.lanmetix.imsdk.netty.model.FileMsgContent;
import com.lanmetix.imsdk.netty.model.GeoMsgContent;
import com.lanmetix.imsdk.netty.model.GroupMember;
import com.lanmetix.imsdk.netty.model.ImageMsgContent;
import com.lanmetix.imsdk.netty.model.MergeForwardMessage;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.SearchMsgModel;
import com.lanmetix.imsdk.netty.model.VideoMsgContent;
import com.lanmetix.imsdk.netty.model.VoiceMsgContent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class AppConfigManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-built object.
     */
    public static volatile AppConfigManager instance;

    /**
     * Bound to the main looper, so anything posted through getMainHandler runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static and created eagerly, so getConfig, getSdkConfig and getContext all read this one
     * object, shared by every caller.
     */
    public static SdkConfig config = new SdkConfig();
    public String currentChatId = "";//正在聊天的id
    /**
     * Set to true only by initEasyHttp; updateToken reads it to decide whether the live HTTP
     * header can be replaced yet.
     */
    public boolean initialized = false;//sdk是否初始化

    /**
     * Keyed by label; startKeyedSyncTask uses it to keep one KeyedSyncTask per label pending, and
     * each task's completion callback removes its own entry.
     */
    public ConcurrentHashMap<String, KeyedSyncTask> pendingTasks = new ConcurrentHashMap<>();
    /**
     * Twenty-thread pool used in this class only by startMessageUpload; tasks submitted here run
     * concurrently with those on TaskExecutor.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(20);
    /**
     * Fps of media messages in the order they must be sent; index 0 is the next one allowed out.
     * sendMessageInternal inserts, enqueueAndSend removes the head.
     */
    public List<String> sendOrder = new ArrayList<>();
    /**
     * Messages whose upload has finished or failed and that wait until their fp reaches the head
     * of sendOrder.
     */
    public List<MsgBean> sendQueue = new ArrayList<>();
    /**
     * Keyed by the bare fp; entries go in before the upload starts and come out when the main file
     * upload succeeds, stops or fails.
     */
    public Map<String,MsgBean> uploadingMessages = new ConcurrentHashMap<>();//发送的消息，需要在监听文件上传，所需需要一个map

    /**
     * Registered with ListenerRegistry during init; object names arrive as the bare fp for the
     * main file, fp plus "-thumb" for a video thumbnail, or fp plus "-thumbnail" for an image
     * thumbnail.
     */
    public UploadCallback uploadCallback = new UploadCallback() {
        // Both suffixes are stripped so thumbnail and main-file progress report under one message;
        // "-thumbnail" is replaced first, because replacing "-thumb" first would turn
        // "abc-thumbnail" into "abcnail" instead of "abc".
        @Override
        public void onProgress(String objectName, long itemOffset, long uploadedBytes) {
            //获取发送的消息，通知外面观察
            MsgBean msgBean = uploadingMessages.get(objectName.replace("-thumbnail","").replace("-thumb",""));
            if (msgBean!=null){
                MessageNotifier.notifyProgress(msgBean, itemOffset,uploadedBytes);
            }
        }

        // Removes the message so no later callback finds it, marks upload and send as failed (-1),
        // and still passes it to enqueueAndSend so its sendOrder slot is released when it reaches
        // the head.
        @Override
        public void onStop(String objectName) {
            Logger.error("MINIOSS=====消息发送失败，onStop==========已上传失败==="+objectName);
            MsgBean msgBean = uploadingMessages.remove(objectName.replace("-thumbnail","").replace("-thumb",""));
            if (msgBean!=null){
                Logger.error(String.format("MINIOSS=====消息发送失败，发送的消息：%s ",msgBean));
                msgBean.setUploadFileStatus(-1);
                msgBean.setSendStatus(-1);
                enqueueAndSend(msgBean);
            }
        }

        // Same handling as onStop; only the log line differs by carrying the exception.
        @Override
        public void onFailure(String objectName, Exception e) {
            Logger.error("MINIOSS=====消息发送失败，onStop==========已上传失败==="+objectName+"=========失败原因:"+e);
            MsgBean msgBean = uploadingMessages.remove(objectName.replace("-thumbnail","").replace("-thumb",""));
            if (msgBean!=null){
                Logger.error(String.format("MINIOSS=====消息发送失败，发送的消息：%s ",msgBean));
                msgBean.setUploadFileStatus(-1);
                msgBean.setSendStatus(-1);
                enqueueAndSend(msgBean);
            }
        }
        // Thumbnail successes keep the message in uploadingMessages and start the main file
        // upload; only the main-file success completes the message.
        @Override
        public void onSuccess(String objectName, SliceUploadResult sliceUploadResult) {
            // Video thumbnail done: its URI becomes the thumbnail name and path, then the video
            // itself is uploaded under the bare fp, so this callback fires again later on the last
            // branch.
            if (objectName.endsWith("-thumb")){
                MsgBean msgBean = uploadingMessages.get(objectName.replace("-thumb",""));
                if (msgBean!=null){
                    msgBean.setFileThumbName(sliceUploadResult.getUri());
                    msgBean.setThumbPath(sliceUploadResult.getUri());
                    ListenerRegistry.upload(msgBean.getLocalFilePath(),5,msgBean.getFp());
                }
            }else if (objectName.endsWith("-thumbnail")){
                // Image thumbnail done; the result is null-checked here, and when null the
                // thumbnail fields keep their earlier values before the full image is uploaded
                // under the bare fp.
                MsgBean msgBean = uploadingMessages.get(objectName.replace("-thumbnail",""));
                if (msgBean!=null){
                    if (sliceUploadResult!=null){
                        msgBean.setFileThumbName(sliceUploadResult.getUri());
                        msgBean.setThumbPath(sliceUploadResult.getUri());
                    }
                    ListenerRegistry.upload(msgBean.getLocalFilePath(),4,msgBean.getFp());
                }
            }else {
                // Removed rather than read, so any later callback under the same fp finds nothing
                // and does nothing.
                MsgBean msgBean = uploadingMessages.remove(objectName);
                if (msgBean!=null){
                    // Status 1 on both fields marks upload and send as done, and setUpload(false)
                    // clears the in-progress flag before the URI is stored as file name and path.
                    msgBean.setUploadFileStatus(1);
                    msgBean.setSendStatus(1);
                    msgBean.setUpload(false);
                    msgBean.setFileName(sliceUploadResult.getUri());
                    msgBean.setFilePath(sliceUploadResult.getUri());
                    // A GIF was uploaded whole without a thumbnail upload, and an image may have
                    // no thumbnail path; in both cases the full image URI also serves as the
                    // thumbnail.
                    if (msgBean.getMessageType() == 1) {
                        if (isGifFile(sliceUploadResult.getUri())|| TextUtils.isEmpty(msgBean.getThumbPath())){
                            msgBean.setFileThumbName(sliceUploadResult.getUri());
                            msgBean.setThumbPath(sliceUploadResult.getUri());
                        }
                        // Each content object is parsed from the stored bytes only when absent,
                        // updated with the network path, and serialized back into content so the
                        // sent bytes carry the URI.
                        if (msgBean.getImageMsgContent() == null) {
                            msgBean.setImageMsgContent(ImageMsgContent.fromBytes(msgBean.getContentByte()));
                        }
                        msgBean.getImageMsgContent().updateNetPath(sliceUploadResult.getUri(), msgBean.getThumbPath());
                        msgBean.setContent(msgBean.getImageMsgContent().getImageMessage().toByteArray());
                        MessageCache.cacheImage(msgBean.getTargetId(), AppConfigManager.getInstance().getSdkConfig().getUserId(), msgBean);
                    }
                    // Location messages upload one image under the bare fp; its URI becomes the
                    // location's image URL, and this type is not written to MessageCache.
                    if (msgBean.getMessageType() == 3) {
                        if (msgBean.getGeoMsgContent() == null) {
                            msgBean.setGeoMsgContent(GeoMsgContent.fromBytes(msgBean.getContentByte()));
                        }
                        msgBean.getGeoMsgContent().setImageUrl(sliceUploadResult.getUri());
                        msgBean.setContent(msgBean.getGeoMsgContent().getGeoMessage().toByteArray());
                    }
                    // Here filePath already holds the just-set URI and thumbPath holds the URI
                    // stored by the "-thumb" branch, so both network paths are in place.
                    if (msgBean.getMessageType() == 2) {
                        if (msgBean.getVideoMsgContent() == null) {
                            msgBean.setVideoMsgContent(VideoMsgContent.fromBytes(msgBean.getContentByte()));
                        }
                        msgBean.getVideoMsgContent().updateNetPath(msgBean.getThumbPath(),msgBean.getFilePath());
                        msgBean.setContent(msgBean.getVideoMsgContent().getVideoMessage().toByteArray());
                        MessageCache.cacheVideo(msgBean.getTargetId(),AppConfigManager.getInstance().getSdkConfig().getUserId(),msgBean);
                    }
                    // Voice and file messages each upload a single file, whose URI becomes the net
                    // path before the content is re-serialized and cached.
                    if (msgBean.getMessageType() == 4) {
                        if (msgBean.getVoiceMsgContent() == null) {
                            msgBean.setVoiceMsgContent(VoiceMsgContent.fromBytes(msgBean.getContentByte()));
                        }
                        msgBean.getVoiceMsgContent().setNetPath(sliceUploadResult.getUri());
                        msgBean.setContent(msgBean.getVoiceMsgContent().getVoiceMessage().toByteArray());
                        MessageCache.cacheVoice(msgBean.getTargetId(),AppConfigManager.getInstance().getSdkConfig().getUserId(),msgBean);
                    }
                    if (msgBean.getMessageType() == 5) {
                        if (msgBean.getFileMsgContent() == null) {
                            msgBean.setFileMsgContent(FileMsgContent.fromBytes(msgBean.getContentByte()));
                        }
                        msgBean.getFileMsgContent().setNetPath(sliceUploadResult.getUri());
                        msgBean.setContent(msgBean.getFileMsgContent().getFileMessage().toByteArray());
                        MessageCache.cacheFile(msgBean.getTargetId(),AppConfigManager.getInstance().getSdkConfig().getUserId(),msgBean);
                    }
                    // Handed on instead of sent, so it waits if an earlier message of the same
                    // batch is still uploading.
                    enqueueAndSend(msgBean);
                }
            }
        }
    };

    /**
     * Flags that last for one run of the app; clearAll empties it, and group member sync flags
     * live here under a "GroupMemberListSynced_" key prefix.
     */
    public Map<String, Boolean> stateMap = new ConcurrentHashMap<>();

    /**
     * 获取单例实例
     */
    public static AppConfigManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }
    // 获取SDK配置
    public static SdkConfig getConfig() {
        return config;
    }

    // 设置context并返回配置
    public static SdkConfig getConfigWithContext(Context context) {
        // Stores the context on the shared config and returns what setContext returns, so calls
        // can be chained.
        return config.setContext(context);
    }

    /**
     * 根据fp查找消息实体
     */
    public MsgBean findMsgBean(String sessionId, String fp){
        // Looks the message up through queryMessage, while findMsgBean2 uses getMessage with the
        // same arguments.
        return MessageRepository.getInstance().queryMessage(sessionId, fp);
    }

    /**
     * Returns at once; the text is sent by SendTextTask on TaskExecutor and the outcome comes back
     * through callback.
     */
    public void submitTextMessage(String conversationId, String targetId, String text, String mention, String quoteId, boolean requirePaid, boolean enableMentionLabel, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new SendTextTask(conversationId, targetId, text, mention, quoteId, requirePaid, enableMentionLabel, callback));
    }

    /**
     * Updates the conversation and uses no batch order, so the message takes the end slot of
     * sendOrder if it needs an upload.
     */
    public void sendMessage(MsgBean msg) {
        this.sendMessageInternal(msg, true, null);
    }

    /**
     * uploadOrder lists the local file paths of the batch in pick order; sendMessageInternal uses
     * it to place this message in sendOrder.
     */
    public void sendMessageWithOrder(MsgBean msg, List<String> uploadOrder) {
        this.sendMessageInternal(msg, true, uploadOrder);
    }

    /**
     * Ids with no stored message are skipped, so the list may be shorter than ids; an empty ids
     * list gives an empty list.
     */
    public List<MsgBean> getMsgBeansByIds(String sessionId,List<String> ids){
        List<MsgBean> list = new ArrayList<>();
        for (String id : ids) {
            MsgBean bean = MessageRepository.getInstance().getMessage(sessionId,id);
            if (bean!=null){
                list.add(bean);
            }
        }
        // Sorting happens after the lookups, so the result follows local send time and not the
        // order of ids.
        Collections.sort(list,(candidate1,candidate2) -> compareByLocalSendTime(candidate1,candidate2));
        return list;
    }

    /**
     * Orders by local send time, and by server message id on a tie; times 100 and 100 with ids "a"
     * and "b" put "a" first. Both times must be non-null, since equals is called on the first.
     */
    public static int compareByLocalSendTime(MsgBean candidate1,MsgBean candidate2) {
        Long time1 = candidate1.getLocalSendTime();
        Long time2 = candidate2.getLocalSendTime();
        if (time1.equals(time2))
            return candidate1.getsMsgId().compareTo(candidate2.getsMsgId());

        return time1.compareTo(time2);
    }

    public void submitTwoStringTask(String conversationId, String targetId, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new PairRequestTask(conversationId, targetId, callback));
    }

    /**
     * Query type 3 with count 0 and offset 0; only the id set narrows the result.
     */
    public void fetchMessagesBySet(String targetId, Set<String> set, MessageQueryCallback callback) {
        MessageQueryTask task = new MessageQueryTask(targetId, 0, callback);
        task.setOffset(0);
        task.setIds(set);
        task.setQueryType(3);
        TaskExecutor.getInstance().execute(task);
    }

    public void submitToggleTask(String requrl, boolean flag1, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new ToggleTask(requrl, flag1, callback));
    }

    /**
     * With updateLastMessage false the message is saved and sent but the notifier is told not to
     * update the conversation.
     */
    public void sendMessageFlag(MsgBean msg, boolean updateLastMessage) {
        sendMessageInternal(msg, updateLastMessage, null);
    }

    public void submitConversationsTask(boolean flag1, ConversationLoadListener listener) {
        TaskExecutor.getInstance().execute(new ConversationLoadTask(flag1, listener));
    }

    public void submitSingleRequestTask(String value, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new SingleRequestTask(value, callback));
    }

    /**
     * When updateBusiness is true the message is stamped with send status 1 and the server clock
     * time and saved before sending; when false it is sent as it stands.
     */
    public void prepareSend(MsgBean msg,boolean updateBusiness) {
        if (updateBusiness) {
            msg.setSendStatus(1);
            msg.setLocalSendTime(ServerClock.now());
            MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
        }
        this.sendMessageFlag(msg, updateBusiness);
    }

    /**
     * The message is saved and announced before any upload, so it shows at once, and saved again
     * later with its final state.
     */
    public void sendMessageInternal(MsgBean msg, boolean updateConversation, List<String> uploadOrder) {
        MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
        MessageNotifier.notifyMessage(msg, updateConversation);

        int msgType = msg.getMessageType();
        // Types 0, 10, 6, 18, 12 and 21 carry no file and go straight to the sender; any other
        // type skips the upload only when its upload status is already 1.
        if (msgType == 0 || msgType == 10) {
            MessageSender.getInstance().send(msg);
            return;
        }else if(msgType == 6){
            MessageSender.getInstance().send(msg);
            return;
        }else if(msgType == 18){
            //转发消息
            MessageSender.getInstance().send(msg);
            return;
        }else if(msgType == 12){
            MessageSender.getInstance().send(msg);
            return;
        }else if(msgType==21){
            MessageSender.getInstance().send(msg);
            return;
        }else{
            if(msg.getUploadFileStatus()==1){
                MessageSender.getInstance().send(msg);
                return;
            }
        }
        // A cloud storage (any OSS type but "0", the app's own server) takes the files through
        // UploadManager; MessageUploadManager sends the message once they are up.
        if (!"0".equals(UploadManager.getInstance().mOssType)) {
            MessageUploadManager.getInstance().addMessage(msg.getFp(), msg);
            MessageUploadManager.getInstance().uploadThumbnail(msg);
            return;
        }
        // Registered under the bare fp before the upload starts, so uploadCallback can find it by
        // object name.
        String fp = msg.getFp();
        uploadingMessages.put(fp,msg);
        // Without a batch list the message takes the last slot; with one it takes its path's
        // position, capped at sendOrder's size so add stays in range. Batch [a, b, c] with one fp
        // in sendOrder: c has index 2, capped to 1.
        int uploadOrderIndex = sendOrder.size();
        if(uploadOrder!=null && !uploadOrder.isEmpty()) {
            //比如：连续发送3张图片，这张图片在这三张里面的排位
            uploadOrderIndex = uploadOrder.indexOf(msg.getLocalFilePath());
            if(uploadOrderIndex > sendOrder.size()){
                uploadOrderIndex = sendOrder.size();
            }
        }
        // Reached only when uploadOrder was given but does not contain this message's local path;
        // the message is marked failed and nothing is uploaded.
        if(uploadOrderIndex ==-1){
            Logger.error("===============文件上传失败 文件路径无法匹配 localFilePath: "+ msg.getLocalFilePath() + "当次所有路径: "+String.join(",",uploadOrder));
            msg.setUploadFileStatus(-1);
            MessageRepository.getInstance().updateUploadStatus(msg.getTargetId(),msg.getFp(),-1);
            MessageNotifier.notifySendFailed(msg);
            return;
        }
        // A message already in sendOrder, such as one sent again before its slot cleared, keeps
        // its one slot.
        if(!sendOrder.contains(fp)) {
            sendOrder.add(uploadOrderIndex, fp);
        }
        // The bean's upload status becomes 0 while the repository record gets 1; the second
        // argument of each ListenerRegistry.upload call below is passed on as given.
        msg.setUpload(true);
        msg.setUploadFileStatus(0);
        MessageRepository.getInstance().updateUploadStatus(msg.getTargetId(), msg.getFp(), 1);
        // Location messages upload their local file directly under the bare fp, so the main branch
        // of onSuccess handles them.
        if(msgType == 3){
            ListenerRegistry.upload(msg.getLocalFilePath(), 4, msg.getFp());
        }else if(msgType == 1){
            String filePath = msg.getLocalFilePath();
            // A GIF doubles as its own thumbnail and is uploaded whole under the bare fp; other
            // images upload the thumbnail first under fp plus "-thumbnail".
            if (isGifFile(filePath)) {
                if (msg.getImageMsgContent() == null) {
                    msg.setImageMsgContent(ImageMsgContent.fromBytes(msg.getContentByte()));
                }
                msg.getImageMsgContent().setLocalThumbPath(filePath);
                msg.setLocalFileThumbPath(filePath);
                ListenerRegistry.upload(filePath, 4, msg.getFp());
            } else {
                ListenerRegistry.upload(msg.getLocalFileThumbPath(), 4, msg.getFp() + "-thumbnail");
            }
        }else if(msgType == 2){
            // Video uploads start with the thumbnail under fp plus "-thumb"; the video follows
            // from onSuccess.
            ListenerRegistry.upload(msg.getLocalFileThumbPath(), 4, msg.getFp() + "-thumb");
        }else if(msgType == 4){
            // Voice and file messages upload their single file under the bare fp; any other type
            // reaching here starts no upload.
            ListenerRegistry.upload(msg.getLocalFilePath(), 6, msg.getFp());
        }else if(msgType == 5){
            ListenerRegistry.upload(msg.getLocalFilePath(), 7, msg.getFp());
        }

    }

    public void submitObjectQueryTask(String oid, ObjectQueryCallback callback) {
        TaskExecutor.getInstance().execute(new ObjectQueryTask(oid, callback));
    }

    public void fetchChatLink(String oid, boolean group, ChatLinkCallback callback) {
        TaskExecutor.getInstance().execute(new ChatLinkFetcher(oid, group, callback));
    }

    public List<MsgBean> queryMsgs(String currentChatId, String firstloadMsgid, long firstloadTime) {
        return MessageRepository.getInstance().queryMessages(currentChatId, firstloadMsgid, firstloadTime);
    }

    public List<StringCallback> getStringCallbacks() {
        return ErrorReporterHolder.getInstance().getStringCallbacks();
    }

    public CopyOnWriteArrayList<ConversationListener> getConversationListeners() {
        return ErrorReporterHolder.getInstance().getConversationListeners();
    }

    public void submitConversationRefreshTask(ConversationEntity entity, boolean forceRefresh, ConversationCallback listener) {
        TaskExecutor.getInstance().execute(new ConversationRefreshTask(entity, forceRefresh, listener));
    }

    public void submitTargetRequestTask(String sessionId, String targetId, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new TargetRequestTask(sessionId, targetId, callback));
    }

    public void submitKeyValueTask(String type, String value, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new KeyValueTask(type, value, callback));
    }

    /**
     * Translate status 3 with send status -1; the message is saved but not sent.
     */
    public void markTranslateFailed(MsgBean msg) {
        if (msg != null) {
            msg.setTranslateStatus(3);
            msg.setSendStatus(-1);
            MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
        }
    }

    /**
     * Translate status 2 with send status 1; the message is saved and then sent.
     */
    public void markTranslateSuccess(MsgBean msg) {
        if (msg != null) {
            msg.setTranslateStatus(2);
            msg.setSendStatus(1);
            MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
            MessageSender.getInstance().send(msg);
        }
    }

    /**
     * Sets the same fields as markSendFailed: upload and send status -1, then saves.
     */
    public void markUploadFailed(MsgBean msg) {
        if (msg != null) {
            msg.setUploadFileStatus(-1);
            msg.setSendStatus(-1);
            MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
        }
    }

    /**
     * Caches and sends at once without touching sendOrder or uploadingMessages, and, unlike
     * onSuccess, writes no URI into the content.
     */
    public void markUploadSuccess(MsgBean msg) {
        if (msg != null) {
            msg.setUploadFileStatus(1);
            msg.setSendStatus(1);
            msg.setUpload(false);
            if (msg.getMessageType() == 1) {
                MessageCache.cacheImage(msg.getTargetId(), getInstance().getSdkConfig().getUserId(), msg);
            }
            if (msg.getMessageType() == 2) {
                MessageCache.cacheVideo(msg.getTargetId(),AppConfigManager.getInstance().getSdkConfig().getUserId(),msg);
            }
            if (msg.getMessageType() == 4) {
                MessageCache.cacheVoice(msg.getTargetId(),AppConfigManager.getInstance().getSdkConfig().getUserId(),msg);
            }
            if (msg.getMessageType() == 5) {
                MessageCache.cacheFile(msg.getTargetId(),AppConfigManager.getInstance().getSdkConfig().getUserId(),msg);
            }
            MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
            MessageSender.getInstance().send(msg);
        }
    }

    public void submitMessageActionTask(MsgBean msg, MessageActionCallback callback) {
        TaskExecutor.getInstance().execute(new MessageActionTask(msg, callback));
    }

    public void submitMessageEditTask(MsgBean msg, String value, String text, boolean flag, MessageActionCallback callback) {
        TaskExecutor.getInstance().execute(new MessageEditTask(msg, value, text, flag, callback));
    }

    public void markSendFailed(MsgBean msg) {
        if (msg != null) {
            msg.setUploadFileStatus(-1);
            msg.setSendStatus(-1);
            MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
        }
    }

    public void submitPeerConversationSyncTask(String targetId, boolean flag, ConversationCallback listener) {
        TaskExecutor.getInstance().execute(new PeerConversationSyncTask(targetId, flag, listener));
    }

    public void submitMessageProcessTask(MsgBean msg, boolean flag1, MessageActionCallback callback) {
        TaskExecutor.getInstance().execute(new MessageProcessTask(msg, flag1, callback));
    }

    public void submitValueTask(String value, String conversationId, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new ValueSubmitTask(value, conversationId, callback));
    }

    /**
     * The config's user id is what is passed to ReportTask in the token position.
     */
    public void submitReportTask(String interval, int flag, ReportTask.Callback callback) {
        String token = config.getUserId();
        TaskExecutor.getInstance().execute(new ReportTask(interval, token, flag, callback));
    }

    public void submitTypeRequestTask(String type, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new TypeRequestTask(type, callback));
    }

    public void submitMemberBatchTask(String conversationId, ArrayList<String> list, boolean flag, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new MemberBatchTask(conversationId, list, flag, callback));
    }

    public void setCurrentChatId(String chatId) {
        currentChatId = chatId;
    }

    public void submitPreloadTask(String url, TaskCallback callback) {
        TaskExecutor.getInstance().execute(new PreloadTask(url, callback));
    }

    public void updateMsgAndMark(MsgBean msg) {
        this.updateMsgNotify(msg, true);
    }

    public void setSyncLimit(int limit) {
        SocketManager.getInstance().setSyncLimit(limit);
    }

    public void addGroupMember(String targetId, GroupMember member) {
        MessageRepository.getInstance().saveGroupMember(targetId, member, false, false);
    }

    /**
     * Saves and announces without sending; flag is passed to the notifier as the
     * conversation-update switch.
     */
    public void updateMsgNotify(MsgBean msg, boolean flag) {
        MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
        MessageNotifier.notifyMessage(msg, flag);
    }

    /**
     * Saves, announces with a conversation update, and sends, with no upload step whatever the
     * type.
     */
    public void saveAndSend(MsgBean msg) {
        MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
        MessageNotifier.notifyMessage(msg, true);
        MessageSender.getInstance().send(msg);
    }

    /**
     * Finds the top merged-forward message by firstFp, then looks for targetFp inside it down to
     * depth levels.
     */
    public MergeForwardMessage getMergeForwardMessage(String sessionId, String firstFp, String targetFp, int depth) {
        return this.parseMergeForwardMessage(this.findMsgBean2(sessionId, firstFp), targetFp, depth);
    }

    public final MergeForwardMessage parseMergeForwardMessage(MsgBean msg, String targetFp, int depth) {
        MergeForwardMessage parent = MergeForwardMessage.fromBytes(msg.getContentByte());
        // Depth 1 means the top message's own merged content is wanted, so no search runs.
        if (depth == 1) {
            return parent;
        }
        return this.findForwardMessage(targetFp, parent, 1, depth);
    }

    /**
     * Depth-first search among type-18 children, returning the first whose fp equals targetFp.
     * Called with level 1 and depth 3, it checks children, recurses at level 2 since 2 < 3, and at
     * level 2 checks children without recursing, as 3 < 3 fails; depth d reaches d-1 levels below
     * the top.
     */
    public final MergeForwardMessage findForwardMessage(String targetFp, MergeForwardMessage message,int currentLevel,int depth) {
        MergeForwardMessage result = null;
        List<MsgBean> msgs = message.getMsgBeans();
        // A merged message without a child list gives null, as does a search that matches nothing.
        if(message.getMsgBeans()==null) {
            return null;
        }
        for (MsgBean msg : msgs) {
            if (msg.getMessageType() == 18) {
                MergeForwardMessage mergeMessage = MergeForwardMessage.fromBytes(msg.getContentByte());
                if (msg.getFp().equals(targetFp)) {
                    result = mergeMessage;
                } else if (currentLevel+1 < depth) {
                    result = this.findForwardMessage(targetFp, mergeMessage,currentLevel+1, depth);
                }
                if (result != null) {
                    break;
                }
            }
        }
        return result;
    }

    public String getEncodedName(String chatId, String fileName) {
        return StoragePathHelper.getPath(chatId, StorageType.TYPE_OTHERS);
    }

    public MsgBean findMsgBean2(String chatId,String fp) {
        return MessageRepository.getInstance().getMessage(chatId, fp);
    } //根据fp查找消息实体

    public MsgBean findMessage(String chatId, String id) {
        return MessageRepository.getInstance().findMessage(chatId, id);
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public void clearListeners() {
        ErrorReporterHolder.getInstance().clearListeners();
    }

    public void addMessageObserver(MessageObserver listener) {
        ErrorReporterHolder.getInstance().addMessageObserver(listener);
    }

    public SdkConfig getSdkConfig() {
        return config;
    }

    public void submitChatSettingTask(String chatId, boolean flag1, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new ChatSettingTask(chatId, flag1, callback));
    }

    /**
     * The group listener hears of the deletion first; members, group cache, messages and media
     * cache are cleared even when no conversation exists.
     */
    public void deleteGroupData(String groupId) {
        if(AppConfigManager.getInstance().getGroupListener()!=null){
            AppConfigManager.getInstance().getGroupListener().onGroupDeleted(groupId);
        }
        MessageRepository.getInstance().deleteGroupMembers(groupId);
        GroupCache.getInstance().remove(groupId);
        MessageRepository.getInstance().deleteMessages(groupId);
        MessageCache.clear(groupId);
        ConversationEntity entity = ConversationRepository.getInstance().deleteConversation(groupId);
        // Only when a conversation was removed are both member-list sync markers reset, the first
        // as the string "0" and the second as 0L, and ConversationRemoveTask run; its failures are
        // not reported.
        if (entity != null) {//开始删除群聊
            String groupSyncKey = "GroupMemberList_lastSyncTime_" + entity.getMyId() + groupId;
            SPUtils.getInstance().put(groupSyncKey, "0");
            String groupsynctime = "GroupMemberListActivity_" + entity.getMyId() + groupId;
            SPUtils.getInstance().put(groupsynctime, 0L);
            TaskExecutor.getInstance().execute(new ConversationRemoveTask(entity, new ConversationCallback() {
                @Override
                public void onSuccess(ConversationEntity conversationEntity) {
                    ConversationNotifier.notifyRemoved(conversationEntity);
                }

                @Override
                public void onFail(int code, String message) {
                }
            }));
        }
    }

    /**
     * Same clearing as deleteGroupData without the group listener, member, group-cache and
     * sync-marker steps.
     */
    public void deleteConversationMessages(String chatId) {
        MessageRepository.getInstance().deleteMessages(chatId);
        MessageCache.clear(chatId);
        ConversationEntity entity = ConversationRepository.getInstance().deleteConversation(chatId);
        if (entity != null) {
            TaskExecutor.getInstance().execute(new ConversationRemoveTask(entity, new ConversationCallback() {
                @Override
                public void onSuccess(ConversationEntity conversationEntity) {
                    ConversationNotifier.notifyRemoved(conversationEntity);
                }

                @Override
                public void onFail(int code, String message) {
                }
            }));
        }
    }

    public GroupListener getGroupListener() {
        return ErrorReporterHolder.getInstance().getGroupListener();
    }

    public void submitConversationRemoveTask(ConversationEntity entity, ConversationCallback listener) {
        TaskExecutor.getInstance().execute(new ConversationRemoveTask(entity, listener));
    }

    public boolean hasMessage(String key,long val) {
        return MessageRepository.getInstance().containsMessage(key,val);
    }

    /**
     * Checks the keys of the chat window listener map, not stateMap; the loop is a linear equals
     * scan over those keys.
     */
    public boolean hasStateKey(String key) {
        for(String k:getInstance().getChatWindowListeners().keySet()){
            if(k.equals(key)){
                return true;
            }
        }
        return false;
    }

    public void submitResourceFetchTask(String type, String value, ResourceFetchCallback callback) {
        TaskExecutor.getInstance().execute(new ResourceFetchTask(type, value, callback));
    }

    /**
     * The token is always stored in config; the live "token" header is replaced only once a user
     * id is set and initEasyHttp has run, and before that initEasyHttp reads it from config.
     */
    public void updateToken(String token) {
        config.setToken(token);
        if (!TextUtils.isEmpty(AppConfigManager.getInstance().getSdkConfig().getUserId())&&initialized) {
            IMEasyConfig.getInstance().addHeader("token",token);
        }
    }

    public void submitBatchTagTask(String type, String[] hashtags) {
        TaskExecutor.getInstance().execute(new BatchTagTask(type, hashtags));
    }

    public String getCurrentChatId() {
        return currentChatId;
    }

    /**
     * Sets user id, sn and app name on the config, each only when the given value is non-empty;
     * null or empty values keep the old ones.
     */
    public void clearCaches(String userId,String sn,String app) {
        if(!TextUtils.isEmpty(userId))
            AppConfigManager.getInstance().getSdkConfig().setUserId(userId);
        if(!TextUtils.isEmpty(sn))
            AppConfigManager.getInstance().getSdkConfig().setSn(sn);
        if(!TextUtils.isEmpty(app))
            AppConfigManager.getInstance().getSdkConfig().setAppName(app);
    }

    /**
     * Returns at once; the setup runs on a new thread, and an exception there, such as
     * initEasyHttp finding no OkHttpClient, ends that thread and skips every later step.
     */
    public void init() {
        Logger.info("sdk 初始化---------------------------------");

        // Order matters: the database session for the user must exist before flushTempMessages
        // uses it, and the upload callback is registered before the socket connects and the full
        // sync starts.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //数据库创建
                DaoSessionManager.getInstance().getDaoSession(AppConfigManager.getConfig().getUserId());
                //上次退出消息为声明临时，进行已发送失败操作
                AppConfigManager.this.flushTempMessages();
                //请求初始化
                AppConfigManager.this.initEasyHttp(AppConfigManager.getConfig().getContext());
                //文件上传监听，全局注册
                ListenerRegistry.setUploadCallback(uploadCallback);
                MessageCache.init(AppConfigManager.getConfig().getContext(), AppConfigManager.getConfig().getCachePath());
                PushManager.getInstance().init(AppConfigManager.getConfig().getContext(), AppConfigManager.getConfig().getPushKey());
                ListenerRegistry.setServerUrl(AppConfigManager.getConfig().getBaseUrl());
                List<String> items = new ArrayList<String>();
                // One "host:port" address is built from config, so host h and port 8000 give
                // "h:8000"; it is the only entry in the list passed to connect.
                items.add(AppConfigManager.getConfig().getSocketHost() + ":" + AppConfigManager.getConfig().getSocketPort());
                SocketManager.getInstance().connect(AppConfigManager.getConfig().getUserId(), items, 0);
                // The full sync is queued last, after the socket connect call.
                AppConfigManager.this.submitFullSyncTask();
            }
        }).start();
    }

    private void removePendingTask(String type) {
        pendingTasks.remove(type);
    }
    /**
     * A second call with a label that is still pending does nothing; once the task's callback
     * removes the label, the next call starts a new task.
     */
    public void startKeyedSyncTask(String label, boolean flag) {
        if (!pendingTasks.containsKey(label)) {
            KeyedSyncTask task = new KeyedSyncTask(label, flag, () -> {
                removePendingTask(label);
            });
            pendingTasks.put(label, task);
            TaskExecutor.getInstance().execute(task);
        }
    }

    public void markStateFalse(String key) {
        stateMap.put(key, false);
    }

    public void markStateTrue(String key) {
        stateMap.put(key, true);
    }

    public void submitMemberListTask(String mediaId, ArrayList<String> list, boolean flag, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new MemberListTask(mediaId, list, flag, callback));
    }

    public StatusListener getStatusListener() {
        return ErrorReporterHolder.getInstance().getStatusListener();
    }

    public void addGroupMemberWith(String targetId, GroupMember member, boolean refresh) {
        MessageRepository.getInstance().saveGroupMember(targetId, member, true, refresh);
    }

    public void registerConversationListener(ConversationLoadListener listener) {
        ErrorReporterHolder.getInstance().setConversationLoadListener(listener);
    }

    /**
     * Sends a finished message only when its fp heads sendOrder, then keeps sending queued
     * messages that become the head. With sendOrder [A, B, C], B finishing first just waits; when
     * A finishes, A and then B go out, and C goes out when it finishes.
     */
    public final void enqueueAndSend(MsgBean msg) {
        // contains keeps a message from being queued twice when enqueueAndSend reaches it both
        // from a callback and from the recursion below.
        if (msg != null && !sendQueue.contains(msg)) {
            sendQueue.add(msg);
        }
        // With no order recorded the message stays in sendQueue and nothing is sent.
        if (sendOrder.isEmpty()) {
            return;
        }
        String fp = msg.getFp();
        // A message whose fp is not in sendOrder gets -1, which never equals 0, so it stays queued
        // unsent.
        int currentIndex = sendOrder.indexOf(fp);
        int firstIndex = 0;
        if (currentIndex == firstIndex) {
            MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
            // A failed message is announced as failed instead of sent but still pops the head, so
            // the messages behind it are not blocked.
            if (msg.getSendStatus() == -1) {
                MessageNotifier.notifySendFailed(msg);
            } else {
                MessageSender.getInstance().send(msg);
            }
            sendOrder.remove(firstIndex);
            sendQueue.remove(msg);
            // Looks for a queued message now at the head and repeats through recursion, one level
            // per message sent in this pass.
            if (!sendQueue.isEmpty() && !sendOrder.isEmpty()) {
                MsgBean next = sendQueue.stream()
                        .filter(item -> this.isHeadOfSendOrder(item))
                        .findFirst().orElse(null);
                if (next != null) {
                    this.enqueueAndSend(next);
                }
            }
        }
    }

    /**
     * Callers must make sure sendOrder is not empty, as get(0) throws on an empty list.
     */
    private boolean isHeadOfSendOrder(MsgBean msg) {
        return sendOrder.get(0).equals(msg.getFp());
    }

    /**
     * When flag2 is true a PreloadTask for type goes to the pool first; both tasks share the
     * twenty-thread pool, so they may run at the same time.
     */
    public void startMessageUpload(String type, boolean flag, boolean flag2, MsgBean msg, int priority, int progress) {
        if (flag2) {
            executor.submit(new PreloadTask(type, null));
        }
        Thread thread = new MessageUploadThread(type, flag, flag2, msg, priority, progress);
        thread.setPriority(10);
        executor.submit(thread);
    }

    public void startConversationSync(boolean isForeground) {
        Thread thread = new ConversationSyncTask(isForeground);
        thread.setPriority(10);
        TaskExecutor.getInstance().execute(thread);
    }

    public void updateMessageValue(String mapKey, String nameKey, String addr) {
        MessageRepository.getInstance().updateValue(mapKey, nameKey, addr);
    }

    /**
     * 请求转发前置检查
     */
    public void submitForwardPreCheckTask(List<MessageForwardPreCheckApi.Body> forwardData, int type, ForwardPreCheckCallback dialog) {
        TaskExecutor.getInstance().execute(new ForwardPreCheckTask(forwardData, type, dialog));
    }

    /**
     * Sets offset, anchor id and ids but no query type, so the task's own default type applies.
     */
    public void submitMessageQueryWithOffset(String label, String lastMsg, int count, int flag2, Set<String> msgs, MessageQueryCallback callback) {
        MessageQueryTask task = new MessageQueryTask(label, count, callback);
        task.setOffset(flag2);
        task.setAnchorId(lastMsg);
        task.setIds(msgs);
        TaskExecutor.getInstance().execute(task);
    }

    public void submitMessageQueryDefault(String label, String lastMsg, int count, Set<String> msgs, MessageQueryCallback callback) {
        this.submitMessageQueryWithOffset(label, lastMsg, count, 0, msgs, callback);
    }

    /**
     * Query type 3 like fetchMessagesBySet, but with a count and an anchor id.
     */
    public void submitCf4WithTag(String cursor, String sortField, int count, Set<String> tags, MessageQueryCallback callback) {
        MessageQueryTask task = new MessageQueryTask(cursor, count, callback);
        task.setOffset(0);
        task.setAnchorId(sortField);
        task.setIds(tags);
        task.setQueryType(3);
        TaskExecutor.getInstance().execute(task);
    }

    /**
     * Cancels the upload registered under the message's bare fp.
     */
    public void deleteFile(MsgBean msg) {
        ListenerRegistry.cancelUpload(msg.getFp());
    }

    /**
     * Synchronized on this, the same lock refreshConversationLastMsg holds. Messages listed as
     * temporary from the last run get upload status -1 and their send state reset.
     */
    public synchronized void flushTempMessages() {
        org.greenrobot.greendao.database.Database db = DaoSessionManager.getInstance().getDaoSession(config.getUserId()).getDatabase();
        try {
            // All updates and the clearing share one transaction; an exception before
            // setTransactionSuccessful makes endTransaction roll them back.
            db.beginTransaction();
            List<MessageTempEntity> tempMessages = DaoSessionManager.getInstance().getTempMessages();
            // A null list skips the loop, but the temp table is still cleared.
            if (tempMessages != null) {
                for (MessageTempEntity entity : tempMessages) {
                    MessageRepository.getInstance().updateUploadStatus(entity.getChatId(), entity.getFp(), -1);
                    MessageRepository.getInstance().resetSendState(entity.getChatId(), entity.getFp());
                }
            }
            // Cleared inside the transaction, so the temp records disappear only if the status
            // updates are committed too.
            DaoSessionManager.getInstance().clearTempMessages();
            db.setTransactionSuccessful();
        } finally {
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    public void refreshConversationLastMsg(String sessionId, String fp) {
        // Held on this, so it cannot interleave with flushTempMessages.
        synchronized (this) {

            // Empty or null ids return without effect.
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(fp)) {
                return;
            }

            ConversationEntity conversationEntity = ConversationRepository.getInstance().getConversationByPeer(sessionId);

            if (conversationEntity != null) {
                MsgBean lastMsg = MessageRepository.getInstance()
                        .getLastMessage(conversationEntity.getPeerUid());
                // Only updates the conversation when fp is its latest stored message; an older
                // message leaves the preview alone.
                if (!lastMsg.getFp().equals(fp)) {
                    return;
                }
                conversationEntity.setLastMsgId(lastMsg.getsMsgId());
                conversationEntity.setLastMessage(lastMsg);
                conversationEntity.setDialogTime(lastMsg.getLocalSendTime());
                ConversationNotifier.notifyChanged(conversationEntity);
            }
        }
    }

    /**
     * Case-insensitive suffix test, so "A.GIF" is true and "a.gif.png" false; a null path throws
     * NullPointerException.
     */
    public boolean isGifFile(String filePath) {
        return filePath.toLowerCase().endsWith(".gif");
    }

    public void submitGroupFetchTask(String isGroup, GroupFetchCallback callback) {
        TaskExecutor.getInstance().execute(new GroupFetchTask(isGroup, callback));
    }

    public void submitChatDetailTask(String currentChatId, ChatDetailCallback callback) {
        TaskExecutor.getInstance().execute(new ChatDetailTask(currentChatId, callback));
    }

    public String getMsgStr(String targetId) {
        return ErrorReporterHolder.getInstance().getMsgStr(targetId);
    }

    /**
     * Resets the unread count to 0 on an IO thread; the result is ignored.
     */
    public void updateUnreadCountAsync(String conversationId) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                ConversationRepository.getInstance().updateUnReadCount(conversationId, 0);
                return null;
            }

            @Override
            public void onSuccess(Void unused) {

            }
        });
    }

    /**
     * Disconnects the socket before closing the database session and repository, then drops
     * listeners and the per-run flags in stateMap.
     */
    public void clearAll() {
        SocketManager.getInstance().disconnect();
        DaoSessionManager.getInstance().closeSession();
        MessageRepository.getInstance().close();
        ErrorReporterHolder.getInstance().clear();
        stateMap.clear();
    }

    public String getStringRes(int id) {
        return StringUtils.getString(id);
    }

    /**
     * Wraps the one message in a list so single and batch forwards share ForwardTask.
     */
    public void sendForwardMessages(MsgBean forwardMsg, ArrayList<ForwardTask.Target> targetType, boolean isGroup, String forwardMode, ForwardCallback dialog) {
        ArrayList<MsgBean> msgs = new ArrayList<>();
        msgs.add(forwardMsg);
        submitForwardTask(msgs, targetType, isGroup, forwardMode, dialog);
    }

    public void submitForwardTask(ArrayList<MsgBean> messages, ArrayList<ForwardTask.Target> targetType, boolean isGroup, String forwardMode, ForwardCallback dialog) {
        TaskExecutor.getInstance().execute(new ForwardTask(messages, targetType, isGroup, forwardMode, dialog));
    }

    public void submitMessagePageTask(String targetId, boolean flag1, MessagePageCallback listener) {
        TaskExecutor.getInstance().execute(new MessagePageTask(targetId, flag1, listener));
    }

    public void sendMessageDefault(MsgBean msg) {
        this.prepareSend(msg, true);
    }

    public GroupMember getGroupMember(String groupId, String memberId) {
        return MessageRepository.getInstance().getGroupMember(groupId, memberId);
    }

    public List<SearchMsgModel> searchMsgModels(String value) {
        return MessageRepository.getInstance().searchMessages(value);
    }

    public void submitGroupCreateTask(String targetId, ArrayList<GroupCreateApi.Request> list, GroupMemberCallback callback) {
        TaskExecutor.getInstance().execute(new GroupCreateTask(targetId, list, callback));
    }

    public void submitGroupInviteTask(String chatId, ArrayList<GroupInvitePersonApi.Request> list, String sessionId, GroupMemberCallback callback) {
        TaskExecutor.getInstance().execute(new GroupInviteTask(chatId, list, sessionId, callback));
    }

    public void submitTextCheckTask(String text, String textType, TextCheckCallback callback) {
        TaskExecutor.getInstance().execute(new TextCheckTask(text, textType, callback));
    }

    public void submitSearchTask(String query, int pageIndex, int pageSize, ArrayList<String> chatIds, SearchCallback callback) {
        TaskExecutor.getInstance().execute(new SearchTask(query, pageIndex, pageSize, chatIds, callback));
    }

    public void submitChatStatusTask(String currentChatId, boolean paidMsg, ChatStatusCallback callback) {
        TaskExecutor.getInstance().execute(new ChatStatusTask(currentChatId, paidMsg, callback));
    }

    public void submitLatestMessageTask(String lastMsgId, TaskCallback callback) {
        TaskExecutor.getInstance().execute(new LatestMessageTask(lastMsgId, callback));
    }

    /**
     * The repository call resets the unread count and returns the conversation; null means no
     * conversation, and then nothing is announced.
     */
    public void refreshLastMessage(String conversationId) {
        ConversationEntity conversationEntity = ConversationRepository.getInstance().updateUnReadCount(conversationId, 0);
        if (conversationEntity != null) {
            // The last message comes from LastMsgStore, not from the repository used by
            // refreshConversationLastMsg.
            MsgBean lastMsg = LastMsgStore.getInstance().getLastMessage(conversationId);
            if (lastMsg != null) {
                conversationEntity.setLastMessage(lastMsg);
                conversationEntity.setLastMsgId(lastMsg.getsMsgId());
                conversationEntity.setDialogTime(lastMsg.getLocalSendTime());
                conversationEntity.setReadTag(0);
                conversationEntity.setUnReadCount(0);
            } else {
                conversationEntity.setLastMessage(null);
                conversationEntity.setLastMsgId(null);
                conversationEntity.setReadTag(0);
                conversationEntity.setUnReadCount(0);
            }
           ConversationNotifier.notifyChanged(conversationEntity);
        }

    }

    public void submitConfirmTask(String currentChatId, boolean confirm, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new ConfirmTask(currentChatId, confirm, callback));
    }

    public void submitPeerConversationTask(String peerId, boolean flag, ConversationCallback listener) {
        TaskExecutor.getInstance().execute(new PeerConversationTask(peerId, flag, listener));
    }

    /**
     * Query type 2 pages by count and offset; submitPagedQuery2 is the same with offset 0.
     */
    public void submitPagedQuery(String targetId, int count, int offset, Set<String> ids, MessageQueryCallback callback) {
        MessageQueryTask task = new MessageQueryTask(targetId, count, callback);
        task.setOffset(offset);
        task.setIds(ids);
        task.setQueryType(2);
        TaskExecutor.getInstance().execute(task);
    }

    public void submitPagedQuery2(String targetId, int count, Set<String> ids, MessageQueryCallback callback) {
        this.submitPagedQuery(targetId, count, 0, ids, callback);
    }

    public void submitFullSyncTask() {
        TaskExecutor.getInstance().execute(new FullSyncTask());
    }

    /**
     * Runs the profile query with all three flags set to true.
     */
    public void submitProfileQuery(String value, String text, ProfileQueryCallback callback) {
        submitProfileQueryTask(value, text, true, true, true, callback);
    }

    public void submitProfileQueryTask(String value, String text, boolean flag1, boolean flag2, boolean flag3, ProfileQueryCallback callback) {
        ProfileQueryTask task = new ProfileQueryTask(value, text, flag1, flag2, flag3, callback);
        TaskExecutor.getInstance().execute(task);
    }

    public void submitSessionFlagTask(String sessionId, boolean isOfMe, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new SessionFlagTask(sessionId, isOfMe, callback));
    }

    public void submitFlagRequestTask(String value, boolean flag, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new FlagRequestTask(value, flag, callback));
    }

    public void submitStateChangeTask(String value, boolean flag, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new StateChangeTask(value, flag, callback));
    }

    public void submitChatLinkSendTask(String channelId, ChatLinkGetListApi.ChatLinkDTO chatLinkDTO, String value, String text, boolean flag1, ChatLinkActionCallback callback) {
        TaskExecutor.getInstance().execute(new ChatLinkSendTask(channelId, chatLinkDTO, value, text, flag1, callback));
    }

    public void submitChatLinkEditTask(String activityId, String message, boolean isEdit, ChatLinkActionCallback callback) {
        TaskExecutor.getInstance().execute(new ChatLinkEditTask(activityId, message, isEdit, callback));
    }

    public void submitOptionToggleTask(String method, boolean isEnabled, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new OptionToggleTask(method, isEnabled, callback));
    }

    public void submitSwitchTask(String conversationId, boolean enable, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new SwitchTask(conversationId, enable, callback));
    }

    public void submitMemberQueryTask(String peerUid, String currentUserId, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new MemberQueryTask(peerUid, currentUserId, callback));
    }

    public void submitIdListTask(String chatId, String idList, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new IdListTask(chatId, idList, callback));
    }

    public void submitChatCheckTask(String chatId, String content, String message, boolean isGroup, boolean isTempChat, ChatCheckCallback callback) {
        TaskExecutor.getInstance().execute(new ChatCheckTask(chatId, content, message, isGroup, isTempChat, callback));
    }

    public void submitRecommendFriendTask(String type, ArrayList<RecommendFriendApi.Request> friends, RecommendFriendCallback callback) {
        TaskExecutor.getInstance().execute(new RecommendFriendTask(type, friends, callback));
    }

    public void submitMessageBatchTask(List<MsgBean> messages, boolean flag2, MessageBatchCallback callback) {
        TaskExecutor.getInstance().execute(new MessageBatchTask(messages, flag2, callback));
    }

    /**
     * Goes through AppSession rather than TaskExecutor; only the callback's onMessages receives
     * the result.
     */
    public void submitHistoryLoadTask(String chatId, boolean flag, long time, HistoryLoadCallback callback) {
        AppSession.getInstance().loadMessagesBefore(chatId, flag, time, callback::onMessages);
    }

    public void submitConversationUpdateTask(ConversationEntity entity, boolean flag, ConversationCallback listener) {
        TaskExecutor.getInstance().execute(new ConversationUpdateTask(entity, flag, listener));
    }

    public void submitConversationCountTask(ConversationCountCallback callback) {
        TaskExecutor.getInstance().execute(new ConversationCountTask(callback));
    }

    /**
     * 初始化EasyHttp网络请求
     */
    public final void initEasyHttp(Context context) {
        // Reads the shared config, not the context argument, for every setting; the context is
        // used only for the device UUID and the Application given to RequestHandler.
        final SdkConfig config = AppConfigManager.getConfig();
        final OkHttpClient okHttpClient = config.getOkHttpClient();

        // 验证必要参数
        if (okHttpClient == null) {
            // Thrown before initialized is set, so a missing client leaves initialized false and
            // updateToken keeps holding off header updates.
            throw new IllegalArgumentException("You need create okHttpClient before init SDK !");
        }

        // 标记SDK初始化状态
        this.initialized = true;

        // 准备基础参数
        final String baseUrl = config.getBaseUrl();
        // A null UUID is sent as an empty header value.
        final String deviceUuid = DeviceIdHelper.getDeviceUuid(context);
        String deviceName = DeviceUtils.getManufacturer();
        // The manufacturer is URL-encoded as UTF-8 so the header holds only safe characters; "A B"
        // becomes "A+B".
        deviceName = deviceName != null ? deviceName : "";

        String encodedDeviceName = "";
        try {
            // If encoding throws, deviceInfo is sent as the empty string.
            encodedDeviceName = URLEncoder.encode(deviceName, "UTF-8");
        } catch (Exception ignored) {
            // 编码失败时使用空字符串
        }

        // 构建EasyHttp配置
        final IMEasyConfig easyConfig = IMEasyConfig.with(okHttpClient)
                .setLogEnabled(config.isLogEnabled())
                .setServer(new RequestServer(baseUrl))
                .setHandler(new RequestHandler((Application) context.getApplicationContext()))
                .setRetryCount(3)
                .setInterceptor(new UUIDInterceptor())
                .addHeader("token", config.getToken())
                .addHeader("deviceUuid", deviceUuid != null ? deviceUuid : "")
                .addHeader("deviceType", "ANDROID")
                .addHeader("deviceInfo", encodedDeviceName)
                .addHeader("orgName", config.getOrgName())
                .addHeader("version", AppUtils.getAppVersionName());

        // The conid header is added only when the value is non-empty and isConIdDisabled is false.
        String challengeResponse = config.getConId();
        if(!TextUtils.isEmpty(challengeResponse) && !config.isConIdDisabled()) {
            easyConfig.addHeader("conid", challengeResponse);
        }

        // 初始化EasyHttp
        easyConfig.into();
    }

    /**
     * 获取Context
     */
    public Context getContext() {
        return config.getContext();
    }

    /**
     * Builds the cache location from the md5, sender uid, file name and whether this user sent it,
     * and returns the second part of the resulting pair.
     */
    public String getFileLocalPath(String md5,MsgBean msg){
        String localPath = (String) MessageCache.getCachePath(md5, msg.getFromRealUid(), msg.getFileName(), StorageType.TYPE_FILE, msg.isMeSend() ? MessageCacheType.TYPE_SEND : MessageCacheType.TYPE_RECEIVE).second;
        return localPath;
    }

    public ConversationRecord getConversationRecord(String fp) {
        return ErrorReporterHolder.getInstance().getConversationRecord(fp);
    }

    public void putConversationRecord(String fp,ConversationRecord persist) {
       ErrorReporterHolder.getInstance().putConversationRecord(fp,persist);
    }

    public void setNoticeListener(NoticeListener listener) {
        ErrorReporterHolder.getInstance().setNoticeListener(listener);
    }

    public NoticeListener getNoticeListener() {
        return ErrorReporterHolder.getInstance().getNoticeListener();
    }

    public void submitTagTask(String channelId, boolean isOfMe, ResultCallback callback) {
        TaskExecutor.getInstance().execute(new TagTask(channelId, isOfMe, callback));
    }

    public void submitMessagePageByIndexTask(String sessionId, int lastLocalSendtime, boolean subscribed, MessagePageCallback callback) {
        TaskExecutor.getInstance().execute(new MessagePageByIndexTask(sessionId, lastLocalSendtime,subscribed,callback));
    }

    public void submitConversationStateTask(ConversationEntity conversationEntity, int dialogTime, boolean delete, ConversationCallback listener) {
        TaskExecutor.getInstance().execute(new ConversationStateTask(conversationEntity, dialogTime, delete, listener));
    }

    public void addConversationListener(ConversationListener listener) {
        ErrorReporterHolder.getInstance().addConversationListener(listener);
    }

    public void submitLookupTask(String token, LookupCallback callback) {
        TaskExecutor.getInstance().execute(new LookupTask(token, callback));
    }

    public void setConfigChangeListener(ConfigChangeListener config) {
        ErrorReporterHolder.getInstance().setConfigChangeListener(config);
    }

    public NotificationListener getNotificationListener() {
        return ErrorReporterHolder.getInstance().getNotificationListener();
    }

    public void setNotificationListener(NotificationListener config) {
        ErrorReporterHolder.getInstance().setNotificationListener(config);
    }

    public ReceiveListener getReceiveListener() {
        return ErrorReporterHolder.getInstance().getReceiveListener();
    }

    public void setReceiveListener(ReceiveListener config) {
        ErrorReporterHolder.getInstance().setReceiveListener(config);
    }

    public void removeConversationListener(ConversationListener config) {
        ErrorReporterHolder.getInstance().removeConversationListener(config);
    }

    public ArrayMap<String, ChatWindowListener> getChatWindowListeners() {
        return ErrorReporterHolder.getInstance().getChatWindowListeners();
    }

    public void putChatWindowListener(String chatId, ChatWindowListener persist) {
        ErrorReporterHolder.getInstance().putChatWindowListener(chatId, persist);
    }

    public MediaListener getMediaListener() {
        return ErrorReporterHolder.getInstance().getMediaListener();
    }

    public void setMediaListener(MediaListener config) {
        ErrorReporterHolder.getInstance().setMediaListener(config);
    }

    public void setOnlineStateListener(OnlineStateListener config) {
        ErrorReporterHolder.getInstance().setOnlineStateListener(config);
    }

    public void setSyncStateListener(SyncStateListener config) {
        ErrorReporterHolder.getInstance().setSyncStateListener(config);
    }

    public SyncStateListener getSyncStateListener() {
        return ErrorReporterHolder.getInstance().getSyncStateListener();
    }

    public void setMessageEventListener(MessageEventListener config) {
        ErrorReporterHolder.getInstance().setMessageEventListener(config);
    }

    public void updateStringValue(String key,String value) {
        ErrorReporterHolder.getInstance().putStringValue(key,value);

    }

    public void setProfileListener(ProfileListener config) {
        ErrorReporterHolder.getInstance().setProfileListener(config);
    }

    public void setReadStateListener(ReadStateListener config) {
        ErrorReporterHolder.getInstance().setReadStateListener(config);
    }

    /**
     * Removes everything ErrorReporterHolder keeps for this id: the string callback entry,
     * conversation record, chat window listener, message string, string value and state.
     */
    public void removeConversation(String oid) {
        ErrorReporterHolder.getInstance().getStringCallbacks().remove(oid);
        ErrorReporterHolder.getInstance().removeConversationRecord(oid);
        ErrorReporterHolder.getInstance().removeChatWindowListener(oid);
        ErrorReporterHolder.getInstance().removeMsgStr(oid);
        ErrorReporterHolder.getInstance().removeStringValue(oid);
        ErrorReporterHolder.getInstance().removeState(oid);
    }

    public void registerGroupListener(GroupListener listener) {
        ErrorReporterHolder.getInstance().setGroupListener(listener);
    }

    /**
     * 注册会话监听器
     */
    public void registerStatusListener(StatusListener listener) {
        ErrorReporterHolder.getInstance().setStatusListener(listener);
    }

    /**
     * True when a conversation record exists for chatId.
     */
    public boolean hasConversationRecord(String chatId) {
        return getInstance().getConversationRecord(chatId) != null;
    }

    public void setFriendInviteCallback(FriendInviteCallback kc) {
        ErrorReporterHolder.getInstance().setFriendInviteCallback(kc);
    }

    public FriendInviteCallback getFriendInviteCallback() {
        return ErrorReporterHolder.getInstance().getFriendInviteCallback();
    }

    public void registerStringCallback(StringCallback ve) {
        ErrorReporterHolder.getInstance().addStringCallback(ve);
    }

    public String getString(int id) {
        return StringUtils.getString(id);
    }

    public AppSession.User getUserInfo() {
        return AppSession.getInstance().getUserInfo();
    }

    public AppSession.User getCurrentUser() {
        return AppSession.getInstance().getCurrentUser();
    }

    public TokenListener getTokenListener() {
        return ErrorReporterHolder.getInstance().getTokenListener();
    }

    /** Marks a group's member list as synced in this run of the app. */
    public void setGroupMemberListSynced(String groupId) {
        markStateTrue("GroupMemberListSynced_" + groupId);
    }

    /**
     * A group never marked, or any group after clearAll, reads as not synced.
     */
    public boolean isGroupMemberListSynced(String groupId) {
        Boolean synced = stateMap.get("GroupMemberListSynced_" + groupId);
        return synced != null && synced;
    }

    /** Whether the chat of group gid is open, so its events go to it at once. */
    public boolean isGroupEnabled(String gid) {
        return AppSession.getInstance().isChatPageOpen(gid);
    }

    /**
     * Runs the same open-chat-page check as isGroupEnabled.
     */
    public boolean isGroupMsgEnabled(String gid) {
        return AppSession.getInstance().isChatPageOpen(gid);
    }

}
