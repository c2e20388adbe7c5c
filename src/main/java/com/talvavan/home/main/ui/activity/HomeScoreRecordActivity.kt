package com.talvavan.home.main.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.home.R
import com.talvavan.home.http.HomeHttpApi
import com.talvavan.home.main.ui.item.TodayScoreRecordNewViewBinder
import com.talvavan.home.model.GradeDetailItemModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.view.list.RAdapter

/**
 * 今日积分记录："type" 1 是加分记录，2 是扣分记录
 */
@Route(path = "/teacher_home/home_score_record")
class HomeScoreRecordActivity : BaseLingJiActivity() {

    private val items = ArrayList<Any>()

    private val adapter = RAdapter(items)

    override fun getLayoutId(): Int = R.layout.home_score_record_activity

    override fun hasTopBar(): Boolean = true

    override fun onBindView(view: View) {
        setTopBarTitle(getString(R.string.home_score_record_title))
        adapter.register(GradeDetailItemModel::class.java, TodayScoreRecordNewViewBinder())
        val recyclerView = findViewById<RecyclerView>(R.id.scoreRecordRv)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initViews() {
        val adding = intent.getIntExtra("type", 1) == 1
        HomeHttpApi.getGradeDetail(this, TAG).applySchedulers().bindLifecycle(this).subscribe({
            if (it.checkResponseWithToast()) {
                val records = it.data?.scoreDetail ?: emptyList()
                items.clear()
                items.addAll(records.filter { record -> (record.action == 1) == adding })
                adapter.notifyDataSetChanged()
            }
        }, { it.printStackTrace() })
    }

    companion object {
        private const val TAG = "HomeScoreRecordActivity"
    }
}
