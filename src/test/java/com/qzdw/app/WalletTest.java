/*
 * Exercises the wallet against a fresh Backend whose wallet state the tests seed and read
 * directly. Balances, pay passwords, trades and packets are set through backend.state().wallets,
 * and the app's effects are checked there. The tests cover the masked balance and its labels,
 * trade records filtered by month and by income or expense, and red envelopes sent and opened in
 * one-to-one and group chats. They also cover expired envelopes returned to their sender, payment
 * notices, and setting, changing and resetting the pay password. Shared helpers find views by type
 * in the window tree, tap keys on the number pad, read record amounts and check that labels fit
 * their views.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanmetix.im.activity.MainActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.pop.red.RedEnvelopePop;
import com.lanmetix.im.chat.viewholder.MessageEnvelopeHolder;
import com.lanmetix.im.fragment.MineFragment;
import com.lanmetix.im.readpack.R;
import com.lanmetix.imsdk.netty.model.MessageType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.redpack.activity.EnvelopeDetailActivity;
import com.lanmetix.redpack.activity.EnvelopeSendActivity;
import com.lanmetix.redpack.activity.FindPswActivity;
import com.lanmetix.redpack.activity.ForgetPswSettingActivity;
import com.lanmetix.redpack.activity.PayRecordActivity;
import com.lanmetix.redpack.activity.PayRecordDetailActivity;
import com.lanmetix.redpack.activity.PaySettingActivity;
import com.lanmetix.redpack.activity.PaymentNoticeActivity;
import com.lanmetix.redpack.activity.SettingPswActivity;
import com.lanmetix.redpack.activity.WalletActivity;
import com.lanmetix.redpack.api.RedPacketReceiveListBean;
import com.lanmetix.redpack.api.TradeWaterApi;
import com.lanmetix.redpack.fragment.EnvelopeGroupFragment;
import com.lanmetix.redpack.fragment.EnvelopeGroupPublicFragment;
import com.lanmetix.redpack.fragment.EnvelopeSingleFragment;
import com.lanmetix.redpack.pop.ValidatePayPassPop;
import com.lanmetix.redpack.view.Keyboard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import standin.backend.Backend;
import standin.backend.BackendState;
import standin.backend.ImClient;
import standin.backend.WalletRoutes;

/** The wallet from the Me tab, pay passwords, trade records, and red envelopes sent and opened in chats. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs in and taps the Me tab's wallet row; the app checks the pay password first. */
    private static void tapWalletRow(MainActivity main) throws InterruptedException {
        // The waits give the main screen time after login and after switching tabs, before the Me
        // fragment is looked up.
        Screens.settle(1500);
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_mine));
        Screens.settle(500);
        // The Me fragment is found by type among the activity's fragments. get() throws if it has
        // not been added yet.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        mine.binding.fragmentMeWalletTv.performClick();
    }

    @Test
    public void walletShowsTheBalanceAndRecordsTheStandInKeeps() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        // The pay password is set on the backend before login, so the wallet row opens the wallet.
        // The password test shows that an account without one gets the set-password screen
        // instead.
        backend.state().wallets.wallet(alice).payPassword = "123456";
        backend.state().wallets.recharge(alice, "100");
        tapWalletRow(Screens.loginAs(backend, "alice01", "secret1"));
        WalletActivity wallet = Screens.next(WalletActivity.class);
        // the balance starts masked; the eye shows it
        Screens.waitFor("the masked balance", () -> "******".equals(wallet.mBinding.tvMoney.getText().toString()));
        wallet.mBinding.show.performClick();
        // The backend's balance of 100 is shown with two decimals as 100.00, after the eye is
        // tapped.
        Screens.waitFor("the balance", () -> "100.00".equals(wallet.mBinding.tvMoney.getText().toString()));
        Screens.print(wallet, "wallet");
        assertEquals("100.00", wallet.mBinding.tvMoney.getText().toString());
        // the balance and each entry say what they are, in full
        assertEquals(wallet.getString(R.string.mine_wallet_recharge), wallet.mBinding.tvRecharge.getText().toString());
        for (int label : new int[]{R.string.payment_wallet_balance, R.string.mine_wallet_withdrawal,
                R.string.mine_wallet_record, R.string.common_setting, R.string.mine_wallet_help}) {
            // Each label is looked up as a visible text view by its exact text and must pass fits,
            // so no word of it is clipped by the view's width.
            assertTrue(wallet.getString(label), fits(shown(wallet, wallet.getString(label))));
        }
        // withdrawal is not offered yet: the code only says so
        wallet.mBinding.llWithdrawal.performClick();
        // The toast is compared with a literal string, not with a string resource.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsByMonthAndByIncomeOrExpense() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        backend.state().wallets.wallet(alice).payPassword = "123456";
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // The 7 recharge is redated one month back through its tradeTime. The current month, which
        // the records open on, then holds only +100 and -30.
        backend.state().wallets.recharge(alice, "7").tradeTime = lastMonth.getTimeInMillis();
        backend.state().wallets.recharge(alice, "100");
        backend.state().wallets.deduct(alice, "30");
        tapWalletRow(Screens.loginAs(backend, "alice01", "secret1"));
        Screens.next(WalletActivity.class).mBinding.llAll.performClick();
        PayRecordActivity records = Screens.next(PayRecordActivity.class);
        // The current month's records, newest first: the -30 deduction after the 100 recharge.
        // Last month's 7 is not listed.
        Screens.waitFor("the records", () -> money(records).equals(List.of("-30.00", "100.00")));
        Screens.print(records, "records");
        assertEquals(List.of("-30.00", "100.00"), money(records));
        // the type filter names its choice, and its rows name theirs
        assertEquals(records.getString(R.string.mine_wallet_record_all), records.mBinding.tvType.getText().toString());

        records.mBinding.llTitle.performClick();
        assertEquals(List.of(records.getString(R.string.mine_wallet_record_all), records.getString(R.string.mine_wallet_record_income),
                records.getString(R.string.mine_wallet_record_pay)), Screens.texts(records.typePopup.getContentView()));
        // The All row, the current choice, has an image drawable set.
        assertNotNull(records.typePopup.binding.imgAll.getDrawable());
        records.typePopup.binding.llPay.performClick();
        // With Pay chosen, only the -30.00 deduction remains.
        Screens.waitFor("the expenses", () -> money(records).equals(List.of("-30.00")));
        assertEquals(List.of("-30.00"), money(records));

        records.mBinding.btCalendar.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        // The first two number pickers in tree order are taken as year and month. Calendar months
        // count from 0, so the month wheel gets month + 1, for example 12 when last month is
        // December.
        wheels.get(0).setValue(lastMonth.get(Calendar.YEAR));
        wheels.get(1).setValue(lastMonth.get(Calendar.MONTH) + 1);
        List<TextView> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, buttons);
        // The dialog's confirm is the first text view whose text equals the sure string; get()
        // throws if there is none.
        buttons.stream().filter(b -> b.getText().toString().equals(records.getString(R.string.sure))).findFirst().get().performClick();
        // Last month with the Pay filter still chosen is empty, because its only trade is the +7
        // recharge.
        Screens.waitFor("the empty month", () -> money(records).isEmpty());
        assertEquals(List.of(), money(records));
        records.mBinding.llTitle.performClick();
        records.typePopup.binding.llIncome.performClick();
        // Switching to Income for the same month shows that 7, formatted as 7.00.
        Screens.waitFor("the month's income", () -> money(records).equals(List.of("7.00")));
        assertEquals(List.of("7.00"), money(records));
    }

    /** Opens the one-to-one chat with the peer from the conversation list (the peer wrote first). */
    private static SingleChatActivity openChat(MainActivity main, String peerName) throws InterruptedException {
        // A conversation row to tap only exists once the peer has sent something, so callers have
        // the peer write before login.
        Screens.waitFor(peerName + "'s row", () -> Screens.texts(main).contains(peerName));
        Screens.click(main, peerName);
        SingleChatActivity chat = Screens.next(SingleChatActivity.class);
        Screens.settle(1500);
        return chat;
    }

    /** Pays with the pay password on the number pad the send screen shows. */
    private static void pay(EnvelopeSendActivity send, String password) throws InterruptedException {
        List<Keyboard> pads = new ArrayList<>();
        // collect runs inside the condition and appends to the same list on each check, which
        // stops once a pad is found. The last pad in tree order is the one typed on.
        Screens.waitFor("the number pad", () -> {
            collect(send.getWindow().getDecorView(), Keyboard.class, pads);
            return !pads.isEmpty();
        });
        type(pads.get(pads.size() - 1), password);
    }

    @Test
    public void redEnvelopeSentFromAOneToOneChatIsPaidFromTheBalance() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        backend.state().wallets.wallet(alice).payPassword = "123456";
        backend.state().wallets.recharge(alice, "100");
        backend.sendText(bob, alice, "hello alice");
        // Bob's IM client is open before alice sends, so the envelope can be read from his side;
        // the try closes it.
        try (ImClient bobIm = backend.imClient(bob)) {
            SingleChatActivity chat = openChat(Screens.loginAs(backend, "alice01", "secret1"), "bobby02");
            chat.findViewById(com.lanmetix.im.chat.R.id.bt_chat_more).performClick();
            Screens.click(chat, chat.getString(R.string.chat_envelope));
            EnvelopeSendActivity send = Screens.next(EnvelopeSendActivity.class);
            EnvelopeSingleFragment form = (EnvelopeSingleFragment) send.fragment;
            // no amount: the form's tip, nothing paid
            form.sendBtn.performClick();
            // With no amount typed, the form shows its tip with the minimum-amount text and never
            // reaches the pay popup.
            assertEquals(View.VISIBLE, form.errorTipTv.getVisibility());
            Screens.settle(300);
            Screens.print(send, "envelope_single_tip");
            assertEquals(send.getString(R.string.chat_envelope_min_amount_tip), form.errorTipTv.getText().toString());
            assertEquals(send.getString(R.string.chat_envelope_amount_hint), form.amountEdit.getHint().toString());
            // more than the balance: the server refuses and the form says so
            Screens.settle(1000);
            // 150 is more than the 100 seeded, so after the password the server refuses and the
            // insufficient-balance prompt shows.
            form.amountEdit.setText("150");
            form.sendBtn.performClick();
            // the pay popup's close button shows, and it says what pays
            List<ValidatePayPassPop> payPops = new ArrayList<>();
            Screens.waitFor("the pay popup", () -> {
                collect(send.getWindow().getDecorView(), ValidatePayPassPop.class, payPops);
                return !payPops.isEmpty();
            });
            // The popup's close icon has a drawable, and its label names the payment type.
            assertNotNull(payPops.get(0).binding.popCloseIv.getDrawable());
            assertEquals(send.getString(R.string.chat_pay_type_label_text), payPops.get(0).binding.popPayTypeLabelTv.getText().toString());
            pay(send, "123456");
            Screens.waitFor("the refusal", () -> Screens.texts(send).contains(send.getString(R.string.mine_wallet_insufficient_balance)));
            Screens.print(send, "envelope_insufficient");
            assertTrue(fits(shown(send, send.getString(R.string.mine_wallet_point_redemption))));
            // The refusal moves no money: the backend balance is still 100.00.
            assertEquals("100.00", backend.state().wallets.wallet(alice).balance.toPlainString());
            // cancel only closes the popup; its other button opens the wallet, where points are redeemed
            Screens.click(send, send.getString(R.string.cancel));
            Screens.settle(300);
            assertFalse(Screens.texts(send).contains(send.getString(R.string.mine_wallet_insufficient_balance)));
            // Cancel started no activity, so the next started activity is null.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            Screens.settle(1000);
            form.sendBtn.performClick();
            pay(send, "123456");
            Screens.waitFor("the refusal again", () -> Screens.texts(send).contains(send.getString(R.string.mine_wallet_insufficient_balance)));
            Screens.click(send, send.getString(R.string.mine_wallet_point_redemption));
            // The prompt's other button starts WalletActivity; only the intent's class name is
            // checked.
            assertEquals(WalletActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());

            Screens.settle(1000);
            form.amountEdit.setText("10");
            form.greetingsEdit.setText("for you");
            form.sendBtn.performClick();
            pay(send, "123456");
            Screens.waitFor("the envelope paid", send::isFinishing);
            // Paying 10 out of 100 leaves 90.00 on the backend.
            assertEquals("90.00", backend.state().wallets.wallet(alice).balance.toPlainString());
            // Bob's client receives the envelope as a red packet message, with the typed remark
            // and bob as its exclusive user.
            IMChatMessage envelope = Screens.nextChat(bobIm, 30000);
            assertEquals(IMChatMessage.MessageType.RedPacketMessage, envelope.getMType());
            assertEquals("for you", envelope.getRedPacketMessage().getRedPacketRemark());
            assertEquals(bob, envelope.getRedPacketMessage().getExclusiveUserId());
            // Alice's chat also gets the envelope row, marked as sent by her.
            Screens.waitFor("the envelope's row", () -> chat.messages.stream().anyMatch(m -> m.getMessageType() == MessageType.TYPE_RED_ENVELOPE && m.isMeSend()));
        }
    }

    /** The chat's red envelope rows, oldest first. */
    private static List<MessageEnvelopeHolder> envelopeRows(SingleChatActivity chat) {
        // Only positions the RecyclerView has laid out have holders. Other positions give null and
        // are skipped, so rows off screen are not returned.
        List<MessageEnvelopeHolder> rows = new ArrayList<>();
        for (int i = 0; i < chat.messageAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = chat.chat().rvChat.findViewHolderForAdapterPosition(i);
            if (holder instanceof MessageEnvelopeHolder) {
                rows.add((MessageEnvelopeHolder) holder);
            }
        }
        return rows;
    }

    /** The envelope popup the chat shows, once the status request has come back. */
    private static RedEnvelopePop envelopePop(Activity chat) throws InterruptedException {
        List<RedEnvelopePop> pops = new ArrayList<>();
        // Checks every 200 ms for up to 10000 ms, at most 50 rounds, and stops once a popup is
        // found. If none is found, pops.get(-1) throws and the test fails.
        for (int waited = 0; pops.isEmpty() && waited < 10000; waited += 200) {
            Screens.settle(200);
            collect(chat.getWindow().getDecorView(), RedEnvelopePop.class, pops);
        }
        // When more than one popup is in the tree, the last in tree order is returned.
        return pops.get(pops.size() - 1);
    }

    @Test
    public void redEnvelopeOpenedByItsReceiverOnceAndReturnedWhenLeft() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        backend.state().wallets.wallet(bob).payPassword = "999999";
        backend.state().wallets.recharge(bob, "50");
        // Bob sends alice two envelopes out of his 50: 3 with the greeting first, then 2 with
        // second.
        String first = WalletRoutes.send(backend, bob, 1, alice, 1, "3", 1, null, "first");
        Thread.sleep(5); // sent one after the other, as a person would: their times differ
        String second = WalletRoutes.send(backend, bob, 1, alice, 1, "2", 1, null, "second");
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        // bob's row names its last message a red envelope
        String preview = main.getString(R.string.chat_quote_content_envelope);
        Screens.waitFor("the row's preview " + preview, () -> Screens.texts(main).contains(preview));
        SingleChatActivity chat = openChat(main, "bobby02");
        Screens.waitFor("the envelopes' rows", () -> envelopeRows(chat).size() == 2);
        Screens.print(chat, "chat_envelopes");
        List<MessageEnvelopeHolder> rows = envelopeRows(chat);
        assertEquals(2, rows.size());
        // Rows follow adapter order, so the first is the 3 envelope greeted first.
        assertEquals("first", rows.get(0).greetingsTv.getText().toString());

        rows.get(0).areaLongClick.performClick();
        RedEnvelopePop pop = envelopePop(chat);
        Screens.settle(300);
        Screens.print(chat, "envelope_pop");
        // its open and close buttons show
        assertNotNull(pop.openView.getDrawable());
        assertNotNull(pop.closeView.getDrawable());
        // Before opening, the details link is hidden and the open and close buttons show.
        assertEquals(View.GONE, pop.detailView.getVisibility());
        pop.openView.performClick();
        Screens.settle(2000);
        EnvelopeDetailActivity detail = Screens.next(EnvelopeDetailActivity.class);
        // The detail screen opens after the open tap. It must show 3.00 and a loaded receiver list
        // before anything is read.
        Screens.waitFor("the envelope's detail", () -> "3.00".equals(detail.mBinding.envelopeDetailAmountTv.getText().toString())
                && !detail.receiverAdapter.getData().isEmpty());
        Screens.print(detail, "envelope_detail");
        assertEquals("3.00", detail.mBinding.envelopeDetailAmountTv.getText().toString());
        assertNotNull(detail.mBinding.ivLeftBack.getDrawable());
        assertTrue(Screens.texts(detail).containsAll(List.of(detail.getString(R.string.mine_wallet_redpackage_detial),
                detail.getString(R.string.chat_envelope_detail_go_wallet))));
        // Alice is the only receiver listed.
        assertEquals(List.of("alice01"), detail.receiverAdapter.getData().stream()
                .map(RedPacketReceiveListBean::getReceiveUserName).collect(Collectors.toList()));
        // the receive time as the server writes it
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).stream()
                .anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")));
        // Alice gained 3.00. Bob is at 50 - 3 - 2 = 45.00, because both envelopes were paid when
        // sent.
        assertEquals("3.00", backend.state().wallets.wallet(alice).balance.toPlainString());
        assertEquals("45.00", backend.state().wallets.wallet(bob).balance.toPlainString());

        // opened again: no popup, the row shows it taken, nothing paid twice
        Screens.settle(1000);
        envelopeRows(chat).get(0).areaLongClick.performClick();
        Screens.waitFor("the row taken", () -> chat.getString(R.string.chat_envelope_claimed).equals(envelopeRows(chat).get(0).statusTipsTv.getText().toString()));
        // Still 3.00: the second tap on a taken envelope paid nothing.
        assertEquals("3.00", backend.state().wallets.wallet(alice).balance.toPlainString());

        // the second one is past its time: what is left goes back to the sender
        backend.state().wallets.packet(second).sentAt -= 25 * 3600_000L;
        // The second packet's sentAt was moved back 25 × 3,600,000 ms = 90,000,000 ms, which is 25
        // hours. Tapping its row then finds it past its time.
        envelopeRows(chat).get(1).areaLongClick.performClick();
        assertEquals(chat.getString(R.string.chat_envelope_has_expired), envelopePop(chat).greetingView.getText().toString());
        // The unclaimed 2 goes back to bob: 45 + 2 = 47.00.
        assertEquals("47.00", backend.state().wallets.wallet(bob).balance.toPlainString());
        // Bob's trades in order are the recharge, the two sends and the return, so index 3 is the
        // return, and its bizType must be 8.
        assertEquals(8, backend.state().wallets.wallet(bob).trades.get(3).bizType);
    }

    @Test
    public void paymentNoticesOpenFromTheirConversationAndLeadToTheRecords() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        backend.state().wallets.wallet(alice).payPassword = "123456";
        backend.state().wallets.recharge(alice, "100");
        // Alice sends bob 5 out of her 100.
        String envelope = WalletRoutes.send(backend, alice, 1, bob, 1, "5", 1, null, "for bob");
        // bob never opens it: after a day the stand-in gives it back
        backend.state().wallets.packet(envelope).sentAt -= 25 * 3600_000L;
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        // one row, its preview the last notice's title; the start's later syncs add no second row
        String back = main.getString(R.string.conversation_payment_wallet_red_pack_back);
        Screens.waitFor("the payment notices row", () -> Screens.texts(main).contains(back));
        Screens.settle(2000);
        Screens.print(main, "home_payment_notices");
        // Exactly one Payment notices row, counted after the two-second wait so that later syncs
        // had time to add a second one.
        assertEquals(1, Screens.texts(main).stream().filter("Payment notices"::equals).count());
        Screens.click(main, "Payment notices");
        PaymentNoticeActivity notices = Screens.next(PaymentNoticeActivity.class);
        Screens.waitFor("the notices", () -> Screens.texts(notices).contains("5.00"));
        Screens.print(notices, "payment_notices");
        List<String> texts = Screens.texts(notices);
        // Two notices: the 100 recharge and the 5 returned.
        assertEquals(2, notices.mBinding.rv.getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.contains(notices.getString(R.string.conversation_payment_wallet_system_recharge))
                && texts.contains("100.00"));
        assertTrue(texts.toString(), texts.contains(notices.getString(R.string.conversation_payment_wallet_red_pack_back))
                && texts.contains("5.00") && texts.contains(notices.getString(R.string.payment_wallet_friend_not_receive_red_pack, "bobby02")));
        // each row's values have their labels
        assertTrue(texts.toString(), texts.contains(notices.getString(R.string.mine_wallet_record_status))
                && texts.contains(notices.getString(R.string.payment_wallet_refund_type))
                && texts.contains(notices.getString(R.string.payment_wallet_refund_reason)));

        // the return opens its record, which leads to the sending it returned
        Screens.click(notices, notices.getString(R.string.conversation_payment_wallet_red_pack_back));
        PayRecordDetailActivity returned = Screens.next(PayRecordDetailActivity.class);
        // The return's record opens first. Its order-details link opens a second
        // PayRecordDetailActivity for the original send.
        Screens.waitFor("the return's record", () -> returned.getString(R.string.mine_wallet_record_return_tips).equals(returned.mBinding.tvTitle.getText().toString()));
        returned.mBinding.tvOrderDetails.performClick();
        PayRecordDetailActivity sent = Screens.next(PayRecordDetailActivity.class);
        // The original send shows -5.00 and the expired status.
        Screens.waitFor("the sending's record", () -> "-5.00".equals(sent.mBinding.tvMoney.getText().toString())
                && sent.getString(R.string.payment_wallet_red_pack_expire).equals(sent.mBinding.tvStatus.getText().toString()));
        Screens.print(sent, "record_detail");
        assertEquals(sent.getString(R.string.mine_wallet_record_send_tips, "bobby02"), sent.mBinding.tvTitle.getText().toString());
        assertEquals("-5.00", sent.mBinding.tvMoney.getText().toString());
        assertEquals(sent.getString(R.string.payment_wallet_red_pack_expire), sent.mBinding.tvStatus.getText().toString());
        // The send's detail shows the link to its return record.
        assertEquals(View.VISIBLE, sent.mBinding.llReturnRecord.getVisibility());
        // the values have their labels, the links their words
        List<String> detail = Screens.texts(sent);
        for (int label : new int[]{R.string.mine_wallet_record_status, R.string.mine_wallet_record_time, R.string.mine_wallet_record_id}) {
            assertTrue(detail.toString(), detail.contains(sent.getString(label)));
        }
        assertEquals(sent.getString(R.string.mine_wallet_redpackage_view), sent.mBinding.tvDetails.getText().toString());
    }

    @Test
    public void luckyEnvelopeInAGroupChatSharedUntilAllTaken() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        String carol = backend.addAccount(1, "carol03", "secret3").userUid;
        String dave = backend.addAccount(1, "daved04", "secret4").userUid;
        // Group g100, named Team, holds all four accounts.
        backend.state().addGroup("g100", "Team", alice, bob, carol, dave);
        backend.state().wallets.wallet(alice).payPassword = "123456";
        backend.state().wallets.recharge(alice, "100");
        try (ImClient bobIm = backend.imClient(bob)) {
            // Bob's message gives the group a conversation row on alice's list, and his client is
            // closed right after.
            bobIm.sendText("g100", "hello team", true);
        }
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.waitFor("the group's row", () -> Screens.texts(main).contains("Team"));
        Screens.click(main, "Team");
        GroupChatActivity chat = Screens.next(GroupChatActivity.class);
        // The group must be loaded before the more button is used.
        Screens.waitFor("the group loaded", () -> chat.groupEntity != null);
        chat.findViewById(com.lanmetix.im.chat.R.id.bt_chat_more).performClick();
        Screens.click(chat, chat.getString(R.string.chat_envelope));
        EnvelopeSendActivity send = Screens.next(EnvelopeSendActivity.class);
        Screens.settle(1000);
        // The first fragment in the group form's adapter, used as the lucky envelope form.
        EnvelopeGroupPublicFragment lucky = (EnvelopeGroupPublicFragment) ((EnvelopeGroupFragment) send.fragment).adapter.fragments[0];
        // no count: the form's tip
        lucky.amountEdit.setText("1");
        // An amount with no count shows the count tip instead of paying.
        lucky.sendBtn.performClick();
        assertEquals(send.getString(R.string.chat_envelope_num_tip), lucky.errorTipTv.getText().toString());
        Screens.settle(300);
        Screens.print(send, "envelope_group_tip");
        // the amount has its label, the count its hint and unit, the button its word
        assertTrue(Screens.texts(send).containsAll(List.of(send.getString(R.string.chat_envelope_amount_label),
                "[" + send.getString(R.string.chat_envelope_num_hint) + "]", send.getString(R.string.chat_envelope_num_unit),
                send.getString(R.string.chat_envelope_send_title))));
        Screens.settle(1000);
        // The amount of 1 is split into 2 shares.
        lucky.numEdit.setText("2");
        lucky.sendBtn.performClick();
        pay(send, "123456");
        Screens.waitFor("the envelope paid", send::isFinishing);
        // 100 - 1 = 99.00.
        assertEquals("99.00", backend.state().wallets.wallet(alice).balance.toPlainString());

        // bob and carol take both shares of it
        String mine = backend.state().wallets.wallet(alice).trades.get(1).bizId;
        // Alice's trades are the recharge and then the send, so index 1 is the send, and its bizId
        // is the envelope bob and carol receive.
        BigDecimal bobShare = new BigDecimal(WalletRoutes.receive(backend, bob, mine));
        BigDecimal carolShare = new BigDecimal(WalletRoutes.receive(backend, carol, mine));
        // The shares may differ but must add up to exactly 1. compareTo ignores scale, so 1.00 and
        // 1 compare equal.
        assertEquals(0, bobShare.add(carolShare).compareTo(BigDecimal.ONE));

        // bob's envelope of two shares is all taken by carol and dave before alice taps it
        backend.state().wallets.wallet(bob).payPassword = "999999";
        // Bob's envelope of 0.50 in 2 shares to g100 is taken by carol and dave on the server
        // before alice taps it.
        backend.state().wallets.recharge(bob, "10");
        String bobs = WalletRoutes.send(backend, bob, 2, "g100", 2, "0.50", 2, null, "from bob");
        WalletRoutes.receive(backend, carol, bobs);
        WalletRoutes.receive(backend, dave, bobs);
        RecyclerView rows = chat.chat().rvChat;
        // Waits until the last adapter position holds a laid-out envelope row with bob's greeting.
        Screens.waitFor("bob's envelope row", () -> rows.findViewHolderForAdapterPosition(chat.messageAdapter.getItemCount() - 1) instanceof MessageEnvelopeHolder
                && "from bob".equals(((MessageEnvelopeHolder) rows.findViewHolderForAdapterPosition(chat.messageAdapter.getItemCount() - 1)).greetingsTv.getText().toString()));
        MessageEnvelopeHolder row = null;
        // The loop keeps the last envelope row in adapter order, which is bob's, the newest.
        for (int i = 0; i < chat.messageAdapter.getItemCount(); i++) {
            if (rows.findViewHolderForAdapterPosition(i) instanceof MessageEnvelopeHolder) {
                row = (MessageEnvelopeHolder) rows.findViewHolderForAdapterPosition(i);
            }
        }
        row.areaLongClick.performClick();
        RedEnvelopePop pop = envelopePop(chat);
        assertEquals(chat.getString(R.string.chat_envelope_has_robbed), pop.greetingView.getText().toString());
        // all taken: nothing to open, the details link instead
        assertEquals(View.GONE, pop.openView.getVisibility());
        // With every share taken, the open button is gone and the details link shows.
        assertEquals(View.VISIBLE, pop.detailView.getVisibility());
        assertEquals(chat.getString(R.string.chat_envelope_go_detail), pop.detailView.getText().toString());
    }

    /** The visible text view showing this text. */
    private static TextView shown(Activity activity, String text) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, views);
        // get() throws NoSuchElementException when no visible text view shows exactly this text.
        return views.stream().filter(v -> v.isShown() && v.getText().toString().equals(text)).findFirst().get();
    }

    /** Whether each word of the view's text (or hint, when empty) fits in its width, so none is cut. */
    private static boolean fits(TextView view) {
        // Falls back to the hint when the text is empty, so a field that shows only its hint can
        // be checked too.
        CharSequence text = view.getText().length() > 0 ? view.getText() : view.getHint();
        // room is the width inside the total padding. For example, a 200 px view with 16 px on
        // each side leaves 168 px for each word.
        float room = view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight();
        for (String word : text.toString().split(" ")) {
            // One word wider than room would be cut, so a single word is enough to fail.
            if (view.getPaint().measureText(word) > room) {
                return false;
            }
        }
        return true;
    }

    /**
     * The amounts in the adapter's order, as the server sends them, for example "-30.00".
     */
    private static List<String> money(PayRecordActivity records) {
        List<String> list = new ArrayList<>();
        for (TradeWaterApi.Result.RecordsDTO record : records.adapter.getData()) {
            list.add(record.getMoney());
        }
        return list;
    }

    /**
     * Pre-order walk that appends every match, nested ones included, and never clears out. Callers
     * that poll with it stop as soon as the list is non-empty.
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

    /** Taps keys of the number pad: digits, or "<" for backspace. */
    private static void type(Keyboard keyboard, String keys) throws InterruptedException {
        for (char c : keys.toCharArray()) {
            // Maps a key to a grid position: '1' to '9' become 0 to 8, '0' is 10 and '<' is 11. So
            // "<<<<<<123456" taps 11 six times, then 0 to 5.
            int position = c == '<' ? 11 : c == '0' ? 10 : c - '1';
            keyboard.binding.gvKeyboard.performItemClick(null, position, position);
        }
        // One wait after all keys, not one per key, before the screen is read.
        Screens.settle(1000);
    }

    @Test
    public void payPasswordSetChangedAndResetWithTheMailedCode() throws Exception {
        // Alice's user name is a mail address, which the forgotten-password flow sends its code
        // to.
        BackendState.Account alice = backend.addAccount(2, "alice@example.com", "secret1");
        BackendState.Account bob = backend.addAccount(1, "bobby02", "secret2");
        // Bob gets a pay password only so the end can check that the reset changed alice's alone.
        backend.state().wallets.wallet(bob.userUid).payPassword = "999999";
        MainActivity main = Screens.loginAs(backend, alice.userName, "secret1");
        tapWalletRow(main);
        // no pay password yet: the row opens the screen that sets one, then asks again
        SettingPswActivity set = Screens.next(SettingPswActivity.class);
        // the six boxes of the password show; the forgotten-password link only where the old one is asked
        assertNotNull(set.mBinding.payEditView.boxes[0].getBackground());
        // The forgotten-password link is hidden on the screen that sets a first password.
        assertEquals(View.GONE, set.mBinding.tvForgetPsw.getVisibility());
        type(set.mBinding.keyboardView, "123456");
        SettingPswActivity confirm = Screens.next(SettingPswActivity.class);
        type(confirm.mBinding.keyboardView, "654321");
        // The second entry differs, so the mismatch toast shows and nothing is stored: alice's
        // password is still null.
        assertEquals(confirm.getString(R.string.mine_wallet_set_pay_psd_inconsistent), ShadowToast.getTextOfLatestToast());
        assertNull(backend.state().wallets.wallet(alice.userUid).payPassword);
        // Six backspaces clear the mismatched 654321, then 123456 is typed to match the first
        // entry.
        type(confirm.mBinding.keyboardView, "<<<<<<123456");
        Screens.waitFor("the pay password set", () -> "123456".equals(backend.state().wallets.wallet(alice.userUid).payPassword));

        // change: the old one first, then the new one twice
        tapWalletRow(main);
        WalletActivity wallet = Screens.next(WalletActivity.class);
        wallet.mBinding.llSetting.performClick();
        PaySettingActivity settings = Screens.next(PaySettingActivity.class);
        Screens.settle(300);
        Screens.print(settings, "pay_setting");
        assertEquals(settings.getString(R.string.mine_wallet_change_psw), settings.mBinding.tvChangePsw.getText().toString());
        assertEquals(settings.getString(R.string.mine_wallet_forget_psw), settings.mBinding.tvForgetPsw.getText().toString());
        settings.mBinding.tvChangePsw.performClick();
        SettingPswActivity verify = Screens.next(SettingPswActivity.class);
        // The screen that asks for the old password shows the short forgotten-password link.
        assertEquals(verify.getString(R.string.mine_wallet_forget_psw_short), verify.mBinding.tvForgetPsw.getText().toString());
        type(verify.mBinding.keyboardView, "123456");
        // Each full entry opens the next SettingPswActivity: the old 123456, then the new 111111
        // twice.
        type(Screens.next(SettingPswActivity.class).mBinding.keyboardView, "111111");
        type(Screens.next(SettingPswActivity.class).mBinding.keyboardView, "111111");
        Screens.waitFor("the pay password changed", () -> "111111".equals(backend.state().wallets.wallet(alice.userUid).payPassword));

        // forgotten: a code mailed to the account after the picture captcha
        Screens.settle(1000);
        settings.mBinding.tvForgetPsw.performClick();
        ForgetPswSettingActivity ways = Screens.next(ForgetPswSettingActivity.class);
        Screens.settle(300);
        Screens.print(ways, "forget_psw_setting");
        assertEquals(ways.getString(R.string.mine_wallet_verify_by_email), ways.mBinding.tvVerifyEmail.getText().toString());
        ways.mBinding.tvVerifyEmail.performClick();
        FindPswActivity find = Screens.next(FindPswActivity.class);
        // by mail: no empty account or phone field, and the code button says what it does
        assertEquals(View.GONE, find.mBinding.etAccount.getVisibility());
        assertEquals(View.GONE, find.mBinding.areaEtPhone.getVisibility());
        assertEquals(find.getString(R.string.login_enter_get_verify), find.mBinding.sendCodeBtn.getText().toString());
        find.mBinding.sendCodeBtn.performClick();
        Screens.waitFor("the picture captcha", () -> find.captchaDialog != null && backend.state().lastCaptcha(alice.userUid) != null);
        // The picture captcha's answer is read from the backend state for alice and typed into the
        // dialog.
        find.captchaDialog.codeInput.setText(backend.state().lastCaptcha(alice.userUid));
        find.captchaDialog.findViewById(com.lanmetix.base.R.id.bt_confirm).performClick();
        Screens.waitFor("the mailed code", () -> backend.lastCode("alice@example.com") != null);
        // The mailed code is read from the backend by the account's address and typed with the new
        // password 222222.
        find.mBinding.etVerificationCode.setText(backend.lastCode("alice@example.com"));
        find.mBinding.inputPass.getEditText().setText("222222");
        find.mBinding.inputPassConfirm.getEditText().setText("222222");
        find.mBinding.tvSure.performClick();
        Screens.waitFor("the pay password reset", () -> "222222".equals(backend.state().wallets.wallet(alice.userUid).payPassword));
        // Bob's 999999 is unchanged, so only alice's password was reset.
        assertEquals("999999", backend.state().wallets.wallet(bob.userUid).payPassword);
    }
}
