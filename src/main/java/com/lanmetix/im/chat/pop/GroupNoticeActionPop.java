/*
 * Bottom sheet with three publishing choices and cancel; each choice dismisses the sheet and then
 * calls one listener method, and cancel calls none.
 */
package com.lanmetix.im.chat.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanmetix.im.chat.R;

/**
 * How to publish a group notice: as it is, translated again and pushed to the members, or
 * translated again without a push.
 */
public class GroupNoticeActionPop extends BottomPopupView {

    /**
     * Optional; without it every button only dismisses.
     */
    public OnActionListener actionListener;

    public GroupNoticeActionPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this so setup chains after construction.
     */
    public GroupNoticeActionPop setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // bt_publish_original maps to onPublishWithoutRetranslate.
        findViewById(R.id.bt_publish_original).setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) {
                actionListener.onPublishWithoutRetranslate();
            }
        });
        // Retranslating splits into two buttons by whether members are pushed.
        findViewById(R.id.bt_translate_push).setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) {
                actionListener.onRetranslateAndPush();
            }
        });
        findViewById(R.id.bt_translate_no_push).setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) {
                actionListener.onRetranslateWithoutPush();
            }
        });
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * All three methods must be implemented even when a caller only handles some choices.
     */
    public interface OnActionListener {
        void onPublishWithoutRetranslate();

        void onRetranslateAndPush();

        void onRetranslateWithoutPush();
    }
}
