/*
 * Turns a system broadcast model into one styled line of text in user_content, built with
 * ColorTextBuilder. Messages of type apply_seat get a colored second part, and all other types
 * show msg unchanged.
 */
package com.melterio.livesdk.item

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMSystemBroadcastModel
import com.melterio.livesdk.util.ColorTextBuilder
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

/**
 * 消息广播
 */
class SystemBroadcastItem(val context: Context) : BaseViewBinder<IMSystemBroadcastModel>() {

    override fun onBindViewHolder(holder: RViewHolder, itemModel: IMSystemBroadcastModel) {
        val builder = ColorTextBuilder()
        if(itemModel.type.equals("apply_seat")){
            // Only the first two space-separated parts are shown, the second one in white
            val text = itemModel.msg
            // Splitting on single spaces keeps empty parts. For example, "A  B" gives ["A", "",
            // "B"], so the white part is empty and "B" is dropped. A msg with no space comes back
            // whole as split[0].
            val split = text.split(" ")
            builder.append(split[0])
            if(split.size>1){
               builder.appendColored(split[1],ForegroundColorSpan(holder.getColor(R.color.white)))
            }
        }else{
            builder.append(itemModel.msg)
        }
        holder.getView<TextView>(R.id.user_content).setText(builder)
    }

    override fun getLayoutId(): Int {
        return R.layout.live_sdk_im_item_system_broadcase
    }
}
