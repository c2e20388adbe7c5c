// Stand-in for the view properties Kotlin Android Extensions generated for layout home_advance_fragment (used by AdvancedFragment): each finds its view by id.
package kotlinx.android.synthetic.main.home_advance_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.teacherbase.R

val Activity.couponIv: View get() = findViewById(R.id.couponIv)
val Activity.courseRv: RecyclerView get() = findViewById(R.id.courseRv)
val Activity.courseTitleTv: TextView get() = findViewById(R.id.courseTitleTv)
val Activity.goodsRv: RecyclerView get() = findViewById(R.id.goodsRv)
val Activity.goodsTitleTv: TextView get() = findViewById(R.id.goodsTitleTv)
val Activity.lookAllTv: TextView get() = findViewById(R.id.lookAllTv)
val Activity.moreIv: View get() = findViewById(R.id.moreIv)
val Activity.moreLay: View get() = findViewById(R.id.moreLay)
val Activity.reBackIv: ImageView get() = findViewById(R.id.reBackIv)
val Activity.titleTv: TextView get() = findViewById(R.id.titleTv)
val Activity.typeIv: View get() = findViewById(R.id.typeIv)

val Fragment.couponIv: View get() = requireView().findViewById(R.id.couponIv)
val Fragment.courseRv: RecyclerView get() = requireView().findViewById(R.id.courseRv)
val Fragment.courseTitleTv: TextView get() = requireView().findViewById(R.id.courseTitleTv)
val Fragment.goodsRv: RecyclerView get() = requireView().findViewById(R.id.goodsRv)
val Fragment.goodsTitleTv: TextView get() = requireView().findViewById(R.id.goodsTitleTv)
val Fragment.lookAllTv: TextView get() = requireView().findViewById(R.id.lookAllTv)
val Fragment.moreIv: View get() = requireView().findViewById(R.id.moreIv)
val Fragment.moreLay: View get() = requireView().findViewById(R.id.moreLay)
val Fragment.reBackIv: ImageView get() = requireView().findViewById(R.id.reBackIv)
val Fragment.titleTv: TextView get() = requireView().findViewById(R.id.titleTv)
val Fragment.typeIv: View get() = requireView().findViewById(R.id.typeIv)

val Dialog.couponIv: View get() = findViewById(R.id.couponIv)
val Dialog.courseRv: RecyclerView get() = findViewById(R.id.courseRv)
val Dialog.courseTitleTv: TextView get() = findViewById(R.id.courseTitleTv)
val Dialog.goodsRv: RecyclerView get() = findViewById(R.id.goodsRv)
val Dialog.goodsTitleTv: TextView get() = findViewById(R.id.goodsTitleTv)
val Dialog.lookAllTv: TextView get() = findViewById(R.id.lookAllTv)
val Dialog.moreIv: View get() = findViewById(R.id.moreIv)
val Dialog.moreLay: View get() = findViewById(R.id.moreLay)
val Dialog.reBackIv: ImageView get() = findViewById(R.id.reBackIv)
val Dialog.titleTv: TextView get() = findViewById(R.id.titleTv)
val Dialog.typeIv: View get() = findViewById(R.id.typeIv)
