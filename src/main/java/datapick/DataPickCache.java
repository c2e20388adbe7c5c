/*
 * Lazily created singleton over the private "dataPickCache" preferences file, holding two log
 * strings under the keys logStr and logStrCache. Clearing writes an empty string rather than
 * removing the key, and the getters default to empty, so a cleared value and a never-set value
 * read the same.
 */
package datapick;

import android.content.SharedPreferences;

public class DataPickCache {

    private SharedPreferences preferences;

    private DataPickCache() {
        // Mode 0 is Context.MODE_PRIVATE. The context comes from DataPickSettings, so that must be
        // set up before first use.
        preferences = com.velviria.lamandys.liba_datapick.setting.DataPickSettings.getInstance().getContext()
                .getSharedPreferences("dataPickCache", 0);
    }

    private static volatile DataPickCache instance = null;

    /**
     * Double-checked locking on the volatile field builds only one instance.
     */
    public static DataPickCache getInstance() {
        if (instance == null) {
            synchronized (DataPickCache.class) {
                if (instance == null) {
                    instance = new DataPickCache();
                }
            }
        }
        return instance;
    }

    /**
     * 清除log缓存日志
     */
    public void clearCache() {
        preferences.edit().putString("logStrCache", "").apply();
    }

    /**
     * 清除log日志
     */
    public void clearLog() {
        preferences.edit().putString("logStr", "").apply();
    }

    public String getLogCache() {
        return preferences.getString("logStrCache", "");
    }

    public String getLog() {
        return preferences.getString("logStr", "");
    }

    public void setLogCache(String logStr) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putString("logStrCache", logStr).apply();
    }

    public void setLog(String logStr) {
        preferences.edit().putString("logStr", logStr).apply();
    }

}
