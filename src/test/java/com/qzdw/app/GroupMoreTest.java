/*
 * Robolectric UI tests for more group features against a fresh Backend: the notice editor with its
 * translation flow and a later republish, the conversation row a new group gets on an open client,
 * and the activity-level screen reached from a member's role label. Tests reach screens through
 * openGroup and noticesOf, set server-side config through MineRoutes and GroupMoreRoutes, and use
 * side ImClients both to send as other users and to read pushes. findEdit finds the text field
 * inside the edit dialog by walking its views.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.activity.GroupActiveConfigActivity;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.GroupChatSettingActivity;
import com.lanmetix.im.chat.activity.GroupNoticeActivity;
import com.lanmetix.im.chat.activity.GroupNoticeDetailActivity;
import com.lanmetix.im.chat.activity.GroupNoticeListActivity;
import com.lanmetix.im.chat.activity.GroupNoticeTranslateActivity;
import com.lanmetix.imsdk.proto.message.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;
import standin.backend.GroupMoreRoutes;
import standin.backend.ImClient;
import standin.backend.MineRoutes;

/** More group jobs: the notice's translation, activity levels, the name of a new group's row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupMoreTest {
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

    /** The user opens the group from the conversation list. */
    private GroupChatActivity openGroup(String account, String password, String name) throws Exception {
        // Same path as the members test's settingsOf but stops at the chat, returning only once
        // groupEntity is set, which the later steps on the chat need.
        MainActivity main = Screens.loginAs(backend, account, password);
        Screens.waitFor("the group's row", () -> Screens.texts(main).contains(name));
        Screens.click(main, name);
        GroupChatActivity chat = Screens.next(GroupChatActivity.class);
        Screens.waitFor("the group loaded", () -> chat.groupEntity != null);
        return chat;
    }

    /** The notice list, from the group chat's settings. */
    private static GroupNoticeListActivity noticesOf(GroupChatActivity chat) throws Exception {
        chat.findViewById(com.lanmetix.im.chat.R.id.iv_right_icon).performClick();
        GroupChatSettingActivity settings = Screens.next(GroupChatSettingActivity.class);
        Screens.waitFor("the group loaded", () -> settings.groupEntity != null);
        // The notice entry is found by its string-resource text, not by an id.
        Screens.click(settings, settings.getString(com.lanmetix.im.chat.R.string.group_notice));
        GroupNoticeListActivity list = Screens.next(GroupNoticeListActivity.class);
        // A fixed pause lets the notice list load before the caller opens an editor or detail.
        Screens.settle(1000);
        return list;
    }

    /**
     * The owner translates a new notice into English (the translate screen, its row corrected by
     * hand); changed later and translated again by the server, the members are shown the new
     * translation, and the chat's notice bar shows it.
     */
    @Test
    public void noticeTranslatedAndTranslatedAgain() throws Exception {
        // One channel "c1" named "Machine" is registered; "Machine" and "English" are the texts
        // the editor waits for below.
        MineRoutes.addTranslateChannel(backend, "c1", "Machine", "en", "English", "fr", "Français");
        backend.makeGroup(alice, "Hiking", bob, carol);
        GroupChatActivity chat = openGroup("alice01", "secret1", "Hiking");
        GroupNoticeListActivity list = noticesOf(chat);
        // A null argument opens the editor for a new notice.
        list.openEditor(null);
        GroupNoticeActivity editor = Screens.next(GroupNoticeActivity.class);
        Screens.settle(500);
        editor.mBinding.noticeInput.setText("Meet at 8");
        // no channel chosen yet: nothing to translate with
        editor.mBinding.tvSubmitTranslate.performClick();
        assertEquals(editor.getString(com.lanmetix.im.chat.R.string.chat_notice_translate_setting_title), ShadowToast.getTextOfLatestToast());
        editor.mBinding.llTranslateChannel.performClick();
        Screens.waitFor("the channels", () -> Screens.texts(editor).contains("Machine"));
        Screens.click(editor, "Machine");
        Screens.waitFor("the language", () -> "English".equals(editor.mBinding.tvLanguage.getText().toString()));
        Screens.settle(1000); // the button takes one tap a second
        editor.mBinding.tvSubmitTranslate.performClick();
        GroupNoticeTranslateActivity translate = Screens.next(GroupNoticeTranslateActivity.class);
        // The translate screen shows the translating text and a publish button once it has its
        // rows.
        Screens.waitFor("the translation", () -> Screens.texts(translate).contains(translate.getString(com.lanmetix.im.chat.R.string.group_notice_translateing)));
        Screens.print(translate, "group_notice_translate");
        assertTrue(Screens.texts(translate).contains(translate.getString(com.lanmetix.im.chat.R.string.group_notice_translateing)));
        assertTrue(Screens.texts(translate).contains(translate.getString(com.lanmetix.im.chat.R.string.publish)));
        // The first row's edit control opens an AlertDialog, found via ShadowDialog since the test
        // holds no handle to it.
        translate.mBinding.recList.getChildAt(0).findViewById(com.lanmetix.im.chat.R.id.ll_edit).performClick();
        Screens.waitFor("the edit dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // findEdit searches the dialog's decor view, because the dialog's text field has no id
        // known here.
        findEdit(dialog.getWindow().getDecorView()).setText("Meet at eight");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor("the corrected row", () -> Screens.texts(translate).contains("Meet at eight"));
        // the translated row's edit mark shows
        assertNotNull(translate.mBinding.recList.getChildAt(0).findViewById(com.lanmetix.im.chat.R.id.img_edit).getBackground());
        translate.mBinding.noticePublish.performClick();
        Screens.waitFor("the notice published", translate::isFinishing);

        // autoRefresh returns whether the refresh started; the wait retries until it does.
        Screens.waitFor("the pull taken", () -> list.mBinding.srl.autoRefresh());
        Screens.waitFor("the notice listed", () -> !list.adapter.getData().isEmpty());
        list.openDetail(list.adapter.getData().get(0));
        GroupNoticeDetailActivity detail = Screens.next(GroupNoticeDetailActivity.class);
        // The detail shows the original and its translation, joined by a blank line.
        Screens.waitFor("the notice", () -> "Meet at 8\n\nMeet at eight".equals(detail.mBinding.tvContent.getText().toString()));

        // changed, translated again by the server and pushed to the members
        try (ImClient bobClient = backend.imClient(bob)) {
            // Modifying reopens the editor with the saved channel, so the language row already
            // reads "English".
            detail.mBinding.btModify.performClick();
            GroupNoticeActivity modify = Screens.next(GroupNoticeActivity.class);
            Screens.waitFor("the language", () -> "English".equals(modify.mBinding.tvLanguage.getText().toString()));
            // the language and channel rows say what they hold
            assertTrue(Screens.texts(modify).containsAll(java.util.List.of(modify.getString(com.lanmetix.im.chat.R.string.chat_translate_setting_language),
                    modify.getString(com.lanmetix.im.chat.R.string.chat_translate_setting_channel))));
            modify.mBinding.noticeInput.setText("Meet at 9");
            // Publishing the original opens a popup whose bt_translate_push is found through the
            // activity's window decor view.
            modify.mBinding.tvPublishOriginal.performClick();
            Screens.waitFor("the publish popup", () -> modify.getWindow().getDecorView().findViewById(com.lanmetix.im.chat.R.id.bt_translate_push) != null);
            modify.getWindow().getDecorView().findViewById(com.lanmetix.im.chat.R.id.bt_translate_push).performClick();
            Screens.settle(2000);
            // Each Screens.next waits up to 30000 ms; a null ends the loop and assertNotNull then
            // fails.
            IMMessage pushed = Screens.next(bobClient, 30000);
            // bob was shown the first notice while away as well
            while (pushed != null && !"Meet at 9".equals(pushed.getServerMessage().getNoticeGroupMessage().getNotice())) {
                pushed = Screens.next(bobClient, 30000);
            }
            assertNotNull(pushed);
            // transNotice is a JSON string holding the channel id and one key per language; the
            // server's translation here is the text prefixed with "[en] ".
            assertEquals("{\"channelId\":\"c1\",\"en\":\"[en] Meet at 9\"}", pushed.getServerMessage().getNoticeGroupMessage().getTransNotice());
        }
        // The chat opened at the start, still alive, shows the new notice in its bar as "original
        // (translation)".
        assertEquals("Meet at 9 ([en] Meet at 9)", chat.chat().tvGroupNotice.getText().toString());
    }

    /** A group made while bob's app is open: its first message gives bob a row named after the group. */
    @Test
    public void firstGroupMessageRowTakesTheGroupsName() throws Exception {
        // bob is logged in before the group exists, so his row can only come from the incoming
        // message.
        MainActivity main = Screens.loginAs(backend, "bobby02", "secret2");
        Screens.settle(1000);
        String groupId = backend.makeGroup(alice, "Hiking", bob, carol);
        try (ImClient aliceClient = backend.imClient(alice)) {
            // The message goes out after the group exists; the wait then needs bob's row to read
            // "Hiking", not some other label.
            aliceClient.as("alice01", "").sendText(groupId, "hello all", true);
            Screens.waitFor("the group's row", () -> Screens.texts(main).contains("Hiking"));
        }
        Screens.print(main, "group_first_message_row");
    }

    /**
     * A group counting activity points: the owner's message row shows her level and role, whose
     * tap opens the levels with bob's own (two messages sent: 10 points, "Regular").
     */
    @Test
    public void roleLabelOpensTheActivityLevels() throws Exception {
        // Three levels are set here, matching the item count checked at the end, and the level
        // names reappear in the waits and asserts.
        GroupMoreRoutes.setActiveConfig(backend, 50, 5, 1, "Veteran", 20, "Regular", 5, "Newcomer", 0);
        String groupId = backend.makeGroup(alice, "Hiking", bob, carol);
        // Counting is turned on before bob writes, so his two messages earn the points asserted at
        // the end.
        GroupMoreRoutes.countActivity(backend, groupId);
        try (ImClient bobClient = backend.imClient(bob)) {
            // bob sends before he opens the app, so his points already exist when the levels
            // screen loads.
            bobClient.sendText(groupId, "one", true);
            bobClient.sendText(groupId, "two", true);
        }
        GroupChatActivity chat = openGroup("bobby02", "secret2", "Hiking");
        // the "@" list has the group's members synced, with their activity points
        chat.chat().chatBottomBar.getInput().setText("@");
        Screens.settle(2000);
        chat.chat().chatBottomBar.getInput().setText("");
        try (ImClient aliceClient = backend.imClient(alice)) {
            aliceClient.as("alice01", "").sendText(groupId, "hi bob", true);
            // alice's new message must show her level name followed by the group-owner string.
            Screens.waitFor("alice's role label", () -> Screens.texts(chat).contains("Newcomer " + chat.getString(com.lanmetix.im.chat.R.string.contact_group_master)));
        }
        Screens.print(chat, "group_role_label");
        Screens.click(chat, "Newcomer " + chat.getString(com.lanmetix.im.chat.R.string.contact_group_master));
        GroupActiveConfigActivity levels = Screens.next(GroupActiveConfigActivity.class);
        Screens.waitFor("the levels", () -> "Regular".equals(levels.mBinding.tvLevelName.getText().toString()));
        Screens.print(levels, "group_active_levels");
        assertEquals("Regular", levels.mBinding.tvLevelName.getText().toString());
        // The score is passed as 10L, a long, to match the format argument the screen uses.
        assertEquals(levels.getString(com.lanmetix.im.chat.R.string.chat_my_group_active_level_score, 10L), levels.mBinding.tvLevelNumber.getText().toString());
        assertEquals(levels.getString(com.lanmetix.im.chat.R.string.chat_group_speak_remarks, "5"), levels.mBinding.tvGroupSpeakTips.getText().toString());
        assertEquals(3, levels.mBinding.rv.getAdapter().getItemCount());
    }

    /**
     * Depth-first search returning the first EditText in child order, or null if there is none, in
     * which case the caller's setText throws.
     */
    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
