/*
 * Netty encoder that turns an outgoing IMMessage into a ByteBuf holding its protobuf bytes, with
 * no length prefix.
 */
package unnamed;

import com.lanmetix.imsdk.proto.message.IMMessage;

import java.util.List;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

/**
 * Serializes an IMMessage; the varint32 length prefix is added by the next handler out.
 */
public class ImMessageEncoder extends MessageToMessageEncoder<IMMessage> {

    @Override
    protected void encode(ChannelHandlerContext ctx, IMMessage msg, List<Object> out) {
        // wrappedBuffer wraps the fresh byte array as it is, without copying it.
        out.add(Unpooled.wrappedBuffer(msg.toByteArray()));
    }
}
