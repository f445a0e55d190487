/*
 * Implemented by code that follows a message's file upload; each call carries the message along
 * with both byte counts.
 */
package unnamed;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Progress of a message's file upload: bytes of the item and bytes sent so far.
 */
public interface MediaListener {

    void onProgress(MsgBean msg, long itemOffset, long uploadedBytes);
}
