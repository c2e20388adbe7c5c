/*
 * Carries a set of user-id properties and sends it through DataPickSdk.infoLink, adding
 * $app_userid as an empty string when the builder never set it.
 */
package com.velviria.lamandys.liba_datapick.base;

import com.velviria.lamandys.liba_datapick.DataPickSdk;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * com.velviria.lamandys.liba_datapick.base
 */

public class UserIdEvent extends PropertyBag{

    private String[] userIdKeys = new String[]{"$app_userid"};

    public void upload() {
        for (String key : userIdKeys) {
            // The key is written into this bag itself, so the filled-in value stays after upload
            // returns.
            if (!getProperties().containsKey(key)) {
                setProperty(key, "");
            }
        }
        DataPickSdk.getInstance().infoLink(new JSONObject(getProperties()));
    }

    /**
     * Copies the builder's entries and then empties the builder's map, so a second build from the
     * same builder gives an event with no entries.
     */
    private UserIdEvent(LinkedHashMap<String, String> properties) {
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            setProperty(entry.getKey(), entry.getValue());
        }
        properties.clear();
    }

    public static class UserIdEventBuilder {
        private LinkedHashMap<String, String> properties;

        public UserIdEventBuilder() {
            properties = new LinkedHashMap<>();
        }

        public UserIdEvent build() {
            return new UserIdEvent(properties);
        }

        /**
         * 应用内用户id设置
         *
         * @param userId
         */
        public UserIdEventBuilder withAppUserId(String userId) {
            properties.put("$app_userid", userId);
            return this;
        }

        /**
         * sdk自有字段，标识所绑定的目标用户
         *
         * @param phone
         */
        public UserIdEventBuilder withTargetId(String phone) {
            properties.put("target_id", "");
            return this;
        }
    }
}
