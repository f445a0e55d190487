/*
 * Process-wide singleton registry. Each single-listener slot is a volatile field that its setter
 * replaces. Each multi-listener list is copy-on-write, and per-chat data lives in concurrent maps
 * keyed by chatId. Every slot starts empty and can be emptied again by a setter or by
 * clearListeners, so readers must handle null. clearListeners drops only screen-scoped listeners,
 * and clear also wipes per-chat data. Neither one touches the reporter or the connection-level
 * listeners such as token, status or error.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Pair;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's central store of listeners and per-conversation state: whoever registers a listener
 * (AppSession, AppConfigManager, the screens) puts it here, and the connection, tasks and
 * notifiers read it from here. Also holds the listener that business errors are reported to
 * (type 3: the account is restricted or abnormal, with the message to show).
 */
public class ErrorReporterHolder {

    public interface Reporter {
        void report(int type, String message);
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final ErrorReporterHolder INSTANCE = new ErrorReporterHolder();

    /**
     * The single slots are volatile, so a listener set on one thread (say, a screen on the main
     * thread) is seen by the connection or task threads that read it later. Each slot holds at
     * most one listener, and setting a new one silently replaces the old one.
     */
    private volatile Reporter mReporter;
    private volatile ErrorListener errorListener;
    private volatile TokenInvalidListener tokenInvalidListener;
    private volatile TokenListener tokenListener;
    private volatile ConversationChangeListener conversationListener;
    private volatile ConversationLoadListener conversationLoadListener;
    private volatile GroupListener groupListener;
    private volatile StatusListener statusListener;
    private volatile NoticeListener noticeListener;
    private volatile ConfigChangeListener configChangeListener;
    private volatile NotificationListener notificationListener;
    private volatile ReceiveListener receiveListener;
    private volatile MediaListener mediaListener;
    private volatile OnlineStateListener onlineStateListener;
    private volatile SyncStateListener syncStateListener;
    private volatile MessageEventListener messageEventListener;
    private volatile ProfileListener profileListener;
    private volatile ReadStateListener readStateListener;
    private volatile FriendInviteCallback friendInviteCallback;
    /**
     * This slot holds the GroupMemberUpdateListener and is reached through the generic
     * getListener/setListener pair. clearListeners resets it.
     */
    private volatile GroupMemberUpdateListener listener;
    private volatile ReloadListener reloadListener;
    private volatile RemoveUsersListener removeUsersListener;

    /**
     * Copy-on-write lists let a dispatcher iterate a snapshot while screens add or remove
     * listeners, so a listener that removes itself during a callback causes no
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<ConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<MessageObserver> messageObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<StringCallback> stringCallbacks = new CopyOnWriteArrayList<>();
    /**
     * ArrayMap is not thread-safe, so every read and write of this map in the class is wrapped in
     * synchronized(chatWindowListeners).
     */
    private final ArrayMap<String, ChatWindowListener> chatWindowListeners = new ArrayMap<>();
    /**
     * ConcurrentHashMap rejects null keys and null values. This is why every accessor below checks
     * for a null chatId or key, and why the put methods turn a null value into a removal.
     */
    private final Map<String, ConversationRecord> conversationRecords = new ConcurrentHashMap<>();
    private final Map<String, String> msgStrs = new ConcurrentHashMap<>();
    private final Map<String, String> stringValues = new ConcurrentHashMap<>();
    private final Map<String, Boolean> states = new ConcurrentHashMap<>();
    private final Map<String, MsgBean> firstMessages = new ConcurrentHashMap<>();
    private final Map<String, MsgBean> lastMessages = new ConcurrentHashMap<>();

    public static ErrorReporterHolder getInstance() {
        return INSTANCE;
    }

    public Reporter getReporter() {
        return mReporter;
    }

    /**
     * Passing null clears the reporter. Readers of getReporter must handle that.
     */
    public void setReporter(Reporter reporter) {
        mReporter = reporter;
    }

    public ErrorListener getErrorListener() {
        return errorListener;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public TokenInvalidListener getTokenInvalidListener() {
        return tokenInvalidListener;
    }

    public void setTokenInvalidListener(TokenInvalidListener listener) {
        tokenInvalidListener = listener;
    }

    public TokenListener getTokenListener() {
        return tokenListener;
    }

    public void setTokenListener(TokenListener listener) {
        tokenListener = listener;
    }

    /**
     * This is the single ConversationChangeListener slot. It is separate from the
     * conversationListeners list, which holds many ConversationListener instances.
     */
    public ConversationChangeListener getConversationListener() {
        return conversationListener;
    }

    public void setConversationListener(ConversationChangeListener listener) {
        conversationListener = listener;
    }

    public ConversationLoadListener getConversationLoadListener() {
        return conversationLoadListener;
    }

    public void setConversationLoadListener(ConversationLoadListener listener) {
        conversationLoadListener = listener;
    }

    public GroupListener getGroupListener() {
        return groupListener;
    }

    public void setGroupListener(GroupListener listener) {
        groupListener = listener;
    }

    public StatusListener getStatusListener() {
        return statusListener;
    }

    public void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    public NoticeListener getNoticeListener() {
        return noticeListener;
    }

    public void setNoticeListener(NoticeListener listener) {
        noticeListener = listener;
    }

    public ConfigChangeListener getConfigChangeListener() {
        return configChangeListener;
    }

    public void setConfigChangeListener(ConfigChangeListener listener) {
        configChangeListener = listener;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public ReceiveListener getReceiveListener() {
        return receiveListener;
    }

    public void setReceiveListener(ReceiveListener listener) {
        receiveListener = listener;
    }

    public MediaListener getMediaListener() {
        return mediaListener;
    }

    public void setMediaListener(MediaListener listener) {
        mediaListener = listener;
    }

    public OnlineStateListener getOnlineStateListener() {
        return onlineStateListener;
    }

    public void setOnlineStateListener(OnlineStateListener listener) {
        onlineStateListener = listener;
    }

    public SyncStateListener getSyncStateListener() {
        return syncStateListener;
    }

    public void setSyncStateListener(SyncStateListener listener) {
        syncStateListener = listener;
    }

    public MessageEventListener getMessageEventListener() {
        return messageEventListener;
    }

    public void setMessageEventListener(MessageEventListener listener) {
        messageEventListener = listener;
    }

    public ProfileListener getProfileListener() {
        return profileListener;
    }

    public void setProfileListener(ProfileListener listener) {
        profileListener = listener;
    }

    public ReadStateListener getReadStateListener() {
        return readStateListener;
    }

    public void setReadStateListener(ReadStateListener listener) {
        readStateListener = listener;
    }

    public FriendInviteCallback getFriendInviteCallback() {
        return friendInviteCallback;
    }

    public void setFriendInviteCallback(FriendInviteCallback callback) {
        friendInviteCallback = callback;
    }

    /** The listener told when a group's members were synced. */
    public GroupMemberUpdateListener getListener() {
        return listener;
    }

    public void setListener(GroupMemberUpdateListener listener) {
        this.listener = listener;
    }

    public ReloadListener getReloadListener() {
        return reloadListener;
    }

    public void setReloadListener(ReloadListener listener) {
        reloadListener = listener;
    }

    public RemoveUsersListener getRemoveUsersListener() {
        return removeUsersListener;
    }

    public void setRemoveUsersListener(RemoveUsersListener listener) {
        removeUsersListener = listener;
    }

    /**
     * Returns the live list rather than a copy. Dispatchers iterate it directly, and any change
     * made through it affects every caller.
     */
    public CopyOnWriteArrayList<ConversationListener> getConversationListeners() {
        return conversationListeners;
    }

    /**
     * Null is ignored, and so is a listener that is already registered, so a screen that registers
     * twice is still notified only once.
     */
    public void addConversationListener(ConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeConversationListener(ConversationListener listener) {
        conversationListeners.remove(listener);
    }

    public CopyOnWriteArrayList<MessageObserver> getMessageObservers() {
        return messageObservers;
    }

    /**
     * Uses the same null and duplicate checks as addConversationListener.
     */
    public void addMessageObserver(MessageObserver observer) {
        if (observer != null && !messageObservers.contains(observer)) {
            messageObservers.add(observer);
        }
    }

    public CopyOnWriteArrayList<StringCallback> getStringCallbacks() {
        return stringCallbacks;
    }

    /**
     * Unlike the other lists, this one has no duplicate check, so adding the same callback twice
     * puts two entries in the list.
     */
    public void addStringCallback(StringCallback callback) {
        if (callback != null) {
            stringCallbacks.add(callback);
        }
    }

    /**
     * Copies the map under the lock and returns the copy. Callers can then iterate without holding
     * the lock, and changes to the copy never reach the registry.
     */
    public ArrayMap<String, ChatWindowListener> getChatWindowListeners() {
        synchronized (chatWindowListeners) {
            return new ArrayMap<>(chatWindowListeners);
        }
    }

    /**
     * Holds one listener per chat: a second put for the same chatId replaces the first.
     */
    public void putChatWindowListener(String chatId, ChatWindowListener listener) {
        synchronized (chatWindowListeners) {
            chatWindowListeners.put(chatId, listener);
        }
    }

    public void removeChatWindowListener(String chatId) {
        synchronized (chatWindowListeners) {
            chatWindowListeners.remove(chatId);
        }
    }

    public ConversationRecord getConversationRecord(String chatId) {
        // The null guard is needed because ConcurrentHashMap.get(null) throws. A null chatId
        // simply reads as "no record".
        return chatId == null ? null : conversationRecords.get(chatId);
    }

    public void putConversationRecord(String chatId, ConversationRecord record) {
        // A null record is ignored and does not remove the existing entry. This differs from
        // putMsgStr, where a null value removes the entry.
        if (chatId != null && record != null) {
            conversationRecords.put(chatId, record);
        }
    }

    public void removeConversationRecord(String chatId) {
        if (chatId != null) {
            conversationRecords.remove(chatId);
        }
    }

    /** The text last kept for a conversation (its unsent input), or null. */
    public String getMsgStr(String chatId) {
        return chatId == null ? null : msgStrs.get(chatId);
    }

    public void putMsgStr(String chatId, String text) {
        if (chatId == null) {
            return;
        }
        // A null text removes the entry, so putMsgStr(id, null) does the same as removeMsgStr(id).
        if (text == null) {
            msgStrs.remove(chatId);
        } else {
            msgStrs.put(chatId, text);
        }
    }

    public void removeMsgStr(String chatId) {
        if (chatId != null) {
            msgStrs.remove(chatId);
        }
    }

    public String getStringValue(String key) {
        return key == null ? null : stringValues.get(key);
    }

    public void putStringValue(String key, String value) {
        if (key == null) {
            return;
        }
        // A null value removes the key, in the same way as putMsgStr.
        if (value == null) {
            stringValues.remove(key);
        } else {
            stringValues.put(key, value);
        }
    }

    public void removeStringValue(String key) {
        if (key != null) {
            stringValues.remove(key);
        }
    }

    public boolean getState(String key) {
        // A missing key and a null key both read as false, so a state that was never stored
        // behaves like false.
        Boolean state = key == null ? null : states.get(key);
        return state != null && state;
    }

    public void putState(String key, boolean state) {
        if (key != null) {
            states.put(key, state);
        }
    }

    public void removeState(String key) {
        if (key != null) {
            states.remove(key);
        }
    }

    /** The newest message loaded for a chat by its last history load. */
    public void setLastMessage(String chatId, MsgBean msg) {
        if (chatId == null) {
            return;
        }
        // A null message removes the entry, and getLastMessagePair then returns null for that
        // chat.
        if (msg == null) {
            lastMessages.remove(chatId);
        } else {
            lastMessages.put(chatId, msg);
        }
    }

    /** The oldest message loaded for a chat by its first history load. */
    public void setFirstMessage(String chatId, MsgBean msg) {
        if (chatId == null) {
            return;
        }
        // A null message removes the entry, so getFirstMessage then returns null.
        if (msg == null) {
            firstMessages.remove(chatId);
        } else {
            firstMessages.put(chatId, msg);
        }
    }

    public MsgBean getFirstMessage(String chatId) {
        return chatId == null ? null : firstMessages.get(chatId);
    }

    /** (chatId, newest loaded message), or null when the chat has loaded nothing yet. */
    public Pair<String, MsgBean> getLastMessagePair(String chatId) {
        // For example, after setLastMessage("c1", m) this returns ("c1", m). After a further
        // setLastMessage("c1", null) it returns null.
        if (chatId == null || !lastMessages.containsKey(chatId)) {
            return null;
        }
        return new Pair<>(chatId, lastMessages.get(chatId));
    }

    /** Drops the listeners of screens; the session's own listeners stay. */
    public void clearListeners() {
        // Clears the three lists, the chat window map and the five screen-scoped slots. The
        // reporter, error, token, status and the other connection-level slots keep their
        // listeners.
        conversationListeners.clear();
        messageObservers.clear();
        stringCallbacks.clear();
        synchronized (chatWindowListeners) {
            chatWindowListeners.clear();
        }
        conversationListener = null;
        conversationLoadListener = null;
        reloadListener = null;
        removeUsersListener = null;
        listener = null;
    }

    /** Drops everything kept for the signed-in user (sign-out). */
    public void clear() {
        // Clears the listeners first, then every per-chat map. The connection-level listeners and
        // the reporter survive even this.
        clearListeners();
        conversationRecords.clear();
        msgStrs.clear();
        stringValues.clear();
        states.clear();
        firstMessages.clear();
        lastMessages.clear();
    }
}
