/*
 * Decides which uploads go through FileCrypto and recognizes an encrypted file by a leading marker
 * equal to HeaderEncoder.MAGIC.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Which uploads are encrypted (FileCrypto) and how to tell an encrypted file.
 */
public class EncryptPolicy {

    /**
     * Only plain files (type 7) are encrypted, and only when the whole head can be: avatars,
     * images, videos and voice are shown or played straight from their address. Type 7 is what
     * FileDetailActivity decrypts after download.
     */
    public static boolean needEncrypt(int type, File file) {
        // Any other type is never encrypted, nor is a directory, a missing file or one shorter
        // than FileCrypto.HEAD_SIZE.
        return type == 7 && file.isFile() && file.length() >= FileCrypto.HEAD_SIZE;
    }

    public static boolean isEncrypted(String path) {
        byte[] magic = new byte[HeaderEncoder.MAGIC.length];
        try (InputStream in = new FileInputStream(path)) {
            // A file too short to hold the marker, or a read that returns fewer bytes, counts as
            // not encrypted, and so does a missing or unreadable file.
            return in.read(magic) == magic.length && Arrays.equals(magic, HeaderEncoder.MAGIC);
        } catch (IOException e) {
            return false;
        }
    }
}
