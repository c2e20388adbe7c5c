// Stand-in for the view properties Kotlin Android Extensions generated for layout live_sdk_room_anchor_wheat_view (used by RoomAnchorWheatView): each finds its view by id.
package kotlinx.android.synthetic.main.live_sdk_room_anchor_wheat_view.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.teacherbase.R

val View.seat_queue_list: RecyclerView get() = findViewById(R.id.seat_queue_list)
val View.seat_up_list_more: View get() = findViewById(R.id.seat_up_list_more)
