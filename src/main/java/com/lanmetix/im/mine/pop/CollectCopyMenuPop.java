package com.lanmetix.im.mine.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lanmetix.im.mine.R;

import unnamed.ClipboardUtils2;
import unnamed.ToastUtils2;

/**
 * The menu a long press on a collected message opens beside it: "copy" puts the message's text on
 * the clipboard.
 */
public class CollectCopyMenuPop extends AttachPopupView {

    public final String text;

    public CollectCopyMenuPop(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_copy_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.pop_collect_copy_tv).setOnClickListener(v -> {
            ClipboardUtils2.copyText(getContext(), text == null ? "" : text);
            ToastUtils2.show(R.string.copy_success);
            dismiss();
        });
    }
}
