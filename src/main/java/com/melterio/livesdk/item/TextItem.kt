/*
 * Binds a plain chat text into a SmartTextView after the base binding. A tap on that view, not on
 * the row, may open the text itself as a link through the host's showPayDialog.
 */
package com.melterio.livesdk.item

import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMTextModel
import com.melterio.livesdk.view.live.SmartTextView
import com.melterio.livesdk.view.rv.RViewHolder

class TextItem(context: FragmentActivity) : BaseItem<IMTextModel>(context) {

    override fun onBindViewHolder(holder: RViewHolder, item: IMTextModel) {
        super.onBindViewHolder(holder, item)
        val tvContent = holder.getView<SmartTextView>(R.id.tvContent)
        tvContent.text = item.text
        tvContent.setOnClickListener {
            // Only texts that look like links are opened
            if(item.text.startsWith("http")){
                LiveSdk.getLiveSdkInterface().showPayDialog(activity,item.text)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.live_sdk_text_item
    }

}
