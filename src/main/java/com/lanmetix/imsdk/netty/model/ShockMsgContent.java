/*
 * Holds the text of a group shake notice: bubble and top messages, group name, owner name and
 * group id.
 */
package com.lanmetix.imsdk.netty.model;

public class ShockMsgContent {
    /**
     * Package-private snake_case fields sit behind camelCase accessors. Code that fills them by
     * field name, such as a reflective JSON mapper, depends on these exact names.
     */
    String bubble_message;
    String top_message;
    String group_name;
    String owner_name;
    String group_id;

    /**
     * Every getter maps null to an empty string, so callers never get null from them. toString
     * prints the raw fields, so a null shows there as "null".
     */
    public String getBubbleMessage() {
        return bubble_message == null ? "" : bubble_message;
    }

    public String getGroupId() {
        return group_id == null ? "" : group_id;
    }

    public String getGroupName() {
        return group_name == null ? "" : group_name;
    }

    public String getOwnerName() {
        return owner_name == null ? "" : owner_name;
    }

    public String getTopMessage() {
        return top_message == null ? "" : top_message;
    }

    public void setBubbleMessage(String bubble_message) {
        this.bubble_message = bubble_message;
    }

    public void setGroupId(String group_id) {
        this.group_id = group_id;
    }

    public void setGroupName(String group_name) {
        this.group_name = group_name;
    }

    public void setOwnerName(String owner_name) {
        this.owner_name = owner_name;
    }

    public void setTopMessage(String top_message) {
        this.top_message = top_message;
    }

    @Override
    public String toString() {
        return "ShockMsgContent{" +
                "bubble_message='" + bubble_message + '\'' +
                ", top_message='" + top_message + '\'' +
                ", group_name='" + group_name + '\'' +
                ", owner_name='" + owner_name + '\'' +
                ", group_id='" + group_id + '\'' +
                '}';
    }
}
