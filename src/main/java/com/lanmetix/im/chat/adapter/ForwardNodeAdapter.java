/*
 * Builds the forward target picker as sections (FirstNode) with conversations (SecondNode) under
 * them. A conversation's identity is its peer uid, so the same peer in several sections is one
 * target. setNodeSelected sets the flag on every enabled copy, and getSelectedNodes reports each
 * peer only once. Row taps are passed to OnNodeSelectListener without changing anything here. The
 * caller changes flags and then calls updateSelectedState, which redraws the list and reports the
 * selection.
 */
package com.lanmetix.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.contact.bean.FirstNode;
import com.lanmetix.imsdk.contact.bean.SecondNode;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * The forward targets: sections (recent chats, groups, contact subsets) with the conversations
 * under them, each ticked to forward to. A conversation listed in several sections is one
 * target: ticking it ticks every copy.
 */
public class ForwardNodeAdapter extends BaseNodeAdapter {

    /**
     * Reused for every getSelectedNodes call, so the list a caller receives is cleared and
     * refilled on the next call.
     */
    private final List<SecondNode> selectedNodes = new ArrayList<>();
    private OnNodeSelectListener listener;

    public ForwardNodeAdapter(boolean showSelectAll) {
        // Section headers span the full width when the list uses a grid layout.
        addFullSpanNodeProvider(new FirstProvider(showSelectAll));
        addNodeProvider(new SecondProvider());
    }

    public void setOnNodeSelectListener(OnNodeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // 0 and 1 must match the getItemViewType values of FirstProvider and SecondProvider.
        return data.get(position) instanceof FirstNode ? 0 : 1;
    }

    /**
     * The name shown for a conversation: the group name for a group, else the remark or nickname.
     */
    public static String nameOf(SecondNode node) {
        // Dialog type 1 uses the group name, falling back to the user name when the group name is
        // empty.
        if (node.getDialogType() == 1) {
            return TextUtils.isEmpty(node.getGroupName()) ? node.getUserName() : node.getGroupName();
        }
        return node.getNickNameOrRemark();
    }

    /**
     * Ticks or unticks every enabled copy of the conversation with the target's peer uid.
     */
    public void setNodeSelected(SecondNode target, boolean selected) {
        // Only flags are changed here, with no redraw or listener call; callers follow with
        // updateSelectedState, as setSelectedNodes does.
        for (BaseNode node : getData()) {
            if (!(node instanceof FirstNode) || node.getChildNode() == null) {
                continue;
            }
            for (BaseNode child : node.getChildNode()) {
                SecondNode second = (SecondNode) child;
                // An empty target uid matches nothing. Disabled copies keep their flag, so a peer
                // that is disabled in one section stays unticked there.
                if (!TextUtils.isEmpty(target.getPeerUid()) && target.getPeerUid().equals(second.getPeerUid())
                        && second.isEnabled()) {
                    second.setSelected(selected);
                }
            }
        }
    }

    /**
     * Ticks the given conversations (found by peer uid) and reports the selection.
     */
    public void setSelectedNodes(List<SecondNode> nodes) {
        if (nodes != null) {
            for (SecondNode node : nodes) {
                setNodeSelected(node, true);
            }
        }
        // Redraws and reports once, after all ticks have been applied.
        updateSelectedState();
    }

    /**
     * The ticked conversations, each peer once, in list order.
     */
    public List<SecondNode> getSelectedNodes() {
        selectedNodes.clear();
        for (BaseNode node : getData()) {
            if (!(node instanceof FirstNode) || node.getChildNode() == null) {
                continue;
            }
            for (BaseNode child : node.getChildNode()) {
                SecondNode second = (SecondNode) child;
                // Keeps the first copy met in list order. A peer ticked under both recent chats
                // and a group appears once, as the recent-chats copy if that section comes first.
                if (second.isSelected() && !containsPeer(selectedNodes, second.getPeerUid())) {
                    selectedNodes.add(second);
                }
            }
        }
        return selectedNodes;
    }

    /**
     * Compares with TextUtils.equals, so two null uids count as the same peer.
     */
    private static boolean containsPeer(List<SecondNode> nodes, String peerUid) {
        for (SecondNode node : nodes) {
            if (TextUtils.equals(node.getPeerUid(), peerUid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Redraws the list and tells the listener the current selection.
     */
    public void updateSelectedState() {
        // Redraws every row, because one tick can change copies in other sections.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged(getSelectedNodes());
        }
    }

    private class FirstProvider extends BaseNodeProvider {
        private final boolean showSelectAll;

        FirstProvider(boolean showSelectAll) {
            this.showSelectAll = showSelectAll;
        }

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_forward_node_first;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            FirstNode node = (FirstNode) item;
            helper.setText(R.id.tv_node_title, node.getTitle());
            CheckBox check = helper.getView(R.id.cb_node_select);
            // The section's tick box is hidden unless the adapter was built with showSelectAll;
            // its checked state still comes from the node's selected flag.
            check.setVisibility(showSelectAll ? View.VISIBLE : View.GONE);
            check.setChecked(node.isSelected());
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            if (listener != null) {
                // Section taps do not fold or unfold sections here; only the listener decides what
                // happens.
                listener.onFirstNodeClick((FirstNode) data);
            }
        }
    }

    private class SecondProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contacts_select;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            SecondNode node = (SecondNode) item;
            helper.setText(R.id.tv_contact_name, nameOf(node));
            CheckBox check = helper.getView(R.id.cb_contact_select);
            check.setChecked(node.isSelected());
            // The box is active only when the conversation is enabled and its status is not
            // disabled. This only affects the drawn box; taps still go to the listener.
            check.setEnabled(node.isEnabled() && !node.isStatusDisabled());
            ImageLoader.getInstance().load(node.getAvatar()).setCircle(true)
                    .placeholder(R.mipmap.default_avatar).into(helper.getView(R.id.iv_contact_avatar));
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            if (listener != null) {
                // Passes the tapped node as it is; the listener changes flags and then calls
                // updateSelectedState.
                listener.onSecondNodeClick(data);
            }
        }
    }

    public interface OnNodeSelectListener {
        void onFirstNodeClick(FirstNode firstNode);

        void onSecondNodeClick(BaseNode baseNode);

        /**
         * Receives the adapter's own reused list, which changes on the next getSelectedNodes call.
         */
        void onSelectionChanged(List<SecondNode> selectedIds);
    }
}
