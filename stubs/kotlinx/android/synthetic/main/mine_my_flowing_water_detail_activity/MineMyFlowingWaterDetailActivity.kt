// Stand-in for the view properties Kotlin Android Extensions generated for layout mine_my_flowing_water_detail_activity (used by MyFlowingWaterDetailActivity): each finds its view by id.
package kotlinx.android.synthetic.main.mine_my_flowing_water_detail_activity

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.talvavan.lingjidashi.base.lib.view.BaseListView
import com.talvavan.teacherbase.R

val Activity.baseListView: BaseListView get() = findViewById(R.id.baseListView)

val Fragment.baseListView: BaseListView get() = requireView().findViewById(R.id.baseListView)

val Dialog.baseListView: BaseListView get() = findViewById(R.id.baseListView)
