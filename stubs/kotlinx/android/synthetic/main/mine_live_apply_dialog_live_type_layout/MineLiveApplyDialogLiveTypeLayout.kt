// Stand-in for the view properties Kotlin Android Extensions generated for layout mine_live_apply_dialog_live_type_layout (used by ApplyTypeDialog): each finds its view by id.
package kotlinx.android.synthetic.main.mine_live_apply_dialog_live_type_layout

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.teacherbase.R

val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)

val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)

val Dialog.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)

val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
