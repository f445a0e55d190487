/*
 * Helpers that drive the app under Robolectric as a user would. Screens are followed, not built
 * directly. next and nextIntent poll the application's queue of started activities while idling
 * the main looper, and next starts the matching Activity from the captured Intent. settle, waitFor
 * and the ImClient readers alternate main-looper time with real sleeps, so background threads and
 * timed screen work both move on. click, texts and print read a window's decor view and skip
 * anything not visible.
 */
package com.qzdw.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.login.activity.LoginActivity;
import com.lanmetix.login.activity.PassActivity;
import com.lanmetix.login.activity.UrlSettingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.Backend;
import standin.backend.ImClient;
import unnamed.DaoSessionManager;

/** Drives the app as Android would: follows the screens it opens and reads what they show. */
final class Screens {
    private Screens() {
    }

    /**
     * Starts the app's launcher as on a new install. utilcode's SPUtils keeps its store across the
     * tests of one JVM, so what an earlier test stored is cleared first, and the database session
     * it left open (in its own data folder) is closed.
     */
    static void launch() {
        // clear(true) commits at once, so the launcher started below sees an empty store.
        SPUtils.getInstance().clear(true);
        DaoSessionManager.getInstance().closeSession();
        // setup() runs create, start and resume, so the launcher's first redirect is already
        // queued for next to find.
        Robolectric.buildActivity(LaunchActivity.class).setup();
    }

    /** The app's start up to the login screen: the launcher, then the stand-in's address entered. */
    static LoginActivity toLogin(Backend backend) throws InterruptedException {
        launch();
        UrlSettingActivity urlSetting = next(UrlSettingActivity.class);
        // Tab index 1 shows the ip and port fields filled next.
        urlSetting.mBinding.tab.getTabAt(1).select();
        urlSetting.mBinding.ipEt.setText("127.0.0.1");
        urlSetting.mBinding.portEt.setText(String.valueOf(backend.port()));
        urlSetting.mBinding.sure.performClick();
        return next(LoginActivity.class);
    }

    /** Logs in by account and password from the app's start, and starts the home screen the app opens. */
    static MainActivity loginAs(Backend backend, String account, String password) throws InterruptedException {
        LoginActivity login = toLogin(backend);
        // Tab index 2 carries the account field.
        login.mBinding.tl.getTabAt(2).select();
        login.mBinding.etAccount.setText(account);
        login.mBinding.btNext.performClick();
        PassActivity pass = next(PassActivity.class);
        pass.mBinding.etPass.getEditText().setText(password);
        pass.mBinding.btNext.performClick();
        return next(MainActivity.class);
    }

    /** Waits for the app to open a screen of this type (background work may come first), and starts it. */
    static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        // A deadline of 30 s in real time; each pass idles the main looper first so posted results
        // can start the activity.
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the Intent from the queue, so Intents for other types
            // are dropped here and never seen by a later call.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(type.getName())) {
                // The screen is built from the captured Intent so its extras reach it, and setup
                // brings it to resumed.
                return Robolectric.buildActivity(type, intent).setup().get();
            }
            Thread.sleep(20);
        }
        // fail throws AssertionError, so the null return below is never reached.
        fail("the app did not open " + type.getSimpleName());
        return null;
    }

    /** Waits for the app to start any screen, and gives its Intent without starting it. */
    static Intent nextIntent() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Takes the Intent off the queue without starting it, so the target screen never runs.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        fail("the app opened no screen");
        return null;
    }

    /** Lets background work post its results to the screen, and the screen's clock go on. */
    static void settle(long millis) throws InterruptedException {
        // Steps of 20 ms: settle(1000) makes 50 steps, and a value that is not a multiple rounds
        // up, so settle(50) makes 3 steps of 60 ms in all.
        for (long waited = 0; waited < millis; waited += 20) {
            // the screens' clock goes on as well (click debouncing, timers)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep gives background threads time to run and post to the main looper.
            Thread.sleep(20);
        }
    }

    /** Waits until the condition holds, letting the app work in 50 ms steps, for at most 30 s. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        // Checked before the first settle, so a condition already true returns at once; each retry
        // then costs 60 ms of looper time.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("waited 30 s for " + what);
            }
            settle(50);
        }
    }

    /** The next frame the client gets within millis (not its own echoes nor pongs), while the app's main thread runs; null after that. */
    static IMMessage next(ImClient client, long millis) throws InterruptedException {
        // The deadline is in real time; a millis of zero or less returns null without polling.
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            // Looper time goes on between polls so the app can send, and client.next itself waits
            // up to 50 ms.
            settle(50);
            IMMessage got = client.next(50);
            if (got != null) {
                return got;
            }
        }
        return null;
    }

    /** The next chat message the client gets within millis (other frames skipped), while the app's main thread runs; null after that. */
    static IMChatMessage nextChat(ImClient client, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        // Each call gets only the time left, so the whole wait stays within millis; frames that
        // are not chat messages are read and dropped.
        for (IMMessage m; (m = next(client, deadline - System.currentTimeMillis())) != null; ) {
            if (m.getDataType() == IMMessage.DataType.IMChatMessage) {
                return m.getChatMessage();
            }
        }
        return null;
    }

    /** Taps the visible view showing this text, as a finger would: the row or button around it takes the tap. */
    static void click(Activity activity, String text) {
        // The search starts at this activity's decor view, so views in dialogs, which have their
        // own windows, are not found.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            fail("no view shows " + text);
        }
        // Climbs to the first ancestor with a click listener; if there is none, the topmost view
        // reached is clicked and has no listener to call.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first in tree order: the first visible TextView whose text equals the string wins, and
     * a parent that is not visible hides its whole subtree.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares a styled CharSequence by its characters, so spans do not stop a
        // match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible views, in tree order. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // An empty field gives its hint instead, wrapped in brackets, so a test can tell a
            // hint from typed text.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Prints the screen's texts, and writes it as a PNG where native graphics draw. */
    static void print(Activity activity, String name) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(activity)) {
            System.out.println("   " + text);
        }
        View root = activity.getWindow().getDecorView();
        try {
            // Each side is at least 1 because createBitmap rejects zero, which a view that was
            // never laid out reports.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Written under target, relative to the working folder; if that folder is missing the
            // write fails and is caught below.
            File file = new File("target", name + ".png");
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("   (picture: " + file.getAbsolutePath() + ")");
        } catch (Throwable e) {
            System.out.println("   (no picture: " + e + ")");
        }
    }

    /** Logs alice01 in, has the sender write "hello alice" to her, and opens the chat from her conversation row. */
    static ActivityController<SingleChatActivity> openChatFromRow(Backend backend, String senderUid, String aliceUid) throws Exception {
        MainActivity main = loginAs(backend, "alice01", "secret1");
        // Gives the IM connection time to come up before the backend sends.
        settle(2000);
        backend.sendText(senderUid, aliceUid, "hello alice");
        waitFor("the sender's row", () -> texts(main).contains("hello alice"));
        click(main, "hello alice");
        // The row's Intent is built into a controller rather than passed to next, so the caller
        // gets the controller to drive the chat's lifecycle.
        ActivityController<SingleChatActivity> chat = Robolectric.buildActivity(SingleChatActivity.class, nextIntent()).setup();
        waitFor("the sender's message", () -> texts(chat.get()).contains("hello alice"));
        return chat;
    }
}
