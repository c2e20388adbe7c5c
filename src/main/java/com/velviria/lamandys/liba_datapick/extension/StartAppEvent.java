/*
 * Builds a "$StartApp" event. Builder collects the start way and custom pairs, and build() may
 * write a fixed label to the debug window before the private constructor copies the pairs onto the
 * EventLog.
 */
package com.velviria.lamandys.liba_datapick.extension;

import android.text.TextUtils;

import com.velviria.lamandys.liba_datapick.base.EventLog;
import com.velviria.lamandys.liba_datapick.setting.DataPickSettings;
import com.velviria.lamandys.liba_datapick.setting.SdkSettings;
import com.velviria.lamandys.liba_datapick.utils.LogWindow;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 启动应用事件
 */
public class StartAppEvent extends EventLog {

    /**
     * The map is cleared after copying, so a second build() from the same builder has no
     * properties.
     */
    private StartAppEvent(LinkedHashMap<String, String> params) {
        setCurrentEvent("$StartApp");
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
         * 设置进入方式，为空时记为空串
         *
         * @param start_way （进入方式）
         */
        public Builder setStartWay(String start_way) {
            // A null or empty start way is normalised to "". For example, setStartWay(null) stores
            // "", while "icon" stays "icon".
            params.put("$start_way", TextUtils.isEmpty(start_way) ? "" : start_way);
            return this;
        }

        public StartAppEvent build() {
            if (DataPickSettings.getInstance().getBuilder() != null && SdkSettings.getInstance().isDebug) {
                // Only the fixed label is logged, with no start way. It appears when a
                // DataPickSettings builder exists and debug is on.
                LogWindow.getInstance().appendLog("进入应用：");
            }
            return new StartAppEvent(params);
        }
    }
}
