/*
 * A Robolectric test of stickers in a one-to-one chat, with a Backend holding two accounts. Bob's
 * IM client sends alice a sticker from a seeded "Cats" package. The test long-presses that row to
 * open the package screen and adds the package, then sends one of its stickers and a dice from
 * alice's picker and reads both at bob's client. The chat's ActivityController is kept in a field
 * so teardown can destroy it before the backend stops, and the account uids made in setup are
 * shared by the test and openChat.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.activity.StickersPackageActivity;
import com.lanmetix.im.chat.viewholder.MessageGameStickersHolder;
import com.lanmetix.im.chat.viewholder.MessageImageHolder;
import com.lanmetix.imsdk.netty.model.MessageType;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.StickersMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Set;
import java.util.UUID;

import standin.backend.Backend;
import standin.backend.ImClient;
import standin.backend.StickerRoutes;
import unnamed.DaoSessionManager;

/** Stickers and game stickers: bob's sticker opens its package, alice adds it and sends its stickers and a dice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTest {
    private Backend backend;
    private ActivityController<SingleChatActivity> chatScreen;
    private String alice;
    private String bob;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // Closes whatever database session the shared manager holds before the accounts are
        // created and alice logs in.
        DaoSessionManager.getInstance().closeSession();
        // Both accounts use the same first argument; only their uids are kept, for addressing
        // messages and backend queries.
        alice = backend.addAccount(1, "alice01", "secret1").userUid;
        bob = backend.addAccount(1, "bobby02", "secret2").userUid;
    }

    @After
    public void stopBackend() {
        // Null when the test failed before openChat ran, so there is no activity to destroy.
        if (chatScreen != null) {
            chatScreen.destroy();
        }
        backend.stop();
    }

    /** Logs alice in, has bob write to her, and opens the chat from her conversation row. */
    private SingleChatActivity openChat() throws Exception {
        // The controller is stored rather than only the activity so that stopBackend can destroy
        // it.
        chatScreen = Screens.openChatFromRow(backend, bob, alice);
        return chatScreen.get();
    }

    /** The next chat message of this kind that the client gets (read receipts come too), while the app's main thread runs. */
    private static IMChatMessage nextOfKind(ImClient client, IMChatMessage.MessageType kind) throws InterruptedException {
        // Skips every message of another type, e.g. read receipts that arrive before the sticker.
        // A null from nextChat (nothing within the 30000 limit passed to it) ends the loop and is
        // returned, so callers assertNotNull.
        IMChatMessage got;
        do {
            got = Screens.nextChat(client, 30000);
        } while (got != null && got.getMType() != kind);
        return got;
    }

    /** Long-presses the sticker's row and picks the sticker pack entry of its menu. */
    private static StickersPackageActivity openPackage(SingleChatActivity chat, String fp) throws Exception {
        // The row is found by the message's fp, then scrolled to so the RecyclerView binds a
        // holder at that position. The wait is for an image holder because sticker rows are drawn
        // as images.
        int position = chat.messageAdapter.indexOf(fp);
        chat.chat().rvChat.scrollToPosition(position);
        Screens.waitFor("the sticker's row", () -> chat.chat().rvChat.findViewHolderForAdapterPosition(position) instanceof MessageImageHolder);
        MessageImageHolder row = (MessageImageHolder) chat.chat().rvChat.findViewHolderForAdapterPosition(position);
        // performLongClick returns true only when a listener handled the press, which is what
        // opens the menu.
        assertTrue(row.imageView.performLongClick());
        Screens.waitFor("the row's menu", () -> Screens.texts(chat).contains(chat.getString(R.string.chat_stickers_package_detail)));
        Screens.click(chat, chat.getString(R.string.chat_stickers_package_detail));
        StickersPackageActivity pack = Screens.next(StickersPackageActivity.class);
        // The package name fills in after loading, so callers can read the screen's data once this
        // returns.
        Screens.waitFor("the package", () -> pack.mBinding.tvPackageName.length() > 0);
        return pack;
    }

    private static void pickSticker(SingleChatActivity chat, String name) throws InterruptedException {
        // The more button reveals the action bar, and its stickers action opens the panel; the
        // sticker is then tapped by its visible name.
        chat.findViewById(R.id.bt_chat_more).performClick();
        chat.findViewById(R.id.bt_action_stickers).performClick();
        Screens.waitFor("the sticker " + name, () -> Screens.texts(chat).contains(name));
        Screens.click(chat, name);
    }

    @Test
    public void stickerOpensItsPackageWhichIsAddedOnceAndItsStickersAndADiceReachBob() throws Exception {
        // Name, description and cover, then name and image pairs. The test takes key 0 as Cat
        // smile and key 1 as Cat wave, so it depends on the map keeping the order the stickers
        // were added.
        StickerRoutes.Package cats = StickerRoutes.addPackage(backend, "Cats", "Cats being cats", "file/cats.png",
                "Cat smile", "file/cat-smile.png", "Cat wave", "file/cat-wave.png");
        String[] stickerIds = cats.stickers.keySet().toArray(new String[0]);
        SingleChatActivity chat = openChat();
        try (ImClient bobClient = backend.imClient(bob)) {
            // The sticker carries the id of the package's first sticker, which the package screen
            // uses to find Cats.
            bobClient.send(IMChatMessage.newBuilder().setMsgId2(UUID.randomUUID().toString()).setFrom2(alice).setTo2(alice)
                    .setCType2(ChatType.SingleChat).setMType2(IMChatMessage.MessageType.StickersMessage).setIsAck2(true)
                    .setSendTime2(System.currentTimeMillis()).setDeviceType2("ANDROID").setSessionId2(bob)
                    .setStickersMessage2(StickersMessage.newBuilder().setId(stickerIds[0]).setName("Cat smile")
                            .setImg("file/cat-smile.png").setThumbImg("file/cat-smile.png").setIsStickersSet(true).build()).build());
            // The newest message becoming a stickers row shows bob's message arrived; its fp is
            // the key for finding the row again.
            Screens.waitFor("bob's sticker row", () -> chat.messages.get(chat.messages.size() - 1).getMessageType() == MessageType.TYPE_STICKERS);
            String bobsSticker = chat.messages.get(chat.messages.size() - 1).getFp();

            StickersPackageActivity pack = openPackage(chat, bobsSticker);
            assertEquals("Cats", pack.mBinding.tvPackageName.getText().toString());
            // Two items, one per sticker added to the package.
            assertEquals(2, pack.mBinding.rv.getAdapter().getItemCount());
            // A separate variable because the lambda below needs an effectively final one and pack
            // is reassigned later.
            StickersPackageActivity adding = pack;
            adding.mBinding.btAdd.performClick();
            // The add button is disabled once the add went through, so that marks the end of the
            // request.
            Screens.waitFor("the package added", () -> !adding.mBinding.btAdd.isEnabled());
            // Exactly one package is recorded as added on the server, so the single tap did not
            // add it twice.
            assertEquals(Set.of(cats.id), StickerRoutes.addedPackages(backend, alice));
            pack.finish();

            // the package is among alice's stickers now: she sends one, then a dice
            pickSticker(chat, "Cat wave");
            IMChatMessage sticker = nextOfKind(bobClient, IMChatMessage.MessageType.StickersMessage);
            assertNotNull(sticker);
            assertEquals(stickerIds[1], sticker.getStickersMessage().getId());
            assertEquals("file/cat-wave.png", sticker.getStickersMessage().getImg());
            // Alice's own sticker row is drawn with the same image holder as received stickers.
            assertTrue(chat.chat().rvChat.findViewHolderForAdapterPosition(chat.messages.size() - 1) instanceof MessageImageHolder);

            pickSticker(chat, chat.getString(R.string.chat_game_stickers_dice));
            IMChatMessage dice = nextOfKind(bobClient, IMChatMessage.MessageType.GameStickersMessage);
            assertNotNull(dice);
            assertEquals(2, dice.getGameStickersMessage().getType());
            // The dice result travels as a string and must parse to a face from 1 to 6.
            int face = Integer.parseInt(dice.getGameStickersMessage().getResult());
            assertTrue(face >= 1 && face <= 6);
            // Waits until the last row is bound as a game stickers row and its image has been set.
            Screens.waitFor("the dice row", () -> chat.chat().rvChat.findViewHolderForAdapterPosition(chat.messages.size() - 1) instanceof MessageGameStickersHolder
                    && ((MessageGameStickersHolder) chat.chat().rvChat.findViewHolderForAdapterPosition(chat.messages.size() - 1)).stickerImage.getDrawable() != null);
            MessageGameStickersHolder diceRow = (MessageGameStickersHolder) chat.chat().rvChat.findViewHolderForAdapterPosition(chat.messages.size() - 1);
            assertNotNull(diceRow.stickerImage.getDrawable());

            // bob's sticker again: its package shows as added, and its add button takes no tap
            pack = openPackage(chat, bobsSticker);
            // The second visit shows the added label and a disabled button, so the package cannot
            // be added again.
            assertEquals(pack.getString(R.string.chat_emoji_added), pack.mBinding.btAdd.getText().toString());
            assertFalse(pack.mBinding.btAdd.isEnabled());
        }
    }
}
