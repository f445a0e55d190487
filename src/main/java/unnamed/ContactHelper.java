/*
 * Deletes the user's stored last-sync time from SPUtils, then starts DataSyncHelper.sync(). The
 * order matters: the sync starts with the key already gone.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * Forgets the contact-list sync cursor of a user, so the next sync fetches the whole list again.
 */
public class ContactHelper {

    public static void clearContact(String myUid) {
        SPUtils.getInstance().remove("ContactList_lastSyncTime_" + myUid);
        DataSyncHelper.sync();
    }
}
