// Stand-in for the view properties Kotlin Android Extensions generated for layout live_sdk_ceremony_info_dialog (used by CeremonyInfoDialog): each finds its view by id.
package kotlinx.android.synthetic.main.live_sdk_ceremony_info_dialog.view

import android.view.View
import com.talvavan.teacherbase.R

val View.bg: View get() = findViewById(R.id.bg)
