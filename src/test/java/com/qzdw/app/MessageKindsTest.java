/*
 * Exercises the chat's non-text messages in a one-to-one chat between two accounts on a backend
 * started for each test. Each test opens alice's chat with bob through Screens.openChatFromRow. It
 * then either drives alice's input bar and reads what bob's ImClient receives, or has bob's
 * ImClient send a built message and polls the chat's RecyclerView until the expected view holder
 * class shows up. Uploaded files are checked by reading them back from the file under
 * CosXmlSimpleService.ROOT that the message's path names. The chat's controller is kept in a field
 * so that teardown destroys the activity before the backend stops.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.graphics.Bitmap;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.activity.FileDetailActivity;
import com.lanmetix.im.chat.activity.FileSelectorActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.viewholder.MessageCardHolder;
import com.lanmetix.im.chat.viewholder.MessageEnvelopeHolder;
import com.lanmetix.im.chat.viewholder.MessageFileHolder;
import com.lanmetix.im.chat.viewholder.MessageForwardHolder;
import com.lanmetix.im.chat.viewholder.MessageGameStickersHolder;
import com.lanmetix.im.chat.viewholder.MessageGeoHolder;
import com.lanmetix.im.chat.viewholder.MessageImageHolder;
import com.lanmetix.im.chat.viewholder.MessageNotSupportHolder;
import com.lanmetix.im.chat.viewholder.MessageTextHolder;
import com.lanmetix.im.chat.viewholder.MessageVideoHolder;
import com.lanmetix.im.chat.viewholder.MessageVoiceHolder;
import com.lanmetix.imsdk.netty.model.MessageType;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.CardMessage;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.CustomMessage;
import com.lanmetix.imsdk.proto.message.ForwardMessage;
import com.lanmetix.imsdk.proto.message.GEOMessage;
import com.lanmetix.imsdk.proto.message.GameStickersMessage;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.TextMessage;
import com.lanmetix.imsdk.proto.message.VideoMessage;
import com.lanmetix.imsdk.proto.message.VoiceMessage;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.CosXmlSimpleService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import standin.backend.Backend;
import standin.backend.ImClient;
import standin.backend.WalletRoutes;
import unnamed.ChatMsgTextUtils;
import unnamed.DaoSessionManager;

/** The chat's message kinds besides text, sent from the input bar and received through the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageKindsTest {
    /**
     * Fresh for each test, so accounts, wallets and stored files of one test are never seen by
     * another.
     */
    private Backend backend;
    /**
     * Set by openChat and destroyed in stopBackend before the backend stops; it stays null when a
     * test never opens the chat, which the null check covers.
     */
    private ActivityController<SingleChatActivity> chatScreen;
    private String alice;
    private String bob;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // Closes any database session still open from an earlier test before new accounts log in.
        DaoSessionManager.getInstance().closeSession();
        backend.state().storage = "3";
        // Both accounts use kind 1; their uids address the messages built below and the backend
        // records checked later.
        alice = backend.addAccount(1, "alice01", "secret1").userUid;
        bob = backend.addAccount(1, "bobby02", "secret2").userUid;
    }

    @After
    public void stopBackend() {
        if (chatScreen != null) {
            chatScreen.destroy();
        }
        backend.stop();
    }

    /** Logs alice in, has bob write to her, and opens the chat from her conversation row. */
    private SingleChatActivity openChat() throws Exception {
        chatScreen = Screens.openChatFromRow(backend, bob, alice);
        return chatScreen.get();
    }

    /**
     * Taps the more button before the action itself, as a user would, so the action's click
     * handler runs with the panel open.
     */
    private static void action(SingleChatActivity chat, int viewId) {
        chat.findViewById(R.id.bt_chat_more).performClick();
        chat.findViewById(viewId).performClick();
    }

    /** The file in the COS stand-in that an address it gave names. */
    private static File stored(String url) throws Exception {
        // Only the URL's path is used, joined under ROOT, so a name such as "file/picture.png"
        // resolves to ROOT/file/picture.png; host and query never change the file found.
        return new File(CosXmlSimpleService.ROOT, URI.create(url).getPath());
    }

    @Test
    public void imageFromTheAlbum() throws Exception {
        SingleChatActivity chat = openChat();
        // A 40 by 30 ARGB_8888 bitmap compressed to PNG at quality 100 gives a real image file
        // with known bytes to compare after the upload.
        File picture = new File(chat.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (ImClient bobClient = backend.imClient(bob)) {
            action(chat, R.id.bt_action_album);
            // The picker's intent is only consumed here; the picked media is then handed straight
            // to the selector config's result listener, which is the call the album screen would
            // make.
            Screens.nextIntent();
            SelectorConfig gallery = SelectorProviders.getInstance().getSelectorConfig();
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            media.setRealPath(picture.getPath());
            media.setMimeType("image/png");
            gallery.onResultCallListener.onResult(new ArrayList<>(List.of(media)));
            // Waits up to 30000 ms, since the upload must finish before the chat message reaches
            // bob's client.
            IMChatMessage got = Screens.nextChat(bobClient, 30000);
            assertNotNull(got);
            assertEquals(alice, got.getFrom());
            File image = stored(got.getImageMessage().getName());
            assertTrue(image.toString(), image.isFile());
            // Byte equality shows the stored object is the picked file unchanged.
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(image.toPath())));

            // bob sends the picture back: alice's row shows it from the storage
            bobClient.send(got.toBuilder().setMsgId2(UUID.randomUUID().toString()).setFrom2(alice).setTo2(alice).build());
            // Both checks are needed: alice's own image row is already last until bob's copy
            // arrives, so the holder class alone would pass too early.
            Screens.waitFor("bob's picture row", () -> lastRow(chat) instanceof MessageImageHolder && !chat.messages.get(chat.messages.size() - 1).isMeSend());
            int last = chat.messages.size() - 1;
            MsgBean in = chat.messages.get(last);
            assertFalse(in.isMeSend());
            assertEquals(MessageType.TYPE_IMAGE, in.getMessageType());
            assertTrue(chat.chat().rvChat.findViewHolderForAdapterPosition(last) instanceof MessageImageHolder);
            // The path the row displays, taken from getImageDisplayPath(in, false).second, must
            // resolve under ROOT to a file that exists.
            assertTrue(stored(ChatMsgTextUtils.getImageDisplayPath(in, false).second).isFile());
        }
    }

    /** The file chooser of the file selector's "change folder" popup answers with this file. */
    private static void pickFile(FileSelectorActivity selector, File file) throws InterruptedException {
        // The pause lets the selector settle before its popup is opened; the popup's file chooser
        // is then started for a result.
        Screens.settle(1200);
        selector.findViewById(R.id.bt_selector).performClick();
        selector.findViewById(R.id.bt_choose_file).performClick();
        // The chooser started for a result must be ACTION_GET_CONTENT; the file comes back as a
        // file Uri with RESULT_OK, as the system picker would return it.
        ShadowActivity.IntentForResult chooser = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        shadowOf(selector).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void fileFromTheSelector() throws Exception {
        // Set before the chat opens. big.zip below is 1024 * 1024 + 1 = 1048577 bytes, one byte
        // over the limit, while report.pdf is a few bytes.
        backend.state().maxUploadSize = "1";
        SingleChatActivity chat = openChat();
        File big = new File(chat.getCacheDir(), "big.zip");
        Files.write(big.toPath(), new byte[1024 * 1024 + 1]);
        File report = new File(chat.getCacheDir(), "report.pdf");
        Files.write(report.toPath(), "quarterly figures".getBytes());
        try (ImClient bobClient = backend.imClient(bob)) {
            // Granting media, storage and internet permissions first keeps the selector from
            // stopping at a permission request.
            shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
            action(chat, R.id.bt_action_file);
            Intent selectorIntent = Screens.nextIntent();
            // Robolectric does not launch activities from startActivity, so the selector is built
            // and set up from the captured intent.
            FileSelectorActivity selector = Robolectric.buildActivity(FileSelectorActivity.class, selectorIntent).setup().get();
            Screens.settle(500);

            // over the 1 MB limit: refused, the selector stays open
            pickFile(selector, big);
            assertEquals(selector.getString(R.string.ps_select_above_max_size), ShadowToast.getTextOfLatestToast());
            assertFalse(selector.isFinishing());

            pickFile(selector, report);
            // Picking an allowed file finishes the selector. Its result code and intent are then
            // handed back to the chat with the original intent, which is the return step the
            // system would perform.
            assertTrue(selector.isFinishing());
            shadowOf(chat).receiveResult(selectorIntent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
            IMChatMessage got = Screens.nextChat(bobClient, 30000);
            assertNotNull(got);
            assertEquals("report.pdf", got.getFileMessage().getName());
            File stored = stored(got.getFileMessage().getPath());
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(report.toPath()), Files.readAllBytes(stored.toPath())));

            // bob sends the file back: alice's row is a file row, which opens the file's detail and starts its download
            bobClient.send(got.toBuilder().setMsgId2(UUID.randomUUID().toString()).setFrom2(alice).setTo2(alice).build());
            Screens.waitFor("bob's file row", () -> lastRow(chat) instanceof MessageFileHolder && !chat.messages.get(chat.messages.size() - 1).isMeSend());
            int last = chat.messages.size() - 1;
            assertFalse(chat.messages.get(last).isMeSend());
            MessageFileHolder row = (MessageFileHolder) chat.chat().rvChat.findViewHolderForAdapterPosition(last);
            // The extension label is expected in upper case, from report.pdf's suffix.
            assertEquals("PDF", row.fileExtensionTv.getText().toString());
            // A plain click on the row's areaLongClick view must open FileDetailActivity.
            row.areaLongClick.performClick();
            FileDetailActivity detail = Screens.next(FileDetailActivity.class);
            // the phone has 400 MB free where downloads go
            ShadowStatFs.registerStats(detail.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100000, 100000, 100000);
            detail.findViewById(R.id.bt_download).performClick();
            // Aria's task fetches the file's address (FileDownloadTest follows it to the downloaded file)
            DownloadEntity download = Aria.download(detail).getFirstDownloadEntity(got.getFileMessage().getPath());
            // A non-null entity for the file's path shows the click started a download task; the
            // string it carries must match the detail screen's message bean.
            assertNotNull(download);
            assertEquals(detail.msgBean.getFp(), download.getStr());
        }
    }

    /** A one-to-one message from bob to alice, as his app fills it; the kind's content is added by the caller. */
    private IMChatMessage.Builder fromBob(IMChatMessage.MessageType kind) {
        // From and to are both alice and sessionId names bob. Every call makes a new msgId and
        // send time, so messages sent one after another in a test stay distinct.
        return IMChatMessage.newBuilder().setMsgId2(UUID.randomUUID().toString()).setFrom2(alice).setTo2(alice)
                .setCType2(ChatType.SingleChat).setMType2(kind).setIsAck2(true).setIsEncry2(true)
                .setSendTime2(System.currentTimeMillis()).setDeviceType2("ANDROID").setDeviceUuid2("standin-" + bob).setSessionId2(bob);
    }

    /** The row the chat list shows for its last message. */
    private Object lastRow(SingleChatActivity chat) {
        // Gives null while the list is empty (position -1) or the last position is not laid out
        // yet; the waits poll until a holder of the expected class appears.
        return chat.chat().rvChat.findViewHolderForAdapterPosition(chat.messages.size() - 1);
    }

    @Test
    public void receivedVoiceVideoAndUnknownKinds() throws Exception {
        SingleChatActivity chat = openChat();
        try (ImClient bobClient = backend.imClient(bob)) {
            bobClient.send(fromBob(IMChatMessage.MessageType.VoiceMessage)
                    .setVoiceMessage2(VoiceMessage.newBuilder().setLength(7).setName("file/voice.mp3").setExt("mp3").build()).build());
            Screens.waitFor("the voice row", () -> lastRow(chat) instanceof MessageVoiceHolder);
            MessageVoiceHolder voice = (MessageVoiceHolder) lastRow(chat);
            // The proto length 7 must appear through the audio_length format filled with "7".
            assertEquals(chat.getString(R.string.audio_length, "7"), voice.lengthView.getText().toString());

            bobClient.send(fromBob(IMChatMessage.MessageType.VideoMessage)
                    .setVideoMessage2(VideoMessage.newBuilder().setLength(65).setName("file/clip.mp4").setCImg("file/clip.jpg").setExt("mp4").build()).build());
            Screens.waitFor("the video row", () -> lastRow(chat) instanceof MessageVideoHolder);
            MessageVideoHolder video = (MessageVideoHolder) lastRow(chat);
            // A length of 65 seconds is expected as 01:05: one minute and five seconds, both
            // padded to two digits.
            assertEquals("01:05", video.durationView.getText().toString());

            // An empty CustomMessage gets no row of its own kind, so the not-supported holder and
            // its text are expected.
            bobClient.send(fromBob(IMChatMessage.MessageType.CustomMessage).setCustomMessage2(CustomMessage.newBuilder().build()).build());
            Screens.waitFor("the unknown kind's row", () -> lastRow(chat) instanceof MessageNotSupportHolder);
            assertTrue(Screens.texts(chat).contains(chat.getString(R.string.chat_msg_not_support)));
        }
    }

    /** The chat's shown row of this kind (the first from the top). */
    private static <T> T row(SingleChatActivity chat, Class<T> kind) {
        // Scans from position 0, so the first matching holder wins; positions not laid out give
        // null and are skipped, and null is returned when nothing matches.
        for (int i = 0; i < chat.messages.size(); i++) {
            Object holder = chat.chat().rvChat.findViewHolderForAdapterPosition(i);
            if (kind.isInstance(holder)) {
                return kind.cast(holder);
            }
        }
        return null;
    }

    /** Where the view stands on the screen: left, top, right, bottom. */
    private static int[] onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Width and height added to the window location give right and bottom, so views in the
        // same window can be compared as rectangles.
        return new int[] {at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }

    /** Each kind beside an own text, in one chat screen a user can read (a tall phone, so one picture holds it). */
    @Test
    @Config(qualifiers = "h1200dp")
    public void receivedForwardCardGeoAndGameStickerRows() throws Exception {
        SingleChatActivity chat = openChat();
        try (ImClient bobClient = backend.imClient(bob)) {
            // Alice's own text is sent first, so an outgoing row sits above the received kinds for
            // the layout checks.
            chat.chat().chatBottomBar.getInput().setText("on my way");
            chat.findViewById(R.id.bt_chat_send).performClick();
            assertNotNull(Screens.nextChat(bobClient, 30000));
            // The pause lets the sent row lay out before its position is measured.
            Screens.settle(1000);
            // alice's own row: her text ends next to her avatar at the right
            MessageTextHolder own = (MessageTextHolder) lastRow(chat);
            // Avatar left minus text right must stay under 20 px; a wider gap means the bubble
            // does not end beside the avatar.
            assertTrue(onScreen(own.avatarImage)[0] - onScreen(own.contentText)[2] < 20);
            // This text is only nested in the forward's message list and is never sent on its own.
            IMChatMessage line = fromBob(IMChatMessage.MessageType.TextMessage)
                    .setTextMessage2(TextMessage.newBuilder().setContent("see you at noon").build()).build();
            // Type 1 with the one nested message; the row's first content line must contain the
            // nested text.
            bobClient.send(fromBob(IMChatMessage.MessageType.ForwardMessage).setForwardMessage2(ForwardMessage.newBuilder()
                    .setType(1).setTitle("Chat history").addMessageList(line).build()).build());
            Screens.waitFor("the forward row", () -> lastRow(chat) instanceof MessageForwardHolder);
            MessageForwardHolder forward = (MessageForwardHolder) lastRow(chat);
            assertEquals("Chat history", forward.forwardTitleTv.getText().toString());
            assertTrue(forward.forwardContent1Tv.getText().toString().contains("see you at noon"));

            bobClient.send(fromBob(IMChatMessage.MessageType.CardMessage).setCardMessage2(CardMessage.newBuilder()
                    .setUserId(alice).setName("alice01").setNickName("Alice").setHeadPicUrl("file/alice.jpg").build()).build());
            Screens.waitFor("the card row", () -> lastRow(chat) instanceof MessageCardHolder);
            assertEquals("Alice", ((MessageCardHolder) lastRow(chat)).cardText.getText().toString());

            bobClient.send(fromBob(IMChatMessage.MessageType.GEOMessage).setGeoMessage2(GEOMessage.newBuilder()
                    .setLng("13.40").setLat("52.52").setName("Town hall").setDetails("Market square 1").setCImg("file/map.jpg").build()).build());
            Screens.waitFor("the location row", () -> lastRow(chat) instanceof MessageGeoHolder);
            MessageGeoHolder geo = (MessageGeoHolder) lastRow(chat);
            assertEquals("Town hall", geo.locationTv.getText().toString());
            assertEquals("Market square 1", geo.locationDetailTv.getText().toString());

            bobClient.send(fromBob(IMChatMessage.MessageType.GameStickersMessage)
                    .setGameStickersMessage2(GameStickersMessage.newBuilder().setType2(2).setResult2("3").build()).build());
            Screens.waitFor("the dice row", () -> lastRow(chat) instanceof MessageGameStickersHolder
                    && ((MessageGameStickersHolder) lastRow(chat)).stickerImage.getDrawable() != null);

            // Bob gets a pay password and a balance of 50 so WalletRoutes.send can pay; the
            // envelope it sends carries the greeting checked below.
            backend.state().wallets.wallet(bob).payPassword = "999999";
            backend.state().wallets.recharge(bob, "50");
            WalletRoutes.send(backend, bob, 1, alice, 1, "3", 1, null, "for the trip");
            // A video follows the envelope so both holders are laid out together for the printed
            // screen.
            bobClient.send(fromBob(IMChatMessage.MessageType.VideoMessage)
                    .setVideoMessage2(VideoMessage.newBuilder().setLength(65).setName("file/clip.mp4").setCImg("file/clip.jpg").setExt("mp4").build()).build());
            // Waits with row(), not lastRow(), because the envelope need not be the last row once
            // the video follows it.
            Screens.waitFor("the envelope and video rows", () -> row(chat, MessageEnvelopeHolder.class) != null && row(chat, MessageVideoHolder.class) != null);
            Screens.print(chat, "chat_kinds");
            // each received row as wide as its texts: one line each, the video's length right under its cover
            assertEquals(1, row(chat, MessageForwardHolder.class).forwardTitleTv.getLineCount());
            assertEquals(1, row(chat, MessageGeoHolder.class).locationDetailTv.getLineCount());
            assertEquals("for the trip", row(chat, MessageEnvelopeHolder.class).greetingsTv.getText().toString());
            assertEquals(1, row(chat, MessageEnvelopeHolder.class).greetingsTv.getLineCount());
            MessageVideoHolder video = row(chat, MessageVideoHolder.class);
            // The duration's top minus the cover's bottom must stay under 10 px, keeping the
            // length directly below the cover.
            assertTrue(onScreen(video.durationView)[1] - onScreen(video.videoImage)[3] < 10);
        }
    }
}
