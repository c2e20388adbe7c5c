/*
 * Wraps PackageManager queries for launcher activities, launch and install intents, icons, version
 * data and the app label. Version and label lookups go through getCurrentPackageInfo and
 * getPackageInfo, which swallows NameNotFoundException and yields null. getVersionCode and
 * getVersionName turn that null into -1 and "Unknown".
 */
package oms.mmc.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.List;

public class PackageUtils {
    /**
     * These match the platform broadcasts for package installs and removals, whose data URI uses
     * the schemePackage scheme.
     */
    public static final String actionPackageAdded = "android.intent.action.PACKAGE_ADDED";

    public static final String actionPackageRemoved = "android.intent.action.PACKAGE_REMOVED";
    public static final String schemePackage = "package";

    /**
     * Flags 0 apply no filtering beyond the MAIN plus LAUNCHER intent.
     */
    public static List<ResolveInfo> getLauncherActivities(Context context) {
        final PackageManager pm = context.getPackageManager();
        final Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return pm.queryIntentActivities(intent, 0);
    }

    public static Intent getLaunchIntent(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Null when the package is missing or has no launch activity. NEW_TASK lets the intent
        // start from a non-activity context, such as the application context used by launchApp.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if(intent == null){
            return null;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Drawable getAppIconByPackage(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Drawable drawable = null;
        try {
            drawable = packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public static Intent getInstallApkIntent(Context context, File file) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // From Android 7 a file:// URI may not leave the app: the installer gets a content URI and
        // the right to read it.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.setDataAndType(AppUtil.getShareUri(context, file), "application/vnd.android.package-archive");
        return i;
    }

    public static ResolveInfo findLauncherActivity(Context context, String targetPackage) {
        for (ResolveInfo ri : getLauncherActivities(context)) {
            // Returns the first launcher activity in the package, rebuilding and scanning the full
            // list on each call; null when none matches.
            if (ri.activityInfo.packageName.equals(targetPackage)) {
                return ri;
            }
        }
        return null;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getCurrentPackageInfo(context);
        if (info == null) {
            return -1;
        }
        return info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getCurrentPackageInfo(context);

        if (info == null) {
            // DeviceInfoUploader stores and compares this text like any real version name.
            return "Unknown";
        }
        return info.versionName;
    }

    public static void installApk(Context context, File file) {
        Intent intent = getInstallApkIntent(context, file);
        context.startActivity(intent);
    }

    /**
     * Returns true only when startActivity returns without throwing; any exception is swallowed
     * and reported as false.
     */
    public static boolean launchApp(Context context, String packageName) {
        try {
            Intent intent = getLaunchIntent(context, packageName);
            context.getApplicationContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    public static Drawable getCurrentAppIcon(Context content) {
        ApplicationInfo info = content.getApplicationInfo();
        return info.loadIcon(content.getPackageManager());
    }

    public static PackageInfo getCurrentPackageInfo(Context context) {
        return getPackageInfo(context, context.getPackageName());
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageInfo myPackageInfo = null;
        try {
            myPackageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return myPackageInfo;
    }

    public static String getAppName(Context context) {
        PackageInfo packageInfo = getCurrentPackageInfo(context);
        PackageManager pm = context.getPackageManager();
        return pm.getApplicationLabel(packageInfo.applicationInfo).toString();
    }
}
