/*
 * Binds the group notice row, whose root is itself the row, and its notice text. bind reuses the
 * root for chatGroupNoticeLayout and only searches for group_notice, throwing with that view's
 * resource name if it is absent.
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

import com.lanmetix.im.chat.R;

/**
 * Typed references to the group notice row of the group settings screen; the row is the root.
 */
public final class LayoutChatGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout chatGroupNoticeLayout;

  @NonNull
  public final TextView groupNotice;

  private LayoutChatGroupNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatGroupNoticeLayout, @NonNull TextView groupNotice) {
    this.rootView = rootView;
    this.chatGroupNoticeLayout = chatGroupNoticeLayout;
    this.groupNotice = groupNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below only when requested; the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_chat_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGroupNoticeBinding bind(@NonNull View rootView) {
    // Set only before the single lookup, since the row itself needs none.
    int id;
    missingId: {
      // The root carries the row's id, so it is the row itself.
      LinearLayout chatGroupNoticeLayout = (LinearLayout) rootView;

      // The only lookup, so a failure always reports group_notice.
      id = R.id.group_notice;
      TextView groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as the row.
      return new LayoutChatGroupNoticeBinding((LinearLayout) rootView, chatGroupNoticeLayout,
          groupNotice);
    }
    // Reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
