/*
 * Turns each backend endpoint into an RxJava Observable of a parsed response. Every method follows
 * the same path: it instantiates a Gson TypeToken subclass to obtain the full generic response
 * Type, takes a URL from LiveApiConfig, ApiUrls or ApiConstants, optionally fills HttpParams with
 * fixed or caller-supplied values, and hands context, tag, HTTP method, URL and Type to
 * OkGoRxClient. The object keeps no state between calls, so its methods may be called in any order
 * and repeatedly. Gson builds each payload from the token, while callers read it through the
 * declared return type, so the two must describe the same model.
 */
package com.talvavan.home.http

import android.content.Context
import app.config.urls.ApiUrls
import app.config.urls.LiveApiConfig
import com.talvavan.home.global.RobotTipModel
import com.talvavan.home.jointeacher.model.JoinModel
import com.talvavan.home.jointeacher.model.JoinQuesItem
import com.talvavan.home.model.AbilityDataModel
import com.talvavan.home.model.AdvanceServiceModel
import com.talvavan.home.model.AnnouncePopModel
import com.talvavan.home.model.BuyRecordModel
import com.talvavan.home.model.CeremonyRankModel
import com.talvavan.home.model.CertificationModel
import com.talvavan.home.model.CommonDialogModel
import com.talvavan.home.model.CourseLevelModel
import com.talvavan.home.model.CourseModel
import com.talvavan.home.model.EfficiencyDataModel
import com.talvavan.home.model.FlashTestPackageModel
import com.talvavan.home.model.FlowSourceModel
import com.talvavan.home.model.GoodsModel
import com.talvavan.home.model.GradeDetailResponseModel
import com.talvavan.home.model.GrowingUpModel
import com.talvavan.home.model.InternalTestModel
import com.talvavan.home.model.MonthServiceDataModel
import com.talvavan.home.model.NewMissionModel
import com.talvavan.home.model.OfflineTarotModel
import com.talvavan.home.model.ProtocolUpdateModel
import com.talvavan.home.model.RankModel
import com.talvavan.home.model.RecordVoiceModel
import com.talvavan.home.model.RecordVoiceResultModel
import com.talvavan.home.model.ReportTipModel
import com.talvavan.home.model.SignStateModel
import com.talvavan.home.model.TodoResponseModel
import com.talvavan.home.model.WaitDealingResponseModel
import com.talvavan.home.model.WaitFillReportModel
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants
import com.talvavan.lingjidashi.base.lib.view.banner.model.BannerModel
import com.talvavan.service.home.model.UserVoiceSubjectModel
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.model.GradeInfoModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.talvavan.teacherbase.view.banner.Banner
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import io.reactivex.Observable
import java.util.ArrayList

object HomeHttpApi {
    /**
     * Parameterless GET whose URL comes from an ApiUrls function rather than a LiveApiConfig
     * property.
     */
    fun getAbilityData(context: Context, tag: String): Observable<HttpModel<AbilityDataModel>> {
        // A TypeToken subclass is needed because Gson reads the generic argument from the
        // subclass's superclass signature. A plain class literal would lose AbilityDataModel to
        // erasure. A fresh token is made on each call, and only its Type is passed on.
        val type = AbilityDataTypeToken().type
        val url = ApiUrls.customerAbilityPullUrl()
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Parameterless GET whose payload is parsed into AnnouncePopModel inside the usual HttpModel
     * envelope.
     */
    fun getAnnouncePop(context: Context, tag: String): Observable<HttpModel<AnnouncePopModel>> {
        val type = AnnouncePopTypeToken().type
        val url = LiveApiConfig.noticePopUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Unlike most methods here, this one has the top-level body parsed straight into
     * HttpListModel<Banner>, with no HttpModel envelope, so callers read the list container
     * directly.
     */
    fun getBannerList(context: Context, tag: String): Observable<HttpListModel<Banner>> {
        val type = BannerListTypeToken().type
        val url = LiveApiConfig.appBannerUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Like getBannerList, this returns an HttpListModel at the top level rather than one wrapped
     * in HttpModel.
     */
    fun getCourseLevelList(
        context: Context,
        tag: String
    ): Observable<HttpListModel<CourseLevelModel>> {
        val type = CourseLevelListTypeToken().type
        val url = LiveApiConfig.courseCategoryUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Parameterless GET. The payload model comes from the teacherbase model package, not the home
     * model package.
     */
    fun getGradeInfo(context: Context, tag: String): Observable<HttpModel<GradeInfoModel>> {
        val type = GradeInfoTypeToken().type
        val url = LiveApiConfig.levelIndexUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Parameterless GET for the level score detail, parsed into GradeDetailResponseModel.
     */
    fun getGradeDetail(
        context: Context,
        tag: String
    ): Observable<HttpModel<GradeDetailResponseModel>> {
        val type = GradeDetailTypeToken().type
        val url = LiveApiConfig.levelScoreDetailUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Parameterless GET of the service data URL, parsed through MonthServiceDataTypeToken.
     */
    fun getMonthServiceData(
        context: Context,
        tag: String
    ): Observable<HttpModel<MonthServiceDataModel>> {
        val type = MonthServiceDataTypeToken().type
        val url = LiveApiConfig.serviceDataUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Parameterless GET of the protocol pop URL. submitVersionTwo later posts to the separate
     * protocol read URL.
     */
    fun getProtocolUpdate(
        context: Context,
        tag: String
    ): Observable<HttpModel<ProtocolUpdateModel>> {
        val type = ProtocolUpdateTypeToken().type
        val url = LiveApiConfig.protocolPopUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Parameterless GET whose payload is parsed into FlowSourceModel.
     */
    fun getFlowSource(context: Context, tag: String): Observable<HttpModel<FlowSourceModel>> {
        val type = FlowSourceTypeToken().type
        val url = LiveApiConfig.flowSourceUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Parameterless GET of the schedule dealing URL. Its sibling getWaitFillReport reads a
     * different schedule URL with its own model.
     */
    fun getWaitDealing(
        context: Context,
        tag: String
    ): Observable<HttpModel<WaitDealingResponseModel>> {
        val type = WaitDealingTypeToken().type
        val url = LiveApiConfig.scheduleDealingUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Parameterless GET of the schedule report URL, parsed into WaitFillReportModel.
     */
    fun getWaitFillReport(
        context: Context,
        tag: String
    ): Observable<HttpModel<WaitFillReportModel>> {
        val type = WaitFillReportTypeToken().type
        val url = LiveApiConfig.scheduleReportUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Parameterless GET whose payload is parsed into InternalTestModel.
     */
    fun getInternalTest(context: Context, tag: String): Observable<HttpModel<InternalTestModel>> {
        val type = InternalTestTypeToken().type
        val url = LiveApiConfig.internalTestUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Signs in for today. Star-projected type: the payload is bound to no model, so callers get
     * whatever Gson builds for an untyped value.
     */
    fun fetchRawModel(context: Context, tag: String): Observable<HttpModel<*>> {
        // The star projection leaves the payload with no declared model, so callers must check its
        // runtime type before casting.
        val type = RawModelTypeToken().type
        val url = LiveApiConfig.signInfoUrl
        // This uses POST, while getSignState sends a GET to the same signInfoUrl. The two differ
        // only in HTTP method and in the payload type they parse.
        return OkGoRxClient.createForType(context, tag, HttpMethod.POST, url, type)
    }

    /**
     * Sends the caller's voice_subject_id as the only parameter and passes it through unchanged,
     * with no validation here.
     */
    fun getRecordVoiceResult(
        context: Context,
        tag: String,
        voice_subject_id: String
    ): Observable<HttpModel<RecordVoiceResultModel>> {
        val type = RecordVoiceResultTypeToken().type
        val url = LiveApiConfig.voiceSubjectAuditUrl
        val params = HttpParams()
        params.put("voice_subject_id", voice_subject_id)
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.POST, url, type, params)
    }

    /**
     * Parameterless GET of the contract sign check URL, parsed into CertificationModel.
     */
    fun getCertification(
        context: Context,
        tag: String
    ): Observable<HttpModel<CertificationModel>> {
        val type = CertificationTypeToken().type
        val url = LiveApiConfig.contractCheckSignDefaultUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Parameterless GET. The payload model lives in the service.home model package, not the home
     * one.
     */
    fun getUserVoiceSubject(
        context: Context,
        tag: String
    ): Observable<HttpModel<UserVoiceSubjectModel>> {
        val type = UserVoiceSubjectTypeToken().type
        val url = LiveApiConfig.checkUserVoiceSubjectUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Picks the endpoint from rankType. For example, 1 selects abilityConsultanceUrl, 2 selects
     * abilityLiveUrl, and any other value such as 0 or 3 keeps abilityVocUrl.
     */
    fun getRank(context: Context, tag: String, rankType: Int): Observable<HttpModel<RankModel>> {
        val type = RankTypeToken().type
        // Declared as a nullable var because the when below may reassign it. The when has no else
        // branch, so this initial value is the default.
        var url: String? = LiveApiConfig.abilityVocUrl
        when (rankType) {
            1 -> url = LiveApiConfig.abilityConsultanceUrl
            2 -> url = LiveApiConfig.abilityLiveUrl
        }
        val params = HttpParams()
        // The type parameter is always "3" whatever rankType is. rankType only selects the URL,
        // never this parameter.
        params.put("type", "3")
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.GET, url, type, params)
    }

    /**
     * The return type allows null list elements while the token does not. Kotlin nullability is
     * absent from the Java Type, so Gson builds the same list either way, and any element may
     * still arrive null.
     */
    fun getBannerModels(
        context: Context,
        tag: String
    ): Observable<HttpModel<List<BannerModel.Banner?>>> {
        val type = BannerModelListTypeToken().type
        val params = HttpParams()
        // The class value is fixed for every call, and the URL comes from ApiConstants rather than
        // LiveApiConfig.
        params.put("class", "49")
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            ApiConstants.bannerModelsUrl,
            type,
            params
        )
    }

    fun getCeremonyRank(
        context: Context,
        tag: String
    ): Observable<HttpModel<HttpListModel<CeremonyRankModel>>> {
        val type = CeremonyRankListTypeToken().type
        val params = HttpParams()
        // Asks for 30 entries, and no page parameter is sent, so this method cannot request
        // further pages of the ranking.
        params.put("size", 30)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.userVoteTeacherRankUrl,
            type,
            params
        )
    }

    /**
     * Parameterless GET of the jump chat popups URL, parsed into CommonDialogModel.
     */
    fun getCommonDialog(
        context: Context,
        tag: String
    ): Observable<HttpModel<CommonDialogModel>> {
        val type = CommonDialogTypeToken().type
        val url = LiveApiConfig.jumpChatPopupsUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Parameterless GET of the service report tips URL, parsed into ReportTipModel.
     */
    fun getReportTip(context: Context, tag: String): Observable<HttpModel<ReportTipModel>> {
        val type = ReportTipTypeToken().type
        val url = LiveApiConfig.serviceReportTipsUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    fun getCourseList(
        context: Context,
        tag: String
    ): Observable<HttpModel<List<CourseModel>>> {
        val type = CourseListTypeToken().type
        val params = HttpParams()
        // Sends type as the integer 7 on every call. The caller supplies no filter of its own.
        params.put("type", 7)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.courseRecommendUrl,
            type,
            params
        )
    }

    /**
     * Sends an empty parameter set to the ApiUrls host (api1), not the gateway.
     */
    fun getEfficiencyData(
        context: Context,
        tag: String
    ): Observable<HttpModel<EfficiencyDataModel>> {
        // The token class is internal, so this Type can only be built inside this module. Outside
        // callers receive just the Observable.
        val type = EfficiencyDataTypeToken().type
        val url = ApiUrls.getEfficiencyUrl()
        val params = HttpParams()

        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            url,
            type,
            params
        )
    }

    fun getGoodsList(
        context: Context,
        tag: String
    ): Observable<HttpModel<HttpListModel<GoodsModel>>> {
        val type = GoodsListTypeToken().type
        val params = HttpParams()
        // All three filters, size=40, type=1 and category=3, are fixed here, so each call requests
        // the same recommended goods query.
        params.put("size", 40)
        params.put("type", 1)
        params.put("category", 3)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.goodsRecommendedUrl,
            type,
            params
        )
    }

    /**
     * Parameterless GET of the official task URL, parsed into GrowingUpModel.
     */
    fun getGrowingUp(context: Context, tag: String): Observable<HttpModel<GrowingUpModel>> {
        val type = GrowingUpTypeToken().type
        val url = LiveApiConfig.officialTaskUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Unlike the other methods, this one accepts nullable context and tag and declares a nullable
     * Observable. The values go to OkGoRxClient without any null check here.
     */
    fun getJoinModel(context: Context?, tag: String?): Observable<HttpModel<JoinModel>>? {
        val type = JoinModelTypeToken().type
        val url = ApiUrls.getEnterInfoUrl()
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    fun getJoinQuesList(
        context: Context?,
        tag: String?,
        applyId: String?
    ): Observable<HttpModel<HttpListModel<JoinQuesItem>>>? {
        val type = JoinQuesListTypeToken().type
        val url = ApiUrls.getEnterExamUrl()
        val params = HttpParams()
        // applyId may be null and is put into the params unchanged. Nothing in this method guards
        // it.
        params.put("apply_id", applyId)
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.GET, url, type, params)
    }

    /**
     * Parameterless GET of the teacher task URL, parsed into NewMissionModel.
     */
    fun getNewMission(context: Context, tag: String): Observable<HttpModel<NewMissionModel>> {
        val type = NewMissionTypeToken().type
        val url = LiveApiConfig.teacherTaskUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * The nullable OfflineTarotModel in the return type and the non-null argument in the token
     * produce the same Java Type, so the payload can be null when the JSON holds null.
     */
    fun getOfflineTarot(
        context: Context,
        tag: String
    ): Observable<HttpModel<OfflineTarotModel?>> {
        val type = OfflineTarotTypeToken().type
        val url = ApiUrls.getOfflineIndexUrl()
        // An empty HttpParams routes this parameterless GET through createForTypeWithParams.
        val params = HttpParams()
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.GET, url, type, params)
    }

    /**
     * The parsed body is a java.util.ArrayList with nullable entries, fetched from
     * voiceSubjectUrl.
     */
    fun getRecordVoiceList(
        context: Context,
        tag: String
    ): Observable<HttpModel<ArrayList<RecordVoiceModel?>?>?> {
        // The token names java.util.ArrayList, so Gson instantiates that concrete class, matching
        // the declared return type.
        val type = RecordVoiceListTypeToken().type
        val url = LiveApiConfig.voiceSubjectUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    fun getRobotTip(context: Context, tag: String): Observable<HttpModel<RobotTipModel?>?> {
        val type = RobotTipTypeToken().type
        val url = LiveApiConfig.robotPromptUrl
        // Like getOfflineTarot, this passes a fresh empty HttpParams instead of calling
        // createForType.
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            url,
            type,
            HttpParams()
        )
    }

    /**
     * Paged fetch in which type and page come from the caller and size is always 10. No bounds
     * check is made here, so a zero or negative page is sent as given.
     */
    fun getBuyRecordList(
        context: Context,
        tag: String,
        recordType: Int,
        page: Int
    ): Observable<HttpModel<HttpListModel<BuyRecordModel?>?>?> {
        val type = BuyRecordListTypeToken().type
        val url = LiveApiConfig.scPackageBuyRecordUrl
        val params = HttpParams()
        params.put("type", recordType)
        params.put("page", page)
        params.put("size", 10)
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.GET, url, type, params)
    }

    /**
     * Parameterless GET of the package info URL. Its Type is the same as the one submitBuyOrder
     * uses.
     */
    fun getFlashTestPackage(
        context: Context,
        tag: String
    ): Observable<HttpModel<FlashTestPackageModel?>?> {
        val type = FlashTestPackageTypeToken().type
        val url = LiveApiConfig.scPackageInfoUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * Reads the service list from highServiceNewUrl. submitAdvanceServices posts to
     * highServiceApplyUrl and parses its reply with an identically shaped token.
     */
    fun getAdvanceServiceList(
        context: Context,
        tag: String
    ): Observable<HttpModel<List<AdvanceServiceModel?>?>?> {
        val type = AdvanceServiceListTypeToken().type
        val url = LiveApiConfig.highServiceNewUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * GET of signInfoUrl, the same URL that fetchRawModel POSTs to, with the payload typed as
     * SignStateModel.
     */
    fun getSignState(context: Context, tag: String): Observable<HttpModel<SignStateModel?>?> {
        val type = SignStateTypeToken().type
        val url = LiveApiConfig.signInfoUrl
        return OkGoRxClient.createForType(context, tag, HttpMethod.GET, url, type)
    }

    /**
     * json must already be a serialized string. It is sent verbatim as the single service
     * parameter, and this method neither builds nor checks it.
     */
    fun submitAdvanceServices(
        context: Context,
        tag: String,
        json: String
    ): Observable<HttpModel<List<AdvanceServiceModel?>?>?> {
        val type = AdvanceServiceSubmitTypeToken().type
        val url = LiveApiConfig.highServiceApplyUrl
        val params = HttpParams()
        params.put("service", json)
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.POST, url, type, params)
    }

    fun getTodo(context: Context, tag: String): Observable<HttpModel<TodoResponseModel?>?> {
        val type = TodoTypeToken().type
        val url = LiveApiConfig.todoUrl
        val params = HttpParams()
        // Sends v as "2" on every call, the same key and value that submitVersionTwo sends.
        params.put("v", "2")
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.GET, url, type, params)
    }

    /**
     * Posts the caller's buy_num plus a fixed return_url. The reply is parsed with the
     * FlashTestPackageModel token but exposed as HttpModel<*>?, so callers see no payload type.
     */
    fun submitBuyOrder(
        context: Context,
        tag: String,
        buyNum: Int
    ): Observable<HttpModel<*>?> {
        val type = BuyOrderTypeToken().type
        val url = LiveApiConfig.scPackageUrl
        val params = HttpParams()
        params.put("buy_num", buyNum)
        params.put("return_url", "https://sandbox-m.app.example/dist/taluo/bindPhone")
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.POST, url, type, params)
    }

    /**
     * Posts the caller's nid to noticeReadUrl. Because the payload type is Any, Gson fills it with
     * its generic maps, lists, numbers or strings.
     */
    fun submitNid(
        context: Context,
        tag: String,
        nid: String
    ): Observable<HttpModel<Any>> {
        val type = NidTypeToken().type
        val url = LiveApiConfig.noticeReadUrl
        val params = HttpParams()
        params.put("nid", nid)
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.POST, url, type, params)
    }

    /**
     * Posts a fixed v of "2" to protocolReadUrl with no caller input, and the payload is parsed as
     * Any, like submitNid.
     */
    fun submitVersionTwo(
        context: Context,
        tag: String
    ): Observable<HttpModel<Any>> {
        val type = VersionTwoTypeToken().type
        val url = LiveApiConfig.protocolReadUrl
        val params = HttpParams()
        params.put("v", "2")
        return OkGoRxClient.createForTypeWithParams(context, tag, HttpMethod.POST, url, type, params)
    }
}
