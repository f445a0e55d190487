package unnamed;

import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Binds one message to the row holder of its kind; the adapter sets holder and message, then
 * calls bind.
 */
public abstract class BaseMessageBinder {

    public final int position;
    public BaseMessageHolder holder;
    public MsgBean message;

    public BaseMessageBinder(int position) {
        this.position = position;
    }

    public abstract void bind();
}
