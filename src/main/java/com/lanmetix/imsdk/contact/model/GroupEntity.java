/*
 * Holds one group, whose identity is groupId alone: equals and hashCode read only that field.
 * generatePy derives the pinyin, word and jianpin sort keys from groupName through PinyinHelper,
 * so call it after the name is set and again when it changes. Unlike contacts, no status replaces
 * the name before the keys are built. groupStatus and leaveGroupStatus are plain ints that no
 * method here interprets.
 */
package com.lanmetix.imsdk.contact.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Objects;

import unnamed.PinyinHelper;

@Keep
public class GroupEntity {

    private String groupId;
    private String groupName;
    private String groupAvatar;
    private int msgTop;
    private int msgNoPromt;
    private String pinyin;
    private String jianpin;
    private String word;
    private int groupStatus;// 群状态
    private int leaveGroupStatus;// 离群状态

    public GroupEntity() {
    }

    /**
     * The pinyin fields are stored as passed in. Call generatePy to rebuild them from groupName.
     */
    public GroupEntity(String groupId, String groupName, String groupAvatar, int msgTop, int msgNoPromt, String pinyin, String jianpin, String word, int groupStatus, int leaveGroupStatus) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupAvatar = groupAvatar;
        this.msgTop = msgTop;
        this.msgNoPromt = msgNoPromt;
        this.pinyin = pinyin;
        this.jianpin = jianpin;
        this.word = word;
        this.groupStatus = groupStatus;
        this.leaveGroupStatus = leaveGroupStatus;
    }

    public void generatePy() {
        try {
            pinyin = PinyinHelper.getPinyin(groupName);
            word = PinyinHelper.getWord(groupName);
            jianpin = PinyinHelper.getJianpin(groupName);
        } catch (Exception e) {
            if (TextUtils.isEmpty(pinyin)) {
                pinyin = "9";
            }
            if (TextUtils.isEmpty(word)) {
                word = "#";
            }
            if (TextUtils.isEmpty(jianpin)) {
                jianpin = "9";
            }
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getJianpin() {
        return jianpin;
    }

    public String getWord() {
        return word;
    }
    public int getGroupStatus() {
        return groupStatus;
    }

    public int getLeaveGroupStatus() {
        return leaveGroupStatus;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setWord(String word) {
        this.word = word;
    }
    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setLeaveGroupStatus(int leaveGroupStatus) {
        this.leaveGroupStatus = leaveGroupStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a subclass instance never equals a GroupEntity. Two groups whose
        // groupId are both null are equal.
        if (o == null || getClass() != o.getClass()) return false;
        GroupEntity that = (GroupEntity) o;
        return Objects.equals(groupId, that.groupId);
    }

    @Override
    public int hashCode() {
        if (null != groupId) {
            return groupId.hashCode();
        }
        return 0;
    }

}
