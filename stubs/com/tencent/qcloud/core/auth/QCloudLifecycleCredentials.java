// Stand-in for Tencent Cloud COS's QCloudLifecycleCredentials (com.tencent.qcloud.core, part of cos-android, not served here):
// credentials that expire.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {

    String getSecretKey();

    boolean isValid();
}
