/*
 * The application entry point. onCreate runs the setup steps in order, and the IM error listener
 * it registers shows a non-cancellable popup on the topmost screen.
 */
package com.qzdw.app;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.view.OffLineTipsPopup;

import unnamed.AppCallbacks;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.ErrorReporterHolder;
import unnamed.HttpRequests;
import unnamed.LoganUploader;
import unnamed.NetworkChangeCallback;
import unnamed.PopupBuilder;

/**
 * Sets up what the screens expect before the first one opens: the app context for utilcode,
 * the server's error texts, the log writer, the HTTP client for a server whose boot config is stored,
 * the network watch that brings the IM socket back with the network, and the offline tips shown
 * when the IM server ends the login.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first because ThreadUtils and ActivityUtils, used later by the error listener,
        // need the context it stores.
        Utils.init(this);
        BusinessCodeMessages.getInstance().refreshMessages(this);
        LoganUploader.init(this).writeLog(false, getCacheDir().getPath(), getFilesDir().getPath());
        // With no stored boot config the HTTP client is left uninitialised here, and
        // LaunchActivity sends the user to the server address screen.
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (bootInfo != null) {
            HttpRequests.init(this, bootInfo.getConfigInfo().getUrl());
        }
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new NetworkChangeCallback());
        // The popup is posted to the UI thread, since views may only be shown there; the type
        // argument is ignored.
        ErrorReporterHolder.getInstance().setErrorListener((type, message) -> ThreadUtils.runOnUiThread(() -> showOffLineTips(message)));
    }

    /** The top screen says why the login ended; its button signs out to the login screen. */
    private static void showOffLineTips(String message) {
        Activity top = ActivityUtils.getTopActivity();
        // With no activity on top nothing is shown, and the message is dropped.
        if (top == null) {
            return;
        }
        OffLineTipsPopup popup = new OffLineTipsPopup(top, top.getString(R.string.tip), message, top.getString(R.string.exit_login));
        popup.setOnConfirmClickListener(() -> {
            // User info is cleared first, then the handler is given the screen the popup sits on.
            AppSettings.getInstance().clearUserInfo();
            AppCallbacks.getInstance().getSessionExpiredHandler().onSessionExpired(top);
        });
        // The popup is not cancellable, so back or an outside tap cannot close it; only its button
        // does.
        new PopupBuilder.Builder(top).setCancelable(false).setContentView(popup).show();
    }
}
