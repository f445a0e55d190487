package com.qzdw.app;

import android.app.Application;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.Utils;
import com.lanmetix.base.racing.models.BootInfo;

import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.HttpRequests;
import unnamed.LoganUploader;
import unnamed.NetworkChangeCallback;

/**
 * Sets up what the screens expect before the first one opens: the app context for utilcode,
 * the server's error texts, the log writer, the HTTP client for a server whose boot config is stored,
 * and the network watch that brings the IM socket back with the network.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        BusinessCodeMessages.getInstance().refreshMessages(this);
        LoganUploader.init(this).writeLog(false, getCacheDir().getPath(), getFilesDir().getPath());
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (bootInfo != null) {
            HttpRequests.init(this, bootInfo.getConfigInfo().getUrl());
        }
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new NetworkChangeCallback());
    }
}
