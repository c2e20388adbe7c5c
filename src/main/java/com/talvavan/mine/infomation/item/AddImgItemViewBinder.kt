package com.talvavan.mine.infomation.item

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvavan.base.ext.loadImage
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineSelectPicItemBinding
import com.talvavan.mine.infomation.model.BannerImgModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * A picture of the banner being edited (removable), or the empty "add a picture" cell.
 */
class AddImgItemViewBinder(
        private val activity: Activity?,
        private val clickAdd: (Int) -> Unit,
        private val clickRemove: (Int) -> Unit
) : BoundaryItemBinder<BannerImgModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            RViewHolder(inflater.inflate(R.layout.mine_select_pic_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: BannerImgModel) {
        val binding = MineSelectPicItemBinding.bind(holder.itemView)
        val empty = TextUtils.isEmpty(item.url)
        if (empty) {
            binding.picImage.setImageResource(R.drawable.mine_ic_add_skill_tag)
        } else {
            loadImage(item.url, binding.picImage)
        }
        binding.deleteImage.visibility = if (empty) View.GONE else View.VISIBLE
        binding.deleteImage.setClickAction { clickRemove(holder.adapterPosition) }
        binding.picImage.setClickAction { if (empty) clickAdd(holder.adapterPosition) }
    }
}
