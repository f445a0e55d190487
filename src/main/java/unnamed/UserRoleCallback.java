/*
 * Saves the user's role authority from a successful response and posts empty-valued events on
 * EventBus channels; failures go to CrashReporter.
 */
package unnamed;

import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.UserRoleAuthorityApi;

public class UserRoleCallback extends HttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>> {

    public UserRoleCallback(ConnectManager connectManager, TypeReference<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>> typeReference) {
       super(typeReference);
    }

    @Override
    public void onFail(Exception e) {
        e.getMessage();
        CrashReporter.report(e);
    }

    @Override
    public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> data) {
        // Only a response with a data payload is stored; the "updateChatUpFile" and "showTeam"
        // events fire on each such response.
        if (data != null && data.getData() != null) {
            AppSettings.getInstance().saveRoleAuthority(data.getData());
            EventBus.get().with("updateChatUpFile").setValue("");
            EventBus.get().with("showTeam").setValue("");
            // showFileHelper fires only when fileAssistantEnabled differs from the last applied
            // value, which is then recorded. Repeated responses with the same setting therefore
            // post it once.
            if (FeatureFlags.appliedShowFileHelper == FeatureFlags.fileAssistantEnabled) {
                return;
            }
            FeatureFlags.appliedShowFileHelper = FeatureFlags.fileAssistantEnabled;
            EventBus.get().with("showFileHelper").setValue("");
        }
    }
}
