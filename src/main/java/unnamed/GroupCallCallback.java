/*
 * Two exits for a group-call query: the event, whose concrete type follows isOld, or a code with
 * message.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.call.ICallEvent;

/**
 * The group's running call. isOld tells the model: true gives a BizCallEvent, false a
 * GroupCallNotifyEvent; result is null when no call runs.
 */
public interface GroupCallCallback {

    void onCallInfo(boolean isOld, ICallEvent result);

    void onFail(int code, String msg);
}
