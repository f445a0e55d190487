/*
 * Declares typed view fields for the fragment_envelope_private layout: two EditText inputs,
 * several labels, two LinearLayout rows, a button-like TextView and the NestedScrollView around
 * them. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_envelope_private, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds every view and hands it to
 * the constructor, and the fields are final, so each keeps the same view for the binding's
 * lifetime. Code that reads input or shows errors for this screen goes through these fields after
 * inflating or binding.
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

public abstract class FragmentEnvelopePrivateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView errorTipTv;

  @NonNull
  public final EditText fragmentEnvelopePrivateAmountEdt;

  @NonNull
  public final TextView fragmentEnvelopePrivateAmountUnitTv;

  @NonNull
  public final TextView fragmentEnvelopePrivateBtn;

  @NonNull
  public final EditText fragmentEnvelopePrivateGreetingsEdt;

  @NonNull
  public final TextView fragmentEnvelopePrivateReceiverTv;

  @NonNull
  public final TextView fragmentEnvelopePrivateTotalTv;

  @NonNull
  public final LinearLayout receiverLayout;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Parameter order must match the call in FragmentEnvelopePrivateBindingImpl, which feeds views
   * from its slot array; for example, amountLayout takes slot 6 and errorTipTv slot 1. Swapping
   * two TextView parameters here without changing that call would pass the casts and silently put
   * views in the wrong fields.
   */
  public FragmentEnvelopePrivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amountLayout, TextView errorTipTv,
      EditText fragmentEnvelopePrivateAmountEdt, TextView fragmentEnvelopePrivateAmountUnitTv,
      TextView fragmentEnvelopePrivateBtn, EditText fragmentEnvelopePrivateGreetingsEdt,
      TextView fragmentEnvelopePrivateReceiverTv, TextView fragmentEnvelopePrivateTotalTv,
      LinearLayout receiverLayout, NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.errorTipTv = errorTipTv;
    this.fragmentEnvelopePrivateAmountEdt = fragmentEnvelopePrivateAmountEdt;
    this.fragmentEnvelopePrivateAmountUnitTv = fragmentEnvelopePrivateAmountUnitTv;
    this.fragmentEnvelopePrivateBtn = fragmentEnvelopePrivateBtn;
    this.fragmentEnvelopePrivateGreetingsEdt = fragmentEnvelopePrivateGreetingsEdt;
    this.fragmentEnvelopePrivateReceiverTv = fragmentEnvelopePrivateReceiverTv;
    this.fragmentEnvelopePrivateTotalTv = fragmentEnvelopePrivateTotalTv;
    this.receiverLayout = receiverLayout;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FragmentEnvelopePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is the parent the layout is added to when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnvelopePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout with no parent, suited to callers that attach it themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvelopePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the binding, and inflateInternal inflates
    // fragment_envelope_private and returns its binding cast to this type.
    return ViewDataBinding.<FragmentEnvelopePrivateBinding>inflateInternal(inflater, R.layout.fragment_envelope_private, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEnvelopePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentEnvelopePrivateBinding>inflateInternal(inflater, R.layout.fragment_envelope_private, null, false, component);
  }

  public static FragmentEnvelopePrivateBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_envelope_private layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvelopePrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class the runtime builds; the result is cast back to this
    // abstract type.
    return (FragmentEnvelopePrivateBinding)bind(component, view, R.layout.fragment_envelope_private);
  }
}
