// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by the registry
// here): an adapter over a tree of BaseNode items, shown as a flat list in which each node is
// followed by its children (only while expanded, for a BaseExpandNode).
package com.chad.library.adapter.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseNodeAdapter extends BaseProviderMultiAdapter<BaseNode> {

    private final Set<Integer> fullSpanNodeTypes = new HashSet<>();

    public BaseNodeAdapter() {
        this(null);
    }

    public BaseNodeAdapter(@Nullable List<BaseNode> nodeList) {
        super(null);
        if (nodeList != null && !nodeList.isEmpty()) {
            getData().addAll(flatten(nodeList));
        }
    }

    public void addNodeProvider(@NonNull BaseNodeProvider provider) {
        addItemProvider(provider);
    }

    /** Adds a provider whose items take a whole row in a grid. */
    public void addFullSpanNodeProvider(@NonNull BaseNodeProvider provider) {
        fullSpanNodeTypes.add(provider.getItemViewType());
        addItemProvider(provider);
    }

    @Override
    protected boolean isFullSpanType(int type) {
        return fullSpanNodeTypes.contains(type);
    }

    @Override
    public void setList(@Nullable Collection<? extends BaseNode> list) {
        super.setList(list == null ? null : flatten(list));
    }

    @Override
    public void setNewInstance(@Nullable List<BaseNode> list) {
        super.setNewInstance(list == null ? null : flatten(list));
    }

    @Override
    public void addData(int position, @NonNull BaseNode node) {
        addData(position, Collections.singletonList(node));
    }

    @Override
    public void addData(int position, @NonNull Collection<? extends BaseNode> nodes) {
        super.addData(position, flatten(nodes));
    }

    /** Removes the node at position together with the descendants shown under it. */
    @Override
    public void removeAt(int position) {
        List<BaseNode> data = getData();
        if (position < 0 || position >= data.size()) {
            return;
        }
        int count = 1 + shownDescendantCount(data.get(position));
        count = Math.min(count, data.size() - position);
        data.subList(position, position + count).clear();
        if (hasEmptyView()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeRemoved(position + getHeaderLayoutCount(), count);
        }
    }

    /** The position of the node whose children contain node, or -1. */
    public int findParentNode(@NonNull BaseNode node) {
        List<BaseNode> data = getData();
        int position = data.indexOf(node);
        for (int i = position - 1; i >= 0; i--) {
            List<BaseNode> children = data.get(i).getChildNode();
            if (children != null && children.contains(node)) {
                return i;
            }
        }
        return -1;
    }

    public int findParentNode(int position) {
        BaseNode node = getItemOrNull(position);
        return node == null ? -1 : findParentNode(node);
    }

    /**
     * Expands the BaseExpandNode at this data position when collapsed, collapses it when expanded;
     * returns how many items were shown or hidden.
     */
    public int expandOrCollapse(int position) {
        BaseNode node = getItemOrNull(position);
        if (!(node instanceof BaseExpandNode)) {
            return 0;
        }
        BaseExpandNode expandNode = (BaseExpandNode) node;
        List<BaseNode> data = getData();
        int adapterPosition = position + getHeaderLayoutCount();
        int count;
        if (expandNode.isExpanded()) {
            count = Math.min(shownDescendantCount(expandNode), data.size() - position - 1);
            data.subList(position + 1, position + 1 + count).clear();
            expandNode.setExpanded(false);
            notifyItemChanged(adapterPosition);
            notifyItemRangeRemoved(adapterPosition + 1, count);
        } else {
            expandNode.setExpanded(true);
            List<BaseNode> children = expandNode.getChildNode() == null
                    ? Collections.emptyList() : flatten(expandNode.getChildNode());
            count = children.size();
            data.addAll(position + 1, children);
            notifyItemChanged(adapterPosition);
            notifyItemRangeInserted(adapterPosition + 1, count);
        }
        return count;
    }

    private static int shownDescendantCount(BaseNode node) {
        if (node instanceof BaseExpandNode && !((BaseExpandNode) node).isExpanded()) {
            return 0;
        }
        List<BaseNode> children = node.getChildNode();
        return children == null ? 0 : flatten(children).size();
    }

    /** Each node followed by its shown descendants, depth first. */
    private static List<BaseNode> flatten(Collection<? extends BaseNode> nodes) {
        // Footer nodes are not added: the library's flattening also appends, after the children of
        // each expanded node that implements NodeFooterImp, that node's footer node.
        List<BaseNode> flat = new ArrayList<>();
        for (BaseNode node : nodes) {
            flat.add(node);
            if (node instanceof BaseExpandNode && !((BaseExpandNode) node).isExpanded()) {
                continue;
            }
            List<BaseNode> children = node.getChildNode();
            if (children != null && !children.isEmpty()) {
                flat.addAll(flatten(children));
            }
        }
        return flat;
    }
}
