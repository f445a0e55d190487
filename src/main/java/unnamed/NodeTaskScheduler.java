/*
 * Probes a batch of nodes in parallel on a fixed thread pool, with each NodeProbeTask sharing one
 * OkHttpClient, then sorts the returned nodes and writes them to the NodeStore. The client has
 * two-second connect and read timeouts, follows redirects, and takes its socket factory, trust
 * manager and hostname verifier from initSsl, which the constructor runs before building it. Each
 * round blocks until all of its tasks finish. A node whose task threw is kept as its input object,
 * and the whole round is dropped if the waiting thread is interrupted.
 */
package unnamed;

import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class NodeTaskScheduler {
    /**
     * Sized by corePoolSize, so at most that many probes run at once while the others queue.
     */
    public final ExecutorService executor;
    public NodeStore nodeStore;
    public HostnameVerifier hostnameVerifier;
    public OkHttpClient httpClient;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public NodeTaskScheduler(int corePoolSize, NodeStore nodeStore) {
        this.executor = Executors.newFixedThreadPool(corePoolSize);
        this.nodeStore = nodeStore;
        // Must run before the builder below, because the builder reads the fields that initSsl
        // fills.
        initSsl();

        // 设置 OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .followRedirects(true)
                .sslSocketFactory(sslSocketFactory, trustManager)
                .hostnameVerifier(hostnameVerifier);
        // When AppFlags.isDebug is set, the client ignores any system proxy and connects directly.
        if (AppFlags.isDebug) {
            builder.proxy(Proxy.NO_PROXY);
        }
        this.httpClient = builder.build();
    }

    // 使用系统默认的证书校验
    public final void initSsl() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // Keeps the first X509TrustManager; if there is none, trustManager stays null.
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    this.trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            TrustManager[] trustManagers = new TrustManager[]{trustManager};

            // Install the platform default trust manager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key-manager array means the context offers no client certificate.
            sslContext.init(null, trustManagers, new SecureRandom());

            // Create an ssl socket factory with the default trust manager
            sslSocketFactory = sslContext.getSocketFactory();
            hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        } catch (Exception e) {
            // A failure is only printed, and any field not yet assigned stays null when the
            // constructor's builder reads it.
            e.printStackTrace();
        }
    }

    /**
     * 执行本轮任务
     */
    public void executeTasks(List<ProbeNode> toProbeIdList) {
        //构建任务列表
        List<Callable<ProbeNode>> tasks = new ArrayList<>();
        for (ProbeNode probeNode : toProbeIdList) {
            tasks.add(new NodeProbeTask(httpClient, probeNode));
        }

        //通过线程池执行本轮任务
        try {
            //使用线程池执行本轮任务，阻塞等待本轮所有任务执行完毕
            List<Future<ProbeNode>> futures = executor.invokeAll(tasks);
            List<ProbeNode> probeNodeList = new ArrayList<>();
            // invokeAll returns the futures in task order, which matches the input order, so index
            // i pairs each future with toProbeIdList.get(i).
            for (int i = 0; i < futures.size(); i++) {
                ProbeNode probeNode;
                try {
                    // Returns without further waiting, because invokeAll has already waited for
                    // every task.
                    probeNode = futures.get(i).get();
                } catch (ExecutionException e) {
                    // 该节点地址为空：本轮结果中保留它未探测的副本，其它节点的结果照常更新
                    NetLog.LOGD("IDNodeCache", "定时任务获取节点结果出错，错误信息: ----->" + e);
                    probeNode = toProbeIdList.get(i);
                }
                probeNodeList.add(probeNode);
            }
            new StringBuilder().append("本轮执行完后的结果: ").append(probeNodeList.toString());
            sortByPriority(probeNodeList);
            new StringBuilder().append("本轮执行完后排序后的结果: ").append(probeNodeList.toString());
            //用本轮所有任务的结果更新节点存储
            nodeStore.update(probeNodeList);
            // Runs once per completed round, after the store has received the sorted nodes.
            HostSwitcher.getInstance().reset();
        } catch (InterruptedException e) {
            e.printStackTrace();
            NetLog.LOGD("IDNodeCache", "定时任务获取本轮所有结果出错，错误信息: ----->" + e);
        }
    }

    /**
     * 按优先级排序，从高到低，如果优先级相同则从低到高按延迟大小排序
     */
    public final void sortByPriority(List<ProbeNode> probeNodeList) {
        Collections.sort(probeNodeList, new Comparator<ProbeNode>() {
            @Override
            public int compare(ProbeNode o1, ProbeNode o2) {
                // The arguments are swapped to sort in descending order: priorities 5 and 3 put 5
                // first, and two priority-5 nodes with latencies 80 and 40 put the 40 one first.
                int priorityCompare = Integer.compare(o2.getPriority(), o1.getPriority());
                if (priorityCompare == 0) {
                    return Long.compare(o1.getLatency(), o2.getLatency());
                }
                return priorityCompare;
            }
        });
    }

    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {}

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {}

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }
}
