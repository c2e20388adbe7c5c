/*
 * Holds one event name and its string properties, and on track fills in empty values for the keys
 * expected for that event before passing the name and a JSON copy of the properties to
 * DataPickSdk.track. setCurrentEvent must be called before track, because a switch on a null
 * string throws NullPointerException.
 */
package com.velviria.lamandys.liba_datapick.base;

import androidx.collection.ArrayMap;

import com.velviria.lamandys.liba_datapick.DataPickSdk;

import org.json.JSONObject;

/**
 * com.velviria.lamandys.liba_datapick.base
 */

public class EventLog extends PropertyBag {

    private static final String[] registKeys = new String[]{"$regist_way"
    };
    private static final String[] editProfileKeys = new String[]{
    };
    private static final String[] loginKeys = new String[]{"$login_way"
    };
    private static final String[] logoutKeys = new String[]{

    };
    private static final String[] scanKeys = new String[]{"$title", "$url", "$scan_time"
    };
    private static final String[] payKeys = new String[]{"$goods_name", "$pay_result", "$pay_way", "$pay_price"
    };
    private static final String[] payDetailKeys = new String[]{"$order_id", "$goods_name", "$goods_price"
            , "$goods_amount"
    };
    private static final String[] clickKeys = new String[]{"$module"
    };
    private static final String[] endAppKeys = new String[]{"$leave_page"
    };
    private static final String[] startAppKeys = new String[]{"$start_way"
    };
    private static final String[] frontAppKeys = new String[]{

    };
    private static final String[] backAppKeys = new String[]{"$leave_page"
    };
    private static final String[] orderKeys = new String[]{"$order_id", "$goods_name", "$order_price"
    };
    private static final String[] orderDetailKeys = new String[]{"$order_id", "$goods_name", "$goods_price"
            , "$goods_amount"
    };

    /**
     * Names outside the switch below are still tracked, just without any added default keys.
     */
    private String currentEvent;

    private void fillDefaults(ArrayMap<String, String> properties, String eventName) {
        // Stays null for any name the switch does not match; the empty arrays for $EditProfile,
        // $Logout and $FrontApp also add nothing.
        String[] keys = null;
        switch (eventName) {
            case "$Regist":
                keys = registKeys;
                break;
            case "$EditProfile":
                keys = editProfileKeys;
                break;
            case "$Login":
                keys = loginKeys;
                break;
            case "$Logout":
                keys = logoutKeys;
                break;
            case "$Scan":
                keys = scanKeys;
                break;
            case "$Pay":
                keys = payKeys;
                break;
            case "$PayDetail":
                keys = payDetailKeys;
                break;
            case "$Click":
                keys = clickKeys;
                break;
            case "$EndApp":
                keys = endAppKeys;
                break;
            case "$StartApp":
                keys = startAppKeys;
                break;
            case "$FrontApp":
                keys = frontAppKeys;
                break;
            case "$BackApp":
                keys = backAppKeys;
                break;
            case "$Order":
                keys = orderKeys;
                break;
            case "$OrderDetail":
                keys = orderDetailKeys;
                break;
        }
        if (keys != null && keys.length > 0) {
            for (String key : keys) {
                // Keys already set keep their values, so for $Pay with only $pay_way set,
                // $goods_name, $pay_result and $pay_price are added as empty strings.
                if (!properties.containsKey(key)) {
                    properties.put(key, "");
                }
            }
        }
    }

    public void track() {
        // The defaults are written into this bag's own map, so they are still in the properties
        // after track returns.
        fillDefaults(getProperties(), getCurrentEvent());
        DataPickSdk.getInstance().track(getCurrentEvent(), new JSONObject(getProperties()));
    }

    public String getCurrentEvent() {
        return currentEvent;
    }

    public void setCurrentEvent(String currentEvent) {
        this.currentEvent = currentEvent;
    }
}
