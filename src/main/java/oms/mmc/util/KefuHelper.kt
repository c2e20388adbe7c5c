/*
 * Builds a customer-support page URL from shared settings on a singleton and passes it to a web
 * handler set by the caller. loadConfig can overwrite type, questionType and contactUrl from an
 * online parameter. openKefuPage first asks getBaseUrl for a base address chosen by sandbox and
 * type, then appends query parameters for that type. jumpWebHandler must be set before startKefu
 * or openKefuPage, or they throw. TYPE_DIRECT without a contactUrl switches type to TYPE_USER.
 */
package oms.mmc.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import oms.mmc.tools.ChannelUtils
import com.talvavan.teacherbase.core.OnlineConfig
import org.json.JSONObject
import java.util.Locale

/**
 * 客服帮助类
 */
object KefuHelper {

    /**
     * 走客户自己的客服接口
     */
    const val TYPE_USER = 0

    /**
     * 走公共的应用市场入口
     */
    const val TYPE_MARKET = 1

    /**
     * 直接走微信入口
     */
    const val TYPE_DIRECT = 2

    // 测试的kefu url
    private val sandboxKefuUrl = "https://sandbox-hd.support.example/appkefu/index"

    // 线上的kefu url
    private val kefuUrl = "https://hd.support.example/appkefu/index"

    // 测试的aichat url
    private val sandboxAichatUrl = "https://sandbox-aichat.chat.example?scene=10150000"

    // 线上的aichat url
    private val aichatUrl = "https://cf.contact.example?scene=10090000"

    /**
     * 默认为线上环境
     */
    @JvmStatic
    var sandbox: Boolean = false

    /**
     * 多场景类型
     */
    @JvmStatic
    var type: Int = TYPE_USER

    /**
     * 渠道
     */
    @JvmStatic
    var channel = "UnKnow"

    /**
     * 问题类型,如果不写，则跳过去由用户自己选择
     */
    @JvmStatic
    var questionType: String = ""

    /**
     * 微信帅选页地址
     */
    @JvmStatic
    var contactUrl: String = ""

    /**
     * AppId的配置
     */
    @JvmStatic
    var appId = ""

    /**
     * On API 24 and later it reads the first entry of the default LocaleList. A zh_CN locale gives
     * an empty suffix, while zh_TW or en_US each give &lng=tc.
     */
    private fun getLanguageSuffix(): String {
        val appLocale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }
        return if ("zh_CN" == appLocale.language + "_" + appLocale.country) "" else "&lng=tc"
    }

    /**
     * 自定义跳转WebView的处理类
     */
    @JvmStatic
    var jumpWebHandler: ((context: Context, url: String) -> Unit)? = null

    /**
     * 启动客服页面
     * @param context 上线文
     * @param userId 外部的Id，默认可以传null
     */
    @JvmStatic
    fun startKefu(context: Context, userId: String?) {
        // Uses the shared questionType, so whatever loadConfig or the caller last stored decides
        // the question type sent.
        openKefuPage(context, userId, questionType)
    }

    /**
     * 启动客服页面
     * @param context 上线文
     * @param userId 外部的Id，默认可以传null
     * @param qType 主动提供问题类型,如果不写，则跳过去由用户自己选择
     */
    @JvmStatic
    fun openKefuPage(context: Context, userId: String?, qType: String?) {
        // A null or empty userId falls back to the visitor id, and the isEmpty checks below still
        // guard the chosen value.
        val extId = if (userId.isNullOrEmpty()) {
            AttributeIdManager.getInstance().getVisitorId(context)
        } else {
            userId
        }
        // getBaseUrl runs before the when. A TYPE_DIRECT with no contactUrl has already become
        // TYPE_USER by then and gets the user parameters. A configured contactUrl is used bare,
        // because no branch matches TYPE_DIRECT.
        val sb = StringBuilder(getBaseUrl())
        when (type) {
            TYPE_USER -> {
                // The support base URL has no query yet, so the first parameter opens it with a
                // question mark. Uri.encode escapes each value so characters such as & or spaces
                // cannot split the query.
                sb.append("?device_id=").append(Uri.encode(DeviceUtils.getDeviceId(context)))
                sb.append("&origin_page=").append(Uri.encode(getOriginPage(context)))
                sb.append("&origin_terminal=").append(Uri.encode(Build.BRAND))
                if (!TextUtils.isEmpty(extId)) {
                    sb.append("&user_id=").append(Uri.encode(extId))
                }
                if (!TextUtils.isEmpty(qType)) {
                    sb.append("&qtype=").append(Uri.encode(qType))
                }
            }
            // The chat base URL already carries a scene query, so every parameter here continues
            // it with &.
            TYPE_MARKET -> {
                sb.append("&channel=").append(Uri.encode(channel))
                sb.append("&app_id=").append(Uri.encode(appId))
                sb.append("&device_id=").append(Uri.encode(DeviceUtils.getDeviceId(context)))
                sb.append("&device_info=").append(Uri.encode(Build.BRAND))
                sb.append("&origin=").append(Uri.encode(getOriginPage(context)))
                sb.append("&market_channel=").append(Uri.encode(ChannelUtils.getChannel(context)))
                // The suffix is either empty or already starts with &, so it is appended without
                // encoding.
                sb.append(getLanguageSuffix())
                if (!TextUtils.isEmpty(extId)) {
                    sb.append("&u_id=").append(Uri.encode(extId))
                }
                if (!TextUtils.isEmpty(qType)) {
                    sb.append("&q_type=").append(Uri.encode(qType))
                }

            }
        }
        // The URL is fully built, and type may already have been reset, before a missing handler
        // raises this exception.
        val handler = jumpWebHandler ?: throw NullPointerException("需要配置jumpWebHandler用于跳转客服网页")
        val fullUrl = sb.toString()
        handler.invoke(context, fullUrl)
    }

    /**
     * The sandbox flag picks the test or live pair of addresses. TYPE_MARKET then gets the chat
     * URL, TYPE_DIRECT gets contactUrl, and any other type, including values outside 0 to 2, gets
     * the support page.
     */
    private fun getBaseUrl(): String {
        val url = if (sandbox) {
            sandboxKefuUrl
        } else {
            kefuUrl
        }
        var aiUrl = if (sandbox) {
            sandboxAichatUrl
        } else {
            aichatUrl
        }
        return when (type) {
            TYPE_MARKET -> {
                aiUrl
            }
            TYPE_DIRECT -> {
                aiUrl = contactUrl
                // The reset of type stays on the singleton, so later calls keep going to the
                // support page until type is set again.
                if (aiUrl.isNullOrEmpty()) {
                    //没有配置微信联系地址，则退回默认的客服页面
                    type = TYPE_USER
                    url
                } else {
                    aiUrl
                }

            }
            else -> {
                url
            }
        }


    }

    /**
     * 配置获取客服的配置信息
     */
    @JvmStatic
    fun loadConfig() {
        // The default JSON matches the initial field values. A missing online parameter therefore
        // gives TYPE_USER and keeps the current questionType and contactUrl.
        val config =
            OnlineConfig.getInstance().getOnlineParam("mmc_kefu_config", "{\"type\":0,\"questionType\":\"\",\"wechatContactUrl\":\"\"}")
        // Malformed JSON throws in the constructor before any field is assigned, so a bad value
        // leaves every setting unchanged.
        try{
            val json = JSONObject(config)
            // type is always overwritten from the config, replacing any value set in code, and an
            // absent key gives 0.
            type = json.optInt("type", 0)
            val configQuestionType = json.optString("questionType")
            // Empty config values keep the existing field, so a questionType set in code survives
            // an empty remote one.
            questionType = configQuestionType.ifEmpty { questionType }
            val configContactUrl = json.optString("wechatContactUrl")
            contactUrl = configContactUrl.ifEmpty { contactUrl }
        }catch (ignore:Exception){

        }
    }

    /**
     * 获取来源
     */
    private fun getOriginPage(context: Context): String {
        // For an app named Demo at version 2.1, this gives Android_Demo_V2.1.
        return "Android_${PackageUtils.getAppName(context)}_V${PackageUtils.getVersionName(context)}"
    }

}
