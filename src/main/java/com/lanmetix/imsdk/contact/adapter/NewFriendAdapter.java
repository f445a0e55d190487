/*
 * Binds friend-request rows, viewed from the logged-in user's side. Comparing the request's sender
 * uid with selfUid decides which party is shown. If the current user sent the request, the row
 * shows the recipient's avatar, name and role; otherwise it shows the sender's. Before display,
 * the role names are written into the item from locally stored role configs. beStatus sets the
 * status button's text and whether it is enabled. The delete button reports the row's swipe layout
 * and current position to deleteListener.
 */
package com.lanmetix.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.api.ApplyListApi;
import com.lanmetix.imsdk.db.greendao.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.AppSettings;
import unnamed.DbConfigHelper;
import unnamed.ImageLoader;
import unnamed.LanguageManager;

public class NewFriendAdapter extends BaseQuickAdapter<ApplyListApi.ApplyListResult.RowsBean, BaseViewHolder> implements View.OnClickListener {
    /**
     * Read at construction from the login info; each row compares it with the request's sender
     * uid.
     */
    public String selfUid; // 我
    /**
     * The same list reference that is passed to the base adapter.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> rows;
    public OnDeleteClickListener deleteListener;

    public int language;
    public List<RoleConfigEntity> roleConfigs;
    public OnBindListener bindListener;

    public interface OnBindListener {
        void onBind(ApplyListApi.ApplyListResult.RowsBean bean);
    }

    public void setBindListener(OnBindListener bindListener) {
        this.bindListener = bindListener;
    }

    public NewFriendAdapter(int layoutResId, @Nullable List<ApplyListApi.ApplyListResult.RowsBean> list) {
        super(layoutResId, list);
        rows = list;
        selfUid = AppSettings.getInstance().getLoginInfo().getUserUID();
        language = LanguageManager.getInstance().getLanguageType();
        roleConfigs = DbConfigHelper.getInstance().getRoleConfigs();
        // Registers these views so the base adapter's child-click listener fires for the row root
        // and the status button.
        addChildClickViewIds(R.id.contact_item_new_friend_root, R.id.tv_item_new_friend_status);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Stores the listener used by each row's delete button. It takes a different listener type and
     * doesn't touch the base item-click listener.
     */
    public void setOnItemClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ApplyListApi.ApplyListResult.RowsBean item) {
        // Runs before the role lookup, so the listener sees the role fields as they stood before
        // this bind.
        if (bindListener != null) bindListener.onBind(item);
        // Finds the first config whose roleId matches the other party's role and writes its names
        // into the item, so they persist across binds. If that config has showRoleName unset or
        // false, both names are blanked. If no config matches, the item's existing names stay.
        if (roleConfigs != null && roleConfigs.size() > 0) {
            for (int i = 0; i < roleConfigs.size(); i++) {
                if (item.getFromUserUid().equals(selfUid)) {//我是申请人
                    if (roleConfigs.get(i).getRoleId() == item.getBeRoleId()) {
                        if (roleConfigs.get(i).getShowRoleName() != null && roleConfigs.get(i).getShowRoleName()) {
                            item.setRoleName(roleConfigs.get(i).getRoleName());
                            item.setRoleNameEn(roleConfigs.get(i).getEnName());
                        } else {
                            item.setRoleName("");
                            item.setRoleNameEn("");
                        }
                        break;
                    }
                } else {//我是被申请人
                    if (roleConfigs.get(i).getRoleId() == item.getFromRoleId()) {
                        if (roleConfigs.get(i).getShowRoleName() != null && roleConfigs.get(i).getShowRoleName()) {
                            item.setRoleName(roleConfigs.get(i).getRoleName());
                            item.setRoleNameEn(roleConfigs.get(i).getEnName());
                        } else {
                            item.setRoleName("");
                            item.setRoleNameEn("");
                        }
                        break;
                    }
                }
            }
        }

        // Only an incoming pending request leaves the button enabled, so the recipient can accept
        // it. An outgoing pending request, an accepted one (status 1) and any other status disable
        // it.
        if (item.getBeStatus() == 0) {//0待验证 1已加好友 其他已过期
            if (item.getFromUserUid().equals(selfUid)) {//我是申请人 已申请
                holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_wait_verification)).findView(R.id.tv_item_new_friend_status).setEnabled(false);
            } else {//我是被申请人 通过验证
                holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_pass_verification)).findView(R.id.tv_item_new_friend_status).setEnabled(true);
            }
        } else if (item.getBeStatus() == 1) {//已加好友
            holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_added)).findView(R.id.tv_item_new_friend_status).setEnabled(false);
        } else {//已过期
            holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_apply_expire)).findView(R.id.tv_item_new_friend_status).setEnabled(false);
        }
        String avatar;
        String nickname;
        boolean isDisabled;
        CircleImageView circleImageView = holder.findView(R.id.avatar_contact_new_friend);
        circleImageView.setImageBitmap(null);
        if (item.getFromUserUid().equals(selfUid)) {//我是申请人
            avatar = item.getBeUserAvatar();
            nickname = item.getBeUserNickname();
            // A disable status of 4 swaps the avatar for a fixed icon and the name for the
            // disabled-member text.
            isDisabled = item.getBeDisableStatus() == 4;
        } else {//我是被申请人
            avatar = item.getFromUserAvatar();
            nickname = item.getNickname();
            isDisabled = item.getFromDisableStatus() == 4;
        }

        if (isDisabled) {
            circleImageView.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().load(avatar)
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .circle(true)
                    .into(circleImageView);
        }

        holder.setText(R.id.tv_contact_item_new_friend_name, isDisabled ? StringUtils.getString(R.string.member_status_disabled) : nickname);

        // The listener is reattached on every bind. The position is looked up at click time, so it
        // stays correct after earlier rows are removed.
        holder.findView(R.id.iv_contact_item_new_friend_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDeleteClick((SwipeMenuLayout) holder.findView(R.id.contact_new_friend_swipe), getItemPosition(item));
                }
            }
        });
        // 语言角色显示
        String roleName;
        // Same rule as the other adapters: 1 or 2 gives the Chinese name, 0 follows the device
        // locale, and anything else gives English.
        if (language == 1 || language == 2) {
            roleName = item.getRoleName();
        } else if (language == 0) {
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                roleName = item.getRoleName();
            } else {
                roleName = item.getRoleNameEn();
            }
        } else {
            roleName = item.getRoleNameEn();
        }
        if (!TextUtils.isEmpty(roleName)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, roleName);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
    }


    public interface OnDeleteClickListener {
        void onDeleteClick(SwipeMenuLayout swipemenu, int position);
    }
}
