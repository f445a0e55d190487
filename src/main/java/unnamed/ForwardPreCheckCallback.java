/*
 * Callback of ForwardPreCheckTask. onPrecheckResult always gets a non-null list. onFail gets 1401
 * for no reply, 1402 for an exception, or the server's own code.
 */
package unnamed;

import com.lanmetix.imsdk.http.api.MessageForwardPreCheckApi;

import java.util.List;

/**
 * The server's answer to a forward precheck: the conversations the messages may not go to (an
 * empty list when all may).
 */
public interface ForwardPreCheckCallback {

    void onPrecheckResult(List<MessageForwardPreCheckApi.Response> data);

    void onFail(int code, String message);
}
