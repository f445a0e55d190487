/*
 * Probes one network node by posting a signed request to its system-config endpoint and parsing
 * the reply into a RaceHttpResultEntity, as one competitor in a BaseRaceTask race. execute
 * normalizes and rewrites the node URL, sends the request with OkHttp, and turns every failure
 * into an exception from updateConnectError. It uses code "10" for transport and HTTP failures and
 * "11" for parse and decrypt failures. The Call is kept in a field so that cancel can abort the
 * blocking request, and each result carries the node URL and the node entity itself.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.HttpDataEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;

import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;
import com.google.gson.reflect.TypeToken;

import java.io.InterruptedIOException;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpRaceTask extends BaseRaceTask<RaceHttpResultEntity> {
    public final String taskTag;
    public final NetRaceEntity nodeEntity;
    /**
     * Assigned in execute just before the blocking call; cancel does nothing while it is still
     * null.
     */
    public Call call;

    public HttpRaceTask(String taskTag, NetRaceEntity nodeEntity, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.taskTag = taskTag;
        this.nodeEntity = nodeEntity;
    }

    @Override
    public String getTag() {
        return nodeEntity.getUrl();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public RaceHttpResultEntity execute() throws Exception {
        boolean isHttps = MetricsFormatter.needsEncrypt(nodeEntity.getNodeType());
        String url = MetricsFormatter.buildHostUrl(nodeEntity.getUrl(), isHttps);
        // The normalized URL is written back into nodeEntity, so later getTag calls and the result
        // URL see the rewritten form.
        nodeEntity.setUrl(MetricsFormatter.normalizeUrl(url));
        url = nodeEntity.getUrl() + "/biz/system/v2/getSystemConfig";

        // Each execution builds its own client with 10-second read, write and connect timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                .connectTimeout(10000L, TimeUnit.MILLISECONDS);
        if (NetworkConfig.disableProxy) {
            builder.proxy(Proxy.NO_PROXY);
        }

        OkHttpClient client = builder.build();

        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        JSONObject object = new JSONObject();
        object.put("projectId", "");
        long timestamp = System.currentTimeMillis();
        // The signature is computed from fixed method and path names plus the same timestamp sent
        // in the header, so both come from this one clock reading.
        String signature = LatM.getInstance().isv(Utils.getApp(),"getSystemConfig","system/v2/getSystemConfig",timestamp);

        RequestBody requestBody = RequestBody.create(String.valueOf(object), mediaType);
        Request request = new Request.Builder()
                .addHeader("ZTID", nodeEntity.getTraceId())
                .addHeader("timestamp", "" + timestamp)
                .addHeader("signature", signature)
                .url(url)
                .post(requestBody)
                .build();
        Response response;
        try {
            // The call is stored before execute so that a cancel from another thread can reach it.
            call = client.newCall(request);
            response = call.execute();
        } catch (InterruptedIOException e) {
            throw updateConnectError("10", "HttpRace failed, call is canceled, url= " + url, false);
        } catch (Exception e) {
            if (e.getMessage() != null &&
                    (e.getMessage().contains("cancel") ||
                            e.getMessage().contains("Canceled") ||
                            e.getMessage().contains("Socket closed") ||
                            e.getMessage().contains("stream was reset"))) {
                throw updateConnectError("10", "HttpRace failed, call is canceled, url= " + url, false);
            } else {
                throw updateConnectError("10", "HttpRace failed, call is throw exception, url= " + url + "" + e);
            }
        }
        // A non-2xx response is closed before failing, so its connection is released.
        if (!response.isSuccessful()) {
            response.close();
            throw updateConnectError("10", "HttpRace failed, request failed, response= " + response);
        }
        if (response.body() == null) {
            throw updateConnectError("10", "HttpRace failed, body is null, response= " + response);
        }
        // string() reads the whole body and closes it, so it can be called only once.
        String result = response.body().string();
        if (TextUtils.isEmpty(result)) {
            throw updateConnectError("10", "HttpRace failed, body is empty, response= " + response);
        }
        try {
            JSONObject json = new JSONObject(result);
            String data = json.optString("data", "");
            // data 为加密字符串时需要先解密
            if (!TextUtils.isEmpty(data) && json.opt("data") instanceof String && !data.startsWith("{")) {
                HttpDataEntity<String> entity = GsonUtils.fromJson(result, new TypeToken<HttpDataEntity<String>>() {
                }.getType());
                try {
                    // The encrypted data is decrypted by LatM.dis and then parsed as the result
                    // entity; a failure here is reported with code "11".
                    RaceHttpResultEntity resultEntity = GsonUtils.fromJson(LatM.getInstance().dis(Utils.getApp(), entity.getData()), RaceHttpResultEntity.class);
                    resultEntity.setUrl(nodeEntity.getUrl());
                    // 保存传递原数据
                    resultEntity.setUrlEntity(nodeEntity);
                    NetLog.d(TAG, "HttpRace success, url= " + url + ", result= " + result);
                    return resultEntity;
                } catch (Exception e) {
                    // 解析失败
                    throw updateConnectError("11", "HttpRace response decrypt failed, url= " + url + "" + e.getMessage());
                }
            } else {
                // 有些接口data的对象不是加密的
                HttpDataEntity<RaceHttpResultEntity> entity = GsonUtils.fromJson(result, new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {
                }.getType());
                // A missing data field leaves resultEntity null, and the exception that follows is
                // reported as a parse failure with code "11".
                RaceHttpResultEntity resultEntity = entity.getData();
                resultEntity.setUrl(nodeEntity.getUrl());
                // 保存传递原数据
                resultEntity.setUrlEntity(nodeEntity);
                NetLog.d(TAG, "HttpRace success, url= " + url + ", result= " + result);
                return resultEntity;
            }
        } catch (Exception e) {
            // 解析失败
            throw updateConnectError("11", "HttpRace response parsed failed, url= " + url + "" + e.getMessage());
        }
    }

    @Override
    public void cancel() {
        // Cancelling is skipped before the call exists and once it is already cancelled.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // Returns the HTTP failure list kept by connectError.
        return connectError.getHttpFailure();
    }
}
