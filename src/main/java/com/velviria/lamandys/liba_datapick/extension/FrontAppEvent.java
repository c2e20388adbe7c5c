/*
 * Builds a "$FrontApp" event from custom pairs added through the Builder. build() may write a
 * fixed label to the debug log window, then passes the map to the private constructor.
 */
package com.velviria.lamandys.liba_datapick.extension;

import com.velviria.lamandys.liba_datapick.base.EventLog;
import com.velviria.lamandys.liba_datapick.setting.DataPickSettings;
import com.velviria.lamandys.liba_datapick.setting.SdkSettings;
import com.velviria.lamandys.liba_datapick.utils.LogWindow;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 从后台切换前台
 */
public class FrontAppEvent extends EventLog {

    /**
     * Each pair is set on the EventLog in insertion order. The map, still referenced by the
     * builder, is then emptied.
     */
    private FrontAppEvent(LinkedHashMap<String, String> params) {
        setCurrentEvent("$FrontApp");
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

        public FrontAppEvent build() {
            if (DataPickSettings.getInstance().getBuilder() != null && SdkSettings.getInstance().isDebug) {
                // The line carries only the fixed label with nothing after the colon. No property
                // is included.
                LogWindow.getInstance().appendLog("进入前台：");
            }
            return new FrontAppEvent(params);


        }
    }
}
