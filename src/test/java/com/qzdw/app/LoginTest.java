/*
 * Walks password login from the login screen onward, one test for each login kind: account, mail
 * and phone. Each test registers an account with a fresh backend, fills the field of the chosen
 * tab, taps Next and follows each started screen through the Screens helpers. Results are read
 * from toasts, dialogs, the next intent and the state the backend records. A security code or a
 * ban set on the account before login steers which screen follows the password.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.lanmetix.login.R;
import com.lanmetix.login.activity.LoginActivity;
import com.lanmetix.login.activity.NewDeviceLoginActivity;
import com.lanmetix.login.activity.PassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.Backend;
import unnamed.AppSettings;

/** Password login from the login screen, by account, mail and phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
    /**
     * Compared as a class name because the test only reads the component of the started intent and
     * never runs that activity.
     */
    private static final String MAIN = "com.lanmetix.im.activity.MainActivity";
    /**
     * Fresh for each test, so an account added in one test is never seen by another.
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

    /** Types the password on the password screen and taps Next. */
    private void enterPassword(PassActivity pass, String password) {
        // The password widget wraps an EditText, and its inner field is the one filled.
        // performClick runs the same handler as a tap, with the once-a-second limit the tests wait
        // out.
        pass.mBinding.etPass.getEditText().setText(password);
        pass.mBinding.btNext.performClick();
    }

    @Test
    public void accountAndPasswordOpenTheMainScreen() throws Exception {
        // The first argument differs per test: 1 here, selected with tab 2, then 2 for mail with
        // tab 1, and 3 for phone with no tab chosen.
        backend.addAccount(1, "alice01", "secret1");
        LoginActivity login = Screens.toLogin(backend);
        login.mBinding.tl.getTabAt(2).select();
        // the field says what it takes, and the server line how to change it
        assertEquals(login.getString(R.string.login_hint_account), login.mBinding.etAccount.getHint().toString());
        assertTrue(Screens.texts(login).contains(login.getString(R.string.login_server_replace)));
        login.mBinding.etAccount.setText("alice01");
        login.mBinding.btNext.performClick();

        PassActivity pass = Screens.next(PassActivity.class);
        // an account logs in by password: its field and the way to a forgotten one, no code fields
        List<String> texts = Screens.texts(pass);
        assertTrue(texts.toString(), texts.contains(pass.getString(R.string.login_enter_forget)));
        assertFalse(texts.toString(), texts.contains(pass.getString(R.string.login_enter_get_verify)));
        enterPassword(pass, "wrong99");
        // Polled because the refusal arrives asynchronously; the toast must carry the
        // business_code_40002 text, not a generic error.
        Screens.waitFor("the refusal", () -> pass.getString(R.string.business_code_40002).equals(ShadowToast.getTextOfLatestToast()));
        Screens.settle(1000); // the button takes one tap a second

        enterPassword(pass, "secret1");
        // Success is read from the intent the password screen starts and a stored token, without
        // running the main screen.
        Intent main = Screens.nextIntent();
        assertEquals(MAIN, main.getComponent().getClassName());
        assertNotNull(AppSettings.getInstance().getLoginInfo().getToken());
    }

    @Test
    public void mailLoginOnANewDeviceAsksForTheSecurityCode() throws Exception {
        // The security code is set on the account before login; with it, NewDeviceLoginActivity is
        // expected to follow the password.
        backend.addAccount(2, "bob@mail.test", "secret2").securityCode = "2468";
        LoginActivity login = Screens.toLogin(backend);
        login.mBinding.tl.getTabAt(1).select();
        login.mBinding.etMail.setText("bob@mail.test");
        login.mBinding.btNext.performClick();
        enterPassword(Screens.next(PassActivity.class), "secret2");

        NewDeviceLoginActivity device = Screens.next(NewDeviceLoginActivity.class);
        Screens.print(device, "new_device_login");
        // the prompt fits its field, and Next reads in full colour before the code is typed
        EditText code = device.mBinding.edtCode.getEditText();
        // The hint is measured with the field's own paint against its width minus both paddings,
        // so a hint that would be cut off or wrap fails.
        assertTrue(code.getPaint().measureText(code.getHint().toString())
                <= code.getWidth() - code.getTotalPaddingLeft() - code.getTotalPaddingRight());
        // Next stays disabled while the code is empty, yet its text alpha must be 255, so the
        // disabled state is not shown by fading.
        assertFalse(device.mBinding.btNext.isEnabled());
        assertEquals(255, Color.alpha(device.mBinding.btNext.getCurrentTextColor()));
        // 1357 differs from the stored 2468, so the same refusal toast as for a wrong password is
        // expected.
        device.mBinding.edtCode.getEditText().setText("1357");
        device.mBinding.btNext.performClick();
        Screens.waitFor("the refusal", () -> device.getString(R.string.business_code_40002).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bannedPhoneAccountAppliesToBeLetIn() throws Exception {
        // Kind 3 with a phone number; the phone field is used without selecting a tab.
        backend.addAccount(3, "5550100", "secret3").banned = true;
        LoginActivity login = Screens.toLogin(backend);
        // Next with the phone field empty must be refused on the client with the empty-phone toast
        // before any request.
        login.mBinding.btNext.performClick();
        assertEquals(login.getString(R.string.login_tips_empty_phone), ShadowToast.getTextOfLatestToast());
        Screens.settle(1000); // the button takes one tap a second
        login.mBinding.etPhone.setText("5550100");
        login.mBinding.btNext.performClick();
        enterPassword(Screens.next(PassActivity.class), "secret3");
        // Waits for a dialog that holds bt_confirm, so an earlier dialog without that button
        // cannot satisfy the check.
        Screens.waitFor("the banned account's dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();

        Screens.next(LoginActivity.class);
        // Confirming the dialog returns to the login screen and files exactly one offline
        // application with the backend.
        assertEquals(1, backend.state().offlineApplications().size());
    }
}
