/*
 * Binds the traffic-source card. When the model has sources, it fills an embedded BaseListView
 * with them, with refresh and load-more switched off, and it shows the date range when one is
 * present. The help icon opens a single-button dialog and logs an event. The flow label, the
 * transform label and the list itself open GrowingUpActivity on tab 0 or 1 through startGrowingUp,
 * which logs its own event. The activity passed in is the context for the dialog, the divider and
 * the launched intent.
 */
package com.talvavan.home.main.ui.item

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talvavan.home.R
import com.talvavan.home.main.ui.activity.GrowingUpActivity
import com.talvavan.home.model.FlowSource
import com.talvavan.home.model.FlowSourceModel
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleMatchDialog
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.teacherbase.view.list.decoration.DividerItemDecoration

class FlowSourceItemViewBinder(val activity: FragmentActivity) :
    BoundaryItemBinder<FlowSourceModel, RViewHolder>() {

    override fun onBindViewHolder(
        holder: RViewHolder,
        model: FlowSourceModel
    ) {
        // A null source list leaves the embedded list as it was.
        val flowSources = model.flow_source
        if (flowSources != null) {
            val listView = holder.getView<BaseListView>(R.id.baseListView)
            listView.adapter.register(FlowSource::class.java, FlowSourceViewBinder())
            listView.refreshLayout.setEnableLoadMore(false)
            val recyclerView = listView.recyclerView
            // Holders are recycled, so the divider is added only when no DividerItemDecoration is
            // already present; otherwise each bind would stack another one.
            if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is DividerItemDecoration }) {
                recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        activity, 1, 0.5f,
                        com.talvavan.teacherbase.R.color.base_list_divider9
                    )
                )
            }
            listView.refreshLayout.setEnableRefresh(false)
            listView.setData(flowSources)
        }
        val time = model.time
        if (time != null) {
            // Shown as "start~end"; when time is null the date text keeps its previous value.
            holder.setText2(R.id.dateTv, time.start_time + "~" + time.end_time)
        }
        val askIv = holder.getView<ImageView>(R.id.askIv)
        askIv.setClickAction {
            val dialog = ConfirmSingleMatchDialog(activity, activity)
            dialog.setOfficialTitleText("流量密码")
            dialog.setTitleText("通过统计近7天访问老师的个人主页、咨询室，拨打通话连线等的用户总流量，其中来源渠道TOP3是用户访问量最大的3个渠道，老师获得的流量越多，收入增长越快")
            dialog.show()
            this@FlowSourceItemViewBinder.trackEvent(
                "homepage_traffic_sources_password_window",
                "首页-流量来源-流量密码弹窗"
            )
        }
        val flowTv = holder.getView<TextView>(R.id.flowTv)
        flowTv.setClickAction { startGrowingUp(0) }
        val translateTv = holder.getView<TextView>(R.id.transformTv)
        translateTv.setClickAction { startGrowingUp(1) }
        // This is the same BaseListView as listView, looked up again, and a tap on it opens tab 0.
        val listContainer = holder.getView<BaseListView>(R.id.baseListView)
        listContainer.setClickAction { startGrowingUp(0) }
        // This branch only hides the bottom layout; nothing in this binder makes it visible again.
        if (TeacherLoginPrefs.isVerifyInfoSameAsUid()) {
            holder.setVisible(R.id.bottomeLay, false)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.home_flow_source_item, parent, false))
    }

    /**
     * Every route logs the same event before launching, and index selects the tab: 0 for flow, 1
     * for transform.
     */
    private fun startGrowingUp(index: Int) {
        trackEvent(
            "homepage_traffic_sources",
            "首页-流量来源"
        )
        val intent = Intent(activity, GrowingUpActivity::class.java)
        intent.putExtra("index", index)
        activity.startActivity(intent)
    }
}
