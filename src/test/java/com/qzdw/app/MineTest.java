/*
 * Drives the Me tab's screens under Robolectric, each test from a fresh backend and a login
 * through Screens.loginAs: profile edits, password and device security code, pattern lock, daily
 * check-in, privacy and language, translation defaults, complaints, log upload, favourites,
 * invitation and QR code, and logging out. Tests move between screens with Screens.next and wait
 * with Screens.waitFor on screen text or backend state, since replies come back asynchronously.
 * Where a screen was started for a result, returnResult hands the child's result to the parent by
 * hand, and backTo simulates a return so resumed screens reread stored data. Checks compare what
 * screens show with what the backend, AppSettings and PrefsStore hold.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lanmetix.base.activity.InviteActivity;
import com.lanmetix.base.activity.complain.ComplainActivity;
import com.lanmetix.base.activity.PatternLockActivity;
import com.lanmetix.base.activity.QrCodeActivity;
import com.lanmetix.base.activity.PatternLockView;
import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.fragment.MineFragment;
import com.lanmetix.im.mine.activity.AboutUsActivity;
import com.lanmetix.im.mine.activity.AvatarPreviewActivity;
import com.lanmetix.im.mine.activity.CloseDeviceSecurityCodeActivity;
import com.lanmetix.im.mine.activity.DeviceSecurityCodeActivity;
import com.lanmetix.im.mine.activity.ModifyDeviceSecurityActivity;
import com.lanmetix.im.mine.activity.NewPwdActivity;
import com.lanmetix.im.mine.activity.OriginPwdActivity;
import com.lanmetix.im.chat.activity.CommonFileDetailActivity;
import com.lanmetix.im.mine.activity.CollectListActivity;
import com.lanmetix.im.mine.activity.LanguageSelectActivity;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.im.mine.activity.PointRecordActivity;
import com.lanmetix.im.mine.activity.PrivacySettingActivity;
import com.lanmetix.im.mine.activity.SecurityActivity;
import com.lanmetix.im.mine.activity.SignInActivity;
import com.lanmetix.im.mine.activity.SignInRecordActivity;
import com.lanmetix.im.mine.activity.SignInRuleActivity;
import com.lanmetix.im.mine.activity.ModifyAccountActivity;
import com.lanmetix.im.mine.activity.ModifyNicknameActivity;
import com.lanmetix.im.mine.activity.ModifyPersonalInfoActivity;
import com.lanmetix.im.mine.activity.SystemSettingActivity;
import com.lanmetix.im.mine.activity.TranslateDefaultSettingActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.lanmetix.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.backend.Backend;
import standin.backend.BackendState;
import unnamed.AppSettings;
import unnamed.LoganUploader;
import unnamed.PrefsStore;

/** The Me tab's screens, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {
    /**
     * Started before and stopped after every test, so accounts and stored data never carry from
     * one test into the next.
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

    /** Logs in from the app's start and shows the Me tab. */
    private static MineFragment mine(MainActivity main) throws InterruptedException {
        // Waits a second before and after tapping the tab label so the Me fragment is attached
        // before the fragment list is searched; get() throws if none is found, failing the test
        // there.
        Screens.settle(1000);
        Screens.click(main, main.getString(R.string.nav_mine));
        Screens.settle(1000);
        return (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
    }

    /** The child screen the parent started for a result has finished: its result goes back to the parent. */
    private static void returnResult(Activity parent, Activity child) throws InterruptedException {
        // A finished child's result is handed to the parent by hand: once the child is finishing,
        // its result code and data reach the parent's onActivityResult through the shadow, with
        // the child's starting intent identifying the request it answers. Without this the parent
        // never sees the change.
        Screens.waitFor("the screen closed", child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The user comes back to the home screen: it resumes and the Me tab reads the stored profile again. */
    private static void backTo(MainActivity main) throws InterruptedException {
        // Calls Activity's hidden lifecycle methods to pause and then resume the home screen; the
        // resume arguments say no pause follows and give a reason string.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "back"));
        Screens.settle(500);
    }

    @Test
    public void profileNicknameAvatarAndAccountName() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        backend.state().storage = "3";
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        MineFragment mine = mine(main);
        mine.binding.fragmentMeAvatar.performClick();
        ModifyPersonalInfoActivity info = Screens.next(ModifyPersonalInfoActivity.class);

        // nickname: an empty one cannot be saved
        info.mBinding.nicknameLl.performClick();
        ModifyNicknameActivity nickname = Screens.next(ModifyNicknameActivity.class);
        // Clearing the field must disable the save action, so an empty nickname is never sent.
        nickname.mBinding.nicknameEdt.setText("");
        assertFalse(nickname.mTvRightSubTitle.isEnabled());
        nickname.mBinding.nicknameEdt.setText("Alice Liddell");
        nickname.mTvRightSubTitle.performClick();
        // The info screen updates its nickname row only once the editor's result has been
        // delivered here.
        returnResult(info, nickname);
        Screens.waitFor("the nickname", () -> "Alice Liddell".equals(info.mBinding.nicknameTv.getText().toString()));
        // The backend account holds the new nickname, not only the screen.
        assertEquals("Alice Liddell", backend.state().byUid(alice).nickname);
        assertEquals("Alice Liddell", info.mBinding.nicknameTv.getText().toString());

        // avatar: a picture picked in the gallery goes to the storage stand-in
        info.mBinding.avatarLl.performClick();
        AvatarPreviewActivity preview = Screens.next(AvatarPreviewActivity.class);
        preview.mBinding.ivMore.performClick();
        Screens.waitFor("the menu", () -> Screens.texts(preview).contains(preview.getString(R.string.change_avatar)));
        Screens.click(preview, preview.getString(R.string.change_avatar));
        // The picker's started screen is taken from the started intents and never run; the test
        // drives the picker through the SelectorConfig it registered instead.
        Screens.nextIntent();
        SelectorConfig gallery = SelectorProviders.getInstance().getSelectorConfig();
        // A 40 by 40 PNG written to the cache folder plays the picked picture.
        File picture = new File(preview.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> compressed = new ArrayList<>();
        // Runs the picker's compress engine on the picture and collects each output path;
        // compressed.get(0) relies on exactly one path coming back.
        gallery.compressFileEngine.onStartCompress(preview, new ArrayList<>(List.of(Uri.fromFile(picture))),
                (source, path) -> compressed.add(path));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/png");
        // The compressed path is set so the upload sends the compressed file, whose name the
        // stored avatar must end with.
        media.setCompressPath(compressed.get(0));
        // Calling the result listener acts as the user confirming the picked media in the gallery.
        gallery.onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        returnResult(info, preview);
        // The avatar is uploaded and then saved on the account asynchronously; String.valueOf
        // keeps a still-null avatar from throwing while waiting.
        Screens.waitFor("the avatar stored", () -> String.valueOf(backend.state().byUid(alice).avatar).endsWith(new File(compressed.get(0)).getName()));
        String avatar = backend.state().byUid(alice).avatar;
        assertTrue(avatar, avatar.endsWith(new File(compressed.get(0)).getName()));
        // The storage key is whatever follows "/standin/", whose 9 characters are skipped; for
        // example "x/standin/a/b.png" gives "a/b.png".
        String key = avatar.substring(avatar.indexOf("/standin/") + 9);
        // The uploaded file must exist under CosXmlSimpleService.ROOT in the standin folder at
        // that key.
        assertTrue(key, new File(new File(CosXmlSimpleService.ROOT, "standin"), key).isFile());

        // account name
        info.mBinding.accountLl.performClick();
        ModifyAccountActivity account = Screens.next(ModifyAccountActivity.class);
        account.mBinding.accountEdt.setText("alice02");
        account.mTvRightSubTitle.performClick();
        returnResult(info, account);
        // Both the backend account and the locally stored user info must carry the new account
        // name before the Me tab is checked.
        Screens.waitFor("the account name", () -> "alice02".equals(backend.state().byUid(alice).userName)
                && "alice02".equals(AppSettings.getInstance().getUserInfo().getUserName()));

        // The Me tab shows the new profile only after the home screen resumes, which is simulated
        // here.
        backTo(main);
        Screens.waitFor("the profile on the Me tab", () -> Screens.texts(mine.getView()).containsAll(List.of("Alice Liddell", "alice02")));
        List<String> texts = Screens.texts(mine.getView());
        assertTrue(texts.toString(), texts.contains("Alice Liddell") && texts.contains("alice02"));
        // The locally stored avatar must match the one saved on the backend.
        assertEquals(avatar, AppSettings.getInstance().getUserInfo().getAvatar());
    }

    @Test
    public void securityPasswordChangeAndDeviceSecurityCode() throws Exception {
        // The account object is kept so its password and securityCode fields can be read as the
        // backend changes them.
        BackendState.Account alice = backend.addAccount(1, "alice01", "secret1");
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        mine.binding.fragmentMeSecurityTv.performClick();
        SecurityActivity security = Screens.next(SecurityActivity.class);
        Screens.settle(1000);
        Screens.print(security, "security");
        // The security screen must offer both the password change and the pattern lock rows.
        assertTrue(Screens.texts(security).containsAll(List.of("Change password", "Pattern lock")));

        // the old password is checked: a wrong one is refused
        security.mBinding.securitySettingModifyTv.performClick();
        OriginPwdActivity origin = Screens.next(OriginPwdActivity.class);
        // A wrong old password: the screen must show the error toast and stay open.
        origin.mBinding.originPwdEdt.getEditText().setText("wrong1");
        origin.mTvRightSubTitle.performClick();
        Screens.waitFor("the refusal", () -> origin.getString(com.lanmetix.im.mine.R.string.mine_origin_pwd_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(origin.isFinishing());
        origin.mBinding.originPwdEdt.getEditText().setText("secret1");
        // Taps are spaced more than a second apart here and below; a quicker second tap on the
        // same control may be ignored, as the row comment below notes.
        Screens.settle(1100);
        origin.mTvRightSubTitle.performClick();
        NewPwdActivity newPwd = Screens.next(NewPwdActivity.class);
        newPwd.mBinding.newPwdEdt.getEditText().setText("secret9");
        newPwd.mBinding.newPwdAgainEdt.getEditText().setText("secret9");
        newPwd.mTvRightSubTitle.performClick();
        // The new password is set only when the new screen finishes and the backend account holds
        // it.
        Screens.waitFor("the password changed", () -> newPwd.isFinishing() && "secret9".equals(alice.password));

        // device security code: set, changed, closed
        Screens.settle(1100);
        security.mBinding.deviceSecurityLl.performClick();
        DeviceSecurityCodeActivity set = Screens.next(DeviceSecurityCodeActivity.class);
        set.mBinding.edtCode.getEditText().setText("135790");
        set.mBinding.edtAgainCode.getEditText().setText("135790");
        // the first code changed after the repeat: the tip shows, nothing can be saved
        set.mBinding.edtCode.getEditText().setText("135791");
        // The tip shows and saving is disabled while the two codes differ; restoring the first
        // code makes them match again.
        assertEquals(View.VISIBLE, set.mBinding.tvConsistentTips.getVisibility());
        assertFalse(set.mTvRightSubTitle.isEnabled());
        set.mBinding.edtCode.getEditText().setText("135790");
        set.mTvRightSubTitle.performClick();
        // The security screen shows the code as on only after the result from the code screen has
        // been delivered.
        returnResult(security, set);
        Screens.waitFor("the code set", () -> "135790".equals(alice.securityCode)
                && security.getString(com.lanmetix.im.mine.R.string.mine_pattern_lock_open).equals(security.mBinding.deviceSecurityTv.getText().toString()));
        assertEquals(security.getString(com.lanmetix.im.mine.R.string.mine_pattern_lock_open),
                security.mBinding.deviceSecurityTv.getText().toString());

        Screens.settle(1000); // the row takes one tap a second
        security.mBinding.deviceSecurityLl.performClick();
        // With a code already set, tapping the row opens a menu of change and close options
        // instead of the set screen.
        Screens.waitFor("the menu", () -> Screens.texts(security).contains(security.getString(com.lanmetix.im.mine.R.string.mine_modify_device_security_code_tips)));
        Screens.click(security, security.getString(com.lanmetix.im.mine.R.string.mine_modify_device_security_code_tips));
        ModifyDeviceSecurityActivity modify = Screens.next(ModifyDeviceSecurityActivity.class);
        modify.mBinding.edtOriginalCode.getEditText().setText("135790");
        modify.mBinding.edtNewCode.getEditText().setText("246800");
        modify.mBinding.edtAgainNewCode.getEditText().setText("246800");
        modify.mTvRightSubTitle.performClick();
        // Only the backend is checked after a change; no result is delivered to the security
        // screen here.
        Screens.waitFor("the code changed", () -> "246800".equals(alice.securityCode));

        Screens.settle(1100);
        security.mBinding.deviceSecurityLl.performClick();
        Screens.waitFor("the menu", () -> Screens.texts(security).contains(security.getString(com.lanmetix.im.mine.R.string.mine_close_device_security_code_tips)));
        Screens.click(security, security.getString(com.lanmetix.im.mine.R.string.mine_close_device_security_code_tips));
        CloseDeviceSecurityCodeActivity close = Screens.next(CloseDeviceSecurityCodeActivity.class);
        close.mBinding.edtCode.getEditText().setText("246800");
        close.mTvRightSubTitle.performClick();
        returnResult(security, close);
        // Closing the code must clear it on the backend account to null.
        Screens.waitFor("the code closed", () -> alice.securityCode == null);

        // the new password logs in
        assertNotNull(Screens.loginAs(backend, "alice01", "secret9"));
    }

    /** A finger drawn over the lock's dots (0..8, row by row) in this order. */
    private static void draw(PatternLockView view, int... cells) {
        // Each dot sits in the middle of its cell of a 3 by 3 grid; in a 300 by 300 view the cell
        // is 100, so dot 5 (column 5 % 3 = 2, row 5 / 3 = 1) is touched at x 250, y 150.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        // All events of one gesture share this down time, as MotionEvent expects for a single
        // touch sequence.
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = cell * (cells[i] % 3) + cell / 2;
            float y = cell * (cells[i] / 3) + cell / 2;
            // The first point is a finger down and the rest are moves 50 ms apart, so the view
            // sees a drag through the dots in order.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 50L, i == 0 ? MotionEvent.ACTION_DOWN
                    : MotionEvent.ACTION_MOVE, x, y, 0));
            // The finger lifts at the last point 10 ms after the last move, which ends the
            // pattern.
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 50L + 10, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void patternLockIsAskedForOnTheNextStart() throws Exception {
        backend.addAccount(1, "alice01", "secret1");
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        mine.binding.fragmentMeSecurityTv.performClick();
        SecurityActivity security = Screens.next(SecurityActivity.class);
        security.mBinding.patternLockLl.performClick();
        PatternLockActivity set = Screens.next(PatternLockActivity.class);
        // The view must already be laid out; with zero width every touch would land at 0, 0.
        assertTrue(set.mBinding.patternLockView.getWidth() > 0);
        // Two dots are too few, so the tip asks for a longer pattern and nothing is stored.
        draw(set.mBinding.patternLockView, 0, 1);
        assertEquals(set.getString(R.string.pattern_lock_not_enough_length), set.mBinding.patternLockTipsTv.getText().toString());
        // The same pattern is drawn twice, once to set it and once to confirm it.
        draw(set.mBinding.patternLockView, 0, 1, 2, 5);
        draw(set.mBinding.patternLockView, 0, 1, 2, 5);
        returnResult(security, set);
        // The security screen shows the lock as on only after the pattern screen's result is
        // delivered.
        Screens.waitFor("the lock on", () -> security.getString(com.lanmetix.im.mine.R.string.mine_pattern_lock_open)
                .equals(security.mBinding.patternLockStatusTv.getText().toString()));

        // the app's next start: the stored login opens the home screen, which asks for the pattern
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Launching from LaunchActivity with the stored login is expected to open the home screen,
        // which then opens the unlock screen.
        Screens.next(MainActivity.class);
        PatternLockActivity unlock = Screens.next(PatternLockActivity.class);
        // The last dot differs from the stored pattern, so the error tip shows and the screen
        // stays open.
        draw(unlock.mBinding.patternLockView, 0, 1, 2, 4);
        assertEquals(unlock.getString(R.string.pattern_lock_pwd_error), unlock.mBinding.patternLockTipsTv.getText().toString());
        assertFalse(unlock.isFinishing());
        draw(unlock.mBinding.patternLockView, 0, 1, 2, 5);
        // The stored pattern closes the unlock screen.
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void signInOnceADayAndThePointsGrow() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        mine.binding.fragmentMeBtSignIn.performClick();
        SignInActivity signIn = Screens.next(SignInActivity.class);
        // the day's info loaded (the button is enabled before it comes)
        Screens.waitFor("the sign-in offered", () -> "0".equals(signIn.mBinding.tvTotalPoints.getText().toString()) && signIn.mBinding.btSignIn.isEnabled());
        signIn.mBinding.btSignIn.performClick();
        // One check-in adds 10 points and leaves the button disabled.
        Screens.waitFor("the points", () -> "10".equals(signIn.mBinding.tvTotalPoints.getText().toString()));
        // The backend holds exactly one check-in for the account.
        assertEquals(1, backend.state().signIns(alice).size());
        assertFalse(signIn.mBinding.btSignIn.isEnabled());
        assertEquals("10", signIn.mBinding.tvTotalPoints.getText().toString());
        assertEquals("1", signIn.mBinding.tvCumulativeSignIn.getText().toString());
        Screens.print(signIn, "sign_in");
        assertTrue(Screens.texts(signIn).containsAll(List.of("Days checked in", "Total points")));

        // a second sign-in today is refused
        signIn.signIn();
        // The refusal is recognised by the code 40080 in the toast text; String.valueOf keeps a
        // missing toast from throwing while waiting.
        Screens.waitFor("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("40080"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("40080"));
        // The refused request must not add a second check-in.
        assertEquals(1, backend.state().signIns(alice).size());

        signIn.mBinding.llSignIn.performClick();
        SignInRecordActivity records = Screens.next(SignInRecordActivity.class);
        // The records screen lists the check-in with its +10 points; each later tap waits more
        // than a second.
        Screens.waitFor("the sign-ins", () -> Screens.texts(records).contains("+10"));
        Screens.settle(1100);
        signIn.mBinding.llPoints.performClick();
        PointRecordActivity points = Screens.next(PointRecordActivity.class);
        Screens.waitFor("the points", () -> Screens.texts(points).contains("+10"));
        Screens.settle(1100);
        signIn.mBinding.btRule.performClick();
        SignInRuleActivity rule = Screens.next(SignInRuleActivity.class);
        // The rule text is the formatted string with the 10 points filled in.
        Screens.waitFor("the rule", () -> Screens.texts(rule).contains(
                rule.getString(com.lanmetix.im.mine.R.string.mine_ac_sign_in_rule_tv_fixed, "10")));
    }

    @Test
    public void privacyAndLanguage() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        mine.binding.fragmentMePrivacyTv.performClick();
        PrivacySettingActivity privacy = Screens.next(PrivacySettingActivity.class);
        // The online switch starts on once the privacy settings have loaded.
        Screens.waitFor("the online switch on", () -> privacy.mBinding.mineOnlineSwitch.isChecked());
        Screens.print(privacy, "privacy");
        assertEquals("Show my online status", privacy.mBinding.mineOnlineSwitch.getText().toString());
        privacy.mBinding.mineOnlineSwitch.performClick();
        // Switching it off must set showOfflineStatus to 0 both on the backend account and in the
        // local user info.
        Screens.waitFor("the status hidden", () -> backend.state().byUid(alice).showOfflineStatus == 0
                && AppSettings.getInstance().getUserInfo().getShowOfflineStatus() == 0);
        assertEquals(0, AppSettings.getInstance().getUserInfo().getShowOfflineStatus());

        // Picking a language changes the JVM's default locale, so it is saved here and restored in
        // the finally block to keep later tests in English.
        Locale before = Locale.getDefault();
        try {
            Screens.settle(1100);
            mine.binding.fragmentMeMultiLl.performClick();
            LanguageSelectActivity language = Screens.next(LanguageSelectActivity.class);
            Screens.print(language, "language");
            // each language by its own name and the user's, the current one checked
            assertTrue(Screens.texts(language).containsAll(List.of("Follow system", "English", "简体中文", "Simplified Chinese")));
            // The follow-system row has its check mark before anything is picked.
            assertNotNull(language.mBinding.followCheckedIv.getDrawable());
            language.mBinding.simplifiedLl.performClick();
            // Confirming Simplified Chinese reopens the home screen with zh as the default locale.
            language.mTvRightSubTitle.performClick();
            MainActivity main = Screens.next(MainActivity.class);
            assertEquals("zh", Locale.getDefault().getLanguage());
            MineFragment again = mine(main);
            // The reopened Me tab names the current language with the Simplified Chinese string
            // from the new locale.
            assertEquals(main.getString(com.lanmetix.im.mine.R.string.mine_language_simplified_chinese),
                    again.binding.fragmentMeCurrentLanTv.getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void translationDefaultsAreKeptByTheServer() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        mine.binding.fragmentMeTranslateManagerTv.performClick();
        TranslateDefaultSettingActivity translate = Screens.next(TranslateDefaultSettingActivity.class);
        // The receive switch starts off for a new account.
        assertFalse(translate.mBinding.receiveSwitch.isChecked());
        translate.mBinding.receiveSwitch.performClick();
        // The backend keeps the defaults per uid as a map; the wait covers the request arriving
        // and the flag being true.
        Screens.waitFor("the setting kept", () -> backend.state().translateDefaults.get(alice) != null
                && Boolean.TRUE.equals(backend.state().translateDefaults.get(alice).get("receiveTranslateSwitch")));
        assertEquals(true, backend.state().translateDefaults.get(alice).get("receiveTranslateSwitch"));

        // the next login (stored settings cleared) reads them back from the server
        Screens.loginAs(backend, "alice01", "secret1");
        // The login is expected to store the server's defaults as JSON text under
        // TranslateDefaultConfig_ plus the uid.
        Screens.waitFor("the settings read back", () -> PrefsStore.getInstance().getString("TranslateDefaultConfig_" + alice, "")
                .contains("\"receiveTranslateSwitch\":true"));
        assertTrue(PrefsStore.getInstance().getString("TranslateDefaultConfig_" + alice, "")
                .contains("\"receiveTranslateSwitch\":true"));
    }

    @Test
    public void translationDefaultsOnTheServerShowAfterALogin() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        // Defaults seeded on the backend before login, with both switches on and channel c1 to en.
        backend.state().translateDefaults.put(alice, new java.util.HashMap<>(java.util.Map.of("userUid", alice,
                "channel", "c1", "channelName", "Channel one", "targetLang", "en",
                "translateSwitch", true, "receiveTranslateSwitch", true)));
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        // The translate screen is opened only after the login has stored the defaults locally, so
        // it reads them and not empty settings.
        Screens.waitFor("the defaults stored", () -> !PrefsStore.getInstance().getString("TranslateDefaultConfig_" + alice, "").isEmpty());
        mine.binding.fragmentMeTranslateManagerTv.performClick();
        TranslateDefaultSettingActivity translate = Screens.next(TranslateDefaultSettingActivity.class);
        Screens.print(translate, "translate_defaults");
        assertTrue(translate.mBinding.receiveSwitch.isChecked());
        assertTrue(translate.mBinding.sendSwitch.isChecked());
        // The label joins the channel name and the target language code with " / ".
        assertEquals("Channel one / en", translate.mBinding.sendLanguageTv.getText().toString());
    }

    @Test
    public void complaintReachesTheServer() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        mine.binding.fragmentMeComplainTv.performClick();
        ComplainActivity complain = Screens.next(ComplainActivity.class);
        // Submitting with no content is refused with the hint as a toast.
        complain.mBinding.complainSubmitTv.performClick();
        assertEquals(complain.getString(R.string.complaints_content_hint), ShadowToast.getTextOfLatestToast());
        complain.mBinding.complainContentEdt.setText("the app is too slow");
        Screens.settle(1100);
        complain.mBinding.complainSubmitTv.performClick();
        // The complaint is stored once and the screen finishes.
        Screens.waitFor("the complaint", () -> backend.complaints().size() == 1 && complain.isFinishing());
        // The backend keeps the sender's uid under "from" and the text under "ufbComment".
        assertEquals(alice, backend.complaints().get(0).get("from"));
        assertEquals("the app is too slow", backend.complaints().get(0).get("ufbComment"));
        assertTrue(complain.isFinishing());
    }

    @Test
    public void aboutUploadsTodaysLog() throws Exception {
        backend.addAccount(1, "alice01", "secret1");
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        MineFragment mine = mine(main);
        mine.binding.fragmentMeAboutLl.performClick();
        AboutUsActivity about = Screens.next(AboutUsActivity.class);
        Screens.settle(500);
        Screens.print(about, "about");
        // something the app keeps in its log today
        LoganUploader.getInstance().logCustom("MineTest", "a record of today");
        // Uploading is started by tapping the row found by its label.
        Screens.click(about, about.getString(R.string.mine_log_upload));
        Screens.waitFor("the log uploaded", () -> backend.state().uploadedLogs.size() == 1);
        // The day's log file is named by today's date as yyyy-MM-dd in the default locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(1, backend.state().uploadedLogs.size());
        // Searches the whole app data folder, the parent of the files folder, for the first file
        // named with today's date; get() fails the test if none exists.
        File log = Files.walk(main.getFilesDir().getParentFile().toPath()).map(java.nio.file.Path::toFile)
                .filter(f -> f.getName().equals(today)).findFirst().get();
        // The uploaded bytes must be non-empty and no larger than today's log file on disk.
        assertTrue(backend.state().uploadedLogs.get(0).length > 0
                && backend.state().uploadedLogs.get(0).length <= log.length());
    }

    @Test
    public void favouritesListOpenAFileAndDelete() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        // A file favourite carries its path, size, name and extension as JSON, added before the
        // text one.
        backend.state().addFavourite(alice, bob, alice, IMChatMessage.MessageType.FileMessage.getNumber(),
                "{\"path\":\"/files/report.pdf\",\"size\":2048,\"name\":\"report.pdf\",\"ext\":\"pdf\"}");
        backend.state().addFavourite(alice, bob, alice, IMChatMessage.MessageType.TextMessage.getNumber(),
                "{\"content\":\"remember the milk\"}");
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        mine.binding.fragmentMeCollectTv.performClick();
        CollectListActivity collect = Screens.next(CollectListActivity.class);
        Screens.waitFor("the favourites", () -> Screens.texts(collect).containsAll(List.of("remember the milk", "report.pdf")));
        List<String> texts = Screens.texts(collect);
        assertTrue(texts.toString(), texts.contains("remember the milk") && texts.contains("report.pdf"));

        // Position 1 holds the file favourite and position 0 the text one, so the list is expected
        // to show the later-added favourite first.
        View file = collect.mBinding.rv.getLayoutManager().findViewByPosition(1);
        file.findViewById(com.lanmetix.im.mine.R.id.item_collect_content_ll).performClick();
        CommonFileDetailActivity detail = Screens.next(CommonFileDetailActivity.class);
        assertEquals("report.pdf", detail.mBinding.tvFileName.getText().toString());

        View text = collect.mBinding.rv.getLayoutManager().findViewByPosition(0);
        // Deleting asks for confirmation in a popup, whose button is found from the window's decor
        // view.
        text.findViewById(com.lanmetix.im.mine.R.id.item_collect_delete_tv).performClick();
        Screens.waitFor("the confirm", () -> collect.getWindow().getDecorView().findViewById(com.lanmetix.im.mine.R.id.pop_collect_delete_confirm_tv) != null);
        collect.getWindow().getDecorView().findViewById(com.lanmetix.im.mine.R.id.pop_collect_delete_confirm_tv).performClick();
        // One favourite is left on the backend and the deleted text no longer shows in the list.
        Screens.waitFor("the favourite deleted", () -> backend.state().favourites(alice).size() == 1 && !Screens.texts(collect).contains("remember the milk"));
        assertEquals(1, backend.state().favourites(alice).size());
        assertFalse(Screens.texts(collect).contains("remember the milk"));
    }

    @Test
    public void inviteAndMyQrCode() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        MineFragment mine = mine(main);
        // each row of the Me tab says what it opens; the copy and QR code buttons show a shape
        // the notices over the tab (calls' floating window, then notifications) put aside
        Screens.click(main, main.getString(R.string.float_ingore));
        Screens.settle(300);
        Screens.click(main, main.getString(R.string.float_ingore));
        Screens.settle(300);
        Screens.print(main, "me");
        List<String> rows = Screens.texts(mine.getView());
        // Each row is checked by its English label.
        assertTrue(rows.toString(), rows.containsAll(List.of("Check in", "Wallet", "Translation", "Invite friends",
                "Favorites", "Blacklist", "Language", "Account security", "Privacy", "Settings", "About us",
                "Complaints and support")));
        assertNotNull(mine.binding.fragmentMeQrIv.getDrawable());
        assertNotNull(mine.binding.fragmentMeCopyIv.getDrawable());
        mine.binding.fragmentMeInviteTv.performClick();
        InviteActivity invite = Screens.next(InviteActivity.class);
        // The invitation code and link arrive after the screen opens; the link must end with the
        // code as an inviteCode parameter.
        Screens.waitFor("the invitation", () -> invite.mBinding.inviteCodeTv.length() > 0 && invite.mBinding.inviteLinkTv.length() > 0);
        String code = invite.mBinding.inviteCodeTv.getText().toString();
        assertFalse(code.isEmpty());
        assertTrue(invite.mBinding.inviteLinkTv.getText().toString().endsWith("inviteCode=" + code));

        Screens.settle(1100);
        // Tapped more than a second after the last tap on the Me tab.
        mine.binding.fragmentMeQrIv.performClick();
        QrCodeActivity qr = Screens.next(QrCodeActivity.class);
        Screens.waitFor("the QR code", () -> qr.mBinding.qrCodeIv.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.mBinding.qrCodeIv.getDrawable()).getBitmap();
        // The QR bitmap's ARGB pixels are read and decoded with ZXing.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded text must be the app's user link carrying this account's uid.
        assertEquals("lanmetix://user?uid=" + alice, read);
    }

    @Test
    public void logOutReturnsToLoginAndForgetsTheLogin() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        String token = AppSettings.getInstance().getLoginInfo().getToken();
        // The backend maps the stored token to this account while logged in.
        assertEquals(alice, backend.state().userOf(token));

        mine.binding.fragmentMeSystemTv.performClick();
        SystemSettingActivity settings = Screens.next(SystemSettingActivity.class);
        settings.mBinding.exitLoginTv.performClick();
        assertNotNull(Screens.next(LoginActivity.class));
        // Logging out must end the token on the backend and clear the stored login locally.
        assertNull(backend.state().userOf(token));
        assertNull(AppSettings.getInstance().getLoginInfo());
    }
}
