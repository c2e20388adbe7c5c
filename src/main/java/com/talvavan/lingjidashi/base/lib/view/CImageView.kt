/*
 * Image view that clips its corners through ImageFilterView's round percent, set only in
 * onFinishInflate, so instances created in code keep square corners.
 */
package com.talvavan.lingjidashi.base.lib.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView

class CImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageFilterView(context, attrs, defStyleAttr) {

    // 设置圆角（0.5 即为圆形）
    override fun onFinishInflate() {
        super.onFinishInflate()
        setRoundPercent(0.5f)
    }
}
