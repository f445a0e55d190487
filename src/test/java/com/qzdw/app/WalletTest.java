package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.fragment.MineFragment;
import com.lanmetix.im.readpack.R;
import com.lanmetix.redpack.activity.FindPswActivity;
import com.lanmetix.redpack.activity.ForgetPswSettingActivity;
import com.lanmetix.redpack.activity.PaySettingActivity;
import com.lanmetix.redpack.activity.SettingPswActivity;
import com.lanmetix.redpack.activity.WalletActivity;
import com.lanmetix.redpack.view.Keyboard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.Backend;
import standin.backend.BackendState;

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
        Screens.settle(1500);
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_mine));
        Screens.settle(500);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        mine.binding.fragmentMeWalletTv.performClick();
    }

    @Test
    public void walletShowsTheBalanceAndRecordsTheStandInKeeps() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        backend.state().wallets.wallet(alice).payPassword = "123456";
        backend.state().wallets.recharge(alice, "100");
        tapWalletRow(Screens.loginAs(backend, "alice01", "secret1"));
        WalletActivity wallet = Screens.next(WalletActivity.class);
        Screens.settle(1500);
        // the balance starts masked; the eye shows it
        assertEquals("******", wallet.mBinding.tvMoney.getText().toString());
        wallet.mBinding.show.performClick();
        Screens.print(wallet, "wallet");
        assertEquals("100.00", wallet.mBinding.tvMoney.getText().toString());
        List<String> texts = Screens.texts(wallet);
        assertTrue(texts.toString(), texts.contains(wallet.getString(R.string.mine_wallet_recharge)));
    }

    /** Taps keys of the number pad: digits, or "<" for backspace. */
    private static void type(Keyboard keyboard, String keys) throws InterruptedException {
        for (char c : keys.toCharArray()) {
            int position = c == '<' ? 11 : c == '0' ? 10 : c - '1';
            keyboard.binding.gvKeyboard.performItemClick(null, position, position);
        }
        Screens.settle(1000);
    }

    @Test
    public void payPasswordSetChangedAndResetWithTheMailedCode() throws Exception {
        BackendState.Account alice = backend.addAccount(2, "alice@example.com", "secret1");
        BackendState.Account bob = backend.addAccount(1, "bobby02", "secret2");
        backend.state().wallets.wallet(bob.userUid).payPassword = "999999";
        MainActivity main = Screens.loginAs(backend, alice.userName, "secret1");
        tapWalletRow(main);
        // no pay password yet: the row opens the screen that sets one, then asks again
        SettingPswActivity set = Screens.next(SettingPswActivity.class);
        type(set.mBinding.keyboardView, "123456");
        SettingPswActivity confirm = Screens.next(SettingPswActivity.class);
        type(confirm.mBinding.keyboardView, "654321");
        assertEquals(confirm.getString(R.string.mine_wallet_set_pay_psd_inconsistent), ShadowToast.getTextOfLatestToast());
        assertNull(backend.state().wallets.wallet(alice.userUid).payPassword);
        type(confirm.mBinding.keyboardView, "<<<<<<123456");
        assertEquals("123456", backend.state().wallets.wallet(alice.userUid).payPassword);

        // change: the old one first, then the new one twice
        tapWalletRow(main);
        WalletActivity wallet = Screens.next(WalletActivity.class);
        wallet.mBinding.llSetting.performClick();
        PaySettingActivity settings = Screens.next(PaySettingActivity.class);
        settings.mBinding.tvChangePsw.performClick();
        type(Screens.next(SettingPswActivity.class).mBinding.keyboardView, "123456");
        type(Screens.next(SettingPswActivity.class).mBinding.keyboardView, "111111");
        type(Screens.next(SettingPswActivity.class).mBinding.keyboardView, "111111");
        assertEquals("111111", backend.state().wallets.wallet(alice.userUid).payPassword);

        // forgotten: a code mailed to the account after the picture captcha
        Screens.settle(1000);
        settings.mBinding.tvForgetPsw.performClick();
        Screens.next(ForgetPswSettingActivity.class).mBinding.tvVerifyEmail.performClick();
        FindPswActivity find = Screens.next(FindPswActivity.class);
        find.mBinding.sendCodeBtn.performClick();
        Screens.settle(1500);
        find.captchaDialog.codeInput.setText(backend.state().lastCaptcha(alice.userUid));
        find.captchaDialog.findViewById(com.lanmetix.base.R.id.bt_confirm).performClick();
        Screens.settle(1500);
        find.mBinding.etVerificationCode.setText(backend.lastCode("alice@example.com"));
        find.mBinding.inputPass.getEditText().setText("222222");
        find.mBinding.inputPassConfirm.getEditText().setText("222222");
        find.mBinding.tvSure.performClick();
        Screens.settle(1500);
        assertEquals("222222", backend.state().wallets.wallet(alice.userUid).payPassword);
        assertEquals("999999", backend.state().wallets.wallet(bob.userUid).payPassword);
    }
}
