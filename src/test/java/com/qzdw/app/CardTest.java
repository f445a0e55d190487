/*
 * Sends contact cards and the user's QR code to a friend through the contact selection screen, and
 * checks the message that bob's ImClient receives from the Backend. Each test gets a fresh Backend
 * with alice and bob as friends, and the shared DAO session is closed before and after, so each
 * login starts without a session held open by the last test. The first test also finds the sent
 * card in alice's chat and follows it to the contact's detail. The second reaches the QR screen
 * through the Mine tab.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanmetix.base.activity.QrCodeActivity;
import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.activity.ContactsSelectActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.viewholder.MessageCardHolder;
import com.lanmetix.im.fragment.MineFragment;
import com.lanmetix.imsdk.contact.activity.ContactDetailActivity;
import com.lanmetix.imsdk.contact.activity.FriendManageActivity;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.Backend;
import standin.backend.ImClient;
import unnamed.DaoSessionManager;

/** Cards of contacts and the QR code card, sent to chats through the contact selection screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardTest {
    private Backend backend;
    private String alice;
    private String bob;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        DaoSessionManager.getInstance().closeSession();
        alice = backend.addAccount(1, "alice01", "secret1").userUid;
        bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        // The friendship makes bob one of the chats the selection screen offers.
        backend.makeFriends(alice, bob);
    }

    @After
    public void stopBackend() {
        backend.stop();
        DaoSessionManager.getInstance().closeSession();
    }

    /** Ticks bob in the selection screen and confirms in its popup. */
    private static void sendToBob(ContactsSelectActivity select) throws InterruptedException {
        // Ticks bob's row; the short settle lets the Complete button react before it is tapped.
        Screens.click(select, "bobby02");
        Screens.settle(300);
        select.rightView.performClick();
        // The confirm popup is looked up through the screen's decor view and tapped once it is
        // there.
        Screens.waitFor("the confirm popup", () -> select.getWindow().getDecorView().findViewById(R.id.bt_confirm) != null);
        select.getWindow().getDecorView().findViewById(R.id.bt_confirm).performClick();
    }

    @Test
    public void aliceRecommendsCarolToBob() throws Exception {
        String carol = backend.addAccount(1, "carol03", "secret3").userUid;
        // Carol must be alice's friend to appear in her contacts and to be recommended.
        backend.makeFriends(alice, carol);
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_friend));
        Screens.waitFor("carol in the contacts", () -> Screens.texts(main).contains("carol03"));
        Screens.click(main, "carol03");
        ContactDetailActivity detail = Screens.next(ContactDetailActivity.class);
        Screens.click(detail, detail.getString(R.string.contact_friend_manage));
        FriendManageActivity manage = Screens.next(FriendManageActivity.class);
        Screens.settle(1000);
        // Recommend opens the selection screen with carol as the card to send.
        manage.mBinding.friendManageRecommendTv.performClick();
        ContactsSelectActivity select = Screens.next(ContactsSelectActivity.class);
        Screens.waitFor("the chats to pick", () -> Screens.texts(select).contains("bobby02"));
        // nobody picked yet: Complete stays off
        assertFalse(select.rightView.isEnabled());

        try (ImClient bobClient = backend.imClient(bob)) {
            sendToBob(select);
            // The first chat message bob receives must be alice's card naming carol by user id.
            IMChatMessage got = Screens.nextChat(bobClient, 30000);
            assertNotNull(got);
            assertEquals(alice, got.getFrom());
            assertEquals(IMChatMessage.MessageType.CardMessage, got.getMType());
            assertEquals(carol, got.getCardMessage().getUserId());
        }
        // Sending closes the selection screen.
        Screens.waitFor("the selection closed", select::isFinishing);

        // alice's chat with bob shows the card, which opens carol's detail
        SingleChatActivity.start(main, bob, "bobby02", "");
        SingleChatActivity chat = Screens.next(SingleChatActivity.class);
        // The card sits at the last adapter position, messages.size() - 1; with 3 messages that is
        // position 2.
        Screens.waitFor("the card row", () -> chat.chat().rvChat.findViewHolderForAdapterPosition(chat.messages.size() - 1) instanceof MessageCardHolder);
        MessageCardHolder card = (MessageCardHolder) chat.chat().rvChat
                .findViewHolderForAdapterPosition(chat.messages.size() - 1);
        assertEquals("carol03", card.cardText.getText().toString());
        // Tapping the card opens ContactDetailActivity with carol's id in the userId extra.
        card.longClickArea.performClick();
        Intent opened = Screens.nextIntent();
        assertEquals(ContactDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(carol, opened.getStringExtra("userId"));
    }

    @Test
    public void myQrCodeSharedToBob() throws Exception {
        backend.state().storage = "3";
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(1000);
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_mine));
        Screens.settle(1000);
        // The Mine tab's fragment is found among the fragment manager's fragments; get() throws if
        // it isn't attached.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        mine.binding.fragmentMeQrIv.performClick();
        QrCodeActivity qr = Screens.next(QrCodeActivity.class);
        Screens.settle(500);
        qr.mBinding.qrShareTv.performClick();
        ContactsSelectActivity select = Screens.next(ContactsSelectActivity.class);
        Screens.waitFor("the chats to pick", () -> Screens.texts(select).contains("bobby02"));

        try (ImClient bobClient = backend.imClient(bob)) {
            sendToBob(select);
            IMChatMessage got = Screens.nextChat(bobClient, 30000);
            assertNotNull(got);
            assertEquals(alice, got.getFrom());
            // The QR card reaches bob as an image message, not as a card message.
            assertEquals(IMChatMessage.MessageType.ImageMessage, got.getMType());
        }
        Screens.waitFor("the selection closed", select::isFinishing);
    }
}
