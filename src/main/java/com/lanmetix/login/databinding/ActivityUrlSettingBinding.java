/*
 * Binds the server-address layout to sixteen typed fields under a ScrollView root. inflate builds
 * the tree without attaching it and passes the root to bind. bind resolves every child by id in
 * alphabetical id order, which is not the order they appear on screen. The binding is built only
 * when all sixteen exist. The first absent id stops the search and is named in a
 * NullPointerException. An id that exists on a view of another type throws ClassCastException at
 * its assignment instead. Fields are final and set once in the private constructor.
 */
package com.lanmetix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanmetix.login.R;

/**
 * Holds the views of the server address screen: the enterprise and domain tabs with their inputs, and the tool entries.
 */
public final class ActivityUrlSettingBinding implements ViewBinding {
  /**
   * Unlike the other login bindings, the root here is a ScrollView; getRoot returns it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A container bound as LinearLayout, not as an input.
   */
  @NonNull
  public final LinearLayout areaEt;

  @NonNull
  public final TextView btProxy;

  /**
   * Bound as EditText; its lookup casts to that type.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView help;

  @NonNull
  public final EditText ipEt;

  /**
   * A container bound as LinearLayout, separate from the ip and port EditText fields.
   */
  @NonNull
  public final LinearLayout ipLayout;

  @NonNull
  public final ImageView ivEt;

  @NonNull
  public final TextView language;

  @NonNull
  public final EditText portEt;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final TextView serverExplainTv;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView sure;

  /**
   * A TabLayout from the Material components library, bound directly rather than through a nested
   * binding.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvNetCheck;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so every instance has passed all sixteen lookups; callers never see a partially bound
   * screen.
   */
  private ActivityUrlSettingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout areaEt,
      @NonNull TextView btProxy, @NonNull EditText et, @NonNull TextView help,
      @NonNull EditText ipEt, @NonNull LinearLayout ipLayout, @NonNull ImageView ivEt,
      @NonNull TextView language, @NonNull EditText portEt, @NonNull TextView scanTv,
      @NonNull TextView serverExplainTv, @NonNull TextView setting, @NonNull TextView sure,
      @NonNull TabLayout tab, @NonNull TextView tvNetCheck, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.areaEt = areaEt;
    this.btProxy = btProxy;
    this.et = et;
    this.help = help;
    this.ipEt = ipEt;
    this.ipLayout = ipLayout;
    this.ivEt = ivEt;
    this.language = language;
    this.portEt = portEt;
    this.scanTv = scanTv;
    this.serverExplainTv = serverExplainTv;
    this.setting = setting;
    this.sure = sure;
    this.tab = tab;
    this.tvNetCheck = tvNetCheck;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind works on the layout root; attaching needs a parent.
    View root = inflater.inflate(R.layout.activity_url_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlSettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names the view that is missing.
    int id;
    // Every break leaves this block with id holding the child that was not found. Only a full pass
    // of sixteen lookups reaches the return.
    missingId: {
      id = R.id.area_et;
      // Each lookup searches the views below rootView.
      LinearLayout areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.bt_proxy;
      TextView btProxy = ViewBindings.findChildViewById(rootView, id);
      if (btProxy == null) {
        break missingId;
      }

      // The lookup uses the id named et; the variable name matches that id.
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.ip_et;
      EditText ipEt = ViewBindings.findChildViewById(rootView, id);
      if (ipEt == null) {
        break missingId;
      }

      id = R.id.ip_layout;
      // Typed as LinearLayout; a view of another class carrying ip_layout would throw
      // ClassCastException here.
      LinearLayout ipLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipLayout == null) {
        break missingId;
      }

      id = R.id.iv_et;
      ImageView ivEt = ViewBindings.findChildViewById(rootView, id);
      if (ivEt == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.port_et;
      EditText portEt = ViewBindings.findChildViewById(rootView, id);
      if (portEt == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      TextView scanTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.server_explain_tv;
      TextView serverExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (serverExplainTv == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tab;
      // Cast to TabLayout by the generic lookup; the layout must use that class, or a subclass of
      // it, for this id.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_net_check;
      TextView tvNetCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCheck == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast fails.
      return new ActivityUrlSettingBinding((ScrollView) rootView, areaEt, btProxy, et, help, ipEt,
          ipLayout, ivEt, language, portEt, scanTv, serverExplainTv, setting, sure, tab, tvNetCheck,
          tvVersion);
    }
    // Names the first missing id in alphabetical order in its full package:type/entry form. For
    // example, a layout lacking both help and tab reports help, and the lookups after it are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
