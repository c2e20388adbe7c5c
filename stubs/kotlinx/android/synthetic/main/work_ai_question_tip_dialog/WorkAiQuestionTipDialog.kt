// Stand-in for the view properties Kotlin Android Extensions generated for layout work_ai_question_tip_dialog (used by AiQuestionTipDialog): each finds its view by id.
package kotlinx.android.synthetic.main.work_ai_question_tip_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talvavan.teacherbase.R

val Activity.goTv: TextView get() = findViewById(R.id.goTv)

val Fragment.goTv: TextView get() = requireView().findViewById(R.id.goTv)

val Dialog.goTv: TextView get() = findViewById(R.id.goTv)

val View.goTv: TextView get() = findViewById(R.id.goTv)
