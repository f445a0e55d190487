/*
 * Checks the conversation list's system notices end to end. The backend sends two notices, which
 * appear as one row carrying the newest title and a count of 2. The notice list shows the newest
 * first and the older one after a pull to refresh, and showing the list clears the server's unread
 * count. A notice opens its detail, and after the list screen is destroyed a new notice counts as
 * unread on the Chats tab again.
 */
package com.qzdw.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.activity.SystemNoticeDetailActivity;
import com.lanmetix.im.chat.activity.SystemNoticeListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.backend.Backend;
import standin.backend.NoticeRoutes;

/** The conversation list's system notices (dialog type 4); the type 6 entry, the payment notices, is WalletTest's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemNoticeTest {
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
    public void systemNoticesListedReadAndShown() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        NoticeRoutes.sendSystemNotice(backend, alice, "Maintenance", "The servers restart at ten tonight", "");
        Thread.sleep(20); // the app pages its store by send time
        NoticeRoutes.sendSystemNotice(backend, alice, "Welcome", "Glad to have you here", "");
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        // The row must carry the later notice's title, Welcome, and the unread count 2 for both
        // notices.
        Screens.waitFor("the system notices row", () -> Screens.texts(main).containsAll(List.of("System notices", "Welcome", "2")));
        Screens.print(main, "system_notice_row");
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("System notices") && texts.contains("Welcome") && texts.contains("2"));

        Screens.click(main, "System notices");
        // The click only records the started intent. Building the activity from that intent and
        // calling setup() takes it through create, start and resume so its list loads, and the
        // kept controller is used later to destroy it.
        ActivityController<SystemNoticeListActivity> listScreen =
                Robolectric.buildActivity(SystemNoticeListActivity.class, Screens.nextIntent()).setup();
        SystemNoticeListActivity list = listScreen.get();
        Screens.waitFor("the newest notice", () -> Screens.texts(list).contains("Glad to have you here"));
        // the older notice: pulled down, as the user does once the first load's spinner has gone
        Screens.waitFor("the pull taken", () -> list.mBinding.refreshLayout.autoRefresh());
        Screens.waitFor("the older notice", () -> Screens.texts(list).contains("Maintenance"));
        Screens.print(list, "system_notices");
        texts = Screens.texts(list);
        assertTrue(texts.toString(), texts.contains("Maintenance") && texts.contains("Glad to have you here"));
        // The server-side dialog with the system sender must reach zero unread, not only the count
        // shown on screen.
        Screens.waitFor("the notices read", () -> backend.dialog(alice, NoticeRoutes.SYSTEM_UID).unReadCount == 0);

        Screens.click(list, "Maintenance");
        SystemNoticeDetailActivity detail = Screens.next(SystemNoticeDetailActivity.class);
        Screens.waitFor("the notice's text", () -> Screens.texts(detail).contains("The servers restart at ten tonight"));

        // once the list is closed, a new notice counts as unread again
        listScreen.pause().stop().destroy();
        // Before the third notice no count of 1 is shown anywhere on the main screen.
        assertFalse(Screens.texts(main).contains("1"));
        NoticeRoutes.sendSystemNotice(backend, alice, "Update", "A new version is out", "");
        // The third notice is counted as unread, so the Chats tab shows 1.
        Screens.waitFor("the unread count on the Chats tab", () -> Screens.texts(main).contains("1"));
    }
}
