/*
 * Holds the app's backend endpoint addresses as private strings, each built from one base address
 * and exposed through getter functions on the companion object. The base address is chosen once,
 * when the companion is first touched, from TeacherPrefs.isTestUrl(). Every path is appended to it
 * during that same initialization. Several getters are aliases that return the same string as
 * another getter.
 */
package app.config.urls

import com.talvavan.teacherbase.core.TeacherPrefs

/**
 * @Description API地址常量文件
 */
class ApiUrls {
    companion object {
        /**
         * This is evaluated only once, at companion initialization. Changing the test-address
         * preference afterwards does not change this value, or any address built from it, within
         * the same process.
         */
        private val BASE_URL: String = if (TeacherPrefs.isTestUrl()) "https://api1.test-site.example" else "https://api1.prod-site.example"
        private val ARTICLE_CREATED_URL: String = BASE_URL + "/v1/article/created"
        private val MY_ARTICLE_URL: String = BASE_URL + "/v1/article/my_article"

        //直播

        // 用户最近使用的直播间信息
        private val RECENT_LIVE_URL: String = BASE_URL + "/v1/live/user/recent"
        private val CANCEL_APPLY_URL: String = BASE_URL + "/v1/live/cancel/apply"
        /**
         * Apply, config and edit use the v2 prefix, while cancel apply stays on v1.
         */
        private val APPLY_URL: String = BASE_URL + "/v2/live/apply"
        private val CONFIG_URL: String = BASE_URL + "/v2/live/config" //配置信息列表
        private val EDIT_APPLY_URL: String = BASE_URL + "/v2/live/edit/apply"

        private val START_LIVE_URL: String = BASE_URL + "/v1/live/start" //开播

        private val LIVE_TYPES_URL: String = BASE_URL + "/v1/live/types" //直播类型

        private val IMAGE_COMPOUND_URL: String = BASE_URL + "/v1/common/image/compound" //图片合成接口

        fun getMyArticleUrl(): String {
            return MY_ARTICLE_URL
        }

        /**
         * This getter returns a property declared further down. The first call into the companion
         * runs its whole initializer, so that property is already set when this returns.
         */
        fun getEnterInfoUrl(): String {
            return ENTER_INFO_URL
        }

        fun getEnterExamUrl(): String {
            return ENTER_EXAM_URL
        }

        fun getImageCompoundUrl(): String {
            return IMAGE_COMPOUND_URL
        }

        fun getEfficiencyUrl(): String {
            return EFFICIENCY_URL
        }

        fun getApplyUrl(): String {
            return APPLY_URL
        }

        fun getCancelApplyUrl(): String {
            return CANCEL_APPLY_URL
        }

        fun getEditApplyUrl(): String {
            return EDIT_APPLY_URL
        }

        fun getRecentLiveUrl(): String {
            return RECENT_LIVE_URL
        }

        fun getConfigUrl(): String {
            return CONFIG_URL
        }

        fun getStartLiveUrl(): String {
            return START_LIVE_URL
        }

        fun getLiveTypesUrl(): String {
            return LIVE_TYPES_URL
        }

        fun getOfflineIndexUrl(): String {
            return OFFLINE_INDEX_URL
        }

        fun getArticleCreatedUrl(): String {
            return ARTICLE_CREATED_URL
        }

        // The names MineApi reads these addresses under.
        fun getArticleUrl(): String = MY_ARTICLE_URL

        /**
         * Each alias in this group returns the identical string as an existing getter, so both
         * names reach the same endpoint. Here that is getArticleCreatedUrl.
         */
        fun getSubmitContentUrl(): String = ARTICLE_CREATED_URL

        fun getUploadImageUrl(): String = IMAGE_COMPOUND_URL

        fun getLiveInfoUrl(): String = START_LIVE_URL

        /**
         * This is the only accessor for the customer ability address, and unlike the others it has
         * no get prefix.
         */
        fun customerAbilityPullUrl(): String = CUSTOMER_ABILITY_PULL_URL

        /**
         * These trailing addresses depend only on BASE_URL, which is declared above them.
         */
        private val ENTER_INFO_URL: String = BASE_URL + "/v1/teacher/enter_info" //老师资料采集
        private val ENTER_EXAM_URL: String = BASE_URL + "/v1/teacher/enter_exam" //老师入驻问答
        private val EFFICIENCY_URL: String = BASE_URL + "/api/teacher/efficiency" //效率接口
        private val OFFLINE_INDEX_URL: String = BASE_URL + "/v1/coffee/teacher/offline/index" //线下咖啡馆首页
        private val CUSTOMER_ABILITY_PULL_URL: String = BASE_URL + "/v1/teacher/customer_ability_pull" //服务能力周榜
    }
}
