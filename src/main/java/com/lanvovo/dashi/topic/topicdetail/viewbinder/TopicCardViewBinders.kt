package com.lanvovo.dashi.topic.topicdetail.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.RouterItemBinder
import com.lanvovo.dashi.livestream.model.IMServerCardModel
import com.lanvovo.dashi.service.ucenter.UCenterService
import com.lanvovo.dashi.topic.R
import com.lanvovo.dashi.topic.topicdetail.model.TopicGoodsModel
import com.lanvovo.dashi.topic.topicdetail.model.TopicTeacherCardModel
import com.lanvovo.dashi.topic.topicdetail.model.TopicTeacherModel
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import mmc.image.ImageLoader2

/**
 * The row under an answer or post with a picture, a title, a line under it and one action; the
 * recommendation binders below fill it.
 */
abstract class TopicCardViewBinder<T> : RouterItemBinder<T, TopicCardViewBinder.CardHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CardHolder =
        CardHolder(inflater.inflate(R.layout.topic_card_item, parent, false))

    class CardHolder(itemView: View) : RViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.topic_card_icon)
        val title: TextView = itemView.findViewById(R.id.topic_card_title)
        val subtitle: TextView = itemView.findViewById(R.id.topic_card_subtitle)
        val action: TextView = itemView.findViewById(R.id.topic_card_action)

        fun bind(image: String?, titleText: CharSequence?, subtitleText: CharSequence?, actionText: Int, onAction: () -> Unit) {
            ImageLoader2.getInstance().loadUrlImageToRound(itemView.context as android.app.Activity, image, icon, -1)
            title.text = titleText
            subtitle.text = subtitleText
            action.setText(actionText)
            action.setOnClickListener { onAction() }
        }
    }
}

/**
 * 老师名片: the author of a teacher's answer; asking opens the teacher (onSelect gets the uid).
 */
class TopicTeacherCardViewBinder(private val answerId: String?, private val onSelect: (String) -> Unit, private val showAsk: Boolean) :
    TopicCardViewBinder<TopicTeacherCardModel>() {

    override fun onBindViewHolder(holder: CardHolder, item: TopicTeacherCardModel) {
        holder.bind(item.avatar, item.nickname,
            holder.getString(R.string.topic_card_teacher_info, item.jobTitle ?: "", item.answerCount.toString()),
            R.string.topic_card_ask) { onSelect(item.id) }
        holder.action.visibility = if (showAsk) View.VISIBLE else View.GONE
    }
}

/**
 * 推荐老师: a recommended teacher; a tap opens the teacher's home page.
 */
class TopicRecommendTeacherViewBinder(private val answerId: String?) : TopicCardViewBinder<TopicTeacherModel>() {

    override fun onBindViewHolder(holder: CardHolder, item: TopicTeacherModel) {
        holder.bind(item.avatar, item.nickname, item.jobTitle, R.string.topic_card_ask) {
            (RouterUtils.getService("/ucenters/main") as? UCenterService)?.openUserHome(item.uid)
        }
    }
}

/**
 * 推荐服务: a recommended teacher service.
 */
class TopicTeacherServiceViewBinder(private val onClick: () -> Unit) : TopicCardViewBinder<IMServerCardModel>() {

    override fun onBindViewHolder(holder: CardHolder, item: IMServerCardModel) {
        holder.bind(item.image, item.name, item.finalPrice ?: item.price, R.string.topic_card_ask) { onClick() }
    }
}

/**
 * 推荐商品: a recommended goods item.
 */
class TopicGoodsViewBinder(private val onClick: () -> Unit) : TopicCardViewBinder<TopicGoodsModel>() {

    override fun onBindViewHolder(holder: CardHolder, item: TopicGoodsModel) {
        holder.bind(item.image, item.title, item.finalPrice, R.string.topic_card_buy) { onClick() }
    }
}
