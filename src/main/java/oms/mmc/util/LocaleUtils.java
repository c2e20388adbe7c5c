package oms.mmc.util;

import android.content.Context;

import java.util.Locale;

/**
 * 当前界面语言和地区
 */
public class LocaleUtils {

    private static Locale currentLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /**
     * 语言代码，如 "zh"
     */
    public static String getLanguage(Context context) {
        return currentLocale(context).getLanguage();
    }

    /**
     * 地区代码，如 "CN"
     */
    public static String getArea(Context context) {
        return currentLocale(context).getCountry();
    }
}
