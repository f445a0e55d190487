// Stand-in for the app's backend server: a group notice's change and its translation by the server (retranslate); the members' activity points.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.imsdk.proto.message.IMServerMessage;
import com.lanmetix.imsdk.proto.message.NoticeGroupMessage;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A notice's translations are kept as the app writes them: a JSON map of "channelId" and one
 * text per language slug. The stand-in has no translation engine: asked to translate again, it
 * gives each language of the notice the new text marked with that language, "[fr] text".
 * In a group that counts activity points (GroupSettingRoutes' setStatus) a member earns the
 * configured points of "sendMessage" for each message sent, up to the daily limit; the stand-in
 * does not see reads, so "firstReadMessageOfDay" earns nothing here.
 */
public class GroupMoreRoutes {

    private final Backend b;
    private final GroupRoutes groupRoutes;

    private GroupMoreRoutes(Backend b) {
        this.b = b;
        this.groupRoutes = new GroupRoutes(b);
    }

    static void register(Backend b) {
        GroupMoreRoutes m = new GroupMoreRoutes(b);
        b.routes.put("/biz/group/updateGroupNotice", new Backend.Route(true, false, m::updateNotice));
        b.routes.put("/biz/groupMember/activity/page", new Backend.Route(true, false, m::activityPage));
    }

    /**
     * The owner or a manager changes a notice's text; translations sent along replace the
     * notice's, with retranslate its languages are translated again, with pushAfterRetract every
     * member is shown it.
     */
    private Object updateNotice(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = b.state.group(r.need("groupId"));
        if (g == null || !g.members.contains(r.userUid)) {
            throw new Backend.Fail(41002, "not a member of the group");
        }
        if (groupRoutes.role(g, r.userUid) == GroupRoutes.MEMBER) {
            throw new Backend.Fail(10001, "only the owner and managers change notices");
        }
        String noticeId = r.need("noticeId");
        String content = r.need("content");
        Map<String, Object> n = null;
        synchronized (b.state) {
            for (Map<String, Object> one : b.state.groupsArea.extra(g.groupId).notices) {
                if (noticeId.equals(one.get("noticeId"))) {
                    n = one;
                }
            }
            if (n == null) {
                throw new Backend.Fail(10001, "no such notice");
            }
            n.put("content", content);
            String translate = r.str("translateContent");
            if (translate != null && !translate.isEmpty()) {
                n.put("translateContent", translate);
            }
            if ("true".equals(r.str("retranslate"))) {
                n.put("translateContent", translate((String) n.get("translateContent"), content));
            }
        }
        if ("true".equals(r.str("pushAfterRetract"))) {
            NoticeGroupMessage m = NoticeGroupMessage.newBuilder().setGid(g.groupId).setUid(r.userUid)
                    .setNick(b.state.byUid(r.userUid).nickname).setNoticeId(noticeId).setNotice(content)
                    .setTransNotice((String) n.get("translateContent")).setIsTop((Integer) n.get("topStatus")).build();
            for (String uid : new ArrayList<>(g.members)) {
                groupRoutes.push(uid, IMServerMessage.ServerMsgType.NoticeGroupMessage, IMServerMessage.NOTICEGROUPMESSAGE_FIELD_NUMBER, m);
            }
        }
        return null;
    }

    /** The translations of text into the languages of the map given (none when it is empty). */
    static String translate(String translations, String text) {
        if (translations == null || translations.isEmpty()) {
            return "";
        }
        Map<String, String> map = new Gson().fromJson(translations, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (!"channelId".equals(e.getKey())) {
                e.setValue("[" + e.getKey() + "] " + text);
            }
        }
        return new Gson().toJson(map);
    }

    /** A page of the members' activity points in the group (a member's dailyScore is today's). */
    private Object activityPage(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = groupRoutes.memberOf(r);
        List<Object> all = new ArrayList<>();
        for (String uid : new ArrayList<>(g.members)) {
            long[] p = points(b.state, g.groupId, uid);
            all.add(Map.of("memberUid", uid, "activityScore", p[0], "dailyScore", p[1]));
        }
        int size = Math.max(1, r.num(20, "pageSize"));
        int page = Math.max(1, r.num(1, "pageNumber"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("totalCount", all.size());
        d.put("currentPage", page);
        d.put("pageSize", size);
        d.put("pages", (all.size() + size - 1) / size);
        d.put("records", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        return d;
    }

    /** A member's {activity points, points earned today} in the group. */
    static long[] points(BackendState state, String groupId, String userUid) {
        GroupRoutes.Extra x = state.groupsArea.extra(groupId);
        synchronized (x.points) {
            long[] p = x.points.get(userUid);
            return p == null || p[2] != LocalDate.now().toEpochDay() ? new long[]{p == null ? 0 : p[0], 0} : new long[]{p[0], p[1]};
        }
    }

    /** The member did the action (a configured actionType) in the group: its points, within the daily limit. */
    static void earn(BackendState state, String groupId, String userUid, String action) {
        GroupRoutes.Extra x = state.groupsArea.extra(groupId);
        Map<String, Object> config;
        synchronized (state) {
            config = state.groupActiveConfig;
        }
        if (!x.activeEnabled || config == null) {
            return;
        }
        long score = 0;
        for (Object one : (List<?>) config.get("actions")) {
            if (action.equals(((Map<?, ?>) one).get("actionType"))) {
                score = ((Number) ((Map<?, ?>) one).get("score")).longValue();
            }
        }
        long today = LocalDate.now().toEpochDay();
        synchronized (x.points) {
            long[] p = x.points.computeIfAbsent(userUid, k -> new long[3]);
            if (p[2] != today) {
                p[1] = 0;
                p[2] = today;
            }
            long earned = Math.max(0, Math.min(score, ((Number) config.get("dailyLimit")).longValue() - p[1]));
            p[0] += earned;
            p[1] += earned;
        }
    }

    /**
     * For tests: the server's configuration of activity points: the daily limit, the points of
     * sending a message and of the first read of the day, and the levels from the highest down
     * (alias, minimum points, alias, minimum points...).
     */
    public static void setActiveConfig(Backend b, int dailyLimit, int sendMessage, int firstRead, Object... aliasesAndMinimums) {
        List<Map<String, Object>> actions = new ArrayList<>();
        actions.add(Map.of("actionType", "sendMessage", "score", sendMessage));
        actions.add(Map.of("actionType", "firstReadMessageOfDay", "score", firstRead));
        List<Map<String, Object>> levels = new ArrayList<>();
        for (int i = 0; i + 1 < aliasesAndMinimums.length; i += 2) {
            levels.add(Map.of("level", String.valueOf(aliasesAndMinimums.length / 2 - i / 2),
                    "alias", aliasesAndMinimums[i], "minScore", aliasesAndMinimums[i + 1]));
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("dailyLimit", dailyLimit);
        config.put("actions", actions);
        config.put("levels", levels);
        synchronized (b.state) {
            b.state.groupActiveConfig = config;
        }
    }

    /** For tests: the group counts its members' activity points, as its owner's switch sets. */
    public static void countActivity(Backend b, String groupId) {
        b.state.groupsArea.extra(groupId).activeEnabled = true;
    }
}
