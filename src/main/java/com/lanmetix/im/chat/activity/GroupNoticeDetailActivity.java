/*
 * Shows one group notice in full, fetched fresh using the chat id and notice id from the launching
 * intent, and lets managers edit or delete it. initView reads the extras and treats any nonzero
 * role as a manager. It then lays out the static UI and requests the notice; the callback stores
 * the result in the shared notice field and binds the views. Edit and delete act only once that
 * field is set. Delete posts "updateGroupNotice" so an observing screen refreshes, then closes
 * this one.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.databinding.ActivityGroupNoticeDetailBinding;
import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.text.SimpleDateFormat;

import unnamed.ActionCallback;
import unnamed.AppSession;
import unnamed.BusinessCodeMessages;
import unnamed.EventBus;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import unnamed.NoticeCallback;
import unnamed.NoticeContentFormatter;
import unnamed.ThemeUtils;
import unnamed.ToastUtils2;

public class GroupNoticeDetailActivity extends BaseActivity<ActivityGroupNoticeDetailBinding> {

    public String chatId;
    public String noticeId;
    /**
     * True for any nonzero group role; setupUi uses it to show or hide the modify and delete
     * buttons.
     */
    public boolean isManager;
    public int groupRole;
    /**
     * Null until fetchNotice succeeds, and stays null if it fails; deleteNotice, openEditor and
     * bindViews all check it.
     */
    public GroupEntity.GroupNoticeDTO notice;
    public boolean isRtl;

    /**
     * The three extra keys must match what initView reads; a missing groupRole reads back as 0, so
     * the screen opens without manager rights.
     */
    public static void start(Context context, String chatId, String noticeId, int groupRole) {
        Intent intent = new Intent(context, GroupNoticeDetailActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("noticeId", noticeId);
        intent.putExtra("groupRole", groupRole);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        click(mBinding.btModify, this::onModifyClick);
        click(mBinding.btDelete, this::onDeleteClick);
    }

    private void onModifyClick(View v) {
        openEditor();
    }

    private void onDeleteClick(View v) {
        deleteNotice();
    }

    /**
     * Does nothing before a notice has loaded. The request uses the id from the intent. On success
     * it posts true on "updateGroupNotice" and closes this screen; on failure the screen stays
     * open and shows the server's formatted message.
     */
    public final void deleteNotice() {
        if (notice == null) {
            return;
        }

        showLoadingDialog("");
        AppSession.getInstance().deleteNotice(chatId, noticeId, new ActionCallback() {
            @Override
            public void onSuccess() {
                hideDialog();

                ToastUtils2.showToast(getString(R.string.publish_delete_success));
                EventBus.getInstance().with("updateGroupNotice").setValue(true);
                finish();
            }

            @Override
            public void onFail(int code, String message) {
                hideDialog();
                ToastUtils2.showToast(BusinessCodeMessages.getInstance().getFormattedMessage(code, message));
            }
        });

    }

    /**
     * Passes the loaded notice to the editor as JSON with its own id, so the editor opens
     * prefilled rather than blank; the local noticeId shadows the field.
     */
    public final void openEditor() {
        if (notice == null) {
            return;
        }

        String noticeId = notice.getNoticeId();
        String entityJson = JsonUtils.getInstance().toJson(notice);
        GroupNoticeActivity.start(this, chatId, groupRole, entityJson, noticeId);
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        noticeId = getIntent().getStringExtra("noticeId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        isManager = groupRole != 0;
        // setupUi must come after isManager is set, because it reads it for button visibility;
        // loadNotice comes last because it fills the views asynchronously.
        setupUi();
        loadNotice();
    }


    public final void loadNotice() {
        showLoadingDialog("");
        AppSession.getInstance().fetchNotice(chatId, noticeId, new NoticeCallback() {
            @Override
            public void onSuccess(GroupEntity.GroupNoticeDTO notice) {
                hideDialog();
                GroupNoticeDetailActivity.this.notice = notice;
                bindViews();
            }

            @Override
            public void onFail(int code, String message) {
                hideDialog();
                // Binding still runs with notice null, so name and time go blank, the pinned badge
                // is hidden and the default avatar shows.
                bindViews();

                ToastUtils2.showToast(BusinessCodeMessages.getInstance().getFormattedMessage(code, message));
            }
        });
    }

    public final void setupUi() {
        setTitle(getString(R.string.group_notice));
        // INVISIBLE rather than GONE keeps the buttons' space in the layout for non-managers.
        mBinding.btModify.setVisibility(isManager ? View.VISIBLE : View.INVISIBLE);
        mBinding.btDelete.setVisibility(isManager ? View.VISIBLE : View.INVISIBLE);

        isRtl = ThemeUtils.isRtl(this);
        if (isRtl) {
            mBinding.tvTop.setBackgroundResource(R.drawable.bg_item_ac_group_notice_list_rv_top_rtl);
        } else {
            mBinding.tvTop.setBackgroundResource(R.drawable.bg_item_ac_group_notice_list_rv_top);
        }
    }

    /**
     * Every field guards against a null notice, because this also runs after a failed fetch.
     */
    public final void bindViews() {
        mBinding.tvName.setText(null == notice ? "" : notice.getNoticeCreateNickname());
        mBinding.tvContent.setText(NoticeContentFormatter.format(notice));
        // createTime is read as epoch milliseconds and shown as year/month/day with 24-hour time
        // and seconds.
        mBinding.tvTime.setText(null == notice ? "" : TimeUtils.millis2String(notice.getCreateTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));
        // The pinned badge shows only when topStatus equals 1; any other value, or no notice,
        // removes it from the layout.
        mBinding.tvTop.setVisibility(notice != null && notice.getTopStatus() == 1 ? View.VISIBLE : View.GONE);

        ImageLoader.getInstance()
                .load(notice != null ? notice.getUserHeader() : "")
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .circleCrop(true)
                .into(mBinding.ivAvatar);
    }

}
