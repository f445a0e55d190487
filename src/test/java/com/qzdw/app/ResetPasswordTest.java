/*
 * Resets a forgotten password through a mailed code against a Backend started per test. An account
 * is created under a mail address, and the login screen's mail tab leads to the password screen,
 * whose forget button opens the reset screen. After the backend records a code, the test types
 * mismatched new passwords and expects a toast. It then types matching ones and expects a return
 * to the login screen with a success toast and the backend's stored password changed.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;

import com.lanmetix.login.R;
import com.lanmetix.login.activity.LoginActivity;
import com.lanmetix.login.activity.PassActivity;
import com.lanmetix.login.activity.RetrievePwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

/** A forgotten password, reset from the password screen with a mailed code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResetPasswordTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void mailedCodeSetsANewPassword() throws Exception {
        // The account exists beforehand, so the mail lookup leads to PassActivity rather than to
        // the new-account dialog.
        backend.addAccount(2, "erin@mail.test", "oldpass1");
        LoginActivity login = Screens.toLogin(backend);
        login.mBinding.tl.getTabAt(1).select();
        login.mBinding.etMail.setText("erin@mail.test");
        login.mBinding.btNext.performClick();
        Screens.next(PassActivity.class).mBinding.btForget.performClick();

        RetrievePwdActivity reset = Screens.next(RetrievePwdActivity.class);
        reset.mBinding.btVerify.performClick();
        Screens.waitFor("the mailed code", () -> backend.lastCode("erin@mail.test") != null);
        reset.mBinding.etVerify.setText(backend.lastCode("erin@mail.test"));
        reset.mBinding.inputPass.setText("newpass2");
        // The confirmation differs from the new password by one character, which the screen must
        // refuse with the hint_error_pass toast.
        reset.mBinding.inputPassConfirm.setText("newpass3");
        reset.mBinding.btNext.performClick();
        assertEquals(reset.getString(R.string.hint_error_pass), ShadowToast.getTextOfLatestToast());

        // Waits out the next button's tap guard before tapping again.
        Screens.settle(1000);
        reset.mBinding.inputPassConfirm.setText("newpass2");
        reset.mBinding.btNext.performClick();
        Screens.next(LoginActivity.class);
        // The success toast is read after LoginActivity starts, since the reset screen returns to
        // login once the change succeeds.
        assertEquals(reset.getString(R.string.mine_change_pwd_success), ShadowToast.getTextOfLatestToast());
        // The backend's account must hold the new password, not only the app's screens showing
        // success.
        assertEquals("newpass2", backend.account("erin@mail.test").password);
    }
}
