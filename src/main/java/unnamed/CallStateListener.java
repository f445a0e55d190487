package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * The call module as the IM session sees it: what AppSession hands call signalling to. The home
 * screen registers the call ability's listener here.
 */
public interface CallStateListener {

    /** A call message (type 20) received and stored, on the main thread. */
    void onCallEvent(MsgBean msg);
}
