/*
 * Bottom-sheet form for editing a proxy's host, port and credentials. onCreate fills the fields
 * from the config given to the constructor. It also keeps the confirm button enabled only while
 * host and port are non-empty, and posts a layout listener that shrinks the sheet while the soft
 * keyboard is open. Confirm and test each pass a new ProxyConfig to the callback, and every one
 * carries the original type. Confirm and cancel then close the sheet, while test hides the
 * keyboard and leaves the sheet open.
 */
package com.lanmetix.login.view.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lanmetix.login.R;

public class ProxyConfigPop extends BottomPopupView {

    public TextView titleView;

    public ImageView closeButton;

    public TextView confirmButton;

    public TextView testButton;

    public EditText pathEdit;

    public EditText portEdit;

    public EditText usernameEdit;

    public EditText passwordEdit;

    /**
     * Supplies the initial field values and the proxy type. onCreate reads from it directly, so it
     * must be non-null when the popup is created.
     */
    public ProxyConfig config;

    public ProxyConfigCallback callback;

    /**
     * Height of the sheet, measured once after layout and restored when the keyboard closes.
     */
    public int popupHeight = 0;
    /**
     * Last detected keyboard state, so the height changes only when the keyboard opens or closes.
     */
    public boolean keyboardShown = false;

    public ProxyConfigPop(@NonNull Context context) {
        super(context);
    }

    public ProxyConfigPop(@NonNull Context context, ProxyConfig config, ProxyConfigCallback callback) {
        super(context);
        this.config = config;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_proxy_config;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Posted so the height is read after the first layout rather than during onCreate.
        post(this::setupKeyboardListener);

        titleView = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);
        testButton = findViewById(R.id.bt_test);
        pathEdit = findViewById(R.id.et_path);
        portEdit = findViewById(R.id.et_port);
        usernameEdit = findViewById(R.id.et_username);
        passwordEdit = findViewById(R.id.et_password);

        // 设置标题
        titleView.setText(StringUtils.getString(ProxyManager.ProxyType.HTTP == config.type ? R.string.url_setting_proxy_setting_use_http : R.string.url_setting_proxy_setting_use_socket));
        // 初始化代理信息
        pathEdit.setText(config.host);
        // A port of zero or below shows as an empty field, which also leaves confirm disabled.
        portEdit.setText(config.port > 0 ? (config.port + "") : "");
        usernameEdit.setText(config.username);
        passwordEdit.setText(config.password);


        // 设置变更监听
        pathEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmState();
            }
        });
        // Only host and port get watchers, so username and password never affect the confirm
        // state.
        portEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmState();
            }
        });

        // 设置底部点击
        ClickUtils.applyGlobalDebouncing(closeButton, this::onCancelClick);
        // These handlers are debounced so that quick repeated taps do not fire a handler twice.
        ClickUtils.applyGlobalDebouncing(confirmButton, this::onConfirmClick);
        ClickUtils.applyGlobalDebouncing(testButton, this::onTestClick);

        // 更新按钮状态
        updateConfirmState();
    }


    public final void updateConfirmState() {
        // TextUtils.isEmpty counts spaces as content, so a host made of a single space still
        // enables confirm.
        boolean isEnabled = !TextUtils.isEmpty(pathEdit.getText()) && !TextUtils.isEmpty(portEdit.getText());
        confirmButton.setEnabled(isEnabled);
        confirmButton.setTextColor(ColorUtils.getColor(isEnabled ? R.color.color_4791FF : R.color.color_4791FF_50));
    }

    private void setupKeyboardListener() {
        popupHeight = getPopupImplView().getHeight();
        getPopupContentView().getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
    }

    private void onGlobalLayout() {
        Rect rect = new Rect();
        getPopupContentView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = getPopupContentView().getRootView().getHeight();
        // Keyboard height is taken as the gap between the root view's height and the bottom of the
        // visible frame.
        int keypadHeight = screenHeight - rect.bottom;

        // Example: a root height of 2000 and a visible bottom of 1200 give 800. That is above the
        // threshold of 300, so the keyboard counts as open.
        boolean isOpen = keypadHeight > screenHeight * 0.15;

        if (isOpen != keyboardShown) {
            keyboardShown = isOpen;
            if (isOpen) {
                // 键盘弹出时缩小弹出框高度
                int newHeight = popupHeight - (keypadHeight / 2);
                // Shrinks the sheet by half the keyboard height: a popupHeight of 1000 with a
                // keypad of 800 makes the sheet 600.
                getPopupImplView().getLayoutParams().height = newHeight;
            } else {
                // 恢复原始高度
                getPopupImplView().getLayoutParams().height = popupHeight;
            }
            // Needed because changing the height in LayoutParams does not by itself lay the view
            // out again.
            getPopupImplView().requestLayout();
        }
    }

    private void onCancelClick(View view) {
        handleCancel();
    }

    private void onConfirmClick(View view) {
        handleConfirm();
    }

    private void onTestClick(View view) {
        handleTest();
    }


    public final void handleTest() {
        // 移除键盘
        pathEdit.clearFocus();
        portEdit.clearFocus();
        usernameEdit.clearFocus();
        passwordEdit.clearFocus();
        KeyboardUtils.hideSoftInput(this);

        // Unlike confirm and cancel, test leaves the sheet open.
        if (callback != null) {
            callback.onTest(buildConfig());
        }
    }

    public final void handleConfirm() {
        if (callback != null) {
            callback.onConfirm(buildConfig());
        }
        // Dismisses even when no callback is set.
        dismiss();
    }

    public final void handleCancel() {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    // 构建代理配置
    public final ProxyConfig buildConfig() {
        String path = pathEdit.getText().toString();
        String port = portEdit.getText().toString();
        String username = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();

        // Port text that is not a number or is out of range, such as "abc" or "99999999999", falls
        // back to 0.
        int value = 0;
        try {
            value = Integer.parseInt(port);
        } catch (Exception ignore) {

        }
        // Host, username and password are passed untrimmed, exactly as typed.
        return new ProxyConfig(config.type, path, value, username, password);
    }

    public interface ProxyConfigCallback {
        void onCancel();

        void onConfirm(ProxyConfig config);

        void onTest(ProxyConfig config);
    }
}
