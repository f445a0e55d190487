package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * BaseQuickAdapter's item tap listener under the name the screens use.
 */
public interface ItemClickListener extends OnItemClickListener {
}
