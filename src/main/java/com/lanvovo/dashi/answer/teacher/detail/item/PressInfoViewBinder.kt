package com.lanvovo.dashi.answer.teacher.detail.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskPressInfoItemBinding
import com.lanvovo.dashi.answer.teacher.detail.model.QuestionDetailModel
import com.talvavan.service.order.ImageInfoModel
import com.talvavan.service.order.ImageInfoViewBinder
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * A follow-up question of the asker (numbered by pressIndex), with its time and pictures.
 */
class PressInfoViewBinder(private val activity: Activity) :
    BoundaryItemBinder<QuestionDetailModel.AskPressModel, PressInfoViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherAskPressInfoItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: QuestionDetailModel.AskPressModel) {
        val binding = holder.binding
        binding.serviceType.text = activity.getString(R.string.answer_press_title, item.pressIndex)
        binding.askDate.text = item.askTime
        binding.pressContent.text = item.askContent
        val images = item.imageInfo ?: emptyList()
        binding.imageList.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        if (images.isNotEmpty()) {
            binding.imageList.layoutManager = GridLayoutManager(activity, 4)
            binding.imageList.adapter = MultiTypeAdapter(images).apply {
                register(ImageInfoModel::class.java, ImageInfoViewBinder(activity, images))
            }
        }
    }

    class ViewHolder(val binding: AnswerTeacherAskPressInfoItemBinding) : RViewHolder(binding.root)
}
