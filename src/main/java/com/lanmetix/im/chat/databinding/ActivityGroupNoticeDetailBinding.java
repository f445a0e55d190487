/*
 * Gives typed access to the views of the activity_group_notice_detail layout, whose root is a
 * LinearLayout. Inflation hands the tree to bind, which looks up the TextViews bt_delete and
 * bt_modify, the included action bar, a CircleImageView and four more TextViews, one at a time in
 * that order. It throws a NullPointerException naming the first ID it cannot find. The resulting
 * object holds only final references and does no work after construction.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGroupNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btModify;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * The lookup result is cast to CircleImageView on assignment, so a view with this ID of another
   * class fails at bind time with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  private ActivityGroupNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btDelete, @NonNull TextView btModify, @NonNull ActionBarBinding flActionBar,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btModify = btModify;
    this.flActionBar = flActionBar;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without
    // attaching. The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id naming the missing view. Success returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.bt_delete;
      TextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_modify;
      TextView btModify = ViewBindings.findChildViewById(rootView, id);
      if (btModify == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The nested include is bound right after its root is found, so a failure among its own
      // children is thrown from ActionBarBinding.bind.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityGroupNoticeDetailBinding((LinearLayout) rootView, btDelete, btModify,
          binding_flActionBar, ivAvatar, tvContent, tvName, tvTime, tvTop);
    }
    // getResourceName converts the int ID into a readable name, such as package:id/tv_top, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
