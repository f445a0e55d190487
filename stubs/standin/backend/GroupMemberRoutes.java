// Stand-in for the app's backend server: group members (invite, remove, managers), join requests and group send.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmetix.imsdk.proto.message.AdminGroupMessage;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;
import com.lanmetix.imsdk.proto.message.JoinConfirmGroupMessage;
import com.lanmetix.imsdk.proto.message.JoinReqGroupMessage;
import com.lanmetix.imsdk.proto.message.KickGroupMessage;
import com.lanmetix.imsdk.proto.message.TextMessage;
import com.lanmetix.imsdk.proto.message.UserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The members of a group change here: the owner and managers invite friends and remove members,
 * the owner names managers, a user asks to join (from the group's QR code) and, where the group
 * wants verification, the owner or a manager accepts or refuses the request. Each change is told
 * to the members over the IM socket. A group send message goes, as the user's own text, to each
 * friend and group of its label; whom it cannot reach is kept as its error list.
 */
class GroupMemberRoutes {

    /** Request states as the apply list reads them: 1 waiting, 4 accepted, 2 refused. */
    static final int WAITING = 1;
    static final int ACCEPTED = 4;
    static final int REFUSED = 2;

    /** A request to join a group: the user's own (inviter empty) or a member's invitation. */
    static class JoinRequest {
        final String memreqUuid = UUID.randomUUID().toString().replace("-", "");
        String groupId;
        String userUid;
        String inviterUid;
        String desc;
        long time;
        int status = WAITING;
    }

    /** The recipients a user chose for a group send message. */
    static class SendLabel {
        final String labelId = UUID.randomUUID().toString().replace("-", "");
        String ownerUid;
        String label;
        List<String> users;
        List<String> groups;
    }

    /** A group send message, and the recipients it did not reach (uid, reason). */
    static class GroupSend {
        final String taskId = UUID.randomUUID().toString().replace("-", "");
        SendLabel label;
        int mtype;
        String body;
        long createTime;
        final List<String[]> errors = new ArrayList<>();
    }

    private final Backend b;
    private final GroupRoutes groupRoutes;
    private final List<JoinRequest> requests;

    GroupMemberRoutes(Backend b) {
        this.b = b;
        this.groupRoutes = new GroupRoutes(b);
        this.requests = b.state.groupsArea.requests;
    }

    static void register(Backend b) {
        GroupMemberRoutes m = new GroupMemberRoutes(b);
        b.routes.put("/biz/group/groupMemberInviteJoin", new Backend.Route(true, false, m::invite));
        b.routes.put("/biz/group/kickGroupMember", new Backend.Route(true, false, m::kick));
        b.routes.put("/biz/groupMember/setManager", new Backend.Route(true, false, m::setManager));
        b.routes.put("/biz/group/joinGroupStatus", new Backend.Route(true, m::joinVerify));
        b.routes.put("/biz/group/groupMemberApplyJoin", new Backend.Route(true, m::applyJoin));
        b.routes.put("/biz/group/groupMemberReqUserId", new Backend.Route(true, m::requestList));
        b.routes.put("/biz/group/groupMemberReqVerifyBatch", new Backend.Route(true, m::verify));
        b.routes.put("/biz/groupHair/createHairGroup", new Backend.Route(true, m::createSendLabel));
        b.routes.put("/biz/groupHair/sendHairMessage", new Backend.Route(true, m::groupSend));
        b.routes.put("/biz/groupHair/getMessageList", new Backend.Route(true, m::groupSends));
        b.routes.put("/biz/groupHair/getGroupHairErrorUserList", new Backend.Route(true, m::groupSendErrors));
        b.routes.put("/biz/groupHair/deleteHairMessage", new Backend.Route(true, m::deleteGroupSend));
    }

    private GroupRoutes.Extra extra(BackendState.Group g) {
        return b.state.groupsArea.extra(g.groupId);
    }

    private boolean canManage(BackendState.Group g, String uid) {
        return g.members.contains(uid) && groupRoutes.role(g, uid) != GroupRoutes.MEMBER;
    }

    private UserInfo user(String uid) {
        BackendState.Account a = b.state.byUid(uid);
        return UserInfo.newBuilder().setUId(uid).setUNick(a.nickname).setUHeader(a.avatar).build();
    }

    /** The user is a member from now; every member is told (JoinConfirmGroupMessage). */
    private void addMember(BackendState.Group g, String uid, String confirmUid) {
        synchronized (b.state) {
            if (g.members.contains(uid)) {
                return;
            }
            g.members.add(uid);
        }
        extra(g).updateTime = System.currentTimeMillis();
        b.state.joined(uid, g.groupId);
        JoinConfirmGroupMessage m = JoinConfirmGroupMessage.newBuilder().setGid(g.groupId).setGName(g.name)
                .setUid(uid).setNick(b.state.byUid(uid).nickname).setConfirmUid(confirmUid)
                .setConfirmNick(b.state.byUid(confirmUid).nickname).setStatus(1).build();
        for (String member : new ArrayList<>(g.members)) {
            groupRoutes.push(member, IMServerMessage.ServerMsgType.JoinConfirmGroupMessage,
                    IMServerMessage.JOINCONFIRMGROUPMESSAGE_FIELD_NUMBER, m);
        }
    }

    /** A request waits for the owner and managers, who are told (JoinReqGroupMessage). */
    private void addRequest(BackendState.Group g, String uid, String inviterUid, String desc) {
        JoinRequest q = new JoinRequest();
        q.groupId = g.groupId;
        q.userUid = uid;
        q.inviterUid = inviterUid == null ? "" : inviterUid;
        q.desc = desc == null ? "" : desc;
        q.time = System.currentTimeMillis();
        synchronized (requests) {
            requests.add(0, q);
        }
        String from = q.inviterUid.isEmpty() ? uid : q.inviterUid;
        JoinReqGroupMessage m = JoinReqGroupMessage.newBuilder().setGid(g.groupId).setGName(g.name).setUid(from)
                .setNick(b.state.byUid(from).nickname).setReason(q.desc).addInviteUid(user(uid)).build();
        for (String member : new ArrayList<>(g.members)) {
            if (canManage(g, member)) {
                groupRoutes.push(member, IMServerMessage.ServerMsgType.JoinReqGroupMessage,
                        IMServerMessage.JOINREQGROUPMESSAGE_FIELD_NUMBER, m);
            }
        }
    }

    // ---- invite and remove ----

    /**
     * A member invites friends (groupMemberParams) into the group. The owner's and managers'
     * invitations, and everyone's where the group does not verify, make members at once; the
     * others wait as requests.
     */
    private Object invite(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = groupRoutes.memberOf(r);
        List<String> invited = GroupRoutes.uids(r, "groupMemberParams");
        if (invited.isEmpty()) {
            throw new Backend.Fail(10001, "no one invited");
        }
        for (String uid : invited) {
            if (b.state.contacts.friend(r.userUid, uid) == null) {
                throw new Backend.Fail(10001, "not a friend: " + uid);
            }
        }
        boolean verify = extra(g).isNeedVerify == 1 && !canManage(g, r.userUid);
        for (String uid : invited) {
            if (verify) {
                addRequest(g, uid, r.userUid, r.str("inviteDesc"));
            } else {
                addMember(g, uid, r.userUid);
            }
        }
        return null;
    }

    /**
     * The owner removes any other member, a manager plain members; the group leaves their lists
     * and every member, the removed ones too, is told (KickGroupMessage).
     */
    private Object kick(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = groupRoutes.memberOf(r);
        List<String> kicked = GroupRoutes.uids(r, "groupMemberUidList");
        int myRole = groupRoutes.role(g, r.userUid);
        for (String uid : kicked) {
            if (!g.members.contains(uid) || groupRoutes.role(g, uid) >= myRole) {
                throw new Backend.Fail(10001, "cannot remove " + uid);
            }
        }
        if (kicked.isEmpty()) {
            throw new Backend.Fail(10001, "no one to remove");
        }
        List<String> told = new ArrayList<>(g.members);
        KickGroupMessage.Builder m = KickGroupMessage.newBuilder().setGid(g.groupId).setGName(g.name)
                .setUid(r.userUid).setNick(b.state.byUid(r.userUid).nickname);
        synchronized (b.state) {
            g.members.removeAll(kicked);
        }
        GroupRoutes.Extra x = extra(g);
        for (String uid : kicked) {
            x.managers.remove(uid);
            x.nicks.remove(uid);
            b.state.left(uid, g.groupId);
            m.addKickUid(user(uid));
        }
        x.updateTime = System.currentTimeMillis();
        for (String uid : told) {
            groupRoutes.push(uid, IMServerMessage.ServerMsgType.KickGroupMessage,
                    IMServerMessage.KICKGROUPMESSAGE_FIELD_NUMBER, m.build());
        }
        return null;
    }

    // ---- managers ----

    /** The owner makes members managers (isManager) or plain members again; the members are told. */
    private Object setManager(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = groupRoutes.memberOf(r);
        if (groupRoutes.role(g, r.userUid) != GroupRoutes.OWNER) {
            throw new Backend.Fail(10001, "only the owner names managers");
        }
        boolean set = r.body.has("isManager") && r.body.get("isManager").getAsBoolean();
        List<String> uids = GroupRoutes.uids(r, "userUids");
        AdminGroupMessage.Builder m = AdminGroupMessage.newBuilder().setGid(g.groupId).setGName(g.name)
                .setUid(r.userUid).setNick(b.state.byUid(r.userUid).nickname).setType(set ? 1 : 0);
        GroupRoutes.Extra x = extra(g);
        for (String uid : uids) {
            if (!g.members.contains(uid) || uid.equals(r.userUid)) {
                throw new Backend.Fail(10001, "not a member: " + uid);
            }
            if (set) {
                x.managers.add(uid);
            } else {
                x.managers.remove(uid);
            }
            m.addAdminUid(user(uid));
        }
        x.updateTime = System.currentTimeMillis();
        for (String uid : new ArrayList<>(g.members)) {
            groupRoutes.push(uid, IMServerMessage.ServerMsgType.AdminGroupMessage,
                    IMServerMessage.ADMINGROUPMESSAGE_FIELD_NUMBER, m.build());
        }
        return null;
    }

    // ---- join requests ----

    /** The owner or a manager turns the verification of joins on or off. */
    private Object joinVerify(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = b.state.group(r.need("chatId"));
        if (g == null || !canManage(g, r.userUid)) {
            throw new Backend.Fail(10001, "only the owner and managers set this");
        }
        extra(g).isNeedVerify = r.body.get("needVerify").getAsBoolean() ? 1 : 0;
        extra(g).updateTime = System.currentTimeMillis();
        return true;
    }

    /**
     * The user asks to join a group (from its QR code: inviteUserId, who shared it). Where the
     * group verifies, the request waits; else the user is a member at once.
     */
    private Object applyJoin(Backend.Req r) throws Backend.Fail {
        applyJoin(r.userUid, r.need("groupId"), r.str("applyDesc"));
        return null;
    }

    void applyJoin(String userUid, String groupId, String desc) throws Backend.Fail {
        BackendState.Group g = b.state.group(groupId);
        if (g == null) {
            throw new Backend.Fail(60001, "group not found");
        }
        if (g.members.contains(userUid)) {
            throw new Backend.Fail(10001, "already a member");
        }
        if (extra(g).isNeedVerify == 1) {
            addRequest(g, userUid, null, desc);
        } else {
            addMember(g, userUid, userUid);
        }
    }

    /**
     * The requests to the groups the user owns or manages (groupId: one of them), newest first;
     * beStatus "1" only those waiting.
     */
    private Object requestList(Backend.Req r) {
        String groupId = r.str("groupId");
        boolean waitingOnly = "1".equals(r.str("beStatus"));
        List<Object> rows = new ArrayList<>();
        synchronized (requests) {
            for (JoinRequest q : requests) {
                BackendState.Group g = b.state.group(q.groupId);
                if (g == null || !canManage(g, r.userUid) || (groupId != null && !groupId.equals(q.groupId))
                        || (waitingOnly && q.status != WAITING)) {
                    continue;
                }
                rows.add(row(g, q));
            }
        }
        int size = Math.max(1, r.num(20, "pageSize"));
        int page = Math.max(1, r.num(1, "pageNumber"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", rows.size());
        d.put("size", size);
        d.put("current", page);
        d.put("pages", (rows.size() + size - 1) / size);
        d.put("records", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        return d;
    }

    private Map<String, Object> row(BackendState.Group g, JoinRequest q) {
        BackendState.Account user = b.state.byUid(q.userUid);
        BackendState.Account from = b.state.byUid(q.inviterUid.isEmpty() ? q.userUid : q.inviterUid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("memreqUuid", q.memreqUuid);
        m.put("groupId", g.groupId);
        m.put("groupName", g.name);
        m.put("userUid", q.userUid);
        m.put("userNickName", user.nickname);
        m.put("userAvatarFileName", user.avatar);
        m.put("beInviteUserId", from.userUid);
        m.put("beInviteNickname", from.nickname);
        m.put("beUserAvatarFileName", from.avatar);
        m.put("beDesc", q.desc);
        m.put("beInviteTime", String.valueOf(q.time));
        m.put("beInviteType", q.inviterUid.isEmpty() ? "1" : "4");
        m.put("beStatus", q.status);
        m.put("num", 1);
        return m;
    }

    /**
     * The owner or a manager accepts (verfiyStatus "1") or refuses ("2") waiting requests; an
     * accepted user is a member from now.
     */
    private Object verify(Backend.Req r) throws Backend.Fail {
        boolean accept = "1".equals(r.need("verfiyStatus"));
        List<Object> out = new ArrayList<>();
        JsonElement params = r.body.get("memreqParams");
        if (params == null || !params.isJsonArray() || ((JsonArray) params).size() == 0) {
            throw new Backend.Fail(10001, "no request chosen");
        }
        for (JsonElement p : (JsonArray) params) {
            String id = ((JsonObject) p).get("memreqUuid").getAsString();
            JoinRequest q;
            synchronized (requests) {
                q = requests.stream().filter(x -> x.memreqUuid.equals(id)).findFirst().orElse(null);
            }
            BackendState.Group g = q == null ? null : b.state.group(q.groupId);
            boolean done = g != null && q.status == WAITING && canManage(g, r.userUid);
            if (done) {
                q.status = accept ? ACCEPTED : REFUSED;
                if (accept) {
                    addMember(g, q.userUid, r.userUid);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("result", done);
            m.put("beStatus", String.valueOf(q == null ? 0 : q.status));
            m.put("memreqUuid", id);
            out.add(m);
        }
        return out;
    }

    // ---- group send ----

    /** The friends (userUidList) and groups (groupUidList) a group send message goes to; answers its id. */
    private Object createSendLabel(Backend.Req r) throws Backend.Fail {
        SendLabel l = new SendLabel();
        l.ownerUid = r.userUid;
        l.label = r.str("label") == null ? "" : r.str("label");
        l.users = GroupRoutes.uids(r, "userUidList");
        l.groups = GroupRoutes.uids(r, "groupUidList");
        if (l.users.isEmpty() && l.groups.isEmpty()) {
            throw new Backend.Fail(10001, "no recipients chosen");
        }
        synchronized (b.state.groupsArea) {
            b.state.groupsArea.sendLabels.put(l.labelId, l);
        }
        return l.labelId;
    }

    /**
     * The text (mtype 0, body {"content": ...}) goes from the user to each recipient of the label:
     * a friend who has not blacklisted the user, a group the user is in. The others are its
     * error list.
     */
    private Object groupSend(Backend.Req r) throws Backend.Fail {
        SendLabel l;
        synchronized (b.state.groupsArea) {
            l = b.state.groupsArea.sendLabels.get(r.need("labelId"));
        }
        if (l == null || !l.ownerUid.equals(r.userUid)) {
            throw new Backend.Fail(10001, "no such label");
        }
        if (r.num(0, "mtype") != 0) {
            throw new Backend.Fail(10001, "only texts are sent");
        }
        GroupSend s = new GroupSend();
        s.label = l;
        s.body = r.need("body");
        s.createTime = System.currentTimeMillis();
        String content = new Gson().fromJson(s.body, JsonObject.class).get("content").getAsString();
        for (String uid : l.users) {
            if (b.state.contacts.friend(r.userUid, uid) == null) {
                s.errors.add(new String[] {uid, "not a friend"});
            } else if (b.state.contacts.blocks(uid, r.userUid)) {
                s.errors.add(new String[] {uid, "blacklisted"});
            } else {
                b.im.sendAs(r.userUid, text(r.userUid, uid, content, false));
            }
        }
        for (String groupId : l.groups) {
            BackendState.Group g = b.state.group(groupId);
            if (g == null || !g.members.contains(r.userUid)) {
                s.errors.add(new String[] {groupId, "not a member"});
            } else {
                b.im.sendAs(r.userUid, text(r.userUid, groupId, content, true));
            }
        }
        synchronized (b.state.groupsArea) {
            b.state.groupsArea.sends.add(0, s);
        }
        return s.taskId;
    }

    private IMChatMessage text(String fromUid, String to, String content, boolean group) {
        BackendState.Account from = b.state.byUid(fromUid);
        return IMChatMessage.newBuilder()
                .setMsgId2(UUID.randomUUID().toString())
                .setFrom2(fromUid)
                .setNick2(from.nickname)
                .setIcon2(from.avatar)
                .setTo2(to)
                .setTextMessage2(TextMessage.newBuilder().setContent2(content).setPlatform2("Android").build())
                .setCType2(group ? ChatType.GroupChat : ChatType.SingleChat)
                .setMType2(IMChatMessage.MessageType.TextMessage)
                .setSendTime2(System.currentTimeMillis())
                .build();
    }

    private GroupSend groupSendOf(Backend.Req r) throws Backend.Fail {
        String taskId = r.need("taskId");
        synchronized (b.state.groupsArea) {
            for (GroupSend s : b.state.groupsArea.sends) {
                if (s.taskId.equals(taskId) && s.label.ownerUid.equals(r.userUid)) {
                    return s;
                }
            }
        }
        throw new Backend.Fail(10001, "no such group send message");
    }

    /** A page of the user's group send messages, newest first. */
    private Object groupSends(Backend.Req r) {
        List<Object> rows = new ArrayList<>();
        synchronized (b.state.groupsArea) {
            for (GroupSend s : b.state.groupsArea.sends) {
                if (!s.label.ownerUid.equals(r.userUid)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("taskId", s.taskId);
                m.put("label", s.label.label);
                m.put("totalCount", s.label.users.size() + s.label.groups.size());
                m.put("userUidList", s.label.users);
                m.put("groupUidList", s.label.groups);
                m.put("mtype", s.mtype);
                m.put("body", s.body);
                // 2: sent (1 would be waiting)
                m.put("status", 2);
                m.put("errorCount", s.errors.size());
                m.put("createTime", s.createTime);
                rows.add(m);
            }
        }
        int size = Math.max(1, r.num(20, "pageSize"));
        int page = Math.max(1, r.num(1, "pageNumber"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", rows.size());
        d.put("records", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        return d;
    }

    /** Whom the group send message did not reach. */
    private Object groupSendErrors(Backend.Req r) throws Backend.Fail {
        GroupSend s = groupSendOf(r);
        List<Object> rows = new ArrayList<>();
        for (String[] e : s.errors) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.taskId + "-" + e[0]);
            m.put("taskId", s.taskId);
            m.put("errorUserUid", e[0]);
            m.put("errorMsg", e[1]);
            m.put("chatType", s.label.groups.contains(e[0]) ? 1 : 0);
            m.put("sendTime", String.valueOf(s.createTime));
            rows.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", rows.size());
        d.put("current", 1);
        d.put("pages", 1);
        d.put("size", rows.size());
        d.put("records", rows);
        return d;
    }

    private Object deleteGroupSend(Backend.Req r) throws Backend.Fail {
        GroupSend s = groupSendOf(r);
        synchronized (b.state.groupsArea) {
            b.state.groupsArea.sends.remove(s);
        }
        return null;
    }
}
