/*
 * Drives the home screen under Robolectric against a backend started afresh for each test. Two
 * accounts are registered, the first logs in through the Screens helpers, and the test waits for
 * the server to report it online before it touches the UI. Each step is checked by what the view
 * tree shows and, for the swipe actions, by the conversation record the backend keeps. The steps
 * must run in order: the row only exists once bob writes, each action waits for its flag on the
 * server before the next click, and delete comes last because it removes the row the others act
 * on.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanmetix.im.activity.MainActivity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.fragment.ConversationFragment;
import com.lanmetix.im.fragment.MineFragment;
import com.lanmetix.im.pop.MySwipeRecyclerView;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.ImageMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.UUID;

import standin.backend.Backend;
import standin.backend.ImClient;

/** The home screen after login: its tabs, the IM connection and the conversation list with its swipe actions (mark read, pin, do not disturb, delete). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * Created in startBackend before each test and stopped after it, so accounts and conversations
     * never carry over between tests.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Sends a down and an up event 50 ms apart at one point, both with the same down time as one
     * gesture needs, so the list's own touch handling decides which child gets the tap; a point is
     * used because the swipe menu item has no view reference here.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void homeTabsAndAMessageFromAnotherAccountWithSwipeActions() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        // A finished login does not prove the IM connection is up; waiting for the backend to see
        // alice online keeps bob's later sends from racing her connection.
        Screens.waitFor("alice online", () -> backend.isOnline(alice));

        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_mine));
        // Polled, because the tab switch and the fragment's text with the user name can land after
        // the click returns.
        Screens.waitFor("the Me tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible() && Screens.texts(f.getView()).contains("alice01")));
        Screens.print(main, "mine");
        Fragment mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        assertTrue(mine.isVisible());
        assertTrue(Screens.texts(mine.getView()).contains("alice01"));
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_conversation));
        // Lets the conversation tab come back before bob writes, so the new row is drawn on the
        // list the test then reads.
        Screens.settle(500);

        backend.sendText(bob, alice, "hello alice");
        Screens.waitFor("bob's row", () -> Screens.texts(main).contains("hello alice"));
        Screens.print(main, "main");
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("bobby02") && texts.contains("hello alice"));
        // A "1" is expected among the texts next to bob's row, for his single message.
        assertTrue(texts.toString(), texts.contains("1"));

        // a picture from bob: the row names it, as the chat's quotes do
        try (ImClient bobIm = backend.imClient(bob)) {
            // Built by hand as bob's client fills it: from and to are both alice while sessionId
            // names bob, the same form fromBob uses in MessageKindsTest.
            bobIm.send(IMChatMessage.newBuilder().setMsgId2(UUID.randomUUID().toString()).setFrom2(alice).setTo2(alice)
                    .setCType2(ChatType.SingleChat).setMType2(IMChatMessage.MessageType.ImageMessage).setIsAck2(true).setIsEncry2(true)
                    .setSendTime2(System.currentTimeMillis()).setDeviceType2("ANDROID").setDeviceUuid2("standin-" + bob).setSessionId2(bob)
                    .setImageMessage2(ImageMessage.newBuilder().setName("file/picture.png").setWidth(40).setHeight(30).build()).build());
        }
        // The expected preview comes from the app's string resource, so the check holds for any
        // locale the resources supply.
        String image = main.getString(R.string.chat_quote_content_image);
        Screens.waitFor("the row's preview " + image, () -> Screens.texts(main).contains(image));

        ConversationFragment conversations = (ConversationFragment) main.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ConversationFragment).findFirst().get();
        // the list's search and menu buttons show a shape
        assertNotNull(conversations.binding.fragmentConversationSearchIv.getDrawable());
        assertNotNull(conversations.binding.fragmentConversationAddIv.getDrawable());
        MySwipeRecyclerView list = conversations.binding.fragmentConversationRv;
        // Opens the right menu of the row at adapter position 1. The row slides by its
        // translationX, so right + translationX is where the revealed menu begins, and 5 px past
        // it at the row's vertical middle lands on the first menu item.
        list.smoothOpenRightMenu(1);
        View row = list.getLayoutManager().findViewByPosition(1);
        tap(list, row.getRight() + row.getTranslationX() + 5, row.getTop() + row.getHeight() / 2f);
        // Read from the backend's dialog record rather than the screen, so it proves the request
        // reached the server.
        Screens.waitFor("the row read", () -> backend.dialog(alice, bob).unReadCount == 0);

        // Each remaining action is found by its label and waits for its own flag on the server
        // before the next click, so the requests never overlap.
        Screens.click(main, main.getString(R.string.conversation_top_set));
        Screens.waitFor("the row pinned", () -> backend.dialog(alice, bob).pinnedTime > 0);

        Screens.click(main, main.getString(R.string.conversation_dnd_open));
        Screens.waitFor("the row muted", () -> backend.dialog(alice, bob).dnd);

        Screens.click(main, main.getString(R.string.conversation_delete));
        // Both the deleted flag and the vanished name are required, so a record deleted on the
        // server but still shown fails.
        Screens.waitFor("the row deleted", () -> backend.dialog(alice, bob).deleted && !Screens.texts(main).contains("bobby02"));
    }
}
