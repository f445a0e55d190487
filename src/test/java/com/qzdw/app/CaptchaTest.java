/*
 * Drives the login screens under Robolectric against a Backend started fresh for each test, and
 * checks both captcha paths of the password screen. One test switches to code login, passes the
 * picture captcha dialog and logs in with the code the backend last issued for that phone. The
 * other makes four wrong password tries until the text captcha row shows, checks that its lines
 * are drawn in colour, and then shows that a wrong captcha is refused while the right one lets the
 * login through. Both end by checking that the next started intent targets the main activity by
 * class name.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import android.text.TextUtils;
import android.view.View;

import com.lanmetix.base.view.CaptchaView;
import com.lanmetix.login.R;
import com.lanmetix.login.activity.LoginActivity;
import com.lanmetix.login.activity.PassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;
import unnamed.CaptchaDialog;

/** Verification codes and the picture captcha on the password screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptchaTest {
    /**
     * The class name the next started intent must carry once login succeeds; it is compared with
     * getClassName(), so it is kept as a string.
     */
    private static final String MAIN = "com.lanmetix.im.activity.MainActivity";
    /**
     * Created in each test's setup and stopped in teardown, so accounts and issued codes never
     * carry over from one test to the next.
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
     * Enters the phone on the login screen, taps Next and returns the PassActivity that
     * Screens.next yields; the phone must be one added to the backend.
     */
    private PassActivity toPassword(String phone) throws InterruptedException {
        LoginActivity login = Screens.toLogin(backend);
        login.mBinding.etPhone.setText(phone);
        login.mBinding.btNext.performClick();
        return Screens.next(PassActivity.class);
    }

    /** Types the password and taps Next, then waits for the answer (and the button to take taps). */
    private void tryPassword(PassActivity pass, String password) throws InterruptedException {
        pass.mBinding.etPass.getEditText().setText(password);
        pass.mBinding.btNext.performClick();
        Screens.settle(1100);
    }

    @Test
    public void smsCodeIsSentAfterThePictureCaptcha() throws Exception {
        // The phone given here must match what toPassword types, or the password screen is reached
        // for an unknown account.
        backend.addAccount(3, "5550111", "secret6");
        PassActivity pass = toPassword("5550111");
        // Switching to code login before asking for a code is the order that brings up the picture
        // captcha dialog waited for below.
        pass.mBinding.btChange.performClick();
        pass.mBinding.btVerify.performClick();
        // The dialog's captcha text must be filled before the test reads it, since that text is
        // typed back as the answer.
        Screens.waitFor("the picture captcha", () -> ShadowDialog.getLatestDialog() instanceof CaptchaDialog
                && !TextUtils.isEmpty(((CaptchaDialog) ShadowDialog.getLatestDialog()).captchaView.captchaText));

        CaptchaDialog captcha = (CaptchaDialog) ShadowDialog.getLatestDialog();
        // Confirming with the input still empty must only toast the input hint and send no code.
        captcha.findViewById(R.id.bt_confirm).performClick();
        assertEquals(pass.getString(R.string.login_code_input_hint), ShadowToast.getTextOfLatestToast());
        captcha.codeInput.setText(captcha.captchaView.captchaText);
        captcha.findViewById(R.id.bt_confirm).performClick();
        Screens.waitFor("the code sent", () -> pass.getString(R.string.login_get_verify_success).equals(ShadowToast.getTextOfLatestToast()));

        // The code the backend recorded for this phone, so the login uses the code issued in this
        // run.
        pass.mBinding.etVerify.setText(backend.lastCode("5550111"));
        pass.mBinding.btNext.performClick();
        assertEquals(MAIN, Screens.nextIntent().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordsBringTheTextCaptcha() throws Exception {
        backend.addAccount(3, "5550122", "secret7");
        PassActivity pass = toPassword("5550122");
        // Four wrong tries, each waited out by tryPassword, are what brings the text captcha row
        // into view.
        for (int i = 0; i < 4; i++) {
            tryPassword(pass, "wrong77");
        }
        Screens.waitFor("the text captcha", () -> pass.mBinding.llCode.getVisibility() == View.VISIBLE);
        // lines cross the captcha (drawn here without its text, which has colours of its own)
        CaptchaView captcha = pass.mBinding.imCode;
        String shown = captcha.captchaText;
        // With its text blanked, the view draws only its background and lines; the text is
        // restored right after, so the answer typed later matches what is shown.
        captcha.setCaptchaText("");
        Bitmap drawn = Bitmap.createBitmap(captcha.getWidth(), captcha.getHeight(), Bitmap.Config.ARGB_8888);
        captcha.draw(new Canvas(drawn));
        captcha.setCaptchaText(shown);
        int coloured = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                int pixel = drawn.getPixel(x, y);
                // A pixel counts only when red, green and blue differ: for example 200,200,200
                // adds 0, while 200,40,40 adds 1.
                coloured += Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel) ? 0 : 1;
            }
        }
        assertTrue(coloured > 0);
        // A wrong captcha answer together with the right password must still be refused with the
        // business_code_50002 toast.
        pass.mBinding.etCode.setText("1111");
        tryPassword(pass, "secret7");
        Screens.waitFor("the refusal", () -> pass.getString(R.string.business_code_50002).equals(ShadowToast.getTextOfLatestToast()));

        // Both fields are filled again, the captcha from what the view now shows, and this time
        // the main screen must open.
        pass.mBinding.etCode.setText(pass.mBinding.imCode.captchaText);
        pass.mBinding.etPass.getEditText().setText("secret7");
        pass.mBinding.btNext.performClick();
        assertEquals(MAIN, Screens.nextIntent().getComponent().getClassName());
    }
}
