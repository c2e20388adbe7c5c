package com.talvavan.mine.infomation.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineConstants
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineQualificationExperienceItemBinding
import com.talvavan.mine.databinding.MineQualificationsFragmentBinding
import com.talvavan.mine.infomation.dialog.EditExperienceDialog
import com.talvavan.mine.infomation.item.CompanyViewBinder
import com.talvavan.mine.infomation.item.ProjectViewBinder
import com.talvavan.mine.infomation.item.QualificationsTitleViewBinder
import com.talvavan.mine.infomation.item.ServiceNumItemViewBinder
import com.talvavan.mine.infomation.model.CompanyModel
import com.talvavan.mine.infomation.model.ExperienceModel
import com.talvavan.mine.infomation.model.NumberModel
import com.talvavan.mine.infomation.model.ProjectModel
import com.talvavan.mine.infomation.model.QualificationsTitleModel
import com.talvavan.mine.infomation.model.TeacherInfoModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder

/**
 * 资质: the teacher's work experience, cooperating companies, forecast examples and number of
 * customers served, each to add, edit or remove; the edited data goes back to the info page.
 */
class QualificationsFragment : BaseLingJiFragment() {

    companion object {
        const val TYPE_EXPERIENCE = 1
        const val TYPE_COMPANY = 2
        const val TYPE_PROJECT = 3

        fun newInstance(model: TeacherInfoModel) = QualificationsFragment().apply {
            arguments = Bundle().apply { putSerializable(MineConstants.ExtraKeys.QUALIFICATION_PAGE_DATA, model) }
        }
    }

    var teacherInfoModel: TeacherInfoModel? = null
    private lateinit var binding: MineQualificationsFragmentBinding
    private val items = ListItemsFactory()
    private val adapter = RAdapter(items)

    fun getLifecycleOwnerExt(): LifecycleOwner = this

    override fun getLayoutId() = R.layout.mine_qualifications_fragment

    override fun onBindView(view: View) {
        binding = MineQualificationsFragmentBinding.bind(view)
        teacherInfoModel = arguments?.getSerializable(MineConstants.ExtraKeys.QUALIFICATION_PAGE_DATA) as? TeacherInfoModel
        val activity = requireActivity()
        adapter.register(QualificationsTitleModel::class.java, QualificationsTitleViewBinder { type ->
            when (type) {
                TYPE_EXPERIENCE -> editExperience(null)
                TYPE_COMPANY -> AddCompanyAction(this, activity).invoke()
                TYPE_PROJECT -> AddProjectAction(this, activity).invoke()
            }
        })
        adapter.register(ExperienceModel::class.java, ExperienceBinder())
        adapter.register(CompanyModel::class.java, CompanyViewBinder(AddCompanyAction(this, activity), RemoveCompanyAction(this)))
        adapter.register(ProjectModel::class.java, ProjectViewBinder(AddProjectAction(this, activity),
                EditProjectAction(activity, this), DeleteProjectAction(this)))
        adapter.register(NumberModel::class.java, ServiceNumItemViewBinder(ServicePersonAction(activity, this)))
        binding.refreshList.layoutManager = LinearLayoutManager(activity)
        binding.refreshList.adapter = adapter
    }

    override fun initViews() {
        onPageItemRefresh()
    }

    /** Shows the data again and hands it back to the info page. */
    fun onPageItemRefresh() {
        val model = teacherInfoModel ?: return
        items.clear()
        items.add(QualificationsTitleModel(TYPE_EXPERIENCE, getString(R.string.mine_qualification_experience)))
        items.addAll(model.experienceList ?: emptyList())
        items.add(QualificationsTitleModel(TYPE_COMPANY, getString(R.string.mine_qualification_company)).setCanEdit(false))
        items.add(CompanyModel().setCompanyList(model.companyList))
        items.add(QualificationsTitleModel(TYPE_PROJECT, getString(R.string.mine_qualification_project)).setCanEdit(false))
        items.add(ProjectModel().setProjectList(model.projectList))
        items.add(NumberModel().setValue(model.servicePerson))
        adapter.notifyDataSetChanged()
        setFragmentResult(Activity.RESULT_OK, Bundle().apply { putSerializable(MineConstants.ExtraKeys.QUALIFICATION_PAGE_DATA, model) })
    }

    private fun editExperience(old: ExperienceModel?) {
        EditExperienceDialog(requireActivity(), this) { experience ->
            teacherInfoModel?.experienceList?.let { list ->
                val index = list.indexOf(old)
                if (index >= 0) list[index] = experience else list.add(experience)
            }
            onPageItemRefresh()
        }.apply {
            show()
            old?.let { bindModel(it) }
        }
    }

    private inner class ExperienceBinder : ItemViewBinder<ExperienceModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_qualification_experience_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: ExperienceModel) {
            val binding = MineQualificationExperienceItemBinding.bind(holder.itemView)
            binding.experienceTitle.text = item.title
            binding.experienceDescribe.text = item.content
            binding.experienceEdit.setClickAction { editExperience(item) }
            binding.experienceDelete.setClickAction {
                teacherInfoModel?.experienceList?.remove(item)
                onPageItemRefresh()
            }
        }
    }
}
