/*
 * Inflates activity_group_nick and binds its root LinearLayout plus the input field, the count
 * text and the title text. Every inflate call ends in bind, which checks the ids in the order
 * nickname_input, notice_count, notice_title and builds the instance only when all three are
 * present. A missing view ends in a NullPointerException that names its resource. A layout edit
 * that drops or renames one of these ids therefore fails at bind time rather than at first use.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

/**
 * Typed references to the title, input and length count of the group name and nickname editor.
 */
public final class ActivityGroupNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final TextView noticeTitle;

  private ActivityGroupNickBinding(@NonNull LinearLayout rootView, @NonNull EditText nicknameInput, @NonNull TextView noticeCount, @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.nicknameInput = nicknameInput;
    this.noticeCount = noticeCount;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_nick, parent, false);
    // With attachToParent true the root is added as the last child of parent; a null parent then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nickname_input;
      EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the fields be
      // marked NonNull.
      return new ActivityGroupNickBinding((LinearLayout) rootView, nicknameInput, noticeCount, noticeTitle);
    }
    // For example, if notice_count is absent, id still holds R.id.notice_count, so the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
