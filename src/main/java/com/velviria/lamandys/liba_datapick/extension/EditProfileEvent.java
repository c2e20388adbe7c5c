/*
 * Builds a fixed "$EditProfile" event from pairs added through the Builder. There are no named
 * setters and no debug log line.
 */
package com.velviria.lamandys.liba_datapick.extension;

import com.velviria.lamandys.liba_datapick.base.EventLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 编辑用户信息事件
 */
public class EditProfileEvent extends EventLog {

    /**
     * Copies each pair onto the EventLog, then clears the builder's map, so a later build() from
     * the same builder carries no properties.
     */
    private EditProfileEvent(LinkedHashMap<String, String> params) {
        setCurrentEvent("$EditProfile");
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

        public EditProfileEvent build() {
            return new EditProfileEvent(params);
        }
    }
}
