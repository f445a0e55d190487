package unnamed;

import android.util.Pair;
import android.widget.TextView;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Message helpers of the chat screens, on top of ChatMsgTextUtils.
 */
public class MsgUtils {

    /**
     * Avatar and user id of the person a message points to: the carried user for a name card,
     * else the sender (the signed-in user for own messages). realUid picks the real sender id
     * over the conversation id.
     */
    public static Pair<String, String> getSenderInfo(MsgBean msg, boolean realUid) {
        if (msg.getCardMsgContent() != null) {
            return new Pair<>(msg.getCardMsgContent().getAvatar(), msg.getCardMsgContent().getUserId());
        }
        if (msg.isMeSend()) {
            return new Pair<>(AppSession.getInstance().getCurrentUser().getAvatar(), CurrentUserUtil.getCurrentUserId());
        }
        return new Pair<>(msg.getFromAvatar(), realUid ? msg.getFromRealUid() : msg.getFromUid());
    }

    /**
     * Shows text followed by suffix, cutting text (keeping its last reserve+1 characters before
     * the suffix) so that the suffix stays visible.
     */
    public static void setEllipsizedText(TextView textView, String text, String suffix, int reserve) {
        textView.setText(text + suffix);
        textView.post(() -> ChatMsgTextUtils.ellipsizeText(textView, text == null ? "" : text, suffix, reserve));
    }

    /**
     * File name and size of a file message.
     */
    public static Pair<String, Long> getFileInfo(MsgBean msg) {
        return ChatMsgTextUtils.getFileInfo(msg);
    }

    /**
     * The download address of a stored file path (relative paths get the server's base URL).
     */
    public static String getFileUrl(String path) {
        return ChatMsgTextUtils.getFullUrl(path);
    }
}
