package app.config.urls

/**
 * Addresses of the app's own web pages (explanations, rules, rankings, courses) on the web host
 * that LiveApiConfig picks; the screens open them when the remote parameters give none.
 */
object AppUrls {
    private val host: String get() = LiveApiConfig.webHostUrl

    val EXPLAIN_SERVICE_URL: String get() = "$host/teacher/explain/service"
    val REPORT_EXPLAIN_URL: String get() = "$host/teacher/explain/report"
    val SHORT_LINK_92SV: String get() = "$host/s/92SV"
    val shortLink91UP: String get() = "$host/s/91UP"
    val explainOnlineUrl: String get() = "$host/teacher/explain/online"
    val monthDataUrl: String get() = "$host/teacher/month_data"
    val teacherAuthUrl: String get() = "$host/teacher/auth"
    val teacherCollegeUrl: String get() = "$host/teacher/college"
    val teacherRankUrl: String get() = "$host/teacher/rank"
    val teacherReplyUrl: String get() = "$host/teacher/reply_guide"
    val teacherRulesUrl: String get() = "$host/teacher/rules"
    val xingpanUrl: String get() = "$host/xingpan/index?mess_id="
    val xingpanBaziInfoUrl: String get() = "$host/xingpan/bazi_info?"

    @get:JvmName("courseIndex")
    val courseIndexUrl: String get() = "$host/teacher/course/index"

    @get:JvmName("equitySystem")
    val equitySystemUrl: String get() = "$host/teacher/equity_system"

    val reportExplainUrl: String get() = REPORT_EXPLAIN_URL

    fun getExplainServiceUrl(): String = EXPLAIN_SERVICE_URL

    fun getCourseIndexUrl(): String = courseIndexUrl

    fun getEquitySystemUrl(): String = equitySystemUrl

    fun getPromotionListUrl(): String = "$host/teacher/promotion/list"
}
