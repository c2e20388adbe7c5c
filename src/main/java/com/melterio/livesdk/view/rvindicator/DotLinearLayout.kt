package com.melterio.livesdk.view.rvindicator

import android.content.Context
import android.util.AttributeSet

/**
 * A row of page dots (the base DotLinearLayout under the name the SDK's layouts use); the selected
 * page's dot is highlighted.
 */
class DotLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.talvavan.lingjidashi.base.lib.view.rvindicator.DotLinearLayout(context, attrs) {

    fun setSelectedDot(position: Int) = updateSelectedDot(position)
}
