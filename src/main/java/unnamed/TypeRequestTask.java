/*
 * Builds the one SdkRequest that ResultRequestTask sends, with type as dialogType alongside the
 * signed-in userId.
 */
package unnamed;

/**
 * Marks every message of all conversations of one dialog type read on the server.
 */
public class TypeRequestTask extends ResultRequestTask {

    private final String type;

    public TypeRequestTask(String type, ResultCallback callback) {
        super(callback);
        this.type = type;
    }

    @Override
    protected Object request() {
        return new SdkRequest("/biz/message/readAllMessage").with("userId", userId()).with("dialogType", type);
    }
}
