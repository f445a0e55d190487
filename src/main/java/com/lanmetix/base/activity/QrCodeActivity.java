/*
 * The two start overloads put the card's extras into the intent, and initView reads them back and
 * fills the avatar, name and text lines. makeQrCode encodes the code on a pool thread and posts
 * the bitmap back to the main thread. Saving and sharing both render the whole card view,
 * qrCardLl, into one bitmap: saving sends it to the album after the permission request, and
 * sharing writes it to the cache and opens contact selection.
 */
package com.lanmetix.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanmetix.base.R;
import com.lanmetix.base.databinding.ActivityQrCodeBinding;

import java.io.File;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.ImageUtils;
import unnamed.PermissionUtils;
import unnamed.QrCodeUtils;
import unnamed.ThreadPoolUtils;
import unnamed.ToastUtils2;

/**
 * A user's or a group's QR code card: avatar, name and the code others scan to add the user or
 * join the group, which can be saved to the album or sent to chats. The code holds
 * "lanmetix://user?uid=..." or "lanmetix://group?gid=...", which the server's QR resolver
 * reads back.
 */
public class QrCodeActivity extends BaseActivity<ActivityQrCodeBinding> {

    public boolean isGroup;
    public String targetId;
    public String name;
    public String avatar;
    public String userName;

    /** The signed-in user's own card. */
    public static void start(Context context, String userUid, String nickname, String avatar, String userName) {
        // Only the user card puts userName; the group form leaves it out, so it reads back as
        // null.
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("isGroup", false);
        intent.putExtra("targetId", userUid);
        intent.putExtra("name", nickname);
        intent.putExtra("avatar", avatar);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    /** A group's card. */
    public static void start(Context context, String groupId, String groupName, String avatar) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("isGroup", true);
        intent.putExtra("targetId", groupId);
        intent.putExtra("name", groupName);
        intent.putExtra("avatar", avatar);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_qr_code_title));
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        targetId = getIntent().getStringExtra("targetId");
        name = getIntent().getStringExtra("name");
        avatar = getIntent().getStringExtra("avatar");
        userName = getIntent().getStringExtra("userName");

        // The avatar may be a relative path, which fullUrl prefixes with the base URL.
        ImageLoader.getInstance().load(fullUrl(avatar)).circle(true).into(mBinding.qrAvatarIv);
        mBinding.qrNameTv.setText(name);
        mBinding.qrSubTv.setText(isGroup ? "" : userName);
        // The second line is hidden when it is empty: always for groups, and for users whose
        // userName is null or empty.
        mBinding.qrSubTv.setVisibility(TextUtils.isEmpty(mBinding.qrSubTv.getText()) ? View.GONE : View.VISIBLE);
        if (isGroup) {
            mBinding.qrTipsTv.setText(R.string.group_qr_tips);
        } else {
            mBinding.qrTipsTv.setVisibility(View.GONE);
        }
        makeQrCode();
    }

    @Override
    public void onEvent() {
        click(mBinding.qrSaveTv, v -> saveToAlbum());
        click(mBinding.qrShareTv, v -> shareToChats());
    }

    /**
     * Drawn off the main thread and shown when done.
     */
    public final void makeQrCode() {
        String content = (isGroup ? "lanmetix://group?gid=" : "lanmetix://user?uid=") + targetId;
        // The code's side is 220 dp, converted to pixels.
        int size = DensityUtils.dp2px(220);
        ThreadPoolUtils.getInstance().execute(() -> {
            Bitmap bitmap = QrCodeUtils.createQrCode(content, size);
            runOnUiThread(() -> {
                // The finishing check keeps a late result from touching the views of a closed
                // screen, and a null bitmap leaves the image empty.
                if (!isFinishing() && bitmap != null) {
                    mBinding.qrCodeIv.setImageBitmap(bitmap);
                }
            });
        });
    }

    /**
     * Saves the whole card, avatar and name included, as a picture.
     */
    public final void saveToAlbum() {
        PermissionUtils.request(new PermissionUtils.Callback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                // Runs only after the permission is granted. The toast appears only when both
                // rendering and saving succeed; a failure shows nothing.
                Bitmap card = com.blankj.utilcode.util.ImageUtils.view2Bitmap(mBinding.qrCardLl);
                if (card != null && ImageUtils.saveToAlbum(QrCodeActivity.this, card, Bitmap.CompressFormat.JPEG, 100, true) != null) {
                    ToastUtils2.show(R.string.group_qr_save_success);
                }
            }
        });
    }

    /**
     * Sends the whole card as a picture to the chats picked in the contact selection screen,
     * whose actions other than 274-276 share the picture at qrPath.
     */
    public final void shareToChats() {
        Bitmap card = com.blankj.utilcode.util.ImageUtils.view2Bitmap(mBinding.qrCardLl);
        // The file name depends only on the target id, so sharing the same card again overwrites
        // the earlier file.
        File file = new File(getCacheDir(), "qr_" + targetId + ".jpg");
        if (card != null && com.blankj.utilcode.util.ImageUtils.save(card, file, Bitmap.CompressFormat.JPEG)) {
            Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.chat.activity.ContactsSelectActivity");
            // Action 277 tells contact selection to send the picture found at qrPath.
            intent.putExtra("action", 277);
            intent.putExtra("qrPath", file.getAbsolutePath());
            startActivity(intent);
        }
    }

    private static String fullUrl(String url) {
        // Null, empty and http or https addresses are returned unchanged. Any other value is
        // appended to the base URL with no separator added, so "/a.png" becomes the base URL
        // followed by "/a.png".
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return AppSettings.getInstance().getBaseUrl() + url;
    }
}
