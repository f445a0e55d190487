/*
 * Checks the discovery tab. Two pages are registered on the backend before alice logs in, and the
 * tab must list them and show its own title inside its fragment. Opening a page must start the web
 * view screen. This file runs without the native graphics mode used by the others.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanmetix.base.view.web.WebViewActivity;
import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.fragment.DiscoveryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/** The discovery tab: the pages the server lists, each opening in the web view. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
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
    public void discoveryListsTheServersPagesAndOpensOne() throws Exception {
        backend.addAccount(1, "alice01", "secret1");
        // The page addresses are built from backend.url(), so they point at the running test
        // backend.
        backend.addDiscovery("News", backend.url() + "/news");
        backend.addDiscovery("Weather", backend.url() + "/weather");
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);

        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_discovery));
        // Waiting for Weather, the second page added, serves as the sign that the list has loaded.
        Screens.waitFor("the discovery pages", () -> Screens.texts(main).contains("Weather"));
        // the tab's own title
        DiscoveryFragment discovery = (DiscoveryFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoveryFragment).findFirst().get();
        // The title is looked for only inside the fragment's view, so the tab bar label with the
        // same text does not count.
        assertTrue(Screens.texts(discovery.getView()).contains(main.getString(com.qzdw.app.R.string.nav_discovery)));
        Screens.click(main, "News");
        assertEquals(WebViewActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }
}
