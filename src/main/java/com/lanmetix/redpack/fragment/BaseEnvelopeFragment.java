/*
 * Base for red-envelope sending screens: it reads the chat id and envelope type from the fragment
 * arguments, sets up the amount and count inputs, and runs the payment flow. Payment goes
 * showPayPassDialog, then encryptAndSubmit, then the subclass's sendRedPack, with the password
 * hashed against a key fetched from the server. The wrong-password and low-balance popups lead to
 * retry, password reset or the wallet. Subclasses supply initViews and sendRedPack, and can
 * override the amount and count hooks, which can call updateConfirmEnabled and updateTotalAmount.
 */
package com.lanmetix.redpack.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetix.base.fragment.BaseFragment;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.EncryptApi;
import com.lanmetix.base.view.custom.CustomRightBluePopup;
import com.lanmetix.im.readpack.R;
import com.lanmetix.redpack.activity.ForgetPswSettingActivity;
import com.lanmetix.redpack.activity.WalletActivity;
import com.lanmetix.redpack.pop.ValidatePayPassPop;
import com.lanmetix.redpack.view.DecimalInputFilter;
import com.lanmetix.redpack.view.MoneyUtils;

import unnamed.Md5Util;
import unnamed.PopupBuilder;
import unnamed.RequestBuilder;
import unnamed.RequestManager;
import unnamed.ResponseCallback;
import unnamed.ToastUtils2;

public abstract class BaseEnvelopeFragment extends BaseFragment<ViewDataBinding> {

    /**
     * 群id
     */
    public String chatId;

    /**
     * 红包类型，取自参数 type，默认 2
     */
    public int envelopeType;

    @Override
    public void initImmersionBar() {
        // The status bar font is dark only when the activity is not in dark mode.
        ImmersionBar.with(this)
                .statusBarDarkFont(!isDarkMode(getActivity()))
                .statusBarColor(R.color.color_F5F6F9_444444)
                .init();
    }

    @Override
    public void initView() {
        // Arguments must be set before the view is created; a missing chatId becomes an empty
        // string.
        chatId = getArguments().getString("chatId", "");
        // A missing type defaults to 2; type 3 changes the amount shown in showPayPassDialog.
        envelopeType = getArguments().getInt("type", 2);
        // Runs after both fields are set, so subclass setup can read chatId and envelopeType.
        initViews();
    }


    public abstract void initViews();

    /**
     * Empty or unparsable text gives 0, so callers never see an exception; "12.5" gives 12.5, "."
     * gives 0.
     */
    public double parseAmount(String text) {
        if (TextUtils.isEmpty(text)) return 0.00;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Only whole numbers parse: "3" gives 3, while "3.0" or an empty field gives 0.
     */
    public long parseCount(String text) {
        if (TextUtils.isEmpty(text)) return 0L;
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public void openForgetPassword() {
        ForgetPswSettingActivity.launch(getActivity());
    }

    /**
     * Does nothing here; the retry button of the wrong-password dialog calls it, so a subclass
     * overrides it to repeat payment.
     */
    public void retryPayment() {
    }

    public void showPasswordErrorDialog() {
        // The left (cancel) button reads forget-password and the confirm button reads retry; the
        // listeners below map them the same way.
        CustomRightBluePopup popup = new CustomRightBluePopup(getActivity(), true,
                StringUtils.getString(R.string.mine_wallet_forget_psw_short),
                StringUtils.getString(R.string.common_retry),
                "",
                StringUtils.getString(R.string.chat_pass_error_tip)
        );
        popup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                retryPayment();
            }
        });
        popup.setOnCancelClickListener(new CustomRightBluePopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                openForgetPassword();
            }
        });
        new PopupBuilder.Builder(getActivity())
                .asCustom(popup)
                .show();
    }

    public void showInsufficientBalanceDialog() {
        CustomRightBluePopup popup = new CustomRightBluePopup(getActivity(), true,
                StringUtils.getString(R.string.cancel),
                StringUtils.getString(R.string.mine_wallet_point_redemption),
                "",
                StringUtils.getString(R.string.mine_wallet_insufficient_balance)
        );
        popup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Opens the wallet, where points are redeemed; cancel only closes the popup.
                startActivity(new Intent(getActivity(), WalletActivity.class));
            }
        });
        new PopupBuilder.Builder(getActivity())
                .asCustom(popup)
                .show();
    }

    public abstract void sendRedPack(String payPassWord, String encryptKey, String amount, Integer count, String greetings);

    public void showPayPassDialog(String amount, Integer count, String greetings) {
        // For type 3 the amount is per envelope, so the dialog shows amount times count, e.g.
        // "0.5" with 4 shows "2.0". The amount must then parse as a number and count must be
        // non-null.
        ValidatePayPassPop validatePayPassPop = new ValidatePayPassPop(getActivity(),
                envelopeType == 3 ? Double.parseDouble(amount) * count + "" : amount)
                .setListener(new ValidatePayPassPop.OnPayPassListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling the password dialog opens the forgot-password screen instead
                        // of just closing.
                        openForgetPassword();
                    }

                    @Override
                    public void onConfirm(String payPassWord) {
                        encryptAndSubmit(payPassWord, amount, count, greetings);
                    }
                });
        // Outside taps and Back do not dismiss it, so it closes only through its own controls.
        new PopupBuilder.Builder(getActivity())
                .setDismissOnTouchOutside(false)
                .setDismissOnBackPressed(false)
                .asCustom(validatePayPassPop)
                .show();
    }

    /**
     * A fresh key is fetched for every submission, and sendRedPack runs only after this request
     * succeeds.
     */
    public final void encryptAndSubmit(String payPassWord, String amount, Integer count, String greetings) {
        RequestBuilder requestBuilder = RequestManager.with(this);
        requestBuilder.api(new EncryptApi());
        requestBuilder.request(new ResponseCallback<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        String encryptKey = result.getData();
                        // An empty key is shown as a password error and nothing is sent.
                        if (TextUtils.isEmpty(encryptKey)) {
                            ToastUtils2.showToast(R.string.chat_pass_error_tip);
                            return;
                        }
                        // The hash input is the key followed by the plain password, e.g. key "k1"
                        // and password "123456" give md5("k1123456"). The hash and the key are
                        // both passed on.
                        String md5Pass = encryptKey + payPassWord;
                        String encryptedPassword = Md5Util.md5(md5Pass);
                        sendRedPack(encryptedPassword, encryptKey, amount, count, greetings);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Request failures go to the shared handler and no envelope is sent.
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    public void setupAmountInput(EditText amountEdit, EditText countEdit, TextView totalAmountTv) {
        // Requests a numeric keyboard that allows a decimal point.
        amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amountEdit.setFilters(new InputFilter[]{
                new DecimalInputFilter()
        });

        amountEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // At most four integer digits and two decimals: "1234.56" passes, "12345" and
                // "1.234" fail.
                String pattern = "^\\d{0,4}(\\.\\d{0,2})?$"; //正则表达式：整数4位，小数两位
                if (!input.matches(pattern)) {
                    // The listener is detached while the text is rewritten, so that setText does
                    // not call afterTextChanged again, and it is attached again afterwards.
                    amountEdit.removeTextChangedListener(this);
                    // Drops the last character, e.g. "1.234" becomes "1.23".
                    String newText = input.substring(0, Math.max(0, input.length() - 1));
                    amountEdit.setText(newText);
                    // Keeps the caret at the end after the rewrite.
                    amountEdit.setSelection(amountEdit.getText().length());
                    amountEdit.addTextChangedListener(this);
                }
                // The hook gets the corrected text on every change, including right after a trim.
                onAmountChanged(amountEdit, countEdit, totalAmountTv, amountEdit.getText());
            }
        });

        // countEdit may be null for layouts without a count, and then no count listener is added.
        // updateConfirmEnabled and updateTotalAmount still need a non-null count field.
        if (countEdit != null) {
            countEdit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                public void afterTextChanged(Editable editable) {
                    onCountChanged(amountEdit, countEdit, totalAmountTv, editable);
                }
            });
        }

        // The total starts as zero in the MoneyUtils format, before any typing.
        totalAmountTv.setText(MoneyUtils.getInstance().format(0.0)); // 初始显示

    }

    /**
     * Called on each amount change.
     */
    public void onAmountChanged(EditText amountEdit, EditText countEdit, TextView totalAmountTv, Editable editable) {
        // 默认空实现，子类重写
    }

    /**
     * Called on each count change, only when a count field exists.
     */
    public void onCountChanged(EditText amountEdit, EditText countEdit, TextView totalAmountTv, Editable editable) {
        // 默认空实现，子类重写
    }

    // 通用1：监听 金额输入框 + 数量输入框 + 总金额显示 + 发送按钮 —— 根据【是否都非空】启用发送按钮
    public void updateConfirmEnabled(TextView confirmTv, EditText amountEdit, EditText countEdit) {
        // Only checks that both fields are non-empty; text such as "." still counts as present.
        String amountText = amountEdit.getText().toString();
        String countText = countEdit.getText().toString();
        boolean hasAmount = !TextUtils.isEmpty(amountText);
        boolean hasCount = !TextUtils.isEmpty(countText);
        confirmTv.setEnabled(hasAmount && hasCount);
    }

    // 通用2:监听 金额输入框 + 数量输入框 + 总金额显示——将【金额 * 数量 = 总金额】显示到总金额textView
    public void updateTotalAmount(EditText amountEdit, EditText countEdit, TextView totalAmountTv) {
        // Unparsable fields count as zero, e.g. "2.5" and "4" give 10.0, and an empty count gives
        // 0.
        double price = parseAmount(amountEdit.getText().toString());
        long num = parseCount(countEdit.getText().toString());
        double total = price * num;
        String amt = MoneyUtils.getInstance().format(total);
        totalAmountTv.setText(amt);
    }
}
