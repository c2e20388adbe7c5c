/*
 * Acts as a one-argument callback that writes the given text into the dialog's loveTv view and
 * sets that view to a fixed text color.
 */
package com.lanvovo.dashi.answer.teacher.widget

import android.graphics.Color
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R

class LoveTvTextUpdater(private val dialog: CompleteUserDataDialog) : Function1<String, Unit> {
    override fun invoke(men: String) {
        dialog.findViewById<TextView>(R.id.loveTv).text = men
        dialog.findViewById<TextView>(R.id.loveTv).setTextColor(Color.parseColor("#333333"))
    }
}
