package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.TextMsgContent;

/**
 * The plain text shown for a text message (in quotes, notices and lists): mentions, stored as
 * the uid between two \v characters, become "@name", or "@" and meLabel for the signed-in user.
 */
public class MsgNameHelper {

    /**
     * isFrontTag picks the text as shown (the translation when there is one) over the original.
     */
    public static String getDisplayName(MsgBean msg, boolean isFrontTag, String meLabel) {
        if (msg == null || msg.getTextMsgContent() == null) {
            return "";
        }
        TextMsgContent text = msg.getTextMsgContent();
        String content = isFrontTag ? text.getRealShowContent() : text.getContent();
        if (content == null) {
            return "";
        }
        String me = AppSession.getInstance().getCurrentUser().getUid();
        for (TextMsgContent.AtUser at : text.getAtUsers()) {
            String name = at.getUid() != null && at.getUid().equals(me) ? meLabel : at.getNickName();
            content = content.replace("\u000B" + at.getUid() + "\u000B", "@" + name);
        }
        return content;
    }

    /**
     * Same as getDisplayName, with needName the sender's name in front ("name: text").
     */
    public static String getDisplayNameWithFlag(MsgBean msg, boolean isFrontTag, String meLabel, boolean needName) {
        String text = getDisplayName(msg, isFrontTag, meLabel);
        if (!needName || msg == null) {
            return text;
        }
        String name = msg.isMeSend() ? meLabel
                : (TextUtils.isEmpty(msg.getFromRealName()) ? msg.getFromNickName() : msg.getFromRealName());
        return name + ": " + text;
    }

    /**
     * Whether the message mentions the signed-in user or everyone ("-1").
     */
    public static boolean isWhiteNameType(MsgBean msg) {
        if (msg == null || msg.getTextMsgContent() == null) {
            return false;
        }
        String me = AppSession.getInstance().getCurrentUser().getUid();
        for (TextMsgContent.AtUser at : msg.getTextMsgContent().getAtUsers()) {
            if ("-1".equals(at.getUid()) || (at.getUid() != null && at.getUid().equals(me))) {
                return true;
            }
        }
        return false;
    }
}
