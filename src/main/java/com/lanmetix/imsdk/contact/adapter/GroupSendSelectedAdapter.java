/*
 * Renders selected entries that are either groups or contacts, with a name, an avatar and a
 * localized role name. The entry's type picks the source object: groups supply their name and
 * avatar, contacts their nickname or remark and avatar. Disabled entries show a fixed icon instead
 * of a loaded avatar. selectMode acts here as the language switch for the role label.
 */
package com.lanmetix.imsdk.contact.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.im.chat.bean.ContactSelectVO;

import java.util.Locale;

import unnamed.ImageLoader;

public class GroupSendSelectedAdapter extends BaseQuickAdapter<ContactSelectVO, BaseViewHolder> {
    public int selectMode;

    protected GroupSendSelectedAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContactSelectVO entity) {
        ((ImageView) holder.getView(R.id.iv_avatar)).setImageBitmap(null);
        int placeholderResId = R.mipmap.default_avatar;
        String name = "";
        String avatar = "";
        // 305-群组，306-联系人
        if (entity.type == 305) {
            name = entity.group.getGroupName();
            avatar = entity.group.getGroupAvatar();
        } else if (entity.type == 306) {
            name = entity.contact.getNickNameOrRemark();
            avatar = entity.contact.getAvatar();
        }

        // Disabled entries skip image loading entirely and show a fixed icon.
        if (entity.isDisabled) {
            ((ImageView) holder.getView(R.id.iv_avatar)).setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().load(avatar)
                    .placeholder(placeholderResId)
                    .error(placeholderResId)
                    .into(holder.getView(R.id.iv_avatar));
        }

        // The name view is optional in the layout and is only set when it exists.
        if (holder.getViewOrNull(R.id.tv_name) != null) {
            holder.setText(R.id.tv_name, name);
        }

        String roleName = "";
        // Mode 1 or 2 uses the Chinese role name, mode 0 follows the device locale, and anything
        // else uses English. Group entries have no contact, so their role stays empty and the
        // label is hidden.
        if (selectMode == 1 || selectMode == 2) {
            if (entity.contact != null) {
                roleName = entity.contact.getRoleName();
            }
        } else if (selectMode == 0) {
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                if (entity.contact != null) {
                    roleName = entity.contact.getRoleName();
                }
            } else {
                if (entity.contact != null) {
                    roleName = entity.contact.getRoleNameEn();
                }
            }
        } else {
            if (entity.contact != null) {
                roleName = entity.contact.getRoleNameEn();
            }
        }
        if (!TextUtils.isEmpty(roleName)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, roleName);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
    }
}
