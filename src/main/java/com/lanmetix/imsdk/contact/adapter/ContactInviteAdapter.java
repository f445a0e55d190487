package com.lanmetix.imsdk.contact.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.model.ContactEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Contacts to pick, each row ticked while the contact is in the selected list. With singleSelect
 * a new pick replaces the previous one.
 */
public class ContactInviteAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    public final boolean singleSelect;
    public final Context context;
    private final List<ContactEntity> selectedList = new ArrayList<>();

    public ContactInviteAdapter(int layoutResId, boolean singleSelect, Context context) {
        super(layoutResId);
        this.singleSelect = singleSelect;
        this.context = context;
    }

    /** The picked contacts; callers may remove from it. */
    public List<ContactEntity> getSelectedList() {
        return selectedList;
    }

    /**
     * Picks the contact. A tap (fromClick) unpicks an already picked one and redraws the list;
     * otherwise the contact is only added, without redrawing.
     */
    public void selectItem(ContactEntity contact, boolean fromClick) {
        if (contact == null) {
            return;
        }
        if (selectedList.contains(contact)) {
            if (fromClick) {
                selectedList.remove(contact);
            }
        } else {
            if (singleSelect) {
                selectedList.clear();
            }
            selectedList.add(contact);
        }
        if (fromClick) {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactEntity item) {
        holder.setText(R.id.tv_contact_name, item.getNickNameOrUserName());
        ((CheckBox) holder.getView(R.id.cb_contact_select)).setChecked(selectedList.contains(item));
        ImageLoader.getInstance().load(item.getAvatar()).setCircle(true)
                .placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.iv_contact_avatar));
    }
}
