/*
 * Resolves a domain's IPv6 (AAAA) addresses through a signed HTTP resolve endpoint, as one task in
 * the BaseRaceTask framework. execute builds the signed query URL and sends it either through a
 * fresh OkHttp client or through NettyHttpClient, chosen by useNetty. Both paths apply the same
 * checks: a 2xx status, a non-empty body, and a JSON string array with at least one entry. Every
 * failure is thrown as the value returned by updateConnectError, and cancellation-like errors pass
 * an extra false argument. cancel reaches the in-flight request through the call, nettyClient and
 * cancelled fields that execution sets.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.welnetia.network.entity.ConnectErrorEntity;

import com.welnetia.network.netty.CustomHttpResponse;
import com.welnetia.network.netty.NettyHttpClient;
import com.welnetia.network.netty.RequestCancelledException;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;

import java.io.InterruptedIOException;
import java.net.URI;
import java.nio.channels.ClosedChannelException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RaceDnsTask extends BaseRaceTask<String[]> {

    /**
     * Identity and credentials used to sign and build the resolve URL; secret only enters the
     * signature, never the URL itself.
     */
    public final String uid;
    public final String accessKey;
    public final String secret;
    public final String baseUrl;
    public final String domain;
    /**
     * Picks the transport in execute and also which branch cancel takes.
     */
    public final boolean useNetty;

    public RaceDnsTask(String uid, String accessKey, String secret, String baseUrl, String domain, boolean useNetty, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.uid = uid;
        this.accessKey = accessKey;
        this.secret = secret;
        this.baseUrl = baseUrl;
        this.domain = domain;
        this.useNetty = useNetty;
    }

    /**
     * Assigned by requestWithOkHttp just before the blocking execute so cancel can abort it; while
     * it is null, cancel does nothing on the OkHttp path.
     */
    public Call call;
    public NettyHttpClient nettyClient;
    /**
     * Handed to each NettyHttpClient at construction and set by cancel, so a cancel that comes
     * before the client exists is still carried into the client created afterwards.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    @Override
    public String[] execute() throws Exception {
        // Seconds since the epoch; the same value feeds the signature and the ts parameter, so the
        // two always match.
        long timeStamp = System.currentTimeMillis() / 1000;
        // Signature input is uid, secret, timestamp, domain, accessKey concatenated in that order,
        // e.g. uid u1, secret s, ts 100, domain a.com, ak k gives "u1s100a.comk".
        String checkSum = uid + secret + timeStamp + domain + accessKey;
        String sign = ListJoiner.hash(checkSum);
        // Values are inserted verbatim with String.format; type=AAAA and short=1 are fixed for
        // every request.
        String resolveUrl = String.format("%s/resolve?name=%s&type=AAAA&uid=%s&ak=%s&key=%s&ts=%s&short=1", baseUrl, domain, uid, accessKey, sign, timeStamp);
        if (useNetty) {
            return requestWithNetty(resolveUrl);
        } else {
            return requestWithOkHttp(resolveUrl);
        }
    }

    public final String[] requestWithOkHttp(String url) throws Exception {
        // A new client is built per request with 15-second read and connect timeouts; nothing is
        // shared between tasks.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(15000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();

        Response response;
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
            call = client.newCall(request);
            response = call.execute();
        } catch (InterruptedIOException ignore) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so read or connect
            // timeouts land here too and are reported as cancellations, not ordinary failures.
            throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
        } catch (Exception e) {
            // Other exceptions are classified by message text: containing "cancel", "Canceled",
            // "Socket closed" or "stream was reset" counts as a cancellation; a null message or
            // any other text is an ordinary failure that includes the exception.
            if (e.getMessage() != null && (
                    e.getMessage().contains("cancel") ||
                            e.getMessage().contains("Canceled") ||
                            e.getMessage().contains("Socket closed") ||
                            e.getMessage().contains("stream was reset"))) {
                throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
            } else {
                throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
            }
        }
        // The body of a non-2xx response is never read, so the response is closed here before
        // throwing.
        if (!response.isSuccessful()) {
            response.close();
            throw updateConnectError("00", "RaceDNSTask failed, request failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }
        if (response.body() == null) {
            throw updateConnectError("00", "RaceDNSTask failed, body is null, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }
        // string() reads the whole body and closes it, so the later paths need no separate close.
        String responseStr = response.body().string();
        if (TextUtils.isEmpty(responseStr)) {
            throw updateConnectError("00", "RaceDNSTask failed, body is empty, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }
        // Expected body is a JSON array of strings such as ["2001:db8::1"]; null, an empty array
        // or malformed JSON all end as a decode failure.
        try {
            String[] result = GsonUtils.fromJson(responseStr, String[].class);
            if (result == null || result.length <= 0) {
                throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response + ", result= " + Arrays.toString(result));
            } else {
                return result;
            }
        } catch (Exception e) {
            // The exception thrown for an empty result inside the try is also caught here and
            // passed through updateConnectError a second time, with the first one in the message.
            throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e + ", response= " + response + ", responseStr= " + responseStr);
        }
    }

    public final String[] requestWithNetty(String url) throws Exception {
        int statusCode;
        String statusMessage, body;
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            String scheme = uri.getScheme();
            int port = uri.getPort() > 0 ? uri.getPort() : ("https".equals(scheme) ? 443 : 80);

            // Raw path and raw query keep already-encoded characters unchanged in the request
            // line.
            String path = uri.getRawPath();
            if (uri.getRawQuery() != null) {
                path += "?" + uri.getRawQuery();
            }

            // The shared cancelled flag is passed in so the client and cancel see the same state.
            nettyClient = new NettyHttpClient(15000, 15000, 15000, cancelled);
            nettyClient.setUseSsl("https".equals(scheme));
            CustomHttpResponse response = nettyClient.sendGetRequest(host, port, path);
            statusCode = response.getStatusCode();
            statusMessage = response.getStatusMessage();
            body = response.getContent();
        } catch (RequestCancelledException ignore) {
            throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
        } catch (ClosedChannelException | InterruptedException | RejectedExecutionException ignore) {
            // Closed channels, interruption and rejected executor tasks are all classed as
            // cancellation, reported with the false flag.
            throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
        } catch (IllegalStateException e) {
            // An IllegalStateException counts as cancellation only when its message mentions the
            // executor refusing a task; otherwise it is an ordinary failure.
            if (e.getMessage() != null && e.getMessage().contains("executor not accepting a task")) {
                throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
            }
            throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
        } catch (Exception e) {
            // Any remaining exception is a cancellation only if its message contains lowercase
            // "cancel".
            if (e.getMessage() != null && e.getMessage().contains("cancel") && e.getMessage().contains("cancel")) {
                throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
            } else {
                throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
            }
        }
        // Only statuses 200 through 299 pass, e.g. 299 passes while 199 and 300 fail, with the
        // body and status message in the report.
        if (statusCode < 200 || statusCode >= 300) {
            throw updateConnectError("00", "RaceDNSTask failed, request failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + body + ", statusMessage= " + statusMessage);
        }
        if (TextUtils.isEmpty(body)) {
            throw updateConnectError("00", "RaceDNSTask failed, body is null or empty, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + body);
        }
        try {
            // Same decoding rules as the OkHttp path; an empty-array failure thrown inside the try
            // is caught below and reported again as a decode failure.
            String[] result = GsonUtils.fromJson(body, String[].class);
            if (result == null || result.length <= 0) {
                throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + body + ", result= " + Arrays.toString(result));
            } else {
                return result;
            }
        } catch (Exception e) {
            throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e + ", response= " + body);
        }
    }

    @Override
    public void cancel() {
        // The flag is set before the client check so a cancel issued before nettyClient is
        // assigned still takes effect once the client is built.
        if (useNetty) {
            cancelled.set(true);
            if (nettyClient != null) {
                nettyClient.cancel();
            }
        } else {
            // Calls that are already cancelled are skipped; before call is assigned this branch
            // does nothing.
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // Failures are read from the ConnectErrorEntity passed to the constructor.
        return connectError.getOssFailure();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getTag() {
        // Combines transport and base URL, e.g. useNetty true with baseUrl "dns1" gives
        // "netty-dns1".
        return (useNetty ? "netty" : "http") + "-" + baseUrl;
    }
}
