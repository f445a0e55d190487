/*
 * Read-only value holder for one row of the connection check list. It offers only getters and no
 * setters, so its values come from whatever builds the object.
 */
package unnamed;

/**
 * One row of the connection check list: an interface address, its protocol ("1" tcp, "2" http),
 * the code it answered with and the server's message.
 */
public class ConnectErrorInfo {
    private boolean normal;
    private String url;
    private String protocol;
    private int code;
    private String serverMsg;
    private String traceId;

    public boolean isNormal() {
        return normal;
    }

    public String getUrl() {
        return url;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getCode() {
        return code;
    }

    public String getServerMsg() {
        return serverMsg;
    }

    public String getTraceId() {
        return traceId;
    }
}
