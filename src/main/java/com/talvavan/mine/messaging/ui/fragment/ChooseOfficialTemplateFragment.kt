package com.talvavan.mine.messaging.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineConstants
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineChooseOfficialTemplateFragmentBinding
import com.talvavan.mine.messaging.item.ChooseOfficialTemplateViewBinder
import com.talvavan.mine.messaging.model.ChooseOfficialTemplateModel
import com.talvavan.mine.messaging.ui.activity.ChooseOfficialTemplateActivity
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.list.RAdapter

/**
 * 官方模板: the platform's message templates; the picked one goes back to the message being
 * written (as a fragment result, or the activity's result when opened by its route).
 */
class ChooseOfficialTemplateFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance(extras: Bundle?) = ChooseOfficialTemplateFragment().apply { arguments = extras }
    }

    private lateinit var binding: MineChooseOfficialTemplateFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private val templates = mutableListOf<ChooseOfficialTemplateModel>()
    private val templateBinder = ChooseOfficialTemplateViewBinder { id -> select(id) }

    override fun getLayoutId() = R.layout.mine_choose_official_template_fragment

    override fun onBindView(view: View) {
        binding = MineChooseOfficialTemplateFragmentBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = RAdapter(templates).apply { register(ChooseOfficialTemplateModel::class.java, templateBinder) }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { load() }
        binding.confirmText.setClickAction { confirm() }
        binding.topBar.setClickAction { close(null) }
    }

    override fun initViews() {
        binding.stateContainer.showDefaultLoading()
        load()
    }

    private fun load() {
        mineViewModel.getOfficialTemplates().applySchedulers().bindLifecycle(this).subscribe({
            binding.refreshLayout.finishRefresh()
            if (!it.success()) {
                binding.stateContainer.showDefaultError()
                return@subscribe
            }
            templates.clear()
            it.list?.let { list -> templates.addAll(list) }
            binding.recyclerView.adapter?.notifyDataSetChanged()
            if (templates.isEmpty()) binding.stateContainer.showDefaultEmpty() else binding.stateContainer.showDefaultContent()
        }, {
            binding.refreshLayout.finishRefresh()
            binding.stateContainer.showDefaultError()
        })
    }

    /** One template at a time is picked. */
    private fun select(id: String) {
        templates.forEach { if (it.id != id) it.isSelected = false }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun confirm() {
        val template = templates.firstOrNull { it.isSelected }
        if (template == null) {
            showToastGlobal(R.string.mine_choose_template)
            return
        }
        close(template.content)
    }

    private fun close(content: String?) {
        val result = Bundle().apply { putString(MineConstants.ExtraKeys.TEMPLATE, content) }
        if (activity is ChooseOfficialTemplateActivity) {
            if (content != null) activity?.setResult(Activity.RESULT_OK, Intent().putExtras(result))
            activity?.finish()
        } else {
            if (content != null) setFragmentResult(Activity.RESULT_OK, result)
            popFragment()
        }
    }
}
