package com.lanvovo.dashi.answer.teacher.consult.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.lanvovo.dashi.answer.teacher.consult.model.ActivityModel
import com.lanvovo.dashi.answer.teacher.consult.recommend.item.RecommendActivityViewBinder
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.view.BaseListView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.answer_chat_activity_list_dialog.view.*

class ActivityListDialog(val context: FragmentActivity, val callback: ActivityPickListener) : BottomPopupView(context) {

    private fun initList() {
        baseListView.statusView.setBackgroundColor(resources.getColor(R.color.base_color_f9f9f8))
        baseListView.recyclerView.layoutManager = LinearLayoutManager(context)
        baseListView.refreshLayout.setEnableLoadMore(false)
        baseListView.refreshLayout.setEnableRefresh(false)
        // Each ActivityModel row hands its id to the callback before dismiss() runs, so the listener
        // always receives the pick first.
        baseListView.adapter.register(ActivityModel::class.java, RecommendActivityViewBinder { activityModel ->
            callback.onPick(activityModel.id)
            dismiss()
        })
        baseListView.statusView.showDefaultLoading()

        TeacherApi.getActivities(context, "").applySchedulers().bindLifecycle(context).subscribe {
            val data = it.data
            // When data is null, setData is never called, so the list keeps whatever state
            // loading() gave it.
            if (data != null) {
                baseListView.setData(data)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Each call of onCreate issues a fresh request.
        initList()
    }

    /** Receives the id of the activity picked from the list. */
    interface ActivityPickListener {
        fun onPick(id: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.answer_chat_activity_list_dialog
    }

    override fun getMaxHeight(): Int {
        // Caps height at 90% of XPopupUtils.getAppHeight(context); for example, 2000 gives 1800, and toInt drops any
        // fraction.
        return (XPopupUtils.getAppHeight(context) * 0.9f).toInt()
    }
}
