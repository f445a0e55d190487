/*
 * Netty decoder that turns one length-delimited frame into a single IMMessage, read as protobuf.
 */
package unnamed;

import com.lanmetix.imsdk.proto.message.IMMessage;

import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

/**
 * Parses one frame (already cut by the varint32 length prefix) into an IMMessage.
 */
public class ImMessageDecoder extends MessageToMessageDecoder<ByteBuf> {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        // getBytes copies the frame's readable bytes. A malformed frame makes parseFrom throw, and
        // Netty passes that exception on to exceptionCaught further down the pipeline.
        out.add(IMMessage.parseFrom(ByteBufUtil.getBytes(msg)));
    }
}
