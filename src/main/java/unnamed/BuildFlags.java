/*
 * Static, writable switches; debug is computed once, when the class is first loaded, and is not
 * read again.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * Build switches: debug follows the installed app's debuggable flag; walletEnabled turns the
 * wallet entry of the "mine" page on.
 */
public class BuildFlags {

    public static boolean debug = AppUtils.isAppDebug();

    public static boolean walletEnabled = true;
}
