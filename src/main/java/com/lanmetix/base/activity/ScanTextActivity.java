/*
 * Shows the plain text of a resolved QR code, passed by start in the content extra, in a
 * scrollable text view.
 */
package com.lanmetix.base.activity;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;

import com.lanmetix.base.databinding.ActivityScanTextBinding;

public class ScanTextActivity extends BaseActivity<ActivityScanTextBinding> {
    public String content;

    public static void start(Context context, String txt) {
        Intent intent = new Intent(context, ScanTextActivity.class);
        intent.putExtra("content", txt);
        context.startActivity(intent);

    }

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        // The scrolling movement method lets long text scroll inside the text view itself.
        mBinding.textTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        content = getIntent().getStringExtra("content");
        mBinding.textTv.setText(content);
    }


}
