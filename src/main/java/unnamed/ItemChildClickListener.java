package unnamed;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * BaseQuickAdapter's child-view tap listener under the name the screens use.
 */
public interface ItemChildClickListener extends OnItemChildClickListener {
}
