/*
 * Shows a paged list of shop orders and a record count. Binding the view registers a binder for
 * ShopInfoModel rows, routes the list view's page requests to loadPage, shows the loading state
 * and requests page 1. Each page is fetched through the view model on the applied schedulers and
 * is bound to the fragment's lifecycle. Only successful responses that carry data update the count
 * and the list. The list and count views are found by id through a cache that onDestroyView
 * empties, so a recreated view is looked up again.
 */
package com.talvavan.order.main.ui.fragment

import android.view.View
import android.widget.TextView
import com.talvavan.order.R
import com.talvavan.order.main.item.ShopOrderViewBinder
import com.talvavan.order.main.viewmodel.OrderViewModel
import com.talvavan.order.model.ShopInfoModel
import com.talvavan.order.model.ShopOrderModel
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.isSuccess
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.ui.fragment.BaseVpLazyFragment
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.viewmodel.createProvider
import kotlin.LazyThreadSafetyMode

class ShopFragment : BaseVpLazyFragment() {
    /**
     * NONE mode skips synchronization, so the first access must not race across threads.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        asLifecycleOwnerExt().createProvider()[OrderViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.order_shop_fragment
    override fun onBindView(view: View?) {
        baseListView.adapter.register(ShopInfoModel::class.java, ShopOrderViewBinder())
        baseListView.setOnLoadPage {
            loadPage(it)
        }
        baseListView.statusView.showDefaultLoading()
        baseListView.setEmptyText("暂无订单，快去推荐商品吧")
        loadPage(1)

    }

    private fun loadPage(page: Int) {
        viewModel.getShopOrderList(page)
                .applySchedulers()
                .bindLifecycle(asLifecycleOwnerExt())
                .subscribe {
                    onPageLoaded(it)
                }
    }

    private fun onPageLoaded(requesetModel: HttpModel<ShopOrderModel>) {
       // On failure or null data nothing is updated, so the count and the list keep their previous
       // contents.
       if (requesetModel.isSuccess()) {
           val shopOrderModel = requesetModel.data
           shopOrderModel?.let {
               numTv.text = "${it.pager.totalCount}条记录"
               baseListView.setData(it.list)
           }
       }
    }

    /**
     * Views found by id, cached until the view is destroyed
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the view with the given id, looked up once in the fragment's view and then cached
     */
    fun getCachedView(id: Int): View? {
        // Only ids not yet cached are looked up. When there is no fragment view or no matching id,
        // the method returns null and caches nothing, so a later call tries the lookup again.
        if (!viewCache.containsKey(id)) {
            view?.let {
                val view = it.findViewById<View>(id)
                if (view != null) {
                    viewCache[id] = view
                } else {
                    return null
                }
            } ?: return null
        }
        return viewCache[id]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view, and clearing them stops getCachedView from
        // returning stale views after the view is recreated.
        clearViewCache()
    }

    /**
     * The cast throws if the lookup returns null, which happens when there is no fragment view or
     * no such id in the layout.
     */
    private val baseListView: BaseListView
        get() = getCachedView(R.id.baseListView) as BaseListView
    private val numTv: TextView
        get() = getCachedView(R.id.numTv) as TextView

}
