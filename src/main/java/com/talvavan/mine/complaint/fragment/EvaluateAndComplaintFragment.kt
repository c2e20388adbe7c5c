package com.talvavan.mine.complaint.fragment

import android.os.Bundle
import android.view.View
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineEvaluateAndComplaintFragmentBinding
import com.talvavan.mine.evaluate.enums.EvaluateType
import com.talvavan.mine.evaluate.ui.fragment.EvaluateTypeFragment
import com.talvavan.mine.http.bindTabs
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.setClickAction

/**
 * 评价与投诉 (the mine page's "my complaints"): the evaluations and the complaints in two tabs; it
 * opens on the complaints when some are waiting to be processed ("processingComplain").
 */
class EvaluateAndComplaintFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance(extras: Bundle?) = EvaluateAndComplaintFragment().apply { arguments = extras }
    }

    private lateinit var binding: MineEvaluateAndComplaintFragmentBinding

    override fun getLayoutId() = R.layout.mine_evaluate_and_complaint_fragment

    override fun onBindView(view: View) {
        binding = MineEvaluateAndComplaintFragmentBinding.bind(view)
        binding.titleView.setClickAction { activity?.finish() }
    }

    override fun initViews() {
        bindTabs(this, binding.tabLayout, binding.pager, listOf(
                getString(R.string.mine_evaluate) to EvaluateTypeFragment.newInstance(EvaluateType.ALL),
                getString(R.string.mine_complaint) to ComplaintFragment.newInstance()))
        if (arguments?.getBoolean("processingComplain") == true) {
            binding.pager.currentItem = 1
        }
    }
}
