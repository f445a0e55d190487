/*
 * Turns one complete HTTP response from a Netty channel into a CustomHttpResponse holding the
 * status code, reason phrase and UTF-8 body, and signals a caller-supplied CountDownLatch when the
 * exchange ends. The caller waits on the latch, then reads getResponse or getError. A processed
 * response, a pipeline exception or a lost connection each count the latch down only while it is
 * still above zero. A shared cancelled flag lets the caller give up on the request; the message is
 * then only released.
 */
package com.welnetia.network.netty;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.util.CharsetUtil;
import io.netty.util.ReferenceCountUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.LogUtil2;

public class HttpResponseHandler extends SimpleChannelInboundHandler<FullHttpResponse> {

    private final CountDownLatch latch;
    private final AtomicBoolean cancelled;
    private CustomHttpResponse response;
    private Throwable error;

    public HttpResponseHandler(CountDownLatch latch, AtomicBoolean cancelled) {
        // Auto-release is turned off, so channelRead0 has to release every message itself through
        // releaseSafely.
        super(false);
        this.latch = latch;
        this.cancelled = cancelled;
    }

    private void releaseSafely(FullHttpResponse msg) {
        try {
            // A refCnt of 0 means the buffer is already freed; skipping it avoids a second
            // release.
            if (msg.refCnt() > 0) {
                ReferenceCountUtil.safeRelease(msg);
            }
        } catch (Exception e) {
            LogUtil2.logError("Error releasing resource: " + e.getMessage());
        }
    }

    private boolean responseProcessed = false;

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        // The ctx.close() in channelRead0 fires this callback afterwards; responseProcessed keeps
        // that normal close from being recorded as an error.
        if (latch.getCount() > 0 && !responseProcessed) {
            error = new RuntimeException("Connection closed unexpectedly");
            latch.countDown();
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        error = cause;
        if (latch.getCount() > 0) {
            latch.countDown();
        }
        ctx.close();
    }

    public Throwable getError() {
        return error;
    }

    public CustomHttpResponse getResponse() {
        return response;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setResponse(CustomHttpResponse response) {
        this.response = response;
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, FullHttpResponse msg) {
        // A cancelled request returns without setting response or error, closing the channel or
        // counting down the latch.
        if (cancelled.get()) {
            releaseSafely(msg);
            return;
        }

        try {
            int code = msg.status().code();
            String message = msg.status().reasonPhrase();
            String body = null;
            ByteBuf content = msg.content();
            if (content != null && content.isReadable()) {
                byte[] bytes = new byte[content.readableBytes()];
                // getBytes with an explicit index copies without moving readerIndex, so the buffer
                // is left untouched until it is released.
                content.getBytes(content.readerIndex(), bytes);
                body = new String(bytes, CharsetUtil.UTF_8);
            }
            response = new CustomHttpResponse(code, message, body);
            responseProcessed = true;
        } catch (Exception e) {
            error = e;
        } finally {
            releaseSafely(msg);
            ctx.close();
            if (latch.getCount() > 0) {
                latch.countDown();
            }
        }
    }
}
