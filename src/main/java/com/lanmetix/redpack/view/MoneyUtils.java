/*
 * Formats amounts through one shared instance, using BigDecimal rounded half up to two decimals.
 */
package com.lanmetix.redpack.view;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows amounts of money with two decimals, e.g. 3 -> "3.00", "12.5" -> "12.50".
 */
public class MoneyUtils {

    private static final MoneyUtils INSTANCE = new MoneyUtils();

    public static MoneyUtils getInstance() {
        return INSTANCE;
    }

    public String format(double amount) {
        // valueOf goes through the double's shortest decimal text, so 0.125 gives "0.13".
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Amounts the server sends as text; an empty or unreadable one shows as "0.00".
     */
    public String format(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return format(0.0);
        }
        try {
            // Scientific notation also parses: "1e3" gives "1000.00", since toPlainString never
            // writes an exponent.
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return format(0.0);
        }
    }
}
