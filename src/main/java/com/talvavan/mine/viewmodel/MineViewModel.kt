/*
 * Exposes MineApi's network calls to the screens through one ViewModel. Each method forwards its
 * arguments to a single MineApi function and returns that function's result unchanged. Return
 * types are written out only where the code names them. The one value every method shares is the
 * per-instance TAG, which is passed with the Application context on every call. onCleared uses
 * that same TAG to cancel whatever is still pending.
 */
package com.talvavan.mine.viewmodel

import android.app.Application
import com.talvavan.mine.announcement.model.SystemAnnouncementModel
import com.talvavan.mine.complaint.enums.ComplaintStatus
import com.talvavan.mine.complaint.enums.RefundType
import com.talvavan.mine.evaluate.enums.EvaluateType
import com.talvavan.mine.http.MineApi
import com.talvavan.mine.infomation.model.TeacherInfoModel
import com.talvavan.mine.main.model.TodoResponseModel
import com.talvavan.mine.money.model.RefundOrderModel
import com.talvavan.mine.money.model.SettleOrderListModel
import com.talvavan.mine.store.model.UserTagCustomerModel
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.viewmodel.BaseViewModel
import com.lzy.okgo.OkGo
import io.reactivex.Observable

/**
 * Thin wrapper over MineApi. Every call passes the Application context and this instance's TAG,
 * which is what lets onCleared cancel all of them with one call.
 */
class MineViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        /**
         * TAG is the fully qualified class name held in the companion. Each MineViewModel
         * instance appends its own identity to it when tagging its requests.
         */
        private val TAG = MineViewModel::class.java.name
    }

    /**
     * Inside the class this property shadows the companion's TAG, so the companion value has to be
     * reached as Companion.TAG. Every unqualified TAG below resolves to this string, for example
     * "com.talvavan.mine.viewmodel.MineViewModel@" followed by this object's identity hash.
     */
    private val TAG = "${Companion.TAG}@${System.identityHashCode(this)}"

    /**
     * The result is whatever MineApi.getBillsByUid returns for this uid.
     */
    fun getUserItems(uid: String) = MineApi.getBillsByUid(getApplication(), TAG, uid)

    fun getServiceNames(id: String) = MineApi.getServiceNames(getApplication(), TAG, id)

    fun getTeacherInfo(id: String) = MineApi.getTeacherInfo(getApplication(), TAG, id)

    /**
     * Every parameter has a default, so getUserTagCustomers() alone sends id "0", privateChatType
     * 0, returnVisit 0, minPrice 0.0, maxPrice 0.0 and page 1. Paging starts at 1 here.
     */
    fun getUserTagCustomers(id: String = "0", privateChatType: Int = 0,
                            returnVisit: Int = 0,
                            minPrice: Double = 0.0,
                            maxPrice: Double = 0.0,
                            currentPage: Int = 1) : Observable<HttpModel<HttpListModel<UserTagCustomerModel>>> =
            MineApi.getUserTagCustomers(getApplication(), TAG, id, privateChatType, returnVisit,
                    minPrice, maxPrice, currentPage)

    /**
     * Forwards to MineApi.updateService, while updateServiceResult below forwards the same five
     * arguments to MineApi.editService. Check which MineApi function is reached before changing
     * either wrapper.
     */
    fun editService(id: String, name: String, describe: String, price: String, tagIds: List<Int>)
            =  MineApi.updateService(getApplication(), TAG, id, name, describe, price, tagIds)

    fun updateServiceResult(id: String, name: String, describe: String, price: String, tagIds: List<Int>)
        = MineApi.editService(getApplication(), TAG, id, name, describe, price, tagIds)

    fun publishAnnouncement(title: String, content: String) =
            MineApi.submitContent(getApplication(), TAG, title, content)

    /**
     * The result is whatever MineApi.getMessageDetail returns for this id.
     */
    fun removeServiceItem(id: String) = MineApi.getMessageDetail(getApplication(), TAG, id)

    fun createService(name: String, describe: String, price: String, tagIds: List<Int>) =
            MineApi.createServiceNoId(getApplication(), TAG, name, describe, price, tagIds)


    /**
     * isRecommend goes to MineApi.getRecommendServices as a raw Int, with no range check in this
     * class.
     */
    fun setRecommend(id: String, isRecommend: Int) =
            MineApi.getRecommendServices(getApplication(), TAG, id, isRecommend)

    fun getVocStatusByCode(status: String) =
            MineApi.updateVocStatus(getApplication(), TAG, status)

    /**
     * Forwards to MineApi.addService. updateServiceInfo below takes the same four strings in the
     * same order.
     */
    fun submitServiceDetail(service_id: String, intro: String, price: String, days: String) =
            MineApi.addService(getApplication(), TAG, service_id, intro, price, days)

    fun updateServiceInfo(service_id: String, intro: String, price: String, days: String) =
            MineApi.updateServiceInfo(getApplication(), TAG, service_id, intro, price, days)

    fun updateTeacherInfo(model: TeacherInfoModel) = MineApi.updateTeacherInfo(getApplication(), TAG, model)

    /**
     * Unlike submitServiceDetail, this inserts service_area_id between price and days.
     * MineApi.createService receives the arguments in that order.
     */
    fun addServiceWithArea(service_id: String, intro: String, price: String, service_area_id: String, days: String) =
            MineApi.createService(getApplication(), TAG, service_id, intro, price,service_area_id, days)

    fun addServiceTag(tagName: String) = MineApi.addServiceTag(getApplication(), TAG, tagName)

    /**
     * refundType stays a RefundType enum here, so any conversion to request values happens inside
     * MineApi.
     */
    fun handleComplaint(complaintId: String, communicationResult: String, refundType: RefundType) =
            MineApi.handleComplaint(getApplication(), TAG, complaintId, communicationResult, refundType)

    /**
     * All five values pass through unchanged. sendUIDS is a single String rather than a list, so
     * any joining of ids is up to the caller.
     */
    fun sendMessage(sendTime: Long, targetType: Int, couponId: Int, content: String, sendUIDS: String) =
            MineApi.sendMessage(getApplication(), TAG, sendTime, targetType, couponId, content, sendUIDS)

    /**
     * The result is whatever MineApi.getHighServiceList returns for this id.
     */
    fun closeService(id: String) = MineApi.getHighServiceList(getApplication(), TAG, id)

    fun replyEvaluate(evaluateId: String, content: String) = MineApi.replyEvaluate(getApplication(), TAG, evaluateId, content)

    fun appealEvaluate(evaluateId: String, content: String) = MineApi.appealEvaluate(getApplication(), TAG, evaluateId, content)

    override fun onCleared() {
        super.onCleared()
        // Cancels every pending OkGo request tagged with TAG, so responses are not delivered after
        // this ViewModel is cleared. Because TAG is per instance, requests started by any other
        // live MineViewModel are left running.
        OkGo.getInstance().cancelTag(TAG)
    }

    fun getComplaintDetail(complaintId: String) = MineApi.getComplaintDetail(getApplication(), TAG, complaintId)

    fun getComplaintList(status: ComplaintStatus, page: Int) =
            MineApi.getComplaintList(getApplication(), TAG, status, page)

    fun getStoreData(id: String, status: Int) = MineApi.getStoreDetail(getApplication(), TAG, id, status)

    fun getEvaluates(evaluateType: EvaluateType, page: Int) =
            MineApi.getEvaluateList(getApplication(), TAG, evaluateType, page)

    fun getIncome() = MineApi.getIncome(getApplication(), TAG)

    fun getQrCode() = MineApi.getQrCode(getApplication(), TAG)

    /**
     * Unlike the other annotated methods, this Observable carries HttpListModel directly with no
     * HttpModel around it. A null month is passed to getMonthlyBills as is.
     */
    fun getSettleCategories(month: String?) : Observable<HttpListModel<RefundOrderModel>> =
            MineApi.getMonthlyBills(getApplication(), TAG, month)

    fun getServiceAcademics() =
            MineApi.getAcademicServices(getApplication(), TAG)

    fun getServiceTags() =
            MineApi.getServiceTags(getApplication(), TAG)

    /**
     * Either filter may be null and is forwarded unchanged, so MineApi decides what a missing
     * category or date means.
     */
    fun getSettleOrders(settleCate: String?, date: String?, page: Int) :
            Observable<HttpModel<HttpListModel<SettleOrderListModel>>> =
            MineApi.getSettleOrders(getApplication(), TAG, settleCate, date, page)

    fun getStoreList(status: Int) =
            MineApi.getStoreData(getApplication(), TAG, status)

    fun getAnnouncements(page: Int): Observable<HttpModel<HttpListModel<SystemAnnouncementModel.ListModel>>> =
            MineApi.getSystemAnnouncements(getApplication(), TAG, page)

    fun getTodos(): Observable<HttpModel<TodoResponseModel>> =
            MineApi.getTodo(getApplication(), TAG)


    fun getUserTags() = MineApi.getUserTags(getApplication(), TAG)

    fun getVocStatus() = MineApi.getVocStatus(getApplication(), TAG)

    /**
     * Forwards the Int id to MineApi.deleteServiceById.
     */
    fun setServiceStatusByPage(id: Int) =
            MineApi.deleteServiceById(getApplication(), TAG, id)

    fun getArticles() = MineApi.getArticles(getApplication(), TAG)

    /**
     * Forwards the Int id to MineApi.deleteService.
     */
    fun getFollowers(id: Int)
            = MineApi.deleteService(getApplication(), TAG, id)

    fun checkCreateService(id: Int)  =
            MineApi.getCreateServiceCheck(getApplication(), TAG, id)

    /**
     * Forwards the Int id to MineApi.removeService.
     */
    fun getServiceOrders(id: Int) =
            MineApi.removeService(getApplication(), TAG, id)

    /**
     * Reaches MineApi.getServiceAcademics, while getServiceAcademics above reaches
     * MineApi.getAcademicServices.
     */
    fun getServiceAreas() =
            MineApi.getServiceAcademics(getApplication(), TAG)

    fun getCoupons(status: Int, page: Int) =
            MineApi.getCouponList(getApplication(), TAG, status, page)

    fun getCourseLevels() =
            MineApi.getCourseLevels(getApplication(), TAG)

    fun getLiveBackground(type: Int)  =
            MineApi.getLiveBackgrounds(getApplication(), TAG, type)

    fun getOfficialTemplates() =
            MineApi.getOfficialTemplates(getApplication(), TAG)

    fun getMarketingEffectDetail(id: Int) =
            MineApi.getMarketingEffectDetail(getApplication(), TAG, id)

    fun getMarketingEffect(page: Int) = MineApi.getMarketingEffects(getApplication(), TAG, page)

    /**
     * Like every method here, this passes TAG, so onCleared cancels this request too if it is
     * still pending.
     */
    fun getNewsMarketing() = MineApi.getNewsMarketing(getApplication(), TAG)
}
