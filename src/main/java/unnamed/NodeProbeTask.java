/*
 * Probes one node from a worker: it builds a URL from the node's address plus a fixed path, sends
 * a GET through the shared client, and on a response adds one to the node's request count, adds
 * the measured time to its total latency and marks it available. The same node object is changed
 * in place and returned whether or not the request worked.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NodeProbeTask implements Callable<ProbeNode> {

    public String probePath = "/zlcpig";

    public OkHttpClient httpClient;
    public ProbeNode node;

    public NodeProbeTask(OkHttpClient httpClient, ProbeNode node) {
        this.httpClient = httpClient;
        this.node = node;
    }

    @Override
    public ProbeNode call() throws Exception {
        new StringBuilder().append("RequestCall call: ").append(Thread.currentThread().getName());
        String probeBasicPath = node.getAddress();
        // A null or empty address ends the call with IllegalArgumentException instead of returning
        // the node.
        if (TextUtils.isEmpty(probeBasicPath)) {
            NetLog.log("定时任务判断节点否可用: ----->请求出错了, 当前请求路径为空");
            throw new IllegalArgumentException();
        }
        probeBasicPath += probePath;
        if (!probeBasicPath.startsWith("http")) {
            probeBasicPath = "https://" + probeBasicPath;
        }
        Request request = new Request.Builder().url(probeBasicPath).get().build();
        // The elapsed time covers execute(), which returns once the response headers arrive, not
        // after reading the body.
        long start = System.currentTimeMillis();
        try (Response response = httpClient.newCall(request).execute()) {
            long end = System.currentTimeMillis();
            //计算本次请求耗时多少毫秒
            long costTime = end - start;
            int statusCode = response.code();
            System.out.printf("定时任务判断节点当前请求的节点是：%s，服务端的响应是：%s，请求耗时：%s%n", probeBasicPath, statusCode, costTime);
            if (statusCode > 0) {
                // A count of 3 and total of 450 with a 120 ms probe become 4 and 570, so total
                // divided by count gives a 142.5 ms average.
                node.setRequestCount(nextCount(node));
                node.setTotalLatency(totalLatency(node, costTime));
                node.setAvailable(true);
            }
        } catch (IOException e) {
            // Failures leave count, latency and availability unchanged; available is never set to
            // false here.
            System.out.printf("定时任务判断节点是否可用: ----->请求出错了, 当前请求路径：%s, 错误信息：%s%n", probeBasicPath, e.getMessage());
        } catch (Exception e) {
            System.out.printf("其他异常: %s%n", e.getMessage());
        }
        return node;
    }

    /**
     * 封装请求数量信息
     */
    public final int nextCount(ProbeNode node) {
        return node.getRequestCount() + 1;
    }

    /**
     * 封装节点请求耗时数据
     */
    public final long totalLatency(ProbeNode node, long costTime) {
        return node.getTotalLatency() + costTime;
    }

}
