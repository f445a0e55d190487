// Stand-in for the app's backend server: the contacts area (friends, friend requests, remarks, blacklists, complaints).
package standin.backend;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.lanmetix.imsdk.proto.message.FriendDelMessage;
import com.lanmetix.imsdk.proto.message.FriendInviteMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;
import com.lanmetix.imsdk.proto.message.SynchroMessage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The friend APIs under /biz/friend and the complaint API. Friends, requests and blacklists are
 * kept per account in {@link Contacts}; the other account is told over the IM socket: a friend
 * request as a FriendInviteMessage, an accepted one as a SynchroMessage (the app then syncs its
 * contact list), a deleted friendship as a FriendDelMessage.
 */
class ContactRoutes {

    /** ChatMessageError code for a message to someone who blacklisted the sender. */
    static final int BLOCKED = 41003;
    /** The default subset every account has (ugType -1). */
    static final String DEFAULT_SUBSET = "default";

    /** One friend as one account keeps it. */
    static class Friend {
        String remarks = "";
        String descRemark = "";
        String ugUuid = DEFAULT_SUBSET;
    }

    /** A friend request; status 0 waiting, 1 accepted, 2 refused. */
    static class Request {
        final String hashKey;
        final String from;
        final String to;
        String reason;
        int status;
        long updateTime;

        Request(String hashKey, String from, String to) {
            this.hashKey = hashKey;
            this.from = from;
            this.to = to;
        }
    }

    /** What the stand-in keeps of the contacts area. */
    static class Contacts {
        /** userUid -> friendUid -> friend. */
        private final Map<String, Map<String, Friend>> friends = new HashMap<>();
        private final List<Request> requests = new ArrayList<>();
        /** userUid -> the accounts the user blacklisted. */
        private final Map<String, Set<String>> blacks = new HashMap<>();
        private final List<Map<String, String>> complaints = new ArrayList<>();

        synchronized Map<String, Friend> friendsOf(String uid) {
            return new LinkedHashMap<>(friends.getOrDefault(uid, Map.of()));
        }

        synchronized Friend friend(String uid, String friendUid) {
            return friends.getOrDefault(uid, Map.of()).get(friendUid);
        }

        synchronized void makeFriends(String a, String b) {
            friends.computeIfAbsent(a, k -> new LinkedHashMap<>()).putIfAbsent(b, new Friend());
            friends.computeIfAbsent(b, k -> new LinkedHashMap<>()).putIfAbsent(a, new Friend());
        }

        synchronized void unfriend(String a, String b) {
            friends.getOrDefault(a, new HashMap<>()).remove(b);
            friends.getOrDefault(b, new HashMap<>()).remove(a);
        }

        /** A new request, or the waiting one from the same account with the new reason. */
        synchronized Request request(String from, String to, String reason) {
            Request r = null;
            for (Request q : requests) {
                if (q.status == 0 && q.from.equals(from) && q.to.equals(to)) {
                    r = q;
                }
            }
            if (r == null) {
                r = new Request(UUID.randomUUID().toString().replace("-", ""), from, to);
                requests.add(r);
            }
            r.reason = reason == null ? "" : reason;
            r.updateTime = System.currentTimeMillis();
            return r;
        }

        synchronized Request request(String hashKey) {
            for (Request r : requests) {
                if (r.hashKey.equals(hashKey)) {
                    return r;
                }
            }
            return null;
        }

        /** The user's requests, sent and received, a refused one not for who refused it. */
        synchronized List<Request> requestsOf(String uid) {
            List<Request> out = new ArrayList<>();
            for (Request r : requests) {
                if (r.from.equals(uid) || (r.to.equals(uid) && r.status != 2)) {
                    out.add(r);
                }
            }
            return out;
        }

        synchronized boolean blocks(String owner, String other) {
            return blacks.getOrDefault(owner, Set.of()).contains(other);
        }

        synchronized void black(String owner, String other, boolean black) {
            Set<String> set = blacks.computeIfAbsent(owner, k -> new LinkedHashSet<>());
            if (black) {
                set.add(other);
            } else {
                set.remove(other);
            }
        }

        synchronized List<String> blacklist(String owner) {
            return new ArrayList<>(blacks.getOrDefault(owner, Set.of()));
        }

        synchronized void complain(Map<String, String> complaint) {
            complaints.add(complaint);
        }

        synchronized List<Map<String, String>> complaints() {
            return new ArrayList<>(complaints);
        }
    }

    private final Backend b;
    private final Contacts contacts;

    ContactRoutes(Backend b) {
        this.b = b;
        this.contacts = b.state.contacts;
    }

    static void register(Backend b) {
        ContactRoutes c = new ContactRoutes(b);
        b.routes.put("/biz/friend/syncFriendList", new Backend.Route(true, c::friendList));
        b.routes.put("/biz/friend/getFriendInfo", new Backend.Route(true, c::friendInfo));
        b.routes.put("/biz/friend/syncReqList", new Backend.Route(true, c::syncRequests));
        b.routes.put("/biz/friend/reqList", new Backend.Route(true, c::requestList));
        b.routes.put("/biz/friend/addFriend", new Backend.Route(true, c::addFriend));
        b.routes.put("/biz/friend/verifyFriend", new Backend.Route(true, c::verify));
        b.routes.put("/biz/friend/updateRemark", new Backend.Route(true, c::remark));
        b.routes.put("/biz/friend/moveSubset", new Backend.Route(true, c::moveSubset));
        b.routes.put("/biz/friend/deleteFriend", new Backend.Route(true, c::deleteFriend));
        b.routes.put("/biz/friend/operateBlack", new Backend.Route(true, c::operateBlack));
        b.routes.put("/biz/friend/checkBlack", new Backend.Route(true, c::checkBlack));
        b.routes.put("/biz/friend/friendBlackList", new Backend.Route(true, c::blackList));
        b.routes.put("/biz/complain/userFeedback", new Backend.Route(true, c::complain));
        // the group contacts (members) screen, through the IM SDK's client, and the group's robots list
        RobotRoutes.register(b);
        b.routes.put("/biz/group/transferOwner", new Backend.Route(true, false, c::transferOwner));
    }

    // ---- friends ----

    /** Every subset of the user with its friends (there is only the default subset). */
    private Object friendList(Backend.Req r) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Friend> e : contacts.friendsOf(r.userUid).entrySet()) {
            list.add(contact(e.getKey(), e.getValue()));
        }
        Map<String, Object> subset = new LinkedHashMap<>();
        subset.put("ugUuid", DEFAULT_SUBSET);
        subset.put("ugName", "");
        subset.put("ugOrder", 0);
        subset.put("ugType", -1);
        subset.put("delFlag", 0);
        subset.put("size", list.size());
        subset.put("contactList", list);
        return List.of(subset);
    }

    /** A ContactEntity as the app reads it. */
    private Map<String, Object> contact(String uid, Friend f) {
        BackendState.Account a = b.state.byUid(uid);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("friendUserUID", uid);
        c.put("nickname", a.nickname);
        c.put("remarks", f.remarks);
        c.put("descRemark", f.descRemark);
        c.put("userName", a.userName);
        c.put("avatar", a.avatar);
        c.put("ugUuid", f.ugUuid);
        c.put("disableStatus", a.banned ? 4 : 0);
        c.put("userType", 0);
        c.put("onlineStatus", b.im.isOnline(uid) ? 1 : 0);
        c.put("roleId", 0);
        c.put("roleName", "");
        c.put("roleNameEn", "");
        return c;
    }

    /** The friend as the user sees them; null when they are not friends. */
    private Object friendInfo(Backend.Req r) throws Backend.Fail {
        String uid = r.need("friendUid", "friendUserUid");
        Friend f = contacts.friend(r.userUid, uid);
        return f == null ? null : contact(uid, f);
    }

    private Object remark(Backend.Req r) throws Backend.Fail {
        Friend f = contacts.friend(r.userUid, r.need("friendUserUid"));
        if (f == null) {
            throw new Backend.Fail(41032, "not friends");
        }
        synchronized (contacts) {
            String remarks = r.str("remarks");
            String desc = r.str("descRemark");
            f.remarks = remarks == null ? "" : remarks;
            f.descRemark = desc == null ? "" : desc;
        }
        return true;
    }

    private Object moveSubset(Backend.Req r) throws Backend.Fail {
        Friend f = contacts.friend(r.userUid, r.need("friendUserUid"));
        if (f == null || !DEFAULT_SUBSET.equals(r.need("ugUuid"))) {
            throw new Backend.Fail(10001, "no such friend or subset");
        }
        return true;
    }

    private Object deleteFriend(Backend.Req r) throws Backend.Fail {
        String uid = r.need("friendUserUid");
        if (contacts.friend(r.userUid, uid) == null) {
            return false;
        }
        contacts.unfriend(r.userUid, uid);
        push(uid, IMServerMessage.ServerMsgType.FriendDelMessage, IMServerMessage.FRIENDDELMESSAGE_FIELD_NUMBER,
                FriendDelMessage.newBuilder().setUid(uid).setFUid(r.userUid).build());
        return true;
    }

    // ---- requests ----

    private Object addFriend(Backend.Req r) throws Backend.Fail {
        String uid = r.str("friendUserUid");
        BackendState.Account to = uid != null ? b.state.byUid(uid) : b.state.account(r.need("friendUserName"));
        if (to == null) {
            throw new Backend.Fail(40001, "account not found");
        }
        if (to.userUid.equals(r.userUid)) {
            throw new Backend.Fail(10001, "cannot add oneself");
        }
        if (contacts.friend(r.userUid, to.userUid) != null) {
            throw new Backend.Fail(10001, "already friends");
        }
        if (contacts.blocks(to.userUid, r.userUid)) {
            throw new Backend.Fail(BLOCKED, "blocked by the account");
        }
        return invite(r.userUid, to.userUid, r.str("reason"));
    }

    /** Keeps the request and tells the account it is for; returns its hash key. */
    String invite(String from, String to, String reason) {
        Request q = contacts.request(from, to, reason);
        BackendState.Account a = b.state.byUid(from);
        push(to, IMServerMessage.ServerMsgType.FriendInviteMessage, IMServerMessage.FRIENDINVITEMESSAGE_FIELD_NUMBER,
                FriendInviteMessage.newBuilder().setUid(from).setNick(a.nickname).setHeader(a.avatar)
                        .setReason(q.reason).setHashKey(q.hashKey).build());
        return q.hashKey;
    }

    /**
     * The received requests still waiting that changed since lastSyncTime, oldest first, a page of
     * them: the app counts every one it syncs as unseen (the new friend badge).
     */
    private Object syncRequests(Backend.Req r) {
        String since = r.str("lastSyncTime");
        long after = since == null ? 0 : Long.parseLong(since);
        List<Request> changed = new ArrayList<>();
        for (Request q : contacts.requestsOf(r.userUid)) {
            if (q.to.equals(r.userUid) && q.status == 0 && q.updateTime > after) {
                changed.add(q);
            }
        }
        changed.sort(Comparator.comparingLong(q -> q.updateTime));
        int start = Math.min(changed.size(), Math.max(0, r.num(0, "pageStart")));
        int size = Math.max(1, r.num(100, "pageSize"));
        List<Object> records = new ArrayList<>();
        for (Request q : changed.subList(start, Math.min(changed.size(), start + size))) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("hashKey", q.hashKey);
            e.put("beStatus", q.status);
            e.put("latestUpdateTime", String.valueOf(q.updateTime));
            e.put("isRead", 0);
            records.add(e);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("totalCount", changed.size());
        d.put("records", records);
        return d;
    }

    /** The user's requests as the new friend screen lists them, newest first. */
    private Object requestList(Backend.Req r) {
        List<Request> all = contacts.requestsOf(r.userUid);
        all.sort(Comparator.comparingLong((Request q) -> q.updateTime).reversed());
        List<Object> rows = new ArrayList<>();
        for (Request q : all) {
            BackendState.Account from = b.state.byUid(q.from);
            BackendState.Account to = b.state.byUid(q.to);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("hashKey", q.hashKey);
            row.put("fromUserUid", q.from);
            row.put("nickname", from.nickname);
            row.put("fromUserAvatar", from.avatar);
            row.put("fromRoleId", 0);
            row.put("fromDisableStatus", from.banned ? 4 : 0);
            row.put("beUserUid", q.to);
            row.put("beUserNickname", to.nickname);
            row.put("beUserAvatar", to.avatar);
            row.put("beRoleId", 0);
            row.put("beDisableStatus", to.banned ? 4 : 0);
            row.put("beStatus", q.status);
            row.put("reason", q.reason);
            rows.add(row);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", rows.size());
        d.put("rows", rows);
        return d;
    }

    /** status 1 accepts a request the user received, 2 refuses it. */
    private Object verify(Backend.Req r) throws Backend.Fail {
        answer(r.userUid, r.need("hashKey"), r.num(0, "status"));
        return true;
    }

    /** The user answers a request they received; the sender of an accepted one is told to sync. */
    void answer(String uid, String hashKey, int status) throws Backend.Fail {
        Request q = contacts.request(hashKey);
        if (q == null || !q.to.equals(uid) || (status != 1 && status != 2)) {
            throw new Backend.Fail(10001, "no such request");
        }
        synchronized (contacts) {
            if (q.status != 0) {
                throw new Backend.Fail(10001, "request already answered");
            }
            q.status = status;
            q.updateTime = System.currentTimeMillis();
        }
        if (status == 1) {
            contacts.makeFriends(q.from, q.to);
            push(q.from, IMServerMessage.ServerMsgType.SynchroMessage, IMServerMessage.SYNCHROMESSAGE_FIELD_NUMBER,
                    SynchroMessage.newBuilder().setUid(q.from).setType(1).build());
        }
    }

    // ---- blacklist ----

    private Object operateBlack(Backend.Req r) throws Backend.Fail {
        String uid = r.need("friendUserUid");
        if (b.state.byUid(uid) == null || uid.equals(r.userUid)) {
            throw new Backend.Fail(10001, "no such account");
        }
        contacts.black(r.userUid, uid, Boolean.parseBoolean(r.need("black")));
        return true;
    }

    private Object checkBlack(Backend.Req r) throws Backend.Fail {
        return contacts.blocks(r.userUid, r.need("friendUserUid"));
    }

    /** BlacklistApi.BlackUser rows. */
    private Object blackList(Backend.Req r) {
        String owner = r.str("userUid") == null ? r.userUid : r.str("userUid");
        List<Object> list = new ArrayList<>();
        for (String uid : contacts.blacklist(owner)) {
            BackendState.Account a = b.state.byUid(uid);
            Friend f = contacts.friend(owner, uid);
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("friendUserUID", uid);
            u.put("nickname", a.nickname);
            u.put("avatar", a.avatar);
            u.put("remarks", f == null ? "" : f.remarks);
            u.put("roleId", 0);
            u.put("roleName", "");
            u.put("roleNameEn", "");
            u.put("headWearUrl", "");
            u.put("disableStatus", a.banned ? 4 : 0);
            list.add(u);
        }
        return list;
    }

    // ---- complaints ----

    private Object complain(Backend.Req r) throws Backend.Fail {
        r.need("ufbComment");
        Map<String, String> complaint = new LinkedHashMap<>();
        for (String k : r.body.keySet()) {
            complaint.put(k, r.str(k));
        }
        complaint.put("from", r.userUid);
        contacts.complain(complaint);
        return null;
    }

    // ---- group contacts ----

    /** The owner hands the group to another member, who becomes its first member. */
    private Object transferOwner(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = b.state.group(r.need("groupId"));
        String to = r.need("newOwnerUid");
        synchronized (b.state) {
            if (g == null || !g.members.get(0).equals(r.userUid) || !g.members.contains(to) || to.equals(r.userUid)) {
                throw new Backend.Fail(10001, "not the owner, or no such member");
            }
            g.members.remove(to);
            g.members.add(0, to);
        }
        return null;
    }

    // ---- the IM socket ----

    /** An IMServerMessage with one body, written as bytes: its builder has no public setters. */
    private void push(String toUid, IMServerMessage.ServerMsgType type, int field, MessageLite body) {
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
