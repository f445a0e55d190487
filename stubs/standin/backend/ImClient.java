// Stand-in for the app's backend server: a client of its IM socket for tests (a second account, speaking as the app does).
package standin.backend;

import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMAuthMessage;
import com.lanmetix.imsdk.proto.message.IMAuthMessageACK;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMPingMessage;
import com.lanmetix.imsdk.proto.message.TextMessage;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * One socket logged in as a user. Frames the server sends are sorted by a reader thread: chat
 * messages from this user (the server's echoes, its acks) into echoes, pongs into pongs,
 * everything else into inbox.
 */
public class ImClient implements Closeable {

    static final long WAIT_MS = 20_000;

    public final String userUid;
    private final Socket socket;
    private final OutputStream out;
    private final BlockingQueue<IMMessage> inbox = new LinkedBlockingQueue<>();
    private final BlockingQueue<IMChatMessage> echoes = new LinkedBlockingQueue<>();
    private final BlockingQueue<IMMessage> pongs = new LinkedBlockingQueue<>();
    private String nick = "";
    private String icon = "";
    private IMAuthMessageACK ack;

    private ImClient(Socket socket, String userUid) throws IOException {
        this.socket = socket;
        this.userUid = userUid;
        this.out = new BufferedOutputStream(socket.getOutputStream());
    }

    /** Connects and authenticates (the app's first frame); the ack is in ack(), whatever its code. */
    public static ImClient connect(String host, int port, String userUid, String token) throws IOException {
        ImClient c = new ImClient(new Socket(host, port), userUid);
        InputStream in = new BufferedInputStream(c.socket.getInputStream());
        c.write(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(IMAuthMessage.newBuilder().setMsgId(UUID.randomUUID().toString()).setUserId(userUid)
                        .setToken(token).setDeviceType("ANDROID").setDeviceUuid("standin-" + userUid).build())
                .build());
        IMMessage first = IMMessage.parseDelimitedFrom(in);
        if (first == null || first.getDataType() != IMMessage.DataType.IMAuthMessageAck) {
            c.close();
            throw new IOException("no auth ack");
        }
        c.ack = first.getAuthMessageAck();
        Thread reader = new Thread(() -> c.read(in), "standin-im-client-" + userUid);
        reader.setDaemon(true);
        reader.start();
        return c;
    }

    private void read(InputStream in) {
        try {
            IMMessage m;
            while ((m = IMMessage.parseDelimitedFrom(in)) != null) {
                if (m.getDataType() == IMMessage.DataType.IMChatMessage && userUid.equals(m.getChatMessage().getFrom())) {
                    echoes.add(m.getChatMessage());
                } else if (m.getDataType() == IMMessage.DataType.IMPongMessage) {
                    pongs.add(m);
                } else {
                    inbox.add(m);
                }
            }
        } catch (IOException e) {
            // closed
        }
    }

    private synchronized void write(IMMessage m) throws IOException {
        m.writeDelimitedTo(out);
        out.flush();
    }

    public IMAuthMessageACK ack() {
        return ack;
    }

    /** Nickname and avatar put in the messages this client sends (the app sends its own). */
    public ImClient as(String nick, String icon) {
        this.nick = nick == null ? "" : nick;
        this.icon = icon == null ? "" : icon;
        return this;
    }

    /** A text to a user (group false) or a group, as the app builds it. Returns the server's echo. */
    public IMChatMessage sendText(String to, String text, boolean group) throws IOException {
        return send(IMChatMessage.newBuilder()
                .setMsgId2(UUID.randomUUID().toString())
                // the app puts the conversation peer here; the server sets the sender
                .setFrom2(to)
                .setNick2(nick)
                .setIcon2(icon)
                .setTo2(to)
                .setTextMessage2(TextMessage.newBuilder().setContent2(text).setPlatform2("Android").build())
                .setCType2(group ? ChatType.GroupChat : ChatType.SingleChat)
                .setMType2(IMChatMessage.MessageType.TextMessage)
                .setIsAck2(true)
                .setIsEncry2(true)
                .setSendTime2(System.currentTimeMillis())
                .setDeviceType2("ANDROID")
                .setDeviceUuid2("standin-" + userUid)
                .setSessionId2(userUid)
                .build());
    }

    public IMChatMessage sendText(String toUid, String text) throws IOException {
        return sendText(toUid, text, false);
    }

    /** Sends any chat message; returns the server's echo of it (null when none came in 20 s). */
    public IMChatMessage send(IMChatMessage message) throws IOException {
        write(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(message).build());
        long end = System.currentTimeMillis() + WAIT_MS;
        try {
            for (long left = WAIT_MS; left > 0; left = end - System.currentTimeMillis()) {
                IMChatMessage echo = echoes.poll(left, TimeUnit.MILLISECONDS);
                if (echo != null && echo.getMsgId().equals(message.getMsgId())) {
                    return echo;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    /** Sends a ping; returns the pong (null when none came in 20 s). */
    public IMMessage ping() throws IOException {
        String id = UUID.randomUUID().toString();
        write(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPingMessage)
                .setPingMessage(IMPingMessage.newBuilder().setMsgId(id).setUserId(userUid).build()).build());
        try {
            IMMessage m;
            while ((m = pongs.poll(WAIT_MS, TimeUnit.MILLISECONDS)) != null) {
                if (m.getPongMessage().getMsgId().equals(id)) {
                    return m;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    /** The next frame that is not an echo of this user's own message nor a pong, or null after timeoutMs. */
    public IMMessage next(long timeoutMs) {
        try {
            return inbox.poll(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** The next chat message from someone else, or null after timeoutMs. */
    public IMChatMessage nextChat(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        for (long left = timeoutMs; left > 0; left = end - System.currentTimeMillis()) {
            IMMessage m = next(left);
            if (m != null && m.getDataType() == IMMessage.DataType.IMChatMessage) {
                return m.getChatMessage();
            }
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
