/*
 * A click does not run the NotOverTime item's onClick. It installs a click action on the captured
 * TextView that calls onClick.
 */
package com.talvavan.mine.complaint.item

import android.view.View
import android.widget.TextView
import com.talvavan.teacherbase.ext.setClickAction

private class NotOverTimeViewClick(
    private val textView: TextView,
    private val time: ComplaintViewBinder.TeacherNoProcess.NotOverTime
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // onClick fires only on a later tap of textView.
        textView.setClickAction {
            time.onClick.invoke()
        }
    }
}
