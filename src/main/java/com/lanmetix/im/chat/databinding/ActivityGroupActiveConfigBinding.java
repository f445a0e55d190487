/*
 * Holds typed references to the views of the activity_group_active_config layout, so callers reach
 * them without their own findViewById calls. Either inflate method builds the view tree and hands
 * its root to bind. Bind looks up each required child by id and throws a NullPointerException
 * naming the first id it cannot find. Every view field is final and set only by the private
 * constructor, so a binding always reflects the tree it was built from. The root must be a
 * LinearLayout, since bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.view.StrokeTextView;

public final class ActivityGroupActiveConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the layout's root to LinearLayout before it lands here, so a
   * root of another type fails with a ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a nested binding rather than a raw view: bind passes the view found under
   * fl_action_bar to ActionBarBinding.bind and keeps what that returns.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView ivChatGroupActiveConfigLevelBg;

  @NonNull
  public final ImageView ivGroupOnline;

  @NonNull
  public final ImageView ivGroupSpeak;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGroupOnline;

  @NonNull
  public final TextView tvGroupOnlineTips;

  @NonNull
  public final TextView tvGroupSpeak;

  @NonNull
  public final TextView tvGroupSpeakTips;

  @NonNull
  public final TextView tvHierarchyTips;

  /**
   * Typed as StrokeTextView, not a plain TextView, so a view of another class under tv_level_name
   * fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final StrokeTextView tvLevelName;

  @NonNull
  public final TextView tvLevelNumber;

  @NonNull
  public final TextView tvLevelTips;

  @NonNull
  public final TextView tvUpperLimit;

  @NonNull
  public final TextView tvUpperLimitTips;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only copies each reference into its field.
   */
  private ActivityGroupActiveConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull ImageView ivChatGroupActiveConfigLevelBg,
      @NonNull ImageView ivGroupOnline, @NonNull ImageView ivGroupSpeak,
      @NonNull RecyclerView rv, @NonNull TextView tvGroupOnline,
      @NonNull TextView tvGroupOnlineTips, @NonNull TextView tvGroupSpeak,
      @NonNull TextView tvGroupSpeakTips, @NonNull TextView tvHierarchyTips,
      @NonNull StrokeTextView tvLevelName, @NonNull TextView tvLevelNumber,
      @NonNull TextView tvLevelTips, @NonNull TextView tvUpperLimit,
      @NonNull TextView tvUpperLimitTips, @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.ivChatGroupActiveConfigLevelBg = ivChatGroupActiveConfigLevelBg;
    this.ivGroupOnline = ivGroupOnline;
    this.ivGroupSpeak = ivGroupSpeak;
    this.rv = rv;
    this.tvGroupOnline = tvGroupOnline;
    this.tvGroupOnlineTips = tvGroupOnlineTips;
    this.tvGroupSpeak = tvGroupSpeak;
    this.tvGroupSpeakTips = tvGroupSpeakTips;
    this.tvHierarchyTips = tvHierarchyTips;
    this.tvLevelName = tvLevelName;
    this.tvLevelNumber = tvLevelNumber;
    this.tvLevelTips = tvLevelTips;
    this.tvUpperLimit = tvUpperLimit;
    this.tvUpperLimitTips = tvUpperLimitTips;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityGroupActiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupActiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below. A given parent still lets
    // the inflater build layout params that suit it, but a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_group_active_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupActiveConfigBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found, and the code after the block turns it into the error message.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      // findChildViewById searches the root's descendants. A null for any of the seventeen ids
      // breaks out at once, so later ids are not looked up.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv_chat_group_active_config_level_bg;
      ImageView ivChatGroupActiveConfigLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatGroupActiveConfigLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_group_online;
      ImageView ivGroupOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOnline == null) {
        break missingId;
      }

      id = R.id.iv_group_speak;
      ImageView ivGroupSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupSpeak == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_group_online;
      TextView tvGroupOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnline == null) {
        break missingId;
      }

      id = R.id.tv_group_online_tips;
      TextView tvGroupOnlineTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOnlineTips == null) {
        break missingId;
      }

      id = R.id.tv_group_speak;
      TextView tvGroupSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSpeak == null) {
        break missingId;
      }

      id = R.id.tv_group_speak_tips;
      TextView tvGroupSpeakTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSpeakTips == null) {
        break missingId;
      }

      id = R.id.tv_hierarchy_tips;
      TextView tvHierarchyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHierarchyTips == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      StrokeTextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_number;
      TextView tvLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNumber == null) {
        break missingId;
      }

      id = R.id.tv_level_tips;
      TextView tvLevelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTips == null) {
        break missingId;
      }

      id = R.id.tv_upper_limit;
      TextView tvUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperLimit == null) {
        break missingId;
      }

      id = R.id.tv_upper_limit_tips;
      TextView tvUpperLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperLimitTips == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityGroupActiveConfigBinding((LinearLayout) rootView, binding_flActionBar,
          ivChatGroupActiveConfigLevelBg, ivGroupOnline, ivGroupSpeak, rv, tvGroupOnline,
          tvGroupOnlineTips, tvGroupSpeak, tvGroupSpeakTips, tvHierarchyTips, tvLevelName,
          tvLevelNumber, tvLevelTips, tvUpperLimit, tvUpperLimitTips, viewBg, viewLine);
    }
    // Example: if the layout lacks tv_level_name, the ten earlier lookups succeed and the eleventh
    // breaks out with id still set to R.id.tv_level_name. The message then ends in that id's full
    // name, of the form package:id/tv_level_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
