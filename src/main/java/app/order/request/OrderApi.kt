/*
 * Builds the network calls for the order screens: call records, several kinds of order lists,
 * goods and order searches, a service report lookup and two POST submissions. Each public method
 * packs its arguments into an HttpParams, pairs them with an endpoint URL and a Gson TypeToken
 * describing the expected response, and hands them to a shared request helper that returns an
 * RxJava Observable. Most calls go through OkGoRxClient; the blocked-call list is the one call
 * routed through HttpRequestUtils. The object holds no mutable state, so the calls can be made in
 * any order.
 */
package app.order.request

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils
import com.talvavan.order.main.viewmodel.OrderGoodsListModel
import com.talvavan.order.model.CallBlockRecordModel
import com.talvavan.order.model.CallListModel
import com.talvavan.order.model.LiveOrderModel
import com.talvavan.order.model.OrderListModel
import com.talvavan.order.model.RewardOrderModel
import com.talvavan.order.model.ShopOrderModel
import com.talvavan.order.search.model.OrderReportInfoModel
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import app.config.urls.LiveApiConfig
import io.reactivex.Observable

/**
 * Stateless singleton; every method returns the helper's Observable as is, adding no operators of
 * its own.
 */
object OrderApi {
    /** The teacher's shop orders (goods bought on the teacher's recommendation). */
    private val shopOrderListUrl get() = LiveApiConfig.apiBaseUrl + "/shop/order/list"

    /**
     * Each private TypeToken subclass exists so its type property keeps the full generic response
     * type at runtime, which erasure would otherwise lose. Gson needs that type to deserialise the
     * nested HttpModel and HttpListModel payloads. A fresh token instance is created for each
     * request.
     */
    private class CallBlockRecordType : TypeToken<HttpModel<HttpListModel<CallBlockRecordModel>>>()
    private class CallListType : TypeToken<HttpModel<HttpListModel<CallListModel>>>()
    private class OrderGoodsListType : TypeToken<HttpModel<OrderGoodsListModel>>()
    private class OrderListType : TypeToken<HttpModel<OrderListModel>>()
    private class LiveOrderListType : TypeToken<HttpModel<HttpListModel<LiveOrderModel>>>()
    /**
     * OrderListType, ServiceOrderListType, ConsultOrderListType and both search tokens all
     * describe HttpModel<OrderListModel>, so swapping one for another changes nothing in how the
     * response is parsed.
     */
    private class ServiceOrderListType : TypeToken<HttpModel<OrderListModel>>()
    private class ConsultOrderListType : TypeToken<HttpModel<OrderListModel>>()
    private class RewardOrderListType : TypeToken<HttpModel<HttpListModel<RewardOrderModel>>>()
    private class ShopOrderListType : TypeToken<HttpModel<ShopOrderModel>>()
    private class OrderReportInfoType : TypeToken<HttpModel<OrderReportInfoModel>>()
    private class OrderKeywordSearchType : TypeToken<HttpModel<OrderListModel>>()
    private class OrderNameSearchType : TypeToken<HttpModel<OrderListModel>>()
    /**
     * Responses to the two POST calls are parsed as HttpModel<Any>, so callers get their payload
     * without a declared shape.
     */
    private class OrderEvaluateResultType : TypeToken<HttpModel<Any>>()
    private class RoomRemarkResultType : TypeToken<HttpModel<Any>>()

    /**
     * Loads one page of blocked call records; page is passed through unchanged, while the page
     * size and status are fixed here.
     */
    fun fetchBlockedCallRecords(
        context: Context,
        tag: String,
        page: Int
    ): Observable<HttpModel<HttpListModel<CallBlockRecordModel>>> {
        /**
         * Only this call uses HttpRequestUtils.request and an ApiConstants URL; every other method
         * uses OkGoRxClient with a LiveApiConfig URL or the local shop URL. Both helpers take
         * their arguments in the same order.
         */
        return HttpRequestUtils.request(
            context,
            tag,
            HttpMethod.GET,
            ApiConstants.CALL_BLOCK_RECORD_URL,
            CallBlockRecordType().type,
            HttpParams().apply {
                put("page", page)
                // Page size is fixed at 20 here, whereas searchOrderGoods takes the size from its
                // caller and the other list calls send no size.
                put("size", 20)
                // voc_status is always sent as 1 and is not a parameter of this method, so callers
                // cannot vary it.
                put("voc_status", 1)
            }
        )
    }

    /**
     * Loads one page of the call list from vocListUrl; only page is sent, with no size.
     */
    fun fetchCallList(
        context: Context,
        tag: String,
        page: Int
    ): Observable<HttpModel<HttpListModel<CallListModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.vocListUrl,
            CallListType().type,
            HttpParams().apply {
                put("page", page)
            }
        )
    }

    fun searchOrderGoods(
        context: Context,
        tag: String,
        goodsName: String?,
        page: Int,
        size: Int
    ): Observable<HttpModel<OrderGoodsListModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.goodsSearchUrl,
            OrderGoodsListType().type,
            HttpParams().apply {
                // goodsName may be null and is put without a check, unlike goods_id in
                // submitOrderEvaluation, which is added only when non-null.
                put("goods_name", goodsName)
                put("page", page)
                put("size", size)
            }
        )
    }

    /**
     * Loads a page of answered orders. fetchServiceOrders and fetchConsultOrders have the same
     * signature and response type and differ only in URL and token.
     */
    fun fetchOrderList(
        context: Context,
        tag: String,
        page: Int
    ): Observable<HttpModel<OrderListModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.answeredListUrl,
            OrderListType().type,
            HttpParams().apply {
                put("page", page)
            }
        )
    }

    /**
     * Live orders come back wrapped in HttpListModel<LiveOrderModel>, not OrderListModel, so
     * callers unpack a different shape than for the answered, service and consult lists.
     */
    fun fetchLiveOrders(
        context: Context,
        tag: String,
        page: Int
    ): Observable<HttpModel<HttpListModel<LiveOrderModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.teacherLiveOrderListUrl,
            LiveOrderListType().type,
            HttpParams().apply {
                put("page", page)
            }
        )
    }

    /**
     * Service orders are read from answerRefundListUrl with the same single page parameter.
     */
    fun fetchServiceOrders(
        context: Context,
        tag: String,
        page: Int
    ): Observable<HttpModel<OrderListModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.answerRefundListUrl,
            ServiceOrderListType().type,
            HttpParams().apply {
                put("page", page)
            }
        )
    }

    fun fetchConsultOrders(
        context: Context,
        tag: String,
        page: Int
    ): Observable<HttpModel<OrderListModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.consultantListUrl,
            ConsultOrderListType().type,
            HttpParams().apply {
                put("page", page)
            }
        )
    }

    /**
     * Reward orders, like live orders, are parsed as an HttpListModel of item models.
     */
    fun fetchRewardOrders(
        context: Context,
        tag: String,
        page: Int
    ): Observable<HttpModel<HttpListModel<RewardOrderModel>>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.teacherRewardListUrl,
            RewardOrderListType().type,
            HttpParams().apply {
                put("page", page)
            }
        )
    }

    /**
     * Uses the private shopOrderListUrl getter rather than a LiveApiConfig field. Because it is a
     * getter, LiveApiConfig.apiBaseUrl is read again on every call.
     */
    fun fetchShopOrders(
        context: Context,
        tag: String,
        page: Int
    ): Observable<HttpModel<ShopOrderModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            shopOrderListUrl,
            ShopOrderListType().type,
            HttpParams().apply {
                put("page", page)
            }
        )
    }

    fun fetchOrderReport(
        context: Context,
        tag: String,
        consultanceId: String?
    ): Observable<HttpModel<OrderReportInfoModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.serviceReportInfoUrl,
            OrderReportInfoType().type,
            HttpParams().apply {
                // consultanceId may be null and is sent as consultance_id, the same key
                // submitOrderEvaluation uses when posting an evaluation.
                put("consultance_id", consultanceId)
            }
        )
    }

    /**
     * Returns one page of matches for keyword. It shares the URL, the response type and the page
     * parameter with searchOrdersByName.
     */
    fun searchOrders(
        context: Context,
        tag: String,
        keyword: String,
        page: Int
    ): Observable<HttpModel<OrderListModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.orderNameSearchUrl,
            OrderKeywordSearchType().type,
            HttpParams().apply {
                // This keyword search sends the term under "search" (order content), while
                // searchOrdersByName sends it under "name" (the client's name).
                put("search", keyword)
                put("page", page)
            }
        )
    }

    fun searchOrdersByName(
        context: Context,
        tag: String,
        keyword: String,
        page: Int
    ): Observable<HttpModel<OrderListModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.orderNameSearchUrl,
            OrderNameSearchType().type,
            HttpParams().apply {
                // Apart from this key, the request is built exactly as in searchOrders.
                put("name", keyword)
                put("page", page)
            }
        )
    }

    /**
     * Posts an evaluation for the consultation identified by consultanceId. The three strings are
     * required, and goodsId is optional.
     */
    fun submitOrderEvaluation(
        context: Context,
        tag: String,
        consultanceId: String,
        explain: String,
        suggest: String,
        goodsId: String?
    ): Observable<HttpModel<Any>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.serviceReportUrl,
            OrderEvaluateResultType().type,
            HttpParams().apply {
                put("consultance_id", consultanceId)
                put("explain", explain)
                put("suggest", suggest)
                // With goodsId = null the request carries only consultance_id, explain and
                // suggest. With a value, goods_id is added as a fourth field.
                if (goodsId != null) {
                    put("goods_id", goodsId)
                }
            }
            )
    }

    /**
     * Posts a remark for a room; both values are non-null and are sent as room_id and remark. The
     * response payload is untyped, like the evaluation's.
     */
    fun submitRoomRemark(
        context: Context,
        tag: String,
        roomId: String,
        remark: String
    ): Observable<HttpModel<Any>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.consultantRemarkUrl,
            RoomRemarkResultType().type,
            HttpParams().apply {
                put("room_id", roomId)
                put("remark", remark)
            }
        )
    }
}
