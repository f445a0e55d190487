/*
 * Wraps a Handler on the main looper so callbacks posted from any thread run there in posting
 * order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the SDK's listener callbacks one after another on the main thread, where the screens they
 * update live.
 */
public class MessageLooper {

    /**
     * Bound to the main looper when the object is created, whichever thread creates it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        // Runs after about delayMillis, still on the main thread.
        handler.postDelayed(runnable, delayMillis);
    }
}
