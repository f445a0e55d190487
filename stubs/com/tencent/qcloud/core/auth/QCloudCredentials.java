// Stand-in for Tencent Cloud COS's QCloudCredentials (com.tencent.qcloud.core, part of cos-android, not served here).
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {

    String getSecretId();
}
