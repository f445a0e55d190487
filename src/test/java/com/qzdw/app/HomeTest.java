package com.qzdw.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanmetix.im.activity.MainActivity;
import androidx.fragment.app.Fragment;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.backend.Backend;

/** The home screen after login: its tabs, the IM connection and the conversation list with its swipe actions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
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
    public void homeTabsAndAMessageFromAnotherAccountWithSwipeActions() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        assertTrue(backend.isOnline(alice));

        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_mine));
        Screens.settle(1000);
        Screens.print(main, "mine");
        Fragment mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        assertTrue(mine.isVisible());
        assertTrue(Screens.texts(mine.getView()).contains("alice01"));
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_conversation));
        Screens.settle(500);

        backend.sendText(bob, alice, "hello alice");
        Screens.settle(2000);
        Screens.print(main, "main");
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("bobby02") && texts.contains("hello alice"));
        assertTrue(texts.toString(), texts.contains("1"));

        Screens.click(main, main.getString(R.string.conversation_top_set));
        Screens.settle(1500);
        assertTrue(backend.dialog(alice, bob).pinnedTime > 0);

        Screens.click(main, main.getString(R.string.conversation_dnd_open));
        Screens.settle(1500);
        assertTrue(backend.dialog(alice, bob).dnd);

        Screens.click(main, main.getString(R.string.conversation_delete));
        Screens.settle(2000);
        assertTrue(backend.dialog(alice, bob).deleted);
        assertFalse(Screens.texts(main).contains("bobby02"));
    }
}
