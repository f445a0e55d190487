/*
 * Plain data holder with no logic: until they are set, the booleans are false and the strings are
 * null.
 */
package unnamed;

/**
 * Network diagnostics shown as JSON on the address settings screen; the field names are the keys.
 * a connected, b available, c wifi, d behind proxy, e VPN, f DNS works, g network type, h public IP.
 */
public class NetworkCheckInfo {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public String g;
    public String h;
}
