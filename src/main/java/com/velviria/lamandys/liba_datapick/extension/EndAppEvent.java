/*
 * Builds an "$EndApp" event. Builder gathers page title, route and custom pairs, and build() may
 * log the title to the debug window. The map is then handed to the private constructor, which
 * copies it onto the EventLog and clears it.
 */
package com.velviria.lamandys.liba_datapick.extension;

import com.velviria.lamandys.liba_datapick.base.EventLog;
import com.velviria.lamandys.liba_datapick.setting.DataPickSettings;
import com.velviria.lamandys.liba_datapick.setting.SdkSettings;
import com.velviria.lamandys.liba_datapick.utils.LogWindow;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 退出应用事件
 */
public class EndAppEvent extends EventLog {

    /**
     * The map is cleared after copying. The builder keeps the same, now empty, map, so building
     * again produces an event without properties.
     */
    private EndAppEvent(LinkedHashMap<String, String> params) {
        setCurrentEvent("$EndApp");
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

        /**
         * A key equal to "$title" or "$url" overwrites whatever the named setter stored, and the
         * reverse also holds: the last write wins.
         */
        public Builder addParam(String key, String param) {
            params.put(key, param);
            return this;
        }

        /**
         * 设置页面Title
         *
         * @param title （页面Title）
         */
        public Builder setTitle(String title) {
            params.put("$title", title);
            return this;
        }

        /**
         * 设置页面路由
         *
         * @param url （页面路由）
         */
        public Builder setUrl(String url) {
            params.put("$url", url);
            return this;
        }

        public EndAppEvent build() {
            // This must run before construction, since the constructor clears the map. An unset
            // title prints as "null".
            if (DataPickSettings.getInstance().getBuilder() != null && SdkSettings.getInstance().isDebug) {
                LogWindow.getInstance().appendLog("退出应用：" + params.get("$title"));
            }
            return new EndAppEvent(params);
        }
    }
}
