// Stand-in for the view properties Kotlin Android Extensions generated for layout live_sdk_room_anchor_right_menu_view (used by RoomAnchorRightMenuView): each finds its view by id.
package kotlinx.android.synthetic.main.live_sdk_room_anchor_right_menu_view.view

import android.view.View
import com.talvavan.teacherbase.R

val View.ivExitRoom: View get() = findViewById(R.id.ivExitRoom)
val View.ivShare: View get() = findViewById(R.id.ivShare)
