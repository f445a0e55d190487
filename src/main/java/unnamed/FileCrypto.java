/*
 * Encrypts and decrypts upload files by XOR-ing only the leading HEAD_SIZE bytes. encryptHead
 * produces the masked head that goes after the header. hash and decrypt both read an encrypted
 * file the same way: skipHeader checks the header, then copyDecrypted unmasks the head and copies
 * the rest unchanged. XOR with the same key is its own inverse, so one xor routine serves both
 * directions.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * File encryption of uploads: an encrypted file is HeaderEncoder's header, the file's first
 * HEAD_SIZE bytes XOR-ed with KEY, then the rest of the file as it was.
 */
public class FileCrypto {

    public static final int HEAD_SIZE = 128;

    /**
     * Byte i of the head is combined with KEY[i % KEY.length], so the key repeats across the
     * 128-byte head.
     */
    private static final byte[] KEY = "lanmetix-file-k1".getBytes(StandardCharsets.US_ASCII);

    /**
     * The file's first HEAD_SIZE bytes (fewer for a shorter file), encrypted.
     */
    public static byte[] encryptHead(File file) throws IOException {
        // For a 50-byte file the array holds 50 bytes. An empty file gives an empty array, and xor
        // returns an empty array for it.
        byte[] head = new byte[(int) Math.min(HEAD_SIZE, file.length())];
        try (InputStream in = new FileInputStream(file)) {
            readFully(in, head);
        }
        return xor(head);
    }

    /**
     * MD5 (lowercase hex) of the original bytes held in an encrypted file.
     */
    public static String hash(File encrypted) throws IOException {
        MessageDigest digest = Md5Util.digest();
        try (InputStream in = new FileInputStream(encrypted)) {
            // The header must be consumed before hashing, so that the digest covers only the
            // restored original bytes and not the magic or the name.
            skipHeader(in);
            copyDecrypted(in, new DigestOutputStream(OutputStream.nullOutputStream(), digest));
        }
        return Md5Util.hex(digest.digest());
    }

    /**
     * Replaces the encrypted file at path by its original bytes and returns the path.
     */
    public static String decrypt(String path) throws IOException {
        File encrypted = new File(path);
        // Writes to a sibling named path + ".dec", such as "a.pdf" to "a.pdf.dec". The original
        // file is then deleted and the sibling renamed into its place, and an IOException is
        // thrown if either step reports failure.
        File plain = new File(encrypted.getParentFile(), encrypted.getName() + ".dec");
        try (InputStream in = new FileInputStream(encrypted); OutputStream out = new FileOutputStream(plain)) {
            skipHeader(in);
            copyDecrypted(in, out);
        }
        if (!encrypted.delete() || !plain.renameTo(encrypted)) {
            throw new IOException("Cannot replace " + path);
        }
        return path;
    }

    private static byte[] xor(byte[] data) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // For example, with a 16-byte key, byte 20 uses KEY[4].
            out[i] = (byte) (data[i] ^ KEY[i % KEY.length]);
        }
        return out;
    }

    private static void skipHeader(InputStream in) throws IOException {
        // Expects the header layout MAGIC, then one length byte (0 to 255), then that many name
        // bytes. A short magic or a different magic fails with "Not an encrypted file".
        byte[] magic = new byte[HeaderEncoder.MAGIC.length];
        if (readFully(in, magic) != magic.length || !Arrays.equals(magic, HeaderEncoder.MAGIC)) {
            throw new IOException("Not an encrypted file");
        }
        int nameLength = in.read();
        // An end of stream here (read returns -1), or a skip shorter than the length byte, is
        // reported as a broken header.
        if (nameLength < 0 || in.skip(nameLength) != nameLength) {
            throw new IOException("Broken header");
        }
    }

    private static void copyDecrypted(InputStream in, OutputStream out) throws IOException {
        byte[] head = new byte[HEAD_SIZE];
        // Reads up to HEAD_SIZE bytes after the header. A payload shorter than that, say 50 bytes,
        // is un-XOR-ed at its real length through copyOf, and the copy loop then finds the stream
        // already at its end.
        int headLength = readFully(in, head);
        out.write(xor(Arrays.copyOf(head, headLength)));
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        int len;
        // A single read may return fewer bytes than asked for, so the loop keeps reading until the
        // buffer is full or the stream ends. The return value is below buffer.length only at the
        // end of the stream.
        while (total < buffer.length && (len = in.read(buffer, total, buffer.length - total)) != -1) {
            total += len;
        }
        return total;
    }
}
