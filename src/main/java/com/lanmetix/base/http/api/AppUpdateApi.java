/*
 * Request object for the update check: its one field, set through a chained setter, is the request
 * body, and UpdateResult is the shape the answer's data is read into.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 检查版本更新: sends the installed version name; the server answers with its newest release,
 * or no data when there is none.
 */
public class AppUpdateApi implements RequestApi, RequestType {

    /**
     * Null until setVersionName is called.
     */
    private String versionName;

    public AppUpdateApi setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.appUpdate;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class UpdateResult {

        private String versionNumber;
        private String downloadUrl;
        private String updateContent;
        /** 1 when the user may not skip this version. */
        private int forceUpdate;

        public String getVersionNumber() {
            return versionNumber;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        /**
         * Only exactly 1 counts. A value of 0, 2 or a missing field (which leaves the int at 0)
         * all read as optional.
         */
        public boolean isForceUpdate() {
            return forceUpdate == 1;
        }
    }
}
