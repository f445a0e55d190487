/*
 * Provides a data-binding fragment base that inflates the layout from getLayoutId once and runs
 * initView then initData lazily. It forwards lifecycle calls to an ImmersionLifecycleHelper that
 * drives status-bar setup. Lazy loading waits for both onActivityCreated and a true user-visible
 * hint, whichever comes last. It runs only once per instance because dataLoaded is never reset. A
 * counter shared by showLoading and dismissLoading keeps a single blocking loading dialog open
 * until every show has been matched by a dismiss.
 */
package com.lanmetix.base.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetix.base.R;

import unnamed.ImmersionCallbacks;
import unnamed.ImmersionLifecycleHelper;
import unnamed.LoadingDialog;

/**
 * @ClassName BaseFragment
 * @Description 基础fragment
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements ImmersionCallbacks {

  public Context activity;
  public boolean viewCreated;
  public boolean userVisible;
  public B binding;
  /**
   * Number of showLoading calls not yet matched by dismissLoading; it never drops below zero.
   */
  public int loadingCount;
  public boolean dataLoaded;
  public LoadingDialog loadingDialog;
  public ImmersionLifecycleHelper lifecycleHelper = new ImmersionLifecycleHelper(this);

  /**
   * 初始化 ImmersionBar 状态栏设置
   */
  @Override
  public void initImmersionBar() {
    //获取状态栏设置
    ImmersionBar.with(this)
        .statusBarDarkFont(!isDarkMode(this.getActivity()))
        .statusBarColor(R.color.color_ffffff)
        .init();
  }
  @Override
  public boolean shouldUseImmersion() {
    return true;
  }
  
  /**
   * 初始化
   */
  public abstract void initView();

  /**
   * 初始化数据
   */
  public abstract void initData();

  /**
   * 视图Layout
   */
  public abstract int getLayoutId();

  /**
   * 懒加载的初始化
   */
  public final void lazyInitData() {
    initView();
    initData();
  }

  /**
   * 防抖点击
   */
  public void setDebouncedClick(View view, View.OnClickListener listener) {
    ClickUtils.applySingleDebouncing(view, listener);
  }

  /**
   * 获取ResString
   */
  public String getStringRes(@StringRes int resId) {
    return StringUtils.getString(resId);
  }

  /**
   * 获取fomart String
   */
  public String getFormattedString(@StringRes int resId, Object... args) {
    return StringUtils.getString(resId, args);
  }

  /**
   * @return int
   * @descriptions 返回系统statusbar的高度值
   */
  public final int getStatusBarHeight() {
    Resources resources = this.getResources();
    // Reads the platform's own status_bar_height dimension by name from the android package and
    // converts it to pixels.
    return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
  }

  /**
   * 关闭 loading
   */
  public void dismissLoading() {
    // Only the last outstanding call closes the dialog: after three shows, the first two dismisses
    // just count 3 to 2 to 1, and the third closes the dialog and counts to 0. Extra dismisses at
    // 0 do nothing.
    if (loadingCount == 1) {
      if (null != loadingDialog && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
    }
    if (loadingCount > 0) {
      loadingCount = loadingCount - 1;
    }
  }

  public boolean isDarkMode(Context activity) {
    try {
      // Masks the night bits out of uiMode; any exception, such as one from a null context, is
      // treated as light mode.
      int mode = activity.getResources().getConfiguration().uiMode
          & Configuration.UI_MODE_NIGHT_MASK;
      return mode == Configuration.UI_MODE_NIGHT_YES;
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    activity = getActivity();
    viewCreated = true;
    lifecycleHelper.onActivityCreated(savedInstanceState);
    // The view now exists, so a fragment already marked visible loads here; otherwise
    // setUserVisibleHint triggers the load later.
    tryLazyLoad();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    lifecycleHelper.onConfigurationChanged(newConfig);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleHelper.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    if (binding == null) {
      // Inflated only when no binding exists, so a recreated view reuses the earlier binding and
      // its root view.
      binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    }
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    lifecycleHelper.onDestroy();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    lifecycleHelper.onHiddenChanged(hidden);
  }

  @Override
  public void onLazyVisible() {
  }

  @Override
  public void onLazyInvisible() {
  }

  @Override
  public void onPause() {
    super.onPause();
    lifecycleHelper.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycleHelper.onResume();
  }

  @Override
  public void onPageStart() {
  }

  @Override
  public void onPageStop() {
  }

  /**
   * 满足条件时执行懒加载
   */
  public void tryLazyLoad() {
    // Checks the framework hint rather than the userVisible field. dataLoaded is set only after
    // lazyInitData returns, so an exception there leaves the load to be retried on the next
    // trigger.
    if (getUserVisibleHint() && viewCreated && !dataLoaded) {
      lazyInitData();
      dataLoaded = true;
    }
  }


  /**
   * @descriptions 设置视图状态栏的View的padding
   */
  public void setStatusBarPadding(View view) {
    view.setPadding(0, this.getStatusBarHeight(), 0, 0);
  }

  /**
   * 显示loading
   */
  public void showLoading(String msg) {
    // The dialog is built once, so msg only takes effect on the first call; it cannot be cancelled
    // by back or by touching outside.
    if (null == loadingDialog) {
      loadingDialog = new LoadingDialog(getActivity(), msg);
      loadingDialog.setCancelable(false);
      loadingDialog.setCanceledOnTouchOutside(false);
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
    // Counted even when the dialog was already showing, so each call needs its own dismissLoading.
    loadingCount = loadingCount + 1;
  }


  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    lifecycleHelper.setUserVisibleHint(isVisibleToUser);
    this.userVisible = isVisibleToUser;
    tryLazyLoad();
  }
}
