/*
 * Turns a free-form version string into a Jackson Version by splitting it on separators, reading
 * the leading digits of the first three parts as major, minor and patch, and keeping the fourth
 * part as a snapshot label.
 */
package unnamed;

import com.fasterxml.jackson.core.Version;

import java.util.regex.Pattern;

public class VersionParser {
    public final static Pattern SEPARATOR_PATTERN = Pattern.compile("[-_./;:]");

    public static Version parse(String v, String groupId, String artifactId)
    {
        if (v != null) {
            v = v.trim();
            if (v.length() > 0) {
                // Example: "2.9.1-SNAPSHOT" splits into "2", "9", "1" and "SNAPSHOT", giving
                // Version(2, 9, 1, "SNAPSHOT"). Missing parts default to 0 or null.
                String[] parts = SEPARATOR_PATTERN.split(v);
                return new Version(parseLeadingInt(parts[0]),
                        ((parts.length > 1) ? parseLeadingInt(parts[1]) : 0),
                        ((parts.length > 2) ? parseLeadingInt(parts[2]) : 0),
                        (parts.length > 3) ? parts[3] : null,
                        groupId, artifactId);
            }
        }
        // Null or whitespace-only input yields the unknown version.
        return Version.unknownVersion();
    }

    public static int parseLeadingInt(String str)
    {
        int len = str.length();
        int value = 0;
        for (int i = 0; i < len; ++i) {
            char c = str.charAt(i);
            // Stops at the first non-digit, so "12rc" gives 12 and "rc1" gives 0.
            if (c > '9' || c < '0') {
                break;
            }
            value = (value * 10) + (c - '0');
        }
        return value;
    }
    /**
     * Let's add a guard to ensure that this code is not invoked by accident
     */
    public final static void throwUnreachable() {
        throw new RuntimeException("Internal error: this code path should never get executed");
    }
}
