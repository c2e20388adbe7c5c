/*
 * Downloads an APK from a URL with OkGo, shows a DownloadProgressDialog while it transfers, and
 * passes the saved file to PackageUtils.installApk when the download completes. downloadIfOutdated
 * decides whether to call downloadApk by comparing the running app's package name and version
 * code. The request carries TAG, and the dialog's close button uses the same string to cancel it.
 * The static forceUpdate flag is read by the dialog: it hides that button, and pressing the button
 * then exits the process. Files are written to a subfolder of the app's external files directory.
 */
package com.talvavan.lingjidashi.base.lib.utils.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;

import com.lzy.okgo.callback.FileCallback;

import oms.mmc.util.PackageUtils;
import oms.mmc.util.PackageUtils;

/**
 * 正式下载apk
 */

public class DownloadApkUtils {

    /**
     * 标识,可用于取消请求
     */
    public static final String TAG = "DownloadApkUtils";

    /**
     * 强制更新
     */
    public static boolean forceUpdate;

    /**
     * 下载apk
     */
    public static void downloadApk(FragmentActivity activity, String apkUrl) {
        if (TextUtils.isEmpty(apkUrl) || !apkUrl.endsWith(".apk")) {
            return;
        }
        try {
            // The activity serves both as the dialog's context and as its lifecycle owner.
            final DownloadProgressDialog progressDialog = new DownloadProgressDialog(activity, activity);
            final String fileName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
            new StringBuilder().append("文件名: ").append(fileName);
            // Tagged with TAG so that OkGo.getInstance().cancelTag can stop this request from the
            // dialog.
            GetRequest<File> request = OkGo.<File>get(apkUrl).tag(TAG);
            request.execute(new FileCallback(getDownloadDir(activity), fileName) {
                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    // Skips show when the dialog is already on screen.
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }

                @Override
                public void downloadProgress(Progress progress) {
                    // fraction is a 0..1 ratio, so 0.425 becomes 42 after scaling and truncation.
                    final int fraction = (int) (progress.fraction * 100);
                    new StringBuilder().append("下载进度：").append(fraction);
                    if (progressDialog != null) {
                        progressDialog.updateProgress(fraction);
                    }
                }

                @Override
                public void onSuccess(Response<File> response) {
                    if (progressDialog != null) {
                        progressDialog.onDownloadSucceeded();
                    }
                    //下载成功后，自动安装apk
                    File file = new File(DownloadApkUtils.getDownloadDir(activity), fileName);
                    // Rebuilds the same directory-plus-name path that the FileCallback wrote to,
                    // rather than taking the file from the response. Installation is started with
                    // the application context, not the activity.
                    PackageUtils.installApk(activity.getApplicationContext(), file);
                }

                @Override
                public void onError(Response<File> response) {
                    if (progressDialog != null) {
                        // Moves the dialog into its failed state, which also makes the close
                        // button visible again.
                        progressDialog.onDownloadFailed();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while building the dialog or starting the request is only printed, and
            // the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * 如果当前应用是指定的包名，并且版本号小于最小版本，则提示新版本并下载
     *
     * @param activity
     * @param apkUrl
     * @param validPackageName
     * @param validVersionCode
     */
    public static void downloadIfOutdated(FragmentActivity activity, String apkUrl, String validPackageName, int validVersionCode) {
        // With no package name to compare, the download is offered unconditionally, though still
        // subject to the .apk URL check in downloadApk.
        if (TextUtils.isEmpty(validPackageName)) {
            //如果没有指定包名，则直接提示
            downloadApk(activity, apkUrl);
            return;
        }
        //当前应用的版本号
        int currentVersionCode = PackageUtils.getVersionCode(activity);
        // Example: the package matches and the running version code is 12 while validVersionCode
        // is 15, so the download starts; at 15 or above nothing happens. A null name from
        // getInstalledPackageName never equals a non-empty name.
        if (TextUtils.equals(getInstalledPackageName(activity), validPackageName) && currentVersionCode < validVersionCode) {
            downloadApk(activity, apkUrl);
        }
    }

    /**
     * 获取下载目录
     *
     * @param context
     * @return
     */
    private static String getDownloadDir(Context context) {
        // Uses "lapkl" under the app's own external files directory, creating it on demand so the
        // FileCallback can write into it.
        File sd = context.getExternalFilesDir(null);
        File downloadFile = new File(sd, "lapkl");
        if (!downloadFile.exists()) {
            downloadFile.mkdirs();
        }

        return downloadFile.getAbsolutePath();
    }


    /**
     * 获取已安装包名
     *
     * @param context
     * @return
     */
    public static String getInstalledPackageName(Context context) {
        String installedPackageName = null;
        try {
            // Looks up this context's own package through PackageManager; if the lookup throws,
            // the method returns null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            installedPackageName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return installedPackageName;
    }
}
