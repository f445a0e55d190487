/*
 * Keeps the friend screen's remark and description in step with the contact store after the remark
 * popup closes, reading the stored values through the activity's static accessors.
 */
package com.lanmetix.imsdk.contact.activity;

import com.lxj.xpopup.core.BasePopupView;
import com.lanmetix.imsdk.contact.model.ContactEntity;

import unnamed.AppSettings;
import unnamed.ContactRepository;
import unnamed.SimplePopupCallback;

public class RemarkPopupCallback extends SimplePopupCallback {

    public final FriendManageActivity activity;

    public RemarkPopupCallback(FriendManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        super.onDismiss(popupView);
        // The contact is looked up by the logged-in user's UID and the friend's id.
        ContactEntity contactEntity = ContactRepository.getInstance().getContact(AppSettings.getInstance().getUserInfo().getUserUID(), FriendManageActivity.getFriendUserId(activity));
        // When no contact is stored, the activity keeps the remark and description it already had.
        if (null != contactEntity) {
            FriendManageActivity.setRemark(activity, contactEntity.getRemarks());
            FriendManageActivity.setDescription(activity, contactEntity.getDescRemark());
        }
    }
}
