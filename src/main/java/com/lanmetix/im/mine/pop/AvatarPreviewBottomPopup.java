package com.lanmetix.im.mine.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanmetix.im.mine.R;

import unnamed.PopupCallback;

/**
 * The avatar preview's menu: change the avatar (item 1) or save the picture to the album
 * (item 2). A choice closes the menu before the callback runs.
 */
public class AvatarPreviewBottomPopup extends BottomPopupView {

    public final PopupCallback callback;

    public AvatarPreviewBottomPopup(@NonNull Context context, PopupCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_avatar_preview;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView change = findViewById(R.id.pop_avatar_change_tv);
        TextView save = findViewById(R.id.pop_avatar_save_tv);
        change.setOnClickListener(v -> choose(1, change.getText().toString()));
        save.setOnClickListener(v -> choose(2, save.getText().toString()));
        findViewById(R.id.pop_avatar_cancel_tv).setOnClickListener(v -> dismiss());
    }

    private void choose(int item, String text) {
        dismiss();
        if (callback != null) {
            callback.onMenuItemClick(item, text);
        }
    }
}
