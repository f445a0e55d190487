/*
 * Holds one endpoint's domain, path, app key and app name as plain mutable fields, with a validity
 * check and a pipe-joined text form.
 */
package unnamed;

import android.text.TextUtils;

public class EndpointInfo {
    public String domain;
    public String appKey;
    public String path;
    public String appName;

    /**
     * Valid only when the app key is non-empty and at least one of path or domain is non-empty; a
     * domain with an empty path passes, but a missing app key always fails.
     */
    public boolean isValid() {
        return (!TextUtils.isEmpty(path) || !TextUtils.isEmpty(domain)) && !TextUtils.isEmpty(appKey);
    }

    public String getDomain() {
        return domain;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPath() {
        return path;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public String toString() {
        return appKey + "|" + domain + "|" + path;
    }
}
