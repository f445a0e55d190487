/*
 * Lists a group's notices page by page in a pull-to-refresh list. Managers can publish, edit or
 * delete notices, and anyone can open one in detail. The page field is shared state: refresh
 * resets it to 1, load-more increments it, loadNotices sends it with the fixed page size, and a
 * failure rolls back the increment. Each row action refetches the notice before acting, so a
 * notice removed elsewhere triggers a reload instead. An "updateGroupNotice" event, posted after
 * deletes here or in the detail screen, refreshes the list from page 1.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.view.custom.xdivider.builder.XLinearBuilder;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.GroupNoticeListAdapter;
import com.lanmetix.im.chat.api.GroupNoticeListApi;
import com.lanmetix.im.chat.databinding.ActivityGroupNoticeListBinding;
import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.util.List;
import java.util.function.Function;

import unnamed.ActionCallback;
import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.EventBus;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.JsonUtils;
import unnamed.NoticeCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ThemeUtils;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

public class GroupNoticeListActivity extends BaseActivity<ActivityGroupNoticeListBinding> {

    public TextView titleView;
    public ImageView backButton;
    public TextView rightButton;
    public String chatId;
    public GroupNoticeListAdapter adapter;  //公告列表适配器
    public View emptyView; //无数据
    public boolean isRtl;
    public boolean isManager; //是否是管理员
    public int groupRole;
    /**
     * 1-based page number shared by refresh, load-more and the request; onNoticesFailed rolls it
     * back after a failed load-more.
     */
    public int page = 1;
    public int pageSize = 25;

    /**
     * A missing groupRole reads back as 0, which initView treats as a non-manager.
     */
    public static void start(Context context, String chatId, int groupRole) {
        Intent intent = new Intent(context, GroupNoticeListActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        click(backButton, this::onBackClick); //返回
        click(rightButton, this::onAddClick); //添加

        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadNotices();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadNotices();
            }
        });

        // Observed with this activity as lifecycle owner, so it stops when the screen is
        // destroyed. Any posted value, including one from this screen's own deleteNotice, triggers
        // autoRefresh, which runs onRefresh and reloads from page 1.
        EventBus.getInstance().with("updateGroupNotice", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                mBinding.srl.autoRefresh();
            }
        });

    }

    /**
     * Every row action first refetches the notice, so a stale row is caught before acting. Edit
     * passes on the fresh copy. Delete and open keep using the list's copy, so for them the fetch
     * only checks that the notice still exists.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        GroupEntity.GroupNoticeDTO notice = this.adapter.getItemOrNull(position);
        if (null == notice) {
            return;
        }

        if (view.getId() == R.id.bt_modify) {
            fetchNotice(notice, this::confirmEdit);
        } else if (view.getId() == R.id.bt_delete) {
            fetchNotice(notice, it -> confirmDelete(notice, it));
        } else if (view.getId() == R.id.area) {
            fetchNotice(notice, it -> confirmOpen(notice, it));
        }
    }

    /**
     * Function needs a return value, so these Void adapters return null.
     */
    private Void confirmOpen(GroupEntity.GroupNoticeDTO notice, GroupEntity.GroupNoticeDTO it) {
        openDetail(notice);
        return null;
    }

    public final void openDetail(GroupEntity.GroupNoticeDTO notice) {
        if (null == notice) {
            return;
        }

        GroupNoticeDetailActivity.start(this, chatId, notice.getNoticeId(), groupRole);
    }

    private Void confirmEdit(GroupEntity.GroupNoticeDTO it) {
        openEditor(it);
        return null;
    }

    /**
     * A null notice opens the editor blank, with empty JSON and id, which is how the add button
     * publishes a new notice.
     */
    public final void openEditor(GroupEntity.GroupNoticeDTO notice) {
        if (notice == null) {
            GroupNoticeActivity.start(this, chatId, groupRole, "", "");
            return;
        }

        String noticeId = notice.getNoticeId();
        String entityJson = JsonUtils.getInstance().toJson(notice);
        GroupNoticeActivity.start(this, chatId, groupRole, entityJson, noticeId);
    }

    private Void confirmDelete(GroupEntity.GroupNoticeDTO notice, GroupEntity.GroupNoticeDTO it) {
        deleteNotice(notice);
        return null;
    }

    /**
     * Nothing is removed locally here; the row disappears only when the posted "updateGroupNotice"
     * event makes this screen refresh.
     */
    public final void deleteNotice(GroupEntity.GroupNoticeDTO notice) {
        if (null == notice) {
            return;
        }

        showLoadingDialog("");
        AppSession.getInstance().deleteNotice(chatId, notice.getNoticeId(), new ActionCallback() {
            @Override
            public void onSuccess() {
                hideDialog();

                ToastUtils2.showToast(getString(R.string.publish_delete_success));
                EventBus.getInstance().with("updateGroupNotice").setValue(true);
            }

            @Override
            public void onFail(int code, String message) {
                hideDialog();
                ToastUtils2.showToast(BusinessCodeMessages.getInstance().getFormattedMessage(code, message));
            }
        });
    }

    /**
     * notice must be non-null because its id is read immediately. The callback runs only on
     * success, so a failed fetch cancels the pending action.
     */
    public final void fetchNotice(GroupEntity.GroupNoticeDTO notice, Function<GroupEntity.GroupNoticeDTO, Void> callback) {
        showLoadingDialog("");
        AppSession.getInstance().fetchNotice(chatId, notice.getNoticeId(), new NoticeCallback() {
            @Override
            public void onSuccess(GroupEntity.GroupNoticeDTO notice) {
                hideDialog();
                callback.apply(notice);
            }

            @Override
            public void onFail(int code, String message) {
                hideDialog();
                // the notice no longer exists, reload the list
                if (41034 == code) {
                    ToastUtils2.showToastById(R.string.chat_group_notice_tips_delete);
                    mBinding.srl.autoRefresh();
                } else {
                    ToastUtils2.showToast(BusinessCodeMessages.getInstance().getFormattedMessage(code, message));
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        openEditor(null);
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        isManager = groupRole != 0;

        // initHeader must run before initAdapter, because it sets isRtl, which the adapter takes
        // at construction; isManager is derived first because both read it.
        initHeader();
        initAdapter();
        loadNotices();

    }

    public final void initAdapter() {
        adapter = new GroupNoticeListAdapter(isRtl, isManager);
        mBinding.rv.setAdapter(adapter);

        int spacing = 10;
        mBinding.rv.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(spacing)
                .setColor(Color.TRANSPARENT).build());

        adapter.setOnItemChildClickListener(this::onChildClick);

        // Inflated without a parent and installed as the adapter's empty view, so it shows
        // whenever the list has no rows.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_chat_hist_no_data, null);
        TextView tvEmpty = emptyView.findViewById(R.id.no_data_tv);
        tvEmpty.setText(StringUtils.getString(R.string.chat_group_notice_list_empty_layout));
        adapter.setEmptyView(emptyView);
    }

    public final void loadNotices() {
        // Requests the current page for this group as the logged-in user, using the page and
        // pageSize fields at call time.
        HttpRequests.request(this, new GroupNoticeListApi()
                .setGroupId(chatId)
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setPageNumber(page)
                .setPageSize(pageSize), new HttpCallback<HttpData<GroupNoticeListApi.Result>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<GroupNoticeListApi.Result> data) {
                if (null != data.getData()) {
                    List<GroupEntity.GroupNoticeDTO> notices = data.getData().getRows();
                    // Page 1 replaces the whole list, so a refresh drops removed notices. Later
                    // pages append, and item decorations are invalidated so the spacing covers the
                    // new rows.
                    if (page == 1) {
                        adapter.setList(notices);
                    } else {
                        adapter.addData(notices);
                        mBinding.rv.invalidateItemDecorations();
                    }

                    mBinding.srl.finishRefresh();
                    // Load-more stops once the pages fetched exceed the total. For example, page 2
                    // of size 25 with total 40 gives 50 > 40. With a total of exactly 50,
                    // load-more stays on until page 3 ends it as 75 > 50.
                    if (page * pageSize > data.getData().getTotal()) {
                        mBinding.srl.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.srl.finishLoadMore();
                    }
                } else {
                    // A response without data is handled like a network failure.
                    onNoticesFailed();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                onNoticesFailed();
            }
        });
    }

    /**
     * Undoes the increment from onLoadMore so the next load-more asks for the same page again; for
     * example, a failed page 3 sets page back to 2, and page 1 is never lowered. Both finish calls
     * are made because the failure path cannot tell which gesture started the load.
     */
    private void onNoticesFailed() {
        if (page > 1) {
            page--;
        }
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    public final void initHeader() {
        backButton = mBinding.getRoot().findViewById(R.id.header_left_back_iv);
        titleView = mBinding.getRoot().findViewById(R.id.header_title_tv);
        rightButton = mBinding.getRoot().findViewById(R.id.header_right_tv);

        titleView.setText(getString(R.string.group_notice));

        // Only managers see the publish button; for others it is GONE, so it takes no header
        // space.
        rightButton.setVisibility(isManager ? View.VISIBLE : View.GONE);
        rightButton.setText(R.string.chat_new_group_send); //发布

        rightButton.setEnabled(true);

        // Must be set here, before initAdapter reads it, or the adapter would be built with the
        // default false.
        isRtl = ThemeUtils.isRtl(this);
    }
}
