// Stand-in for Tencent Cloud COS's QCloudCredentialProvider (com.tencent.qcloud.core, part of cos-android, not served here).
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {

    QCloudCredentials getCredentials() throws QCloudClientException;

    void refresh() throws QCloudClientException;
}
