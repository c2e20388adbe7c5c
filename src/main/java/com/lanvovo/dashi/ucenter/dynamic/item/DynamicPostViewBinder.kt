package com.lanvovo.dashi.ucenter.dynamic.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.RouterItemBinder
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.lanvovo.dashi.ucenter.R
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.list.addimg.Images
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import mmc.image.ImageLoader2

/**
 * 动态: a post with its author, text, pictures and share / comment / like counts, in the layout
 * given (type). compact leaves out the action row; repostEnabled shows the share action.
 */
open class DynamicPostViewBinder(
    private val type: Int,
    protected val mActivity: FragmentActivity,
    private val mClickCallBack: ClickCallback,
    private val compact: Boolean = false,
    private val repostEnabled: Boolean = true
) : RouterItemBinder<TopicAllItemModel, DynamicPostViewBinder.ViewHolder>() {

    interface ClickCallback {
        fun onComment(item: TopicAllItemModel)

        fun onLike(item: TopicAllItemModel)

        fun onItemClick(item: TopicAllItemModel)

        fun onShare(item: TopicAllItemModel)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(type, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: TopicAllItemModel) {
        item.user?.let {
            holder.avatarView?.let { view -> ImageLoader2.getInstance().loadUrlImageToRound(mActivity, it.avatar, view, -1) }
            holder.nicknameView?.text = it.nickname
        }
        holder.timeView?.text = item.createdAtFormat
        holder.contentView?.text = item.content
        holder.imagesView?.let { bindImages(it, item.images) }
        holder.actionRow?.visibility = if (compact) View.GONE else View.VISIBLE
        holder.shareView?.visibility = if (repostEnabled) View.VISIBLE else View.GONE
        holder.shareView?.text = mActivity.getString(R.string.ucenter_dynamic_share_count, item.forwardCount)
        holder.commentView?.text = mActivity.getString(R.string.ucenter_dynamic_comment_count, item.commentCount)
        holder.likeView?.text = mActivity.getString(R.string.ucenter_dynamic_like_count, item.likeCount)
        holder.likeView?.isSelected = item.isLike
        holder.shareView?.setOnClickHandler { mClickCallBack.onShare(item) }
        holder.commentView?.setOnClickHandler { mClickCallBack.onComment(item) }
        holder.likeView?.setOnClickHandler {
            val like = !item.isLike
            item.setLike(like)
            item.likeCount = item.likeCount + if (like) 1 else -1
            adapter.notifyItemChanged(getPosition(holder))
            mClickCallBack.onLike(item)
        }
        holder.itemView.setOnClickHandler { mClickCallBack.onItemClick(item) }
    }

    private fun bindImages(view: RecyclerView, images: List<Images>?) {
        if (images.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val adapter = MultiTypeAdapter()
        adapter.register(Images::class.java, DynamicImageViewBinder(mActivity))
        adapter.items = Items(images)
        view.layoutManager = GridLayoutManager(mActivity, 3)
        view.adapter = adapter
    }

    open class ViewHolder(itemView: View) : RViewHolder(itemView) {
        val avatarView: ImageView? = itemView.findViewById(R.id.dynamic_avatar)
        val nicknameView: TextView? = itemView.findViewById(R.id.dynamic_nickname)
        val timeView: TextView? = itemView.findViewById(R.id.dynamic_time)
        val contentView: TextView? = itemView.findViewById(R.id.dynamic_content)
        val imagesView: RecyclerView? = itemView.findViewById(R.id.dynamic_images)
        val shareView: TextView? = itemView.findViewById(R.id.dynamic_share)
        val commentView: TextView? = itemView.findViewById(R.id.dynamic_comment)
        val likeView: TextView? = itemView.findViewById(R.id.dynamic_like)
        val actionRow: View? = likeView?.parent as? View
        private val repostLayout: View? = itemView.findViewById(R.id.dynamic_repost_layout)
        private val repostContentView: TextView? = itemView.findViewById(R.id.dynamic_repost_content)

        fun getRepostLayout(): View? = repostLayout?.apply { visibility = View.VISIBLE }

        fun getRepostContentView(): TextView? = repostContentView
    }
}
