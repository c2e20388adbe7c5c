/*
 * Keeps the app-wide youth-mode state and drives its gate dialogs, password checks and usage
 * timer. initYouthMode must run first: it stores the limits and app context and registers
 * lifecycle callbacks, and most entry points return early or no-op while the context is null.
 * checkOnlineYouthMode is the main entry: an online switch decides whether the feature applies, a
 * cached MMKV flag gives an immediate decision, and a server fetch then refreshes the flag and
 * password. checkYoungState picks the dialog from the mode, the allowed hours and the over-time
 * stamp, and each unlock path goes through the shared four-digit password dialog. The flag, the
 * MD5 password and the time records live in MMKV and are shared with the timer service.
 */
package oms.mmc.liba_young.manage

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import digest.FileHasher
import http.FragmentDialogListener
import http.HttpRequestListener
import http.PwdInputListener
import http.YoungCloseListener

import java.util.Calendar

import net.jalvovia.JsonCallback

import oms.mmc.liba_young.bean.YoungMessageBean
import oms.mmc.liba_young.bean.YoungNormalBean
import oms.mmc.liba_young.dialog.YouthModelPayDialog
import com.talvavan.teacherbase.core.OnlineConfig
import oms.mmc.util.AppLogger
import oms.mmc.util.DayKeyUtil
import oms.mmc.util.MmkvStore
import oms.mmc.youthmodel.lib.R

import oms.mmc.liba_young.activity.YoungChangePasswordActivity
import oms.mmc.liba_young.activity.YoungPatternSettingActivity

object YouthModeManager {

    /**
     * Length the entered password must have; checkPassword rejects any other length and the input
     * dialog only checks at exactly this many characters.
     */
    const val DEFAULT_PASSWORD_LENGTH = 4

    /**
     * Stored as given by initYouthMode; nothing in this object reads it back.
     */
    var youthType = 1

    /**
     * MD5 of the unlock password that checkPassword compares against; written only by
     * setYouthModeEnabled and by the cache restore in checkOnlineYouthMode.
     */
    var md5Password = ""
        private set
    /**
     * Page name handed to checkOnlineYouthMode, kept for other callers; not read here.
     */
    var targetPageName: String? = null

    /**
     * Fallback for the online switch: its string form is the default when the online param is
     * missing.
     */
    var youthSwitchDefault = false
    /**
     * Length of the over-time lock in minutes, used both by isWithinAllowedTime and in the exit
     * dialog text.
     */
    var maxMinutes = 20
    var youthScale = 40.0f
    var appId = ""
    var channel = ""
    /**
     * Hours are compared as HOUR_OF_DAY, and endHour is exclusive (see isInYoungHours).
     */
    var endHour = 23
    var startHour = 6

    /**
     * Cleared when activityCount returns to zero and set again when any activity starts.
     */
    var isForeground = true

    /**
     * 是否开启了青少年模式
     */
    var isYouthModeOpen = false
        /**
         * Can be set to false in memory by onActivityDestroyed without touching the stored flag.
         */
        private set
    /**
     * True only after checkOnlineYouthMode finds the online switch set to "true"; gates
     * isYouthAvailable and the settings screens.
     */
    var youthNeedPwdCheck = false
    private var isStatusSynced = false // 最近一次状态请求是否成功
    /**
     * Null until initYouthMode runs; methods that need storage or toasts depend on it.
     */
    private var appContext: Application? = null
    private var serviceConnection: ServiceConnection? = null
    private var timerServiceIntent: Intent? = null
    /**
     * Interceptor supplied to checkOnlineYouthMode; every forwarding call is a no-op until it is
     * set.
     */
    private var callback: HttpRequestListener? = null
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so zero means no activity is
     * visible.
     */
    private var activityCount = 0 // 当前Activity计数器

    /**
     * 正在运行的Activity名称
     */
    private var currentActivityName: String = ""


    /**
     * 青少年模式功能是否可用
     */
    fun isYouthAvailable() = youthNeedPwdCheck && appContext != null


    /**
     * Reads the stored MD5 password; a missing or non-string value yields an empty string.
     */
    private fun getLastPassword(): String {
        return MmkvStore.decodeValue(appContext, "young_password", "") as? String ?: run {
            return ""
        }
    }


    /**
     * 获取已保存的模式
     */
    private fun getSavedPatternFlag(): Boolean? {
        // Returns null when the key was never written, so callers can tell "no cached state" apart
        // from "stored as off".
        if (MmkvStore.contains(appContext, "youth_is_open_young_pattern")) {
            val increaseSteps = MmkvStore.decodeValue(appContext, "youth_is_open_young_pattern", false) as? Boolean
            increaseSteps?.let {
                if (increaseSteps) return true
            }
            return false
        }
        return null
    }


    /**
     * 配置模式参数
     */
    fun initYouthMode(
        needGestureSm: Boolean,
        context: Application,
        type: Int,
        app_id: String,
        chan: String,
        scale: Float,
        min: Int,
        startHours: Int,
        endHours: Int
    ) {
        // Only stores values; nothing is checked or fetched until checkOnlineYouthMode runs.
        youthSwitchDefault = needGestureSm
        appContext = context
        youthType = type
        appId = app_id
        channel = chan
        youthScale = scale
        maxMinutes = min
        startHour = startHours
        endHour = endHours
        // Registered once per call, so calling initYouthMode twice adds a second set of callbacks
        // and counts each start twice.
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppActivityStack.pushActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // currentActivityName is the activity that ran checkOnlineYouthMode; when it is
                // destroyed the mode is turned off in memory only, and the MMKV flag stays as it
                // was.
                if (currentActivityName == activity.localClassName) { // 正在运行中的Activity被销毁
                    isYouthModeOpen = false
                }
                AppActivityStack.removeActivity(activity)
            }



            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                try {
                    if (isYouthModeOpen) {
                        // The result is ignored; the call matters for its side effect of resetting
                        // a lock stamp that is more than maxMinutes old.
                        isWithinAllowedTime()
                    }
                } catch (e: Exception) {
                    AppLogger.log(youth.mode.YouthModeManager.logTag, e.localizedMessage)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStarted(activity: Activity) {
                activityCount++
                isForeground = true
            }

            override fun onActivityStopped(activity: Activity) {
                // Started and stopped calls pair up across activity switches, so the count only
                // reaches zero when the whole app leaves the screen.
                activityCount--
                if (activityCount == 0) {
                    isForeground = false
                    AppLogger.log(youth.mode.YouthModeManager.logTag, "app进入后台")
                }

            }
        })
    }

    /**
     * 网络请求拦截
     */
    fun interceptRequest(
        context: Context,
        originParams: HttpParams,
        originHeaders: HttpHeaders,
        url: String,
        type: HttpMethod
    ) {
        // Forwards the request to the interceptor set in checkOnlineYouthMode; before that, or
        // when the switch is off, nothing happens.
        callback?.request(context, originParams, originHeaders, url, type)

    }

    /**
     * 通知开始
     */
    fun notifyYouthModeStart(context: Context) {
        callback?.init(context)
    }

    /**
     * 开启修改密码页
     */
    fun startChangePassword(context: Context) {
        // Requires both the online switch and initYouthMode; otherwise the call does nothing.
        if (isYouthAvailable()) {
            context.startActivity(Intent(context, YoungChangePasswordActivity::class.java))
        }
    }

    /**
     * 通知结束
     */
    fun notifyYouthModeEnd(context: Context) {
        callback?.cancel(context)
    }


    /**
     * 开启密码设置页
     */
    fun startPatternSetting(context: Context) {
        if (isYouthAvailable()) {
            context.startActivity(Intent(context, YoungPatternSettingActivity::class.java))
        }
    }

    /**
     * 更新模式、密码
     */
    fun setYouthModeEnabled(enable: Boolean, md5PassWord: String = "") {
        // The password is stored in memory before the mode flag, so checkPassword sees the new
        // value as soon as the flag changes.
        md5Password = md5PassWord
        isYouthModeOpen = enable
        callback?.setEnabled(isYouthModeOpen)
        appContext?.let {
            MmkvStore.putValue(it, "youth_is_open_young_pattern", isYouthModeOpen)
            // Disabling wipes the stored password, so a later cache restore finds the mode off
            // with an empty password.
            if (!isYouthModeOpen) { // 青少年模式是关闭的
                MmkvStore.putValue(it, "young_password", "")
                return
            }
            MmkvStore.putValue(it, "young_password", md5PassWord)
        }

    }


    /**
     * 到期的弹窗
     */
    fun showExitDialog(activity: Activity): DialogFragment? {
        // Callers get null in every path; the Dialog stays up on its own until one of its buttons
        // dismisses it.
        try {
            if (activity.isFinishing) // activity正在结束
                return null
            val dialog = Dialog(activity, R.style.TransparentBottomSheetDialog80)
            dialog.setContentView(R.layout.young_dialog_exit_youth_model)
            // Not cancelable, so the user must either leave the app or unlock with the password.
            dialog.setCancelable(false)
            dialog.show()
            dialog.findViewById<TextView>(R.id.youthModelDesc).text =
                activity.getString(R.string.young_overtime_desc, maxMinutes)
            dialog.findViewById<TextView>(R.id.exitYouthModelExitBtn).setOnClickListener {
                dialog.dismiss()
                // Leaving finishes every activity recorded by the lifecycle callbacks.
                AppActivityStack.finishAll()

            }
            dialog.findViewById<TextView>(R.id.exitYouthModelUnlockBtn).setOnClickListener {
                showPasswordDialog(activity, object : PwdInputListener {
                    override fun onResult(success: Boolean) {
                        if (success) {
                            Toast.makeText(
                                appContext,
                                appContext?.getString(R.string.youth_dialog_unlock_success),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            // Unlocking resets the lock stamp and usage counters before restarting
                            // the timer, so the next isWithinAllowedTime returns false.
                            clearTimeRecords()
                            startTimerService(activity)
                            dialog.dismiss()
                        }
                    }
                })
            }
        } catch (e: Exception) {
            AppLogger.log(youth.mode.YouthModeManager.logTag, e.localizedMessage)
        }
        return null
    }

    /**
     * 限制启动
     */
    private fun showLimitTimeDialog(activity: Activity): DialogFragment? {
        // Shown when the current hour is outside startHour..endHour; the same leave-or-unlock
        // choice as the exit dialog.
        val dialog = Dialog(activity, R.style.TransparentBottomSheetDialog80)
        dialog.setContentView(R.layout.young_dialog_limit_time)
        dialog.setCancelable(false)
        dialog.show()
        dialog.findViewById<TextView>(R.id.youthModelDesc).text =
            String.format(activity.getString(R.string.young_limit_desc, startHour, endHour))
        dialog.findViewById<TextView>(R.id.youthExitBtn).setOnClickListener {
            dialog.dismiss()
            AppActivityStack.finishAll()
        }

        dialog.findViewById<TextView>(R.id.youthUnlockBtn).setOnClickListener {
            showPasswordDialog(activity, object : PwdInputListener {
                override fun onResult(success: Boolean) {
                    if (success) {
                        Toast.makeText(
                            appContext,
                            appContext?.getString(R.string.youth_dialog_unlock_success),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        // After unlocking, the limit is lifted even though the clock is still
                        // outside the allowed hours.
                        clearTimeRecords() // 清空时间相关记录
                        startTimerService(activity)
                        dialog.dismiss()
                    }
                }
            })
        }
        return null
    }


    /**
     * 检测是否处于超时锁定期内
     */
    fun isWithinAllowedTime(): Boolean {
        // youth_over_time is the moment the lock started, or 0 when there is no lock.
        val savedTime = MmkvStore.decodeValue(appContext, "youth_over_time", 0L) as Long
        Log.e("日志", "" + (System.currentTimeMillis() - savedTime) / 1000 / 60)
        // Elapsed time is counted in whole minutes by integer division. With maxMinutes 20: a
        // stamp 5 minutes old gives 5 < 20, so true (still locked); 25 minutes old gives 25 > 20,
        // so the stamp is reset to 0 and the result is false; exactly 20 whole minutes matches
        // neither branch and returns false without resetting.
        if (savedTime != 0L && (System.currentTimeMillis() - savedTime) / 1000 / 60 < maxMinutes) { // 当前时间和已保存的时间
            return true
        } else if (savedTime != 0L && (System.currentTimeMillis() - savedTime) / 1000 / 60 > maxMinutes) {
            MmkvStore.putValue(appContext, "youth_over_time", 0L) // 已超出时长，则清空
        }
        return false
    }

    /**
     * 清除时间记录
     */
    private fun clearTimeRecords() {
        // Zeroes the usage counters and the lock stamp together, so the lock ends and counting
        // starts again.
        MmkvStore.putValue(appContext, "youth_last_time_time", 0L)
        MmkvStore.putValue(appContext, "youth_total_time", 0)
        MmkvStore.putValue(appContext, "youth_over_time", 0L)
    }

    /**
     * 开启密码弹窗
     */
    private fun showPasswordDialog(activity: Activity, listener: PwdInputListener): DialogFragment? {
        // Cancelable, unlike the gate dialogs, so the user can back out; listener.onResult is then
        // never called.
        val dialog = Dialog(activity, R.style.TransparentBottomSheetDialog80)
        dialog.setContentView(R.layout.young_dialog_pwd_input)
        dialog.setCancelable(true)
        dialog.show()

        val tvPassWord1 = dialog.findViewById<TextView>(R.id.tvPassWord1)
        val tvPassWord2 = dialog.findViewById<TextView>(R.id.tvPassWord2)
        val tvPassWord3 = dialog.findViewById<TextView>(R.id.tvPassWord3)
        val tvPassWord4 = dialog.findViewById<TextView>(R.id.tvPassWord4)
        val etPassword = dialog.findViewById<EditText>(R.id.etPassword)
        val cbPassWord1 = dialog.findViewById<CheckBox>(R.id.cbPassWord1)
        val cbPassWord2 = dialog.findViewById<CheckBox>(R.id.cbPassWord2)
        val cbPassWord3 = dialog.findViewById<CheckBox>(R.id.cbPassWord3)
        val cbPassWord4 = dialog.findViewById<CheckBox>(R.id.cbPassWord4)

        dialog.findViewById<ImageButton>(R.id.youthCloseBtn).setOnClickListener {
            dialog.dismiss()
        }

        // The service row forwards to the interceptor's cancel hook, the same as
        // notifyYouthModeEnd.
        dialog.findViewById<LinearLayout>(R.id.llService).setOnClickListener {
            notifyYouthModeEnd(activity)
        }
        dialog.findViewById<EditText>(R.id.etPassword).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's whole text rather than s, so each edit redraws all four boxes
                // from the current value.
                val finalLen = etPassword.text.toString().length
                // Each length fills that many boxes from left to right and blanks the rest. For
                // example, "37" puts 3 and 7 in the first two boxes and clears boxes three and
                // four. Lengths above four match no branch and leave the boxes unchanged.
                when (finalLen) {
                    0 -> {
                        showPasswordDigit("", tvPassWord1, cbPassWord1)
                        showPasswordDigit("", tvPassWord2, cbPassWord2)
                        showPasswordDigit("", tvPassWord3, cbPassWord3)
                        showPasswordDigit("", tvPassWord4, cbPassWord4)
                    }
                    1 -> {
                        showPasswordDigit(etPassword.text.toString().substring(0, 1), tvPassWord1, cbPassWord1)
                        showPasswordDigit("", tvPassWord2, cbPassWord2)
                        showPasswordDigit("", tvPassWord3, cbPassWord3)
                        showPasswordDigit("", tvPassWord4, cbPassWord4)
                    }
                    2 -> {
                        showPasswordDigit(etPassword.text.toString().substring(0, 1), tvPassWord1, cbPassWord1)
                        showPasswordDigit(etPassword.text.toString().substring(1, 2), tvPassWord2, cbPassWord2)
                        showPasswordDigit("", tvPassWord3, cbPassWord3)
                        showPasswordDigit("", tvPassWord4, cbPassWord4)
                    }
                    3 -> {
                        showPasswordDigit(etPassword.text.toString().substring(0, 1), tvPassWord1, cbPassWord1)
                        showPasswordDigit(etPassword.text.toString().substring(1, 2), tvPassWord2, cbPassWord2)
                        showPasswordDigit(etPassword.text.toString().substring(2, 3), tvPassWord3, cbPassWord3)
                        showPasswordDigit("", tvPassWord4, cbPassWord4)
                    }
                    4 -> {
                        showPasswordDigit(etPassword.text.toString().substring(0, 1), tvPassWord1, cbPassWord1)
                        showPasswordDigit(etPassword.text.toString().substring(1, 2), tvPassWord2, cbPassWord2)
                        showPasswordDigit(etPassword.text.toString().substring(2, 3), tvPassWord3, cbPassWord3)
                        showPasswordDigit(etPassword.text.toString().substring(3, 4), tvPassWord4, cbPassWord4)
                        // Checks only once four characters are present.
                        if (checkPassword(etPassword.text.toString())) {
                            // 隐藏键盘
                            val im =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            im?.hideSoftInputFromWindow(etPassword.windowToken, 0)
                            listener.onResult(true)
                            // Closes only on success; a wrong entry keeps the dialog open with the
                            // typed text still in the field.
                            dialog.dismiss()
                        } else {

                            Toast.makeText(activity, activity.getString(R.string.young_password_error), Toast.LENGTH_SHORT)
                                .show()
                            // The wrong-password result reaches the listener as well, and every
                            // caller here acts only on success.
                            listener.onResult(false)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        return null
    }

    /**
     * An empty string clears the box and unchecks its checkbox; any character sets both.
     */
    private fun showPasswordDigit(str: String, tv: TextView, cb: CheckBox) {
        tv.text = str
        cb.isChecked = str.isNotEmpty()
    }


    /**
     * 启动弹窗
     */
    private fun showEnterDialog(hostActivity: Activity, listener: FragmentDialogListener? = null): DialogFragment? {
        // Guards against use before initYouthMode.
        if (appContext == null) {
            AppLogger.log(youth.mode.YouthModeManager.logTag, "请先调用initSetting（）方法")
            return null
        }
        val dialog = Dialog(hostActivity, R.style.TransparentBottomSheetDialog80)
        dialog.setContentView(R.layout.young_dialog_enter_youtth_model)
        dialog.setCancelable(false)
        dialog.show()
        dialog.findViewById<TextView>(R.id.enterYouthModelBtn).setOnClickListener {
            dialog.dismiss()
            // The listener receives the host activity; checkYoungState uses this to open the
            // pattern setting screen.
            listener?.attachActivity(hostActivity)
        }
        dialog.findViewById<TextView>(R.id.enterYouthModelKnowBtn).setOnClickListener {
            dialog.dismiss()
        }
        return null
    }

    /**
     * 开启青少年模式状态管理弹窗
     */
    private fun showCloseDialog(activity: Activity): DialogFragment? {
        // Offered while the mode is on and inside the allowed hours; closing the mode needs the
        // password first and then a server call.
        val dialog = Dialog(activity, R.style.TransparentBottomSheetDialog80)
        dialog.setContentView(R.layout.young_dialog_close_youth_model)
        dialog.setCancelable(false)
        dialog.show()
        dialog.findViewById<TextView>(R.id.youthCloseTv).setOnClickListener {
            // 校验密码后关闭青少年模式
            showPasswordDialog(activity, object : PwdInputListener {
                override fun onResult(success: Boolean) {
                    if (success) {
                        // The dialog is dismissed only after the server confirms; on failure it
                        // stays up with an error toast.
                        requestCloseYouthMode(activity, object : YoungCloseListener {
                            override fun onFailure() {
                                Toast.makeText(
                                    appContext,
                                    appContext?.getString(R.string.young_close_pattern_error),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }

                            override fun onSuccess() {
                                Toast.makeText(
                                    appContext,
                                    appContext?.getString(R.string.young_close_pattern_success),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                dialog.dismiss()
                            }

                        })
                    }
                }
            })
        }
        dialog.findViewById<TextView>(R.id.youthExitBtn).setOnClickListener {
            dialog.dismiss()
        }
        return null
    }


    /**
     * 打开支付弹窗
     */
    fun showPayDialog(curActivity: Activity, listener: PwdInputListener? = null) {
        // Shown only when the mode is on and the activity can host a fragment dialog; otherwise
        // nothing happens.
        if (!isYouthModeOpen) //没有开启青少年模式
            return
        if (curActivity !is FragmentActivity) {
            return
        }
        val dialog = YouthModelPayDialog()
        dialog.setYouthModelDialogListener(object : FragmentDialogListener {

            override fun show(manager: FragmentManager, s: String?) {
                // Registers this dialog with DialogManager and dismisses the others there, so only
                // this dialog stays up.
                DialogManager.addDialog(dialog)// 保存开启对话框
                DialogManager.dismissOthers(dialog) // 关闭其他对话框
            }


            override fun attachActivity(activity: Activity?) {
                activity?.let {
                    showPasswordDialog(it, object : PwdInputListener {
                        override fun onResult(success: Boolean) {
                            if (success) {
                                // Releases the interceptor and drops the dialog from DialogManager
                                // before reporting success to the caller.
                                callback?.release()
                                DialogManager.removeDialog(dialog)
                                listener?.onResult(true)
                            } else {
                                listener?.onResult(false)
                            }
                        }
                    })
                }
            }

            override fun onCancel(dialog: DialogInterface) {}

            override fun onDismiss(dialog: DialogInterface) {}
        })
        dialog.setCancelable(false)
        // Not cancelable, so the user can only leave it through the password path the dialog
        // triggers.
        dialog.show(curActivity.supportFragmentManager, "")
    }

    fun startTimerService(activity: Activity) {
        AppLogger.log("日志", "startTimerService" + activity.javaClass.name)
        // The Intent is built once from the first activity and reused, so stopTimerService can
        // stop the same service later.
        if (timerServiceIntent == null) {
            timerServiceIntent = Intent(activity, TimeService::class.java)
        }
        try {
            // A failed start is only logged; the caller is not told.
            activity.startService(timerServiceIntent)
        } catch (e: Exception) {
            AppLogger.log("错误", e.localizedMessage)
        }

    }

    fun stopTimerService(activity: Activity) {
        AppLogger.log(youth.mode.YouthModeManager.logTag, "stopTimerService")
        // Clears the time records before stopping, so a restart begins with no lock and zero
        // usage.
        clearTimeRecords()
        activity.stopService(timerServiceIntent)
    }

    /**
     * 检查密码
     */
    fun checkPassword(password: String): Boolean {
        // True only when the input is exactly four characters and its MD5 equals md5Password.
        // While md5Password is empty, no four-character input can match a real MD5 digest.
        return !(password.length != DEFAULT_PASSWORD_LENGTH || md5Password != FileHasher.stringMd5(password))
    }


    private fun isInYoungHours(): Boolean {
        // With startHour 6 and endHour 23, hours 6 through 22 pass, so 22:59 passes while 23:00
        // and 5:59 do not.
        return Calendar.getInstance()[Calendar.HOUR_OF_DAY] >= startHour && Calendar.getInstance()[Calendar.HOUR_OF_DAY] <= endHour - 1
    }

    /**
     * 是否处于每日可以启动青少年模式的时间
     */
    private fun checkYoungState(activity: Activity) {
        // When the mode is on, the hour check comes first, then the over-time lock, and only then
        // the management dialog with the timer.
        if (isYouthModeOpen) {
            if (!isInYoungHours()) {
                showLimitTimeDialog(activity)
                return
            }
            // True means the lock stamp is younger than maxMinutes, so the exit dialog is shown
            // instead of letting the user in.
            if (isWithinAllowedTime())
                showExitDialog(activity)
            else {
                showCloseDialog(activity)
                startTimerService(activity)
            }
        } else {
            //  没有开启青少年模式  有提示数据
            val isTip = MmkvStore.decodeValue(appContext, "youth_is_tip_young_today" + DayKeyUtil.getCurrentDateCompact(), false) as? Boolean
            isTip?.let {
                if (!it) {
                    showEnterDialog(activity, object : FragmentDialogListener {
                        override fun show(manager: FragmentManager, s: String?) {}

                        override fun attachActivity(activity: Activity?) {
                            activity?.let { startPatternSetting(it) }
                        }

                        override fun onCancel(dialog: DialogInterface) {}

                        override fun onDismiss(dialog: DialogInterface) {}
                    })
                    // Marks today's tip as shown as soon as the dialog opens, whichever button the
                    // user then picks.
                    MmkvStore.putValue(appContext, "youth_is_tip_young_today" + DayKeyUtil.getCurrentDateCompact(), true)
                }
            }
        }
    }


    /**
     * 检查青少年模式开启状态
     */
    fun checkOnlineYouthMode(
        targetPage: String?,
        activity: Activity,
        requestListener: HttpRequestListener? = null
    ) {
        if (appContext == null) {
            AppLogger.log(youth.mode.YouthModeManager.logTag, "请先调用initSetting（）方法")
            return
        }
        // The online value wins; only the exact string "true" turns the feature on, and anything
        // else turns it off.
        var needYouth = youthSwitchDefault
        // 在线参数开关控制
        val useYouth = OnlineConfig.getInstance().getOnlineParam("youth_online_is_use_youth_model", needYouth.toString())
        if(useYouth != "true"){
            //开关关闭，以此为准
            needYouth = false
        }else{
            //开关打开，走后续逻辑
            needYouth = true
        }
        // Stored before returning, so isYouthAvailable reflects the switch even when the feature
        // ends up off.
        youthNeedPwdCheck = needYouth
        if(!needYouth){
            return
        }else{
            currentActivityName = activity.localClassName
            targetPageName = targetPage
            callback = requestListener        // 拦截器
            var success = false // 检测是否已配置模式、密码
            // With a cached flag the state is restored and checked right away, and success stops
            // onFinish from running a second check.
            getSavedPatternFlag()?.let {
                success = true
                isYouthModeOpen=it
                md5Password=getLastPassword()
                checkYoungState(activity)
            }

            // 请求接口获取最新的使用信息
            YoungPatternApi.fetchStatus(appContext,object:JsonCallback<YoungMessageBean>(){
                override fun onFinish() {
                    super.onFinish()
                    // The interceptor is updated whether the request succeeded or failed, using
                    // whatever isYouthModeOpen holds at that point.
                    callback?.setEnabled(isYouthModeOpen) // 修改网络拦截器
                    // On the first run there is no cached flag, so the state check waits for the
                    // server answer and decides from the value it stored.
                    if (!success)
                        checkYoungState(activity)
                }

                override fun onSuccess(response: Response<YoungMessageBean>?) {
                    if (response?.body()?.code == "200") {
                    response?.body()?.data?.let {
                        // The mode counts as on only when health is "open" and a non-empty
                        // password comes with it; every other answer with data stores it as off.
                        if (it.health == "open") { // 更新状态
                            if (!it.password.isNullOrEmpty()) {
                                setYouthModeEnabled(true, it.password!!)
                            } else {
                                setYouthModeEnabled(false)
                            }
                        } else {
                            setYouthModeEnabled(false)
                        }
                    }

                        isStatusSynced = true
                    }else{
                        isStatusSynced = false
                    }
                }

                override fun onError(response: Response<YoungMessageBean>?) {
                    super.onError(response)
                    isStatusSynced = false
                }

            })
        }

    }


    /**
     * 关闭青少年模式
     */
    fun requestCloseYouthMode(activity: Activity, mCloseListener: YoungCloseListener) {
        // Sends the current MD5 password to the server; the local state changes only after a "200"
        // reply.
        YoungPatternApi.closeYoungPattern(appContext, md5Password, object : JsonCallback<YoungNormalBean>() {
            override fun onError(response: Response<YoungNormalBean>?) {
                super.onError(response)
                mCloseListener.onFailure()
            }

            override fun onSuccess(response: Response<YoungNormalBean>?) {
                if (response?.body()?.code == "200") {
                    // On success the mode is switched off and stored, then the timer is stopped
                    // and its records cleared before the listener hears of it.
                    setYouthModeEnabled(false)
                    stopTimerService(activity)
                    mCloseListener.onSuccess()
                }else{
                    // Any other response code is reported as a failure, just like a network error.
                    mCloseListener.onFailure()
                }
            }
        })
    }


}
