/*
 * Pulls the user's friend list from the server and mirrors it into the local contact store. Every
 * returned subset is saved, each of its contacts gets generatePy run and is saved, and any stored
 * contact whose uid was not returned is removed. Then the sync time is recorded and an event bus
 * message is posted. Without a logged-in uid nothing happens, and a failed request only writes a
 * log line.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.imsdk.contact.api.FriendListSyncApi;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.contact.model.SubsetEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Entry point for syncing the logged-in user's data with the server. Called after the IM session
 * connects, when the server asks for a sync, and after the boot config is refreshed.
 */
public class DataSyncHelper {

    /**
     * Fetches the user's friend list (subsets with their contacts) and stores it in
     * ContactRepository; contacts no longer in it are removed. The time of the sync is kept under
     * "ContactList_lastSyncTime_" + uid, which ConversationFragment reads, and "updateSubsetList"
     * tells the contact lists to redraw.
     */
    public static void sync() {
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        if (login == null || TextUtils.isEmpty(login.getUserUID())) {
            return;
        }
        // Captured before the request, so the callback stores under the uid that started the sync
        // even if the login changes meanwhile.
        String myUid = login.getUserUID();
        HttpRequests.post(new FriendListSyncApi().setUserUid(myUid),
                new HttpCallback<HttpData<List<SubsetEntity>>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<List<SubsetEntity>> result) {
                        // A null data field leaves everything as it was; an empty list, however,
                        // reaches the removal pass below and removes every stored contact.
                        if (result.getData() == null) {
                            return;
                        }
                        ContactRepository repository = ContactRepository.getInstance();
                        // Uids seen anywhere in this response; a contact listed in two subsets
                        // counts once.
                        Set<String> kept = new HashSet<>();
                        for (SubsetEntity subset : result.getData()) {
                            List<ContactEntity> contacts = subset.getContactList();
                            // The subset is saved even when it has no contact list.
                            repository.saveSubset(myUid, subset);
                            if (contacts == null) {
                                continue;
                            }
                            for (ContactEntity contact : contacts) {
                                // generatePy runs before saving, so whatever it sets is stored
                                // with the contact.
                                contact.generatePy();
                                repository.saveContact(myUid, contact);
                                kept.add(contact.getFriendUserUID());
                            }
                        }
                        // Removal runs after all saves and checks what the store holds now, so
                        // only contacts missing from every subset go.
                        for (ContactEntity contact : repository.getContacts(myUid)) {
                            if (!kept.contains(contact.getFriendUserUID())) {
                                repository.removeContact(myUid, contact.getFriendUserUID());
                            }
                        }
                        // Stored as a string of ServerClock milliseconds.
                        SPUtils.getInstance().put("ContactList_lastSyncTime_" + myUid, String.valueOf(ServerClock.currentTimeMillis()));
                        // The empty value carries nothing; the message name alone tells observers
                        // to reload.
                        EventBus.getInstance().with("updateSubsetList").setValue("");
                    }

                    @Override
                    public void onFail(Exception e) {
                        Logger.error("contact list sync failed: " + e);
                    }
                });
    }
}
