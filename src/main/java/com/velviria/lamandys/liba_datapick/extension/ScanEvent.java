/*
 * Builds a "$Scan" event tied to a time tag. Builder carries the tag and the page properties. The
 * event overrides track() to send its name, the tag and its properties through the SDK's
 * timer-based tracking instead of the base EventLog path.
 */
package com.velviria.lamandys.liba_datapick.extension;

import com.velviria.lamandys.liba_datapick.DataPickSdk;
import com.velviria.lamandys.liba_datapick.base.EventLog;
import com.velviria.lamandys.liba_datapick.setting.DataPickSettings;
import com.velviria.lamandys.liba_datapick.setting.SdkSettings;
import com.velviria.lamandys.liba_datapick.utils.LogWindow;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 浏览事件，添加自定义属性
 */
public class ScanEvent extends EventLog {

    /**
     * Handed to trackWithTimer in track(). It is null when the no-argument Builder was used.
     */
    private String timeTag;

    /**
     * The tag is stored before the properties are copied. The builder's map is cleared afterwards,
     * so a reused builder has no properties.
     */
    private ScanEvent(LinkedHashMap<String, String> params, String timeTag) {
        this.timeTag = timeTag;
        setCurrentEvent("$Scan");
        for (Map.Entry<String, String> next : params.entrySet()) {
            setProperty(next.getKey(), next.getValue());
        }
        params.clear();
    }

    @Override
    public void track() {
        // Wraps the collected properties in a JSONObject and passes them, with the event name and
        // the tag, to trackWithTimer.
        DataPickSdk.getInstance().trackWithTimer(timeTag, getCurrentEvent(), new JSONObject(getProperties()));
    }

    public static class Builder {

        private LinkedHashMap<String, String> params;
        private String timeTag;

        public Builder(String timeTag) {
            this.timeTag = timeTag;
            params = new LinkedHashMap<>();
        }

        public Builder() {
            params = new LinkedHashMap<>();
        }

        public Builder addParam(String key, String param) {
            params.put(key, param);
            return this;
        }

        public Builder setTitle(String title) {
            params.put("$title", title);
            return this;
        }

        public Builder setUrl(String url) {
            params.put("$url", url);
            return this;
        }

        /**
         * Stores the seconds as a decimal string. For example, 45 becomes "45".
         */
        private ScanEvent.Builder setScanTime(long second) {
            params.put("$scan_time", String.valueOf(second));
            return this;
        }

        public ScanEvent build() {
            // Logged before construction, because the constructor empties the map. A missing title
            // prints as "null".
            if (DataPickSettings.getInstance().getBuilder() != null && SdkSettings.getInstance().isDebug) {
                LogWindow.getInstance().appendLog("浏览事件：" + params.get("$title"));
            }
            return new ScanEvent(params, timeTag);
        }
    }
}
