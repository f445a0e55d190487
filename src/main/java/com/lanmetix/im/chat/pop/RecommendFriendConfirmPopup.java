/*
 * Shows a centered dialog that confirms sending a user's contact card to the chosen conversations.
 * onCreate writes the card label and the recommended name into the content line, and lists the
 * targets with MessageForwardConfirmPopup's adapter and its own row layout. Confirm closes the
 * dialog and then calls the listener; cancel only closes it.
 */
package com.lanmetix.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.contact.bean.SecondNode;

import java.util.List;

/**
 * Asks before sending the contact card of a user to the chosen conversations.
 */
public class RecommendFriendConfirmPopup extends CenterPopupView {

    public final String recommendName;
    public final List<SecondNode> targets;
    public OnConfirmClickListener confirmListener;

    public RecommendFriendConfirmPopup(@NonNull Context context, String recommendName, List<SecondNode> targets) {
        super(context);
        this.recommendName = recommendName;
        this.targets = targets;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_recommend_friend_confirm;
    }

    @Override
    public void onCreate() {
        // After the base setup, the content reads the card label, a space, then the name. A null
        // name leaves the label with a trailing space.
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.contact_friend_recommend);
        ((TextView) findViewById(R.id.tv_content)).setText(
                getContext().getString(R.string.chat_quote_content_card) + " " + (recommendName == null ? "" : recommendName));
        RecyclerView rv = findViewById(R.id.rv_targets);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Its own row layout still needs the avatar id, and the name id if names are to show,
        // because the shared adapter binds those.
        rv.setAdapter(new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_pop_recommend_friend_confirm_rv, targets));
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }
}
