// Stand-in for the view properties Kotlin Android Extensions generated for layout work_flash_test_info_dialog (used by FlashTestInfoDialog): each finds its view by id.
package kotlinx.android.synthetic.main.work_flash_test_info_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talvavan.teacherbase.R

val Activity.bannerIv: ImageView get() = findViewById(R.id.bannerIv)
val Activity.contentTv: TextView get() = findViewById(R.id.contentTv)
val Activity.okTv: View get() = findViewById(R.id.okTv)
val Activity.title11: View get() = findViewById(R.id.title11)
val Activity.title2: View get() = findViewById(R.id.title2)
val Activity.titleLay1: View get() = findViewById(R.id.titleLay1)
val Activity.titleLay2: View get() = findViewById(R.id.titleLay2)

val Fragment.bannerIv: ImageView get() = requireView().findViewById(R.id.bannerIv)
val Fragment.contentTv: TextView get() = requireView().findViewById(R.id.contentTv)
val Fragment.okTv: View get() = requireView().findViewById(R.id.okTv)
val Fragment.title11: View get() = requireView().findViewById(R.id.title11)
val Fragment.title2: View get() = requireView().findViewById(R.id.title2)
val Fragment.titleLay1: View get() = requireView().findViewById(R.id.titleLay1)
val Fragment.titleLay2: View get() = requireView().findViewById(R.id.titleLay2)

val Dialog.bannerIv: ImageView get() = findViewById(R.id.bannerIv)
val Dialog.contentTv: TextView get() = findViewById(R.id.contentTv)
val Dialog.okTv: View get() = findViewById(R.id.okTv)
val Dialog.title11: View get() = findViewById(R.id.title11)
val Dialog.title2: View get() = findViewById(R.id.title2)
val Dialog.titleLay1: View get() = findViewById(R.id.titleLay1)
val Dialog.titleLay2: View get() = findViewById(R.id.titleLay2)

val View.bannerIv: ImageView get() = findViewById(R.id.bannerIv)
val View.contentTv: TextView get() = findViewById(R.id.contentTv)
val View.okTv: View get() = findViewById(R.id.okTv)
val View.title11: View get() = findViewById(R.id.title11)
val View.title2: View get() = findViewById(R.id.title2)
val View.titleLay1: View get() = findViewById(R.id.titleLay1)
val View.titleLay2: View get() = findViewById(R.id.titleLay2)
