/*
 * Parses an unsigned hexadecimal number or an optionally signed decimal number, starting at index
 * i and stopping before limit or at the first non-digit. Each parser returns the value together
 * with the index just past the last digit read. It returns null when there is no digit or when the
 * value leaves its range. Callers can go on scanning from getEnd.
 */
package unnamed;

public class NumberParseResult {
    public long value;
    public int end;

    public NumberParseResult(long value, int end) {
        this.value = value;
        this.end = end;
    }

    public int getIntValue() {
        // Hex values above Integer.MAX_VALUE wrap on this cast, so 0xFFFFFFFF gives -1.
        return (int) value;
    }

    public int getEnd() {
        return end;
    }

    public static NumberParseResult parseHex(String uri, int i, int limit) {
        long r = 0;
        if (i >= limit) {
            return null;
        }
        int start = i;
        while (i < limit) {
            char c = uri.charAt(i);
            if (c >= '0' && c <= '9') {
                r *= 16;
                r += c - '0';
            } else if (c >= 'A' && c <= 'F') {
                r *= 16;
                r += 10 + c - 'A';
            } else if (c >= 'a' && c <= 'f') {
                r *= 16;
                r += 10 + c - 'a';
            } else {
                break;
            }
            // The bound is 2 * 2147483647 + 1 = 4294967295, the largest unsigned 32-bit value.
            // Checking after each digit stops r long before it could overflow a long.
            if (r > Integer.MAX_VALUE + (long) Integer.MAX_VALUE + 1) {
                return null;
            }
            i++;
        }
        if (i == start) {
            return null;
        }
        return new NumberParseResult(r, i);
    }

    public static NumberParseResult parseDecimal(String uri, int i, int limit, boolean allowSigns) {
        long r = 0;
        boolean negative = false;
        if (i >= limit) {
            return null;
        }
        if (allowSigns) {
            // A sign is consumed before start is set, so "-" alone or "+x" counts as having no
            // digits and returns null.
            if (uri.charAt(i) == '+') {
                i++;
            } else if (uri.charAt(i) == '-') {
                negative = true;
                i++;
            }
        }
        int start = i;
        while (i < limit) {
            char c = uri.charAt(i);
            if (c < '0' || c > '9') {
                break;
            } else {
                // Negative numbers accumulate downward so that -2147483648 fits. For "-21", r
                // becomes -2 and then -21, and the end index is 3.
                if (negative) {
                    r *= 10;
                    r -= c - '0';
                    if (r < Integer.MIN_VALUE) {
                        return null;
                    }
                } else {
                    r *= 10;
                    r += c - '0';
                    if (r > Integer.MAX_VALUE) {
                        return null;
                    }
                }
            }
            i++;
        }
        if (i == start) {
            return null;
        }
        return new NumberParseResult(r, i);
    }
}
