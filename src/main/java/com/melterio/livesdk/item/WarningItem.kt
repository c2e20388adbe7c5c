/*
 * Binds an entry warning notice: the message text plus an optional civilized-pledge link whose
 * visibility follows the model's flag.
 */
package com.melterio.livesdk.item

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMEnterWarningModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class WarningItem(val context: FragmentActivity) : BaseViewBinder<IMEnterWarningModel>() {

    override fun getLayoutId(): Int = R.layout.live_sdk_warning_item

    override fun onBindViewHolder(holder: RViewHolder, item: IMEnterWarningModel) {

        val tvLiveCivilizedPledge = holder.getView<TextView>(R.id.tvLiveCivilizedPledge)
        holder.getView<TextView>(R.id.tvContent).text = item.msg
        tvLiveCivilizedPledge.visibility = if(item.isShowLiveCivilizedPledge) View.VISIBLE else View.GONE
        // The listener is set whether or not the link is visible. A tap opens a fixed article page
        // through the pay dialog, whatever the item holds.
        tvLiveCivilizedPledge.setOnClickListener {
            LiveSdk.liveSdkInterface.showPayDialog(context,"https://m.liveapp.example/live/articleShare?article_id=1715")
        }

    }

}
