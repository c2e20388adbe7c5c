package com.talvavan.mine.infomation.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineConstants
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineModifyHomepageFragmentBinding
import com.talvavan.mine.databinding.MineModifyTeacherHomeTitleItemBinding
import com.talvavan.mine.databinding.MineStoreCreateServiceRvTypeChildItemBinding
import com.talvavan.mine.databinding.MineStoreCreateServiceRvTypeItemBinding
import com.talvavan.mine.main.model.TeacherModifyDataModel
import com.talvavan.mine.store.model.ServiceAcademicModel
import com.talvavan.mine.store.model.ServiceAcademicModel.ServiceAcademicSubItem
import com.talvavan.mine.store.model.ServiceRvItemChildModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import io.reactivex.Observable
import me.drakeet.multitype.ItemViewBinder

/**
 * 主页资料: the title and sign on the teacher's homepage, and the fields (学术领域, position 2) and
 * services (服务领域, position 5) the teacher is good at; saving sends them with the teacher's data.
 */
class ModifyHomePageDataFragment : BaseLingJiFragment() {

    companion object {
        const val ACADEMIC_POSITION = 2
        const val SERVICE_POSITION = 5

        fun newInstance(extras: android.os.Bundle?) = ModifyHomePageDataFragment().apply { arguments = extras }
    }

    /** The title row of a group. */
    class GroupTitle(val title: String)

    val mListItems = ModifyHomePageListItems()
    val mListAdapter = RAdapter(mListItems)
    var academicIdsBuilder: StringBuilder? = StringBuilder()
    var academicNamesBuilder: StringBuilder? = StringBuilder()
    var serviceIdsBuilder: StringBuilder? = StringBuilder()
    var serviceNamesBuilder: StringBuilder? = StringBuilder()
    private var academicTouched = false
    private var serviceTouched = false
    private lateinit var binding: MineModifyHomepageFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }

    override fun getLayoutId() = R.layout.mine_modify_homepage_fragment

    override fun onBindView(view: View) {
        binding = MineModifyHomepageFragmentBinding.bind(view)
        (view as? LinearLayout)?.addView(TopBar(requireContext()).apply {
            setTitle(R.string.mine_edit_homepage)
            addLeftBackImageButton().setClickAction { activity?.finish() }
            addRightTextView(getString(R.string.base_save), R.id.topbar_item_right_more).setClickAction { save() }
        }, 0)
        (arguments?.getSerializable("model") as? TeacherModifyDataModel)?.let {
            binding.nameTitle.setText(it.title)
            binding.sign.setText(it.sign)
        }
        mListAdapter.register(GroupTitle::class.java, TitleBinder())
        mListAdapter.register(ServiceAcademicModel::class.java, AcademicBinder())
        mListAdapter.register(ServiceRvItemChildModel::class.java, ChosenBinder())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mListAdapter
    }

    override fun initViews() {
        Observable.zip(mineViewModel.getServiceAcademics(), mineViewModel.getServiceAreas()) { academics, services ->
            listOf(academics.data ?: emptyList(), services.data ?: emptyList())
        }.applySchedulers().bindLifecycle(this).subscribe({ (academics, services) ->
            mListItems.clear()
            mListItems.add(GroupTitle(getString(R.string.mine_modify_academic)))
            mListItems.add(group("academic", getString(R.string.mine_modify_academic), academics))
            mListItems.add(ServiceRvItemChildModel())
            mListItems.add(GroupTitle(getString(R.string.mine_modify_service)))
            mListItems.add(group("service", getString(R.string.mine_modify_service), services))
            mListItems.add(ServiceRvItemChildModel())
            mListAdapter.notifyDataSetChanged()
        }, { showToastGlobal(R.string.base_operation_fail) })
    }

    private fun group(id: String, name: String, fields: List<ServiceAcademicModel>) =
            ServiceAcademicModel(id, name, fields.flatMap { it.sub ?: emptyList() })

    private fun onSubToggled(model: ServiceAcademicModel, position: Int) {
        val selected = model.sub?.filter { it.isSelected } ?: emptyList()
        if (position < ACADEMIC_POSITION) academicTouched = true else serviceTouched = true
        AcademicSelectHandler(this).invoke(selected, model, true, position)
        SelectedIdsNamesHandler(this).invoke(if (position < ACADEMIC_POSITION) ACADEMIC_POSITION else SERVICE_POSITION, model.id, selected)
        if (selected.isEmpty()) {
            if (position < ACADEMIC_POSITION) { academicIdsBuilder = StringBuilder(); academicNamesBuilder = StringBuilder() }
            else { serviceIdsBuilder = StringBuilder(); serviceNamesBuilder = StringBuilder() }
        }
    }

    /** Sends the homepage data with the rest of the teacher's data. */
    private fun save() {
        mineViewModel.getTeacherInfo(TeacherLoginPrefs.uid).flatMap {
            val model = it.data ?: throw IllegalStateException(it.msg)
            model.jobTitle = binding.nameTitle.text.toString().trim()
            model.sign = binding.sign.text.toString().trim()
            if (academicTouched) model.academicSectorStr = academicIdsBuilder?.toString()
            if (serviceTouched) model.serviceTags = serviceIdsBuilder?.toString()
            if (model.freeChatGreetStr == null) model.freeChatGreetStr = model.freeChatGreet ?: ""
            mineViewModel.updateTeacherInfo(model)
        }.applySchedulers().bindLifecycle(this).subscribe({
            if (it.success()) {
                showToastGlobal(R.string.mine_string_save_success)
                BroadcastUtils.sendBroadcastAction(MineConstants.ActionKeys.ACTION_REFRESH_TEACHER_INFO)
                activity?.finish()
            } else {
                showToastGlobal(it.msg ?: "")
            }
        }, { showToastGlobal(R.string.base_submit_fail) })
    }

    private class TitleBinder : ItemViewBinder<GroupTitle, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_modify_teacher_home_title_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: GroupTitle) {
            MineModifyTeacherHomeTitleItemBinding.bind(holder.itemView).title.text = item.title
        }
    }

    /** The sub-fields of a group as chips; a tap picks or unpicks one. */
    private inner class AcademicBinder : ItemViewBinder<ServiceAcademicModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_store_create_service_rv_type_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: ServiceAcademicModel) {
            val binding = MineStoreCreateServiceRvTypeItemBinding.bind(holder.itemView)
            binding.recyclerView.layoutManager = GridLayoutManager(holder.context, 3)
            binding.recyclerView.adapter = RAdapter(item.sub ?: emptyList<ServiceAcademicSubItem>()).apply {
                register(ServiceAcademicSubItem::class.java, SubBinder { sub ->
                    sub.isSelected = !sub.isSelected
                    notifyDataSetChanged()
                    onSubToggled(item, holder.adapterPosition)
                })
            }
        }
    }

    private class SubBinder(private val onClick: (ServiceAcademicSubItem) -> Unit) : ItemViewBinder<ServiceAcademicSubItem, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_store_create_service_rv_type_child_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: ServiceAcademicSubItem) {
            val binding = MineStoreCreateServiceRvTypeChildItemBinding.bind(holder.itemView)
            binding.tvName.text = item.name
            binding.tvName.isSelected = item.isSelected
            binding.ivDelete.visibility = View.GONE
            holder.itemView.setClickAction { onClick(item) }
        }
    }

    /** The sub-fields picked in the group above, each removable. */
    private inner class ChosenBinder : ItemViewBinder<ServiceRvItemChildModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_store_create_service_rv_type_child_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: ServiceRvItemChildModel) {
            val binding = MineStoreCreateServiceRvTypeChildItemBinding.bind(holder.itemView)
            binding.tvName.text = item.mSubList?.joinToString("、") { it.name } ?: ""
            binding.ivDelete.visibility = if (item.mSubList.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.ivDelete.setClickAction {
                val model = item.academicModel ?: return@setClickAction
                model.sub?.forEach { it.isSelected = false }
                onSubToggled(model, holder.adapterPosition - 1)
            }
        }
    }
}
