/*
 * Handles the result of a server connection started through ConnectManager. It hides the loading
 * dialog and records the server id. It then either reports the error and resumes scanning, or
 * hands the boot info to ScanActivity.
 */
package com.lanmetix.base.activity;

import com.lanmetix.base.databinding.ActivityScanBinding;
import com.lanmetix.base.racing.models.BootInfo;

import java.util.List;

import unnamed.AppSettings;
import unnamed.ConnectCallback;
import unnamed.ConnectErrorInfo;
import unnamed.ErrorCodeBuilder;
import unnamed.LogUtil2;
import unnamed.LoganUploader;
import unnamed.NetworkUtils2;
import unnamed.RequestLogger;
import unnamed.ToastUtils2;

public class RacingCallback implements ConnectCallback {
    final ConfirmClickListener confirmListener;

    public RacingCallback(ConfirmClickListener cl) {
        confirmListener = cl;
    }

    @Override
    public void onResult(BootInfo info, List<ConnectErrorInfo> errors, String serverAppId, ErrorCodeBuilder.Error error) {
        confirmListener.activity.hideDialog();
        // These steps run before the error check, so the id is stored and tracked even when the
        // connection fails. false in record marks this non-direct path.
        AppSettings.getInstance().setLoganEnterpriseId(confirmListener.serverId);
        LoganUploader.getInstance().getConfig().setUserId(confirmListener.serverId);
        RequestLogger.getInstance().getTracker().record(confirmListener.serverId, false);
        LogUtil2.info("ScanActivity---结束racing()-------isVPNConnected()--- " + NetworkUtils2.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils2.isUsingProxy());
        // Only error decides the outcome. When it is null, info goes on unchecked, and enterServer
        // reads its config.
        if (error != null) {
            // The message is built for serverAppId and shown as a long toast. Scanning then
            // restarts, because the join popup had stopped spotting.
            ToastUtils2.showToastLong(error.getMessage(serverAppId));
            LogUtil2.error("ScanActivity----------racing()--- " + error.getCode());
            ((ActivityScanBinding) confirmListener.activity.mBinding).zxing.startSpotAndShowRect();
            return;
        }

        ScanActivity.dispatchConnect(confirmListener.activity, confirmListener.serverId, false, info);

    }
}
