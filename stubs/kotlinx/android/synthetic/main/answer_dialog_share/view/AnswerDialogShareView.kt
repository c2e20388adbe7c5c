// Stand-in for the view properties Kotlin Android Extensions generated for layout answer_dialog_share (used by ShareDialog): each finds its view by id.
package kotlinx.android.synthetic.main.answer_dialog_share.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.teacherbase.R

val View.iv_close: View get() = findViewById(R.id.iv_close)
val View.rv_consult_recently: RecyclerView get() = findViewById(R.id.rv_consult_recently)
val View.tv_wechat_friend: View get() = findViewById(R.id.tv_wechat_friend)
val View.tv_wechat_friend_circle: View get() = findViewById(R.id.tv_wechat_friend_circle)
