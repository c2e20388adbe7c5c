package com.talvavan.mine.infomation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineConstants
import app.mine.MineRouter
import com.talvavan.base.ext.loadAvatar
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineParifInfoListItemBinding
import com.talvavan.mine.databinding.MineTeacherInfoFragmentBinding
import com.talvavan.mine.infomation.model.TeacherInfoModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder

/**
 * 预览: the edited data as customers will see the teacher's page: avatar, greeting, and each
 * part (introduction, skills, experience, companies, examples) that has content.
 */
class PreviewTeacherInfoFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance(pageData: java.io.Serializable?) = PreviewTeacherInfoFragment().apply {
            arguments = Bundle().apply { putSerializable(MineConstants.ExtraKeys.TEACHER_PAGE_DATA, pageData) }
        }
    }

    /** One part of the page: its title and its text. */
    class InfoPart(val title: String, val content: String)

    private lateinit var binding: MineTeacherInfoFragmentBinding

    override fun getLayoutId() = R.layout.mine_teacher_info_fragment

    override fun onBindView(view: View) {
        binding = MineTeacherInfoFragmentBinding.bind(view)
        binding.backIv.setClickAction { activity?.finish() }
        binding.servicePageEntrance.setClickAction { MineRouter.openMyStore() }
    }

    override fun initViews() {
        val model = arguments?.getSerializable(MineConstants.ExtraKeys.TEACHER_PAGE_DATA) as? TeacherInfoModel ?: return
        loadAvatar(model.avatar, binding.teacherAvatarIv)
        binding.mineInfoTopGreetTime.text = model.greetVoice?.mediaTime ?: ""
        binding.mineInfoTopGreetLayout.visibility = if (model.greetVoice == null) View.GONE else View.VISIBLE
        val parts = listOf(
                getString(R.string.mine_preview_introduce) to listOfNotNull(model.nickname, model.jobTitle, model.sign).joinToString("\n"),
                getString(R.string.mine_preview_skill) to (model.skillTags ?: emptyList()).joinToString("、"),
                getString(R.string.mine_qualification_experience) to (model.experienceList ?: emptyList()).joinToString("\n") { "${it.title}：${it.content}" },
                getString(R.string.mine_qualification_company) to (model.companyList ?: emptyList()).joinToString("、") { it.name ?: "" },
                getString(R.string.mine_qualification_project) to (model.projectList ?: emptyList()).joinToString("\n") { "${it.projectName}：${it.projectDescribe}" })
                .filter { it.second.isNotBlank() }.map { InfoPart(it.first, it.second) }
        binding.teacherInfoRv.layoutManager = LinearLayoutManager(requireContext())
        binding.teacherInfoRv.adapter = RAdapter(parts).apply { register(InfoPart::class.java, InfoPartBinder()) }
    }

    private class InfoPartBinder : ItemViewBinder<InfoPart, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_parif_info_list_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: InfoPart) {
            val binding = MineParifInfoListItemBinding.bind(holder.itemView)
            binding.titleText.text = item.title
            binding.contentText.text = item.content
        }
    }
}
