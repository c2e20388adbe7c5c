// Stand-in for the view properties Kotlin Android Extensions generated for layout answer_record_voice_dialog (used by AnswerRecordVoiceDialog): each finds its view by id.
package kotlinx.android.synthetic.main.answer_record_voice_dialog.view

import android.view.View
import com.talvavan.teacherbase.R

val View.iknownTv: View get() = findViewById(R.id.iknownTv)
