/*
 * Robolectric tests for the QR scanner screen, opened either after login or from the server
 * address screen of a fresh launch. A local Backend runs for each test, and camera permission is
 * granted up front. Codes reach the scanner in two ways: showToCamera feeds QR frames to the
 * camera the scan view opened, and pickFromAlbum hands an image back through PictureSelector's
 * result callback. Each test then checks where the decoded code led: a text screen, the PC login
 * confirmation, a contact or group screen, a toast, or new server settings in AppSettings. The
 * scan view's private spotting flag, read by reflection, tells whether the scanner is still
 * looking at frames.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.doo.lat.LatM;
import com.lanmetix.base.activity.ScanActivity;
import com.lanmetix.base.activity.ScanLoginActivity;
import com.lanmetix.base.activity.ScanTextActivity;
import com.lanmetix.base.http.api.QrCodeResolverApi;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.fragment.ConversationFragment;
import com.lanmetix.login.activity.LoginActivity;
import com.lanmetix.login.activity.UrlSettingActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import standin.backend.Backend;
import unnamed.AppSettings;

/** The QR scanner: codes read by the camera or from an album picture, and what they open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // Granting CAMERA before any activity starts lets the scanner open the camera without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the scanner from the conversation list's menu. */
    private static ScanActivity openScanner(MainActivity main) throws Exception {
        ConversationFragment conversations = (ConversationFragment) main.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ConversationFragment).findFirst().get();
        Screens.settle(1000); // the menu button takes one tap a second
        // Opens the conversation list's add menu, whose scan entry the next lines wait for and
        // tap.
        conversations.binding.fragmentConversationAddIv.performClick();
        Screens.waitFor("the menu", () -> Screens.texts(main).contains(main.getString(com.lanmetix.im.chat.R.string.menu_scan)));
        Screens.click(main, main.getString(com.lanmetix.im.chat.R.string.menu_scan));
        return Screens.next(ScanActivity.class);
    }

    private MainActivity loginAs(String account, String password) throws Exception {
        // Creates the account, logs in, and settles a second so the home screen has loaded before
        // the caller opens menus.
        backend.addAccount(1, account, password);
        MainActivity main = Screens.loginAs(backend, account, password);
        Screens.settle(1000);
        return main;
    }

    /**
     * Puts the QR code of text before the scanner's camera: the camera the scan view opened
     * (Robolectric's, for the device) hands it preview frames (NV21) showing the code.
     */
    static void showToCamera(ScanActivity scan, String text) throws Exception {
        // The scan view keeps its Camera in a private field named camera. That is the Robolectric
        // camera whose preview callback the loop below fires.
        Camera camera = ReflectionHelpers.getField(scan.mBinding.zxing, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is drawn as a square the size of the preview's shorter side, in the frame's
        // top-left corner. For example, a 640 by 480 preview gives a 480 by 480 code.
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // as a camera does, it goes on handing frames until the scanner has read one, the code
        // turned a quarter further each time (the reader misses a few codes held one way)
        long deadline = System.currentTimeMillis() + 15000;
        int turn = 0;
        do {
            // NV21 holds width times height luma bytes, followed by half as many chroma bytes. A
            // 640 by 480 frame therefore needs 460800 bytes.
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            // Luma starts white at 255. Chroma at 128 carries no colour, so the frame is plain
            // grey-scale.
            Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
            Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    // turn % 4 picks how the matrix is read: as it is, then turned one, two and
                    // three quarters, with the cycle repeating after the fourth frame.
                    boolean dark = turn % 4 == 0 ? code.get(x, y) : turn % 4 == 1 ? code.get(y, side - 1 - x)
                            : turn % 4 == 2 ? code.get(side - 1 - x, side - 1 - y) : code.get(side - 1 - y, x);
                    // Dark modules become luma 0 and light ones 255, written at offset y times
                    // width plus x, so each code row sits at the start of a frame row.
                    frame[y * size.width + x] = (byte) (dark ? 0 : 255);
                }
            }
            turn++;
            // Hands the frame to the scanner as the camera would. The settle gives the decoder
            // time before spotting is checked.
            shadowOf(camera).invokePreviewCallback(frame);
            // The loop ends once spotting is false, meaning the scanner took a code, or after 15
            // seconds. In that case the caller's next check is what fails.
            Screens.settle(300);
        } while ((boolean) ReflectionHelpers.getField(scan.mBinding.zxing, "spotting") && System.currentTimeMillis() < deadline);
    }

    /**
     * Picks a picture in the album the scanner opens: the app asks PictureSelector for one image,
     * and the selection the album hands back is this file.
     */
    private static void pickFromAlbum(ScanActivity scan, Bitmap picture) throws Exception {
        // The picture is saved as a PNG in the cache folder, and its path is what the faked album
        // selection reports.
        File file = new File(scan.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's double-tap guard keeps the time of its last opening across tests, whose clocks start anew.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        Screens.click(scan, scan.getString(com.lanmetix.base.R.string.scan_select_from_album));
        // The album activity is not run. The assertion only shows that the scanner asked
        // PictureSelector for it.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
        // Calls the result listener the scanner registered in SelectorProviders' config directly,
        // with a one-item list. An ArrayList is built because onResult takes one.
        LocalMedia media = LocalMedia.create();
        media.setRealPath(file.getAbsolutePath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void plainTextCodeIsShown() throws Exception {
        ScanActivity scan = openScanner(loginAs("alice01", "secret1"));
        Screens.print(scan, "scan");
        // the flashlight says what it is, the close button shows a shape
        assertTrue(Screens.texts(scan).contains(scan.getString(com.lanmetix.base.R.string.openLight)));
        assertNotNull(scan.mBinding.close.getDrawable());
        // Plain text opens ScanTextActivity, which must show the decoded text.
        showToCamera(scan, "meet at the north gate");
        ScanTextActivity text = Screens.next(ScanTextActivity.class);
        Screens.print(text, "scan_text");
        assertTrue(Screens.texts(text).contains("meet at the north gate"));
    }

    @Test
    public void pcLoginIsConfirmedOrCancelled() throws Exception {
        MainActivity main = loginAs("alice01", "secret1");
        String alice = backend.account("alice01").userUid;
        // The backend issues a PC login code for pc-1, and scanning it opens ScanLoginActivity.
        String code = backend.state().issuePcLoginCode("pc-1");
        showToCamera(openScanner(main), code);
        ScanLoginActivity login = Screens.next(ScanLoginActivity.class);
        Screens.print(login, "scan_login");
        // Confirming must close the screen and make the backend record the code as confirmed for
        // alice.
        login.mBinding.btConfirm.performClick();
        Screens.waitFor("the PC login confirmed", () -> Boolean.TRUE.equals(backend.state().pcLogin(code).confirmed));
        assertTrue(login.isFinishing());
        assertEquals(Boolean.TRUE, backend.state().pcLogin(code).confirmed);
        assertEquals(alice, backend.state().pcLogin(code).userUid);

        // A second, unanswered code tests cancelling. The wait checks for FALSE exactly, so a code
        // left unanswered does not pass.
        String other = backend.state().issuePcLoginCode("pc-2");
        showToCamera(openScanner(main), other);
        Screens.next(ScanLoginActivity.class).mBinding.btCancel.performClick();
        Screens.waitFor("the PC login cancelled", () -> Boolean.FALSE.equals(backend.state().pcLogin(other).confirmed));
    }

    @Test
    public void pictureWithoutACodeSaysSo() throws Exception {
        ScanActivity scan = openScanner(loginAs("alice01", "secret1"));
        // A single flat colour holds no code, so the scanner must toast No_qr_code_found and stay
        // open.
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(90, 140, 200));
        pickFromAlbum(scan, picture);
        Screens.waitFor("the toast", () -> scan.getString(com.lanmetix.base.R.string.No_qr_code_found).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scan.isFinishing());
    }

    /** Scans a server code on the server address screen, joins on the confirm popup and follows to the login screen. */
    private static LoginActivity joinByCode(UrlSettingActivity urlSetting, int type, String appId, String content)
            throws Exception {
        Screens.click(urlSetting, urlSetting.getString(com.lanmetix.base.R.string.server_scan_qr));
        ScanActivity scan = Screens.next(ScanActivity.class);
        // The payload is JSON with type, appId and content, where content is the given text after
        // LatM's ep with the scanner as context.
        JSONObject code = new JSONObject().put("type", type).put("appId", appId)
                .put("content", LatM.getInstance().ep(scan, content));
        showToCamera(scan, code.toString());
        // The join popup is found by its confirm button's id in the scanner's window.
        Screens.waitFor("the join popup", () -> scan.getWindow().getDecorView().findViewById(com.lanmetix.base.R.id.bt_confirm) != null);
        scan.getWindow().getDecorView().findViewById(com.lanmetix.base.R.id.bt_confirm).performClick();
        // Confirming the join must lead to the login screen.
        return Screens.next(LoginActivity.class);
    }

    @Test
    public void serverCodeFillsTheServerAddress() throws Exception {
        // A fresh launch leads first to the server address screen.
        Screens.launch();
        // A type 1 code with appId zim carries a host and port. Tapping btServerChange on the
        // following login screen returns to the server address screen for the second join.
        joinByCode(Screens.next(UrlSettingActivity.class), 1, "zim", "127.0.0.1:" + backend.port())
                .mBinding.btServerChange.performClick();
        // After a type 1 join, the config url is this backend's url and direct connection is on.
        assertEquals(backend.url(), AppSettings.getInstance().getBootInfo().getConfigInfo().getUrl());
        assertTrue(AppSettings.getInstance().isDirectConnect());

        // A second Backend on its own port receives the type 5 join, so the url check proves the
        // settings switched to it.
        Backend other = Backend.start();
        try {
            // Type 5 content is a node list: http and tcp endpoint lists, each with one ip entry
            // at sort 1 pointing at the second backend's http and IM ports.
            String nodes = "{\"endpoints\":{\"http\":{\"ipList\":[{\"ip\":\"127.0.0.1:" + other.port()
                    + "\",\"sort\":1}]},\"tcp\":{\"ipList\":[{\"ip\":\"127.0.0.1:" + other.imPort() + "\",\"sort\":1}]}}}";
            joinByCode(Screens.next(UrlSettingActivity.class), 5, "standin", nodes);
            // After a type 5 join, the config url is the http endpoint, the appId becomes the
            // enterprise id, and direct connection is off.
            assertEquals(other.url(), AppSettings.getInstance().getBootInfo().getConfigInfo().getUrl());
            assertEquals("standin", AppSettings.getInstance().getEnterpriseId());
            assertFalse(AppSettings.getInstance().isDirectConnect());
        } finally {
            // Stopped in finally so that a failed assertion does not leave the second server
            // running.
            other.stop();
        }
    }

    @Test
    public void theScannerScansAgainOnceItsPopupIsClosedOrAJoinFails() throws Exception {
        Screens.launch();
        UrlSettingActivity urlSetting = Screens.next(UrlSettingActivity.class);
        Screens.click(urlSetting, urlSetting.getString(com.lanmetix.base.R.string.server_scan_qr));
        ScanActivity scan = Screens.next(ScanActivity.class);
        // Popups are looked up in the scanner window's decor view by button id.
        View root = scan.getWindow().getDecorView();
        // a code that is no server's: the scanner waits while the popup says so, past its 2 s pause
        showToCamera(scan, "no server here");
        Screens.waitFor("the invalid-code popup", () -> root.findViewById(com.lanmetix.base.R.id.pop_offline_btn) != null);
        // Checked after 2.5 seconds, so a restart due after the 2 second pause would already have
        // happened.
        Screens.settle(2500);
        assertFalse(spotting(scan));
        // Closing the popup with its button must set the scanner spotting again.
        root.findViewById(com.lanmetix.base.R.id.pop_offline_btn).performClick();
        Screens.waitFor("the scanner scanning", () -> spotting(scan));

        // a server that cannot be reached: the join fails and the scanner scans again
        int closedPort;
        // Binding port 0 gets a free loopback port. The socket closes on leaving the try, so the
        // join below connects to a port nothing listens on.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // Uses the same type 1 payload as joinByCode, aimed at the closed port.
        showToCamera(scan, new JSONObject().put("type", 1).put("appId", "zim")
                .put("content", LatM.getInstance().ep(scan, "127.0.0.1:" + closedPort)).toString());
        Screens.waitFor("the join popup", () -> root.findViewById(com.lanmetix.base.R.id.bt_confirm) != null);
        root.findViewById(com.lanmetix.base.R.id.bt_confirm).performClick();
        // The failed config fetch shows boot_get_config_error. By then the scanner must be
        // spotting again with no popup to close.
        Screens.waitFor("the error", () -> scan.getString(com.lanmetix.base.R.string.boot_get_config_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(spotting(scan));
    }

    /**
     * True while the scanner looks at frames, false once it has taken a code.
     */
    private static boolean spotting(ScanActivity scan) {
        return ReflectionHelpers.getField(scan.mBinding.zxing, "spotting");
    }

    @Test
    public void userCodeOpensTheUserAndGroupCodeTheJoinRequest() throws Exception {
        MainActivity main = loginAs("alice01", "secret1");
        String alice = backend.account("alice01").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        // Bob alone is in g100, while g200 holds bob and alice, so the two group codes below take
        // different paths.
        backend.state().addGroup("g100", "hikers", bob);
        backend.state().addGroup("g200", "readers", bob, alice);

        // Bob's user link is drawn into a 300 by 300 bitmap, black for set modules and white
        // otherwise, to be picked from the album.
        BitMatrix card = new QRCodeWriter().encode("lanmetix://user?uid=" + bob, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                picture.setPixel(x, y, card.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        pickFromAlbum(openScanner(main), picture);
        Intent user = Screens.nextIntent();
        // A user code must open the contact detail screen, matched by class name, with bob's uid
        // in the userId extra.
        assertEquals("com.lanmetix.imsdk.contact.activity.ContactDetailActivity", user.getComponent().getClassName());
        assertEquals(bob, user.getStringExtra("userId"));

        // A group alice is not in opens the group profile, whose groupInfo extra carries the name
        // and isOnGroup false.
        showToCamera(openScanner(main), "lanmetix://group?gid=g100");
        Intent join = Screens.nextIntent();
        assertEquals("com.lanmetix.im.chat.GroupProfileActivity", join.getComponent().getClassName());
        QrCodeResolverApi.GroupData group = (QrCodeResolverApi.GroupData) join.getSerializableExtra("groupInfo");
        assertEquals("hikers", group.getGroupInfo().getgName());
        assertFalse(group.isOnGroup());

        // A group she belongs to must open its chat directly, with the group id as chatId.
        showToCamera(openScanner(main), "lanmetix://group?gid=g200");
        Intent chat = Screens.nextIntent();
        assertEquals(GroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g200", chat.getStringExtra("chatId"));
    }
}
