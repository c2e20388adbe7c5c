package com.talvavan.mine.complaint.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.base.ext.loadAvatar
import com.talvavan.mine.R
import com.talvavan.mine.complaint.model.ComplaintListModel
import com.talvavan.mine.databinding.MineComplaintItemBinding
import com.talvavan.mine.databinding.MineComplaintStatusCountDownItemBinding
import com.talvavan.mine.databinding.MineComplaintStatusItemBinding
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * One customer complaint: who, why, when, and where it stands. Until the teacher has answered it
 * (status 0) the row offers "去处理" with the time left, or says the time is over; once answered it
 * shows what the customer did (user_status: 0 nothing yet, 1 accepted, 2 cancelled the complaint,
 * 3 rejected, when the platform may step in). Every state opens the complaint's process page.
 */
class ComplaintViewBinder(private val onProcess: (ComplaintListModel.ListModel) -> Unit) :
        BoundaryItemBinder<ComplaintListModel.ListModel, RViewHolder>() {

    /** The state of a complaint, with what a tap on it does. */
    sealed class Status(val text: String)

    class TeacherNoProcess(val onItemClick: (ComplaintListModel.ListModel) -> Unit) : Status("待处理") {
        class NotOverTime(val timeLeft: String, val onClick: () -> Unit) : Status("待处理，剩余$timeLeft")
        class OverTime(val onClick: () -> Unit) : Status("已超时，未处理")
    }

    class TeacherHasProcess : Status("已处理") {
        class UserNoProcess(val onClick: () -> Unit) : Status("已处理，等待用户确认")
        class UserHasProcess(text: String) : Status(text) {
            class UserAgree(val onClick: () -> Unit) : Status("用户已同意")
            class UserCancelComplaint(val onClick: () -> Unit) : Status("用户已撤销投诉")
            class UserReject(text: String) : Status(text) {
                class PlatformNotIntervention(val onClick: () -> Unit) : Status("用户不同意，平台未介入")
                class PlatformIntervention(val onClick: () -> Unit) : Status("用户不同意，平台已介入")
            }
        }
    }

    fun statusOf(model: ComplaintListModel.ListModel): Status {
        val open = { onProcess(model) }
        if (model.status == 0) {
            return if (model.isOverTime) TeacherNoProcess.OverTime(open)
            else TeacherNoProcess.NotOverTime(model.finishTime ?: "", open)
        }
        return when (model.userStatus) {
            1 -> TeacherHasProcess.UserHasProcess.UserAgree(open)
            2 -> TeacherHasProcess.UserHasProcess.UserCancelComplaint(open)
            3 -> if (model.isIntervention) TeacherHasProcess.UserHasProcess.UserReject.PlatformIntervention(open)
            else TeacherHasProcess.UserHasProcess.UserReject.PlatformNotIntervention(open)
            else -> TeacherHasProcess.UserNoProcess(open)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            RViewHolder(inflater.inflate(R.layout.mine_complaint_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, model: ComplaintListModel.ListModel) {
        val binding = MineComplaintItemBinding.bind(holder.itemView)
        loadAvatar(model.user?.avatar, binding.avatarImage)
        binding.nicknameText.text = model.user?.nickname
        binding.contentText.text = model.reason
        binding.dateText.text = model.createTime
        binding.statusLayout.removeAllViews()
        val inflater = LayoutInflater.from(holder.context)
        val status = statusOf(model)
        if (status is TeacherNoProcess.NotOverTime) {
            val statusBinding = MineComplaintStatusCountDownItemBinding.inflate(inflater, binding.statusLayout, true)
            statusBinding.statusOne.text = status.text
            statusBinding.goProcess.setClickAction { status.onClick() }
        } else {
            MineComplaintStatusItemBinding.inflate(inflater, binding.statusLayout, true).statusOne.text = status.text
        }
        holder.itemView.setClickAction { onProcess(model) }
    }
}
