/*
 * Binds the home screen's layout: both inflate forms load the layout and then hand its root to
 * bind. bind looks up the two frame slots by id and wraps them together with the root. The root
 * passed to bind must be a LinearLayout, and a lookup that finds nothing ends in an exception that
 * names the missing id.
 */
package cn.lanmetix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qzdw.yemwwznmuc.R;

/**
 * View binding for the home screen: the fragment content area above the navigation bar's slot.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContent;

  @NonNull
  public final FrameLayout fltNavigation;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFragmentContent,
      @NonNull FrameLayout fltNavigation) {
    this.rootView = rootView;
    this.flFragmentContent = flFragmentContent;
    this.fltNavigation = fltNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is set, it is added by hand,
    // so parent.addView is the only step that attaches it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, and the lines after the block turn that id into the error message.
    missingId: {
      id = R.attr.fl_fragment_content;
      FrameLayout flFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContent == null) {
        break missingId;
      }

      id = R.attr.flt_navigation;
      FrameLayout fltNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fltNavigation == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, flFragmentContent, fltNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
