/*
 * Binds the item_message_quote_to layout by holding final references to its twenty-eight required
 * children, one of which is wrapped as a nested ItemMessageCheckBoxBinding. The inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks each id in a fixed order and constructs the object only after every
 * lookup succeeds. The first missing id ends the search and is reported by its resource name in a
 * NullPointerException. Compared with ItemMessageQuoteFromBinding, it adds area_content, checkBox,
 * item_message_text_status_iv and ll_item_name, and it has no left_ll.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.view.CornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageQuoteToBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. bind supplies this view, and the cast there means it is
     * always a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field in this class, it is final and set once from a lookup that bind has
     * null-checked. It is therefore never null while the binding exists.
     */
    @NonNull
    public final LinearLayout areaContent;

    @NonNull
    public final LinearLayout areaLongClick;

    @NonNull
    public final ConstraintLayout areaQuoteVideo;

    @NonNull
    public final View bgItem;

    @NonNull
    public final LinearLayout btTranslateFailed;

    @NonNull
    public final ImageView btTranslateMenu;

    @NonNull
    public final LinearLayout btTranslateReload;

    /**
     * Unlike the other fields, this holds a binding rather than a view. bind finds the view with
     * id checkBox and passes it to ItemMessageCheckBoxBinding.bind, and callers reach the inner
     * views through this object.
     */
    @NonNull
    public final ItemMessageCheckBoxBinding checkBox;

    @NonNull
    public final View dividerTranslate;

    @NonNull
    public final TextView icQuote;

    @NonNull
    public final TextView icQuoteVideoContentMask;

    /**
     * The lookup in bind assigns its generic result to CircleImageView. A view of another class
     * under item_message_text_avatar therefore throws ClassCastException at that point rather than
     * producing the missing-view message.
     */
    @NonNull
    public final CircleImageView itemMessageTextAvatar;

    @NonNull
    public final TextView itemMessageTextContentTv;

    @NonNull
    public final TextView itemMessageTextNicknameTv;

    @NonNull
    public final TextView itemMessageTextRole;

    @NonNull
    public final ImageView itemMessageTextStatusIv;

    @NonNull
    public final TextView itemMessageTextTimeTv;

    @NonNull
    public final CornerImageView ivQuoteImage;

    @NonNull
    public final TextView ivQuoteLine;

    @NonNull
    public final CornerImageView ivQuoteVideo;

    @NonNull
    public final View ivQuoteVideoMask;

    @NonNull
    public final ImageView ivTranslateLoading;

    @NonNull
    public final LinearLayout llItemName;

    @NonNull
    public final TextView tvQuoteName;

    @NonNull
    public final TextView tvQuoteText;

    @NonNull
    public final TextView tvRoleName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTranslate;

    /**
     * Reachable only from bind. It stores all twenty-nine arguments, the root plus twenty-eight
     * children, without validating them, so non-null values depend entirely on bind's checks.
     */
    private ItemMessageQuoteToBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout areaContent, @NonNull LinearLayout areaLongClick,
            @NonNull ConstraintLayout areaQuoteVideo, @NonNull View bgItem,
            @NonNull LinearLayout btTranslateFailed, @NonNull ImageView btTranslateMenu,
            @NonNull LinearLayout btTranslateReload, @NonNull ItemMessageCheckBoxBinding checkBox,
            @NonNull View dividerTranslate, @NonNull TextView icQuote,
            @NonNull TextView icQuoteVideoContentMask,
            @NonNull CircleImageView itemMessageTextAvatar,
            @NonNull TextView itemMessageTextContentTv,
            @NonNull TextView itemMessageTextNicknameTv, @NonNull TextView itemMessageTextRole,
            @NonNull ImageView itemMessageTextStatusIv, @NonNull TextView itemMessageTextTimeTv,
            @NonNull CornerImageView ivQuoteImage, @NonNull TextView ivQuoteLine,
            @NonNull CornerImageView ivQuoteVideo, @NonNull View ivQuoteVideoMask,
            @NonNull ImageView ivTranslateLoading, @NonNull LinearLayout llItemName,
            @NonNull TextView tvQuoteName, @NonNull TextView tvQuoteText,
            @NonNull TextView tvRoleName, @NonNull TextView tvTime,
            @NonNull TextView tvTranslate) {
        this.rootView = rootView;
        this.areaContent = areaContent;
        this.areaLongClick = areaLongClick;
        this.areaQuoteVideo = areaQuoteVideo;
        this.bgItem = bgItem;
        this.btTranslateFailed = btTranslateFailed;
        this.btTranslateMenu = btTranslateMenu;
        this.btTranslateReload = btTranslateReload;
        this.checkBox = checkBox;
        this.dividerTranslate = dividerTranslate;
        this.icQuote = icQuote;
        this.icQuoteVideoContentMask = icQuoteVideoContentMask;
        this.itemMessageTextAvatar = itemMessageTextAvatar;
        this.itemMessageTextContentTv = itemMessageTextContentTv;
        this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
        this.itemMessageTextRole = itemMessageTextRole;
        this.itemMessageTextStatusIv = itemMessageTextStatusIv;
        this.itemMessageTextTimeTv = itemMessageTextTimeTv;
        this.ivQuoteImage = ivQuoteImage;
        this.ivQuoteLine = ivQuoteLine;
        this.ivQuoteVideo = ivQuoteVideo;
        this.ivQuoteVideoMask = ivQuoteVideoMask;
        this.ivTranslateLoading = ivTranslateLoading;
        this.llItemName = llItemName;
        this.tvQuoteName = tvQuoteName;
        this.tvQuoteText = tvQuoteText;
        this.tvRoleName = tvRoleName;
        this.tvTime = tvTime;
        this.tvTranslate = tvTranslate;
    }

    /**
     * Returns the ConstraintLayout root required by ViewBinding. This is the view to add to a
     * hierarchy when the binding was inflated without attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout attributes get no
     * parent-specific LayoutParams, and the caller must place the returned root itself.
     */
    @NonNull
    public static ItemMessageQuoteToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater so it can produce LayoutParams matching the parent's type. It
     * always passes false for attachment so that the returned view is the item root rather than
     * the parent. That root is what bind must receive.
     */
    @NonNull
    public static ItemMessageQuoteToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_quote_to, parent, false);
        // Attachment is done separately after inflation. A true attachToParent needs a non-null
        // parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView by id and returns a binding only if all are found.
     * rootView must be a ConstraintLayout holding these ids among its descendants. The search
     * covers descendants only, so an id on rootView itself does not count.
     */
    @NonNull
    public static ItemMessageQuoteToBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes its id to the outer variable before it checks the result, so a break
        // leaves id holding the first id that was not found. The block ends with a return, so the
        // code after it runs only after such a break. For example, with area_content present but
        // area_long_click absent, the search stops at the second step and reports area_long_click.
        missingId: {
            id = R.id.area_content;
            LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
            if (areaContent == null) {
                break missingId;
            }

            id = R.id.area_long_click;
            LinearLayout areaLongClick = ViewBindings.findChildViewById(rootView, id);
            if (areaLongClick == null) {
                break missingId;
            }

            id = R.id.area_quote_video;
            ConstraintLayout areaQuoteVideo = ViewBindings.findChildViewById(rootView, id);
            if (areaQuoteVideo == null) {
                break missingId;
            }

            id = R.id.bg_item;
            View bgItem = ViewBindings.findChildViewById(rootView, id);
            if (bgItem == null) {
                break missingId;
            }

            id = R.id.bt_translate_failed;
            LinearLayout btTranslateFailed = ViewBindings.findChildViewById(rootView, id);
            if (btTranslateFailed == null) {
                break missingId;
            }

            id = R.id.bt_translate_menu;
            ImageView btTranslateMenu = ViewBindings.findChildViewById(rootView, id);
            if (btTranslateMenu == null) {
                break missingId;
            }

            id = R.id.bt_translate_reload;
            LinearLayout btTranslateReload = ViewBindings.findChildViewById(rootView, id);
            if (btTranslateReload == null) {
                break missingId;
            }

            id = R.id.checkBox;
            View checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            // The checkBox view is null-checked like the others before it is wrapped. The nested
            // bind call runs outside this block's break chain, so any exception it throws
            // propagates directly instead of producing the missing-view message below.
            ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

            id = R.id.divider_translate;
            View dividerTranslate = ViewBindings.findChildViewById(rootView, id);
            if (dividerTranslate == null) {
                break missingId;
            }

            id = R.id.ic_quote;
            TextView icQuote = ViewBindings.findChildViewById(rootView, id);
            if (icQuote == null) {
                break missingId;
            }

            id = R.id.ic_quote_video_content_mask;
            TextView icQuoteVideoContentMask = ViewBindings.findChildViewById(rootView, id);
            if (icQuoteVideoContentMask == null) {
                break missingId;
            }

            id = R.id.item_message_text_avatar;
            CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageTextAvatar == null) {
                break missingId;
            }

            id = R.id.item_message_text_content_tv;
            TextView itemMessageTextContentTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMessageTextContentTv == null) {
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

            id = R.id.iv_quote_image;
            CornerImageView ivQuoteImage = ViewBindings.findChildViewById(rootView, id);
            if (ivQuoteImage == null) {
                break missingId;
            }

            id = R.id.iv_quote_line;
            TextView ivQuoteLine = ViewBindings.findChildViewById(rootView, id);
            if (ivQuoteLine == null) {
                break missingId;
            }

            id = R.id.iv_quote_video;
            CornerImageView ivQuoteVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivQuoteVideo == null) {
                break missingId;
            }

            id = R.id.iv_quote_video_mask;
            View ivQuoteVideoMask = ViewBindings.findChildViewById(rootView, id);
            if (ivQuoteVideoMask == null) {
                break missingId;
            }

            id = R.id.iv_translate_loading;
            ImageView ivTranslateLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivTranslateLoading == null) {
                break missingId;
            }

            id = R.id.ll_item_name;
            LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
            if (llItemName == null) {
                break missingId;
            }

            id = R.id.tv_quote_name;
            TextView tvQuoteName = ViewBindings.findChildViewById(rootView, id);
            if (tvQuoteName == null) {
                break missingId;
            }

            id = R.id.tv_quote_text;
            TextView tvQuoteText = ViewBindings.findChildViewById(rootView, id);
            if (tvQuoteText == null) {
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

            id = R.id.tv_translate;
            TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslate == null) {
                break missingId;
            }

            // Passes the nested binding_checkBox, not the raw checkBox view, to the constructor.
            // The cast requires rootView itself to be a ConstraintLayout, so a different root type
            // throws ClassCastException here even after every child lookup has succeeded.
            return new ItemMessageQuoteToBinding((ConstraintLayout) rootView, areaContent,
                    areaLongClick, areaQuoteVideo, bgItem, btTranslateFailed, btTranslateMenu,
                    btTranslateReload, binding_checkBox, dividerTranslate, icQuote,
                    icQuoteVideoContentMask, itemMessageTextAvatar, itemMessageTextContentTv,
                    itemMessageTextNicknameTv, itemMessageTextRole, itemMessageTextStatusIv,
                    itemMessageTextTimeTv, ivQuoteImage, ivQuoteLine, ivQuoteVideo, ivQuoteVideoMask,
                    ivTranslateLoading, llItemName, tvQuoteName, tvQuoteText, tvRoleName, tvTime,
                    tvTranslate);
        }
        // Converts the failing numeric id into its full package:type/entry name. For example, a
        // missing ll_item_name appears as "<package>:id/ll_item_name" in the message rather than
        // as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means inflate and bind never return a partially filled binding. A layout
        // that lacks any required id fails immediately at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
