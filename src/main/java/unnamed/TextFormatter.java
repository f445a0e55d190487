package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.TextMsgContent;

/**
 * Plain text of a text or at message. A mention sits in the stored content as the user id between
 * two vertical tabs; in plain text it becomes "@" and the nickname.
 */
public class TextFormatter {

    /**
     * @param translated the shown text (translation when there is one) instead of the original
     * @param selfName   name written for a mention of the signed-in user; null keeps the nickname
     * @param plain      replace the mention marks; false leaves them as stored
     */
    public static String formatText(MsgBean msgBean, boolean translated, String selfName, boolean plain) {
        TextMsgContent textMsgContent = msgBean.getTextMsgContent();
        if (textMsgContent == null) {
            textMsgContent = TextMsgContent.from(msgBean.getContent());
        }
        String text = translated ? textMsgContent.getRealShowContent() : textMsgContent.getContent();
        if (text == null) {
            return "";
        }
        if (!plain) {
            return text;
        }
        String selfUid = AppSession.getInstance().getUserInfo().getUserId();
        for (TextMsgContent.AtUser atUser : textMsgContent.getAtUsers()) {
            String name = !TextUtils.isEmpty(selfName) && atUser.getUid().equals(selfUid) ? selfName : atUser.getNickName();
            text = text.replace("\u000B" + atUser.getUid() + "\u000B", "@" + name);
        }
        return text;
    }
}
