/*
 * Binds group entities into rows showing the group name and a circular avatar, using the default
 * avatar while the image loads and on error.
 */
package com.lanmetix.imsdk.contact.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.model.GroupEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

import unnamed.ImageLoader;

public class GroupListAdapter extends BaseQuickAdapter<GroupEntity, BaseViewHolder> {

    public GroupListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GroupEntity entity) {
        helper.setText(R.id.item_contact_group_name_tv, entity.getGroupName());
        CircleImageView circleImageView = helper.findView(R.id.item_contact_group_avatar);
        // Clears the recycled row's old image before the new load starts.
        circleImageView.setImageBitmap(null);
        ImageLoader.getInstance().load(entity.getGroupAvatar())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .circle(true)
                .into(circleImageView);
    }

    /**
     * Every row reports view type 0.
     */
    @Override
    public int getDefItemViewType(int position) {
        return 0;
    }
}
