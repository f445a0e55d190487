/*
 * Drives two registration paths from the login screen against a Backend started per test. The mail
 * path enters an unknown address and confirms the new-account dialog, then requests a code. It
 * checks that a typed code is refused with a toast, then finishes with the code the backend
 * recorded and a nickname. The account path opens the register link's clickable span, picks
 * account registration by its label, and checks that an empty nickname is refused before a
 * nickname logs in. Both paths end by reading the home screen's Intent rather than starting it.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.lanmetix.login.R;
import com.lanmetix.login.activity.LoginActivity;
import com.lanmetix.login.activity.NickNameActivity;
import com.lanmetix.login.activity.RegisterModeSelectActivity;
import com.lanmetix.login.activity.RegisterWithModeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;
import unnamed.AppSettings;

/** Registering a new account, from the register popup or the "register now" link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest {
    /**
     * Compared with the class name of the started Intent's component; the home screen is never
     * started here, only its Intent read.
     */
    private static final String MAIN = "com.lanmetix.im.activity.MainActivity";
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
    public void unknownMailRegistersWithTheMailedCode() throws Exception {
        LoginActivity login = Screens.toLogin(backend);
        // Tab index 1 holds the mail field that the next line fills.
        login.mBinding.tl.getTabAt(1).select();
        login.mBinding.etMail.setText("carol@mail.test");
        login.mBinding.btNext.performClick();
        // The dialog appears only after the backend answers the lookup, so the wait needs the
        // latest dialog to have a confirm button, not merely to exist.
        Screens.waitFor("the new account's dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();

        RegisterWithModeActivity register = Screens.next(RegisterWithModeActivity.class);
        register.mBinding.btVerify.performClick();
        // The code is sent on request, so the test waits until the backend has recorded one for
        // this address before typing a code of its own.
        Screens.waitFor("the mailed code", () -> backend.lastCode("carol@mail.test") != null);
        register.mBinding.etVerify.setText("12345");
        register.mBinding.inputPass.setText("secret4");
        register.mBinding.inputPassConfirm.setText("secret4");
        register.mBinding.btNext.performClick();
        // Compared with the resource string, so the check holds in whatever language the resources
        // resolve to.
        Screens.waitFor("the refusal", () -> register.getString(R.string.business_code_50003).equals(ShadowToast.getTextOfLatestToast()));
        Screens.settle(1000); // the button takes one tap a second

        // The password fields stay filled; only the code changes before the second tap.
        register.mBinding.etVerify.setText(backend.lastCode("carol@mail.test"));
        register.mBinding.btNext.performClick();
        NickNameActivity nick = Screens.next(NickNameActivity.class);
        nick.mBinding.inputNickname.setText("Carol");
        nick.mBinding.login.performClick();
        // nextIntent reads the Intent without starting it, so only the target class is checked
        // here.
        assertEquals(MAIN, Screens.nextIntent().getComponent().getClassName());
        // The nickname typed on the last screen must reach the backend's account, which is looked
        // up by the mail address.
        assertEquals("Carol", backend.account("carol@mail.test").nickname);
    }

    @Test
    public void registerNowMakesAnAccountWithANickname() throws Exception {
        LoginActivity login = Screens.toLogin(backend);
        // The register link is a span inside the TextView, which a performClick on the view does
        // not reach, so the first ClickableSpan is called directly.
        Spanned link = (Spanned) login.mBinding.tvRegister.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(login.mBinding.tvRegister);

        // the ways to register, and the nickname's button, tapped by what they say
        RegisterModeSelectActivity modes = Screens.next(RegisterModeSelectActivity.class);
        // Screens.click finds the label and climbs to the nearest ancestor with a click listener.
        Screens.click(modes, modes.getString(R.string.register_mode_select_account_title));
        RegisterWithModeActivity register = Screens.next(RegisterWithModeActivity.class);
        register.mBinding.etAccount.setText("dave0042");
        register.mBinding.inputPass.setText("secret5");
        register.mBinding.inputPassConfirm.setText("secret5");
        register.mBinding.btNext.performClick();

        NickNameActivity nick = Screens.next(NickNameActivity.class);
        Screens.click(nick, nick.getString(R.string.register_and_login));
        // An empty nickname is refused with the null_nickname toast.
        assertEquals(nick.getString(R.string.null_nickname), ShadowToast.getTextOfLatestToast());
        // Lets the button's one-tap-a-second guard pass before it is tapped again.
        Screens.settle(1000);
        nick.mBinding.inputNickname.setText("Dave");
        nick.mBinding.login.performClick();
        assertEquals(MAIN, Screens.nextIntent().getComponent().getClassName());
        // A stored token shows that registering also logged the new account in.
        assertNotNull(AppSettings.getInstance().getLoginInfo().getToken());
    }
}
