/*
 * Builds a "$Logout" event that carries whatever custom pairs were added through the Builder, with
 * no named fields or debug log.
 */
package com.velviria.lamandys.liba_datapick.extension;

import com.velviria.lamandys.liba_datapick.base.EventLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 注销登录事件
 */
public class LogoutEvent extends EventLog {

    /**
     * The map is cleared after its pairs are set, which leaves the builder empty for any later
     * use.
     */
    private LogoutEvent(LinkedHashMap<String, String> params) {
        setCurrentEvent("$Logout");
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

        public LogoutEvent build() {
            return new LogoutEvent(params);
        }
    }
}
