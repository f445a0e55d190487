/*
 * Base screen that creates its binding from the type argument B by reflection and, unless the
 * layout brings its own, puts the shared title bar above it. onCreate runs a fixed order: back
 * callback, inflateBinding, beforeInitView, setContentView, title bar lookups, and then initView
 * and onEvent. Because of that order, both hooks can use mBinding and the title bar fields. The
 * class also owns a single loading dialog that is created on first use and dismissed in onDestroy.
 */
package com.lanmetix.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.lanmetix.base.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.LoadingDialog;

/**
 * @ClassName BaseActivity
 * @Description 基础activity: 绑定 B 的布局, 标题栏, loading
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    public Context mContext;
    public B mBinding;
    public FrameLayout mFlRoot;
    public ImageView mIvLeftBack;
    public TextView mTvCenterTitle;
    public TextView mTvRightSubTitle;
    public ImageView mIvRightIcon;
    /** The title bar's right text menu. */
    public View vsRightTvMenu;
    public LoadingDialog loadingDialog;
    /**
     * withActionBar reads this field while onCreate runs, so setFitSystemWindow only has an effect
     * when it is called before then, for example in beforeInitView.
     */
    public boolean fitSystemWindow;

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 设置监听
     */
    public abstract void onEvent();

    /**
     * Runs after the binding of B is inflated and set as the content view, before initView.
     */
    public void beforeInitView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered with this activity as its lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        mBinding = inflateBinding();
        beforeInitView();
        // Skipped when no binding could be made, or when the root already has a parent, such as
        // when beforeInitView has placed it; in those cases the subclass supplies the content
        // itself.
        if (mBinding != null && mBinding.getRoot().getParent() == null) {
            setContentView(withActionBar(mBinding.getRoot()));
        }
        // The title bar is the included action_bar layout, where the screen has one.
        mIvLeftBack = findViewById(R.id.iv_left_back);
        // The include's id replaces the title bar root's own, so the root is found from the back button.
        View parent = mIvLeftBack;
        // Climbs from the back button to its nearest FrameLayout ancestor; mFlRoot stays null when
        // there is no back button or no such ancestor.
        while (parent != null && !(parent instanceof FrameLayout)) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        mFlRoot = (FrameLayout) parent;
        mTvCenterTitle = findViewById(R.id.tv_center_title);
        mTvRightSubTitle = findViewById(R.id.tv_right_sub_title);
        mIvRightIcon = findViewById(R.id.iv_right_icon);
        // The right text menu and the right subtitle are the same view, so changes made through
        // either field affect both.
        vsRightTvMenu = mTvRightSubTitle;
        if (mIvLeftBack != null) {
            // The back button finishes the activity directly, without going through the back-press
            // callback below.
            click(mIvLeftBack, v -> finish());
        }
        // initView runs before onEvent, so click handlers set up in onEvent can rely on state that
        // initView prepared.
        initView();
        onEvent();
    }

    /**
     * Whether the screen gets the shared title bar above its own layout.
     */
    public boolean isShowActionBar() {
        return true;
    }

    /**
     * Back press: true when the screen handled it itself.
     */
    public boolean onHandleOnBackPressed() {
        return false;
    }

    /**
     * Every back press, the system's and the screens' own through getOnBackPressedDispatcher(),
     * asks onHandleOnBackPressed first.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // off meanwhile: a screen's own back handling may press back again
            setEnabled(false);
            // While this callback is disabled, the dispatcher passes the press to the next enabled
            // callback or to the activity's default handling. It is enabled again afterwards so
            // that the next press comes here first.
            if (!onHandleOnBackPressed()) {
                getOnBackPressedDispatcher().onBackPressed();
            }
            setEnabled(true);
        }
    };

    /**
     * Puts the shared title bar above the layout, unless the layout has its own or the screen has none.
     */
    public View withActionBar(View content) {
        content.setFitsSystemWindows(fitSystemWindow);
        // A layout that already contains the back button id carries its own title bar, so a second
        // one is not added.
        if (!isShowActionBar() || content.findViewById(R.id.iv_left_back) != null) {
            return content;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        getLayoutInflater().inflate(R.layout.action_bar, layout, true);
        // A height of 0 with weight 1 lets the content fill whatever height the title bar leaves.
        layout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return layout;
    }

    public void setFitSystemWindow(boolean fitSystemWindow) {
        this.fitSystemWindow = fitSystemWindow;
    }

    /**
     * Moves the view below the status bar.
     */
    public void setViewHeight(View view) {
        // Reads the system status bar height by resource name. When that resource is absent, the
        // height is 0, and the existing top padding is replaced rather than added to.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void setActionBarHeight() {
        // Pads the binding's own root, not the title bar wrapper that withActionBar may have
        // placed around it.
        setViewHeight(mBinding.getRoot());
    }

    /**
     * Calls the static inflate(LayoutInflater) of the binding class this activity is declared with.
     */
    @SuppressWarnings("unchecked")
    private B inflateBinding() {
        Type type = getClass().getGenericSuperclass();
        // Walks up the superclass chain, stops at the first parameterized superclass and takes its
        // first type argument, which must be the binding class.
        while (!(type instanceof ParameterizedType) && type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A type variable or wildcard is not a Class, so no binding is made and mBinding stays
        // null.
        if (!(arg instanceof Class)) {
            return null;
        }
        try {
            return (B) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (InvocationTargetException e) {
            // An exception thrown inside inflate is rethrown with its cause, while a missing or
            // inaccessible inflate method only yields null.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * 防抖点击
     */
    public void click(View view, View.OnClickListener listener) {
        ClickUtils.applySingleDebouncing(view, listener);
    }

    /**
     * 标题
     */
    public void setTitle(String title) {
        if (mTvCenterTitle != null) {
            mTvCenterTitle.setText(title);
        }
    }

    public void showRightTv(boolean show) {
        mTvRightSubTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRightTvText(String text) {
        mTvRightSubTitle.setText(text);
    }

    public void setRightTvTextSize(int sp) {
        mTvRightSubTitle.setTextSize(sp);
    }

    public void showRightIm(boolean show) {
        mIvRightIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRightIm(int resId) {
        mIvRightIcon.setImageResource(resId);
    }

    public void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * 显示loading
     */
    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, true);
    }

    public void showLoadingDialog(String msg, boolean cancelable) {
        // Once the activity is finishing, no dialog is created or shown.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            // The message is fixed when the dialog is created; later calls reuse the same dialog
            // and keep the first message even when msg differs.
            loadingDialog = new LoadingDialog(this, msg);
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideDialogForce() {
        if (loadingDialog != null) {
            // Dismisses without checking isShowing, unlike hideDialog.
            loadingDialog.dismiss();
        }
    }

    /**
     * 关闭 loading
     */
    public void hideDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Closes the dialog before the activity is torn down.
        hideDialog();
        super.onDestroy();
    }
}
