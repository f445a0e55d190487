/*
 * Node provider for item view type 1. It binds a SecondNode into the contact selection row and
 * forwards taps to one optional listener, which can be replaced at any time.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.bean.SecondNode;

import java.util.Locale;

/**
 * Draws a SecondNode member (avatar, name, role, tick) and reports taps on it. languageType picks
 * the role name: 1 and 2 Chinese, 0 the device locale, else English.
 */
public class SecondNodeProvider extends BaseNodeProvider {

    private final int languageType;
    private OnClickListener listener;

    public SecondNodeProvider(int languageType) {
        this.languageType = languageType;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // The adapter routes items of type 1 to this provider, so this number must match the type
        // given to SecondNode items.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_contacts_select;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        // Only SecondNode items may carry this view type, or this cast throws ClassCastException.
        SecondNode node = (SecondNode) item;
        helper.setText(R.id.tv_contact_name, node.getNickNameOrRemark());
        CheckBox check = helper.getView(R.id.cb_contact_select);
        check.setChecked(node.isSelected());
        // A disabled node, or one whose status is disabled, still shows its tick but cannot be
        // toggled.
        check.setEnabled(node.isEnabled() && !node.isStatusDisabled());
        ImageLoader.getInstance().load(node.getAvatar()).setCircle(true)
                .placeholder(R.mipmap.default_avatar).into(helper.getView(R.id.iv_contact_avatar));
        // Not every layout has a role view, so the role text is set only when the view exists.
        if (helper.getViewOrNull(R.id.tv_contact_role) != null) {
            // Example: languageType 0 on a device whose locale language is "zh" shows roleName,
            // while languageType 3 always shows roleNameEn.
            boolean chinese = languageType == 1 || languageType == 2
                    || (languageType == 0 && "zh".equals(Locale.getDefault().getLanguage()));
            helper.setText(R.id.tv_contact_role, chinese ? node.getRoleName() : node.getRoleNameEn());
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // With no listener set, taps are ignored. The listener receives the node as a BaseNode,
        // not cast.
        if (listener != null) {
            listener.onSecondNodeClick(data);
        }
    }

    public interface OnClickListener {
        void onSecondNodeClick(BaseNode node);
    }
}
