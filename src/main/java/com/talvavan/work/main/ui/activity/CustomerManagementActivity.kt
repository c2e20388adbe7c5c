/*
 * Shows a customer list in which grouped customers are followed by one extra "未分类客户" group built
 * from the free-consult list. loadCustomers replaces the list items with the grouped customers
 * and, only when that succeeds, calls loadAllCustomers(1) to append the extra group as the last
 * item. Later pages from load-more are added into that last item's own list rather than as new
 * rows. The BaseListView's page field is the shared counter: pull-to-refresh and the
 * "refresh_customer_management" bus action reset it to 1, and load-more increments it.
 */
package com.talvavan.work.main.ui.activity

import android.view.View
import app.consult.ConsultApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus
import com.talvavan.lingjidashi.base.lib.view.BaseListView
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.decoration.DividerItemDecoration
import com.talvavan.work.R
import com.talvavan.work.main.item.CustomerManagementViewBinder
import com.talvavan.work.main.model.CustomerManagementModel
import com.talvavan.work.main.widget.SearchCustomerDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.noober.background.view.BLTextView

@Route(path = "/teacher_works/customer_management")
class CustomerManagementActivity : BaseLingJiActivity() {
    override fun getLayoutId(): Int = R.layout.work_customer_management_activity

    override fun onBindView(view: View?) {
        findViewById<TopBar>(R.id.top_bar).run {
            setTitle(getString(R.string.work_customer_management))
            addLeftBackImageButton().run {
                setClickAction {
                    onBackPressed()
                }
            }
        }
        // Tapping search logs a tracking event, then opens a search dialog that slides down from
        // the top with the soft keyboard already open.
        findViewById<BLTextView>(R.id.searchTv).run {
            setClickAction {
                trackEvent(
                    this@CustomerManagementActivity,
                    "workbench_consulting_manage_search",
                    "工作台-咨询室-客户管理-搜索"
                )
                XPopup.Builder(this@CustomerManagementActivity)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                    .dismissOnTouchOutside(true)
                    .autoOpenSoftInput(true)
                    .asCustom(
                        SearchCustomerDialog(this@CustomerManagementActivity)
                    )
                    .show()
            }
        }

        findViewById<BaseListView>(R.id.baseListView).run {
            // Registering the binder is what lets CustomerManagementModel items, both fetched
            // groups and the extra group, be drawn by the adapter.
            adapter.register(
                CustomerManagementModel::class.java,
                CustomerManagementViewBinder(this@CustomerManagementActivity)
            )
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    this@CustomerManagementActivity,

                    1,
                    0.5f,
                    R.color.ucenter_c7c7c7
                )
            )
            refreshLayout.setOnLoadMoreListener {
                onLoadMore()
            }
            refreshLayout.setOnRefreshListener {
                onRefresh()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        loadCustomers()

        // Any event on this action reloads from page 1; bindLifecycle ties the subscription to
        // this activity.
        EventBus.getInstance().observeAction("refresh_customer_management", String::class.java)
            .applySchedulers()
            .bindLifecycle(this)
            .subscribe {
                onRefresh()
            }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * 加载客户信息
     */
    private fun loadCustomers() {
        ConsultApi.getCustomerList(this, CustomerManagementActivity::class.java.name)
            .applySchedulers()
            .bindLifecycle(this)
            .subscribe {
                if (checkResponse(it)) {
                    findViewById<BaseListView>(R.id.baseListView).run {
                        // Clearing before adding keeps a refresh from duplicating groups already
                        // shown.
                        items.clear()
                        items.addAll(it.data!!.list)
                        adapter.notifyDataSetChanged()
                    }
                    // The extra group is only requested after the grouped list is in place, so it
                    // lands as the last item, where later pages expect to find it.
                    loadAllCustomers(1)
                }
            }
    }

    /**
     * 加载全部客户信息
     */
    private fun loadAllCustomers(page: Int) {
        ConsultApi.getFreeConsultList(this, "all", page).applySchedulers().bindLifecycle(this).subscribe {
            val ok = checkResponse(it)
            if (!ok) {
                findViewById<BaseListView>(R.id.baseListView).run {
                    // A failed page is rolled back so the next load-more asks for it again, e.g.
                    // page 3 fails, page goes back to 2, and the next load-more requests 3 again.
                    if (page > 1) this.page = page - 1
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
                return@subscribe
            }
            if (ok) {
                if (page == 1) {
                    // Page 1 creates a new group titled "未分类客户" with the page's list and the
                    // pager's totalCount, appended after the grouped customers.
                    val model = CustomerManagementModel("", it.data!!.list as ArrayList<Any>, "未分类客户",it.data!!.pager.totalCount, true)
                    findViewById<BaseListView>(R.id.baseListView).run {
                        items.add(model)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    findViewById<BaseListView>(R.id.baseListView).run {
                        // Later pages are merged into the last item only if it is a
                        // CustomerManagementModel; otherwise the fetched rows are dropped, though
                        // the adapter is still notified.
                        val item = items[items.size - 1]
                        if (item is CustomerManagementModel) {
                            item.list.addAll(it.data!!.list)
                        }
                        adapter.notifyDataSetChanged()

                    }
                }
                findViewById<BaseListView>(R.id.baseListView).run {
                    refreshLayout.finishRefresh()
                    // An empty page ends paging by turning off further load-more; a non-empty one
                    // just closes the load-more spinner.
                    if (it.data!!.list.isEmpty()){
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        refreshLayout.finishLoadMore()
                    }


                }
            }
        }
    }

    /**上拉加载更多*/
    private fun onLoadMore() {
        findViewById<BaseListView>(R.id.baseListView).run {
            // Increments the shared counter before requesting it, so from page 1 the request is
            // for page 2.
            page++
            loadAllCustomers(page)
        }
    }

    /**下拉刷新*/
    private fun onRefresh() {
        findViewById<BaseListView>(R.id.baseListView).run {
            // Resetting to 1 first means the next load-more after a refresh asks for page 2.
            page = 1
            loadCustomers()
        }
    }

}
