/*
 * Runs the one-to-one chat under Robolectric with two accounts on a Backend started per test,
 * driving alice through the app's views and bob through the backend or an ImClient connection.
 * Most tests go through openChat, which logs alice in, has bob write and opens the chat from her
 * conversation row. They then check what is drawn, the local store through MessageRepository and
 * ChatManager, and the backend's dialog and history records. The SDK's database sessions are
 * closed before and after each test, and any chat activity built in openChat is destroyed in
 * teardown. Helpers find text views, collect what is drawn on screen and send raw touch events for
 * swipes.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.activity.ChatHistoryActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.activity.SingleChatManageActivity;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.TextMsgContent;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.fragment.ConversationFragment;
import com.lanmetix.im.pop.MySwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;
import standin.backend.ImClient;
import unnamed.ChatManager;
import unnamed.DaoSessionManager;
import unnamed.MessageRepository;

/** The one-to-one chat: texts both ways through the stand-in's socket. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {
    /**
     * Created in setup and stopped in teardown; the uids returned by addAccount are the keys for
     * its dialog and history lookups.
     */
    private Backend backend;
    /**
     * Controller of the chat activity opened by openChat, kept so teardown can destroy it; it
     * stays null in a test that never opens a chat.
     */
    private ActivityController<SingleChatActivity> chatScreen;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // the SDK keeps its database open across the tests of one JVM; each test starts on a new one
        DaoSessionManager.getInstance().closeSession();
    }

    @After
    public void stopBackend() {
        if (chatScreen != null) {
            // the chat closes, so that the next test's session does not count it open
            chatScreen.destroy();
        }
        backend.stop();
        // and the next test class does not find this test's database open
        DaoSessionManager.getInstance().closeSession();
    }

    /** Logs alice in, has bob write to her, and opens the chat from her conversation row. */
    private SingleChatActivity openChat(String alice, String bob) throws Exception {
        // Logs in with the fixed phone alice01 and password secret1, not with the alice argument,
        // so every caller must have added that account first.
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        // Bob's text arrives as new, so alice's conversation list gains his row, which is then
        // found and clicked by that text.
        backend.sendText(bob, alice, "hello alice");
        Screens.waitFor("bob's row", () -> Screens.texts(main).contains("hello alice"));
        Screens.click(main, "hello alice");
        // Under Robolectric the click only records the intent to start; the chat activity is built
        // from that intent by hand and kept in chatScreen for teardown.
        Intent intent = Screens.nextIntent();
        assertEquals(SingleChatActivity.class.getName(), intent.getComponent().getClassName());
        chatScreen = Robolectric.buildActivity(SingleChatActivity.class, intent).setup();
        // Waits on the activity's message list rather than on drawn views, so a message scrolled
        // out of view still counts.
        Screens.waitFor("bob's message", () -> chatTexts(chatScreen.get()).contains("hello alice"));
        return chatScreen.get();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, with no meta state; each call makes one event and
        // dispatches it straight to the given view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Whether the view is drawn inside the screen (a hidden swipe button is not). */
    private static boolean onScreen(View view) {
        // getGlobalVisibleRect is false when no part of the view lies within the window, which
        // tells a menu button pushed past the row's edge from a shown one.
        return view.getVisibility() == View.VISIBLE && view.getGlobalVisibleRect(new Rect());
    }

    @Test
    public void conversationRowShowsItsTextsAndTheMenuOnlyAfterASwipe() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        backend.sendText(bob, alice, "hello alice");
        Screens.waitFor("bob's row", () -> Screens.texts(main).contains("hello alice"));
        ConversationFragment conversations = (ConversationFragment) main.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ConversationFragment).findFirst().get();
        MySwipeRecyclerView list = conversations.binding.fragmentConversationRv;
        Screens.print(main, "conversation_row");
        // The row at adapter position 1 is taken as bob's; if another item or none sits there, the
        // assertions below fail on its texts.
        View row = list.getLayoutManager().findViewByPosition(1);
        List<String> shown = new ArrayList<>();
        collectOnScreen(row, shown);
        // The name, the last text and a 1 must be drawn, while the pin and delete labels must stay
        // hidden until a swipe reveals them.
        assertTrue(shown.toString(), shown.containsAll(List.of("bobby02", "hello alice", "1")));
        assertFalse(shown.toString(), shown.contains(main.getString(R.string.conversation_top_set)));
        assertFalse(shown.toString(), shown.contains(main.getString(R.string.conversation_delete)));

        // a swipe to the right opens the menu with pin (first) and do not disturb
        float y = row.getTop() + row.getHeight() / 2f;
        // Down at x 20, ten moves of 40 px up to 400, then up at 400, all at the row's vertical
        // middle, so the list sees one continuous horizontal drag.
        touch(list, MotionEvent.ACTION_DOWN, 20, y);
        for (int x = 40; x <= 400; x += 40) {
            touch(list, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(list, MotionEvent.ACTION_UP, 400, y);
        Screens.waitFor("the row's menu open", () -> list.getOpenMenuPos() == 1);
        // A tap just inside the row's left edge lands on the first revealed button, which the
        // backend must then record as a pinnedTime above 0.
        touch(list, MotionEvent.ACTION_DOWN, row.getLeft() + 5, y);
        touch(list, MotionEvent.ACTION_UP, row.getLeft() + 5, y);
        Screens.waitFor("the row pinned", () -> backend.dialog(alice, bob).pinnedTime > 0);
    }

    private static void collectOnScreen(View view, List<String> out) {
        // Returns at any view that is not drawn, so the children of a hidden parent are skipped as
        // well.
        if (!onScreen(view)) {
            return;
        }
        // Empty texts are left out, so the lists compared hold only words that actually show.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectOnScreen(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the chat's message list (shown or scrolled off), oldest first. */
    private static List<String> chatTexts(SingleChatActivity chat) {
        List<String> out = new ArrayList<>();
        // Reads chat.messages, so messages whose rows were never bound still count; each content
        // is read as a text message's content.
        for (MsgBean m : chat.messages) {
            out.add(TextMsgContent.from(m.getContent()).getContent());
        }
        return out;
    }

    @Test
    public void olderMessagesPageInFromTheServerWhenPulledOnAFreshStore() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        // The try block closes bob's connection once the thirty texts, m1 to m30, are sent.
        try (ImClient bobClient = backend.imClient(bob)) {
            for (int i = 1; i <= 30; i++) {
                bobClient.sendText(alice, "m" + i);
                // one send time each, as typed
                Thread.sleep(2);
            }
        }
        // an earlier install took these; this install's store starts empty
        backend.imClient(alice).close();
        SingleChatActivity chat = openChat(alice, bob);
        // Right after opening, the older history is not yet on screen; m29 stands for it.
        assertFalse(chatTexts(chat).contains("m29"));

        // The full history expected oldest first: m1 to m30, then the hello alice sent in
        // openChat, 31 texts in all.
        List<String> all = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            all.add("m" + i);
        }
        all.add("hello alice");
        // the user pulls for older messages once the chat's first pull has stored the server's history
        Screens.waitFor("the history stored", () -> ChatManager.getInstance().loadSinglePage(0, Long.MAX_VALUE, bob, 100).size() == all.size());
        // autoRefresh is retried until it returns true, so the pull surely starts before the list
        // is checked.
        Screens.waitFor("the pull taken", () -> chat.chat().refreshLayout.autoRefresh());
        Screens.waitFor("an older page", () -> chatTexts(chat).size() > 2);
        List<String> texts = chatTexts(chat);
        // Some older page has arrived, but not all 31 texts, which shows the history comes in
        // pages and not as one load.
        assertTrue(texts.toString(), texts.size() > 2 && texts.size() < all.size());
        // The shown texts must be the newest ones in order: for example, with 11 shown,
        // subList(20, 31) gives m21 to m30 followed by hello alice.
        assertEquals(all.subList(all.size() - texts.size(), all.size()), texts);
        // A second pull must bring the rest, so that all 31 texts then show in order.
        Screens.waitFor("the pull taken", () -> chat.chat().refreshLayout.autoRefresh());
        Screens.waitFor("the oldest page", () -> chatTexts(chat).size() == all.size());
        assertEquals(all, chatTexts(chat));
    }

    /** Long-presses the message showing text, as a finger would. */
    private static void longPress(SingleChatActivity chat, String text) {
        // performLongClick returns false on a view with no long-click handling, so the loop climbs
        // the parents until one takes the press.
        View view = findText(chat.chat().rvChat, text);
        assertNotNull(text, view);
        while (!view.performLongClick()) {
            view = (View) view.getParent();
        }
    }

    private static View findText(View view, String text) {
        // contentEquals matches the whole text, not a part of it; the first match in depth-first
        // order is returned, or null if none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void copyAndDeleteAMessage() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        // A second text from bob that arrives before the chat opens, so that after one message is
        // deleted another is left to check.
        backend.sendText(bob, alice, "keep me");
        SingleChatActivity chat = openChat(alice, bob);

        longPress(chat, "hello alice");
        Screens.waitFor("the message menu", () -> Screens.texts(chat).contains(chat.getString(R.string.chat_message_menu_copy)));
        Screens.click(chat, chat.getString(R.string.chat_message_menu_copy));
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy must put the message's text on the clipboard as the first item of its primary clip.
        assertEquals("hello alice", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The menu is opened again by a second long press, this time for delete.
        longPress(chat, "hello alice");
        Screens.waitFor("the message menu", () -> Screens.texts(chat).contains(chat.getString(R.string.chat_message_menu_delete)));
        Screens.click(chat, chat.getString(R.string.chat_message_menu_delete));
        // Delete asks for a confirm whose label comes from the app's resources, unlike the chat
        // module's menu labels.
        Screens.waitFor("the confirm", () -> Screens.texts(chat).contains(chat.getString(com.qzdw.app.R.string.sure)));
        Screens.click(chat, chat.getString(com.qzdw.app.R.string.sure));
        Screens.waitFor("the message deleted", () -> !chatTexts(chat).contains("hello alice"));
        assertTrue(chatTexts(chat).contains("keep me"));
        // gone from alice's history on the server, not from bob's
        assertEquals(List.of("keep me"), backend.chatHistory(alice, bob));
        assertEquals(List.of("hello alice", "keep me"), backend.chatHistory(bob, alice));
    }

    @Test
    public void manageScreenPinsMutesSearchesAndClears() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        backend.sendText(bob, alice, "the keyword here");
        SingleChatActivity chat = openChat(alice, bob);
        // the header's back and settings buttons show a shape
        assertNotNull(((ImageView) chat.findViewById(com.lanmetix.im.chat.R.id.iv_left_back)).getDrawable());
        assertNotNull(((ImageView) chat.settingView).getDrawable());
        chat.settingView.performClick();
        SingleChatManageActivity manage = Screens.next(SingleChatManageActivity.class);
        // Robolectric does not move the chat through its lifecycle when another screen starts, so
        // it is paused and stopped here and resumed at the end.
        chatScreen.pause().stop();

        // Each switch must reach the backend: pinning shows as a pinnedTime above 0 and muting as
        // dnd.
        manage.mBinding.sbTop.performClick();
        Screens.waitFor("the chat pinned", () -> backend.dialog(alice, bob).pinnedTime > 0);
        manage.mBinding.sbNoPrompt.performClick();
        Screens.waitFor("the chat muted", () -> backend.dialog(alice, bob).dnd);

        manage.mBinding.btSearchHistory.performClick();
        ChatHistoryActivity history = Screens.next(ChatHistoryActivity.class);
        history.mBinding.etSearch.setText("keyword");
        // Also waits until the list has no pending layout or adapter updates, so the texts read
        // below are the final search result.
        Screens.waitFor("the found message", () -> Screens.texts(history).contains("the keyword here")
                && !history.mBinding.rv.isLayoutRequested() && !history.mBinding.rv.hasPendingAdapterUpdates());
        List<String> found = Screens.texts(history);
        assertTrue(found.toString(), found.contains("the keyword here") && !found.contains("hello alice"));
        Screens.click(history, "the keyword here");
        Intent at = Screens.nextIntent();
        // A chat opened from a search result must carry isComeInWithPosition as true.
        assertTrue(at.getBooleanExtra("isComeInWithPosition", false));
        ActivityController<SingleChatActivity> atMessage = Robolectric.buildActivity(SingleChatActivity.class, at).setup();
        Screens.waitFor("the chat at the message", () -> chatTexts(atMessage.get()).contains("the keyword here"));
        // Destroyed before the first chat screen is resumed, so only one chat activity is live at
        // the end.
        atMessage.destroy();

        manage.mBinding.btClearHistory.performClick();
        // Clear history opens a confirm inside the manage window; its bt_confirm is looked up in
        // the decor view until it exists.
        Screens.waitFor("the confirm", () -> manage.getWindow().getDecorView().findViewById(com.qzdw.app.R.id.bt_confirm) != null);
        manage.getWindow().getDecorView().findViewById(com.qzdw.app.R.id.bt_confirm).performClick();
        // Clearing empties alice's side on the server and leaves her store with no last message
        // from bob, while bob's side keeps both texts.
        Screens.waitFor("the history cleared", () -> backend.chatHistory(alice, bob).isEmpty());
        Screens.waitFor("the store cleared", () -> MessageRepository.getInstance().getLastMessage(bob) == null);
        assertEquals(List.of("hello alice", "the keyword here"), backend.chatHistory(bob, alice));

        // back in the first chat screen, after the one opened at the found message closed: bob's next text shows
        chatScreen.restart().start().resume();
        backend.sendText(bob, alice, "after the search");
        Screens.waitFor("bob's new message", () -> chatTexts(chat).contains("after the search"));
    }

    @Test
    public void textsBothWays() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        SingleChatActivity chat = openChat(alice, bob);
        Screens.print(chat, "chat");
        assertTrue(Screens.texts(chat).contains("hello alice"));

        View send = chat.findViewById(com.lanmetix.im.chat.R.id.bt_chat_send);
        try (ImClient bobClient = backend.imClient(bob)) {
            // Input of spaces only keeps send disabled; real text enables it.
            chat.chat().chatBottomBar.getInput().setText("   ");
            assertFalse(send.isEnabled());
            chat.chat().chatBottomBar.getInput().setText("hi bob");
            assertTrue(send.isEnabled());
            send.performClick();
            // Bob's connection must receive the text within 30 s, sent from alice's uid.
            IMChatMessage got = Screens.nextChat(bobClient, 30000);
            assertNotNull(got);
            assertEquals("hi bob", got.getTextMessage().getContent());
            assertEquals(alice, got.getFrom());
            // The store's last message must reach status 3, which this wait calls sent, and hold
            // the same server id that bob received.
            Screens.waitFor("the message sent", () -> MessageRepository.getInstance().getLastMessage(bob).getSendStatus() == 3
                    && got.getSMsgId().equals(MessageRepository.getInstance().getLastMessage(bob).getsMsgId()));
            MsgBean stored = MessageRepository.getInstance().getLastMessage(bob);
            assertEquals(got.getSMsgId(), stored.getsMsgId());
            assertEquals(3, stored.getSendStatus());
            // bob reads it: alice's copy shows read
            backend.readMessage(bob, alice, got.getSMsgId());
            // After bob reads the message, alice's stored copy must move to status 4.
            Screens.waitFor("the message read", () -> MessageRepository.getInstance().getLastMessage(bob).getSendStatus() == 4);

            IMChatMessage reply = bobClient.sendText(alice, "how are you");
            Screens.waitFor("bob's reply", () -> Screens.texts(chat).contains("how are you"));
            Screens.print(chat, "chat2");
            assertTrue(Screens.texts(chat).contains("how are you"));
            // alice has it on screen: bob gets the read receipt
            IMMessage receipt = Screens.next(bobClient, 30000);
            // the receipt of the first message may come before
            while (receipt != null && !reply.getSMsgId().equals(receipt.getServerMessage().getUpdateMsgReads().getMsgId())) {
                receipt = Screens.next(bobClient, 30000);
            }
            // Null here means no receipt naming the reply arrived within 30 s of a read.
            assertNotNull(receipt);
            assertEquals(reply.getSMsgId(), receipt.getServerMessage().getUpdateMsgReads().getMsgId());
        }
    }

    @Test
    public void recallReachesTheOtherAccount() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        SingleChatActivity chat = openChat(alice, bob);
        // The recall label is read once, so each later check compares the same string.
        String recall = chat.getString(R.string.chat_message_menu_withdraw);
        // bob's message offers no recall to alice
        longPress(chat, "hello alice");
        Screens.waitFor("the message menu", () -> Screens.texts(chat).contains(chat.getString(R.string.chat_message_menu_copy)));
        assertFalse(Screens.texts(chat).contains(recall));
        // Picking copy closes the menu before alice sends her own text.
        Screens.click(chat, chat.getString(R.string.chat_message_menu_copy));

        try (ImClient bobClient = backend.imClient(bob)) {
            chat.chat().chatBottomBar.getInput().setText("oops");
            chat.findViewById(com.lanmetix.im.chat.R.id.bt_chat_send).performClick();
            IMChatMessage sent = Screens.nextChat(bobClient, 30000);
            // Waits for one of alice's own messages to reach status 3 before it is long-pressed
            // for recall.
            Screens.waitFor("the message sent", () -> chat.messages.stream().anyMatch(m -> m.isMeSend() && m.getSendStatus() == 3));
            longPress(chat, "oops");
            Screens.waitFor("the recall offered", () -> Screens.texts(chat).contains(recall));
            Screens.click(chat, recall);
            // The recall must reach bob as a BackMessage that names the server id of the recalled
            // text.
            IMChatMessage back = Screens.nextChat(bobClient, 30000);
            assertNotNull(back);
            assertEquals(IMChatMessage.MessageType.BackMessage, back.getMType());
            assertEquals(sent.getSMsgId(), back.getBackDelMessage().getSMsgId());
            // Alice's chat must show her own recall notice in place of oops, and bob's history on
            // the server must hold only hello alice.
            Screens.waitFor("the recall notice", () -> Screens.texts(chat).contains(chat.getString(com.qzdw.app.R.string.chat_msg_withdraw_you)));
            assertFalse(Screens.texts(chat).contains("oops"));
            assertEquals(List.of("hello alice"), backend.chatHistory(bob, alice));

            // bob recalls his message: alice's chat shows the notice in its place
            IMChatMessage hello = bobClient.sendText(alice, "take back");
            Screens.waitFor("bob's message", () -> Screens.texts(chat).contains("take back"));
            // Bob's recall is built from his sent message with a new random msgId, the BackMessage
            // type and a BackDelMessage naming its server id, and goes out over his connection.
            bobClient.send(IMChatMessage.newBuilder(hello).setMsgId2(java.util.UUID.randomUUID().toString())
                    .setMType2(IMChatMessage.MessageType.BackMessage)
                    .setBackDelMessage2(com.lanmetix.imsdk.proto.message.BackDelMessage.newBuilder().setSMsgId(hello.getSMsgId()).build()).build());
            Screens.waitFor("bob's recall notice", () -> Screens.texts(chat).contains(chat.getString(com.qzdw.app.R.string.chat_msg_withdraw_other)));
            assertFalse(Screens.texts(chat).contains("take back"));
        }
    }
}
