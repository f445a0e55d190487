/*
 * Sends a red packet in a single chat. newInstance stores the chat id and type 1 in the arguments.
 * initViews looks up the views from the binding root and wires the amount input, and initData then
 * sets the send click. The click calls retryPayment, which checks the parsed amount and opens the
 * pay-password dialog with a count of 1. sendRedPack then posts the request with fixed packet,
 * target and count values. On success it closes the activity; the two known failure codes get
 * their own dialogs. initViews must run before initData, retryPayment or onAmountChanged, because
 * the view fields are null until then.
 */
package com.lanmetix.redpack.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.exception.ResultException;
import com.lanmetix.im.readpack.R;
import com.lanmetix.redpack.api.sendRedPackApi;
import com.lanmetix.redpack.view.MoneyUtils;

import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.TypeReference;

/**
 * Red packet in a single chat: one packet of the typed amount for the chat's other user, paid
 * after the pay password.
 */
public class EnvelopeSingleFragment extends BaseEnvelopeFragment {
    /**
     * Holds the validation tip; retryPayment shows and hides it.
     */
    public TextView errorTipTv;
    public TextView totalTv;
    public TextView sendBtn;
    public EditText amountEdit;
    public EditText greetingsEdit;

    /**
     * The caller supplies the chat id; type 1 is always put into the arguments.
     */
    public static EnvelopeSingleFragment newInstance(String chatId) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putInt("type", 1);
        EnvelopeSingleFragment fragment = new EnvelopeSingleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_envelope_single;
    }

    @Override
    public void initViews() {
        // Each lookup goes through binding.getRoot(), so binding must already exist when initViews
        // runs.
        errorTipTv = binding.getRoot().findViewById(R.id.error_tip_tv);
        totalTv = binding.getRoot().findViewById(R.id.fragment_envelope_single_total_tv);
        sendBtn = binding.getRoot().findViewById(R.id.fragment_envelope_single_btn);
        amountEdit = binding.getRoot().findViewById(R.id.fragment_envelope_single_amount_edt);
        greetingsEdit = binding.getRoot().findViewById(R.id.fragment_envelope_single_greetings_edt);
        // null is passed where a count input would go, since a single packet has no count field.
        setupAmountInput(amountEdit, null, totalTv);
    }

    @Override
    public void initData() {
        // The click goes through setDebouncedClick rather than a plain listener.
        setDebouncedClick(sendBtn, this::onSendClick);
    }

    private void onSendClick(View view) {
        retryPayment();
    }

    /**
     * Amounts from 0.01 to 9999 go on to the pay password; others show the tip.
     */
    @Override
    public void retryPayment() {
        double price = parseAmount(amountEdit.getText().toString());
        // An amount below 0.01, such as 0.001 or an empty entry parsed to zero, makes the tip
        // visible without setting its text.
        if (price < 0.01) {
            errorTipTv.setVisibility(View.VISIBLE);
            return;
        }
        // For example, 10000 exceeds 9999 and sets the maximum-amount text, while 9999 itself
        // passes.
        if (price > 9999) {
            errorTipTv.setVisibility(View.VISIBLE);
            errorTipTv.setText(R.string.chat_envelope_max_amount_tip);
            return;
        }
        errorTipTv.setVisibility(View.GONE);
        // The raw text is passed on, not the parsed double, together with a count of 1.
        showPayPassDialog(amountEdit.getText().toString(), 1, greetingsEdit.getText().toString());
    }

    @Override
    public void sendRedPack(String payPassWord, String encryptKey, String amount, Integer count, String greetings) {
        // An empty or null greeting is replaced by the default private-chat greeting string.
        String tips = TextUtils.isEmpty(greetings) ? StringUtils.getString(R.string.chat_envelope_private_greetings) : greetings;
        // Packet type, target type and packet count are all fixed at 1, and the target is the
        // chatId of this chat.
        sendRedPackApi api = new sendRedPackApi()
                .setEncryptKey(encryptKey)
                .setPacketDesc(tips)
                .setPacketType(1)
                .setPayPassword(payPassWord)
                .setTargetId(chatId)
                .setTargetType(1)
                .setPacketCount(1)
                .setTotalAmount(amount);
        HttpRequests.request(api, new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // getActivity() is null once the fragment is detached, so both checks keep finish
                // from being called on a missing or closing activity.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFail(Exception e) {
                // 60005 is a wrong pay password, 60009 a balance too low for the amount.
                if (e instanceof ResultException) {
                    // Only a ResultException carries a code; any other exception goes straight to
                    // super.onFail.
                    int code = ((ResultException) e).getHttpData().getCode();
                    if (code == 60005) {
                        showPasswordErrorDialog();
                        return;
                    }
                    if (code == 60009) {
                        showInsufficientBalanceDialog();
                        return;
                    }
                }
                // Any code other than the two handled ones falls through to the callback's default
                // failure handling.
                super.onFail(e);
            }
        });
    }

    @Override
    public void onAmountChanged(EditText amountEdit, EditText countEdit, TextView totalAmountTv, Editable editable) {
        // The base handling runs first; this override then sets the button state and overwrites
        // the total text.
        super.onAmountChanged(amountEdit, countEdit, totalAmountTv, editable);
        // The button is enabled whenever any text is present, even text that retryPayment later
        // rejects.
        sendBtn.setEnabled(editable.length() > 0);
        // Empty input is formatted as "0.00" instead of being parsed as an empty string.
        totalAmountTv.setText(MoneyUtils.getInstance().format(parseAmount(editable.length() > 0 ? editable.toString() : "0.00")));
    }
}
