/*
 * Holds one search hit: the matched message plus the group or contact it belongs to, flagged by
 * isGroup and isContactDisabled.
 */
package com.lanmetix.imsdk.netty.model;

public class SearchMsgModel {
    private String groupId;
    private String groupName;
    private String groupAvatar;
    private String headWearUrl;
    private boolean isGroup;
    private boolean isContactDisabled;
    /**
     * Writable through setSendTime, but no getter in this class reads it back.
     */
    private long sendTime;
    /**
     * The matched message itself; it stays null until setMsgBean is called.
     */
    private MsgBean mMsgBean;
    private String roleName;
    private String roleNameEn;

    public SearchMsgModel() {
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public MsgBean getMsgBean() {
        return mMsgBean;
    }

    public boolean isContactDisabled() {
        return isContactDisabled;
    }

    public boolean isGroup() {
        return isGroup;
    }

    /**
     * The boolean setters drop the "is" prefix while the getters keep it, so the pairs are
     * setContactDisabled/isContactDisabled and setGroup/isGroup.
     */
    public void setContactDisabled(boolean contactDisabled) {
        isContactDisabled = contactDisabled;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMsgBean(MsgBean msgBean) {
        mMsgBean = msgBean;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
