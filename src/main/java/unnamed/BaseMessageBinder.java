/*
 * Base for per-kind message binders: subclasses implement bindView from the public holder, message
 * and quoteSource fields, and may override the default text and send status.
 */
package unnamed;

import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Binds one message to the row holder of its kind; the adapter sets holder and message, then
 * calls bindView. A quoting message also gets the message it quotes (quoteSource, null when
 * it is not stored here).
 */
public abstract class BaseMessageBinder {

    /**
     * The position is fixed at construction, while holder and message are reassigned for each
     * bind.
     */
    public final int position;
    public BaseMessageHolder holder;
    public MsgBean message;
    public MsgBean quoteSource;

    public BaseMessageBinder(int position) {
        this.position = position;
    }

    public abstract void bindView();

    public CharSequence getContent(MsgBean msg) {
        return ChatMsgTextUtils.buildTextMessage(msg, null, false);
    }

    public int getStatus(MsgBean msg) {
        return msg.getSendStatus();
    }
}
