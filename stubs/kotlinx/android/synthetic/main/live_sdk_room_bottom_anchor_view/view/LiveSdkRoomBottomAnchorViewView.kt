// Stand-in for the view properties Kotlin Android Extensions generated for layout live_sdk_room_bottom_anchor_view (used by RoomBottomAnchorView): each finds its view by id.
package kotlinx.android.synthetic.main.live_sdk_room_bottom_anchor_view.view

import android.view.View
import android.widget.TextView
import com.talvavan.teacherbase.R

val View.ivMoreTools: View get() = findViewById(R.id.ivMoreTools)
val View.ivPrivateConsult: View get() = findViewById(R.id.ivPrivateConsult)
val View.ivRecommend: View get() = findViewById(R.id.ivRecommend)
val View.tvComment: View get() = findViewById(R.id.tvComment)
val View.tvUnReadCount: TextView get() = findViewById(R.id.tvUnReadCount)
