// Stand-in for the view properties Kotlin Android Extensions generated for layout home_sign_dialog (used by SignDialog): each finds its view by id.
package kotlinx.android.synthetic.main.home_sign_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talvavan.teacherbase.R

val Activity.againTv: View get() = findViewById(R.id.againTv)
val Activity.contentTv: TextView get() = findViewById(R.id.contentTv)
val Activity.titleTv: TextView get() = findViewById(R.id.titleTv)

val Fragment.againTv: View get() = requireView().findViewById(R.id.againTv)
val Fragment.contentTv: TextView get() = requireView().findViewById(R.id.contentTv)
val Fragment.titleTv: TextView get() = requireView().findViewById(R.id.titleTv)

val Dialog.againTv: View get() = findViewById(R.id.againTv)
val Dialog.contentTv: TextView get() = findViewById(R.id.contentTv)
val Dialog.titleTv: TextView get() = findViewById(R.id.titleTv)

val View.againTv: View get() = findViewById(R.id.againTv)
val View.contentTv: TextView get() = findViewById(R.id.contentTv)
val View.titleTv: TextView get() = findViewById(R.id.titleTv)
