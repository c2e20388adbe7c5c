/*
 * Builds the app's network requests as RxJava Observables. Each method of MineApi puts its
 * arguments into HttpParams, picks GET or POST and a URL from LiveApiConfig or ApiUrls, and passes
 * them to OkGoRxClient or HttpRequestUtils. It also passes a Gson TypeToken that says which
 * response wrapper to parse into. The object holds no state; context and tag pass straight through
 * to those helpers on every call. updateLive and applyForLive work differently: they build an OkGo
 * POST themselves, pass it to ApiRequestSigner, send a JSON body, and attach GsonResponseConverter
 * and ObservableBody so the reply comes back as HttpModel<ApplyResult>.
 */
package com.talvavan.mine.http

import android.content.Context
import android.text.TextUtils
import com.lzy.okrx2.adapter.ObservableBody
import com.google.gson.reflect.TypeToken
import com.lanvovo.dashi.service.live.LiveInfoModel
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils
import com.talvavan.lingjidashi.base.lib.utils.ListUtils
import com.talvavan.mine.announcement.model.SystemAnnouncementModel
import com.talvavan.mine.assistant.AssistantModel
import com.talvavan.mine.association.model.CommunityModel
import com.talvavan.mine.complaint.enums.ComplaintStatus
import com.talvavan.mine.complaint.enums.RefundType
import com.talvavan.mine.complaint.model.ComplaintDetailModel
import com.talvavan.mine.complaint.model.ComplaintListModel
import com.talvavan.mine.dynamic.ArticleModel
import com.talvavan.mine.evaluate.enums.EvaluateType
import com.talvavan.mine.evaluate.model.EvaluateModel
import com.talvavan.mine.infomation.model.GreetVoiceModel
import com.talvavan.mine.infomation.model.RequestExtendModel
import com.talvavan.mine.infomation.model.TeacherInfoModel
import com.lanvovo.dashi.service.live.LiveTypeModel
import com.talvavan.mine.livelist.model.ApplyForLiveModel
import com.talvavan.mine.livelist.model.ApplyResult
import com.talvavan.mine.livelist.model.LiveBackgroundModel
import com.talvavan.mine.livelist.model.LiveCoverMaterialModel
import com.talvavan.mine.livelist.model.TitleModel
import com.talvavan.mine.main.model.CourseLevelModel
import com.talvavan.mine.main.model.QrCodeModel
import com.talvavan.mine.main.model.TodoResponseModel
import com.talvavan.mine.messaging.model.ChooseOfficialTemplateModel
import com.talvavan.mine.messaging.model.MarketingEffectDetailModel
import com.talvavan.mine.messaging.model.MarketingEffectModel
import com.talvavan.mine.messaging.model.NewCouponItemModel
import com.talvavan.mine.messaging.model.NewsMarketingModel
import com.talvavan.mine.money.model.FlowingWaterModel
import com.talvavan.mine.money.model.FlowingWaterRefundModel
import com.talvavan.mine.money.model.IncomeModel
import com.talvavan.mine.money.model.RefundOrderModel
import com.talvavan.mine.money.model.SettleOrderListModel
import com.talvavan.mine.store.model.CheckCreateServiceModel
import com.talvavan.mine.store.model.ConsultationNoticeModel
import com.talvavan.mine.store.model.ServiceAcademicModel
import com.talvavan.mine.store.model.ServiceNameModel
import com.talvavan.mine.store.model.ServiceTagModel
import com.talvavan.mine.store.model.ServiceUpdateModel
import com.talvavan.mine.store.model.StoreDataModel
import com.talvavan.mine.store.model.UserTagCustomerModel
import com.talvavan.mine.store.model.UserTagModel
import com.talvavan.service.mine.model.VocStatusModel
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.http.NoneRequestModel
import com.talvavan.teacherbase.model.GradeInfoModel
import com.talvavan.teacherbase.util.GsonUtils
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import io.reactivex.Observable
import app.network.ApiRequestSigner
import app.network.GsonResponseConverter
import app.mine.MinePrefs
import app.config.urls.ApiUrls
import app.config.urls.LiveApiConfig

/**
 * Singleton with no fields. Every method builds a new request and returns a new Observable, so
 * calls never share request objects held here.
 */
object MineApi {
    /**
     * GET to the teacher order settle URL with a single date field. Context and tag are nullable
     * here and go to OkGoRxClient unchanged, so what happens on null is up to that helper.
     */
    fun getFlowingWater(
        context: Context?,
        tag: String?,
        date: String
    ): Observable<HttpModel<FlowingWaterModel>> {
        // The anonymous TypeToken subclass keeps the full generic type,
        // HttpModel<FlowingWaterModel>, at runtime. Gson needs this because a plain class literal
        // loses the type argument to erasure. Every method below repeats this pattern with its own
        // wrapper type.
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.teacherOrderSettleUrl,
            object : TypeToken<HttpModel<FlowingWaterModel>>() {}.type,
            HttpParams().apply { put("date", date) }
        )
    }

    /**
     * Sends the same date field as getFlowingWater plus a type string, to the settle order details
     * URL. The reply is parsed as a list of refund rows inside HttpModel rather than as a single
     * model.
     */
    fun getRefundFlowingWater(
        context: Context?,
        tag: String?,
        date: String,
        typeString: String
    ): Observable<HttpModel<List<FlowingWaterRefundModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.settleOrderDetailsUrl,
            object : TypeToken<HttpModel<List<FlowingWaterRefundModel>>>() {}.type,
            HttpParams().apply {
                put("date", date)
                put("type", typeString)
            }
        )
    }

    /**
     * Asks for refund rows for one date from the settle refund details URL. Unlike
     * getRefundFlowingWater, it sends no type field.
     */
    fun getRefundFlowingWaterList(
        context: Context?,
        tag: String?,
        date: String
    ): Observable<HttpModel<List<FlowingWaterRefundModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.settleRefundDetailsUrl,
            object : TypeToken<HttpModel<List<FlowingWaterRefundModel>>>() {}.type,
            HttpParams().apply { put("date", date) }
        )
    }

    /**
     * The id argument is sent under the field name uid. Context and tag are non-null here, unlike
     * the flowing-water methods above.
     */
    fun getTeacherInfo(
        context: Context,
        tag: String,
        id: String
    ): Observable<HttpModel<TeacherInfoModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getTeacherInfoUrl(),
            object : TypeToken<HttpModel<TeacherInfoModel>>() {}.type,
            HttpParams().apply { put("uid", id) }
        )
    }

    /**
     * GET to the config URL from ApiUrls with an empty HttpParams, so no caller fields are added.
     * The reply is read as a TitleModel.
     */
    fun getLiveTitle(
        context: Context?,
        tag: String?
    ): Observable<HttpModel<TitleModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            ApiUrls.getConfigUrl(),
            object : TypeToken<HttpModel<TitleModel>>() {}.type,
            HttpParams()
        )
    }

    // 更新老师位置
    fun updateLocation(
        context: Context?,
        tag: String,
        province: String,
        city: String
    ): Observable<HttpModel<Any>> {
        // Both strings are posted together with no emptiness check, so whatever the caller passes,
        // empty strings included, goes to the location URL.
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.getUpdateLocationUrl(),
            object : TypeToken<HttpModel<Any>>() {}.type,
            HttpParams().apply {
                // 省
                put("province", province)
                // 市
                put("city", city)
            }
        )
    }

    // 设置助手
    fun setTeacherAssistant(context: Context, tag: String): Observable<HttpModel<*>> {
        // POSTs the fixed setup value teacher_assistant to the same URL that getAssistant reads
        // with GET. The star-projected HttpModel leaves the reply data without a concrete model
        // type.
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.getTeacherAssistantUrl(),
            object : TypeToken<HttpModel<*>>() {}.type,
            HttpParams().apply {
                put("setup", "teacher_assistant")
            }
        )
    }

    fun getOfficialTemplates(
        context: Context,
        tag: String
    ): Observable<HttpListModel<ChooseOfficialTemplateModel>> {
        // Uses createForType, the overload without HttpParams, since the template list takes no
        // request fields.
        return OkGoRxClient.createForType(
            context, tag, HttpMethod.GET, LiveApiConfig.marketMessageTemplateUrl,
            object : TypeToken<HttpListModel<ChooseOfficialTemplateModel>>() {}.type
        )
    }

    /**
     * The service_id argument is posted under the field name id, whereas createService and
     * updateServiceInfo post it as service_id. Field names must stay matched to each endpoint when
     * editing these three.
     */
    fun addService(
        context: Context,
        tag: String,
        service_id: String,
        intro: String,
        price: String,
        days: String
    ): Observable<HttpListModel<NoneRequestModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,

            HttpMethod.POST,
            LiveApiConfig.getAddServiceUrl(),
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                put("id", service_id)
                put("intro", intro)
                put("price", price)
                put("days", days)
            }
        )
    }

    /**
     * Like addService, but posts to the create URL, sends the id as service_id and adds
     * service_area_id. Price and days travel as strings exactly as the caller formatted them.
     */
    fun createService(
        context: Context,
        tag: String,
        service_id: String,
        intro: String,
        price: String,
        service_area_id: String,
        days: String
    ): Observable<HttpListModel<NoneRequestModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,

            HttpMethod.POST,
            LiveApiConfig.getCreateServiceUrl(),
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                put("service_id", service_id)
                put("intro", intro)
                put("price", price)
                put("service_area_id", service_area_id)
                put("days", days)
            }
        )
    }

    /**
     * Posts the same four values as addService, but the id goes under service_id, and the reply is
     * parsed as one ServiceUpdateModel instead of the list wrapper.
     */
    fun updateServiceInfo(
        context: Context,
        tag: String,
        service_id: String,
        intro: String,
        price: String,
        days: String
    ): Observable<HttpModel<ServiceUpdateModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.getUpdateServiceInfoUrl(),
            object : TypeToken<HttpModel<ServiceUpdateModel>>() {}.type,
            HttpParams().apply {
                put("service_id", service_id)
                put("intro", intro)
                put("price", price)
                put("days", days)
            }
        )
    }

    /**
     * removeService and deleteService send the same body, an integer id, and differ only in their
     * URL.
     */
    fun removeService(
        context: Context,
        tag: String,
        id: Int
    ): Observable<HttpListModel<NoneRequestModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.getRemoveServiceUrl(),
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                put("id", id)
            }
        )
    }

    fun deleteService(
        context: Context,
        tag: String,
        id: Int
    ): Observable<HttpListModel<NoneRequestModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.getDeleteServiceUrl(),
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                put("id", id)
            }
        )
    }

    /**
     * Sends the integer under the field name service_id, not id as removeService and deleteService
     * do, and expects an HttpModel<Any> reply.
     */
    fun deleteServiceById(
        context: Context,
        tag: String,
        id: Int
    ): Observable<HttpModel<Any>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.getDeleteServiceByIdUrl(),
            object : TypeToken<HttpModel<Any>>() {}.type,
            HttpParams().apply {
                put("service_id", id)
            }
        )
    }

    /**
     * GET filtered by high_service_id. The reply type is HttpListModel<NoneRequestModel>, the same
     * wrapper that the service write calls use.
     */
    fun getHighServiceList(
        context: Context,
        tag: String,
        id: String
    ): Observable<HttpListModel<NoneRequestModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getHighServiceListUrl(),
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                put("high_service_id", id)
            }
        )
    }

    /**
     * Uses the same high_service_id filter as getHighServiceList plus the caller's recommend
     * integer, sent to a separate URL.
     */
    fun getRecommendServices(
        context: Context,
        tag: String,
        id: String,
        recommend: Int
    ): Observable<HttpListModel<NoneRequestModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getRecommendServicesUrl(),
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                put("high_service_id", id)
                put("recommend", recommend)
            }
        )
    }

    // 获取助手信息
    fun getAssistant(
        context: Context,
        tag: String
    ): Observable<HttpModel<AssistantModel>> {
        // GET on the assistant URL with empty params. setTeacherAssistant POSTs to this same URL.
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getTeacherAssistantUrl(),
            object : TypeToken<HttpModel<AssistantModel>>() {}.type,
            HttpParams()
        )
    }

    /**
     * Posts a service by name with no existing id. The describe argument is sent as intro, the tag
     * ids are flattened into one string, and a fixed platform value is appended.
     */
    fun createServiceNoId(
        context: Context,
        tag: String,
        name: String,
        describe: String,
        price: String,
        tagIds: List<Int>
    ): Observable<HttpListModel<NoneRequestModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.getCreateServiceNoIdUrl(),
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                put("name", name)
                put("intro", describe)
                put("price", price)
                // 标签id以逗号拼接
                val sb = StringBuilder()
                // Joins the ids with commas and no spaces: [3, 7, 12] becomes "3,7,12" and [5]
                // becomes "5". An empty list skips the loop and leaves the builder empty.
                if (tagIds.isNotEmpty()) {
                    tagIds.forEachIndexed { index, tagId ->
                        sb.append(tagId)
                        // A comma is appended after every element except the last index, so the
                        // result never ends with a separator.
                        if (index != tagIds.size - 1) {
                            sb.append(",")
                        }
                    }
                }
                // tag_ids is posted in every case, as an empty string when the list was empty, so
                // the key is always present in the request.
                put("tag_ids", sb.toString())
                // The integer 32 is also sent by updateService and editService, and getCouponList
                // sends it as the string "32".
                put("platform", 32)
            }
        )
    }

    /**
     * Same body as createServiceNoId plus the id of the service to change, posted to the update
     * URL. The reply is a single HttpModel rather than the list wrapper.
     */
    fun updateService(
        context: Context,
        tag: String,
        id: String,
        name: String,
        describe: String,
        price: String,
        tagIds: List<Int>
    ): Observable<HttpModel<NoneRequestModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.getUpdateServiceUrl(),
            object : TypeToken<HttpModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                put("id", id)
                put("name", name)
                put("intro", describe)
                put("price", price)
                // 标签id以逗号拼接
                val sb = StringBuilder()
                // Same comma join as createServiceNoId: [1, 2] yields "1,2" and an empty list
                // yields "".
                if (tagIds.isNotEmpty()) {
                    tagIds.forEachIndexed { index, tagId ->
                        sb.append(tagId)
                        if (index != tagIds.size - 1) {
                            sb.append(",")
                        }
                    }
                }
                put("tag_ids", sb.toString())
                put("platform", 32)
            }
        )
    }

    /**
     * Same fields and join as updateService but a different URL, and the reply is parsed into
     * HttpListModel instead of HttpModel.
     */
    fun editService(
        context: Context,
        tag: String,
        id: String,
        name: String,
        describe: String,
        price: String,
        tagIds: List<Int>
    ): Observable<HttpListModel<NoneRequestModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.getEditServiceUrl(),
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                put("id", id)
                put("name", name)
                put("intro", describe)
                put("price", price)
                // 标签id以逗号拼接
                val sb = StringBuilder()
                // Same join rule as the two methods above, with no trailing comma after the last
                // id.
                if (tagIds.isNotEmpty()) {
                    tagIds.forEachIndexed { index, tagId ->
                        sb.append(tagId)
                        if (index != tagIds.size - 1) {
                            sb.append(",")
                        }
                    }
                }
                put("tag_ids", sb.toString())
                put("platform", 32)
            }
        )
    }

    /**
     * Paged GET that sends only page and no size, so the page length is left to the server. The
     * reply nests the list wrapper inside HttpModel.
     */
    fun getSystemAnnouncements(
        context: Context,
        tag: String,
        page: Int
    ): Observable<HttpModel<HttpListModel<SystemAnnouncementModel.ListModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getSystemAnnouncementUrl(),
            object : TypeToken<HttpModel<HttpListModel<SystemAnnouncementModel.ListModel>>>() {}.type,
            HttpParams().apply {
                put("page", page)
            }
        )
    }

    /**
     * Page number is the only field sent to the market send list URL.
     */
    fun getMarketingEffects(
        context: Context,
        tag: String,
        page: Int
    ): Observable<HttpModel<MarketingEffectModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.marketSendListUrl,
            object : TypeToken<HttpModel<MarketingEffectModel>>() {}.type,
            HttpParams().apply {
                put("page", page)
            }
        )
    }

    /**
     * Picks one entry by its integer id from the market send info URL.
     */
    fun getMarketingEffectDetail(
        context: Context,
        tag: String,
        id: Int
    ): Observable<HttpModel<MarketingEffectDetailModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.marketSendInfoUrl,
            object : TypeToken<HttpModel<MarketingEffectDetailModel>>() {}.type,
            HttpParams().apply {
                put("id", id)
            }
        )
    }

    fun getIncome(
        context: Context,
        tag: String
    ): Observable<HttpModel<IncomeModel>> {
        // No request fields, so the parameterless createForType overload is used.
        return OkGoRxClient.createForType(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getSettleUrl(),
            object : TypeToken<HttpModel<IncomeModel>>() {}.type
        )
    }

    fun getMonthlyBills(
        context: Context,
        tag: String,
        month: String?
    ): Observable<HttpListModel<RefundOrderModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.orderBackUrl,
            object : TypeToken<HttpListModel<RefundOrderModel>>() {}.type,
            HttpParams().apply {
                // month is optional. When it is null the month field is left out of the request
                // entirely rather than sent empty.
                month?.let { put("month", it) }
            }
        )
    }

    fun getCreateServiceCheck(
        context: Context,
        tag: String,
        id: Int
    ): Observable<HttpModel<CheckCreateServiceModel>> {
        // Sends no HttpParams to the create-service check URL and parses the reply as
        // CheckCreateServiceModel.
        return OkGoRxClient.createForType(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getCreateServiceCheckUrl(),
            object : TypeToken<HttpModel<CheckCreateServiceModel>>() {}.type
        )
    }

    fun getServiceNames(
        context: Context,
        tag: String,
        id: String
    ): Observable<HttpModel<List<ServiceNameModel>>> {
        // The id argument goes out as academic_id. The comma after the HttpParams block is just
        // Kotlin's permitted trailing argument comma.
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getServiceNameUrl(),
            object : TypeToken<HttpModel<List<ServiceNameModel>>>() {}.type,
            HttpParams().apply {
                put("academic_id", id)
            },
        )
    }

    fun getAcademicServices(
        context: Context,
        tag: String
    ): Observable<HttpModel<List<ServiceAcademicModel>>> {
        // Parameterless GET. The reply is a plain list inside HttpModel rather than a paged
        // HttpListModel.
        return OkGoRxClient.createForType(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.serviceAbilityUrl,
            object : TypeToken<HttpModel<List<ServiceAcademicModel>>>() {}.type
        )
    }

    /**
     * Flattens a TeacherInfoModel into request fields. jobTitle, sign and skillTags are nested
     * into one extend JSON string, and each list or photo field is posted as its own JSON string
     * via GsonUtils. The greeting voice becomes only the is_new_voice flag, and every real newline
     * in freeChatGreetStr is replaced by the two characters backslash and n.
     */
    fun updateTeacherInfo(
        context: Context,
        tag: String,
        model: TeacherInfoModel
    ): Observable<HttpListModel<NoneRequestModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.getUpdateTeacherInfoUrl(),
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                // 扩展字段
                val requestExtendModel = RequestExtendModel().apply {
                    this.jobTitle = model.jobTitle
                    this.sign = model.sign
                    this.skillTags = model.skillTags
                }
                // Only the three values copied above end up inside extend. Any other model field
                // that must reach extend has to be copied into RequestExtendModel first.
                put("extend", GsonUtils.toJson(requestExtendModel))
                // 工作经历
                put("experience", GsonUtils.toJson(model.experienceList))
                // 资质证件
                put("credentials", GsonUtils.toJson(model.credentials))
                // 专业照片
                put("professional_photo", GsonUtils.toJson(model.professionalPhoto))
                // 合作项目
                put("service_coperation_project", GsonUtils.toJson(model.companyList))
                // 案例
                put("predict_examples", GsonUtils.toJson(model.projectList))

                // 问候语音
                val greetVoice: GreetVoiceModel? = model.greetVoice
                // is_new_voice is 1 only when a voice exists with a non-empty mediaUrl that has no
                // "http" in it. A null voice, an empty URL or any URL containing "http" gives 0.
                // Example: a local path such as /sdcard/a.aac gives 1; a value beginning with http
                // gives 0.
                if (greetVoice != null && !TextUtils.isEmpty(greetVoice.mediaUrl)) {
                    // contains searches the whole string rather than only its start, so http
                    // appearing anywhere in mediaUrl makes the voice count as not local.
                    if (!greetVoice.mediaUrl.contains("http")) {
                        // 语音是本地上传
                        put("is_new_voice", 1)
                    } else {
                        // 语音不是本地上传
                        put("is_new_voice", 0)
                    }
                } else {
                    // 未选择语音
                    put("is_new_voice", 0)
                }

                // 打招呼
                put("free_chat_greet", model.freeChatGreetStr.replace("\n", "\\n"))
                // 学历阶段id
                put("academic_sector", model.academicSectorStr)
                // serviceTags is handed to put directly rather than through GsonUtils.toJson like
                // the list fields above.
                put("tags", model.serviceTags)

            }
        )
    }

    fun getCommunityList(
        context: Context,
        tag: String,
        type: String?,
        page: Int,
        size: Int = 20
    ): Observable<HttpModel<HttpListModel<CommunityModel>>> {
        // Goes through HttpRequestUtils.request rather than OkGoRxClient. type is optional and
        // omitted when null, and size defaults to 20.
        return HttpRequestUtils.request(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getCommunityListUrl(),
            object : TypeToken<HttpModel<HttpListModel<CommunityModel>>>() {}.type,
            HttpParams().apply {
                type?.also { put("type", it) }
                put("page", page)
                put("size", size)
            }
        )
    }

    // 投诉详情
    fun getComplaintDetail(
        context: Context,
        tag: String,
        complaintId: String
    ): Observable<HttpModel<ComplaintDetailModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getComplaintDetailUrl(),
            object : TypeToken<HttpModel<ComplaintDetailModel>>() {}.type,
            HttpParams().apply {
                put("id", complaintId)
            }
        )
    }

    // 投诉列表
    fun getComplaintList(
        context: Context,
        tag: String,
        status: ComplaintStatus,
        page: Int
    ): Observable<HttpModel<ComplaintListModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.complaintListUrl,
            object : TypeToken<HttpModel<ComplaintListModel>>() {}.type,
            HttpParams().apply {
                put("page", page)
                // The enum's code value, not its name, is what goes into the status field.
                put("status", status.code)
            }
        )
    }

    // 投诉回复
    fun handleComplaint(
        context: Context,
        tag: String,
        complaintId: String,
        communicationResult: String,
        refundType: RefundType
    ): Observable<HttpModel<*>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.getComplaintHandleUrl(),
            object : TypeToken<HttpModel<*>>() {}.type,
            HttpParams().apply {
                put("id", complaintId)
                put("reply", communicationResult)
                // The refund choice travels as refundType.code in status, so the reply text and
                // the refund decision are submitted together in one POST.
                put("status", refundType.code)
            }
        )
    }

    // 数据报表
    fun getStoreData(
        context: Context,
        tag: String,
        type: Int
    ): Observable<HttpModel<List<StoreDataModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getStoreDataUrl(),
            object : TypeToken<HttpModel<List<StoreDataModel>>>() {}.type,
            HttpParams().apply {
                // type is passed straight through as an integer selector; no range check is done
                // here.
                put("type", type)
            }
        )
    }

    // 数据报表详情页
    fun getStoreDetail(
        context: Context,
        tag: String,
        id: String,
        status: Int
    ): Observable<HttpModel<StoreDataModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getStoreDetailUrl(),
            object : TypeToken<HttpModel<StoreDataModel>>() {}.type,
            HttpParams().apply {
                put("id", id)
                // id and status together select which report entry the detail request returns.
                put("status", status)
            }
        )
    }

    // 结算流水
    fun getSettleOrders(
        context: Context,
        tag: String,
        settleCate: String?,
        date: String?,
        page: Int,
        size: Int = 20
    ): Observable<HttpModel<HttpListModel<SettleOrderListModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.settleOrderListUrl,
            object : TypeToken<HttpModel<HttpListModel<SettleOrderListModel>>>() {}.type,
            HttpParams().apply {
                // settle_cate and date are each omitted when null. Passing null for both sends
                // only page and size, and size defaults to 20.
                settleCate?.also { put("settle_cate", it) }
                date?.also { put("date", it) }
                put("page", page)
                put("size", size)
            }
        )
    }

    // 首页todo
    fun getTodo(context: Context, tag: String): Observable<HttpModel<TodoResponseModel>> {
        return OkGoRxClient.createForType(
            context, tag, HttpMethod.GET, LiveApiConfig.todoUrl,
            object : TypeToken<HttpModel<TodoResponseModel>>() {}.type
        )
    }

    // 直播编辑
    fun updateLive(
        context: Context,
        tag: String,
        applyForLiveModel: ApplyForLiveModel
    ): Observable<HttpModel<ApplyResult>> {
        // Unlike most methods here, sends a JSON body. The request is created, tagged and passed
        // to ApiRequestSigner before the serialized map is attached with upJson.
        val request = OkGo.post<HttpModel<ApplyResult>>(ApiUrls.getEditApplyUrl())
        val responseType = object : TypeToken<HttpModel<ApplyResult>>() {}.type
        // OkGo tags let callers cancel in-flight requests by tag, matching what the helper-based
        // methods receive as their tag argument.
        request.tag(tag)
        ApiRequestSigner.signRequest(context, request)
        // All eight keys are always included, unlike applyForLive, which drops empty optional
        // values. The model's announement property fills the announcement key.
        request.upJson(GsonUtils.toJson(mutableMapOf<String, Any>().apply {
            put("id", applyForLiveModel.id)
            put("type", applyForLiveModel.type)
            put("announcement", applyForLiveModel.announement)
            put("cover", applyForLiveModel.cover)
            put("start_time", applyForLiveModel.startTime)
            put("title", applyForLiveModel.title)
            put("recommend_server_id", applyForLiveModel.recommendServerId)
            put("recommend_question", applyForLiveModel.recommendQuestion)
        }))
        // GsonResponseConverter parses the reply with the captured responseType, and
        // ObservableBody adapts the call into an Observable that emits that parsed body.
        return request.converter(GsonResponseConverter<HttpModel<ApplyResult>>(responseType))
            .adapt(ObservableBody<HttpModel<ApplyResult>>())
    }

    // 直播类型列表
    fun getLiveTypes(
        context: Context,
        tag: String?
    ): Observable<HttpModel<List<LiveTypeModel>>> {
        // tag is nullable here, and the URL comes from ApiUrls rather than LiveApiConfig.
        return OkGoRxClient.createForType(
            context,
            tag,
            HttpMethod.GET,
            ApiUrls.getLiveTypesUrl(),
            object : TypeToken<HttpModel<List<LiveTypeModel>>>() {}.type
        )
    }

    // 获取直播背景列表
    fun getLiveBackgrounds(
        context: Context,
        tag: String,
        type: Int
    ): Observable<HttpModel<LiveBackgroundModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getLiveBackgroundsUrl(),
            object : TypeToken<HttpModel<LiveBackgroundModel>>() {}.type,
            HttpParams().apply {
                // The integer type chooses which background set is listed.
                put("type", type)
            }
        )
    }

    /**
     * Parses into the HttpModel and HttpListModel from the base library's httpcallback package,
     * not the teacherbase wrappers that most methods here return. Callers must use those fully
     * qualified types.
     */
    fun getArticles(
        context: Context,
        tag: String
    ): Observable<com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel<com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel<ArticleModel>>> {
        return HttpRequestUtils.request(
            context, tag, HttpMethod.GET, ApiUrls.getArticleUrl(),
            object : TypeToken<com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel<com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel<ArticleModel>>>() {}.type,
            HttpParams()
        )
    }

    fun getBillsByUid(
        context: Context,
        tag: String,
        uid: String
    ): Observable<HttpModel<List<SettleOrderListModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.teacherSettleUrl,
            object : TypeToken<HttpModel<List<SettleOrderListModel>>>() {}.type,
            HttpParams().apply {
                // uid chooses the account, and this method always sends is_common as 1.
                put("uid", uid)
                put("is_common", 1)
            }
        )
    }

    /**
     * The defaults mean no filter: id "0", isChat and excludeReturn 0, and both price bounds 0.0.
     * A bound is only sent when above zero, so minPrice 50.0 with maxPrice 0.0 sends min_price
     * alone. Page size is fixed at 50.
     */
    fun getUserTagCustomers(
        context: Context, tag: String, id: String = "0", isChat: Int = 0,
        excludeReturn: Int = 0, minPrice: Double = 0.0, maxPrice: Double = 0.0, page: Int
    ): Observable<HttpModel<HttpListModel<UserTagCustomerModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.getUserTagCustomersUrl(),
            object : TypeToken<HttpModel<HttpListModel<UserTagCustomerModel>>>() {}.type,
            HttpParams().apply {
                // 服务标签id
                put("id", id)
                // Each if guards only the single put that follows it. is_chat, exclude_return,
                // page and size are sent on every call whatever the prices are.
                if (minPrice > 0)
                put("min_price", minPrice)
                if (maxPrice > 0)
                    put("max_price", maxPrice)
                put("is_chat", isChat)
                // 是否排除回头客
                put("exclude_return", excludeReturn)
                put("page", page)
                put("size", 50)
            }
        )
    }

    fun getUserTags(
        context: Context,
        tag: String
    ): Observable<HttpModel<MutableList<UserTagModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context, tag, HttpMethod.GET, LiveApiConfig.getUserTagsUrl(),
            object : TypeToken<HttpModel<List<UserTagModel>>>() {}.type, HttpParams()
        )
    }

    fun getNewsMarketing(
        context: Context,
        tag: String
    ): Observable<HttpModel<NewsMarketingModel>> {
        return OkGoRxClient.createForType(
            context, tag, HttpMethod.GET, LiveApiConfig.marketTargetListUrl,
            object : TypeToken<HttpModel<NewsMarketingModel>>() {}.type
        )
    }

    fun getLiveInfo(
        context: Context?,
        tag: String
    ): Observable<HttpModel<LiveInfoModel>> {
        // A POST that carries no fields and asks the recent-live URL for a LiveInfoModel.
        return OkGoRxClient.createForType(
            context,
            tag,
            HttpMethod.POST,
            ApiUrls.getRecentLiveUrl(),
            object : TypeToken<HttpModel<LiveInfoModel>>() {}.type
        )
    }

    // 取消直播
    fun cancelLive(
        context: Context?,
        tag: String,
        id: String?
    ): Observable<HttpModel<Any>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            ApiUrls.getCancelApplyUrl(),
            object : TypeToken<HttpModel<Any>>() {}.type,
            HttpParams().apply {
                // The live id to cancel is posted under id, and the reply data is read as Any.
                put("id", id)
            }
        )
    }

    // 获取服务标签列表
    fun getServiceTags(
        context: Context,
        tag: String
    ): Observable<HttpModel<MutableList<ServiceTagModel>>> {
        return OkGoRxClient.createForType(
            context, tag, HttpMethod.GET, LiveApiConfig.getServiceTagsUrl(),
            object : TypeToken<HttpModel<List<ServiceTagModel>>>() {}.type
        )
    }

    // 添加服务标签
    fun addServiceTag(
        context: Context,
        tag: String,
        tagName: String
    ): Observable<HttpModel<ServiceTagModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context, tag, HttpMethod.POST, LiveApiConfig.getServiceTagAddUrl(),
            object : TypeToken<HttpModel<ServiceTagModel>>() {}.type, HttpParams().apply {
                // The new name goes under the field tag, and the reply is parsed as one
                // ServiceTagModel.
                put("tag", tagName)
            }
        )
    }

    fun getServiceAcademics(
        context: Context,
        tag: String
    ): Observable<HttpModel<MutableList<ServiceAcademicModel>>> {
        // Parameterless GET. The method is declared as returning MutableList while the TypeToken
        // describes List.
        return OkGoRxClient.createForType(
            context, tag, HttpMethod.GET,
            LiveApiConfig.getServiceAcademicsUrl(),
            object : TypeToken<HttpModel<List<ServiceAcademicModel>>>() {}.type
        )
    }

    fun updateEvaluateStatus(
        context: Context,
        tag: String,
        evaluateId: String,
        status: Int
    ): Observable<HttpModel<Any>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.evaluateSetTopUrl,
            object : TypeToken<HttpModel<Any>>() {}.type,
            HttpParams().apply {
                // Posts the evaluation id with the caller's status integer to the set-top URL.
                put("evaluate_id", evaluateId)
                put("status", status)
            }
        )
    }

    // 获取老师二维码
    fun getQrCode(context: Context, tag: String): Observable<HttpModel<QrCodeModel>> {
        // Parameterless GET, parsed as QrCodeModel.
        return OkGoRxClient.createForType(
            context, tag, HttpMethod.GET, LiveApiConfig.qrcodeUrl,
            object : TypeToken<HttpModel<QrCodeModel>>() {}.type
        )
    }

    // 评价列表
    fun getEvaluateList(
        context: Context,
        tag: String,
        evaluateType: EvaluateType,
        page: Int
    ): Observable<HttpModel<EvaluateModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.evaluateMineUrl,
            object : TypeToken<HttpModel<EvaluateModel>>() {}.type,
            HttpParams().apply {
                // evaluateType.code together with page selects one page of evaluations of that
                // type.
                put("type", evaluateType.code)
                put("page", page)
            }
        )
    }

    fun getLiveCoverMaterials(
        context: Context?,
        tag: String?
    ): Observable<HttpModel<HttpListModel<LiveCoverMaterialModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.materialListUrl,
            object : TypeToken<HttpModel<HttpListModel<LiveCoverMaterialModel>>>() {}.type,
            HttpParams().apply {
                // classify is fixed at 3 for every call; callers cannot choose another value.
                put("classify", 3)
            }
        )
    }

    fun createLiveCover(
        context: Context?,
        tag: String,
        imageUrl: String,
        backgroundUrl: String
    ): Observable<HttpModel<String>> {
        // Posts two image URLs to the upload image URL with fixed opacity 100 and pos_x and pos_y
        // of 0. The reply data is a bare string.
        return OkGoRxClient.createForTypeWithParams(
            context, tag, HttpMethod.POST, ApiUrls.getUploadImageUrl(),
            object : TypeToken<HttpModel<String>>() {}.type, HttpParams().apply {
                put("img_url", imageUrl)
                put("background_img_url", backgroundUrl)
                put("opacity", 100)
                put("pos_x", 0)
                put("pos_y", 0)
            }
        )
    }

    // 根据id获取直播
    fun getLiveInfoById(
        context: Context?,
        tag: String,
        liveId: String
    ): Observable<HttpModel<LiveInfoModel>> {
        // POST keyed by live_id, parsed into the same LiveInfoModel as getLiveInfo.
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            ApiUrls.getLiveInfoUrl(),
            object : TypeToken<HttpModel<LiveInfoModel>>() {}.type,
            HttpParams().apply {
                put("live_id", liveId)
            }
        )
    }

    // 申请直播
    fun applyForLive(
        context: Context, tag: String,
        applyForLiveModel: ApplyForLiveModel
    ): Observable<HttpModel<ApplyResult>> {
        // Signed JSON POST like updateLive. Here, cover, recommend_goods_id, recommend_server_id
        // and paid_call_price are only added when non-empty, and recommend_question only when its
        // list has items, so missing values never appear as keys.
        val request = OkGo.post<HttpModel<ApplyResult>>(ApiUrls.getApplyUrl())
        val responseType = object : TypeToken<HttpModel<ApplyResult>>() {}.type
        request.tag(tag)
        ApiRequestSigner.signRequest(context, request)
        val jsonMap = mutableMapOf<String, Any>().apply {
            put("type", applyForLiveModel.type)
            put("announcement", applyForLiveModel.announement)
            put("live_conclusion", applyForLiveModel.liveConclusion)
            if (!TextUtils.isEmpty(applyForLiveModel.cover)) {
                put("cover", applyForLiveModel.cover)
            }
            // is_video takes the model's value only when TeacherLoginPrefs.isSalesOrSelf() is
            // true; otherwise 0 is sent.
            put("is_video", if (TeacherLoginPrefs.isSalesOrSelf()) applyForLiveModel.isVideo else 0)
            if (!TextUtils.isEmpty(applyForLiveModel.recommendGoodsId)) {
                put("recommend_goods_id", applyForLiveModel.recommendGoodsId)
            }
            put("start_time", applyForLiveModel.startTime)
            put("title", applyForLiveModel.title)
            // is_paid_call, new_cover and background_ident are always sent, with no emptiness
            // check.
            put("is_paid_call", applyForLiveModel.isPaidCall)
            if (!TextUtils.isEmpty(applyForLiveModel.recommendServerId)) {
                put("recommend_server_id", applyForLiveModel.recommendServerId)
            }
            if (!ListUtils.isNullOrEmpty(applyForLiveModel.recommendQuestion)) {
                put("recommend_question", applyForLiveModel.recommendQuestion)
            }
            put("new_cover", applyForLiveModel.newCover)
            put("background_ident", applyForLiveModel.bgIds)  // 直播背景id
            if (!TextUtils.isEmpty(applyForLiveModel.paidCallPrice)) {
                put("paid_call_price", applyForLiveModel.paidCallPrice)
            }
        }
        // This body is serialized with GsonUtils, as updateLive's is.
        request.upJson(GsonUtils.toJson(jsonMap))
        // 记录直播类型
        MinePrefs.setLiveType(applyForLiveModel.isVideo == 1)
        // The live type preference above is written from applyForLiveModel.isVideo == 1 at call
        // time, before this Observable is returned, so it is stored whatever the request's
        // outcome.
        return request.converter(GsonResponseConverter<HttpModel<ApplyResult>>(responseType))
            .adapt(ObservableBody<HttpModel<ApplyResult>>())
    }

    fun getConsultationNotice(
        context: Context,
        tag: String
    ): Observable<HttpModel<ConsultationNoticeModel>> {
        // Parameterless GET to the consultation notice URL.
        return OkGoRxClient.createForType(
            context, tag, HttpMethod.GET, LiveApiConfig.consultationNoticeUrl,
            object : TypeToken<HttpModel<ConsultationNoticeModel>>() {}.type
        )
    }

    fun getCouponList(
        context: Context,
        tag: String,
        status: Int,
        page: Int
    ): Observable<HttpModel<HttpListModel<NewCouponItemModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET, LiveApiConfig.couponsListUrl,
            object : TypeToken<HttpModel<HttpListModel<NewCouponItemModel>>>() {}.type,
            HttpParams().apply {
                put("status", status)
                put("page", page)
                // platform is sent as the string "32" here, while the service methods pass the
                // integer 32.
                put("platform", "32")
            }
        )
    }

    /**
     * send_time, target_type and content are always sent. coupon_id is left out when couponId is
     * 0, and send_uids when sendUids is empty, which is its default.
     */
    fun sendMessage(
        context: Context,
        tag: String,
        sendTime: Long,
        targetType: Int,
        couponId: Int,
        content: String,
        sendUids: String = ""
    ): Observable<HttpListModel<NoneRequestModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST, LiveApiConfig.getSendMessageUrl(),
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                put("send_time", sendTime)
                put("target_type", targetType)
                if (couponId != 0) {
                    put("coupon_id", couponId)
                }
                put("content", content)
                if (!TextUtils.isEmpty(sendUids)) {
                    put("send_uids", sendUids)
                }
            }
        )
    }

    fun getMessageDetail(
        context: Context,
        tag: String,
        id: String
    ): Observable<HttpModel<*>> {
        // GET keyed by nid. The star-projected reply leaves the data untyped.
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET, LiveApiConfig.noticeReadUrl,
            object : TypeToken<HttpModel<*>>() {}.type,
            HttpParams().apply {
                put("nid", id)
            }
        )
    }

    // 注册设备Token
    fun registerDeviceToken(
        context: Context,
        tag: String,
        token: String
    ): Observable<HttpModel<*>> {
        // Posts the token under device_token to the device token URL.
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST, LiveApiConfig.getDeviceTokenUrl(),
            object : TypeToken<HttpModel<*>>() {}.type,
            HttpParams().apply {
                put("device_token", token)
            }
        )
    }

    /**
     * appealEvaluate and replyEvaluate send the same two fields, evaluate_id and content, and
     * differ only in URL.
     */
    fun appealEvaluate(
        context: Context,
        tag: String,
        evaluateId: String,
        content: String
    ): Observable<HttpModel<*>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST, LiveApiConfig.getAppealEvaluateUrl(),
            object : TypeToken<HttpModel<*>>() {}.type,
            HttpParams().apply {
                put("evaluate_id", evaluateId)
                put("content", content)
            }
        )
    }

    fun replyEvaluate(
        context: Context,
        tag: String,
        evaluateId: String,
        content: String
    ): Observable<HttpModel<*>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST, LiveApiConfig.getReplyEvaluateUrl(),
            object : TypeToken<HttpModel<*>>() {}.type,
            HttpParams().apply {
                put("evaluate_id", evaluateId)
                put("content", content)
            }
        )
    }

    fun getGradeInfo(
        context: Context, tag: String
    ): Observable<HttpModel<GradeInfoModel>> {
        // Parameterless GET, parsed as GradeInfoModel.
        return OkGoRxClient.createForType(
            context, tag, HttpMethod.GET, LiveApiConfig.getGradeInfoUrl(),
            object : TypeToken<HttpModel<GradeInfoModel>>() {}.type
        )
    }

    fun getCourseLevels(
        context: Context, tag: String
    ): Observable<HttpListModel<CourseLevelModel>> {
        // The reply is a bare HttpListModel with no outer HttpModel.
        return OkGoRxClient.createForType(
            context, tag, HttpMethod.GET, LiveApiConfig.getCourseLevelUrl(),
            object : TypeToken<HttpListModel<CourseLevelModel>>() {}.type
        )
    }

    fun getVocStatus(
        context: Context, tag: String
    ): Observable<HttpModel<VocStatusModel>> {
        // getVocStatusUrl is read as a property here, while updateVocStatus calls a getter
        // function.
        return OkGoRxClient.createForType(
            context, tag, HttpMethod.GET, LiveApiConfig.getVocStatusUrl,
            object : TypeToken<HttpModel<VocStatusModel>>() {}.type
        )
    }

    fun updateVocStatus(
        context: Context,
        tag: String,
        status: String
    ): Observable<HttpModel<VocStatusModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST, LiveApiConfig.getUpdateVocStatusUrl(),
            object : TypeToken<HttpModel<VocStatusModel>>() {}.type,
            HttpParams().apply {
                // status is posted as a string, and the reply is parsed back into VocStatusModel.
                put("status", status)
            }
        )
    }

    fun submitContent(
        context: Context,
        tag: String,
        title: String,
        content: String
    ): Observable<HttpModel<Any>> {
        // Like getCommunityList, goes through HttpRequestUtils.request. Title and content are
        // posted as given, with no trimming or emptiness check.
        return HttpRequestUtils.request(
            context,
            tag,
            HttpMethod.POST, ApiUrls.getSubmitContentUrl(),
            object : TypeToken<HttpModel<Any>>() {}.type,
            HttpParams().apply {
                put("title", title)
                put("content", content)
            }
        )
    }
}
