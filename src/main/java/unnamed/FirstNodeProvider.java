/*
 * Node-adapter provider for FirstNode section headers. convert binds the title and mirrors the
 * node's selected flag into the checkbox. A tap on the row is forwarded to the registered
 * listener, and the screen decides what selecting the section means.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.bean.FirstNode;

/**
 * Draws a FirstNode section header (title and select-all box) and reports taps on it.
 */
public class FirstNodeProvider extends BaseNodeProvider {

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // The node adapter routes items to this provider by this view type, so FirstNode items
        // must report type 0.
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
        ((CheckBox) helper.getView(R.id.cb_node_select)).setChecked(node.isSelected());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // With no listener set, taps are ignored. The cast assumes every item bound to this
        // provider is a FirstNode.
        if (listener != null) {
            listener.onFirstNodeClick((FirstNode) data);
        }
    }

    public interface OnClickListener {
        void onFirstNodeClick(FirstNode firstNode);
    }
}
