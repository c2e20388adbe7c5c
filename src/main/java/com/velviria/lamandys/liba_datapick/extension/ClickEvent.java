/*
 * Builds a "$Click" event from properties gathered by the nested Builder, through named setters,
 * single pairs or a whole map. build() may log the module name to the debug window, then gives the
 * map to the private constructor, which copies every pair onto the EventLog and clears the map.
 */
package com.velviria.lamandys.liba_datapick.extension;

import com.velviria.lamandys.liba_datapick.base.EventLog;
import com.velviria.lamandys.liba_datapick.setting.DataPickSettings;
import com.velviria.lamandys.liba_datapick.setting.SdkSettings;
import com.velviria.lamandys.liba_datapick.utils.LogWindow;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 点击事件，添加自定义属性
 */
public class ClickEvent extends EventLog {

    /**
     * Properties are applied in the order their keys were first added. Clearing empties the
     * builder's map, so reusing the builder starts from nothing.
     */
    private ClickEvent(LinkedHashMap<String, String> params) {
        setCurrentEvent("$Click");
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

        //平台数据
        public Builder setPlatformData(final String data) {
            params.put("$platform_data", data);
            return this;
        }

        public Builder addParam(String key, String param) {
            params.put(key, param);
            return this;
        }

        /**
         * 设置模块名称
         *
         * @param module (模块名称)
         */
        public Builder setModule(String module) {
            params.put("$module", module);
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
         * Copies every entry of the given map. A key already present takes the new value but keeps
         * its original position, as LinkedHashMap does on re-insertion. A null map throws
         * NullPointerException.
         */
        public Builder addParams(HashMap<String, String> paramsBuild) {
            for (String key : paramsBuild.keySet()) {
                params.put(key, paramsBuild.get(key));
            }
            return this;
        }

        public ClickEvent build() {
            // Logged before construction, because the constructor clears the map. If no module was
            // set, the text reads "点击事件：null".
            if (DataPickSettings.getInstance().getBuilder() != null && SdkSettings.getInstance().isDebug) {
                LogWindow.getInstance().appendLog("点击事件：" + params.get("$module"));
            }
            return new ClickEvent(params);
        }
    }
}
