// Stand-in for the app's backend server: the one-to-one chat's message APIs (history pages, read marks, deletes, clearing, recalls, the forward check).
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;
import com.lanmetix.imsdk.proto.message.UpdateMsgReads;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The chat's requests, answered from the messages the IM socket relayed (BackendState.messages)
 * and the read marks the users sent.
 */
class ChatRoutes {

    private final Backend b;
    /** userUid -> s_msg_ids the user deleted for themself. */
    private final Map<String, Set<String>> deleted = new HashMap<>();

    private ChatRoutes(Backend b) {
        this.b = b;
    }

    static ChatRoutes register(Backend b) {
        ChatRoutes c = new ChatRoutes(b);
        b.routes.put("/biz/message/findSingleMessage", new Backend.Route(true, false, c::findSingleMessage));
        b.routes.put("/biz/message/readMessage", new Backend.Route(true, false, c::readMessage));
        b.routes.put("/biz/message/deleteMessage", new Backend.Route(true, false, c::deleteMessage));
        b.routes.put("/biz/message/clearMessage", new Backend.Route(true, false, c::clearMessage));
        b.routes.put("/biz/message/forwardPreCheck", new Backend.Route(true, false, c::forwardPreCheck));
        return c;
    }

    /** Whether m is a message of the single chat between the two users that a chat shows. */
    private static boolean between(IMChatMessage m, String a, String bUid) {
        if (m.getCType() != ChatType.SingleChat) {
            return false;
        }
        switch (m.getMType()) {
            case HaveReadMessage:
            case BackMessage:
            case DelMessage:
            case BilateralDel:
                return false;
            default:
                return m.getFrom().equals(a) && m.getTo().equals(bUid) || m.getFrom().equals(bUid) && m.getTo().equals(a);
        }
    }

    /** The single chat of userUid with peerUid as userUid's history holds it (recalled messages gone), newest first. */
    List<IMChatMessage> history(String userUid, String peerUid) {
        List<IMChatMessage> all = new ArrayList<>();
        Set<String> recalled = new HashSet<>();
        for (IMChatMessage m : b.state.messages()) {
            if (m.getMType() == IMChatMessage.MessageType.BackMessage) {
                recalled.add(m.getBackDelMessage().getSMsgId());
            }
        }
        for (IMChatMessage m : b.state.messages()) {
            if (between(m, userUid, peerUid) && !isDeleted(userUid, m.getSMsgId()) && !recalled.contains(m.getSMsgId())) {
                all.add(m);
            }
        }
        Collections.reverse(all);
        return all;
    }

    /** One page (pageNumber from 1, pageSize rows, after offset) of the chat with peerUid, newest first. */
    private Object findSingleMessage(Backend.Req r) throws Backend.Fail {
        List<IMChatMessage> all = history(r.userUid, r.need("peerUid"));
        int size = Math.max(1, r.num(20, "pageSize"));
        int from = (Math.max(1, r.num(1, "pageNumber")) - 1) * size + Math.max(0, r.num(0, "offset"));
        List<Object> rows = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            IMChatMessage m = all.get(i);
            rows.add(b.historyRow(m, isRead(m)));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", all.size());
        d.put("rows", rows);
        return d;
    }

    private synchronized boolean isDeleted(String userUid, String sMsgId) {
        return deleted.getOrDefault(userUid, Set.of()).contains(sMsgId);
    }

    /** The user deletes messages (sMsgIds) for themself: their history no longer has them. */
    private Object deleteMessage(Backend.Req r) throws Backend.Fail {
        JsonElement ids = r.body.get("sMsgIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            throw new Backend.Fail(10001, "missing sMsgIds");
        }
        synchronized (this) {
            for (JsonElement id : ids.getAsJsonArray()) {
                deleted.computeIfAbsent(r.userUid, k -> new HashSet<>()).add(id.getAsString());
            }
        }
        return null;
    }

    /** The user clears the chat with peerUid: every message so far leaves their history. */
    private Object clearMessage(Backend.Req r) throws Backend.Fail {
        String peer = r.need("peerUid");
        synchronized (this) {
            for (IMChatMessage m : history(r.userUid, peer)) {
                deleted.computeIfAbsent(r.userUid, k -> new HashSet<>()).add(m.getSMsgId());
            }
        }
        return null;
    }

    /** Whether the recipient of a single chat message has read the chat up to it. */
    private boolean isRead(IMChatMessage m) {
        BackendState.Dialog reader = b.state.dialog(m.getTo(), m.getFrom());
        return reader != null && reader.readUpTo >= Long.parseLong(m.getSMsgId());
    }

    /** The user read the chat with peerUid up to sMsgId (a message from fromUid). */
    private Object readMessage(Backend.Req r) throws Backend.Fail {
        String from = r.str("fromUid");
        String sMsgId = r.str("sMsgId");
        if (sMsgId != null && from != null && !r.userUid.equals(from)) {
            read(r.userUid, r.need("peerUid"), r.num(0, "chatType"), from, sMsgId);
        }
        return null;
    }

    /** Keeps the read mark and tells the sender's devices (UpdateMsgReads). */
    void read(String reader, String peer, int chatType, String sender, String sMsgId) {
        b.state.readUpTo(reader, peer, chatType, Long.parseLong(sMsgId));
        try {
            // The builder has no setters, so the server message's fields are written here.
            ByteString.Output bytes = ByteString.newOutput();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            out.writeString(1, reader);
            out.writeString(4, sender);
            out.writeEnum(5, IMServerMessage.ServerMsgType.UpdateMsgReads.getNumber());
            out.writeBytes(54, UpdateMsgReads.newBuilder().setRUid(sender).setMsgId(sMsgId).build().toByteString());
            out.flush();
            b.im.deliver(sender, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMServerMessage)
                    .setServerMessage(IMServerMessage.parseFrom(bytes.toByteString())).build());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Which of the conversations in dialogList the user may not forward to: a user who blacklisted
     * them (41003), a group they are not in (41051); the others are left out of the answer.
     */
    private Object forwardPreCheck(Backend.Req r) throws Backend.Fail {
        JsonElement list = r.body.get("dialogList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
            throw new Backend.Fail(10001, "missing dialogList");
        }
        List<Object> refused = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject dialog = e.getAsJsonObject();
            String peer = dialog.get("peerUid").getAsString();
            int type = dialog.has("dialogType") ? dialog.get("dialogType").getAsInt() : 0;
            int code = 0;
            String message = null;
            if (type == 1) {
                BackendState.Group g = b.state.group(peer);
                if (g == null || !g.members.contains(r.userUid)) {
                    code = 41051;
                    message = "not a member of the group";
                }
            } else if (b.state.contacts.blocks(peer, r.userUid)) {
                code = ContactRoutes.BLOCKED;
                message = "blocked by the recipient";
            }
            if (code != 0) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("peerUid", peer);
                info.put("dialogType", type);
                info.put("groupName", dialog.has("nickName") ? dialog.get("nickName").getAsString() : "");
                info.put("avatar", dialog.has("avatar") ? dialog.get("avatar").getAsString() : "");
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("code", code);
                error.put("message", message);
                error.put("detail", message);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("dialogInfo", info);
                row.put("exceptionInfo", error);
                refused.add(row);
            }
        }
        return refused;
    }
}
