/*
 * Holds the single IM socket through its whole life. connect picks the start address and makes a
 * one-thread netty event loop, and doConnect opens the socket with a pipeline whose handlers are
 * given this instance. The package-private sendAuth, onPong and onChannelInactive take their input
 * from that channel side. Any loss, whether a failed connect or an inactive channel, runs
 * onDisconnected, which tells the listener and schedules doConnect again after ReconnectHelper's
 * delay. closed is the master switch: close sets it and shuts the loop down, and every scheduling
 * path checks it first.
 */
package unnamed;

import com.lanmetix.imsdk.proto.message.IMAuthMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMPingMessage;
import com.lanmetix.imsdk.proto.message.IMPongMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * The IM socket: a netty TCP client to one of the "host:port" addresses of the boot config.
 * Frames are IMMessage protobufs, each preceded by its length as a varint32. After the socket
 * opens the client sends an IMAuthMessage; the server's IMAuthMessageAck (AuthResponseHandler)
 * starts the IMPingMessage heartbeat. A lost socket is reopened with back-off until close().
 */
public class ImConnection {

    private static final ImConnection INSTANCE = new ImConnection();

    private final ReconnectHelper reconnectHelper = new ReconnectHelper();
    private final MessageDispatcher dispatcher = new MessageDispatcher();
    /** Messages written to the socket, by message id; the auth messages stay so acks can be matched. */
    private final Map<String, IMMessage> sentMessages = new ConcurrentHashMap<>();

    /**
     * A new one-thread group is made on each connect. It runs the socket, the heartbeat and the
     * scheduled reconnects, and close shuts it down.
     */
    private volatile EventLoopGroup group;
    private volatile Channel channel;
    private volatile boolean connecting;
    private volatile boolean connected;
    /**
     * Starts true, so nothing reconnects before the first connect(); connect clears it and close
     * sets it again.
     */
    private volatile boolean closed = true;
    private volatile IMAuthMessage authMessage;
    private volatile ImConnectionListener connectionListener;
    private volatile ScheduledFuture<?> heartbeat;
    /** The attempt waiting out its back-off; a new one replaces it. */
    private ScheduledFuture<?> pendingConnect;
    private final List<String> addresses = new ArrayList<>();
    private int addressIndex;
    /**
     * In milliseconds, 60 s until connect passes a positive value; the pipeline's read-idle limit
     * is three times this.
     */
    private long heartbeatInterval = 60 * 1000L;
    /**
     * Wall-clock time of the last pong, or 0 until one arrives.
     */
    private long lastPongTime;

    public static ImConnection getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the socket to addresses[index] ("host:port"); a failure moves on to the next address.
     * Any socket already open is closed first.
     */
    public synchronized void connect(List<String> hosts, int index, long heartbeatInterval) {
        // Closing first means an old loop, channel or heartbeat never outlives the new attempt;
        // close sets closed, which is cleared again below.
        close();
        addresses.clear();
        addresses.addAll(hosts);
        // Keeps the start index in range. Index 5 with 3 addresses starts at 2, a negative index
        // starts at 0, and with an empty list doConnect returns without connecting.
        addressIndex = addresses.isEmpty() ? 0 : Math.max(0, index) % addresses.size();
        // A zero or negative interval keeps the previous value.
        if (heartbeatInterval > 0) {
            this.heartbeatInterval = heartbeatInterval;
        }
        closed = false;
        group = new NioEventLoopGroup(1);
        doConnect();
    }

    private synchronized void doConnect() {
        // Also stops attempts scheduled before close(): they wake up and return here.
        if (closed || addresses.isEmpty()) {
            return;
        }
        String address = addresses.get(addressIndex);
        // Each address must be "host:port". Splitting at the last colon makes "a.b:9000" give host
        // "a.b" and port 9000.
        int split = address.lastIndexOf(':');
        String host = address.substring(0, split);
        int port = Integer.parseInt(address.substring(split + 1));
        // Marks the attempt as connecting before it starts; setConnecting(false) clears this once
        // the handshake succeeds or the attempt is lost.
        setConnecting(true);
        ConnectionManager.getInstance().notifyConnecting();
        DebugLogger.debug("IM connecting to " + address);
        Bootstrap bootstrap = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10 * 1000)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Inbound frames pass the idle check, the varint frame decoder, the
                        // protobuf decoder and then the two handlers. Outbound messages run the
                        // other way, encoded first and then length-prefixed, which is why the
                        // prepender sits before the encoder.
                        ch.pipeline()
                                .addLast(new IdleStateHandler(heartbeatInterval * 3, 0, 0, TimeUnit.MILLISECONDS))
                                .addLast(new ProtobufVarint32FrameDecoder())
                                .addLast(new ImMessageDecoder())
                                .addLast(new ProtobufVarint32LengthFieldPrepender())
                                .addLast(new ImMessageEncoder())
                                .addLast(new AuthResponseHandler(ImConnection.this))
                                .addLast(new ImMessageHandler(ImConnection.this));
                    }
                });
        // The listener runs on the event loop. Success only stores the channel; connected is set
        // later, through setConnecting(false).
        bootstrap.connect(host, port).addListener((ChannelFuture future) -> {
            if (future.isSuccess()) {
                channel = future.channel();
            } else {
                DebugLogger.error("IM connect to " + address + " failed: " + future.cause());
                // A failed attempt moves to the next address and wraps around: with 3 addresses,
                // index 2 goes back to 0.
                addressIndex = (addressIndex + 1) % addresses.size();
                onDisconnected();
            }
        });
    }

    /** Sends the handshake on a freshly opened socket, with the token and user of the SDK config. */
    void sendAuth(Channel ch) {
        // Null config values are sent as empty strings, because protobuf setters reject null.
        SdkConfig config = AppConfigManager.getConfig();
        IMAuthMessage auth = IMAuthMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .setUserId(config.getUserId() == null ? "" : config.getUserId())
                .setToken(config.getToken() == null ? "" : config.getToken())
                .setDeviceUuid(config.getDeviceId() == null ? "" : config.getDeviceId())
                .setDeviceType("ANDROID")
                .build();
        // Stored before the write, so getAuthMessage already returns the handshake in flight.
        authMessage = auth;
        IMMessage message = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(auth)
                .build();
        sentMessages.put(auth.getMsgId(), message);
        DebugLogger.debug("IM sending auth, user " + auth.getUserId());
        ch.writeAndFlush(message);
    }

    /** The last auth message sent, or null before the first handshake. */
    public IMAuthMessage getAuthMessage() {
        return authMessage;
    }

    public IMPingMessage getPingMessage() {
        String userId = AppConfigManager.getConfig().getUserId();
        return IMPingMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .setUserId(userId == null ? "" : userId)
                .build();
    }

    /**
     * Writes a message; false when no socket is open. The result of the write goes to the
     * dispatcher's send callback.
     */
    public boolean sendMessage(IMMessage message) {
        // Read once into a local, because reconnect or close can null the field from another
        // thread during this call.
        Channel ch = channel;
        if (ch == null || !ch.isActive()) {
            // A refused send is still reported through the dispatcher, so the sender gets a result
            // either way.
            dispatcher.dispatchResult(message, false, new IllegalStateException("IM socket not connected"));
            return false;
        }
        // Only chat messages are recorded, keyed by their chat msgId; other kinds are written
        // without a record.
        if (message.getDataType() == IMMessage.DataType.IMChatMessage) {
            sentMessages.put(message.getChatMessage().getMsgId(), message);
        }
        // True here only means the write was queued; its outcome reaches the dispatcher later, on
        // the event loop.
        ch.writeAndFlush(message).addListener(future ->
                dispatcher.dispatchResult(message, future.isSuccess(), future.cause()));
        return true;
    }

    /** Sends a ping every heartbeat interval while the socket is open. */
    public synchronized void startHeartbeat() {
        // Cancels any earlier schedule first, so a repeated handshake never leaves two ping loops
        // running.
        stopHeartbeat();
        Channel ch = channel;
        if (ch == null) {
            return;
        }
        // Runs on the channel's own event loop, with the first ping one interval after the start
        // (60 s by default). The task checks isActive itself, because a dead channel's pings only
        // stop once stopHeartbeat runs.
        heartbeat = ch.eventLoop().scheduleAtFixedRate(() -> {
            if (ch.isActive()) {
                ch.writeAndFlush(IMMessage.newBuilder()
                        .setDataType(IMMessage.DataType.IMPingMessage)
                        .setPingMessage(getPingMessage())
                        .build());
            }
        }, heartbeatInterval, heartbeatInterval, TimeUnit.MILLISECONDS);
    }

    private synchronized void stopHeartbeat() {
        if (heartbeat != null) {
            // false lets a ping that is already running finish.
            heartbeat.cancel(false);
            heartbeat = null;
        }
    }

    void onPong(IMPongMessage pong) {
        // Only the arrival time is kept; the pong's content is not read.
        lastPongTime = System.currentTimeMillis();
    }

    public long getLastPongTime() {
        return lastPongTime;
    }

    public long getHeartbeatInterval() {
        return heartbeatInterval;
    }

    /** Called by AuthResponseHandler with false once the handshake succeeded. */
    public void setConnecting(boolean connecting) {
        // connected is set only here, and only while the channel is live; reconnect,
        // onChannelInactive and close clear it. setConnecting(true) leaves it unchanged.
        this.connecting = connecting;
        if (!connecting && channel != null && channel.isActive()) {
            connected = true;
        }
    }

    public boolean isConnecting() {
        return connecting;
    }

    /** True between a successful handshake and the loss of the socket. */
    public boolean isConnected() {
        // Also rechecks the channel, so a socket that died before onChannelInactive ran already
        // reads as not connected.
        return connected && channel != null && channel.isActive();
    }

    public ReconnectHelper getReconnectHelper() {
        return reconnectHelper;
    }

    public ImConnectionListener getConnectionListener() {
        return connectionListener;
    }

    public void setConnectionListener(ImConnectionListener listener) {
        connectionListener = listener;
    }

    public Map<String, IMMessage> getSentMessages() {
        return sentMessages;
    }

    public MessageDispatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * Drops the socket and opens it again after the back-off delay; nextAddress moves on to the
     * next server address first.
     */
    public synchronized void reconnect(boolean nextAddress) {
        // Does nothing after close() or before the first connect().
        if (closed || group == null) {
            return;
        }
        if (nextAddress && !addresses.isEmpty()) {
            addressIndex = (addressIndex + 1) % addresses.size();
        }
        Channel ch = channel;
        // Clearing the field before closing makes the channel's inactive event fail the ch !=
        // channel check, so it does not schedule a second reconnect.
        channel = null;
        connected = false;
        stopHeartbeat();
        if (ch != null) {
            ch.close();
        }
        scheduleReconnect();
    }

    private synchronized void scheduleReconnect() {
        if (closed || group == null || group.isShuttingDown()) {
            return;
        }
        long delay = reconnectHelper.nextDelay();
        DebugLogger.debug("IM reconnecting in " + delay + " ms");
        // At most one attempt is pending: a newer loss cancels the older timer instead of stacking
        // attempts.
        if (pendingConnect != null) {
            pendingConnect.cancel(false);
        }
        // Runs on the same group; doConnect rechecks closed when it fires.
        pendingConnect = group.schedule(this::doConnect, delay, TimeUnit.MILLISECONDS);
    }

    void onChannelInactive(Channel ch) {
        synchronized (this) {
            // A socket already dropped by reconnect() or close() is not reported again.
            if (ch != channel) {
                return;
            }
            channel = null;
            connected = false;
            stopHeartbeat();
        }
        // Runs outside the lock, so the listener callback is not invoked while this instance is
        // locked.
        onDisconnected();
    }

    private void onDisconnected() {
        // Ends the connecting state before the listener hears about the loss.
        setConnecting(false);
        ImConnectionListener listener = connectionListener;
        if (listener != null) {
            listener.onDisconnected();
        }
        scheduleReconnect();
    }

    /** Closes the socket for good: no reconnect until the next connect(). */
    public synchronized void close() {
        // Set first, so scheduling paths that check closed stop from here on.
        closed = true;
        connected = false;
        connecting = false;
        stopHeartbeat();
        Channel ch = channel;
        channel = null;
        if (ch != null) {
            ch.close();
        }
        EventLoopGroup g = group;
        group = null;
        if (g != null) {
            // With no quiet period and at most 100 ms to finish, close returns at once and the
            // loop's thread ends soon after.
            g.shutdownGracefully(0, 100, TimeUnit.MILLISECONDS);
        }
    }

    public boolean isClosed() {
        return closed;
    }
}
