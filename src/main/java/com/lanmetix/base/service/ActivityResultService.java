/*
 * Two entry points feed one offer flow. The nested listener is the hook through which the host
 * screen's activity results reach the implementation, so a host that never forwards them leaves
 * the install step without its result.
 */
package com.lanmetix.base.service;

import android.content.Intent;

import com.lanmetix.base.http.api.AppUpdateApi;

/**
 * Offers a new app version to the user. The screen that holds it passes its onActivityResult on,
 * for the steps that come back from another screen (installing the download).
 */
public interface ActivityResultService {

    /** From the check made at start: offers the version unless the user chose to skip it. */
    void update(AppUpdateApi.UpdateResult result);

    /** From a check the user asked for: always offers the version. */
    void updateShow(AppUpdateApi.UpdateResult result);

    /**
     * The host calls the returned object from its own onActivityResult with the same three
     * arguments.
     */
    ActivityResultListener getActivityResultListener();

    interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
