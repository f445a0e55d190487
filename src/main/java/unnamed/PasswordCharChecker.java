/*
 * Static regex checks: isValid for secrets and names, isValidHost for server addresses.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Character rules for passwords, security codes, account names and server addresses.
 */
public class PasswordCharChecker {
    /**
     * Printable ASCII without spaces: letters, digits and symbols.
     */
    private static final Pattern VALID = Pattern.compile("[\\x21-\\x7E]+");
    /**
     * Dot-separated labels of letters, digits and inner hyphens; covers IPv4 addresses too.
     */
    private static final Pattern HOST = Pattern.compile(
            "[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*");

    /**
     * True for a non-empty string of printable ASCII without spaces; false for null or "".
     */
    public static boolean isValid(String text) {
        return text != null && VALID.matcher(text).matches();
    }

    public static boolean isValidHost(String host) {
        return host != null && host.length() <= 253 && HOST.matcher(host).matches();
    }
}
