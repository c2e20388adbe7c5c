// Stand-in for the view properties Kotlin Android Extensions generated for layout young_activity_pattern_close (used by YoungPatternCloseActivity): each finds its view by id.
package kotlinx.android.synthetic.main.young_activity_pattern_close

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talvavan.teacherbase.R

val Activity.cbPassWord1: CheckBox get() = findViewById(R.id.cbPassWord1)
val Activity.cbPassWord2: CheckBox get() = findViewById(R.id.cbPassWord2)
val Activity.cbPassWord3: CheckBox get() = findViewById(R.id.cbPassWord3)
val Activity.cbPassWord4: CheckBox get() = findViewById(R.id.cbPassWord4)
val Activity.tvPassWord1: TextView get() = findViewById(R.id.tvPassWord1)
val Activity.tvPassWord2: TextView get() = findViewById(R.id.tvPassWord2)
val Activity.tvPassWord3: TextView get() = findViewById(R.id.tvPassWord3)
val Activity.tvPassWord4: TextView get() = findViewById(R.id.tvPassWord4)
val Activity.etPassword: EditText get() = findViewById(R.id.etPassword)
val Activity.flTitleBarBack: View get() = findViewById(R.id.flTitleBarBack)
val Activity.llService: View get() = findViewById(R.id.llService)
val Activity.tvClose: View get() = findViewById(R.id.tvClose)

val Fragment.cbPassWord1: CheckBox get() = requireView().findViewById(R.id.cbPassWord1)
val Fragment.cbPassWord2: CheckBox get() = requireView().findViewById(R.id.cbPassWord2)
val Fragment.cbPassWord3: CheckBox get() = requireView().findViewById(R.id.cbPassWord3)
val Fragment.cbPassWord4: CheckBox get() = requireView().findViewById(R.id.cbPassWord4)
val Fragment.tvPassWord1: TextView get() = requireView().findViewById(R.id.tvPassWord1)
val Fragment.tvPassWord2: TextView get() = requireView().findViewById(R.id.tvPassWord2)
val Fragment.tvPassWord3: TextView get() = requireView().findViewById(R.id.tvPassWord3)
val Fragment.tvPassWord4: TextView get() = requireView().findViewById(R.id.tvPassWord4)
val Fragment.etPassword: EditText get() = requireView().findViewById(R.id.etPassword)
val Fragment.flTitleBarBack: View get() = requireView().findViewById(R.id.flTitleBarBack)
val Fragment.llService: View get() = requireView().findViewById(R.id.llService)
val Fragment.tvClose: View get() = requireView().findViewById(R.id.tvClose)

val Dialog.cbPassWord1: CheckBox get() = findViewById(R.id.cbPassWord1)
val Dialog.cbPassWord2: CheckBox get() = findViewById(R.id.cbPassWord2)
val Dialog.cbPassWord3: CheckBox get() = findViewById(R.id.cbPassWord3)
val Dialog.cbPassWord4: CheckBox get() = findViewById(R.id.cbPassWord4)
val Dialog.tvPassWord1: TextView get() = findViewById(R.id.tvPassWord1)
val Dialog.tvPassWord2: TextView get() = findViewById(R.id.tvPassWord2)
val Dialog.tvPassWord3: TextView get() = findViewById(R.id.tvPassWord3)
val Dialog.tvPassWord4: TextView get() = findViewById(R.id.tvPassWord4)
val Dialog.etPassword: EditText get() = findViewById(R.id.etPassword)
val Dialog.flTitleBarBack: View get() = findViewById(R.id.flTitleBarBack)
val Dialog.llService: View get() = findViewById(R.id.llService)
val Dialog.tvClose: View get() = findViewById(R.id.tvClose)
