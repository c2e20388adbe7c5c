/*
 * Acts as a one-argument callback that puts the given text into the dialog's workTv view and sets
 * that view to a fixed text color.
 */
package com.lanvovo.dashi.answer.teacher.widget

import android.graphics.Color
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R

class WorkTvTextUpdater(private val dialog:CompleteUserDataDialog) : Function1<String, Unit> {
    override fun invoke(working: String) {
        dialog.findViewById<TextView>(R.id.workTv).text = working
        dialog.findViewById<TextView>(R.id.workTv).setTextColor(Color.parseColor("#333333"))
    }
}
