package com.talvavan.teacherbase.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price text for display: "12.50" gives "12.5", "12.00" gives "12"; text that is not a number
 * comes back unchanged ("" for null).
 */
public final class PriceUtil {

    private PriceUtil() {
    }

    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(price.trim()).stripTrailingZeros();
            return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * The amount rounded to two decimals (half up), trailing zeros dropped: 69.999999 gives "70".
     */
    public static String formatPrice(double price) {
        if (Double.isNaN(price) || Double.isInfinite(price)) {
            return "0";
        }
        return formatPrice(BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }
}
