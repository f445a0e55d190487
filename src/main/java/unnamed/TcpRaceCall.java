/*
 * Checks whether a TCP connection to a "host:port" address opens within ten seconds, and runs as a
 * Callable. call builds a fresh Netty event loop group and bootstrap, starts the connect, then
 * blocks on a one-count latch. The pipeline handler releases that latch either when the channel
 * becomes active or when an exception reaches it. Success returns a result entity holding the url.
 * A timeout, a recorded error, an interruption or any other exception is thrown as a RaceException
 * made by newError. The group is shut down in finally, so each call creates and releases its own
 * threads.
 */
package unnamed;

import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.exception.RaceException;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.util.concurrent.Future;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class TcpRaceCall implements Callable<RaceTcpResultEntity> {

    public static final String TAG = "NetWork->TcpTestCall";
    public final String url;
    public volatile Channel channel;
    public volatile EventLoopGroup group;

    public TcpRaceCall(String url) {
        this.url = url;
    }

    @Override
    public RaceTcpResultEntity call() throws Exception {
        final AtomicReference<Throwable> error = new AtomicReference<>();
        final CountDownLatch latch = new CountDownLatch(1);
        Future f = null;
        try {
            // Only the first two parts of the split are used, with reals[1] parsed as the port. A
            // missing or non-numeric port throws, and the generic catch reports it.
            String[] reals = url.split(":");
            group = new NioEventLoopGroup();
            Bootstrap b = new Bootstrap();
            b.group(group)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10 * 1000)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        public void initChannel(SocketChannel ch) {
                            ch.pipeline().addLast(new ReadTimeoutHandler(
                                    10, TimeUnit.SECONDS));
                            ch.pipeline().addLast(new SimpleChannelInboundHandler<Object>() {
                                @Override
                                public void channelActive(ChannelHandlerContext ctx) {
                                    // An active channel is the success signal. The channel is
                                    // stored in the volatile field so other threads can see it,
                                    // closed at once because no data is exchanged, and the latch
                                    // is released.
                                    channel = ctx.channel();
                                    ctx.close();
                                    latch.countDown();

                                    ctx.close();
                                }

                                @Override
                                public void channelRead0(ChannelHandlerContext channelHandlerContext, Object o) {
                                }

                                @Override
                                public void exceptionCaught(ChannelHandlerContext ctx,
                                                            Throwable e) {
                                    // Errors, including a read timeout raised by the handler added
                                    // above, are recorded before the latch is released, so the
                                    // waiting thread sees them after await returns.
                                    error.set(e);
                                    latch.countDown();
                                }
                            });
                        }
                    });
            f = b.connect(reals[0], Integer.parseInt(reals[1]));

            // The wait matches the ten-second connect timeout. If neither callback fires in time,
            // the pending connect is cancelled without interruption and the call fails.
            if (!latch.await(10, TimeUnit.SECONDS)) {
                f.cancel(false);
                throw newError(
                        "20", "TcpTestCall failed, connection timed out, url= " + url
                );
            }
            // This check runs after the wait because exceptionCaught releases the same latch as
            // success does. A recorded error turns that release into a failure.
            if (error.get() != null) {
                throw newError(
                        "20", "TcpTestCall failed, connection failed, url= " + url + ", e= " + error.get()
                );
            }
            NetLog.d(TAG, "TcpRace success, url= " + url);
            RaceTcpResultEntity raceTcpResultEntity = new RaceTcpResultEntity();
            raceTcpResultEntity.setUrl(url);
            return raceTcpResultEntity;
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets the caller's thread still see the interruption
            // after this method throws.
            Thread.currentThread().interrupt();
            if (f != null) {
                f.cancel(false);
            }
            throw newError(
                    "20", "TcpTestCall failed, connection cancel, url= " + url + ", e= " + e
            );
        } catch (Exception e) {
            throw newError(
                    "20", "TcpTestCall failed, connection is throw exception, url= " + url + ", e= " + e
            );
        } finally {
            // Runs on every path, including each throw above, so no event loop threads outlive the
            // call.
            shutdownGroup();
        }
    }


    /**
     * 关闭
     */
    public final void shutdownGroup() {
        if (group != null && !group.isShutdown()) {
            // A quiet period of 0 and a 100 ms timeout make the shutdown begin at once. The check
            // skips a group that is already shut down.
            group.shutdownGracefully(0, 100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 错误信息
     */
    public final RaceException newError(String code, String message) {
        // Only builds and logs the exception; the caller throws it, which is why each use reads
        // throw newError(...).
        RaceException inc = new RaceException(message);
        NetLog.i(TAG, inc.getMessage());
        return inc;
    }
}
