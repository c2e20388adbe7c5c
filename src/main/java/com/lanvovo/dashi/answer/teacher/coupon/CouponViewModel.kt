/*
 * Builds the network calls for coupon management, covering create, list, close, send to a room and
 * status sync. Each method passes the same arguments to OkGoRxClient.createForTypeWithParams: the
 * application, TAG, an HTTP method, an endpoint from LiveApiConfig, a Gson TypeToken type and form
 * parameters. Each returns an Observable typed as HttpModel of the response model. The methods
 * share no state, so they can be called in any order. Subscribing and threading are left to the
 * caller.
 */
package com.lanvovo.dashi.answer.teacher.coupon

import android.app.Application
import app.config.urls.LiveApiConfig
import com.google.gson.reflect.TypeToken
import com.lanvovo.dashi.answer.teacher.coupon.model.CouponListModel
import com.lanvovo.dashi.answer.teacher.coupon.model.CouponResponseModel
import com.talvavan.teacherbase.http.NoneRequestModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.talvavan.teacherbase.viewmodel.BaseViewModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import io.reactivex.Observable

class CouponViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        /**
         * Holds the fully qualified class name and is passed with every request made here.
         */
        private val TAG = CouponViewModel::class.java.name
    }

    /**
     * 发放优惠券
     */
    fun createCoupon(model: CouponListModel): Observable<HttpModel<NoneRequestModel>> {
        // Copies each CouponListModel field into a form parameter under the server's key name, and
        // posts them to the create endpoint.
        return OkGoRxClient.createForTypeWithParams(
            getApplication(),
            TAG,
            HttpMethod.POST,
            LiveApiConfig.createCouponsUrl,
            CreateCouponType().type,
            HttpParams().apply {
                put("type", model.type)
                put("desc", model.describe)
                put("amount", model.amount)
                put("expire_day", model.expireDay)
                put("mininum", model.requireAmount)
                put("show_community", model.showCommunity)
                put("is_public", model.isPublic)
            }
        )
    }

    /**
     * 优惠券列表
     */
    fun getCouponList(
        status: Int,
        page: Int
    ): Observable<HttpModel<CouponResponseModel>> {
        // Fetches one page of coupons filtered by status. platform is always sent as the fixed
        // string "32".
        return OkGoRxClient.createForTypeWithParams(
            getApplication(),
            TAG,
            HttpMethod.GET,
            LiveApiConfig.couponsListUrl,
            CouponListType().type,
            HttpParams().apply {
                put("status", status)
                put("page", page)
                put("platform", "32")
            }
        )
    }

    /**
     * 关闭优惠券
     */
    fun closeCoupon(
        couponId: String,
    ): Observable<HttpModel<NoneRequestModel>> {
        // Closing is a POST to the manage endpoint with the coupon id and status fixed at 0.
        return OkGoRxClient.createForTypeWithParams(
            getApplication(),
            TAG,
            HttpMethod.POST,
            LiveApiConfig.manageCouponsUrl,
            CloseCouponType().type,
            HttpParams().apply {
                put("coupon_id", couponId)
                put("status", 0)
            }
        )
    }

    /**
     * 发送接口
     */
    fun sendCouponToRoom(
        roomId: String,
        couponId: String,
        roomType: Int,
    ): Observable<HttpModel<NoneRequestModel>> {
        // Posts the coupon id together with the target room's id and type to the send endpoint.
        return OkGoRxClient.createForTypeWithParams(
            getApplication(),
            TAG,
            HttpMethod.POST,
            LiveApiConfig.sendCouponsUrl,
            SendCouponToRoomType().type,
            HttpParams().apply {
                put("room_id", roomId)
                put("coupon_id", couponId)
                put("room_type", roomType)
            }
        )
    }

    /**
     * 状态同步接口
     */
    fun syncCouponStatus(
        couponId: String,
        status: Int,
    ): Observable<HttpModel<NoneRequestModel>> {
        // Unlike the other endpoints, this URL comes from a function call rather than a property.
        // Every sync request sends sync_type fixed at 2 along with the caller's status.
        return OkGoRxClient.createForTypeWithParams(
            getApplication(),
            TAG,
            HttpMethod.POST,
            LiveApiConfig.getCouponsUrl(),
            SyncCouponStatusType().type,
            HttpParams().apply {
                put("coupon_id", couponId)
                put("status", status)
                put("sync_type", 2)
            }
        )
    }

    /**
     * Each subclass captures its full generic type, which Gson needs because type arguments are
     * erased at runtime. The .type of each one is what the matching method above passes as the
     * parse type.
     */
    class CreateCouponType : TypeToken<HttpModel<List<NoneRequestModel>>>()
    class CouponListType : TypeToken<HttpModel<CouponResponseModel>>()
    class CloseCouponType : TypeToken<HttpModel<List<NoneRequestModel>>>()
    class SendCouponToRoomType : TypeToken<HttpModel<List<NoneRequestModel>>>()
    class SyncCouponStatusType : TypeToken<HttpModel<List<NoneRequestModel>>>()
}
