/*
 * Drives a two-level tree: FirstNode items are full-span headers and SecondNode items are member
 * rows beneath them. Clicks from both row providers are forwarded to one listener. The selection
 * flag lives on each SecondNode. selectAll copies a check state to every node sharing a peerUid
 * across all headers. collectSelectedNodes walks the headers' direct children and gathers selected
 * nodes, counting each peerUid once and skipping nodes in selectableNodes. notifySelectionChanged
 * redraws the list and reports that result.
 */
package com.lanmetix.imsdk.contact.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.imsdk.contact.bean.FirstNode;
import com.lanmetix.imsdk.contact.bean.SecondNode;
import com.lanmetix.imsdk.contact.model.ContactEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.FirstNodeProvider;
import unnamed.JsonUtils;
import unnamed.LanguageManager;
import unnamed.SecondNodeProvider;

public class NodeAdapter extends BaseNodeAdapter {
    public OnNodeClickListener listener;
    // 收集选中项时排除的节点
    public List<SecondNode> selectableNodes = new CopyOnWriteArrayList<>();

    /**
     * Rebuilt only by collectSelectedNodes; getSelectedNodes and getSelectedContacts read the last
     * collected result.
     */
    public List<SecondNode> selectedNodes = new ArrayList<>();

    public int languageType;

    public NodeAdapter(boolean showSelectToAll) {
        FirstNodeProvider firstNodeProvider = new FirstNodeProvider();
        firstNodeProvider.setOnClickListener(new FirstNodeProvider.OnClickListener() {
            @Override
            public void onFirstNodeClick(FirstNode firstNode) {
                if (listener != null) {
                    listener.onFirstNodeClick(firstNode);
                }
            }
        });
        addFullSpanNodeProvider(firstNodeProvider);
        // Read before the member provider is built, because that provider takes it.
        languageType = LanguageManager.getInstance().getLanguageType();
        SecondNodeProvider secondNodeProvider = new SecondNodeProvider(languageType);
        secondNodeProvider.setOnClickListener(new SecondNodeProvider.OnClickListener() {
            @Override
            public void onSecondNodeClick(BaseNode node) {
                if (listener != null) {
                    listener.onSecondNodeClick(node);
                }
            }
        });
        addNodeProvider(secondNodeProvider);
    }

    // 定义不同类型
    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 0;
        } else if (node instanceof SecondNode) {
            return 1;
        }
        return -1;
    }

    public void setListener(OnNodeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Casts without checking, so every child of a top-level node must be a SecondNode. Matching by
     * peerUid means a member selected in two groups is collected once, from the first group
     * visited.
     */
    private void collectSelected(BaseNode node) {
        SecondNode s = (SecondNode) node;
        boolean isExit = false;
        for (SecondNode selectedNode : selectedNodes) {
            if (selectedNode.getPeerUid().equals((s.getPeerUid()))) {
                isExit = true;
            }
        }
        if (!selectableNodes.contains(node) && s.isSelected() && !isExit) {
            selectedNodes.add(s);
        }
    }

    /**
     * Acts only when both peerUids are non-empty and equal. Disabled nodes keep their current
     * state.
     */
    public static void applySelect(SecondNode s1, boolean check, BaseNode node) {
        SecondNode second = (SecondNode) node;
        if (!TextUtils.isEmpty(s1.getPeerUid()) && !TextUtils.isEmpty(second.getPeerUid()) && s1.getPeerUid().equals(second.getPeerUid())) {
            if (second.isEnabled()) {
                second.setSelected(check);
            }
        }
    }

    public static void applySelectToChildren(SecondNode s1, boolean check, BaseNode node) {
        if (node != null && node.getChildNode() != null && node.getChildNode().size() > 0) {
            node.getChildNode().forEach(child -> {
                applySelect(s1, check, child);
            });
        }
    }

    /**
     * Looks only at the direct children of each top-level node.
     */
    private void collectFrom(BaseNode node) {
        if (node != null && node.getChildNode() != null && node.getChildNode().size() > 0) {
            node.getChildNode().forEach(child -> collectSelected(child));
        }
    }

    // 获取选中的数据
    public List<SecondNode> collectSelectedNodes() {
        // Cleared first so repeated calls don't accumulate duplicates.
        selectedNodes.clear();
        getData().forEach(node -> {
            collectFrom(node);
        });
        return selectedNodes;
    }

    /**
     * Converts through a Gson round trip, so only fields whose JSON names match ContactEntity
     * carry over. It reads the last collected list without collecting again.
     */
    public List<ContactEntity> getSelectedContacts() {
        String json = JsonUtils.getGson().toJson(selectedNodes);
        List<ContactEntity> data = JsonUtils.getGson().fromJson(json, new TypeToken<List<ContactEntity>>() {
        }.getType());
        return data;
    }

    public List<SecondNode> getSelectedNodes() {
        return selectedNodes;
    }

    public void notifySelectionChanged() {
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged(collectSelectedNodes());
        }
    }

    // 同步所有分组中相同 peerUid 成员的选中状态
    public void selectAll(SecondNode parent, boolean check) {
        getData().forEach(node -> applySelectToChildren(parent, check, node));
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setSelectableNodes(List<SecondNode> onlineNodes) {
        this.selectableNodes = onlineNodes;
    }

    public interface OnNodeClickListener {
        void onFirstNodeClick(FirstNode node);

        void onSecondNodeClick(BaseNode node);

        void onSelectionChanged(List<SecondNode> selectedNodes);
    }
}
