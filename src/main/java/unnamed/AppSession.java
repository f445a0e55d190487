/*
 * The screens call this one instance to reach the IM layer; most methods only hand their arguments
 * to an AppConfigManager task, a store or SdkTask.request, and adapt the result to the caller's
 * callback type. The socket side calls the package-private notify and dispatch methods. Each of
 * those reads the listener once and posts the call to the main-looper handler, so screens hear
 * events on the main thread in posting order. Chat listeners, history callbacks and open-chat
 * marks are kept per chat id from enterConversation until exitConversation. The user id comes from
 * the config that Builder.connect() fills, or else from the stored login.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.http.api.GroupGetManagerListApi;
import com.lanmetix.imsdk.http.api.GroupNameModifyApi;
import com.lanmetix.imsdk.http.api.GroupNoticeCreateApi;
import com.lanmetix.imsdk.http.api.MessageForwardPreCheckApi;
import com.lanmetix.imsdk.http.api.RecommendFriendApi;
import com.lanmetix.imsdk.netty.model.GroupMember;
import com.lanmetix.imsdk.netty.model.MergeForwardMessage;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.call.BizCallEvent;
import com.lanmetix.imsdk.netty.model.call.GroupCallNotifyEvent;
import com.lanmetix.imsdk.proto.message.FriendDelMessage;
import com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage;
import com.lanmetix.imsdk.racing.model.NodeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The IM session facade, one per process: what the screens call to reach the SDK. It starts the
 * SDK for the signed-in user (builder(...).connect()), keeps the listeners of the screens, and
 * runs each operation through AppConfigManager's tasks, the stores and the server's HTTP API.
 * The signed-in user is read from what AppSettings keeps of the last login and the last fetched
 * user info, so it follows login and logout at once. Callbacks come on the main thread.
 */
public class AppSession {

    /**
     * Created when the class loads, together with its main-looper Handler, so getInstance never
     * returns null and needs no lock.
     */
    private static final AppSession INSTANCE = new AppSession();

    /**
     * Every listener call goes through post, so it runs on the main thread after the method that
     * raised it has returned, and in the order the posts were made.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created once and shared through getMessageLooper, so every caller gets the same instance.
     */
    private final MessageLooper messageLooper = new MessageLooper();

    /** Listeners of open chats for their new and changed messages, by chat id. */
    private final Map<String, Map<Object, Consumer<MsgBean>>> chatListeners = new ConcurrentHashMap<>();
    /** Where a chat's history loads report to, by chat id. */
    private final Map<String, MessageCallback> historyCallbacks = new ConcurrentHashMap<>();
    /**
     * Ids of chats entered and not yet exited; this is one of the three signs that isChatPageOpen
     * checks.
     */
    private final Set<String> openChats = ConcurrentHashMap.newKeySet();
    /** The history loads under way, by chat and anchor: a page still loading is not loaded and handed over again. */
    private final Set<String> historyLoads = ConcurrentHashMap.newKeySet();
    /**
     * A null last id is stored as "", so getLastMsgId returns null only for a chat never set or a
     * null chat id.
     */
    private final Map<String, String> lastMsgIds = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list lets notifyOnlineStatus iterate on the main thread while other threads
     * add or remove listeners, without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<OnlineStatusListener> onlineStatusListeners = new CopyOnWriteArrayList<>();

    /**
     * Each of these slots holds one listener: a set replaces the previous one, and null clears it.
     * The notify methods copy the field into a local before the null check, so a clear made
     * between the check and the post cannot cause a NullPointerException.
     */
    private volatile UnreadCountListener unreadCountListener;
    private volatile CallStateListener callListener;
    private volatile SyncRequestListener syncRequestListener;
    private volatile FriendDeleteListener friendDeleteListener;
    private volatile RoleChangedListener roleChangedListener;
    private volatile TranslateConfigUploadListener translateConfigUploadListener;
    private volatile GroupChangeListener groupChangeListener;

    /**
     * Given a group id, it deletes that group's local data through AppConfigManager, the same work
     * removeGroup does.
     */
    private final GroupHandler groupHandler = groupId -> AppConfigManager.getInstance().deleteGroupData(groupId);

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public Context getContext() {
        // This is the application context from Utils, not an activity, so it outlives any screen.
        return Utils.getApp();
    }

    /**
     * Posts to the main thread.
     */
    public Handler getHandler() {
        return mainHandler;
    }

    /**
     * Returns the same Handler as getHandler.
     */
    public Handler getMainHandler() {
        return mainHandler;
    }

    /** Runs the SDK's listener callbacks in order on the main thread. */
    public MessageLooper getMessageLooper() {
        return messageLooper;
    }

    /** The SDK's settings for the signed-in user. */
    public SdkConfig getConfig() {
        return AppConfigManager.getConfig();
    }

    public String getString(int resId) {
        return StringUtils.getString(resId);
    }

    /**
     * The signed-in account, or null when no login is stored.
     */
    public User getAccount() {
        // The User is rebuilt from AppSettings on every call and nothing is cached, so a login or
        // logout shows up in the next call.
        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        if (loginInfo == null) {
            return null;
        }
        return User.from(loginInfo, AppSettings.getInstance().getUserInfo());
    }

    /**
     * Like getAccount, but never null: with no login stored every field is null.
     */
    public User getUserInfo() {
        User user = getAccount();
        // With no login stored, this returns a User whose fields are all null, so callers can read
        // fields without a null check on the User.
        return user != null ? user : new User();
    }

    public User getCurrentUser() {
        return getUserInfo();
    }

    public User getUser() {
        return getUserInfo();
    }

    /**
     * The user id to put in reports: the signed-in uid, or "" when nobody is signed in.
     */
    public String reportUserId() {
        User user = getAccount();
        // With nobody signed in, or a login whose uid is null, this returns "".
        return user == null || user.getUserUid() == null ? "" : user.getUserUid();
    }

    private String myId() {
        // The config's id, set by Builder.connect(), comes first. Before connect the id falls back
        // to the stored login's uid. The result is still null when neither exists, and the server
        // requests below then carry a null user id.
        String uid = AppConfigManager.getConfig().getUserId();
        return uid != null ? uid : getUserInfo().getUserUid();
    }

    /* ---------------------------------------------------------------- profile */

    /** The signed-in user's profile changed (user info fetched again). */
    public void updateUserInfo(String userName, String nickname, String avatar) {
        SdkConfig config = AppConfigManager.getConfig();
        // A null or empty argument keeps the config's current value, so a caller can change only
        // the nickname by passing null for the other two.
        if (!TextUtils.isEmpty(userName)) {
            config.setUserName(userName);
        }
        if (!TextUtils.isEmpty(nickname)) {
            config.setNickname(nickname);
        }
        if (!TextUtils.isEmpty(avatar)) {
            config.setAvatar(avatar);
        }
        // The profile listener gets the merged config values, not the raw arguments. It is called
        // on the caller's thread, not posted to the main thread.
        ProfileListener listener = ErrorReporterHolder.getInstance().getProfileListener();
        if (listener != null) {
            listener.onProfileChanged(config.getUserName(), config.getNickname(), config.getAvatar());
        }
    }

    public void updateUserProfile(String userName, String nickname, String avatar) {
        updateUserInfo(userName, nickname, avatar);
    }

    /* ---------------------------------------------------------------- listeners */

    public void setConversationChangeListener(ConversationChangeListener listener) {
        ErrorReporterHolder.getInstance().setConversationListener(listener);
    }

    public void addConversationListener(ConversationListener listener) {
        AppConfigManager.getInstance().addConversationListener(listener);
    }

    public void removeConversationListener(ConversationListener listener) {
        AppConfigManager.getInstance().removeConversationListener(listener);
    }

    /** Also told at once of the current total. */
    public void setUnreadCountListener(UnreadCountListener listener) {
        unreadCountListener = listener;
        // The new listener is given the current total at once. The count runs in the background
        // and arrives later through a post, not before this method returns.
        notifyUnreadCount();
    }

    public void setCallListener(CallStateListener listener) {
        callListener = listener;
    }

    public CallStateListener getCallListener() {
        return callListener;
    }

    public void setFriendInviteListener(FriendInviteCallback callback) {
        AppConfigManager.getInstance().setFriendInviteCallback(callback);
    }

    public FriendInviteCallback getFriendInviteCallback() {
        return AppConfigManager.getInstance().getFriendInviteCallback();
    }

    public void addOnlineStatusListener(OnlineStatusListener listener) {
        // The contains check keeps a listener from being registered twice, which would make it
        // hear each status change twice. Null is ignored.
        if (listener != null && !onlineStatusListeners.contains(listener)) {
            onlineStatusListeners.add(listener);
        }
    }

    public void removeOnlineStatusListener(OnlineStatusListener listener) {
        if (listener != null) {
            onlineStatusListeners.remove(listener);
        }
    }

    public void setSyncRequestListener(SyncRequestListener listener) {
        syncRequestListener = listener;
    }

    public void setFriendDeleteListener(FriendDeleteListener listener) {
        friendDeleteListener = listener;
    }

    public void setRoleChangedListener(RoleChangedListener listener) {
        roleChangedListener = listener;
    }

    public void setTranslateConfigUploadListener(TranslateConfigUploadListener listener) {
        translateConfigUploadListener = listener;
    }

    public void setGroupChangeListener(GroupChangeListener listener) {
        groupChangeListener = listener;
    }

    public void clearGroupChangeListener() {
        groupChangeListener = null;
    }

    /** Told when the server's conversation list drops a group. */
    public GroupHandler getGroupHandler() {
        return groupHandler;
    }

    /* ------------------------------------------------- events from the socket */

    void notifyFriendDeleted(FriendDelMessage message) {
        FriendDeleteListener listener = friendDeleteListener;
        if (listener != null) {
            // The local copy is posted, so a listener replaced after this point still receives
            // this one event.
            mainHandler.post(() -> listener.onFriendDeleted(message));
        }
    }

    void notifyOnlineStatus(boolean online, String uid, String ip) {
        // The post is made even when no listener is registered. The loop runs over the list's
        // snapshot taken when it starts.
        mainHandler.post(() -> {
            for (OnlineStatusListener listener : onlineStatusListeners) {
                listener.onOnlineStatusChanged(online, uid, ip);
            }
        });
    }

    void notifyTranslateConfigUploaded(UserTranslateConfigUploadMessage message) {
        TranslateConfigUploadListener listener = translateConfigUploadListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onTranslateConfigUploaded(message));
        }
    }

    void notifySyncRequested() {
        SyncRequestListener listener = syncRequestListener;
        if (listener != null) {
            mainHandler.post(listener::onSyncRequested);
        }
    }

    void notifyRoleChanged() {
        RoleChangedListener listener = roleChangedListener;
        if (listener != null) {
            mainHandler.post(listener::onRoleChanged);
        }
    }

    void notifyGroupChanged(GroupEntity entity) {
        GroupChangeListener listener = groupChangeListener;
        // A null entity is dropped here, so onGroupChanged never receives null.
        if (listener != null && entity != null) {
            mainHandler.post(() -> listener.onGroupChanged(entity));
        }
    }

    /**
     * Tells the session's conversation listeners that a conversation changed, then recounts the
     * unread messages.
     */
    void notifyConversationChanged(ConversationEntity entity, boolean isMessage, boolean isRead, boolean isClear) {
        // Listeners are read when the post runs, not now, so a listener added in between also
        // hears this change.
        mainHandler.post(() -> {
            for (ConversationListener listener : ErrorReporterHolder.getInstance().getConversationListeners()) {
                listener.onConversationChanged(isMessage, isRead, isClear, entity);
                // For an entity of dialog type 0 the listener also gets onPeerUnknown, unless the
                // change is a clear.
                if (entity.getDialogType() == 0 && !isClear) {
                    listener.onPeerUnknown(entity);
                }
            }
        });
        // The unread count is posted only after its background query ends, which is after the post
        // above was queued, so conversation listeners run before the unread listener.
        notifyUnreadCount();
    }

    /**
     * Tells the session's conversation listeners that a conversation's read state
     * (onSwipeAction(false, true, false)) changed, so lists redraw its entry.
     */
    void notifyReadStateChanged(ConversationEntity entity) {
        mainHandler.post(() -> {
            for (ConversationListener listener : ErrorReporterHolder.getInstance().getConversationListeners()) {
                listener.onSwipeAction(false, true, false, entity);
            }
        });
    }

    /** Counts the unread messages of all conversations and tells the unread count listener. */
    public void notifyUnreadCount() {
        UnreadCountListener listener = unreadCountListener;
        String myId = myId();
        // Without a listener or a user id nothing is counted. The database is not touched on this
        // thread.
        if (listener == null || myId == null) {
            return;
        }
        TaskExecutor.getInstance().execute(() -> {
            int count;
            try {
                // A failed count is logged and nothing is posted, so the listener keeps the last
                // total it was given.
                count = ConversationRepository.getInstance().getTotalUnreadCount(myId);
            } catch (Exception e) {
                Logger.error("unread count failed: " + e);
                return;
            }
            mainHandler.post(() -> listener.onUnreadCountChanged(count));
        });
    }

    /* ---------------------------------------------------------------- chats */

    public void enterConversation(String chatId) {
        // A null id is ignored. A chat that already has a ConversationRecord keeps it on re-entry,
        // so its state survives leaving and coming back.
        if (chatId != null) {
            openChats.add(chatId);
            AppConfigManager.getInstance().setCurrentChatId(chatId);
            if (!AppConfigManager.getInstance().hasConversationRecord(chatId)) {
                AppConfigManager.getInstance().putConversationRecord(chatId, new ConversationRecord(chatId));
            }
        }
    }

    /** The chat was closed: its listeners are dropped. */
    public void exitConversation(String chatId) {
        if (chatId == null) {
            return;
        }
        openChats.remove(chatId);
        // All message listeners and the history callback of the chat are dropped together. A
        // screen that opens the chat again must register them anew.
        chatListeners.remove(chatId);
        historyCallbacks.remove(chatId);
        // The current chat id is reset only if it is still this chat. Leaving chat A after chat B
        // was entered therefore leaves B current.
        if (chatId.equals(AppConfigManager.getInstance().getCurrentChatId())) {
            AppConfigManager.getInstance().setCurrentChatId("");
        }
    }

    /** Whether a screen of this chat is open (entered, current, or listening to it). */
    public boolean isChatPageOpen(String chatId) {
        if (chatId == null) {
            return false;
        }
        // A chat counts as open if any of three signs holds: it was entered, it is
        // AppConfigManager's current chat, or it has listeners. Example: a chat with listeners but
        // never entered still counts as open.
        Map<Object, Consumer<MsgBean>> listeners = chatListeners.get(chatId);
        return openChats.contains(chatId)
                || chatId.equals(AppConfigManager.getInstance().getCurrentChatId())
                || (listeners != null && !listeners.isEmpty());
    }

    private void addChatListener(String chatId, Object listener, Consumer<MsgBean> sink) {
        if (chatId == null || listener == null) {
            return;
        }
        Map<Object, Consumer<MsgBean>> listeners = chatListeners.get(chatId);
        if (listeners == null) {
            // Each chat gets a synchronized LinkedHashMap, so listeners are called in the order
            // they registered. Because the map is keyed by the listener object, registering the
            // same listener again replaces its sink instead of adding a second one.
            listeners = Collections.synchronizedMap(new LinkedHashMap<>());
            chatListeners.put(chatId, listeners);
        }
        // The listener itself is the key and the Consumer adapts it, so each overload below can
        // register a different listener type in the same map.
        listeners.put(listener, sink);
    }

    public void addMessageListener(String chatId, MessageReceiveListener listener) {
        addChatListener(chatId, listener, msg -> listener.onReceive(msg, chatId));
    }

    public void addMessageListener(String chatId, MessageListener listener) {
        // A MessageListener gets the message's fp as its second argument, where the other adapters
        // pass the chat id.
        addChatListener(chatId, listener, msg -> listener.onMessage(msg, msg.getFp()));
    }

    public void addMsgListener(String chatId, MsgListener listener) {
        addChatListener(chatId, listener, msg -> listener.onReceive(msg, chatId));
    }

    public void addChatWindowListener(String chatId, ChatWindowListener listener) {
        // A chat window listener is also given to AppConfigManager. exitConversation removes only
        // the copy held in this session.
        AppConfigManager.getInstance().putChatWindowListener(chatId, listener);
        addChatListener(chatId, listener, listener::onMessage);
    }

    /** Hands a new or changed message of a chat to that chat's listeners, on the main thread. */
    void dispatchToChat(String chatId, MsgBean msg) {
        // Null chat ids and null messages are ignored, and a chat without listeners costs no post.
        if (chatId == null || msg == null) {
            return;
        }
        Map<Object, Consumer<MsgBean>> listeners = chatListeners.get(chatId);
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        List<Consumer<MsgBean>> sinks;
        // Iterating a synchronized map's values needs the map's own lock. The copy is made under
        // that lock, so registrations during the post cannot change or break this delivery.
        synchronized (listeners) {
            sinks = new ArrayList<>(listeners.values());
        }
        // The snapshot is posted, so a listener removed after the copy still receives this
        // message.
        mainHandler.post(() -> {
            for (Consumer<MsgBean> sink : sinks) {
                sink.accept(msg);
            }
        });
    }

    public void addHistoryListener(String chatId, HistoryMessageListener listener) {
        putHistoryCallback(chatId, new MessageCallback() {
            @Override
            public void onMessages(List<MsgBean> messages, boolean refresh) {
                // a page older than the shown ones (the list was pulled) goes before them
                if (refresh) {
                    // A refresh page goes to onLocalLoaded with its size, and a null page counts
                    // as 0. Other pages go to onMoreLoaded with false, and pages from onPage go to
                    // onMoreLoaded with true.
                    listener.onLocalLoaded(messages, messages == null ? 0 : messages.size());
                } else {
                    listener.onMoreLoaded(messages, false);
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onPage(List<MsgBean> messages, int pageNumber) {
                listener.onMoreLoaded(messages, true);
            }
        });
    }

    public void addHistoryListener(String chatId, HistoryListener listener) {
        putHistoryCallback(chatId, new MessageCallback() {
            @Override
            public void onMessages(List<MsgBean> messages, boolean refresh) {
                listener.onHistoryLoaded(messages, refresh);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onPage(List<MsgBean> messages, int pageNumber) {
                // For a HistoryListener a null page means the load failed.
                if (messages == null) {
                    listener.onLoadFailed();
                } else {
                    listener.onPageChanged(messages, pageNumber);
                }
            }
        });
    }

    public void addLoadListener(String chatId, MsgLoadListener listener) {
        putHistoryCallback(chatId, new MessageCallback() {
            @Override
            public void onMessages(List<MsgBean> messages, boolean refresh) {
                listener.onLoaded(messages, refresh);
            }

            @Override
            public void onFinished() {
                // Of the three listener types, only MsgLoadListener hears that a load has
                // finished.
                listener.onComplete();
            }

            @Override
            public void onPage(List<MsgBean> messages, int pageNumber) {
                listener.onMessagesChanged(messages, pageNumber);
            }
        });
    }

    private void putHistoryCallback(String chatId, MessageCallback callback) {
        if (chatId != null) {
            // A chat has one history callback, and a later registration of any of the three kinds
            // replaces the earlier one. A null chat id is ignored.
            historyCallbacks.put(chatId, callback);
        }
    }

    /** Where a history load of this chat reports to, or null. */
    public MessageCallback getCallback(String chatId) {
        return chatId == null ? null : historyCallbacks.get(chatId);
    }

    public void setLastMsgId(String chatId, String lastMsgId) {
        if (chatId != null) {
            lastMsgIds.put(chatId, lastMsgId == null ? "" : lastMsgId);
        }
    }

    public String getLastMsgId(String chatId) {
        return chatId == null ? null : lastMsgIds.get(chatId);
    }

    /* ---------------------------------------------------------------- conversations */

    /** Loads the conversation list from the store, and from the server too when refresh is set. */
    public void loadConversations(boolean refresh) {
        // Listeners registered through addConversationListener get the results, not a callback
        // passed here.
        AppConfigManager.getInstance().startConversationSync(refresh);
    }

    /**
     * Loads the stored conversations, newest first, and hands them to listener as one added
     * block (onConversationsAdded(0, list, list)).
     */
    public void loadConversations(boolean refresh, ConversationChangeListener listener) {
        // The listener is told only when the task delivers its list. It gets the same list as both
        // block arguments, at position 0.
        AppConfigManager.getInstance().submitConversationsTask(refresh, conversations -> {
            if (listener != null) {
                listener.onConversationsAdded(0, conversations, conversations);
            }
        });
    }

    public void deleteConversation(ConversationEntity entity, ConversationCallback callback) {
        AppConfigManager.getInstance().submitConversationRemoveTask(entity, callback);
    }

    /** readTag 1 marks the conversation unread by hand, 0 marks it read. */
    public void updateReadStatus(ConversationEntity entity, int readTag, boolean silent, ConversationCallback callback) {
        // Only readTag 1 marks the conversation unread by hand; every other value is passed on as
        // a mark read.
        AppConfigManager.getInstance().submitConversationRefreshTask(entity, readTag == 1, callback);
    }

    public void updateDndStatus(ConversationEntity entity, boolean dnd, ConversationCallback callback) {
        // The task is keyed by the entity's peer uid, so the entity must not be null.
        AppConfigManager.getInstance().submitPeerConversationTask(entity.getPeerUid(), dnd, callback);
    }

    public void updatePinnedStatus(ConversationEntity entity, boolean pin, ConversationCallback callback) {
        AppConfigManager.getInstance().submitConversationUpdateTask(entity, pin, callback);
    }

    /** Sends the conversation's read state to the server (unreadCount 0 marks it read). */
    public void updateConversation(ConversationEntity entity, int unreadCount, boolean read, ConversationCallback callback) {
        AppConfigManager.getInstance().submitConversationStateTask(entity, unreadCount, read, callback);
    }

    /** Marks every message of a conversation read, here and on the server. */
    public void markConversationRead(String chatId) {
        // Steps run in this order: the local last message is refreshed, then the server is told,
        // then the stored entity is read back. Listeners hear about it only if a stored
        // conversation is found, but the server sync is sent either way.
        AppConfigManager.getInstance().refreshLastMessage(chatId);
        AppConfigManager.getInstance().submitPeerConversationSyncTask(chatId, false, null);
        ConversationEntity entity = ConversationRepository.getInstance().getConversationByPeer(chatId);
        if (entity != null) {
            notifyConversationChanged(entity, false, true, false);
            notifyReadStateChanged(entity);
        }
    }

    public void clearUnreadCount(String chatId) {
        markConversationRead(chatId);
    }

    /** Removes a conversation with its messages and what the session keeps for it. */
    public void removeConversation(String chatId) {
        AppConfigManager.getInstance().deleteConversationMessages(chatId);
        AppConfigManager.getInstance().removeConversation(chatId);
    }

    /** A friend is gone: the single chat with them goes too. */
    public void removeFriend(String friendUid) {
        // A single chat's id is the friend's uid, so this removes that conversation and its
        // messages.
        removeConversation(friendUid);
    }

    /* ---------------------------------------------------------------- messages */

    /**
     * Loads a chat's history, newest page first (refresh) or the page before last, from the
     * store and then the server; the chat's history listener gets the pages.
     */
    public void loadHistory(String chatId, boolean refresh, boolean group, MsgBean last, int size, int responseSize) {
        // The key joins the chat id and the anchor's fp: chat "c1" with no anchor gives "c1/", and
        // anchor fp "f9" gives "c1/f9". The add fails while the same load is running, and the call
        // is then dropped, not queued.
        String load = chatId + "/" + (last == null ? "" : last.getFp());
        if (!historyLoads.add(load)) {
            return;
        }
        TaskExecutor.getInstance().execute(() -> {
            try {
                new HistoryLoadTask(chatId, refresh, group, last, size, responseSize).run();
            } finally {
                // The key is removed in finally, so a load that throws does not block later loads
                // of the same page.
                historyLoads.remove(load);
            }
        });
    }

    public void loadMessages(String chatId, boolean refresh, boolean group, MsgBean last, int size, int responseSize) {
        loadHistory(chatId, refresh, group, last, size, responseSize);
    }

    /** A page of stored messages older than the given time (0: the newest page). */
    public void loadMessagesBefore(String chatId, boolean group, long before, MessagesCallback callback) {
        TaskExecutor.getInstance().execute(() -> {
            // A before value of 0 also sets the first argument, which asks for the newest page.
            List<MsgBean> list = group
                    ? ChatManager.getInstance().loadGroupMessages(before == 0, before, chatId)
                    : ChatManager.getInstance().loadSingleMessages(before == 0, before, chatId);
            // A page as long as ChatManager.PAGE_SIZE reports hasMore true, and a shorter page
            // reports false. A null list becomes an empty one with hasMore false. The third
            // argument is always true.
            boolean hasMore = list != null && list.size() >= ChatManager.PAGE_SIZE;
            List<MsgBean> result = list == null ? new ArrayList<>() : list;
            mainHandler.post(() -> callback.onMessages(result, hasMore, true));
        });
    }

    public MsgBean getMessage(String chatId, String fp) {
        return MessageRepository.getInstance().getMessage(chatId, fp);
    }

    public MsgBean getMsg(String chatId, String fp) {
        return getMessage(chatId, fp);
    }

    /** The stored messages with these fps, oldest first; never null. */
    public List<MsgBean> getMsgList(String chatId, List<String> fps) {
        // A null fps list returns an empty list without touching the store.
        if (fps == null) {
            return new ArrayList<>();
        }
        return AppConfigManager.getInstance().getMsgBeansByIds(chatId, fps);
    }

    public void sendMessage(MsgBean msg) {
        AppConfigManager.getInstance().sendMessageDefault(msg);
    }

    public void sendForwardMessage(MsgBean msg) {
        AppConfigManager.getInstance().sendMessageDefault(msg);
    }

    /** Stores a message made on this device without sending it, and shows it. */
    public void saveLocalMessage(MsgBean msg) {
        // The true flag makes this a local store-and-show; sendMessage is what reaches the server.
        AppConfigManager.getInstance().updateMsgNotify(msg, true);
    }

    public void saveSuccess(MsgBean msg) {
        AppConfigManager.getInstance().markUploadSuccess(msg);
    }

    public void saveFailed(MsgBean msg) {
        // The local state is marked first, then the notifier tells the screens that the send
        // failed.
        AppConfigManager.getInstance().markUploadFailed(msg);
        MessageNotifier.notifySendFailed(msg);
    }

    public void markSendFailed(MsgBean msg) {
        AppConfigManager.getInstance().markSendFailed(msg);
        MessageNotifier.notifySendFailed(msg);
    }

    public void updateLocalFilePath(String chatId, String fp, String localFilePath) {
        AppConfigManager.getInstance().updateMessageValue(chatId, fp, localFilePath);
    }

    /** Where a received file of this chat is saved when downloaded. */
    public String getDownloadFilePath(String chatId, MsgBean msg) {
        // The simple name wins unless it is empty. Any path part is cut off: "a/b/report.pdf"
        // becomes "report.pdf", and the result is the chat's encoded name, a slash and
        // "report.pdf". msg must not be null.
        String name = TextUtils.isEmpty(msg.getFileSimpleName()) ? msg.getFileName() : msg.getFileSimpleName();
        if (name != null && name.contains("/")) {
            name = name.substring(name.lastIndexOf('/') + 1);
        }
        return AppConfigManager.getInstance().getEncodedName(chatId, name) + "/" + name;
    }

    /** The files received in a chat. */
    public void getChatFiles(String chatId, ChatDetailCallback callback) {
        AppConfigManager.getInstance().submitChatDetailTask(chatId, callback);
    }

    /** Deletes messages here and on the server; the callback gets the fps deleted. */
    public void deleteMessages(List<MsgBean> messages, boolean remote, MessageBatchCallback callback) {
        AppConfigManager.getInstance().submitMessageBatchTask(messages, remote, callback);
    }

    /** Tells the server the messages up to msg were read. */
    public void markMessageRead(MsgBean msg, String fromUid, String chatId, boolean group, MessageActionCallback callback) {
        AppConfigManager.getInstance().submitMessageEditTask(msg, fromUid, chatId, group, callback);
    }

    /** Deletes a chat's stored history (and on the server); callback hears whether it worked. */
    public void clearHistory(String chatId, int type, MessageCleaner.Callback callback) {
        // The server is asked first. The local history is deleted only after the server succeeds,
        // so a failure leaves the stored messages as they were.
        SdkTask.request(new SdkRequest(SdkApiPath.messageClear).with("userId", myId()).with("peerUid", chatId).with("type", type),
                Object.class, new SdkTask.Result<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The delete and the last-message refresh run off the callback's thread.
                        // The success callback is posted to the main thread only after both are
                        // done.
                        TaskExecutor.getInstance().execute(() -> {
                            MessageRepository.getInstance().deleteMessages(chatId);
                            AppConfigManager.getInstance().refreshLastMessage(chatId);
                            mainHandler.post(() -> callback.onCleared(true));
                        });
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // A failure is reported from SdkTask's failure callback directly, without
                        // a post to the main thread.
                        callback.onCleared(false);
                    }
                });
    }

    public MergeForwardMessage fetchMergeForward(String chatId, String msgFp, String curMsgFp, int layers) {
        return AppConfigManager.getInstance().getMergeForwardMessage(chatId, msgFp, curMsgFp, layers);
    }

    public void forwardMessage(MsgBean msg, ArrayList<ForwardRequest.Target> targets, boolean isGroup, String forwardMode, ForwardCallback callback) {
        AppConfigManager.getInstance().sendForwardMessages(msg, toTaskTargets(targets), isGroup, forwardMode, callback);
    }

    public void forwardMessage(MsgBean msg, ArrayList<ForwardRequest.Target> targets, boolean isGroup, String forwardMode, ForwardResultCallback callback) {
        // The cast picks the ForwardCallback overload. Without it the method reference would fit
        // both overloads and the call could not compile.
        forwardMessage(msg, targets, isGroup, forwardMode, (ForwardCallback) callback::onResult);
    }

    public void forwardMultipleMessages(List<MsgBean> messages, ArrayList<ForwardRequest.Target> targets, boolean isGroup, String forwardMode, ForwardResultCallback callback) {
        // The messages are copied, so the caller may change its list after the call.
        AppConfigManager.getInstance().submitForwardTask(new ArrayList<>(messages), toTaskTargets(targets), isGroup, forwardMode, callback::onResult);
    }

    /**
     * Each screen target becomes a task target with the same peer uid and group flag, in the same
     * order. targets must not be null.
     */
    private static ArrayList<ForwardTask.Target> toTaskTargets(List<ForwardRequest.Target> targets) {
        ArrayList<ForwardTask.Target> list = new ArrayList<>();
        for (ForwardRequest.Target target : targets) {
            list.add(new ForwardTask.Target(target.getPeerUid(), target.isGroup()));
        }
        return list;
    }

    /** Asks the server whether the messages may be forwarded to these conversations. */
    public void precheckForward(List<MessageForwardPreCheckApi.Body> bodies, int messageCount, ForwardPrecheckCallback callback) {
        // The SDK callback is adapted to the caller's type; results and failures pass through
        // unchanged.
        AppConfigManager.getInstance().submitForwardPreCheckTask(bodies, messageCount, new ForwardPreCheckCallback() {
            @Override
            public void onPrecheckResult(List<MessageForwardPreCheckApi.Response> data) {
                callback.onPrecheckResult(data);
            }

            @Override
            public void onFail(int code, String message) {
                callback.onFail(code, message);
            }
        });
    }

    /** Sends a contact card of recommendId to the conversations given. */
    public void sendRecommend(String recommendId, ArrayList<RecommendFriendApi.Request> targets, RecommendFriendCallback callback) {
        AppConfigManager.getInstance().submitRecommendFriendTask(recommendId, targets, callback);
    }

    /* ---------------------------------------------------------------- groups */

    /** The group's members: the stored list, synced with the server. */
    public void loadGroupMembers(String groupId, GroupMemberCallback callback) {
        // The sync task runs on the TaskExecutor, so the callback comes from that task, not from
        // this thread.
        TaskExecutor.getInstance().execute(new GroupMemberSyncTask(groupId, callback));
    }

    public void loadGroupMembers(String groupId, GroupMembersCallback callback) {
        loadGroupMembers(groupId, toMemberCallback(callback));
    }

    public void getGroupMembers(String groupId, GroupMembersCallback callback) {
        loadGroupMembers(groupId, toMemberCallback(callback));
    }

    public void queryGroupMembers(String groupId, GroupMembersCallback callback) {
        loadGroupMembers(groupId, toMemberCallback(callback));
    }

    /**
     * Converts between the two callback types, so each of the three group member entry points can
     * use the single sync path.
     */
    private static GroupMemberCallback toMemberCallback(GroupMembersCallback callback) {
        return new GroupMemberCallback() {
            @Override
            public void onSuccess(List<GroupMember> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFail(int errorCode, String message) {
                callback.onFail(errorCode, message);
            }
        };
    }

    /**
     * Stored members whose names contain the key, limited to the roles asked for (member,
     * admin, master: role 0, 1, 2).
     */
    public void searchGroupMembers(String groupId, String key, boolean members, boolean admins, boolean master, MemberSearchCallback callback) {
        TaskExecutor.getInstance().execute(() -> {
            List<GroupMember> result = filterMembers(groupId, key, members, admins, master);
            mainHandler.post(() -> callback.onResult(result));
        });
    }

    public void queryGroupMembers(String groupId, String key, boolean members, boolean admins, boolean master, GroupMemberSearchCallback callback) {
        searchGroupMembers(groupId, key, members, admins, master, callback::onResult);
    }

    /**
     * The members come from the store only, with no server request. A group with no stored list
     * gives an empty result, not null.
     */
    private static List<GroupMember> filterMembers(String groupId, String key, boolean members, boolean admins, boolean master) {
        List<GroupMember> result = new ArrayList<>();
        List<GroupMember> all = ChatManager.getInstance().getGroupMembers(groupId);
        if (all == null) {
            return result;
        }
        String lower = key == null ? "" : key.toLowerCase();
        for (GroupMember member : all) {
            int role = member.getRole();
            // Role 2 matches only when master is set, role 1 only when admins is set, and any
            // other role only when members is set. Example: with only admins set, a role-0 member
            // is skipped.
            boolean roleMatches = (role == 2 && master) || (role == 1 && admins) || (role != 1 && role != 2 && members);
            if (!roleMatches) {
                continue;
            }
            // A null or empty key keeps every member that passed the role test. Otherwise a member
            // matches if any of four names contains the key, ignoring case.
            if (lower.isEmpty() || contains(member.getShowNickName(), lower) || contains(member.getUserNickname(), lower)
                    || contains(member.getNicknameInGroup(), lower) || contains(member.getUserName(), lower)) {
                result.add(member);
            }
        }
        return result;
    }

    private static boolean contains(String text, String lowerKey) {
        return text != null && text.toLowerCase().contains(lowerKey);
    }

    public void getGroupInfo(String groupId, GroupEntityCallback callback) {
        AppConfigManager.getInstance().submitGroupFetchTask(groupId, new GroupFetchCallback() {
            @Override
            public void onResult(GroupEntity entity) {
                // The caller's callback runs first. Then the group change listener is told through
                // a post, and that post is skipped when the entity is null.
                callback.onResult(entity);
                notifyGroupChanged(entity);
            }

            @Override
            public void onFail(int code, String message) {
                callback.onFail(code, message);
            }
        });
    }

    public void getGroupInfo(String groupId, GroupInfoCallback callback) {
        queryGroupInfo(groupId, callback);
    }

    public void queryGroupInfo(String groupId, GroupInfoCallback callback) {
        AppConfigManager.getInstance().submitGroupFetchTask(groupId, new GroupFetchCallback() {
            @Override
            public void onResult(GroupEntity entity) {
                callback.onGroupLoaded(entity);
                notifyGroupChanged(entity);
            }

            @Override
            public void onFail(int code, String message) {
                callback.onFail(code, message);
            }
        });
    }

    public void getGroupAdmins(String groupId, GroupMemberListCallback callback) {
        // The TypeToken keeps the element type, so the reply is parsed as a list of GroupMember.
        SdkTask.request(new GroupGetManagerListApi().setGroupId(groupId).setUserUid(myId()),
                new TypeToken<List<GroupMember>>() {
                }.getType(), new SdkTask.Result<List<GroupMember>>() {
                    @Override
                    public void onSuccess(List<GroupMember> data) {
                        // A null reply becomes an empty list, so callers never receive null on
                        // success.
                        callback.onSuccess(data == null ? new ArrayList<>() : data);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        callback.onFail(code, message);
                    }
                });
    }

    /** set: make these members admins, else take it away. */
    public void setGroupAdmins(String groupId, ArrayList<String> userUids, boolean set, ResultCallback callback) {
        AppConfigManager.getInstance().submitMemberBatchTask(groupId, userUids, set, callback);
    }

    public void setGroupAdmins(String groupId, ArrayList<String> userUids, boolean set, OperateCallback callback) {
        // The two method references are adapted through toResult, so this overload takes the same
        // path as the ResultCallback one.
        setGroupAdmins(groupId, userUids, set, toResult(callback::onSuccess, callback::onFail));
    }

    public void transferGroupMaster(String groupId, String userUid, OperateCallback callback) {
        AppConfigManager.getInstance().submitTargetRequestTask(groupId, userUid, toResult(callback::onSuccess, callback::onFail));
    }

    public void quitGroup(String groupId, ResultCallback callback) {
        // Leaving the group only asks the server; removeGroup is what deletes the local data.
        requestGroup(new SdkRequest(SdkApiPath.groupQuit).with("userId", myId()).with("groupId", groupId), callback);
    }

    /** The group is gone for this user: its local data is deleted. */
    public void removeGroup(String groupId) {
        AppConfigManager.getInstance().deleteGroupData(groupId);
    }

    /**
     * Forbids (type 1) or allows (type 0) members to speak; time is the number of minutes, -1
     * for ever.
     */
    public void forbidGroupMembers(String groupId, int type, int time, ArrayList<String> userUids, ForbidCallback callback) {
        // All three forbid overloads build the same request through forbidRequest and differ only
        // in the callback type they adapt.
        requestGroup(forbidRequest(groupId, type, time, userUids), toResult(callback::onSuccess, callback::onFail));
    }

    public void updateMemberForbid(String groupId, int type, int time, ArrayList<String> userUids, MemberForbidCallback callback) {
        requestGroup(forbidRequest(groupId, type, time, userUids), toResult(callback::onSuccess, callback::onFail));
    }

    public void updateMemberForbidden(String groupId, int type, int time, ArrayList<String> userUids, MemberOperationCallback callback) {
        requestGroup(forbidRequest(groupId, type, time, userUids), toResult(callback::onSuccess, callback::onFail));
    }

    private SdkRequest forbidRequest(String groupId, int type, int time, List<String> userUids) {
        return new SdkRequest(SdkApiPath.groupForbidMembers).with("userId", myId()).with("groupId", groupId)
                .with("type", type).with("time", time).with("userUids", userUids);
    }

    /** Members forbidden for ever are removed from the group: their messages leave the open chat. */
    public void markForbiddenForever(String groupId, String[] userUids) {
        // Members are deleted from the store in the background. The listener post is made at once,
        // so the open chat may drop their messages before the store deletion ends. userUids must
        // not be null.
        TaskExecutor.getInstance().execute(() -> {
            for (String uid : userUids) {
                ChatManager.getInstance().deleteGroupMember(groupId, uid);
            }
        });
        RemoveUsersListener listener = ErrorReporterHolder.getInstance().getRemoveUsersListener();
        if (listener != null) {
            mainHandler.post(() -> listener.removeUsersMessages(userUids));
        }
    }

    public void getMemberForbidList(String groupId, ForbidListCallback callback) {
        SdkTask.request(new SdkRequest(SdkApiPath.groupForbidList).with("userId", myId()).with("groupId", groupId),
                new TypeToken<ArrayList<GroupEntity.GroupMemberForbidDTO>>() {
                }.getType(), new SdkTask.Result<ArrayList<GroupEntity.GroupMemberForbidDTO>>() {
                    @Override
                    public void onSuccess(ArrayList<GroupEntity.GroupMemberForbidDTO> data) {
                        callback.onResult(data == null ? new ArrayList<>() : data);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        callback.onFail(code, message);
                    }
                });
    }

    /**
     * The group's speaking ban: isGroupChat 1 when all members are banned, with the ban's
     * period; forbidUserUid names this user when they alone are banned.
     */
    private void requestForbidState(String groupId, SdkTask.Result<JsonObject> result) {
        // Both forbid-state queries below send this same request and read different fields from
        // the JSON reply.
        SdkTask.request(new SdkRequest("/biz/group/getGroupForbidState").with("userUid", myId()).with("groupId", groupId),
                JsonObject.class, result);
    }

    public void getAllForbidState(String groupId, AllForbidStateCallback callback) {
        requestForbidState(groupId, new SdkTask.Result<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                // The second argument is true whenever expireTime is above 0. Missing fields read
                // as 0.
                callback.onResult(intOf(data, "isGroupChat") == 1, longOf(data, "expireTime") > 0,
                        longOf(data, "updateTime"), longOf(data, "expireTime"));
            }

            @Override
            public void onFail(int code, String message) {
                callback.onFail(code, message);
            }
        });
    }

    public void queryEstoppelStatus(String groupId, EstoppelCallback callback) {
        requestForbidState(groupId, new SdkTask.Result<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                // This is true only when the reply names this user's id. A null id, or a reply
                // without forbidUserUid, gives false.
                boolean member = myId() != null && myId().equals(stringOf(data, "forbidUserUid"));
                callback.onEstoppelStatus(intOf(data, "isGroupChat") == 1, member,
                        longOf(data, "updateTime"), longOf(data, "expireTime"));
            }

            @Override
            public void onFail(int code, String message) {
                callback.onFail(code, message);
            }
        });
    }

    private static int intOf(JsonObject data, String key) {
        // A missing key or a JSON null gives 0.
        return data != null && data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsInt() : 0;
    }

    private static long longOf(JsonObject data, String key) {
        try {
            // A missing key, a JSON null or a value that cannot be read as a number gives 0L
            // instead of throwing.
            return data != null && data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsLong() : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static String stringOf(JsonObject data, String key) {
        // A missing key or a JSON null gives null.
        return data != null && data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString() : null;
    }

    /** The group's ongoing call: a BizCallEvent for the old call source, else a GroupCallNotifyEvent. */
    public void queryGroupCall(String groupId, boolean old, GroupCallCallback callback) {
        SdkTask.request(new SdkRequest(SdkApiPath.groupCallInfo).with("userId", myId()).with("groupId", groupId).with("old", old),
                old ? BizCallEvent.class : GroupCallNotifyEvent.class, new SdkTask.Result<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onCallInfo(old, (com.lanmetix.imsdk.netty.model.call.ICallEvent) data);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        callback.onFail(code, message);
                    }
                });
    }

    public void setShowQrCode(String groupId, boolean show, ResultCallback callback) {
        AppConfigManager.getInstance().submitToggleTask(groupId, show, callback);
    }

    /** Pins or unpins the group's conversation. */
    public void setTop(String groupId, boolean top, ResultCallback callback) {
        AppConfigManager.getInstance().submitChatSettingTask(groupId, top, callback);
    }

    public void setNewMemberSeeHistory(String groupId, boolean show, ResultCallback callback) {
        AppConfigManager.getInstance().submitSessionFlagTask(groupId, show, callback);
    }

    public void setPrivateChat(String groupId, boolean enable, ResultCallback callback) {
        AppConfigManager.getInstance().submitFlagRequestTask(groupId, enable, callback);
    }

    public void setAllForbid(String groupId, boolean forbid, ResultCallback callback) {
        AppConfigManager.getInstance().submitStateChangeTask(groupId, forbid, callback);
    }

    public void setNetCall(String groupId, boolean enable, ResultCallback callback) {
        AppConfigManager.getInstance().submitOptionToggleTask(groupId, enable, callback);
    }

    /** Do not disturb for the group's conversation. */
    public void setNoPrompt(String groupId, boolean noPrompt, ResultCallback callback) {
        AppConfigManager.getInstance().submitSwitchTask(groupId, noPrompt, callback);
    }

    public void setServerMsgNotify(String groupId, boolean notify, ResultCallback callback) {
        AppConfigManager.getInstance().submitTagTask(groupId, notify, callback);
    }

    public void setGroupActiveEnabled(String groupId, boolean enable, ResultCallback callback) {
        AppConfigManager.getInstance().submitConfirmTask(groupId, enable, callback);
    }

    public void updateGroupName(String groupId, String name, NicknameCallback callback) {
        requestGroup(new GroupNameModifyApi().setGroupId(groupId).setGroupName(name).setUserUid(myId()),
                toResult(callback::onSuccess, callback::onFail));
    }

    public void updateGroupAvatar(String groupId, String avatar, NicknameCallback callback) {
        requestGroup(new SdkRequest(SdkApiPath.groupAvatar).with("userId", myId()).with("groupId", groupId).with("groupAvatar", avatar),
                toResult(callback::onSuccess, callback::onFail));
    }

    /** This user's nickname in the group. */
    public void updateGroupNickname(String groupId, String nickname, NicknameCallback callback) {
        TaskExecutor.getInstance().execute(new GroupNickNameModifyTask(groupId, nickname, callback));
    }

    public void publishGroupNotice(String groupId, String notice, String translate, boolean retranslate, boolean pushAfterRetract, ResultCallback callback) {
        // The notice is sent as a chat message when pushAfterRetract is set, which gives isSendMsg
        // 1, and otherwise 0.
        requestGroup(new GroupNoticeCreateApi().setGroupId(groupId).setNoticeContent(notice).setTranslateContent(translate)
                .setIsSendMsg(pushAfterRetract ? 1 : 0).setUserUid(myId()), callback);
    }

    public void updateGroupNotice(String groupId, String noticeId, String notice, String translate, boolean retranslate, boolean pushAfterRetract, ActionCallback callback) {
        requestGroup(new SdkRequest(SdkApiPath.groupNoticeUpdate).with("userId", myId()).with("groupId", groupId)
                        .with("noticeId", noticeId).with("content", notice).with("translateContent", translate)
                        .with("retranslate", retranslate).with("pushAfterRetract", pushAfterRetract),
                toResult(callback::onSuccess, callback::onFail));
    }

    public void deleteNotice(String groupId, String noticeId, ActionCallback callback) {
        requestGroup(new SdkRequest(SdkApiPath.groupNoticeDelete).with("userId", myId()).with("groupId", groupId).with("noticeId", noticeId),
                toResult(callback::onSuccess, callback::onFail));
    }

    public void fetchNotice(String groupId, String noticeId, NoticeCallback callback) {
        TaskExecutor.getInstance().execute(new GroupNoticeFetchTask(groupId, noticeId, new GroupNoticeCallback() {
            @Override
            public void onSuccess(GroupEntity.GroupNoticeDTO notice) {
                callback.onSuccess(notice);
            }

            @Override
            public void onFail(int code, String message) {
                callback.onFail(code, message);
            }
        }));
    }

    public void markNoticeRead(String groupId, String noticeId, OperationCallback callback) {
        requestGroup(new SdkRequest(SdkApiPath.groupNoticeRead).with("userId", myId()).with("groupId", groupId).with("noticeId", noticeId),
                toResult(callback::onSuccess, callback::onFail));
    }

    /** A group request whose reply carries no data worth keeping. */
    private static void requestGroup(Object request, ResultCallback callback) {
        // The reply is parsed as a plain Object and thrown away. Success means only that the
        // request worked.
        SdkTask.request(request, Object.class, new SdkTask.Result<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess();
            }

            @Override
            public void onFail(int code, String message) {
                callback.onFail(code, message);
            }
        });
    }

    /**
     * This lets toResult take the onFail method of any callback type as a method reference.
     */
    private interface Fail {
        void onFail(int code, String message);
    }

    /**
     * Wraps a success Runnable and a Fail into a ResultCallback, so callbacks of other shapes can
     * use requestGroup and the task methods.
     */
    private static ResultCallback toResult(Runnable success, Fail fail) {
        return new ResultCallback() {
            @Override
            public void onSuccess() {
                success.run();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                fail.onFail(errCode, errMsg);
            }
        };
    }

    /* ---------------------------------------------------------------- builder */

    /**
     * The SDK's settings for the signed-in user; connect() stores them in AppConfigManager's
     * config and starts the SDK: database, requests, uploads and the IM socket to the TCP
     * address of the stored boot config (else the first node).
     */
    public static class Builder {
        private final Context context;
        /**
         * The builder collects values in its own SdkConfig. The shared config is not changed until
         * connect copies them over.
         */
        private final SdkConfig values = new SdkConfig();

        Builder(Context context) {
            this.context = context;
        }

        public Builder headers(Map<String, String> headers) {
            values.setHeaders(headers);
            return this;
        }

        public Builder deviceId(String deviceId) {
            values.setDeviceId(deviceId);
            return this;
        }

        public Builder deviceName(String deviceName) {
            values.setDeviceName(deviceName);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            values.setBaseUrl(baseUrl);
            return this;
        }

        public Builder heartbeatInterval(long heartbeatInterval) {
            values.setHeartbeatInterval(heartbeatInterval);
            return this;
        }

        public Builder appId(String appId) {
            values.setAppId(appId);
            return this;
        }

        public Builder autoReconnect(boolean autoReconnect) {
            values.setAutoReconnect(autoReconnect);
            return this;
        }

        public Builder token(String token) {
            values.setToken(token);
            return this;
        }

        public Builder userUid(String userUid) {
            values.setUserId(userUid);
            return this;
        }

        public Builder userName(String userName) {
            values.setUserName(userName);
            return this;
        }

        public Builder nickname(String nickname) {
            values.setNickname(nickname);
            return this;
        }

        public Builder avatar(String avatar) {
            values.setAvatar(avatar);
            return this;
        }

        public Builder roleName(String roleName) {
            values.setRoleName(roleName);
            return this;
        }

        public Builder roleNameEn(String roleNameEn) {
            values.setRoleNameEn(roleNameEn);
            return this;
        }

        public Builder headWearUrl(String headWearUrl) {
            values.setHeadWearUrl(headWearUrl);
            return this;
        }

        public Builder nodes(List<NodeInfo> nodes) {
            values.setNodes(nodes);
            return this;
        }

        public Builder newMsgNotify(boolean notify) {
            values.setNewMsgNotify(notify);
            return this;
        }

        public Builder voiceNotify(boolean notify) {
            values.setVoiceNotify(notify);
            return this;
        }

        public Builder shakeNotify(boolean notify) {
            values.setShakeNotify(notify);
            return this;
        }

        public Builder channel(String channel) {
            values.setChannel(channel);
            return this;
        }

        public Builder sendInterval(long sendInterval) {
            values.setSendInterval(sendInterval);
            return this;
        }

        public Builder translateConfig(String translateConfig) {
            values.setTranslateConfig(translateConfig);
            return this;
        }

        /** Stores the settings and starts the SDK for this user. */
        public void connect() {
            // A user id and a token are required. Without them this throws before any shared state
            // is changed.
            if (TextUtils.isEmpty(values.getUserId()) || TextUtils.isEmpty(values.getToken())) {
                throw new IllegalStateException("AppSession: no signed-in user");
            }
            SdkConfig config = AppConfigManager.getConfigWithContext(context);
            // Every field is copied, including those the builder never set, so an unset value
            // replaces what the shared config held before.
            config.setToken(values.getToken())
                    .setUserId(values.getUserId())
                    .setUserName(values.getUserName())
                    .setNickname(values.getNickname())
                    .setAvatar(values.getAvatar())
                    .setRoleName(values.getRoleName())
                    .setRoleNameEn(values.getRoleNameEn())
                    .setHeadWearUrl(values.getHeadWearUrl())
                    .setDeviceId(values.getDeviceId())
                    .setDeviceName(values.getDeviceName())
                    .setBaseUrl(values.getBaseUrl())
                    .setHeaders(values.getHeaders())
                    .setHeartbeatInterval(values.getHeartbeatInterval())
                    .setAppId(values.getAppId())
                    .setAutoReconnect(values.isAutoReconnect())
                    .setNodes(values.getNodes())
                    .setNewMsgNotify(values.isNewMsgNotify())
                    .setVoiceNotify(values.isVoiceNotify())
                    .setShakeNotify(values.isShakeNotify())
                    .setChannel(values.getChannel())
                    .setSendInterval(values.getSendInterval())
                    .setTranslateConfig(values.getTranslateConfig());
            BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
            // The stored boot config's TCP address comes first. Without it, the first node's
            // address is used.
            String address = bootInfo != null ? bootInfo.getTcpAddress() : null;
            if (TextUtils.isEmpty(address) && !values.getNodes().isEmpty()) {
                address = values.getNodes().get(0).getAddress();
            }
            // The address is set only if it has a colon after its first character, as in
            // "host:443". A value like ":443", or one without a colon, leaves the config's earlier
            // socket address in place.
            if (!TextUtils.isEmpty(address) && address.lastIndexOf(':') > 0) {
                config.setSocketAddress(address);
            }
            // Init runs last, so the SDK starts with the settings just copied.
            AppConfigManager.getInstance().init();
        }
    }

    /**
     * The signed-in user. Login info is the base; the user info fetched later wins for uid, user
     * name, nickname and avatar where it is not empty. Role names and head wear come from the
     * login info only.
     */
    public static class User {
        private String userUid;
        private String userName;
        private String nickname;
        private String avatar;
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;

        static User from(LoginModel loginInfo, UserInfoApi.UserInfo userInfo) {
            User user = new User();
            user.userUid = loginInfo.getUserUID();
            user.userName = loginInfo.getUserName();
            user.nickname = loginInfo.getNickname();
            user.avatar = loginInfo.getAvatar();
            user.roleName = loginInfo.getRoleName();
            user.roleNameEn = loginInfo.getRoleNameEn();
            user.headWearUrl = loginInfo.getHeadWearUrl();
            if (userInfo != null) {
                // Each field from the fetched info wins only when it is not empty. Example: a
                // login nickname "A" with a fetched nickname "" stays "A", while a fetched "B"
                // gives "B".
                if (!TextUtils.isEmpty(userInfo.getUserUid())) {
                    user.userUid = userInfo.getUserUid();
                }
                if (!TextUtils.isEmpty(userInfo.getUserName())) {
                    user.userName = userInfo.getUserName();
                }
                if (!TextUtils.isEmpty(userInfo.getNickname())) {
                    user.nickname = userInfo.getNickname();
                }
                if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                    user.avatar = userInfo.getAvatar();
                }
            }
            return user;
        }

        public String getUserUid() {
            return userUid;
        }

        /**
         * Same value as getUserUid().
         */
        public String getUserId() {
            return userUid;
        }

        /**
         * Returns the same uid as getUserUid, as does getUuid below.
         */
        public String getUid() {
            return userUid;
        }

        public String getUuid() {
            return userUid;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNickName() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }
    }
}
