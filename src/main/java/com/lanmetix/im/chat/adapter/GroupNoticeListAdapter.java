/*
 * Binds group notice rows inside a swipe menu layout. Each row shows the notice's display content,
 * its creation time, the creator's nickname and a pinned badge. The swipe direction and whether
 * swiping is allowed come from constructor flags, and the right-to-left flag also picks the badge
 * background.
 */
package com.lanmetix.im.chat.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.text.SimpleDateFormat;

import unnamed.AppSettings;
import unnamed.GroupNoticeHelper;

public class GroupNoticeListAdapter extends BaseQuickAdapter<GroupEntity.GroupNoticeDTO, BaseViewHolder> {

    public boolean isRtl;
    public boolean swipeEnabled;
    public LoginModel loginUser;

    public GroupNoticeListAdapter(boolean isRtl, boolean swipeEnabled) {
        super(R.layout.item_ac_group_notice_list_rv);
        this.isRtl = isRtl;
        this.swipeEnabled = swipeEnabled;
        this.loginUser = AppSettings.getInstance().getLoginInfo();
        // Taps on the content area and on the modify and delete buttons go to the base adapter's
        // child-click listener.
        addChildClickViewIds(R.id.area, R.id.bt_modify, R.id.bt_delete);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupEntity.GroupNoticeDTO model) {
        SwipeMenuLayout swipeMenuLayout = holder.findView(R.id.swipe_layout);
        // The swipe layout may be absent; when present, left swipe is on only when isRtl is false,
        // so right-to-left layouts swipe from the other side.
        if (swipeMenuLayout != null) {
            swipeMenuLayout.setLeftSwipe(!isRtl);
            swipeMenuLayout.setSwipeEnable(swipeEnabled);
        }
        String content = GroupNoticeHelper.getDisplayContent(model);
        holder.setText(R.id.tv_content, content);
        // The creation time is read as milliseconds and formatted as year/month/day with 24-hour
        // time in the default locale.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(model.getCreateTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));
        holder.setText(R.id.tv_name, model.getNoticeCreateNickname());
        // The pinned badge is shown only when getTopStatus is exactly 1.
        holder.setGone(R.id.tv_top, model.getTopStatus() != 1);
        if (isRtl) {
            holder.setBackgroundResource(R.id.tv_top, R.drawable.bg_item_ac_group_notice_list_rv_top_rtl);
        } else {
            holder.setBackgroundResource(R.id.tv_top, R.drawable.bg_item_ac_group_notice_list_rv_top);
        }
    }
}
