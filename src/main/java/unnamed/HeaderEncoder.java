/*
 * Builds the fixed prefix written ahead of encrypted upload data, so a reader can recognise the
 * data and learn which format encoded it.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The header an encrypted upload starts with: MAGIC, one byte giving the length of the format
 * name, then the name ("XOR").
 */
public class HeaderEncoder {

    public static final byte[] MAGIC = "LMXENC".getBytes(StandardCharsets.US_ASCII);

    public static byte[] encode(String format) {
        byte[] name = format.getBytes(StandardCharsets.UTF_8);
        byte[] header = new byte[MAGIC.length + 1 + name.length];
        System.arraycopy(MAGIC, 0, header, 0, MAGIC.length);
        // Holds the name's UTF-8 byte count. For "XOR" that is 3, so the header is 6 + 1 + 3 = 10
        // bytes.
        header[MAGIC.length] = (byte) name.length;
        System.arraycopy(name, 0, header, MAGIC.length + 1, name.length);
        return header;
    }
}
