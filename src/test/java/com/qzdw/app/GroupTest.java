/*
 * Exercises the life of a group in the app: creating it from the conversation list, group messages
 * and @mentions, a member quitting, renaming, and publishing a notice. The app runs under
 * Robolectric as alice or bob against a Backend, while ImClient connections receive as the other
 * members and check what the server pushed. startBackend makes three accounts with alice
 * befriending bob and carol. createGroup drives the add menu and friend picker and returns the new
 * group's chat. settingsOf logs in and walks from the conversation list into a group's settings.
 * groupIdOf reads the group id back from a member's dialogs.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.GroupChatSettingActivity;
import com.lanmetix.im.chat.activity.GroupInfoActivity;
import com.lanmetix.im.chat.activity.GroupNickActivity;
import com.lanmetix.im.chat.activity.GroupNoticeActivity;
import com.lanmetix.im.chat.activity.GroupNoticeListActivity;
import com.lanmetix.im.fragment.ConversationFragment;
import com.lanmetix.imsdk.contact.activity.ContactDetailActivity;
import com.lanmetix.imsdk.contact.activity.ContactInviteNewActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.Backend;
import standin.backend.BackendState;
import standin.backend.ImClient;

/** The groups: create, group chat, settings, members, notices, join requests, quit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupTest {
    private Backend backend;
    private String alice;
    private String bob;
    /**
     * User ids filled by startBackend before every test.
     */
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

    /** Alice makes a group of bob and carol from the conversation list's menu; its chat opens. */
    private GroupChatActivity createGroup(MainActivity main, String name) throws Exception {
        // Finds the conversation list among the main screen's fragments; get() throws if it is not
        // there.
        ConversationFragment conversations = (ConversationFragment) main.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ConversationFragment).findFirst().get();
        // The add icon opens a menu that includes creating a group.
        conversations.binding.fragmentConversationAddIv.performClick();
        Screens.waitFor("the menu", () -> Screens.texts(main).contains(main.getString(com.lanmetix.imsdk.contact.R.string.contact_search_add_group)));
        Screens.print(main, "conversation_add_menu");
        Screens.click(main, main.getString(com.lanmetix.imsdk.contact.R.string.contact_search_add_group));
        ContactInviteNewActivity pick = Screens.next(ContactInviteNewActivity.class);
        // checks maps each friend's user id to a checkbox; the wait lasts until both friends are
        // listed.
        Screens.waitFor("the friends", () -> pick.checks.containsKey(bob) && pick.checks.containsKey(carol));
        Screens.print(pick, "group_pick");
        String create = pick.getString(com.lanmetix.imsdk.contact.R.string.contact_search_add_group);
        // the button says it creates a group, and the name field what goes in it
        assertEquals("Create group", create);
        // Matches the name field's hint, which the texts list in square brackets.
        assertTrue(Screens.texts(pick).contains("[" + pick.getString(com.lanmetix.imsdk.contact.R.string.group_info_name) + "]"));
        // no friend ticked: nothing is made
        Screens.click(pick, create);
        // the button takes one tap a second
        Screens.settle(1500);
        // bob has no dialog, so no group was made without members.
        assertTrue(backend.dialogs(bob).isEmpty());
        pick.checks.get(bob).setChecked(true);
        pick.checks.get(carol).setChecked(true);
        // The name is set before the second tap, so the group is made with it.
        pick.nameInput.setText(name);
        Screens.click(pick, create);
        GroupChatActivity chat = Screens.next(GroupChatActivity.class);
        // The chat's title carries the group name, so a text containing it marks the new chat as
        // open.
        Screens.waitFor("the group's chat", () -> Screens.texts(chat).stream().anyMatch(t -> t.contains(name)));
        // the chat sends as a group's once the group is stored
        Screens.waitFor("the group loaded", () -> chat.groupEntity != null);
        return chat;
    }

    private static String groupIdOf(List<BackendState.Dialog> dialogs) {
        // Takes the first dialog whose dialogType is 1 and returns its peerUid as the group id;
        // get() throws if there is none.
        return dialogs.stream().filter(d -> d.dialogType == 1).findFirst().get().peerUid;
    }

    @Test
    public void createGroup() throws Exception {
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        // Gives the main screen time to finish loading after login before the menu is used.
        Screens.settle(2000);
        GroupChatActivity chat = createGroup(main, "Hiking");
        Screens.print(chat, "group_chat");
        assertTrue(Screens.texts(chat).toString(), Screens.texts(chat).stream().anyMatch(t -> t.contains("Hiking")));
        // The app made the group, so its id is read from bob's dialogs.
        String groupId = groupIdOf(backend.dialogs(bob));
        BackendState.Group group = backend.state().group(groupId);
        assertNotNull(group);
        // The owner comes first in the member list, then the picked friends in order.
        assertEquals(List.of(alice, bob, carol), group.members);
        assertEquals("Hiking", group.name);
        // carol's dialog points at the same group.
        assertEquals(groupId, groupIdOf(backend.dialogs(carol)));
    }

    @Test
    public void groupChat() throws Exception {
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        GroupChatActivity chat = createGroup(main, "Hiking");
        String groupId = groupIdOf(backend.dialogs(bob));
        View send = chat.findViewById(com.lanmetix.im.chat.R.id.bt_chat_send);
        try (ImClient bobClient = backend.imClient(bob); ImClient carolClient = backend.imClient(carol)) {
            chat.chat().chatBottomBar.getInput().setText("hello all");
            send.performClick();
            // Each member receives the text, addressed to the group and sent from alice.
            for (ImClient member : List.of(bobClient, carolClient)) {
                IMChatMessage got = Screens.nextChat(member, 30000);
                assertNotNull(got);
                assertEquals("hello all", got.getTextMessage().getContent());
                assertEquals(groupId, got.getTo());
                assertEquals(alice, got.getFrom());
            }

            // "@" opens the member picker; bob is picked
            Screens.settle(1500);
            chat.chat().chatBottomBar.getInput().setText("@");
            Screens.waitFor("the member picker", () -> Screens.texts(chat).contains("bobby02"));
            Screens.print(chat, "group_at");
            Screens.click(chat, "bobby02");
            Screens.settle(500);
            chat.chat().chatBottomBar.getInput().append(" walk?");
            send.performClick();
            IMChatMessage at = Screens.nextChat(bobClient, 30000);
            assertNotNull(at);
            // The mention's first target is bob's id.
            assertEquals(bob, at.getAtMessage().getAtInfo(0).getUId());
            // carol receives the @ message too, with the text typed after the mention.
            assertTrue(Screens.nextChat(carolClient, 30000).getAtMessage().getContent().contains("walk?"));

            // bob sends through his own connection, and the message must show in alice's chat.
            bobClient.sendText(groupId, "count me in", true);
            Screens.waitFor("bob's message", () -> Screens.texts(chat).contains("count me in"));
            Screens.print(chat, "group_chat2");
            assertTrue(Screens.texts(chat).contains("count me in"));

            // back from a member's detail with a change: the history reloads, the shown messages stay
            Intent detail = new Intent(chat, ContactDetailActivity.class);
            // Launches the member detail and then delivers RESULT_OK with no data, as if the
            // detail had made a change.
            chat.contactDetailLauncher.launch(detail);
            shadowOf(chat).receiveResult(detail, Activity.RESULT_OK, null);
            Screens.settle(1500);
            // After the reload, the messages that were already shown are still there.
            assertTrue(Screens.texts(chat).toString(), Screens.texts(chat).containsAll(List.of("hello all", "count me in")));
        }
    }

    /** The user opens the group from the conversation list, then its settings. */
    private GroupChatSettingActivity settingsOf(String account, String password, String name) throws Exception {
        MainActivity main = Screens.loginAs(backend, account, password);
        Screens.waitFor("the group's row", () -> Screens.texts(main).contains(name));
        Screens.click(main, name);
        GroupChatActivity chat = Screens.next(GroupChatActivity.class);
        Screens.waitFor("the group loaded", () -> chat.groupEntity != null);
        chat.findViewById(com.lanmetix.im.chat.R.id.iv_right_icon).performClick();
        GroupChatSettingActivity settings = Screens.next(GroupChatSettingActivity.class);
        // Waits for both the name on screen and the loaded group, so callers can use either one.
        Screens.waitFor("the group's settings", () -> Screens.texts(settings).contains(name));
        Screens.waitFor("the group loaded", () -> settings.groupEntity != null);
        return settings;
    }

    @Test
    public void quitGroup() throws Exception {
        String groupId = backend.makeGroup(alice, "Hiking", bob, carol);
        GroupChatSettingActivity settings = settingsOf("bobby02", "secret2", "Hiking");
        Screens.print(settings, "group_settings");
        try (ImClient aliceClient = backend.imClient(alice)) {
            // The quit row asks for confirmation in a dialog inside the settings window.
            settings.findViewById(com.lanmetix.im.chat.R.id.group_quit_tv).performClick();
            Screens.waitFor("the confirm", () -> settings.getWindow().getDecorView().findViewById(com.lanmetix.base.R.id.bt_confirm) != null);
            settings.getWindow().getDecorView().findViewById(com.lanmetix.base.R.id.bt_confirm).performClick();
            // After quitting, the app goes back to the main screen.
            Screens.next(MainActivity.class);
            // The member list drops bob and keeps the others in order.
            assertEquals(List.of(alice, carol), backend.state().group(groupId).members);
            assertTrue(backend.dialogs(bob).isEmpty());
            // alice's connection is told that bob left, carrying his id.
            IMMessage told = Screens.next(aliceClient, 30000);
            assertNotNull(told);
            assertEquals(bob, told.getServerMessage().getOutGroupMessage().getUid());
        }
    }

    @Test
    public void renameGroup() throws Exception {
        String groupId = backend.makeGroup(alice, "Hiking", bob, carol);
        GroupChatSettingActivity settings = settingsOf("alice01", "secret1", "Hiking");
        try (ImClient bobClient = backend.imClient(bob)) {
            Screens.click(settings, "Hiking");
            GroupInfoActivity info = Screens.next(GroupInfoActivity.class);
            Screens.waitFor("the group's info", () -> Screens.texts(info).contains("Hiking"));
            // the avatar and name rows say what they change
            assertTrue(Screens.texts(info).containsAll(List.of(info.getString(com.lanmetix.im.chat.R.string.group_info_avatar),
                    info.getString(com.lanmetix.im.chat.R.string.group_info_name))));
            Screens.click(info, "Hiking");
            GroupNickActivity name = Screens.next(GroupNickActivity.class);
            Screens.settle(500);
            // an empty name cannot be saved
            name.mBinding.nicknameInput.setText("");
            // The save button is hidden while the name is empty, so an empty name cannot be sent.
            assertEquals(View.GONE, name.mTvRightSubTitle.getVisibility());
            name.mBinding.nicknameInput.setText("Climbing");
            // The right title button saves the name.
            name.mTvRightSubTitle.performClick();
            Screens.waitFor("the group renamed", () -> "Climbing".equals(backend.state().group(groupId).name) && name.isFinishing());
            IMMessage told = Screens.next(bobClient, 30000);
            // bob is told the new name by a server message.
            assertEquals("Climbing", told.getServerMessage().getNameGroupMessage().getGName());
        }
    }

    @Test
    public void groupNotice() throws Exception {
        backend.makeGroup(alice, "Hiking", bob, carol);
        GroupChatSettingActivity settings = settingsOf("alice01", "secret1", "Hiking");
        try (ImClient bobClient = backend.imClient(bob)) {
            Screens.click(settings, settings.getString(com.lanmetix.im.chat.R.string.group_notice));
            GroupNoticeListActivity list = Screens.next(GroupNoticeListActivity.class);
            Screens.settle(1000);
            list.openEditor(null);
            GroupNoticeActivity editor = Screens.next(GroupNoticeActivity.class);
            Screens.settle(500);
            // the field and the buttons say what they are for
            assertTrue(Screens.texts(editor).containsAll(List.of("[" + editor.getString(com.lanmetix.im.chat.R.string.group_notice_hint) + "]",
                    editor.getString(com.lanmetix.im.chat.R.string.publish),
                    editor.getString(com.lanmetix.im.chat.R.string.chat_translate_setting_channel))));
            // a notice with no text is refused on the spot
            editor.mBinding.noticeInput.setText("   ");
            editor.mBinding.tvPublishOriginal.performClick();
            // The refusal is a toast, so the test reads the latest one.
            Screens.waitFor("the refusal", () -> editor.getString(com.lanmetix.im.chat.R.string.chat_group_notice_tips_empty).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(editor.getString(com.lanmetix.im.chat.R.string.chat_group_notice_tips_empty), ShadowToast.getTextOfLatestToast());
            Screens.settle(1000);
            editor.mBinding.noticeInput.setText("Meet at 8");
            editor.mBinding.tvPublishOriginal.performClick();
            Screens.waitFor("the publish popup", () -> editor.getWindow().getDecorView().findViewById(com.lanmetix.im.chat.R.id.bt_publish_original) != null);
            editor.getWindow().getDecorView().findViewById(com.lanmetix.im.chat.R.id.bt_publish_original).performClick();
            // bob receives the published notice as a server message.
            IMMessage shown = Screens.next(bobClient, 30000);
            assertNotNull(shown);
            assertEquals("Meet at 8", shown.getServerMessage().getNoticeGroupMessage().getNotice());
        }
    }
}
