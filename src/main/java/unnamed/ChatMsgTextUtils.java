/*
 * Turns chat messages into display text, sizes and paths for message bubbles. System notices about
 * group and single-chat events become SpannableStringBuilders. They quote the operator and target
 * nicknames and, when isReceiver is true, tint those names with the primary color. Text messages
 * get clickable URL spans and @-mention replacement, and call, card, file, location and
 * merge-forward messages are reduced to Pair results for the view layer. buildSystemMsgText routes
 * a message's display type to one build*Text method, and most of those return an empty builder
 * when isCorrectPos or the message content rules them out. The dimension fields are read from
 * application resources when the class loads, so the app context behind Utils.getApp() must exist
 * before first use.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.config.PictureMimeType;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.netty.model.BackMsgContent;
import com.lanmetix.imsdk.netty.model.MergeForwardMessage;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.SystemMsgContent;
import com.lanmetix.imsdk.netty.model.TextMsgContent;
import com.lanmetix.imsdk.netty.model.call.BizCallEvent;
import com.lanmetix.imsdk.netty.model.call.GroupCallNotifyEvent;
import com.lanmetix.imsdk.netty.model.call.SingleCallEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static and there is no mutable shared state; the only fields are the pixel
 * dimensions below, fixed at class initialisation.
 */
public class ChatMsgTextUtils {

    /**
     * getDimension returns pixels already scaled for the screen density. The pairs (dp_27, dp_54),
     * (dp_40, dp_80) and (dp_100, dp_225) serve as the min and max bounds for small, medium and
     * large image bubbles in applyImageSize.
     */
    public static final float dimenDp225 = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_225);
    public static final float dimenDp100 = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_100);
    public static final float dimenDp85 = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_85);
    public static final float dimenDp25 = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_25);
    public static final float dimenDp54 = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_54);
    public static final float dimenDp27 = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_27);
    public static final float dimenDp80 = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_80);
    public static final float dimenDp40 = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_40);

   /**
    * Sizes and loads an image into the small bubble variant, using dimenDp27 as the minimum edge
    * and dimenDp54 as the maximum edge.
    */
   public static void loadSmallImage(ImageView iv_pic_small, View rl_pic_small, String url, float width, float height, boolean isLoadCover) {
        applyImageSize(iv_pic_small, rl_pic_small, url, width, height, isLoadCover, dimenDp27, dimenDp54);
    }

    /**
     * Same as ellipsizeTextWithSuffix with no right padding subtracted from the view's measured
     * width.
     */
    public static Pair<Boolean, String> ellipsizeText(TextView tv_content, String tailText, String tail, int tailReserveNumber) {
        return ellipsizeTextWithSuffix(tv_content, tailText, tail, tailReserveNumber, 0);
    }

    @SuppressLint("SetTextI18n")
    public static Pair<Boolean, String> ellipsizeTextWithSuffix(TextView tv_content, String tailText, String tail, int tailReserveNumber, int rightPadding) {

        // getEllipsisCount(0) inspects only the first line. A count of zero means the full text
        // already fits, so nothing is changed and the existing text is returned with false.
        if (tv_content.getLayout() != null && tv_content.getLayout().getEllipsisCount(0) == 0) {
            return new Pair<>(false, tv_content.getText().toString());
        }

        String tailValid = "";

        // 获取尾部文本
        if (tailReserveNumber > -1 && tailText.length() > tailReserveNumber) {
            // The substring start is length - tailReserveNumber - 1, so tailReserveNumber + 1
            // characters are kept. For example, tailText "abcdefgh" with tailReserveNumber 2 and
            // tail ".txt" gives "fgh" + ".txt" = "fgh.txt".
            tailValid = tailText.substring(tailText.length() - tailReserveNumber - 1) + tail;
        } else {
            // A negative tailReserveNumber, or head text no longer than it, keeps only the tail
            // string after the ellipsis.
            tailValid = tail;
        }

        // 计算超出的文本长度
        int textViewWidth = tv_content.getMeasuredWidth() - rightPadding;
        String tailTextValid = "..." + tailValid;
        // Layout.getDesiredWidth with the view's own TextPaint measures the candidate exactly as
        // the TextView would draw it. The candidate is the head text, then "...", then the tail.
        float out = Layout.getDesiredWidth(tailText + tailTextValid, tv_content.getPaint());
        // Each pass removes the last character and re-measures, so cost grows with the amount
        // trimmed. The length check stops once a single character remains, even if the result is
        // still too wide.
        while (out > textViewWidth && tailText.length() - 1 > 0) {
            // 截取字符串
            tailText = tailText.substring(0, tailText.length() - 1).trim();
            out = Layout.getDesiredWidth(tailText + tailTextValid, tv_content.getPaint());
        }

        // The Pair's string is read back from the view after setText, so it matches what the
        // TextView now holds.
        tv_content.setText(tailText + tailTextValid);
        return new Pair<>(true, tv_content.getText().toString());
    }

    /**
     * Wraps each URL-like run in the builder with a ClickableSpan that reports the matched text to
     * the listener. The message's stored URL list only decides whether scanning happens at all;
     * the regex finds the actual positions. The TextView needs a link-aware movement method, such
     * as LinkMovementMethod, for ClickableSpan.onClick to fire.
     */
    public static void linkifyUrls(SpannableStringBuilder spannableStringBuilder, MsgBean msgBean, LinkClickListener listener) {
        TextMsgContent textMsgContent = msgBean.getTextMsgContent();
        if (textMsgContent == null) {
            return;
        }
        if (textMsgContent.getUrls() == null || textMsgContent.getUrls().isEmpty()) {
            return;
        }

        try {
            // The pattern has four parts. First comes an optional scheme from the listed
            // protocols. The host is a dotted domain ending in two or more letters, localhost, a
            // dotted quad of 1 to 3 digits, or a bracketed hex/colon IPv6 literal. Then come an
            // optional :port and an optional path running up to the next whitespace. For example,
            // "see example.com:8080/a?b now" matches "example.com:8080/a?b". The pattern is
            // compiled on every call.
            Pattern urlPattern = Pattern.compile(
                    "(?:(https?|ftps?|sftp|smtp|imap|pop3|ldaps?|telnet|ssh|git|rsync|wss?)://)?" + // 支持协议（可选）
                            "((([a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}|localhost)|((\\d{1,3}\\.){3}\\d{1,3})|(\\[[0-9a-fA-F:]+\\]))" + // 域名/IP/IPv6
                            "(:\\d+)?" + // 端口
                            "(\\/[\\S]*)?" // 路径
            );
            // The matcher reads the builder live as a CharSequence, so later edits to the builder
            // are visible to subsequent find() calls.
            Matcher matcher = urlPattern.matcher(spannableStringBuilder);

            while (matcher.find()) {
                final int start = matcher.start();
                final int end = matcher.end();
                // The matched text is captured in a final local so each span's click handler
                // reports its own URL, not the last one found.
                final String url = matcher.group();
                SpannableString spannableString = new SpannableString(url);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // A null listener makes the link inert but still styled.
                        if (listener != null) {
                            listener.onLinkClick(url);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        // Link styling sets the color_e7b9ae color with no underline and no
                        // shadow, overriding the defaults ClickableSpan applies in
                        // super.updateDrawState.
                        textPaint.setColor(ColorUtils.getColor(R.color.color_e7b9ae));
                        textPaint.setUnderlineText(false);
                        textPaint.clearShadowLayer();
                    }
                };
                // The span covers the whole URL copy. Inserting that SpannableString carries the
                // span into the builder at the original offsets.
                spannableString.setSpan(clickableSpan, 0, url.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // The removed text is reinserted unchanged except for the span, so the builder's
                // length and characters stay the same. The matcher's next find() therefore resumes
                // at the correct offset.
                spannableStringBuilder.replace(start, end, "");
                spannableStringBuilder.insert(start, spannableString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks bubble dimensions from the image's real size and min/max bounds, applies them to the
     * image view and optional container, and loads the URL resized to match. There are three
     * cases: both sides below min, an aspect ratio beyond 3:1, or normal. Results are truncated to
     * int pixels.
     */
    public static void applyImageSize(ImageView ivPicLarge, View rlPicLarge, String url, float realWidth,
                                      float realHeight, boolean isLoadCover, float minDp, float maxDp) {
        float width;
        float height;
        // Both sides below the minimum are scaled up so the width becomes minDp. Height follows
        // the same ratio and is capped at maxDp without re-scaling the width. For example, with
        // min 100 and max 225, a 50x80 image becomes 100x160, and a 20x60 image gives height 300,
        // capped to 225. This branch leaves the scale type as whatever the view already had, which
        // matters for recycled views.
        if (realWidth < minDp && realHeight < minDp) {
            width = minDp;
            height = realHeight * (minDp / realWidth);
            if (height > maxDp) {
                height = maxDp;
            }
        } else if (realWidth * 3 < realHeight || realHeight * 3 < realWidth) {
            ivPicLarge.setScaleType(ImageView.ScaleType.CENTER);
            // The longer side is limited to maxDp and the other side shrinks proportionally. For
            // example, 900x200 with max 225 gives 225x50, while anything already within the limit
            // keeps its real size.
            if (realWidth >= realHeight) {
                if (realWidth > maxDp) {
                    width = maxDp;
                    height = realHeight * (maxDp / realWidth);
                } else {
                    width = realWidth;
                    height = realHeight;
                }
            } else {
                if (realHeight > maxDp) {
                    width = realWidth * (maxDp / realHeight);
                    height = maxDp;
                } else {
                    width = realWidth;
                    height = realHeight;
                }
            }
        } else {
            // Within a 3:1 aspect ratio, FIT_XY stretches the bitmap to the computed box. That box
            // keeps the image's proportions, so no distortion results.
            ivPicLarge.setScaleType(ImageView.ScaleType.FIT_XY);
            if (realWidth >= realHeight) {
                if (realWidth > maxDp) {
                    width = maxDp;
                    height = realHeight * (maxDp / realWidth);
                } else {
                    width = realWidth;
                    height = realHeight;
                }
            } else {
                if (realHeight > maxDp) {
                    width = realWidth * (maxDp / realHeight);
                    height = maxDp;
                } else {
                    width = realWidth;
                    height = realHeight;
                }
            }
        }

        // The image view must already have LayoutParams, as it does when inflated inside a parent
        // layout; the same object is mutated and set back to trigger a relayout.
        ViewGroup.LayoutParams ivLayoutParams = ivPicLarge.getLayoutParams();
        ivLayoutParams.width = (int) width;
        ivLayoutParams.height = (int) height;
        ivPicLarge.setLayoutParams(ivLayoutParams);

        // The container view is optional. When it is given, it gets the same size, so the
        // background matches the picture exactly.
        if (rlPicLarge != null) {
            ViewGroup.LayoutParams bgLayoutParams = rlPicLarge.getLayoutParams();
            bgLayoutParams.width = (int) width;
            bgLayoutParams.height = (int) height;
            rlPicLarge.setLayoutParams(bgLayoutParams);
        }

        // Loading is resized to the same computed pixel box. Placeholder and error drawables come
        // from resources, so a failed load still fills the sized bubble.
        ChatImageLoader.getInstance()
                .load(url, isLoadCover)
                .placeholder(R.drawable.error_image_icon)
                .error(R.drawable.error_image_icon_load_fail)
                .resize((int) width, (int) height)
                .into(ivPicLarge);
    }

    /**
     * Group avatar change notice. Like most builders here, it returns an empty builder when
     * isCorrectPos is false or the message has no system content. Otherwise the sender's quoted
     * nickname goes into the chat_msg_group_change_avatar format, and only the name (not the
     * quotes) is highlighted.
     */
    public static SpannableStringBuilder buildGroupAvatarChangeText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        if (msgBean.getSystemMsgContent() == null) {
            return content;
        }

        content = highlightText(StringUtils.getString(R.string.chat_msg_group_change_avatar, quoteName(msgBean.getFromNickName())),
                msgBean.getFromNickName(), isReceiver);

        return content;
    }

    /**
     * Invitation notice for users invited by the current user. Every operated user except the
     * sender is listed, each quoted and concatenated with no separator, so two names "A" and "B"
     * appear as "\"A\"\"B\"" inside the format.
     */
    public static SpannableStringBuilder buildGroupInviteByMeText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getOperatedUsers() == null || systemMsgContent.getOperatedUsers().isEmpty()) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < systemMsgContent.getOperatedUsers().size(); i++) {
            SystemMsgContent.UserInfo userInfo = systemMsgContent.getOperatedUsers().get(i);

            // The sender may appear in the operated list; skipping them keeps the inviter out of
            // the list of invitees.
            if (userInfo.getUid().equals(msgBean.getFromRealUid())) {
                continue;
            }

            String nickName = userInfo.getNickName();
            // For non-strangers, the current user's stored contact record replaces the server
            // nickname with getNickNameOrRemark, so highlighted names match what this user sees
            // elsewhere. The highlight list receives the same replaced name so highlightNames can
            // find it in the formatted text.
            if (!userInfo.isStranger()) {
                String uid = userInfo.getUid();
                ContactEntity contactInfo = ContactRepository.getInstance().getContact(AppSession.getInstance().getCurrentUser().getUid(), uid);
                if (contactInfo != null) {
                    nickName = contactInfo.getNickNameOrRemark();
                }
            }

            highList.add(nickName);
            sb.append(quoteName(nickName));
        }

        content = highlightNames(StringUtils.getString(R.string.chat_msg_group_invite_by_me, sb.toString()), highList, isReceiver);

        return content;
    }

    /**
     * Notice that users entered the group. The operated users other than the sender are listed,
     * and the current user is rendered as the chat_you string without highlighting.
     */
    public static SpannableStringBuilder buildGroupEnterText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getOperatedUsers() == null || systemMsgContent.getOperatedUsers().isEmpty()) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < systemMsgContent.getOperatedUsers().size(); i++) {
            SystemMsgContent.UserInfo userInfo = systemMsgContent.getOperatedUsers().get(i);
            if (!userInfo.getUid().equals(msgBean.getFromRealUid())) {
                // The current user is checked after the sender exclusion, so a self-entry where
                // the sender is the current user produces no name at all.
                if (userInfo.getUid().equals(AppSession.getInstance().getCurrentUser().getUid())) {
                    sb.append(StringUtils.getString(R.string.chat_you));
                    continue;
                }
                highList.add(userInfo.getNickName());
                sb.append(quoteName(userInfo.getNickName()));
            }
        }

        String msgText;
        // Display type 2154 selects chat_msg_group_enter_by_face and 2153 selects
        // chat_msg_group_enter_by_link. Any other type, which through buildSystemMsgText can only
        // be 2152, selects chat_msg_group_enter_by_qr.
        if (msgBean.getDisplayType() == 2154) {
            msgText = StringUtils.getString(R.string.chat_msg_group_enter_by_face, sb.toString());
        } else if (msgBean.getDisplayType() == 2153) {
            msgText = StringUtils.getString(R.string.chat_msg_group_enter_by_link, sb.toString());
        } else {
            msgText = StringUtils.getString(R.string.chat_msg_group_enter_by_qr, sb.toString());
        }
        content = highlightNames(msgText, highList, isReceiver);

        return content;
    }

    /**
     * Invitation notice where someone else invited the listed users. The inviter's nickname is the
     * first format argument and also the first highlight entry. The invitee names that follow are
     * searched after it, in order, by highlightNames.
     */
    public static SpannableStringBuilder buildGroupInviteByOtherText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getOperatedUsers() == null || systemMsgContent.getOperatedUsers().isEmpty()) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        highList.add(msgBean.getFromNickName());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < systemMsgContent.getOperatedUsers().size(); i++) {
            SystemMsgContent.UserInfo userInfo = systemMsgContent.getOperatedUsers().get(i);
            if (!userInfo.getUid().equals(msgBean.getFromRealUid())) {
                if (userInfo.getUid().equals(AppSession.getInstance().getCurrentUser().getUid())) {
                    sb.append(StringUtils.getString(R.string.chat_you));
                    continue;
                }
                highList.add(userInfo.getNickName());
                sb.append(quoteName(userInfo.getNickName()));
            }
        }

        content = highlightNames(StringUtils.getString(R.string.chat_msg_group_invite_by_other, quoteName(msgBean.getFromNickName()), sb.toString()), highList, isReceiver);

        return content;
    }

    /**
     * Group dissolved notice: a fixed string with no names or highlighting, produced only when
     * system content is present.
     */
    public static SpannableStringBuilder buildGroupDeleteText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        if (msgBean.getSystemMsgContent() == null) {
            return content;
        }

        content.append(StringUtils.getString(R.string.chat_msg_group_del));

        return content;
    }

    /**
     * Fixed group-already-deleted notice; unlike buildGroupDeleteText it does not require system
     * content.
     */
    public static SpannableStringBuilder buildGroupDeleteAlreadyText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        content.append(StringUtils.getString(R.string.chat_msg_group_del_already));

        return content;
    }

    /**
     * Group-wide mute toggle notice. open chooses chat_msg_group_estoppel_open over
     * chat_msg_group_estoppel_close, and in both cases only the sender's nickname is highlighted.
     */
    public static SpannableStringBuilder buildGroupEstoppelText(MsgBean msgBean, boolean open, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        if (msgBean.getSystemMsgContent() == null) {
            return content;
        }

        if (open) {
            content = highlightText(StringUtils.getString(R.string.chat_msg_group_estoppel_open, quoteName(msgBean.getFromNickName())), msgBean.getFromNickName(), isReceiver);
        } else {
            content = highlightText(StringUtils.getString(R.string.chat_msg_group_estoppel_close, quoteName(msgBean.getFromNickName())), msgBean.getFromNickName(), isReceiver);
        }

        return content;
    }

    /**
     * Fixed notice string with no names; only the isCorrectPos check applies.
     */
    public static SpannableStringBuilder buildGroupEstoppelAlreadyText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        content.append(StringUtils.getString(R.string.chat_msg_group_estoppel_already));

        return content;
    }

    /**
     * Notice that one member was muted or unmuted. me marks the current user as the target, in
     * which case chat_you is used and the operated-user list may be empty; otherwise the first
     * operated user is the target.
     */
    public static SpannableStringBuilder buildSingleEstoppelText(MsgBean msgBean, boolean open, boolean me, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null) {
            return content;
        }

        if (!me && (systemMsgContent.getOperatedUsers() == null || systemMsgContent.getOperatedUsers().isEmpty())) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // The open format takes (target, sender, duration), so the highlight list is built target
        // first, then sender, matching the order highlightNames needs. When me is true the target
        // is plain text and only the sender is added.
        if (open) {
            String msgText;
            if (me) {
                sb.append(StringUtils.getString(R.string.chat_you));
            } else {
                highList.add(systemMsgContent.getOperatedUsers().get(0).getNickName());
                sb.append(quoteName(systemMsgContent.getOperatedUsers().get(0).getNickName()));
            }
            highList.add(msgBean.getFromNickName());
            // An expire time of -1 picks the string without a duration. Any other value is
            // formatted with DateUtils2.formatMinutes and passed as the third format argument.
            if (msgBean.getExpireTime() == -1L) {
                msgText = StringUtils.getString(R.string.chat_msg_group_estoppel_single_forever_open, sb.toString(), quoteName(msgBean.getFromNickName()));
            } else {
                msgText = StringUtils.getString(R.string.chat_msg_group_estoppel_single_open, sb.toString(), quoteName(msgBean.getFromNickName()), DateUtils2.formatMinutes(msgBean.getExpireTime()));
            }
            content = highlightNames(msgText, highList, isReceiver);
        } else {
            // The close format takes (sender, target), so the sender is added to the highlight
            // list before the target here, the reverse of the open branch.
            highList.add(msgBean.getFromNickName());
            String msgText;
            if (me) {
                sb.append(StringUtils.getString(R.string.chat_you));
            } else {
                highList.add(systemMsgContent.getOperatedUsers().get(0).getNickName());
                sb.append(quoteName(systemMsgContent.getOperatedUsers().get(0).getNickName()));
            }
            msgText = StringUtils.getString(R.string.chat_msg_group_estoppel_single_close, quoteName(msgBean.getFromNickName()), sb.toString());
            content = highlightNames(msgText, highList, isReceiver);
        }

        return content;
    }

    /**
     * Notice that users declined to join. Operated users other than the sender are quoted and
     * concatenated without a contact-remark lookup. The StringBuilder itself is passed to
     * getString, where %s formatting calls its toString.
     */
    public static SpannableStringBuilder buildDeclineJoinText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getOperatedUsers() == null
                || systemMsgContent.getOperatedUsers().isEmpty()) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < systemMsgContent.getOperatedUsers().size(); i++) {
            SystemMsgContent.UserInfo userInfo = systemMsgContent.getOperatedUsers().get(i);

            if (userInfo.getUid().equals(msgBean.getFromRealUid())) {
                continue;
            }

            String nickName = userInfo.getNickName();
            highList.add(nickName);
            sb.append(quoteName(nickName));
        }

        content = highlightNames(StringUtils.getString(R.string.chat_decline_to_join_group_chat, sb), highList, isReceiver);

        return content;
    }

    /**
     * Join-request notice, guarded by message mode 5 and the usual operated-user checks; the
     * result carries no color spans. More than one operated user selects the
     * chat_join_group_req_num_more format with the count as the third argument. Only the first
     * user's nickname is named in either format.
     */
    public static SpannableStringBuilder buildJoinRequestText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (msgBean.getMessage_mode() != 5) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getOperatedUsers() == null || systemMsgContent.getOperatedUsers().isEmpty()) {
            return content;
        }

        String msgText;
        if (systemMsgContent.getOperatedUsers().size() > 1) {
            msgText = StringUtils.getString(R.string.chat_join_group_req_num_more, quoteName(msgBean.getFromRealName()),
                    quoteName(systemMsgContent.getOperatedUsers().get(0).getNickName()),
                    systemMsgContent.getOperatedUsers().size(),
                    quoteName(msgBean.getFromNickName()));
        } else {
            msgText = StringUtils.getString(R.string.chat_join_group_req_num, quoteName(msgBean.getFromRealName()),
                    quoteName(systemMsgContent.getOperatedUsers().get(0).getNickName()), quoteName(msgBean.getFromNickName()));
        }
        content.append(msgText);

        return content;
    }

    /**
     * Notice naming the first operated user as someone who could not be invited. That user's
     * nickname is both the format argument, in quotes, and the highlighted text.
     */
    public static SpannableStringBuilder buildCannotInviteText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getOperatedUsers() == null || systemMsgContent.getOperatedUsers().isEmpty()) {
            return content;
        }

        content = highlightText(StringUtils.getString(R.string.chat_cannot_be_invited_to_the_group_chat, quoteName(systemMsgContent.getOperatedUsers().get(0).getNickName())),
                systemMsgContent.getOperatedUsers().get(0).getNickName(), isReceiver);

        return content;
    }

    /**
     * Join-verification-off notice. A sender who is the current user is rendered as chat_you and
     * nothing is highlighted; otherwise the sender's quoted nickname is highlighted.
     */
    public static SpannableStringBuilder buildJoinVerifyCloseText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        if (msgBean.getFromRealUid().equals(AppSession.getInstance().getCurrentUser().getUid())) {
            sb.append(StringUtils.getString(R.string.chat_you));
        } else {
            highList.add(msgBean.getFromNickName());
            sb.append(quoteName(msgBean.getFromNickName()));
        }

        content = highlightNames(StringUtils.getString(R.string.chat_join_group_verify_close, sb), highList, isReceiver);

        return content;
    }

    /**
     * Join-verification-on counterpart of buildJoinVerifyCloseText, using the
     * chat_join_group_verify_open string with the same you-or-sender rule.
     */
    public static SpannableStringBuilder buildJoinVerifyOpenText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        if (msgBean.getFromRealUid().equals(AppSession.getInstance().getCurrentUser().getUid())) {
            sb.append(StringUtils.getString(R.string.chat_you));
        } else {
            highList.add(msgBean.getFromNickName());
            sb.append(quoteName(msgBean.getFromNickName()));
        }

        content = highlightNames(StringUtils.getString(R.string.chat_join_group_verify_open, sb), highList, isReceiver);

        return content;
    }

    /**
     * Fixed removal notice string; produced only when system content is present and no names are
     * inserted.
     */
    public static SpannableStringBuilder buildKickOutByMeText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        if (msgBean.getSystemMsgContent() == null) {
            return content;
        }

        content.append(StringUtils.getString(R.string.chat_msg_group_kick_out_by_me));

        return content;
    }

    /**
     * Removal notice naming the removed member and the remover. The format order (target, sender)
     * is mirrored in the highlight list so each forward search finds its name.
     */
    public static SpannableStringBuilder buildKickOutByOtherText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getOperatedUsers() == null || systemMsgContent.getOperatedUsers().isEmpty()) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        highList.add(systemMsgContent.getOperatedUsers().get(0).getNickName());
        highList.add(msgBean.getFromNickName());

        content = highlightNames(StringUtils.getString(R.string.chat_msg_group_kick_out_by_other,
                (quoteName(systemMsgContent.getOperatedUsers().get(0).getNickName())),
                quoteName(msgBean.getFromNickName())), highList, isReceiver);

        return content;
    }

    /**
     * Ownership transfer notice: previous owner (the sender) first, then the first operated user
     * as the new owner, in both the format arguments and the highlight list.
     */
    public static SpannableStringBuilder buildOwnerChangeText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getOperatedUsers() == null || systemMsgContent.getOperatedUsers().isEmpty()) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        highList.add(msgBean.getFromNickName());
        highList.add(systemMsgContent.getOperatedUsers().get(0).getNickName());
        content = highlightNames(StringUtils.getString(R.string.chat_msg_group_owner_change,
                (quoteName(msgBean.getFromNickName())),
                quoteName(systemMsgContent.getOperatedUsers().get(0).getNickName())), highList, isReceiver);


        return content;
    }

    /**
     * Admin added or removed notice, chosen by isAdd. Operated users other than the sender are
     * listed after the sender's name in both the format arguments and the highlight list.
     */
    public static SpannableStringBuilder buildManagerChangeText(MsgBean msgBean, boolean isAdd, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getOperatedUsers() == null || systemMsgContent.getOperatedUsers().isEmpty()) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        highList.add(msgBean.getFromNickName());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < systemMsgContent.getOperatedUsers().size(); i++) {
            SystemMsgContent.UserInfo userInfo = systemMsgContent.getOperatedUsers().get(i);
            if (!userInfo.getUid().equals(msgBean.getFromRealUid())) {
                highList.add(userInfo.getNickName());
                sb.append(quoteName(userInfo.getNickName()));
            }
        }

        if (isAdd) {
            content = highlightNames(StringUtils.getString(R.string.chat_msg_group_manager_add, quoteName(msgBean.getFromNickName()), sb.toString()), highList, isReceiver);
        } else {
            content = highlightNames(StringUtils.getString(R.string.chat_msg_group_manager_del, quoteName(msgBean.getFromNickName()), sb.toString()), highList, isReceiver);
        }

        return content;
    }

    /**
     * Invite-by-me notice with contact remarks. It follows the same steps as
     * buildGroupInviteByMeText and is the variant buildSystemMsgText uses for display type 2001.
     */
    public static SpannableStringBuilder buildInviteByMeWithContactText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getOperatedUsers() == null || systemMsgContent.getOperatedUsers().isEmpty()) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < systemMsgContent.getOperatedUsers().size(); i++) {
            SystemMsgContent.UserInfo userInfo = systemMsgContent.getOperatedUsers().get(i);

            if (userInfo.getUid().equals(msgBean.getFromRealUid())) {
                continue;
            }

            String nickName = userInfo.getNickName();
            // Strangers keep their server nickname; only known contacts are looked up under the
            // current user's id.
            if (!userInfo.isStranger()) {
                String uid = userInfo.getUid();
                ContactEntity contactInfo = ContactRepository.getInstance().getContact(AppSession.getInstance().getCurrentUser().getUid(), uid);
                if (contactInfo != null) {
                    nickName = contactInfo.getNickNameOrRemark();
                }
            }

            highList.add(nickName);
            sb.append(quoteName(nickName));
        }

        content = highlightNames(StringUtils.getString(R.string.chat_msg_group_invite_by_me, sb.toString()), highList, isReceiver);

        return content;
    }

    /**
     * Invite-by-other notice used for display type 200. Unlike buildGroupInviteByOtherText, the
     * current user is listed by nickname rather than replaced with chat_you.
     */
    public static SpannableStringBuilder buildInviteByOtherTextV2(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getOperatedUsers() == null || systemMsgContent.getOperatedUsers().isEmpty()) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        highList.add(msgBean.getFromNickName());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < systemMsgContent.getOperatedUsers().size(); i++) {
            SystemMsgContent.UserInfo userInfo = systemMsgContent.getOperatedUsers().get(i);
            if (!userInfo.getUid().equals(msgBean.getFromRealUid())) {
                highList.add(userInfo.getNickName());
                sb.append(quoteName(userInfo.getNickName()));
            }
        }

        content = highlightNames(StringUtils.getString(R.string.chat_msg_group_invite_by_other, quoteName(msgBean.getFromNickName()), sb.toString()), highList, isReceiver);

        return content;
    }

    /**
     * Group rename notice. The system content's extra field holds the new name and is inserted as
     * the second format argument without quotes or highlighting; a null extra gives an empty
     * result.
     */
    public static SpannableStringBuilder buildGroupNameChangeText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getExtra() == null) {
            return content;
        }

        content = highlightText(StringUtils.getString(R.string.chat_msg_group_change_name, quoteName(msgBean.getFromNickName()), systemMsgContent.getExtra()),
                msgBean.getFromNickName(), isReceiver);

        return content;
    }

    /**
     * Draws a 16dp square bitmap for progress display. The checkbox progress drawable forms the
     * background and a filled primary-color wedge grows clockwise from twelve o'clock. The caller
     * owns the returned bitmap.
     */
    public static Bitmap createProgressBitmap(Context context, long total, long finished) {
        int wh = ConvertUtils.dp2px(16);
        Bitmap newBitmap =
                Bitmap.createBitmap(wh, wh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        Drawable drawable = ResourceUtils.getDrawable(R.drawable.ic_check_box_progress);
        drawable.setBounds(0, 0, wh, wh);

        drawable.draw(canvas);

        float percent;
        // The fraction is clamped to 0..1, and non-positive totals avoid division by zero. For
        // example, total 200 and finished 50 give 0.25, a 90-degree sweep; finished 300 gives a
        // full circle.
        if (total <= 0
                || finished <= 0) {
            percent = 0;
        } else if (finished >= total) {
            percent = 1;
        } else {
            percent = finished * 1f / total;
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setColor(context.getResources().getColor(R.color.colorPrimary));

        // The oval is inset 4px on each side so the wedge sits inside the drawable's border. The
        // start angle -90 is the top, and useCenter true draws a pie slice rather than an arc.
        final RectF oval = new RectF(4, 4, wh - 4, wh - 4);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawArc(oval, -90, 360 * percent, true, paint);

        return newBitmap;
    }

    /**
     * Group notice edited: a fixed format with the sender's quoted nickname, highlighted for
     * received messages.
     */
    public static SpannableStringBuilder buildNoticeModifyText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        if (msgBean.getSystemMsgContent() == null) {
            return content;
        }

        content = highlightText(StringUtils.getString(R.string.chat_msg_group_notice_modify, quoteName(msgBean.getFromNickName())), msgBean.getFromNickName(), isReceiver);

        return content;
    }

    /**
     * Recall notice chosen by the message's back-message type, not by display type, and
     * isCorrectPos is not checked. Types 1 and 2 are fixed strings. Types 3 and 5 name the sender,
     * type 4 names the author in the back-message content, and type 6 names both, sender first.
     * Unknown types give chat_msg_not_support.
     */
    public static SpannableStringBuilder buildWithdrawText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        final BackMsgContent backMsgContent = msgBean.getBackMsgContent();
        SpannableStringBuilder content = new SpannableStringBuilder();
        switch (msgBean.getBackMsgType()) {
            case 1:
                content.append(StringUtils.getString(R.string.chat_msg_withdraw_you));
                break;
            case 2:
                content.append(StringUtils.getString(R.string.chat_msg_withdraw_other));
                break;
            case 3:
                content.append(highlightText(StringUtils.getString(R.string.chat_msg_withdraw_somebody, quoteName(msgBean.getFromNickName())), msgBean.getFromNickName(), isReceiver));
                break;
            case 4:
                // Cases 4 and 6 read the nickname from getBackMsgContent(), which must be present
                // for those types.
                content.append(highlightText(StringUtils.getString(R.string.chat_msg_withdraw_withdrawn, quoteName(backMsgContent.getNickName())),
                        backMsgContent.getNickName(), isReceiver));
                break;
            case 5:
                content.append(highlightText(StringUtils.getString(R.string.chat_msg_withdraw_be_withdrawn, quoteName(msgBean.getFromNickName())),
                        msgBean.getFromNickName(), isReceiver));
                break;
            case 6:
                content.append(highlightNames(StringUtils.getString(R.string.chat_msg_withdraw_by_manager, quoteName(msgBean.getFromNickName()), quoteName(backMsgContent.getNickName())),
                        ArrayUtils.asArrayList(msgBean.getFromNickName(), backMsgContent.getNickName()), isReceiver));
                break;
            default:
                content.append(StringUtils.getString(R.string.chat_msg_not_support));
                break;
        }
        return content;
    }

    public static SpannableStringBuilder buildNoticeDeleteText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        if (msgBean.getSystemMsgContent() == null) {
            return content;
        }

        content = highlightText(StringUtils.getString(R.string.chat_msg_group_notice_delete, quoteName(msgBean.getFromNickName())), msgBean.getFromNickName(), isReceiver);

        return content;
    }

    /**
     * Central dispatcher from display type to builder. Several codes share a builder with a flag,
     * for example 211/2111 for add/remove and 2212/2213 for the current-user mute variants. Some
     * codes share a builder outright: 204/2044, 206/2061, 2152-2154 and 239/2391. Unlisted types
     * fall through to chat_msg_system_not_support, so the default never returns an empty builder.
     * Only type 105 uses the clickableSpan argument.
     */
    public static SpannableStringBuilder buildSystemMsgText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver,
                                                            ClickableSpan clickableSpan) {

        SpannableStringBuilder content;
        switch (msgBean.getDisplayType()) {
            case 105:
                content = buildSingleNotFriendText(msgBean, isCorrectPos, isReceiver, clickableSpan);
                break;
            case 106:
                content = buildSingleBlackText(msgBean, isCorrectPos, true, isReceiver);
                break;
            case 1061:
                content = buildSingleBlackText(msgBean, isCorrectPos, false, isReceiver);
                break;
            case 2001:
                content = buildInviteByMeWithContactText(msgBean, isCorrectPos, isReceiver);
                break;
            case 200:
                content = buildInviteByOtherTextV2(msgBean, isCorrectPos, isReceiver);
                break;
            case 203:
                content = buildQuitByOtherText(msgBean, isCorrectPos, isReceiver);
                break;
            case 204:
            case 2044:
                content = buildKickOutByOtherText(msgBean, isCorrectPos, isReceiver);
                break;
            case 206:
            case 2061:
                content = buildOwnerChangeText(msgBean, isCorrectPos, isReceiver);
                break;
            case 211:
                content = buildManagerChangeText(msgBean, true, isCorrectPos, isReceiver);
                break;
            case 2111:
                content = buildManagerChangeText(msgBean, false, isCorrectPos, isReceiver);
                break;
            case 210:
                content = buildGroupNameChangeText(msgBean, isCorrectPos, isReceiver);
                break;
            case 205:
                content = buildGroupDeleteText(msgBean, isCorrectPos, isReceiver);
                break;
            case 217:
                content = buildGroupDeleteAlreadyText(msgBean, isCorrectPos, isReceiver);
                break;
            case 207:
                content = buildGroupEstoppelText(msgBean, true, isCorrectPos, isReceiver);
                break;
            case 2071:
                content = buildGroupEstoppelText(msgBean, false, isCorrectPos, isReceiver);
                break;
            case 218:
                content = buildGroupEstoppelAlreadyText(msgBean, isCorrectPos, isReceiver);
                break;
            case 216:
                content = buildQuiteAlreadyText(msgBean, isCorrectPos, isReceiver);
                break;

            case 221:
                content = buildSingleEstoppelText(msgBean, true, false, isCorrectPos, isReceiver);
                break;
            case 2211:
                content = buildSingleEstoppelText(msgBean, false, false, isCorrectPos, isReceiver);
                break;
            case 2212:
                content = buildSingleEstoppelText(msgBean, true, true, isCorrectPos, isReceiver);
                break;
            case 2213:
                content = buildSingleEstoppelText(msgBean, false, true, isCorrectPos, isReceiver);
                break;

            case 219:
                content = buildNoticeDeleteText(msgBean, isCorrectPos, isReceiver);
                break;
            case 208:
                content = buildNoticeModifyText(msgBean, isCorrectPos, isReceiver);
                break;

            case 2151:
                content = buildGroupInviteByMeText(msgBean, isCorrectPos, isReceiver);
                break;
            case 215:
                content = buildGroupInviteByOtherText(msgBean, isCorrectPos, isReceiver);
                break;
            case 231:
                content = buildGroupAvatarChangeText(msgBean, isCorrectPos, isReceiver);
                break;

            case 2152:
            case 2153:
            case 2154:
                content = buildGroupEnterText(msgBean, isCorrectPos, isReceiver);
                break;

            case 220:
                content = buildOpenHistoryText(msgBean, isCorrectPos, isReceiver);
                break;
            case 2201:
                content = buildCloseHistoryText(msgBean, isCorrectPos, isReceiver);
                break;

            case 213:
                content = buildJoinVerifyOpenText(msgBean, isCorrectPos, isReceiver);
                break;
            case 2131:
                content = buildJoinVerifyCloseText(msgBean, isCorrectPos, isReceiver);
                break;
            case 214:
                content = buildJoinRequestText(msgBean, isCorrectPos, isReceiver);
                break;
            case 237:
                content = buildDeclineJoinText(msgBean, isCorrectPos, isReceiver);
                break;

            case 2041:
                content = buildKickOutByMeText(msgBean, isCorrectPos, isReceiver);
                break;

            case 232:
                content = buildScheduleDeleteText(msgBean, isCorrectPos, isReceiver);
                break;

            case 2031:
                content = buildQuitByMeText(msgBean, isCorrectPos, isReceiver);
                break;

            case 230:
                content = buildCannotInviteText(msgBean, isCorrectPos, isReceiver);
                break;

            case 239:
            case 2391:
                content = buildEnvelopeText(msgBean);
                break;

            case 507:
                content = buildMemberDisabledText(msgBean, isCorrectPos, isReceiver);
                break;

            default:
                content = new SpannableStringBuilder(StringUtils.getString(R.string.chat_msg_system_not_support));
                break;
        }
        return content;
    }

    /**
     * Fixed quit notice string; produced only when system content is present.
     */
    public static SpannableStringBuilder buildQuitByMeText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        if (msgBean.getSystemMsgContent() == null) {
            return content;
        }

        content.append(StringUtils.getString(R.string.chat_msg_group_quit_by_me));

        return content;
    }

    /**
     * Colors the first occurrence of high inside msgText, but only when isReceiver is true; a null
     * argument gives an empty builder. For example, with msgText "\"Ann\" left" and high "Ann",
     * index is 1 and the span covers 1 to 4, leaving the quotes uncolored. Text not found is
     * returned plain.
     */
    public static SpannableStringBuilder highlightText(String msgText, String high, boolean isReceiver) {
        if (msgText == null || high == null) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder content = new SpannableStringBuilder(msgText);

        if (!isReceiver) {
            return content;
        }

        final int index = msgText.indexOf(high);
        if (index == -1) {
            return content;
        }

        content.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), index, index + high.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return content;
    }

    /**
     * Quit notice naming the leaving member, the sender, in quotes and highlighted when received.
     */
    public static SpannableStringBuilder buildQuitByOtherText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        if (msgBean.getSystemMsgContent() == null) {
            return content;
        }

        content = highlightText(StringUtils.getString(R.string.chat_msg_group_quit_by_other, quoteName(msgBean.getFromNickName())), msgBean.getFromNickName(), isReceiver);

        return content;
    }


    /**
     * Colors several names in msgText for received messages. Each search starts where the previous
     * match ended, so highList must follow the order the names appear in the text. For "\"A\"
     * invited \"B\"" with [A, B], A is found at 1 (span 1 to 2), then B is searched from 2 and
     * found at 13 (span 13 to 14). A repeated name therefore colors successive occurrences rather
     * than the first one twice.
     */
    public static SpannableStringBuilder highlightNames(String msgText, List<String> highList, boolean isReceiver) {
        // A null text or list replaces msgText with an empty string before the builder is created.
        if (msgText == null || highList == null) {
            msgText = "";
        }

        SpannableStringBuilder spanMsgText = new SpannableStringBuilder(msgText);

        // Messages sent by the current user are returned without color spans.
        if (!isReceiver) {
            return spanMsgText;
        }

        int position = 0;
        for (String name : highList) {
            final int start = msgText.indexOf(name, position);
            position = start + name.length();

            spanMsgText.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), start, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanMsgText;
    }

    /**
     * Fixed already-quit notice; only the isCorrectPos check applies.
     */
    public static SpannableStringBuilder buildQuiteAlreadyText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        content.append(StringUtils.getString(R.string.chat_msg_group_quite_already));

        return content;
    }

    /**
     * Resolves where to read a file message from. An existing local file wins and is always
     * reported as uploaded. Otherwise the remote path goes through getFullUrl, and an
     * uploadFileStatus of 1 makes the first Pair value false.
     */
    public static Pair<Boolean, String> getFilePathAndStatus(MsgBean msgBean) {
        String path;
        boolean uploadSuccess = true;
        if (FileUtils.isFileExists(msgBean.getLocalFilePath())) {
            path = msgBean.getLocalFilePath();
        } else {
            path = getFullUrl(msgBean.getFilePath());
            if (msgBean.getUploadFileStatus() == 1) {
                uploadSuccess = false;
            }
        }
        return new Pair<>(uploadSuccess, path);
    }

    /**
     * History-visibility-off notice, applying the same you-or-sender rule as the join-verification
     * notices.
     */
    public static SpannableStringBuilder buildCloseHistoryText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        List<String> highList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        if (msgBean.getFromRealUid().equals(AppSession.getInstance().getCurrentUser().getUid())) {
            sb.append(StringUtils.getString(R.string.chat_you));
        } else {
            highList.add(msgBean.getFromNickName());
            sb.append(quoteName(msgBean.getFromNickName()));
        }

        content = highlightNames(StringUtils.getString(R.string.chat_close_new_members_can_view_history, sb), highList, isReceiver);

        return content;
    }

    /**
     * Call summary from a system message's group or single call payload. The result is a Pair of
     * the video flag and text, and is (false, "") when the system content or the payload for the
     * requested kind is missing.
     */
    public static Pair<Boolean, String> getCallInfo(MsgBean msgBean, boolean isGroup, boolean isMe) {
        SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null) {
            return new Pair<>(false, "");
        }

        if (isGroup && systemMsgContent.getExtraGroupCall() == null) {
            return new Pair<>(false, "");
        }

        if (!isGroup && systemMsgContent.getExtraSingleCall() == null) {
            return new Pair<>(false, "");
        }

        Pair<Boolean, String> result;
        if (isGroup) {
            result = getGroupCallInfo(msgBean, systemMsgContent, isMe);
        } else {
            result = getSingleCallInfo(msgBean, systemMsgContent);
        }

        return result;
    }

    /**
     * History-visibility-on notice, the counterpart of buildCloseHistoryText using
     * chat_open_new_members_can_view_history.
     */
    public static SpannableStringBuilder buildOpenHistoryText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        if (msgBean.getFromRealUid().equals(AppSession.getInstance().getCurrentUser().getUid())) {
            sb.append(StringUtils.getString(R.string.chat_you));
        } else {
            highList.add(msgBean.getFromNickName());
            sb.append(quoteName(msgBean.getFromNickName()));
        }

        content = highlightNames(StringUtils.getString(R.string.chat_open_new_members_can_view_history, sb), highList, isReceiver);

        return content;
    }

    /**
     * The first Pair value is always the card's nickname. isName chooses whether the second is the
     * card name or the avatar, and every value is "" when the message has no card content.
     */
    public static Pair<String, String> getCardInfo(MsgBean msgBean, boolean isName) {
        String cardName = "";
        String nickName = "";
        String avatar = "";
        if (msgBean.getCardMsgContent() != null) {
            cardName = msgBean.getCardMsgContent().getCardName();
            avatar = msgBean.getCardMsgContent().getAvatar();
            nickName = msgBean.getCardMsgContent().getNickName();
        }

        return new Pair<>(nickName, isName ? cardName : avatar);
    }

    /**
     * Red-packet notice with an icon at the front. Display type 239 uses
     * chat_envelope_me_receiver_tips and any other type uses chat_envelope_receiver_me_tips. The
     * sender's nickname is inserted without quotes or highlighting.
     */
    public static SpannableStringBuilder buildEnvelopeText(MsgBean msgBean) {
        SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();

        SpannableStringBuilder content = new SpannableStringBuilder();
        if (systemMsgContent == null) {
            return content;
        }


        // The extra field is compared against "1"; when equal, chat_envelope_receiver_over_tips is
        // appended after the main sentence.
        String type = systemMsgContent.getExtra();

        // placeholder character replaced by the red packet icon below
        content.append(" ");
        if (msgBean.getDisplayType() == 239) {
            content.append(StringUtils.getString(R.string.chat_envelope_me_receiver_tips, msgBean.getFromNickName()));
        } else {
            content.append(StringUtils.getString(R.string.chat_envelope_receiver_me_tips, msgBean.getFromNickName()));
        }

        if ("1".equals(type)) {
            content.append(StringUtils.getString(R.string.chat_envelope_receiver_over_tips));
        }

        // The drawable needs explicit bounds at its intrinsic size before an ImageSpan can measure
        // and draw it. ALIGN_BOTTOM lines its bottom up with the text line's bottom.
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.ic_chat_receive_red_pack);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
        // The span covers only index 0, the leading space appended above, so the icon replaces
        // that character and the sentence text stays readable.
        content.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return content;
    }

    /**
     * Pair of file name and size in bytes from the file content, defaulting to "" and 0 when the
     * message has no file content.
     */
    public static Pair<String, Long> getFileInfo(MsgBean msgBean) {
        String name = "";
        long size = 0;
        if (msgBean.getFileMsgContent() != null) {
            name = msgBean.getFileMsgContent().getFileName();
            size = msgBean.getFileMsgContent().getFileSize();
        }

        return new Pair<>(name, size);
    }

    /**
     * Scheduled-deletion setting notice; there is no isCorrectPos check, and it requires a
     * non-null extra. Extra "0" selects chat_msg_group_schedule_delete_close. Any other value is
     * passed as the second argument of chat_msg_group_schedule_delete_open, after the
     * you-or-sender name.
     */
    public static SpannableStringBuilder buildScheduleDeleteText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        final SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
        if (systemMsgContent == null || systemMsgContent.getExtra() == null) {
            return content;
        }

        List<String> highList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        if (msgBean.getFromRealUid().equals(AppSession.getInstance().getCurrentUser().getUid())) {
            sb.append(StringUtils.getString(R.string.chat_you));
        } else {
            highList.add(msgBean.getFromNickName());
            sb.append(quoteName(msgBean.getFromNickName()));
        }

        final String msgText;
        if (systemMsgContent.getExtra().equals("0")) {
            msgText = StringUtils.getString(R.string.chat_msg_group_schedule_delete_close, sb);
        } else {
            msgText = StringUtils.getString(R.string.chat_msg_group_schedule_delete_open, sb, systemMsgContent.getExtra());
        }

        content = highlightNames(msgText, highList, isReceiver);

        return content;
    }

    /**
     * Builds the title and preview lines for a merge-forward message. Each inner message becomes a
     * "name: preview" line via getQuoteText.
     */
    public static Pair<String, List<String>> getMergeForwardInfo(MsgBean msgBean) {
        String title = "";
        List<String> messageList = new ArrayList<>();
        try {
            MergeForwardMessage mergeForwardMessage = msgBean.getMergeForwardMessage();
            if (mergeForwardMessage != null) {
                title = mergeForwardMessage.getTitle();
                if (mergeForwardMessage.getMsgBeans() != null) {
                    for (MsgBean beanItem : mergeForwardMessage.getMsgBeans()) {
                        messageList.add(getQuoteText(beanItem));
                        // The size check runs after adding, so the loop stops once four lines are
                        // collected. For example, ten inner messages yield four previews.
                        if (messageList.size() > 3) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(title, messageList);
    }

    /**
     * Block notice; text is produced only when isCorrectPos is false. isBlackMe selects
     * chat_single_black_by_self over chat_single_black_by_other, and buildSystemMsgText passes
     * true for type 106 and false for 1061.
     */
    public static SpannableStringBuilder buildSingleBlackText(MsgBean msgBean, boolean isCorrectPos, boolean isBlackMe, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            if (isBlackMe) {
                content.append(StringUtils.getString(R.string.chat_single_black_by_self));
            } else {
                content.append(StringUtils.getString(R.string.chat_single_black_by_other));
            }
        }

        return content;
    }

    /**
     * One-line preview in the form "sender nickname: preview". Types 0 and 10 use getDisplayName
     * with isFrontTag false. Each media type maps to its label string, and unknown types use
     * chat_msg_not_support.
     */
    public static String getQuoteText(MsgBean quoteMessage) {
        String nameText = quoteMessage.getFromNickName();
        String quoteText;
        switch (quoteMessage.getMessageType()) {
            case 0:
            case 10:
                quoteText = getDisplayName(quoteMessage, false);
                break;
            case 1:
                quoteText = StringUtils.getString(R.string.chat_quote_content_image);
                break;
            case 2:
                quoteText = StringUtils.getString(R.string.chat_quote_content_video);
                break;
            case 3:
                quoteText = StringUtils.getString(R.string.chat_quote_content_geo);
                break;
            case 4:
                quoteText = StringUtils.getString(R.string.chat_quote_content_voice);
                break;
            case 5:
                quoteText = StringUtils.getString(R.string.chat_quote_content_file);
                break;
            case 12:
            case 21:
                quoteText = StringUtils.getString(R.string.chat_quote_content_stickers);
                break;
            case 6:
                quoteText = StringUtils.getString(R.string.chat_quote_content_card);
                break;
            case 18:
                quoteText = StringUtils.getString(R.string.chat_quote_content_forward);
                break;
            default:
                quoteText = StringUtils.getString(R.string.chat_msg_not_support);
                break;
        }

        return nameText + ": " + quoteText;
    }

    /**
     * Not-a-friend notice, produced only when isCorrectPos is false. The
     * chat_single_not_friend_click portion is colored, and for received messages it also carries
     * the caller's ClickableSpan.
     */
    public static SpannableStringBuilder buildSingleNotFriendText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver, ClickableSpan clickableSpan) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (isCorrectPos) {
            return content;
        }

        String allMsgText = StringUtils.getString(R.string.chat_single_not_friend);
        String highMsgText = StringUtils.getString(R.string.chat_single_not_friend_click);
        content = highlightText(allMsgText, highMsgText, isReceiver);
        if (!isReceiver) {
            return content;
        }

        if (clickableSpan != null) {
            // The index is recomputed against the full string. A missing substring leaves the text
            // without a click target instead of setting a span at -1.
            int index = allMsgText.indexOf(highMsgText);
            if (index >= 0) {
                content.setSpan(clickableSpan, index, index + highMsgText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return content;
    }

    /**
     * Address from the location content, or "" when the message has none.
     */
    public static String getGeoAddress(MsgBean msgBean) {
        String address = "";
        if (msgBean.getGeoMsgContent() != null) {
            address = msgBean.getGeoMsgContent().getAddress();
        }
        return address;
    }

    /**
     * Disabled-member notice, produced only when isCorrectPos is false; it has no names or spans.
     */
    public static SpannableStringBuilder buildMemberDisabledText(MsgBean msgBean, boolean isCorrectPos, boolean isReceiver) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        if (!isCorrectPos) {
            content.append(StringUtils.getString(R.string.member_user_disabled));
        }

        return content;
    }

    /**
     * Group call text keyed by display type. Mode 0 sets the video flag. For type 504, the current
     * user's side gets the sender nickname plus chat_call_group_new_video or _voice, and the other
     * side gets the pop-menu call label. Type 5041 gives the ended-call string. Any other type
     * returns empty text with the flag still set.
     */
    public static Pair<Boolean, String> getGroupCallInfo(MsgBean msgBean, SystemMsgContent systemMsgContent, boolean isMe) {
        GroupCallNotifyEvent event = systemMsgContent.getExtraGroupCall();
        if (event == null) {
            return new Pair<>(false, "");
        }

        boolean isVideoMode = event.getMode() == 0;
        String msgText = "";
        switch (msgBean.getDisplayType()) {
            case 504:
                if (isMe) {
                    if (isVideoMode) {
                        msgText = msgBean.getFromNickName() + StringUtils.getString(R.string.chat_call_group_new_video);
                    } else {
                        msgText = msgBean.getFromNickName() + StringUtils.getString(R.string.chat_call_group_new_voice);
                    }
                } else {
                    if (isVideoMode) {
                        msgText = StringUtils.getString(R.string.chat_pop_menu_video_call);
                    } else {
                        msgText = StringUtils.getString(R.string.chat_pop_menu_audio_call);
                    }
                }
                break;
            case 5041:
                if (isVideoMode) {
                    msgText = StringUtils.getString(R.string.chat_call_group_discard_video);
                } else {
                    msgText = StringUtils.getString(R.string.chat_call_group_discard_voice);
                }
                break;
        }

        return new Pair<>(isVideoMode, msgText);
    }

    /**
     * Wraps the name in ASCII double quotes. Highlighting searches for the bare name, so the
     * quotes stay uncolored; a null name becomes the text "\"null\"" through string concatenation.
     */
    public static String quoteName(String nickName) {
        return "\"" + nickName + "\"";
    }

    /**
     * Group call text derived from call status instead of display type. Status 1 follows the same
     * isMe rule as type 504 in getGroupCallInfo, status 11 matches 5041, and other statuses give
     * empty text.
     */
    public static Pair<Boolean, String> getBizCallDescription(MsgBean msgBean, BizCallEvent event, boolean isMe) {
        boolean isVideoMode = event.isVideo();

        String msgText = "";
        switch (event.getStatus()) {
            case 1:
                if (isMe) {
                    if (isVideoMode) {
                        msgText = msgBean.getFromNickName() + StringUtils.getString(R.string.chat_call_group_new_video);
                    } else {
                        msgText = msgBean.getFromNickName() + StringUtils.getString(R.string.chat_call_group_new_voice);
                    }
                } else {
                    if (isVideoMode) {
                        msgText = StringUtils.getString(R.string.chat_pop_menu_video_call);
                    } else {
                        msgText = StringUtils.getString(R.string.chat_pop_menu_audio_call);
                    }
                }
                break;
            case 11:
                if (isVideoMode) {
                    msgText = StringUtils.getString(R.string.chat_call_group_discard_video);
                } else {
                    msgText = StringUtils.getString(R.string.chat_call_group_discard_voice);
                }
                break;
        }

        return new Pair<>(isVideoMode, msgText);
    }

    /**
     * Dispatches a message's call event. Group chats go to getBizCallDescription and single chats
     * to getBizCallStatusText, and a missing event yields (false, "").
     */
    public static Pair<Boolean, String> getBizCallInfo(MsgBean msgBean, boolean isGroup, boolean isMe) {
        BizCallEvent event = msgBean.getBizCallEvent();
        if (event == null) {
            return new Pair<>(false, "");
        }

        Pair<Boolean, String> result;
        if (isGroup) {
            result = getBizCallDescription(msgBean, event, isMe);
        } else {
            result = getBizCallStatusText(msgBean, event);
        }

        return result;
    }

    /**
     * One-to-one call ending summary. Only display type 5041 produces text; for other types the
     * mode flag is returned with "". The discard reason picks the wording, and the self/other
     * variant depends on whether the current user sent the message.
     */
    public static Pair<Boolean, String> getSingleCallInfo(MsgBean msgBean, SystemMsgContent systemMsgContent) {
        SingleCallEvent event = systemMsgContent.getExtraSingleCall();
        if (event == null) {
            return new Pair<>(false, "");
        }

        boolean isVideoMode = event.getMode() == 0;
        String msgText = "";
        if (5041 != msgBean.getDisplayType()) {
            return new Pair<>(isVideoMode, msgText);
        }

        // The duration is cast to int before ServerClock.formatDuration formats it.
        String duration = ServerClock.formatDuration((int) event.getDuration());

        switch (event.getDiscard_reason()) {
            case "cancel":
                msgText = msgBean.isMeSend() ? StringUtils.getString(R.string.chat_call_cancel_self) : StringUtils.getString(R.string.chat_call_cancel_other);
                break;

            case "missed":
                msgText = msgBean.isMeSend() ? StringUtils.getString(R.string.chat_call_miss_self) : StringUtils.getString(R.string.chat_call_miss_other);
                break;

            case "refused":
                msgText = msgBean.isMeSend() ? StringUtils.getString(R.string.chat_call_refused_self) : StringUtils.getString(R.string.chat_call_refused_other);
                break;

            case "disconnect":
                // On the sender's side the duration comes first, and on the receiver's side it
                // follows the label with one space. The empty-reason case below uses the same
                // layout.
                if (msgBean.isMeSend()) {
                    msgText = duration + " " + StringUtils.getString(R.string.chat_call_disconnect);
                } else {
                    msgText = StringUtils.getString(R.string.chat_call_disconnect) + " " + duration;
                }
                break;

            case "accept":
                msgText = StringUtils.getString(R.string.chat_call_other_device_accept);
                break;

            // An empty discard reason is reported with chat_call_discard plus the duration.
            // Unrecognised reasons hit the default and leave the text empty.
            case "":
                if (msgBean.isMeSend()) {
                    msgText = duration + " " + StringUtils.getString(R.string.chat_call_discard);
                } else {
                    msgText = StringUtils.getString(R.string.chat_call_discard) + " " + duration;
                }

                break;

            default:
                break;
        }

        return new Pair<>(isVideoMode, msgText);
    }

    /**
     * One-to-one call summary from a status code. Status 1 produces a request label only for
     * received messages. Statuses 3 and 12 share the missed-call wording. Status 5 places the
     * duration around chat_call_discard and status 7 around chat_call_disconnect. Unlisted
     * statuses give empty text.
     */
    public static Pair<Boolean, String> getBizCallStatusText(MsgBean msgBean, BizCallEvent event) {
        boolean isVideoMode = event.isVideo();

        String duration = ServerClock.formatDuration(event.getDuration());

        String msgText = "";
        switch (event.getStatus()) {
            case 1: {
                if (!msgBean.isMeSend()) {
                    if (isVideoMode) {
                        msgText = StringUtils.getString(R.string.chat_call_request_video);
                    } else {
                        msgText = StringUtils.getString(R.string.chat_call_request_voice);
                    }
                }
                break;
            }

            case 2: {
                msgText = msgBean.isMeSend() ? StringUtils.getString(R.string.chat_call_cancel_self) : StringUtils.getString(R.string.chat_call_cancel_other);

                break;
            }

            case 3:
            case 12: {
                msgText = msgBean.isMeSend() ? StringUtils.getString(R.string.chat_call_miss_self) : StringUtils.getString(R.string.chat_call_miss_other);
                break;
            }

            case 4: {
                msgText = msgBean.isMeSend() ? StringUtils.getString(R.string.chat_call_refused_self) : StringUtils.getString(R.string.chat_call_refused_other);
                break;
            }

            case 5: {
                if (msgBean.isMeSend()) {
                    msgText = duration + " " + StringUtils.getString(R.string.chat_call_discard);
                } else {
                    msgText = StringUtils.getString(R.string.chat_call_discard) + " " + duration;
                }
                break;
            }

            case 7: {
                if (msgBean.isMeSend()) {
                    msgText = duration + " " + StringUtils.getString(R.string.chat_call_disconnect);
                } else {
                    msgText = StringUtils.getString(R.string.chat_call_disconnect) + " " + duration;
                }
                break;
            }

            case 8:
                msgText = StringUtils.getString(R.string.chat_call_other_device_accept);
                break;
        }

        return new Pair<>(isVideoMode, msgText);
    }



    public static void replaceAtMentions(SpannableStringBuilder builder, String replaceStr, String oldStr, boolean owner) {
        Pattern pattern = Pattern.compile("\\v(" + Pattern.quote(oldStr) + ")\\v");
        Matcher matcher = pattern.matcher(builder);
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            builder.replace(start, end, "");
            SpannableString spannableString = new SpannableString(replaceStr);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableString);
            if (!owner) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), 0, replaceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.insert(start, spannableStringBuilder);
            // The replacement usually differs in length from the match, so a fresh matcher
            // restarts from the beginning of the modified builder. Replaced occurrences no longer
            // carry the delimiters and are not matched again.
            matcher = pattern.matcher(builder);
        }
    }



    /**
     * Delegates to MsgNameHelper, supplying the localized chat_me string to use when the message
     * belongs to the current user.
     */
    public static String getDisplayName(MsgBean msgBean, boolean isFrontTag) {
        return MsgNameHelper.getDisplayName(msgBean, isFrontTag, StringUtils.getString(R.string.chat_me));
    }

    /**
     * Same as getDisplayName but passes needName through to MsgNameHelper.getDisplayNameWithFlag.
     */
    public static String getDisplayNameWithFlag(MsgBean msgBean, boolean isFrontTag, boolean needName) {
        return MsgNameHelper.getDisplayNameWithFlag(msgBean, isFrontTag, StringUtils.getString(R.string.chat_me), needName);
    }

    public static CharSequence buildTextMessage(MsgBean msgBean, LinkClickListener listener, boolean original) {
        // A null message or missing text content returns an empty builder rather than null.
        if (msgBean == null || msgBean.getTextMsgContent() == null) {
            return new SpannableStringBuilder("");
        }

        TextMsgContent textMsgContent = msgBean.getTextMsgContent();
        if (textMsgContent == null) {
            return msgBean.getContent() + "";
        }

        SpannableStringBuilder spannableStringBuilder;
        if (original) {
            spannableStringBuilder = new SpannableStringBuilder(textMsgContent.getContent());
        } else {
            spannableStringBuilder = new SpannableStringBuilder(textMsgContent.getRealShowContent());
        }

        linkifyUrls(spannableStringBuilder, msgBean, listener);

        if (textMsgContent.getAtUsers() == null || textMsgContent.getAtUsers().isEmpty()) {
            return spannableStringBuilder;
        }

        try {
            // Each mentioned user is replaced in turn. The coloring flag passed on is isMeSend, so
            // mentions are tinted only in messages received from others. An exception stops
            // processing of the remaining mentions but still returns the partly rewritten text.
            for (TextMsgContent.AtUser item : textMsgContent.getAtUsers()) {
                String txt = "@" + item.getNickName();
                if (AppSession.getInstance().getCurrentUser().getUid().equals(item.getUid())) {
                    txt = "@" + StringUtils.getString(R.string.chat_me);
                }
                SpannableString spannableString = new SpannableString(txt);
                SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(spannableString);
                if (!msgBean.isMeSend()) {
                    spannableStringBuilder1.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), 0, txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                replaceAtMentions(spannableStringBuilder, txt, item.getUid(), msgBean.isMeSend());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return spannableStringBuilder;
    }

    /**
     * Medium bubble variant of the image loader, bounded by dimenDp40 as the minimum edge and
     * dimenDp80 as the maximum.
     */
    public static void loadMediumImage(ImageView iv_pic_medium, View rl_pic_medium, String url, float width, float height, boolean isLoadCover) {
        applyImageSize(iv_pic_medium, rl_pic_medium, url, width, height, isLoadCover, dimenDp40, dimenDp80);
    }

    /**
     * Pair of MsgNameHelper's white-name check and the display name fetched with isFrontTag true.
     */
    public static Pair<Boolean, String> getDisplayNameInfo(MsgBean msgBean) {
        boolean isWhiteNameType = MsgNameHelper.isWhiteNameType(msgBean);
        String nameText = getDisplayName(msgBean, true);
        return new Pair<>(isWhiteNameType, nameText);
    }

    /**
     * Large bubble variant of the image loader, bounded by dimenDp100 as the minimum edge and
     * dimenDp225 as the maximum.
     */
    public static void loadLargeImage(ImageView iv_pic_large, View rl_pic_large, String url, float width, float height, boolean isLoadCover) {
        applyImageSize(iv_pic_large, rl_pic_large, url, width, height, isLoadCover, dimenDp100, dimenDp225);
    }

    /**
     * Chooses the image source for a bubble. GIFs always resolve to the full file, local copy
     * first, never a thumbnail. With originSend, only the local then remote thumbnail is
     * considered. Otherwise the order is local thumbnail, local file, non-empty remote thumbnail,
     * then remote file. Only the remote fallbacks can report an unfinished upload, when
     * uploadFileStatus is 1, and remote paths here are not passed through getFullUrl.
     */
    public static Pair<Boolean, String> getImageDisplayPath(MsgBean msgBean, boolean originSend) {
        String path;
        boolean uploadSuccess = true;
        if (PictureMimeType.isUrlHasGif(msgBean.getFilePath())) {
            if (FileUtils.isFileExists(msgBean.getLocalFilePath())) {
                path = msgBean.getLocalFilePath();
            } else {
                path = msgBean.getFilePath();
                if (msgBean.getUploadFileStatus() == 1) {
                    uploadSuccess = false;
                }
            }
        } else if (originSend) {
            if (FileUtils.isFileExists(msgBean.getLocalFileThumbPath())) {
                path = msgBean.getLocalFileThumbPath();
            } else {
                path = msgBean.getThumbPath();
                if (msgBean.getUploadFileStatus() == 1) {
                    uploadSuccess = false;
                }
            }
        } else {
            if (FileUtils.isFileExists(msgBean.getLocalFileThumbPath())) {
                path = msgBean.getLocalFileThumbPath();
            } else if (FileUtils.isFileExists(msgBean.getLocalFilePath())) {
                path = msgBean.getLocalFilePath();
            } else if (!TextUtils.isEmpty(msgBean.getThumbPath())) {
                path = msgBean.getThumbPath();
                if (msgBean.getUploadFileStatus() == 1) {
                    uploadSuccess = false;
                }
            } else {
                path = msgBean.getFilePath();
                if (msgBean.getUploadFileStatus() == 1) {
                    uploadSuccess = false;
                }
            }
        }
        return new Pair<>(uploadSuccess, path);
    }

    /**
     * Prefixes relative paths with the configured base URL. Null or empty input gives "". Any
     * value starting with "http", which includes "https", is returned as is. Otherwise
     * "/img/a.png" becomes the base URL followed directly by "/img/a.png", with no separator
     * added.
     */
    public static String getFullUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else if (!url.startsWith("http")) {
            return AppSettings.getInstance().getBaseUrl() + url;
        } else {
            return url;
        }
    }

    /**
     * Callback for linkifyUrls. It receives the exact matched URL text, which may lack a scheme,
     * such as "example.com/path".
     */
    public interface LinkClickListener {
        void onLinkClick(String link);
    }

}
