package com.lanvovo.dashi.live.room.ui.fragment.recommend.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.livestream.model.IMGoodsModel
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import mmc.image.ImageLoader

/**
 * A goods row of the room's goods card (cover, title, price); a tap hands the goods to onClick.
 */
class RoomBottomGoodsDialogViewBinder(private val onClick: (IMGoodsModel) -> Unit) : BaseItemViewBinder<IMGoodsModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
            RViewHolder(inflater.inflate(R.layout.live_room_recomm_goods_dialog_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: IMGoodsModel) {
        holder.itemView.findViewById<TextView>(R.id.title).text = item.title
        holder.itemView.findViewById<TextView>(R.id.price).text = item.price
        (holder.itemView.context as? Activity)?.let {
            ImageLoader.getInstance().loadImage(it, item.image, holder.itemView.findViewById<ImageView>(R.id.cover), R.drawable.base_def_img_rect)
        }
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
