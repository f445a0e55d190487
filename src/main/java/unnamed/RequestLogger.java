/*
 * Every public logging method formats one line and passes it to add. add timestamps the line,
 * writes it to logcat and appends it to logs, and also to recentLogs for failures; append trims
 * each list from the front under the list's own lock. Tracker and AddressStore are inner classes,
 * so their records go through the same add. AddressStore also persists addresses through SPUtils.
 */
package unnamed;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * In-memory journal of request failures, connection reports and upload errors, oldest first.
 * getLogs holds every entry (at most 200), getRecentLogs only the failures (at most 50); both are
 * live synchronized lists, so callers copy them before iterating.
 */
public class RequestLogger {
    private static final String TAG = "RequestLogger";
    private static final int MAX_LOGS = 200;
    private static final int MAX_RECENT = 50;

    private static final RequestLogger INSTANCE = new RequestLogger();

    /**
     * LinkedList makes dropping the oldest entry at index 0 cheap.
     */
    private final List<String> logs = Collections.synchronizedList(new LinkedList<>());
    private final List<String> recentLogs = Collections.synchronizedList(new LinkedList<>());
    private final Tracker tracker = new Tracker();
    private final AddressStore addressStore = new AddressStore();

    public static RequestLogger getInstance() {
        return INSTANCE;
    }

    public List<String> getLogs() {
        return logs;
    }

    public List<String> getRecentLogs() {
        return recentLogs;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public AddressStore getAddressStore() {
        return addressStore;
    }

    /**
     * result is the error text or the response summary of the failed request.
     */
    public void logRequest(String url, String method, String params, String traceId, String result, Throwable e) {
        add(true, "request " + method + " " + url + ", traceId= " + traceId + ", params= " + params
                + ", result= " + result + (e != null ? ", exception= " + e : ""));
    }

    public void reportConnectFailure(String serverId, String exception, String errorMessage, String errorCode, String userId) {
        add(true, "connect failed, serverId= " + serverId + ", code= " + errorCode + ", message= " + errorMessage
                + ", userId= " + userId + ", exception= " + exception);
    }

    public void reportConnectSuccess(String serverId, String bootInfo, String errorCode, String userId) {
        // A success goes to logs only, never to recentLogs.
        add(false, "connect success, serverId= " + serverId + ", code= " + errorCode + ", userId= " + userId
                + ", bootInfo= " + bootInfo);
    }

    public void logError(String tag, String message, Throwable e) {
        add(true, "[" + tag + "] " + message + (e != null ? ", exception= " + Log.getStackTraceString(e) : ""));
    }

    public void recordMessageUpload(String targetId, Object message, String desc, String errorId, Throwable e) {
        add(true, "message upload failed, targetId= " + targetId + ", id= " + errorId + ", desc= " + desc
                + ", message= " + message + (e != null ? ", exception= " + e : ""));
    }

    private void add(boolean failure, String text) {
        // A new SimpleDateFormat is made per call because that class is not thread-safe and add
        // may run on several threads at once.
        String entry = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date())
                + " " + text;
        Log.d(TAG, entry);
        append(logs, entry, MAX_LOGS);
        if (failure) {
            append(recentLogs, entry, MAX_RECENT);
        }
    }

    private static void append(List<String> list, String entry, int max) {
        // Holding the synchronized list's own monitor makes the add and the trim one step, so a
        // reader copying under the same lock never sees more than max entries.
        synchronized (list) {
            list.add(entry);
            // One add overflows by at most one, so the 201st entry removes the oldest and leaves
            // 200.
            while (list.size() > max) {
                list.remove(0);
            }
        }
    }

    /**
     * Journals which server id was entered and whether it was a direct connection.
     */
    public class Tracker {
        public void record(String serverId, boolean directConnect) {
            add(false, "server selected, serverId= " + serverId + ", directConnect= " + directConnect);
        }
    }

    /**
     * Keeps the addresses entered on the server settings screen, newest first, at most ten, in
     * SPUtils under "request_logger_addresses" (one per line).
     */
    public class AddressStore {
        private static final String KEY = "request_logger_addresses";

        public void saveAddress(String address, boolean directConnect) {
            List<String> addresses = new ArrayList<>();
            // Empty pieces are skipped, and an earlier copy of address is dropped so that address
            // moves to the front instead of appearing twice.
            for (String saved : SPUtils.getInstance().getString(KEY, "").split("\n")) {
                if (!saved.isEmpty() && !saved.equals(address)) {
                    addresses.add(saved);
                }
            }
            addresses.add(0, address);
            // Trims from the end, so with ten saved and a new address the oldest is dropped;
            // re-saving an existing address keeps the count unchanged.
            while (addresses.size() > 10) {
                addresses.remove(addresses.size() - 1);
            }
            SPUtils.getInstance().put(KEY, String.join("\n", addresses));
            // The journal entry goes to logs only; directConnect is recorded there but not
            // persisted.
            add(false, "address saved, address= " + address + ", directConnect= " + directConnect);
        }
    }
}
