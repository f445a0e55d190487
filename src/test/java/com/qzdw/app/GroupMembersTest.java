/*
 * Robolectric UI tests that drive the app's group-member screens against a Backend started fresh
 * for each test, with three accounts where alice is friends with both bob and carol but bob and
 * carol are not friends. Each test builds its group through the backend, logs a user in with
 * Screens, and moves from screen to screen with Screens.next. It then checks both the backend's
 * stored group state and the server events that a side ImClient, opened for another user,
 * receives. settingsOf and nextEvent are the shared ways into a group's settings and into the
 * event stream. ImClients sit in try-with-resources, so they close before stopBackend runs.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmetix.base.activity.ScanActivity;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.GroupProfileActivity;
import com.lanmetix.im.chat.activity.GroupApplyListActivity;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.GroupChatManageActivity;
import com.lanmetix.im.chat.activity.GroupChatSettingActivity;
import com.lanmetix.im.chat.activity.GroupSendActivity;
import com.lanmetix.im.chat.activity.GroupSendListActivity;
import com.lanmetix.im.chat.activity.GroupSendMemberActivity;
import com.lanmetix.im.chat.activity.GroupSetManagerActivity;
import com.lanmetix.im.fragment.ConversationFragment;
import com.lanmetix.imsdk.contact.activity.ContactDetailActivity;
import com.lanmetix.imsdk.contact.activity.ContactInviteNewActivity;
import com.lanmetix.imsdk.contact.activity.ContactRemoveActivity;
import com.lanmetix.imsdk.contact.activity.GroupContactActivity;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.backend.Backend;
import standin.backend.ImClient;

/** Group members: invite and remove, managers, join requests, group send. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupMembersTest {
    private Backend backend;
    private String alice;
    private String bob;
    private String carol;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // Only the uid is kept; the login names and passwords come back as literals in loginAs
        // calls and text matches, so those literals must stay in step with these.
        alice = backend.addAccount(1, "alice01", "secret1").userUid;
        bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        carol = backend.addAccount(1, "carol03", "secret3").userUid;
        // Only alice gets friends, which is why the invite screen later offers carol alone once
        // bob is already a member.
        backend.makeFriends(alice, bob);
        backend.makeFriends(alice, carol);
    }

    @After
    public void stopBackend() {
        // JUnit runs @After even when the test fails, so the backend is always stopped.
        backend.stop();
    }

    /** The user opens the group from the conversation list, then its settings. */
    private GroupChatSettingActivity settingsOf(String account, String password, String name) throws Exception {
        MainActivity main = Screens.loginAs(backend, account, password);
        // The row is matched by its visible text, so name must not also appear as other text on
        // the main screen, or the click may land elsewhere.
        Screens.waitFor("the group's row", () -> Screens.texts(main).contains(name));
        Screens.click(main, name);
        GroupChatActivity chat = Screens.next(GroupChatActivity.class);
        // The settings icon is tapped only after the chat has its groupEntity, so the settings
        // screen opens for a loaded group.
        Screens.waitFor("the group loaded", () -> chat.groupEntity != null);
        chat.findViewById(com.lanmetix.im.chat.R.id.iv_right_icon).performClick();
        GroupChatSettingActivity settings = Screens.next(GroupChatSettingActivity.class);
        Screens.waitFor("the group's settings", () -> Screens.texts(settings).contains(name));
        // Callers read settings.mBinding and click "+" or "-" right away, so both the name text
        // and groupEntity must be present before returning.
        Screens.waitFor("the group loaded", () -> settings.groupEntity != null);
        return settings;
    }

    /** The next server event of this type the client gets (others skipped), or null. */
    private static IMServerMessage nextEvent(ImClient client, IMServerMessage.ServerMsgType type) throws InterruptedException {
        // Each Screens.next waits up to 30000 ms; a null ends the loop and the method returns
        // null, so a caller chaining a getter on the result throws NullPointerException and the
        // test fails. Skipped messages are consumed, so a later call on the same client cannot see
        // them.
        for (IMMessage m = Screens.next(client, 30000); m != null; m = Screens.next(client, 30000)) {
            // Both the data type and the server message type must match; chat messages and other
            // server events are dropped.
            if (m.getDataType() == IMMessage.DataType.IMServerMessage && m.getServerMessage().getSMsgType() == type) {
                return m.getServerMessage();
            }
        }
        return null;
    }

    @Test
    public void inviteListAndRemoveMembers() throws Exception {
        String groupId = backend.makeGroup(alice, "Hiking", bob);
        GroupChatSettingActivity settings = settingsOf("alice01", "secret1", "Hiking");
        // Both clients are opened before any change, so bob as a member and carol as invitee, then
        // kicked user, receive the pushes asserted below.
        try (ImClient bobClient = backend.imClient(bob); ImClient carolClient = backend.imClient(carol)) {
            // "+": the friends not yet in the group are offered
            Screens.click(settings, "+");
            ContactInviteNewActivity invite = Screens.next(ContactInviteNewActivity.class);
            // bob is already a member and alice is the user herself, so carol is the one friend
            // left to offer; List.copyOf compares the key set in iteration order.
            Screens.waitFor("carol offered", () -> List.copyOf(invite.checks.keySet()).equals(List.of(carol)));
            assertEquals(List.of(carol), List.copyOf(invite.checks.keySet()));
            invite.checks.get(carol).setChecked(true);
            Screens.click(invite, invite.getString(com.lanmetix.imsdk.contact.R.string.contact_invite));
            // Waits for both the screen closing and the backend membership, then asserts each on
            // its own so a failure shows which part is missing.
            Screens.waitFor("carol invited", () -> invite.isFinishing() && backend.state().group(groupId).members.contains(carol));
            assertTrue(invite.isFinishing());
            // The order is owner, first member, then the invitee appended at the end.
            assertEquals(List.of(alice, bob, carol), backend.state().group(groupId).members);
            // bob, an existing member, is told of the join through a JoinConfirmGroupMessage
            // carrying carol's uid.
            assertEquals(carol, nextEvent(bobClient, IMServerMessage.ServerMsgType.JoinConfirmGroupMessage)
                    .getJoinConfirmGroupMessage().getUid());

            // the member list shows her; her card opens
            settings.mBinding.groupInfoLayout.groupMemberLayout.performClick();
            GroupContactActivity members = Screens.next(GroupContactActivity.class);
            Screens.waitFor("the members", () -> Screens.texts(members).contains("carol03"));
            // Screens.print records the current screen under the given name.
            Screens.print(members, "group_members");
            Screens.click(members, "carol03");
            assertEquals(carol, Screens.next(ContactDetailActivity.class).getIntent().getStringExtra("userId"));

            // "-": she is removed, and told
            Screens.click(settings, "-");
            ContactRemoveActivity remove = Screens.next(ContactRemoveActivity.class);
            // Only bob and carol are offered for removal; alice, the owner and user, is not in the
            // list.
            Screens.waitFor("the members to remove", () -> List.copyOf(remove.checks.keySet()).equals(List.of(bob, carol)));
            Screens.print(remove, "group_remove");
            assertEquals(List.of(bob, carol), List.copyOf(remove.checks.keySet()));
            remove.checks.get(carol).setChecked(true);
            Screens.click(remove, remove.getString(com.lanmetix.imsdk.contact.R.string.contact_remove));
            Screens.waitFor("carol removed", () -> backend.state().group(groupId).members.equals(List.of(alice, bob)));
            assertEquals(List.of(alice, bob), backend.state().group(groupId).members);
            // Once removed, carol has no dialogs left in the backend.
            assertTrue(backend.dialogs(carol).isEmpty());
            // The kick event goes to carol's own client, with her uid as the first kicked uid.
            assertEquals(carol, nextEvent(carolClient, IMServerMessage.ServerMsgType.KickGroupMessage)
                    .getKickGroupMessage().getKickUid(0).getUId());
        }
    }

    @Test
    public void setAndUnsetManager() throws Exception {
        // Both bob and carol join at creation, so the manager picker has members to choose from.
        backend.makeGroup(alice, "Hiking", bob, carol);
        GroupChatSettingActivity settings = settingsOf("alice01", "secret1", "Hiking");
        try (ImClient bobClient = backend.imClient(bob)) {
            settings.mBinding.groupChatManagerLayout.performClick();
            GroupChatManageActivity manage = Screens.next(GroupChatManageActivity.class);
            // A fixed pause, not a condition, lets the manage screen finish loading before its
            // next row is clicked.
            Screens.settle(1000);
            manage.mBinding.groupChatManagerLayout.performClick();
            GroupSetManagerActivity managers = Screens.next(GroupSetManagerActivity.class);
            Screens.settle(1000);
            managers.mBinding.groupChangeAdminLayout.performClick();
            GroupContactActivity pick = Screens.next(GroupContactActivity.class);
            Screens.waitFor("the members", () -> Screens.texts(pick).contains("bobby02"));
            // nothing picked: Done stays off
            assertFalse(pick.mBinding.areaActionBar.headerRightTv.isEnabled());
            Screens.click(pick, "bobby02");
            pick.mBinding.areaActionBar.headerRightTv.performClick();
            Screens.waitFor("the manager set", pick::isFinishing);
            IMServerMessage set = nextEvent(bobClient, IMServerMessage.ServerMsgType.AdminGroupMessage);
            // The first event carries type 1 with bob as the first admin uid; the second, after
            // removal, carries type 0.
            assertEquals(1, set.getAdminGroupMessage().getType());
            assertEquals(bob, set.getAdminGroupMessage().getAdminUid(0).getUId());

            // back on the managers screen, bob is listed; his remove button takes it away
            shadowOf(managers).receiveResult(pick.getIntent(), Activity.RESULT_OK, null);
            Screens.waitFor("bob listed", () -> !managers.adapter.getData().isEmpty());
            Screens.print(managers, "group_managers");
            assertEquals(List.of("bobby02"), List.of(managers.adapter.getData().get(0).getRealShowName()));
            // The view holder at position 0 is only non-null once the adapter has data and the
            // RecyclerView has laid it out, which the wait above ensures.
            managers.mBinding.adminRv.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(com.lanmetix.im.chat.R.id.bt_admin_remove).performClick();
            IMServerMessage unset = nextEvent(bobClient, IMServerMessage.ServerMsgType.AdminGroupMessage);
            assertEquals(0, unset.getAdminGroupMessage().getType());
        }
    }

    @Test
    public void joinByTheGroupsCode() throws Exception {
        String groupId = backend.makeGroup(alice, "Hiking", bob);
        // Camera permission is granted before login so the scan screen can open without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Screens.loginAs(backend, "carol03", "secret3");
        // carol is not a member, so there is no group row to wait for; a fixed pause lets the main
        // screen settle instead.
        Screens.settle(2000);
        try (ImClient bobClient = backend.imClient(bob)) {
            // findFirst().get() throws NoSuchElementException if no ConversationFragment is
            // attached, which fails the test there.
            ConversationFragment conversations = (ConversationFragment) main.getSupportFragmentManager().getFragments()
                    .stream().filter(f -> f instanceof ConversationFragment).findFirst().get();
            conversations.binding.fragmentConversationAddIv.performClick();
            Screens.waitFor("the menu", () -> Screens.texts(main).contains(main.getString(com.lanmetix.im.chat.R.string.menu_scan)));
            Screens.click(main, main.getString(com.lanmetix.im.chat.R.string.menu_scan));
            // ScanTest.showToCamera feeds the text to the scan screen as a scanned code; the group
            // id rides in the gid query parameter.
            ScanTest.showToCamera(Screens.next(ScanActivity.class), "lanmetix://group?gid=" + groupId);
            GroupProfileActivity profile = Screens.next(GroupProfileActivity.class);
            // The count in "Hiking(2)" is taken before carol joins: alice and bob.
            Screens.waitFor("the group's profile", () -> Screens.texts(profile).contains("Hiking(2)"));
            Screens.print(profile, "group_profile");
            assertTrue(Screens.texts(profile).contains("Hiking(2)"));
            // Membership is asserted right after the chat opens, with no wait, so the join must be
            // stored by the time GroupChatActivity starts.
            profile.joinButton.performClick();
            GroupChatActivity chat = Screens.next(GroupChatActivity.class);
            assertEquals(groupId, chat.getIntent().getStringExtra("chatId"));
            assertEquals(List.of(alice, bob, carol), backend.state().group(groupId).members);
            assertEquals(carol, nextEvent(bobClient, IMServerMessage.ServerMsgType.JoinConfirmGroupMessage)
                    .getJoinConfirmGroupMessage().getUid());
        }
    }

    @Test
    public void ownerAcceptsAndRefusesJoinRequests() throws Exception {
        // dave is added only in this test and has no friends.
        String dave = backend.addAccount(1, "dave04", "secret4").userUid;
        String groupId = backend.makeGroup(alice, "Hiking", bob);
        GroupChatSettingActivity settings = settingsOf("alice01", "secret1", "Hiking");
        settings.mBinding.groupChatManagerLayout.performClick();
        GroupChatManageActivity manage = Screens.next(GroupChatManageActivity.class);
        Screens.settle(1000);
        // joins need the owner's yes from now
        manage.mBinding.sbInviteConfirm.performClick();
        Screens.waitFor("the requests entry", () -> manage.mBinding.btInviteApplyList.getVisibility() == View.VISIBLE);
        try (ImClient bobClient = backend.imClient(bob)) {
            // Requests go straight to the backend rather than through the UI; carol's has a
            // message and dave's is empty, and the assert below shows that neither has joined yet.
            backend.askToJoin(carol, groupId, "from the hike");
            backend.askToJoin(dave, groupId, "");
            assertEquals(List.of(alice, bob), backend.state().group(groupId).members);

            manage.mBinding.btInviteApplyList.performClick();
            GroupApplyListActivity requests = Screens.next(GroupApplyListActivity.class);
            RecyclerView rows = requests.findViewById(com.lanmetix.im.chat.R.id.rv_group_aid);
            // Waiting for position 1 ensures that both request rows are bound before either is
            // tapped.
            Screens.waitFor("the requests", () -> rows.findViewHolderForAdapterPosition(1) != null);
            Screens.print(requests, "group_requests");
            // newest first: dave, then carol
            rows.findViewHolderForAdapterPosition(1).itemView.findViewById(com.lanmetix.im.chat.R.id.agree_btn).performClick();
            Screens.waitFor("carol let in", () -> backend.state().group(groupId).members.contains(carol));
            // Row 0 is still dave whether or not carol's accepted row has been taken out beneath
            // it.
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(com.lanmetix.im.chat.R.id.refuse_btn).performClick();
            Screens.waitFor("no requests left", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
            assertEquals(List.of(alice, bob, carol), backend.state().group(groupId).members);
            assertTrue(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
            // The first JoinConfirmGroupMessage bob sees names carol; dave, refused, never becomes
            // a member.
            assertEquals(carol, nextEvent(bobClient, IMServerMessage.ServerMsgType.JoinConfirmGroupMessage)
                    .getJoinConfirmGroupMessage().getUid());
        }
    }

    @Test
    public void groupSendReachesTheChosenFriends() throws Exception {
        // carol blacklists alice before the send, so the send list later reports one failure.
        backend.blacklist(carol, alice);
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        try (ImClient bobClient = backend.imClient(bob)) {
            ConversationFragment conversations = (ConversationFragment) main.getSupportFragmentManager().getFragments()
                    .stream().filter(f -> f instanceof ConversationFragment).findFirst().get();
            conversations.binding.fragmentConversationAddIv.performClick();
            Screens.waitFor("the menu", () -> Screens.texts(main).contains(main.getString(com.lanmetix.im.chat.R.string.menu_group_send)));
            Screens.click(main, main.getString(com.lanmetix.im.chat.R.string.menu_group_send));
            GroupSendListActivity list = Screens.next(GroupSendListActivity.class);
            Screens.settle(1000);
            // mTvRightSubTitle opens a new group send from the list.
            list.mTvRightSubTitle.performClick();
            GroupSendActivity send = Screens.next(GroupSendActivity.class);
            // checks is keyed by uid; both friends must be bound before they can be ticked.
            Screens.waitFor("the friends", () -> send.checks.containsKey(bob) && send.checks.containsKey(carol));
            // no friend ticked: nothing is sent
            send.contentInput.setText("Party at 8");
            // Text is set but no friend is ticked; after 1500 ms the screen must still be open, as
            // proof that nothing was sent.
            send.sendButton.performClick();
            Screens.settle(1500);
            assertFalse(send.isFinishing());
            send.checks.get(bob).setChecked(true);
            send.checks.get(carol).setChecked(true);
            send.sendButton.performClick();
            Screens.waitFor("the group send", send::isFinishing);
            // Only bob's client is open, and Screens.nextChat returns the first chat message it
            // gets within 30000 ms.
            IMChatMessage got = Screens.nextChat(bobClient, 30000);
            assertEquals("Party at 8", got.getTextMessage().getContent());
            assertEquals(alice, got.getFrom());

            // the list shows it; carol, who blacklisted alice, is on its error list
            shadowOf(list).receiveResult(send.getIntent(), Activity.RESULT_OK, null);
            // "1 failed" counts carol, the recipient who blacklisted alice.
            Screens.waitFor("the send listed", () -> Screens.texts(list).containsAll(List.of("Party at 8", "1 failed")));
            Screens.print(list, "group_send_list");
            assertTrue(Screens.texts(list).containsAll(List.of("Party at 8", "1 failed")));
            // Row 0 is the send just made, the only one in this test.
            list.mBinding.rv.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(com.lanmetix.im.chat.R.id.error_list_tv).performClick();
            GroupSendMemberActivity errors = Screens.next(GroupSendMemberActivity.class);
            Screens.waitFor("the error list", () -> Screens.texts(errors).contains("carol03"));
            Screens.print(errors, "group_send_errors");
            assertTrue(Screens.texts(errors).contains("carol03"));
            // bob received the message, so he is not on the error list.
            assertFalse(Screens.texts(errors).contains("bobby02"));
        }
    }
}
