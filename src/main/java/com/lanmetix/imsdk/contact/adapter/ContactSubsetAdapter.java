package com.lanmetix.imsdk.contact.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.model.ContactEntity;

import java.util.List;

import unnamed.ImageLoader;

/**
 * The members of a contact subset, online members shown fully opaque and offline ones dimmed.
 */
public class ContactSubsetAdapter extends BaseNodeAdapter {

    public ContactSubsetAdapter() {
        addNodeProvider(new ContactProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        return 0;
    }

    /**
     * A subset member with its online state at the time the list was built.
     */
    public static class ContactItem extends BaseNode {
        private final ContactEntity contact;
        private final boolean online;

        public ContactItem(ContactEntity contact, boolean online) {
            this.contact = contact;
            this.online = online;
        }

        public ContactEntity getContact() {
            return contact;
        }

        public boolean isOnline() {
            return online;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }

    private static class ContactProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contacts_select;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            ContactItem contactItem = (ContactItem) item;
            helper.setText(R.id.tv_contact_name, contactItem.getContact().getNickNameOrUserName());
            helper.getView(R.id.cb_contact_select).setVisibility(View.GONE);
            ImageLoader.getInstance().load(contactItem.getContact().getAvatar()).setCircle(true)
                    .placeholder(R.mipmap.default_avatar).into(helper.getView(R.id.iv_contact_avatar));
            helper.itemView.setAlpha(contactItem.isOnline() ? 1f : 0.5f);
        }
    }
}
