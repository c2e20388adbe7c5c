/*
 * Builds an event whose name is supplied by the caller rather than fixed. Builder holds the name
 * and the string properties, and build() may log the name before the private constructor copies
 * the properties onto the EventLog.
 */
package com.velviria.lamandys.liba_datapick.extension;

import com.velviria.lamandys.liba_datapick.base.EventLog;
import com.velviria.lamandys.liba_datapick.setting.DataPickSettings;
import com.velviria.lamandys.liba_datapick.setting.SdkSettings;
import com.velviria.lamandys.liba_datapick.utils.LogWindow;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 自定义事件
 */
public class CustomEvent extends EventLog {

    /**
     * The event name is taken as passed, with no check for null or empty. The shared property map
     * is cleared after copying.
     */
    private CustomEvent(LinkedHashMap<String, String> params, String eventName) {
        setCurrentEvent(eventName);
        for (Map.Entry<String, String> next : params.entrySet()) {
            setProperty(next.getKey(), next.getValue());
        }
        params.clear();
    }

    public static class Builder {

        private LinkedHashMap<String, String> params;
        private String eventName;

        /**
         * @param eventName 自定义事件名称
         */
        public Builder(String eventName) {
            this.eventName = eventName;
            params = new LinkedHashMap<>();
        }

        public Builder addParam(String key, String param) {
            params.put(key, param);
            return this;
        }

        public CustomEvent build() {
            // Only the event name is logged, never the properties. It appears when a
            // DataPickSettings builder exists and debug is on.
            if (DataPickSettings.getInstance().getBuilder() != null && SdkSettings.getInstance().isDebug) {
                LogWindow.getInstance().appendLog("自定义事件：" + eventName);
            }
            return new CustomEvent(params, eventName);
        }
    }
}
