/*
 * Runs a chat screen around one shared list, `messages`, which is kept in step with `fpSeenMap`
 * and `messageAdapter`. History pages from AppSession arrive through `historyListener` and live
 * messages through `receiveListener`. Local sends go through `onMessageReceived` before
 * `AppSession` sends them, so each path that adds rows either skips or replaces an fp already
 * shown and asks `shouldInterceptMessage` first. `onEvent` wires the views, registers with
 * `AppSession` and `ChatServiceManager`, and asks for the newest page; `onResume` registers again
 * and `onDestroy` leaves the conversation. Row taps come back through `onMessageAction` and
 * `itemListener`, and deletions remove rows only after `AppSession` reports success.
 */
package com.lanmetix.im.chat.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.audio.VoicePlayer;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.view.custom.CustomRightBluePopup;
import com.lanmetix.base.view.web.WebViewActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.ChatLinkRvAdapter;
import com.lanmetix.im.chat.adapter.ChatMessageAdapter;
import com.lanmetix.im.chat.bean.BigEmojiPackage;
import com.lanmetix.im.chat.bean.StickersPackageBean;
import com.lanmetix.im.chat.databinding.ActivityChatBinding;
import com.lanmetix.im.chat.pop.MessageAtPickerPopup;
import com.lanmetix.im.chat.pop.MessageDeleteConfirmPopup;
import com.lanmetix.im.chat.view.ChatBottomBar;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.mine.api.HasPayPasswordApi;
import com.lanmetix.imsdk.netty.model.ImageMsgContent;
import com.lanmetix.imsdk.netty.model.MessageType;
import com.lanmetix.imsdk.netty.model.FileMsgContent;
import com.lanmetix.imsdk.netty.model.GameStickersMsgContent;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.RedPackMsgContent;
import com.lanmetix.imsdk.netty.model.StickersMsgContent;
import com.lanmetix.imsdk.netty.model.VideoMsgContent;
import com.lanmetix.imsdk.netty.model.VoiceMsgContent;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

import unnamed.ActivityRouter;
import unnamed.AlbumPicker;
import unnamed.AppConfigManager;
import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.ChatService;
import unnamed.ChatServiceManager;
import unnamed.EmojiPackageManager;
import unnamed.EventBus;
import unnamed.GroupMemberCache;
import unnamed.HistoryMessageListener;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.MessageReceiveListener;
import unnamed.OnActionSelectListener;
import unnamed.OnHttpListener;
import unnamed.PopupBuilder;
import unnamed.RedPacketTracker;
import unnamed.ResultCallback;
import unnamed.ServerClock;
import unnamed.ThumbnailCreator;
import unnamed.ToastUtils2;
import unnamed.TypeReference;
import unnamed.VoicePlayListener;
import unnamed.VoiceUtils;

/**
 * The chat screen shared by one-to-one, group and file helper chats: the message list with
 * paging to older messages, the input bar, the link row, multi-select with forward and delete,
 * and sending text and pictures. Subclasses decide who may send, what a tap on a sender or a
 * special message opens, and which notices are hidden.
 */
public abstract class ChatActivity<B extends ViewBinding> extends BaseActivity<B> implements OnHttpListener<Object>, ChatService {

    /** Ordinary members may recall their own messages for this long. */
    public static final long RECALL_TIME = 2 * 60 * 1000;

    /**
     * Read from the "chatId" extra in initView. It keys every AppSession call and listener
     * registration of this screen, and ChatService calls carrying another id are ignored.
     */
    public String chatId;
    public String chatName;
    public String chatAvatar;
    /**
     * Nothing in this class sets it, so it stays false unless a subclass sets it before initView,
     * where the adapter takes its value at construction.
     */
    public boolean isGroup;
    /** Whether the link row above the messages is shown. */
    public boolean areaLinkVisible = true;
    /**
     * Set from the intent; loadMessagesAround sets it back to false once it has found the message
     * or stopped searching.
     */
    public boolean comeInWithPosition;
    public String positionMsgFp;
    public long positionMsgTime;
    /**
     * Read from AppSession's current user in initView; checkPayPassword does nothing while it is
     * empty.
     */
    public String userUid;
    public UserInfoApi.UserInfo userInfo;
    /**
     * Set by updateChatSetting and read by openEnvelopeSend; checkPayPassword only reports to
     * onPayPasswordResult, which leaves this field alone unless a subclass overrides it.
     */
    public boolean hasPayPassword;

    /**
     * Holds the same `messages` list, so a position in the adapter is the index in `messages`;
     * methods use `indexOf(fp)` and then `messages.set` or `remove` at that index.
     */
    public ChatMessageAdapter messageAdapter;
    public ChatLinkRvAdapter linkAdapter;
    /** The messages shown, oldest first; shared with messageAdapter. */
    public final List<MsgBean> messages = new CopyOnWriteArrayList<>();
    /** fp of every message in messages, so a message delivered twice is shown once. */
    public final Map<String, String> fpSeenMap = new ConcurrentHashMap<>();
    /** Count of stored messages read so far, handed back to loadHistory for paging. */
    public int loadedCount;
    /** The message chosen with Quote, sent as the quoted message with the next text; null for none. */
    public MsgBean quoteMsg;

    /**
     * Looked up by id in initView and may be null when a layout lacks the view, which is why
     * onEvent, onConnectStatus and updateChatSetting test for null.
     */
    public TextView nicknameTv;
    public TextView ipTv;
    public TextView connectStatusTv;
    public ImageView onlineIv;
    public View scheduleDeleteView;
    public View settingView;
    public BasePopupView tipsPopup;
    /**
     * Starts true, so the first "connected" event after opening does not count as a reconnect;
     * only a false followed by a true calls onReconnected.
     */
    private boolean connected = true;

    /**
     * A forward finished in the contact picker: the multi-select ends.
     */
    /** FileSelectorActivity returns the picked files as "pathList"; each goes out as a file message. */
    public ActivityResultLauncher<Intent> fileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A result other than OK, or one without data, sends nothing.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    ArrayList<String> paths = result.getData().getStringArrayListExtra("pathList");
                    // A missing "pathList" extra is read as an empty list, so no message goes out.
                    for (String path : paths == null ? new ArrayList<String>() : paths) {
                        // Each file message is shown before it is sent, so the row appears at
                        // once; a later delivery with the same fp replaces that row instead of
                        // adding a second one.
                        MsgBean msg = MsgBean.obtainFileMsg(chatId, getChatType(), FileMsgContent.create(path));
                        onMessageReceived(msg);
                        AppSession.getInstance().sendMessage(msg);
                    }
                }
            });
    /**
     * Both the single-message forward and launchContactSelect launch the contact picker through
     * this launcher. exitMultiSelect returns at once when multi-select is off, so a single forward
     * that ends with OK changes nothing on screen.
     */
    public ActivityResultLauncher<Intent> forwardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    exitMultiSelect();
                }
            });

    /**
     * AppSession calls onLocalLoaded with the newest page, onMoreLoaded with pages older than
     * those shown, and onCleared when the chat's messages are wiped.
     */
    public final HistoryMessageListener historyListener = new HistoryMessageListener() {
        @Override
        public void onLocalLoaded(List<MsgBean> messageList, int localCount) {
            // A count of 0 keeps the count from earlier loads rather than resetting the paging
            // offset.
            if (localCount > 0) {
                loadedCount = localCount;
            }
            // Taken before updateMessageList replaces the list, because afterwards an empty start
            // can no longer be told apart.
            boolean firstLoad = messages.isEmpty();
            updateMessageList(messageList);
            chat().refreshLayout.finishRefresh();
            // Only the first fill scrolls to the newest message and asks the subclass to refresh;
            // later reloads keep the user's scroll position.
            if (firstLoad) {
                scrollToBottom();
                refreshMessages(true);
            }
            if (!messages.isEmpty()) {
                // The newest message shown is marked read; the callback ignores the result.
                MsgBean last = messages.get(messages.size() - 1);
                AppSession.getInstance().markMessageRead(last, last.getFromRealUid(), chatId, isGroup, (msgId, success) -> {
                });
            }
        }

        @Override
        public void onMoreLoaded(List<MsgBean> msgBeanList, boolean isMerge) {
            // The pull-to-refresh spinner stops before the empty check, so it also ends when there
            // is nothing older.
            chat().refreshLayout.finishRefresh();
            if (msgBeanList == null || msgBeanList.isEmpty()) {
                return;
            }
            List<MsgBean> older = new ArrayList<>();
            for (MsgBean msg : msgBeanList) {
                // Same filter as updateMessageList: an fp already shown, or a message the subclass
                // hides, is dropped, and each kept fp is recorded.
                if (!fpSeenMap.containsKey(msg.getFp()) && !shouldInterceptMessage(msg, chatId)) {
                    fpSeenMap.put(msg.getFp(), "1");
                    older.add(msg);
                }
            }
            // Prepended as a block in the order received.
            messages.addAll(0, older);
            if (isMerge) {
                // messages the server sync stored may be newer than the shown ones: in time order
                messages.sort(Comparator.comparingLong(MsgBean::getLocalSendTime));
                messageAdapter.notifyDataSetChanged();
            } else {
                // Example: 20 older rows are reported as inserted at positions 0 to 19, and the
                // rows already shown shift down by 20 without a full redraw.
                messageAdapter.notifyItemRangeInserted(0, older.size());
            }
        }

        @Override
        public void onCleared() {
            // The fps are cleared along with the rows, so messages delivered afterwards are not
            // taken for duplicates.
            fpSeenMap.clear();
            messages.clear();
            messageAdapter.notifyDataSetChanged();
        }
    };

    public final MessageReceiveListener receiveListener = new MessageReceiveListener() {
        @Override
        public void onReceive(MsgBean msg, String toId) {
            // The message may arrive on a non-main thread; posting to the UI thread keeps every
            // change to `messages` and the adapter on the main thread.
            runOnUiThread(() -> onMessageReceived(msg));
        }
    };

    /**
     * Called here only once, with true, after the first local page fills an empty list.
     */
    public abstract void refreshMessages(boolean hasMoreCache);

    /**
     * Gates text, voice, album, file and sticker sending; calls and the red envelope form are not
     * checked against it.
     */
    public abstract boolean canSend();

    /**
     * True hides the message (and lets the screen act on it first, e.g. a group notice changed).
     */
    public abstract boolean shouldInterceptMessage(MsgBean msg, String chatId);

    /** A tap on a name card message. */
    public abstract void openMessageDetail(MsgBean msg);

    /** A tap on a group notice message (or null for the notice list). */
    public abstract void openLocation(MsgBean msg);

    /** A tap on a sender's avatar. */
    public abstract void playVideo(MsgBean msg);

    /** A long press on a sender's avatar. */
    public abstract void showMessageMenu(View targetView, MsgBean msg);

    /** The settings button in the header. */
    public abstract void onHeaderRightAction();

    /** A call action of the input bar; isVoice tells voice from video. */
    public abstract void handleChatMenu(boolean isVoice);

    /** "@" was typed in the input. */
    public abstract void openMoreMenu();

    /**
     * Chat type of sent messages: 0 one-to-one, 1 group.
     */
    public int getChatType() {
        // The value goes into every MsgBean built by this screen.
        return isGroup ? 1 : 0;
    }

    public int getUserGroupRole() {
        return 0;
    }

    /**
     * Called here only from exitMultiSelect, after the bars are switched back.
     */
    public void onMultiSelectChanged() {
    }

    /**
     * Called with true from enterMultiSelect and with false from exitMultiSelect, each time after
     * the input bar and the multi-select bar have swapped.
     */
    public void onMultiSelectModeChanged(boolean inMultiSelect) {
    }

    /**
     * Receives the result of checkPayPassword; a missing data value arrives as false.
     */
    public void onPayPasswordResult(boolean hasPayPassword) {
    }

    /**
     * By default, only the user's own messages inside the recall time; subclasses may widen this,
     * for example by role.
     */
    public boolean canWithdraw(MsgBean msg, boolean withinTimeLimit) {
        return withinTimeLimit && msg.isMeSend();
    }

    /**
     * Whether group activity levels are on, with the user's total and daily score.
     */
    public Pair<Boolean, Pair<Long, Long>> getActiveScoreInfo() {
        // The default keeps levels off, so a tap on the role label (action 9) does nothing.
        return new Pair<>(false, new Pair<>(0L, 0L));
    }

    /**
     * Link-row taps pass -1 as messageId; an item with an empty URL opens nothing.
     */
    public void onLinkClick(int messageId, ChatLinkRvAdapter.LinkItem item) {
        if (!TextUtils.isEmpty(item.getUrl())) {
            WebViewActivity.start(this, WebViewActivity.MODE_URL, item.getUrl());
        }
    }

    /**
     * The IM connection came back: messages missed meanwhile are loaded.
     */
    public void onReconnected() {
        // A reset load sets loadedCount back to 0 and asks for the newest page.
        loadMessages(true, null);
    }

    /**
     * Subclasses must bind ActivityChatBinding; any other binding type makes this cast throw.
     */
    public ActivityChatBinding chat() {
        return (ActivityChatBinding) mBinding;
    }

    @Override
    public void initView() {
        // Missing extras leave chatId, chatName and chatAvatar null, the flag false and the time
        // 0.
        Intent intent = getIntent();
        chatId = intent.getStringExtra("chatId");
        chatName = intent.getStringExtra("chatName");
        chatAvatar = intent.getStringExtra("chatAvatar");
        comeInWithPosition = intent.getBooleanExtra("isComeInWithPosition", false);
        positionMsgFp = intent.getStringExtra("positionMsgFp");
        positionMsgTime = intent.getLongExtra("positionMsgTime", 0);
        userInfo = AppSettings.getInstance().getUserInfo();
        userUid = AppSession.getInstance().getCurrentUser().getUserUid();

        nicknameTv = findViewById(R.id.tv_center_title);
        ipTv = findViewById(R.id.tv_chat_ip);
        connectStatusTv = findViewById(R.id.tv_chat_connect_status);
        onlineIv = findViewById(R.id.iv_chat_online);
        scheduleDeleteView = findViewById(R.id.iv_chat_schedule_delete);
        settingView = findViewById(R.id.iv_right_icon);

        // The adapter is given the shared list and the current isGroup; later changes to isGroup
        // do not reach it.
        messageAdapter = new ChatMessageAdapter(messages, chatId, isGroup);
        messageAdapter.setChatName(chatName);
        messageAdapter.setChatAvatar(chatAvatar);
        messageAdapter.setActionListener(this::onMessageAction);
        messageAdapter.setItemListener(itemListener);
        messageAdapter.setLinkClickListener(link -> WebViewActivity.start(this, WebViewActivity.MODE_URL, link));
        // The three multi-select buttons are enabled only while at least one message is selected.
        messageAdapter.setOnSelectionChangeListener(count -> {
            chat().btMultiForward.setEnabled(count > 0);
            chat().btMultiMergeForward.setEnabled(count > 0);
            chat().btMultiDelete.setEnabled(count > 0);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short chat against the input bar rather than at the top.
        layoutManager.setStackFromEnd(true);
        chat().rvChat.setLayoutManager(layoutManager);
        chat().rvChat.setAdapter(messageAdapter);

        linkAdapter = new ChatLinkRvAdapter();
        chat().rvChatLink.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        chat().rvChatLink.setAdapter(linkAdapter);
        // Link-row items go through onLinkClick with -1 as the message id, so subclasses can
        // handle them separately from links inside messages.
        linkAdapter.setOnItemClickListener((adapter, view, position) -> onLinkClick(-1, linkAdapter.getItem(position)));
        // The link adapter is still empty here, so the row starts hidden.
        updateLinkAreaVisibility();
    }

    @Override
    public void onEvent() {
        if (settingView != null) {
            // The header's right icon goes to the subclass.
            click(settingView, v -> onHeaderRightAction());
        }
        // Pull-to-refresh pages back to older messages rather than reloading the newest.
        chat().refreshLayout.setOnRefreshListener(refreshLayout -> loadOlderMessages());
        chat().chatBottomBar.setOnBarListener(new ChatBottomBar.OnBarListener() {
            @Override
            public boolean onSend(String text, String atInfo) {
                // Returns false, and sends nothing, when the bar is banned or canSend refuses.
                return sendText(text, atInfo);
            }

            @Override
            public void onAction(int actionId) {
                onBottomAction(actionId);
            }

            @Override
            public void onAtInput() {
                openMoreMenu();
            }

            @Override
            public void onVoice(String path, int length) {
                sendVoice(path, length);
            }
        });
        // The normal forward and the merged forward differ only in the isMergeMsg flag passed to
        // the contact picker.
        click(chat().btMultiForward, v -> forwardSelected(false));
        click(chat().btMultiMergeForward, v -> forwardSelected(true));
        click(chat().btMultiDelete, v -> {
            List<MsgBean> selected = messageAdapter.getSelectedMessages();
            // The selection is also checked here, so an empty selection never opens the confirm
            // popup.
            if (!selected.isEmpty()) {
                showDeleteConfirm(true, null, selected);
            }
        });

        // Connection changes go to onConnectStatus, which hides or shows the status text and
        // reloads after a reconnect.
        EventBus.get().with("updateConnectStatus").observe(this, this::onConnectStatus);
        ChatServiceManager.getInstance().setChatService(this);
        AppSession.getInstance().enterConversation(chatId);
        // The listeners are registered before loadMessages, because loadHistory takes no callback:
        // the page it loads reaches the screen only through historyListener.
        AppSession.getInstance().addHistoryListener(chatId, historyListener);
        AppSession.getInstance().addMessageListener(chatId, receiveListener);
        loadMessages(true, null);
        // The whole conversation is marked read on opening, apart from the per-message marks made
        // as pages and messages arrive.
        AppSession.getInstance().markConversationRead(chatId);
    }

    /**
     * Back in front (a pay password may have been set meanwhile): the chat asks again whether one is set, and
     * enters its chat and listens again, as another screen of the same chat drops the chat's listeners when it closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The same registration as in onEvent is repeated on every return to the front, followed
        // by a fresh pay-password check.
        ChatServiceManager.getInstance().setChatService(this);
        AppSession.getInstance().enterConversation(chatId);
        AppSession.getInstance().addHistoryListener(chatId, historyListener);
        AppSession.getInstance().addMessageListener(chatId, receiveListener);
        checkPayPassword();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the conversation and clears this screen as the chat service.
        AppSession.getInstance().exitConversation(chatId);
        ChatServiceManager.getInstance().clearChatService(this);
        // The popup is dismissed so that it is not left attached to a finished activity.
        dismissTipsPopup();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves multi-select; only a second press closes the chat.
        if (messageAdapter != null && messageAdapter.isMultiSelectMode()) {
            exitMultiSelect();
            return;
        }
        super.onBackPressed();
    }

    /*** OnHttpListener: requests of this screen report here unless they bring their own callback ***/

    @Override
    public void onStart(Call call) {
    }

    @Override
    public void onSucceed(Object result) {
    }

    /**
     * A failed request closes any loading dialog this screen opened.
     */
    @Override
    public void onFail(Exception e) {
        hideDialog();
    }

    /*** ChatService ***/

    @Override
    public void updateChatSetting(int type, boolean hasPayPassword, String chatId, String desc) {
        // Updates for another chat are ignored.
        if (!TextUtils.equals(chatId, this.chatId)) {
            return;
        }
        this.hasPayPassword = hasPayPassword;
        // The title gets a suffix only for type 2 with a non-empty desc other than "0"; for
        // example, chatName "Team" with desc "12" shows "Team(12)".
        if (nicknameTv != null && !TextUtils.isEmpty(desc) && !"0".equals(desc) && type == 2) {
            nicknameTv.setText(chatName + "(" + desc + ")");
        }
    }

    public final void checkPayPassword() {
        // Without a user uid no request is made, and onPayPasswordResult is not called.
        if (TextUtils.isEmpty(userUid)) {
            return;
        }
        HttpRequests.request(this, new HasPayPasswordApi(userUid), new HttpCallback<HttpData<Boolean>>(new TypeReference<HttpData<Boolean>>() {
        }) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A null data value counts as no pay password.
                onPayPasswordResult(result.getData() != null && result.getData());
            }

            // A failure is ignored, and the hook is not called.
            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /*** messages ***/

    /**
     * Loads the newest page again; reset drops what is shown first. before (may be null) asks
     * for the page older than that message instead.
     */
    public void loadMessages(boolean reset, MsgBean before) {
        if (reset) {
            // A reset starts the paging count over; the offset below is also 0 for a reset.
            loadedCount = 0;
        }
        // Without a reset, the number of rows shown is passed as the offset; for example, 40 rows
        // shown means the read starts after 40.
        AppSession.getInstance().loadHistory(chatId, reset, isGroup, before, reset ? 0 : messages.size(), loadedCount);
    }

    public final void loadOlderMessages() {
        // With nothing shown there is no anchor message, so the newest page is loaded instead.
        if (messages.isEmpty()) {
            loadMessages(true, null);
        } else {
            // The oldest row shown anchors the older page; the result arrives through
            // historyListener.onMoreLoaded.
            AppSession.getInstance().loadHistory(chatId, false, isGroup, messages.get(0), messages.size(), loadedCount);
        }
    }

    /**
     * Loads the messages up to the one at time (fp) and scrolls to it; pages more than the given
     * count of older pages are not read.
     */
    public void loadMessagesAround(String fp, long time, int pages) {
        // When the message is already in the list, the screen scrolls straight to it and the
        // search ends.
        int index = messageAdapter.indexOf(fp);
        if (index >= 0) {
            chat().rvChat.scrollToPosition(index);
            comeInWithPosition = false;
            return;
        }
        // The search stops when the page budget is spent, when nothing is shown, or when the
        // oldest row is already at or before the target time; in that last case the message was
        // not among the loaded ones. Example: target time 1000, oldest row at 900, so there is no
        // further request.
        if (pages <= 0 || messages.isEmpty() || messages.get(0).getLocalSendTime() <= time) {
            comeInWithPosition = false;
            return;
        }
        // The page is read from before the oldest time shown.
        AppSession.getInstance().loadMessagesBefore(chatId, isGroup, messages.get(0).getLocalSendTime(), (list, hasMore, isCached) -> {
            List<MsgBean> older = new ArrayList<>();
            for (MsgBean msg : list) {
                // The same duplicate and hidden filter as the history pages, so fps stay unique in
                // the list.
                if (!fpSeenMap.containsKey(msg.getFp()) && !shouldInterceptMessage(msg, chatId)) {
                    fpSeenMap.put(msg.getFp(), "1");
                    older.add(msg);
                }
            }
            messages.addAll(0, older);
            // The rows were prepended, shifting every position, so the whole list is redrawn.
            messageAdapter.notifyDataSetChanged();
            // Another page is asked for only while more exist and this page added rows. An empty
            // filtered page stops the search, because the next request would carry the same oldest
            // time.
            if (hasMore && !older.isEmpty()) {
                loadMessagesAround(fp, time, pages - 1);
            } else {
                // With 0 pages, the call only scrolls when the message is now shown, and it clears
                // comeInWithPosition either way.
                loadMessagesAround(fp, time, 0);
                int found = messageAdapter.indexOf(fp);
                if (found >= 0) {
                    chat().rvChat.scrollToPosition(found);
                }
            }
        });
    }

    /**
     * Replaces the list with the given messages, leaving out the hidden ones.
     */
    public final void updateMessageList(List<MsgBean> list) {
        // The rows and their fps are cleared together, so a message dropped from the new list can
        // be shown again later.
        fpSeenMap.clear();
        messages.clear();
        if (list != null) {
            for (MsgBean msg : list) {
                // Null entries, repeated fps within the list (later copies are dropped) and hidden
                // messages are skipped.
                if (msg == null || fpSeenMap.containsKey(msg.getFp()) || shouldInterceptMessage(msg, chatId)) {
                    continue;
                }
                fpSeenMap.put(msg.getFp(), "1");
                messages.add(msg);
            }
        }
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Every new or changed message passes through here: live deliveries, and local sends before
     * they go out.
     */
    public final void onMessageReceived(MsgBean msg) {
        if (msg == null) {
            return;
        }
        // A delete notice (type 9) takes its message out of the list.
        if (msg.getMessageType() == MessageType.TYPE_DEL) {
            // A delete notice removes the row with its server id and is never shown itself.
            removeMessage(msg.getsMsgId(), false);
            return;
        }
        // A recall notice (type 8) takes the place of the message it recalls.
        if (msg.getMessageType() == MessageType.TYPE_BACK) {
            // Removes the recalled message by server id, then falls through, so the recall notice
            // itself is added unless the subclass hides it.
            removeMessage(msg.getsMsgId(), false);
        }
        if (shouldInterceptMessage(msg, chatId)) {
            return;
        }
        // Matched by fp, the same key used by fpSeenMap and the local send path.
        int index = messageAdapter.indexOf(msg.getFp());
        if (index >= 0) {
            // A message already shown changed, e.g. its send status.
            messages.set(index, msg);
            messageAdapter.notifyItemChanged(index);
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) chat().rvChat.getLayoutManager();
        // Taken before the add. With 30 rows, a last visible position of 28 counts as at the
        // bottom, so the view follows; 27 does not, so reading older rows is not interrupted.
        boolean atBottom = messages.isEmpty() || layoutManager == null
                || layoutManager.findLastVisibleItemPosition() >= messages.size() - 2;
        fpSeenMap.put(msg.getFp(), "1");
        messages.add(msg);
        messageAdapter.notifyItemInserted(messages.size() - 1);
        // The user's own messages always scroll into view.
        if (atBottom || msg.isMeSend()) {
            scrollToBottom();
        }
        // Only other people's messages are marked read; the result is ignored.
        if (!msg.isMeSend()) {
            AppSession.getInstance().markMessageRead(msg, msg.getFromRealUid(), chatId, isGroup, (msgId, success) -> {
            });
        }
    }

    public final void scrollToBottom() {
        // With an empty list there is no position 0 to scroll to, so nothing happens.
        if (!messages.isEmpty()) {
            chat().rvChat.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * Takes the message with that fp (or server id) out of the list.
     */
    public final void removeMessage(String id, boolean byFp) {
        // An empty id matches nothing, so messages without a server id are never removed by it.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Searches from the newest row and removes only the first match.
        for (int i = messages.size() - 1; i >= 0; i--) {
            MsgBean msg = messages.get(i);
            if (id.equals(byFp ? msg.getFp() : msg.getsMsgId())) {
                messages.remove(i);
                // The fp is freed, so the same message can be shown again if it is delivered
                // later.
                fpSeenMap.remove(msg.getFp());
                messageAdapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * Takes the messages of these senders out of the list (they were removed from the group).
     */
    public final void removeUsersMessages(String[] userUids) {
        // A null or empty array changes nothing.
        if (userUids == null || userUids.length == 0) {
            return;
        }
        boolean changed = false;
        // Walking down from the end keeps the indices of rows not yet checked valid after each
        // removal.
        for (int i = messages.size() - 1; i >= 0; i--) {
            MsgBean msg = messages.get(i);
            for (String uid : userUids) {
                // The user's own messages stay; null uids match nothing, and the break stops a row
                // from being removed twice.
                if (uid != null && uid.equals(msg.getFromRealUid()) && !msg.isMeSend()) {
                    messages.remove(i);
                    fpSeenMap.remove(msg.getFp());
                    changed = true;
                    break;
                }
            }
        }
        // One full redraw replaces many per-row removals.
        if (changed) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Messages older than clearTime may no longer be seen: they leave the list and the store.
     */
    public final void handleScheduleDelete(long clearTime, int keepCount) {
        // Collects the rows sent before clearTime.
        List<MsgBean> expired = new ArrayList<>();
        for (MsgBean msg : messages) {
            if (msg.getLocalSendTime() < clearTime) {
                expired.add(msg);
            }
        }
        // Nothing is removed while the expired rows are no more than keepCount. Past that, all of
        // them go, not only the excess: with keepCount 5, 3 expired rows stay, while 8 expired
        // rows are all removed.
        if (expired.size() <= keepCount) {
            return;
        }
        for (MsgBean msg : expired) {
            messages.remove(msg);
            fpSeenMap.remove(msg.getFp());
        }
        messageAdapter.notifyDataSetChanged();
        // remote is false, so the rows leave only the local store; the result is ignored.
        AppSession.getInstance().deleteMessages(expired, false, (list, success) -> {
        });
    }

    /**
     * The group members changed: the cached member list of this group is read again next time.
     */
    public void onGroupMemberChanged() {
        GroupMemberCache.getInstance().clear(chatId);
    }

    public final boolean isWithinRecallTime(MsgBean msg, BootInfo bootInfo) {
        // Only the time since sending counts: sent 90 seconds ago gives 90000 ≤ 120000, so the
        // message is recallable.
        return ServerClock.now() - msg.getLocalSendTime() <= RECALL_TIME;
    }

    /*** sending ***/

    public final boolean sendText(String text, String atInfo) {
        // When refused, nothing is sent and any chosen quote is kept for the next try.
        if (chat().chatBottomBar.isBanned() || !canSend()) {
            return false;
        }
        // The quote is used once: it is cleared before the send, even if the send then fails, and
        // an empty string means no quote.
        String quoteId = quoteMsg == null ? "" : quoteMsg.getsMsgId();
        quoteMsg = null;
        // The final flag is true only when atInfo is non-empty.
        AppConfigManager.getInstance().submitTextMessage(chatId, chatId, text, atInfo, quoteId, false, !TextUtils.isEmpty(atInfo),
                new ResultCallback() {
                    @Override
                    public void onSuccess(long msgId, long sendTime) {
                        // On success, and also on failure after the toast, the newest page is
                        // reloaded, so the list shows what was stored rather than a local row.
                        loadMessages(true, null);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils2.showText(BusinessCodeMessages.getInstance().getFormattedMessage(errCode, errMsg));
                        loadMessages(true, null);
                    }
                });
        // True means the text was handed on for sending, not that it was delivered.
        return true;
    }

    public final void onBottomAction(int actionId) {
        switch (actionId) {
            case ChatBottomBar.ACTION_ALBUM:
                if (canSend()) {
                    // Accepts both pictures and videos from the album.
                    AlbumPicker.open(this, SelectMimeType.ofAll(), new MediaPickListener(this));
                }
                break;
            case ChatBottomBar.ACTION_VOICE_CALL:
                handleChatMenu(true);
                break;
            case ChatBottomBar.ACTION_VIDEO_CALL:
                handleChatMenu(false);
                break;
            case ChatBottomBar.ACTION_ENVELOPE:
                openEnvelopeSend();
                break;
            case ChatBottomBar.ACTION_FILE:
                if (canSend()) {
                    // The picked paths return through fileLauncher.
                    fileLauncher.launch(new Intent(this, FileSelectorActivity.class).putExtra("chatId", chatId));
                }
                break;
            case ChatBottomBar.ACTION_STICKERS:
                if (canSend()) {
                    showStickersPanel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The red envelope form of this chat (type 1 one-to-one, 2 group), paid with the pay
     * password; without one set yet, the screen that sets it opens instead.
     */
    public final void openEnvelopeSend() {
        if (!hasPayPassword) {
            // Without a pay password set, the password setup screen opens instead of the form.
            startActivity(ActivityRouter.buildIntent("com.lanmetix.redpack.activity.SettingPswActivity"));
            return;
        }
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.redpack.activity.EnvelopeSendActivity");
        intent.putExtra("type", isGroup ? 2 : 1);
        intent.putExtra("chatId", chatId);
        // Null by default, so the one-to-one form gets no member count.
        intent.putExtra("memberCount", getMemberCount());
        startActivity(intent);
    }

    /** The group's member count for the red envelope form; none for a one-to-one chat. */
    public String getMemberCount() {
        return null;
    }

    /**
     * The stickers the user can send: the dice and rock-paper-scissors game stickers, then the
     * stickers of the packages added (EmojiPackageManager). The one picked goes out at once.
     */
    public final void showStickersPanel() {
        // The first two names are always the game stickers, so list positions 0 and 1 are games
        // and position n ≥ 2 is `stickers.get(n - 2)`; for example, position 5 is
        // `stickers.get(3)`.
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.chat_game_stickers_dice));
        names.add(getString(R.string.chat_game_stickers_jsb));
        List<StickersPackageBean.StickersBean> stickers = new ArrayList<>();
        for (BigEmojiPackage emojiPackage : EmojiPackageManager.getInstance().getPackages()) {
            for (StickersPackageBean.StickersBean sticker : emojiPackage.getStickers()) {
                names.add(sticker.getName());
                stickers.add(sticker);
            }
        }
        new PopupBuilder.Builder(this)
                .setAnchor(chat().chatBottomBar)
                .asAttachList(names.toArray(new String[0]), null, (OnActionSelectListener) (position, text) -> {
                    MsgBean msg;
                    if (position < 2) {
                        // game type 2 is the dice, 1 rock-paper-scissors
                        msg = MsgBean.obtainGameStickersMsg(chatId, getChatType(), GameStickersMsgContent.create(position == 0 ? 2 : 1));
                    } else {
                        // `names` and `stickers` were filled together in the same order, which
                        // keeps this offset of 2 correct.
                        StickersPackageBean.StickersBean sticker = stickers.get(position - 2);
                        msg = MsgBean.obtainStickersMsg(chatId, getChatType(), StickersMsgContent.create(sticker.getId(), sticker.getName(),
                                sticker.getUrl(), sticker.getUrl(), sticker.getWidth(), sticker.getHeight(), 0, true));
                    }
                    // The row is shown before sending, like the other local sends.
                    onMessageReceived(msg);
                    AppSession.getInstance().sendMessage(msg);
                }, 0, R.layout.item_custom_attach_list)
                .show();
    }

    /**
     * Sends each picked picture as an image message and each video as a video message (its
     * length in seconds), with a thumbnail or cover made first.
     */
    public static void handlePickedMedia(ChatActivity activity, ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Prefers the real path and falls back to the available path; media with neither is
            // skipped.
            String path = !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getAvailablePath();
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            // The message is built only once the thumbnail or cover exists; the callback gives
            // both the local path and the thumbnail path.
            ThumbnailCreator.generateThumbnail(activity, new File(path), (localPath, thumbnailPath) -> {
                // The duration is divided by 1000 with integer division, so 4500 becomes 4.
                MsgBean msg = PictureMimeType.isHasVideo(media.getMimeType())
                        ? MsgBean.obtainVideoMsg(activity.chatId, activity.getChatType(), VideoMsgContent.create(localPath, thumbnailPath, media.getDuration() / 1000))
                        : MsgBean.obtainImageMsg(activity.chatId, activity.getChatType(), ImageMsgContent.create(localPath, thumbnailPath));
                activity.onMessageReceived(msg);
                AppSession.getInstance().sendMessage(msg);
            });
        }
    }

    /**
     * Sends a recording as a voice message of length seconds.
     */
    public final void sendVoice(String path, int length) {
        if (!canSend()) {
            return;
        }
        // The row is shown before the send, like the other local sends.
        MsgBean msg = MsgBean.obtainVoiceMsg(chatId, getChatType(), VoiceMsgContent.create(path, length));
        onMessageReceived(msg);
        AppSession.getInstance().sendMessage(msg);
    }

    /**
     * Redraws the row of a red packet message after its state changed.
     */
    public static void updateRedPacketMsg(ChatActivity activity, MsgBean message) {
        // When the message is not shown, nothing changes; otherwise the row is replaced by fp and
        // redrawn.
        int index = activity.messageAdapter.indexOf(message.getFp());
        if (index >= 0) {
            activity.messages.set(index, message);
            activity.messageAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Puts a mention of the member into the input.
     */
    public void insertAtUser(MessageAtPickerPopup.AtMember member) {
        // The uid "-1" is shown with the all-members text instead of a member name.
        String name = "-1".equals(member.getUserUid()) ? getString(R.string.chat_group_at_all) : member.getShowName();
        chat().chatBottomBar.addAtMention(member.getUserUid(), name);
    }

    /*** message rows ***/

    private final BaseMessageHolder.ItemListener itemListener = new BaseMessageHolder.ItemListener() {
        @Override
        public void onItemClicked(View v, int position) {
            // A stale position gives null and is ignored; a click goes to the subclass's
            // showMessageMenu.
            MsgBean msg = messageAdapter.getMessage(position);
            if (msg != null) {
                showMessageMenu(v, msg);
            }
        }

        @Override
        public void onItemLongClicked(int resId, View view, int position, BaseMessageHolder holder) {
            MsgBean msg = messageAdapter.getMessage(position);
            if (msg != null) {
                // A long press opens this class's content menu.
                showContentMenu(view, msg);
            }
        }
    };

    /**
     * A row reported a tap: 0 its content, 1 its failed mark, 4 the avatar, 9 the role label.
     */
    public void onMessageAction(int position, int resId, int action, boolean isSelect, String extra) {
        MsgBean msg = messageAdapter.getMessage(position);
        if (msg == null) {
            return;
        }
        switch (action) {
            case 0:
                onContentClick(msg);
                break;
            case 1:
                // A resend sets send status 1 and redraws the row before sending the same message
                // object again.
                msg.setSendStatus(1);
                messageAdapter.notifyItemChanged(position);
                AppSession.getInstance().sendMessage(msg);
                break;
            case 4:
                playVideo(msg);
                break;
            case 9:
                Pair<Boolean, Pair<Long, Long>> score = getActiveScoreInfo();
                // The config screen opens only when levels are on, and it receives the total
                // score.
                if (score.first) {
                    GroupActiveConfigActivity.launchWithScore(this, score.second.first);
                }
                break;
            default:
                break;
        }
    }

    public void onContentClick(MsgBean msg) {
        // Types not listed do nothing when tapped.
        switch (msg.getMessageType()) {
            case MessageType.TYPE_CARD:
                openMessageDetail(msg);
                break;
            case MessageType.TYPE_GROUP_NOTICE:
                openLocation(msg);
                break;
            case MessageType.TYPE_FILE:
                // The file screen finds the message by chat and fp.
                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("chatId", chatId);
                intent.putExtra("msgFp", msg.getFp());
                intent.putExtra("isGroup", isGroup);
                startActivity(intent);
                break;
            case MessageType.TYPE_FORWARD:
                ForwardDetailActivity.startSimple(this, chatId, msg.getFp(), isGroup);
                break;
            case MessageType.TYPE_RED_ENVELOPE:
                openRedPacket(msg);
                break;
            case MessageType.TYPE_VOICE:
                // Taps on content always play through the loudspeaker.
                togglePlayVoice(msg, true);
                break;
            default:
                break;
        }
    }

    /**
     * Plays a voice message, or stops it when it is playing; its row shows the play state and progress.
     */
    public final void togglePlayVoice(MsgBean bean, boolean loudSpeaker) {
        // The play flag on the message decides between stop and play, so a second tap on a playing
        // row stops it.
        if (bean.isPlay()) {
            VoicePlayer.getInstance().stop();
            bean.setPlay(false);
        } else {
            Pair<?, String> voiceInfo = VoiceUtils.getVoiceInfo(bean);
            // The flag is set before playback starts, so the redraw at the end of this method
            // already shows the row as playing.
            bean.setPlay(true);
            VoicePlayer.getInstance().play(new VoicePlayListener() {
                @Override
                public void onStart(String path) {
                    // Each callback updates the message and redraws its row, found by fp, so the
                    // row stays right even when its position has shifted.
                    bean.setProgress(0);
                    bean.setPlay(true);
                    notifyMsgChanged(bean);
                }

                @Override
                public void onProgress(String path, int progress) {
                    bean.setProgress(progress);
                    notifyMsgChanged(bean);
                }

                @Override
                public void onComplete(String path) {
                    bean.setPlay(false);
                    notifyMsgChanged(bean);
                }
            }, bean.getFp(), voiceInfo.second, this, loudSpeaker);
        }
        // Both branches end with a redraw of the row.
        notifyMsgChanged(bean);
    }

    public final void notifyMsgChanged(MsgBean bean) {
        int index = messageAdapter.indexOf(bean.getFp());
        if (index >= 0) {
            messageAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Asks the server for the packet's state; RedPacketStatusCallback opens it or drops it.
     */
    public final void openRedPacket(MsgBean msg) {
        RedPackMsgContent content = msg.getRedPackMsgContent();
        // A message without red packet content does nothing.
        if (content == null) {
            return;
        }
        // The packet id is added to the tracker's pending set before the status request goes out;
        // the callback receives the id, the message and the content.
        RedPacketTracker.getInstance().getPending().add(content.getRedId());
        HttpRequests.request(this, new com.lanmetix.im.chat.api.RedPacketStatusApi().setRedId(content.getRedId()),
                new RedPacketStatusCallback(this, new TypeReference<HttpData<com.lanmetix.im.chat.api.RedPacketStatusApi.Result>>() {
                }, content.getRedId(), msg, content));
    }

    /**
     * The long-press menu of a message: copy and quote (text), the sticker's package (a sticker of a
     * package), recall (own, in time), forward, multi-select, delete.
     */
    public void showContentMenu(View anchor, MsgBean msg) {
        // No content menu is shown while multi-select is on.
        if (messageAdapter.isMultiSelectMode()) {
            return;
        }
        List<String> actions = new ArrayList<>();
        boolean isText = msg.getTextMsgContent() != null;
        if (isText) {
            actions.add(StringUtils.getString(R.string.chat_message_menu_copy));
            actions.add(StringUtils.getString(R.string.chat_message_menu_quote));
        }
        // The package entry appears only for a sticker that belongs to a package.
        if (msg.getMessageType() == MessageType.TYPE_STICKERS && StickersMsgContent.fromBytes(msg.getContentByte()).isStickersSet()) {
            actions.add(StringUtils.getString(R.string.chat_stickers_package_detail));
        }
        if (canWithdraw(msg, isWithinRecallTime(msg, AppSettings.getInstance().getBootInfo()))) {
            actions.add(StringUtils.getString(R.string.chat_message_menu_withdraw));
        }
        actions.add(StringUtils.getString(R.string.chat_message_menu_forward));
        actions.add(StringUtils.getString(R.string.chat_message_menu_multi));
        actions.add(StringUtils.getString(R.string.chat_message_menu_delete));
        new PopupBuilder.Builder(this)
                .setAnchor(anchor)
                .asAttachList(actions.toArray(new String[0]), null, (OnActionSelectListener) (position, text) -> {
                    // Actions are told apart by their label text, so each label must be distinct;
                    // any label not matched above, which leaves only delete, falls into the final
                    // delete branch.
                    if (text.equals(StringUtils.getString(R.string.chat_message_menu_copy))) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("message", msg.getTextMsgContent().getContent()));
                    } else if (text.equals(StringUtils.getString(R.string.chat_message_menu_quote))) {
                        quoteMsg = msg;
                    } else if (text.equals(StringUtils.getString(R.string.chat_stickers_package_detail))) {
                        StickersPackageActivity.start(this, chatId, StickersMsgContent.fromBytes(msg.getContentByte()).getId());
                    } else if (text.equals(StringUtils.getString(R.string.chat_message_menu_forward))) {
                        Intent intent = new Intent(this, ContactsSelectActivity.class);
                        intent.putExtra("action", 274);
                        intent.putExtra("chatId", chatId);
                        intent.putExtra("msgFp", msg.getFp());
                        intent.putExtra("isGroupMsg", isGroup);
                        forwardLauncher.launch(intent);
                    } else if (text.equals(StringUtils.getString(R.string.chat_message_menu_withdraw))) {
                        // The row is not changed here; when a recall notice comes back through
                        // onMessageReceived, it removes the original message.
                        AppConfigManager.getInstance().sendMessage(MsgBean.obtainBackMsg(chatId, getChatType(), msg.getsMsgId()));
                    } else if (text.equals(StringUtils.getString(R.string.chat_message_menu_multi))) {
                        enterMultiSelect(msg);
                    } else {
                        showDeleteConfirm(false, msg, null);
                    }
                }, 0, R.layout.item_custom_attach_list)
                .show();
    }

    /*** multi-select ***/

    public final void enterMultiSelect(MsgBean first) {
        // The long-pressed message starts the selection, and the multi-select bar replaces the
        // input bar.
        messageAdapter.setMultiSelectMode(true, first);
        chat().areaMultiSelect.setVisibility(View.VISIBLE);
        chat().chatBottomBar.setVisibility(View.GONE);
        onMultiSelectModeChanged(true);
    }

    public final void exitMultiSelect() {
        // Returns at once when multi-select is off, so callers may call it freely after a single
        // forward or a single delete.
        if (!messageAdapter.isMultiSelectMode()) {
            return;
        }
        messageAdapter.setMultiSelectMode(false, null);
        chat().areaMultiSelect.setVisibility(View.GONE);
        chat().chatBottomBar.setVisibility(View.VISIBLE);
        onMultiSelectModeChanged(false);
        // Hooks run only when the mode actually ended.
        onMultiSelectChanged();
    }

    private void forwardSelected(boolean merge) {
        ArrayList<String> fps = new ArrayList<>();
        // The selected messages are sent to the picker as fps.
        for (MsgBean msg : messageAdapter.getSelectedMessages()) {
            fps.add(msg.getFp());
        }
        if (!fps.isEmpty()) {
            launchContactSelect(fps, merge);
        }
    }

    public void launchContactSelect(ArrayList<String> fpArray, boolean isMerge) {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        // The multi-message action 275 carries an fp list and the merge flag, where the single
        // forward in showContentMenu uses 274 with one fp.
        intent.putExtra("action", 275);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFpList", fpArray);
        intent.putExtra("isGroupMsg", isGroup);
        intent.putExtra("isMergeMsg", isMerge);
        forwardLauncher.launch(intent);
    }

    /*** deleting ***/

    public void showDeleteConfirm(boolean deleteMore, MsgBean delItem, List<MsgBean> delItems) {
        MessageDeleteConfirmPopup popup = new MessageDeleteConfirmPopup(this, false);
        new PopupBuilder.Builder(this).setDimBackground(false).setContent(popup).show();
        // Both paths delete on the server as well, since remote is true.
        popup.setOnConfirmClickListener(isDeleteFile -> {
            if (deleteMore) {
                sendMessages(delItems, true);
            } else {
                sendMessage(delItem, true);
            }
        });
    }

    /**
     * Deletes the messages, on the server too when remote, and takes them out of the list.
     */
    public final void sendMessages(List<MsgBean> list, boolean remote) {
        // A null or empty list shows no dialog and makes no request.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The loading dialog stays up until AppSession answers, success or failure.
        showLoadingDialog("");
        // The request receives its own copy of the list.
        AppSession.getInstance().deleteMessages(new ArrayList<>(list), remote, (deleted, success) -> {
            hideDialog();
            if (!success) {
                ToastUtils2.showRes(R.string.chat_message_toast_delete_fail);
                return;
            }
            // The returned items are read as fps, and each is removed by fp.
            for (Object fp : deleted) {
                removeMessage((String) fp, true);
            }
            // Ends multi-select after a successful delete; for a single delete made outside
            // multi-select, this returns at once.
            exitMultiSelect();
        });
    }

    public final void sendMessage(MsgBean msg, boolean remote) {
        if (msg == null) {
            return;
        }
        List<MsgBean> list = new ArrayList<>();
        list.add(msg);
        sendMessages(list, remote);
    }

    /*** header, links, tips ***/

    private void onConnectStatus(Object value) {
        // Anything other than Boolean.TRUE, null included, counts as disconnected.
        boolean nowConnected = Boolean.TRUE.equals(value);
        if (connectStatusTv != null) {
            connectStatusTv.setVisibility(nowConnected ? View.GONE : View.VISIBLE);
        }
        // Only a change from disconnected to connected reloads; repeated true events do not.
        if (nowConnected && !connected) {
            onReconnected();
        }
        connected = nowConnected;
    }

    /**
     * Shows or hides the link row entry of the group notice (type 2).
     */
    public final void updateSettingLinkItem(boolean show) {
        int index = linkAdapter.indexOfType(2);
        // The notice entry is added at the front only when absent, so it never appears twice.
        if (show && index < 0) {
            linkAdapter.addData(0, new ChatLinkRvAdapter.LinkItem(2, getString(R.string.group_notice), null));
        } else if (!show && index >= 0) {
            linkAdapter.removeAt(index);
        }
        updateLinkAreaVisibility();
    }

    public final void updateLinkAreaVisibility() {
        // The row shows only when the flag allows it and there is at least one link.
        chat().rvChatLink.setVisibility(areaLinkVisible && linkAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The user can't take part any more: the input is replaced by the message, and with
     * showTips a dialog says so and leaves the chat when confirmed.
     */
    public final void showQuitTips(String message, boolean showTips) {
        // The input bar is replaced by the message whether or not the dialog is shown.
        chat().chatBottomBar.showBanned(message);
        if (showTips) {
            showTips(message);
        }
    }

    public final void showTips(String message) {
        // Any earlier tips popup is dismissed first, so only one is ever shown.
        dismissTipsPopup();
        CustomRightBluePopup popup = new CustomRightBluePopup(this, "", message);
        popup.setOnConfirmClickListener(this::exitChat);
        // Touching outside or pressing back does not close the popup; confirming is the only way
        // out, and it closes the chat.
        tipsPopup = new PopupBuilder.Builder(this)
                .setDismissOnTouchOutside(false)
                .setDismissOnBackPressed(false)
                .setContent(popup);
        tipsPopup.show();
    }

    public final void dismissTipsPopup() {
        if (tipsPopup != null) {
            // The field is cleared, so a later dismiss does nothing.
            tipsPopup.dismiss();
            tipsPopup = null;
        }
    }

    public final void exitChat() {
        // Finishing leads to onDestroy, which leaves the conversation.
        finish();
    }
}
