/*
 * Shows the live room's host header (avatar, title, popularity, online count, notice button and
 * host mic state) and keeps it in sync with a LiveViewModel. The layout is inflated into this
 * ConstraintLayout at construction, so setViewModel only needs to be called once afterwards; it
 * registers three LiveData observers tied to the activity's lifecycle. Every view access goes
 * through findCachedView, which stores findViewById results in a map that clearViews empties.
 */
package com.melterio.livesdk.view.anchor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.LiveViewModel
import com.melterio.livesdk.R
import com.melterio.livesdk.dialog.NoticeDialog
import com.melterio.livesdk.dialog.OnlineUserListDialog
import com.melterio.livesdk.ext.setOnClick

class RoomAnchorInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Only non-null lookups are stored, so an id absent from the layout is searched again on each
     * call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    init {
        LayoutInflater.from(context).inflate(R.layout.live_sdk_room_anchor_info_view, this, true)
    }

    fun setViewModel(activity: FragmentActivity, liveViewModel: LiveViewModel) {
        // Each room-info emission rebinds the texts and replaces both click listeners, so the
        // dialogs open with the model from the latest emission.
        liveViewModel.roomInfoLiveData.observe(activity) { liveRoomInfoModel ->
            LiveSdk.liveSdkInterface.loadCircleImageUrl(findCachedView(R.id.ivAvatar) as ImageView, liveRoomInfoModel.hostInfo.avatar, R.drawable.live_default_avatar)
            (findCachedView(R.id.tvName) as TextView).text = liveRoomInfoModel.title
            (findCachedView(R.id.tvPopularity) as TextView).text = activity.getString(R.string.live_popularity_count, liveRoomInfoModel.popularity)
            (findCachedView(R.id.peopleNumTv) as BLTextView).text = activity.getString(R.string.live_online_count, liveRoomInfoModel.onlineNum)

            (findCachedView(R.id.tvNotice) as BLTextView).setOnClick {
                XPopup.Builder(activity)
                    .atView(findCachedView(R.id.tvNotice) as BLTextView?)
                    .hasShadowBg(false)
                    .asCustom(NoticeDialog(activity, liveRoomInfoModel.announcement))
                    .show()
            }
            (findCachedView(R.id.peopleNumTv) as BLTextView).setOnClick {
                OnlineUserListDialog.show(activity, liveRoomInfoModel)
            }
        }
        // Whichever of this and the room-info observer fires last decides the shown popularity and
        // online counts.
        liveViewModel.popularity.observe(activity){
            (findCachedView(R.id.tvPopularity) as TextView).text = context.getString(R.string.live_popularity_count, it.popularity.toString())
            (findCachedView(R.id.peopleNumTv) as BLTextView).text = context.getString(R.string.live_online_count, it.onlineNum.toString())
        }
        liveViewModel.micOpen.observe(activity) {
            if (it) {
                (findCachedView(R.id.teacher_mic) as ImageView).setImageResource(R.drawable.live_room_teacher_star_symbol)
            } else {
                (findCachedView(R.id.teacher_mic) as ImageView).setImageResource(R.drawable.live_room_seat_mic_close)
            }
        }
    }

    fun clearViews() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // For example, the first call for R.id.tvName runs findViewById and stores the view; the
        // second returns it from the map.
        return viewCache[id] ?: findViewById<View?>(id)?.also {
            viewCache[id] = it
        }
    }
}
