/*
 * Wraps one chosen recipient: each constructor sets type to match the one entity it stores, so
 * readers branch on type and read contact or group, the other staying null; isDisabled starts
 * false and is set by callers.
 */
package com.lanmetix.im.chat.bean;

import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.contact.model.GroupEntity;

/**
 * A recipient chosen for a group send: a contact (type 306) or a group (type 305).
 */
public class ContactSelectVO {

    public static final int TYPE_GROUP = 305;
    public static final int TYPE_CONTACT = 306;

    public int type;
    public ContactEntity contact;
    public GroupEntity group;
    /** The contact's account is disabled: shown with the disabled icon. */
    public boolean isDisabled;

    public ContactSelectVO(ContactEntity contact) {
        this.type = TYPE_CONTACT;
        this.contact = contact;
    }

    public ContactSelectVO(GroupEntity group) {
        this.type = TYPE_GROUP;
        this.group = group;
    }
}
