// Stand-in for the view properties Kotlin Android Extensions generated for layout order_shop_fragment (used by LiveOrderFragment, RewardOrderFragment): each finds its view by id.
package kotlinx.android.synthetic.main.order_shop_fragment

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talvavan.teacherbase.R
import com.talvavan.teacherbase.view.BaseListView

val Activity.baseListView: BaseListView get() = findViewById(R.id.baseListView)
val Activity.numTv: TextView get() = findViewById(R.id.numTv)

val Fragment.baseListView: BaseListView get() = requireView().findViewById(R.id.baseListView)
val Fragment.numTv: TextView get() = requireView().findViewById(R.id.numTv)

val Dialog.baseListView: BaseListView get() = findViewById(R.id.baseListView)
val Dialog.numTv: TextView get() = findViewById(R.id.numTv)
