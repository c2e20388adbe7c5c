/*
 * Provides static routing helpers for the "Me" module. openNewUserVip picks a URL, either the
 * online parameter or a built-in constant, and opens it through the home service found by router
 * path. openLikePage packs its arguments into a Bundle and routes to "/mine/like".
 */
package com.lanvovo.dashi.me;

import android.os.Bundle;
import android.text.TextUtils;

import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

public class MeNavigator {

    private MeNavigator() {
    }

    public static void openNewUserVip() {
        // The fallback "" means a missing online parameter always leads to the built-in URL.
        String defaultUrl = OnlineParamManager.getInstance().getOnlineParam("new_user_vip_url", "");
        // 开启日志或线上参数地址无效时，使用默认地址
        if (AppSettings.getInstance().isEnableLog() ||
                TextUtils.isEmpty(defaultUrl) ||
                !defaultUrl.startsWith("http")) {
            // A value is kept only if it starts with "http". So one starting with "https" passes,
            // while "www…" is replaced, and so is any value when logging is enabled.
            defaultUrl = ApiConstants.NEW_USER_VIP_URL;
        }
        // If no service is registered at "/homes/main", nothing opens and no error is reported.
        Object service = RouterUtils.getService("/homes/main");
        if (service != null) {
            HomeService homeService = (HomeService) service;
            homeService.openUrl(defaultUrl);
        }
    }

    /**
     * 开启喜欢页面
     *
     * @param followed    是否喜欢
     * @param teacherName 老师名称
     * @param teacherId   老师uid
     */
    public static void openLikePage(boolean followed, String teacherName, String teacherId) {
        // The keys "key_like", "extra_name" and "extra_id" must match the ones the "/mine/like"
        // page reads.
        final Bundle bundle = new Bundle();
        bundle.putBoolean("key_like", followed);
        bundle.putString("extra_name", teacherName);
        bundle.putString("extra_id", teacherId);
        RouterUtils.navigate("/mine/like", bundle);
    }

}
