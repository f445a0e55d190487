/*
 * Holds typed references to the views of one conversation screen layout and creates that binding
 * by inflating the layout or by attaching to an already inflated view. Every public factory ends
 * in one of two base-class calls, ViewDataBinding.bind or ViewDataBinding.inflateInternal, with
 * the same layout resource, so the layout and these fields stay matched. Overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so the factories return whatever concrete binding the data-binding machinery maps to that
 * layout.
 */
package cn.lanmetix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qzdw.yemwwznmuc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmetix.im.pop.MySwipeRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers read views through the final fields rather than calling findViewById, so each field is
 * resolved once, at construction.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {

  @NonNull public final ImageView btQuickWeb;

  @NonNull public final ConstraintLayout conversationRoot;

  @NonNull public final ImageView fragmentConversationAddIv;

  @NonNull public final CircleImageView fragmentConversationAvatar;

  @NonNull public final TextView fragmentConversationNameTv;

  @NonNull public final MySwipeRecyclerView fragmentConversationRv;

  @NonNull public final ImageView fragmentConversationScrollTopIv;

  @NonNull public final ImageView fragmentConversationSearchIv;

  @NonNull public final Space space;

  @NonNull public final SmartRefreshLayout srl;

  @NonNull public final TextView tvLoadingFirst;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount is passed
   * through so the base class can size its tracking of observable fields.
   */
  public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btQuickWeb, ConstraintLayout conversationRoot, ImageView fragmentConversationAddIv,
      CircleImageView fragmentConversationAvatar, TextView fragmentConversationNameTv,
      MySwipeRecyclerView fragmentConversationRv, ImageView fragmentConversationScrollTopIv,
      ImageView fragmentConversationSearchIv, Space space, SmartRefreshLayout srl,
      TextView tvLoadingFirst) {
    // Java requires the base constructor to run first; it records the root view and binding
    // component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btQuickWeb = btQuickWeb;
    this.conversationRoot = conversationRoot;
    this.fragmentConversationAddIv = fragmentConversationAddIv;
    this.fragmentConversationAvatar = fragmentConversationAvatar;
    this.fragmentConversationNameTv = fragmentConversationNameTv;
    this.fragmentConversationRv = fragmentConversationRv;
    this.fragmentConversationScrollTopIv = fragmentConversationScrollTopIv;
    this.fragmentConversationSearchIv = fragmentConversationSearchIv;
    this.space = space;
    this.srl = srl;
    this.tvLoadingFirst = tvLoadingFirst;
  }

  /**
   * Uses the process-wide default binding component, so plain bind(view) and bind(view,
   * DataBindingUtil.getDefaultComponent()) behave the same.
   */
  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast succeeds only when the mapper for this
    // layout ID yields a FragmentConversationBinding.
    return (FragmentConversationBinding)ViewDataBinding.bind(component, view, R.layout.zA21zf11yogydtfe6edtfzyA7u3j85wg94A8he619AA03czr0nm3mfsiy3304q5n176g74wmysmy3d6hlz7d51ntklc6fmwh77e1daiu5cfh9kAz0ja3y6hcrf6hw8w8c6icr7qadyjg8vic3owAic3A3hi6cezjaA17xvi78i3v3j1ddw9pxk846djuhagth7jlkix03qob1pw1jjczj82b6ueb6n8pxnoxhpAvorbdnudqyczllmz98k1dj74g9xz3nmc318nbb1gk5cd0gmdj10Amat5f46zkhunuq5l4uq45clcycx5mceqgatfzuqeavqmbA1xdf3lenvnwhwx8cl70o20k4nhuzbbgd4v3fu1usek3AArxx7v4Akir7A38a58AqA7qb5d4pl96ijuc3a787al2b8a8iimj1lv0yttw5y2qn7qem9wulw15ncz2wrcbq3vajvqhlicgfsc64cfp8cudsx4gmf32278mns1pm41wfwzny6flx2nvgyj4r3nrxzqte8q6lmsa1jjtb1ccqa51ve533khxiAnuvkn2nc1td304sewzm7dAqfwb6e2vuqfvbepav54AwbasnyneAn3vid031A2rbcljsm4yp1h8mt8zuzwhAr23xdslu5aijoke08sntb1qfgem5kjv8oohqm6pghAi1sgioakraat7n44bqhto4jl7dhchjat6st83dk2vjvbe36oszAgtpA7s0Axfk6v5Apj0A5b8sswin6nb6dy1loc2sgl5lfbzy2pvxgyshvbokyczbnbuen8i);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, keeping root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent, so the returned root
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with root null, no parent layout
    // params are applied to the root view.
    return (FragmentConversationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zA21zf11yogydtfe6edtfzyA7u3j85wg94A8he619AA03czr0nm3mfsiy3304q5n176g74wmysmy3d6hlz7d51ntklc6fmwh77e1daiu5cfh9kAz0ja3y6hcrf6hw8w8c6icr7qadyjg8vic3owAic3A3hi6cezjaA17xvi78i3v3j1ddw9pxk846djuhagth7jlkix03qob1pw1jjczj82b6ueb6n8pxnoxhpAvorbdnudqyczllmz98k1dj74g9xz3nmc318nbb1gk5cd0gmdj10Amat5f46zkhunuq5l4uq45clcycx5mceqgatfzuqeavqmbA1xdf3lenvnwhwx8cl70o20k4nhuzbbgd4v3fu1usek3AArxx7v4Akir7A38a58AqA7qb5d4pl96ijuc3a787al2b8a8iimj1lv0yttw5y2qn7qem9wulw15ncz2wrcbq3vajvqhlicgfsc64cfp8cudsx4gmf32278mns1pm41wfwzny6flx2nvgyj4r3nrxzqte8q6lmsa1jjtb1ccqa51ve533khxiAnuvkn2nc1td304sewzm7dAqfwb6e2vuqfvbepav54AwbasnyneAn3vid031A2rbcljsm4yp1h8mt8zuzwhAr23xdslu5aijoke08sntb1qfgem5kjv8oohqm6pghAi1sgioakraat7n44bqhto4jl7dhchjat6st83dk2vjvbe36oszAgtpA7s0Axfk6v5Apj0A5b8sswin6nb6dy1loc2sgl5lfbzy2pvxgyshvbokyczbnbuen8i, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add binding.getRoot() to a container before it
    // is shown.
    return (FragmentConversationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zA21zf11yogydtfe6edtfzyA7u3j85wg94A8he619AA03czr0nm3mfsiy3304q5n176g74wmysmy3d6hlz7d51ntklc6fmwh77e1daiu5cfh9kAz0ja3y6hcrf6hw8w8c6icr7qadyjg8vic3owAic3A3hi6cezjaA17xvi78i3v3j1ddw9pxk846djuhagth7jlkix03qob1pw1jjczj82b6ueb6n8pxnoxhpAvorbdnudqyczllmz98k1dj74g9xz3nmc318nbb1gk5cd0gmdj10Amat5f46zkhunuq5l4uq45clcycx5mceqgatfzuqeavqmbA1xdf3lenvnwhwx8cl70o20k4nhuzbbgd4v3fu1usek3AArxx7v4Akir7A38a58AqA7qb5d4pl96ijuc3a787al2b8a8iimj1lv0yttw5y2qn7qem9wulw15ncz2wrcbq3vajvqhlicgfsc64cfp8cudsx4gmf32278mns1pm41wfwzny6flx2nvgyj4r3nrxzqte8q6lmsa1jjtb1ccqa51ve533khxiAnuvkn2nc1td304sewzm7dAqfwb6e2vuqfvbepav54AwbasnyneAn3vid031A2rbcljsm4yp1h8mt8zuzwhAr23xdslu5aijoke08sntb1qfgem5kjv8oohqm6pghAi1sgioakraat7n44bqhto4jl7dhchjat6st83dk2vjvbe36oszAgtpA7s0Axfk6v5Apj0A5b8sswin6nb6dy1loc2sgl5lfbzy2pvxgyshvbokyczbnbuen8i, null, false, component);
  }
}
