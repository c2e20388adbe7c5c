/*
 * Wraps OnlineParamManager lookups behind a static helper.
 */
package com.talvavan.lingjidashi.base.lib.constant;

import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;

/**
 * 在线参数工具类
 */
public class ConfigHelper {

    /**
     * 图片URL
     */
    public static final String DEFAULT_IMAGE_URL = "https://img.example/image/1dbcf2065715fe-560x651.png";

    /**
     * 获取在线配置内容
     */
    public static String getConfig(String key) {
        // The key is passed twice, so a lookup that returns its second argument hands back the key
        // text itself.
        return OnlineParamManager.getInstance().getOnlineParam(key, key);
    }
}
