/*
 * Builds a "$Login" event. Builder collects the login way and custom pairs, and build() hands them
 * to the private constructor, which copies them onto the EventLog.
 */
package com.velviria.lamandys.liba_datapick.extension;

import com.velviria.lamandys.liba_datapick.base.EventLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 登录事件
 */
public class LoginEvent extends EventLog {

    /**
     * The builder's map is emptied after copying, so a second build() yields no properties.
     */
    private LoginEvent(LinkedHashMap<String, String> params) {
        setCurrentEvent("$Login");
        for (Map.Entry<String, String> next : params.entrySet()) {
            setProperty(next.getKey(), next.getValue());
        }
        params.clear();
    }

    public static class Builder {

        private LinkedHashMap<String, String> params;

        public Builder() {
            params = new LinkedHashMap<>();
        }

        public Builder addParam(String key, String param) {
            params.put(key, param);
            return this;
        }

        /**
         * 设置登录方式
         *
         * @param loginWay （登录方式）
         */
        public LoginEvent.Builder setLoginWay(String loginWay) {
            // Uses the key "$login_way". An addParam call with that key, made before or after this
            // one, decides the final value by whichever runs last.
            params.put("$login_way", loginWay);
            return this;
        }

        public LoginEvent build() {
            return new LoginEvent(params);

        }
    }
}
