/*
 * Holds typed references to the child views that the file-message row layout needs, so row-filling
 * code can reach them without repeated findViewById calls. Either inflate overload builds the view
 * tree from R.layout.item_message_file_to and hands its root to bind. bind looks up twenty
 * required children by id in a fixed order, wraps the nested check-box subtree in its own binding,
 * and only then calls the private constructor. If any lookup returns null, bind stops at that
 * first gap and throws a NullPointerException naming the resource, so a returned binding never
 * holds a null field.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageFileToBinding implements ViewBinding {
    /**
     * Private, and callers reach it through getRoot. It is the same object passed to bind, cast to
     * ConstraintLayout, so a root of any other type fails there with a ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout areaContent;

    @NonNull
    public final LinearLayout areaLongClick;

    @NonNull
    public final FrameLayout areaThumb;

    @NonNull
    public final View bgItem;

    /**
     * Not a raw view: the check-box subtree is bound separately, and its own children are reached
     * through this nested binding.
     */
    @NonNull
    public final ItemMessageCheckBoxBinding checkBox;

    @NonNull
    public final CircleImageView itemMessageTextAvatar;

    @NonNull
    public final TextView itemMessageTextNicknameTv;

    @NonNull
    public final TextView itemMessageTextRole;

    @NonNull
    public final ImageView itemMessageTextStatusIv;

    @NonNull
    public final TextView itemMessageTextTimeTv;

    /**
     * Typed as plain View, as are bgItem and maskThumb, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View ivFileUploadStatus;

    @NonNull
    public final FrameLayout ivThumbFile;

    @NonNull
    public final View maskThumb;

    @NonNull
    public final TextView tvFileExtension;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvFileStatus;

    @NonNull
    public final TextView tvFileUploadPercent;

    @NonNull
    public final TextView tvRoleName;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, and only after every lookup succeeded, so each argument is non-null
     * and each field is assigned exactly once.
     */
    private ItemMessageFileToBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout areaContent,
            @NonNull LinearLayout areaLongClick, @NonNull FrameLayout areaThumb, @NonNull View bgItem,
            @NonNull ItemMessageCheckBoxBinding checkBox, @NonNull CircleImageView itemMessageTextAvatar,
            @NonNull TextView itemMessageTextNicknameTv, @NonNull TextView itemMessageTextRole,
            @NonNull ImageView itemMessageTextStatusIv, @NonNull TextView itemMessageTextTimeTv,
            @NonNull View ivFileUploadStatus, @NonNull FrameLayout ivThumbFile, @NonNull View maskThumb,
            @NonNull TextView tvFileExtension, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
            @NonNull TextView tvFileStatus, @NonNull TextView tvFileUploadPercent, @NonNull TextView tvRoleName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.areaContent = areaContent;
        this.areaLongClick = areaLongClick;
        this.areaThumb = areaThumb;
        this.bgItem = bgItem;
        this.checkBox = checkBox;
        this.itemMessageTextAvatar = itemMessageTextAvatar;
        this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
        this.itemMessageTextRole = itemMessageTextRole;
        this.itemMessageTextStatusIv = itemMessageTextStatusIv;
        this.itemMessageTextTimeTv = itemMessageTextTimeTv;
        this.ivFileUploadStatus = ivFileUploadStatus;
        this.ivThumbFile = ivThumbFile;
        this.maskThumb = maskThumb;
        this.tvFileExtension = tvFileExtension;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvFileStatus = tvFileStatus;
        this.tvFileUploadPercent = tvFileUploadPercent;
        this.tvRoleName = tvRoleName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to generate
     * LayoutParams from; the caller must attach and size the view itself.
     */
    @NonNull
    public static ItemMessageFileToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageFileToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. The parent is passed only so the root gets
        // LayoutParams that match it, and any attaching is done separately in the next step.
        View root = inflater.inflate(R.layout.item_message_file_to, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws a NullPointerException.
            parent.addView(root);
        }
        // Binds the inflated row root, not the parent, so getRoot returns the row even after it
        // has been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemMessageFileToBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that was not found.
        int id;
        // Any break leaves this block at once, skipping the constructor and falling through to the
        // error path below; ids after the missing one are never checked.
        missingId: {
            id = R.id.area_content;
            // Searches the subtree under rootView for this id; null means no view with this id
            // exists there.
            LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
            if (areaContent == null) {
                break missingId;
            }

            id = R.id.area_long_click;
            LinearLayout areaLongClick = ViewBindings.findChildViewById(rootView, id);
            if (areaLongClick == null) {
                break missingId;
            }

            id = R.id.area_thumb;
            FrameLayout areaThumb = ViewBindings.findChildViewById(rootView, id);
            if (areaThumb == null) {
                break missingId;
            }

            id = R.id.bg_item;
            View bgItem = ViewBindings.findChildViewById(rootView, id);
            if (bgItem == null) {
                break missingId;
            }

            id = R.id.checkBox;
            View checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            // Binding the nested subtree here means that a required view missing inside it throws
            // from ItemMessageCheckBoxBinding.bind before the remaining ids in this method are
            // checked.
            ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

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

            id = R.id.item_message_text_status_iv;
            ImageView itemMessageTextStatusIv = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageTextStatusIv == null) {
                break missingId;
            }

            id = R.id.item_message_text_time_tv;
            TextView itemMessageTextTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageTextTimeTv == null) {
                break missingId;
            }

            id = R.id.iv_file_upload_status;
            View ivFileUploadStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivFileUploadStatus == null) {
                break missingId;
            }

            id = R.id.iv_thumb_file;
            FrameLayout ivThumbFile = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbFile == null) {
                break missingId;
            }

            id = R.id.mask_thumb;
            View maskThumb = ViewBindings.findChildViewById(rootView, id);
            if (maskThumb == null) {
                break missingId;
            }

            id = R.id.tv_file_extension;
            TextView tvFileExtension = ViewBindings.findChildViewById(rootView, id);
            if (tvFileExtension == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_file_size;
            TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tv_file_status;
            TextView tvFileStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvFileStatus == null) {
                break missingId;
            }

            id = R.id.tv_file_upload_percent;
            TextView tvFileUploadPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvFileUploadPercent == null) {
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

            // The cast assumes the layout's root element is a ConstraintLayout, so bind called on
            // a view of any other type fails here.
            return new ItemMessageFileToBinding((ConstraintLayout) rootView, areaContent, areaLongClick, areaThumb,
                    bgItem, binding_checkBox, itemMessageTextAvatar, itemMessageTextNicknameTv, itemMessageTextRole,
                    itemMessageTextStatusIv, itemMessageTextTimeTv, ivFileUploadStatus, ivThumbFile, maskThumb,
                    tvFileExtension, tvFileName, tvFileSize, tvFileStatus, tvFileUploadPercent, tvRoleName, tvTime);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message names
        // the view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked NullPointerException, so callers of inflate or bind receive it
        // without having to declare it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
