package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.fragment.MineFragment;
import com.lanmetix.im.mine.activity.SystemSettingActivity;
import com.lanmetix.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.Backend;
import unnamed.AppSettings;

/** The Me tab's screens, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs in from the app's start and shows the Me tab. */
    private static MineFragment mine(MainActivity main) throws InterruptedException {
        Screens.settle(1000);
        Screens.click(main, main.getString(R.string.nav_mine));
        Screens.settle(1000);
        return (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
    }

    @Test
    public void logOutReturnsToLoginAndForgetsTheLogin() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        String token = AppSettings.getInstance().getLoginInfo().getToken();
        assertEquals(alice, backend.state().userOf(token));

        mine.binding.fragmentMeSystemTv.performClick();
        SystemSettingActivity settings = Screens.next(SystemSettingActivity.class);
        settings.mBinding.exitLoginTv.performClick();
        assertNotNull(Screens.next(LoginActivity.class));
        assertNull(backend.state().userOf(token));
        assertNull(AppSettings.getInstance().getLoginInfo());
    }
}
