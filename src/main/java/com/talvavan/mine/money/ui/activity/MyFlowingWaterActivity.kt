/*
 * Shows one month of flowing-water entries and refund entries as two lists, with a tab bar
 * choosing which list is visible. When the view is bound, it requests both lists for the current
 * month. Each response fills its own list, and the flowing-water response also writes both month
 * totals. Tapping the date text opens a year/month picker. The chosen month is rebuilt into the
 * same "year-month" string, and both requests run again. Switching tabs only changes visibility
 * and never fires a request.
 */
package com.talvavan.mine.money.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.talvavan.lingjidashi.base.lib.view.dialog.BaseDoubleSelectDialog
import com.talvavan.mine.R
import com.talvavan.mine.http.MineApi
import com.talvavan.mine.money.item.FlowingWaterItem
import com.talvavan.mine.money.item.FlowingWaterRefundItem
import com.talvavan.mine.money.model.FlowingWaterModel
import com.talvavan.mine.money.model.FlowingWaterRefundModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.ext.schedule
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.decoration.DividerItemDecoration
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.mine_my_flowing_water_activity.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Description: 我的流水
 */
@Route(path = "/teacher_mine/my_flowing_water")
class MyFlowingWaterActivity : BaseLingJiActivity() {

    override fun onBindView(view: View?) {
        val topBar = findViewById<TopBar>(R.id.top_bar)
        topBar.setTitle(getString(R.string.mine_flowing_water))
        val backTv = topBar.addLeftBackImageButton()
        backTv.setClickAction { onBackPressed() }
        amountRv.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                1,
                R.color.base_list_divider7
            )
        )
        // initDate starts both network requests and sets up the date picker before the tabs exist.
        // The tab listener only controls visibility, so this order does not affect which data
        // loads.
        initDate()
        initTabs()
    }


    override fun getLayoutId(): Int {
        return R.layout.mine_my_flowing_water_activity
    }

    override fun initViews() {
        super.initViews()
    }

    /** 流水 */
    private fun loadFlowingWater(time: String) {
        MineApi.getFlowingWater(this, "water", time)
            .schedule()
            .bindLifecycle(asLifecycleOwnerExt())
            .subscribe {
                if (it.checkResponse()) {
                    it.data?.let { model ->
                        model.total?.let { total ->
                            amountTv.text = total.month_amount
                            // The refund total shown here comes from the "water" response's total,
                            // not from the refund request.
                            refundAmountTv.text = total.month_refund_amount
                        }
                    }
                    it.data?.let { model ->
                        model.list?.let { list ->
                            amountRv.setOnLoadPage { loadFlowingWater(time) }
                            amountRv.refreshLayout.setEnableLoadMore(false)
                            // Despite its name, this holds today's full yyyy-MM-dd string. Only
                            // entries whose date equals it exactly get open set to true.
                            val year = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
                            list.forEach { item ->
                                if (item.date == year) {
                                    item.open = true
                                }
                            }
                            // The adapter registration happens on every successful response, just
                            // before the list is handed over.
                            amountRv.adapter.register(
                                FlowingWaterModel.ListModel::class.java,
                                FlowingWaterItem(this)
                            )
                            amountRv.setData(list)

                        }
                    }
                }
            }
    }

    /** 退款 */
    private fun loadFlowingWaterRefund(time: String) {
        MineApi.getRefundFlowingWaterList(this, "refund", time)
            .schedule()
            .bindLifecycle(asLifecycleOwnerExt())
            .subscribe {
                // Unlike loadFlowingWater, no checkResponse is applied here. Any non-null data is
                // passed whole to the list.
                it.data?.let {
                    refundAmountRv.setOnLoadPage {
                        loadFlowingWaterRefund(time)
                    }
                    refundAmountRv.refreshLayout.setEnableLoadMore(false)
                    refundAmountRv.adapter.register(
                        FlowingWaterRefundModel::class.java,
                        FlowingWaterRefundItem(true)
                    )
                    refundAmountRv.setData(it)
                }
            }
    }

    private fun initDate() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives 1..12. The month is not zero-padded:
        // March gives "Y-3".
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        loadFlowingWater("$year-$month")
        loadFlowingWaterRefund("$year-$month")
        dateTv.text = "${year}年${month}月"
        dateTv.setClickAction {
            val listYear: MutableList<String> = ArrayList()
            // The picker offers only the previous year and the current year.
            listYear.add("${year - 1}年")
            listYear.add("${year}年")
            val listMonth: MutableList<String> = ArrayList()
            for (i in 1..12) {
                listMonth.add("${i}月")
            }
            val popupBuilder = XPopup.Builder(this)
            popupBuilder.asCustom(
                BaseDoubleSelectDialog(
                    this,
                    "",
                    listYear,
                    listMonth,
                    1,
                    month - 1,
                    { year, month ->
                        dateTv.text = "${year}${month}"
                        // Replacing 年 with "-" and dropping 月 turns "Y年" + "3月" into "Y-3", which
                        // matches the unpadded format built in initDate.
                        loadFlowingWater(year.replace("年", "-") + month.replace("月", ""))
                        loadFlowingWaterRefund(year.replace("年", "-") + month.replace("月", ""))
                    })
            ).show()
        }
    }


    private fun initTabs() {
        tabLayout.addTab(tabLayout.newTab().setText("流水合计"))
        tabLayout.addTab(tabLayout.newTab().setText("退款合计"))
        // The listener is attached after both tabs are added, so the first tab's automatic
        // selection while adding does not reach it. Initial visibility is whatever the layout
        // declares.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 shows the flowing-water list. Any other position, including a null
                // tab, shows the refund list.
                if (tab?.position == 0) {
                    amountRv.visibility = View.VISIBLE
                    refundAmountRv.visibility = View.GONE
                } else {
                    amountRv.visibility = View.GONE
                    refundAmountRv.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }
}
