/*
 * Checks the first launch end to end against a Backend that runs on a local port for each test and
 * is stopped after it. The launcher leads to the server address screen, and the test fills in the
 * address and the Backend's port and confirms. The boot config the Backend serves then opens the
 * login screen, whose tabs and texts are checked. Screens.next waits for each screen in turn.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanmetix.login.activity.LoginActivity;
import com.lanmetix.login.activity.UrlSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.backend.Backend;

/**
 * The app's start, as README's start command runs it: the launcher opens the server address
 * screen, the address of the backend stand-in is entered, and the boot config it serves opens
 * the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Started fresh before every test and stopped in stopBackend, so no server state carries
        // from one test to the next.
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void startShowsTheLoginScreenAfterTheServerAddress() throws Exception {
        Screens.launch();
        UrlSettingActivity urlSetting = Screens.next(UrlSettingActivity.class);
        Screens.print(urlSetting, "url_setting");

        // The second tab is selected before the IP and port fields are filled; the port is
        // whichever one this Backend bound.
        urlSetting.mBinding.tab.getTabAt(1).select();
        urlSetting.mBinding.ipEt.setText("127.0.0.1");
        urlSetting.mBinding.portEt.setText(String.valueOf(backend.port()));
        urlSetting.mBinding.sure.performClick();

        LoginActivity login = Screens.next(LoginActivity.class);
        Screens.print(login, "login");
        List<String> texts = Screens.texts(login);
        // Exactly three login tabs; the phone, mail and account strings checked below must all be
        // on screen.
        assertEquals(3, login.mBinding.tl.getTabCount());
        assertTrue(texts.contains(login.getString(com.lanmetix.login.R.string.login_phone)));
        assertTrue(texts.contains(login.getString(com.lanmetix.login.R.string.login_mail)));
        assertTrue(texts.contains(login.getString(com.lanmetix.login.R.string.login_account)));
        assertEquals(View.VISIBLE, login.mBinding.btNext.getVisibility());
    }
}
