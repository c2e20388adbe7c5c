package com.talvavan.mine.complaint.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineConstants
import com.talvavan.mine.R
import com.talvavan.mine.complaint.enums.RefundType
import com.talvavan.mine.complaint.item.LookOverDetailViewBinder
import com.talvavan.mine.complaint.model.AskIdModel
import com.talvavan.mine.complaint.model.ComplaintDetailModel
import com.talvavan.mine.complaint.model.ComplaintListModel
import com.talvavan.mine.databinding.MineComplaintDetailItemBinding
import com.talvavan.mine.databinding.MineComplaintProcessItemBinding
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.RAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * 投诉处理: one complaint (who, why, the order it is about) and, while the teacher has not answered
 * it, the answer: what was agreed with the customer, and refund or not.
 */
class ComplaintProcessFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance(extras: Bundle?) = ComplaintProcessFragment().apply { arguments = extras }
    }

    val complaintRepository by lazy { obtainViewModel<MineViewModel>(this) }
    private lateinit var content: LinearLayout
    private val complaintId: String
        get() = arguments?.getSerializable(MineConstants.ExtraKeys.EXTRA_COMPLAINT_ID)?.toString() ?: ""

    override fun getLayoutId() = R.layout.base_teacher_topbar_activity

    override fun onBindView(view: View) {
        view.findViewById<TopBar>(R.id.top_bar).apply {
            setTitle(R.string.mine_complaint_process)
            addLeftBackImageButton().setClickAction { activity?.finish() }
        }
        content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        view.findViewById<android.view.ViewGroup>(R.id.base_teacher_content).addView(content)
    }

    override fun initViews() {
        complaintRepository.getComplaintDetail(complaintId).applySchedulers().bindLifecycle(this).subscribe({
            val detail = it.data
            if (it.success() && detail != null) showDetail(detail) else showToastGlobal(it.msg ?: "")
        }, { showToastGlobal(R.string.base_operation_fail) })
    }

    private fun showDetail(detail: ComplaintDetailModel) {
        content.removeAllViews()
        val inflater = layoutInflater
        val detailBinding = MineComplaintDetailItemBinding.inflate(inflater, content, true)
        detailBinding.dateText.text = detail.createTime
        content.addView(TextView(requireContext()).apply { text = "${detail.user?.nickname ?: ""}：${detail.reason ?: ""}\n${detail.description ?: ""}" })
        detail.ask?.id?.let { askId ->
            content.addView(RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = RAdapter(listOf(AskIdModel(askId))).apply { register(AskIdModel::class.java, LookOverDetailViewBinder()) }
            })
        }
        if (detail.status != 0) {
            content.addView(TextView(requireContext()).apply { text = detail.reply })
            return
        }
        val processBinding = MineComplaintProcessItemBinding.inflate(inflater, content, true)
        processBinding.submit.setClickAction {
            val text = processBinding.communicationInput.text.toString().trim()
            if (text.isEmpty()) {
                showToastGlobal(R.string.mine_complaint_input_result)
                return@setClickAction
            }
            val type = if (processBinding.refundRadio.isChecked) RefundType.REFUND else RefundType.NO_REFUND
            ComplaintSubmitHandler(this).invoke(ComplaintListModel.ListModel().apply { id = complaintId }, text, type)
        }
    }
}
