/*
 * Lists the payment-notice conversation of one fixed peer and opens the order detail for most
 * tapped notices. On start it registers load and message listeners with AppSession, requests
 * messages, enters the conversation and writes the latest message into the stored conversation
 * entry. The shared messages list is also the adapter's data, and it changes in three ways:
 * onLoaded prepends older pages, onReceive appends live messages, and onMessagesChanged replaces
 * the whole list through a DiffUtil result computed on an IO thread.
 */
package com.lanmetix.redpack.activity;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.view.custom.RecycleViewDivider;
import com.lanmetix.im.chat.databinding.ActivityGroupSendListBinding;
import com.lanmetix.im.chat.utils.ChatListDiffCallBack;
import com.lanmetix.im.chat.view.CustomLinearLayoutManager;
import com.lanmetix.im.readpack.R;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.PaymentNoticeMsgContent;
import com.lanmetix.redpack.adapter.PaymentAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.ConversationCallback;
import unnamed.ConversationRepository;
import unnamed.MessageStore;
import unnamed.MsgListener;
import unnamed.MsgLoadListener;
import unnamed.ToastUtils2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PaymentNoticeActivity extends BaseActivity<ActivityGroupSendListBinding> {
    private int pageSize = 15;
    private int pageNum = 1;

    /**
     * Peer id of the notice conversation; every session, repository and store call here is keyed
     * by it.
     */
    private String noticeUid = "100009";

    /**
     * Paging offset passed to each loadMessages call; only onMessagesChanged changes it, and only
     * with a positive value.
     */
    private int offset = 0;

    private CustomLinearLayoutManager layoutManager;


    private PaymentAdapter adapter;

    /**
     * Copy-on-write because refreshMessages snapshots this list on an IO thread while the adapter
     * reads it on the main thread.
     */
    private final List<MsgBean> messages = new CopyOnWriteArrayList<>();

    String userUid;

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_payment_notice_title));
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        userUid = userInfo == null ? "" : userInfo.getUserUid();
        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_chat, true));
        // The adapter holds the same messages instance, so each change to messages needs a notify
        // call or a dispatched diff.
        adapter = new PaymentAdapter(messages);
        layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(adapter);

        // Hides no_data_tv so an empty list shows the layout without its text; the null check
        // covers a layout that lacks that id.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_chat_hist_no_data, null);
        TextView no_data_tv = emptyView.findViewById(R.id.no_data_tv);
        if (no_data_tv != null){
            no_data_tv.setVisibility(View.GONE);
        }
        adapter.setEmptyView(emptyView);

        //添加消息加载监听
        AppSession.getInstance().addLoadListener(noticeUid, loadListener);
        // The load listener is registered before this first request so that the request's
        // callbacks have a receiver.
        AppSession.getInstance().loadMessages(noticeUid, true, false, null, messages.size(), offset);

        //添加消息监听
        AppSession.getInstance().addMsgListener(noticeUid, msgListener);
        AppSession.getInstance().enterConversation(noticeUid);

        // Runs only when a stored entry exists: it refreshes the last message, saves the entry
        // locally, then syncs it, and the local save stands even if the sync fails.
        ConversationEntity conversationEntity = ConversationRepository.getInstance().getConversationByPeer(noticeUid);
        if (conversationEntity != null) {
            conversationEntity.setLastMessage(MessageStore.getInstance().getLastMessage(noticeUid));
            ConversationRepository.getInstance().updateEntity(conversationEntity);
            syncConversation(conversationEntity);
        }
        AppSession.getInstance().loadMessages(noticeUid, false, false, null, messages.size(), offset);
    }

    /**
     * 同步 conversation
     */
    private void syncConversation(ConversationEntity conversationEntity) {
        // A failure only shows the code mapped to text; the success result is ignored.
        AppSession.getInstance().updateConversation(conversationEntity, 0, true, new ConversationCallback() {
            @Override
            public void onSuccess(ConversationEntity newConversationEntity) {

            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, msg));

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppSession.getInstance().exitConversation(noticeUid);
    }

    /**
     * 下拉刷新监听器
     */
    private void onRefresh(RefreshLayout refresh) {
        // Pages are inserted at index 0, so messages.get(0) is the oldest loaded message and
        // anchors the next older page; an empty list passes null.
        if (messages.isEmpty()) {
            AppSession.getInstance().loadMessages(noticeUid, false, false, null, messages.size(), offset);
        } else {
            //查询消息记录
            AppSession.getInstance().loadMessages(noticeUid, false, false, messages.get(0), messages.size(), offset);
        }
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 条目点击
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            PaymentNoticeMsgContent paymentNoticeMsgContent = adapter.getItem(position).getPaymentNoticeMsgContent();
        int buskey = paymentNoticeMsgContent.getBizType();
        // bizType 1, 2 and 22 open nothing; any other type opens the record detail for its order
        // id.
        if (buskey != 1 &&buskey != 2 && buskey != 22){
            PayRecordDetailActivity.start(this, paymentNoticeMsgContent.getOrderId());

        }
    }


    /**
     * 消息加载监听
     */
    private MsgLoadListener loadListener = new MsgLoadListener() {
        @Override
        public void onLoaded(List<MsgBean> list, boolean noMore) {
            // With noMore the page replaces the list and the view jumps to the newest row;
            // otherwise the page is prepended. Example: 10 rows shown plus a page of 5 with noMore
            // gives 5 rows and a scroll to index 4; without noMore it gives 15 rows and no scroll.
            if (noMore){
                messages.clear();
                adapter.notifyDataSetChanged();
            }
            messages.addAll(0, list);
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.finishRefresh();
            // Avoids scrolling to position -1 when the list is empty.
            if (messages.size() - 1 < 0) {
                return;
            }
            if (noMore) {
                mBinding.rv.scrollToPosition(messages.size() - 1);
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onMessagesChanged(List<MsgBean> list, int of) {
            if (of > 0) {
                offset = of;
            }
            refreshMessages(list);
        }
    };

    private MsgListener msgListener = new MsgListener() {
        @Override
        public void onReceive(MsgBean msgBean, String conversationPeerUid) {
            // The message is appended at the end and inserted at its index; decorations are
            // invalidated so that dividers are redrawn before the list scrolls to the new row.
            messages.add(msgBean);
            mBinding.rv.invalidateItemDecorations();
            adapter.notifyItemInserted(messages.size() - 1);

            mBinding.rv.smoothScrollToPosition(messages.size() - 1);
        }
    };

    /**
     * 异步刷新列表消息
     */
    private void refreshMessages(List<MsgBean> newData) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Pair<Boolean, DiffUtil.DiffResult>>() {
            @Override
            public Pair<Boolean, DiffUtil.DiffResult> doInBackground() throws Throwable {
                // Measured before the swap: true when the list is empty or the last visible row is
                // the last item, for example row 2 of 3.
                boolean isBottom = messages.isEmpty() || ((LinearLayoutManager) mBinding.rv.getLayoutManager()).findLastVisibleItemPosition() == messages.size() - 1;
                // Diffing a copy keeps the old side fixed while messages may still change on the
                // main thread.
                CopyOnWriteArrayList<MsgBean> oldData = new CopyOnWriteArrayList<>(messages);
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ChatListDiffCallBack(oldData, newData), true);
                return new Pair<>(isBottom, diffResult);
            }


            @Override
            public void onSuccess(Pair<Boolean, DiffUtil.DiffResult> result) {
                // On the main thread the list is replaced before dispatchUpdatesTo, so the adapter
                // reads the new data when it is notified.
                messages.clear();
                messages.addAll(newData);
                // 列表刷新
                result.second.dispatchUpdatesTo(adapter);

                boolean isBottom = result.first;
                // Follows new content only for a user who was already at the bottom; with 4 new
                // rows the list then scrolls to index 3.
                if (isBottom) {
                    if (!messages.isEmpty()) {
                        mBinding.rv.scrollToPosition(messages.size() - 1);
                    }
                }
            }
        });
    }


}
