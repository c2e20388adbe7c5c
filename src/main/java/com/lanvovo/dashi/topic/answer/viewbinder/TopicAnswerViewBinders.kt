package com.lanvovo.dashi.topic.answer.viewbinder

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.RouterItemBinder
import com.lanvovo.dashi.service.login.User
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.lanvovo.dashi.topic.R
import com.lanvovo.dashi.topic.answer.model.RecommendModel
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicCardViewBinder
import com.talvavan.lingjidashi.base.lib.list.RViewHolder

/**
 * 观点正文: the answer's rich text (HTML from the editor).
 */
class TopicAnswerItemBinder(private val activity: Activity?) : RouterItemBinder<TopicAllItemModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.topic_answer_content_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: TopicAllItemModel) {
        holder.getView<TextView>(R.id.topic_answer_content).text = Html.fromHtml(item.content ?: "")
    }
}

/**
 * 观点作者: the author of the answer, with the follow button.
 */
class TopicAnswerUserBinder(private val activity: Activity?, private val onFollow: Runnable) : TopicCardViewBinder<User>() {

    override fun onBindViewHolder(holder: CardHolder, item: User) {
        holder.bind(item.avatar, item.nickname, item.jobTitle,
            if (item.isFollow) R.string.topic_card_followed else R.string.topic_card_follow) { onFollow.run() }
    }
}

/**
 * 推荐: a teacher recommended under the answer.
 */
class RecommendBinder(private val activity: Activity?, private val listener: View.OnClickListener?) : TopicCardViewBinder<RecommendModel>() {

    override fun onBindViewHolder(holder: CardHolder, item: RecommendModel) {
        holder.bind(item.avatar, item.nickname, item.jobTitle ?: item.introduce, R.string.topic_card_ask) {
            listener?.onClick(holder.action)
        }
    }
}
