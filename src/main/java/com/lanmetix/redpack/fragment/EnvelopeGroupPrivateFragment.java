/*
 * Sends an exclusive red packet in a group to one chosen member. The user picks the receiver
 * through MemberSingleSelectActivity and enters an amount; on send, retryPayment checks the amount
 * and the selection before opening the inherited pay-password dialog. After encryptAndSubmit
 * hashes the password, sendRedPack posts a single-packet request carrying the member's uid.
 * Success closes the activity, and two server codes open the password-error or balance dialogs.
 */
package com.lanmetix.redpack.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.exception.ResultException;
import com.lanmetix.im.readpack.R;
import com.lanmetix.imsdk.netty.model.GroupMember;
import com.lanmetix.redpack.activity.MemberSingleSelectActivity;
import com.lanmetix.redpack.api.sendRedPackApi;
import com.lanmetix.redpack.view.MoneyUtils;

import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.TypeReference;

public class EnvelopeGroupPrivateFragment extends BaseEnvelopeFragment {
    /**
     * These view fields are null until initViews finds them in the bound layout, and initView runs
     * that lookup before initData wires the click handlers.
     */
    public TextView errorTipTv;
    public TextView totalTv;
    public TextView receiverTv;
    public TextView sendBtn;
    public EditText amountEdit;
    public EditText greetingsEdit;

    //选中成员
    public GroupMember selectedMember;

    /**
     * The launcher is registered in the constructor because activity-result registration has to
     * happen before the fragment is created; picked results arrive in onMemberPicked.
     */
    public EnvelopeGroupPrivateFragment() {
        memberPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onMemberPicked
        );
    }



    /**
     * Only chatId is stored, so the inherited envelopeType falls back to 2.
     */
    public static EnvelopeGroupPrivateFragment newInstance(String chatId) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        EnvelopeGroupPrivateFragment fragment = new EnvelopeGroupPrivateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        errorTipTv = binding.getRoot().findViewById(R.id.error_tip_tv);
        totalTv = binding.getRoot().findViewById(R.id.fragment_envelope_private_total_tv);
        receiverTv = binding.getRoot().findViewById(R.id.fragment_envelope_private_receiver_tv);
        sendBtn = binding.getRoot().findViewById(R.id.fragment_envelope_private_btn);
        amountEdit = binding.getRoot().findViewById(R.id.fragment_envelope_private_amount_edt);
        greetingsEdit = binding.getRoot().findViewById(R.id.fragment_envelope_private_greetings_edt);
        //设置金额输入框限制+汇总
        setupAmountInput(amountEdit, null, totalTv);
    }

    /**
     * Opens the member picker for this chat and waits for the result in onMemberPicked.
     */
    private void onReceiverClick(View v) {
        Intent intent = MemberSingleSelectActivity.createIntent(getActivity(), chatId);
        memberPickerLauncher.launch(intent);
    }

    private void onSendClick(View view) {
        retryPayment();
    }

    @Override
    public void retryPayment() {
        //金额合法性
        double price = parseAmount(amountEdit.getText().toString());
        // Amounts below one cent, including empty or unparsable text parsed as 0, show the tip and
        // stop; the tip's text is not changed on this path.
        if (price < 0.01) {
            errorTipTv.setVisibility(View.VISIBLE);
            return;
        }
        // Above 9999 the tip switches to the maximum-amount message; "9999.5" passes the input
        // filter but is rejected here.
        if (price > 9999) {
            errorTipTv.setVisibility(View.VISIBLE);
            errorTipTv.setText(R.string.chat_envelope_max_amount_tip);
            return;
        }
        errorTipTv.setVisibility(View.GONE);
        // With no receiver chosen yet, send opens the picker instead of the payment dialog, and
        // the user has to press send again after picking.
        if (selectedMember == null) {
            onReceiverClick(receiverTv);
            return;
        }
        //密码弹窗
        showPayPassDialog(amountEdit.getText().toString(), 0, greetingsEdit.getText().toString());
    }

    /**
     * Assigned once in the constructor and used by onReceiverClick for every pick.
     */
    public final ActivityResultLauncher<Intent> memberPickerLauncher;

    /**
     * Cancelled picks are ignored and any earlier selection is kept. On OK the member is read from
     * the "result" extra and shown by its display name.
     */
    private void onMemberPicked(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) return;
        Intent data = result.getData();
        selectedMember = (GroupMember) data.getSerializableExtra("result");
        receiverTv.setText(selectedMember.getRealShowName());

    }

    @Override
    public void sendRedPack(String payPassWord, String encryptKey, String amount, Integer count, String greetings) {
        // An empty greeting is replaced by the private-packet default greeting string.
        String tips = TextUtils.isEmpty(greetings) ? StringUtils.getString(R.string.chat_envelope_private_greetings) : greetings;
        sendRedPackApi sendRedPackApi = new sendRedPackApi();
        // The packet count is fixed at 1 and the count argument is ignored. Target type 2 goes
        // with the chat id, and the selected member's uid is set as the exclusive user;
        // retryPayment has already ensured a member is selected.
        sendRedPackApi
                .setEncryptKey(encryptKey)
                .setPacketDesc(tips)
                .setPacketType(1)
                .setPayPassword(payPassWord)
                .setTargetId(chatId)
                .setTargetType(2)
                .setPacketCount(1)
                .setTotalAmount(amount)
                .setExclusiveUserId(selectedMember.getUserUid());
        HttpRequests.request(sendRedPackApi, new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // Finishes only if the activity still exists and is not already finishing, since
                // the response can arrive after the user has left.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFail(Exception e) {
                if (e instanceof ResultException) {
                    ResultException customization = (ResultException) e;
                    int code = customization.getHttpData().getCode();

                    // Code 60005 opens the password-error dialog and 60009 the balance dialog; any
                    // other server code, and any non-server failure, falls back to the callback's
                    // default handling.
                    switch (code) {
                        case 60005:
                            showPasswordErrorDialog();
                            break;
                        case 60009:
                            showInsufficientBalanceDialog();
                            break;
                        default:
                            super.onFail(e);
                            break;
                    }
                } else {
                    super.onFail(e);
                }
            }
        });
    }

    /**
     * Click handlers are attached here, after initViews has found the views, using the inherited
     * debounced click helper.
     */
    @Override
    public void initData() {
        //选择专属人员
        setDebouncedClick(receiverTv, this::onReceiverClick);

        //发送按钮
        setDebouncedClick(sendBtn, this::onSendClick);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_envelope_private;
    }


    @Override
    public void onAmountChanged(EditText amountEdit, EditText countEdit, TextView totalAmountTv, Editable editable) {
        // Send is enabled for any non-empty amount, and the total mirrors the amount itself:
        // "12.5" shows 12.5 formatted by MoneyUtils, and an empty field shows zero.
        super.onAmountChanged(amountEdit, countEdit, totalAmountTv, editable);
        String amountStr;
        if (editable.length() > 0) {
            sendBtn.setEnabled(true);
            amountStr = editable.toString();
        } else {
            amountStr = "0.00";
            sendBtn.setEnabled(false);
        }
        // 更新总金额显示
        totalAmountTv.setText(MoneyUtils.getInstance().format(parseAmount(amountStr)));
    }
}
