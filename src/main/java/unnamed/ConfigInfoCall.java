/*
 * Asks one race node for its system config and returns it as a RaceHttpResultEntity. call()
 * rewrites the node's URL, signs the request through LatM and posts a JSON body. It then checks
 * the status, the body and the content before parsing. The reply's data field is decrypted through
 * LatM when it is a plain string that does not start with "{"; otherwise it is read as an object.
 * Every failure is logged and thrown as a RaceException made by buildError, and each returned
 * entity carries the normalized URL and the source NetRaceEntity.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.welnetia.network.entity.HttpDataEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.exception.RaceException;

import com.google.gson.reflect.TypeToken;

import java.io.InterruptedIOException;
import java.net.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ConfigInfoCall implements Callable<RaceHttpResultEntity> {

    /**
     * Source node; call() overwrites its URL with the normalized host URL before building the
     * request.
     */
    public final NetRaceEntity netRaceEntity;

    public ConfigInfoCall(NetRaceEntity netRaceEntity) {
        this.netRaceEntity = netRaceEntity;
    }

    @Override
    public RaceHttpResultEntity call() throws Exception {
        boolean needsEncrypt = MetricsFormatter.needsEncrypt(netRaceEntity.getNodeType());
        String hostUrl = MetricsFormatter.buildHostUrl(netRaceEntity.getUrl(), needsEncrypt);
        // The normalized URL is written back, so the request path below and the URL set on the
        // result both use it.
        netRaceEntity.setUrl(MetricsFormatter.normalizeUrl(hostUrl));
        String url = netRaceEntity.getUrl() + "/biz/system/v2/getSystemConfig";
        // 配置网络请求客户端
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // One 10000 ms limit applies to read, write and connect alike.
        final long TIMEOUT = 10000;
        builder.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builder.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        // 按配置不使用代理
        if (NetworkConfig.disableProxy) {
            builder.proxy(Proxy.NO_PROXY);
        }
        OkHttpClient client = builder.build();
        // 封装请求体和请求头
        final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        JSONObject postObject = new JSONObject();
        postObject.put("projectId", "");
        // The same millisecond value is both signed and sent in the timestamp header; ZTID reads
        // the clock again and may differ slightly.
        long timeMillis = System.currentTimeMillis();
        String signature =
                LatM.getInstance().isv(Utils.getApp(), "getSystemConfig", "system/v2/getSystemConfig", timeMillis);
        String ztid = MetricsFormatter.prefix() + System.currentTimeMillis();
        RequestBody body = okhttp3.RequestBody.create(String.valueOf(postObject), JSON);
        Request request = new Request.Builder()
                .addHeader("ZTID", ztid)
                .addHeader("timestamp", timeMillis + "")
                .addHeader("signature", signature)
                .url(url).post(body).build();
        Response response;
        try {
            // Timeouts also land here, because SocketTimeoutException is an
            // InterruptedIOException, so they are reported as a canceled call.
            response = client.newCall(request).execute();
        } catch (InterruptedIOException e) {
            throw buildError("10",
                    "ConfigInfoCall failed, call is canceled, url=" + " " + url);
        } catch (Exception e) {
            throw buildError(
                    "10",
                    "ConfigInfoCall failed, call is throw exception, url=" + " " + url + ", e=" + " "
                            + e);
        }

        if (!response.isSuccessful()) {
            // Closed before throwing, since the body is never read on this path.
            response.close();
            throw buildError("10", "ConfigInfoCall failed, request failed, response=" + " " + response);
        }

        if (response.body() == null) {
            throw buildError("10", "ConfigInfoCall failed, body is null, response=" + " " + response);
        }

        // string() reads the whole body and closes it, so the body can be read only once.
        String result = response.body().string();
        if (TextUtils.isEmpty(result)) {
            throw buildError("10", "ConfigInfoCall failed, body is empty, response=" + " " + response);
        }

        LogUtil2.d(
                "NetWork->ConfigInfoCall",
                "ConfigInfoCall success, url=" + " " + url + ", result=" + " " + result);
        String data = "data";
        try {
            JSONObject jsonObject = new JSONObject(result);
            String d = jsonObject.optString(data, "");
            // 加密的 data 是字符串，需先解密
            if (!TextUtils.isEmpty(d) && jsonObject.opt(data) instanceof String && !d.startsWith("{")) {
                HttpDataEntity<String> httpDataEntity = GsonUtils.fromJson(result, new TypeToken<HttpDataEntity<String>>() {
                }.getType());
                try {
                    String str = LatM.getInstance().dis(Utils.getApp(), httpDataEntity.getData());
                    // If Gson maps the decrypted payload to null, setUrl throws, and that is
                    // caught and reported as a decrypt failure.
                    RaceHttpResultEntity entity = GsonUtils.fromJson(str, RaceHttpResultEntity.class);
                    entity.setUrl(netRaceEntity.getUrl());
                    entity.setUrlEntity(netRaceEntity);
                    return entity;
                } catch (Exception e) {
                    throw buildError("11", "ConfigInfoCall response decrypt failed, url=" + " "
                            + url + ", e=" + e.getMessage());
                }
            } else {
                HttpDataEntity<RaceHttpResultEntity> httpDataEntity = GsonUtils.fromJson(result, new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {
                }.getType());
                // A missing data field gives null here; the resulting NullPointerException is
                // caught below and reported as a parse failure.
                RaceHttpResultEntity entity = (RaceHttpResultEntity) httpDataEntity.getData();
                entity.setUrl(netRaceEntity.getUrl());
                entity.setUrlEntity(netRaceEntity);
                return entity;
            }
        } catch (Exception e) {
            throw buildError("11", "ConfigInfoCall response parsed failed, url=" + " " + url
                    + ", e=" + e.getMessage());
        }
    }

    /**
     * Logs the message and returns the exception instead of throwing it, so callers write throw
     * buildError(...); only errorMsg goes into the exception.
     */
    public final RaceException buildError(String errorCode, String errorMsg) {
        RaceException e = new RaceException(errorMsg);
        LogUtil2.i("NetWork->ConfigInfoCall", e.getMessage());
        return e;
    }
}
