/*
 * Adapts fixed STS credentials to the COS SDK's lifecycle credential provider. fetchNewCredentials
 * wraps the same credentials as session credentials each time the SDK asks for them.
 */
package unnamed;

import com.lanmetix.base.http.api.StsTokenApi;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

/**
 * Gives COS the STS keys fetched by StsTokenApi. They are not fetched again: CosFileUploader asks
 * for a new token, and builds a new provider, for every upload.
 */
public class StsCredentialProvider extends BasicLifecycleCredentialProvider {

    public final StsTokenApi.STSTokenResult.CredentialsBean credentials;

    public StsCredentialProvider(StsTokenApi.STSTokenResult.CredentialsBean credentials) {
        this.credentials = credentials;
    }

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        if (credentials == null) {
            throw new QCloudClientException("No STS credentials");
        }
        // Validity starts at the current time in epoch seconds and ends at the bean's expired time
        // as given. A null bean is reported as a QCloudClientException before any getter is
        // called.
        return new SessionQCloudCredentials(credentials.getAccessKeyId(), credentials.getAccessKeySecret(),
                credentials.getSecurityToken(), System.currentTimeMillis() / 1000, credentials.getExpiredTime());
    }
}
