/*
 * Builds RxJava Observables for consultation, customer, grab-order and AI-question HTTP endpoints.
 * Each method puts its arguments into an HttpParams and passes them to OkGoRxClient, together with
 * a URL from LiveApiConfig and the reflected type from one of the private TypeToken classes. That
 * type tells the client how to parse the response body into an HttpModel wrapper. The object keeps
 * no state between calls, and context and tag go to the client unchanged. No method subscribes to
 * what it returns.
 */
package app.consult

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.talvavan.service.answer.model.PayConsultModel
import com.talvavan.service.home.model.UserVoiceSubjectModel
import com.talvavan.teacherbase.ext.join
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.talvavan.work.enums.ConsultStatus
import com.talvavan.work.main.model.AiQuestionDetailModel
import com.talvavan.work.main.model.AiQuestionModel
import com.talvavan.work.main.model.CustomerManagementModel
import com.talvavan.work.main.model.FreeConsultModel
import com.talvavan.work.main.model.GrabOrderModel
import com.talvavan.work.main.model.ReminderModel
import com.talvavan.work.main.model.TransformPopModel
import com.talvavan.work.main.model.WaitAnswerModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import app.config.urls.LiveApiConfig
import io.reactivex.Observable

/**
 * A stateless singleton, so its methods can be called in any order and from any caller without
 * setup.
 */
object ConsultApi {

    /**
     * Each token is a subclass so that the full generic response type stays in its superclass
     * signature, where Gson's TypeToken can read it at runtime despite erasure. Each call makes a
     * new instance and uses only its type. Some pairs resolve to equal types: 30 and 31, 38 and
     * 39, and 41 and 42.
     */
    private class CustomerListToken : TypeToken<HttpModel<HttpListModel<CustomerManagementModel>>>()
    private class CustomerArrayToken : TypeToken<HttpModel<ArrayList<CustomerManagementModel>>>()
    private class FreeConsultListToken : TypeToken<HttpModel<HttpListModel<FreeConsultModel.ListModel>>>()
    private class FreeChatListToken : TypeToken<HttpModel<HttpListModel<FreeConsultModel.ListModel>>>()
    private class ReminderListToken : TypeToken<HttpModel<List<ReminderModel>>>()
    /**
     * The star projection gives Gson a wildcard for the data field, so the caller gets that field
     * only in whatever untyped form Gson builds for an unknown type.
     */
    private class RoomsTypeToken : TypeToken<HttpModel<*>>()
    private class UserVoiceSubjectToken : TypeToken<HttpModel<UserVoiceSubjectModel>>()
    private class AiQuestionListToken : TypeToken<HttpModel<List<AiQuestionModel>>>()
    private class AiQuestionDetailToken : TypeToken<HttpModel<AiQuestionDetailModel>>()
    /**
     * With Any as the data type, the body is parsed without a concrete model, so callers can only
     * check the wrapper or cast the data themselves.
     */
    private class AskActionToken : TypeToken<HttpModel<Any>>()
    private class FreeConsultToken : TypeToken<HttpModel<FreeConsultModel>>()
    private class FreeConsultSearchToken : TypeToken<HttpModel<FreeConsultModel>>()
    private class FreeConsultItemToken : TypeToken<HttpModel<FreeConsultModel.ListModel>>()
    private class WaitAnswerToken : TypeToken<HttpModel<WaitAnswerModel>>()
    private class SortedWaitAnswerToken : TypeToken<HttpModel<WaitAnswerModel>>()
    private class PayConsultToken : TypeToken<HttpModel<PayConsultModel>>()
    private class GrabOrderListToken : TypeToken<HttpModel<HttpListModel<GrabOrderModel>>>()
    private class TransformPopToken : TypeToken<HttpModel<TransformPopModel>>()

    /**
     * 获取自由咨询列表
     */
    fun getFreeConsultList(context: Context, tag: String, page: Int): Observable<HttpModel<HttpListModel<FreeConsultModel.ListModel>>> {
        // Only page is sent here, with no size, so the page length is whatever the endpoint uses
        // when size is absent. The page value is passed on without any range check.
        var params = HttpParams()
        params.put("page", page)
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.freeChatClientNotTagListUrl,
                FreeConsultListToken().type,
                params)
    }

    /**
     * 获取客户管理
     */
    fun getCustomers(context: Context, tag: String): Observable<HttpModel<ArrayList<CustomerManagementModel>>> {
        // An empty HttpParams goes through the params variant of the client, so the request
        // carries no query values.
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.freeChatClientListUrl,
                CustomerArrayToken().type,
                HttpParams())
    }

    /**
     * 获取客户管理下级列表
     */
    fun getFreeChatList(context: Context, tag: String, id: String): Observable<HttpModel<HttpListModel<FreeConsultModel.ListModel>>> {
        // The page is fixed at 1 and the size at 100, so one call returns at most the first 100
        // entries under the given tag id. No later page can be requested through this method.
        var params = HttpParams()
        params.put("free_chat_tag_id", id)
        params.put("size", 100)
        params.put("page", 1)
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.freeChatClientTagListUrl,
                FreeChatListToken().type,
                params)
    }

    /**
     * 获取客户管理列表
     */
    fun getCustomerList(context: Context, tag: String): Observable<HttpModel<HttpListModel<CustomerManagementModel>>> {
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.freeChatTagListAndNumUrl,
                CustomerListToken().type,
                HttpParams())
    }

    /**
     * 待回答列表
     */
    fun getWaitAnswerList(context: Context, tag: String, page: Int): Observable<HttpModel<WaitAnswerModel>> {
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.unansweredMingshuListUrl,
                WaitAnswerToken().type,
                HttpParams().apply {
                    // The page number is the only query value for this endpoint.
                    put("page", page)
                })
    }

    /**
     * 按类型获取自由咨询列表
     */
    fun getFreeConsultByType(context: Context, tag: String, page: Int, type: Int): Observable<HttpModel<FreeConsultModel>> {
        // The size is fixed at 20 and recently at 1, so only page and type vary by caller. For
        // example, page 3 and type 2 send page=3, size=20, type=2, recently=1.
        var params = HttpParams()
        params.put("page", page)
        params.put("size", 20)
        params.put("type", type)
        params.put("recently", 1)
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.freeChatCateTagUserListUrl,
                FreeConsultToken().type,
                params)
    }

    /**
     * 搜索自由咨询
     */
    fun searchFreeConsult(context: Context, tag: String, page: Int, nickname: String): Observable<HttpModel<FreeConsultModel>> {
        // Same URL as getFreeConsultByType, but nickname replaces type and recently. The nickname
        // is sent as given, even when it is empty.
        var params = HttpParams()
        params.put("page", page)
        params.put("nickname", nickname)
        params.put("size", 20)
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.freeChatCateTagUserListUrl,
                FreeConsultSearchToken().type,
                params)
    }

    /**
     * 获取抢单列表
     */
    fun getGrabOrders(context: Context, tag: String, page: Int): Observable<HttpModel<HttpListModel<GrabOrderModel>>> {
        // The page size is fixed at 20, so the caller steps through results by incrementing page.
        var params = HttpParams()
        params.put("page", page)
        params.put("size", 20)
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.askGrabListUrl,
                GrabOrderListToken().type,
                params)
    }

    /**
     * 获取付费咨询列表
     */
    fun getPayConsultList(context: Context, tag: String, page: Int, status: ConsultStatus? = null): Observable<HttpModel<PayConsultModel>> {
        var params = HttpParams()
        params.put("page", page)
        // Inside apply, status is already known to be non-null, so status.code is read safely.
        // When status is null, the type key is left out entirely; for example, page 2 with no
        // status sends only page=2.
        status?.apply { params.put("type", status.code) }
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.consultantListUrl,
                PayConsultToken().type,
                params)
    }

    /**
     * 分页获取付费咨询列表
     */
    fun getPayConsultPage(context: Context, tag: String, page: Int, status: ConsultStatus? = null): Observable<HttpModel<PayConsultModel>> {
        // The parameters match getPayConsultList except for the fixed size of 20, and the request
        // goes to a different URL.
        var params = HttpParams()
        params.put("page", page)
        params.put("size", 20)
        status?.apply { params.put("type", status.code) }
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.consultantListSecondaryUrl,
                PayConsultToken().type,
                params)
    }

    /**
     * 获取提醒列表
     */
    fun getReminders(context: Context, tag: String): Observable<HttpModel<List<ReminderModel>>> {
        // createForType takes no params, so this GET has no query values at all.
        return OkGoRxClient.createForType(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.aftersaleRemindersListUrl,
                ReminderListToken().type)
    }

    /**
     * 获取转化弹窗
     */
    fun getTransformPop(context: Context, tag: String): Observable<HttpModel<TransformPopModel>> {
        // The request carries no parameters; the response is parsed as a single TransformPopModel.
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.newcomerTransformPopupsUrl,
                TransformPopToken().type,
                HttpParams())
    }

    /**
     * 获取用户语音题材
     */
    fun getUserVoiceSubjects(context: Context, tag: String): Observable<HttpModel<UserVoiceSubjectModel>> {
        // This is a parameterless GET, like getReminders, but its data is a single
        // UserVoiceSubjectModel rather than a list.
        return OkGoRxClient.createForType(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.marketSendListUrl,
                UserVoiceSubjectToken().type)
    }

    /**
     * 按房间号列表提交请求
     */
    fun getRoomsByIds(context: Context, tag: String, roomIds: List<String>): Observable<HttpModel<*>> {
        // Despite the get prefix, this sends a POST to the URL held in freeMsgDeleteUrl. The
        // response is typed only by the wildcard token.
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.POST,
                LiveApiConfig.freeMsgDeleteUrl,
                RoomsTypeToken().type, HttpParams().apply {
            // The whole list goes out as a single string made by the join extension under
            // room_ids, not as repeated keys.
            put("room_ids", roomIds.join())
        })
    }

    /**
     * 获取AI提问列表
     */
    fun getAiQuestions(context: Context, tag: String): Observable<HttpModel<List<AiQuestionModel>>> {
        // No parameters are sent; the data is parsed as a List of AiQuestionModel, with no paging.
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.answerMachineListUrl,
                AiQuestionListToken().type,
                HttpParams())
    }

    /**
     * 获取AI提问详情
     */
    fun getAiQuestionDetail(context: Context, tag: String, id: String): Observable<HttpModel<AiQuestionDetailModel>> {
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.answerMachineDetailUrl,
                AiQuestionDetailToken().type,
                HttpParams().apply {
                    // The question id is sent as ask_id, the same key postAskAction uses.
                    put("ask_id", id)
                })
    }

    /**
     * 获取排序后的待回答列表

     * @param ascending true 为升序排列，false 为降序排列
     */
    fun getSortedWaitAnswers(context: Context, tag: String, ascending: Boolean, page: Int): Observable<HttpModel<WaitAnswerModel>> {
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.GET,
                LiveApiConfig.unansweredListUrl,
                SortedWaitAnswerToken().type,
                HttpParams().apply {
                    put("page", page)
                    // Maps the flag to the endpoint's sort value: true sends asc and false sends
                    // desc. For example, ascending=false with page 1 sends page=1, sort=desc,
                    // size=100.
                    put("sort", if (ascending) "asc" else "desc")
                    put("size", 100)
                })
    }

    /**
     * 提交自由咨询操作
     */
    fun submitFreeConsultAction(context: Context, tag: String, action: Int): Observable<HttpModel<FreeConsultModel.ListModel>> {
        // Sends a POST with the caller's action code and a fixed version of 1. The response is
        // parsed as a single FreeConsultModel.ListModel.
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.POST,
                LiveApiConfig.grabNewcomerUrl,
                FreeConsultItemToken().type,
                HttpParams().apply {
                    put("action", action)
                    put("version", 1)
                })
    }

    /**
     * 按提问 id 提交操作
     */
    fun postAskAction(context: Context, tag: String, askId: String): Observable<HttpModel<Any>> {
        // Sends a POST with only ask_id. The data is parsed as Any, so callers can rely only on
        // the HttpModel wrapper fields.
        return OkGoRxClient.createForTypeWithParams(context,
                tag,
                HttpMethod.POST,
                LiveApiConfig.askGrabOrderUrl,
                AskActionToken().type,
                HttpParams().apply {
                    put("ask_id", askId)
                })
    }
}
