package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.Backend;
import standin.backend.ImClient;
import unnamed.MessageRepository;

/** The one-to-one chat: texts both ways through the stand-in's socket. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs alice in, has bob write to her, and opens the chat from her conversation row. */
    private SingleChatActivity openChat(String alice, String bob) throws Exception {
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        backend.sendText(bob, alice, "hello alice");
        Screens.settle(2000);
        Screens.click(main, "hello alice");
        SingleChatActivity chat = Screens.next(SingleChatActivity.class);
        Screens.settle(2000);
        return chat;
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
            chat.chat().chatBottomBar.getInput().setText("   ");
            assertFalse(send.isEnabled());
            chat.chat().chatBottomBar.getInput().setText("hi bob");
            assertTrue(send.isEnabled());
            send.performClick();
            IMChatMessage got = bobClient.nextChat(5000);
            assertNotNull(got);
            assertEquals("hi bob", got.getTextMessage().getContent());
            assertEquals(alice, got.getFrom());
            Screens.settle(1000);
            MsgBean stored = MessageRepository.getInstance().getLastMessage(bob);
            assertEquals(got.getSMsgId(), stored.getsMsgId());
            assertEquals(3, stored.getSendStatus());

            bobClient.sendText(alice, "how are you");
            Screens.settle(2000);
            Screens.print(chat, "chat2");
            assertTrue(Screens.texts(chat).contains("how are you"));
        }
    }
}
