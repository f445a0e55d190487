/*
 * Reports the result of a settings request in ChatActivity with a toast. Success shows the
 * set_success string, and failure shows the message that BusinessCodeMessages formats from the
 * error code and text.
 */
package com.lanmetix.im.chat.activity;

import com.lanmetix.im.chat.R;

import unnamed.BusinessCodeMessages;
import unnamed.ResultCallback;
import unnamed.ToastUtils2;

public class SetResultListener implements ResultCallback {

    public final ChatActivity activity;

    public SetResultListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(long msgIds, long sendTimeStamp) {
        ToastUtils2.showRes(R.string.set_success);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        ToastUtils2.showText(BusinessCodeMessages.getInstance().getFormattedMessage(errCode, errMsg));
    }
}
