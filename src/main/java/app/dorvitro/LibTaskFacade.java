/*
 * Static entry points that each start a task from a new TaskBuilder, either unbound or bound to an
 * Activity, a platform Fragment, a support Fragment, a FragmentActivity or a string tag.
 * Cancellation and log switching do not touch a builder. They go to TaskManager.getInstance() and
 * to LogConfig, which hold whatever state is shared between callers.
 */
package app.dorvitro;

import android.app.Activity;
import android.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import oms.mmc.lib.common.LogConfig;
import oms.mmc.lib.task.Task;
import oms.mmc.lib.task.TaskBuilder;
import oms.mmc.lib.task.TaskManager;

public class LibTaskFacade {
    private static String tag = "Flora";

    public static Task create() {
        return new TaskBuilder().create();
    }

    public static Task forActivity(Activity activity) {
        return new TaskBuilder().withActivity(activity);
    }

    public static Task forFragment(Fragment fragment) {
        return new TaskBuilder().withFragment(fragment);
    }

    public static Task forSupportFragment(androidx.fragment.app.Fragment fragment) {
        return new TaskBuilder().withSupportFragment(fragment);
    }

    public static Task forFragmentActivity(FragmentActivity activity) {
        return new TaskBuilder().withFragmentActivity(activity);
    }

    public static Task forTag(String tag) {
        return new TaskBuilder().withTag(tag);
    }

    /**
     * Passes null as the tag, the same call that cancelByTag makes with a caller-supplied tag.
     */
    public static void cancelAll() {
        TaskManager.getInstance().cancel(null);
    }

    public static void cancelByTag(String tag) {
        TaskManager.getInstance().cancel(tag);
    }

    /**
     * Forwards straight to LogConfig, so the switch applies to every caller of that class and not
     * only to tasks made here.
     */
    public static void setLogEnabled(boolean enabled) {
        LogConfig.setEnabled(enabled);
    }
}
