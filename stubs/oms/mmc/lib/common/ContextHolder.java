// Stands in for the maker's oms.mmc.lib.common.ContextHolder: the application context, handed over by MMCApplication at start.
package oms.mmc.lib.common;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
