/*
 * Wraps the customer API calls a customer screen needs and keeps the current customer info in
 * LiveData. Each fetch or update call returns the API's Observable, built with this instance's
 * request tag, and the caller subscribes to it. A result can be pushed in through setCustomerInfo,
 * which reaches every observer registered through observeCustomerInfo. Clearing the view model
 * cancels its tagged requests.
 */
package com.talvavan.user

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.http.NoneRequestModel
import com.talvavan.teacherbase.model.CustomerInfo
import com.talvavan.teacherbase.viewmodel.BaseViewModel
import com.talvavan.user.detail.model.CustomerCouponResponseModel
import com.talvavan.user.detail.model.CustomerOrderModel
import com.talvavan.user.detail.model.CustomerOrderNumModel
import com.lzy.okgo.OkGo
import io.reactivex.Observable
import app.customer.request.CustomerApi

class UserViewModel(application: Application) :
    BaseViewModel(application) {

    private val customerInfo =
        MutableLiveData<CustomerInfo>()

    // Request tag of this instance, so onCleared cancels only the requests this view model made.
    private val className: String = "${Companion.className}@${java.util.UUID.randomUUID()}"

    fun observeCustomerInfo(
        lifecycle: LifecycleOwner,
        block: (CustomerInfo) -> Unit
    ) {
        // LiveData calls block only while the owner is at least started and drops the observer
        // when the owner is destroyed. A newly added observer also receives the latest value
        // already set.
        customerInfo.observe(lifecycle, Observer<CustomerInfo> { t ->
            block.invoke(t)
        })
    }

    fun fetchCustomerInfo(userId: String): Observable<HttpModel<CustomerInfo>> {
        return CustomerApi.getCustomerInfo(
            getApplication(),
            className,
            userId
        )
    }

    fun updateNicknameRemark(
        userId: String,
        remark: String,
        nickname_remark: String
    ): Observable<HttpModel<NoneRequestModel>> {
        return CustomerApi.updateRemark(
            getApplication(),
            className,
            userId,
            remark,
            nickname_remark
        )
    }

    fun fetchOrderNum(userId: String): Observable<HttpModel<CustomerOrderNumModel>> {
        return CustomerApi.getOrderCount(
            getApplication(),
            className,
            userId
        )
    }


    /**
     * type and page are forwarded unchanged, so the first page number and the meaning of each type
     * come from CustomerApi.
     */
    fun fetchCustomerOrders(
        userId: String,
        type: Int,
        page: Int
    ): Observable<HttpModel<List<CustomerOrderModel>>> {
        return CustomerApi.getOrderList(
            getApplication(),
            className,
            userId,
            type,
            page
        )
    }

    fun fetchCustomerCoupons(userId: String, page: Int)
            : Observable<HttpModel<CustomerCouponResponseModel>> {
        return CustomerApi.getCouponList(
            getApplication(),
            className,
            userId,
            page
        )
    }

    fun setCustomerInfo(info: CustomerInfo) {
        // Assigning value calls LiveData's setValue, so this must run on the main thread. Setting
        // an equal info still notifies every active observer.
        this.customerInfo.value = info
    }

    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(className)
    }

    /**
     * This returns the mutable holder itself, so a caller that sets it directly reaches the same
     * observers as setCustomerInfo.
     */
    fun getCustomerInfoLiveData(): MutableLiveData<CustomerInfo> {
        return customerInfo
    }

    companion object {

        /**
         * Base of the request tag; each instance appends its own suffix, so clearing one
         * UserViewModel does not cancel requests made by any other instance.
         */
        private val className: String = UserViewModel::class.java.name
    }
}
