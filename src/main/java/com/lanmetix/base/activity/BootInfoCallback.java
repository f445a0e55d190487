/*
 * Second half of the direct-connect path that ConfirmClickListener starts. It reads the activity
 * and server id from that listener. When the boot info carries both a config and a TCP address, it
 * hands the boot info to ScanActivity to switch servers.
 */
package com.lanmetix.base.activity;

import android.text.TextUtils;

import com.lanmetix.base.R;
import com.lanmetix.base.racing.models.BootInfo;

import unnamed.AppSettings;
import unnamed.BootInfoListener;
import unnamed.LogUtil2;
import unnamed.LoganUploader;
import unnamed.NetworkUtils2;
import unnamed.RequestLogger;
import unnamed.ToastUtils2;

/**
 * Handles the direct-connect boot info result. It always hides loading and records the enterprise
 * id first, then rejects a missing config or TCP address with a toast and scans again.
 */
public class BootInfoCallback implements BootInfoListener {
    final ConfirmClickListener confirmListener;

    public BootInfoCallback(ConfirmClickListener confirmClickListener) {
        confirmListener = confirmClickListener;
    }

    @Override
    public void onBootInfo(BootInfo bootInfo) {

        // ConfirmClickListener showed this dialog before starting the fetch, so it is hidden here
        // on the rejected outcomes as well.
        confirmListener.activity.hideDialog();

        // The id goes to the logging and request-tracking settings before the checks, so it is
        // kept even when the boot info is rejected. The true passed to record marks the direct
        // path; RacingCallback passes false.
        AppSettings.getInstance().setLoganEnterpriseId(confirmListener.serverId);
        LoganUploader.getInstance().getConfig().setUserId(confirmListener.serverId);
        RequestLogger.getInstance().getTracker().record(confirmListener.serverId, true);
        LogUtil2.info("ScanActivity---结束getBootInfo()-------isVPNConnected()--- " + NetworkUtils2.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils2.isUsingProxy());
        if (bootInfo.getConfigInfo() == null) {
            ToastUtils2.showToast(R.string.boot_get_config_error);
            LogUtil2.info("ScanActivity----------getConfig()--- " + "info.getConfigInfo() = null");
            // Scanning must be restarted here, because showConfirmPopup stopped spotting before
            // the join dialog appeared. Without this call the camera stays idle after a failed
            // join.
            confirmListener.activity.mBinding.zxing.startSpotAndShowRect();
            return;
        }
        if (TextUtils.isEmpty(bootInfo.getTcpAddress())) {
            ToastUtils2.showToast(R.string.boot_im_connect_error);
            LogUtil2.info("ScanActivity----------getConfig()--- " + "info.getTcpAddress() = null");
            confirmListener.activity.mBinding.zxing.startSpotAndShowRect();
            return;
        }
        // enterServer reads getConfigInfo() without a check, so the null check above is what keeps
        // it from failing on this path.
        ScanActivity.dispatchConnect(confirmListener.activity, confirmListener.serverId, true, bootInfo);

    }
}
