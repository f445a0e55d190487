/*
 * Streams a file in 8 KB chunks through an MD5 digest and returns the hex digest.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 of a file's bytes, as lowercase hex.
 */
public class FileHasher {

    /**
     * Returns "" when the file cannot be read.
     */
    public static String hash(String path) {
        MessageDigest digest = Md5Util.digest();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (IOException e) {
            // Any IOException, including a missing file or a failure partway through, gives ""
            // rather than a partial digest.
            return "";
        }
        return Md5Util.hex(digest.digest());
    }
}
