/*
 * Handles the server's reply to the client's auth handshake inside a Netty inbound pipeline and
 * passes other message types down the pipeline. On success it resets the reconnect helper, sends a
 * first ping, starts the heartbeat and tells the connection listener. On an expired token it
 * either reconnects at once, or refreshes the token with a synchronous HTTP call and reconnects,
 * or closes the connection and reports the token as invalid. Other codes either reconnect or close
 * the connection and report an error.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.imsdk.R;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.RefreshTokenApi;
import com.lanmetix.imsdk.http.easyhttp.IMEasyConfig;
import com.lanmetix.imsdk.http.easyhttp.IMEasyHttp;
import com.lanmetix.imsdk.http.easyhttp.exception.CancelException;
import com.lanmetix.imsdk.http.easyhttp.exception.NetworkException;
import com.lanmetix.imsdk.http.easyhttp.exception.ServerException;
import com.lanmetix.imsdk.http.easyhttp.exception.TimeoutException;
import com.lanmetix.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.lanmetix.imsdk.http.easyhttp.model.ResponseClass;
import com.lanmetix.imsdk.proto.message.IMAuthMessage;
import com.lanmetix.imsdk.proto.message.IMAuthMessageACK;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMPingMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class AuthResponseHandler extends ChannelInboundHandlerAdapter {

    public int retryCount = 0;
    //用于客户端认证
    public ImConnection connection;

    public AuthResponseHandler(ImConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns the new token when the server answers with code 10000. It returns the sentinel
     * "token_fresh_net_error" when the call fails with a cancel, server, network or timeout
     * exception. It returns an empty string for any other exception, a null body or any other
     * code. channelRead tells these three outcomes apart, so the sentinel must never be a real
     * token.
     */
    public final String refreshToken() {
        String token = "";
        AppConfigManager instance = AppConfigManager.getInstance();
        String currentToken = instance.getConfig().getToken();
        String deviceId = instance.getConfig().getDeviceId();
        HttpData<String> body = null;
        try {
            // Synchronous POST that carries the current token and device id; the reply is parsed
            // as HttpData wrapping a string.
            body = IMEasyHttp
                    .post(ApplicationLifecycle.getInstance())
                    .api(new RefreshTokenApi().setToken(currentToken).setDeviceId(deviceId))
                    .execute(new ResponseClass<HttpData<String>>() {

                    });
        } catch (Exception e) {
            e.printStackTrace();
            DebugLogger.error("刷新token错误。。。。。错误信息==="+e.toString());
            if (e instanceof CancelException || e instanceof ServerException || e instanceof NetworkException || e instanceof TimeoutException) {
                return "token_fresh_net_error";
            } else {
                return "";
            }
        }
        if (body == null) {
            DebugLogger.error("刷新token错误。。。。。data为空===");
            return "";
        }

        // The server time in the reply syncs the local clock before the code is checked, so this
        // also runs when the refresh is refused.
        ServerClock.sync(AppConfigManager.getInstance().getContext(), body.getTime());
        DebugLogger.debug("刷新token，服务器响应信息: code= " + body.getCode());

        if (body.getCode() == 10000) {
            return body.getData();
        } else {
            return token;
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // Assumes every inbound object that reaches this handler is an IMMessage.
        IMMessage response = (IMMessage) msg;
        if (response == null || response.getDataType() == null) {
            return;
        }
        // Without an auth message on the connection, every message is dropped here, including
        // non-ack messages that would otherwise be passed on.
        IMAuthMessage authMessage = connection.getAuthMessage();
        if (authMessage == null) {
            return;
        }

        // 如果是握手应答消息，需要判断是否认证成功
        if (response.getDataType() == IMMessage.DataType.IMAuthMessageAck) {
            DebugLogger.debug("收到服务端握手响应消息 time = " + System.currentTimeMillis());

            IMAuthMessageACK messageACK = response.getAuthMessageAck();

            long status = messageACK.getCode();
            if (status == 10000L) {

                // Without a ping message, success is not acted on: the reconnect helper is not
                // reset, no heartbeat starts and no listener is told.
                IMPingMessage pingMessage = connection.getPingMessage();
                if (pingMessage == null) {
                    return;
                }
                connection.getReconnectHelper().reset();

                // 如果握手成功，启动心跳检测
                IMMessage message = IMMessage.newBuilder()
                        .setDataType(IMMessage.DataType.IMPingMessage)
                        .setPingMessage(pingMessage)
                        .build();
                DebugLogger.debug("auth 认证通过，发送心跳消息，当前心跳间隔为：" + connection.getHeartbeatInterval() + "ms\n");

                // The first ping goes out at once, before the periodic heartbeat starts.
                connection.sendMessage(message);
                connection.startHeartbeat();

                //链接成功，修改链接状态
                ImConnection.getInstance().setConnecting(false);

                if (connection.getConnectionListener() != null) {
                    connection.getConnectionListener().onConnected();
                }
            } else if (status == 40035L) { //TOKEN过期
                // Holding AuthLock.LOCK makes concurrent expired-token replies refresh one at a
                // time, so a later reply can see a token that an earlier one stored in config.
                synchronized (AuthLock.LOCK) {
                    DebugLogger.error("auth认证失败，token失效，准备刷新token");
                    String oldToken = "";
                    // Finds the token sent with the acknowledged auth message; it stays empty if
                    // that message is no longer in the sent map.
                    if (messageACK.getAckMsgId() != null
                            && MessageManager.getInstance().getConnection().getSentMessages().get(messageACK.getAckMsgId()) != null)
                        oldToken = MessageManager.getInstance().getConnection().getSentMessages().get(messageACK.getAckMsgId()).getAuthMessage().getToken();
                    String newToken = "";
                    if (AppConfigManager.getInstance().getConfig() != null) {
                        newToken = AppConfigManager.getInstance().getConfig().getToken();
                    }

                    // If the token the rejected auth carried differs from the one now in config,
                    // the connection reconnects without a new refresh. If either token is empty,
                    // the code falls through to a refresh.
                    if (!TextUtils.isEmpty(oldToken) && !TextUtils.isEmpty(newToken) && !oldToken.equals(newToken)) {
                        DebugLogger.error("auth认证失败，token不一致，重试请求。。。。。");
                        connection.reconnect(false);
                        return;
                    }

                    // Blocking HTTP call, made on the thread running channelRead while the lock is
                    // held.
                    String token = refreshToken();
                    // A network-type failure counts as temporary: the config token is left
                    // unchanged and the connection reconnects.
                    if ("token_fresh_net_error".equals(token)) {
                        DebugLogger.error("auth认证失败，token失效, 刷新token失败，网络原因导致，不做处理, 准备重连。。。。。");
                        connection.reconnect(false);
                    } else if (!TextUtils.isEmpty(token)) {
                        //设置token.
                        AppConfigManager.getInstance().getConfig().setToken(token);
                        // The new token is stored in config and also added as the "token" header
                        // in the HTTP config, so later HTTP calls send it as well.
                        IMEasyConfig.getInstance().addHeader("token", token);
                        //回调.
                        if (AppConfigManager.getInstance().getTokenListener() != null) {
                            AppConfigManager.getInstance().getTokenListener().onTokenRefreshed(token);
                        }

                        //启动重连.
                        DebugLogger.error("auth认证失败，token失效，刷新token成功，准备重连。。。。。");
                        connection.reconnect(false);
                    } else {
                        // An empty result means the refresh was refused or failed for a
                        // non-network reason. The connection is closed instead of retried, and the
                        // token-invalid listener, if set, is told.
                        DebugLogger.error("auth认证失败，token失效，刷新token失败，退出到登录页面。。。。。");
                        // 退出到登录界面
                        connection.close();
                        if (ErrorReporterHolder.getInstance().getTokenInvalidListener() != null) {
                            ErrorReporterHolder.getInstance().getTokenInvalidListener().onTokenInvalid();
                        }
                    }
                }
            } else if (status == 10005L) {
                // Code 10005 counts as recoverable and only triggers a reconnect.
                DebugLogger.error(String.format("收到服务端错误信息，错误码：%s, 失败原因：%s，准备重连", messageACK.getCode(), messageACK.getMessage()));
                connection.reconnect(false);
            } else {
                DebugLogger.error(String.format("LoginAuthRespHandler，channelRead，收到服务端auth回执失败，status：%s，错误码：%s, 失败原因：%s，准备关闭连接", status, messageACK.getCode(), messageACK.getMessage()));
                // Any other code closes the connection. The error listener gets type 3 with an
                // empty message, except for 90018, where the message is the business_code_90018
                // string resource formatted with the server's message.
                connection.close();

                if (ErrorReporterHolder.getInstance().getErrorListener() != null) {
                    String reportMsg = "";
                    if(status == 90018L){
                        String message1 = messageACK.getMessage();
                         reportMsg = String.format(StringUtils.getString(R.string.business_code_90018),message1);
                    }
                    ErrorReporterHolder.getInstance().getErrorListener().onError(3, reportMsg);
                }

            }
        }else{
            // 如果不是握手应答消息，那么交给后续的Handler处理
            ctx.fireChannelRead(msg);
        }

    }

}
