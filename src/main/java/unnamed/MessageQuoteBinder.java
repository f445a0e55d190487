package unnamed;

import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageQuoteHolder;

public class MessageQuoteBinder extends BaseMessageBinder {

    public MessageQuoteBinder(int category) {
        super(category);
    }

    @Override
    public void bindView() {
        MessageQuoteHolder quoteHolder;
        if (holder instanceof MessageQuoteHolder) {
            quoteHolder = (MessageQuoteHolder) holder;
            quoteHolder.setContent(getContent(message));
            quoteHolder.setQuote(quoteSource, message.getQuoteID());
            quoteHolder.setTranslateStatus(message.getRealShowTranslateStatus());
            quoteHolder.setStatus(getStatus(message));
        }
    }
}
