/*
 * Builds the login-area network calls as Rx Observables backed by OkGoRxClient. Every method pairs
 * a LiveApiConfig URL with a Gson TypeToken subclass that fixes the HttpModel payload type. If the
 * endpoint takes parameters, the method fills HttpParams and hands context, tag, HTTP method, URL,
 * type and params to createForTypeWithParams; methods without parameters use createForType. No
 * state is kept between calls.
 */
package app.login.request

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationCenter
import com.talvavan.login.main.model.LoginModel
import com.talvavan.service.login.UnreadCountModel
import com.talvavan.service.login.model.OnlineStatusModel
import com.talvavan.service.login.model.PriorityObtainAdviceModel
import com.talvavan.service.login.model.PriorityObtainOrderModel
import com.talvavan.service.login.model.User
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.http.NoneRequestModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import app.config.urls.LiveApiConfig
import io.reactivex.Observable
import oms.mmc.util.AesCipher
import oms.mmc.util.PackageUtils
import net.jalvovia.HttpHeaderFactory

/**
 * Stateless singleton; the tag argument of each method is passed unchanged to OkGoRxClient.
 */
object LoginRequester {
    /**
     * Each nested TypeToken subclass exists so that .type yields the full parameterized HttpModel
     * type at runtime, which a plain generic call would lose to erasure; the two star-projected
     * ones leave the payload type open.
     */
    class PushTokenType : TypeToken<HttpModel<*>>()

    class CallPriceType : TypeToken<HttpModel<*>>()

    class SmsCodeType : TypeToken<HttpModel<Any>>()

    class MyUserType : TypeToken<HttpModel<User>>()

    class OnlineStatusType : TypeToken<HttpModel<OnlineStatusModel>>()

    class UnreadCountType : TypeToken<HttpModel<UnreadCountModel>>()

    class LoginType : TypeToken<HttpModel<LoginModel>>()

    class PriorityAdviceType : TypeToken<HttpModel<PriorityObtainAdviceModel>>()

    class OnlineUpdateType : TypeToken<HttpModel<NoneRequestModel>>()

    class PriorityOrderType : TypeToken<HttpModel<PriorityObtainOrderModel>>()

    /**
     * Posts device registration data: the given push token, the app version, device info from
     * HttpHeaderFactory, the client id stored in TeacherPrefs, and whether NotificationCenter is
     * currently running, sent as 1 or 0.
     */
    fun registerPushToken(context: Context, tag: String, token: String): Observable<HttpModel<*>> {
        val returnType = PushTokenType().type
        val requestUrl = LiveApiConfig.userDeviceUrl
        val params = HttpParams()

        params.put("device_token", token)
        params.put("app_version", PackageUtils.getVersionName(context))
        params.put("system", HttpHeaderFactory.getDeviceInfo())
        params.put("push_channel", "getui")
        params.put("client_id", TeacherPrefs.getGeTuiToken())
        params.put("system_notice", if (NotificationCenter.getInstance().isRunning) 1 else 0) //是否开启系统通知，0未开启1已开启
        params.put("pt", "tencent")
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.POST, requestUrl, returnType, params)
    }

    /**
     * Posts the price string unchanged together with the integer call type; neither value is
     * checked here.
     */
    fun setCallPrice(context: Context, tag: String, price: String, callType: Int): Observable<HttpModel<*>> {
        val returnType = CallPriceType().type
        val requestUrl = LiveApiConfig.vocChangePriceUrl
        val params = HttpParams()
        params.put("price", price)
        params.put("call_type", callType)
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.POST, requestUrl, returnType, params)
    }

    /**
     * Requests an SMS code over GET; the mobile number is encrypted with AesCipher.encryptDefault
     * before it is sent, while area goes as given.
     */
    fun requestSmsCode(context: Context, tag: String, number: String, area: String): Observable<HttpModel<Any>> {
        val returnType = SmsCodeType().type
        val requestUrl = LiveApiConfig.sendCodeUrl
        val params = HttpParams()
        params.put("mobile", AesCipher.encryptDefault(number))
        params.put("area", area)
        params.put("identify", "yiqiwen")
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.GET, requestUrl, returnType, params)
    }

    /**
     * GET calls without parameters go through createForType, which takes no HttpParams.
     */
    fun fetchMyUser(context: Context, tag: String): Observable<HttpModel<User>> {
        val returnType = MyUserType().type
        val requestUrl = LiveApiConfig.userInfoUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, requestUrl, returnType)
    }

    fun fetchOnlineStatus(context: Context, tag: String): Observable<HttpModel<OnlineStatusModel>> {
        val returnType = OnlineStatusType().type
        val requestUrl = LiveApiConfig.teacherOnlineUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, requestUrl, returnType)
    }

    fun fetchUnreadCount(context: Context, tag: String): Observable<HttpModel<UnreadCountModel>> {
        val returnType = UnreadCountType().type
        val requestUrl = LiveApiConfig.commNoticeUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, requestUrl, returnType)
    }

    /**
     * The mobile number goes through the same AesCipher.encryptDefault call as in requestSmsCode,
     * so both requests carry the number in the same form; code and area are sent as given and
     * platform is fixed.
     */
    fun login(context: Context, tag: String, number: String, code: String, area: String): Observable<HttpModel<LoginModel>> {
        val returnType = LoginType().type
        val requestUrl = LiveApiConfig.loginAppUrl
        val params = HttpParams()
        params.put("mobile", AesCipher.encryptDefault(number))
        params.put("code", code)
        params.put("area", area)
        params.put("platform", 32)
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.POST, requestUrl, returnType, params)
    }

    /**
     * Asks for a single setup switch by sending a fixed setup key in the POST body.
     */
    fun fetchPriorityAdvice(context: Context, tag: String): Observable<HttpModel<PriorityObtainAdviceModel>> {
        val returnType = PriorityAdviceType().type
        val requestUrl = LiveApiConfig.switchSetupSecondaryUrl
        val params = HttpParams()
        params.put("setup", "sales_free_chat_room")
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.POST, requestUrl, returnType, params)
    }

    /**
     * Booleans are sent as 1 or 0; for example openStatus true and vidStatus false yield online=1
     * and vid_status=0.
     */
    fun updateOnlineStatus(context: Context, tag: String, openStatus: Boolean, vidStatus: Boolean): Observable<HttpModel<NoneRequestModel>> {
        val returnType = OnlineUpdateType().type
        // Here and in fetchPriorityOrder the URL comes from a getter function on LiveApiConfig
        // rather than from a property.
        val requestUrl = LiveApiConfig.getAnswerPlaceUrl()
        val params = HttpParams()
        params.put("online", if (openStatus) 1 else 0)
        params.put("vid_status", if (vidStatus) 1 else 0)
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.POST, requestUrl, returnType, params)
    }

    /**
     * Uses POST although no body parameters are attached.
     */
    fun fetchPriorityOrder(context: Context, tag: String): Observable<HttpModel<PriorityObtainOrderModel>> {
        val returnType = PriorityOrderType().type
        val requestUrl = LiveApiConfig.getOrderTeacherPriceUrl()
        return OkGoRxClient.createForType(context, tag, HttpMethod.POST, requestUrl, returnType)
    }
}
