// Stand-in for the view properties Kotlin Android Extensions generated for layout answer_tai_sui_dialog (used by TaiSuiDialog): each finds its view by id.
package kotlinx.android.synthetic.main.answer_tai_sui_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvavan.teacherbase.R

val View.avatarIv: ImageView get() = findViewById(R.id.avatarIv)
val View.closeIv: View get() = findViewById(R.id.closeIv)
val View.contentTv: TextView get() = findViewById(R.id.contentTv)
val View.recommendTv: View get() = findViewById(R.id.recommendTv)
