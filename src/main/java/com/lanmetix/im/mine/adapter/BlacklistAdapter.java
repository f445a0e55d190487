/*
 * Binds each blocked user's avatar, as a circle, and shown name, and sends both taps to the one
 * listener. The row tap passes the user, and the unblock tap passes the swipe layout and the row's
 * current position.
 */
package com.lanmetix.im.mine.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.BlacklistApi;

import java.util.List;

import unnamed.ImageLoader;

/**
 * Rows of blocked users: avatar and shown name; a swipe shows the unblock button. A tap on the
 * row or on the button goes to the OnItemClickListener.
 */
public class BlacklistAdapter extends BaseQuickAdapter<BlacklistApi.BlackUser, BaseViewHolder> {

    /**
     * Picks the name color: white on a dark background, black otherwise.
     */
    public final boolean isDark;
    /**
     * May be null, in which case taps are ignored.
     */
    public OnItemClickListener listener;

    public BlacklistAdapter(int layoutResId, List<BlacklistApi.BlackUser> data, boolean isDark) {
        super(layoutResId, data);
        this.isDark = isDark;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BlacklistApi.BlackUser user) {
        ImageLoader.getInstance().load(user.getAvatar()).circle(true).into(holder.getView(R.id.item_blacklist_avatar_iv));
        holder.setText(R.id.item_blacklist_name_tv, user.getNickNameOrRemark());
        holder.setTextColor(R.id.item_blacklist_name_tv, isDark ? Color.WHITE : Color.BLACK);
        SwipeMenuLayout swipeLayout = holder.getView(R.id.item_blacklist_swipe_layout);
        // The user object is captured at bind time, so the row tap always reports the user this
        // row was bound to.
        holder.getView(R.id.item_blacklist_content_ll).setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(user);
            }
        });
        holder.getView(R.id.item_blacklist_delete_tv).setOnClickListener(v -> {
            // The position is read at tap time rather than bind time, so it stays correct after
            // earlier rows are removed.
            int position = holder.getBindingAdapterPosition();
            // A row that is being removed reports NO_POSITION (-1), and such taps are dropped.
            if (listener != null && position >= 0) {
                listener.onDeleteClick(swipeLayout, position);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(BlacklistApi.BlackUser user);

        /**
         * Receives the swipe layout along with the position, so the handler can act on that row's
         * swipe menu.
         */
        void onDeleteClick(SwipeMenuLayout viewCache, int position);
    }
}
