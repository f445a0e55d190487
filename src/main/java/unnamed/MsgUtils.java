/*
 * Static chat-screen helpers. Sender info and the layout wait for ellipsizing are done here, and
 * the rest is passed to ChatMsgTextUtils.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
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
        // The name card is checked first, so its carried user is returned even for the user's own
        // messages.
        if (msg.getCardMsgContent() != null) {
            return new Pair<>(msg.getCardMsgContent().getAvatar(), msg.getCardMsgContent().getUserId());
        }
        // Own messages take the signed-in user's avatar and id instead of the message's from
        // fields.
        if (msg.isMeSend()) {
            return new Pair<>(AppSession.getInstance().getCurrentUser().getAvatar(), CurrentUserUtil.getCurrentUserId());
        }
        // With realUid false the result is fromUid, the conversation id.
        return new Pair<>(msg.getFromAvatar(), realUid ? msg.getFromRealUid() : msg.getFromUid());
    }

    /**
     * Shows text followed by suffix, cutting text (keeping its last reserve+1 characters before
     * the suffix) so that the suffix stays visible.
     */
    public static void setEllipsizedText(TextView textView, String text, String suffix, int reserve) {
        // The full text is shown first, so the view has content while the fit waits.
        textView.setText(text + suffix);
        Runnable fit = () -> ChatMsgTextUtils.ellipsizeText(textView, text == null ? "" : text, suffix, reserve);
        // With no layout pending the current width is final, so the fit runs on the next
        // message-loop pass.
        if (!textView.isLayoutRequested()) {
            textView.post(fit);
            return;
        }
        // a view sized by its text knows the new width only once it is laid out again
        textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself before running, so the fit happens once and not on
                // every later layout.
                v.removeOnLayoutChangeListener(this);
                fit.run();
            }
        });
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
