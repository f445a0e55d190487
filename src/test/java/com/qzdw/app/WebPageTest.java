/*
 * Runs the app under Robolectric against a local backend: it logs in, opens a discovery entry from
 * the navigation, and checks that the web view loaded that entry's address. It then calls the
 * page's download listener directly with two links and checks that only the backend file URL
 * raises the download prompt. Choosing the browser in that prompt must start a view intent for the
 * file. A new backend is started before each test and stopped after it.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanmetix.base.view.web.WebViewActivity;
import com.lanmetix.im.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/** A discovery page in the web view: a file the page offers is opened, after asking, in the browser. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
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
    public void aPagesDownloadOpensInTheBrowserAfterAsking() throws Exception {
        backend.addAccount(1, "alice01", "secret1");
        backend.addDiscovery("News", backend.url() + "/news");
        backend.addDiscovery("Weather", backend.url() + "/weather");
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_discovery));
        Screens.waitFor("the discovery pages", () -> Screens.texts(main).contains("News"));
        Screens.click(main, "News");
        WebViewActivity web = Screens.next(WebViewActivity.class);
        // The web view must have been given the discovery entry's URL unchanged.
        assertEquals(backend.url() + "/news", shadowOf(web.webView).getLastLoadedUrl());

        String prompt = web.getString(com.qzdw.app.R.string.pop_web_content_down_file);
        // a link that is no web address is not offered for download
        shadowOf(web.webView).getDownloadListener().onDownloadStart("blob:report", "", "", "application/pdf", 10);
        // A prompt that never appears cannot be waited for, so a fixed pause comes before the
        // check; without it the assertion could pass before the listener has reacted.
        Screens.settle(500);
        assertFalse(Screens.texts(web).contains(prompt));

        String file = backend.url() + "/files/report.pdf";
        // The mime type and length are the same as in the first call, so only the address decides
        // whether the prompt appears.
        shadowOf(web.webView).getDownloadListener().onDownloadStart(file, "", "", "application/pdf", 10);
        Screens.waitFor("the download prompt", () -> Screens.texts(web).contains(prompt));
        Screens.click(web, web.getString(com.qzdw.app.R.string.ac_quick_web_tv_browser));
        // The browser choice must start a view intent whose data is exactly the offered file URL.
        Intent browser = Screens.nextIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(file, browser.getDataString());
    }
}
