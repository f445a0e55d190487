/*
 * Binds the views of the activity_group_notice layout into typed fields, so callers never look
 * each one up themselves. Both inflate overloads build the view tree and pass it to bind. bind
 * finds every required child by ID, wraps the included action bar in its own binding, and builds
 * the object only when all of them are present. The first ID that is not found ends the search and
 * is reported by resource name in a NullPointerException. The private constructor sets every field
 * once, and the fields never change after that.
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

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.view.ChatInputEditText;

public final class ActivityGroupNoticeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding rather than a View, and ActionBarBinding.bind resolves its
   * children while this class's bind runs.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final LinearLayout llTranslateChannel;

  @NonNull
  public final LinearLayout llTranslateLanguage;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final ChatInputEditText noticeInput;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPublishOriginal;

  @NonNull
  public final TextView tvSubmitTranslate;

  private ActivityGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llTranslate,
      @NonNull LinearLayout llTranslateChannel, @NonNull LinearLayout llTranslateLanguage,
      @NonNull TextView noticeCount, @NonNull ChatInputEditText noticeInput,
      @NonNull TextView noticeTitle, @NonNull TextView tvChannel, @NonNull TextView tvLanguage,
      @NonNull TextView tvPublishOriginal, @NonNull TextView tvSubmitTranslate) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llTranslate = llTranslate;
    this.llTranslateChannel = llTranslateChannel;
    this.llTranslateLanguage = llTranslateLanguage;
    this.noticeCount = noticeCount;
    this.noticeInput = noticeInput;
    this.noticeTitle = noticeTitle;
    this.tvChannel = tvChannel;
    this.tvLanguage = tvLanguage;
    this.tvPublishOriginal = tvPublishOriginal;
    this.tvSubmitTranslate = tvSubmitTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a parent here only supplies layout params.
    // Attaching is done separately below and only when requested, and in that case parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that returns null breaks out while id still holds the ID that
    // failed, which skips the constructor call and lands on the error path. Checks run in this
    // order, so if both ll_translate and notice_count were absent, the message would name
    // ll_translate.
    missingId: {
      id = R.id.fl_action_bar;
      // ViewBindings.findChildViewById searches the root's descendants, not the root view itself.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a missing view inside the action bar
      // surfaces from ActionBarBinding.bind rather than from this method's own message.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      id = R.id.ll_translate_channel;
      LinearLayout llTranslateChannel = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateChannel == null) {
        break missingId;
      }

      id = R.id.ll_translate_language;
      LinearLayout llTranslateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateLanguage == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.notice_input;
      // The generic lookup is cast to ChatInputEditText on assignment, so a view with this ID of
      // another class fails with a ClassCastException instead of the missing-ID error.
      ChatInputEditText noticeInput = ViewBindings.findChildViewById(rootView, id);
      if (noticeInput == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_publish_original;
      TextView tvPublishOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishOriginal == null) {
        break missingId;
      }

      id = R.id.tv_submit_translate;
      TextView tvSubmitTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTranslate == null) {
        break missingId;
      }

      return new ActivityGroupNoticeBinding((ConstraintLayout) rootView, binding_flActionBar,
          llTranslate, llTranslateChannel, llTranslateLanguage, noticeCount, noticeInput,
          noticeTitle, tvChannel, tvLanguage, tvPublishOriginal, tvSubmitTranslate);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full resource
    // name, in the form package:id/notice_input, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
