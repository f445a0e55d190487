/*
 * Runs one end-to-end scenario against a Backend started before each test and stopped after it. An
 * account logs in through the real login screens, and the backend then forces it offline with a
 * reason. The test checks that the home screen shows the tip title, the reason and the exit
 * button. It then checks that tapping the button leads to LoginActivity with the saved login
 * cleared and the account no longer online.
 */
package com.qzdw.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.backend.Backend;
import unnamed.AppSettings;

/** The IM server ends the login: the offline tips say why, and their button signs out to the login screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineTipsTest {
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
    public void theServerForcesTheLoginOfflineAndTheTipsSignOut() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        // The home screen can start before the IM connection is up, so the test waits for the
        // backend to count alice online before it ends her login.
        Screens.waitFor("alice online", () -> backend.isOnline(alice));

        backend.forceOffline(alice, "Signed in on another phone");
        // The tips arrive over the IM connection after the forced offline, so the visible texts
        // are polled instead of asserted at once.
        Screens.waitFor("the reason", () -> Screens.texts(main).contains("Signed in on another phone"));
        Screens.print(main, "offline_tips");
        List<String> texts = Screens.texts(main);
        // The assertion message is the whole text list, so a failure shows what the screen did
        // show.
        assertTrue(texts.toString(), texts.containsAll(List.of(main.getString(R.string.tip),
                "Signed in on another phone", main.getString(R.string.exit_login))));

        Screens.click(main, main.getString(R.string.exit_login));
        Screens.next(LoginActivity.class);
        // Signing out must also clear the saved login info, not only change screens.
        assertNull(AppSettings.getInstance().getLoginInfo());
        assertFalse(backend.isOnline(alice));
    }
}
