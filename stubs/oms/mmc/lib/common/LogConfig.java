// Stands in for the maker's oms.mmc.lib.common.LogConfig: the library's log switch (oms.mmc.lib.task writes its log only when it is on).
package oms.mmc.lib.common;

public class LogConfig {
    private static volatile boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
