package com.talvavan.mine.infomation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.talvavan.base.ext.loadAvatar
import com.talvavan.base.ext.loadImage
import com.talvavan.mine.databinding.MineLayoutTeacherInfoBinding
import com.talvavan.mine.infomation.model.TeacherInfoModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.flow.FlowLayout
import com.talvavan.teacherbase.view.flow.TagAdapter

/**
 * The teacher's card as customers see it (avatar, name, title, sign, fields, skills, fans, score,
 * customers served, the voice greeting); while editing, each part has its edit entry.
 */
class TeacherInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    /** The edit entries of the card. */
    interface ActionListener {
        fun onEditTeacherInfo()
        fun onEditBanner()
        fun onEditRecord()
        fun onEditQualifications()
        fun onEditData()
    }

    private val binding = MineLayoutTeacherInfoBinding.inflate(LayoutInflater.from(context), this, true)
    private var actionListener: ActionListener? = null

    init {
        binding.editTeacherInfoTv.setClickAction { actionListener?.onEditTeacherInfo() }
        binding.uploadBannerTv.setClickAction { actionListener?.onEditBanner() }
        binding.teacherRecordIv.setClickAction { actionListener?.onEditRecord() }
        binding.teacherGreetBg.setClickAction { actionListener?.onEditRecord() }
        binding.qualificationsEntrance.setClickAction { actionListener?.onEditQualifications() }
        binding.rlEditData.setClickAction { actionListener?.onEditData() }
    }

    fun setActionListener(listener: ActionListener?) {
        actionListener = listener
    }

    /** Shows (or hides) the edit entries and their hints. */
    fun setEnableEdit(enable: Boolean) {
        val visibility = if (enable) View.VISIBLE else View.GONE
        listOf(binding.editTeacherInfoTv, binding.uploadBannerTv, binding.rlEditData, binding.editBannerTip,
                binding.editQualificationsTip, binding.editRecordTip, binding.editTeacherInfoTip).forEach {
            it.visibility = visibility
        }
    }

    fun setTeacherInfo(model: TeacherInfoModel) {
        loadAvatar(model.avatar, binding.teacherAvatarIv)
        loadImage(model.backgroundAvatar, binding.teacherBgView)
        loadImage(model.teacherIcon, binding.teacherIconIv)
        binding.teacherNameTv.text = model.nickname
        binding.teacherSignTv.text = model.sign
        binding.teacherSkillTv.text = model.jobTitle
        binding.teacherDomainTv.text = model.domain?.joinToString("、")
        binding.fansNumTv.text = model.fansCount.toString()
        binding.scoreNumTv.text = model.score.toString()
        binding.serviceNumTv.text = model.servicePerson.toString()
        binding.teacherGreetTime.text = model.greetVoice?.mediaTime ?: ""
        binding.teacherGreetBg.visibility = if (model.greetVoice?.mediaUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.teacherTag.setAdapter(object : TagAdapter<String>(model.skillTags ?: emptyList()) {
            override fun getView(parent: FlowLayout, position: Int, tag: String) = TextView(parent.context).apply { text = tag }
        })
    }
}
