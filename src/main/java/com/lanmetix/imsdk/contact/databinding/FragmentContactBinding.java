/*
 * Declares the typed views of the contact tab layout for the data binding library. The concrete
 * instance is built by FragmentContactBindingImpl, and the static methods here only route to the
 * library. That subclass hands the fields over through this constructor.
 */
package com.lanmetix.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetix.imsdk.contact.R;

/**
 * Binding for the contact tab layout: the search box, the add-friend icon and the contact list.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {

  @NonNull public final TextView fragmentContactSearchEdt;

  @NonNull public final RecyclerView fragmentRecyclerView;

  @NonNull public final LinearLayout friendRoot;

  @NonNull public final ImageView titleRightIcon;

  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentContactSearchEdt, RecyclerView fragmentRecyclerView, LinearLayout friendRoot,
      ImageView titleRightIcon) {
    // The library's base class keeps the root and the local field count, which
    // FragmentContactBindingImpl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContactSearchEdt = fragmentContactSearchEdt;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.friendRoot = friendRoot;
    this.titleRightIcon = titleRightIcon;
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    // The view must come from R.layout.fragment_contact, because the library matches it by that
    // layout id. The cast assumes the result is this type.
    return (FragmentContactBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_contact);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates and binds in one step and takes attachToRoot as given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
