/*
 * Declares the typed view fields for the fragment_envelope_group layout, a TabLayout and a
 * ViewPager2, on top of the data binding runtime. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_envelope_group,
 * and the overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * runtime picks the concrete instance from the layout ID, and that subclass supplies both views to
 * the constructor.
 */
package com.lanmetix.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanmetix.im.readpack.R;

public abstract class FragmentEnvelopeGroupBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout envelopeTypeTab;

  @NonNull
  public final ViewPager2 envelopeVp;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount is the
   * number of observable fields the binding tracks, which FragmentEnvelopeGroupBindingImpl passes
   * as 0.
   */
  public FragmentEnvelopeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout envelopeTypeTab, ViewPager2 envelopeVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.envelopeTypeTab = envelopeTypeTab;
    this.envelopeVp = envelopeVp;
  }

  @NonNull
  public static FragmentEnvelopeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnvelopeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvelopeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type
    // through the type argument.
    return ViewDataBinding.<FragmentEnvelopeGroupBinding>inflateInternal(inflater, R.layout.fragment_envelope_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEnvelopeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is never attached and has no parent for its layout params.
    return ViewDataBinding.<FragmentEnvelopeGroupBinding>inflateInternal(inflater, R.layout.fragment_envelope_group, null, false, component);
  }

  public static FragmentEnvelopeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvelopeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the runtime which binding class to build for the view; the view is
    // expected to be the root of a fragment_envelope_group layout.
    return (FragmentEnvelopeGroupBinding)bind(component, view, R.layout.fragment_envelope_group);
  }
}
