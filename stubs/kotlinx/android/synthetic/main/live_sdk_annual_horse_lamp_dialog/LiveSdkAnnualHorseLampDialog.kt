// Stand-in for the view properties Kotlin Android Extensions generated for layout live_sdk_annual_horse_lamp_dialog (used by RoomAnnualHorseView): each finds its view by id.
package kotlinx.android.synthetic.main.live_sdk_annual_horse_lamp_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.talvavan.teacherbase.R
import com.talvavan.teacherbase.view.MarqueeTextView

val Activity.horseBg: View get() = findViewById(R.id.horseBg)
val Activity.tvHorse: MarqueeTextView get() = findViewById(R.id.tvHorse)

val Fragment.horseBg: View get() = requireView().findViewById(R.id.horseBg)
val Fragment.tvHorse: MarqueeTextView get() = requireView().findViewById(R.id.tvHorse)

val Dialog.horseBg: View get() = findViewById(R.id.horseBg)
val Dialog.tvHorse: MarqueeTextView get() = findViewById(R.id.tvHorse)

val View.horseBg: View get() = findViewById(R.id.horseBg)
val View.tvHorse: MarqueeTextView get() = findViewById(R.id.tvHorse)
