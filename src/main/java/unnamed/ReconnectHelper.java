/*
 * All three methods share one lock on attempts, and nextDelay both reads and advances it.
 */
package unnamed;

/**
 * Back-off of the IM connection's reconnect attempts: 1 s, then doubling up to 30 s. A successful
 * handshake resets it.
 */
public class ReconnectHelper {

    private static final long FIRST_DELAY = 1000L;
    private static final long MAX_DELAY = 30 * 1000L;

    private int attempts;

    public synchronized void reset() {
        attempts = 0;
    }

    /** The wait before the next attempt; each call counts one attempt. */
    public synchronized long nextDelay() {
        // The shift is capped at 5, so delays run 1, 2, 4, 8 and 16 s, then 32 s clipped to 30 s;
        // the cap also stops the shift from overflowing.
        long delay = Math.min(MAX_DELAY, FIRST_DELAY << Math.min(attempts, 5));
        attempts++;
        return delay;
    }

    public synchronized int getAttempts() {
        return attempts;
    }
}
