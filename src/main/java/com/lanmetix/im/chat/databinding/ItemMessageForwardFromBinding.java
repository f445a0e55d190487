/*
 * Binds the row layout for a forwarded message to typed view fields, with one field per required
 * child. The inflate overloads build the tree from R.layout.item_message_forward_from and pass its
 * root to bind. bind resolves fifteen ids in a fixed order and calls the private constructor only
 * when all of them are found. The first missing id ends the search and is reported by resource
 * name in a NullPointerException, so every field of a returned binding is non-null. Unlike the
 * file row, it has no nested binding: every field is a view from this layout itself.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 接收到的转发消息
 */
public final class ItemMessageForwardFromBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the view given to bind, cast in that
     * method's return statement.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout areaLongClick;

    @NonNull
    public final View bgItem;

    @NonNull
    public final CircleImageView itemMessageTextAvatar;

    @NonNull
    public final TextView itemMessageTextNicknameTv;

    @NonNull
    public final TextView itemMessageTextRole;

    @NonNull
    public final TextView itemMessageTextTimeTv;

    /**
     * Declared as a TextView, so a view of another type under this id makes bind throw a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final TextView ivForwardLine;

    @NonNull
    public final LinearLayout leftLl;

    /**
     * Four separate content lines. bind requires all four to exist in the layout, and how many of
     * them are filled is left to the caller.
     */
    @NonNull
    public final TextView tvForwardContent1;

    @NonNull
    public final TextView tvForwardContent2;

    @NonNull
    public final TextView tvForwardContent3;

    @NonNull
    public final TextView tvForwardContent4;

    @NonNull
    public final TextView tvForwardTitle;

    @NonNull
    public final TextView tvRoleName;

    @NonNull
    public final TextView tvTime;

    /**
     * Reached only from bind once all fifteen views are found. It just stores them, and its
     * parameter order mirrors the lookup order.
     */
    private ItemMessageForwardFromBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout areaLongClick, @NonNull View bgItem,
            @NonNull CircleImageView itemMessageTextAvatar, @NonNull TextView itemMessageTextNicknameTv,
            @NonNull TextView itemMessageTextRole, @NonNull TextView itemMessageTextTimeTv,
            @NonNull TextView ivForwardLine, @NonNull LinearLayout leftLl,
            @NonNull TextView tvForwardContent1, @NonNull TextView tvForwardContent2,
            @NonNull TextView tvForwardContent3, @NonNull TextView tvForwardContent4,
            @NonNull TextView tvForwardTitle, @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.areaLongClick = areaLongClick;
        this.bgItem = bgItem;
        this.itemMessageTextAvatar = itemMessageTextAvatar;
        this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
        this.itemMessageTextRole = itemMessageTextRole;
        this.itemMessageTextTimeTv = itemMessageTextTimeTv;
        this.ivForwardLine = ivForwardLine;
        this.leftLl = leftLl;
        this.tvForwardContent1 = tvForwardContent1;
        this.tvForwardContent2 = tvForwardContent2;
        this.tvForwardContent3 = tvForwardContent3;
        this.tvForwardContent4 = tvForwardContent4;
        this.tvForwardTitle = tvForwardTitle;
        this.tvRoleName = tvRoleName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached row: there is no parent and no attaching, so the root gets no
     * LayoutParams from a parent.
     */
    @NonNull
    public static ItemMessageForwardFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageForwardFromBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach. The parent only supplies LayoutParams, and attaching
        // happens in the next step when it is requested.
        View root = inflater.inflate(R.layout.item_message_forward_from, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageForwardFromBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the failure path can report exactly which id was absent.
        int id;
        // Labeled block: each null check breaks out to the throw below, so lookups after the first
        // missing view are skipped.
        missingId: {
            id = R.id.area_long_click;
            LinearLayout areaLongClick = ViewBindings.findChildViewById(rootView, id);
            if (areaLongClick == null) {
                break missingId;
            }

            id = R.id.bg_item;
            View bgItem = ViewBindings.findChildViewById(rootView, id);
            if (bgItem == null) {
                break missingId;
            }

            id = R.id.item_message_text_avatar;
            CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageTextAvatar == null) {
                break missingId;
            }

            id = R.id.item_message_text_nickname_tv;
            TextView itemMessageTextNicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageTextNicknameTv == null) {
                break missingId;
            }

            id = R.id.item_message_text_role;
            TextView itemMessageTextRole = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageTextRole == null) {
                break missingId;
            }

            id = R.id.item_message_text_time_tv;
            TextView itemMessageTextTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageTextTimeTv == null) {
                break missingId;
            }

            id = R.id.iv_forward_line;
            TextView ivForwardLine = ViewBindings.findChildViewById(rootView, id);
            if (ivForwardLine == null) {
                break missingId;
            }

            id = R.id.left_ll;
            LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
            if (leftLl == null) {
                break missingId;
            }

            id = R.id.tv_forward_content_1;
            TextView tvForwardContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvForwardContent1 == null) {
                break missingId;
            }

            id = R.id.tv_forward_content_2;
            TextView tvForwardContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvForwardContent2 == null) {
                break missingId;
            }

            id = R.id.tv_forward_content_3;
            TextView tvForwardContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvForwardContent3 == null) {
                break missingId;
            }

            id = R.id.tv_forward_content_4;
            TextView tvForwardContent4 = ViewBindings.findChildViewById(rootView, id);
            if (tvForwardContent4 == null) {
                break missingId;
            }

            id = R.id.tv_forward_title;
            TextView tvForwardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvForwardTitle == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast requires the layout root to
            // be a ConstraintLayout.
            return new ItemMessageForwardFromBinding((ConstraintLayout) rootView, areaLongClick, bgItem,
                    itemMessageTextAvatar, itemMessageTextNicknameTv, itemMessageTextRole, itemMessageTextTimeTv,
                    ivForwardLine, leftLl, tvForwardContent1, tvForwardContent2, tvForwardContent3, tvForwardContent4,
                    tvForwardTitle, tvRoleName, tvTime);
        }
        // Resolves the int id to its full resource name for the message. An id unknown to these
        // resources would make getResourceName itself throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
