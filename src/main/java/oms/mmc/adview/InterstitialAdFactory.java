/*
 * Maps a type string to a new InterstitialAd by exact, case-sensitive match against three names,
 * logging and returning null for any other value.
 */
package oms.mmc.adview;

import android.app.Activity;

import oms.mmc.util.AppLogger;

/**
 * 插屏广告工厂类，负责创建插屏广告的实例。
 */
public class InterstitialAdFactory {

    /**
     * 创建一个插屏广告的实例。
     *
     * @param activity 当前的 Activity 实例。
     * @param type     插屏广告的类型。根据不同的类型创建不同的子类实例。
     * @return 返回一个插屏广告的实例。如果找不到匹配的广告类型，则返回 null。
     */
    public static InterstitialAd createAd(Activity activity, String type) {
        InterstitialAd ad = null;

        // type must be non-null because equals is called on it; for example "AD_DAPING_ADMOB"
        // matches no branch and yields null.
        if (type.equals("ad_daping_mogo")) {
            ad = new MogoInterstitialAd();
        } else if (type.equals("ad_daping_admob")) {
            ad = new AdmobInterstitialAd(activity);
        } else if (type.equals("ad_daping_mmc")) {
            ad = new MmcInterstitialAd(activity);
        }

        if (ad == null) {
            AppLogger.logDebug("daping ad", "找不到" + type + "类型的广告对象！请检查传入的广告类型。");
        }

        return ad;
    }
}
