/*
 * Declares typed view fields for the fragment_envelope_public layout: three EditText inputs,
 * amount, count and total labels with their unit labels, an error tip, a button-like TextView,
 * three LinearLayout containers and a NestedScrollView. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_envelope_public,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass chosen by the data binding runtime from the layout ID finds each view and hands it to
 * the constructor. The fields are final, so each refers to the same view for the binding's whole
 * lifetime.
 */
package com.lanmetix.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmetix.im.readpack.R;

public abstract class FragmentEnvelopePublicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView errorTipTv;

  @NonNull
  public final EditText fragmentEnvelopePublicAmountEdt;

  @NonNull
  public final TextView fragmentEnvelopePublicAmountLabelTv;

  @NonNull
  public final TextView fragmentEnvelopePublicAmountUnitTv;

  @NonNull
  public final TextView fragmentEnvelopePublicBtn;

  @NonNull
  public final EditText fragmentEnvelopePublicGreetingsEdt;

  @NonNull
  public final EditText fragmentEnvelopePublicNumEdt;

  @NonNull
  public final TextView fragmentEnvelopePublicNumUnitTv;

  @NonNull
  public final TextView fragmentEnvelopePublicTotalPeopleTv;

  @NonNull
  public final TextView fragmentEnvelopePublicTotalTv;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * The concrete subclass must pass views in exactly this parameter order; because seven of the
   * fourteen are TextView and three are EditText, a mismatch between that call and this list would
   * not fail any cast and would put views in the wrong fields.
   */
  public FragmentEnvelopePublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amountLayout, TextView errorTipTv,
      EditText fragmentEnvelopePublicAmountEdt, TextView fragmentEnvelopePublicAmountLabelTv,
      TextView fragmentEnvelopePublicAmountUnitTv, TextView fragmentEnvelopePublicBtn,
      EditText fragmentEnvelopePublicGreetingsEdt, EditText fragmentEnvelopePublicNumEdt,
      TextView fragmentEnvelopePublicNumUnitTv, TextView fragmentEnvelopePublicTotalPeopleTv,
      TextView fragmentEnvelopePublicTotalTv, LinearLayout innerLayout, LinearLayout numLayout,
      NestedScrollView scrollview) {
    // _localFieldCount tells the runtime how many observable fields the binding tracks, before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.errorTipTv = errorTipTv;
    this.fragmentEnvelopePublicAmountEdt = fragmentEnvelopePublicAmountEdt;
    this.fragmentEnvelopePublicAmountLabelTv = fragmentEnvelopePublicAmountLabelTv;
    this.fragmentEnvelopePublicAmountUnitTv = fragmentEnvelopePublicAmountUnitTv;
    this.fragmentEnvelopePublicBtn = fragmentEnvelopePublicBtn;
    this.fragmentEnvelopePublicGreetingsEdt = fragmentEnvelopePublicGreetingsEdt;
    this.fragmentEnvelopePublicNumEdt = fragmentEnvelopePublicNumEdt;
    this.fragmentEnvelopePublicNumUnitTv = fragmentEnvelopePublicNumUnitTv;
    this.fragmentEnvelopePublicTotalPeopleTv = fragmentEnvelopePublicTotalPeopleTv;
    this.fragmentEnvelopePublicTotalTv = fragmentEnvelopePublicTotalTv;
    this.innerLayout = innerLayout;
    this.numLayout = numLayout;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FragmentEnvelopePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is the parent the layout is added to when attachToRoot is
    // true; a null root is only valid with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnvelopePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout with no parent, to be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvelopePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to the new binding, and inflateInternal inflates
    // fragment_envelope_public and returns its binding cast to this type.
    return ViewDataBinding.<FragmentEnvelopePublicBinding>inflateInternal(inflater, R.layout.fragment_envelope_public, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEnvelopePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentEnvelopePublicBinding>inflateInternal(inflater, R.layout.fragment_envelope_public, null, false, component);
  }

  public static FragmentEnvelopePublicBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_envelope_public layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvelopePublicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the runtime which binding class to build for the view, and the result is
    // cast back to this abstract type.
    return (FragmentEnvelopePublicBinding)bind(component, view, R.layout.fragment_envelope_public);
  }
}
