// Stand-in for the view properties Kotlin Android Extensions generated for layout live_sdk_free_voc_time_use_up_dialog (used by FreeVocTimeUseUpDialog (livesdk)): each finds its view by id.
package kotlinx.android.synthetic.main.live_sdk_free_voc_time_use_up_dialog.view

import android.view.View
import android.widget.TextView
import com.talvavan.teacherbase.R

val View.group_btn: View get() = findViewById(R.id.group_btn)
val View.iv_close: View get() = findViewById(R.id.iv_close)
val View.tv_call_price: TextView get() = findViewById(R.id.tv_call_price)
val View.tv_continue_call: View get() = findViewById(R.id.tv_continue_call)
val View.tv_desc: TextView get() = findViewById(R.id.tv_desc)
val View.tv_disconnect: View get() = findViewById(R.id.tv_disconnect)
val View.tv_ingot: TextView get() = findViewById(R.id.tv_ingot)
val View.tv_recharge: View get() = findViewById(R.id.tv_recharge)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
