/*
 * Singleton that converts price strings with a rate read once from UserStore, and picks a currency
 * symbol. The holder class creates the instance on the first getInstance call. Nothing shown
 * writes exchangeRate again, so later rate changes in UserStore are not seen by formatPrice.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.text.TextUtils;

import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;

import java.text.DecimalFormat;

public class CurrencyFormatter {
    private DecimalFormat oneDecimalFormat = new DecimalFormat("0.#");
    private DecimalFormat twoDecimalFormat = new DecimalFormat("0.##");
    private double exchangeRate;
    private String hkSymbol = "HK$";
    private String cnySymbol = "￥";

    private CurrencyFormatter() {
        exchangeRate = UserStore.getIngotRate();
    }

    private static final class InstanceHolder {
        private static final CurrencyFormatter INSTANCE = new CurrencyFormatter();
    }

    public static CurrencyFormatter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A switch on a String throws NullPointerException for null. "zh" gets the yuan sign, while
     * "hk" and every other value fall through to HK$.
     */
    public String getSymbolForLanguage(String language) {

        String symbol;
        switch (language) {
            case "zh":
                symbol = cnySymbol;
                break;
            case "hk":
            default:
                symbol = hkSymbol;
                break;
        }
        return symbol;
    }

    public String getCurrentSymbol() {
        String symbol;
        // The symbol depends on the dark-mode setting: true gives HK$, false gives the yuan sign.
        if (AppSettings.getInstance().isDarkMode()) {
            symbol = hkSymbol;
        } else {
            symbol = cnySymbol;

        }
        return symbol;
    }

    public String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        double d;
        try {
            d = Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return "0";
        }
        // Example: "10" at rate 0.5 gives 5.0, formatted as "5". "1" at rate 0.125 gives 0.125,
        // and below 1 two decimals apply, giving "0.12" under DecimalFormat's half-even rounding.
        // Results at or below zero become "0".
        d = d * exchangeRate;
        if (d <= 0) {
            return "0";
        }
        return d < 1 ? twoDecimalFormat.format(d) : oneDecimalFormat.format(d);
    }
}
