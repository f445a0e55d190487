/*
 * Lays out a strip of up to MAX_SHOWN member cells, then a "+" cell and, when isManager is set, a
 * "-" cell. Position alone decides each cell's role, so getItemCount and onBindViewHolder must
 * agree on the count from shownMembers. Taps on the button cells go to an optional
 * OnMemberActionListener, and member cells have no click.
 */
package com.lanmetix.im.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.List;

import unnamed.ImageLoader;

/**
 * The member strip of the group settings: the first members' avatars, then an add button, and
 * for admins a remove button.
 */
public class GroupSettingMemberAdapter extends RecyclerView.Adapter<GroupSettingMemberAdapter.Holder> {

    /** Member avatars shown before the buttons. */
    private static final int MAX_SHOWN = 5;

    private final List<GroupMember> members;
    private final boolean isManager;
    private OnMemberActionListener listener;

    public GroupSettingMemberAdapter(List<GroupMember> members, boolean isManager) {
        this.members = members;
        this.isManager = isManager;
    }

    public void setOnMemberActionListener(OnMemberActionListener listener) {
        this.listener = listener;
    }

    private int shownMembers() {
        return Math.min(members.size(), MAX_SHOWN);
    }

    @Override
    public int getItemCount() {
        // Adds one cell for add, or two for an admin. With 8 members and isManager that is 5 + 2 =
        // 7 cells; with 3 members and no admin rights it is 3 + 1 = 4.
        return shownMembers() + (isManager ? 2 : 1);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int shown = shownMembers();
        if (position < shown) {
            GroupMember member = members.get(position);
            holder.name.setText(member.getRealShowName());
            ImageLoader.getInstance().load(member.getUserAvatar()).setCircle(true)
                    .placeholder(R.mipmap.default_avatar).into(holder.avatar);
            // Clears a click handler left over when a holder that last showed a button cell is
            // reused for a member.
            holder.itemView.setOnClickListener(null);
        } else {
            // The first cell after the members is add and the next is remove. With 5 shown,
            // position 5 is add and position 6 is remove.
            boolean add = position == shown;
            // Clears the avatar a reused member holder may still show.
            holder.avatar.setImageDrawable(null);
            holder.name.setText(add ? "+" : "-");
            holder.itemView.setOnClickListener(v -> {
                // The listener is read at click time, so one set after binding still takes effect.
                // With no listener, taps do nothing.
                if (listener == null) {
                    return;
                }
                if (add) {
                    listener.onAddClick();
                } else {
                    listener.onRemoveClick();
                }
            });
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        Holder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_member_avatar);
            name = itemView.findViewById(R.id.tv_member_name);
        }
    }

    public interface OnMemberActionListener {
        void onAddClick();

        void onRemoveClick();
    }
}
