/*
 * Binds one row of the live-room list. Tapping the row opens the room as host when the user id
 * stored in MMKV matches the room's uid, and as a viewer otherwise. A separate button starts a
 * call with the room owner's uid.
 */
package com.melterio.livesdk.item

import android.view.View
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.LiveListInfoModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class LiveListItem constructor(val activity: Activity) :
    BaseViewBinder<LiveListInfoModel>() {
    override fun getLayoutId() = R.layout.live_sdk_live_list_item
    override fun onBindViewHolder(holder: RViewHolder, item: LiveListInfoModel) {
        // Title and username are joined by four dashes, so "Math" and "Lee" show as "Math----Lee".
        holder.setTextString(R.id.titleTv, "${item.title}----${item.username}")
        holder.itemView.setOnClick {
            // The current user owns this room
            if (MMKV.defaultMMKV().getString("userId", "").equals(item.uid)) {
                LiveSdk.startTeacherLive(activity, item.id)
            } else {
                LiveSdk.startUserLive(activity, item.id, 18)
            }
        }
        holder.getView<View>(R.id.callBtn).setOnClick {
            // The cast requires the Activity given to the constructor to be a FragmentActivity.
            LiveSdk.goToCall(activity as FragmentActivity,item.uid)
        }
    }
}
