/*
 * A single static helper that turns text into a 64-character hex digest, throwing
 * IllegalStateException only if the platform lacks SHA-256.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing for signed DNS API requests.
 */
public class ListJoiner {

    /**
     * Lower-case hex SHA-256 of the UTF-8 bytes of text.
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits and prints it unsigned, so byte -1 gives "ff"
                // and 10 gives "0a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
