/*
 * Declares the five views of fragment_envelope_single as public fields, plus the static ways to
 * get a binding: inflate a new view tree or bind an existing one. Both ways go through the default
 * DataBindingComponent. The concrete subclass supplies the views through the constructor.
 */
package com.lanmetix.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmetix.im.readpack.R;

/**
 * Data-binding base for fragment_envelope_single: the amount and greeting inputs, the total, an
 * error tip and the send button of a red packet in a single chat.
 */
public abstract class FragmentEnvelopeSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTipTv;

  @NonNull
  public final EditText fragmentEnvelopeSingleAmountEdt;

  @NonNull
  public final TextView fragmentEnvelopeSingleBtn;

  @NonNull
  public final EditText fragmentEnvelopeSingleGreetingsEdt;

  @NonNull
  public final TextView fragmentEnvelopeSingleTotalTv;

  /**
   * Each view is stored once here and never reassigned; the int is the number of observed local
   * fields, passed on to ViewDataBinding.
   */
  public FragmentEnvelopeSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTipTv, EditText fragmentEnvelopeSingleAmountEdt, TextView fragmentEnvelopeSingleBtn,
      EditText fragmentEnvelopeSingleGreetingsEdt, TextView fragmentEnvelopeSingleTotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTipTv = errorTipTv;
    this.fragmentEnvelopeSingleAmountEdt = fragmentEnvelopeSingleAmountEdt;
    this.fragmentEnvelopeSingleBtn = fragmentEnvelopeSingleBtn;
    this.fragmentEnvelopeSingleGreetingsEdt = fragmentEnvelopeSingleGreetingsEdt;
    this.fragmentEnvelopeSingleTotalTv = fragmentEnvelopeSingleTotalTv;
  }

  @NonNull
  public static FragmentEnvelopeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree is returned
    // unattached.
    return ViewDataBinding.<FragmentEnvelopeSingleBinding>inflateInternal(inflater, R.layout.fragment_envelope_single, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnvelopeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so no layout parameters are taken from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentEnvelopeSingleBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_envelope_single; the cast narrows the
    // generic ViewDataBinding that the base bind returns.
    return (FragmentEnvelopeSingleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_envelope_single);
  }
}
