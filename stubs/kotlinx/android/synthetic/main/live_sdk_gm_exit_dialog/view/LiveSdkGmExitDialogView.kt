// Stand-in for the view properties Kotlin Android Extensions generated for layout live_sdk_gm_exit_dialog (used by GmExitDialog): each finds its view by id.
package kotlinx.android.synthetic.main.live_sdk_gm_exit_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvavan.teacherbase.R

val View.askTv: View get() = findViewById(R.id.askTv)
val View.avatarIv: ImageView get() = findViewById(R.id.avatarIv)
val View.closeIv: View get() = findViewById(R.id.closeIv)
val View.jobNameTv: TextView get() = findViewById(R.id.jobNameTv)
val View.nameTv: TextView get() = findViewById(R.id.nameTv)
