/*
 * Drives a Robolectric chat screen in which alice picks a video from the album, and checks what
 * reaches bob's IM client, what CosXmlSimpleService.ROOT holds and what her own row shows.
 * startBackend creates a fresh Backend, closes DaoSessionManager's session and sets the state's
 * storage field before any screen opens. The single test opens the chat through Screens, feeds the
 * picture selector's result listener directly and then reads bob's next chat message. stopBackend
 * destroys the chat screen, when one was opened, before it stops the backend.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.viewholder.MessageVideoHolder;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.VideoMessage;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.CosXmlSimpleService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.Backend;
import standin.backend.ImClient;
import unnamed.DaoSessionManager;

/** A video picked from the chat's album, uploaded to the storage stand-in and sent as a video message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTest {
    /**
     * A new Backend is started before each test and stopped after it, so each test adds its own
     * accounts.
     */
    private Backend backend;
    /**
     * This is assigned only once the test opens the chat, and stays null if the test fails
     * earlier, which stopBackend checks.
     */
    private ActivityController<SingleChatActivity> chatScreen;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // This runs before any activity exists, so the chat opened later starts without a session
        // left over from an earlier test.
        DaoSessionManager.getInstance().closeSession();
        backend.state().storage = "3";
    }

    @After
    public void stopBackend() {
        // The screen is destroyed before backend.stop(), so its teardown still runs while the
        // backend is up.
        if (chatScreen != null) {
            chatScreen.destroy();
        }
        backend.stop();
    }

    /** The file in the COS stand-in that an address it gave names. */
    private static File stored(String url) throws Exception {
        // Only the path of the address counts. An address whose path is /v/clip.mp4 maps to
        // ROOT/v/clip.mp4, whatever its host.
        return new File(CosXmlSimpleService.ROOT, URI.create(url).getPath());
    }

    @Test
    public void videoFromTheAlbum() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        // bob is the peer and alice the one logged in. The returned controller is kept in the
        // field so that stopBackend can destroy it.
        chatScreen = Screens.openChatFromRow(backend, bob, alice);
        SingleChatActivity chat = chatScreen.get();

        File clip = new File(chat.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), "a 65 second clip".getBytes());
        // the phone decodes the clip's first frame
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // bob's client is opened before anything is sent, and try-with-resources closes it even
        // when an assertion fails.
        try (ImClient bobClient = backend.imClient(bob)) {
            chat.findViewById(R.id.bt_chat_more).performClick();
            Screens.settle(300);
            // the panel's labels break only between words on the small screen
            android.view.ViewGroup panel = chat.findViewById(R.id.area_chat_more);
            for (int i = 0; i < panel.getChildCount(); i++) {
                android.widget.TextView action = (android.widget.TextView) panel.getChildAt(i);
                String label = action.getText().toString();
                for (int line = 0; line < action.getLineCount() - 1; line++) {
                    assertEquals(label, ' ', label.charAt(action.getLayout().getLineEnd(line) - 1));
                }
            }
            chat.findViewById(R.id.bt_action_album).performClick();
            Screens.nextIntent();
            // The selector's settings come from the library's singleton, so they are read after
            // the album button has configured it.
            SelectorConfig gallery = SelectorProviders.getInstance().getSelectorConfig();
            // the chat's album offers pictures and videos
            assertEquals(SelectMimeType.ofAll(), gallery.chooseMode);
            // The album's answer is built by hand: both paths point at the clip, the mime type is
            // video/mp4 and the duration is 65000 ms.
            LocalMedia media = new LocalMedia();
            media.setPath(clip.getPath());
            media.setRealPath(clip.getPath());
            media.setMimeType("video/mp4");
            media.setDuration(65000);
            // The listener is given an ArrayList, the type PictureSelector's onResult takes,
            // holding the one picked item.
            gallery.onResultCallListener.onResult(new ArrayList<>(List.of(media)));

            // This waits up to 30000 ms for the chat message bob's client receives.
            IMChatMessage got = Screens.nextChat(bobClient, 30000);
            assertNotNull(got);
            assertEquals(IMChatMessage.MessageType.VideoMessage, got.getMType());
            VideoMessage video = got.getVideoMessage();
            // The 65000 ms duration arrives as a length of 65 seconds.
            assertEquals(65, video.getLength());
            assertTrue(Arrays.equals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(stored(video.getName()).toPath())));
            // The cover image was uploaded too. Its height of 48 comes from the 64x48 bitmap
            // registered for the clip's first frame.
            assertTrue(stored(video.getCImg()).isFile());
            assertEquals(48, video.getCHeight());

            // This relies on the order of chat.messages matching the list's adapter positions, so
            // the last message is the last row.
            int last = chat.messages.size() - 1;
            MsgBean sent = chat.messages.get(last);
            assertTrue(sent.isMeSend());
            MessageVideoHolder row = (MessageVideoHolder) chat.chat().rvChat.findViewHolderForAdapterPosition(last);
            // 65 seconds are one minute and five seconds, shown as "01:05".
            assertEquals("01:05", row.durationView.getText().toString());
        }
    }
}
