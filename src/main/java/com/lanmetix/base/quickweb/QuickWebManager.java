/*
 * Singleton that keeps an in-memory list of QuickWebEntity and mirrors it to one SharedPreferences
 * key as a JSON array. The constructor loads the list once through refresh. Every mutating method
 * changes the list and then rewrites the whole key through save, so memory and storage match after
 * each call. Mutators and refresh are synchronized on the instance, but getQuickWebList hands out
 * the live list itself, so readers see later changes and are not covered by that lock.
 */
package com.lanmetix.base.quickweb;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lanmetix.base.view.web.WebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the user's quick-web pages, saved as JSON in the app's SharedPreferences.
 */
public class QuickWebManager {

    private static final String KEY_LIST = "quick_web_list";

    private static final QuickWebManager INSTANCE = new QuickWebManager();

    /**
     * Never replaced, only cleared and refilled, so a reference obtained from getQuickWebList
     * stays the same list across refresh.
     */
    private final List<QuickWebEntity> quickWebList = new ArrayList<>();

    public static QuickWebManager getInstance() {
        return INSTANCE;
    }

    private QuickWebManager() {
        refresh();
    }

    public List<QuickWebEntity> getQuickWebList() {
        return quickWebList;
    }

    /** Reloads the list from storage. */
    public synchronized void refresh() {
        // Clearing first means a missing or empty stored value, or a parse that yields null,
        // leaves an empty list rather than stale entries.
        quickWebList.clear();
        String json = SPUtils.getInstance().getString(KEY_LIST, "");
        if (!TextUtils.isEmpty(json)) {
            List<QuickWebEntity> saved = GsonUtils.fromJson(json, GsonUtils.getListType(QuickWebEntity.class));
            if (saved != null) {
                quickWebList.addAll(saved);
            }
        }
    }

    /**
     * Removes the entry; when finishPage is set, a web screen still showing it in the back stack
     * is closed too (the caller passes false for the page on screen).
     */
    public synchronized void remove(QuickWebEntity entity, boolean finishPage) {
        // QuickWebEntity keeps Object's equals, so only the very same instance is removed. A copy
        // parsed elsewhere leaves the list unchanged but still triggers a save.
        quickWebList.remove(entity);
        save();
        if (finishPage) {
            // Scans every activity, not just the top one, and closes each web screen holding this
            // same instance. The entity must be non-null here, because equals is called on it.
            for (Activity activity : ActivityUtils.getActivityList()) {
                if (activity instanceof WebViewActivity
                        && entity.equals(((WebViewActivity) activity).getQuickWebEntity())) {
                    activity.finish();
                }
            }
        }
    }

    /** Removes every entry except the given one. */
    public synchronized void clearExcept(QuickWebEntity keep) {
        // retainAll compares with equals, which means identity here. Keeping an instance that is
        // not in the list empties it, and every occurrence of the kept instance stays.
        quickWebList.retainAll(Collections.singletonList(keep));
        save();
    }

    public synchronized void clearAll() {
        quickWebList.clear();
        save();
    }

    private void save() {
        SPUtils.getInstance().put(KEY_LIST, GsonUtils.toJson(quickWebList));
    }
}
