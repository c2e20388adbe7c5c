/*
 * Shows a minute value that the add and reduce buttons change in steps of 5. The value is always
 * held between 5 and 60. Every change, whether from a click or from setCount, goes through
 * updateMinuteText. That method clamps the value, notifies the listener and writes the number into
 * the minute text. The remaining public methods only adjust the spacing of the minute text.
 */
package com.lanvovo.dashi.live.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lanvovo.dashi.live.R
import com.talvavan.base.ext.DimensionExt

/**
 * Description: 分钟数View
 */
class MinuteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts at 20, but the minute text is only written once updateMinuteText runs; before that it
     * shows whatever the layout holds.
     */
    private var count = 20
    private var step = 5
    private var countListener: ((Int) -> Unit)? = null

    /**
     * Inflating first is required, because the click bindings look up child views that only exist
     * after inflation.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.live_room_minute_layout, this, true)
        bindClickListeners()
    }

    private fun MinuteView.bindClickListeners() {
        findViewById<TextView>(R.id.reduce).setOnClickListener {
            count -= step
            updateMinuteText()
        }
        findViewById<TextView>(R.id.add).setOnClickListener {
            count += step
            updateMinuteText()
        }
    }

    private fun updateMinuteText() {
        // The lower clamp turns 5 − 5 = 0 into 5; setCount(3) also ends at 5.
        count = if (count < 5) {
            5
        } else {
            count
        }
        // The upper clamp turns 60 + 5 = 65 into 60.
        count = if (count > 60) {
            60
        } else {
            count
        }
        // The listener fires on every update, even when clamping leaves the value unchanged, and
        // it receives the clamped value.
        countListener?.invoke(count)
        findViewById<TextView>(R.id.minute).text = "$count"
    }

    fun setCountListener(block: (Int) -> Unit) {
        this.countListener = block
    }

    fun setMinuteMargins(startMargin: Int = DimensionExt.dpToPx(5), endMargin: Int = DimensionExt.dpToPx(5)) {
        // The cast requires the minute text's parent to be a LinearLayout; assigning the params
        // back requests a new layout.
        val layoutParams = findViewById<TextView>(R.id.minute).layoutParams as LinearLayout.LayoutParams
        layoutParams.marginEnd = endMargin
        layoutParams.marginStart = startMargin
        findViewById<TextView>(R.id.minute).layoutParams = layoutParams
    }

    /**
     * Each default is the current padding, so callers change only the sides they pass.
     */
    fun setMinutePadding(left: Int = findViewById<TextView>(R.id.minute).paddingLeft,
                         top: Int = findViewById<TextView>(R.id.minute).paddingTop,
                         right: Int = findViewById<TextView>(R.id.minute).paddingRight,
                         bottom: Int = findViewById<TextView>(R.id.minute).paddingBottom) {
        findViewById<TextView>(R.id.minute).setPadding(left, top, right, bottom)
    }

    fun setCount(count: Int) {
        this.count = count
        updateMinuteText()
    }
}
