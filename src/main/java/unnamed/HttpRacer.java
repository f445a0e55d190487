/*
 * Builds one HttpRaceTask per HTTP node in the OSS result, hands them all to BaseRaceTask.race and
 * returns its result. errorEntity is passed to every task as well, so this class writes to it only
 * while holding its lock. When the OSS info lists no HTTP node at all, race records an error and
 * returns null without starting any task.
 */
package unnamed;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;

import java.util.ArrayList;
import java.util.List;

/**
 * Races getSystemConfig over every HTTP node of the OSS info (IP nodes over http, domain nodes
 * over https); the first node that answers with a config wins.
 */
public class HttpRacer {
    private static final String TAG = "NetWork->HttpRacer";
    private final String id;
    private final RaceOssResultEntity ossResult;
    private final ConnectErrorEntity errorEntity;

    public HttpRacer(String id, RaceOssResultEntity ossResult, ConnectErrorEntity errorEntity) {
        this.id = id;
        this.ossResult = ossResult;
        this.errorEntity = errorEntity;
    }

    public RaceHttpResultEntity race() {
        List<HttpRaceTask> tasks = new ArrayList<>();
        // Missing endpoints, or a missing http group, are treated like an empty node list.
        RaceOssResultEntity.NodeGroup http = ossResult.getEndpoints() == null ? null : ossResult.getEndpoints().getHttp();
        if (http != null) {
            // IP nodes are added before domain nodes. Each task carries its node's sort value into
            // the race.
            addTasks(tasks, http.getIpList(), NetRaceEntity.NodeType.IP);
            addTasks(tasks, http.getDnsList(), NetRaceEntity.NodeType.DNS);
        }
        NetLog.d(TAG, "race, id= " + id + ", nodes= " + tasks.size());
        if (tasks.isEmpty()) {
            // The caller sees this case only as the null return; the code and the failure are left
            // on errorEntity.
            synchronized (errorEntity) {
                errorEntity.getErrorCodeBuilder().setCode("10");
                errorEntity.getHttpFailure().add(new RaceFailure(TAG, new IllegalStateException("no http node in oss info")));
            }
            return null;
        }
        return BaseRaceTask.race(tasks, null);
    }

    private void addTasks(List<HttpRaceTask> tasks, List<RaceOssResultEntity.NodeInfo> nodes, String nodeType) {
        // A null list adds nothing, so a group with only IP nodes or only domain nodes still
        // races.
        if (nodes == null) {
            return;
        }
        for (RaceOssResultEntity.NodeInfo node : nodes) {
            NetRaceEntity entity = new NetRaceEntity(node.getIp(), nodeType, node.getSort());
            tasks.add(new HttpRaceTask(id, entity, node.getSort(), errorEntity));
        }
    }
}
