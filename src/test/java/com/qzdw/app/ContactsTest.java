/*
 * Drives the Contacts tab end to end under Robolectric, against a Backend that is started before
 * each test with three accounts and stopped after it. Each test logs in as alice through
 * contactsOfAlice, works the screens through the Screens helpers, and checks two things: what the
 * views show, and what the backend recorded or pushed to bob's ImClient connection. The private
 * helpers find the FriendFragment, walk a view tree for the first view of a type, pick a
 * RecyclerView row by its text, and skip non-server messages on an IM connection. Screens.next and
 * Screens.nextIntent take what the previous click started, so every click must come before its
 * matching next call.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmetix.base.activity.complain.ComplainActivity;
import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.fragment.MineFragment;
import com.lanmetix.im.mine.activity.BlackListActivity;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.activity.ContactDetailActivity;
import com.lanmetix.imsdk.contact.activity.FriendManageActivity;
import com.lanmetix.imsdk.contact.activity.GroupContactActivity;
import com.lanmetix.imsdk.contact.activity.NewFriendActivity;
import com.lanmetix.imsdk.contact.activity.SearchActivity;
import com.lanmetix.imsdk.contact.activity.SearchFriendActivity;
import com.lanmetix.imsdk.contact.fragment.FriendFragment;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.backend.Backend;
import standin.backend.ImClient;

/** The Contacts tab and what it opens: friends, requests, friend settings, blacklist, group members, complaints. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactsTest {
    /**
     * A new one is started before every test and stopped after it, so accounts, friendships and
     * messages are set up again in each test.
     */
    private Backend backend;
    /**
     * These hold user ids (userUid), not login names: the screens show login names such as
     * bobby02, while backend calls, intent extras and message fields take these ids.
     */
    private String alice;
    private String bob;
    private String carol;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // All three accounts are added with the same first argument 1. Only alice logs in through
        // the UI; bob and carol act through backend calls or an ImClient.
        alice = backend.addAccount(1, "alice01", "secret1").userUid;
        bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        carol = backend.addAccount(1, "carol03", "secret3").userUid;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs in as alice and opens the Contacts tab. */
    private MainActivity contactsOfAlice() throws InterruptedException {
        // The settle pauses give the main screen time to load after login, and the Contacts tab
        // time to load after the click.
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        // The tab label comes from the app module's R, not the contact module's R imported above,
        // hence the full name.
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_friend));
        Screens.settle(1000);
        return main;
    }

    /**
     * Picks the live FriendFragment among the main screen's fragments. get() throws if none is
     * attached, so call this only after contactsOfAlice has opened the tab.
     */
    private static FriendFragment friends(MainActivity main) {
        return (FriendFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FriendFragment).findFirst().get();
    }

    /** From the Contacts tab: the friend's card, then their friend settings. */
    private static FriendManageActivity manage(MainActivity main, String name) throws InterruptedException {
        // The name must be in the contact list before it can be clicked. Each screen is then taken
        // with Screens.next right after the click that opens it.
        Screens.waitFor(name + " in the contacts", () -> Screens.texts(main).contains(name));
        Screens.click(main, name);
        ContactDetailActivity detail = Screens.next(ContactDetailActivity.class);
        Screens.click(detail, detail.getString(R.string.contact_friend_manage));
        FriendManageActivity manage = Screens.next(FriendManageActivity.class);
        Screens.settle(1000);
        return manage;
    }

    /**
     * Each read waits up to 30000 ms. Messages that are not server messages, such as chat
     * messages, are skipped. Returns null as soon as a read gives null, so callers must check
     * before using the result.
     */
    private static IMServerMessage nextServerMessage(ImClient client) throws InterruptedException {
        IMMessage m;
        while ((m = Screens.next(client, 30000)) != null) {
            if (m.getDataType() == IMMessage.DataType.IMServerMessage) {
                return m.getServerMessage();
            }
        }
        return null;
    }

    /** The first view of this type in the tree. */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A row's child view of a RecyclerView, by the row's text. */
    private static View rowChild(RecyclerView list, String rowText, int childId) {
        // Only rows currently attached to the RecyclerView are searched, so a row scrolled out of
        // view is not found. The first row whose texts contain rowText wins, and findViewById
        // gives null if that row lacks childId.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screens.texts(row).contains(rowText)) {
                return row.findViewById(childId);
            }
        }
        // Fails the test with the missing row text named, rather than returning null.
        throw new AssertionError("no row shows " + rowText);
    }

    @Test
    public void friendsListOpensTheFriendsCardAndChat() throws Exception {
        // Both friendships exist before login, so the contact list shows them as soon as it loads.
        backend.makeFriends(alice, bob);
        backend.makeFriends(alice, carol);
        MainActivity main = contactsOfAlice();
        Screens.print(main, "contacts");
        List<String> texts = Screens.texts(main);
        // The default group header shows its member count in parentheses: two friends give the
        // group name followed by " (2)".
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.contact_subset_default_name) + " (2)"));
        assertTrue(texts.toString(), texts.contains("bobby02") && texts.contains("carol03"));

        // the search box finds friends by name
        friends(main).binding.fragmentContactSearchEdt.performClick();
        SearchActivity search = Screens.next(SearchActivity.class);
        // The query field is the first EditText on the search screen. "bob" must match bobby02 and
        // not carol03.
        first(search.getWindow().getDecorView(), EditText.class).setText("bob");
        Screens.waitFor("bob found", () -> Screens.texts(search).contains("bobby02"));
        assertTrue(Screens.texts(search).contains("bobby02"));
        assertFalse(Screens.texts(search).contains("carol03"));

        Screens.click(main, "bobby02");
        ContactDetailActivity detail = Screens.next(ContactDetailActivity.class);
        Screens.click(detail, detail.getString(R.string.contact_send_message));
        // The chat screen is addressed by bob's uid in the chatId extra, not by his login name.
        Intent chat = Screens.nextIntent();
        assertEquals(SingleChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob, chat.getStringExtra("chatId"));
    }

    @Test
    public void searchAndAddSendsTheRequestWithItsMessageAndItsAcceptanceShows() throws Exception {
        // bob's own IM connection lets the test read the friend invite pushed to him;
        // try-with-resources closes it when the test ends.
        try (ImClient bobIm = backend.imClient(bob)) {
            MainActivity main = contactsOfAlice();
            friends(main).binding.titleRightIcon.performClick();
            SearchFriendActivity search = Screens.next(SearchFriendActivity.class);

            // a request to oneself is refused before it is sent
            search.accountInput.setText("alice01");
            Screens.click(search, search.getString(R.string.contact_search_add_friend));
            // past the button's debouncing
            Screens.settle(1200);
            // The refusal is only a toast, so waitFor polls until the latest toast text matches.
            Screens.waitFor("the refusal", () -> search.getString(R.string.contact_search_user_is_me).equals(ShadowToast.getTextOfLatestToast()));

            // bob is found by login name. The reason typed here must arrive unchanged in the
            // invite's reason field.
            search.accountInput.setText("bobby02");
            search.reasonInput.setText("hi bob, it's alice");
            Screens.click(search, search.getString(R.string.contact_search_add_friend));
            Screens.settle(1000);
            // The first server message bob receives must be the invite. It carries alice's uid,
            // the reason, and a hash key that the backend needs to answer it.
            IMServerMessage invite = nextServerMessage(bobIm);
            assertNotNull(invite);
            assertEquals(alice, invite.getFriendInviteMessage().getUid());
            assertEquals("hi bob, it's alice", invite.getFriendInviteMessage().getReason());
            // The search screen finishes itself once the request is sent.
            Screens.waitFor("the search closed", search::isFinishing);

            // bob accepts: alice's contact list takes him
            backend.answerFriendRequest(bob, invite.getFriendInviteMessage().getHashKey(), true);
            // The test triggers no reload itself, so this passes only if bob's acceptance reaches
            // alice's app and updates the contact list.
            Screens.waitFor("bob in the contacts", () -> Screens.texts(main).contains("bobby02"));
        }
    }

    @Test
    public void newFriendRequestsShowABadgeAndAreAcceptedOrRefused() throws Exception {
        try (ImClient bobIm = backend.imClient(bob)) {
            // one request waits for alice's login, one comes while she is online
            backend.requestFriend(bob, alice, "hello");
            MainActivity main = contactsOfAlice();
            backend.requestFriend(carol, alice, "hey");
            // Both requests count toward the badge, giving "2": one was loaded at login and one
            // was pushed while alice was online. carol's arrives asynchronously, hence the
            // polling.
            Screens.waitFor("two requests", () -> "2".equals(friends(main).newFriendCountView.getText().toString()));

            Screens.click(main, main.getString(R.string.contact_new_friend));
            NewFriendActivity requests = Screens.next(NewFriendActivity.class);
            Screens.waitFor("the requests", () -> Screens.texts(requests).containsAll(List.of("bobby02", "carol03")));
            Screens.print(requests, "new_friends");
            // the title bar of the other screens: the title and a back button
            assertEquals(requests.getString(R.string.contact_new_friend), requests.mTvCenterTitle.getText().toString());
            assertNotNull(requests.mIvLeftBack.getDrawable());
            // The requests list is the first RecyclerView under the screen's decor view.
            RecyclerView list = first(requests.getWindow().getDecorView(), RecyclerView.class);
            // Tapping the status view on bob's row accepts him. The wait needs the friendship in
            // the backend and bob in the main screen's contact list.
            rowChild(list, "bobby02", R.id.tv_item_new_friend_status).performClick();
            Screens.waitFor("bob accepted", () -> backend.areFriends(alice, bob) && Screens.texts(main).contains("bobby02"));
            assertTrue(backend.areFriends(alice, bob) && backend.areFriends(bob, alice));
            // bob's side is told through a server message whose body case is SYNCHROMESSAGE.
            assertEquals(IMServerMessage.MessageBodyCase.SYNCHROMESSAGE, nextServerMessage(bobIm).getMessageBodyCase());
            assertTrue(Screens.texts(main).contains("bobby02"));

            // The delete icon on carol's row refuses her: her row leaves the list and no
            // friendship is made. With no requests left, the badge is hidden (GONE) rather than
            // showing 0.
            rowChild(list, "carol03", R.id.iv_contact_item_new_friend_delete).performClick();
            Screens.waitFor("carol refused", () -> !Screens.texts(requests).contains("carol03")
                    && friends(main).newFriendCountView.getVisibility() == View.GONE);
            assertFalse(Screens.texts(requests).contains("carol03"));
            assertFalse(backend.areFriends(alice, carol));
            assertTrue(Screens.texts(main).contains("bobby02"));
            assertEquals(View.GONE, friends(main).newFriendCountView.getVisibility());
        }
    }

    @Test
    public void friendSettingsRemarkBlacklistAndDelete() throws Exception {
        backend.makeFriends(alice, bob);
        // bob's message before login creates a conversation, which is where the remark is checked
        // later in the chats tab.
        backend.sendText(bob, alice, "hello alice");
        try (ImClient bobIm = backend.imClient(bob)) {
            MainActivity main = contactsOfAlice();
            FriendManageActivity manage = manage(main, "bobby02");

            Screens.click(manage, manage.getString(R.string.contact_remarks));
            // The remark field exists only after the dialog opens, so the test waits for et_remark
            // before typing into it.
            Screens.waitFor("the remark input", () -> manage.getWindow().getDecorView().findViewById(R.id.et_remark) != null);
            ((EditText) manage.getWindow().getDecorView().findViewById(R.id.et_remark)).setText("Bob the builder");
            Screens.click(manage, manage.getString(R.string.sure));
            // Waits for the backend to store the remark and for the contact list to show it.
            Screens.waitFor("the remark", () -> "Bob the builder".equals(backend.remark(alice, bob)) && Screens.texts(main).contains("Bob the builder"));
            assertTrue(Screens.texts(main).contains("Bob the builder"));
            Screens.click(main, main.getString(com.qzdw.app.R.string.nav_conversation));
            Screens.waitFor("the remark on the chats", () -> Screens.texts(main).contains("Bob the builder"));

            // the blacklist popup cancelled: the switch goes back off, nothing is sent
            manage.mBinding.friendManageBlacklistSwitch.performClick();
            // The confirm text (sure) showing means the popup is open; its absence later means it
            // closed.
            Screens.waitFor("the confirm", () -> Screens.texts(manage).contains(manage.getString(R.string.sure)));
            // The cancel button id comes from the base module's R, hence the full name.
            manage.blacklistPopup.findViewById(com.lanmetix.base.R.id.bt_cancel).performClick();
            Screens.waitFor("the popup closed", () -> !Screens.texts(manage).contains(manage.getString(R.string.sure)));
            assertFalse(manage.mBinding.friendManageBlacklistSwitch.isChecked());
            assertFalse(backend.blocks(alice, bob));

            // Second attempt, confirmed this time.
            manage.mBinding.friendManageBlacklistSwitch.performClick();
            Screens.waitFor("the confirm", () -> Screens.texts(manage).contains(manage.getString(R.string.sure)));
            Screens.click(manage, manage.getString(R.string.sure));
            Screens.waitFor("bob blocked", () -> backend.blocks(alice, bob));
            // Once alice blocks bob, his sendText returns null and the server answers with a chat
            // message error whose code must be 41003.
            assertEquals(null, bobIm.sendText(alice, "still there?"));
            assertEquals(41003, nextServerMessage(bobIm).getChatMessageError().getCode());
            Screens.click(main, main.getString(com.qzdw.app.R.string.nav_mine));
            Screens.settle(1000);
            // The blacklist is opened from the Mine tab by clicking its entry straight on
            // MineFragment's binding.
            main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment)
                    .map(f -> ((MineFragment) f).binding.fragmentMeBlacklistTv).findFirst().get().performClick();
            BlackListActivity blacklist = Screens.next(BlackListActivity.class);
            // The blacklist shows bob by alice's remark, not by his login name.
            Screens.waitFor("the blacklist", () -> Screens.texts(blacklist).contains("Bob the builder"));
            Screens.print(blacklist, "blacklist");
            assertTrue(Screens.texts(blacklist).contains("Bob the builder"));

            // The friend settings screen opened earlier is used again here, without reopening it.
            Screens.click(manage, manage.getString(R.string.contact_delete_friend));
            Screens.waitFor("the confirm", () -> Screens.texts(manage).contains(manage.getString(R.string.contact_delete_friend_delete)));
            Screens.click(manage, manage.getString(R.string.contact_delete_friend_delete));
            Screens.waitFor("bob deleted", () -> !backend.areFriends(alice, bob));
            // bob is told through a FriendDelMessage whose fUid is alice.
            assertEquals(alice, nextServerMessage(bobIm).getFriendDelMessage().getFUid());
            Screens.click(main, main.getString(com.qzdw.app.R.string.nav_friend));
            // With bob gone, the default group header reads its name followed by " (0)".
            String none = main.getString(R.string.contact_subset_default_name) + " (0)";
            Screens.waitFor("no friends left", () -> Screens.texts(main).contains(none));
            List<String> contacts = Screens.texts(main);
            assertTrue(contacts.toString(), contacts.contains(main.getString(R.string.contact_subset_default_name) + " (0)"));
        }
    }

    @Test
    public void groupMembersAreListedOpenTheirCardAndTakeTheOwnership() throws Exception {
        // alice is listed first among the members. The wait after the transfer treats the first
        // member as the owner, so bob must move to that place.
        backend.state().addGroup("g1", "Team", alice, bob, carol);
        MainActivity main = contactsOfAlice();
        // as the group chat settings open it
        GroupContactActivity members = Robolectric.buildActivity(GroupContactActivity.class,
                new Intent(main, GroupContactActivity.class).putExtra("mChatId", "g1")
                        .putExtra("isHideContactDetail", false)).setup().get();
        // The activity is built straight from an intent carrying mChatId and isHideContactDetail;
        // setup() takes it through create, start and resume.
        Screens.waitFor("the members", () -> Screens.texts(members).containsAll(List.of("alice01", "bobby02", "carol03")));
        Screens.print(members, "group_members");
        List<String> texts = Screens.texts(members);
        assertTrue(texts.toString(), texts.contains("alice01") && texts.contains("bobby02") && texts.contains("carol03"));
        // The owner's row carries the group master label.
        assertTrue(texts.contains(members.getString(R.string.contact_group_master)));

        Screens.click(members, "carol03");
        // A member's row opens their contact card, addressed by uid in the userId extra.
        Intent card = Screens.nextIntent();
        assertEquals(ContactDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(carol, card.getStringExtra("userId"));

        // the owner hands the group over (as the group management screen opens it)
        GroupContactActivity transfer = Robolectric.buildActivity(GroupContactActivity.class,
                new Intent(main, GroupContactActivity.class).putExtra("mChatId", "g1").putExtra("operateType", 1))
                .setup().get();
        // With operateType 1 the list leaves out alice, so only other members can be picked.
        Screens.waitFor("the members", () -> Screens.texts(transfer).contains("bobby02"));
        assertFalse(Screens.texts(transfer).contains("alice01"));
        Screens.click(transfer, "bobby02");
        Screens.waitFor("the confirm", () -> Screens.texts(transfer).contains(transfer.getString(R.string.sure)));
        Screens.click(transfer, transfer.getString(R.string.sure));
        // The transfer counts as done once the backend's first member is bob and the screen is
        // finishing. A success toast is left behind.
        Screens.waitFor("bob the owner", () -> bob.equals(backend.state().group("g1").members.get(0)) && transfer.isFinishing());
        assertEquals(transfer.getString(R.string.contact_group_change_master_success), ShadowToast.getTextOfLatestToast());
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void complaintAboutAFriendReachesTheServerAndAnEmptyOneIsRefused() throws Exception {
        backend.makeFriends(alice, bob);
        MainActivity main = contactsOfAlice();
        FriendManageActivity manage = manage(main, "bobby02");
        Screens.click(manage, manage.getString(R.string.complaint_entry));
        ComplainActivity complain = Screens.next(ComplainActivity.class);

        // Submitting with no content is refused: the toast repeats the content hint and nothing
        // reaches the backend.
        complain.mBinding.complainSubmitTv.performClick();
        // past the button's debouncing
        Screens.settle(1200);
        assertEquals(complain.getString(R.string.complaints_content_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.complaints().isEmpty());

        complain.mBinding.complainContentEdt.setText("spam messages");
        complain.mBinding.complainSubmitTv.performClick();
        // The backend records each complaint as a map of fields: the target's uid under
        // ufbToUserId, the text under ufbComment and the sender under from.
        Screens.waitFor("the complaint", () -> backend.complaints().size() == 1);
        List<Map<String, String>> complaints = backend.complaints();
        assertEquals(1, complaints.size());
        assertEquals(bob, complaints.get(0).get("ufbToUserId"));
        assertEquals("spam messages", complaints.get(0).get("ufbComment"));
        assertEquals(alice, complaints.get(0).get("from"));
    }
}
