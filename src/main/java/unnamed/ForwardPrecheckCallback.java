/*
 * Two exits for a forward precheck: the list of refused targets, or a failure code with its
 * message.
 */
package unnamed;

import com.lanmetix.imsdk.http.api.MessageForwardPreCheckApi;

import java.util.List;

/**
 * Result of asking whether messages may be forwarded: the targets that can't take them (empty
 * when all can), or a failure of the request.
 */
public interface ForwardPrecheckCallback {

    void onPrecheckResult(List<MessageForwardPreCheckApi.Response> data);

    void onFail(int code, String message);
}
