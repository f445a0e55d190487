/*
 * Manages one contact from the friend's profile: the blacklist switch, friend deletion, remark
 * editing, recommending the friend, complaints and the friend's subset. initView reads the launch
 * extras that start writes and builds the two confirmation popups. onEvent then wires the clicks.
 * Each request callback updates the switch, the contact store or the event bus from the returned
 * Boolean. The static accessors let the anonymous listeners and RemarkPopupCallback read and write
 * this activity's fields. onResume reloads the subset label each time the screen comes back to the
 * front.
 */
package com.lanmetix.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.activity.complain.ComplainActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.BlackCheckApi;
import com.lanmetix.base.http.api.BlacklistOperateApi;
import com.lanmetix.base.view.custom.CustomPopup;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.api.DeleteFriendApi;
import com.lanmetix.imsdk.contact.databinding.ActivityFriendManageBinding;
import com.lanmetix.imsdk.contact.model.SubsetEntity;
import com.lanmetix.imsdk.contact.pop.RemarkPop;

import unnamed.AppSettings;
import unnamed.AppSession;
import unnamed.ActivityRouter;
import unnamed.ContactRepository;
import unnamed.EventBus;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.PopupBuilder;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * The fields are filled from the intent in initView, so they are only valid after that has run.
 */
public class FriendManageActivity extends BaseActivity<ActivityFriendManageBinding> {

    public String friendUserId;
    public String friendNickName;
    public String userId;
    /**
     * When the screen is opened through start, this is always true, because start puts true into
     * the extra.
     */
    public Boolean isFriend;
    public String remark;
    public String description;
    /**
     * This is null until onResume finds a subset for the friend.
     */
    public SubsetEntity subsetEntity;
    public boolean isDisabled;
    public CustomPopup deletePopup;
    /**
     * This is built only when the account is not disabled, so it stays null otherwise.
     */
    public CustomPopup blacklistPopup;

    /**
     * This static bridge lets the switch's anonymous listener send the blacklist request.
     */
    public static void setBlacklist(FriendManageActivity activity, boolean isAdd) {
        activity.operateBlacklist(isAdd);
    }

    public static String getFriendUserId(FriendManageActivity activity) {
        return activity.friendUserId;
    }

    /**
     * The value passed in is stored and also returned unchanged.
     */
    public static String setRemark(FriendManageActivity activity, String remark) {
        activity.remark = remark;
        return remark;
    }

    public static String setDescription(FriendManageActivity activity, String description) {
        activity.description = description;
        return description;
    }

    public static CustomPopup getBlacklistPopup(FriendManageActivity activity) {
        return activity.blacklistPopup;
    }

    /**
     * The extra keys here must match the ones initView reads. Note that the description goes under
     * "des", and the nickname goes under "friendUserNickName".
     */
    public static void start(Context context, String userId, String remark, String description, String friendUserId, String friendNickName, boolean isDisabled) {
        Intent intent = new Intent(context, FriendManageActivity.class);
            intent.putExtra("friendUserId", friendUserId);
            intent.putExtra("friendUserNickName", friendNickName);
            intent.putExtra("userId", userId);
            intent.putExtra("remark", remark);
            intent.putExtra("des", description);
            intent.putExtra("isFriend", true);
            intent.putExtra("isDisabled", isDisabled);
            context.startActivity(intent);
    }

    /**
     * 拉黑/取消拉黑请求
     */
    public final void operateBlacklist(boolean isAdd) {
        // The request is sent with the userId launch extra as the caller, while the check and
        // delete requests use the logged-in user's UID.
        HttpRequests.request(this, new BlacklistOperateApi()
                .setBlack(isAdd)
                .setFriendUserUid(friendUserId).setUserUid(userId), new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // On failure the switch is put back to the state it had before this attempt.
                mBinding.friendManageBlacklistSwitch.setChecked(!isAdd);
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Only a non-null true result counts as success. A null or false result goes to
                // the failure branch.
                if (result.getData() != null && result.getData()) {
                    mBinding.friendManageBlacklistSwitch.setChecked(isAdd);
                    if (!isAdd) {
                        // Listeners on "mFriendIsBlack" are told the new blacklist state here and
                        // in the other branch.
                        EventBus.get().with("mFriendIsBlack").postValue(false);
                        ToastUtils2.show(R.string.contact_remove_blacklist);
                    } else {
                        EventBus.get().with("mFriendIsBlack").setValue(true);
                        ToastUtils2.show(R.string.contact_join_blacklist_success);
                    }
                } else {
                    ToastUtils2.show(R.string.common_operate_fail);
                    mBinding.friendManageBlacklistSwitch.setChecked(!isAdd);
                }
            }
        });
    }

    /**
     * 黑名单检查
     */
    public final void checkBlacklist() {
        // The check uses the logged-in user's UID, not the userId extra.
        String userUid = AppSettings.getInstance().getUserInfo().getUserUID();
        HttpRequests.request(this, new BlackCheckApi()
                .setFriendUserUid(friendUserId).setUserUid(userUid), new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A null result leaves the switch as it was.
                if (result.getData() != null) {
                    mBinding.friendManageBlacklistSwitch.setChecked(result.getData());
                }
            }
        });
    }

    /**
     * 删除好友请求
     */
    public final void deleteFriend() {
        // This runs only after the delete popup's confirm button is pressed.
        String userUid = AppSettings.getInstance().getUserInfo().getUserUID();
        HttpRequests.request(this, new DeleteFriendApi().setFriendUserUid(friendUserId).setUserUid(userUid), new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result.getData() != null && result.getData()) {
                    // The local contact store and the session friend list are both cleared, and the
                    // contact lists redrawn, before routing to the main screen, so none of them
                    // still shows the deleted friend.
                    ContactRepository.getInstance().removeContact(userUid, getFriendUserId(FriendManageActivity.this));
                    AppSession.getInstance().removeFriend(getFriendUserId(FriendManageActivity.this));
                    EventBus.getInstance().with("updateSubsetList").setValue("");
                    // The main screen is reached by its class name through the router, not by a
                    // direct class reference.
                    Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.activity.MainActivity");
                    startActivity(intent);
                } else {
                    // A null or false result shows a data error, and the friend is kept
                    // everywhere.
                    ToastUtils2.show(R.string.common_data_error);
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_friend_manage));
        friendUserId = getIntent().getStringExtra("friendUserId");
        friendNickName = getIntent().getStringExtra("friendUserNickName");
        userId = getIntent().getStringExtra("userId");
        remark = getIntent().getStringExtra("remark");
        description = getIntent().getStringExtra("des");
        // Both Boolean extras default to false when they are absent.
        isFriend = getIntent().getBooleanExtra("isFriend", false);
        isDisabled = getIntent().getBooleanExtra("isDisabled", false);
        // The delete popup is built even for a disabled account, so deletion stays available in
        // both cases.
        deletePopup = new CustomPopup(this, getResources().getString(R.string.contact_delete_friend_delete)
                , getResources().getString(R.string.contact_delete_friend), getResources().getString(R.string.contact_delete_friend_tip));
        deletePopup.setOnConfirmClickListener(this::onDeleteConfirm);

        if (isDisabled) {
            //当前账号已封禁
            mBinding.blacklistLl.setVisibility(View.GONE);
        } else {
            // The switch's state comes from the server and not from the intent.
            checkBlacklist();
            // The remark and recommend entries are made visible only for a friend.
            if (isFriend) {
                mBinding.friendManageRemarkTv.setVisibility(View.VISIBLE);
                mBinding.friendManageRecommendTv.setVisibility(View.VISIBLE);
            }

            blacklistPopup = new CustomPopup(this, getResources().getString(R.string.contact_join_blacklist)
                    , getResources().getString(R.string.contact_join_blacklist_tips));
        }
    }

    @Override
    public void onEvent() {
        // Every click target is bound here. The blacklist switch uses its own click listener, set
        // up in bindBlacklistSwitch.
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.btSubset, this::onSubsetClick);
        click(mBinding.friendManageDeleteTv, this::onDeleteClick);
        click(mBinding.friendManageRemarkTv, this::onRemarkClick);
        click(mBinding.friendManageRecommendTv, this::onRecommendClick);
        click(mBinding.friendManageComplaintTv, this::onComplaintClick);
        bindBlacklistSwitch();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubsetClick(View view) {
        // A null subset id is passed when onResume has not found a subset for the friend.
        SubsetManagerActivity.start(this, friendUserId, null != subsetEntity ? subsetEntity.getUgUuid() : null);
    }

    private void onDeleteClick(View view) {
        // The one popup built in initView is reused on every click, so it is not destroyed when
        // dismissed.
        new PopupBuilder.Builder(this)
                .isDestroyOnDismiss(false)
                .asCustom(deletePopup)
                .show();
    }

    private void onRemarkClick(View view) {
        // The popup starts from the remark and description held now. RemarkPopupCallback reloads
        // both from the store when the popup closes.
        RemarkPop popupView = new RemarkPop(this, remark, description, friendUserId);
        new PopupBuilder.Builder(this)
                .setPopupCallback(new RemarkPopupCallback(this))
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(true)
                .asCustom(popupView)
                .show();
    }

    private void onRecommendClick(View view) {
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.chat.activity.ContactsSelectActivity");
        // The action code and the friend's id and nickname tell the selection screen which contact
        // to recommend.
        intent.putExtra("action", 276);
        intent.putExtra("recommendId", friendUserId);
        intent.putExtra("recommendName", friendNickName);
        startActivity(intent);
    }

    private void onComplaintClick(View view) {
        ComplainActivity.start(this, friendUserId, "0");
    }

    private void onDeleteConfirm() {
        deleteFriend();
    }

    /**
     * A click listener is used instead of a checked-change listener, so the setChecked calls in
     * the request callbacks do not start new requests.
     */
    public final void bindBlacklistSwitch() {
        mBinding.friendManageBlacklistSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked() is read inside onClick, after the switch has already toggled.
                // Checked means the user is turning the blacklist on, and this needs
                // confirmation. Unchecked means the user is turning it off, and the request is sent
                // at once.
                if (mBinding.friendManageBlacklistSwitch.isChecked()) {
                    // The switch is set back off until the popup is confirmed and the request
                    // succeeds.
                    mBinding.friendManageBlacklistSwitch.setChecked(false);
                    // The confirm action is set again on every click. It sends the request with
                    // isAdd true, and the switch turns on only once the request succeeds.
                    getBlacklistPopup(FriendManageActivity.this).setOnConfirmClickListener(() -> confirmJoinBlacklist());
                    new PopupBuilder.Builder(FriendManageActivity.this)
                            .isDestroyOnDismiss(false)
                            .asCustom(getBlacklistPopup(FriendManageActivity.this))
                            .show();
                } else {
                    // Removal is sent without confirmation. If it fails, operateBlacklist sets the
                    // switch back on.
                    setBlacklist(FriendManageActivity.this, false);
                }
            }

            private void confirmJoinBlacklist() {
                setBlacklist(FriendManageActivity.this, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subset is looked up again each time the screen is shown, so any change made while
        // the screen was away shows on return.
        subsetEntity = ContactRepository.getInstance().getSubset(AppSettings.getInstance().getUserInfo().getUserUID(), friendUserId);
        if (subsetEntity != null) {
            // For example, a default subset with an empty name shows the default-name string, and
            // a subset named "Work" shows "Work". When no subset is found, the previous text is
            // left in place.
            mBinding.tvSubset.setText(
                    subsetEntity.isDefaultSubset() && TextUtils.isEmpty(subsetEntity.getUgName())
                            ? StringUtils.getString(R.string.contact_subset_default_name) : subsetEntity.getUgName());
        }
    }


}
