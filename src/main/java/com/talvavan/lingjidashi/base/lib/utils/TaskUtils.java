/*
 * Decides whether this app's package belongs to a foreground process. If it does not, it moves the
 * app's matching tasks to the front through ActivityManager, choosing tasks by different rules
 * below and from API 23.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * 应用任务工具
 */
public class TaskUtils {
    /**
     * 判断本应用是否不在前台
     *
     * @param context 上下文
     * @return 本应用不在前台时，返回 true；否则返回 false
     */
    public static boolean isAppInBackground(Context context) {
        // Starts as true and becomes false once any foreground process lists this package. The
        // loop does not stop early, but the result stays false after that.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            // Only IMPORTANCE_FOREGROUND counts, so visible or service-level processes still count
            // as background.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

    /**
     * 将本应用置顶到最前端
     *
     * @param context 上下文
     */
    public static void bringAppToFront(Context context) {
        // If the app is already in the foreground there is nothing to move.
        if (!isAppInBackground(context)) {
            return;
        }
        ActivityManager am = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        // Below API 23 the first task whose base intent component belongs to this package is
        // moved, and the search stops there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 获取当前所有正在运行的任务
            List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
            for (ActivityManager.AppTask appTask : appTaskList) {
                if (appTask.getTaskInfo().baseIntent.getComponent().getPackageName()
                        .equals(context.getPackageName())) {
                    appTask.moveToFront();
                    return;
                }
            }
        } else {
            // 获取当前所有正在运行的任务
            List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
            for (ActivityManager.AppTask appTask : appTaskList) {
                ActivityManager.RecentTaskInfo recentTaskInfo = appTask.getTaskInfo();
                // From API 23 every task whose top activity is null or from this package is moved
                // in turn with no early exit, so the last one moved ends up in front.
                if (recentTaskInfo.topActivity == null ||
                        recentTaskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    appTask.moveToFront();
                }
            }
        }
    }
}
