/*
 * Lists the recipients of a send, showing a name and an avatar taken from either a contact or a
 * group according to the item's type, with an error label whose visibility depends on the mode.
 */
package com.lanmetix.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.bean.ContactSelectVO;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ImageLoader;

public class GroupSendMemberAdapter extends BaseQuickAdapter<ContactSelectVO, BaseViewHolder> {
    /**
     * Zero hides the error label on every row; any other value shows it.
     */
    public int mode = 0;

    /**
     * @param mode 0-隐藏error状态
     */
    public GroupSendMemberAdapter(int layoutResId, int mode) {
        super(layoutResId);
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ContactSelectVO contactVo) {
        CircleImageView avatar = baseViewHolder.findView(R.id.avatar);
        // Clearing the recycled avatar first stops the previous row's image from showing while the
        // new one loads.
        avatar.setImageBitmap(null);

        baseViewHolder.setGone(R.id.error_tv, this.mode == 0);

        // Type 306 reads the name and avatar from contact, and 305 reads them from group; any
        // other type leaves the avatar cleared and the name text from the row's previous binding.
        if (contactVo.type == 306) {
            baseViewHolder.setText(R.id.name_tv, contactVo.contact.getNickNameOrRemark());
            ImageLoader
                    .getInstance()
                    .load(contactVo.contact.getAvatar())
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .into(avatar);
        } else if (contactVo.type == 305) {
            baseViewHolder.setText(R.id.name_tv, contactVo.group.getGroupName());
            ImageLoader
                    .getInstance()
                    .load(contactVo.group.getGroupAvatar())
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .into(avatar);
        }
    }
}
