package app.config.urls

/**
 * The app's ids on the outside services it names: the shop id the web pages and the remote
 * parameters are asked with, and the WeChat app id (placeholders, as the code's other keys).
 */
class AppConfig {
    companion object {
        val shopId: String = "YOUR_SHOP_ID"

        val wechatAppId: String = "YOUR_WECHAT_APP_ID"
    }
}
