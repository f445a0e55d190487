// Stand-in for the app's backend server: the robots of groups.
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The robots a group has, as the server's administrators put them in. The group settings' robots
 * list and count ask with the chatId, the IM SDK's member sync with the groupId (and stores each
 * robot as a member).
 */
public class RobotRoutes {

    /** A robot of a group. */
    static class Robot {
        final long uid;
        final String name;
        final String avatar;
        final String description;

        Robot(long uid, String name, String avatar, String description) {
            this.uid = uid;
            this.name = name;
            this.avatar = avatar;
            this.description = description;
        }
    }

    /** Shared by the stand-ins of one JVM like the user ids: a robot's uid is never handed out twice. */
    private static long nextRobotUid = 9000001;

    private RobotRoutes() {
    }

    static void register(Backend b) {
        b.routes.put("/biz/robots/list", new Backend.Route(true, false, r -> list(b, r)));
        b.routes.put("/biz/robots/count", new Backend.Route(true, false, r -> String.valueOf(robotsOf(b, r).size())));
    }

    /** The group's robots, when the user is in the group. */
    private static List<Robot> robotsOf(Backend b, Backend.Req r) throws Backend.Fail {
        BackendState.Group g = b.state.group(r.need("chatId", "groupId"));
        if (g == null || !g.members.contains(r.userUid)) {
            throw new Backend.Fail(41002, "not a member of the group");
        }
        synchronized (b.state) {
            return new ArrayList<>(b.state.robots.getOrDefault(g.groupId, List.of()));
        }
    }

    /** Each robot with the fields of both askers: id/name/description, uid/nickname. */
    private static Object list(Backend b, Backend.Req r) throws Backend.Fail {
        List<Object> list = new ArrayList<>();
        for (Robot robot : robotsOf(b, r)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(robot.uid));
            m.put("uid", robot.uid);
            m.put("name", robot.name);
            m.put("nickname", robot.name);
            m.put("avatar", robot.avatar);
            m.put("description", robot.description);
            list.add(m);
        }
        return list;
    }

    /** For tests: the server's administrators give the group a robot; its uid. */
    public static long add(Backend b, String groupId, String name, String description) {
        synchronized (b.state) {
            long uid;
            synchronized (RobotRoutes.class) {
                uid = nextRobotUid++;
            }
            b.state.robots.computeIfAbsent(groupId, k -> new ArrayList<>()).add(new Robot(uid, name, "", description));
            return uid;
        }
    }
}
