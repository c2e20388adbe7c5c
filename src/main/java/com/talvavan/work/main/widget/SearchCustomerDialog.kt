package com.talvavan.work.main.widget

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.work.R
import com.talvavan.work.main.item.SearchCustomerViewBinder
import com.talvavan.work.main.model.FreeConsultModel
import com.talvavan.work.main.viewmodel.WorkViewModel

/**
 * 客户管理的搜索：按昵称搜私聊客户，结果可直接私聊或分类。
 */
class SearchCustomerDialog(private val activity: FragmentActivity) : FullScreenPopupView(activity) {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(activity).get(WorkViewModel::class.java)
    }
    private val results = ArrayList<Any>()
    private val listAdapter = RAdapter(results)

    override fun getImplLayoutId(): Int = R.layout.work_search_customer_dialog

    override fun onCreate() {
        super.onCreate()
        listAdapter.register(FreeConsultModel.ListModel::class.java, SearchCustomerViewBinder(activity))
        findViewById<RecyclerView>(R.id.work_search_list).run {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        val input = findViewById<EditText>(R.id.work_search_input)
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(input.text.toString().trim())
            }
            false
        }
        findViewById<android.view.View>(R.id.work_search_button).setClickAction { search(input.text.toString().trim()) }
        findViewById<android.view.View>(R.id.work_search_cancel).setClickAction { dismiss() }
    }

    private fun search(name: String) {
        if (TextUtils.isEmpty(name)) {
            showToastGlobal("请输入客户昵称")
            return
        }
        viewModel.searchFreeConsult(1, name)
            .io()
            .bindLifecycle(activity)
            .subscribe({
                if (checkResponseWithToast(it)) {
                    results.clear()
                    results.addAll(it.data?.list.orEmpty())
                    listAdapter.notifyDataSetChanged()
                    if (results.isEmpty()) {
                        showToastGlobal("没有找到该客户")
                    }
                }
            }, { showToastGlobal(it.message ?: "") })
    }
}
