/*
 * Resolves one server address into a BootInfo in two steps: a system-config request through
 * ConfigInfoCall, then a TCP race over the IM address that the config names. getConfig is the
 * asynchronous entry: it runs fetch on the IO pool and posts the result to the listener. fetch can
 * also be called directly on a worker thread. One shared instance is built lazily.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.lanmetix.base.racing.models.BootInfo;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;

import java.util.Collections;
import java.util.List;


/**
 * Boot step for a server given by IP or domain: gets the system config from it, and keeps the IM
 * node that the config names when that accepts a connection.
 */
public class ConfigFetcher {
    private static final String TAG = "NetWork->ConfigFetcher";
    /**
     * volatile, so the unlocked first check in getInstance sees only a fully built instance.
     */
    private static volatile ConfigFetcher instance;

    public static ConfigFetcher getInstance() {
        if (instance == null) {
            synchronized (ConfigFetcher.class) {
                if (instance == null) {
                    instance = new ConfigFetcher();
                }
            }
        }
        return instance;
    }

    /**
     * Works on the IO pool and answers on the main thread, always with a BootInfo: without config
     * info when the config request failed, without TCP address when no IM node was reachable.
     */
    public void getConfig(Context context, String address, String port, final ConnectListener listener) {
        final String hostPort = TextUtils.isEmpty(port) ? address.trim() : address.trim() + ":" + port;
        ThreadUtils.getIoPool().execute(() -> {
            BootInfo bootInfo = fetch(hostPort);
            ThreadUtils.runOnUiThread(() -> listener.onBootInfo(bootInfo));
        });
    }

    public BootInfo fetch(String hostPort) {
        BootInfo bootInfo = new BootInfo();
        NetRaceEntity entity = new NetRaceEntity(hostPort, isIp(hostPort) ? NetRaceEntity.NodeType.IP : NetRaceEntity.NodeType.DNS);
        RaceHttpResultEntity config;
        try {
            config = new ConfigInfoCall(entity).call();
        } catch (Exception e) {
            NetLog.i(TAG, "getSystemConfig failed, address= " + hostPort + ", e= " + e);
            // A failed config request ends here with an empty BootInfo: no config info, no TCP
            // address and no TCP list.
            return bootInfo;
        }
        bootInfo.setConfigInfo(config);
        // A server given directly names its IM node in its system config.
        List<String> tcpList = Collections.singletonList(config.getTcpAddress());
        ConnectErrorEntity errorEntity = new ConnectErrorEntity();
        RaceTcpResultEntity tcpResult = TcpRacer.race(tcpList, errorEntity);
        if (tcpResult != null) {
            bootInfo.setTcpAddress(tcpResult.getUrl());
            bootInfo.setTcpList(tcpResult.getUrlList());
        } else {
            bootInfo.setTcpList(tcpList);
            NetLog.i(TAG, "no tcp node reachable, " + errorEntity);
        }
        return bootInfo;
    }

    private static boolean isIp(String hostPort) {
        String host = hostPort.replaceFirst("^https?://", "");
        int end = host.indexOf(':');
        if (end < 0) {
            end = host.indexOf('/');
        }
        if (end >= 0) {
            host = host.substring(0, end);
        }
        return host.matches("\\d{1,3}(\\.\\d{1,3}){3}");
    }
}
