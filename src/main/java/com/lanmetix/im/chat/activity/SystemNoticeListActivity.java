/*
 * Lists the system notices of one conversation and lets the user delete selected ones. The
 * messages list is shared with SystemNoticeAdapter and filled by AppSession through two listeners
 * registered in initView. The history listener replaces the list on a local load and adds older
 * pages on pull-to-refresh. The message listener appends live messages, or removes one when a
 * type-9 message arrives. Deleting is a two-step flow on the right title button: the first tap
 * enters select mode, and a later tap with selections opens a confirm popup whose confirm deletes
 * remotely and then removes the messages locally by fingerprint.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.view.custom.CustomPopup;
import com.lanmetix.base.view.custom.RecycleViewDivider;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.SystemNoticeAdapter;
import com.lanmetix.im.chat.databinding.ActivityGroupSendListBinding;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.SystemNoticeMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSession;
import unnamed.HistoryMessageListener;
import unnamed.ItemClickListener;
import unnamed.JsonHelper;
import unnamed.MessageReceiveListener;
import unnamed.PopupBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ToastUtils2;

/**
 * @desc : 系统通知列表
 */
public class SystemNoticeListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    private String chatId;
    private SystemNoticeAdapter adapter;
    /**
     * The adapter holds this same list, so every change here must be followed by a notify call;
     * copy-on-write copies the array on each add or remove, so iterators never fail on concurrent
     * changes.
     */
    private final List<MsgBean> messages = new CopyOnWriteArrayList<>();
    /**
     * Passed as the last argument of every loadHistory call, and updated only when onLocalLoaded
     * reports a positive count.
     */
    private int loadedCount = 0; // 表示加的过的消息数量
    private MessageReceiveListener messageListener = new MessageReceiveListener() {

        @Override
        public void onReceive(MsgBean msg, String toId) {
            // 类型 9：按消息 id 从列表移除
            if (msg.getMessageType() == 9) {
                // Removes at most one entry, the last one with a matching message id.
                removeByMsgId(msg.getsMsgId());
                return;
            }
            messages.add(msg);
            // Decorations are invalidated so item spacing is recomputed now that a new item ends
            // the list.
            mBinding.rv.invalidateItemDecorations();
            // The new item sits at size()-1; the adapter has no header.
            adapter.notifyItemInserted(messages.size() - 1);
            // No auto-scroll in select mode, so the user's position is kept while choosing items.
            if (!adapter.isSelectMode()) {
                mBinding.rv.smoothScrollToPosition(messages.size() - 1);
            }
        }
    };
    private HistoryMessageListener historyListener = new HistoryMessageListener() {

        @Override
        public void onMoreLoaded(List<MsgBean> msgBeanList, boolean isMerge) {
            // Refresh is finished first, so the spinner stops even when the page is null.
            mBinding.refreshLayout.finishRefresh();
            // 更早的通知加在列表前面
            if (msgBeanList == null) {
                return;
            }
            // Walks the page from its end and inserts each item at index 0, skipping any whose
            // fingerprint is already shown; for example, page [A,B,C] with C already shown yields
            // [A,B,...old items].
            for (int i = msgBeanList.size() - 1; i >= 0; i--) {
                MsgBean msg = msgBeanList.get(i);
                if (messages.stream().noneMatch(shown -> TextUtils.equals(shown.getFp(), msg.getFp()))) {
                    messages.add(0, msg);
                }
            }
            // The final sort puts everything in ascending local send time, wherever the items were
            // inserted.
            messages.sort((a, b) -> Long.compare(a.getLocalSendTime(), b.getLocalSendTime()));
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onCleared() {
        }

        @Override
        public void onLocalLoaded(List<MsgBean> messageList, int localCount) {
            // A zero or negative count leaves the previous loadedCount in place.
            if(localCount > 0) {
                //加载过本地的消息数量
                SystemNoticeListActivity.this.loadedCount = localCount;
            }
            // Must be read before clear; only the first load jumps to the bottom, and later local
            // reloads don't scroll.
            boolean isFirstLoad = messages.isEmpty();
            messages.clear();
            adapter.notifyDataSetChanged();
            messages.addAll(0, messageList);
            adapter.notifyDataSetChanged();

            // 刷新
            mBinding.refreshLayout.finishRefresh();
            // 通知后台，集合中最后一条消息已读
            if (messages.size() - 1 < 0) {
                return;
            }
            // After the empty-list return above, size()-1 is a valid index for both the scroll and
            // getItem.
            if (isFirstLoad) {
                mBinding.rv.scrollToPosition(messages.size() - 1);
            }
            // The newest item is reported as read with its sender's real uid; the callback's
            // result is ignored.
            MsgBean lastReadMessage = adapter.getItem(messages.size() - 1);
            AppSession.getInstance().markMessageRead(lastReadMessage, lastReadMessage.getFromRealUid(), chatId, false, (msgId, success) -> {
            });
        }
    };

    public static void start(Context context ,String chatId){
        Intent intent = new Intent(context, SystemNoticeListActivity.class);
        intent.putExtra("id",chatId);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        setTitle(getString(R.string.chat_system_notice_title));
        showRightTv(true);
        setRightTvText(getString(R.string.chat_message_menu_delete));
        setRightTvTextSize(14);
        this.chatId = getIntent().getStringExtra("id");
        adapter = new SystemNoticeAdapter(R.layout.item_system_notice,messages);
        mBinding.rv.addItemDecoration(
                new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_chat,true)
        );
        mBinding.rv.setAdapter(adapter);

        // The history listener is added before loadHistory so its results have a receiver; the
        // first load passes no anchor message and counts of 0.
        AppSession.getInstance().addHistoryListener(chatId, historyListener);
        AppSession.getInstance().loadHistory(chatId, true, false, null, messages.size(), loadedCount);
        AppSession.getInstance().addMessageListener(chatId, messageListener);

        // 设置会话已读
        AppSession.getInstance().markConversationRead(chatId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listeners added in initView are dropped, so the session holds no closed screen.
        AppSession.getInstance().exitConversation(chatId);
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, this::onDeleteClick);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // An empty list loads without an anchor, as on first open; otherwise the oldest
                // shown item (index 0 after the ascending sort) anchors the older history.
                if (messages.isEmpty()) {
                    AppSession.getInstance().loadHistory(chatId, false, false, null, messages.size(), loadedCount);
                } else {
                    AppSession.getInstance().loadHistory(chatId, false, false, messages.get(0), messages.size(), loadedCount);
                }
            }
        });
        adapter.setOnSelectChangeListener(new SystemNoticeAdapter.OnSelectChangeListener() {
            @Override
            public void onSelectChange(int checkedCount) {
                // The button label follows the selection: "done" while any item is checked,
                // "delete" otherwise.
                if(checkedCount>0){
                    setRightTvText(getString(R.string.chat_contacts_select_done));
                }else {
                    setRightTvText(getString(R.string.chat_message_menu_delete));
                }
            }
        });
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The click position indexes messages directly, matching the adapter, which has no
                // header.
                if(adapter.isSelectMode()){
                    // 切换选中
                    MsgBean msg = messages.get(i);
                    if (msg == null) return;
                    adapter.toggleSelect(msg);
                }else {
                    MsgBean msg = messages.get(i);
                    if (msg == null) return;
                    // The message content is JSON for SystemNoticeMessage; its title, content and
                    // images become the detail screen's extras.
                    SystemNoticeMessage message = JsonHelper.getGson().fromJson(msg.getContent(), SystemNoticeMessage.class);
                    SystemNoticeDetailActivity.start(SystemNoticeListActivity.this,message.getTitle(),message.getContent(),message.getImages());
                }
            }
        });
    }

    private void onDeleteClick(View view) {
        // With nothing listed the button does nothing, so select mode is never entered on an empty
        // list.
        if(messages.isEmpty()) return;
        List<MsgBean> msgBeanList = adapter.getSelectedList();
        // The first tap only enters select mode; a later tap with at least one selection asks for
        // confirmation.
        if(msgBeanList==null||msgBeanList.isEmpty()){
            adapter.enterSelectMode();
            return;
        }
        showDeleteConfirm(msgBeanList);
    }

    private void deleteMessages(List<MsgBean> list) {
        deleteMessagesRemote(list);
    }

    /**
     * 远程删除消息
     */
    private void deleteMessagesRemote(List<MsgBean> list) {
        // The callback's list holds fingerprints as Strings, and each is removed locally only
        // after the server reports success, after which select mode ends; on failure nothing is
        // removed and a toast shows, and the dialog is hidden in both cases.
        AppSession.getInstance().deleteMessages(list, true, (oList,isSuccess) -> {
            if (isSuccess) {
                for (Object object : oList) {
                    String fp = (String) object;
                    removeByFingerprint(fp);
                }
                exitSelectMode();
            } else {
                ToastUtils2.show(R.string.chat_message_toast_delete_fail);
            }
            hideDialog();
        });
    }
    private void exitSelectMode(){
        if(adapter.isSelectMode()){
            adapter.exitSelectMode();
        }
    }

    /**
     * 按指纹从本地列表中删除一条消息，倒序遍历
     */
    private void removeByFingerprint(String toRemove) {
        if(TextUtils.isEmpty(toRemove)) return;
        if(messages.isEmpty()) return;
        // Scans from the end so the newest match is found first; the break after one removal also
        // keeps the index valid once the list shrinks.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getFp().equals(toRemove)) {
                messages.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
    /**
     * Same as removeByFingerprint but matches the server message id; used for type-9 messages.
     */
    private void removeByMsgId(String toRemove) {
        if(TextUtils.isEmpty(toRemove)) return;
        if(messages.isEmpty()) return;
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getsMsgId().equals(toRemove)) {
                messages.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void showDeleteConfirm(List<MsgBean> list) {
        CustomPopup customPopup = new CustomPopup(
                this,
                this.getResources().getString(R.string.system_notice_delete),
                this.getResources().getString(R.string.system_notice_delete_tip)
        );
        new PopupBuilder.Builder(this)
                .dismissOnTouchOutside(false).asCustom(customPopup).show();
        // The confirm action uses the selection list captured when the delete button was tapped.
        customPopup.setOnConfirmClickListener(() -> deleteMessages(list));
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // While in select mode, back only leaves select mode and consumes the event.
        if (adapter.isSelectMode()) {
            exitSelectMode();
            return true;
        }
        super.onBackPressed();
        return false;
    }
}
