/*
 * Lists the messages of one conversation from the app's chat session, opened with the conversation
 * id in the "id" extra. initAdapter reads the id and binds the list. initView then registers
 * history and message listeners for that id, requests the first page, clears the unread count and
 * reports the updated conversation entity. History pages are put in front of the shared messages
 * list and live messages are added at its end. Pull-to-refresh asks for history before the oldest
 * loaded message, and tapping any row opens the sign-in screen.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.view.custom.RecycleViewDivider;
import com.lanmetix.im.chat.databinding.ActivityGroupSendListBinding;
import com.lanmetix.im.chat.view.CustomLinearLayoutManager;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.adapter.AcSignInHelperRvAdapter;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSession;
import unnamed.ConversationEvents;
import unnamed.ConversationRepository;
import unnamed.HistoryListener;
import unnamed.MessageListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SignInHelperActivity extends BaseActivity<ActivityGroupSendListBinding> {
    public AcSignInHelperRvAdapter adapter;

    /**
     * Read from the intent in initAdapter, which has to run before initView's session calls use
     * it.
     */
    public String conversationId;

    /**
     * Kept oldest first: history is inserted at index 0 and live messages at the end. Every change
     * here is followed by an adapter notify call.
     */
    public final List<MsgBean> messages = new CopyOnWriteArrayList<>();
    /**
     * Page index passed to loadHistory. Only onPageChanged changes it, and only with positive
     * values.
     */
    public int pageIndex = 0;
    public MessageListener messageListener = new MessageListener() {

        @Override
        public void onMessage(MsgBean msgBean, String clientMsgId) {
            // type 9 removes an earlier message from the list
            if (msgBean.getMessageType() == 9) {
                SignInHelperActivity.removeMessage(SignInHelperActivity.this, msgBean.getsMsgId());
                return;
            }

            // A live message goes to the end, which is the newest position, and the list then
            // scrolls down to it.
            messages.add(msgBean);
            mBinding.rv.invalidateItemDecorations();
            // The position passed is the new item's index, messages.size() - 1.
            getAdapter(SignInHelperActivity.this).notifyItemInserted(messages.size() - 1);
            mBinding.rv.smoothScrollToPosition(messages.size() - 1);
        }
    };

    private void loadMore(RefreshLayout l) {
        // With nothing loaded there is no anchor, so null is passed. Otherwise the oldest message,
        // messages.get(0), anchors the request. The current size and page index go along in both
        // cases.
        if (messages.isEmpty()) {
            AppSession.getInstance().loadHistory(conversationId, false, false,
                    null,
                    messages.size(), pageIndex);

        } else {
            AppSession.getInstance().loadHistory(conversationId, false, false,
                    messages.get(0),
                    messages.size(), pageIndex);
        }
    }

    /**
     * Static forwarder to removeMessageById.
     */
    public static void removeMessage(SignInHelperActivity activity, String msgId) {
        activity.removeMessageById(msgId);
    }

    /**
     * Static accessor used by the listeners to reach this activity's adapter.
     */
    public static AcSignInHelperRvAdapter getAdapter(SignInHelperActivity activity) {
        return activity.adapter;
    }

    public static void start(Context context, String conversationId) {
        Intent intent = new Intent(context, SignInHelperActivity.class);
        // The "id" key must match the one initAdapter reads.
        intent.putExtra("id", conversationId);
        context.startActivity(intent);
    }

    public SignInHelperActivity() {
    }

    public HistoryListener historyListener = new HistoryListener() {
        @Override
        public void onHistoryLoaded(List<MsgBean> list, boolean isRefresh) {
            // On a refresh the list is emptied first, so the page replaces what was shown instead
            // of adding to it.
            if (isRefresh) {
                messages.clear();
                getAdapter(SignInHelperActivity.this).notifyDataSetChanged();
            }
            // Inserting at index 0 keeps the oldest-first order when older pages arrive.
            messages.addAll(0, list);
            getAdapter(SignInHelperActivity.this).notifyDataSetChanged();
            // Ends the pull-to-refresh spinner that loadMore started.
            mBinding.refreshLayout.finishRefresh();
            // With an empty list there is no position to scroll to.
            if (messages.size() - 1 < 0) {
                return;
            }
            // Only a refresh jumps to the newest message; a page of older history is inserted
            // without a scroll call.
            if (isRefresh) {
                mBinding.rv.scrollToPosition(messages.size() - 1);
            }
        }

        @Override
        public void onLoadFailed() {

        }

        @Override
        public void onPageChanged(List<MsgBean> list, int pageIndex) {
            // A page index of 0 or less is ignored, and the current value is kept.
            if (pageIndex > 0) {
                SignInHelperActivity.setPageIndex(SignInHelperActivity.this, pageIndex);
            }

        }
    };


    /**
     * Stores the page index and returns the same value.
     */
    public static int setPageIndex(SignInHelperActivity activity, int p) {
        activity.pageIndex = p;
        return p;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_helper_title));

        // This has to come first, because it sets conversationId, which the session calls below
        // rely on.
        initAdapter();

        AppSession.getInstance().addHistoryListener(conversationId, historyListener);
        // The first request has no anchor message, and messages.size() is 0 at this point.
        AppSession.getInstance().loadHistory(conversationId, true, false, null, messages.size(), pageIndex);
        AppSession.getInstance().addMessageListener(conversationId, messageListener);

        AppSession.getInstance().clearUnreadCount(conversationId);
        // The conversation is looked up by peer id, and an update is sent only when a stored
        // entity exists.
        ConversationEntity conversationEntity=ConversationRepository.getInstance().getConversationByPeer(conversationId);
        if(conversationEntity!=null){
            ConversationEvents.notifyUpdated(conversationEntity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listeners added in initView are dropped, so the session holds no closed screen.
        AppSession.getInstance().exitConversation(conversationId);
    }

    /**
     * Creates the adapter over the messages list and sets up a vertical layout with chat dividers.
     */
    public final void initAdapter() {
        conversationId = getIntent().getStringExtra("id");

        adapter = new AcSignInHelperRvAdapter(messages);

        mBinding.rv.addItemDecoration(new RecycleViewDivider(
                getApplicationContext(), LinearLayoutManager.VERTICAL, com.lanmetix.im.chat.R.drawable.divider_chat, true
        ));
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.setAdapter(adapter);


    }

    /**
     * An empty id or an empty list returns without changes. The search runs from the newest end
     * and removes only the first match, then refreshes the whole list.
     */
    public final void removeMessageById(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        if (messages.isEmpty()) {
            return;
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            MsgBean msgBean = messages.get(i);
            if (msgBean.getsMsgId().equals(msgId)) {
                messages.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onEvent() {
        // Each pull goes through loadMore, which asks for the page before the oldest loaded
        // message.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadMore(refreshLayout);
        });
        adapter.setOnItemClickListener(this::onItemClick);

    }

    /**
     * The tapped position is ignored; every row opens the same sign-in screen.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SignInActivity.start(this);
    }
}
