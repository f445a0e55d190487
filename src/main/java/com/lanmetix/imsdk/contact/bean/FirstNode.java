/*
 * Models one expandable section in a tree list built on the node adapter of com.chad.library. The
 * adapter calls getChildNode to find the rows it shows under the section when the section is
 * expanded. The other fields are plain holders with setters, filled by whatever code builds the
 * tree.
 */
package com.lanmetix.imsdk.contact.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A section header of the contact picker (recent chats, a subset, groups) with its SecondNode
 * members as children. type: 0 recent, 1 subset, 2 groups.
 */
public class FirstNode extends BaseExpandNode {

    /**
     * Returned as stored, not copied. Null or empty means the section has no rows below it.
     */
    private List<BaseNode> childNode;
    private String title;
    private int type;
    private boolean selected;
    private boolean showChiled;

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowChiled() {
        return showChiled;
    }

    public void setShowChiled(boolean showChiled) {
        this.showChiled = showChiled;
    }
}
