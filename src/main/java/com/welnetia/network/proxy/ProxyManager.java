/*
 * Holds one app-wide proxy choice (none, HTTP or SOCKS5) and applies it to Netty pipelines,
 * HttpURLConnection and OkHttp clients. Host, port and credentials for HTTP and for SOCKS5 are
 * stored under separate SharedPreferences keys, with user and password Base64-encoded. The
 * constructor restores the saved active type, and loadConfig copies that type's values into the
 * fields every builder reads. switchTo changes and persists the active type; updateConfig writes
 * one type's values. When validation or setup fails, the builders return objects whose connections
 * fail rather than connect without the proxy.
 */
package com.welnetia.network.proxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.handler.proxy.HttpProxyHandler;
import io.netty.handler.proxy.ProxyConnectException;
import io.netty.handler.proxy.Socks5ProxyHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URL;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

public class ProxyManager {

    private static final String PREFS_NAME = "proxy_settings";
    private static final String KEY_CURRENT_TYPE = "current_type";
    private static final String KEY_HTTP_HOST = "http_host";
    private static final String KEY_HTTP_PORT = "http_port";
    private static final String KEY_HTTP_USER = "http_user";
    private static final String KEY_HTTP_PWD = "http_pwd";
    private static final String KEY_SOCKS_HOST = "socks_host";
    private static final String KEY_SOCKS_PORT = "socks_port";
    private static final String KEY_SOCKS_USER = "socks_user";
    private static final String KEY_SOCKS_PWD = "socks_pwd";
    private static final String TAG = "ProxyManager";

    public enum ProxyType {
        NONE, HTTP, SOCKS5
    }


    /**
     * getInstance is synchronized, so only one instance is ever created; volatile makes the
     * reference visible to other threads.
     */
    private static volatile ProxyManager instance;
    /**
     * Fixed SOCKS5 configuration returned by getInnerConfig; it is set once here and does not
     * follow proxyType or the stored settings.
     */
    private final ProxyConfig innerProxy;
    private final SharedPreferences preferences;

    /**
     * Active type and its values; host is null and port 0 after clearConfig. The builders read
     * these fields at call time, so a change affects only objects created afterwards.
     */
    private ProxyType proxyType = ProxyType.NONE;
    private String proxyHost;
    private int proxyPort;
    private String proxyUsername;
    private String proxyPassword;

    /**
     * Runs once, from getInstance, with the application context; it replaces the JVM-wide default
     * Authenticator, then restores the last saved type so the choice survives restarts.
     */
    private ProxyManager(Context context) {
        // 设置全局Authenticator
        Authenticator.setDefault(ThreadLocalAuthenticator.INSTANCE);
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        innerProxy = new ProxyConfig(ProxyType.SOCKS5, "203.0.113.10", 10000, "user", "YOUR_PROXY_PASSWORD");
        loadCurrentConfig();
    }

    private void addFailingHandler(ChannelPipeline pipeline, String name) {
        // Added first, it is the last outbound handler before the transport; it fails the connect
        // promise instead of passing the call on, so no socket is opened.
        pipeline.addFirst(name, new ChannelOutboundHandlerAdapter() {
            @Override
            public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
                promise.setFailure(new ProxyConnectException("Proxy connection failed due to invalid configuration"));
            }
        });
    }

    private void applyProxySettings() {
        try {
            Authenticator.setDefault(null);

            if (this.proxyType == ProxyType.NONE || this.proxyUsername == null || this.proxyPassword == null) {
                return;
            }

            Authenticator.setDefault(new Authenticator() {
                @Override
                public PasswordAuthentication getPasswordAuthentication() {
                    if (ProxyManager.this.proxyType != ProxyType.NONE) {
                        return new PasswordAuthentication(ProxyManager.this.proxyUsername, ProxyManager.this.proxyPassword.toCharArray());
                    }
                    return null;
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Resets only the values; proxyType is left as it is.
     */
    private void clearConfig() {
        this.proxyHost = null;
        this.proxyPort = 0;
        this.proxyUsername = null;
        this.proxyPassword = null;
    }

    /**
     * The connection reports usingProxy as true and throws an IOException from connect,
     * getInputStream and getOutputStream, so callers see a failure. If the URL cannot be parsed, a
     * DummyFailingConnection is returned instead.
     */
    private HttpURLConnection createFailingHttpURLConnection(String url) {
        try {
            URL realUrl = new URL(url);
            return new HttpURLConnection(realUrl) {
                @Override
                public void disconnect() {
                    // Do nothing
                }

                @Override
                public boolean usingProxy() {
                    return true;
                }

                @Override
                public void connect() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public InputStream getInputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public OutputStream getOutputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }
            };
        } catch (Exception e) {
            return new DummyFailingConnection();
        }
    }

    /**
     * Keeps the base client's settings but adds an application interceptor that throws before any
     * request is sent, with the reason in the IOException message.
     */
    private OkHttpClient createFailingOkHttpClient(OkHttpClient baseClient, String reason) {
        OkHttpClient.Builder builder = baseClient != null ?
            baseClient.newBuilder() : new OkHttpClient.Builder();

        // 添加拦截器拦截所有请求
        builder.addInterceptor(chain -> {
            throw new IOException("Network access blocked due to invalid proxy settings: " + reason);
        });

        return builder.build();
    }

    /**
     * Base64 NO_WRAP decoding, turned into a String with the platform default charset to match
     * getBytes in encrypt; null passes through as null.
     */
    private String decrypt(String encrypted) {
        if (encrypted != null) {
            byte[] decoded = Base64.decode(encrypted, Base64.NO_WRAP);
            return new String(decoded);
        } else {
            return null;
        }
    }

    private String encrypt(String plainText) {
        if (plainText != null) {
            byte[] bytes = plainText.getBytes();
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } else {
            return null;
        }
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc() {
        if (this.proxyType == ProxyType.NONE) {
            return "No Proxy";
        } else {
            return String.format(
                "%s %s:%d %s %s",
                proxyType.name(), proxyHost, proxyPort, proxyUsername, proxyPassword
            );
        }
    }

    /**
     * The first call takes the application context from Utils.getApp() and builds the instance.
     */
    public static synchronized ProxyManager getInstance() {
        if (instance == null) instance = new ProxyManager(Utils.getApp().getApplicationContext());

        return instance;
    }

    /**
     * Checks only host and port of the active fields: the host must be non-empty and the port 1 to
     * 65535, so a missing port stored as 0 fails. Credentials are optional.
     */
    private boolean isProxyConfigInvalid() {
        return TextUtils.isEmpty(proxyHost) || proxyPort <= 0 || proxyPort > 65535;
    }

    /**
     * Any type other than HTTP reads the SOCKS keys; both callers pass only HTTP or SOCKS5. A
     * missing user or password stays null, which the builders treat as no authentication.
     */
    private void loadConfig(ProxyType type) {
        SharedPreferences preferences = this.preferences;
        String hostKey, portKey, userKey, pwdKey;

        if (type == ProxyType.HTTP) {
            hostKey = KEY_HTTP_HOST;
            portKey = KEY_HTTP_PORT;
            userKey = KEY_HTTP_USER;
            pwdKey  = KEY_HTTP_PWD;
        } else {
            hostKey = KEY_SOCKS_HOST;
            portKey = KEY_SOCKS_PORT;
            userKey = KEY_SOCKS_USER;
            pwdKey  = KEY_SOCKS_PWD;
        }

        this.proxyHost = preferences.getString(hostKey, "");
        this.proxyPort = preferences.getInt(portKey, 0);
        this.proxyUsername = decrypt(preferences.getString(userKey, null));
        this.proxyPassword = decrypt(preferences.getString(pwdKey, null));
    }

    // ========== 配置读取 ==========
    private void loadCurrentConfig() {
        // valueOf throws IllegalArgumentException if the stored text is not an enum name; with
        // nothing stored the type falls back to NONE.
        this.proxyType = ProxyType.valueOf(
                this.preferences.getString(KEY_CURRENT_TYPE, ProxyType.NONE.name())
        );

        if (this.proxyType != ProxyType.NONE) {
            loadConfig(this.proxyType);
        }
    }

    /**
     * Persists only the active type; host, port and credentials are written by updateConfig. apply
     * writes in the background.
     */
    private void saveCurrentConfig() {
        this.preferences.edit()
            .putString(KEY_CURRENT_TYPE, proxyType.name())
            .apply();
    }

    /**
     * Adds a proxy handler for the active type at the head of the pipeline; with NONE nothing is
     * added. It has to be called before the channel connects, because the handler acts on the
     * connect call.
     */
    public void configureNettyProxy(ChannelPipeline pipeline) {
        if (pipeline == null) return;

        try {
            switch (this.proxyType) {
                case SOCKS5:
                    if (isProxyConfigInvalid()) {
                        new StringBuilder().append("Invalid SOCKS5 proxy configuration: ").append(getCurrentConfigDesc());
                        this.addFailingHandler(pipeline, "socks5_proxy");
                        return;
                    }
                    InetSocketAddress socks5Addr = new InetSocketAddress(this.proxyHost, this.proxyPort);
                    // Credentials are used only when both are non-null; stored empty strings
                    // decode to "" and still count as credentials.
                    if (this.proxyUsername != null && this.proxyPassword != null) {
                        pipeline.addFirst("socks5_proxy", new Socks5ProxyHandler(socks5Addr, this.proxyUsername, this.proxyPassword));
                    } else {
                        pipeline.addFirst("socks5_proxy", new Socks5ProxyHandler(socks5Addr));
                    }
                    break;
                case HTTP:
                    if (isProxyConfigInvalid()) {
                        new StringBuilder().append("Invalid HTTP proxy configuration: ").append(getCurrentConfigDesc());
                        this.addFailingHandler(pipeline, "http_proxy");
                        return;
                    }
                    InetSocketAddress httpAddr = new InetSocketAddress(this.proxyHost, this.proxyPort);
                    if (this.proxyUsername != null && this.proxyPassword != null) {
                        pipeline.addFirst("http_proxy", new HttpProxyHandler(httpAddr, this.proxyUsername, this.proxyPassword));
                    } else {
                        pipeline.addFirst("http_proxy", new HttpProxyHandler(httpAddr));
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception while building the handler ends here and installs a failing handler,
            // so the channel does not connect without the proxy.
            if (pipeline != null) {
                this.addFailingHandler(pipeline, "failed_proxy");
            }
        }
    }

    /**
     * Reads the saved values of a type without changing the active one. Unlike loadConfig, missing
     * credentials default to "", which decodes to an empty string instead of null.
     */
    public ProxyConfig getConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) {
            return new ProxyConfig(ProxyType.NONE, "", 0, "", "");
        }
        SharedPreferences prefs = preferences;
        String host = prefs.getString(type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST, "");
        int port = prefs.getInt(type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT, 0);
        String username = decrypt(prefs.getString(type == ProxyType.HTTP ? KEY_HTTP_USER : KEY_SOCKS_USER, ""));
        String password = decrypt(prefs.getString(type == ProxyType.HTTP ? KEY_HTTP_PWD : KEY_SOCKS_PWD, ""));
        return new ProxyConfig(type, host, port, username, password);
    }

    /**
     * Snapshot of the active fields with nulls replaced by empty strings, so callers need no null
     * checks.
     */
    public ProxyConfig getCurrentConfig() {
        return new ProxyConfig(
                this.proxyType,
                this.proxyHost != null ? this.proxyHost : "",
                this.proxyPort,
                this.proxyUsername != null ? this.proxyUsername : "",
                this.proxyPassword != null ? this.proxyPassword : ""
        );
    }

    /**
     * With NONE the connection opens directly. A null or malformed URL, or any failure while
     * opening, ends in the catch and yields a failing connection. For HTTP with user "a" and
     * password "b", the header becomes "Basic YTpi", the Base64 of "a:b". SOCKS gets no header
     * here.
     */
    public HttpURLConnection getHttpURLConnectionWithProxy(String url) {
        try {
            HttpURLConnection connection;
            if (url == null) {
                throw new NullPointerException("URL cannot be null");
            }

            java.net.URL realUrl = new java.net.URL(url);

            if (this.proxyType == ProxyType.NONE) {
                return (HttpURLConnection) realUrl.openConnection();
            }

            if (isProxyConfigInvalid()) {
                new StringBuilder().append("Invalid proxy configuration: ").append(getCurrentConfigDesc());
                return createFailingHttpURLConnection(url);
            }

            // Anything other than HTTP maps to SOCKS; NONE has already returned above.
            Proxy.Type javaType = this.proxyType == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            Proxy proxy = new Proxy(javaType, new java.net.InetSocketAddress(this.proxyHost, this.proxyPort));
            connection = (HttpURLConnection) realUrl.openConnection(proxy);

            if (this.proxyType == ProxyType.HTTP && this.proxyUsername != null && this.proxyPassword != null) {
                String userInfo = this.proxyUsername + ":" + this.proxyPassword;
                String basicAuth = "Basic " + Base64.encodeToString(userInfo.getBytes(), Base64.NO_WRAP);
                connection.setRequestProperty("Proxy-Authorization", basicAuth);
            }

            return connection;
        } catch (Exception e) {
            new StringBuilder().append("Failed to create proxied HttpURLConnection for URL: ").append(url);
            return this.createFailingHttpURLConnection(url);
        }
    }

    public ProxyConfig getInnerConfig() {
        return this.innerProxy;
    }

    /**
     * Builds from baseClient.newBuilder(), so the base client's timeouts and interceptors are kept
     * and the base itself is not changed. With NONE the base client is returned as it is, or a new
     * default client if it is null.
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient baseClient) {
        try {
            if (this.proxyType == ProxyType.NONE) {
                return baseClient != null ? baseClient : new OkHttpClient();
            }

            if (isProxyConfigInvalid()) {
                new StringBuilder().append("Invalid proxy configuration: ").append(getCurrentConfigDesc());
                return createFailingOkHttpClient(baseClient, "Invalid proxy configuration");
            }

            Proxy.Type javaProxyType = this.proxyType == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            Proxy proxy = new Proxy(javaProxyType, new java.net.InetSocketAddress(this.proxyHost, this.proxyPort));

            OkHttpClient.Builder builder = baseClient != null ?
                baseClient.newBuilder() : new OkHttpClient.Builder();

            builder.proxy(proxy);

            // The credentials are taken when the client is built, together with the proxy address,
            // so later changes to the fields do not affect this client.
            final String authUser = this.proxyUsername;
            final String authPassword = this.proxyPassword;
            if (authUser != null && authPassword != null) {
                // OkHttp calls this when the proxy answers 407, then retries with the request
                // returned here, which carries Basic credentials.
                builder.proxyAuthenticator((route, response) -> {
                    String credential = Credentials.basic(authUser, authPassword);
                    return response.request().newBuilder()
                        .header("Proxy-Authorization", credential)
                        .build();
                });
            }

            return builder.build();
        } catch (Exception e) {
            return createFailingOkHttpClient(baseClient, "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * Returns null on any failure instead of throwing, so callers must check the result. With an
     * invalid configuration, the failing connection's getInputStream throws, which also ends in
     * null.
     */
    public InputStream getProxiedInputStream(String url) {
        try {
            if (this.proxyType == ProxyType.NONE) {
                return new java.net.URL(url).openStream();
            }

            return this.getHttpURLConnectionWithProxy(url).getInputStream();
        } catch (Exception e) {
            new StringBuilder().append("Get proxied InputStream failed for URL: ").append(url);
            return null;
        }
    }

    /**
     * Looks at stored host and port only, not at the active fields; credentials are not required.
     */
    public boolean hasConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) {
            return false;
        }
        SharedPreferences prefs = preferences;
        String host = prefs.getString(type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST, null);
        int port = prefs.getInt(type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT, 0);
        // 只要host和port存在且非空，即视为有配置
        return host != null && !host.isEmpty() && port > 0;
    }

    /**
     * A type without stored host and port is refused and nothing changes. Otherwise the type is
     * set, its values are loaded or cleared, and the type is persisted; switching to the type
     * already active reloads its values from storage.
     */
    public void switchTo(ProxyType type) {
        new StringBuilder().append("Switched to: ").append(this.getCurrentConfigDesc());
        if (type == null) {
            type = ProxyType.NONE;
        }

        if (type != ProxyType.NONE && !hasConfig(type)) {
            new StringBuilder().append("Cannot switch to unConfigured type: ").append(type);
        } else {
            this.proxyType = type;
            if (type != ProxyType.NONE) {
                this.loadConfig(type);
            } else {
                this.clearConfig();
            }

            this.saveCurrentConfig();
        }
    }

    @SuppressLint("ApplySharedPref")
    public void updateConfig(ProxyType type, String host, int port, String username, String password) {
        new StringBuilder().append("Updated config for: ").append(type);
        // Passing NONE or null clears the in-memory values without touching storage or the active
        // type.
        if (type == null || type == ProxyType.NONE) {
            clearConfig();
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();

        if (type == ProxyType.HTTP) {
            editor
                .putString(KEY_HTTP_HOST, host)
                .putInt(KEY_HTTP_PORT, port)
                .putString(KEY_HTTP_USER, encrypt(username))
                .putString(KEY_HTTP_PWD, encrypt(password));
        } else {
            editor
                .putString(KEY_SOCKS_HOST, host)
                .putInt(KEY_SOCKS_PORT, port)
                .putString(KEY_SOCKS_USER, encrypt(username))
                .putString(KEY_SOCKS_PWD, encrypt(password));
        }

        editor.commit();
        // Only the active type is refreshed in memory; values saved for the other type take effect
        // when switchTo selects it. Clients and connections built earlier keep the old values.
        if (type == proxyType) {
            proxyHost = host;
            proxyPort = port;
            proxyUsername = username;
            proxyPassword = password;
        }
    }

    /**
     * Fallback used when the URL cannot be parsed; it is built with a null URL, so getURL returns
     * null, and every I/O entry point throws the same IOException.
     */
    public static class DummyFailingConnection extends HttpURLConnection {
        public DummyFailingConnection() {
            super(null);
            connected = false;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return true;
        }

        @Override
        public void connect() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public InputStream getInputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }
    }


    /**
     * Same range rules as the version without arguments, applied to a given config; a null config
     * counts as invalid.
     */
    private boolean isProxyConfigInvalid(ProxyConfig config) {
        return config == null
                || TextUtils.isEmpty(config.host)
                || config.port <= 0
                || config.port > 65535;
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc(ProxyConfig config) {
        if (config.type == ProxyType.NONE) {
            return "No Proxy";
        } else {
            return String.format(
                    "%s %s:%d %s %s",
                    config.type.name(), config.host, config.port, config.username, config.password
            );
        }
    }

    /**
     * Same flow as the one-argument overload but driven by a caller-supplied config, so the active
     * fields are neither read nor changed. A null config or NONE returns the base client as it is.
     * The authenticator reads config.username and config.password each time OkHttp calls it, not
     * when the client is built.
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient baseClient, ProxyConfig config) {
        try {
            if (config == null || config.type == ProxyType.NONE) {
                return baseClient != null ? baseClient : new OkHttpClient();
            }

            if (isProxyConfigInvalid(config)) {
                new StringBuilder().append("Invalid proxy configuration: ").append(getCurrentConfigDesc(config));
                return createFailingOkHttpClient(baseClient, "Invalid proxy configuration");
            }

            Proxy.Type javaProxyType = (config.type == ProxyType.HTTP) ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            Proxy proxy = new Proxy(javaProxyType, new java.net.InetSocketAddress(config.host, config.port));

            OkHttpClient.Builder builder = baseClient != null ?
                    baseClient.newBuilder() : new OkHttpClient.Builder();

            builder.proxy(proxy);

            if (config.username != null && config.password != null) {
                builder.proxyAuthenticator((route, response) -> {
                    try {
                        String credential = Credentials.basic(config.username, config.password);
                        return response.request().newBuilder()
                                .header("Proxy-Authorization", credential)
                                .build();
                    } catch (Exception e) {
                        return null;  // 返回null表示不进行认证
                    }
                });
            }

            return builder.build();
        } catch (Exception e) {
            return createFailingOkHttpClient(baseClient, "Proxy setup failed: " + e.getMessage());
        }
    }
}
