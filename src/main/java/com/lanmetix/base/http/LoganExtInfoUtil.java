/*
 * Attaches a license id and a direct-connect flag to the log uploader's config as extra info. The
 * values are either read from app settings or passed in by the caller.
 */
package com.lanmetix.base.http;

import android.text.TextUtils;

import unnamed.AppSettings;
import unnamed.LoganUploader;

public class LoganExtInfoUtil {
  private static final String TAG = "\u300eIM-OSS\u300f";

  public static void uploadLoganInfo() {
    try {
      LoganExtInfo info = new LoganExtInfo();
      info.setLicenseId(AppSettings.getInstance().getEnterpriseId());
      // When no enterprise id is stored, a fixed placeholder label is used and the direct-connect
      // flag stays at its default of false. Any exception in this method is silently ignored.
      if (TextUtils.isEmpty(info.getLicenseId())) {
        info.setLicenseId("未知企业号/IP/域名");
      } else {
        info.setDirectConnect(AppSettings.getInstance().isDirectConnect());
      }
      LoganUploader.getInstance().getConfig().setExtInfo(info);
    } catch (Exception e) {
    }
  }

  /**
   * Unlike uploadLoganInfo, this method lets exceptions reach the caller.
   */
  public static void reportLoganInfo(String licenseId, boolean isDirectConnect) {
    LoganExtInfo info = new LoganExtInfo();
    info.setLicenseId(licenseId);
    info.setDirectConnect(isDirectConnect);
    LoganUploader.getInstance().getConfig().setExtInfo(info);
  }

  public static class LoganExtInfo {
    private String licenseId;
    private boolean isDirectConnect;

    public String getLicenseId() {
      return licenseId;
    }

    public void setLicenseId(String licenseId) {
      this.licenseId = licenseId;
    }

    public void setDirectConnect(boolean directConnect) {
      isDirectConnect = directConnect;
    }

    @Override
    public String toString() {
      return "LoganExtInfo{" +
          "licenseId='" + licenseId + '\'' +
          ", isDirectConnect=" + isDirectConnect +
          '}';
    }
  }
}
