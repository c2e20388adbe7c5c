// Stand-in for the view properties Kotlin Android Extensions generated for layout mine_my_flowing_water_activity (used by MyFlowingWaterActivity): each finds its view by id.
package kotlinx.android.synthetic.main.mine_my_flowing_water_activity

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.talvavan.lingjidashi.base.lib.view.BaseListView
import com.talvavan.teacherbase.R

val Activity.amountRv: BaseListView get() = findViewById(R.id.amountRv)
val Activity.amountTv: TextView get() = findViewById(R.id.amountTv)
val Activity.dateTv: TextView get() = findViewById(R.id.dateTv)
val Activity.refundAmountRv: BaseListView get() = findViewById(R.id.refundAmountRv)
val Activity.refundAmountTv: TextView get() = findViewById(R.id.refundAmountTv)
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)

val Fragment.amountRv: BaseListView get() = requireView().findViewById(R.id.amountRv)
val Fragment.amountTv: TextView get() = requireView().findViewById(R.id.amountTv)
val Fragment.dateTv: TextView get() = requireView().findViewById(R.id.dateTv)
val Fragment.refundAmountRv: BaseListView get() = requireView().findViewById(R.id.refundAmountRv)
val Fragment.refundAmountTv: TextView get() = requireView().findViewById(R.id.refundAmountTv)
val Fragment.tabLayout: TabLayout get() = requireView().findViewById(R.id.tabLayout)

val Dialog.amountRv: BaseListView get() = findViewById(R.id.amountRv)
val Dialog.amountTv: TextView get() = findViewById(R.id.amountTv)
val Dialog.dateTv: TextView get() = findViewById(R.id.dateTv)
val Dialog.refundAmountRv: BaseListView get() = findViewById(R.id.refundAmountRv)
val Dialog.refundAmountTv: TextView get() = findViewById(R.id.refundAmountTv)
val Dialog.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
