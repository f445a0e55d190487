package com.qzdw.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanmetix.login.activity.LoginActivity;
import com.lanmetix.login.activity.UrlSettingActivity;

import unnamed.AppSettings;

/**
 * Launcher: the server address screen until a boot config is stored, then the login screen.
 */
public class LaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> next = AppSettings.getInstance().getBootInfo() == null
                ? UrlSettingActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
