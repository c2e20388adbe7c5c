/*
 * Binds an activity message row. After the base binding, the host interface loads the cover image,
 * and the title and description are copied into their text views. Tapping anywhere on the row
 * passes the item's link, with the activity, to the host's showPayDialog.
 */
package com.melterio.livesdk.item

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMActivityModel
import com.melterio.livesdk.view.rv.RViewHolder

class ActivityItem(context: FragmentActivity) : BaseItem<IMActivityModel>(context) {

    override fun onBindViewHolder(holder: RViewHolder, item: IMActivityModel) {
        super.onBindViewHolder(holder, item)
        LiveSdk.getLiveSdkInterface().loadImageUrl(holder.getView(R.id.ivCover),item.image)
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        holder.getView<TextView>(R.id.tvDesc).text = item.desc
        holder.itemView.setOnClickListener {
            LiveSdk.getLiveSdkInterface().showPayDialog(activity,item.link)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.live_sdk_activity_item
    }
}
