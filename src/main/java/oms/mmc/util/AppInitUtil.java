package oms.mmc.util;

import android.content.Context;

import oms.mmc.pay.PayStringDecoder;

/**
 * 支付页打开前的准备：存储和应用在支付服务的标识（manifest meta-data MMC_APPKEY）
 */
public class AppInitUtil {
    public static final String APP_KEY_META = "MMC_APPKEY";

    public static void init(Context context) {
        MmkvStore.getInstance();
        PayStringDecoder.setAppKey(AppUtil.getMetaDataValue(context, APP_KEY_META));
    }
}
