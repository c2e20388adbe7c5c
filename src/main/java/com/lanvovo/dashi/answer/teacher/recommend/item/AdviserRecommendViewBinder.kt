package com.lanvovo.dashi.answer.teacher.recommend.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskAdviserRecommendItemBinding
import com.lanvovo.dashi.answer.teacher.recommend.model.RecommendServerModel
import com.talvavan.teacherbase.ext.setClickAction
import me.drakeet.multitype.ItemViewBinder

/**
 * A teacher's service in the adviser's lists (answer_teacher_ask_adviser_recommend_item): "recommend"
 * when not yet recommended, "withdraw" when it is.
 */
class AdviserRecommendViewBinder(
    private val onRecommend: (RecommendServerModel.ListModel) -> Unit,
    private val onCancel: (RecommendServerModel.ListModel) -> Unit
) : ItemViewBinder<RecommendServerModel.ListModel, AdviserRecommendViewBinder.Holder>() {

    class Holder(val binding: AnswerTeacherAskAdviserRecommendItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(AnswerTeacherAskAdviserRecommendItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder, item: RecommendServerModel.ListModel) {
        val b = holder.binding
        val ctx = b.root.context
        b.teacherNameTv.text = item.nickname
        b.serverTitleTv.text = item.name
        b.serverIntroduceTv.text = item.intro
        b.serverPriceTv.text = ctx.getString(R.string.answer_order_money, item.finalPrice ?: item.price ?: "0")
        b.serverExtraTv.text = ctx.getString(R.string.answer_recommend_extra, item.orderCount ?: "0", item.feedbackRate ?: "")
        b.sendRecommendTv.setText(R.string.answer_recommend_do)
        b.cancelRecommendTv.setText(R.string.answer_recommend_cancel)
        b.sendRecommendTv.visibility = if (item.isRecommend) View.GONE else View.VISIBLE
        b.cancelRecommendTv.visibility = if (item.isRecommend) View.VISIBLE else View.GONE
        b.sendRecommendTv.setClickAction { onRecommend(item) }
        b.cancelRecommendTv.setClickAction { onCancel(item) }
    }
}
