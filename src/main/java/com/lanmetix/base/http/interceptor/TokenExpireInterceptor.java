/*
 * OkHttp interceptor that detects an expired login token, refreshes it, and retries the request
 * once with the new token. intercept buffers the response body, then works while holding the
 * shared TokenRefreshLock.LOCK. It first retries with the stored token if the request carried a
 * different one. Otherwise it checks isTokenExpired and calls refreshToken. refreshToken calls
 * RefreshTokenApi synchronously, saves any new token into the stored LoginModel and notifies the
 * refresh listener. If refresh fails for a non-network reason, the session-expired handler runs.
 * Every path that does not retry returns a response rebuilt from the buffered body.
 */
package com.lanmetix.base.http.interceptor;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.RefreshTokenApi;
import com.lanmetix.base.http.model.LoginModel;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.ApiClientHolder;
import unnamed.ApiRequestTask;
import unnamed.AppCallbacks;
import unnamed.AppSettings;
import unnamed.HttpRequests;
import unnamed.LogUtil2;
import unnamed.RequestManager;
import unnamed.ResponseType;
import unnamed.ServerClock;
import unnamed.TokenRefreshLock;

/**
 * token失效刷新的拦截器
 */
public class TokenExpireInterceptor implements Interceptor {

    /**
     * Compared with both the HTTP status and the code field of the response JSON.
     */
    public static final int CODE_TOKEN_EXPIRATION = 40035;

    private Object lock = new Object();
    /**
     * Marker that refreshToken returns for network-type failures. It is kept distinct from the
     * empty string used for other failures, so intercept can skip the logout path.
     */
    private static final String TOKEN_FRESH_NET_ERROR = "token_fresh_net_error";

    /**
     * 刷新token
     */
    public final synchronized String refreshToken(LoginModel loginModel) {
        HttpData<String> data;
        try {
            // Runs the refresh request synchronously on the current thread, bound to the
            // application lifecycle, using the token and user UID from the stored login model.
            data = ((ApiRequestTask) RequestManager.request(ApplicationLifecycle.getInstance())
                    .api(new RefreshTokenApi().setToken(loginModel.getToken()).setUserUid(loginModel.getUserUID())))
                    .execute(new ResponseType<HttpData<String>>() {
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.i(TAG, "intercept: 刷新token错误, 错误信息= " + e.toString());
            // Cancel, server, network and timeout exceptions map to the network-error marker. Any
            // other exception yields "", which intercept treats as a failed refresh.
            if (e instanceof CancelException
                    || e instanceof ServerException
                    || e instanceof NetworkException
                    || e instanceof TimeoutException) {
                return TOKEN_FRESH_NET_ERROR;
            } else {
                return "";
            }
        }
        if (data == null) {
            LogUtil2.i(TAG, "intercept: 刷新token错误, data为空");
            return "";
        }
        // 同步服务器的时间到本地
        ServerClock.syncServerTime(Utils.getApp().getApplicationContext(), data.getResponseDate());
        LogUtil2.i(TAG, "intercept: 刷新token，服务器响应信息: code= " + data.getCode() + ", data= " + data.getData());
        String newToken = "";
        // Only business code 10000 counts as success; any other code leaves newToken empty.
        if (data.getCode() == 10000) {
            newToken = data.getData();
        }
        if (!TextUtils.isEmpty(newToken)) {
            // Updates the passed model in place and persists it, so the saved login info holds the
            // new token.
            loginModel.setToken(newToken);
            AppSettings.getInstance().saveLoginModel(loginModel);
        }
        if (AppCallbacks.getInstance().getTokenRefreshListener() != null && !TextUtils.isEmpty(newToken)) {
            AppCallbacks.getInstance().getTokenRefreshListener().onTokenRefreshed(newToken);
        }
        // Returns the new token, "" on failure, or the network-error marker.
        return newToken;
    }

    /**
     * 判断token是否已经失效
     *
     * @param responseCode 返回的响应码
     * @param responseData 返回的响应内容
     */
    public final boolean isTokenExpired(int responseCode, String responseData) {
        try {
            // Expired if either the HTTP status or the JSON code equals 40035. Any exception
            // during parsing or access is caught and yields false.
            HttpData httpData = GsonUtils.fromJson(responseData, HttpData.class);
            //如果返回码是特定值表示token过期
            return (responseCode == CODE_TOKEN_EXPIRATION || httpData.getCode() == CODE_TOKEN_EXPIRATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // The stream can be read only once, so every non-retry return wraps this text in a new
        // body.
        Response response = chain.proceed(request);
        int responseCode = response.code();

        // 读取响应内容，之后重新构建响应体返回
        String responseData = response.body().string();

        // Checks and refreshes run one at a time under the shared lock. Once a refresh has saved a
        // new token, a waiting request that still carries the old header takes the retry branch
        // instead of refreshing again.
        synchronized (TokenRefreshLock.LOCK) {
            LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
            if (loginInfo == null) {
                return response.newBuilder().body(ResponseBody.create(responseData, null)).code(responseCode).build();
            }
            String tokenString = request.header("token");
            String storageTokenString = loginInfo.getToken();
            // Retries when both tokens are non-empty and differ. For example, header "A" with
            // stored "B" resends the request with "B". That response is returned directly, without
            // an expiry check.
            if (!TextUtils.isEmpty(tokenString) && !TextUtils.isEmpty(storageTokenString) && !tokenString.equals(storageTokenString)) {
                LogUtil2.i(TAG, "intercept: token不一致，重试请求, request= " + request.url());
                //校验本地token和请求的token是否是一致的, 不一致 就重试一次（使用最新的token),
                Request newRequest = chain.request().newBuilder()
                        .removeHeader("token")
                        .addHeader("token", storageTokenString)
                        .build();
                return chain.proceed(newRequest);
            }
            //token失效
            if (isTokenExpired(responseCode, responseData)) {
                LogUtil2.i(TAG, "intercept: token失效，准备刷新token, request= " + request.url());
                // If the API client has not been set up yet, HttpRequests is initialised with the
                // app context (or the top activity when there is none) and the boot-info server
                // URL. This happens before refreshToken sends its request.
                if (ApiClientHolder.getInstance() == null) {
                    ContextWrapper contextWrapper = Utils.getApp();
                    Context context = (contextWrapper == null) ? com.blankj.utilcode.util.ActivityUtils.getTopActivity() : contextWrapper;
                    String serverUrl = AppSettings.getInstance().getBootInfo().getConfigInfo().getUrl();
                    HttpRequests.init(context, serverUrl);
                }
                String newToken = refreshToken(loginInfo);

                // 刷新token因网络原因失败
                if (TOKEN_FRESH_NET_ERROR.equals(newToken)) {
                    // After a network-type failure, the original response is returned as it is,
                    // with no retry and no logout.
                    LogUtil2.i(TAG, "intercept: 刷新token失败，网络原因导致，不做处理");
                } else if (!TextUtils.isEmpty(newToken)) {
                    //新的token刷新成功
                    //  重试一次（使用新的token请求）
                    LogUtil2.i(TAG, "intercept: 刷新token成功，重试请求");
                    Request newRequest = chain.request().newBuilder()
                            .removeHeader("token")
                            .addHeader("token", newToken)
                            .build();

                    // The client's shared token header is replaced as well, so requests built
                    // later carry the new token.
                    ApiClientHolder.getInstance().removeHeader("token");
                    ApiClientHolder.getInstance().addHeader("token", newToken);
                    return chain.proceed(newRequest);
                } else {
                    // 刷新token失败
                    LogUtil2.i(TAG, "intercept: 刷新token失败，退出到登录页面");
                    // An empty result means refresh failed for a non-network reason. The original
                    // response is still returned after the handler runs.
                    AppCallbacks.getInstance().getSessionExpiredHandler().onSessionExpired(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
                }
            }
        }
        return response.newBuilder().body(ResponseBody.create(responseData, null)).code(responseCode).build();
    }

    private static final String TAG = "\u300eIM-BUSINESS\u300f";
}
