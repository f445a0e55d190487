/*
 * Both debug entries go through report, which logs via Logger and shows a toast naming the test
 * that was asked for.
 */
package unnamed;

/**
 * The about screen's debug entries for the live module. LiveKit is not part of this build, so a
 * test only records that it was asked for and says so.
 */
public final class LiveTestHelper {

    private static final LiveTestHelper INSTANCE = new LiveTestHelper();

    public static LiveTestHelper getInstance() {
        return INSTANCE;
    }

    public void startPublishTest() {
        report("live publish test");
    }

    public void startWatchTest(String roomId) {
        // roomId is only placed in the text, so a null room shows as "null".
        report("live watch test, room " + roomId);
    }

    private void report(String test) {
        Logger.log(test + ": the live module is not in this build");
        ToastUtils2.show(test + ": live module not available");
    }
}
