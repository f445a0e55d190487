/*
 * Fetches the nav config over raw TCP, trying each configured "host:port" in order until one
 * returns a config. Every attempt opens its own socket and sends one JSON line. It then reads one
 * reply line and parses it into NavConfigEntity. The socket is closed after each attempt whatever
 * the outcome. Any exception is logged and added to the error entity's OSS failures under a lock
 * on that entity. The first non-null config is returned, and null is returned when no address
 * gives one.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.race.base.RaceFailure;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets the nav config over TCP: on each nav server in turn, sends one line {"id":"&lt;id&gt;"}
 * and reads one line, the nav config JSON. The nav servers are the comma-separated "host:port"
 * entries under the "nav_tcp_hosts" setting.
 */
public class NavTcpConfigManager {
    private static final String TAG = "NetWork->NavTcpConfig";
    public static final String KEY_HOSTS = "nav_tcp_hosts";
    /**
     * Milliseconds; the same value bounds both the connect and each blocking read.
     */
    private static final int TIMEOUT = 10000;
    private static volatile NavTcpConfigManager instance;

    public static NavTcpConfigManager getInstance() {
        if (instance == null) {
            synchronized (NavTcpConfigManager.class) {
                if (instance == null) {
                    instance = new NavTcpConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * The first nav server's answer, or null when none answered; failures go to the OSS list.
     */
    public NavConfigEntity getNavConfig(String id, ConnectErrorEntity errorEntity) {
        for (String address : getHosts()) {
            // A fresh socket per address, closed by try-with-resources whether the attempt
            // succeeds or throws.
            try (Socket socket = new Socket()) {
                // Split on ":". An entry with no port throws ArrayIndexOutOfBoundsException, and a
                // non-numeric port throws NumberFormatException; both are caught below and
                // recorded like network errors.
                String[] parts = address.split(":");
                socket.connect(new InetSocketAddress(parts[0], Integer.parseInt(parts[1])), TIMEOUT);
                // Set after connect so that readLine waits at most TIMEOUT for data and does not
                // hang on a silent server.
                socket.setSoTimeout(TIMEOUT);
                OutputStream out = socket.getOutputStream();
                // The trailing newline ends the request line; for id "42" the bytes sent are
                // {"id":"42"} followed by "\n".
                out.write((new JSONObject().put("id", id) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                // Only the first line of the reply is read, so the whole config must arrive on one
                // line.
                NavConfigEntity entity = GsonUtils.fromJson(reader.readLine(), NavConfigEntity.class);
                // A reply that parses to null tries the next address without recording a failure.
                if (entity != null) {
                    return entity;
                }
            } catch (Exception e) {
                NetLog.i(TAG, "getNavConfig failed, address= " + address + ", e= " + e);
                synchronized (errorEntity) {
                    errorEntity.getOssFailure().add(new RaceFailure(TAG, e));
                }
            }
        }
        return null;
    }

    private List<String> getHosts() {
        List<String> hosts = new ArrayList<>();
        for (String host : SPUtils.getInstance().getString(KEY_HOSTS, "").split(",")) {
            if (!TextUtils.isEmpty(host.trim())) {
                hosts.add(host.trim());
            }
        }
        return hosts;
    }
}
