/*
 * Tests voice messages in a Robolectric chat: holding the input bar's voice button records,
 * releasing it sends, and bob's client either receives the result or nothing. startBackend creates
 * both accounts and sets the storage field before each test, and openChat must be called before
 * holdToTalk, because it opens the screen and grants RECORD_AUDIO. The first test echoes the
 * received message back to alice and plays it from her row. The second checks that a half-second
 * hold only shows a toast. stopBackend destroys the chat before it stops the backend.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanmetix.base.audio.VoicePlayer;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.viewholder.MessageVoiceHolder;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.tencent.cos.xml.CosXmlSimpleService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.URI;
import java.util.UUID;

import standin.backend.Backend;
import standin.backend.ImClient;
import unnamed.DaoSessionManager;
import unnamed.VoiceUtils;

/** Voice messages: held to record in the input bar, sent through the storage stand-in, played from the row. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    /**
     * A fresh Backend comes from startBackend for every test.
     */
    private Backend backend;
    /**
     * This is null until openChat runs, and stopBackend skips the destroy in that case.
     */
    private ActivityController<SingleChatActivity> chatScreen;
    /**
     * These hold the user ids that addAccount returns. The tests pass them as chat peers and as
     * message senders and receivers.
     */
    private String alice;
    private String bob;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // The session is closed before the accounts are added and before any screen opens.
        DaoSessionManager.getInstance().closeSession();
        backend.state().storage = "3";
        alice = backend.addAccount(1, "alice01", "secret1").userUid;
        bob = backend.addAccount(1, "bobby02", "secret2").userUid;
    }

    @After
    public void stopBackend() {
        // The screen is destroyed first, while the backend it talks to is still running.
        if (chatScreen != null) {
            chatScreen.destroy();
        }
        backend.stop();
    }

    /** Logs alice in, has bob write to her, opens the chat from her conversation row; the microphone is allowed. */
    private SingleChatActivity openChat() throws Exception {
        // bob is the peer and alice the logged-in user. The controller goes into the field for
        // teardown.
        chatScreen = Screens.openChatFromRow(backend, bob, alice);
        // Without this grant the shadow application does not hold the microphone permission that
        // recording needs.
        shadowOf(chatScreen.get().getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return chatScreen.get();
    }

    /** Holds the input bar's voice button for millis and lets go on it. */
    private static void holdToTalk(SingleChatActivity chat, long millis) throws InterruptedException {
        // Both events hit (5, 5) inside the same button. The down event keeps its time as the
        // gesture's start, and the up event carries the current uptime, so the gesture lasts about
        // millis.
        View button = chat.findViewById(R.id.bt_chat_voice);
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // This lets the app run for the hold's length, so its recorder sees the time pass.
        Screens.settle(millis);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        // After release the app gets 500 ms to stop recording and start sending before the caller
        // checks anything.
        Screens.settle(500);
    }

    @Test
    public void voiceRecordedReachesBobAndHisPlaysWhenTapped() throws Exception {
        SingleChatActivity chat = openChat();
        try (ImClient bobClient = backend.imClient(bob)) {
            // A hold of 2200 ms is long enough to be sent.
            holdToTalk(chat, 2200);
            IMChatMessage got = Screens.nextChat(bobClient, 30000);
            assertNotNull(got);
            int length = got.getVoiceMessage().getLength();
            // The length is in whole seconds. A 2200 ms hold may come out as 2 or 3, so both are
            // accepted.
            assertTrue("length " + length, length >= 2 && length <= 3);
            // the recording landed in the COS stand-in under the address sent
            String url = got.getVoiceMessage().getName();
            assertTrue(url, new File(CosXmlSimpleService.ROOT, URI.create(url).getPath()).isFile());

            // bob sends it back: a voice row in alice's chat, which plays when tapped
            bobClient.send(got.toBuilder().setMsgId2(UUID.randomUUID().toString()).setFrom2(alice).setTo2(alice).build());
            // This waits until the newest message in alice's list is one she did not send.
            Screens.waitFor("bob's voice row", () -> !chat.messages.get(chat.messages.size() - 1).isMeSend());
            int last = chat.messages.size() - 1;
            MsgBean in = chat.messages.get(last);
            assertFalse(in.isMeSend());
            // Robolectric's player finds the sound at that address; the list's change animations are off, as
            // their frames would move Robolectric's clock on to the sound's end while the row redraws its progress
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VoiceUtils.getVoiceInfo(in).second),
                    new ShadowMediaPlayer.MediaInfo(length * 1000, 0));
            chat.chat().rvChat.setItemAnimator(null);
            ((MessageVoiceHolder) chat.chat().rvChat.findViewHolderForAdapterPosition(last)).longClickArea.performClick();
            Screens.waitFor("the voice playing", () -> VoicePlayer.getInstance().isPlaying());
            // The holder is fetched again rather than reused, since the row may be rebound once
            // playback starts.
            assertTrue(((MessageVoiceHolder) chat.chat().rvChat.findViewHolderForAdapterPosition(last)).audioView.isPlaying());
        }
    }

    @Test
    public void aTooShortRecordingIsNotSent() throws Exception {
        SingleChatActivity chat = openChat();
        // The message count before the hold, so any row added by a short recording would show.
        int shown = chat.messages.size();
        try (ImClient bobClient = backend.imClient(bob)) {
            // A 500 ms hold is below the length the app accepts.
            holdToTalk(chat, 500);
            assertEquals(chat.getString(R.string.audio_toast_too_short), ShadowToast.getTextOfLatestToast());
            // The 3000 ms wait ends with null because bob's client receives no chat message.
            assertNull(Screens.nextChat(bobClient, 3000));
            assertEquals(shown, chat.messages.size());
        }
    }
}
