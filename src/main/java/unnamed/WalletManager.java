/*
 * One process-wide WalletManager holds a Settings object that stores the pay-password flag in the
 * app's SharedPreferences under a per-user key; getSettings and getWallet both return that same
 * object.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The signed-in user's wallet state kept on the device: whether a pay password is set.
 */
public class WalletManager {

    private static final WalletManager INSTANCE = new WalletManager();

    private final Settings settings = new Settings();

    public static WalletManager getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return settings;
    }

    public Settings getWallet() {
        return settings;
    }

    public static class Settings {
        private static final String KEY_HAS_PAY_PASSWORD = "wallet_has_pay_password_";

        public void setHasPayPassword(boolean hasPayPassword) {
            // The key ends with the current user id, so each account signed in on the device keeps
            // its own flag.
            SPUtils.getInstance().put(KEY_HAS_PAY_PASSWORD + AppSession.getInstance().reportUserId(), hasPayPassword);
        }

        public void setPayPasswordEnabled(boolean enabled) {
            setHasPayPassword(enabled);
        }
    }
}
