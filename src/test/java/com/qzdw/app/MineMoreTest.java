/*
 * Robolectric tests that drive the app's Me tab from login onward, against a local Backend that is
 * started before each test and stopped after it. Each test first seeds accounts or server data
 * through Backend and MineRoutes, then logs in with Screens.loginAs. It then clicks through the
 * real activities, taking each newly launched screen with Screens.next or Screens.nextIntent.
 * Finally it checks what the screens show, what toasts appear, and what the backend or local
 * managers such as TranslateManager recorded. The helper mine reaches the Me tab, and backTo
 * resumes an earlier screen so that it refreshes.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.lanmetix.base.translate.TranslateEntity;
import com.lanmetix.base.translate.TranslateManager;
import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.fragment.MineFragment;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.activity.ContentTranslateModifyActivity;
import com.lanmetix.im.mine.activity.SignInActivity;
import com.lanmetix.im.mine.activity.SignInHelperActivity;
import com.lanmetix.im.mine.activity.SystemSettingActivity;
import com.lanmetix.im.mine.activity.TranslateDefaultSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import standin.backend.Backend;
import standin.backend.MineRoutes;

/** More of the Me tab's jobs (MineTest has the others), each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineMoreTest {
    /**
     * Each test gets its own instance, assigned in startBackend and stopped in stopBackend.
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

    /** Shows the Me tab of the home screen. */
    private static MineFragment mine(MainActivity main) throws InterruptedException {
        // The first settle lets the home screen finish loading before the tap. The second lets the
        // switch to the Me tab complete, so that the lookup below finds the fragment.
        Screens.settle(1000);
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_mine));
        Screens.settle(1000);
        // get() throws NoSuchElementException if no MineFragment is attached, so the test fails
        // here rather than later.
        return (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
    }

    /** The user comes back to a screen: it resumes. */
    private static void backTo(Activity activity) throws InterruptedException {
        // Calls Activity's performPause and then performResume on the same instance through
        // reflection, so onPause and onResume run as they do when the user returns. The boolean
        // and the "back" string fill that method's two parameters.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "back"));
        // Gives work started in onResume, such as showing a newly saved setting, time to finish
        // before the caller reads the views.
        Screens.settle(500);
    }

    @Test
    public void signInAssistantRemindsAndLeadsToSignIn() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        // The reminder is queued before login, so it is already waiting when the home screen
        // loads.
        MineRoutes.remindSignIn(backend, alice, "You have not checked in today");
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        // Waits rather than asserting, because the row arrives asynchronously after login.
        Screens.waitFor("the assistant's row", () -> Screens.texts(main).contains("Check-in assistant"));

        Screens.click(main, "Check-in assistant");
        // The assistant screen is built from the intent the click started, and its controller is
        // kept so the test can later take it through pause, stop and destroy.
        ActivityController<SignInHelperActivity> helperScreen =
                Robolectric.buildActivity(SignInHelperActivity.class, Screens.nextIntent()).setup();
        SignInHelperActivity helper = helperScreen.get();
        Screens.waitFor("the reminder", () -> Screens.texts(helper).contains("You have not checked in today"));
        // Opening the assistant's screen must mark its dialog read on the backend, seen as an
        // unread count of 0.
        Screens.waitFor("the reminder read", () -> backend.dialog(alice, MineRoutes.SIGN_IN_HELPER_UID).unReadCount == 0);
        Screens.click(helper, "You have not checked in today");
        // Tapping the reminder must lead to the check-in screen.
        Screens.next(SignInActivity.class);

        // once the assistant's screen is closed, a new reminder counts as unread again
        helperScreen.pause().stop().destroy();
        MineRoutes.remindSignIn(backend, alice, "Check in to keep your streak");
        // The home list must show the new text together with an unread badge of 1.
        Screens.waitFor("the unread reminder", () -> Screens.texts(main).containsAll(List.of("Check in to keep your streak", "1")));
    }

    @Test
    public void sendLanguagePickedFromTheServersChannels() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        // DeepL offers only German, while Google offers French and Spanish. This lets the language
        // list later prove that it follows the chosen channel.
        MineRoutes.addTranslateChannel(backend, "deepl", "DeepL", "de", "German");
        MineRoutes.addTranslateChannel(backend, "google", "Google", "fr", "French", "es", "Spanish");
        MineFragment mine = mine(Screens.loginAs(backend, "alice01", "secret1"));
        mine.binding.fragmentMeTranslateManagerTv.performClick();
        TranslateDefaultSettingActivity translate = Screens.next(TranslateDefaultSettingActivity.class);
        translate.mBinding.sendLanguageLl.performClick();
        ContentTranslateModifyActivity channels = Screens.next(ContentTranslateModifyActivity.class);
        // Waits for Google, the second channel added, before checking that both names are listed.
        Screens.waitFor("the channels", () -> Screens.texts(channels).contains("Google"));
        List<String> texts = Screens.texts(channels);
        assertTrue(texts.toString(), texts.contains("DeepL") && texts.contains("Google"));
        // nothing chosen yet: no Next
        assertEquals(View.GONE, channels.mTvRightSubTitle.getVisibility());

        // Selecting Google and tapping the right-hand title (the Next that was hidden) opens a
        // second instance of the same activity, this time listing languages.
        Screens.click(channels, "Google");
        channels.mTvRightSubTitle.performClick();
        ContentTranslateModifyActivity languages = Screens.next(ContentTranslateModifyActivity.class);
        Screens.waitFor("the languages", () -> Screens.texts(languages).contains("Spanish"));
        texts = Screens.texts(languages);
        // Only Google's languages may appear; German belongs to DeepL.
        assertTrue(texts.toString(), texts.contains("French") && texts.contains("Spanish") && !texts.contains("German"));
        Screens.click(languages, "Spanish");
        languages.mTvRightSubTitle.performClick();
        // Confirming the language saves the setting, which the set_success toast reports.
        Screens.waitFor("the setting saved", () -> languages.getString(R.string.set_success).equals(ShadowToast.getTextOfLatestToast()));
        // Both picker screens close once the setting is saved.
        assertTrue(channels.isFinishing() && languages.isFinishing());
        // The send language is stored as the entry's from-language, so the saved entry must hold
        // channel google with es.
        TranslateEntity entity = TranslateManager.getInstance().getEntity(alice, "");
        assertEquals("google", entity.getChannelId());
        assertEquals("es", entity.getFromLang());
        // translate was paused while the pickers were in front. Resuming it must show the choice
        // as the channel name and the language name joined by a slash.
        backTo(translate);
        Screens.waitFor("the send language", () -> "Google / Spanish".equals(translate.mBinding.sendLanguageTv.getText().toString()));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        backend.addAccount(1, "alice01", "secret1");
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        MineFragment mine = mine(main);
        // A 4096-byte file goes into the cache folder before the settings screen opens. The size
        // shown there therefore includes it and has to change after clearing.
        File cached = new File(main.getCacheDir(), "picture.bin");
        Files.write(cached.toPath(), new byte[4096]);
        mine.binding.fragmentMeSystemTv.performClick();
        SystemSettingActivity settings = Screens.next(SystemSettingActivity.class);
        String before = settings.mBinding.cacheSizeTv.getText().toString();

        settings.mBinding.clearCacheLl.performClick();
        // Clearing asks for confirmation first; the test taps the mine_clear_immediate button in
        // that prompt.
        Screens.waitFor("the confirm", () -> Screens.texts(settings).contains(settings.getString(R.string.mine_clear_immediate)));
        Screens.click(settings, settings.getString(R.string.mine_clear_immediate));
        Screens.waitFor("the cache cleared", () -> settings.getString(R.string.mine_clear_cache_success).equals(ShadowToast.getTextOfLatestToast()));
        // The file must be deleted, and the size label refreshed to what FileUtils reports for the
        // folder now.
        assertFalse(cached.exists());
        String after = settings.mBinding.cacheSizeTv.getText().toString();
        assertEquals(FileUtils.getSize(main.getCacheDir()), after);
        assertFalse(before + " / " + after, before.equals(after));
    }
}
