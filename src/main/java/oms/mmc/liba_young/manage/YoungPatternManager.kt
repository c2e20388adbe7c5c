/*
 * Holds the youth-mode state and drives its startup flow: tracking live activities, choosing
 * between an adult confirmation and a password prompt, and storing the mode switch. init has to
 * run first, because its lifecycle callbacks fill AppActivityStack, which killApp later finishes.
 * checkYouthMode stores the user id and the HttpRequestCallback. It then reads two MMKV flags,
 * youth_is_adult and youth_is_open_young_pattern, to pick a dialog. The stored callback is the
 * hook for every YoungPatternApi request and is notified by setPatternOpen, onPatternSettings and
 * onPatternExit. YoungPatternApi also reads userId and appId from here for its parameters.
 */
package oms.mmc.liba_young.manage

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import net.jalvovia.JsonCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import digest.FileHasher
import http.DialogActionListener
import http.HttpRequestCallback
import http.YoungCareListener
import oms.mmc.liba_young.activity.YoungPatternSettingActivity
import oms.mmc.liba_young.bean.YoungCheckPasswordBean
import oms.mmc.liba_young.dialog.YoungCareDialog
import oms.mmc.liba_young.dialog.YoungUnlockDialog
import oms.mmc.util.MmkvStore
import oms.mmc.youthmodel.lib.R
import app.parser.ResponseParser

/**
 * 青少年模式统一控制类
 */
object YoungPatternManager {

    /**
     * 用户ID
     */
    var userId: String? = null

    /**
     * 是否开启了青少年模式
     */
    var patternOpen: Boolean = false
        /**
         * Only this object changes it: setPatternOpen writes and persists it, and loadPatternOpen
         * refreshes it from storage.
         */
        private set
    /**
     * 是否生效
     */
    var enabled: Boolean = false
    /**
     * 应用类型
     */
    var appType = 1
    /**
     * 默认的最少Activity数量
     */
    const val DEFAULT_MIN_COUNT = 4

    /**
     * This stays null until checkYouthMode receives a callback, and each hook below is skipped
     * while it is null. A later checkYouthMode call replaces it, even with null.
     */
    private var listener: HttpRequestCallback? = null

    /**
     * 应用ID，作为请求参数app_id
     */
    var appId: String = ""

    fun setPatternOpen(context: Context, patternOpen: Boolean) {
        // The memory flag, then the listener, then the stored flag are updated. loadPatternOpen
        // reads the same key back.
        this.patternOpen = patternOpen
        listener?.apply {
            setEnabled(patternOpen)
        }
        MmkvStore.putValue(context, "youth_is_open_young_pattern", this@YoungPatternManager.patternOpen)
    }

    fun onPatternSettings(context: Context) {
        listener?.run { init(context) }
    }

    fun onPatternExit(context: Context) {
        listener?.run { cancel(context) }
    }

    fun openPatternSetting(context: Context?, userId: String? = null) {
        // This overwrites any earlier userId, with null when none is passed.
        this@YoungPatternManager.userId = userId
        context?.apply {
            // The stored flag is reloaded before the settings screen starts, so patternOpen
            // matches what was last saved.
            loadPatternOpen(this@apply)
            val intent = Intent(this@apply, YoungPatternSettingActivity::class.java)
            startActivity(intent)
        }
    }

    fun init(application: Application, enabled: Boolean, appId: String, appType: Int) {
        this.enabled = enabled
        this.appId = appId
        this.appType = appType
        // These callbacks push each created activity and remove each destroyed one, so
        // AppActivityStack covers only activities created after this registration.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppActivityStack.pushActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                AppActivityStack.removeActivity(activity)
            }
        })
    }

    fun checkYouthMode(
        activity: Activity,
        userId: String? = null,
        confirmAdult: Boolean = true,
        careListener: YoungCareListener? = null,
        callback: HttpRequestCallback? = null
    ) {
        this@YoungPatternManager.userId = userId
        listener = callback
        // A stored value that is not a Boolean makes the as? cast give null, so neither branch
        // runs.
        val isAdult = MmkvStore.decodeValue(activity, "youth_is_adult", false)
        ((isAdult as? Boolean?)?.apply {
            if (this) {
                // An adult device still gets the password prompt when the mode is on, and gets
                // nothing otherwise.
                loadPatternOpen(activity)
                if (patternOpen) {
                    showPasswordDialog(activity)
                }
            } else {
                // With confirmAdult false, a device not yet marked adult gets no dialog at all.
                if (confirmAdult) {
                    showAdultConfirm(activity, careListener)
                }
            }
        })
    }

    /****
     * @see HttpRequestCallback
     */
    fun onRequest(context: Context, originParams: HttpParams, originHeaders: HttpHeaders, url: String, method: HttpMethod) {
        listener?.run { request(context, originParams, originHeaders, url, method) }
    }

    private fun showAdultConfirm(activity: Activity, careListener: YoungCareListener? = null) {
        val dialog = YoungCareDialog(activity)
        dialog.setListener(object : YoungCareListener {
            override fun onConfirm() {
                careListener?.run { onConfirm() }
                // The caller's listener runs first, then the adult flag is stored, so later checks
                // skip this dialog.
                MmkvStore.putValue(activity, "youth_is_adult", true)
            }

            override fun onCancel() {
                careListener?.run { onCancel() }
                // Declining finishes every tracked activity and then calls ActivityManager for the
                // app's package.
                AppActivityStack.killApp(activity)
            }
        })
        dialog.show()
    }

    private fun showPasswordDialog(activity: Activity) {
        val dialog = YoungUnlockDialog(activity)
        dialog.setListener(object : DialogActionListener {
            override fun setMessage(password: String) {
                // The typed password is hashed here, so only the hash is put into the request.
                val msg = FileHasher.stringMd5(password)

                YoungPatternApi.checkPassword(
                    activity,
                    msg,
                    object : JsonCallback<YoungCheckPasswordBean>() {
                        override fun onError(response: Response<YoungCheckPasswordBean>?) {
                            super.onError(response)
                            // Feedback is skipped while the activity is finishing, and the dialog
                            // is left as it is.
                            if (!activity.isFinishing) {
                                val checkPassMessage = activity.getString(R.string.young_check_password_error)
                                val result = ResponseParser.parseResponse(response)
                                Toast.makeText(activity, "${checkPassMessage}:${result.message}", Toast.LENGTH_SHORT).show()
                                dialog.clearPassword()
                            }
                        }

                        override fun onSuccess(response: Response<YoungCheckPasswordBean>?) {
                            val result = response?.body()
                            val data = result?.data
                            // Unlocking needs the code to be exactly the string 200, non-null data
                            // and verify true. For example, code 200 with verify false shows the
                            // password error and clears the input.
                            if (result?.code == "200" && data != null && data.verify) {
                                dialog.dismiss()
                            } else {
                                if (!activity.isFinishing) {
                                    Toast.makeText(activity, activity.getString(R.string.young_password_error), Toast.LENGTH_SHORT).show()
                                    dialog.clearPassword()
                                }
                            }
                        }
                    }
                )
            }

            override fun dismiss() {
                // The dialog's dismiss callback finishes every tracked activity through killApp.
                AppActivityStack.killApp(activity)
            }

            override fun show() {
                // The dialog's show callback reaches the HttpRequestCallback's cancel through
                // onPatternExit.
                onPatternExit(activity)
            }
        })
        dialog.show()
    }

    private fun loadPatternOpen(context: Context) {
        // The flag is reset first, so a missing or non-Boolean stored value leaves the mode off.
        patternOpen = false
        val isPatternOpen = MmkvStore.decodeValue(context, "youth_is_open_young_pattern", false)
        (isPatternOpen as? Boolean?)?.apply {
            if (this) {
                patternOpen = true
            }
        }
    }
}
