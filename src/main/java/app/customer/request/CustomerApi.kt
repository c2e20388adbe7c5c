/*
 * Wraps customer-management HTTP endpoints as RxJava observables. Every method passes its context
 * and tag straight to OkGoRxClient.createForTypeWithParams, together with a URL from
 * LiveApiConfig, a GET or POST method, form parameters and a Gson type. Each method has its own
 * TypeToken subclass, whose type tells the client how to parse the reply into an HttpModel of the
 * expected payload. The object holds no state, so the calls are independent and can be made in any
 * order.
 */
package app.customer.request

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.http.NoneRequestModel
import com.talvavan.teacherbase.model.CustomerInfo
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.talvavan.user.detail.model.CustomerCouponResponseModel
import com.talvavan.user.detail.model.CustomerOrderModel
import com.talvavan.user.detail.model.CustomerOrderNumModel
import com.talvavan.user.detail.model.TagModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import app.config.urls.LiveApiConfig
import io.reactivex.Observable

object CustomerApi {
  /**
   * The tag argument is the request tag handed to the client, not the label being created; the
   * label text goes in the name parameter. The reply is typed HttpModel<*>, so callers get no
   * typed payload from it.
   */
  fun createTag(context: Context, tag: String, name: String): Observable<HttpModel<*>>{
    return OkGoRxClient.createForTypeWithParams<HttpModel<*>>(
        context,
        tag,
        HttpMethod.POST,
        LiveApiConfig.freeChatAddTagUrl,
        CreateTagType().type,
        HttpParams().apply {
          put("name",name)
        }
    )
  }

  /**
   * Subclassing TypeToken keeps the full generic type past erasure, and .type gives the
   * parameterized type that the client parses the reply against.
   */
  class CreateTagType : TypeToken<HttpModel<*>>()

  /**
   * All three values are sent as given, with userId under the key uid and the two remark strings
   * under their own keys.
   */
  fun updateRemark(context: Context, tag: String, userId: String,remark:String,nickname_remark:String): Observable<HttpModel<NoneRequestModel>>{
    return OkGoRxClient.createForTypeWithParams<HttpModel<NoneRequestModel>>(
        context,
        tag,
        HttpMethod.POST,
        LiveApiConfig.setUserMarkUrl,
        UpdateRemarkType().type,
        HttpParams().apply {
          put("uid",userId)
          put("remark",remark)
          put("nickname_remark",nickname_remark)
        }
    )
  }

  class UpdateRemarkType : TypeToken<HttpModel<NoneRequestModel>>()

  /**
   * One endpoint serves both editing and removal: isDelete is sent as is_delete together with the
   * tag id and the new name.
   */
  fun updateTag(context: Context, tag: String, name:String,id:String,isDelete:Int): Observable<HttpModel<*>>{
    return OkGoRxClient.createForTypeWithParams<HttpModel<*>>(
        context,
        tag,
        HttpMethod.POST,
        LiveApiConfig.freeChatEditTagUrl,
        UpdateTagType().type,
        HttpParams().apply {
          put("name",name)
          put("id",id)
          put("is_delete",isDelete)
        }
    )
  }
  class UpdateTagType : TypeToken<HttpModel<*>>()

  fun getCouponList(context: Context, tag: String, userId: String, page:Int): Observable<HttpModel<CustomerCouponResponseModel>>{
    return OkGoRxClient.createForTypeWithParams<HttpModel<CustomerCouponResponseModel>>(
        context,
        tag,
        HttpMethod.GET,
        LiveApiConfig.userCouponsUrl,
        CouponListType().type,
        HttpParams().apply {
          put("uid",userId)
          put("page",page)
          // Unlike the other parameters, platform does not come from the caller; it is fixed at 32
          // on every coupon request.
          put("platform",32)
        }
    )
  }

  class CouponListType : TypeToken<HttpModel<CustomerCouponResponseModel>>()

  fun getCustomerInfo(context: Context, tag: String, userId: String): Observable<HttpModel<CustomerInfo>>{
    return OkGoRxClient.createForTypeWithParams<HttpModel<CustomerInfo>>(
        context,
        tag,
        HttpMethod.GET,
        LiveApiConfig.customerInfoUrl,
        CustomerInfoType().type,
        HttpParams().apply {
          put("uid",userId)
        }
    )
  }

  class CustomerInfoType : TypeToken<HttpModel<CustomerInfo>>()

  fun getOrderCount(context: Context, tag: String, userId: String): Observable<HttpModel<CustomerOrderNumModel>>{
    return OkGoRxClient.createForTypeWithParams<HttpModel<CustomerOrderNumModel>>(
        context,
        tag,
        HttpMethod.GET,
        LiveApiConfig.customerOrderCountUrl,
        OrderCountType().type,
        HttpParams().apply {
          put("uid",userId)
        }
    )
  }

  class OrderCountType : TypeToken<HttpModel<CustomerOrderNumModel>>()

  /**
   * orderType is sent under the key type. page is passed through unchanged, so the server handles
   * any paging rules or range checks.
   */
  fun getOrderList(context: Context, tag:String,userId: String,orderType:Int,page:Int): Observable<HttpModel<List<CustomerOrderModel>>>{
    return OkGoRxClient.createForTypeWithParams<HttpModel<List<CustomerOrderModel>>>(
        context,
        tag,
        HttpMethod.GET,
        LiveApiConfig.customerOrderUrl,
        OrderListType().type,
        HttpParams().apply {
          put("uid",userId)
          put("type",orderType)
          put("page",page)
        }
    )
  }

  class OrderListType : TypeToken<HttpModel<List<CustomerOrderModel>>>()

  /**
   * The reply is parsed into an ArrayList rather than a List, which must stay in step with
   * TagListType.
   */
  fun getTagList(context: Context, tag: String, uid: String): Observable<HttpModel<ArrayList<TagModel>>>{
    return OkGoRxClient.createForTypeWithParams<HttpModel<ArrayList<TagModel>>>(
        context,
        tag,
        HttpMethod.GET,
        LiveApiConfig.freeChatTagListUrl,
        TagListType().type,
        HttpParams().apply {
          put("uid",uid)

        }
    )
  }

  class TagListType: TypeToken<HttpModel<ArrayList<TagModel>>>()

  /**
   * tag_ids is sent as a single string field, so the caller must supply it already in the format
   * the endpoint accepts.
   */
  fun assignTags(context: Context, tag: String, tag_ids: String, uid:String): Observable<HttpModel<*>>{
    return OkGoRxClient.createForTypeWithParams<HttpModel<*>>(
        context,
        tag,
        HttpMethod.POST,
        LiveApiConfig.freeChatBindTagUrl,
        AssignTagsType().type,
        HttpParams().apply {
          put("tag_ids",tag_ids)
          put("uid",uid)
        }
    )
  }

  class AssignTagsType:TypeToken<HttpModel<*>>()

  /**
   * action is an integer posted with uid to freeChatBlackUserUrl. Its value is passed through
   * without any local checks.
   */
  fun sendCustomerAction(context: Context, tag: String,action:Int,uid:String): Observable<HttpModel<*>>{
    return OkGoRxClient.createForTypeWithParams<HttpModel<*>>(
        context,
        tag,
        HttpMethod.POST,
        LiveApiConfig.freeChatBlackUserUrl,
        CustomerActionType().type,
        HttpParams().apply {
          put("action",action)
          put("uid",uid)
        }
    )
  }

  class CustomerActionType:TypeToken<HttpModel<*>>()
}
