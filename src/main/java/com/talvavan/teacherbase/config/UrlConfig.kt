package com.talvavan.teacherbase.config

import app.config.urls.AppUrls
import app.config.urls.LiveApiConfig

/**
 * Built-in addresses of the teacher web pages, used when the online parameters (OnlineConfig)
 * give none or give one that is not http.
 */
object UrlConfig {

    /** The page that explains priority orders (online parameter "explain_orders_url"). */
    @JvmStatic
    fun explainOrdersUrl(): String = LiveApiConfig.webHostUrl + "/teacher/explain/orders"

    /** The page that introduces the online service (online parameter "online_introduce"). */
    @JvmStatic
    fun onlineIntroduceUrl(): String = AppUrls.explainOnlineUrl
}
