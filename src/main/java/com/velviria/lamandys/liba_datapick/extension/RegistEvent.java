/*
 * Builds a "$Regist" event. Builder collects the registration way and custom pairs, and the
 * private constructor copies them onto the EventLog.
 */
package com.velviria.lamandys.liba_datapick.extension;

import com.velviria.lamandys.liba_datapick.base.EventLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 注册事件
 */
public class RegistEvent extends EventLog {

    /**
     * Clearing the builder's map after copying ties each builder's properties to one event.
     */
    private RegistEvent(LinkedHashMap<String, String> params) {
        setCurrentEvent("$Regist");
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
         * 设置注册方式
         *
         * @param way （注册方式）
         */
        public Builder setRegistWay(String way) {
            // Stored under "$regist_way". An addParam call with the same key overwrites it if it
            // runs later.
            params.put("$regist_way", way);
            return this;
        }

        public RegistEvent build() {
            return new RegistEvent(params);
        }
    }
}
