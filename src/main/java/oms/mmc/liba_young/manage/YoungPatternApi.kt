/*
 * Builds and sends the youth-mode HTTP requests through OkGo: status lookup, password check,
 * password change, and switching the mode on or off. Each method joins BASE_URL with one path from
 * YouthModeManager.TeenApiPaths. It adds user_id only when YoungPatternManager.userId is not
 * empty, device_id only when a context is given, and app_id always. Once every parameter is set,
 * the request goes to YoungPatternManager.onRequest, so the registered HttpRequestCallback sees
 * the final params, headers, URL and method. The request is then executed with the caller's
 * JsonCallback. Passwords are sent exactly as given, and the shown caller passes the
 * FileHasher.stringMd5 result.
 */
package oms.mmc.liba_young.manage

import android.content.Context
import android.text.TextUtils
import net.jalvovia.JsonCallback
import com.lzy.okgo.OkGo
import oms.mmc.util.DeviceUtils
import youth.mode.YouthModeManager

/**
 *
 * 青少年模式下网络请求
 */
object YoungPatternApi {

    /**
     * 该方法是青少年模式下用来验证密码的
     */
    fun <T> checkPassword(context: Context?, md5PassWord: String, callback: JsonCallback<T>) {
        val request = OkGo.post<T>(YouthModeManager.TeenApiPaths.BASE_URL + YouthModeManager.TeenApiPaths.VERIFY_PASSWORD_PATH)
        if (!TextUtils.isEmpty(YoungPatternManager.userId)) {
            // A null or empty userId leaves user_id out entirely instead of sending a blank value.
            request.params("user_id", YoungPatternManager.userId)
        }
        context?.apply {
            // With a null context, both device_id and the onRequest hook below are skipped.
            request.params("device_id", DeviceUtils.getDeviceId(this@apply))
        }
        request.params("app_id", YoungPatternManager.appId)

        request.params("password", md5PassWord)
        context?.apply {
            // The hook is called after all params are added so it receives the complete set. It
            // does nothing until checkYouthMode has stored a callback.
            YoungPatternManager.onRequest(this@apply, request.params, request.headers, request.url, request.method)
        }
        // OkGo runs the request and reports the result on callback, so this method returns before
        // any response arrives.
        request.execute(callback)
    }

    /**
     * 获取青少年模式的信息
     */
    fun <T> fetchStatus(context: Context?, callback: JsonCallback<T>) {
        // This is the only GET here; the other four requests are POSTs.
        val request = OkGo.get<T>(YouthModeManager.TeenApiPaths.BASE_URL + YouthModeManager.TeenApiPaths.INFO_PATH)
        if (!TextUtils.isEmpty(YoungPatternManager.userId)) {
            request.params("user_id", YoungPatternManager.userId)
        }
        context?.apply {
            request.params("device_id", DeviceUtils.getDeviceId(this@apply))
        }
        request.params("app_id", YoungPatternManager.appId)
        context?.apply {
            YoungPatternManager.onRequest(this@apply, request.params, request.headers, request.url, request.method)
        }
        request.execute(callback)
    }

    fun <T> changePassword(context: Context?, oldMd5PassWord: String, newMd5PassWord: String, callback: JsonCallback<T>) {
        val request = OkGo.post<T>(YouthModeManager.TeenApiPaths.BASE_URL + YouthModeManager.TeenApiPaths.MODIFY_PASSWORD_PATH)
        if (!TextUtils.isEmpty(YoungPatternManager.userId)) {
            request.params("user_id", YoungPatternManager.userId)
        }
        context?.apply {
            request.params("device_id", DeviceUtils.getDeviceId(this@apply))
        }
        request.params("app_id", YoungPatternManager.appId)
        // Both the old and the new password are sent in this single request.
        request.params("old_password", oldMd5PassWord)
        request.params("new_password", newMd5PassWord)
        context?.apply {
            YoungPatternManager.onRequest(this@apply, request.params, request.headers, request.url, request.method)
        }
        request.execute(callback)
    }

    /**
     * 关闭青少年模式
     */
    fun <T> closeYoungPattern(context: Context?, md5PassWord: String, callback: JsonCallback<T>) {
        // Closing and opening share HEALTH_PATH and differ only in the health value, which is
        // close here and open in openYoungPattern.
        val request = OkGo.post<T>(YouthModeManager.TeenApiPaths.BASE_URL + YouthModeManager.TeenApiPaths.HEALTH_PATH)
        if (!TextUtils.isEmpty(YoungPatternManager.userId)) {
            request.params("user_id", YoungPatternManager.userId)
        }
        context?.apply {
            request.params("device_id", DeviceUtils.getDeviceId(this@apply))
        }
        request.params("app_id", YoungPatternManager.appId)
        request.params("health", "close")
        request.params("password", md5PassWord)

        context?.apply {
            YoungPatternManager.onRequest(this@apply, request.params, request.headers, request.url, request.method)
        }
        request.execute(callback)
    }


    /**
     * 打开青少年模式
     */
    fun <T> openYoungPattern(context: Context?, md5PassWord: String, callback: JsonCallback<T>) {
        val request = OkGo.post<T>(YouthModeManager.TeenApiPaths.BASE_URL + YouthModeManager.TeenApiPaths.HEALTH_PATH)
        if (!TextUtils.isEmpty(YoungPatternManager.userId)) {
            request.params("user_id", YoungPatternManager.userId)
        }
        context?.apply {
            request.params("device_id", DeviceUtils.getDeviceId(this@apply))
        }
        request.params("app_id", YoungPatternManager.appId)
        // Apart from the health value open, this request matches closeYoungPattern.
        request.params("health", "open")
        request.params("password", md5PassWord)

        context?.apply {
            YoungPatternManager.onRequest(this@apply, request.params, request.headers, request.url, request.method)
        }
        request.execute(callback)
    }

}
