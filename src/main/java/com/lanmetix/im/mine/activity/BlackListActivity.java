/*
 * Lists the users blocked by the user whose id is passed in, using a swipe-menu adapter. The list
 * is loaded when the screen opens and again on every restart; an item tap opens that user's
 * contact detail, and the swipe delete action unblocks the user and removes the row once the
 * server reports success.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.BlacklistOperateApi;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.adapter.BlacklistAdapter;
import com.lanmetix.im.mine.api.BlacklistApi;
import com.lanmetix.im.mine.databinding.ActivityBlackListBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ThemeUtils;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

public class BlackListActivity extends BaseActivity<ActivityBlackListBinding> {

    /**
     * The same list object is handed to the adapter; later loads replace the adapter's data
     * through setList.
     */
    public List<BlacklistApi.BlackUser> blackUsers = new ArrayList<>();

    public BlacklistAdapter adapter;

    /**
     * The user id is passed as the "userId" extra and used both to load the list and to unblock
     * entries.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, BlackListActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public String userId;

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_black_list_title));
        boolean isDark = ThemeUtils.isDarkMode(this);
        adapter = new BlacklistAdapter(R.layout.item_blacklist, blackUsers, isDark);
        mBinding.blacklistRv.setAdapter(adapter);
        // The empty view is shown whenever the adapter holds no items.
        adapter.setEmptyView(R.layout.layout_empty_blacklist);
        adapter.setOnItemClickListener(new BlacklistAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BlacklistApi.BlackUser user) {
                if (user != null) {
                    // The detail screen is resolved from a class name string, and the blocked
                    // user's UID is passed as its "userId" extra.
                    Intent intent = ActivityRouter.createIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
                    intent.putExtra("userId", user.getFriendUserUID());
                    startActivity(intent);
                }
            }

            @Override
            public void onDeleteClick(SwipeMenuLayout viewCache, int position) {
                unblockUser(position);

            }
        });
        loadBlacklist();
    }


    @Override
    public void onEvent() {

    }

    /**
     * Reloads when returning to this screen, for example from a contact detail page.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        loadBlacklist();
    }

    public final void loadBlacklist() {
        HttpRequests.request(this, new BlacklistApi().setUserUid(userId), new HttpCallback<HttpData<List<BlacklistApi.BlackUser>>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<List<BlacklistApi.BlackUser>> data) {
                if (data.getData() != null) {
                    // generatePy is called on each user before the list is handed to the adapter.
                    for (BlacklistApi.BlackUser blackUser : data.getData()) {
                        blackUser.generatePy();
                    }
                    adapter.setList(data.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setEmptyView(R.layout.layout_empty_blacklist);
                }
            }
        });
    }

    public final void unblockUser(int position) {
        // The user is read while the position still matches the row that was swiped; the same
        // position is used again to remove that row after success.
        BlacklistApi.BlackUser blackUser = adapter.getItem(position);
        HttpRequests.request(this, new BlacklistOperateApi().setBlack(false).setFriendUserUid(blackUser.getFriendUserUID()).setUserUid(userId), new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // A null Boolean counts as failure, as does false, and both show the
                // operation-failed toast.
                if (data.getData() != null && data.getData()) {
                    adapter.removeAt(position); // 从适配器中删除对应的条目
                    adapter.notifyItemRemoved(position); // 通知适配器更新
                } else {
                    ToastUtils2.showToast(getString(R.string.common_operate_fail));
                }
            }
        });
    }
}
