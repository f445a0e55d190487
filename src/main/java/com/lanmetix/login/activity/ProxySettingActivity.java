/*
 * Lets the user choose how network traffic is proxied (no proxy, HTTP or SOCKS5) and hands the
 * choice to the ProxyManager singleton only when Confirm is pressed. Three type fields track the
 * choice: the type in effect when the screen opened, the committed selection, and a pending type
 * that is set while a configuration popup is open. Tapping HTTP or SOCKS5 marks that type pending
 * and opens ProxyConfigPop. Confirming there saves the host, port and credentials through
 * ProxyManager and commits the type, while cancel, back or an outside tap restores the opening
 * type. The popup's test action checks a config against a fixed URL and reports the result in a
 * toast.
 */
package com.lanmetix.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.login.R;
import com.lanmetix.login.databinding.ActivityProxyBinding;
import com.lanmetix.login.view.dialog.ProxyConfigPop;

import unnamed.PopupStateCallback;
import unnamed.ProxyTester;
import unnamed.PopupBuilder;
import unnamed.Logger;
import unnamed.ToastUtils2;

public class ProxySettingActivity extends BaseActivity<ActivityProxyBinding> {

    public Drawable normalIcon;
    public Drawable checkedIcon;
    public Drawable arrowIcon;
    /**
     * Type in effect when the screen opened; every revert returns here, so cancelling a later
     * popup also drops an earlier committed pick.
     */
    public ProxyManager.ProxyType initialProxyType;
    /**
     * Committed choice, and the only value the Confirm button applies.
     */
    public ProxyManager.ProxyType selectedProxyType;
    /**
     * Option whose popup is open, or null when there is none; while it is set it overrides
     * selectedProxyType in refreshButtonIcons.
     */
    public ProxyManager.ProxyType pendingProxyType = null;

    public static void start(Context ctx) {
        Intent i = new Intent(ctx, ProxySettingActivity.class);
        ctx.startActivity(i);
    }

    @Override
    public void initView() {
        setActionBarHeight();
        normalIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_normal);
        // setCompoundDrawables draws each drawable with the bounds it already has, so every icon
        // gets a 16dp square here; without bounds the icons would be drawn with empty bounds.
        normalIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        
        checkedIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_checked);
        checkedIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        
        arrowIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_arrow);
        arrowIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        // Both fields start from the same current type, so nothing differs until an option is
        // tapped.
        initialProxyType = ProxyManager.getInstance().getCurrentConfig().type;
        selectedProxyType = ProxyManager.getInstance().getCurrentConfig().type;
        // Uses the icons loaded above, so it must run after them.
        refreshButtonIcons();
    }

    private void onCancelClicked(View view) {
        // Leaves through the back dispatcher without calling switchTo, so the active proxy type is
        // unchanged; updateConfig calls made by confirmed popups are not undone here.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onConfirmClicked(View view) {
        // Applies the committed type, not a pending one, so an option whose popup is still open is
        // not applied.
        ProxyManager.getInstance().switchTo(selectedProxyType);
        finish();
    }

    private void onNoneClicked(View view) {
        selectProxyType(ProxyManager.ProxyType.NONE);
    }

    private void onHttpClicked(View view) {
        selectProxyType(ProxyManager.ProxyType.HTTP);
    }

    private void onSocks5Clicked(View view) {
        selectProxyType(ProxyManager.ProxyType.SOCKS5);
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void onEvent() {
        click(mBinding.btCancel, this::onCancelClicked);
        click(mBinding.btConfirm, this::onConfirmClicked);
        click(mBinding.btUseSystem, this::onNoneClicked);
        click(mBinding.btUseHttp, this::onHttpClicked);
        click(mBinding.btUseSocket, this::onSocks5Clicked);
    }
    
    /**
     * 用户取消弹窗，还原初始状态
     */
    public final void revertToInitial() {
        selectedProxyType = initialProxyType;
        pendingProxyType = null;
        refreshButtonIcons();
    }
    
    /**
     * 提交待更改的选择
     */
    public final void commitPending() {
        selectedProxyType = pendingProxyType;
        pendingProxyType = null;
        refreshButtonIcons();
    }
    
    /**
     * 刷新按钮图标显示
     */
    public final void refreshButtonIcons() {
        // Pending wins so the tapped option shows as checked while its popup is open; e.g.
        // selected NONE with pending SOCKS5 draws SOCKS5 checked.
        ProxyManager.ProxyType displayType = (pendingProxyType != null) ? pendingProxyType : selectedProxyType;
        
        if (ProxyManager.ProxyType.HTTP == displayType) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        } else if (ProxyManager.ProxyType.SOCKS5 == displayType) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
        } else {
            // Any other value, including NONE, checks the system button, which gets no arrow
            // because it opens no popup.
            mBinding.btUseSystem.setCompoundDrawables(checkedIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        }
    }
    
    /**
     * 统一的选择逻辑
     */
    public final void selectProxyType(ProxyManager.ProxyType type) {
        pendingProxyType = type;
        refreshButtonIcons();
        
        // NONE needs no host or port, so it commits at once; HTTP and SOCKS5 stay pending until
        // the popup confirms or is cancelled.
        if (ProxyManager.ProxyType.NONE == type) {
            commitPending();
        } else {
            showConfigDialog(type);
        }
    }

    /**
     * 从PopWindow回调应用配置
     */
    public final void applyProxyConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        // The popup handing back a null config is treated the same as a cancel.
        if (config == null) {
            // 配置为空时还原到初始状态
            revertToInitial();
            return;
        }

        // Stores the entered host, port and credentials for this type before the type is
        // committed.
        ProxyManager.getInstance().updateConfig(
                type,
                config.host,
                config.port,
                config.username,
                config.password
        );
        // 用户点击确认按钮，提交选择
        // The popup's own type is committed, as a tap outside the popup clears the pending one.
        pendingProxyType = type;
        commitPending();
    }
    /**
     * 显示配置弹窗
     */
    public final void showConfigDialog(ProxyManager.ProxyType type) {
        // Prefills the popup with the config that ProxyManager holds for this type.
        ProxyConfig currentConfig = ProxyManager.getInstance().getConfig(type);
        ProxyConfigPop popupView = new ProxyConfigPop(
                this,
                currentConfig,
                new ProxyConfigPop.ProxyConfigCallback() {
                    @Override
                    public void onTest(ProxyConfig config) {
                        // Testing leaves both the selection and the stored config untouched.
                        testConfig(type, config);
                    }

                    @Override
                    public void onConfirm(ProxyConfig config) {
                        applyProxyConfig(type, config);
                    }

                    @Override
                    public void onCancel() {
                        revertToInitial();
                    }
                }
        );
        
        new PopupBuilder.Builder(this)
                .setPopupCallback(new PopupStateCallback() {
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Back reverts the selection, then defers to the default back handling.
                        revertToInitial();
                        return super.onBackPressed(popupView);
                    }
                    @Override
                    public void onClickOutside(BasePopupView popupView) {
                        // An outside tap only resets the selection here;
                        // dismissOnTouchOutside(false) below keeps that touch from closing the
                        // popup.
                        revertToInitial();
                    }
                })
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .asCustom(popupView)
                .show();
    }
    public final void testConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        // Rejects a missing config, an empty host or a non-positive port before any network work,
        // showing the failure toast without the loading dialog; e.g. port 0 stops here.
        if (config == null || TextUtils.isEmpty(config.host) || config.port <= 0) {
            ToastUtils2.showShort(R.string.url_setting_proxy_config_test_fail);
            return;
        }
        // The loading dialog stays up until onConfigTestResult hides it.
        showLoadingDialog("");
        ProxyTester.getInstance().test(config, "https://www.baidu.com",
                (success, errorInfo) -> onConfigTestResult(config, success, errorInfo));
    }
    private void onConfigTestResult(ProxyConfig config, boolean success, String errorInfo) {
        Logger.debug("ProxySettingActivity testConfig, success= " + success + ", errorInfo= " + errorInfo + ", config= " + config);
        ToastUtils2.showShort(success ? R.string.url_setting_proxy_config_test_success : R.string.url_setting_proxy_config_test_fail);
        // Closes the loading dialog opened by testConfig after both success and failure.
        hideDialog();
        KeyboardUtils.hideSoftInput(getWindow());
    }
}
