/*
 * Shows a short seat-queue preview of exactly three rows, built from the view model's seat list.
 * Each emission of seatListLiveData pads or trims that list to three IMOutSitModel rows and makes
 * a new MultiTypeAdapter. It also binds the click handlers again, so every dialog gets the data
 * from the latest emission. Tapping an empty row or the "more" control opens WaitSeatListDialog,
 * and tapping a user row opens that user's info dialog. setViewModel relies on the views inflated
 * in init, and its observer is tied to the activity's lifecycle.
 */
package com.melterio.livesdk.view.anchor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.XPopup
import com.melterio.livesdk.LiveViewModel
import com.melterio.livesdk.R
import com.melterio.livesdk.dialog.AudienceInfoDialog
import com.melterio.livesdk.dialog.WaitSeatListDialog
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.item.MicSeatItem
import com.melterio.livesdk.model.im.IMOutSitModel
import kotlinx.android.synthetic.main.live_sdk_room_anchor_wheat_view.view.*

/**
 * 排麦视图
 */
class RoomAnchorWheatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        // Inflating with attachToRoot set to true puts the layout's children straight into this
        // LinearLayout, so the synthetic view references used below can resolve.
        LayoutInflater.from(context).inflate(R.layout.live_sdk_room_anchor_wheat_view, this, true)
    }

    fun setViewModel(activity: FragmentActivity, liveViewModel: LiveViewModel) {
        liveViewModel.seatListLiveData.observe(activity) { data ->
            // 固定展示三个麦位，不足时用空麦位补齐
            val items = arrayListOf<IMOutSitModel>()
            // Example: five entries keep only the first three; one entry gets two empty
            // IMOutSitModel() rows; an empty list gets three empty rows.
            if (data.list.size >= 3) {
                for (i in 0..2) {
                    items.add(data.list[i])
                }
            } else {
                items.addAll(data.list)
                for (i in 1..(3 - data.list.size)) {
                    items.add(IMOutSitModel())
                }
            }
            val adapter = MultiTypeAdapter()
            // Both dialogs receive the whole emitted data, not just the three rows shown here.
            adapter.register(IMOutSitModel::class.java, MicSeatItem(
                clickEmpty = {
                    XPopup.Builder(activity)
                        .asCustom(WaitSeatListDialog(activity, data))
                        .show()
                },
                clickUser = {
                    AudienceInfoDialog.show(activity, it.uid)
                }
            ))
            adapter.items = items
            seat_queue_list.layoutManager = LinearLayoutManager(activity)
            seat_queue_list.adapter = adapter
            // Setting the listener on each emission replaces the previous one, so the dialog opens
            // with the current data.
            seat_up_list_more.setOnClick {
                XPopup.Builder(activity)
                    .asCustom(WaitSeatListDialog(activity, data))
                    .show()
            }
        }
    }
}
