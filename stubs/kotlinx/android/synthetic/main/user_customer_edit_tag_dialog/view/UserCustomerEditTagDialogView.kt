// Stand-in for the view properties Kotlin Android Extensions generated for layout user_customer_edit_tag_dialog (used by EditTagDialog): each finds its view by id.
package kotlinx.android.synthetic.main.user_customer_edit_tag_dialog.view

import android.view.View
import android.widget.EditText
import com.talvavan.teacherbase.R

val View.delTv: View get() = findViewById(R.id.delTv)
val View.edit: EditText get() = findViewById(R.id.edit)
val View.okTv: View get() = findViewById(R.id.okTv)
