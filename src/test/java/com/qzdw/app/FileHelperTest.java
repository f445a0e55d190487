/*
 * Covers two chat screens against a backend started for each test with alice's account. The first
 * test sends a text and an album picture in the file helper chat and checks what the backend
 * stored. It then reopens the helper from the Contacts tab to see that both were kept. The second
 * test has bob post a group notice, send it to the group through his ImClient, and checks that its
 * row opens the notice and that, once it is taken down, a tap shows only a toast.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.activity.FileHelperChatActivity;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.GroupNoticeDetailActivity;
import com.lanmetix.im.chat.viewholder.MessageGroupNoticeHolder;
import com.lanmetix.im.chat.viewholder.MessageImageHolder;
import com.lanmetix.imsdk.netty.model.MessageType;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.GroupNotice;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import standin.backend.Backend;
import standin.backend.FileHelperRoutes;
import standin.backend.GroupNoticeRoutes;
import standin.backend.ImClient;

/** The file helper chat, and a group notice shown in a group chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileHelperTest {
    private Backend backend;
    private String alice;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        alice = backend.addAccount(1, "alice01", "secret1").userUid;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Waits until the screen shows the text. */
    private static void waitForText(MainActivity main, String text) throws InterruptedException {
        Screens.waitFor(text, () -> Screens.texts(main).contains(text));
    }

    /**
     * Messages without text content, such as pictures, become an empty string, so positions still
     * line up with chat.messages.
     */
    private static List<String> chatTexts(FileHelperChatActivity chat) {
        List<String> out = new ArrayList<>();
        for (MsgBean m : chat.messages) {
            out.add(m.getTextMsgContent() == null ? "" : m.getTextMsgContent().getContent());
        }
        return out;
    }

    @Test
    public void fileHelperKeepsTextsAndPictures() throws Exception {
        backend.state().storage = "3";
        // The file helper is set up for alice on the backend before she logs in, so its entry is
        // there when the main screen loads.
        FileHelperRoutes.open(backend, alice);
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        String name = main.getString(R.string.contact_file_helper);
        waitForText(main, name);
        Screens.settle(1000);
        Screens.click(main, name);
        FileHelperChatActivity chat = Screens.next(FileHelperChatActivity.class);
        Screens.settle(1500);

        chat.chat().chatBottomBar.getInput().setText("note to self");
        chat.findViewById(R.id.bt_chat_send).performClick();
        // Waits until the backend history with the helper holds exactly this one text and the last
        // local message's send status is 3.
        Screens.waitFor("the text sent", () -> backend.chatHistory(alice, FileHelperRoutes.FILE_HELPER_UID).equals(List.of("note to self"))
                && chat.messages.get(chat.messages.size() - 1).getSendStatus() == 3);
        assertEquals(List.of("note to self"), backend.chatHistory(alice, FileHelperRoutes.FILE_HELPER_UID));
        MsgBean text = chat.messages.get(chat.messages.size() - 1);
        assertEquals("note to self", text.getTextMsgContent().getContent());
        assertEquals(3, text.getSendStatus());

        // a picture from the album goes to the storage and to the helper (picked a moment later, as a person would)
        Screens.settle(1000);
        // A real 40x30 PNG is written to the cache so the picture's path points at a readable
        // image.
        File picture = new File(chat.getCacheDir(), "kept.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.findViewById(R.id.bt_chat_more).performClick();
        chat.findViewById(R.id.bt_action_album).performClick();
        // The picker's intent is taken and dropped. Its result is fed straight into the picker's
        // result listener as one LocalMedia with the file's path and MIME type.
        Screens.nextIntent();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setMimeType("image/png");
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // Waits until the backend's last stored message is an image and the chat's last row is an
        // image row.
        Screens.waitFor("the picture kept", () -> backend.state().messages().get(backend.state().messages().size() - 1).hasImageMessage()
                && chat.chat().rvChat.findViewHolderForAdapterPosition(chat.messages.size() - 1) instanceof MessageImageHolder);
        List<IMChatMessage> kept = backend.state().messages();
        IMChatMessage image = kept.get(kept.size() - 1);
        assertEquals(FileHelperRoutes.FILE_HELPER_UID, image.getTo());
        // The stored image name holds the uploaded address, so it begins with http.
        assertTrue(image.getImageMessage().getName().startsWith("http"));
        int last = chat.messages.size() - 1;
        assertEquals(MessageType.TYPE_IMAGE, chat.messages.get(last).getMessageType());
        assertTrue(chat.chat().rvChat.findViewHolderForAdapterPosition(last) instanceof MessageImageHolder);
        // Closing this screen means the next open from Contacts is a new screen that must load the
        // history again.
        chat.finish();

        // opened again from the contacts' file helper entry: the text is there
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_friend));
        waitForText(main, name);
        Screens.click(main, name);
        FileHelperChatActivity again = Screens.next(FileHelperChatActivity.class);
        // Both must come back on reopening: the text somewhere in the chat and the picture as the
        // last message.
        Screens.waitFor("the kept messages", () -> chatTexts(again).contains("note to self")
                && again.messages.get(again.messages.size() - 1).getMessageType() == MessageType.TYPE_IMAGE);
        assertTrue(chatTexts(again).toString(), chatTexts(again).contains("note to self"));
        assertEquals(MessageType.TYPE_IMAGE, again.messages.get(again.messages.size() - 1).getMessageType());
    }

    @Test
    public void groupNoticeRowOpensTheNotice() throws Exception {
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        backend.makeFriends(bob, alice);
        String groupId = backend.makeGroup(bob, "Hiking", alice);
        // bob owns the Hiking group with alice in it and posts the notice before alice logs in.
        // putUp returns the id that the group message below refers to.
        String noticeId = GroupNoticeRoutes.putUp(backend, bob, groupId, "Meet at 8");
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        waitForText(main, "Hiking");
        Screens.click(main, "Hiking");
        GroupChatActivity chat = Screens.next(GroupChatActivity.class);
        // groupEntity is filled in asynchronously, and the notice is sent only once it is set.
        Screens.waitFor("the group loaded", () -> chat.groupEntity != null);
        try (ImClient bobClient = backend.imClient(bob)) {
            // The notice message is addressed to the group id in both from and to, with the
            // GroupChat type. try-with-resources closes bob's connection right after sending.
            bobClient.send(IMChatMessage.newBuilder().setMsgId2(UUID.randomUUID().toString()).setFrom2(groupId).setTo2(groupId)
                    .setCType2(ChatType.GroupChat).setMType2(IMChatMessage.MessageType.GroupNotice)
                    .setGroupNotice2(GroupNotice.newBuilder().setNoticeId(noticeId).setContent("Meet at 8").build())
                    .setIsAck2(true).setSendTime2(System.currentTimeMillis()).build());
        }
        Screens.waitFor("the notice's row", () -> chat.chat().rvChat.findViewHolderForAdapterPosition(chat.messages.size() - 1) instanceof MessageGroupNoticeHolder);
        int last = chat.messages.size() - 1;
        MessageGroupNoticeHolder row = (MessageGroupNoticeHolder) chat.chat().rvChat.findViewHolderForAdapterPosition(last);
        assertEquals("Meet at 8", row.noticeContentTv.getText().toString());
        // Tapping the row's area opens the notice's detail screen, which must show its content.
        row.areaLongClick.performClick();
        GroupNoticeDetailActivity detail = Screens.next(GroupNoticeDetailActivity.class);
        Screens.waitFor("the notice", () -> Screens.texts(detail).contains("Meet at 8"));

        // once the notice is taken down, its row only says so
        GroupNoticeRoutes.takeDown(backend, bob, groupId, noticeId);
        Screens.settle(1000); // the row takes one tap a second
        // The same row object is tapped again after its notice is gone. It must show the deleted
        // toast instead of opening the detail.
        row.areaLongClick.performClick();
        Screens.waitFor("the notice gone", () -> chat.getString(R.string.chat_group_notice_tips_delete).equals(ShadowToast.getTextOfLatestToast()));
    }
}
