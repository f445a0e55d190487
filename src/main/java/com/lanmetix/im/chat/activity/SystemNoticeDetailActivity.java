/*
 * Displays one system notice passed in as intent extras: the title becomes the screen title, the
 * content fills the text view, and at most the first URL of a comma-separated image list is shown
 * with 12dp rounded corners.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.databinding.ActivitySystemNoticeDetailBinding;

import unnamed.ImageLoader;

/**
 * @desc : 系统通知的详情页
 */
public class SystemNoticeDetailActivity extends BaseActivity<ActivitySystemNoticeDetailBinding> {
    private String title,content,images;

    public static void start(Context context, String title,String content, String images) {
        Intent intent = new Intent(context, SystemNoticeDetailActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("images",images);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        images = getIntent().getStringExtra("images");
        setTitle(title);
        mBinding.contentTv.setText(content);
        // A missing or empty images extra hides the image view entirely.
        if (TextUtils.isEmpty(images)) {
            mBinding.detailIv.setVisibility(View.GONE);
        } else {
            mBinding.detailIv.setVisibility(View.VISIBLE);
            // Only urls[0] is loaded; for example, "a.png,b.png" shows a.png alone.
            String[] urls = images.split(",");
            ImageLoader.getInstance().load(urls[0]).roundCorners(ConvertUtils.dp2px(12f))
                    .into(mBinding.detailIv);
        }
    }

    @Override
    public void onEvent() {

    }
}
