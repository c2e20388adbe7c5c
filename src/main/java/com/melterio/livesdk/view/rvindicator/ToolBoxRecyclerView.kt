/*
 * A RecyclerView that, on every touch event, first asks its parent to stop intercepting touches,
 * so enclosing containers cannot take over its gestures.
 */
package com.melterio.livesdk.view.rvindicator

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ToolBoxRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
