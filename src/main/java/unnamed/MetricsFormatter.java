/*
 * Static helpers for racing network nodes. They build trace-id prefixes, choose http or https by
 * node type, and tidy node URLs before paths are joined.
 */
package unnamed;

import com.welnetia.network.entity.NetRaceEntity;

/**
 * Node URL and trace id formatting for the race requests.
 */
public class MetricsFormatter {

    /**
     * Prefix of the ZTID trace ids; the callers append the current time in milliseconds.
     */
    public static String prefix() {
        return "android_";
    }

    /**
     * Domain nodes are reached over https; IP and unspecified nodes over plain http.
     */
    public static boolean needsEncrypt(String nodeType) {
        // Only the DNS node type returns true.
        return NetRaceEntity.NodeType.DNS.equals(nodeType);
    }

    /**
     * Adds the scheme to a bare "host[:port]"; a URL that already has one is kept.
     */
    public static String buildHostUrl(String url, boolean https) {
        String trimmed = url.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            return trimmed;
        }
        return (https ? "https://" : "http://") + trimmed;
    }

    /**
     * Drops trailing slashes, so paths can be appended with a leading one.
     */
    public static String normalizeUrl(String url) {
        String result = url.trim();
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Whether the built-in default enterprise addresses are listed before the others.
     */
    public static boolean isDefaultOrder() {
        // Fixed to true.
        return true;
    }
}
