/*
 * Holds the views and click wiring shared by chat message rows in a RecyclerView. Subclasses fill
 * the view fields from their own layouts, then the adapter calls the setters and bind methods to
 * fill text, avatar, role label and send status and to attach listeners. Each click handler first
 * checks whether the selection checkbox is visible: if so the tap toggles selection, otherwise it
 * reports to ActionListener or ItemListener with an action code. Views a layout lacks stay null,
 * and many methods return early on null.
 */
package com.lanmetix.im.chat.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.lanmetix.base.http.api.GroupActiveConfigurationApi;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.MsgBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.TimeFormatUtils;
import unnamed.ImageLoader;
import unnamed.AppSession;
import unnamed.MessageViewUtils;

public class BaseMessageHolder extends RecyclerView.ViewHolder {

    public TextView timeText;

    public TextView receiveTimeText;

    public TextView nicknameText;
    public ActionListener actionListener;
    public TextView roleText;
    public TextView roleNameText;

    public ImageView statusImage;
    public CircleImageView avatarImage;
    public ItemListener itemListener;

    /**
     * Both sizes are read from the application's resources once per holder and are in pixels,
     * since getDimension converts dp using the screen density.
     */
    public final float maxImageSize = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_200);
    public final float minImageSize = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_85);

    public View itemBackground;

    public CheckBox checkBox;

    public SelectChangeListener selectChangeListener;

    public String chatId;

    /**
     * isOwnMessage is fixed at construction; selectionMode only blocks content taps in
     * onContentClick while the checkbox is hidden.
     */
    public boolean isOwnMessage, selectionMode;
    public boolean showReadStatus;

    public TextListener textListener;

    /**
     * Starts the selection background fully transparent so a fresh row never looks selected; when
     * the layout has no checkbox, the click handlers treat the row as not selecting.
     */
    public BaseMessageHolder(@NonNull View itemView, Boolean isOwnMessage) {
        super(itemView);
        itemBackground = itemView.findViewById(R.id.bg_item);
        checkBox = itemView.findViewById(R.id.checkBox);
        if (itemBackground != null) {
            itemBackground.setAlpha(0f);
        }
        this.isOwnMessage = isOwnMessage;
    }


    /**
     * A tap on the avatar toggles selection in selection mode, otherwise it reports action 4 with
     * -1 as the second id.
     */
    private void onAvatarClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelection();
        } else {
            if (actionListener != null) {
                actionListener.onAction(getBindingAdapterPosition(), -1, 4, false, null);
            }
        }
    }

    /**
     * The long press passes the avatar view to onItemClicked, not onItemLongClicked; returning
     * false in selection mode leaves the press unconsumed.
     */
    private boolean onAvatarLongClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            return false;
        } else {
            if (itemListener != null) {
                int pos = getBindingAdapterPosition();
                itemListener.onItemClicked(avatarImage, pos);
            }
            return true;
        }
    }

    /**
     * resId is the adapter position captured by bindContentClick; action 0 is reported only when
     * the checkbox is hidden and selectionMode is not set.
     */
    private void onContentClick(int resId, View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelection();
        } else {
            if (selectionMode) {
                return;
            }
            if (actionListener != null) {
                actionListener.onAction(getBindingAdapterPosition(), resId, 0, false, null);
            }
        }
    }


    /**
     * Unlike the other handlers, this one does nothing at all, not even toggling selection, when
     * no ActionListener is set; otherwise it reports action 9.
     */
    private void onRoleClick(View view) {
        if (actionListener != null) {
            if (checkBox != null && checkBox.getVisibility() == View.VISIBLE){
                toggleSelection();
            }else {
                if (actionListener != null) {
                    actionListener.onAction(getBindingAdapterPosition(), -1, 9, false, null);
                }
            }
        }
    }

    /**
     * The listener receives both the position captured at bind time and the current adapter
     * position, and these can differ after items shift.
     */
    private boolean onContentLongClick(int resId, View view, View longClickArea) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            return false;
        } else {
            if (itemListener != null) {
                int pos = getBindingAdapterPosition();
                itemListener.onItemLongClicked(resId, view, pos, this);
            }
            return true;
        }
    }

    private void onItemClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelection();
        }
    }

    /**
     * Reports action 7 outside selection mode.
     */
    private void onReadStatusClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelection();
        } else {
            if (actionListener != null) {
                actionListener.onAction(getBindingAdapterPosition(), -1, 7, false, null);
            }
        }
    }

    /**
     * Reports action 8 outside selection mode.
     */
    private void onSendStatusClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelection();
        } else {
            if (actionListener != null) {
                actionListener.onAction(getBindingAdapterPosition(), -1, 8, false, null);
            }
        }
    }

    /**
     * Status icons in the unchecked, sending and checked states only toggle selection; outside
     * selection mode a tap on them does nothing.
     */
    private void onUncheckedStatusClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelection();
        }
    }

    private void onSendingClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelection();
        }
    }


    /**
     * resId here is the position captured when bindSendStatus ran, reported as action 1 with -1 as
     * second id; it is not refreshed from getBindingAdapterPosition.
     */
    private void onFailedClick(int resId, View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelection();
        } else {
            if (actionListener != null) {
                actionListener.onAction(resId, -1, 1, false, null);
            }
        }
    }

    private void onCheckedStatusClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelection();
        }
    }

    /**
     * Flips the box, then asks selectChangeListener to accept the change: a false return forces
     * the box to unchecked, so a check the listener refuses reverts. The background alpha then
     * mirrors the final state. With no listener the box flips but the background is left
     * unchanged. Expects both checkBox and itemBackground to be present.
     */
    public final void toggleSelection() {
        checkBox.setChecked(!checkBox.isChecked());
        if (selectChangeListener != null) {
            boolean isIntercept = selectChangeListener.onSelectChange(checkBox.isChecked(), getBindingAdapterPosition());
            if (!isIntercept) {
                //非法状态
                checkBox.setChecked(isIntercept);
            }
            itemBackground.setAlpha(checkBox.isChecked() ? 1.0f : 0.0f);
        }
    }

    public void setAvatarRes(int resId) {
        if (avatarImage == null) {
            return;
        }
        avatarImage.setImageResource(resId);
    }

    public void loadAvatar(String url) {
        if (avatarImage == null) {
            return;
        }
        // The default avatar serves as both the placeholder and the image shown on load errors.
        ImageLoader.getInstance().load(url)
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(avatarImage);
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Sets the state directly without calling selectChangeListener, unlike toggleSelection.
     */
    public void setSelected(boolean selected) {
        if (checkBox != null) {
            checkBox.setChecked(selected);
        }
        if (itemBackground != null) {
            itemBackground.setAlpha(selected ? 1.0f : 0.0f);
        }
    }

    public void setTimeText(long time) {
        if (timeText != null) {
            timeText.setText(TimeFormatUtils.formatTime(time));
        }
    }

    public void previewImage(String filePath, ImageView view, View background, float startAngle, float sweepAngle, boolean hasTransition) {
        // Drawing is delegated to MessageViewUtils, and the angle arguments are passed through
        // unchanged.
        MessageViewUtils.showImage(view, background, filePath, startAngle, sweepAngle, hasTransition);
    }

    public void loadImage(String filePath, ImageView view, boolean thumbnail) {
        // thumbnail is forwarded to the loader; the error icon doubles as the placeholder.
        ImageLoader.getInstance().load(filePath, thumbnail)
                .placeholder(R.drawable.error_image_icon)
                .error(R.drawable.error_image_icon)
                .into(view);
    }

    public void setShowReadStatus(boolean showReadStatus) {
        this.showReadStatus = showReadStatus;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    public void previewImageWithCover(String filePath, ImageView view, View background, float startAngle, float sweepAngle, boolean hasTransition) {
        MessageViewUtils.showImageWithCover(view, background, filePath, startAngle, sweepAngle, hasTransition);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setReceiveTimeText(long time) {
        if (receiveTimeText != null) {
            receiveTimeText.setText(TimeFormatUtils.formatReceiveTime(time));
        }
    }

    /**
     * Unlike the other text setters this has no null check, so it needs a layout that defines
     * timeText.
     */
    public void setTimeVisible(boolean send_status) {
        timeText.setVisibility(send_status ? View.VISIBLE : View.GONE);
    }


    /**
     * Builds the role badge from auth and from the level that matches score. Own messages hide the
     * badge unless showReadStatus is set. auth 1 and 2 show the level alias, a space and the admin
     * or owner string on their own backgrounds when levelEnable is true; 3 always hides it; any
     * other value shows only the alias when levelEnable is true. Example: auth 1 with levelEnable
     * false gives just the admin string.
     */
    public void updateRoleLabel(int auth, long score, boolean levelEnable, GroupActiveConfigurationApi.Result config) {
        if (roleText == null) {
            return;
        }

        if (!showReadStatus && isOwnMessage) {
            roleText.setText("");
            roleText.setVisibility(View.GONE);
            return;
        }

        String levelName = "";
        // Without a config or a matching level, levelName stays empty.
        if (config != null) {
            List<GroupActiveConfigurationApi.Result.LevelsDTO> levels = config.getLevels();
            int index = findLevelIndex(levels, score);
            if (index != -1) {
                levelName = levels.get(index).getAlias();
            }
        }

        switch (auth) {
            case 1: // Admin
                String adminText = levelEnable ? levelName + " " : "";
                roleText.setText(String.format("%s%s", adminText, StringUtils.getString(R.string.contact_group_admin)));
                roleText.setTextColor(ColorUtils.getColor(R.color.white));
                roleText.setBackgroundResource(R.drawable.bg_item_message_from_role_admin);
                roleText.setVisibility(View.VISIBLE);
                break;
            case 2: // Group Owner
                String ownerText = levelEnable ? levelName + " " : "";
                roleText.setText(String.format("%s%s", ownerText, StringUtils.getString(R.string.contact_group_master)));
                roleText.setTextColor(ColorUtils.getColor(R.color.white));
                roleText.setBackgroundResource(R.drawable.bg_item_message_from_role_owner);
                roleText.setVisibility(View.VISIBLE);
                break;
            case 3:
                roleText.setText("");
                roleText.setVisibility(View.GONE);
                break;
            default: // Regular Member
                if (levelEnable) {
                    roleText.setText(levelName);
                    roleText.setTextColor(ColorUtils.getColor(R.color.white));
                    roleText.setBackgroundResource(R.drawable.bg_item_message_from_role_nor);
                    roleText.setVisibility(View.VISIBLE);
                } else {
                    roleText.setText("");
                    roleText.setVisibility(View.GONE);
                }
                break;
        }
    }


    public void setNicknameText(boolean showNickname, String nickname) {
        if (nicknameText == null) {
            return;

        }

        // Hiding leaves the previous text in place; only the visibility changes.
        if (showNickname) {
            nicknameText.setVisibility(View.VISIBLE);
            nicknameText.setText(nickname);
        } else {
            nicknameText.setVisibility(View.GONE);
        }

    }

    public void setRoleNameText(boolean showNickname, String nickname) {

        if (roleNameText == null) {
            return;
        }

        if (showNickname) {
            roleNameText.setVisibility(View.VISIBLE);
            roleNameText.setText(nickname);
        } else {
            roleNameText.setVisibility(View.GONE);
        }
    }


    /**
     * Turning selection off also clears the highlight, while turning it on leaves the current
     * alpha as it is; itemView is clickable only while selectable, which is when bindItemClick
     * taps reach onItemClick.
     */
    public void setSelectable(boolean selectable) {
        if (checkBox != null) {
            checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
        }
        if (itemBackground != null && !selectable) {
            itemBackground.setAlpha(0);
        }
        itemView.setClickable(selectable);
    }

    /**
     * Renders the send-state icon for item and wires its tap. States 1 and -1 are first refreshed
     * from the message stored in AppSession under chatId and the item's fp, and the stored state
     * is written back into item, so the item itself is updated.
     */
    public void bindSendStatus(int position, MsgBean item, boolean isSelectable) {
        if (statusImage == null) {
            return;
        }
        if (!TextUtils.isEmpty(chatId) && (item.getSendStatus() == 1 || item.getSendStatus() == -1)) {
            MsgBean dbBean = AppSession.getInstance().getMessage(chatId, item.getFp());
            LogUtils.dTag("BaseMessageHolder", "handlerSendStatus: dbMsgBean != null   " + (dbBean != null));
            if (dbBean != null) {
                LogUtils.dTag("BaseMessageHolder", "handlerSendStatus: dbMsgBean != dbMsgBean.getSendStatus()   " + dbBean.getSendStatus());
                item.setSendStatus(dbBean.getSendStatus());
            }
        }

        // -1 shows the failed icon, 1 the sending animation, 4 the checked icon or a read-count
        // bitmap, and any other value the unchecked icon. In selectable rows, 4 and the default
        // make the icon INVISIBLE so its space is kept.
        switch (item.getSendStatus()) {
            case -1:
                statusImage.clearAnimation();
                statusImage.setVisibility(View.VISIBLE);
                statusImage.setImageResource(R.drawable.ic_message_send_failed);
                ClickUtils.applySingleDebouncing(statusImage, v -> onFailedClick(position, v));
                break;
            case 1:
                statusImage.setVisibility(View.VISIBLE);
                // An existing AnimationDrawable, or no drawable at all, is left as it is; only
                // another drawable is swapped for the sending animation, and the cast requires
                // that resource to inflate as an AnimationDrawable.
                if (statusImage.getDrawable() == null || statusImage.getDrawable() instanceof AnimationDrawable) {

                } else {
                    statusImage.setImageResource(R.drawable.progress_message_sending);
                    AnimationDrawable animationDrawable = (AnimationDrawable) statusImage.getDrawable();
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                }
                ClickUtils.applySingleDebouncing(statusImage, this::onSendingClick);
                break;
            case 4:
                statusImage.clearAnimation();
                if (isSelectable) {
                    statusImage.setVisibility(View.INVISIBLE);
                } else {
                    statusImage.setVisibility(View.VISIBLE);
                    // The bitmap appears only while some recipients have not read, e.g. total 5
                    // and read 3; when read equals total the plain checked icon is used.
                    if (showReadStatus && (item.getSendReadCount() != item.getSendTotalCount())) {
                        statusImage.setImageBitmap(MessageViewUtils.createReadStatusBitmap(itemView.getContext(), item.getSendTotalCount(), item.getSendReadCount()));
                    } else {
                        statusImage.setImageResource(R.drawable.ic_check_box_checked);
                    }
                }
                ClickUtils.applySingleDebouncing(statusImage, this::onCheckedStatusClick);
                break;
            default:
                statusImage.clearAnimation();
                if (isSelectable) {
                    statusImage.setVisibility(View.INVISIBLE);
                } else {
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageResource(R.drawable.ic_check_box_uncheck);

                }
                ClickUtils.applySingleDebouncing(statusImage, this::onUncheckedStatusClick);
                break;
        }
    }


    public void bindAvatarClick() {
        if (avatarImage == null) {
            return;
        }
        ClickUtils.applySingleDebouncing(avatarImage, this::onAvatarClick);
    }

    public void bindAvatarLongClick() {
        if (avatarImage == null) {
            return;
        }
        avatarImage.setOnLongClickListener(this::onAvatarLongClick);
    }

    /**
     * Binds the avatar tap, the avatar long press and the role tap; subclasses override this to
     * add their content-area bindings.
     */
    public void bindListeners(int position) {
        bindAvatarClick();
        bindAvatarLongClick();
        bindRoleClick();
    }

    public void bindContentClick(View view, int position) {
        // position is captured at bind time and handed to onContentClick as resId.
        ClickUtils.applySingleDebouncing(view, v -> onContentClick(position, v));
    }


    public final void bindRoleClick() {
        if (roleText == null) {
            return;

        }
        ClickUtils.applySingleDebouncing(roleText, this::onRoleClick);
    }

    public void bindLongClick(View view, int position) {
        // Both the bound view and the pressed view are passed on; they are the same object, since
        // the listener is set on view.
        view.setOnLongClickListener(v -> onContentLongClick(position, view, v));
    }

    public void bindItemClick() {
        // Has an effect in selection mode only, since onItemClick ignores taps while the checkbox
        // is hidden.
        ClickUtils.applySingleDebouncing(itemView, this::onItemClick);
    }

    public void setOnItemSelectChangeListener(SelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    public void bindReadStatusClick(View view) {
        ClickUtils.applySingleDebouncing(view, this::onReadStatusClick);
    }

    public void bindSendStatusClick(View view) {
        ClickUtils.applySingleDebouncing(view, this::onSendStatusClick);
    }

    public interface ActionListener {
        void onAction(int resId, int resId2, int action, boolean isSelect, String handcraft);
    }

    public interface TextListener {
        void onText(String text);
    }

    public interface ItemListener {
        void onItemClicked(View v, int position);

        void onItemLongClicked(int resId, View view, int position, BaseMessageHolder baseMessageHolder);
    }

    public interface SelectChangeListener {
        boolean onSelectChange(boolean isSelected, int position);
    }

    public interface Callback {
        void onDone();
    }

    /**
     * Returns the first level whose minimum score is at or below score, so the list order decides
     * the result: with minimums [500, 100, 0] and score 150 it returns 1, while ascending [0, 100,
     * 500] returns 0. A null list or no match gives -1.
     */
    public int findLevelIndex(List<GroupActiveConfigurationApi.Result.LevelsDTO> levels, long score) {
        if (levels == null) return -1;
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getMinScore() <= score) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Looks the view up on each call and returns an empty string when this row's layout has no
     * such view.
     */
    public String getContentText() {
        TextView titleTextView = itemView.findViewById(R.id.item_message_text_content_tv);
        if (titleTextView != null) {
            return titleTextView.getText().toString();
        }
        return "";
    }

    public String getTranslateText() {
        TextView titleTextView = itemView.findViewById(R.id.tv_translate);
        if (titleTextView != null) {
            return titleTextView.getText().toString();
        }
        return "";
    }



    public View getBgItem() {
        return itemBackground;
    }

    public void hideStatus() {
        if (statusImage == null) {
            return;
        }
        // INVISIBLE keeps the icon's space so the row layout does not shift.
        statusImage.setVisibility(View.INVISIBLE);
    }
}
