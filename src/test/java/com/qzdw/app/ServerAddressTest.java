/*
 * Drives the server address screen under Robolectric against a local Backend. It switches the
 * address first to a port with no listener and then to a second Backend, tests and keeps an HTTP
 * proxy played by a socket thread that refuses every request, and opens the about screen from
 * settings. It also offers one certificate to the current HTTPS trust manager and runs one node
 * probe round. A fresh Backend is started before each test and stopped after it. The proxy
 * singleton is put back to NONE after each test, so a proxy kept by one test does not reach the
 * next.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetix.login.R;
import com.lanmetix.login.activity.LoginActivity;
import com.lanmetix.login.activity.ProxySettingActivity;
import com.lanmetix.login.activity.SettingActivity;
import com.lanmetix.login.activity.UrlSettingActivity;
import com.lanmetix.login.view.dialog.ProxyConfigPop;
import com.welnetia.network.https.HttpsManager;
import com.welnetia.network.proxy.ProxyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.backend.Backend;
import unnamed.AppSettings;
import unnamed.NodeStore;
import unnamed.NodeTaskScheduler;

/** The server address screen: switching servers, the proxy the app connects through, settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerAddressTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // ProxyManager is one process-wide instance, so the HTTP proxy that
        // httpProxyIsTestedThroughALocalProxyAndKept confirms would otherwise still be chosen when
        // later tests start.
        ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.NONE);
    }

    /**
     * Selects the second tab (index 1), where the address is given as IP and port, and confirms
     * with the loopback IP and the given port. The first tab's field is left untouched, and the
     * switching test relies on that.
     */
    private static void enterAddress(UrlSettingActivity urlSetting, int port) {
        urlSetting.mBinding.tab.getTabAt(1).select();
        urlSetting.mBinding.ipEt.setText("127.0.0.1");
        urlSetting.mBinding.portEt.setText(String.valueOf(port));
        urlSetting.mBinding.sure.performClick();
    }

    @Test
    public void loginScreenSwitchesToAnotherServer() throws Exception {
        Screens.toLogin(backend).mBinding.btServerChange.performClick();
        UrlSettingActivity urlSetting = Screens.next(UrlSettingActivity.class);
        int closedPort;
        // Port 0 lets the system pick a free port. Closing the socket at the end of the try leaves
        // that port with no listener, so the app's config request to it fails and the boot config
        // error toast is expected.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // the enterprise address typed on the first tab stays as the address is typed on the other
        urlSetting.mBinding.et.setText("abc");
        enterAddress(urlSetting, closedPort);
        Screens.waitFor("the error", () -> urlSetting.getString(R.string.boot_get_config_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("abc", urlSetting.mBinding.et.getText().toString());
        Screens.settle(1000); // the button takes one tap a second

        // A second Backend listens on its own port, so a successful switch is proven by the stored
        // config URL matching other.url() rather than the first backend's.
        Backend other = Backend.start();
        try {
            enterAddress(urlSetting, other.port());
            Screens.next(LoginActivity.class);
            assertEquals(other.url(), AppSettings.getInstance().getBootInfo().getConfigInfo().getUrl());
        } finally {
            other.stop();
        }
    }

    @Test
    public void httpProxyIsTestedThroughALocalProxyAndKept() throws Exception {
        // The proxy thread writes this list and the test thread reads it, hence a copy-on-write
        // list.
        List<String> proxied = new CopyOnWriteArrayList<>();
        // The try closes the socket after the test body, which makes accept() throw in refuseAll
        // and ends its thread.
        try (ServerSocket proxy = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            new Thread(() -> refuseAll(proxy, proxied)).start();
            Screens.launch();
            UrlSettingActivity urlSetting = Screens.next(UrlSettingActivity.class);
            Screens.click(urlSetting, urlSetting.getString(R.string.url_setting_proxy_setting));
            ProxySettingActivity settings = Screens.next(ProxySettingActivity.class);
            Screens.click(settings, settings.getString(R.string.url_setting_proxy_setting_use_http));
            ProxyConfigPop pop = find(settings.getWindow().getDecorView(), ProxyConfigPop.class);

            // Only the IP is filled and no port, so the test fails in the app and no connection
            // reaches the proxy, as the empty list confirms.
            pop.pathEdit.setText("127.0.0.1");
            pop.testButton.performClick();
            assertEquals(settings.getString(R.string.url_setting_proxy_config_test_fail),
                    ShadowToast.getTextOfLatestToast());
            assertTrue(proxied.isEmpty());

            Screens.settle(1000);
            pop.portEdit.setText(String.valueOf(proxy.getLocalPort()));
            pop.testButton.performClick();
            Screens.waitFor("the test through the proxy", () -> !proxied.isEmpty());
            // The first line the proxy read is a CONNECT request, so the app tunnelled its test
            // through the HTTP proxy. The 403 answer does not stop the type and port being kept by
            // the confirms below.
            assertTrue(proxied.toString(), proxied.get(0).startsWith("CONNECT "));

            Screens.settle(1000);
            // a tap outside the popup leaves it open, and confirming it still chooses the HTTP proxy
            pop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            pop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            pop.confirmButton.performClick();
            settings.mBinding.btConfirm.performClick();
            // Read back from the singleton after both confirms: the type is HTTP and the port is
            // the local proxy's.
            assertEquals(ProxyManager.ProxyType.HTTP, ProxyManager.getInstance().getCurrentConfig().type);
            assertEquals(proxy.getLocalPort(), ProxyManager.getInstance().getCurrentConfig().port);
        }
    }

    @Test
    public void settingsOpenTheAboutScreen() throws Exception {
        Screens.launch();
        // the entries tapped by what they say
        UrlSettingActivity urlSetting = Screens.next(UrlSettingActivity.class);
        Screens.click(urlSetting, urlSetting.getString(R.string.common_setting));
        SettingActivity settings = Screens.next(SettingActivity.class);
        Screens.click(settings, settings.getString(R.string.mine_about_us));
        // Only the intent is inspected: its component's class name is compared as a string, and
        // its fromUrlSettings extra must be true.
        Intent about = Screens.nextIntent();
        assertEquals("com.lanmetix.im.mine.activity.AboutUsActivity", about.getComponent().getClassName());
        assertTrue(about.getBooleanExtra("fromUrlSettings", false));
    }

    @Test
    public void aSelfSignedServerCertificateIsRefused() throws Exception {
        X509Certificate own;
        // The path is resolved from the test's working directory, and its content is parsed as one
        // X.509 certificate.
        try (InputStream in = new FileInputStream("src/main/res/raw/ca.crt")) {
            own = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        try {
            // The trust manager of the current HTTPS parameters is offered a chain of just this
            // certificate. Reaching fail() means it was accepted; a CertificateException is the
            // expected path.
            HttpsManager.getInstance().getCurrentHttpsVerifySSLParam().trustManager
                    .checkServerTrusted(new X509Certificate[]{own}, "RSA");
            fail("a certificate that no trusted authority signed was accepted");
        } catch (CertificateException expected) {
            // refused
        }
    }

    @Test
    public void aNodeWithoutAnAddressLeavesTheRoundsOtherResults() {
        // One node with an empty address and one with the backend's URL. After the probe round,
        // the backend's node must still be marked available.
        NodeStore store = new NodeStore("standin", Arrays.asList("", backend.url()));
        new NodeTaskScheduler(2, store).executeTasks(store.nodesForProbe());
        assertTrue(store.getNodes().stream().anyMatch(n -> n.isAvailable() && backend.url().equals(n.getAddress())));
    }

    /** A proxy that lets nothing out: it notes each request line and answers 403. */
    private static void refuseAll(ServerSocket proxy, List<String> requests) {
        // Serves one connection at a time until the socket is closed. Any exception, including the
        // one accept() throws once the test closes the socket, ends the thread.
        while (!proxy.isClosed()) {
            try (Socket socket = proxy.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                // Only the request line is read, for example "CONNECT host:port HTTP/1.1". The
                // headers are left unread before the 403 is written and the socket is closed by
                // the try.
                requests.add(in.readLine());
                OutputStream out = socket.getOutputStream();
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match in
     * that order, or null when the subtree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
