package com.melterio.livesdk.view.rvindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of page dots; the selected page's dot is highlighted.
 */
class DotLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val dotSize = (6 * resources.displayMetrics.density).toInt()

    fun setDotCount(count: Int) {
        removeAllViews()
        repeat(count) {
            addView(View(context), LayoutParams(dotSize, dotSize).apply { marginStart = dotSize / 2; marginEnd = dotSize / 2 })
        }
        setSelectedDot(0)
    }

    fun setSelectedDot(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) Color.WHITE else Color.GRAY)
            }
        }
    }
}
