/*
 * Encrypts byte arrays with a javax.crypto Cipher and renders the result as uppercase hex.
 * encodeToHex chains aesEncrypt into bytesToHex, and crypt does the work for both AES and DES
 * keys. Failures in crypt are printed and become a null result, which bytesToHex maps to an empty
 * string.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    public static final char[] EMPTY = {};

    /**
     * Each byte becomes two characters, high nibble first, looked up in the chosen digit table;
     * for example, byte 0x3C gives '3' then 'C'.
     */
    public static String bytesToHex(final byte[] bytes, boolean isDigital) {
        if (bytes == null) {
            return "";
        }
        final char[] hexDigits = isDigital ? HEX_DIGITS : EMPTY;
        final int byteCount = bytes.length;
        if (byteCount <= 0) {
            return "";
        }
        // The output is exactly twice the input length; the shift doubles the count.
        final char[] chars = new char[byteCount << 1];
        int charOffset = 0;
        for (int i = 0; i < byteCount; ++i) {
            // The byte is sign-extended here, but masking each nibble with 0x0f keeps the index in
            // 0..15, so -1 (0xFF) still yields "FF".
            int b = bytes[i];
            chars[charOffset++] = hexDigits[(b >> 4) & 0x0f];
            chars[charOffset++] = hexDigits[b & 0x0f];
        }
        return new String(chars);
    }

    public static String encodeToHex(byte[] data, byte[] key, String pad, byte[] iv) {
        return bytesToHex(aesEncrypt(data, key, pad, iv), true);
    }

    public static String encodeString(String content) {
        return encodeToHex(content.getBytes(), "".getBytes(), "", "".getBytes()).toLowerCase();
    }

    public static byte[] aesEncrypt(final byte[] content, final byte[] password, final String pad, byte[] iv) {
        return crypt(content, password, "AES", pad, iv, true);
    }

    /**
     * key names the algorithm used for the key spec, pad is the full transformation passed to
     * Cipher.getInstance, and isEncrypt picks the cipher mode.
     */
    public static byte[] crypt(final byte[] content, final byte[] password, final String key, final String pad,
                               final byte[] iv, final boolean isEncrypt) {
        // Null or empty content or password returns null without touching the crypto API.
        if (content == null || content.length == 0 || password == null || password.length == 0) {
            return null;
        } else {
            try {
                SecretKey secretKey;
                // DES keys go through a SecretKeyFactory built from a DESKeySpec, which reads the
                // first eight bytes of password; any other algorithm name wraps the raw bytes
                // directly.
                if ("DES".equals(key)) {
                    DESKeySpec des = new DESKeySpec(password);
                    SecretKeyFactory factory = SecretKeyFactory.getInstance(key);
                    secretKey = factory.generateSecret(des);
                } else {
                    secretKey = new SecretKeySpec(password, key);
                }
                Cipher cipher;
                cipher = Cipher.getInstance(pad);
                // An IV is passed only when it is non-empty; otherwise the cipher is initialised
                // without parameters.
                if (iv != null && iv.length != 0) {
                    cipher.init((isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE),
                            secretKey, new IvParameterSpec(iv));
                } else {
                    cipher.init((isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE),
                            secretKey);
                }
                return cipher.doFinal(content);
            } catch (final Throwable e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
