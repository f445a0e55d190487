/*
 * Looks up the OSS info through DNS. race() builds one RaceDnsTask per server in the nav config,
 * lets BaseRaceTask.race run them and return one answer as record strings, and passes those
 * strings to decode(), whose JSON is parsed into RaceOssResultEntity. The same ConnectErrorEntity
 * goes to every task and is written by fail() under its lock. A null return always means failure:
 * code "02" when no DNS server is listed, "03" when the answer can't be decoded or has no
 * endpoints.
 */
package unnamed;

import com.blankj.utilcode.util.GsonUtils;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Races the DNS APIs of the nav config for the AAAA records of "&lt;id&gt;.&lt;domain&gt;" and
 * decodes the winning answer into the OSS info. Each record carries one chunk: byte 0 is the
 * chunk index, bytes 1..15 the data; the chunks in index order, trailing zero bytes dropped, are
 * the UTF-8 JSON of the OSS info. A nav config from TCP is raced over Netty, one from HTTP over
 * OkHttp.
 */
public class OssRacer {
    private static final String TAG = "NetWork->OssRacer";
    private final String id;
    private final boolean isFromTcp;
    private final NavConfigEntity navConfig;
    private final ConnectErrorEntity errorEntity;

    public OssRacer(String id, boolean isFromTcp, NavConfigEntity navConfig, ConnectErrorEntity errorEntity) {
        this.id = id;
        this.isFromTcp = isFromTcp;
        this.navConfig = navConfig;
        this.errorEntity = errorEntity;
    }

    public RaceOssResultEntity race() {
        // The queried name puts id in front of the configured domain, e.g. id "a1" and domain
        // "d.example" give "a1.d.example".
        String domain = id + "." + navConfig.getDomain();
        List<RaceDnsTask> tasks = new ArrayList<>();
        if (navConfig.getDnsList() != null) {
            for (int i = 0; i < navConfig.getDnsList().size(); i++) {
                String baseUrl = MetricsFormatter.normalizeUrl(navConfig.getDnsList().get(i));
                tasks.add(new RaceDnsTask(navConfig.getUid(), navConfig.getAk(), navConfig.getSecret(), baseUrl, domain, isFromTcp, i, errorEntity));
            }
        }
        NetLog.d(TAG, "race, domain= " + domain + ", dnsServers= " + tasks.size() + ", useNetty= " + isFromTcp);
        if (tasks.isEmpty()) {
            fail("02", new IllegalStateException("no dns server in nav config"));
            return null;
        }
        // A null array from the race is returned as null without calling fail, so no "03" is
        // recorded for it.
        String[] records = BaseRaceTask.race(tasks, null);
        if (records == null) {
            return null;
        }
        try {
            RaceOssResultEntity result = GsonUtils.fromJson(decode(records), RaceOssResultEntity.class);
            // JSON that parses but has no endpoints is turned into an exception, so it takes the
            // same "03" path as malformed data.
            if (result == null || result.getEndpoints() == null) {
                throw new IllegalStateException("oss info without endpoints");
            }
            return result;
        } catch (Exception e) {
            fail("03", e);
            return null;
        }
    }

    private void fail(String code, Exception e) {
        // Locking errorEntity keeps the error code and the failure entry from interleaving with
        // any other code that synchronizes on the same object.
        synchronized (errorEntity) {
            errorEntity.getErrorCodeBuilder().setCode(code);
            errorEntity.getOssFailure().add(new RaceFailure(TAG, e));
        }
    }

    /**
     * Throws on any record that is not a 16-byte address; an empty array yields an empty string.
     */
    public static String decode(String[] records) throws Exception {
        Map<Integer, byte[]> chunks = new TreeMap<>();
        for (String record : records) {
            // An IPv4 record gives 4 bytes here and is rejected below.
            byte[] bytes = InetAddress.getByName(record.trim()).getAddress();
            if (bytes.length != 16) {
                throw new IllegalArgumentException("not an IPv6 record: " + record);
            }
            byte[] data = new byte[15];
            System.arraycopy(bytes, 1, data, 0, 15);
            // The index is read unsigned (0..255), and the TreeMap sorts by it, so records may
            // arrive in any order; a repeated index keeps only the last record. E.g. records with
            // index bytes 1 and 0 yield 30 bytes, chunk 0 first.
            chunks.put(bytes[0] & 0xff, data);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] data : chunks.values()) {
            out.write(data);
        }
        byte[] all = out.toByteArray();
        int end = all.length;
        // Trailing zeros are padding in the last chunk: if 26 of those 30 bytes are JSON, the last
        // 4 are cut before UTF-8 decoding.
        while (end > 0 && all[end - 1] == 0) {
            end--;
        }
        return new String(all, 0, end, StandardCharsets.UTF_8);
    }
}
