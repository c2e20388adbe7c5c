/*
 * Decides which distribution channel the app belongs to from the channel string, read through
 * ApiRequestSigner.getChannel on every call, and combines that with AppSettings flags and a remote
 * parameter. The exact checks compare against the ChannelKeys constants, while the brand checks
 * look for a brand word anywhere in the channel. isHuaweiAppVerified builds on isLingjiChannel and
 * then reads OnlineParamManager, so its result can change when the settings, the channel or the
 * remote value change.
 */
package com.talvavan.lingjidashi.base.lib.constant;

import android.content.Context;
import android.text.TextUtils;

import app.network.ApiRequestSigner;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;

import oms.mmc.util.PackageUtils;

/**
 * 渠道判断辅助类
 */
public class ChannelChecker {

    /**
     * True for an exact match on any of the ten lingji_ constants listed, or whenever either
     * AppSettings flag is on, whatever the channel. Because equals is called on the constants, a
     * null channel gives false here rather than an exception.
     */
    public static boolean isLingjiChannel(Context context) {
        String channel = ApiRequestSigner.getChannel(context);
        return ChannelKeys.CHANNEL_HUAWEI.equals(channel) || ChannelKeys.CHANNEL_BAIDU_CPA.equals(channel) ||
                AppSettings.getInstance().isChatEnabled2() || AppSettings.getInstance().isChargeEnabled() ||
                ChannelKeys.CHANNEL_XIAOMI.equals(channel) || ChannelKeys.CHANNEL_LIANXIANG.equals(channel) ||
                ChannelKeys.CHANNEL_MEIZU.equals(channel) || ChannelKeys.CHANNEL_VIVO.equals(channel) ||
                ChannelKeys.CHANNEL_OPPO.equals(channel) || ChannelKeys.CHANNEL_QQ.equals(channel) ||
                ChannelKeys.CHANNEL_360.equals(channel) || ChannelKeys.CHANNEL_BAIDU.equals(channel);
    }

    public static boolean isLingjiHuaweiChannel(Context context) {
        String channel = ApiRequestSigner.getChannel(context);
        return ChannelKeys.CHANNEL_HUAWEI.equals(channel);
    }

    public static boolean isLingjiVivoChannel(Context context) {
        String channel = ApiRequestSigner.getChannel(context);
        return ChannelKeys.CHANNEL_VIVO.equals(channel);
    }

    /**
     * Matches only "dashi_huawei"; "lingji_huawei" is the value isLingjiHuaweiChannel checks.
     */
    public static boolean isDashiHuaweiChannel(Context context) {
        String channel = ApiRequestSigner.getChannel(context);
        return ChannelKeys.DASHI_HUAWEI.equals(channel);
    }

    /**
     * Substring test: "lingji_baiducpa", "tzqs_huawei" and "dashi_huawei" all pass, as does any
     * channel that merely contains a brand word. Here contains is called on the channel itself, so
     * a null channel throws NullPointerException.
     */
    public static boolean isMajorBrandChannel(Context context) {
        String channel = ApiRequestSigner.getChannel(context);
        return channel.contains("360") || channel.contains("qq") || channel.contains("baidu") || channel.contains("xiaomi") ||
                channel.contains("huawei") || channel.contains("lianxiang") || channel.contains("meizu") ||
                channel.contains("vivo") || channel.contains("oppo");
    }

    /**
     * By De Morgan's law this is the exact negation of isMajorBrandChannel, so for a non-null
     * channel the two always return opposite values; for example "tzqs_vivo" gives false here.
     */
    public static boolean isNotMajorBrandChannel(Context context) {
        String channel = ApiRequestSigner.getChannel(context);
        return !channel.contains("360") && !channel.contains("qq") && !channel.contains("baidu") && !channel.contains("xiaomi") &&
                !channel.contains("huawei") && !channel.contains("lianxiang") && !channel.contains("meizu") &&
                !channel.contains("vivo") && !channel.contains("oppo");
    }

    /**
     * Broader than the exact Huawei checks above: "lingji_huawei", "tzqs_huawei" and
     * "dashi_huawei" all pass.
     */
    public static boolean isHuaweiChannel(Context context) {
        String channel = ApiRequestSigner.getChannel(context);
        return channel.contains("huawei");
    }

    /**
     * Only lingji channels can pass. An empty remote value means verified. Otherwise the current
     * version name must equal one of the comma-separated entries in the remote value.
     */
    public static boolean isHuaweiAppVerified(Context context) {
        if (isLingjiChannel(context)) {
            String versionName = PackageUtils.getVersionName(context);
            // versionName is also passed as the second argument to getOnlineParam; if that call
            // returns it unchanged, the loop below matches it and returns true.
            String minVer = OnlineParamManager.getInstance().getOnlineParam(
                    RemoteConfigKeys.HUAWEI_APP_VERIFY, versionName);
            if (!TextUtils.isEmpty(minVer)) {
                // Entry test: "2.1.0,2.2.0" passes version 2.1.0, and "11.0" does not pass
                // version 1.0.
                for (String ver : minVer.split(",")) {
                    // Each entry is trimmed before the exact comparison, so "2.1.0, 2.2.0" passes
                    // version 2.2.0. No numeric ordering is applied, so a version newer than every
                    // entry does not pass.
                    if (ver.trim().equals(versionName)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The exact channel values compared in this class. The equals checks tell the lingji_ values
     * apart from the tzqs_ and dashi_ ones, while the contains checks in isMajorBrandChannel
     * ignore the prefix.
     */
    public interface ChannelKeys {
        String CHANNEL_360 = "lingji_360";
        String CHANNEL_QQ = "lingji_qq";
        String CHANNEL_BAIDU = "lingji_baidu";
        String CHANNEL_BAIDU_CPA = "lingji_baiducpa";
        String CHANNEL_XIAOMI = "lingji_xiaomi";
        String CHANNEL_HUAWEI = "lingji_huawei";
        String CHANNEL_LIANXIANG = "lingji_lianxiang";
        String CHANNEL_MEIZU = "lingji_meizu";
        String CHANNEL_VIVO = "lingji_vivo";
        String CHANNEL_OPPO = "lingji_oppo";
        /**
         * These three values are not in the isLingjiChannel list, so they pass it only through the
         * AppSettings flags, and isMajorBrandChannel returns false for them.
         */
        String CHANNEL_INTERNAL = "lingji_internal";
        String CHANNEL_PROMOTION = "lingji_promotion";
        String CHANNEL_TEACHER = "lingji_teacher";

        /**
         * No equals check in this class tests the TZQS_ values; they match only the substring
         * brand checks.
         */
        String TZQS_HUAWEI = "tzqs_huawei";
        String TZQS_BAIDU_CPA = "tzqs_baiducpa";
        String TZQS_VIVO = "tzqs_vivo";

        String DASHI_HUAWEI = "dashi_huawei";
    }
}
