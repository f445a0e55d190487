/*
 * Callback of an open chat that receives history pages, a completion signal, and newer messages
 * with the next server page number.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * The open chat's receiver of history pages, called on the main thread. refresh tells a newest
 * page from an older one; onPage carries messages newer than those shown, with the next server
 * page number.
 */
public interface MessageCallback {

    void onMessages(List<MsgBean> messages, boolean refresh);

    void onFinished();

    void onPage(List<MsgBean> messages, int pageNumber);
}
