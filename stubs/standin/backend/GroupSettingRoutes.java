// Stand-in for the app's backend server: a group's settings (speaking bans, avatar, new members' history, QR code, activity points), its history and notices' detail/delete/read.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The group settings under /biz/group, the group history (/biz/message/findGroupMessage) and the
 * notice's own requests. What a group keeps is GroupRoutes.Extra.
 */
public class GroupSettingRoutes {

    /** The business code of a message from a member who may not speak. */
    static final int MUTED = 41045;

    private final Backend b;
    private final GroupRoutes groupRoutes;

    private GroupSettingRoutes(Backend b) {
        this.b = b;
        this.groupRoutes = new GroupRoutes(b);
    }

    static void register(Backend b) {
        GroupSettingRoutes s = new GroupSettingRoutes(b);
        b.routes.put("/biz/group/allForbid", new Backend.Route(true, false, s::allForbid));
        b.routes.put("/biz/group/forbidMembers", new Backend.Route(true, false, s::forbidMembers));
        b.routes.put("/biz/group/forbidMemberList", new Backend.Route(true, false, s::forbidList));
        b.routes.put("/biz/message/findGroupMessage", new Backend.Route(true, false, s::history));
        b.routes.put("/biz/group/groupAvatar", new Backend.Route(true, false, s::avatar));
        b.routes.put("/biz/group/isShowHistory", new Backend.Route(true, false, s::showHistory));
        b.routes.put("/biz/group/showQrCode", new Backend.Route(true, false, s::hideQrCode));
        b.routes.put("/biz/groupActive/setStatus", new Backend.Route(true, false, s::activeEnabled));
        b.routes.put("/biz/group/getGroupNotice", new Backend.Route(true, false, s::notice));
        b.routes.put("/biz/group/deleteGroupNotice", new Backend.Route(true, false, s::deleteNotice));
        b.routes.put("/biz/group/readGroupNotice", new Backend.Route(true, false, s::readNotice));
        // the single chat's clearing stays as it is; a group's is kept here
        Backend.Route single = b.routes.get("/biz/message/clearMessage");
        b.routes.put("/biz/message/clearMessage", new Backend.Route(true, false,
                r -> b.state.group(r.need("peerUid")) == null ? single.handler.handle(r) : s.clear(r)));
    }

    // ---- helpers ----

    /** The group, when the user is in it. */
    private BackendState.Group memberOf(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = b.state.group(r.need("groupId", "gid"));
        if (g == null || !g.members.contains(r.userUid)) {
            throw new Backend.Fail(41002, "not a member of the group");
        }
        return g;
    }

    /** The group, when the user is its owner or a manager. */
    private BackendState.Group managedBy(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        if (groupRoutes.role(g, r.userUid) == GroupRoutes.MEMBER) {
            throw new Backend.Fail(10001, "only the owner and managers change this");
        }
        return g;
    }

    private static boolean flag(Backend.Req r, String name) throws Backend.Fail {
        String v = r.need(name);
        return "true".equals(v) || "1".equals(v);
    }

    // ---- speaking bans ----

    /** The user's own ban in the group ({start, end}, end -1 for ever), null when none or over. */
    static long[] ban(GroupRoutes.Extra x, String userUid) {
        synchronized (x.forbidden) {
            long[] ban = x.forbidden.get(userUid);
            if (ban != null && ban[1] != -1 && ban[1] <= System.currentTimeMillis()) {
                x.forbidden.remove(userUid);
                return null;
            }
            return ban;
        }
    }

    /**
     * Whether the user may not speak in the group: a ban of all members holds for plain members,
     * a member's own ban for all but the owner.
     */
    static boolean muted(BackendState state, String groupId, String userUid) {
        BackendState.Group g = state.group(groupId);
        if (g == null) {
            return false;
        }
        GroupRoutes.Extra x = state.groupsArea.extra(groupId);
        int role = g.members.indexOf(userUid) == 0 ? GroupRoutes.OWNER
                : x.managers.contains(userUid) ? GroupRoutes.MANAGER : GroupRoutes.MEMBER;
        return x.allForbid && role == GroupRoutes.MEMBER || role != GroupRoutes.OWNER && ban(x, userUid) != null;
    }

    /** For tests: the owner bans a member from speaking for minutes (-1 for ever), as the app does. */
    public static void forbid(Backend b, String groupId, String userUid, int minutes) {
        long now = System.currentTimeMillis();
        GroupRoutes.Extra x = b.state.groupsArea.extra(groupId);
        synchronized (x.forbidden) {
            x.forbidden.put(userUid, new long[] {now, minutes == -1 ? -1 : now + minutes * 60_000L});
        }
    }

    /** For tests: whether the user may not speak in the group now. */
    public static boolean muted(Backend b, String groupId, String userUid) {
        return muted(b.state, groupId, userUid);
    }

    /** The owner or a manager bans (allForbid true) or allows speaking for all plain members. */
    private Object allForbid(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = managedBy(r);
        GroupRoutes.Extra x = b.state.groupsArea.extra(g.groupId);
        x.allForbid = flag(r, "allForbid");
        x.allForbidTime = System.currentTimeMillis();
        x.updateTime = x.allForbidTime;
        return null;
    }

    /**
     * type 1 bans the members (userUids) for time minutes, -1 for ever; type 0 lifts their bans.
     * A manager bans plain members only; nobody bans the owner.
     */
    private Object forbidMembers(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = managedBy(r);
        JsonElement e = r.body.get("userUids");
        if (e == null || !e.isJsonArray() || ((JsonArray) e).isEmpty()) {
            throw new Backend.Fail(10001, "no members chosen");
        }
        boolean owner = groupRoutes.role(g, r.userUid) == GroupRoutes.OWNER;
        List<String> uids = new ArrayList<>();
        for (JsonElement u : (JsonArray) e) {
            String uid = u.getAsString();
            int role = g.members.contains(uid) ? groupRoutes.role(g, uid) : -1;
            if (role == -1 || role == GroupRoutes.OWNER || !owner && role == GroupRoutes.MANAGER) {
                throw new Backend.Fail(10001, "cannot ban " + uid);
            }
            uids.add(uid);
        }
        int minutes = r.num(0, "time");
        if (r.num(0, "type") == 1 && minutes == 0) {
            throw new Backend.Fail(10001, "no time given");
        }
        GroupRoutes.Extra x = b.state.groupsArea.extra(g.groupId);
        for (String uid : uids) {
            if (r.num(0, "type") == 1) {
                forbid(b, g.groupId, uid, minutes);
            } else {
                synchronized (x.forbidden) {
                    x.forbidden.remove(uid);
                }
            }
        }
        return null;
    }

    /** The members banned now (GroupEntity.GroupMemberForbidDTO). */
    private Object forbidList(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        GroupRoutes.Extra x = b.state.groupsArea.extra(g.groupId);
        List<Object> out = new ArrayList<>();
        for (String uid : new ArrayList<>(g.members)) {
            long[] ban = ban(x, uid);
            if (ban == null) {
                continue;
            }
            BackendState.Account a = b.state.byUid(uid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("forbidUserUid", uid);
            m.put("forbidUserNickName", a.nickname);
            m.put("forbidUserIcon", a.avatar);
            m.put("startTimeMilli", ban[0]);
            m.put("endTimeMilli", ban[1]);
            m.put("isForbidForever", ban[1] == -1);
            m.put("roleName", "");
            m.put("roleNameEn", "");
            m.put("headWearUrl", "");
            m.put("roleId", 0);
            out.add(m);
        }
        return out;
    }

    // ---- settings ----

    /** The owner or a manager gives the group a new picture (an uploaded file's URL). */
    private Object avatar(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = managedBy(r);
        GroupRoutes.Extra x = b.state.groupsArea.extra(g.groupId);
        x.avatar = r.need("groupAvatar");
        x.updateTime = System.currentTimeMillis();
        return null;
    }

    /** Whether members who join later see what was said before. */
    private Object showHistory(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = managedBy(r);
        b.state.groupsArea.extra(g.groupId).isShowHistory = flag(r, "isShowHistory") ? 1 : 0;
        return null;
    }

    /** Whether the members are kept from the group's QR code. */
    private Object hideQrCode(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = managedBy(r);
        b.state.groupsArea.extra(g.groupId).hideQrCode = flag(r, "hideQrCode");
        return null;
    }

    /** Whether the group counts its members' activity points (the levels of /biz/groupActive/getConfig). */
    private Object activeEnabled(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = managedBy(r);
        b.state.groupsArea.extra(g.groupId).activeEnabled = flag(r, "enable");
        return null;
    }

    /** For tests: the group's picture, whether new members see the history, whether the QR code is hidden, whether activity points count. */
    public static List<Object> settings(Backend b, String groupId) {
        GroupRoutes.Extra x = b.state.groupsArea.extra(groupId);
        return List.of(x.avatar, x.isShowHistory == 1, x.hideQrCode, x.activeEnabled);
    }

    // ---- notices ----

    /** The group's notice, as the user sees it (readStatus 1 once they read it). */
    private Map<String, Object> noticeOf(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        String noticeId = r.need("noticeId");
        GroupRoutes.Extra x = b.state.groupsArea.extra(g.groupId);
        synchronized (b.state) {
            for (Map<String, Object> n : x.notices) {
                if (noticeId.equals(n.get("noticeId"))) {
                    return n;
                }
            }
        }
        throw new Backend.Fail(10001, "no such notice");
    }

    private Object notice(Backend.Req r) throws Backend.Fail {
        Map<String, Object> n = new LinkedHashMap<>(noticeOf(r));
        GroupRoutes.Extra x = b.state.groupsArea.extra((String) n.get("groupId"));
        synchronized (x.noticeReaders) {
            n.put("readStatus", x.noticeReaders.getOrDefault(n.get("noticeId"), Set.of()).contains(r.userUid) ? 1 : 0);
        }
        return n;
    }

    /** The owner or a manager takes a notice down. */
    private Object deleteNotice(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = managedBy(r);
        Map<String, Object> n = noticeOf(r);
        synchronized (b.state) {
            b.state.groupsArea.extra(g.groupId).notices.remove(n);
        }
        return null;
    }

    /** The user read the notice (closed its bar in the chat). */
    private Object readNotice(Backend.Req r) throws Backend.Fail {
        Map<String, Object> n = noticeOf(r);
        GroupRoutes.Extra x = b.state.groupsArea.extra((String) n.get("groupId"));
        synchronized (x.noticeReaders) {
            x.noticeReaders.computeIfAbsent((String) n.get("noticeId"), k -> new HashSet<>()).add(r.userUid);
        }
        return null;
    }

    /** For tests: the group's notices, newest first, each with the members who read it. */
    public static Map<String, Set<String>> notices(Backend b, String groupId) {
        GroupRoutes.Extra x = b.state.groupsArea.extra(groupId);
        Map<String, Set<String>> out = new LinkedHashMap<>();
        synchronized (b.state) {
            for (Map<String, Object> n : x.notices) {
                synchronized (x.noticeReaders) {
                    out.put((String) n.get("content"), new HashSet<>(x.noticeReaders.getOrDefault(n.get("noticeId"), Set.of())));
                }
            }
        }
        return out;
    }

    // ---- history ----

    /** The group's messages as the user's history holds them (recalled and cleared ones gone), newest first. */
    static List<IMChatMessage> groupHistory(Backend b, String userUid, String groupId) {
        GroupRoutes.Extra x = b.state.groupsArea.extra(groupId);
        long cleared;
        synchronized (x.clearedUpTo) {
            cleared = x.clearedUpTo.getOrDefault(userUid, 0L);
        }
        Set<String> recalled = new HashSet<>();
        List<IMChatMessage> all = new ArrayList<>();
        for (IMChatMessage m : b.state.messages()) {
            if (m.getMType() == IMChatMessage.MessageType.BackMessage) {
                recalled.add(m.getBackDelMessage().getSMsgId());
            }
        }
        for (IMChatMessage m : b.state.messages()) {
            if (m.getCType() != ChatType.GroupChat || !m.getTo().equals(groupId)
                    || Long.parseLong(m.getSMsgId()) <= cleared || recalled.contains(m.getSMsgId())) {
                continue;
            }
            switch (m.getMType()) {
                case HaveReadMessage:
                case BackMessage:
                case DelMessage:
                case BilateralDel:
                    break;
                default:
                    all.add(m);
            }
        }
        Collections.reverse(all);
        return all;
    }

    /** One page (pageNumber from 1, pageSize rows, after offset) of the group's history, newest first. */
    private Object history(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        List<IMChatMessage> all = groupHistory(b, r.userUid, g.groupId);
        int size = Math.max(1, r.num(20, "pageSize"));
        int from = (Math.max(1, r.num(1, "pageNumber")) - 1) * size + Math.max(0, r.num(0, "offset"));
        List<Object> rows = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            rows.add(b.historyRow(all.get(i), false));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", all.size());
        d.put("rows", rows);
        return d;
    }

    /** The user clears the group's history: every message so far leaves their history, not the others'. */
    private Object clear(Backend.Req r) throws Backend.Fail {
        r.body.addProperty("groupId", r.need("peerUid"));
        BackendState.Group g = memberOf(r);
        List<IMChatMessage> all = groupHistory(b, r.userUid, g.groupId);
        GroupRoutes.Extra x = b.state.groupsArea.extra(g.groupId);
        if (!all.isEmpty()) {
            synchronized (x.clearedUpTo) {
                x.clearedUpTo.put(r.userUid, Long.parseLong(all.get(0).getSMsgId()));
            }
        }
        return null;
    }

    /** For tests: the texts of the group's history as the user's history holds it, newest first. */
    public static List<String> historyTexts(Backend b, String userUid, String groupId) {
        List<String> texts = new ArrayList<>();
        for (IMChatMessage m : groupHistory(b, userUid, groupId)) {
            texts.add(m.getMType() == IMChatMessage.MessageType.AtMessage ? m.getAtMessage().getContent()
                    : m.getTextMessage().getContent());
        }
        return texts;
    }
}
