// Stand-in for the view properties Kotlin Android Extensions generated for layout mine_dynamic_activity (used by ArticleActivity): each finds its view by id.
package kotlinx.android.synthetic.main.mine_dynamic_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.talvavan.teacherbase.R

val Activity.tv_publish: View get() = findViewById(R.id.tv_publish)

val Fragment.tv_publish: View get() = requireView().findViewById(R.id.tv_publish)

val Dialog.tv_publish: View get() = findViewById(R.id.tv_publish)
