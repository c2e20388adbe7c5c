// Stand-in for the view properties Kotlin Android Extensions generated for layout answer_chat_activity_list_dialog (used by ActivityListDialog): each finds its view by id.
package kotlinx.android.synthetic.main.answer_chat_activity_list_dialog.view

import android.view.View
import com.talvavan.teacherbase.R
import com.talvavan.teacherbase.view.BaseListView

val View.baseListView: BaseListView get() = findViewById(R.id.baseListView)
