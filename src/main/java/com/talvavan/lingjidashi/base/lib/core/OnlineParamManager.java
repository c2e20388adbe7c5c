package com.talvavan.lingjidashi.base.lib.core;

import android.text.TextUtils;

import com.talvavan.lingjidashi.base.lib.base.AppPrefs;

import org.json.JSONObject;

/**
 * The online parameters: the JSON object that the app's online config fetch keeps in AppPrefs
 * under "lingji_dashi_online". A key that is absent, or a cache that is empty or not JSON, gives
 * the default.
 */
public class OnlineParamManager {

    private static final String CACHE_KEY = "lingji_dashi_online";
    private static final OnlineParamManager INSTANCE = new OnlineParamManager();

    public static OnlineParamManager getInstance() {
        return INSTANCE;
    }

    public String getOnlineParam(String key, String defValue) {
        String cached = AppPrefs.getString(CACHE_KEY, "");
        if (TextUtils.isEmpty(cached)) {
            return defValue;
        }
        try {
            JSONObject params = new JSONObject(cached);
            return params.has(key) ? params.getString(key) : defValue;
        } catch (Exception e) {
            return defValue;
        }
    }
}
