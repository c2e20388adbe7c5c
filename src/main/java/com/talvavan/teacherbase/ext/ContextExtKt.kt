/*
 * Kotlin helpers for Android UI chores: toasts, single-button dialogs, event reporting, adapter
 * refresh, system services, string formatting, image preview and task posting. Every toast call
 * ends in ToastUtil. The Dialog overloads first find their Activity through getActivityFromDialog.
 * The Global variants use the context held by AppContext, so they need no caller context.
 */
@file:JvmName("ContextExtKt")

package com.talvavan.teacherbase.ext

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Vibrator
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleDialog
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils
import com.talvavan.teacherbase.util.ToastUtil
import com.talvavan.teacherbase.util.provider.context.AppContext
import java.util.HashMap

/**
 * If the dialog's context does not resolve to an Activity, the ?. call skips the toast silently.
 * The same holds for the other Dialog overloads below.
 */
fun Dialog.showToast(@StringRes resId: Int) {
    this.getActivityFromDialog()?.showToast(resId)
}

fun Dialog.showToast(str: String) {
    this.getActivityFromDialog()?.showToast(str)
}

fun Context.showToast(@StringRes resId: Int) {
    ToastUtil.showToast(this, resId)
}

fun Context.showToast(str: String) {
    ToastUtil.showToast(this, str)
}

fun showToastGlobal(str: String) {
    AppContext.getInstance().getContext().showToast(str)
}

fun Dialog.showLongToast(@StringRes resId: Int) {
    this.getActivityFromDialog()?.showLongToast(resId)
}

fun Dialog.showLongToast(str: String) {
    this.getActivityFromDialog()?.showLongToast(str)
}

fun Context.showLongToast(@StringRes resId: Int) {
    ToastUtil.showLongToast(this, resId)
}

fun Context.showLongToast(str: String) {
    ToastUtil.showLongToast(this, str)
}

fun showLongToastGlobal(str: String){
    AppContext.getInstance().getContext().showLongToast(str)
}

/**
 * The message goes to setTitleText and the title to setOfficialTitleText, with text aligned to the
 * start. Outside touches do not close the dialog. The confirm listener runs callback before
 * dismissing, so callback runs while the dialog is still showing.
 */
fun showConfirmDialog(activity: FragmentActivity, title: String, str: String, callback: () -> Unit) {
    val dialog = ConfirmSingleDialog(activity, activity)
    dialog.setTitleText(str)
    dialog.setOfficialTitleText(title)
    dialog.setGravity(Gravity.START)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setConfirmListener {
        callback()
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Same flow as showConfirmDialog, but with no separate title and no start gravity.
 */
fun showMessageDialog(activity: FragmentActivity, str: String, callback: () -> Unit) {
    val dialog = ConfirmSingleDialog(activity, activity)
    dialog.setTitleText(str)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setConfirmListener {
        callback()
        dialog.dismiss()
    }
    dialog.show()
}

fun trackEvent(source: Any?, id: String, content: String) {
    StatisticsReporter.reportDefaultEvent(id, content)
}

fun trackEventWithParams(source: Any?, id: String, content: String, map: HashMap<String, String>) {
    StatisticsReporter.reportEventWithParams(id, content, map)
}

/**
 * itemCount is read after notifyItemRemoved, so the data must already be missing the row. Example:
 * 5 rows, remove index 2, the count is now 4, and rows 2 to 3 are rebound with their new
 * positions. Removing the last row skips the range call.
 */
fun RecyclerView.Adapter<*>.notifyItemRemovedAndRefresh(position: Int) {
    notifyItemRemoved(position)
    if(position < itemCount){
        notifyItemRangeChanged(position, itemCount-position)
    }
}

/**
 * Only one ContextThemeWrapper layer is unwrapped; deeper wrapping or any non-Activity context
 * yields null.
 */
fun Dialog.getActivityFromDialog(): Activity? =
    when(val context = context) {
        is Activity -> context
        is ContextThemeWrapper -> {
            var ret: Activity? = null
            val baseContext = context.baseContext
            if (baseContext is Activity) ret = baseContext
            ret
        }
        else -> null
    }

fun Context.getLayoutInflater(): LayoutInflater =
    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

/**
 * With no format arguments, the raw string is returned without format processing, so a stray
 * percent sign in it is left as is.
 */
fun Context.getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String =
    if (formatArgs.isEmpty()) {
        resources.getString(resId)
    } else {
        resources.getString(resId, *formatArgs)
    }

fun showToastGlobal(@StringRes resId: Int) {
    AppContext.getInstance().getContext().showToast(resId)
}

fun showLongToastGlobal(@StringRes resId: Int) {
    AppContext.getInstance().getContext().showLongToast(resId)
}

fun Context.getVibrator(): Vibrator =
    getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

fun showImagePreview(activity: Activity, urls: List<String>, index: Int = 0) {
    PhotoSaveUtils.openPhotoViewerAt(activity, urls, index)
}

/**
 * Because index follows the vararg, it can only be passed by name, e.g. showImagePreview(a, u1,
 * u2, index = 1).
 */
fun showImagePreview(activity: Activity, vararg urls: String, index: Int = 0) {
    PhotoSaveUtils.openPhotoViewerAt(activity, urls.toList(), index)
}

fun TextUtils.isNotEmpty(text: CharSequence): Boolean {
    return !TextUtils.isEmpty(text)
}

/**
 *
 * 非空判断
 * @receiver Any?
 * @return Boolean
 */
fun Any?.isNotNull(): Boolean {
    // These are plain calls without a contract, so the compiler does not smart-cast the receiver
    // after the check.
    return !this.isNull()
}

/**
 * 空判断
 * @receiver Any?
 * @return Boolean
 */
fun Any?.isNull(): Boolean {
    return this == null
}

fun runOnMainThread(task: () -> Unit) {
    AppContext.getInstance().post { task() }
}

fun runTaskDelayed(task: () -> Unit, delay: Long) {
    AppContext.getInstance().postDelayed({ task() }, delay)
}

/**
 * A null text becomes an empty string before it is shown.
 */
fun Context.toast(str: CharSequence?) {
    showToast(str?.toString() ?: "")
}

fun CharSequence?.toast() {
    showToastGlobal(this?.toString() ?: "")
}

fun @receiver:StringRes Int.toastRes() {
    showToastGlobal(this)
}

@JvmName("trackEventOf")
fun Any?.trackEvent(id: String, content: String) = trackEvent(this, id, content)
