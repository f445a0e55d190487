/*
 * Fire-and-forget request that posts the user's id, the tag kind and the tags, turned into a list,
 * to the tag endpoint.
 */
package unnamed;

/**
 * Adds tags (hashtags) of a kind to the user on the server; nothing is told of the result.
 */
public class BatchTagTask extends SdkTask {

    private final String type;
    private final String[] tags;

    public BatchTagTask(String type, String[] tags) {
        this.type = type;
        this.tags = tags;
    }

    @Override
    public void run() {
        try {
            post(new SdkRequest(SdkApiPath.tag).with("userId", userId()).with("type", type)
                    .with("tags", java.util.Arrays.asList(tags)), Object.class);
        } catch (Exception e) {
            // Any thrown error ends in a log line only, and run returns normally either way.
            Logger.error("batch tag failed: " + e);
        }
    }
}
