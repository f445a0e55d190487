/*
 * Chooses the first screen from stored settings and hands over to it at once.
 */
package com.qzdw.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.login.activity.LoginActivity;
import com.lanmetix.login.activity.UrlSettingActivity;

import unnamed.AppSettings;

/**
 * Launcher: the server address screen until a boot config is stored, then the login screen
 * until a login is stored, then the home screen.
 */
public class LaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings settings = AppSettings.getInstance();
        // Boot config is checked before login, so a stored login without a boot config still goes
        // to the server address screen.
        Class<?> next = settings.getBootInfo() == null ? UrlSettingActivity.class
                : settings.getLoginInfo() == null ? LoginActivity.class : MainActivity.class;
        startActivity(new Intent(this, next));
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
