package com.talvavan.mine.evaluate.ui.fragment

import android.view.View
import android.widget.LinearLayout
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineEvaluateFragmentBinding
import com.talvavan.mine.evaluate.enums.EvaluateType
import com.talvavan.mine.http.bindTabs
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.TopBar

/**
 * 我的评价: the customers' evaluations, one tab per EvaluateType.
 */
class MyEvaluateFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance() = MyEvaluateFragment()
    }

    private lateinit var binding: MineEvaluateFragmentBinding

    override fun getLayoutId() = R.layout.mine_evaluate_fragment

    override fun onBindView(view: View) {
        binding = MineEvaluateFragmentBinding.bind(view)
        if (activity?.javaClass?.simpleName == "MyEvaluateActivity") {
            (view as? LinearLayout)?.addView(TopBar(requireContext()).apply {
                setTitle(R.string.mine_my_evaluate)
                addLeftBackImageButton().setClickAction { activity?.finish() }
            }, 0)
        }
    }

    override fun initViews() {
        bindTabs(this, binding.tabLayout, binding.pager,
                EvaluateType.values().map { it.title to EvaluateTypeFragment.newInstance(it) })
    }
}
