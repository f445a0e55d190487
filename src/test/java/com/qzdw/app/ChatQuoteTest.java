package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.viewholder.MessageQuoteHolder;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.Backend;
import standin.backend.ImClient;
import unnamed.DaoSessionManager;
import unnamed.MessageRepository;

/** The one-to-one chat's quote/reply: a text that quotes an earlier message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatQuoteTest {
    private Backend backend;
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
    private SingleChatActivity openChat(String alice, String bob) throws Exception {
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        backend.sendText(bob, alice, "hello alice");
        Screens.settle(2000);
        Screens.click(main, "hello alice");
        Intent intent = Screens.nextIntent();
        chatScreen = Robolectric.buildActivity(SingleChatActivity.class, intent).setup();
        Screens.settle(2000);
        return chatScreen.get();
    }

    /** Long-presses the message showing text, as a finger would. */
    private static void longPress(SingleChatActivity chat, String text) {
        View view = findText(chat.chat().rvChat, text);
        assertNotNull(text, view);
        while (!view.performLongClick()) {
            view = (View) view.getParent();
        }
    }

    private static View findText(View view, String text) {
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
    public void aReplyQuotesBobsMessage() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        SingleChatActivity chat = openChat(alice, bob);
        String helloId = MessageRepository.getInstance().getLastMessage(bob).getsMsgId();

        try (ImClient bobClient = backend.imClient(bob)) {
            longPress(chat, "hello alice");
            Screens.settle(300);
            Screens.click(chat, chat.getString(R.string.chat_message_menu_quote));
            chat.chat().chatBottomBar.getInput().setText("yes, hello");
            chat.findViewById(R.id.bt_chat_send).performClick();
            IMChatMessage got = bobClient.nextChat(5000);
            assertNotNull(got);
            assertEquals("yes, hello", got.getTextMessage().getContent());
            assertEquals(helloId, got.getReferenceMsgId());
            Screens.settle(1000);
            Screens.print(chat, "quote");
            RecyclerView list = chat.chat().rvChat;
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
            assertTrue(String.valueOf(row), row instanceof MessageQuoteHolder);
            assertEquals("yes, hello", ((MessageQuoteHolder) row).contentText.getText().toString());
            assertEquals("hello alice", ((MessageQuoteHolder) row).quoteText.getText().toString());
        }
    }
}
