package com.talvavan.mine.store.fragment

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.mine.MineConstants
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineStoreCreateServiceFragmentBinding
import com.talvavan.mine.store.dialog.AddTagDialog
import com.talvavan.mine.store.model.ServiceAcademicModel
import com.talvavan.mine.store.model.ServiceNameModel
import com.talvavan.mine.store.model.ServiceTagModel
import com.talvavan.mine.store.model.StoreDataModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.flow.FlowLayout
import com.talvavan.teacherbase.view.flow.TagAdapter
import io.reactivex.Observable
import watcher.SimpleTextWatcher

/**
 * 创建进阶服务: name, description, price and tags of a new service of the store (a service
 * template picked from a field fills the form); it goes to review on submit.
 */
open class CreateAdvanceServiceFragment : BaseLingJiFragment() {

    companion object {
        /** At most this many tags on a service. */
        const val MAX_TAGS = 3

        fun newInstance(storeDataModel: StoreDataModel?) = CreateAdvanceServiceFragment().apply {
            arguments = Bundle().apply { putParcelable(MineConstants.ExtraKeys.SERVICE_DETAIL_PAGE_DATA, storeDataModel) }
        }

        /** A field was (un)picked: its service templates are loaded for picking one. */
        @JvmStatic
        fun handleAcademicSelect(fragment: CreateAdvanceServiceFragment, model: ServiceAcademicModel, isSelect: Boolean, adapterPosition: Int) {
            model.isSelect = isSelect
            fragment.academicId = if (isSelect) model.id else null
            if (!isSelect) {
                fragment.serviceNames = emptyList()
                return
            }
            fragment.mineViewModel.getServiceNames(model.id).applySchedulers().bindLifecycle(fragment).subscribe({
                fragment.serviceNames = it.data ?: emptyList()
            }, { it.printStackTrace() })
        }

        /** A service template was picked: it fills the form. */
        @JvmStatic
        fun handleServiceNameSelect(fragment: CreateAdvanceServiceFragment, position: Int, model: ServiceNameModel) {
            fragment.binding.serviceTitleEd.setText(model.name)
            fragment.binding.serviceDescribeEd.setText(model.intro)
            fragment.binding.servicePriceEd.setText(model.recommendPrice)
        }

        /** The sub-fields picked under a field. */
        @JvmStatic
        fun handleClassifySelect(fragment: CreateAdvanceServiceFragment, classifyId: String, adapterPosition: Int,
                                 selectList: List<ServiceAcademicModel.ServiceAcademicSubItem>) {
            fragment.classifyIds[classifyId] = selectList.map { it.id }
        }
    }

    protected lateinit var binding: MineStoreCreateServiceFragmentBinding
    protected val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    protected val tags = mutableListOf<ServiceTagModel>()
    var academicId: String? = null
    var serviceNames: List<ServiceNameModel> = emptyList()
    val classifyIds = mutableMapOf<String, List<String>>()

    protected open val titleRes = R.string.mine_create_service

    override fun getLayoutId() = R.layout.mine_store_create_service_fragment

    override fun onBindView(view: View) {
        binding = MineStoreCreateServiceFragmentBinding.bind(view)
        (view as? LinearLayout)?.addView(TopBar(requireContext()).apply {
            setTitle(titleRes)
            addLeftBackImageButton().setClickAction { activity?.finish() }
        }, 0)
        binding.instructionsForUserItem.root.setClickAction(ExplainServiceClickListener)
        binding.serviceDescribeEd.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.serviceDescribeNum.text = "${s?.length ?: 0}"
            }
        })
        binding.tagListView.setOnTagClickListener { _, position, _ ->
            val tag = tags[position]
            if (!tag.isSelect && tags.count { it.isSelect } >= MAX_TAGS) {
                showToastGlobal(R.string.mine_select_tag_max)
            } else {
                tag.setSelect(!tag.isSelect)
                binding.tagListView.adapter?.notifyDataChanged()
            }
            true
        }
        binding.createCustomTag.setClickAction { addTag() }
        binding.previewTv.setClickAction { togglePreview() }
        binding.verifyTv.setClickAction { submit() }
    }

    override fun initViews() {
        mineViewModel.getServiceTags().applySchedulers().bindLifecycle(this).subscribe({
            val selected = tags.filter { it.isSelect }.map { it.id }.toSet()
            tags.clear()
            it.data?.forEach { tag -> tags.add(tag.setSelect(tag.id in selected)) }
            showTags()
        }, { it.printStackTrace() })
    }

    protected fun showTags() {
        binding.tagListView.setAdapter(object : TagAdapter<ServiceTagModel>(tags) {
            override fun getView(parent: FlowLayout, position: Int, tag: ServiceTagModel) = TextView(parent.context).apply {
                text = tag.tagName
                isSelected = tag.isSelect
                setBackgroundResource(if (tag.isSelect) R.drawable.mine_bg_shape_classify_check else R.drawable.mine_bg_shape_classify)
            }
        })
    }

    private fun addTag() {
        val dialog = AddTagDialog(requireContext(), this)
        dialog.setOnTagConfirmListener { name ->
            mineViewModel.addServiceTag(name).applySchedulers().bindLifecycle(this).subscribe({
                val tag = it.data
                if (it.checkResponseWithToast() && tag != null) {
                    tags.add(tag.setSelect(tags.count { t -> t.isSelect } < MAX_TAGS))
                    showTags()
                    dialog.dismiss()
                }
            }, { showToastGlobal(R.string.base_operation_fail) })
        }
        dialog.show()
    }

    private fun togglePreview() {
        val preview = binding.previewLayout
        val showing = preview.root.visibility == View.VISIBLE
        preview.root.visibility = if (showing) View.GONE else View.VISIBLE
        binding.editLayout.visibility = if (showing) View.VISIBLE else View.GONE
        preview.serviceTitle.text = binding.serviceTitleEd.text
        preview.serviceDetail.text = binding.serviceDescribeEd.text
        preview.servicePrice.text = binding.servicePriceEd.text
    }

    private fun submit() {
        val name = binding.serviceTitleEd.text.toString().trim()
        val describe = binding.serviceDescribeEd.text.toString().trim()
        val price = binding.servicePriceEd.text.toString().trim()
        val tagIds = tags.filter { it.isSelect }.map { it.id }
        when {
            name.isEmpty() -> showToastGlobal(R.string.mine_edit_service_project_title_hint)
            describe.isEmpty() -> showToastGlobal(R.string.mine_edit_service_project_describe_hint)
            price.toDoubleOrNull() == null -> showToastGlobal(R.string.mine_service_price_hint)
            else -> save(name, describe, price, tagIds).applySchedulers().bindLifecycle(this).subscribe({
                if (checkSaved(it)) {
                    showToastGlobal(R.string.mine_sumbit_success)
                    BroadcastUtils.sendBroadcastAction(MineConstants.ActionKeys.ACTION_REFRESH_STORE_SERVICE)
                    activity?.finish()
                }
            }, { showToastGlobal(R.string.base_submit_fail) })
        }
    }

    /** Sends the new service. */
    protected open fun save(name: String, describe: String, price: String, tagIds: List<Int>): Observable<*> =
            mineViewModel.createService(name, describe, price, tagIds)

    private fun checkSaved(answer: Any?) = when (answer) {
        is HttpModel<*> -> answer.checkResponseWithToast()
        is com.talvavan.teacherbase.http.HttpListModel<*> -> answer.success().also { if (!it) showToastGlobal(answer.msg ?: "") }
        else -> false
    }
}
