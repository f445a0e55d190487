/*
 * Resolves the views of activity_modify_personal_info into final fields: three LinearLayout rows
 * (accountLl, avatarLl, nicknameLl), the TextViews accountTv and nicknameTv, the ImageView
 * avatarIv, and the included action bar as an ActionBarBinding. inflate creates the tree and bind
 * does the lookups, so a layout tree that lacks any of these ids fails with an exception when the
 * binding is built.
 */
package com.lanmetix.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.mine.R;

/**
 * Holds the views of activity_modify_personal_info.
 */
public final class ActivityModifyPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLl;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final LinearLayout avatarLl;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout nicknameLl;

  @NonNull
  public final TextView nicknameTv;

  private ActivityModifyPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLl,
      @NonNull TextView accountTv,
      @NonNull ImageView avatarIv,
      @NonNull LinearLayout avatarLl,
      @NonNull ActionBarBinding flActionBar,
      @NonNull LinearLayout nicknameLl,
      @NonNull TextView nicknameTv) {
    this.rootView = rootView;
    this.accountLl = accountLl;
    this.accountTv = accountTv;
    this.avatarIv = avatarIv;
    this.avatarLl = avatarLl;
    this.flActionBar = flActionBar;
    this.nicknameLl = nicknameLl;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: it is the same as passing a null parent and false, so the
    // caller must place the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false. The parent only lends its layout params, and the
    // optional attach is done by addView, so bind receives the layout's own root rather than the
    // parent that inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_modify_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    missingId: {
      id = R.id.account_ll;
      LinearLayout accountLl = ViewBindings.findChildViewById(rootView, id);
      if (accountLl == null) {
        break missingId;
      }

      id = R.id.account_tv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_ll;
      LinearLayout avatarLl = ViewBindings.findChildViewById(rootView, id);
      if (avatarLl == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The action bar's view becomes its own binding here, so this class exposes it as an
      // ActionBarBinding rather than as a View.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.nickname_ll;
      LinearLayout nicknameLl = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLl == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast of rootView to LinearLayout throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityModifyPersonalInfoBinding((LinearLayout) rootView, accountLl, accountTv, avatarIv, avatarLl, binding_flActionBar, nicknameLl, nicknameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
