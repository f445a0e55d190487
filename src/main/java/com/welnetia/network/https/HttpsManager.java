/*
 * Builds and hands out TLS settings (socket factory, trust manager, hostname verifier) for
 * HttpsURLConnection and OkHttp clients, held in one lazily created shared instance. There are
 * three sets: "local" from bundled raw resources, "remote" from a downloaded CA certificate plus a
 * hex-encoded PKCS#12 client key, and "ignore", which trusts any client and any host name. The
 * init methods first clear both local and remote sets, then rebuild one of them, then notify the
 * registered reset callback. The add and get methods read whichever set is asked for later, so
 * they apply nothing until the matching init has succeeded.
 */
package com.welnetia.network.https;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.welnetia.network.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.LogUtil2;

public class HttpsManager {
    private static final String TAG = "HttpsManager";
    /**
     * Single listener told after each init; a later registerResetCallback replaces it, and null
     * turns notification off.
     */
    private ResetThirdPartHttpsCallback callback;
    private static HttpsManager mInstance;
    /**
     * Built from bundled resources by initLocalCertificate; release sets it back to null.
     */
    private SSLParams localSSLParams = null;
    /**
     * Built by the three-argument initRemoteCertificate; left null by the no-argument one, so
     * remote lookups then find nothing.
     */
    private SSLParams remoteSSLParams = null;
    /**
     * Built in the constructor and rebuilt lazily by the ignore methods; release never clears it.
     */
    private SSLParams ignoreSSLParams = null;
    private HttpsManager() {
        // Builds the ignore set up front, so getCurrentHttpsVerifySSLParam() and the ignore
        // methods usually find it ready.
        initIgnoreCertificate();
    }

    public static HttpsManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from building two instances.
        if (mInstance == null) {
            synchronized (HttpsManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpsManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the first X509 manager in array order, or null if there is none.
     */
    private X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    private InputStream decodeP12(String p12Hex) {
        // Each pair of hex digits becomes one byte, as parseHexStr2Byte traces.
        byte[] p12 = parseHexStr2Byte(p12Hex);
        return new ByteArrayInputStream(p12);
    }

    /**
     * Returns the open body stream of a successful GET, or null for an empty URL, an unsuccessful
     * status, a missing body or any exception. Either failure is logged with the URL.
     */
    private InputStream downloadCertificateFile(String url) {
        if (TextUtils.isEmpty(url))   return null;
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).get().build();
            Response response = client.newCall(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body().byteStream();
            } else {
                LogUtil2.log("downloadCertificateFile failed, url= " + url +
                        ", response= " + response);
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.log("downloadCertificateFile failed, url= " + url +
                    ", exception= " + e);
            return null;
        }
    }

    /**
     * Mutual TLS: the client key from the PKCS#12 stream is presented, and the server is checked
     * against the given certificates first, then the platform CAs through MyTrustManager. It
     * returns null when the key cannot be loaded or any step throws.
     */
    private SSLParams getSSLParamBidirectionalAuthentication(InputStream[] cerInputStreams, InputStream p12InputStream, String password) {
        SSLParams sslParams = new SSLParams();
        try {
            // cer
            TrustManager[] trustManagers = prepareTrustManager(cerInputStreams);
            // p12
            KeyManager[] keyManagers = prepareKeyManager(p12InputStream, password);
            if (keyManagers == null) {
                return null;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager trustManager;
            // If the certificate streams yield no trust managers, the server check falls to
            // UnSafeTrustManager, which uses the platform CAs only.
            if (trustManagers != null) {
                trustManager = new MyTrustManager(chooseTrustManager(trustManagers));
            } else {
                trustManager = new UnSafeTrustManager();
            }
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, new SecureRandom());
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            // Each host name passes, so a certificate chain accepted by the trust manager is
            // enough.
            sslParams.verifier = new UnSafeHostnameVerifier();
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.log("getSSLParamBidirectional failed, exception= " + e);
            return null;
        }
    }

    /**
     * Same as getSSLParamBidirectionalAuthentication, except that the socket factory is wrapped so
     * every socket it makes is limited to TLSv1.2.
     */
    private SSLParams getSSLParamBidirectionalAuthenticationTLS12(InputStream[] cerInputStreams, InputStream p12InputStream, String password) {
        SSLParams sslParams = new SSLParams();
        try {
            // cer
            TrustManager[] trustManagers = prepareTrustManager(cerInputStreams);
            // p12
            KeyManager[] keyManagers = prepareKeyManager(p12InputStream, password);
            if (keyManagers == null) {
                return null;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager trustManager;
            if (trustManagers != null) {
                trustManager = new MyTrustManager(chooseTrustManager(trustManagers));
            } else {
                trustManager = new UnSafeTrustManager();
            }
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, new SecureRandom());
            sslParams.sSLSocketFactory = new Tls12SocketFactory(sslContext.getSocketFactory());
            sslParams.trustManager = trustManager;
            sslParams.verifier = new UnSafeHostnameVerifier();
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.log("getSSLParamBidirectionalTLS12 failed, exception= " + e);
            return null;
        }
    }

    /**
     * Trust setup for the ignore set: no client key; clients are accepted without a check; servers
     * are checked only against platform CAs; any host name passes. It returns null if the SSL
     * context cannot be made.
     */
    private SSLParams getSSLParamIgnore() {
        SSLParams sslParams = new SSLParams();
        try {
            UnSafeTrustManager unSafeTrustManager = new UnSafeTrustManager();
            TrustManager[] trustAllCerts = new TrustManager[]{unSafeTrustManager};
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = unSafeTrustManager;
            sslParams.verifier = new UnSafeHostnameVerifier();
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Server check against the given certificates with platform fallback, and no client key. Null
     * or empty input leads to UnSafeTrustManager.
     */
    private SSLParams getSSLParamUnidirectionalAuthentication(InputStream[] cerInputStreams) {
        SSLParams sslParams = new SSLParams();
        try {
            TrustManager[] trustManagers = prepareTrustManager(cerInputStreams);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager trustManager;
            if (trustManagers != null) {
                trustManager = new MyTrustManager(chooseTrustManager(trustManagers));
            } else {
                trustManager = new UnSafeTrustManager();
            }
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            sslParams.verifier = new UnSafeHostnameVerifier();
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.log("getSSLParamUnidirectionalAuthentication failed, exception= " + e);
            return null;
        }
    }

    /**
     * Presents the PKCS#12 client key, checks the server with platform CAs only, and limits
     * sockets to TLSv1.2. Used by initRemoteCertificate when no CA URL is given.
     */
    private SSLParams getSSLParamUnidirectionalAuthenticationTLS12(InputStream p12InputStream, String password) {
        SSLParams sslParams = new SSLParams();
        try {
            // p12
            KeyManager[] keyManagers = prepareKeyManager(p12InputStream, password);
            if (keyManagers == null) {
                return null;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            UnSafeTrustManager trustManager = new UnSafeTrustManager();
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, new SecureRandom());
            sslParams.sSLSocketFactory = new Tls12SocketFactory(sslContext.getSocketFactory());
            sslParams.trustManager = trustManager;
            sslParams.verifier = new UnSafeHostnameVerifier();
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.log("getSSLParamBidirectionalTLS12 failed, exception= " + e);
            return null;
        }
    }

    /**
     * Two hex digits make one byte, high digit times 16 plus low digit. For "0a1f": 0*16+10 = 10
     * and 1*16+15 = 31. For an odd length such as "abc", the array is 3/2 = 1 long, so the last
     * digit is not read.
     */
    private byte[] parseHexStr2Byte(String hexStr) {
        if (hexStr.length() < 1) {
            return null;
        }
        // Values above 127 wrap when cast, so "ff" gives 255, stored as the byte -1.
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Integer.parseInt(hexStr.substring(2 * i, 2 * i + 1), 16) * 16;
            int low = Integer.parseInt(hexStr.substring(2 * i + 1, 2 * i + 2), 16);
            result[i] = (byte) (high + low);
        }
        return result;
    }

    /**
     * The same password unlocks the PKCS#12 file and the private key inside it. It returns null
     * for a null stream or password, or when loading fails.
     */
    private KeyManager[] prepareKeyManager(InputStream p12InputStream, String password) {
        if (p12InputStream == null || password == null)   return null;
        KeyStore clientKeyStore;
        try {
            clientKeyStore = KeyStore.getInstance("PKCS12");
            clientKeyStore.load(p12InputStream, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.log("prepareKeyManager failed, exception= " + e);
            return null;
        }
    }

    /**
     * Puts each certificate in a fresh in-memory key store under aliases "0", "1", ... in argument
     * order, and closes each stream after it is parsed. Any failure discards the whole set and
     * returns null, which callers treat as "no custom trust".
     */
    private TrustManager[] prepareTrustManager(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0)    return null;
        KeyStore trusthKeyStore;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            trusthKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null sets up an empty store; entries cannot be added before a load.
            trusthKeyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                trusthKeyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                try {
                    if (certificate != null) certificate.close();
                } catch (Exception ignore) {
                }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trusthKeyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.log("prepareTrustManager failed, exception= " + e);
            return null;
        }
    }

    /**
     * Same parsing as prepareTrustManager, but returns the filled key store itself instead of
     * trust managers built from it.
     */
    private KeyStore prepareTrustManagerEx(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        KeyStore trusthKeyStore;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            trusthKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            //initial trustKeyStore
            trusthKeyStore.load(null);

            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                trusthKeyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                try {
                    if (certificate != null)
                        certificate.close();
                } catch (Exception ignore) {
                }
            }
            return trusthKeyStore;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.log("prepareTrustManager failed, exception= " + e);
            return null;
        }
    }

    /**
     * Returns null for a null context or negative id. An id that is not found is caught and
     * logged, and also gives null.
     */
    private InputStream readCertificateFile(Context context, int resource) {
        if (context == null || resource < 0) {
            return null;
        } else {
            try {
                return context.getResources().openRawResource(resource);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil2.log("readCertificateFile failed, rawId= " + resource +
                        ", exception= " + e);
                return null;
            }
        }
    }

    /**
     * Trusts a chain if the given local manager accepts it; if that rejects it, the platform CA
     * manager decides.
     */
    @SuppressLint({"CustomX509TrustManager", "TrustAllX509TrustManager"})
    public static class MyTrustManager implements X509TrustManager {
        private final X509TrustManager defaultTrustManager;
        private final X509TrustManager localTrustManager;

        // The platform manager comes from a factory given a null key store, which selects the
        // system's default CAs.
        public MyTrustManager(X509TrustManager localTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
            this.localTrustManager = localTrustManager;
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            defaultTrustManager = chooseTrustManager(trustManagerFactory.getTrustManagers());
        }

        private X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                localTrustManager.checkClientTrusted(chain, authType);
            } catch (CertificateException | NullPointerException ce) {
                defaultTrustManager.checkClientTrusted(chain, authType);
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                localTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException | NullPointerException ce) {
                defaultTrustManager.checkServerTrusted(chain, authType);
            }
        }

        // Local issuers come first, then platform issuers: 1 local and 3 platform CAs give a
        // 4-entry array with the local one at index 0.
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            X509Certificate[] lcs = localTrustManager.getAcceptedIssuers();
            if (lcs == null || lcs.length <= 0) {
                lcs = new X509Certificate[0];
            }
            X509Certificate[] dcs = defaultTrustManager.getAcceptedIssuers();
            if (dcs == null || dcs.length <= 0) {
                return lcs;
            }
            X509Certificate[] cs = Arrays.copyOf(lcs, lcs.length + dcs.length);
            System.arraycopy(dcs, 0, cs, lcs.length, dcs.length);
            return cs;
        }
    }

    /**
     * Installs the chosen set as the process-wide default for HttpsURLConnection instances made
     * afterwards. If the set is missing or incomplete, it returns without changing anything.
     */
    public void addDefaultHttpsURLConnectionSSLParam(boolean forLocal) {
        SSLParams sslParams;
        if (forLocal) {
            sslParams = localSSLParams;
        } else {
            sslParams = remoteSSLParams;
        }
        if (sslParams == null || sslParams.sSLSocketFactory == null || sslParams.verifier == null)
            return;
        HttpsURLConnection.setDefaultSSLSocketFactory(sslParams.sSLSocketFactory);
        HttpsURLConnection.setDefaultHostnameVerifier(sslParams.verifier);
    }

    /**
     * Per-connection form of the same: plain HTTP connections and unbuilt sets are left untouched.
     */
    public void addHttpsURLConnectionSSLParam(HttpURLConnection httpURLConnection, boolean forLocal) {
        if (httpURLConnection instanceof HttpsURLConnection) {
            SSLParams sslParams;
            if (forLocal) {
                sslParams = localSSLParams;
            } else {
                sslParams = remoteSSLParams;
            }
            if (sslParams == null || sslParams.sSLSocketFactory == null || sslParams.verifier == null)
                return;
            ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(sslParams.sSLSocketFactory);
            ((HttpsURLConnection) httpURLConnection).setHostnameVerifier(sslParams.verifier);
        }
    }

    /**
     * OkHttp's sslSocketFactory overload needs the trust manager as well, so that field is checked
     * here too. A null builder is ignored.
     */
    public void addOkHttpSSLParam(OkHttpClient.Builder builder, boolean forLocal) {
        SSLParams sslParams;
        if (forLocal) {
            sslParams = localSSLParams;
        } else {
            sslParams = remoteSSLParams;
        }
        if (builder == null || sslParams == null || sslParams.sSLSocketFactory == null ||
        sslParams.trustManager == null || sslParams.verifier == null)   return;
        builder.sslSocketFactory(sslParams.sSLSocketFactory,
                sslParams.trustManager).hostnameVerifier(sslParams.verifier);
    }

    /**
     * Unlike the add methods, an unbuilt or incomplete set is an error here: it throws
     * IllegalStateException instead of returning null.
     */
    public SSLParams getCurrentHttpsVerifySSLParam(boolean forLocal) {
        SSLParams result = null;
        SSLParams sslParams;
        if (forLocal) {
            sslParams = localSSLParams;
        } else {
            sslParams = remoteSSLParams;
        }
        if (sslParams == null || sslParams.sSLSocketFactory == null ||
                sslParams.trustManager == null || sslParams.verifier == null) {
            throw new IllegalStateException("getCurrentHttpsVerifySSLParam failed, certificate not initialized");
        } else {
            result = sslParams;
        }
        return result;
    }

    /**
     * Makes the ignore set the process-wide default, building it first if needed. Any failure,
     * including a null result from getSSLParamIgnore, is printed and leaves the defaults as they
     * were.
     */
    public void ignoreDefaultHttpsURLConnectionVerify() {

        try {
            if (ignoreSSLParams == null)  ignoreSSLParams = getSSLParamIgnore();
            HttpsURLConnection.setDefaultSSLSocketFactory(ignoreSSLParams.sSLSocketFactory);
            HttpsURLConnection.setDefaultHostnameVerifier(ignoreSSLParams.verifier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-connection form of ignoreDefaultHttpsURLConnectionVerify; non-HTTPS connections are
     * skipped.
     */
    public void ignoreHttpsURLConnectionHttpsVerify(HttpURLConnection httpURLConnection) {

        if (httpURLConnection instanceof HttpsURLConnection) {
            try {
                if (ignoreSSLParams == null)  ignoreSSLParams = getSSLParamIgnore();
                ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(ignoreSSLParams.sSLSocketFactory);
                ((HttpsURLConnection) httpURLConnection).setHostnameVerifier(ignoreSSLParams.verifier);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null builder or a failed build is caught and printed, and no settings are applied.
     */
    public void ignoreOkHttpHttpsVerify(OkHttpClient.Builder builder) {
        try {
            if (ignoreSSLParams == null)  ignoreSSLParams = getSSLParamIgnore();
            builder.sslSocketFactory(ignoreSSLParams.sSLSocketFactory,
                    ignoreSSLParams.trustManager).hostnameVerifier(ignoreSSLParams.verifier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that two callers cannot rebuild at once. The set is rebuilt only when it or
     * any of its three fields is missing.
     */
    public synchronized void initIgnoreCertificate() {
        if (ignoreSSLParams == null ||
            ignoreSSLParams.verifier == null || ignoreSSLParams.trustManager == null ||
            ignoreSSLParams.sSLSocketFactory == null) {
            ignoreSSLParams = getSSLParamIgnore();
        }
    }

    /**
     * Order matters: both sets are cleared first, so a failure leaves no stale local set. The raw
     * resources ca and client are then read, each missing one throws, and mutual TLS limited to
     * TLSv1.2 is built.
     */
    public void initLocalCertificate(Context context) {
        release();
        initIgnoreCertificate();
        InputStream clientCerInputStream = readCertificateFile(context, R.raw.ca);
        InputStream clientP12InputStream = readCertificateFile(context, R.raw.client);
        if (clientCerInputStream == null) {
            throw new IllegalStateException("initRemoteCertificate failed, get clientCer file failed");
        }
        if (clientP12InputStream == null) {
            throw new IllegalStateException("initLocalCertificate failed, get certificate file failed");
        }
        localSSLParams = getSSLParamBidirectionalAuthenticationTLS12(new InputStream[]{clientCerInputStream},
                clientP12InputStream, "P12_PASSWORD_PLACEHOLDER");
        try {
            // Streams are closed whether or not the build succeeded; the empty catch absorbs close
            // errors.
            clientCerInputStream.close();
        } catch (Exception ignore) {
        }
        try {
            clientP12InputStream.close();
        } catch (Exception ignore) {
        }
        // The callback fires before the result is checked, so listeners are told even when the
        // next check throws.
        resetThirdHttps(true);
        if (localSSLParams == null || localSSLParams.sSLSocketFactory == null ||
                localSSLParams.trustManager == null || localSSLParams.verifier == null) {
            throw new IllegalStateException("initLocalCertificate failed, get getSSLParamBidirectional failed");
        }
    }

    /**
     * Clears both sets and notifies listeners for remote. remoteSSLParams stays null, so
     * addX(false) changes nothing and getCurrentHttpsVerifySSLParam(false) throws.
     */
    public void initRemoteCertificate() {
        release();
        initIgnoreCertificate();
        resetThirdHttps(false);
    }

    /**
     * A null CA URL selects client-key-only TLS checked against platform CAs. A non-null URL
     * selects mutual TLS with the downloaded CA. An empty string is not null: the download returns
     * null, and the check below throws.
     */
    public void initRemoteCertificate(String clientCerUrl, String clientP12Hex, String clientP12Password) {
        release();
        initIgnoreCertificate();
        InputStream clientCerInputStream = downloadCertificateFile(clientCerUrl);
        InputStream clientP12InputStream = decodeP12(clientP12Hex);
        // Only a URL that was given and failed counts as an error; no URL is allowed.
        if (clientCerUrl != null && clientCerInputStream == null) {
            throw new IllegalStateException("initRemoteCertificate failed, get clientCer file failed");
        }
        if (clientP12InputStream == null) {
            throw new IllegalStateException("initRemoteCertificate failed, get clientP12 file failed");
        }
        remoteSSLParams = clientCerUrl == null ?
                getSSLParamUnidirectionalAuthenticationTLS12(clientP12InputStream, clientP12Password) :
                getSSLParamBidirectionalAuthenticationTLS12(new InputStream[]{clientCerInputStream},
                        clientP12InputStream, clientP12Password);
        try {
            // With no URL this stream is null; the exception from close is absorbed by the empty
            // catch.
            clientCerInputStream.close();
        } catch (Exception ignore) {
        }
        try {
            clientP12InputStream.close();
        } catch (Exception ignore) {
        }
        // As in initLocalCertificate, listeners hear of the reset before the built set is
        // validated.
        resetThirdHttps(false);
        if (remoteSSLParams == null || remoteSSLParams.sSLSocketFactory == null ||
                remoteSSLParams.trustManager == null || remoteSSLParams.verifier == null) {
            throw new IllegalStateException("initRemoteCertificate failed, get getSSLParamBidirectional failed");
        }
    }

    public void registerResetCallback(ResetThirdPartHttpsCallback callback) {
        this.callback = callback;
    }

    /**
     * Clears the local and remote sets only, so the ignore set stays usable.
     */
    public void release() {
        this.localSSLParams = null;
        this.remoteSSLParams = null;
    }

    public void resetThirdHttps(boolean forLocal) {
        if (callback != null) callback.onReset(forLocal);
    }

    /**
     * Delegates every call to the wrapped factory and limits each SSL socket it returns to
     * TLSv1.2.
     */
    public static class Tls12SocketFactory extends SSLSocketFactory {
        private static final String[] TLS_SUPPORT_VERSION = {"TLSv1.2"};
        final SSLSocketFactory delegate;

        public Tls12SocketFactory(SSLSocketFactory base) {
            this.delegate = base;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return patch(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException,
                UnknownHostException {
            return patch(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return patch(delegate.createSocket(address, port, localAddress, localPort));
        }

        /**
         * Sockets that are not SSL sockets are returned unchanged.
         */
        private Socket patch(Socket s) {
            if (s instanceof SSLSocket) {
                ((SSLSocket) s).setEnabledProtocols(TLS_SUPPORT_VERSION);
            }
            return s;
        }
    }

    /**
     * Accepts any client chain without checks and passes server checks and accepted issuers to the
     * platform's default trust manager.
     */
    @SuppressLint("CustomX509TrustManager")
    public static class UnSafeTrustManager implements X509TrustManager {
        // the platform's trusted CAs check the server's certificate
        private final X509TrustManager defaultTrustManager;

        @Override
        public void checkClientTrusted(X509Certificate[] X509Certificates, String s) {
            // do nothing, trust all
        }


        @Override
        public void checkServerTrusted(X509Certificate[] X509Certificates, String s) throws CertificateException {
            defaultTrustManager.checkServerTrusted(X509Certificates, s);
        }
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return defaultTrustManager.getAcceptedIssuers();
        }

        /**
         * Casts the first platform manager directly, instead of searching the way
         * chooseTrustManager does. The private constructor means only code in this file creates
         * one.
         */
        private UnSafeTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
        }
    }

    @SuppressLint("BadHostnameVerifier")
    public static class UnSafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }

        private UnSafeHostnameVerifier() {
        }
    }

    /**
     * Plain holder with public fields. The add methods use a set only when the fields they need
     * are non-null.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
        public HostnameVerifier verifier;
    }

    /**
     * The no-argument form returns the ignore set, building it on first use; it may return null if
     * that build failed.
     */
    public SSLParams getCurrentHttpsVerifySSLParam() {
        if (ignoreSSLParams == null)    ignoreSSLParams = getSSLParamIgnore();
        return ignoreSSLParams;
    }

    /**
     * Builds the same client-key-only setup as getSSLParamUnidirectionalAuthenticationTLS12, but
     * with a plain socket factory that allows any protocol version the context allows.
     */
    private SSLParams getSSLParamUnidirectionalAuthentication(InputStream p12InputStream, String password) {
        SSLParams sslParams = new SSLParams();
        try {
            // p12
            KeyManager[] keyManagers = prepareKeyManager(p12InputStream, password);
            if (keyManagers == null) {
                return null;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            UnSafeTrustManager unSafeTrustManager = new UnSafeTrustManager();
            sslContext.init(keyManagers, new TrustManager[]{unSafeTrustManager}, new SecureRandom());
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = unSafeTrustManager;
            sslParams.verifier = new UnSafeHostnameVerifier();
            return sslParams;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.log("getSSLParamBidirectional failed, exception= " + e);
            return null;
        }
    }

    /**
     * Called with true after initLocalCertificate and false after either initRemoteCertificate, so
     * the receiver can reapply the matching set.
     */
    public interface ResetThirdPartHttpsCallback {
        void onReset(boolean isLocal);
    }

}
