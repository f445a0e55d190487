// Stand-in for the app's backend server: the call service (/biz/call/...) and the rooms of the RTC media service (/rtc/room/...).
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.NetCallMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Calls between accounts: who is called, who answered, who left, and the call's RTC room with the
 * streams published in it. Every change of a call goes to the chat it belongs to as a call
 * message (NetCallMessage, the BizCallEvent in its ext) from the account that made it: 1 invited,
 * 2 cancelled, 3 not answered, 4 refused, 5 hung up, 6 answered, 9 invited later, 10 joined, 11
 * group call over.
 */
public class CallRoutes {

    /** Seconds the called side is rung. */
    static final int RING_SECONDS = 60;

    private static final Map<Backend, CallRoutes> BY_BACKEND = Collections.synchronizedMap(new WeakHashMap<>());

    static class Call {
        final String callId = UUID.randomUUID().toString().replace("-", "");
        final String roomId = "room-" + callId;
        final String callerUid;
        /** Null for a one-to-one call. */
        final String groupId;
        final boolean video;
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> answered = new LinkedHashSet<>();
        final Set<String> left = new LinkedHashSet<>();
        long connectedAt;
        boolean ended;

        Call(String callerUid, String groupId, boolean video) {
            this.callerUid = callerUid;
            this.groupId = groupId;
            this.video = video;
        }
    }

    /** A stream published in a room, by its user's id. */
    static class Stream {
        boolean audioMuted;
        boolean videoMuted;
    }

    private final Backend b;
    private final Map<String, Call> calls = new LinkedHashMap<>();
    /** RTC token -> {roomId, userUid}. */
    private final Map<String, String[]> tokens = new LinkedHashMap<>();
    /** roomId -> userUid -> stream. */
    private final Map<String, Map<String, Stream>> rooms = new LinkedHashMap<>();

    private CallRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        CallRoutes c = new CallRoutes(b);
        BY_BACKEND.put(b, c);
        b.routes.put("/biz/call/create", new Backend.Route(true, c::create));
        b.routes.put("/biz/call/callInfo", new Backend.Route(true, r -> c.info(c.call(r), r.userUid)));
        b.routes.put("/biz/call/join", new Backend.Route(true, c::join));
        b.routes.put("/biz/call/accept", new Backend.Route(true, c::accept));
        b.routes.put("/biz/call/reject", new Backend.Route(true, c::reject));
        b.routes.put("/biz/call/cancel", new Backend.Route(true, c::cancel));
        b.routes.put("/biz/call/hangUp", new Backend.Route(true, c::hangUp));
        b.routes.put("/biz/call/ringTimeout", new Backend.Route(true, c::ringTimeout));
        b.routes.put("/biz/call/invite", new Backend.Route(true, c::invite));
        b.routes.put("/biz/call/confirmJoin", new Backend.Route(true, r -> c.call(r) != null));
        b.routes.put("/biz/call/heartbeat", new Backend.Route(true, r -> c.call(r) != null));
        // the IM SDK's question for a group chat's running call
        b.routes.put("/biz/call/groupCallInfo", new Backend.Route(true, false, c::groupCallInfo));
        // the RTC service: the call's token is the key, no app login
        b.routes.put("/rtc/room/login", new Backend.Route(false, false, c::roomLogin));
        b.routes.put("/rtc/room/publish", new Backend.Route(false, false, c::publish));
        b.routes.put("/rtc/room/mute", new Backend.Route(false, false, c::mute));
        b.routes.put("/rtc/room/streams", new Backend.Route(false, false, c::streams));
        b.routes.put("/rtc/room/logout", new Backend.Route(false, false, c::roomLogout));
    }

    // ---- the call service ----

    private synchronized Object create(Backend.Req r) throws Backend.Fail {
        boolean group = "GROUP_CHAT".equals(r.str("chatType"));
        Call c = new Call(r.userUid, group ? r.need("groupId") : null, "Video".equals(r.str("callType")));
        c.members.add(r.userUid);
        if (group) {
            JsonElement ids = r.body.get("friendIds");
            if (ids != null && ids.isJsonArray()) {
                ids.getAsJsonArray().forEach(e -> c.members.add(e.getAsString()));
            }
        } else {
            String friend = r.need("friendId");
            if (b.state.byUid(friend) == null) {
                throw new Backend.Fail(10001, "no such user");
            }
            c.members.add(friend);
        }
        c.answered.add(r.userUid);
        calls.put(c.callId, c);
        event(c, r.userUid, 1, others(c, r.userUid), 0);
        return info(c, r.userUid);
    }

    /** The call as one member sees it: the room, the member's RTC token, everyone called. */
    private Map<String, Object> info(Call c, String userUid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new String[]{c.roomId, userUid});
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("callId", c.callId);
        d.put("roomId", c.roomId);
        d.put("token", token);
        d.put("timeOut", RING_SECONDS);
        d.put("receiveUserInfo", users(c, new ArrayList<>(c.members)));
        return d;
    }

    private synchronized Object join(Backend.Req r) throws Backend.Fail {
        Call c = call(r);
        c.members.add(r.userUid);
        c.answered.add(r.userUid);
        c.left.remove(r.userUid);
        event(c, r.userUid, 10, List.of(r.userUid), 0);
        return info(c, r.userUid);
    }

    private synchronized Object accept(Backend.Req r) throws Backend.Fail {
        Call c = ringing(r);
        c.answered.add(r.userUid);
        if (c.connectedAt == 0) {
            c.connectedAt = System.currentTimeMillis();
        }
        event(c, r.userUid, c.groupId == null ? 6 : 10, List.of(r.userUid), 0);
        return true;
    }

    private synchronized Object reject(Backend.Req r) throws Backend.Fail {
        Call c = ringing(r);
        leave(c, r.userUid, 4);
        return true;
    }

    private synchronized Object cancel(Backend.Req r) throws Backend.Fail {
        Call c = call(r);
        if (!c.callerUid.equals(r.userUid) || c.connectedAt != 0) {
            throw new Backend.Fail(10001, "not the caller of a ringing call");
        }
        c.ended = true;
        event(c, r.userUid, 2, others(c, r.userUid), 0);
        return true;
    }

    private synchronized Object hangUp(Backend.Req r) throws Backend.Fail {
        Call c = call(r);
        leave(c, r.userUid, 5);
        return true;
    }

    /** The ring time is over: whoever is still rung did not answer. */
    private synchronized Object ringTimeout(Backend.Req r) throws Backend.Fail {
        Call c = call(r);
        List<String> unanswered = new ArrayList<>();
        for (String uid : c.members) {
            if (!c.answered.contains(uid) && !c.left.contains(uid)) {
                unanswered.add(uid);
            }
        }
        if (unanswered.isEmpty()) {
            return true;
        }
        c.left.addAll(unanswered);
        if (c.groupId == null) {
            c.ended = true;
        }
        event(c, c.callerUid, 3, unanswered, 0);
        return true;
    }

    private synchronized Object invite(Backend.Req r) throws Backend.Fail {
        Call c = call(r);
        List<String> invited = new ArrayList<>();
        JsonElement ids = r.body.get("friendIds");
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(e -> invited.add(e.getAsString()));
        }
        c.members.addAll(invited);
        c.left.removeAll(invited);
        event(c, r.userUid, 9, invited, 0);
        return true;
    }

    /** The group's running call, in the old model (BizCallEvent) or the new one (GroupCallNotifyEvent); null when none runs. */
    private synchronized Object groupCallInfo(Backend.Req r) throws Backend.Fail {
        String groupId = r.need("groupId");
        for (Call c : calls.values()) {
            if (c.ended || !groupId.equals(c.groupId)) {
                continue;
            }
            Set<String> inRoom = new LinkedHashSet<>(c.answered);
            inRoom.removeAll(c.left);
            Map<String, Object> e = new LinkedHashMap<>();
            if ("true".equals(r.str("old"))) {
                e.put("chatId", groupId);
                e.put("callId", c.callId);
                e.put("video", c.video);
                e.put("status", 1);
                e.put("roomUsers", users(c, new ArrayList<>(inRoom)));
            } else {
                e.put("chat_id", groupId);
                e.put("hash", c.callId);
                e.put("mode", c.video ? 0 : 1);
                e.put("participantDTOs", users(c, new ArrayList<>(inRoom)));
            }
            return e;
        }
        return null;
    }

    /** A member refused (4) or hung up (5); a one-to-one call ends with it, a group call with its last member. */
    private void leave(Call c, String userUid, int status) {
        c.left.add(userUid);
        Map<String, Stream> room = rooms.get(c.roomId);
        if (room != null) {
            room.remove(userUid);
        }
        int duration = c.connectedAt == 0 ? 0 : (int) ((System.currentTimeMillis() - c.connectedAt) / 1000);
        if (c.groupId == null) {
            c.ended = true;
            event(c, userUid, status, List.of(userUid), duration);
            return;
        }
        event(c, userUid, status, List.of(userUid), duration);
        Set<String> staying = new LinkedHashSet<>(c.answered);
        staying.removeAll(c.left);
        if (staying.size() <= 1) {
            c.ended = true;
            event(c, userUid, 11, List.of(), duration);
        }
    }

    private Call call(Backend.Req r) throws Backend.Fail {
        Call c = calls.get(r.need("callId"));
        if (c == null || c.ended || (!c.members.contains(r.userUid) && c.groupId == null)) {
            throw new Backend.Fail(10001, "no such call");
        }
        return c;
    }

    private Call ringing(Backend.Req r) throws Backend.Fail {
        Call c = call(r);
        if (c.answered.contains(r.userUid) || c.left.contains(r.userUid)) {
            throw new Backend.Fail(10001, "not rung");
        }
        return c;
    }

    private static List<String> others(Call c, String userUid) {
        List<String> list = new ArrayList<>(c.members);
        list.remove(userUid);
        return list;
    }

    private List<Map<String, Object>> users(Call c, List<String> uids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String uid : uids) {
            BackendState.Account a = b.state.byUid(uid);
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("userUid", uid);
            u.put("nickname", a == null ? "" : a.nickname);
            u.put("avatar", a == null ? "" : a.avatar);
            u.put("status", c.answered.contains(uid) && !c.left.contains(uid) ? 1 : 0);
            list.add(u);
        }
        return list;
    }

    /** The call message of a change, from the account that made it to the call's chat (and that account's devices). */
    private void event(Call c, String fromUid, int status, List<String> operated, int duration) {
        Set<String> inRoom = new LinkedHashSet<>(c.answered);
        inRoom.removeAll(c.left);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("chatId", c.groupId != null ? c.groupId : c.callerUid);
        e.put("callId", c.callId);
        e.put("video", c.video);
        e.put("status", status);
        e.put("duration", duration);
        e.put("roomUsers", users(c, new ArrayList<>(inRoom)));
        e.put("operatedUsers", users(c, operated));
        BackendState.Account from = b.state.byUid(fromUid);
        String to = c.groupId != null ? c.groupId : others(c, fromUid).get(0);
        IMChatMessage m = IMChatMessage.newBuilder()
                .setMsgId2(UUID.randomUUID().toString())
                .setFrom2(fromUid)
                .setNick2(from == null ? "" : from.nickname)
                .setIcon2(from == null ? "" : from.avatar)
                .setTo2(to)
                .setNetCallMessage2(NetCallMessage.newBuilder().setRoomId(c.roomId).setType(c.video ? 0 : 1)
                        .setStatus(status).setDuration(duration).setExt(new Gson().toJson(e)).build())
                .setCType2(c.groupId != null ? ChatType.GroupChat : ChatType.SingleChat)
                .setMType2(IMChatMessage.MessageType.NetCallMessage)
                .setSendTime2(System.currentTimeMillis())
                .build();
        List<String> recipients = new ArrayList<>();
        IMChatMessage stamped = b.state.relay(fromUid, m, recipients);
        if (stamped == null) {
            return;
        }
        IMMessage frame = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(stamped).build();
        for (String uid : recipients) {
            b.im.deliver(uid, frame);
        }
        b.im.deliver(fromUid, frame);
    }

    // ---- the RTC service's rooms ----

    private String[] token(Backend.Req r) throws Backend.Fail {
        String[] t = tokens.get(r.need("token"));
        if (t == null || !t[0].equals(r.need("roomId"))) {
            throw new Backend.Fail(10001, "bad room token");
        }
        return t;
    }

    private synchronized Object roomLogin(Backend.Req r) throws Backend.Fail {
        String[] t = token(r);
        if (!t[1].equals(r.need("userId"))) {
            throw new Backend.Fail(10001, "token of another user");
        }
        rooms.computeIfAbsent(t[0], k -> new LinkedHashMap<>());
        return true;
    }

    private synchronized Object publish(Backend.Req r) throws Backend.Fail {
        String[] t = token(r);
        Stream s = new Stream();
        s.audioMuted = "true".equals(r.str("audioMuted"));
        s.videoMuted = "true".equals(r.str("videoMuted"));
        rooms.computeIfAbsent(t[0], k -> new LinkedHashMap<>()).put(t[1], s);
        return true;
    }

    private synchronized Object mute(Backend.Req r) throws Backend.Fail {
        String[] t = token(r);
        Stream s = rooms.getOrDefault(t[0], Map.of()).get(t[1]);
        if (s != null && r.str("audioMuted") != null) {
            s.audioMuted = "true".equals(r.str("audioMuted"));
        }
        if (s != null && r.str("videoMuted") != null) {
            s.videoMuted = "true".equals(r.str("videoMuted"));
        }
        return true;
    }

    private synchronized Object streams(Backend.Req r) throws Backend.Fail {
        String[] t = token(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Stream> s : rooms.getOrDefault(t[0], Map.of()).entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("streamId", s.getKey());
            m.put("audioMuted", s.getValue().audioMuted);
            m.put("videoMuted", s.getValue().videoMuted);
            list.add(m);
        }
        return list;
    }

    private synchronized Object roomLogout(Backend.Req r) throws Backend.Fail {
        String[] t = token(r);
        Map<String, Stream> room = rooms.get(t[0]);
        if (room != null) {
            room.remove(t[1]);
        }
        return true;
    }

    // ---- for tests: another account's app ----

    private static CallRoutes of(Backend b) {
        return BY_BACKEND.get(b);
    }

    private Object as(String userUid, Backend.Handler handler, String callId) throws Backend.Fail {
        JsonObject body = new JsonObject();
        body.addProperty("callId", callId);
        Backend.Req r = new Backend.Req("", body, "");
        r.userUid = userUid;
        return handler.handle(r);
    }

    /** The id of the newest running call the user is a member of, or null. */
    public static String currentCall(Backend b, String userUid) {
        CallRoutes c = of(b);
        synchronized (c) {
            String found = null;
            for (Call call : c.calls.values()) {
                if (!call.ended && call.members.contains(userUid) && !call.left.contains(userUid)) {
                    found = call.callId;
                }
            }
            return found;
        }
    }

    /** Whether the call is over. */
    public static boolean ended(Backend b, String callId) {
        CallRoutes c = of(b);
        synchronized (c) {
            return c.calls.get(callId).ended;
        }
    }

    /** Whether the user publishes a stream in the call's room. */
    public static boolean inRoom(Backend b, String callId, String userUid) {
        CallRoutes c = of(b);
        synchronized (c) {
            return c.rooms.getOrDefault(c.calls.get(callId).roomId, Map.of()).containsKey(userUid);
        }
    }

    /** The user answers as the app does, and enters the room with a stream. */
    public static void answer(Backend b, String userUid, String callId) throws Backend.Fail {
        CallRoutes c = of(b);
        c.as(userUid, c::accept, callId);
        c.enter(userUid, callId);
    }

    private synchronized void enter(String userUid, String callId) {
        Stream s = new Stream();
        s.videoMuted = !calls.get(callId).video;
        rooms.computeIfAbsent(calls.get(callId).roomId, k -> new LinkedHashMap<>()).put(userUid, s);
    }

    /** The user calls members of a group (BackendState.addGroup) and waits in the room; returns the call's id. */
    @SuppressWarnings("unchecked")
    public static String groupCall(Backend b, String fromUid, String groupId, boolean video, String... memberUids) throws Backend.Fail {
        CallRoutes c = of(b);
        JsonObject body = new JsonObject();
        body.addProperty("groupId", groupId);
        JsonArray ids = new JsonArray();
        for (String uid : memberUids) {
            ids.add(uid);
        }
        body.add("friendIds", ids);
        body.addProperty("callType", video ? "Video" : "Voice");
        body.addProperty("chatType", "GROUP_CHAT");
        Backend.Req r = new Backend.Req("", body, "");
        r.userUid = fromUid;
        String callId = (String) ((Map<String, Object>) c.create(r)).get("callId");
        c.enter(fromUid, callId);
        return callId;
    }

    /** Whether the user's stream in the call's room has its sound off. */
    public static boolean audioMuted(Backend b, String callId, String userUid) {
        CallRoutes c = of(b);
        synchronized (c) {
            Stream s = c.rooms.getOrDefault(c.calls.get(callId).roomId, Map.of()).get(userUid);
            return s != null && s.audioMuted;
        }
    }

    /** The user turns the camera off in the call, as the app's camera button does. */
    public static void cameraOff(Backend b, String callId, String userUid) {
        CallRoutes c = of(b);
        synchronized (c) {
            c.rooms.get(c.calls.get(callId).roomId).get(userUid).videoMuted = true;
        }
    }

    /** Whether the user left the call (refused, hung up, not answered). */
    public static boolean left(Backend b, String callId, String userUid) {
        CallRoutes c = of(b);
        synchronized (c) {
            return c.calls.get(callId).left.contains(userUid);
        }
    }

    public static void refuse(Backend b, String userUid, String callId) throws Backend.Fail {
        CallRoutes c = of(b);
        c.as(userUid, c::reject, callId);
    }

    public static void hangUp(Backend b, String userUid, String callId) throws Backend.Fail {
        CallRoutes c = of(b);
        c.as(userUid, c::hangUp, callId);
    }

    /** The user calls another one, as the app does; returns the call's id. */
    @SuppressWarnings("unchecked")
    public static String call(Backend b, String fromUid, String toUid, boolean video) throws Backend.Fail {
        CallRoutes c = of(b);
        JsonObject body = new JsonObject();
        body.addProperty("friendId", toUid);
        body.addProperty("callType", video ? "Video" : "Voice");
        body.addProperty("chatType", "SINGLE_CHAT");
        Backend.Req r = new Backend.Req("", body, "");
        r.userUid = fromUid;
        return (String) ((Map<String, Object>) c.create(r)).get("callId");
    }
}
