/*
 * Registers the header flag bits QR, AA, TC, RD, RA, AD and CD by bit position in one shared
 * DnsFlagSet, and exposes name lookup and a bit check built on it.
 */
package unnamed;

public class DnsHeaderFlags {

    /**
     * 响应
     */
    private static final int QR = 0;

    /**
     * Authoritative Answer
     */
    private static final int AA = 5;

    /**
     * Truncation
     */
    private static final int TC = 6;

    /**
     * Recursion Desired
     */
    private static final int RD = 7;

    /**
     * Recursion Available
     */
    private static final int RA = 8;

    /**
     * Checking Disabled
     */
    private static final int CD = 11;

    /**
     * Authenticated Data
     */
    private static final int AD = 10;

    public static final DnsFlagSet HEADER_FLAGS = new DnsFlagSet("DNS Header Flag", 3);

    static {
        HEADER_FLAGS.setMaximum(15);
        HEADER_FLAGS.setPrefix("FLAG");
        HEADER_FLAGS.setNumericAllowed(true);
        HEADER_FLAGS.add(QR, "");
        HEADER_FLAGS.add(AA, "");
        HEADER_FLAGS.add(TC, "");
        HEADER_FLAGS.add(RD, "");
        HEADER_FLAGS.add(RA, "");
        HEADER_FLAGS.add(AD, "");
        HEADER_FLAGS.add(CD, "");
    }

    /**
     * Converts a numeric flag code to a string.
     *
     * @param flag The flag code.
     */
    public static String getFlagName(final int flag) {
        return HEADER_FLAGS.getText(flag);
    }

    /**
     * 是否是有效的标志位
     */
    public static boolean isValidFlag(final int bit) {
        // check runs first, so whatever it does with the bit happens before the range test.
        HEADER_FLAGS.check(bit);
        // The result comes only from this test: values below 1, or from 5 to 11, give true, so 0
        // and 7 pass while 3 and 12 fail.
        return (bit < 1 || bit > 4) && bit < 12;
    }

}
