package update

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.home.R
import com.lanvovo.dashi.home.core.AppUpdateModel
import com.lanvovo.dashi.home.core.HomeApi
import com.lanvovo.dashi.home.dialog.UpdateDialog
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils
import com.talvavan.lingjidashi.base.lib.utils.download.DownloadApkUtils
import oms.mmc.util.PackageUtils

/**
 * Asks the server for the latest app version and, when it is newer than the installed one, offers
 * it in the update dialog; the update button downloads and installs the apk.
 */
object CheckVersionUpdateUtil {

    private const val TAG = "CheckVersionUpdateUtil"

    /**
     * [showLatestTip]: tell the user when the installed version is already the latest (a check the
     * user asked for) or the check failed.
     */
    @JvmStatic
    fun checkUpdate(activity: FragmentActivity, owner: LifecycleOwner, showLatestTip: Boolean) {
        HomeApi.fetchAppUpdate(activity, TAG)
            .compose(SchedulerUtils.applySchedulers<HttpModel<AppUpdateModel>>())
            .`as`(RxLifecycleUtils.bindLifecycle<HttpModel<AppUpdateModel>>(owner))
            .subscribe({ model ->
                val update = if (HttpModel.dataSuccess(model)) model.data else null
                if (update != null && isNewer(update.version, PackageUtils.getVersionName(activity))) {
                    showUpdateDialog(activity, owner, update)
                } else if (showLatestTip) {
                    Toast.makeText(activity, R.string.home_app_update_latest, Toast.LENGTH_SHORT).show()
                }
            }, {
                if (showLatestTip) {
                    Toast.makeText(activity, R.string.home_app_update_failed, Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun showUpdateDialog(activity: FragmentActivity, owner: LifecycleOwner, update: AppUpdateModel) {
        if (UpdateDialogState.isShowing || activity.isFinishing) {
            return
        }
        val dialog = UpdateDialog(activity, owner)
        dialog.show()
        UpdateDialogState.isShowing = true
        DownloadApkUtils.forceUpdate = update.isForce
        dialog.setUpdateInfo(update.content, update.isForce) {
            DownloadApkUtils.downloadApk(activity, update.link)
        }
    }

    /**
     * Compares dotted version names part by part as numbers ("1.10.0" is newer than "1.9.2").
     */
    @JvmStatic
    fun isNewer(remote: String?, local: String?): Boolean {
        if (remote.isNullOrEmpty()) {
            return false
        }
        val r = remote.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val l = (local ?: "").split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(r.size, l.size)) {
            val a = r.getOrElse(i) { 0 }
            val b = l.getOrElse(i) { 0 }
            if (a != b) {
                return a > b
            }
        }
        return false
    }
}
