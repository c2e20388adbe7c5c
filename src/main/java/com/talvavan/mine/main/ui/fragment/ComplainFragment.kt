package com.talvavan.mine.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.mine.MineConstants
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineComplainFragmentBinding
import com.talvavan.mine.evaluate.model.EvaluateModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.TopBar

/**
 * 申诉: the teacher asks the platform to take down an unfair evaluation, giving the reason.
 */
class ComplainFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance(extras: Bundle?) = ComplainFragment().apply { arguments = extras }
    }

    private lateinit var binding: MineComplainFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }

    override fun getLayoutId() = R.layout.mine_complain_fragment

    override fun onBindView(view: View) {
        binding = MineComplainFragmentBinding.bind(view)
        (view as? android.view.ViewGroup)?.let { root ->
            val topBar = TopBar(requireContext()).apply {
                setTitle(R.string.mine_text_complain)
                addLeftBackImageButton().setClickAction { activity?.finish() }
            }
            if (root is LinearLayout) root.addView(topBar, 0) else root.addView(topBar)
        }
    }

    override fun initViews() {
        val evaluate = arguments?.getSerializable(MineConstants.ExtraKeys.EXTRA_EVALUATE_DATA) as? EvaluateModel.ListModel
        binding.userEvaluate.text = evaluate?.nickname
        binding.userEvaluateContent.text = evaluate?.content
        binding.commitButton.setClickAction {
            val reason = binding.reasonInput.text.toString().trim()
            if (evaluate == null || reason.isEmpty()) {
                showToastGlobal(R.string.mine_complain_input_reason)
                return@setClickAction
            }
            mineViewModel.appealEvaluate(evaluate.id, reason).applySchedulers().bindLifecycle(this).subscribe({
                if (it.checkResponseWithToast()) {
                    showToastGlobal(R.string.mine_sumbit_success)
                    BroadcastUtils.sendBroadcastAction(MineConstants.ActionKeys.ACTION_REFRESH_EVALUATE_LIST)
                    activity?.finish()
                }
            }, { showToastGlobal(R.string.base_submit_fail) })
        }
    }
}
