package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.GroupChatManageActivity;
import com.lanmetix.im.chat.activity.GroupChatSettingActivity;
import com.lanmetix.im.chat.activity.GroupSetManagerActivity;
import com.lanmetix.imsdk.contact.activity.ContactDetailActivity;
import com.lanmetix.imsdk.contact.activity.ContactInviteNewActivity;
import com.lanmetix.imsdk.contact.activity.ContactRemoveActivity;
import com.lanmetix.imsdk.contact.activity.GroupContactActivity;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        alice = backend.addAccount(1, "alice01", "secret1").userUid;
        bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        carol = backend.addAccount(1, "carol03", "secret3").userUid;
        backend.makeFriends(alice, bob);
        backend.makeFriends(alice, carol);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The user opens the group from the conversation list, then its settings. */
    private GroupChatSettingActivity settingsOf(String account, String password, String name) throws Exception {
        MainActivity main = Screens.loginAs(backend, account, password);
        Screens.settle(2000);
        Screens.click(main, name);
        GroupChatActivity chat = Screens.next(GroupChatActivity.class);
        Screens.settle(2000);
        chat.findViewById(com.lanmetix.im.chat.R.id.iv_right_icon).performClick();
        GroupChatSettingActivity settings = Screens.next(GroupChatSettingActivity.class);
        Screens.settle(1500);
        return settings;
    }

    /** The next server event of this type the client gets (others skipped), or null. */
    private static IMServerMessage nextEvent(ImClient client, IMServerMessage.ServerMsgType type) {
        for (IMMessage m = client.next(5000); m != null; m = client.next(5000)) {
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
        try (ImClient bobClient = backend.imClient(bob); ImClient carolClient = backend.imClient(carol)) {
            // "+": the friends not yet in the group are offered
            Screens.click(settings, "+");
            ContactInviteNewActivity invite = Screens.next(ContactInviteNewActivity.class);
            Screens.settle(1000);
            assertEquals(List.of(carol), List.copyOf(invite.checks.keySet()));
            invite.checks.get(carol).setChecked(true);
            Screens.click(invite, invite.getString(com.lanmetix.imsdk.contact.R.string.contact_search_add_group));
            Screens.settle(1500);
            assertTrue(invite.isFinishing());
            assertEquals(List.of(alice, bob, carol), backend.state().group(groupId).members);
            assertEquals(carol, nextEvent(bobClient, IMServerMessage.ServerMsgType.JoinConfirmGroupMessage)
                    .getJoinConfirmGroupMessage().getUid());

            // the member list shows her; her card opens
            settings.mBinding.groupInfoLayout.groupMemberLayout.performClick();
            GroupContactActivity members = Screens.next(GroupContactActivity.class);
            Screens.settle(1500);
            Screens.print(members, "group_members");
            Screens.click(members, "carol03");
            assertEquals(carol, Screens.next(ContactDetailActivity.class).getIntent().getStringExtra("userId"));

            // "-": she is removed, and told
            Screens.click(settings, "-");
            ContactRemoveActivity remove = Screens.next(ContactRemoveActivity.class);
            Screens.settle(1000);
            Screens.print(remove, "group_remove");
            assertEquals(List.of(bob, carol), List.copyOf(remove.checks.keySet()));
            remove.checks.get(carol).setChecked(true);
            Screens.click(remove, remove.getString(com.lanmetix.imsdk.contact.R.string.contact_remove));
            Screens.settle(1500);
            assertEquals(List.of(alice, bob), backend.state().group(groupId).members);
            assertTrue(backend.dialogs(carol).isEmpty());
            assertEquals(carol, nextEvent(carolClient, IMServerMessage.ServerMsgType.KickGroupMessage)
                    .getKickGroupMessage().getKickUid(0).getUId());
        }
    }

    @Test
    public void setAndUnsetManager() throws Exception {
        backend.makeGroup(alice, "Hiking", bob, carol);
        GroupChatSettingActivity settings = settingsOf("alice01", "secret1", "Hiking");
        try (ImClient bobClient = backend.imClient(bob)) {
            settings.mBinding.groupChatManagerLayout.performClick();
            GroupChatManageActivity manage = Screens.next(GroupChatManageActivity.class);
            Screens.settle(1000);
            manage.mBinding.groupChatManagerLayout.performClick();
            GroupSetManagerActivity managers = Screens.next(GroupSetManagerActivity.class);
            Screens.settle(1000);
            managers.mBinding.groupChangeAdminLayout.performClick();
            GroupContactActivity pick = Screens.next(GroupContactActivity.class);
            Screens.settle(1500);
            // nothing picked: Done stays off
            assertFalse(pick.mBinding.areaActionBar.headerRightTv.isEnabled());
            Screens.click(pick, "bobby02");
            pick.mBinding.areaActionBar.headerRightTv.performClick();
            Screens.settle(1500);
            assertTrue(pick.isFinishing());
            IMServerMessage set = nextEvent(bobClient, IMServerMessage.ServerMsgType.AdminGroupMessage);
            assertEquals(1, set.getAdminGroupMessage().getType());
            assertEquals(bob, set.getAdminGroupMessage().getAdminUid(0).getUId());

            // back on the managers screen, bob is listed; his remove button takes it away
            shadowOf(managers).receiveResult(pick.getIntent(), Activity.RESULT_OK, null);
            Screens.settle(1500);
            Screens.print(managers, "group_managers");
            assertEquals(List.of("bobby02"), List.of(managers.adapter.getData().get(0).getRealShowName()));
            managers.mBinding.adminRv.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(com.lanmetix.im.chat.R.id.bt_admin_remove).performClick();
            IMServerMessage unset = nextEvent(bobClient, IMServerMessage.ServerMsgType.AdminGroupMessage);
            assertEquals(0, unset.getAdminGroupMessage().getType());
        }
    }
}
