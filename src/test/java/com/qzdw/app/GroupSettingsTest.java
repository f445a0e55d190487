/*
 * Checks group administration end to end: muting, @all mentions, history, the owner's settings and
 * manage screens, and notice read, detail and delete. The app runs under Robolectric as one of
 * three accounts against a Backend. ImClient connections act as the other members, and
 * GroupSettingRoutes reads the server side back, so every UI change is verified at the server and
 * not only on screen. startBackend makes the accounts and friendships, and each test makes its own
 * group. openGroup and settingsOf walk into a group's chat and then its settings. returnResult
 * hands a finished child screen's result to its parent. clickIn and find tap content inside
 * dialogs.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lanmetix.base.activity.QrCodeActivity;
import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.activity.GroupInfoActivity;
import com.lanmetix.im.chat.activity.GroupNoticeActivity;
import com.lanmetix.im.chat.activity.GroupNoticeDetailActivity;
import com.lanmetix.im.chat.activity.GroupNoticeListActivity;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.GroupChatManageActivity;
import com.lanmetix.im.chat.activity.GroupChatSettingActivity;
import com.lanmetix.imsdk.contact.activity.GroupContactActivity;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.TextMsgContent;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;
import standin.backend.GroupSettingRoutes;
import standin.backend.ImClient;
import unnamed.ChatManager;

/** A group's settings: muting, @all and history, the settings screens, notice detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupSettingsTest {
    private Backend backend;
    /**
     * User ids of the three accounts, set afresh by startBackend before every test.
     */
    private String alice;
    private String bob;
    private String carol;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        alice = backend.addAccount(1, "alice01", "secret1").userUid;
        bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        carol = backend.addAccount(1, "carol03", "secret3").userUid;
        // Only alice is friends with both others, so every test makes alice's group, with bob and
        // carol as its members.
        backend.makeFriends(alice, bob);
        backend.makeFriends(alice, carol);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The user opens the group from the conversation list. */
    private GroupChatActivity openGroup(String account, String password, String name) throws Exception {
        MainActivity main = Screens.loginAs(backend, account, password);
        // the first start of a run takes longer to list the conversations
        Screens.waitFor("the group's row", () -> Screens.texts(main).contains(name));
        Screens.click(main, name);
        GroupChatActivity chat = Screens.next(GroupChatActivity.class);
        // A non-null groupEntity means the chat has loaded the group; callers need it before
        // sending as a group or opening settings.
        Screens.waitFor("the group loaded", () -> chat.groupEntity != null);
        return chat;
    }

    /** The group chat's settings. */
    private static GroupChatSettingActivity settingsOf(GroupChatActivity chat) throws Exception {
        // The chat's right title icon opens the group settings.
        chat.findViewById(com.lanmetix.im.chat.R.id.iv_right_icon).performClick();
        GroupChatSettingActivity settings = Screens.next(GroupChatSettingActivity.class);
        Screens.waitFor("the group loaded", () -> settings.groupEntity != null);
        // Setting a switch before its listener is attached would change the screen without
        // reaching the server.
        Screens.settle(1000); // the switches listen 500 ms after the load
        return settings;
    }

    /** The child screen the parent started for a result has finished: its result goes back to the parent. */
    private static void returnResult(Activity parent, Activity child) throws InterruptedException {
        // The child's result code and intent are final only once it is finishing, so this waits
        // for that before reading them.
        Screens.waitFor("the screen closed", child::isFinishing);
        // Passes the child's own start intent as the request, together with its result code and
        // data, into the parent's result handling.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps the view showing text in the window of root (a dialog's), as a finger would. */
    private static void clickIn(View root, String text) {
        // find returns the first visible TextView whose text matches, in depth-first order; the
        // assertion names the missing text when nothing matches.
        View view = find(root, text);
        assertNotNull(text, view);
        // A label often has no click listener of its own, so this climbs to the nearest ancestor
        // that has one. It stops at the top of the view tree and clicks whatever view it reached.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Hidden subtrees are skipped whole, so text inside a gone or invisible view never
        // matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence, so styled or spanned text
        // matches as well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads the chat's in-memory messages in order and turns each into its text.
     */
    private static List<String> chatTexts(GroupChatActivity chat) {
        List<String> out = new ArrayList<>();
        for (MsgBean m : chat.messages) {
            TextMsgContent content = TextMsgContent.from(m.getContent());
            // A message that is not text gives an empty string, so the list size still counts
            // every message and the positions line up with the chat.
            out.add(content == null ? "" : content.getContent());
        }
        return out;
    }

    /**
     * The owner: "@" offers All members, whose mention reaches the members as "-1"; the manage
     * screen mutes the whole group, and one member for a time, listed below (SingleForbidAdapter).
     */
    @Test
    public void ownerMutesTheGroupAndOneMember() throws Exception {
        String groupId = backend.makeGroup(alice, "Hiking", bob, carol);
        GroupChatActivity chat = openGroup("alice01", "secret1", "Hiking");
        // bob's connection is opened before the send, so it is listening when the @all message
        // goes out.
        try (ImClient bobClient = backend.imClient(bob)) {
            // Typing "@" alone is what brings up the member picker.
            chat.chat().chatBottomBar.getInput().setText("@");
            Screens.waitFor("the member picker", () -> Screens.texts(chat).contains(chat.getString(com.lanmetix.im.chat.R.string.chat_group_at_all)));
            Screens.click(chat, chat.getString(com.lanmetix.im.chat.R.string.chat_group_at_all));
            // Gives the picked mention time to go into the input before more text is appended
            // after it.
            Screens.settle(500);
            chat.chat().chatBottomBar.getInput().append(" start at 8");
            chat.findViewById(com.lanmetix.im.chat.R.id.bt_chat_send).performClick();
            // Waits up to 30000 ms for bob's next chat message, and the result is asserted
            // non-null before it is used.
            IMChatMessage at = Screens.nextChat(bobClient, 30000);
            assertNotNull(at);
            assertEquals("-1", at.getAtMessage().getAtInfo(0).getUId());
            assertTrue(at.getAtMessage().getContent().contains("start at 8"));
        }

        GroupChatSettingActivity settings = settingsOf(chat);
        settings.mBinding.groupChatManagerLayout.performClick();
        GroupChatManageActivity manage = Screens.next(GroupChatManageActivity.class);
        // Lets the manage screen load the group's current settings before its switches are
        // changed.
        Screens.settle(1500);
        manage.mBinding.groupChatManagerAllShut.setChecked(true);
        // bob is an ordinary member, so his being muted shows that the whole-group mute applies to
        // members; the unmute is checked the same way.
        Screens.waitFor("the group muted", () -> GroupSettingRoutes.muted(backend, groupId, bob));
        manage.mBinding.groupChatManagerAllShut.setChecked(false);
        Screens.waitFor("the group unmuted", () -> !GroupSettingRoutes.muted(backend, groupId, bob));

        // carol for 10 minutes
        manage.mBinding.groupChatManagerSingleShut.performClick();
        // The single-mute row opens a member picker.
        GroupContactActivity pick = Screens.next(GroupContactActivity.class);
        Screens.waitFor("the members", () -> Screens.texts(pick).contains("carol03"));
        Screens.click(pick, "carol03");
        Screens.settle(300);
        // The header's right button confirms the pick, which brings up a dialog of durations.
        pick.mBinding.areaActionBar.headerRightTv.performClick();
        // The wait requires the latest dialog to actually contain the option, not merely any
        // dialog to be showing.
        Screens.waitFor("the times", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "10 minutes") != null);
        clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "10 minutes");
        // The picker was started for a result by the manage screen, and the mute is applied from
        // that result.
        returnResult(manage, pick);
        // Both the server's mute and the adapter's row are awaited, because the list fills only
        // after the result has been handled.
        Screens.waitFor("carol muted", () -> GroupSettingRoutes.muted(backend, groupId, carol) && manage.forbidAdapter.getData().size() == 1);
        // bob stays unmuted, so the single mute did not spread and the earlier group unmute held.
        assertFalse(GroupSettingRoutes.muted(backend, groupId, bob));
        Screens.print(manage, "group_manage_muted");
        // every row and switch says what it does
        int[] labels = {com.lanmetix.im.chat.R.string.group_manager_set_manager, com.lanmetix.im.chat.R.string.group_manager_all_shut,
                com.lanmetix.im.chat.R.string.group_manager_single_shut, com.lanmetix.im.chat.R.string.group_manager_invite_confirm,
                com.lanmetix.im.chat.R.string.group_manager_private_chat, com.lanmetix.im.chat.R.string.group_manager_new_members_can_view_history,
                com.lanmetix.im.chat.R.string.group_manager_close_call, com.lanmetix.im.chat.R.string.group_manager_close_server_msg_notify,
                com.lanmetix.im.chat.R.string.group_manager_close_group_active_level, com.lanmetix.im.chat.R.string.group_manager_show_qr_code,
                com.lanmetix.im.chat.R.string.group_robot, com.lanmetix.im.chat.R.string.group_manager_quit_chat};
        // Every label must appear as text on the manage screen.
        for (int label : labels) {
            assertTrue(manage.getString(label), Screens.texts(manage).contains(manage.getString(label)));
        }
        assertEquals(View.VISIBLE, manage.mBinding.groupForbidRv.getVisibility());
        assertEquals(1, manage.forbidAdapter.getData().size());
        // The one muted row belongs to carol.
        assertEquals(carol, manage.forbidAdapter.getData().get(0).getForbidUserUid());
    }

    /**
     * A member muted for ever: the input gives way to the banned bar; what the group said before
     * comes from the server's history.
     */
    @Test
    public void mutedMemberSeesTheBannedBarAndTheHistory() throws Exception {
        String groupId = backend.makeGroup(alice, "Hiking", bob, carol);
        try (ImClient aliceClient = backend.imClient(alice)) {
            // alice sends both messages before bob's app ever logs in, so bob's chat can only get
            // them from the server's history.
            aliceClient.sendText(groupId, "said first", true);
            aliceClient.sendText(groupId, "said before", true);
        }
        // an earlier install took it; this install's store starts empty
        backend.imClient(bob).close();
        // -1 as the duration gives the for-ever mute that the checks below expect, shown by the
        // "forever" text.
        GroupSettingRoutes.forbid(backend, groupId, bob, -1);
        GroupChatActivity chat = openGroup("bobby02", "secret2", "Hiking");
        Screens.waitFor("the banned bar", () -> chat.chat().chatBottomBar.isBanned());
        Screens.print(chat, "group_banned");
        assertTrue(chat.chat().chatBottomBar.isBanned());
        assertTrue(Screens.texts(chat).contains(chat.getString(com.lanmetix.im.chat.R.string.chat_group_estoppel_single_forever)));
        // The input is hidden while the banned bar is shown, so a muted member cannot type.
        assertFalse(chat.chat().chatBottomBar.getInput().isShown());

        // the user pulls for older messages once the chat's first pull has stored the server's history
        Screens.waitFor("the history stored", () -> ChatManager.getInstance().loadGroupMessages(true, 0, groupId).size() == 2);
        // Retried until autoRefresh returns true, because the pull may not start while another
        // refresh is running.
        Screens.waitFor("the pull taken", () -> chat.chat().refreshLayout.autoRefresh());
        Screens.waitFor("the history", () -> chatTexts(chat).size() == 2);
        // The history comes back oldest first.
        assertEquals(List.of("said first", "said before"), chatTexts(chat));
    }

    /** The owner's settings: QR code, pin, do not disturb, clear history, picture, and the manage screen's switches. */
    @Test
    public void ownerChangesTheGroupSettings() throws Exception {
        backend.state().storage = "3";
        String groupId = backend.makeGroup(alice, "Hiking", bob, carol);
        try (ImClient bobClient = backend.imClient(bob)) {
            // bob's message gives alice's history something for the clear to remove.
            bobClient.sendText(groupId, "old talk", true);
        }
        backend.imClient(alice).close();
        GroupChatActivity chat = openGroup("alice01", "secret1", "Hiking");
        GroupChatSettingActivity settings = settingsOf(chat);
        Screens.print(settings, "group_settings_owner");
        // The owner's settings screen shows these row labels.
        for (int label : new int[]{com.lanmetix.im.chat.R.string.contact_group_title, com.lanmetix.im.chat.R.string.group_manager_up_top,
                com.lanmetix.im.chat.R.string.group_manager_no_disturb, com.lanmetix.im.chat.R.string.group_manager_nickname}) {
            assertTrue(settings.getString(label), Screens.texts(settings).contains(settings.getString(label)));
        }

        // the group's QR code
        settings.mBinding.groupInfoQrCodeLayout.performClick();
        QrCodeActivity qr = Screens.next(QrCodeActivity.class);
        // The QR code is drawn asynchronously, so the test waits until the image is a bitmap.
        Screens.waitFor("the QR code", () -> qr.mBinding.qrCodeIv.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.mBinding.qrCodeIv.getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row with the width as the stride. ZXing then decodes
        // them, proving that the image encodes the group link carrying this group's id.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertEquals("lanmetix://group?gid=" + groupId, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());

        // pin, do not disturb
        settings.mBinding.groupSettingUpSwitch.setChecked(true);
        // The server marks a pinned dialog with a positive pinnedTime.
        Screens.waitFor("the group pinned", () -> backend.dialog(alice, groupId).pinnedTime > 0);
        settings.mBinding.groupChatManagerNoPromt.setChecked(true);
        Screens.waitFor("the group muted", () -> backend.dialog(alice, groupId).dnd);
        // The pin is still set after do not disturb is switched on, so the two switches do not
        // undo each other.
        assertTrue(backend.dialog(alice, groupId).pinnedTime > 0);
        assertTrue(backend.dialog(alice, groupId).dnd);

        // clear history: gone from alice's history, kept in bob's
        assertEquals(List.of("old talk"), GroupSettingRoutes.historyTexts(backend, alice, groupId));
        settings.mBinding.groupDeleteHistoryTv.performClick();
        // The confirm button lives in a dialog inside the settings window, so it is found through
        // the decor view once it exists.
        Screens.waitFor("the confirm", () -> settings.getWindow().getDecorView().findViewById(com.lanmetix.base.R.id.bt_confirm) != null);
        settings.getWindow().getDecorView().findViewById(com.lanmetix.base.R.id.bt_confirm).performClick();
        // Waits for the screen's clearedHistory flag and the server's emptied history together.
        Screens.waitFor("the history cleared", () -> settings.clearedHistory && GroupSettingRoutes.historyTexts(backend, alice, groupId).isEmpty());
        assertTrue(settings.clearedHistory);
        assertEquals(List.of(), GroupSettingRoutes.historyTexts(backend, alice, groupId));
        // The clear applies to alice only, so bob's history keeps the message.
        assertEquals(List.of("old talk"), GroupSettingRoutes.historyTexts(backend, bob, groupId));

        // the group's picture, picked in the gallery, goes to the storage stand-in
        settings.mBinding.groupInfoLayout.groupNameLayout.performClick();
        GroupInfoActivity info = Screens.next(GroupInfoActivity.class);
        Screens.settle(1000);
        info.mBinding.groupInfoAvatarLayout.performClick();
        // The avatar tap starts the picture selector. Screens.nextIntent takes its intent, and the
        // test then does the selector's part itself through its config.
        Screens.nextIntent();
        // This config holds the compress engine and the result callback that the info screen
        // registered for the pick.
        SelectorConfig gallery = SelectorProviders.getInstance().getSelectorConfig();
        File picture = new File(info.getCacheDir(), "group.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 40 by 40 PNG stands as the picked picture.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> compressed = new ArrayList<>();
        // The callback records each compressed path. compressed.get(0) below needs the callback to
        // have run by the time onStartCompress returns.
        gallery.compressFileEngine.onStartCompress(info, new ArrayList<>(List.of(Uri.fromFile(picture))),
                (source, path) -> compressed.add(path));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/png");
        media.setCompressPath(compressed.get(0));
        // Hands the picture back as the selector's result, so the info screen uploads the
        // compressed file.
        gallery.onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // Index 0 of the server's settings list is the avatar, and it is matched by the compressed
        // file's name.
        Screens.waitFor("the picture stored", () -> String.valueOf(GroupSettingRoutes.settings(backend, groupId).get(0)).endsWith(new File(compressed.get(0)).getName()));
        String avatar = (String) GroupSettingRoutes.settings(backend, groupId).get(0);
        assertTrue(avatar, avatar.endsWith(new File(compressed.get(0)).getName()));
        // Closes the info screen; the settings screen stays open for the manage checks below.
        info.finish();

        // new members see the history, activity points on, the QR code hidden
        settings.mBinding.groupChatManagerLayout.performClick();
        GroupChatManageActivity manage = Screens.next(GroupChatManageActivity.class);
        Screens.settle(1500);
        manage.mBinding.sbNewMemberSeeHis.setChecked(true);
        // Index 1 is new members seeing the history, 3 is activity points and 2 is the QR code
        // hidden, matching the final four-item assertion.
        Screens.waitFor("new members see history", () -> Boolean.TRUE.equals(GroupSettingRoutes.settings(backend, groupId).get(1)));
        manage.mBinding.sbServerGroupActive.setChecked(true);
        Screens.waitFor("activity points on", () -> Boolean.TRUE.equals(GroupSettingRoutes.settings(backend, groupId).get(3)));
        manage.mBinding.sbShowQrCode.setChecked(true);
        // Checking sbShowQrCode sets index 2, which the settings screen then reads as hiding the
        // QR row.
        Screens.waitFor("the QR code hidden", () -> Boolean.TRUE.equals(GroupSettingRoutes.settings(backend, groupId).get(2)));
        assertEquals(List.of(avatar, true, true, true), GroupSettingRoutes.settings(backend, groupId));
        manage.mIvLeftBack.performClick();
        // Going back from the manage screen sets RESULT_OK, which tells the settings screen that
        // something changed.
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        // Delivering that result makes the settings screen reload and hide its QR row.
        shadowOf(settings).receiveResult(manage.getIntent(), shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        Screens.waitFor("the QR code row hidden", () -> settings.mBinding.groupInfoQrCodeLayout.getVisibility() == View.GONE);
    }

    /**
     * A notice put up: the chat's bar closed marks it read (GroupNoticeDeleteCallback); the list
     * opens its detail, whose delete takes it down.
     */
    @Test
    public void noticeReadDetailAndDelete() throws Exception {
        String groupId = backend.makeGroup(alice, "Hiking", bob, carol);
        GroupChatActivity chat = openGroup("alice01", "secret1", "Hiking");
        GroupChatSettingActivity settings = settingsOf(chat);
        Screens.click(settings, settings.getString(com.lanmetix.im.chat.R.string.group_notice));
        GroupNoticeListActivity list = Screens.next(GroupNoticeListActivity.class);
        Screens.settle(1000);
        // openEditor with null opens the editor for a new notice.
        list.openEditor(null);
        GroupNoticeActivity editor = Screens.next(GroupNoticeActivity.class);
        Screens.settle(500);
        editor.mBinding.noticeInput.setText("Meet at 8");
        // Publishing opens a popup, and its bt_publish_original button actually sends the notice.
        editor.mBinding.tvPublishOriginal.performClick();
        Screens.waitFor("the publish popup", () -> editor.getWindow().getDecorView().findViewById(com.lanmetix.im.chat.R.id.bt_publish_original) != null);
        editor.getWindow().getDecorView().findViewById(com.lanmetix.im.chat.R.id.bt_publish_original).performClick();
        // The chat's notice bar appears once the server's notice message has reached alice's chat.
        Screens.waitFor("the notice bar", () -> chat.chat().areaGroupNotice.getVisibility() == View.VISIBLE);

        // the chat shows the notice (the server's NoticeGroupMessage); closing it marks it read
        assertEquals(View.VISIBLE, chat.chat().areaGroupNotice.getVisibility());
        // its close button shows
        assertNotNull(chat.chat().btGroupNoticeClose.getDrawable());
        chat.chat().btGroupNoticeClose.performClick();
        // notices maps each notice's text to the set of users who have read it; closing the bar
        // adds alice.
        Screens.waitFor("the notice read", () -> GroupSettingRoutes.notices(backend, groupId).equals(java.util.Map.of("Meet at 8", java.util.Set.of(alice))));
        assertEquals(View.GONE, chat.chat().areaGroupNotice.getVisibility());
        assertEquals(java.util.Map.of("Meet at 8", java.util.Set.of(alice)), GroupSettingRoutes.notices(backend, groupId));

        // its detail, then delete
        Screens.waitFor("the pull taken", () -> list.mBinding.srl.autoRefresh());
        Screens.waitFor("the notice listed", () -> !list.adapter.getData().isEmpty());
        // the row's tap (the list is not drawn again behind the closed editor here)
        assertEquals("Meet at 8", list.adapter.getData().get(0).getContent());
        // Opens the detail for the first notice directly.
        list.openDetail(list.adapter.getData().get(0));
        GroupNoticeDetailActivity detail = Screens.next(GroupNoticeDetailActivity.class);
        // tvName shows the notice's author, alice01.
        Screens.waitFor("the notice", () -> Screens.texts(detail).contains("Meet at 8") && "alice01".equals(detail.mBinding.tvName.getText().toString()));
        Screens.print(detail, "group_notice_detail");
        assertTrue(Screens.texts(detail).contains("Meet at 8"));
        assertEquals("alice01", detail.mBinding.tvName.getText().toString());
        assertTrue(Screens.texts(detail).containsAll(List.of(detail.getString(com.lanmetix.im.chat.R.string.chat_group_notice_modify),
                detail.getString(com.lanmetix.im.chat.R.string.chat_group_notice_delete))));
        detail.mBinding.btDelete.performClick();
        // A delete removes the notice on the server and finishes the detail screen.
        Screens.waitFor("the notice deleted", () -> GroupSettingRoutes.notices(backend, groupId).isEmpty() && detail.isFinishing());
        assertEquals(java.util.Map.of(), GroupSettingRoutes.notices(backend, groupId));
    }
}
