/*
 * Static helpers that read what a message shows. The text comes from its TextMsgContent, and file
 * name and size are delegated to ChatMsgTextUtils.
 */
package unnamed;

import android.util.Pair;

import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.TextMsgContent;

/**
 * Reads the shown content of a message: the text of a text or at message, the name and size of a
 * file message.
 */
public final class MessageContentUtils {

    /**
     * Private constructor: the class only holds static helpers.
     */
    private MessageContentUtils() {
    }

    /**
     * The text of a text or at message, its translation first when withTranslate is set; "" for
     * other messages.
     */
    public static String getText(MsgBean msgBean, boolean withTranslate) {
        // A null message and a message without text content both give "".
        TextMsgContent content = msgBean == null ? null : msgBean.getTextMsgContent();
        if (content == null) {
            return "";
        }
        if (withTranslate) {
            // With withTranslate the translation-aware getRealShowContent is returned as it comes,
            // without the null-to-"" guard below.
            return content.getRealShowContent();
        }
        // The plain text has null turned into "".
        return content.getContent() == null ? "" : content.getContent();
    }

    /** The file's name and size; "" and 0 without file content. */
    public static Pair<String, Long> getFileInfo(MsgBean msgBean) {
        // Passed straight through to ChatMsgTextUtils.getFileInfo.
        return ChatMsgTextUtils.getFileInfo(msgBean);
    }
}
