/*
 * Shows the refund flow entries for one date and type taken from the launching intent. initViews
 * puts the list into its loading state and fires the first request. onBindView sets up the top
 * bar, points the list's page-load callback at the same loader, and registers the row renderer.
 * loadFlowingWaterData calls MineApi through ioMain and bindLifecycle, and onFlowingWaterLoaded
 * hands the returned list to baseListView.
 */
package com.talvavan.mine.money.ui.activity

import android.view.View
import com.talvavan.lingjidashi.base.lib.view.BaseListView
import com.talvavan.mine.R
import com.talvavan.mine.http.MineApi
import com.talvavan.mine.money.item.FlowingWaterRefundItem
import com.talvavan.mine.money.model.FlowingWaterRefundModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.view.TopBar
import kotlinx.android.synthetic.main.mine_my_flowing_water_detail_activity.*

class MyFlowingWaterDetailActivity : BaseLingJiActivity() {

    override fun initViews() {
        super.initViews()
        // The loading state is shown before the request starts, so the list has something on
        // screen while it waits.
        baseListView.statusView.showDefaultLoading()
        loadFlowingWaterData()
    }

    /**
     * 初始化View
     */
    override fun onBindView(view: View?) {
        val topBar = findViewById<TopBar>(R.id.top_bar)
        // 设置标题
        topBar.setTitle(getString(R.string.mine_flowing_water_detail))
        topBar.addLeftBackImageButton().setClickAction {
            this.onBackPressed()
        }
        // Each page-load callback reruns the full request with the same intent values and no page
        // index, so it fetches the same set again.
        baseListView.setOnLoadPage {
            loadFlowingWaterData()
        }
        // With load-more turned off, this page-load callback is the only path that reloads the
        // list.
        baseListView.refreshLayout.setEnableLoadMore(false)
        baseListView.adapter.register(
            FlowingWaterRefundModel::class.java,
            FlowingWaterRefundItem(false)
        )
    }

    /**
     * 返回当前页面的布局 id
     */
    override fun getLayoutId(): Int {
        return R.layout.mine_my_flowing_water_detail_activity
    }

    /**
     * 获取流水数据
     */
    private fun loadFlowingWaterData() {
        // If an extra is missing, Kotlin's toString on null gives the text "null", and that text
        // is what gets sent.
        val date = intent.getStringExtra("date").toString()
        val type = intent.getStringExtra("type").toString()
        MineApi.getRefundFlowingWater(
            this,
            "",
            date,
            type)
            .ioMain()
            .bindLifecycle(asLifecycleOwnerExt())
            .subscribe { onFlowingWaterLoaded(it) }
    }

    /**
     * 获取到流水数据时解析
     */
    private fun onFlowingWaterLoaded(model: HttpModel<*>) {
        // Data is used only when checkResponse passes; any other response leaves the list as it
        // was.
        if (model.checkResponse()) {
            // The cast is unchecked; null data skips setData.
            val list = model.data as List<FlowingWaterRefundModel>?
            list?.let { baseListView.setData(it) }
        }
    }
}
