package com.talvavan.work.main.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.work.R
import com.talvavan.work.main.model.AiQuestionDetailModel
import com.talvavan.base.ext.loadImage

/**
 * * .description: 塔罗牌列表
 */
class TarotCardAdapter : BoundaryItemBinder<AiQuestionDetailModel.Ask.Tarot, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.work_ai_tarot_item, parent, false))
    }

    /**
     * Binds one tarot card: its image goes to cardIv1 and its name to cardTv1.
     */
    override fun onBindViewHolder(holder: RViewHolder, itemModel: AiQuestionDetailModel.Ask.Tarot) {
        // The image is loaded with the app's image loader (the one LiveSdk's host interface hands on to) from itemModel.img.
        loadImage(itemModel.img, holder.getView(R.id.cardIv1))
        holder.setText(R.id.cardTv1,itemModel.name)
    }


}
