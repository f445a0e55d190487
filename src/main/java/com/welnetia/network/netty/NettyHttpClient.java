/*
 * Runs a blocking GET. sendGetRequest builds a fresh event loop and pipeline, connects, sends one
 * request, then waits on a latch for the handler's result or a timeout. The cancelled flag is
 * passed in, so a caller can share it between clients. cancel sets the flag, closes the channel
 * and releases the latch to wake the waiting thread. Every exit goes through the finally block,
 * which closes the channel and shuts the group down.
 */
package com.welnetia.network.netty;

import com.welnetia.network.proxy.ProxyManager;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.timeout.ReadTimeoutHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Minimal one-shot HTTP GET client on Netty. Each request uses its own event loop group, shut
 * down before returning; cancel() from another thread ends a request in flight.
 */
public class NettyHttpClient {
    private final int connectTimeout;
    private final int readTimeout;
    private final int totalTimeout;
    /**
     * Checked at each stage of a request. This class never sets it back to false, so after a
     * cancel every later request is refused.
     */
    private final AtomicBoolean cancelled;
    private boolean useSsl;
    /**
     * volatile because cancel() reads these fields from a thread other than the one running the
     * request.
     */
    private volatile Channel channel;
    private volatile CountDownLatch latch;

    public NettyHttpClient(int connectTimeout, int readTimeout, int totalTimeout, AtomicBoolean cancelled) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
        this.cancelled = cancelled;
    }

    public void setUseSsl(boolean useSsl) {
        this.useSsl = useSsl;
    }

    public CustomHttpResponse sendGetRequest(String host, int port, String path) throws Exception {
        if (cancelled.get()) {
            throw new RequestCancelledException("request cancelled before start");
        }
        latch = new CountDownLatch(1);
        final HttpResponseHandler handler = new HttpResponseHandler(latch, cancelled);
        // Built per request, and only when SSL is on; setUseSsl has to be called before
        // sendGetRequest.
        final SslContext sslContext = useSsl ? SslContextBuilder.forClient().build() : null;
        // One thread is enough for a single connection.
        EventLoopGroup group = new NioEventLoopGroup(1);
        try {
            Bootstrap b = new Bootstrap();
            b.group(group)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeout)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        public void initChannel(SocketChannel ch) {
                            if (sslContext != null) {
                                // SSL goes first so the HTTP codec above it works on plain text.
                                // The host and port are passed to the SSL engine as the peer.
                                ch.pipeline().addLast(sslContext.newHandler(ch.alloc(), host, port));
                            }
                            ch.pipeline().addLast(new HttpClientCodec());
                            // Joins the response into one full message; a body over 1 MiB (1048576
                            // bytes) fails the request.
                            ch.pipeline().addLast(new HttpObjectAggregator(1024 * 1024));
                            // Fails the channel when nothing is read for readTimeout ms.
                            ch.pipeline().addLast(new ReadTimeoutHandler(readTimeout, TimeUnit.MILLISECONDS));
                            ch.pipeline().addLast(handler);
                            ProxyManager.getInstance().configureNettyProxy(ch.pipeline());
                        }
                    });
            // Blocks until connected; a refused connection, or connectTimeout ms without one,
            // throws from here.
            ChannelFuture connectFuture = b.connect(host, port).sync();
            channel = connectFuture.channel();
            if (cancelled.get()) {
                throw new RequestCancelledException("request cancelled after connect");
            }
            DefaultFullHttpRequest request = new DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.GET, path);
            request.headers().set(HttpHeaderNames.HOST, host + ":" + port);
            // Asks the server to close the connection after the response, since each channel
            // serves one request.
            request.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
            channel.writeAndFlush(request);
            // The total timeout counts from here, after the connect. With connectTimeout 3000 and
            // totalTimeout 5000, a call can take about 8 seconds. The wait ends early when
            // cancel() counts the latch down.
            if (!latch.await(totalTimeout, TimeUnit.MILLISECONDS)) {
                throw new TimeoutException("request timed out after " + totalTimeout + " ms");
            }
            // Checked before the handler's error, so after a cancel the caller always gets
            // RequestCancelledException, whatever the handler recorded.
            if (cancelled.get()) {
                throw new RequestCancelledException("request cancelled");
            }
            if (handler.getError() != null) {
                Throwable error = handler.getError();
                // Exceptions are rethrown unchanged; other throwables, such as Errors, are wrapped
                // in a RuntimeException.
                throw error instanceof Exception ? (Exception) error : new RuntimeException(error);
            }
            return handler.getResponse();
        } finally {
            if (channel != null) {
                channel.close();
            }
            // A quiet period of 0 and a timeout of 100 ms let the group's thread wind down
            // quickly. The returned future is not awaited, so this does not block.
            group.shutdownGracefully(0, 100, TimeUnit.MILLISECONDS);
        }
    }

    public void cancel() {
        cancelled.set(true);
        if (channel != null) {
            channel.close();
        }
        // Releases a thread waiting in sendGetRequest at once instead of after totalTimeout.
        if (latch != null) {
            latch.countDown();
        }
    }
}
