/*
 * Drives one-to-one and group calls through the app's call screens while the Backend plays the far
 * side: bob's ImClient receives the chat messages the app sends, and CallRoutes answers, refuses,
 * hangs up and reports room membership from the server side. Each test starts a fresh Backend with
 * two accounts and logs alice in. Steps wait on both the screens and the server state, so a step
 * counts as done only when both agree. Helpers open the chat with bob, start a call and wait for
 * its invitation, find the floating call window, and match texts against whole-text patterns.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanmetix.call.activityex.CallGroupAudioActivity;
import com.lanmetix.call.activityex.CallSingleAudioActivity;
import com.lanmetix.call.activityex.CallSingleVideoActivity;
import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.imsdk.contact.activity.ContactRemoveActivity;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import standin.backend.Backend;
import standin.backend.CallRoutes;
import standin.backend.ImClient;

/** One-to-one voice and video calls from the chat, with a second account on the call service's stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallTest {
    /**
     * User ids of the two accounts created in startBackend; carol is added inside the tests that
     * need her.
     */
    private Backend backend;
    private String alice;
    private String bob;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        alice = backend.addAccount(1, "alice01", "secret1").userUid;
        bob = backend.addAccount(1, "bobby02", "secret2").userUid;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Alice's chat with Bob, opened from the conversation list after Bob wrote to her. */
    private SingleChatActivity chatWithBob() throws Exception {
        // Logs in through the login screens, then waits 2000 so the app is connected before bob
        // writes.
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        // Bob's message is what puts his conversation row on the main screen; the row is then
        // opened by his name.
        backend.sendText(bob, alice, "call me");
        Screens.waitFor("bob's row", () -> Screens.texts(main).contains("call me"));
        Screens.click(main, "bobby02");
        SingleChatActivity chat = Screens.next(SingleChatActivity.class);
        Screens.settle(1000);
        return chat;
    }

    /** The call button of the chat's action panel; Bob's app is rung. */
    private <T extends Activity> T call(SingleChatActivity chat, int action, Class<T> screen, ImClient bobIm) throws Exception {
        // The more button opens the action panel that holds the call buttons, so it must be tapped
        // first.
        chat.findViewById(R.id.bt_chat_more).performClick();
        chat.findViewById(action).performClick();
        T call = Screens.next(screen);
        Screens.settle(1500);
        // the call messages of an earlier call come first
        IMChatMessage invite;
        // Reads bob's incoming chat messages in order. A null from nextChat means nothing arrived
        // in time and fails at once, any non-call message fails too, and call messages are skipped
        // until one with status 1 arrives.
        do {
            invite = Screens.nextChat(bobIm, 30000);
            assertNotNull(invite);
            assertEquals(IMChatMessage.MessageType.NetCallMessage, invite.getMType());
        } while (invite.getNetCallMessage().getStatus() != 1);
        return call;
    }

    /** The call's small window over the app, or null. */
    private static View floatWindow() {
        // Walks every root view the window manager holds, including ones added outside any
        // activity, and returns the first that contains the tv_float_during view.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root.findViewById(com.lanmetix.call.R.id.tv_float_during) != null) {
                return root;
            }
        }
        return null;
    }

    private static boolean has(List<String> texts, String regex) {
        // String.matches needs the whole text to match, so 00:0[1-9] accepts 00:05 but not a
        // longer text that merely contains it.
        return texts.stream().anyMatch(t -> t.matches(regex));
    }

    @Test
    public void voiceCallAndVideoCallAnsweredAndHungUp() throws Exception {
        // Bob's client is opened before the calls so it is listening when the invitations go out;
        // try-with-resources closes it at the end.
        try (ImClient bobIm = backend.imClient(bob)) {
            SingleChatActivity chat = chatWithBob();

            CallSingleAudioActivity voice = call(chat, R.id.bt_action_voice_call, CallSingleAudioActivity.class, bobIm);
            // The id of the call now ringing for bob, used by every server-side step of this call.
            String callId = CallRoutes.currentCall(backend, bob);
            assertTrue(Screens.texts(voice).contains("Waiting for the other side to answer the voice call"));
            CallRoutes.answer(backend, bob, callId);
            // The timer pattern needs at least one second on the clock, so the call must be
            // counting, not just connected.
            Screens.waitFor("the call going on", () -> Screens.texts(voice).contains("bobby02 · In the call") && has(Screens.texts(voice), "00:0[1-9]"));
            Screens.print(voice, "call_voice");
            assertTrue(CallRoutes.inRoom(backend, callId, alice));
            // The label reads Microphone on while the microphone is live; tapping it mutes, and
            // the wait checks that the server saw the mute.
            Screens.click(voice, "Microphone on");
            Screens.waitFor("the microphone off", () -> CallRoutes.audioMuted(backend, callId, alice));

            // the call goes on in the small window, and a tap on it opens the call screen again
            ShadowSettings.setCanDrawOverlays(true);
            voice.onBackPressed();
            // Back finishes the call screen, yet the call must carry on in the floating window.
            Screens.waitFor("the small window", () -> voice.isFinishing() && floatWindow() != null);
            View window = floatWindow();
            assertTrue(Screens.texts(window).contains("bobby02"));
            window.performClick();
            CallSingleAudioActivity again = Screens.next(CallSingleAudioActivity.class);
            Screens.waitFor("the call screen again", () -> Screens.texts(again).containsAll(List.of("Connected", "bobby02 · In the call")));
            // Reopening the call screen removes the floating window, so none is found.
            assertEquals(null, floatWindow());
            // the microphone stays off, and one tap turns it on
            assertTrue(Screens.texts(again).contains("Microphone off"));
            Screens.click(again, "Microphone off");
            Screens.waitFor("the microphone on", () -> !CallRoutes.audioMuted(backend, callId, alice) && Screens.texts(again).contains("Microphone on"));
            assertTrue(Screens.texts(again).contains("Microphone on"));
            Screens.click(again, "Hang up");
            // Alice's hang-up must both close the screen and end the call on the server.
            Screens.waitFor("the call ended", () -> again.isFinishing() && CallRoutes.ended(backend, callId));
            assertFalse(CallRoutes.inRoom(backend, callId, alice));

            // The same chat then starts a video call; call skips leftover call messages of the
            // first call until the new invitation arrives.
            CallSingleVideoActivity video = call(chat, R.id.bt_action_video_call, CallSingleVideoActivity.class, bobIm);
            String videoCallId = CallRoutes.currentCall(backend, bob);
            CallRoutes.answer(backend, bob, videoCallId);
            Screens.waitFor("the video call going on", () -> Screens.texts(video).contains("bobby02 · In the call"));
            Screens.print(video, "call_video");
            // no picture comes, and the video view leaves its area transparent: the white name stands on a dark ground
            View root = video.getWindow().getDecorView();
            // Draws the whole decor view into an ARGB bitmap the size of the window so that real
            // pixels can be read back; GraphicsMode NATIVE makes this draw actual content.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            int[] name = new int[2];
            video.mBinding.tvName.getLocationInWindow(name);
            // Samples the pixel 4 px left of the name's left edge, at its vertical middle: with
            // the name at (100, 200) and 40 high, pixel (96, 220) is read.
            int ground = shot.getPixel(name[0] - 4, name[1] + video.mBinding.tvName.getHeight() / 2);
            // Alpha above 0xB0 (176 of 255) and luminance below 0.3 mean a mostly opaque dark
            // pixel; the hex value becomes the failure message.
            assertTrue(Integer.toHexString(ground), Color.alpha(ground) > 0xB0 && Color.luminance(ground) < 0.3f);
            // Bob turning his camera off on the server changes his label on alice's screen.
            CallRoutes.cameraOff(backend, videoCallId, bob);
            Screens.waitFor("bob's camera off", () -> Screens.texts(video).contains("bobby02 · Camera is off"));
            CallRoutes.hangUp(backend, bob, videoCallId);
            Screens.waitFor("the video call ended", video::isFinishing);
            // The two records put the duration on opposite sides of Call ended, so each pattern
            // has to find one of them.
            Screens.waitFor("the call records", () -> has(Screens.texts(chat), "\\d\\d:\\d\\d Call ended") && has(Screens.texts(chat), "Call ended \\d\\d:\\d\\d"));
            Screens.print(chat, "call_records");
            List<String> texts = Screens.texts(chat);
            // Alice hung up the first call, Bob the second
            assertTrue(texts.toString(), has(texts, "\\d\\d:\\d\\d Call ended") && has(texts, "Call ended \\d\\d:\\d\\d"));
        }
    }

    @Test
    public void refusedAndUnansweredCalls() throws Exception {
        try (ImClient bobIm = backend.imClient(bob)) {
            SingleChatActivity chat = chatWithBob();

            CallSingleAudioActivity refused = call(chat, R.id.bt_action_voice_call, CallSingleAudioActivity.class, bobIm);
            // Bob declines the ringing call from the server side, and the screen must close by
            // itself.
            CallRoutes.refuse(backend, bob, CallRoutes.currentCall(backend, bob));
            Screens.waitFor("the call refused", refused::isFinishing);

            CallSingleAudioActivity unanswered = call(chat, R.id.bt_action_voice_call, CallSingleAudioActivity.class, bobIm);
            String callId = CallRoutes.currentCall(backend, bob);
            // the ring time passes on the screen's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            // Both are needed: the call screen closing and the No answer record in the chat.
            Screens.waitFor("the records", () -> unanswered.isFinishing() && Screens.texts(chat).contains("No answer"));
            assertTrue(CallRoutes.ended(backend, callId));
            List<String> texts = Screens.texts(chat);
            assertTrue(texts.toString(), texts.contains("Call declined by the other party") && texts.contains("No answer"));
        }
    }

    @Test
    public void aCallWhileInOneIsRefused() throws Exception {
        // A third account, which calls alice while she is in the call with bob.
        String carol = backend.addAccount(1, "carol03", "secret3").userUid;
        try (ImClient bobIm = backend.imClient(bob)) {
            SingleChatActivity chat = chatWithBob();
            // The main screen stays alive under the chat; it is taken from the running activity
            // list, and get() throws if none is there.
            MainActivity main = (MainActivity) ActivityUtils.getActivityList().stream()
                    .filter(a -> a instanceof MainActivity).findFirst().get();
            CallSingleAudioActivity voice = call(chat, R.id.bt_action_voice_call, CallSingleAudioActivity.class, bobIm);
            String callId = CallRoutes.currentCall(backend, bob);
            CallRoutes.answer(backend, bob, callId);
            Screens.waitFor("the call going on", () -> Screens.texts(voice).contains("bobby02 · In the call"));

            // Alice's app must decline carol's call on its own and leave the call with bob
            // running.
            String carolCall = CallRoutes.call(backend, carol, alice, false);
            Screens.waitFor("carol's call declined", () -> CallRoutes.ended(backend, carolCall));
            assertFalse(CallRoutes.ended(backend, callId));
            assertFalse(voice.isFinishing());

            // a group call can't be started from the group's chat either
            backend.state().addGroup("g1", "friends", alice, bob, carol);
            bobIm.sendText("g1", "hello group", true);
            // The list shows the declined record of carol's call and the group's message; the
            // group row is then opened by that message.
            Screens.waitFor("the group's row", () -> Screens.texts(main).containsAll(List.of("Call declined", "hello group")));
            Screens.click(main, "hello group");
            GroupChatActivity group = Screens.next(GroupChatActivity.class);
            // The action panel is used only after groupEntity is set.
            Screens.waitFor("the group loaded", () -> group.groupEntity != null);
            group.findViewById(R.id.bt_chat_more).performClick();
            group.findViewById(R.id.bt_action_voice_call).performClick();
            // Instead of a member picker, the app answers with a toast, because alice's call is
            // still on.
            Screens.waitFor("the refusal", () -> "You are already in a call".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void groupCallAnsweredWithTwoOtherMembers() throws Exception {
        String carol = backend.addAccount(1, "carol03", "secret3").userUid;
        backend.state().addGroup("g1", "friends", alice, bob, carol);
        Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);

        // Carol starts a group call to alice and bob on the server, and the incoming screen opens
        // with no tap in the app.
        String callId = CallRoutes.groupCall(backend, carol, "g1", false, alice, bob);
        CallGroupAudioActivity call = Screens.next(CallGroupAudioActivity.class);
        Screens.waitFor("the invitation", () -> Screens.texts(call).containsAll(List.of("carol03", "Invites you to a call")));
        Screens.click(call, "Answer");
        Screens.waitFor("alice in the call", () -> CallRoutes.inRoom(backend, callId, alice));
        CallRoutes.answer(backend, bob, callId);
        // Alice sees both other members only once bob has answered too.
        Screens.waitFor("the members in the call", () -> Screens.texts(call).containsAll(List.of("carol03 · In the call", "bobby02 · In the call")));
        Screens.print(call, "call_group");
        List<String> texts = Screens.texts(call);
        assertTrue(texts.toString(), texts.containsAll(List.of("carol03 · In the call", "bobby02 · In the call")));
        assertTrue(CallRoutes.inRoom(backend, callId, alice));

        Screens.click(call, "Hang up");
        Screens.waitFor("alice out of the call", () -> call.isFinishing() && CallRoutes.left(backend, callId, alice));
        // Alice leaving ends only her part; the call itself goes on.
        assertFalse(CallRoutes.ended(backend, callId));
    }

    @Test
    public void groupCallStartedWithThePickedMembers() throws Exception {
        String carol = backend.addAccount(1, "carol03", "secret3").userUid;
        backend.state().addGroup("g2", "friends", alice, bob, carol);
        try (ImClient bobIm = backend.imClient(bob)) {
            MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
            Screens.settle(2000);
            bobIm.sendText("g2", "hello group", true);
            Screens.waitFor("the group's row", () -> Screens.texts(main).contains("hello group"));
            Screens.click(main, "hello group");
            GroupChatActivity group = Screens.next(GroupChatActivity.class);
            Screens.waitFor("the group loaded", () -> group.groupEntity != null);
            group.findViewById(R.id.bt_chat_more).performClick();
            group.findViewById(R.id.bt_action_voice_call).performClick();
            ContactRemoveActivity picker = Screens.next(ContactRemoveActivity.class);
            // The picker lists the group's members other than alice, bob then carol; the test
            // waits until the map holds exactly these.
            Screens.waitFor("the members", () -> List.copyOf(picker.checks.keySet()).equals(List.of(bob, carol)));
            assertEquals(List.of(bob, carol), List.copyOf(picker.checks.keySet()));
            // Ticks carol only; bob stays unticked.
            picker.checks.get(carol).performClick();
            ((ViewGroup) picker.list.getParent().getParent()).getChildAt(2).performClick();

            CallGroupAudioActivity call = Screens.next(CallGroupAudioActivity.class);
            // Only carol is rung: she gets a current call and bob gets none.
            Screens.waitFor("carol called", () -> CallRoutes.currentCall(backend, carol) != null);
            String callId = CallRoutes.currentCall(backend, carol);
            assertNotNull(callId);
            assertEquals(null, CallRoutes.currentCall(backend, bob));
            CallRoutes.answer(backend, carol, callId);
            Screens.waitFor("carol in the call", () -> Screens.texts(call).contains("carol03 · In the call"));
            Screens.click(call, "Hang up");
            Screens.waitFor("alice out of the call", () -> CallRoutes.left(backend, callId, alice));
        }
    }
}
