/*
 * Shows a centred red-packet dialog with the sender's avatar, name and remark, and adjusts the
 * text and buttons from status and the packet content. Tapping the open button starts a 600 ms
 * flip of that image, and the receive request for packetId is sent only when the animation ends. A
 * successful reply dismisses the dialog, notifies OnReceiveListener and opens the packet detail
 * screen. The close button cancels a running flip before dismissing, and the detail link dismisses
 * and opens the detail screen directly.
 */
package com.lanmetix.im.chat.pop.red;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.api.RedPacketReceiveApi;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.RedPackMsgContent;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.HttpCallback;
import unnamed.AppRouter;
import unnamed.HttpRequests;
import unnamed.ImageLoader;
import unnamed.AppSession;
import unnamed.TypeReference;

public class RedEnvelopePop extends CenterPopupView {
    public CircleImageView avatarView;
    public TextView nickView;
    public TextView greetingView;
    public TextView detailView;
    public ImageView openView;
    public ImageView closeView;
    public ObjectAnimator rotateAnimator;
    public boolean flipped = false;
    public String packetId;
    /**
     * Chooses the branch in onCreate: 1 may show the open button, 3 shows the has-robbed text and
     * the detail link, 4 shows the expired text; any other value changes nothing there.
     */
    public int status;
    public boolean showOnlyReceiver;
    public MsgBean message;
    public OnReceiveListener listener;

    public RedEnvelopePop(@NonNull Context context, int status, MsgBean message, boolean showOnlyReceiver, OnReceiveListener listener) {
        super(context);
        this.status = status;
        this.message = message;
        this.showOnlyReceiver = showOnlyReceiver;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_red_envelope;
    }

    /**
     * Angles are read from flipped when the animator is built; since flip() builds it only once,
     * on the first tap while flipped is false, every run goes from 0 to 180 degrees. The end of
     * the animation is what triggers requestReceive, and a cancel puts the image back to 0
     * degrees.
     */
    public final ObjectAnimator createFlipAnimator() {
        float startAngle = flipped ? 180f : 0f;
        float endAngle = flipped ? 0f : 180f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(openView, "rotationY", startAngle, endAngle);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(600);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                openView.setRotationY(0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                requestReceive();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }
        });
        return animator;
    }

    /**
     * Sends packetId, which onCreate takes from the message, so onCreate must have run first. On
     * success the dialog is dismissed before the listener fires and the detail screen opens.
     */
    public final void requestReceive() {
        HttpRequests.request(this, new RedPacketReceiveApi().setRedId(packetId),
                new HttpCallback<HttpData<String>>(new TypeReference<>()) {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        dismiss();
                        if (listener != null) {
                            listener.onReceived();
                        }
                        AppRouter.getInstance().getChatService().openRedPacketDetail(packetId);
                    }
                });
    }

    /**
     * Builds the animator on first use and reuses it afterwards; flipped toggles on each call
     * right after start.
     */
    public final void flip() {
        if (rotateAnimator == null) {
            rotateAnimator = createFlipAnimator();
        }
        rotateAnimator.start();
        flipped = !flipped;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        avatarView = findViewById(R.id.envelope_send_avatar);
        nickView = findViewById(R.id.envelope_send_nick_tv);
        greetingView = findViewById(R.id.greetings_result_tv);
        detailView = findViewById(R.id.go_detail_tv);
        openView = findViewById(R.id.open_iv);
        closeView = findViewById(R.id.red_envelope_close_iv);
        // A missing or failed avatar load shows the default avatar.
        ImageLoader.getInstance().load(message.getFromAvatar()).placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(avatarView);
        nickView.setText(message.getFromRealName());
        RedPackMsgContent redPackMsgContent = message.getRedPackMsgContent();
        greetingView.setText(redPackMsgContent.getRemark());
        packetId = redPackMsgContent.getRedId();
        switch (status) {
            case 1:
                // For type 1 the exclusive receiver decides: the greeting may name that receiver,
                // and the open button shows only when the exclusive user id equals the logged-in
                // user's id, e.g. ids "42" and "42" show it, while "42" and "7" hide it.
                if (redPackMsgContent.getType() == 1) {
                    if (showOnlyReceiver) {
                        greetingView.setText(String.format(StringUtils.getString(R.string.chat_envelope_only_receiver), redPackMsgContent.getExclusiveUserName()));
                    }
                    if (redPackMsgContent.getExclusiveUserId().equals(AppSession.getInstance().getUserInfo().getUserId())) {
                        openView.setVisibility(View.VISIBLE);
                    } else {
                        openView.setVisibility(View.GONE);
                    }
                } else {
                    openView.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                greetingView.setText(StringUtils.getString(R.string.chat_envelope_has_robbed));
                detailView.setVisibility(View.VISIBLE);
                break;
            case 4:
                greetingView.setText(StringUtils.getString(R.string.chat_envelope_has_expired));
                break;
        }
        ClickUtils.applySingleDebouncing(openView, new ClickUtils.OnDebouncingClickListener() {

            @Override
            public void onDebouncingClick(View v) {
                flip();
            }
        });
        ClickUtils.applySingleDebouncing(closeView, new ClickUtils.OnDebouncingClickListener() {

            @Override
            public void onDebouncingClick(View v) {
                // Cancelling first stops a running flip and resets its rotation before the dialog
                // goes away.
                if (rotateAnimator != null) {
                    rotateAnimator.cancel();
                }
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(detailView, new ClickUtils.OnDebouncingClickListener() {

            @Override
            public void onDebouncingClick(View v) {
                // Opens the same detail screen a successful receive opens, without sending a
                // receive request.
                dismiss();
                AppRouter.getInstance().getChatService().openRedPacketDetail(packetId);
            }
        });
    }

    public interface OnReceiveListener {

        void onReceived();
    }
}
