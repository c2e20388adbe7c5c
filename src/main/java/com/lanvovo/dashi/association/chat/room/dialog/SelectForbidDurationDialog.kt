/*
 * Bottom sheet that lets the user pick one of four preset durations, held in seconds, and hands
 * the choice to a listener on confirm. onBindView passes the bound view to findViews, which looks
 * up the option texts and the confirm button, wires their clicks, and highlights the ten-minute
 * option to match the default value.
 */
package com.lanvovo.dashi.association.chat.room.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.association.R
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.BaseBottomSheet

class SelectForbidDurationDialog(
    context: Context,
    lifecycle: LifecycleOwner
) : BaseBottomSheet(context, lifecycle) {

    /**
     * Seconds; 600 is ten minutes, matching the option highlighted when the view is bound.
     */
    private var duration: Long = 600

    private var listener: OnDurationSelectedListener? = null

    private lateinit var tenMinute: TextView
    private lateinit var oneDay: TextView
    private lateinit var oneWeek: TextView
    private lateinit var oneMonth: TextView
    private lateinit var confirm: TextView

    fun setListener(listener: OnDurationSelectedListener?) {
        this.listener = listener
    }

    private fun findViews(view: View) {
        tenMinute = view.findViewById(R.id.ten_minute)
        oneDay = view.findViewById(R.id.one_day)
        oneWeek = view.findViewById(R.id.one_week)
        oneMonth = view.findViewById(R.id.one_month)
        confirm = view.findViewById(R.id.confirm)

        // The list holds only the four options so highlightSelected can reset them; the confirm
        // button is left out, so its colour never changes.
        if (textViews == null) {
            textViews = ArrayList()
        }

        textViews?.apply {
            add(tenMinute)
            add(oneDay)
            add(oneWeek)
            add(oneMonth)
        }

        tenMinute.setOnClickHandler {
            highlightSelected(tenMinute)
            duration = 600
        }

        oneDay.setOnClickHandler {
            highlightSelected(oneDay)
            duration = 24 * 60 * 60L
        }

        oneWeek.setOnClickHandler {
            highlightSelected(oneWeek)
            duration = 24 * 60 * 60 * 7L
        }

        oneMonth.setOnClickHandler {
            highlightSelected(oneMonth)
            // Thirty days: 24*60*60*30 = 2,592,000, computed as Int and then widened, which stays
            // well inside Int range.
            duration = (24 * 60 * 60 * 30).toLong()
        }

        confirm.setOnClickHandler {
            // Only reports the current choice; nothing here closes the sheet, and with no listener
            // set the click has no effect.
            listener?.onDurationSelected(duration)
        }

        highlightSelected(tenMinute)
    }

    private var textViews: MutableList<TextView>? = null

    /**
     * Resets every option to the base colour before colouring the chosen one, so only one stays
     * highlighted; if the list is still null, only the given view changes.
     */
    private fun highlightSelected(view: TextView) {
        textViews?.forEach { it.setTextColor(context.resources.getColor(R.color.base_text_color_33))}
        view.setTextColor(context.resources.getColor(R.color.base_txt_color_yellow4))
    }


    override fun onBindView(view: View) {
        super.onBindView(view)
        findViews(view)
    }

    interface OnDurationSelectedListener {
        fun onDurationSelected(duration: Long)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View? {
        return inflater.inflate(
            R.layout.association_dialog_select_forbid_duration,
            group,
            false
        )
    }
}
