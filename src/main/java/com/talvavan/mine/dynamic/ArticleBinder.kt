package com.talvavan.mine.dynamic

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.base.ext.loadAvatar
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineArticleItemBinding
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder

/**
 * One of the teacher's articles; a tap opens its page.
 */
class ArticleBinder : ItemViewBinder<ArticleModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            RViewHolder(inflater.inflate(R.layout.mine_article_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: ArticleModel) {
        val binding = MineArticleItemBinding.bind(holder.itemView)
        loadAvatar(item.avatar, binding.avatar)
        binding.nameText.text = item.nickname
        binding.dateText.text = item.createTime
        binding.titleText.text = item.title
        binding.contentText.text = item.content
        binding.commentText.text = item.commentNum.toString()
        binding.shareText.text = item.shareNum.toString()
        holder.itemView.setClickAction {
            if (!item.url.isNullOrEmpty()) {
                (TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(item.url)
            }
        }
    }
}
