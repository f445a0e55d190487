// Stand-in for the app's backend server: the IM socket (varint32-delimited IMMessage frames).
package standin.backend;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.lanmetix.imsdk.proto.message.ChatMessageError;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMAuthMessage;
import com.lanmetix.imsdk.proto.message.IMAuthMessageACK;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMPongMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;
import com.lanmetix.imsdk.proto.message.UserForcedOffline;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * One reader per connection. A connection counts for its user after a 10000 auth ack; chat
 * messages to a user with no such connection wait in a queue until the next one.
 */
class ImServer {

    static final long AUTH_OK = 10000;
    static final long TOKEN_EXPIRED = 40035;
    static final long BANNED = 90018;
    /** ChatMessageError code for a message with no one to go to. */
    static final int NO_RECIPIENT = 30001;

    static class Conn {
        final Socket socket;
        final OutputStream out;
        String userUid;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new BufferedOutputStream(socket.getOutputStream());
        }

        synchronized void write(IMMessage m) throws IOException {
            m.writeDelimitedTo(out);
            out.flush();
        }
    }

    private final BackendState state;
    /** Authenticated connections and waiting frames per user; guarded by this. */
    private final Map<String, List<Conn>> online = new HashMap<>();
    private final Map<String, List<IMMessage>> queued = new HashMap<>();
    private final Set<Socket> sockets = new HashSet<>();

    ImServer(BackendState state) {
        this.state = state;
    }

    void serve(Socket socket) {
        Conn c = null;
        synchronized (this) {
            if (unreachable) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // dropped anyway
                }
                return;
            }
            sockets.add(socket);
        }
        try (Socket s = socket) {
            c = new Conn(s);
            InputStream in = new BufferedInputStream(s.getInputStream());
            IMMessage m;
            while ((m = IMMessage.parseDelimitedFrom(in)) != null) {
                handle(c, m);
            }
        } catch (IOException e) {
            // connection dropped or not a frame
        } finally {
            synchronized (this) {
                sockets.remove(socket);
                if (c != null && c.userUid != null) {
                    online.getOrDefault(c.userUid, new ArrayList<>()).remove(c);
                }
            }
        }
    }

    private void handle(Conn c, IMMessage m) throws IOException {
        switch (m.getDataType()) {
            case IMAuthMessage:
                auth(c, m.getAuthMessage());
                break;
            case IMPingMessage:
                if (c.userUid != null) {
                    c.write(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPongMessage)
                            .setPongMessage(IMPongMessage.newBuilder().setMsgId(m.getPingMessage().getMsgId())
                                    .setUserId(c.userUid).build()).build());
                }
                break;
            case IMChatMessage:
                if (c.userUid != null) {
                    chat(c, m.getChatMessage());
                }
                break;
            default:
                // pongs to server pings and anything else need no answer
        }
    }

    private void auth(Conn c, IMAuthMessage a) throws IOException {
        String uid = state.userOf(a.getToken());
        BackendState.Account account = uid == null ? null : state.byUid(uid);
        long code = uid == null || !uid.equals(a.getUserId()) ? TOKEN_EXPIRED : account.banned ? BANNED : AUTH_OK;
        IMMessage ack = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessageAck)
                .setAuthMessageAck(IMAuthMessageACK.newBuilder().setAckMsgId(a.getMsgId()).setCode(code)
                        .setMessage(code == AUTH_OK ? "success" : code == BANNED ? account.userName : "token expired")
                        .setSessionId(code == AUTH_OK ? UUID.randomUUID().toString().replace("-", "") : "").build())
                .build();
        if (code != AUTH_OK) {
            c.write(ack);
            return;
        }
        // Holding c's lock until the queue is out keeps live messages behind the queued ones.
        synchronized (c) {
            List<IMMessage> waiting;
            synchronized (this) {
                List<Conn> conns = online.computeIfAbsent(uid, k -> new ArrayList<>());
                if (!conns.contains(c)) {
                    conns.add(c);
                }
                c.userUid = uid;
                waiting = queued.remove(uid);
            }
            c.write(ack);
            if (waiting != null) {
                for (IMMessage m : waiting) {
                    c.write(m);
                }
            }
        }
    }

    private void chat(Conn c, IMChatMessage m) throws IOException {
        if (m.getCType() != ChatType.GroupChat && state.contacts.blocks(m.getTo(), c.userUid)) {
            c.write(chatError(c.userUid, m.getMsgId(), ContactRoutes.BLOCKED, "blocked by the recipient"));
            return;
        }
        if (m.getCType() == ChatType.GroupChat && GroupSettingRoutes.muted(state, m.getTo(), c.userUid)) {
            c.write(chatError(c.userUid, m.getMsgId(), GroupSettingRoutes.MUTED, "muted in the group"));
            return;
        }
        List<String> recipients = new ArrayList<>();
        IMChatMessage stamped = state.relay(c.userUid, m, recipients);
        if (stamped == null) {
            c.write(chatError(c.userUid, m.getMsgId(), NO_RECIPIENT, "no such user or group member"));
            return;
        }
        if (m.getCType() == ChatType.GroupChat) {
            GroupMoreRoutes.earn(state, m.getTo(), c.userUid, "sendMessage");
        }
        IMMessage frame = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(stamped).build();
        for (String uid : recipients) {
            deliver(uid, frame);
        }
        // the echo is the sender's ack; the sender's other devices store it as sent
        deliver(c.userUid, frame);
    }

    /** Writes to every connection of the user; queues when there is none (or none took it). */
    void deliver(String userUid, IMMessage frame) {
        java.util.function.Consumer<IMChatMessage> service = state.services.get(userUid);
        if (service != null) {
            service.accept(frame.getChatMessage());
            return;
        }
        List<Conn> conns;
        synchronized (this) {
            conns = new ArrayList<>(online.getOrDefault(userUid, List.of()));
            if (conns.isEmpty()) {
                queued.computeIfAbsent(userUid, k -> new ArrayList<>()).add(frame);
                return;
            }
        }
        boolean sent = false;
        for (Conn c : conns) {
            try {
                c.write(frame);
                sent = true;
            } catch (IOException e) {
                try {
                    c.socket.close();
                } catch (IOException ignored) {
                    // the reader ends and drops it
                }
            }
        }
        if (!sent) {
            synchronized (this) {
                queued.computeIfAbsent(userUid, k -> new ArrayList<>()).add(frame);
            }
        }
    }

    /** The builder has no setter for chatMessageError (field 47), so the bytes are written here. */
    private static IMMessage chatError(String to, String msgId, int code, String message) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(4, to);
        out.writeBytes(47, ChatMessageError.newBuilder().setMsgId(msgId).setCode(code).setMessage(message).build()
                .toByteString());
        out.flush();
        return IMMessage.newBuilder().setDataType(IMMessage.DataType.IMServerMessage)
                .setServerMessage(IMServerMessage.parseFrom(bytes.toByteString())).build();
    }

    /** Ends every connection (the server stops). */
    synchronized void closeAll() {
        for (Socket s : sockets) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** Number of frames waiting for the user's next login. */
    synchronized int queuedCount(String userUid) {
        return queued.getOrDefault(userUid, List.of()).size();
    }

    synchronized boolean isOnline(String userUid) {
        return !online.getOrDefault(userUid, List.of()).isEmpty();
    }

    /**
     * A chat message the server sends in the name of a user (a red envelope paid over HTTP): kept
     * and relayed like one the user sent, the user's own devices included.
     */
    void sendAs(String senderUid, IMChatMessage m) {
        List<String> recipients = new ArrayList<>();
        IMChatMessage stamped = state.relay(senderUid, m, recipients);
        if (stamped == null) {
            return;
        }
        IMMessage frame = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(stamped).build();
        recipients.add(senderUid);
        for (String uid : recipients) {
            deliver(uid, frame);
        }
    }

    /** While true, the app's network is gone: every connection is dropped as it comes. */
    boolean unreachable;

    /** The app's network goes away (every socket drops) or comes back. */
    synchronized void setUnreachable(boolean unreachable) {
        this.unreachable = unreachable;
        if (unreachable) {
            closeAll();
        }
    }

    /** The user's logins end: each connection is told why (UserForcedOffline, field 29) and closed. */
    void forceOffline(String userUid, String reason) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(4, userUid);
        out.writeEnum(5, IMServerMessage.ServerMsgType.UserForcedOffline.getNumber());
        out.writeBytes(29, UserForcedOffline.newBuilder().setUid(userUid).setReason(reason).build().toByteString());
        out.flush();
        IMMessage frame = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMServerMessage)
                .setServerMessage(IMServerMessage.parseFrom(bytes.toByteString())).build();
        List<Conn> conns;
        synchronized (this) {
            conns = online.remove(userUid);
        }
        for (Conn c : conns == null ? List.<Conn>of() : conns) {
            c.write(frame);
            c.socket.close();
        }
    }
}
