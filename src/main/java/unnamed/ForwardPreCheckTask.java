/*
 * Posts the forward precheck (user id, message count, target conversations) and parses the reply
 * as a list of responses. There are three outcomes: a successful reply, a missing or refused
 * reply, or an exception. Each is handed to the callback through onMain.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.MessageForwardPreCheckApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server whether messageCount messages may be forwarded to the conversations given.
 */
public class ForwardPreCheckTask extends SdkTask {

    private final List<MessageForwardPreCheckApi.Body> bodies;
    private final int messageCount;
    private final ForwardPreCheckCallback callback;

    public ForwardPreCheckTask(List<MessageForwardPreCheckApi.Body> bodies, int messageCount, ForwardPreCheckCallback callback) {
        this.bodies = bodies;
        this.messageCount = messageCount;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The anonymous TypeToken subclass keeps the generic List element type for Gson, which
            // a plain List.class would lose.
            HttpData<List<MessageForwardPreCheckApi.Response>> data = post(new MessageForwardPreCheckApi()
                            .setUserId(userId()).setMessageCount(messageCount).setDialogList(bodies),
                    new TypeToken<List<MessageForwardPreCheckApi.Response>>() {
                    }.getType());
            if (data != null && data.isSuccess()) {
                // A successful reply without data still yields an empty list, which means every
                // target may take the messages.
                List<MessageForwardPreCheckApi.Response> list = data.getData() == null ? new ArrayList<>() : data.getData();
                onMain(() -> callback.onPrecheckResult(list));
            } else {
                // A null reply becomes 1401 with the network error text; otherwise the server's
                // code and message pass through unchanged.
                int code = data == null ? 1401 : data.getCode();
                String message = data == null ? networkError() : data.getMessage();
                onMain(() -> callback.onFail(code, message));
            }
        } catch (Exception e) {
            onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
        }
    }
}
