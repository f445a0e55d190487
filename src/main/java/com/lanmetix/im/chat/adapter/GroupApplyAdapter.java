/*
 * Shows group join-request records either as a multi-select list with checkboxes (mode 2) or with
 * agree/refuse buttons and a status label on each row. The selection lives in selectedRecords,
 * keyed by adapter position. toggleSelection, selectAll and clearSelection change it and then
 * rebind rows; toggleSelection and clearSelection also recompute or reset allChecked and report it
 * to the OnCheckAllListener. convert builds each row from its record: a highlighted group name, a
 * title whose two names open the contact detail screen, the avatar, and a role label resolved from
 * role configurations loaded once in the constructor.
 */
package com.lanmetix.im.chat.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.api.GroupApplyListApi;
import com.lanmetix.imsdk.db.greendao.RoleConfigEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityRouter;
import unnamed.ColorClickableSpan;
import unnamed.DbConfigHelper;
import unnamed.ImageLoader;
import unnamed.LanguageManager;

public class GroupApplyAdapter extends BaseQuickAdapter<GroupApplyListApi.Result.RecordsBean, BaseViewHolder> {
    /**
     * Keys are item positions at the time of selection, not record ids; the size of this array is
     * compared with the data size to decide the all-checked state.
     */
    public SparseArray<GroupApplyListApi.Result.RecordsBean> selectedRecords = new SparseArray<>();

    /**
     * The value 2 switches convert to the checkbox layout; any other value shows the agree/refuse
     * buttons or a status label instead.
     */
    public int mode;
    public boolean hideGroupName;
    /**
     * Read once in the constructor. In convert, 1 or 2 selects getRoleName, 0 follows the device
     * language, and any other value selects getRoleNameEn.
     */
    public int roleNameStyle;
    /**
     * May be null or empty; convert checks this before matching role ids.
     */
    public List<RoleConfigEntity> roleConfigs;
    /**
     * 是否全选
     */
    public boolean allChecked;
    public OnCheckAllListener checkAllListener;

    public GroupApplyAdapter(int layoutResId, int mode, boolean hideGroupName) {
        super(layoutResId);
        this.hideGroupName = hideGroupName;
        this.mode = mode;

        // Both values are read only here, so a later language or role-config change shows up only
        // in a newly built adapter.
        this.roleNameStyle = LanguageManager.getInstance().getLanguageMode();
        roleConfigs = DbConfigHelper.getInstance().getRoleConfigs();

        // Registers these ids so that taps on them, including the row root and the avatar, reach
        // the base adapter's child-click listener.
        addChildClickViewIds(R.id.checkBox, R.id.item_group_apply_root, R.id.avatar, R.id.agree_btn, R.id.refuse_btn);
    }

    /**
     * 切换选中状态
     */
    public void toggleSelection(int position) {
        // indexOfKey returns a negative value when the position has no entry, so a non-negative
        // result means the row is already selected.
        if (selectedRecords.indexOfKey(position) >= 0) {
            // 已选中，移除
            selectedRecords.remove(position);
        } else {
            // 未选中，添加
            selectedRecords.put(position, getItem(position));
        }
        // Only this row is rebound, then allChecked is recomputed and reported; e.g. with 5 items
        // and 4 selected, selecting the fifth makes both sizes 5 and reports true.
        notifyItemChanged(position);
        updateCheckAllState();
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GroupApplyListApi.Result.RecordsBean recordsBean) {
        // The position is looked up from the record rather than passed in, and it serves as the
        // selectedRecords key.
        int position = getItemPosition(recordsBean);
        if (mode == 2) {
            baseViewHolder.setGone(R.id.checkBox, false);
            baseViewHolder.setGone(R.id.agree_or_refuse_group, true);
            baseViewHolder.setGone(R.id.status_tv, true);


            int checked = selectedRecords.indexOfKey(position);
            // Only records with beStatus 1 get a checked or unchecked box; every other status
            // shows the disabled drawable, whatever the selection holds.
            if (recordsBean.getBeStatus() == 1) {
                // 只考虑待审核的
                if (checked >= 0) {
                    baseViewHolder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_checked);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.checkBox, R.drawable.ic_check_box_uncheck);
                }
            } else {
                baseViewHolder.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
            }
        } else {
            baseViewHolder.setGone(R.id.checkBox, true);
            int beStatus = recordsBean.getBeStatus();
            // Status 1 shows the agree/refuse buttons; 4 shows the agreed text in the primary
            // color, and any other status shows the refused text in grey.
            if (beStatus == 1) {
                baseViewHolder.setGone(R.id.agree_or_refuse_group, false);
                baseViewHolder.setGone(R.id.status_tv, true);

            } else {
                baseViewHolder.setGone(R.id.agree_or_refuse_group, true);
                baseViewHolder.setGone(R.id.status_tv, false);
                if (beStatus == 4) {
                    baseViewHolder.setText(R.id.status_tv, getContext().getString(R.string.group_apply_agreed));
                    baseViewHolder.setTextColorRes(R.id.status_tv, R.color.colorPrimary);
                } else {
                    baseViewHolder.setText(R.id.status_tv, getContext().getString(R.string.group_apply_refused));
                    baseViewHolder.setTextColorRes(R.id.status_tv, R.color.color_999999);
                }
            }
        }

        // The postscript row is hidden when the description is empty; its text is still set below.
        baseViewHolder.setGone(R.id.postscript_tv, TextUtils.isEmpty(recordsBean.getBeDesc()));
        baseViewHolder.setGone(R.id.group_name_tv, hideGroupName);

        String groupNameTemplate = getContext().getString(R.string.group_apply_group_name_template, recordsBean.getGroupName());
        TextView groupNameTv = (TextView) baseViewHolder.findView(R.id.group_name_tv);
        // highlightText returns null when the template or the group name is empty, so an empty
        // string is shown in that case.
        SpannableStringBuilder nameSpan = highlightText(groupNameTemplate, recordsBean.getGroupName());
        groupNameTv.setText(nameSpan == null ? "" : nameSpan);

        TextView applyTv = (TextView) baseViewHolder.findView(R.id.apply_tv);
        // The invite nickname is passed first and the user nickname second, which matches the
        // order of the spans in buildClickableTitle.
        String applyTemplate = getContext().getString(R.string.group_apply_title_template, recordsBean.getBeInviteNickname(), recordsBean.getUserNickName());
        baseViewHolder.setText(R.id.postscript_tv, getContext().getString(R.string.postscript_content_template, recordsBean.getBeDesc()));

        applyTv.setText(buildClickableTitle(recordsBean, applyTemplate, recordsBean.getBeInviteNickname(), recordsBean.getUserNickName()));
        // LinkMovementMethod lets the clickable spans in the title receive taps.
        applyTv.setMovementMethod(LinkMovementMethod.getInstance());

        ImageView avatarImage = baseViewHolder.findView(R.id.avatar);
        // Clearing the recycled view first stops the previous row's avatar from showing while the
        // new one loads.
        avatarImage.setImageBitmap(null);
        ImageLoader.getInstance().load(recordsBean.getBeUserAvatarFileName()).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(avatarImage);

        // Writes the names of the first role config whose id matches onto the record, or empty
        // names when getShowRoleName is null or false; a record with no matching config keeps the
        // names it already had.
        if (roleConfigs != null && roleConfigs.size() > 0) {
            for (int i = 0; i < roleConfigs.size(); i++) {
                if (roleConfigs.get(i).getRoleId() == recordsBean.getRoleId()) {
                    if (roleConfigs.get(i).getShowRoleName() != null && roleConfigs.get(i).getShowRoleName()) {
                        recordsBean.setRoleName(roleConfigs.get(i).getRoleName());
                        recordsBean.setRoleNameEn(roleConfigs.get(i).getEnName());
                    } else {
                        // 不显示
                        recordsBean.setRoleName("");
                        recordsBean.setRoleNameEn("");
                    }
                    break;
                }
            }
        }

        String roleName = "";
        // E.g. mode 0 on a device whose language is "zh" uses getRoleName, and on any other
        // language uses getRoleNameEn.
        if (roleNameStyle == 1 || roleNameStyle == 2) {
            roleName = recordsBean.getRoleName();
        } else if (roleNameStyle == 0) {
            Locale curLocal = Locale.getDefault();
            String language = curLocal.getLanguage();
            if ("zh".equals(language)) {
                roleName = recordsBean.getRoleName();
            } else {
                roleName = recordsBean.getRoleNameEn();
            }
        } else {
            roleName = recordsBean.getRoleNameEn();
        }
        // An empty name hides the label with setVisible(false), which keeps its space in the
        // layout, unlike setGone.
        if (!TextUtils.isEmpty(roleName)) {
            baseViewHolder.setVisible(R.id.tv_role_name, true);
            baseViewHolder.setText(R.id.tv_role_name, roleName);
        } else {
            baseViewHolder.setVisible(R.id.tv_role_name, false);
        }
    }

    /**
     * Nickname、Username的高亮+点击
     */
    public final SpannableStringBuilder buildClickableTitle(GroupApplyListApi.Result.RecordsBean recordsBean, String applyTitle, String inviteName, String userName) {
        // The first span always covers characters 0 to inviteName.length(), so the formatted title
        // must begin with the invite name; e.g. "Ann invited Bob" gives a span over 0..3 for
        // "Ann".
        SpannableStringBuilder builder = new SpannableStringBuilder(applyTitle);
        int start = 0;
        int end = inviteName.length();
        builder.setSpan(new ColorClickableSpan(getContext(), R.color.color_333333) {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the contact detail screen by class name, passing getBeInviteUserId as
                // userId; the second span passes getUserUid instead.
                Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
                intent.putExtra("userId", recordsBean.getBeInviteUserId());
                GroupApplyAdapter.this.getContext().startActivity(intent);
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Takes the first occurrence of userName; in "Ann invited Bob", "Bob" starts at 12, so the
        // span covers 12..15.
        start = applyTitle.indexOf(userName);
        end = start + userName.length();
        builder.setSpan(new ColorClickableSpan(getContext(), R.color.colorPrimary) {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
                intent.putExtra("userId", recordsBean.getUserUid());
                GroupApplyAdapter.this.getContext().startActivity(intent);
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 获取高亮的group name
     */
    public final SpannableStringBuilder highlightText(String text, String groupName) {
        // Returns null instead of an unstyled builder when either string is empty, so callers must
        // handle null.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(groupName)) {
            return null;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // Colors the first occurrence only; e.g. the text "Group: Team" with the name "Team" gives
        // start 7 and end 11.
        int start = text.indexOf(groupName);
        int end = start + groupName.length();
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 获取选中的项
     */
    public List<GroupApplyListApi.Result.RecordsBean> getSelectedRecords() {
        // SparseArray keeps its keys sorted, so the records come back in ascending position order.
        List<GroupApplyListApi.Result.RecordsBean> records = new ArrayList<>();
        for (int i = 0; i < selectedRecords.size(); i++) {
            records.add(selectedRecords.valueAt(i));
        }
        return records;
    }

    /**
     * 全选
     */
    public void selectAll() {
        // Adds every position regardless of beStatus and sets allChecked without calling the
        // listener; notifyCheckAllChanged has to be called separately if the listener needs to
        // know.
        this.allChecked = true;
        for (int i = 0; i < getData().size(); i++) {
            selectedRecords.put(i, getItem(i));
        }
        notifyDataSetChanged(); // 刷新适配器以更新UI
    }

    /**
     * 通知全选状态改变
     */
    public final void notifyCheckAllChanged() {
        if (checkAllListener != null) {
            checkAllListener.onCheckAllChanged(allChecked);
        }
    }

    /**
     * 设置全选状态回调
     */
    public void setCheckAllListener(OnCheckAllListener checkAllListener) {
        this.checkAllListener = checkAllListener;
    }

    /**
     * 更新全选状态
     */
    public final void updateCheckAllState() {
        // All rows count as checked when the two sizes match; an empty list with no selection
        // gives 0 == 0 and reports true.
        this.allChecked = getData().size() == selectedRecords.size();
        notifyCheckAllChanged();
    }

    /**
     * 取消选中
     */
    public void clearSelection() {
        // Resets the flag and empties the selection first, so that rebinding shows every box
        // unchecked before the listener receives false.
        this.allChecked = false;
        selectedRecords.clear();
        notifyDataSetChanged();
        notifyCheckAllChanged();
    }

    /**
     * 全选状态回调
     */
    public interface OnCheckAllListener {
        void onCheckAllChanged(boolean isAllChecked);
    }
}
