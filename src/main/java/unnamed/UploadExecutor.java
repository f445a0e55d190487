/*
 * Each instance tracks the UploadTaskItems it started, so cancel reaches only its own upload. The
 * fixed pool of four threads is shared by every instance.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the requests of one direct upload on a pool that all direct uploads share.
 */
public class UploadExecutor {

    private static final ExecutorService POOL = Executors.newFixedThreadPool(4);

    /**
     * Copy-on-write lets cancel iterate over the items while another thread adds to them.
     */
    private final List<UploadTaskItem> items = new CopyOnWriteArrayList<>();

    public void execute(UploadTaskItem item) {
        items.add(item);
        POOL.execute(item);
    }

    /**
     * Ends this upload's requests without telling their listeners: waiting ones when they come up,
     * running ones at their next write.
     */
    public void cancel() {
        for (UploadTaskItem item : items) {
            item.cancel();
        }
    }
}
