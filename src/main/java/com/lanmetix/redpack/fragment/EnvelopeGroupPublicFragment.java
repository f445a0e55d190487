/*
 * Sends a group red packet shared among several people, with envelopeType deciding how the amount
 * field is read: for type 3 the entered amount is multiplied by the count, and for other types it
 * is the total. The base class's amount and count hooks keep the total label and the send button
 * in sync. On send, retryPayment checks the count against the group size and a cap of 200, and the
 * amount against 0.01 and 9999, then opens the pay-password dialog. sendRedPack posts the request
 * and handles the same two error codes as the private form.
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

import java.math.BigDecimal;

public class EnvelopeGroupPublicFragment extends BaseEnvelopeFragment {
    public TextView errorTipTv;
    public TextView totalTv;
    public EditText amountEdit;
    public EditText numEdit;
    public EditText greetingsEdit;
    public TextView totalPeopleTv;
    public TextView sendBtn;

    /**
     * Raw group size from the arguments; an empty value means the size is unknown, which hides the
     * people label and leaves only the 200 cap.
     */
    public String memberCount;


    /**
     * The type is stored so the base class can read it into envelopeType; memberCount stays a
     * string and is parsed only when it is checked.
     */
    public static EnvelopeGroupPublicFragment newInstance(int type, String chatId, String memberCount) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("chatId", chatId);
        bundle.putString("memberCount", memberCount);
        EnvelopeGroupPublicFragment fragment = new EnvelopeGroupPublicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        errorTipTv = binding.getRoot().findViewById(R.id.error_tip_tv);
        totalTv = binding.getRoot().findViewById(R.id.fragment_envelope_public_total_tv);
        amountEdit = binding.getRoot().findViewById(R.id.fragment_envelope_public_amount_edt);
        numEdit = binding.getRoot().findViewById(R.id.fragment_envelope_public_num_edt);
        totalPeopleTv = binding.getRoot().findViewById(R.id.fragment_envelope_public_total_people_tv);
        greetingsEdit = binding.getRoot().findViewById(R.id.fragment_envelope_public_greetings_edt);
        sendBtn = binding.getRoot().findViewById(R.id.fragment_envelope_public_btn);

        memberCount = getArguments().getString("memberCount", "");
        //显示人群总人数
        totalPeopleTv.setText(StringUtils.getString(R.string.chat_envelope_total_people_template, memberCount));
        // INVISIBLE rather than GONE keeps the label's space in the layout when the size is
        // unknown.
        totalPeopleTv.setVisibility(TextUtils.isEmpty(memberCount) ? View.INVISIBLE : View.VISIBLE);

        //设置金额输入框限制+汇总+发送按钮
        setupAmountInput(amountEdit, numEdit, totalTv);
    }

    private void onSendClick(View view) {
        retryPayment();
    }

    @Override
    public void retryPayment() {
        //数量合法性：0，自定义人群人数，200
        long num = parseCount(numEdit.getText().toString());
        // Zero also covers an empty or unparsable count, because parseCount returns 0 for both.
        if (num == 0) {
            errorTipTv.setVisibility(View.VISIBLE);
            errorTipTv.setText(R.string.chat_envelope_num_tip);
            return;
        }
        // Without a group size, only the 200 cap applies.
        if (TextUtils.isEmpty(memberCount)) {
            if (num > 200) {
                errorTipTv.setVisibility(View.VISIBLE);
                errorTipTv.setText(StringUtils.getString(R.string.chat_envelope_num_exceed_group_member_max_num));
                return;
            }
        } else {
            // With a known size, the count may not exceed it, and for groups over 200 the 200 cap
            // still applies: size 150 allows up to 150 and size 300 allows up to 200. memberCount
            // must be an integer string here, or parseInt throws.
            if (num > Integer.parseInt(memberCount)) {
                errorTipTv.setVisibility(View.VISIBLE);
                errorTipTv.setText(StringUtils.getString(R.string.chat_envelope_num_exceed_group_member_num));
                return;
            }
            if (Integer.parseInt(memberCount) > 200) {
                if (num > 200) {
                    errorTipTv.setVisibility(View.VISIBLE);
                    errorTipTv.setText(StringUtils.getString(R.string.chat_envelope_num_exceed_group_member_max_num));
                    return;
                }
            }
        }
        //金额合法性：0.01，9999
        double totalPrice = parseAmount(amountEdit.getText().toString());
        // For type 2 the amount is the total, so each share must be at least a cent: 0.05 across 6
        // gives about 0.0083 each and is rejected. Other types check the entered amount itself.
        if (envelopeType == 2) {
            if (totalPrice / num < 0.01) {
                errorTipTv.setVisibility(View.VISIBLE);
                errorTipTv.setText(R.string.chat_envelope_min_amount_tip);
                return;
            }
        } else {
            if (totalPrice < 0.01) {
                errorTipTv.setVisibility(View.VISIBLE);
                errorTipTv.setText(R.string.chat_envelope_min_amount_tip);
                return;
            }
        }
        // The cap is checked on the entered amount, which for type 3 is the value before it is
        // multiplied by the count.
        if (totalPrice > 9999) {
            errorTipTv.setVisibility(View.VISIBLE);
            errorTipTv.setText(R.string.chat_envelope_max_amount_tip);
            return;
        }
        errorTipTv.setVisibility(View.GONE);
        //密码弹窗
        showPayPassDialog(amountEdit.getText().toString(), getNum(), greetingsEdit.getText().toString());
    }


    @Override
    public void sendRedPack(String payPassWord, String encryptKey, String amount, Integer count, String greetings) {
        // An empty greeting is replaced by the group default greeting string.
        String tips = TextUtils.isEmpty(greetings) ? StringUtils.getString(R.string.chat_envelope_default_greetings) : greetings;
        sendRedPackApi sendRedPackApi = new sendRedPackApi();
        // For type 3 the total is amount times count in BigDecimal, so "0.1" with 3 sends "0.3"
        // with no floating-point error; other types send the amount string as typed. The packet
        // type sent is envelopeType itself.
        sendRedPackApi
                .setEncryptKey(encryptKey)
                .setPacketDesc(tips)
                .setPacketType(envelopeType)
                .setPayPassword(payPassWord)
                .setTargetId(chatId)
                .setTargetType(2)
                .setPacketCount(count)
                .setTotalAmount(
                        envelopeType == 3 ? new BigDecimal(amount).multiply(BigDecimal.valueOf(count)).toPlainString() : amount
                );
        HttpRequests.request(sendRedPackApi, new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // Finishes only while the activity exists and is not already finishing, because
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

                    // Code 60005 opens the password-error dialog and 60009 the balance dialog;
                    // other codes and non-server failures use the callback's default handling.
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
     * Integer version of parseCount for the dialog and the request: empty text, non-numeric text
     * or a value beyond int range all give 0.
     */
    public final Integer getNum() {
        String str = numEdit.getText().toString();
        Integer result = 0;
        if (TextUtils.isEmpty(str)) return result;
        try {
            result = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void initData() {
        //发送按钮
        setDebouncedClick(sendBtn, this::onSendClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_envelope_public;
    }

    @Override
    public void onAmountChanged(EditText amountEdit, EditText countEdit, TextView totalAmountTv, Editable editable) {
        super.onAmountChanged(amountEdit, countEdit, totalAmountTv, editable);
        // Type 2 shows the amount itself as the total; other types show amount times count through
        // updateTotalAmount.
        if (envelopeType == 2) {
            String amountStr;
            if (editable.length() > 0) {
                amountStr = editable.toString();
            } else {
                amountStr = "0.00";
            }
            // 更新总金额显示
            totalTv.setText(MoneyUtils.getInstance().format(parseAmount(amountStr)));
        } else {
            updateTotalAmount(amountEdit, countEdit, totalAmountTv);
        }
        // 更新发送按钮是否可用
        updateConfirmEnabled(sendBtn, this.amountEdit, numEdit);

    }

    @Override
    public void onCountChanged(EditText amountEdit, EditText countEdit, TextView totalAmountTv, Editable editable) {
        super.onCountChanged(amountEdit, countEdit, totalAmountTv, editable);
        // Only the type 3 total depends on the count, so for other types a count change leaves the
        // total label untouched.
        if (envelopeType == 3) {
            updateTotalAmount(amountEdit, countEdit, totalAmountTv);
        }
        // The button state is refreshed whenever either field changes, and it is enabled once both
        // fields are non-empty.
        updateConfirmEnabled(sendBtn, this.amountEdit, numEdit);
    }

}
