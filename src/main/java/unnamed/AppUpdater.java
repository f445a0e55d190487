/*
 * Decides from an update result whether to offer a newer version and shows that offer in a dialog
 * on the given activity. update compares the reported version with the installed one, records
 * whether it is newer, and calls updateShow unless the user chose "later" for that version. The
 * update button hands the download link to a viewing activity, so no result returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.lanmetix.base.http.api.AppUpdateApi;
import com.lanmetix.base.service.ActivityResultService;
import com.qzdw.app.R;

/**
 * Offers a newer version in a dialog; "update" opens its download link, "later" skips this
 * version on the checks made at start (a forced update has no "later").
 */
public class AppUpdater implements ActivityResultService {

    private final Activity activity;

    private AppUpdater(Activity activity) {
        this.activity = activity;
    }

    public static ActivityResultService create(Activity activity) {
        return new AppUpdater(activity);
    }

    @Override
    public void update(AppUpdateApi.UpdateResult result) {
        String version = result.getVersionNumber();
        // Only equality is tested, so any differing version counts as newer; for example, reported
        // "2.0.9" against installed "2.1.0" is treated as newer.
        boolean newer = !TextUtils.isEmpty(version) && !version.equals(AppUtils.getAppVersionName());
        AppSettings.getInstance().setAppHasNewVersion(newer);
        // A forced update shows even when this version was skipped before.
        if (newer && (result.isForceUpdate() || !version.equals(AppSettings.getInstance().getAppIgnoredVersion()))) {
            updateShow(result);
        }
    }

    @Override
    public void updateShow(AppUpdateApi.UpdateResult result) {
        // No dialog is built for an activity that is already going away.
        if (activity.isFinishing()) {
            return;
        }
        // A forced update can't be dismissed with back or an outside touch, which leaves only the
        // update button.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.update_new_version_title) + " " + result.getVersionNumber())
                .setMessage(result.getUpdateContent())
                .setCancelable(!result.isForceUpdate())
                .setPositiveButton(R.string.update_new_version_now, (dialog, which) -> download(result));
        if (!result.isForceUpdate()) {
            // Stores the version as ignored, which update then checks before showing it again.
            builder.setNegativeButton(R.string.update_new_version_later,
                    (dialog, which) -> AppSettings.getInstance().setAppIgnoredVersion(result.getVersionNumber()));
        }
        builder.show();
    }

    private void download(AppUpdateApi.UpdateResult result) {
        if (TextUtils.isEmpty(result.getDownloadUrl())) {
            ToastUtils2.showRes(R.string.pop_update_download_error);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getDownloadUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Downloads open in the browser, so nothing comes back to the screen. */
    @Override
    public ActivityResultListener getActivityResultListener() {
        return null;
    }
}
