/*
 * Searches one chat's text messages in memory and opens the chat at a chosen result. initView
 * reads the launch extras, builds the adapter and starts loadPage just after the current server
 * time. Each loaded page is put in front of allMessages, filter rebuilds the shown list, and
 * loadPage then asks for the next older page until the source reports no more or MAX_PAGES
 * callbacks have arrived. Typing in the search box reruns filter. So does the member-selection
 * event, which arrives through ResolveCache and EventBus. Tapping a result starts the group,
 * file-helper or single chat at that message's fp and send time.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.databinding.ActivityChatHistoryBinding;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppSession;
import unnamed.EventBus;
import unnamed.ImageLoader;
import unnamed.ResolveCache;
import unnamed.ServerClock;
import unnamed.TimeFormatUtils;

/**
 * Searches the text messages of one chat, optionally only those of chosen members; a result
 * opens the chat at that message.
 */
public class ChatHistoryActivity extends BaseActivity<ActivityChatHistoryBinding> {

    /** At most this many pages of older messages are read for a search. */
    private static final int MAX_PAGES = 20;

    public String chatId;
    public String chatAvatar;
    public boolean isGroup;
    public boolean isFileHelper;
    public boolean closeSearchUser;
    /**
     * Every loaded message, text or not, with each older page inserted at index 0. The list
     * therefore runs oldest to newest as long as each page itself is oldest first, which
     * loadPage's cursor assumes. filter's backward walk relies on this order to show results
     * newest first.
     */
    public final List<MsgBean> allMessages = new ArrayList<>();
    /**
     * Uids of the members whose messages are shown; an empty set means no member filter. It is
     * refilled from ResolveCache when the selection screen posts its event.
     */
    public final Set<String> selectedUids = new HashSet<>();
    public HistoryAdapter adapter;
    /**
     * Counts every callback of loadPage, including one that brings an empty page.
     */
    private int pagesLoaded;

    public static void start(Context context, String chatId, String chatAvatar, boolean isGroup, boolean isFileHelper, boolean closeSearchUser) {
        Intent intent = new Intent(context, ChatHistoryActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("isFileHelper", isFileHelper);
        intent.putExtra("closeSearchUser", closeSearchUser);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_history_title));
        chatId = getIntent().getStringExtra("chatId");
        chatAvatar = getIntent().getStringExtra("chatAvatar");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        isFileHelper = getIntent().getBooleanExtra("isFileHelper", false);
        closeSearchUser = getIntent().getBooleanExtra("closeSearchUser", false);
        mBinding.btSelectUser.setVisibility(closeSearchUser ? View.GONE : View.VISIBLE);

        adapter = new HistoryAdapter();
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_chat_hist_no_data, null);
        adapter.setEmptyView(empty);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Adding 1 makes messages stamped exactly at the current server time fall before the
        // cursor, so they are included in the first page.
        loadPage(ServerClock.now() + 1);
    }

    @Override
    public void onEvent() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        click(mBinding.btSelectUser, v -> {
            // The selection screen gets the current choice through ResolveCache. It receives a new
            // set, so this activity's own set is not shared with it.
            ResolveCache.getInstance().setDomains(new HashSet<>(selectedUids));
            Intent intent = new Intent(this, ChatHisSelectUserActivity.class);
            intent.putExtra("chatId", chatId);
            intent.putExtra("isGroup", isGroup);
            intent.putExtra("hisType", 0);
            startActivity(intent);
        });
        // The selection screen reports back by rewriting ResolveCache's records and posting this
        // event. The whole selection is replaced, not merged, and the results are filtered again
        // at once.
        EventBus.get().with("chatHisTextSelectUser").observe(this, value -> {
            selectedUids.clear();
            for (ResolveCache.Record record : ResolveCache.getInstance().getRecords()) {
                selectedUids.add(record.getDomain());
            }
            filter();
        });
        // openAt returns without doing anything when getItem yields null.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openAt(adapter.getItem(position)));
    }

    /**
     * Reads the page of messages older than time, then the next older page, up to MAX_PAGES.
     */
    private void loadPage(long time) {
        AppSession.getInstance().loadMessagesBefore(chatId, isGroup, time, (list, hasMore, isCached) -> {
            // Counted before the empty check, so a page with no messages still uses up one of the
            // MAX_PAGES.
            pagesLoaded++;
            if (list != null && !list.isEmpty()) {
                allMessages.addAll(0, list);
                filter();
                // With MAX_PAGES at 20, the twentieth callback leaves pagesLoaded at 20, which is
                // not below 20, so at most 20 pages are requested. An empty or null page ends the
                // chain regardless of hasMore.
                if (hasMore && pagesLoaded < MAX_PAGES) {
                    // The first entry of the page is used as the oldest one, and its send time
                    // becomes the cursor for the next older page.
                    loadPage(list.get(0).getLocalSendTime());
                }
            }
        });
    }

    /**
     * Text messages containing the query (all of them for an empty query), of the selected
     * members when some are chosen, newest first.
     */
    private void filter() {
        // Trimmed, so a query of only spaces counts as empty and lists every text message.
        String query = mBinding.etSearch.getText() == null ? "" : mBinding.etSearch.getText().toString().trim();
        List<MsgBean> result = new ArrayList<>();
        for (int i = allMessages.size() - 1; i >= 0; i--) {
            MsgBean msg = allMessages.get(i);
            // Messages without text content, such as images or files, never appear in the results.
            if (msg.getTextMsgContent() == null) {
                continue;
            }
            String text = msg.getTextMsgContent().getContent();
            // Case-sensitive substring match. For example, the query "Hi" matches "Hi there" but
            // not "hi there".
            if (text == null || (!query.isEmpty() && !text.contains(query))) {
                continue;
            }
            // Own messages carry no usable sender uid here, so they are matched by the current
            // user's uid; other messages are matched by getFromRealUid.
            if (!selectedUids.isEmpty() && !selectedUids.contains(msg.isMeSend()
                    ? AppSession.getInstance().getCurrentUser().getUserUid() : msg.getFromRealUid())) {
                continue;
            }
            result.add(msg);
        }
        // The adapter's list is replaced each time. An empty result shows the no-data layout set
        // in initView.
        adapter.setList(result);
    }

    private void openAt(MsgBean msg) {
        if (msg == null) {
            return;
        }
        // Group is checked first, so isFileHelper only matters for a chat that is not a group.
        if (isGroup) {
            GroupChatActivity.startWithPosition(this, chatId, null, chatAvatar, msg.getFp(), msg.getLocalSendTime());
        } else if (isFileHelper) {
            FileHelperChatActivity.startAtPosition(this, chatId, null, chatAvatar, msg.getFp(), msg.getLocalSendTime());
        } else {
            SingleChatActivity.startAtPosition(this, chatId, null, chatAvatar, msg.getFp(), msg.getLocalSendTime());
        }
    }

    public class HistoryAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

        public HistoryAdapter() {
            super(R.layout.item_chat_history_for_text, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MsgBean item) {
            // Own messages use the current user's nickname. Others use the real name, falling back
            // to the nickname when the real name is empty.
            String name = item.isMeSend() ? AppSession.getInstance().getCurrentUser().getNickname()
                    : (TextUtils.isEmpty(item.getFromRealName()) ? item.getFromNickName() : item.getFromRealName());
            // In a single chat, the peer's avatar is the chat avatar passed in. In a group, or
            // when no chat avatar was given, the sender's avatar from the message is used.
            String avatar = item.isMeSend() ? AppSession.getInstance().getCurrentUser().getAvatar()
                    : (isGroup || TextUtils.isEmpty(chatAvatar) ? item.getFromAvatar() : chatAvatar);
            holder.setText(R.id.tv_history_name, name);
            holder.setText(R.id.tv_history_time, TimeFormatUtils.formatReceiveTime(item.getLocalSendTime()));
            holder.setText(R.id.tv_history_content, item.getTextMsgContent() == null ? "" : item.getTextMsgContent().getContent());
            ImageLoader.getInstance().load(avatar).setCircle(true).placeholder(R.mipmap.default_avatar)
                    .into(holder.getView(R.id.iv_history_avatar));
        }
    }
}
