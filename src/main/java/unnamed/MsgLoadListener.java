/*
 * Callbacks for one chat load: message batches, an end signal, and onMessagesChanged with the list
 * and an offset after a server page.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * Results of loading one chat's messages: a batch (noMore: it is the whole list), the end of loading, or the list after a server page.
 */
public interface MsgLoadListener {

    void onLoaded(List<MsgBean> list, boolean noMore);

    void onComplete();

    void onMessagesChanged(List<MsgBean> list, int offset);
}
