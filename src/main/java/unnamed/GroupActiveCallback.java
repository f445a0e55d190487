/*
 * Stores the group active configuration from a successful response in AppSettings; failures are
 * ignored.
 */
package unnamed;

import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.GroupActiveConfigurationApi;

public class GroupActiveCallback extends HttpCallback<HttpData<GroupActiveConfigurationApi.Result>> {
    public GroupActiveCallback(ConnectManager connectManager, TypeReference<HttpData<GroupActiveConfigurationApi.Result>> typeReference) {
        super(typeReference);
    }

    @Override
    public void onFail(Exception e) {
    }

    @Override
    public void onSucceed(HttpData<GroupActiveConfigurationApi.Result> data) {
        // A response with no body or no data payload leaves the stored configuration untouched.
        if (data != null && data.getData() != null) {
            GroupActiveConfigurationApi.Result groupActiveConfigs = data.getData();
            AppSettings.getInstance().setGroupActiveConfig(groupActiveConfigs);
        }
    }
}
