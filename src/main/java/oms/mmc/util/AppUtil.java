/*
 * Static helpers for an Android app: they open web pages, app stores and other apps, show the
 * Facebook, WeChat and rating prompts, share images and text, build identification strings and
 * read configuration. Each prompt checks a SharedPreferences flag before showing through
 * showDialog, and the method its positive button calls sets that same flag so the prompt stops
 * appearing. Image sharing runs shareViewAsImage, saveAndShareBitmap, compressAndShare, then
 * shareImageFile, which gets its URI from getFileUri. Configuration lookups ask the static
 * ConfigProvider first, then assets or manifest meta-data. isFirstStart depends on
 * updateStartCount having run on that launch.
 */
package oms.mmc.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;

import oms.mmc.R;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.encryption.CodecUtil;
import oms.mmc.model.AppModel;
import oms.mmc.tools.ChannelUtils;

public class AppUtil {

    /**
     * Pluggable source of configuration values; getAppProperty and getMetaDataValue use a
     * non-empty result from it in place of their own lookups.
     */
    public interface ConfigProvider {
        String getValue(Context context, String name);
    }

    /**
     * Receives the button pressed in a dialog built by showDialog, plus whether its optional
     * checkbox was ticked (false when the dialog has no checkbox).
     */
    public interface DialogCallback {
        void onPositiveClick(DialogInterface dialog, boolean checkValue);
        void onNegativeClick(DialogInterface dialog, boolean checkValue);
    }


    /**
     * Shared by every caller in the process; it stays null until setConfigProvider is called, and
     * while null only assets or manifest meta-data are consulted.
     */
    private static ConfigProvider configProvider;

    public static void setConfigProvider(ConfigProvider provider) {
        configProvider = provider;
    }

    public static String getWeixinPrefName(Context context) {
        return "wei_xin_" + context.getPackageName();
    }

    public static String getFacebookPrefKey(Context context) {
        return "facebook_dialog_" + context.getPackageName();
    }

    public static String getPingfenPrefKey(Context context) {
        return "pin_fen_" + context.getPackageName();
    }

    /**
     * Sets the flag that showPingfenDialog reads, so the rating prompt is never shown again;
     * commit writes synchronously before returning.
     */
    private static void markPingfenDone(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        pref.edit().putBoolean(getPingfenPrefKey(context), true).commit();
    }

    /**
     * Returns true whenever startActivity returns without throwing; any exception from
     * startActivity reaches the caller.
     */
    public static boolean openViewUrl(Context context, String uri) {
        Uri u = Uri.parse(uri);
        Intent i = new Intent(Intent.ACTION_VIEW, u);
        context.startActivity(i);
        return true;
    }

    public static void updateModel(Context context) {
        new AppModel(context).update();
    }

    public static void openEmotionsPage(Context context) {
        WebBrowserActivity.openUrl(context, "http://m.app.example/ljms/Html/Emotions/index.html");
    }

    /**
     * Opens the store page for the calling app's own package.
     */
    public static boolean openOwnAppInMarketDefault(Context context) {
        return openAppInMarket(context, context.getPackageName());
    }

    /**
     * First tries the Play Store package directly; if startActivity throws, it asks
     * findMarketIntent for a market handler and retries with that intent and the same market URI.
     * It returns false when no handler is found or the retry also fails.
     */
    public static boolean openAppInMarket(Context context, String pckName) {
        Uri uri = Uri.parse("market://details?id=" + pckName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            AppLogger.logException(e.getMessage(), e);
        }

        intent = findMarketIntent(context);
        if (intent == null) {
            return false;
        }

        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException anfe) {
            AppLogger.logException(anfe.getMessage(), anfe);
            return false;
        }
    }

    public static void openHomePageWithIntent(Context context, Intent originIntent) {
        WebBrowserActivity.openWithIntent(context, "http://m.app.example/", originIntent);
    }

    public static void openHomePage(Context context) {
        WebBrowserActivity.openUrl(context, "http://m.app.example/");
    }

    public static void openShopWithIntent(Context context, Intent originIntent, String channel) {
        WebBrowserActivity.openWithIntent(context, "http://m.app.example/Shop?channel=android_" + channel, originIntent);
    }

    public static void openShop(Context context, String channel) {
        WebBrowserActivity.openUrl(context, "http://m.app.example/Shop?channel=" + "android_" + channel);
    }

    /**
     * The Facebook flag is written before any attempt, so showFacebookDialog returns false from
     * now on even if nothing opens. If the Facebook app is installed, the page opens with
     * NEW_TASK; if that throws, or the app is absent, it falls through to openViewUrl. Each path
     * reports the facebook_open event with a different label.
     */
    public static void openFacebookPage(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        pref.edit().putBoolean(getFacebookPrefKey(context), true).commit();
        PackageInfo pinfo = PackageUtils.getPackageInfo(context, "com.facebook.katana");
        boolean success = pinfo != null;
        if (success) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://www.facebook.com/exampleapp"));
            try {
                context.startActivity(intent);
                MobclickAgent.onEvent(context, "facebook_open", "客户端");
                return;
            } catch (Exception e) {
            }
        }
        openViewUrl(context, "https://www.facebook.com/exampleapp");
        MobclickAgent.onEvent(context, "facebook_open", "网页");
    }

    /**
     * Any failure, including WeChat not being installed, is logged and returns false; the toast
     * appears only when showtoast is true.
     */
    public static boolean openInWeixin(Context context, String url, boolean showtoast) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.tencent.mm");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            if (showtoast) {
                Toast.makeText(context, context.getString(R.string.oms_mmc_notfoundweixin), Toast.LENGTH_LONG).show();
            }
            AppLogger.logException(e.getMessage(), e);
        }

        return false;
    }

    /**
     * An empty or null path leaves req.path at the SDK's default; the request is sent without
     * checking the result of sendReq.
     */
    public static void launchWeixinMiniProgram(Context context, String appId, String userName, String path, int miniprogramType) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }

    public static void launchWeixinMiniProgramDefault(Context context, String appId, String userName, String path) {
        // Same as launchWeixinMiniProgram, with the release mini program type.
        launchWeixinMiniProgram(context, appId, userName, path, WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE);
    }

    /**
     * Writes the flag that showWeixinDialog reads; the file name and the key are the same string.
     * The flag is written before the open is attempted.
     */
    public static boolean openWeixinPage(Context context) {
        SharedPreferences pref = context.getSharedPreferences(getWeixinPrefName(context), Context.MODE_PRIVATE);
        pref.edit().putBoolean(getWeixinPrefName(context), true).commit();
        return openInWeixin(context, "http://weixin.qq.com/r/PLACEHOLDER_ACCOUNT_ID", true);
    }

    /**
     * Country is checked before language, so en_HK gives 1, not 3. Other examples: zh_CN gives 0,
     * zh_TW gives 2, en_US gives 3, and any unmatched locale such as fr_FR falls back to 1.
     */
    public static int getRegionCode(Context context) {
        Locale l = context.getResources().getConfiguration().locale;
        String country = l.getCountry();
        if ("CN".equals(country)) {
            return 0;
        } else if ("HK".equals(country)) {
            return 1;
        } else if ("TW".equals(country)) {
            return 2;
        } else if ("en".equals(l.getLanguage())) {
            return 3;
        }

        return 1;
    }

    /**
     * Builds the module string with no network tag.
     */
    public static String buildModuleInfoShort(Context context, String moduleName, boolean appGm, String pingzhong, String moduleVersion) {
        return buildModuleInfo(context, moduleName, appGm, pingzhong, moduleVersion, null);
    }

    /**
     * Uses the app's own version name as the module version.
     */
    public static String buildModuleInfoDefault(Context context, String moduleName, boolean appGm, String pingzhong) {
        return buildModuleInfoShort(context, moduleName, appGm, pingzhong, PackageUtils.getVersionName(context));
    }


    /**
     * Example: moduleName "m", appGm false, pingzhong "p", version "1.0", region 0 gives "appkit m
     * cn/1.0 {p/p}{lang/0}{zxcs_method/100}". When appGm is true, the group is "gm" and lang is
     * forced to "1" whatever the region.
     */
    public static String buildModuleInfo(Context context, String moduleName, boolean appGm, String pingzhong, String moduleVersion, String netInfo) {
        String group = appGm ? "gm" : "cn";
        int region = getRegionCode(context);
        String lang = region == 0 ? "0" : "1";
        if (appGm) {
            lang = "1";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("appkit ").append(moduleName).append(" ").append(group).append("/").append(moduleVersion);
        if (!TextUtils.isEmpty(pingzhong)) {
            sb.append(" {p/").append(pingzhong).append("}").append("{lang/").append(lang).append("}");
        } else {
            sb.append(" {lang/").append(lang).append("}");
        }

        if (!TextUtils.isEmpty(netInfo)) {
            sb.append("{nw/100").append("}");
        }

        sb.append("{").append("zxcs_method/100").append("}");
        return sb.toString();
    }

    /**
     * Returns false when the never-show flag is set or the display threshold has not been reached,
     * and true once a dialog is shown. The dialog includes a checkbox, and only a negative click
     * with it ticked sets the never-show flag. A negative click with no listener finishes the
     * activity.
     */
    public static boolean showFacebookDialog(final Activity activity, Drawable icon, final DialogInterface.OnClickListener listener) {
        final String facebookKey = getFacebookPrefKey(activity);
        SharedPreferences defPref = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean isNeverShow = defPref.getBoolean(facebookKey, false);
        if (isNeverShow) {
            return false;
        }
        final SharedPreferences pref = defPref;

        // The threshold is drawn once, as RandomUtils.nextInt(3) + 1, and stored; later calls
        // reuse it.
        int randomTimes = pref.getInt("facebook_random_times", -1);
        if (randomTimes == -1) {
            randomTimes = RandomUtils.nextInt(3) + 1;
            pref.edit().putInt("facebook_random_times", randomTimes).commit();
        }

        // The counter rises on every call and is never reset. With a threshold of 2, the first
        // call returns false, and the second and every later call show the dialog until the
        // never-show flag is set.
        int showTimes = pref.getInt("facebook_show_times", 0) + 1;
        pref.edit().putInt("facebook_show_times", showTimes).commit();
        if (showTimes < randomTimes) {
            return false;
        }
        showDialog(activity, icon, activity.getString(R.string.oms_mmc_tips), activity.getString(R.string.oms_mmc_facebook_dialogtext),
                activity.getString(R.string.oms_mmc_confirm), activity.getString(R.string.oms_mmc_quit), new DialogCallback() {
            @Override
            public void onPositiveClick(DialogInterface dialog, boolean checkValue) {
                openFacebookPage(activity);
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }

            @Override
            public void onNegativeClick(DialogInterface dialog, boolean checkValue) {
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    activity.finish();
                }

                if (checkValue) {
                    pref.edit().putBoolean(facebookKey, true).commit();
                }
            }
        }, true);

        return true;
    }

    /**
     * An iconId of -1 means no icon; any other value is loaded as a drawable resource.
     */
    public static boolean showFacebookDialogWithIcon(final Activity activity, int iconId, final DialogInterface.OnClickListener listener) {
        Drawable icon = iconId != -1 ? activity.getResources().getDrawable(iconId) : null;
        return showFacebookDialog(activity, icon, listener);
    }

    /**
     * Shows the prompt only when the flag is unset and isWeixinVersionTooOld returns true, so it
     * is never shown when WeChat is absent or its version code is 350 or more. The dialog has no
     * checkbox, so only openWeixinPage sets the flag.
     */
    public static boolean showWeixinDialog(final Activity activity, Drawable icon, final DialogInterface.OnClickListener listener) {
        String key = getWeixinPrefName(activity);
        SharedPreferences pref = activity.getSharedPreferences(getWeixinPrefName(activity), Context.MODE_PRIVATE);
        boolean isNeverShow = pref.getBoolean(key, false);
        if (isNeverShow) {
            return false;
        }

        if (!isWeixinVersionTooOld(activity)) {
            return false;
        }


        showDialog(activity, icon, activity.getString(R.string.oms_mmc_tips), activity.getString(R.string.oms_mmc_gm_weixin_dialogtext),
                activity.getString(R.string.oms_mmc_confirm), activity.getString(R.string.oms_mmc_quit), new DialogCallback() {
            @Override
            public void onPositiveClick(DialogInterface dialog, boolean checkValue) {
                openWeixinPage(activity);
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }

            @Override
            public void onNegativeClick(DialogInterface dialog, boolean checkValue) {
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    activity.finish();
                }
            }
        }, false);

        return true;
    }

    public static boolean showWeixinDialogWithIcon(final Activity activity, int iconId, final DialogInterface.OnClickListener listener) {
        Drawable icon = iconId != -1 ? activity.getResources().getDrawable(iconId) : null;
        return showWeixinDialog(activity, icon, listener);
    }

    /**
     * Shows at most once per calendar day and never again after rateApp has set the done flag. A
     * stored time of 0 means the prompt has never been shown.
     */
    public static boolean showPingfenDialog(final Activity activity, Drawable drawable, final DialogInterface.OnClickListener listener) {
        String key = getPingfenPrefKey(activity);
        SharedPreferences defPref = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean isNeverShow = defPref.getBoolean(key, false);
        if (isNeverShow) {
            return false;
        }

        long lastTime = defPref.getLong("pingfen_last", 0);
        Calendar now = Calendar.getInstance();
        if (lastTime != 0) {
            Calendar last = Calendar.getInstance();
            last.clear();
            last.setTimeInMillis(lastTime);
            // Compares year, month and day of month in the default time zone, so a prompt shown
            // just before midnight allows another just after it.
            if (now.get(Calendar.YEAR) == last.get(Calendar.YEAR)
                    && now.get(Calendar.MONTH) == last.get(Calendar.MONTH)
                    && now.get(Calendar.DATE) == last.get(Calendar.DATE)) {
                return false;
            }
        }

        final SharedPreferences pref = defPref;
        pref.getInt("pingfen_times", 0);

        showDialog(activity, drawable, activity.getString(R.string.oms_mmc_tips), activity.getString(R.string.oms_mmc_gm_pinfen_dialogtext),
                activity.getString(R.string.oms_mmc_confirm), activity.getString(R.string.oms_mmc_quit), new DialogCallback() {
            @Override
            public void onPositiveClick(DialogInterface dialog, boolean checkValue) {
                rateApp(activity);
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }

            @Override
            public void onNegativeClick(DialogInterface dialog, boolean checkValue) {
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    activity.finish();
                }
            }
        }, false);

        // The date is recorded as soon as the dialog is shown, whatever the user then picks, so
        // declining still suppresses the prompt until the next day.
        pref.edit().putLong("pingfen_last", now.getTimeInMillis()).commit();
        return true;
    }

    public static boolean showPingfenDialogWithIcon(Activity activity, int iconId, final DialogInterface.OnClickListener listener) {
        Drawable d = iconId != -1 ? activity.getResources().getDrawable(iconId) : null;
        return showPingfenDialog(activity, d, listener);
    }

    /**
     * Shows the rating prompt with no click listener, so a negative click finishes the activity.
     */
    public static boolean showPingfenDialogDefault(Activity activity, int iconId) {
        return showPingfenDialogWithIcon(activity, iconId, null);
    }


    /**
     * Shows the WeChat prompt with no click listener, so a negative click finishes the activity.
     */
    public static boolean showWeixinDialogDefault(final Activity activity, int iconId) {
        return showWeixinDialogWithIcon(activity, iconId, null);
    }


    /**
     * Marks rating done before opening the store, so the prompt stops appearing even if no store
     * can open.
     */
    public static void rateApp(Context context) {
        markPingfenDone(context);
        openMarket(context, context.getPackageName());
    }

    /**
     * Unlike openAppInMarket, no store package is targeted, so any app that handles market URIs
     * may answer; failures are silently ignored.
     */
    public static void openMarket(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (Exception e) {
        }
    }

    public static void openIndexListPage(Context context) {
        WebBrowserActivity.openUrl(context, "http://m.app.example/Index/indexList");
    }

    public static void openXzPage(Context context) {
        WebBrowserActivity.openUrl(context, "http://m.app.example/Xz/index/mot/xz/id/1");
    }

    public static void openBaziPage(Context context) {
        WebBrowserActivity.openUrl(context, "http://m.app.example/Bazi/zonghe");
    }

    public static void openBaziPageWithIntent(Context context, Intent intent) {
        WebBrowserActivity.openWithIntent(context, "http://m.app.example/Bazi/zonghe", intent);
    }

    public static void openToolsPage(Context context) {
        WebBrowserActivity.openUrl(context, "http://m.app.example/Tools/index/mot/zb/id/4");
    }

    /**
     * Uses the build's channel from ChannelUtils, with no user name or phone.
     */
    public static void openMessagePage(Context context, String theme) {
        openMessagePageWithChannel(context, theme, ChannelUtils.getChannel(context));
    }

    public static void openMessagePageWithParams(Context context, String userName, String phone, String theme) {
        String url = buildMessageUrl(context, userName, phone, theme, ChannelUtils.getChannel(context));
        WebBrowserActivity.openUrl(context, url);
    }

    /**
     * Joins seven fields with '#': user name, device model, app version name, OS release, phone,
     * device id and theme. A missing field leaves an empty slot, so the field positions never
     * shift. Example: "a#M1#1.0#13##ID#t" when the phone is null.
     */
    @SuppressLint("MissingPermission")
    public static String buildMessageUrl(Context context, String userName, String phone, String theme, String channel) {
        StringBuilder sb = new StringBuilder();

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            info = null;
        }

        String deviceId = null;
        try {
            // Any exception, such as a missing phone-state permission, leaves deviceId null, and
            // its slot stays empty.
            deviceId = tm.getDeviceId();
        } catch (Exception e) {
        }
        String phoneModel = Build.MODEL;
        String phoneVersion = Build.VERSION.RELEASE;

        if (userName != null) {
            sb.append(userName);
        }

        sb.append("#");
        if (!DeviceUtils.isEmpty(phoneModel)) {
            sb.append(phoneModel);
        }

        sb.append("#");
        if (info != null) {
            sb.append(info.versionName);
        }

        sb.append("#");
        if (!DeviceUtils.isEmpty(phoneVersion)) {
            sb.append(phoneVersion);
        }

        sb.append("#");
        if (phone != null) {
            sb.append(phone);
        }

        sb.append("#");
        if (!DeviceUtils.isEmpty(deviceId)) {
            sb.append(deviceId);
        }
        sb.append("#");
        if (theme != null) {
            sb.append(theme);
        }

        String channel1 = channel;
        // An empty or null channel becomes "other" in the URL path.
        if (DeviceUtils.isEmpty(channel)) {
            channel1 = "other";
        }

        String code;
        try {
            // The joined text is encoded as UTF-8 bytes; the platform default charset is used only
            // if UTF-8 is rejected.
            code = CodecUtil.encode(sb.toString().getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            code = CodecUtil.encode(sb.toString().getBytes());
            e.printStackTrace();
        }
        // Replacing '+' with '-' and '/' with '_' keeps the encoded value usable as a single URL
        // path segment.
        return "http://m.app.example/" + "Index/message" + "/channel/" + channel1 + "/mid/" + code.replace('+', '-').replace('/', '_') + "/theme/common/OPEN_SUCCESS";
    }

    public static void openMessagePageWithChannel(Context context, String theme, String channel) {
        String url = buildMessageUrl(context, null, null, theme, channel);
        WebBrowserActivity.openUrl(context, url);
    }

    public static void openMessagePageWithIntent(Context context, String theme, Intent originIntent) {
        String url = buildMessageUrl(context, null, null, theme, ChannelUtils.getChannel(context));
        WebBrowserActivity.openWithIntent(context, url, originIntent);
    }

    /**
     * The string resource must contain a format placeholder that takes the package name.
     */
    public static String getShareUrl(Context context) {
        return String.format(context.getString(R.string.oms_mmc_gm_shareurl), context.getPackageName());
    }

    /**
     * Draws the view at its current size, so it must already be laid out; a zero width or height
     * makes createBitmap throw, and that exception reaches the caller. The bitmap is recycled
     * after sharing, so the share target relies on the saved file, not on this bitmap.
     */
    public static boolean shareViewAsImage(Context context, View view, Bitmap.CompressFormat format, int quality, Bitmap.Config config, String path, String title, String contentSubject) {
        Bitmap bm = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        Canvas c = new Canvas(bm);
        view.draw(c);
        boolean ret = saveAndShareBitmap(context, bm, format, quality, path, title, contentSubject);
        bm.recycle();
        return ret;
    }

    /**
     * Each call empties the share folder in the app's external files directory before saving, so
     * only the newest shared image is kept there. Files get random UUID names. Any exception,
     * including a missing external directory, returns false.
     */
    public static boolean saveAndShareBitmap(Context context, Bitmap bm, Bitmap.CompressFormat format, int quality, String path, String title, String contentSubject) {
        try {
            File picPath = context.getExternalFilesDir(null);
            File tempPath = new File(picPath, "appkit_sdk_share");
            if (!tempPath.exists()) {
                tempPath.mkdirs();
            } else {
                File[] files = tempPath.listFiles();
                for (File f : files) {
                    f.delete();
                }
            }

            return compressAndShare(context, bm, new File(tempPath, UUID.randomUUID().toString() + ".png"), format, quality,
                    path, title, contentSubject);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns false without sharing when DeviceUtils.saveBitmap reports failure.
     */
    public static boolean compressAndShare(Context context, Bitmap bm, File savedFile, Bitmap.CompressFormat format, int quality, String path, String title, String contentSubject) {
        boolean ret = DeviceUtils.saveBitmap(bm, savedFile, format, quality);
        if (!ret) {
            return false;
        }

        return shareImageFile(context, savedFile, path, title, contentSubject);
    }

    /**
     * Read permission is granted on Android 7.0 and later because the URI there comes from
     * FileProvider. NEW_TASK lets a non-activity context start the chooser. If no app can receive
     * the share, a toast is shown and false is returned.
     */
    public static boolean shareImageFile(Context context, File imgFile, String path, String title, String contentSubject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = getShareUri(context, imgFile);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.setType("image/*");
        // The path argument is sent as the subject; the same content text goes into EXTRA_TEXT and
        // two extra keys read by some receiving apps.
        intent.putExtra(Intent.EXTRA_SUBJECT, path);
        intent.putExtra(Intent.EXTRA_TEXT, contentSubject);
        intent.putExtra("Kdescription", contentSubject);
        intent.putExtra("sms_body", contentSubject);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(Intent.createChooser(intent, title));
            return true;
        } catch (Exception e) {
            AppLogger.logWithTag("MMPublicUtil", "没有找到可分享的应用", e);
            Toast.makeText(context, R.string.oms_mmc_share_nofound, Toast.LENGTH_LONG).show();
        }
        return false;
    }

    public static boolean shareImageFromPath(Context context, String imagePath, String path, String title, String contentSubject) {
        return shareImageFile(context, new File(imagePath), path, title, contentSubject);
    }

    /**
     * The authority is the package name plus ".mmc.sdk.share.provider"; it must match a
     * FileProvider declared in the manifest, or getUriForFile throws IllegalArgumentException on
     * Android 7.0 and later.
     */
    public static Uri getShareUri(Context context, File imgFile) {
        return getFileUri(context, context.getPackageName() + ".mmc.sdk.share.provider", imgFile);
    }

    public static Uri getFileUri(Context context, String packageAuthority, File imgFile) {
        // android 7.0适配，不能在向其他apk传递file:// 的uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, packageAuthority, imgFile);
        } else {
            return Uri.fromFile(imgFile);
        }
    }


    /**
     * Shares text through a chooser the same way shareImageFile does, with the same extras and the
     * same toast and false result when no app accepts it.
     */
    public static boolean shareText(Context context, String path, String title, String body) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/*");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, path);
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        sendIntent.putExtra("Kdescription", body);
        sendIntent.putExtra("sms_body", body);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(Intent.createChooser(sendIntent, title));
            return true;
        } catch (Exception e) {
            AppLogger.logWithTag("MMPublicUtil", "没有找到可分享的应用", e);
            Toast.makeText(context, R.string.oms_mmc_share_nofound, Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Inserts a MediaStore row, then writes the bitmap into it as JPEG at quality 100, whatever
     * extension the name carries. Any exception while opening or writing returns false; the
     * inserted row is not removed in that case.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, name);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream imgOut;
        try {
            imgOut = context.getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imgOut);
            imgOut.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Each span covers only the newly appended text. Example: with "ab" already present, appending
     * "cd" sets every span from index 2 to 4, and earlier text is left unchanged.
     */
    public static SpannableStringBuilder appendSpans(SpannableStringBuilder ssb, CharSequence text, int flags, Object... whats) {
        int len = ssb.length();
        ssb.append(text);

        for (Object o : whats) {
            ssb.setSpan(o, len, ssb.length(), flags);
        }
        return ssb;
    }

    /**
     * Uses SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge of the range is not
     * covered.
     */
    public static SpannableStringBuilder appendSpansDefaultFlag(SpannableStringBuilder ssb, CharSequence text, Object... whats) {
        return appendSpans(ssb, text, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, whats);
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel for positive values. Example:
     * density 1.5 and 3dp give 4.5 + 0.5 = 5.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Rounds the same way. Example: density 1.5 and 5px give 3.33 + 0.5 = 3.83, which truncates to
     * 3.
     */
    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Counts launches per app version code. Example: stored code 5 with count 3 becomes 4 if the
     * version is still 5, and resets to 1 if it is now 6. On a fresh install the stored code is 0,
     * so the count starts at 0 + 1 = 1.
     */
    public static void updateStartCount(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        final int lastCode = sp.getInt("start_code", 0);
        final int lastCount = sp.getInt("start_count", 0);

        int newCount = 1;
        int clientCode = PackageUtils.getVersionCode(context);
        // 版本号变化时重新计数
        if (lastCode != 0 && lastCode != clientCode) {
            newCount = 1;
        } else {
            newCount = lastCount + 1;
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("start_count", newCount);
        editor.putInt("start_code", clientCode);
        editor.commit();
    }

    /**
     * True only when updateStartCount has already run on this launch and this is the first launch
     * of the current version code.
     */
    public static boolean isFirstStart(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        int startCount = sp.getInt("start_count", 0);
        return startCount == 1;
    }

    /**
     * Reads the flag and clears it in one call, so only the first caller after the flag is set
     * sees true.
     */
    public static boolean consumeNeedRecover(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        boolean isNeedRecover = sp.getBoolean("isNeedRecover", false);
        if (isNeedRecover) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("isNeedRecover", false);
            editor.commit();
        }
        return isNeedRecover;
    }

    /**
     * Null entries are skipped and IOExceptions swallowed, so one failing close does not stop the
     * rest; runtime exceptions still escape.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (null == closeables) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (null == closeable) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Same as closeQuietly, except that each IOException's stack trace is printed.
     */
    public static void closeAllLogging(Closeable... closeables) {
        if (null == closeables) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (null == closeable) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns a fresh intent carrying only the Play Store package, and only when that package is
     * among the handlers of market URIs. It returns null when there are no handlers, when none of
     * them is the Play Store, or when the query throws.
     */
    public static Intent findMarketIntent(Context context) {
        final Intent gpoogleMarketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="));
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resInfo = pm.queryIntentActivities(gpoogleMarketIntent, 0);
            if (resInfo != null && resInfo.size() > 0) {
                for (int i = 0; i < resInfo.size(); i++) {
                    ResolveInfo info = resInfo.get(i);
                    if ("com.android.vending".equals(info.activityInfo.packageName)) {
                        Intent marketIntent = new Intent();
                        marketIntent.setPackage(info.activityInfo.packageName);
                        return marketIntent;
                    }
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            AppLogger.logException("", e);
        }

        return null;
    }

    /**
     * Picks among the apps that can view the URL. If several preferred packages match, the outer
     * loop keeps going, so the last matching handler in resolver order wins. With no match, the
     * first handler is used. Returns false when nothing can handle the URL or when starting fails.
     */
    public static boolean openUriWithPreferredApp(Context context, String[] packageName, String urlString) {
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setData(Uri.parse(urlString));
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> list = pm.queryIntentActivities(it, PackageManager.MATCH_DEFAULT_ONLY);

            if (null != list && list.size() > 0) {
                boolean findTarget = false;
                for (ResolveInfo ri : list) {
                    String pcakName = ri.activityInfo.packageName;
                    for (int i = 0; i < packageName.length; i++) {
                        if (pcakName.equals(packageName[i])) {
                            it.setPackage(ri.activityInfo.packageName);
                            findTarget = true;
                            break;
                        }
                    }
                }
                if (!findTarget) {
                    it.setPackage(list.get(0).activityInfo.packageName);
                }
                context.startActivity(it);
                return true;
            } else {
                AppLogger.log("list 为空!");
                return false;
            }
        } catch (Exception e) {
            AppLogger.logException(e.getMessage(), e);
            return false;
        }
    }

    public static void openOtherAppPage(Context context, String packange) {
        PackageUtils.launchApp(context, packange);
    }

    /**
     * Appends to whatever agent string is already set, so calling it twice on one WebView adds the
     * suffix twice. Returns the new string.
     */
    public static String appendUserAgent(WebView webView, String moduleName, String moduleVersion) {
        String defalutUa = webView.getSettings().getUserAgentString();
        StringBuffer sb = new StringBuffer();
        sb.append(defalutUa).append(" appkit ").append(moduleName + "/" + moduleVersion);
        webView.getSettings().setUserAgentString(sb.toString());
        return sb.toString();
    }

    /**
     * Checks whether the Alipay package is installed.
     */
    public static boolean hasAlipay(Context context) {
        PackageInfo info = PackageUtils.getPackageInfo(context, "com.eg.android.AlipayGphone");
        return info != null;
    }

    /**
     * Checks whether the WeChat package is installed.
     */
    public static boolean hasWeixin(Context context) {
        PackageInfo info = PackageUtils.getPackageInfo(context, "com.tencent.mm");
        return info != null;
    }

    /**
     * Checks whether the Play Store package is installed.
     */
    public static boolean hasGooglePlay(Context context) {
        PackageInfo info = PackageUtils.getPackageInfo(context, "com.android.vending");
        return info != null;
    }

    /**
     * Builds the string from parts joined by '_', skipping an empty module version or build
     * channel. Example: label "X", module "2.0", build channel "c1", channel "k" give
     * "Android_X_2.0_c1_k". The last channel is always appended, even when null.
     */
    public static String buildAppInfo(Context context, String moduleVersion, String channel) {
        PackageManager pm = context.getPackageManager();
        String appName = null;
        // 获取启动Activity的名称
        Intent mainIntent = pm.getLaunchIntentForPackage(context.getPackageName());
        try {
            // The label is taken from the launcher activity so that an activity-alias label is
            // used if one exists; if that lookup fails, the application label is used, and if both
            // fail, appName stays null.
            ActivityInfo aif = pm.getActivityInfo(mainIntent.getComponent(), 0);
            appName = (String) aif.loadLabel(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            // 取不到activity-alias的情况，取application信息
            try {
                ApplicationInfo aif = pm.getApplicationInfo(context.getPackageName(), 0);
                appName = (String) aif.loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }
        }

        String extChannel = ChannelUtils.getChannel(context);
        StringBuilder sb = new StringBuilder();
        sb.append("Android").append("_").append(appName);
        if (!DeviceUtils.isEmpty(moduleVersion)) {
            sb.append("_").append(moduleVersion);
        }

        if (!DeviceUtils.isEmpty(extChannel)) {
            sb.append("_").append(extChannel);
        }

        return sb.append("_").append(channel).toString();
    }

    /**
     * False when WeChat is not installed; true only when its version code is below 350.
     */
    public static boolean isWeixinVersionTooOld(Context context) {
        PackageInfo info = PackageUtils.getPackageInfo(context, "com.tencent.mm");
        if (info == null) {
            return false;
        }
        if (info.versionCode < 350) {
            return true;
        }
        return false;
    }

    /**
     * A null context, or an activity that is finishing or destroyed, counts as unusable. Any other
     * context is considered usable.
     */
    public static boolean isContextUnusable(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (a.isFinishing()) {
                return true;
            }
            if (a.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the current process name, read from /proc, equals the package name. A
     * secondary process with a ":suffix" name, or a failed read, gives false.
     */
    public static boolean isMainProcess(Context context) {
        String mainPackage = context.getPackageName();

        String processName = getProcessName(android.os.Process.myPid());
        if (!TextUtils.isEmpty(processName) && processName.equals(mainPackage)) {
            return true;
        }

        return false;
    }

    /**
     * cmdline holds NUL-separated arguments, and trim strips the padding characters (all at or
     * below U+0020) from the first line. Any failure is printed and yields null; the reader is
     * closed in every case.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Lookup order: an unusable context gives "", then a non-empty provider value, then the
     * trimmed entry from the app.properties asset. A missing asset, a missing key or an empty
     * value ends in null.
     */
    public static String getAppProperty(Context context, String defKey) {
        if (AppUtil.isContextUnusable(context)) {
            return "";
        }

        if (configProvider != null) {
            String key = configProvider.getValue(context, defKey);
            if (!TextUtils.isEmpty(key)) {
                return key;
            }
        }

        try {
            Properties p = new Properties();
            InputStream in = context.getAssets().open("app.properties");
            p.load(in);
            in.close();
            String tmp = p.getProperty(defKey);
            if (tmp != null && !"".equals(tmp)) {
                return tmp.trim();
            }
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Unlike getAppProperty, the context is not checked first. Only String or Integer meta-data
     * values are returned, the latter as text. Any other type, a missing key, or no meta-data
     * bundle at all (which fails inside the try) gives null.
     */
    public static String getMetaDataValue(Context context, String defKey) {
        if (configProvider != null) {
            String key = configProvider.getValue(context, defKey);
            if (!TextUtils.isEmpty(key)) {
                return key;
            }
        }

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object o = appInfo.metaData.get(defKey);
            if (o instanceof String) {
                return (String) o;
            }
            if (o instanceof Integer) {
                return String.valueOf(o);
            }
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * Returns the meta-data of the receiver class declared in this app's manifest, or null if that
     * receiver is not declared.
     */
    public static Bundle getReceiverMetaData(Context context, Class<?> clazz) {
        ComponentName cn = new ComponentName(context, clazz);
        try {
            PackageManager pm = context.getPackageManager();
            ActivityInfo aif = pm.getReceiverInfo(cn, PackageManager.GET_META_DATA);

            if (aif != null) {
                return aif.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getCurrentGooglePlayUrl(Context context) {
        String packageName = context.getPackageName();
        return getGooglePlayUrl(packageName);
    }

    public static String getCurrentQqAppUrl(Context context) {
        String packageName = context.getPackageName();
        return getQqAppUrl(packageName);
    }

    /**
     * Builds the public Play Store web address for the package.
     */
    public static String getGooglePlayUrl(String packageName) {
        String urlFormat = "https://play.google.com/store/apps/details?id=%1$s";
        return String.format(urlFormat, packageName);
    }

    /**
     * Builds the app page address with the package name; the g_f parameter is fixed.
     */
    public static String getQqAppUrl(String packageName) {
        String urlFormat = "http://a.app.qq.com/o/simple.jsp?pkgname=%1$s&g_f=991653";
        return String.format(urlFormat, packageName);
    }

    /**
     * Despite the name, the given drawable is used as the icon; only the button labels are
     * defaults.
     */
    public static void showDialogDefaultButtonsNoIcon(final Context context, Drawable drawable, String title, String msg, final DialogCallback listener, boolean hasCheckBox) {
        showDialog(context, drawable, title, msg, context.getString(R.string.oms_mmc_confirm), context.getString(R.string.oms_mmc_cancel),
                listener, hasCheckBox);
    }

    /**
     * Uses the default button labels and loads the icon by resource id.
     */
    public static void showDialogDefaultButtons(final Context context, int iconId, String title, String msg, final DialogCallback listener, boolean hasCheckBox) {
        showDialogWithIconId(context, iconId, title, msg, context.getString(R.string.oms_mmc_confirm), context.getString(R.string.oms_mmc_cancel),
                listener, hasCheckBox);
    }

    /**
     * An iconId of -1 means no icon; any other id must be a valid drawable resource, or
     * getDrawable throws.
     */
    public static void showDialogWithIconId(final Context context, int iconId, String title, String msg, String okButton, String cancelButton, final DialogCallback listener, boolean hasCheckBox) {
        Drawable d = null;
        if (iconId != -1) {
            d = context.getResources().getDrawable(iconId);
        }

        showDialog(context, d, title, msg, okButton, cancelButton, listener, hasCheckBox);
    }

    /**
     * With a checkbox, the message goes into a custom layout that holds both the text and the box;
     * otherwise a plain message is used. Both buttons share one click handler, and it reads the
     * checkbox at click time. With a null listener, the buttons only close the dialog. Only
     * positive and negative buttons are created.
     */
    public static void showDialog(Context context, Drawable drawable, String title, String msg, String okButton, String cancelButton, final DialogCallback listener, boolean hasCheckBox) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        if (drawable != null) {
            alertDialog.setIcon(drawable);
        }

        CheckBox checkBox = null;
        if (hasCheckBox) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View contentView = inflater.inflate(R.layout.oms_mmc_back_dialog, null);
            TextView tv = (TextView) contentView.findViewById(R.id.dialog_message_text);
            checkBox = (CheckBox) contentView.findViewById(R.id.dialog_checkbox);
            tv.setText(msg);
            alertDialog.setView(contentView);
        } else {
            alertDialog.setMessage(msg);
        }
        final CheckBox finalCheckBox = checkBox;
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    boolean checkValue = finalCheckBox != null ? finalCheckBox.isChecked() : false;
                    if (which == AlertDialog.BUTTON_POSITIVE) {
                        listener.onPositiveClick(dialog, checkValue);
                    } else if (which == AlertDialog.BUTTON_NEGATIVE) {
                        listener.onNegativeClick(dialog, checkValue);
                    }
                }
            }
        };
        alertDialog.setPositiveButton(okButton, clickListener);
        alertDialog.setNegativeButton(cancelButton, clickListener);

        alertDialog.create().show();
    }
}
