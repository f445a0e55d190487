/*
 * Sits last in the IM channel pipeline and turns socket events into calls on ImConnection. Opening
 * the socket triggers authentication, and pings are answered right here. Pongs go to ImConnection,
 * and all other messages go to its dispatcher. Idle events and exceptions only close the channel,
 * so every loss of the socket ends in channelInactive, the one place that tells ImConnection.
 */
package unnamed;

import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMPongMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * Last handler of the IM pipeline. It sends the auth message once the socket is open, answers
 * the server's pings, takes the server's pongs as proof of life and hands every other message
 * to the connection's dispatcher. A silent socket (no read for three heartbeats) or a closed one
 * makes the connection reconnect.
 */
public class ImMessageHandler extends ChannelInboundHandlerAdapter {

    private final ImConnection connection;

    public ImMessageHandler(ImConnection connection) {
        this.connection = connection;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        DebugLogger.debug("IM socket connected: " + ctx.channel().remoteAddress());
        // Auth is written on this very channel as soon as it becomes active, after super has
        // passed the event on.
        connection.sendAuth(ctx.channel());
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        // The cast assumes that ImMessageDecoder sits earlier in the pipeline, so every read
        // arrives as an IMMessage.
        IMMessage message = (IMMessage) msg;
        if (message.getDataType() == IMMessage.DataType.IMPongMessage) {
            connection.onPong(message.getPongMessage());
        } else if (message.getDataType() == IMMessage.DataType.IMPingMessage) {
            // The reply copies the ping's msgId and userId into the pong and is written back at
            // once, without involving ImConnection.
            IMPongMessage pong = IMPongMessage.newBuilder()
                    .setMsgId(message.getPingMessage().getMsgId())
                    .setUserId(message.getPingMessage().getUserId())
                    .build();
            ctx.writeAndFlush(IMMessage.newBuilder()
                    .setDataType(IMMessage.DataType.IMPongMessage)
                    .setPongMessage(pong)
                    .build());
        } else {
            connection.getDispatcher().dispatchMessage(message);
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Any IdleStateEvent closes the channel, whichever idle state it reports. The reconnect
        // then follows from channelInactive.
        if (evt instanceof IdleStateEvent) {
            DebugLogger.error("IM socket silent for three heartbeats, reconnecting");
            ctx.close();
            return;
        }
        super.userEventTriggered(ctx, evt);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        DebugLogger.error("IM socket closed: " + ctx.channel().remoteAddress());
        // Every close ends here, whether it came from the server, the idle check or
        // exceptionCaught. The channel is passed along so ImConnection gets the socket that went
        // down.
        connection.onChannelInactive(ctx.channel());
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        DebugLogger.error("IM socket error: " + cause);
        // Closing instead of rethrowing sends errors, protobuf parse failures included, into the
        // same path through channelInactive.
        ctx.close();
    }
}
