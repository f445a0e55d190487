/*
 * Runs when the user confirms joining a server from the scan popup. It picks either a direct
 * boot-info fetch or a ConnectManager connection using the entity read from the code. Both
 * callbacks keep this listener to reach the activity and the server id.
 */
package com.lanmetix.base.activity;

import android.text.TextUtils;

import com.welnetia.network.entity.RaceOssResultEntity;
import com.lanmetix.base.http.LoganExtInfoUtil;
import com.lanmetix.base.view.custom.CustomRightBluePopup;

import unnamed.BootInfoManager;
import unnamed.ConnectManager;
import unnamed.LogUtil2;
import unnamed.NetworkUtils2;

public class ConfirmClickListener implements CustomRightBluePopup.OnConfirmClickListener {
    final ScanActivity activity;
    final String serverId;
    final boolean directConnect;
    final RaceOssResultEntity entity;

    public ConfirmClickListener(ScanActivity activity, String serverId, boolean directConnect, RaceOssResultEntity raceOssResultEntity) {
        this.activity = activity;
        this.serverId = serverId;
        this.directConnect = directConnect;
        entity = raceOssResultEntity;
    }

    @Override
    public void onConfirmClick() {

        // With an empty id only scanning resumes, because showConfirmPopup had stopped spotting.
        if (TextUtils.isEmpty(serverId)) {
            activity.mBinding.zxing.startSpotAndShowRect();
            return;
        }

        LoganExtInfoUtil.reportLoganInfo(serverId, directConnect);

        LogUtil2.info("ScanActivity---开始-------isVPNConnected()--- " + NetworkUtils2.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils2.isUsingProxy());

        // The callbacks of both connection paths hide this dialog when their result arrives.
        activity.showLoadingDialog("");

        if (directConnect) {

            BootInfoManager.getInstance().fetchBootInfo(activity.getApplicationContext(), serverId, new BootInfoCallback(this));

        } else {

            // The entity is null when the popup came from a type 4 code; only type 5 codes supply
            // one.
            ConnectManager.getInstance().connect(activity.getApplicationContext(), serverId, entity, true, new RacingCallback(this));

        }

    }

}
