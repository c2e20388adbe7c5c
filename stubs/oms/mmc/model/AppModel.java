// Stands in for the maker's oms.mmc.model.AppModel: the installed app's version record, refreshed by AppUtil.updateModel.
package oms.mmc.model;

import android.content.Context;
import android.content.SharedPreferences;

import oms.mmc.util.PackageUtils;

public class AppModel {
    private static final String PREFS_NAME = "mmc_app_model";
    private final Context context;

    public AppModel(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 记下当前版本；版本变化时保留上一个版本
     */
    public void update() {
        String current = PackageUtils.getVersionName(context);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String saved = prefs.getString("version_name", null);
        if (current != null && !current.equals(saved)) {
            prefs.edit().putString("last_version_name", saved).putString("version_name", current).apply();
        }
    }
}
