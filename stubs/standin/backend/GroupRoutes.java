// Stand-in for the app's backend server: the groups area (create, info, members, managers, settings, quit).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;
import com.lanmetix.imsdk.proto.message.NameGroupMessage;
import com.lanmetix.imsdk.proto.message.NoticeGroupMessage;
import com.lanmetix.imsdk.proto.message.OutGroupMessage;

import java.io.IOException;
import java.io.UncheckedIOException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The group APIs under /biz/group and /biz/groupMember. The members are the BackendState.Group's
 * list (the owner first); what else a group has (managers, nicks in the group, settings) is kept
 * in {@link Groups}. Group messages go over the IM socket (BackendState.relay).
 */
class GroupRoutes {

    /** Role of a member: 0 member, 1 manager, 2 owner. */
    static final int MEMBER = 0;
    static final int MANAGER = 1;
    static final int OWNER = 2;

    /** What a group has besides its name and members. */
    static class Extra {
        final Set<String> managers = new HashSet<>();
        /** userUid -> the user's nick in the group. */
        final Map<String, String> nicks = new HashMap<>();
        String avatar = "";
        long createTime;
        long updateTime;
        int isShowHistory;
        int isNeedVerify;
        /** The group's notices, newest first. */
        final List<Map<String, Object>> notices = new ArrayList<>();
        /** Speaking bans (GroupSettingRoutes): of all plain members, and of single members (uid -> {start, end}, end -1 for ever). */
        boolean allForbid;
        long allForbidTime;
        final Map<String, long[]> forbidden = new HashMap<>();
        /** userUid -> the last server message id the user cleared from their history of the group. */
        final Map<String, Long> clearedUpTo = new HashMap<>();
        /** Whether the members are shown the group's QR code (GroupSettingRoutes). */
        boolean hideQrCode;
        /** Whether the group counts its members' activity points. */
        boolean activeEnabled;
        /** noticeId -> the members who read (closed) the notice. */
        final Map<String, Set<String>> noticeReaders = new HashMap<>();
        /** userUid -> {activity points, points earned today, that day} (GroupMoreRoutes). */
        final Map<String, long[]> points = new HashMap<>();
    }

    /** The groups area's state, one per backend. */
    static class Groups {
        /**
         * Shared by the stand-ins of one JVM like the user ids: the app keeps per-user stores
         * across the tests, so a group id is never handed out twice.
         */
        private static int nextGroupId = 5000001;
        private final Map<String, Extra> extras = new HashMap<>();

        synchronized String newGroupId() {
            return String.valueOf(nextGroupId++);
        }

        synchronized Extra extra(String groupId) {
            return extras.computeIfAbsent(groupId, k -> new Extra());
        }

        /** The requests to join groups, newest first (GroupMemberRoutes). */
        final List<GroupMemberRoutes.JoinRequest> requests = new ArrayList<>();
        /** Group send labels by id, and the group send messages, newest first (GroupMemberRoutes). */
        final Map<String, GroupMemberRoutes.SendLabel> sendLabels = new HashMap<>();
        final List<GroupMemberRoutes.GroupSend> sends = new ArrayList<>();
    }

    private final Backend b;
    private final Groups groups;

    GroupRoutes(Backend b) {
        this.b = b;
        this.groups = b.state.groupsArea;
    }

    static void register(Backend b) {
        GroupRoutes g = new GroupRoutes(b);
        // the app's own client (signed) and the IM SDK's client (unsigned) both call these
        b.routes.put("/biz/group/createGroup", new Backend.Route(true, false, g::create));
        b.routes.put("/biz/group/getGroupInfo", new Backend.Route(true, false, g::info));
        b.routes.put("/biz/groupMember/queryListByGroupId", new Backend.Route(true, false, g::memberPage));
        b.routes.put("/biz/groupMember/syncGroupMembers", new Backend.Route(true, false, g::memberSync));
        b.routes.put("/biz/groupMember/getMemberByGidUid", new Backend.Route(true, false, g::memberInfo));
        b.routes.put("/biz/groupMember/listGroupManager", new Backend.Route(true, false, g::managers));
        b.routes.put("/biz/group/getGroupForbidState", new Backend.Route(true, false, g::forbidState));
        b.routes.put("/biz/group/quitGroup", new Backend.Route(true, false, g::quit));
        b.routes.put("/biz/group/groupName", new Backend.Route(true, false, g::rename));
        b.routes.put("/biz/group/groupNickName", new Backend.Route(true, false, g::nick));
        b.routes.put("/biz/group/createGroupNotice", new Backend.Route(true, false, g::createNotice));
        b.routes.put("/biz/group/groupNotice", new Backend.Route(true, g::notices));
    }

    // ---- helpers ----

    /** The group, when the user is in it. */
    BackendState.Group memberOf(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = b.state.group(r.need("groupId", "gid"));
        if (g == null || !g.members.contains(r.userUid)) {
            throw new Backend.Fail(41002, "not a member of the group");
        }
        return g;
    }

    int role(BackendState.Group g, String uid) {
        if (g.members.indexOf(uid) == 0) {
            return OWNER;
        }
        return groups.extra(g.groupId).managers.contains(uid) ? MANAGER : MEMBER;
    }

    /** The user uids of a JSON list of uids, or of objects with a userUid. */
    static List<String> uids(Backend.Req r, String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            JsonElement e = r.body.get(n);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : (JsonArray) e) {
                    String uid = x.isJsonObject() ? x.getAsJsonObject().get("userUid").getAsString() : x.getAsString();
                    if (!out.contains(uid)) {
                        out.add(uid);
                    }
                }
            }
        }
        return out;
    }

    /** A member row as GroupMember reads it. */
    private Map<String, Object> memberRow(String viewer, BackendState.Group g, String uid) {
        BackendState.Account a = b.state.byUid(uid);
        ContactRoutes.Friend f = b.state.contacts.friend(viewer, uid);
        Extra x = groups.extra(g.groupId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userUid", uid);
        m.put("userName", a.userName);
        m.put("userNickname", a.nickname);
        m.put("userAvatar", a.avatar);
        m.put("nicknameInGroup", x.nicks.getOrDefault(uid, ""));
        m.put("remarks", f == null ? "" : f.remarks);
        m.put("role", role(g, uid));
        m.put("areMyFriend", f != null);
        m.put("disableStatus", a.banned ? 4 : 0);
        m.put("roleName", "");
        m.put("roleNameEn", "");
        m.put("headWearUrl", "");
        m.put("isDel", 0);
        m.put("roleId", 0);
        m.put("latestUpdateTime", x.updateTime);
        return m;
    }

    // ---- create ----

    /**
     * A group of the user and the friends chosen (memberUids, or groupMemberParams of the IM
     * SDK); its name is groupName, which must not be empty. Answers the group's id; every member
     * has the group in their conversation list from now.
     */
    private Object create(Backend.Req r) throws Backend.Fail {
        return create(r.userUid, r.str("groupName"), uids(r, "memberUids", "groupMemberParams"));
    }

    String create(String ownerUid, String name, List<String> members) throws Backend.Fail {
        if (name == null || name.trim().isEmpty()) {
            throw new Backend.Fail(10001, "the group has no name");
        }
        members = new ArrayList<>(members);
        members.remove(ownerUid);
        if (members.isEmpty()) {
            throw new Backend.Fail(10001, "no members chosen");
        }
        for (String uid : members) {
            if (b.state.contacts.friend(ownerUid, uid) == null) {
                throw new Backend.Fail(10001, "not a friend: " + uid);
            }
        }
        members.add(0, ownerUid);
        String groupId = groups.newGroupId();
        b.state.addGroup(groupId, name.trim(), members.toArray(new String[0]));
        Extra x = groups.extra(groupId);
        x.createTime = System.currentTimeMillis();
        x.updateTime = x.createTime;
        for (String uid : members) {
            b.state.joined(uid, groupId);
        }
        return groupId;
    }

    // ---- info ----

    /** GroupGetInfoApi.Response for the user. */
    private Object info(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        Extra x = groups.extra(g.groupId);
        BackendState.Dialog d = b.state.dialog(r.userUid, g.groupId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", g.groupId);
        m.put("groupName", g.name);
        m.put("groupAvatar", x.avatar);
        m.put("nicknameInGroup", x.nicks.getOrDefault(r.userUid, ""));
        m.put("userUid", r.userUid);
        m.put("avatar", b.state.byUid(r.userUid).avatar);
        // 1: the group is in use
        m.put("groupStatus", 1);
        m.put("memberCount", g.members.size());
        m.put("msgNoPromt", d != null && d.dnd ? 1 : 0);
        m.put("msgTop", d != null && d.pinnedTime > 0 ? 1 : 0);
        m.put("userGroupRole", role(g, r.userUid));
        m.put("userInGroup", 1);
        m.put("isNeedVerify", x.isNeedVerify);
        m.put("isPrivateChat", 0);
        m.put("isNetCall", 0);
        m.put("isMessageInform", 1);
        m.put("isShowHistory", x.isShowHistory);
        m.put("groupInformStatus", 1);
        m.put("isShowQrCode", x.hideQrCode ? 0 : 1);
        m.put("isActiveEnabled", x.activeEnabled ? 1 : 0);
        m.put("closeSearchUser", 0);
        synchronized (b.state) {
            m.put("groupNotice", x.notices.isEmpty() ? null : x.notices.get(0));
        }
        m.put("canMsgTime", 0);
        return m;
    }

    // ---- members ----

    private Object memberPage(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        int size = Math.max(1, r.num(500, "pageSize"));
        int page = Math.max(1, r.num(1, "pageNumber"));
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(g.members.size(), page * size); i++) {
            items.add(memberRow(r.userUid, g, g.members.get(i)));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("totalCount", g.members.size());
        d.put("currentPage", page);
        d.put("pageSize", size);
        d.put("pages", (g.members.size() + size - 1) / size);
        d.put("items", items);
        return d;
    }

    /** The members, when anything of the group changed since lastSyncTime (none else). */
    private Object memberSync(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        List<Object> out = new ArrayList<>();
        String since = r.str("lastSyncTime");
        if (since == null || groups.extra(g.groupId).updateTime >= Long.parseLong(since)) {
            for (String uid : g.members) {
                out.add(memberRow(r.userUid, g, uid));
            }
        }
        return out;
    }

    private Object memberInfo(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = b.state.group(r.need("groupId"));
        String uid = r.need("userUid");
        if (g == null || !g.members.contains(uid)) {
            throw new Backend.Fail(41002, "not a member of the group");
        }
        return memberRow(r.userUid, g, uid);
    }

    private Object managers(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        List<Object> out = new ArrayList<>();
        for (String uid : g.members) {
            if (role(g, uid) == MANAGER) {
                out.add(memberRow(r.userUid, g, uid));
            }
        }
        return out;
    }

    /** The speaking ban as it holds for the user: of all members (isGroupChat 1), and the user's own. */
    private Object forbidState(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        Extra x = groups.extra(g.groupId);
        long[] own = GroupSettingRoutes.ban(x, r.userUid);
        BackendState.Account a = b.state.byUid(r.userUid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isGroupChat", x.allForbid ? 1 : 0);
        m.put("expireTime", own == null ? "0" : String.valueOf(own[1]));
        m.put("updateTime", String.valueOf(own == null ? x.allForbidTime : own[0]));
        m.put("forbidUserIcon", own == null ? "" : a.avatar);
        m.put("forbidUserNickName", own == null ? "" : a.nickname);
        m.put("forbidUserUid", own == null ? "" : r.userUid);
        return m;
    }

    // ---- settings ----

    /** The owner or a manager names the group anew; every member is told (NameGroupMessage). */
    private Object rename(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        String name = r.need("groupName");
        if (role(g, r.userUid) == MEMBER) {
            throw new Backend.Fail(10001, "only the owner and managers name the group");
        }
        synchronized (b.state) {
            g.name = name;
        }
        groups.extra(g.groupId).updateTime = System.currentTimeMillis();
        NameGroupMessage m = NameGroupMessage.newBuilder().setUid(r.userUid).setNick(b.state.byUid(r.userUid).nickname)
                .setGid(g.groupId).setGName(name).build();
        for (String uid : new ArrayList<>(g.members)) {
            push(uid, IMServerMessage.ServerMsgType.NameGroupMessage, IMServerMessage.NAMEGROUPMESSAGE_FIELD_NUMBER, m);
        }
        return null;
    }

    /** The user's own nick in the group. */
    private Object nick(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        Extra x = groups.extra(g.groupId);
        x.nicks.put(r.userUid, r.need("groupNickname"));
        x.updateTime = System.currentTimeMillis();
        return null;
    }

    // ---- notices ----

    /**
     * The owner or a manager puts up a notice (noticeContent, not empty); with isSendMsg 1 every
     * member is shown it (NoticeGroupMessage). Answers the notice.
     */
    private Object createNotice(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        String content = r.need("noticeContent");
        if (role(g, r.userUid) == MEMBER) {
            throw new Backend.Fail(10001, "only the owner and managers put up notices");
        }
        String nick = b.state.byUid(r.userUid).nickname;
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("noticeId", UUID.randomUUID().toString().replace("-", ""));
        n.put("groupId", g.groupId);
        n.put("content", content);
        n.put("translateContent", r.str("translateContent") == null ? "" : r.str("translateContent"));
        n.put("noticeCreateNickName", nick);
        n.put("noticeCreateNickname", nick);
        n.put("createTime", System.currentTimeMillis());
        n.put("status", 1);
        n.put("topStatus", r.num(0, "isTop"));
        Extra x = groups.extra(g.groupId);
        synchronized (b.state) {
            x.notices.add(0, n);
        }
        if (r.num(0, "isSendMsg") == 1) {
            NoticeGroupMessage m = NoticeGroupMessage.newBuilder().setGid(g.groupId).setUid(r.userUid).setNick(nick)
                    .setNoticeId((String) n.get("noticeId")).setNotice(content)
                    .setTransNotice((String) n.get("translateContent")).setIsTop((Integer) n.get("topStatus")).build();
            for (String uid : new ArrayList<>(g.members)) {
                push(uid, IMServerMessage.ServerMsgType.NoticeGroupMessage, IMServerMessage.NOTICEGROUPMESSAGE_FIELD_NUMBER, m);
            }
        }
        return n;
    }

    /** A page of the group's notices, newest first. */
    private Object notices(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        List<Map<String, Object>> all;
        synchronized (b.state) {
            all = new ArrayList<>(groups.extra(g.groupId).notices);
        }
        int size = Math.max(1, r.num(20, "pageSize"));
        int page = Math.max(1, r.num(1, "pageNumber"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", all.size());
        d.put("size", size);
        d.put("current", page);
        d.put("searchCount", true);
        d.put("hitCount", false);
        d.put("pages", (all.size() + size - 1) / size);
        d.put("rows", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        return d;
    }

    // ---- quit ----

    /**
     * The user leaves the group; the owner hands it on first (transferOwner). The group leaves
     * the user's list and the other members are told (OutGroupMessage).
     */
    private Object quit(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = memberOf(r);
        synchronized (b.state) {
            if (role(g, r.userUid) == OWNER) {
                throw new Backend.Fail(10001, "the owner hands the group on before quitting");
            }
            g.members.remove(r.userUid);
        }
        Extra x = groups.extra(g.groupId);
        x.managers.remove(r.userUid);
        x.nicks.remove(r.userUid);
        x.updateTime = System.currentTimeMillis();
        b.state.left(r.userUid, g.groupId);
        OutGroupMessage out = OutGroupMessage.newBuilder().setUid(r.userUid).setNick(b.state.byUid(r.userUid).nickname)
                .setGid(g.groupId).setGName(g.name).build();
        for (String uid : new ArrayList<>(g.members)) {
            push(uid, IMServerMessage.ServerMsgType.OutGroupMessage, IMServerMessage.OUTGROUPMESSAGE_FIELD_NUMBER, out);
        }
        return null;
    }

    // ---- the IM socket ----

    /** An IMServerMessage with one body, written as bytes: its builder has no public setters. */
    void push(String toUid, IMServerMessage.ServerMsgType type, int field, MessageLite body) {
        try {
            ByteString.Output bytes = ByteString.newOutput();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            out.writeString(IMServerMessage.TO_FIELD_NUMBER, toUid);
            out.writeEnum(IMServerMessage.S_MSG_TYPE_FIELD_NUMBER, type.getNumber());
            out.writeInt64(IMServerMessage.SEND_TIME_FIELD_NUMBER, System.currentTimeMillis());
            out.writeString(IMServerMessage.S_MSG_ID_FIELD_NUMBER, UUID.randomUUID().toString().replace("-", ""));
            out.writeBytes(field, body.toByteString());
            out.flush();
            b.im.deliver(toUid, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMServerMessage)
                    .setServerMessage(IMServerMessage.parseFrom(bytes.toByteString())).build());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
