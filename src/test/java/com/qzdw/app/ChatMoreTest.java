/*
 * Covers the one-to-one chat's long-press menu, multi-select, quoted replies, links, history
 * search and reconnecting, each against a fresh Backend with the DAO session closed before and
 * after. openChat logs alice in, has bob write to her and builds the chat from the intent her
 * conversation row fires; it keeps the controller so stopBackend can destroy it. The helpers act
 * as a finger would: longPress climbs to the view that takes the long click, findText searches the
 * view tree depth first, and clickLink runs the first link span. Results are read on screen, from
 * the Backend's chat history and from the receivers' ImClients.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmetix.base.view.web.ChatLinkActivity;
import com.lanmetix.base.view.web.WebViewActivity;
import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.activity.ChatHisSelectUserActivity;
import com.lanmetix.im.chat.activity.ChatHistoryActivity;
import com.lanmetix.im.chat.activity.ContactsSelectActivity;
import com.lanmetix.im.chat.activity.ForwardDetailActivity;
import com.lanmetix.im.chat.activity.ForwardErrorActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.activity.SingleChatManageActivity;
import com.lanmetix.im.chat.viewholder.MessageForwardHolder;
import com.lanmetix.im.chat.viewholder.MessageQuoteHolder;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

import standin.backend.Backend;
import standin.backend.ImClient;
import unnamed.DaoSessionManager;
import unnamed.MessageRepository;

/** The one-to-one chat's further jobs: forward, multi-select, quote, links, the connection. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatMoreTest {
    private Backend backend;
    /**
     * Held so stopBackend can destroy the chat built in openChat; null when a test never opened
     * one.
     */
    private ActivityController<SingleChatActivity> chatScreen;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        DaoSessionManager.getInstance().closeSession();
    }

    @After
    public void stopBackend() {
        if (chatScreen != null) {
            chatScreen.destroy();
        }
        backend.stop();
        DaoSessionManager.getInstance().closeSession();
    }

    /** Logs alice in, has bob write to her, and opens the chat from her conversation row. */
    private SingleChatActivity openChat(String bob, String alice) throws Exception {
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        // Bob's message creates alice's conversation row and is the message the tests act on.
        backend.sendText(bob, alice, "hello alice");
        Screens.waitFor("bob's row", () -> Screens.texts(main).contains("hello alice"));
        Screens.click(main, "hello alice");
        // The chat is built from the intent the row click fired, through Robolectric's setup of
        // create, start, resume and visible.
        Intent intent = Screens.nextIntent();
        chatScreen = Robolectric.buildActivity(SingleChatActivity.class, intent).setup();
        Screens.waitFor("bob's message", () -> Screens.texts(chatScreen.get()).contains("hello alice"));
        return chatScreen.get();
    }

    /** Long-presses the message showing text, as a finger would. */
    private static void longPress(SingleChatActivity chat, String text) {
        View view = findText(chat.chat().rvChat, text);
        assertNotNull(text, view);
        // Tries the text view first and then each parent until one handles the long click, as a
        // touch reaches the row that owns the menu.
        while (!view.performLongClick()) {
            view = (View) view.getParent();
        }
    }

    private static View findText(View view, String text) {
        // contentEquals compares the characters, so styled or linked text still matches the plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order: when a text shows twice, the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the first link in the text, as LinkMovementMethod does. */
    private static void clickLink(TextView view) {
        Spanned text = (Spanned) view.getText();
        // The text must hold at least one ClickableSpan, and only the first one is tapped.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }

    private static void tapId(android.app.Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull(view);
        view.performClick();
    }

    @Test
    public void forwardAMessageToAFriendAndSeeWhyAnotherRefusedIt() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        String carol = backend.addAccount(1, "carol03", "secret3").userUid;
        String dave = backend.addAccount(1, "david04", "secret4").userUid;
        backend.makeFriends(alice, carol);
        backend.makeFriends(alice, dave);
        // Dave blacklisting alice makes the forward to him fail, while the one to carol can go
        // through.
        backend.blacklist(dave, alice);
        SingleChatActivity chat = openChat(bob, alice);

        longPress(chat, "hello alice");
        Screens.waitFor("the message menu", () -> Screens.texts(chat).contains(chat.getString(R.string.chat_message_menu_forward)));
        Screens.click(chat, chat.getString(R.string.chat_message_menu_forward));
        ContactsSelectActivity select = Screens.next(ContactsSelectActivity.class);
        Screens.waitFor("the chats to pick", () -> Screens.texts(select).containsAll(List.of("carol03", "david04")));
        Screens.click(select, "carol03");
        Screens.settle(300);
        Screens.click(select, "david04");
        Screens.settle(300);
        // Complete is tapped with two chats ticked, then confirmed in the popup.
        select.rightView.performClick();
        Screens.waitFor("the confirm", () -> select.getWindow().getDecorView().findViewById(R.id.bt_confirm) != null);
        tapId(select, R.id.bt_confirm);
        // A check comes back before sending; with a refused target it offers a details button.
        Screens.waitFor("the forward check", () -> select.getWindow().getDecorView().findViewById(R.id.bt_details) != null);
        // dave blacklisted alice: the details list him with the reason
        tapId(select, R.id.bt_details);
        ForwardErrorActivity errors = Screens.next(ForwardErrorActivity.class);
        Screens.waitFor("the refusal's reason", () -> Screens.texts(errors).contains(errors.getString(R.string.chat_forward_error_code_41003)));

        try (ImClient carolClient = backend.imClient(carol)) {
            Screens.settle(1000); // the button takes one tap a second
            select.rightView.performClick();
            Screens.waitFor("the confirm", () -> select.getWindow().getDecorView().findViewById(R.id.bt_confirm) != null);
            tapId(select, R.id.bt_confirm);
            // On the second try the check offers a send button, which sends to the targets that
            // accept.
            Screens.waitFor("the forward check", () -> select.getWindow().getDecorView().findViewById(R.id.bt_send) != null);
            // send on to the others
            tapId(select, R.id.bt_send);
            // Carol's history with alice on the Backend shows that the forward landed.
            Screens.waitFor("the forward sent", () -> !backend.chatHistory(carol, alice).isEmpty());
            IMChatMessage got = Screens.nextChat(carolClient, 30000);
            assertNotNull(got);
            assertEquals(alice, got.getFrom());
            assertEquals("hello alice", got.getTextMessage().getContent());
        }
        assertTrue(select.isFinishing());
    }

    @Test
    public void multiSelectForwardsCombinedAndDeletes() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        String carol = backend.addAccount(1, "carol03", "secret3").userUid;
        backend.makeFriends(alice, carol);
        // Sent before openChat, so the link message comes ahead of hello alice.
        backend.sendText(bob, alice, "first https://example.org/a");
        SingleChatActivity chat = openChat(bob, alice);

        longPress(chat, "first https://example.org/a");
        Screens.waitFor("the message menu", () -> Screens.texts(chat).contains(chat.getString(R.string.chat_message_menu_multi)));
        // Multi-select starts with the long-pressed message picked; tapping hello alice adds the
        // second one.
        Screens.click(chat, chat.getString(R.string.chat_message_menu_multi));
        Screens.settle(300);
        Screens.click(chat, "hello alice");
        chat.chat().btMultiMergeForward.performClick();
        ContactsSelectActivity select = Screens.next(ContactsSelectActivity.class);
        Screens.waitFor("the chats to pick", () -> Screens.texts(select).contains("carol03"));
        Screens.click(select, "carol03");
        Screens.settle(300);
        try (ImClient carolClient = backend.imClient(carol)) {
            select.rightView.performClick();
            Screens.waitFor("the confirm", () -> select.getWindow().getDecorView().findViewById(R.id.bt_confirm) != null);
            tapId(select, R.id.bt_confirm);
            Screens.waitFor("the forward sent", () -> !backend.chatHistory(carol, alice).isEmpty() && select.isFinishing());
            IMChatMessage got = Screens.nextChat(carolClient, 30000);
            assertNotNull(got);
            assertEquals(IMChatMessage.MessageType.ForwardMessage, got.getMType());
            // Merge forward sends one ForwardMessage that holds both picked messages, so the count
            // is 2.
            assertEquals(2, got.getForwardMessage().getMessageListCount());
        }
        // the picker's result ends the multi-select
        ShadowActivity chatShadow = Shadows.shadowOf(chat);
        // Robolectric does not deliver results between activities by itself, so the intent the
        // chat started and the picker's result code are handed to the chat.
        chatShadow.receiveResult(chatShadow.getNextStartedActivityForResult().intent, Shadows.shadowOf(select).getResultCode(), null);
        Screens.settle(300);

        // alice's copy in her chat with carol opens the forwarded messages
        SingleChatActivity.start(chat, carol, "carol03", "");
        SingleChatActivity toCarol = Screens.next(SingleChatActivity.class);
        Screens.waitFor("the forward row", () -> toCarol.chat().rvChat.findViewHolderForAdapterPosition(toCarol.messages.size() - 1) instanceof MessageForwardHolder);
        MessageForwardHolder forward = (MessageForwardHolder) toCarol.chat().rvChat
                .findViewHolderForAdapterPosition(toCarol.messages.size() - 1);
        // Tapping the row's title opens the detail screen.
        Screens.click(toCarol, forward.forwardTitleTv.getText().toString());
        ForwardDetailActivity detail = Screens.next(ForwardDetailActivity.class);
        Screens.waitFor("the forwarded messages", () -> Screens.texts(detail).containsAll(List.of("first https://example.org/a", "hello alice")));
        assertTrue(Screens.texts(detail).toString(),
                Screens.texts(detail).containsAll(List.of("first https://example.org/a", "hello alice")));
        // a link in a forwarded text opens the chat's link page
        clickLink((TextView) findText(detail.getWindow().getDecorView(), "first https://example.org/a"));
        Intent page = Screens.nextIntent();
        assertEquals(ChatLinkActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.org/a", page.getStringExtra("url"));

        // both selected again and deleted
        longPress(chat, "first https://example.org/a");
        Screens.waitFor("the message menu", () -> Screens.texts(chat).contains(chat.getString(R.string.chat_message_menu_multi)));
        Screens.click(chat, chat.getString(R.string.chat_message_menu_multi));
        Screens.settle(300);
        Screens.click(chat, "hello alice");
        // Deleting the picked messages asks for confirmation with the app's sure string.
        chat.chat().btMultiDelete.performClick();
        Screens.waitFor("the confirm", () -> Screens.texts(chat).contains(chat.getString(com.qzdw.app.R.string.sure)));
        Screens.click(chat, chat.getString(com.qzdw.app.R.string.sure));
        // Alice's side of the history with bob empties while bob's keeps both messages, so the
        // delete reaches only alice's side.
        Screens.waitFor("the messages deleted", () -> backend.chatHistory(alice, bob).isEmpty());
        assertEquals(2, backend.chatHistory(bob, alice).size());
    }

    @Test
    public void aLinkOpensItsPageAndHistoryIsSearchedByMember() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        backend.makeFriends(alice, bob);
        backend.sendText(bob, alice, "see https://example.org/page");
        SingleChatActivity chat = openChat(bob, alice);
        // Alice's own message, which the member filter below must hide.
        chat.chat().chatBottomBar.getInput().setText("mine");
        chat.findViewById(R.id.bt_chat_send).performClick();
        Screens.settle(1000);

        // The link in bob's message opens WebViewActivity with the link as its url extra.
        clickLink((TextView) findText(chat.chat().rvChat, "see https://example.org/page"));
        Intent page = Screens.nextIntent();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.org/page", page.getStringExtra("url"));

        chat.settingView.performClick();
        SingleChatManageActivity manage = Screens.next(SingleChatManageActivity.class);
        manage.mBinding.btSearchHistory.performClick();
        ChatHistoryActivity history = Screens.next(ChatHistoryActivity.class);
        Screens.waitFor("the history", () -> Screens.texts(history).contains("mine"));
        history.mBinding.btSelectUser.performClick();
        ChatHisSelectUserActivity members = Screens.next(ChatHisSelectUserActivity.class);
        Screens.waitFor("the members", () -> Screens.texts(members).contains("bobby02"));
        Screens.click(members, "bobby02");
        // Confirming the member narrows the history to bob's messages, so alice's mine disappears.
        members.confirmTv.performClick();
        Screens.waitFor("bob's messages", () -> !Screens.texts(history).contains("mine"));
        List<String> shown = Screens.texts(history);
        assertTrue(shown.toString(), shown.containsAll(List.of("see https://example.org/page", "hello alice")));
        assertFalse(shown.toString(), shown.contains("mine"));
    }

    @Test
    public void theSocketComesBackWithTheNetwork() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        Screens.loginAs(backend, "alice01", "secret1");
        Screens.waitFor("alice online", () -> backend.isOnline(alice));
        ShadowConnectivityManager network = Shadows.shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        // A network with netId 1, handed to the app's callbacks as the lost and returning
        // connection.
        Network wifi = ShadowNetwork.newInstance(1);

        // From now on the Backend refuses connections, so the app's reconnect tries fail.
        backend.setNetworkDown(true);
        // Every callback the app registered hears the network go away.
        for (ConnectivityManager.NetworkCallback callback : network.getNetworkCallbacks()) {
            callback.onLost(wifi);
        }
        // the app's retries fail and wait longer each time: 1, 2, 4 s, then 8 s
        Thread.sleep(7500);
        assertFalse(backend.isOnline(alice));

        backend.setNetworkDown(false);
        for (ConnectivityManager.NetworkCallback callback : network.getNetworkCallbacks()) {
            // A capabilities change is how the app learns that the network is back.
            callback.onCapabilitiesChanged(wifi, ShadowNetworkCapabilities.newInstance());
        }
        // back at once, not after the 8 s wait
        for (int i = 0; i < 30 && !backend.isOnline(alice); i++) {
            Thread.sleep(100);
        }
        assertTrue(backend.isOnline(alice));
    }

    @Test
    public void aReplyQuotesBobsMessage() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        SingleChatActivity chat = openChat(bob, alice);
        // Read from the local message store after the chat loaded; the reply must carry this id.
        String helloId = MessageRepository.getInstance().getLastMessage(bob).getsMsgId();

        try (ImClient bobClient = backend.imClient(bob)) {
            // alice answers a moment later, as a person would
            Screens.settle(1000);
            longPress(chat, "hello alice");
            Screens.waitFor("the message menu", () -> Screens.texts(chat).contains(chat.getString(R.string.chat_message_menu_quote)));
            Screens.click(chat, chat.getString(R.string.chat_message_menu_quote));
            chat.chat().chatBottomBar.getInput().setText("yes, hello");
            chat.findViewById(R.id.bt_chat_send).performClick();
            IMChatMessage got = Screens.nextChat(bobClient, 30000);
            assertNotNull(got);
            assertEquals("yes, hello", got.getTextMessage().getContent());
            // The reply's referenceMsgId links it to bob's message.
            assertEquals(helloId, got.getReferenceMsgId());
            RecyclerView list = chat.chat().rvChat;
            // The last adapter item, getItemCount() - 1, is the reply, which must be drawn by a
            // quote holder.
            Screens.waitFor("the reply's row", () -> list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) instanceof MessageQuoteHolder);
            Screens.print(chat, "quote");
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
            assertEquals("yes, hello", ((MessageQuoteHolder) row).contentText.getText().toString());
            // The holder shows the reply text and, in its quote area, bob's original text.
            assertEquals("hello alice", ((MessageQuoteHolder) row).quoteText.getText().toString());
        }
    }
}
