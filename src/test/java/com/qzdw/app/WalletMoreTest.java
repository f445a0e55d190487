/*
 * Tests three wallet flows through Robolectric screens: points from the daily sign-in exchanged
 * for balance, an exclusive envelope in a group that only its chosen member may take, and a pay
 * password set from a chat that counts once the chat resumes. Each test seeds accounts, wallets
 * and groups on backend.state(), drives the app through Screens and the screens' bindings, and
 * checks the results both on screen and in backend state. WalletRoutes acts for the other members
 * against the same backend. The find, collect and type helpers locate popups and number pads in
 * the view tree and tap digits on a pad's grid.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.pop.red.RedEnvelopePop;
import com.lanmetix.im.chat.viewholder.MessageEnvelopeHolder;
import com.lanmetix.im.fragment.MineFragment;
import com.lanmetix.im.mine.activity.SignInActivity;
import com.lanmetix.im.readpack.R;
import com.lanmetix.imsdk.netty.model.GroupMember;
import com.lanmetix.redpack.activity.EnvelopeSendActivity;
import com.lanmetix.redpack.activity.MemberSingleSelectActivity;
import com.lanmetix.redpack.activity.SettingPswActivity;
import com.lanmetix.redpack.activity.WalletActivity;
import com.lanmetix.redpack.fragment.EnvelopeGroupFragment;
import com.lanmetix.redpack.fragment.EnvelopeGroupPrivateFragment;
import com.lanmetix.redpack.pop.PointRedemptionPop;
import com.lanmetix.redpack.view.Keyboard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import standin.backend.Backend;
import standin.backend.ImClient;
import standin.backend.WalletRoutes;

/** The wallet's points exchange, the exclusive red envelope of a group, and a pay password set from a chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletMoreTest {
    /**
     * This is created before every test and stopped after it. No screen is destroyed here, so
     * every screen a test opens stays open until the backend stops.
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
     * This settles 1500 ms so the main screen finishes loading, taps the tab labelled nav_mine,
     * and returns the first MineFragment the fragment manager holds. get() throws
     * NoSuchElementException when no such fragment was added.
     */
    private static MineFragment mine(MainActivity main) throws InterruptedException {
        Screens.settle(1500);
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_mine));
        Screens.settle(500);
        return (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
    }

    /** The views of this type on the screen, popups included, waiting up to a few seconds for one. */
    private static <T extends View> List<T> find(android.app.Activity activity, Class<T> type) throws InterruptedException {
        // The loop polls every 200 ms for at most 10000 ms, so at most 50 rounds. It stops at the
        // first round that finds any match, and it returns an empty list, not null, when none
        // appears.
        List<T> found = new ArrayList<>();
        for (int waited = 0; found.isEmpty() && waited < 10000; waited += 200) {
            Screens.settle(200);
            // The search starts from the activity's decor view, so views in popups attached to
            // that window are found too.
            collect(activity.getWindow().getDecorView(), type, found);
        }
        return found;
    }

    /**
     * This walks the tree depth-first, parents before children. A match that is itself a ViewGroup
     * is still searched, so nested matches are added too.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Pays with the pay password on the number pad the send screen shows. */
    private static void pay(EnvelopeSendActivity send, String password) throws InterruptedException {
        // When several pads are on screen, the last one in depth-first order is used.
        List<Keyboard> pads = find(send, Keyboard.class);
        type(pads.get(pads.size() - 1), password);
    }

    /** Taps digits on a number pad. */
    private static void type(Keyboard keyboard, String digits) throws InterruptedException {
        for (char c : digits.toCharArray()) {
            // Digits map to grid positions: '1' to 0, '9' to 8 and '0' to 10, so "123456" taps 0
            // to 5. Any other character gives c - '1', so only digits belong in the string.
            int position = c == '0' ? 10 : c - '1';
            keyboard.binding.gvKeyboard.performItemClick(null, position, position);
        }
        // After the last digit the app gets 1000 ms to react, for example to move to the next
        // screen or send the password.
        Screens.settle(1000);
    }

    @Test
    public void signInPointsExchangedForBalanceInTheWallet() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        // The pay password is set up front, so the wallet row opens the wallet instead of the
        // password setup.
        backend.state().wallets.wallet(alice).payPassword = "123456";
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        // today's sign-in gives ten points
        mine.binding.fragmentMeBtSignIn.performClick();
        SignInActivity signIn = Screens.next(SignInActivity.class);
        Screens.settle(1000);
        signIn.mBinding.btSignIn.performClick();
        // This waits until the backend counts exactly the 10 points of one sign-in.
        Screens.waitFor("the points", () -> backend.state().points(alice) == 10);

        mine.binding.fragmentMeWalletTv.performClick();
        WalletActivity wallet = Screens.next(WalletActivity.class);
        wallet.mBinding.show.performClick();
        // The balance shows only after the eye is tapped. It reads 0.00 because alice has no
        // recharge.
        Screens.waitFor("the balance", () -> "0.00".equals(wallet.mBinding.tvMoney.getText().toString()));
        wallet.mBinding.tvRecharge.performClick();
        PointRedemptionPop pop = find(wallet, PointRedemptionPop.class).get(0);
        assertEquals("10", pop.binding.tvPoint.getText().toString());
        // the count has its label, the field a hint that fits, the rate its tip
        Screens.settle(300);
        Screens.print(wallet, "points_pop");
        assertEquals(wallet.getString(R.string.mine_wallet_current_point_redemption), pop.binding.tvText1.getText().toString());
        assertEquals(wallet.getString(R.string.mine_wallet_point_tips), pop.binding.tvTips.getText().toString());
        EditText field = pop.binding.etPoint;
        // The hint's measured width must not exceed the field's inner width, that is, its width
        // less the left and right padding.
        assertTrue(field.getPaint().measureText(field.getHint().toString())
                <= field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight());
        // more points than the user has: refused, the popup stays
        pop.binding.etPoint.setText("11");
        pop.binding.popSureTv.performClick();
        assertEquals(wallet.getString(R.string.mine_wallet_input_point_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(10, backend.state().points(alice));

        // All ten points turn into 0.10. The test waits for the new balance and for a newest
        // record with bizType 22 together, since they may arrive at different times.
        pop.binding.etPoint.setText("10");
        pop.binding.popSureTv.performClick();
        Screens.waitFor("the points exchanged", () -> "0.10".equals(wallet.mBinding.tvMoney.getText().toString())
                && !wallet.recordAdapter.getData().isEmpty() && wallet.recordAdapter.getData().get(0).getBizType() == 22);
        Screens.print(wallet, "wallet_points_exchanged");
        assertEquals(0, backend.state().points(alice));
        assertEquals("0.10", wallet.mBinding.tvMoney.getText().toString());
        assertEquals(22, wallet.recordAdapter.getData().get(0).getBizType());
        assertTrue(Screens.texts(wallet).contains(wallet.getString(R.string.mine_wallet_point_redemption)));
    }

    @Test
    public void exclusiveEnvelopeInAGroupOnlyForTheChosenMember() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        String carol = backend.addAccount(1, "carol03", "secret3").userUid;
        // All three members belong to group g100, named Team, so the member picker later lists the
        // two members other than alice.
        backend.state().addGroup("g100", "Team", alice, bob, carol);
        backend.state().wallets.wallet(alice).payPassword = "123456";
        // The balance starts at 100, so a 5 envelope leaves the 95.00 checked below.
        backend.state().wallets.recharge(alice, "100");
        try (ImClient bobIm = backend.imClient(bob)) {
            // bob's message gives alice a row for Team, and closing his client here leaves only
            // her session.
            bobIm.sendText("g100", "hello team", true);
        }
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.waitFor("the group's row", () -> Screens.texts(main).contains("Team"));
        Screens.click(main, "Team");
        GroupChatActivity chat = Screens.next(GroupChatActivity.class);
        // groupEntity is read by the test until it is non-null, which waits for the group's data
        // before the more panel is opened.
        Screens.waitFor("the group loaded", () -> chat.groupEntity != null);
        chat.findViewById(com.lanmetix.im.chat.R.id.bt_chat_more).performClick();
        Screens.click(chat, chat.getString(R.string.chat_envelope));
        EnvelopeSendActivity send = Screens.next(EnvelopeSendActivity.class);
        Screens.settle(1000);
        EnvelopeGroupFragment group = (EnvelopeGroupFragment) send.fragment;
        // The third tab, index 2, matches fragments[2] of the group fragment's adapter.
        group.binding.envelopeTypeTab.getTabAt(2).select();
        Screens.settle(1000);
        EnvelopeGroupPrivateFragment exclusive = (EnvelopeGroupPrivateFragment) group.adapter.fragments[2];
        // the receiver and amount say what goes there, the button its word; the amount tip hidden
        assertEquals(send.getString(R.string.chat_envelope_private_receiver_hint), exclusive.receiverTv.getHint().toString());
        assertEquals(send.getString(R.string.chat_envelope_amount_hint), exclusive.amountEdit.getHint().toString());
        assertEquals(send.getString(R.string.chat_envelope_send_title), exclusive.sendBtn.getText().toString());
        assertEquals(View.GONE, exclusive.errorTipTv.getVisibility());

        // sending before a receiver is chosen opens the member picker, and nothing is paid
        String balance = backend.state().wallets.wallet(alice).balance.toPlainString();
        exclusive.amountEdit.setText("5");
        Screens.settle(1000);
        exclusive.sendBtn.performClick();
        // A send without a receiver only opens the picker, which the test closes at once.
        Screens.next(MemberSingleSelectActivity.class).finish();
        assertEquals(balance, backend.state().wallets.wallet(alice).balance.toPlainString());

        // the member picker offers the others, and hands the chosen one back
        exclusive.receiverTv.performClick();
        MemberSingleSelectActivity picker = Screens.next(MemberSingleSelectActivity.class);
        // This waits for exactly two members: bob and carol, without alice.
        Screens.waitFor("the members", () -> picker.adapter.getData().size() == 2);
        assertEquals(picker.getString(R.string.contact_search_hint), picker.mBinding.memberSearchEdt.getHint().toString());
        assertEquals(List.of("bobby02", "carol03"), picker.adapter.getData().stream()
                .map(m -> ((GroupMember) m).getRealShowName()).sorted().collect(Collectors.toList()));
        Screens.click(picker, "bobby02");
        assertTrue(picker.isFinishing());
        // Robolectric does not hand a finished activity's result back on its own, so the picker's
        // result code and intent are passed to the send screen here.
        shadowOf(send).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("bobby02", exclusive.receiverTv.getText().toString());

        // The amount is entered again, and the settle gives the form time before the send button
        // is tapped.
        exclusive.amountEdit.setText("5");
        Screens.settle(1000);
        exclusive.sendBtn.performClick();
        pay(send, "123456");
        // The send screen finishes once payment succeeds. 100 less 5 leaves 95.00.
        Screens.waitFor("the envelope paid", send::isFinishing);
        assertEquals("95.00", backend.state().wallets.wallet(alice).balance.toPlainString());

        // in the group the row names its receiver; carol may not take it, bob takes it all
        String owner = chat.getString(R.string.chat_envelope_private_owner, "bobby02");
        // Both conditions are checked because the newest envelope row may be null until it is laid
        // out.
        Screens.waitFor("the envelope's row", () -> lastEnvelopeRow(chat) != null && owner.equals(lastEnvelopeRow(chat).statusTipsTv.getText().toString()));
        // alice's trades start with the recharge at index 0, so index 1 is the envelope payment,
        // and its bizId names the envelope.
        String envelope = backend.state().wallets.wallet(alice).trades.get(1).bizId;
        try {
            // Taking the envelope as carol must throw. The expected refusal is an
            // IllegalStateException whose message starts with the code 60013.
            WalletRoutes.receive(backend, carol, envelope);
            fail("carol took bob's envelope");
        } catch (IllegalStateException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().startsWith("60013"));
        }
        // bob, the chosen receiver, gets the whole 5.00 in one take.
        assertEquals("5.00", WalletRoutes.receive(backend, bob, envelope));

        // bob's envelope for carol: alice's popup names carol and has nothing to open
        backend.state().wallets.wallet(bob).payPassword = "999999";
        WalletRoutes.send(backend, bob, 2, "g100", 1, "2", 1, carol, "for carol");
        // The row is matched by its greeting, which shows bob's envelope has arrived in alice's
        // group chat.
        Screens.waitFor("bob's envelope row", () -> "for carol".equals(lastEnvelopeRow(chat).greetingsTv.getText().toString()));
        lastEnvelopeRow(chat).areaLongClick.performClick();
        RedEnvelopePop pop = find(chat, RedEnvelopePop.class).get(0);
        assertEquals(chat.getString(R.string.chat_envelope_only_receiver, "carol03"), pop.greetingView.getText().toString());
        // The popup names carol as the only receiver and hides the open button, so alice cannot
        // take it.
        assertEquals(View.GONE, pop.openView.getVisibility());
    }

    private static MessageEnvelopeHolder lastEnvelopeRow(GroupChatActivity chat) {
        // findViewHolderForAdapterPosition returns null for positions not laid out. null is never
        // an instance, so only rows on screen count.
        RecyclerView rows = chat.chat().rvChat;
        MessageEnvelopeHolder row = null;
        // Every position is visited and each envelope holder replaces the one before, so the
        // highest position wins. When no row is an envelope the result is null.
        for (int i = 0; i < chat.messageAdapter.getItemCount(); i++) {
            if (rows.findViewHolderForAdapterPosition(i) instanceof MessageEnvelopeHolder) {
                row = (MessageEnvelopeHolder) rows.findViewHolderForAdapterPosition(i);
            }
        }
        return row;
    }

    @Test
    public void payPasswordSetFromAChatCountsWhenBackInIt() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        // bob's message gives alice a conversation row to open the chat from.
        backend.sendText(bob, alice, "hello alice");
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.waitFor("bob's row", () -> Screens.texts(main).contains("bobby02"));
        Screens.click(main, "bobby02");
        SingleChatActivity chat = Screens.next(SingleChatActivity.class);
        Screens.settle(1500);
        // no pay password yet: the envelope entry opens the screen that sets one
        chat.findViewById(com.lanmetix.im.chat.R.id.bt_chat_more).performClick();
        Screens.click(chat, chat.getString(R.string.chat_envelope));
        // The chat is paused by hand while the password screens run, so that the later resume can
        // count as returning to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(chat);
        // The same six digits are typed twice, on two separate SettingPswActivity screens, once to
        // set the password and once to confirm it.
        type(Screens.next(SettingPswActivity.class).mBinding.keyboardView, "123456");
        type(Screens.next(SettingPswActivity.class).mBinding.keyboardView, "123456");
        // The backend stores the password as typed.
        assertEquals("123456", backend.state().wallets.wallet(alice).payPassword);

        // back in the chat, the entry opens the envelope form
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(chat);
        Screens.settle(1500);
        chat.findViewById(com.lanmetix.im.chat.R.id.bt_chat_more).performClick();
        Screens.click(chat, chat.getString(R.string.chat_envelope));
        // Reaching EnvelopeSendActivity, instead of the password setup, is the test's only check
        // after resuming.
        Screens.next(EnvelopeSendActivity.class);
    }
}
