/*
 * Shows a game-sticker message either as a final image or as an animation. The constructor finds
 * the inherited header views and the sticker image, sets it to FIT_XY, and registers a
 * GameStickersCreator once per message type. bindSticker maps the numeric result onto a static
 * drawable table for type 1 or type 2, and falls back to a placeholder. playStickerAnimation sets
 * an AnimationDrawable as the background and starts it. Both methods compare the image's tag with
 * the position passed in and dereference that tag, so the tag must already hold the row's
 * position.
 */
package com.lanmetix.im.chat.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ResourceUtils;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.view.CornerImageView;
import com.lanmetix.imsdk.netty.model.GameStickersMsgContent;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.GameStickersCreator;
import unnamed.ViewTypeRegistry;

public class MessageGameStickersHolder extends BaseMessageHolder {
    public CornerImageView stickerImage;

    /**
     * Type 1 table, read as result minus one; for example result "1" gives jsb_s.
     */
    public static int[] jsbDrawables = {R.drawable.jsb_s, R.drawable.jsb_j, R.drawable.jsb_b};
    /**
     * Type 2 table, read as result minus one; for example result "4" gives dice_4.
     */
    public static int[] diceDrawables = {
            R.drawable.dice_1,
            R.drawable.dice_2,
            R.drawable.dice_3,
            R.drawable.dice_4,
            R.drawable.dice_5,
            R.drawable.dice_6
    };

    public MessageGameStickersHolder(@NonNull View itemView, boolean isSelf, int msgType) {
        super(itemView, isSelf);
        timeText = itemView.findViewById(R.id.item_message_image_time_tv);
        receiveTimeText = (TextView) itemView.findViewById(R.id.tv_time);
        nicknameText = (TextView) itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = (TextView) itemView.findViewById(R.id.item_message_text_role);
        roleNameText = (TextView) itemView.findViewById(R.id.tv_role_name);
        stickerImage = (CornerImageView) itemView.findViewById(R.id.item_message_image_iv);
        stickerImage.setScaleType(CornerImageView.ScaleType.FIT_XY);
        avatarImage = (CircleImageView) itemView.findViewById(R.id.item_message_image_avatar);
        statusImage = itemView.findViewById(R.id.item_message_image_status_iv);
        if (!ViewTypeRegistry.contains(msgType)) {
            ViewTypeRegistry.register(msgType, new GameStickersCreator(msgType));
        }
    }

    /**
     * Ignores the argument, so these rows are never selectable.
     */
    @Override
    public void setSelectable(boolean selectable) {
        super.setSelectable(false);
    }


    public CornerImageView getStickerImage() {
        return stickerImage;
    }


    /**
     * Returns early only when the result is empty and the tag does not match the position. An
     * empty result with a matching tag continues, clears the image and leaves it blank, because
     * parsing fails into the catch.
     */
    public void bindSticker(GameStickersMsgContent gameStickersMsgContent,int position) {
        if (TextUtils.isEmpty(gameStickersMsgContent.getResult()) && !stickerImage.getTag().equals(position)) {
            return;
        }
        // Clearing the background and image removes a leftover animation or earlier sticker before
        // the new one is set.
        stickerImage.setBackground(null);
        stickerImage.setImageResource(0);
        // The catch covers non-numeric results and out-of-range indexes; for example "7" on type 2
        // overruns diceDrawables, is logged, and the image stays cleared.
        try {
            int type = gameStickersMsgContent.getType();
            // the result is a 1-based index into the drawables of the game type
            switch (type){
                case 1:
                    stickerImage.setImageResource(jsbDrawables[Integer.parseInt(gameStickersMsgContent.getResult()) - 1]);
                    break;
                case 2:
                    stickerImage.setImageResource(diceDrawables[Integer.parseInt(gameStickersMsgContent.getResult()) - 1]);
                    break;
                default:
                    stickerImage.setImageResource(R.drawable.placeholder_default);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without change when the tag differs from the position. The cast assumes both
     * animation resources are AnimationDrawables.
     */
    public void playStickerAnimation(int type,int position){
        if (!stickerImage.getTag().equals(position)) {
            return;
        }
        AnimationDrawable animationDrawable = null;
        stickerImage.setBackground(null);
        stickerImage.setImageResource(0);
        switch (type){
            case 1:
                animationDrawable = (AnimationDrawable) ResourceUtils.getDrawable(R.drawable.animation_stone);
                break;
            case 2:
                animationDrawable = (AnimationDrawable) ResourceUtils.getDrawable(R.drawable.animation_dice);
                break;
            // Unknown types get the placeholder image and leave the animation null, so the method
            // returns below.
            default:
                stickerImage.setImageResource(R.drawable.placeholder_default);
                break;
        }

        if (animationDrawable == null) return;
        stickerImage.setBackground(animationDrawable);
        // AnimationDrawable.start does nothing while already running, so a running drawable is
        // stopped first to make start restart it.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
    }

    /**
     * Long and content clicks go to the sticker image itself.
     */
    @Override
    public void bindListeners(int position) {
        super.bindListeners(position);
        bindLongClick(stickerImage, position);
        bindContentClick(stickerImage, position);
    }
}
