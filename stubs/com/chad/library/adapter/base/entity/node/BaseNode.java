// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by the registry
// here): a node of the tree that BaseNodeAdapter shows flattened.
package com.chad.library.adapter.base.entity.node;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseNode {
    /** The children shown under this node, or null for a leaf. */
    @Nullable
    public abstract List<BaseNode> getChildNode();
}
