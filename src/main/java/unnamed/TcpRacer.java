/*
 * Collects the TCP nodes from an OSS race result, orders them by their sort value, and hands their
 * addresses to BaseRaceTask.race, which runs one TcpRaceCall per address. Each failing call is
 * recorded in the shared ConnectErrorEntity under a lock, because calls report concurrently. When
 * there is a winner, its address is moved to the front of the returned address list.
 */
package unnamed;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Races a TCP connect to every IM node ("host:port") of the OSS info; the first to connect wins.
 * The result lists all nodes, winner first.
 */
public class TcpRacer {
    private static final String TAG = "NetWork->TcpRacer";
    private final String id;
    private final RaceOssResultEntity ossResult;
    private final ConnectErrorEntity errorEntity;

    public TcpRacer(String id, RaceOssResultEntity ossResult, ConnectErrorEntity errorEntity) {
        this.id = id;
        this.ossResult = ossResult;
        this.errorEntity = errorEntity;
    }

    public RaceTcpResultEntity race() {
        List<RaceOssResultEntity.NodeInfo> nodes = new ArrayList<>();
        RaceOssResultEntity.NodeGroup tcp = ossResult.getEndpoints() == null ? null : ossResult.getEndpoints().getTcp();
        if (tcp != null && tcp.getIpList() != null) {
            nodes.addAll(tcp.getIpList());
        }
        if (tcp != null && tcp.getDnsList() != null) {
            nodes.addAll(tcp.getDnsList());
        }
        // IP and DNS entries are merged before sorting, so the sort value alone decides the order.
        // List.sort is stable, so entries with equal values keep IP entries ahead of DNS ones.
        nodes.sort(Comparator.comparingInt(RaceOssResultEntity.NodeInfo::getSort));
        List<String> urls = new ArrayList<>();
        for (RaceOssResultEntity.NodeInfo node : nodes) {
            urls.add(node.getIp());
        }
        NetLog.d(TAG, "race, id= " + id + ", nodes= " + urls);
        return race(urls, errorEntity);
    }

    /**
     * Failures are recorded with stage code "20" in errorEntity.
     */
    public static RaceTcpResultEntity race(List<String> urls, ConnectErrorEntity errorEntity) {
        List<TcpRaceCall> calls = new ArrayList<>();
        for (String url : urls) {
            calls.add(new TcpRaceCall(url));
        }
        RaceTcpResultEntity result = BaseRaceTask.race(calls, e -> {
            synchronized (errorEntity) {
                errorEntity.getErrorCodeBuilder().setCode("20");
                errorEntity.getTcpFailure().add(new RaceFailure(TAG, e));
            }
        });
        // An empty list still reaches BaseRaceTask.race. The no-node failure is added afterwards,
        // outside the lock, with the same stage code.
        if (urls.isEmpty()) {
            errorEntity.getErrorCodeBuilder().setCode("20");
            errorEntity.getTcpFailure().add(new RaceFailure(TAG, new IllegalStateException("no tcp node")));
        }
        // A null result means no call won. It is returned as is, with only the failures recorded.
        if (result != null) {
            List<String> urlList = new ArrayList<>(urls);
            // Example: urls [a, b, c] with winner b give [b, a, c]. remove drops only the first
            // match, so a duplicated address would still appear twice.
            urlList.remove(result.getUrl());
            urlList.add(0, result.getUrl());
            result.setUrlList(urlList);
        }
        return result;
    }
}
