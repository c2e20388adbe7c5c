// Stand-in for the view properties Kotlin Android Extensions generated for layout answer_new_question_detail_fragment (used by NewQuestionDetailFragment): each finds its view by id.
package kotlinx.android.synthetic.main.answer_new_question_detail_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.teacherbase.R

val Activity.answerTipTv: TextView get() = findViewById(R.id.answerTipTv)
val Activity.answer_level_iv: ImageView get() = findViewById(R.id.answer_level_iv)
val Activity.ask_content: TextView get() = findViewById(R.id.ask_content)
val Activity.astrolabeWebView: View get() = findViewById(R.id.astrolabeWebView)
val Activity.avatar: ImageView get() = findViewById(R.id.avatar)
val Activity.daRIconIv: View get() = findViewById(R.id.daRIconIv)
val Activity.image_list: RecyclerView get() = findViewById(R.id.image_list)
val Activity.nickname: TextView get() = findViewById(R.id.nickname)
val Activity.pressRv: RecyclerView get() = findViewById(R.id.pressRv)
val Activity.recordTimeTv: TextView get() = findViewById(R.id.recordTimeTv)
val Activity.recordVoiceRv: RecyclerView get() = findViewById(R.id.recordVoiceRv)
val Activity.recordingView: View get() = findViewById(R.id.recordingView)
val Activity.sendTv: TextView get() = findViewById(R.id.sendTv)
val Activity.service_amount: TextView get() = findViewById(R.id.service_amount)
val Activity.startRecordTv: TextView get() = findViewById(R.id.startRecordTv)
val Activity.tv_count_down_time: TextView get() = findViewById(R.id.tv_count_down_time)

val Fragment.answerTipTv: TextView get() = requireView().findViewById(R.id.answerTipTv)
val Fragment.answer_level_iv: ImageView get() = requireView().findViewById(R.id.answer_level_iv)
val Fragment.ask_content: TextView get() = requireView().findViewById(R.id.ask_content)
val Fragment.astrolabeWebView: View get() = requireView().findViewById(R.id.astrolabeWebView)
val Fragment.avatar: ImageView get() = requireView().findViewById(R.id.avatar)
val Fragment.daRIconIv: View get() = requireView().findViewById(R.id.daRIconIv)
val Fragment.image_list: RecyclerView get() = requireView().findViewById(R.id.image_list)
val Fragment.nickname: TextView get() = requireView().findViewById(R.id.nickname)
val Fragment.pressRv: RecyclerView get() = requireView().findViewById(R.id.pressRv)
val Fragment.recordTimeTv: TextView get() = requireView().findViewById(R.id.recordTimeTv)
val Fragment.recordVoiceRv: RecyclerView get() = requireView().findViewById(R.id.recordVoiceRv)
val Fragment.recordingView: View get() = requireView().findViewById(R.id.recordingView)
val Fragment.sendTv: TextView get() = requireView().findViewById(R.id.sendTv)
val Fragment.service_amount: TextView get() = requireView().findViewById(R.id.service_amount)
val Fragment.startRecordTv: TextView get() = requireView().findViewById(R.id.startRecordTv)
val Fragment.tv_count_down_time: TextView get() = requireView().findViewById(R.id.tv_count_down_time)

val Dialog.answerTipTv: TextView get() = findViewById(R.id.answerTipTv)
val Dialog.answer_level_iv: ImageView get() = findViewById(R.id.answer_level_iv)
val Dialog.ask_content: TextView get() = findViewById(R.id.ask_content)
val Dialog.astrolabeWebView: View get() = findViewById(R.id.astrolabeWebView)
val Dialog.avatar: ImageView get() = findViewById(R.id.avatar)
val Dialog.daRIconIv: View get() = findViewById(R.id.daRIconIv)
val Dialog.image_list: RecyclerView get() = findViewById(R.id.image_list)
val Dialog.nickname: TextView get() = findViewById(R.id.nickname)
val Dialog.pressRv: RecyclerView get() = findViewById(R.id.pressRv)
val Dialog.recordTimeTv: TextView get() = findViewById(R.id.recordTimeTv)
val Dialog.recordVoiceRv: RecyclerView get() = findViewById(R.id.recordVoiceRv)
val Dialog.recordingView: View get() = findViewById(R.id.recordingView)
val Dialog.sendTv: TextView get() = findViewById(R.id.sendTv)
val Dialog.service_amount: TextView get() = findViewById(R.id.service_amount)
val Dialog.startRecordTv: TextView get() = findViewById(R.id.startRecordTv)
val Dialog.tv_count_down_time: TextView get() = findViewById(R.id.tv_count_down_time)
