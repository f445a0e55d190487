/*
 * Center popup that fills its title and content views in onCreate from the public fields and hides
 * each one that is null or empty. With the one-argument constructor, content stays null, so the
 * notice shows only the title and button. It uses the pop_offline layout, which must keep the
 * pop_title, pop_content and pop_offline_btn ids.
 */
package com.lanmetix.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.base.R;

/**
 * A centred notice with a title, an optional content line and one button that closes it.
 */
public class TipsPopup extends CenterPopupView {

    public String title;
    public String content;

    public TipsPopup(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    public TipsPopup(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_offline;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView titleText = findViewById(R.id.pop_title);
        titleText.setText(title);
        // If both texts are blank, only the button remains visible.
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(GONE);
        }
        TextView contentText = findViewById(R.id.pop_content);
        // Text is set before the visibility check, so a hidden view still holds the value passed
        // in.
        contentText.setText(content);
        if (TextUtils.isEmpty(content)) {
            contentText.setVisibility(GONE);
        }
        findViewById(R.id.pop_offline_btn).setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(View view) {
        // The button only dismisses; the caller is told nothing about the tap.
        dismiss();
    }
}
