package com.talvavan.fmrecord.main.ui.fragment

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.audio.AudioApi
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.item.HistoryUserViewBinder
import com.talvavan.fmrecord.model.HistoryUserModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar

/**
 * 历史联系人：聊过的用户，可按昵称搜索，点“连线”发起通话（通话可录成节目）。
 */
class HistoryCallFragment : BaseLingJiFragment() {

    private lateinit var listView: BaseListView
    private lateinit var searchInput: EditText

    override fun getLayoutId(): Int = R.layout.fmrecord_history_call_fragment

    override fun onBindView(view: View?) {
        view!!.findViewById<TopBar>(R.id.top_bar).run {
            setTitle("历史联系人")
            addLeftBackImageButton().setClickAction { activity?.finish() }
        }
        searchInput = view.findViewById(R.id.fmrecord_history_search)
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listView.statusView.showDefaultLoading()
                load(1)
            }
            false
        }
        listView = view.findViewById(R.id.fmrecord_history_list)
        listView.adapter.register(HistoryUserModel::class.java, HistoryUserViewBinder(requireActivity() as BaseLingJiActivity))
        listView.setEmptyText(getString(R.string.fmrecord_no_data))
        listView.setOnLoadPage { load(it) }
        listView.statusView.showDefaultLoading()
        load(1)
    }

    private fun load(page: Int) {
        AudioApi.getHistoryUsers(requireContext(), TAG, searchInput.text.toString().trim(), page, 20)
            .ioToMain()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (checkResponseWithToast(model)) {
                    listView.setData(model?.data?.list.orEmpty())
                } else {
                    listView.statusView.showDefaultError()
                }
            }, { listView.statusView.showDefaultError() })
    }

    companion object {
        private val TAG = HistoryCallFragment::class.java.name

        @JvmStatic
        fun newInstance(): HistoryCallFragment = HistoryCallFragment()
    }
}
