package com.melterio.livesdk.util

import android.widget.TextView

object TextDrawableHelper {

    /** Puts the drawable at the start of the text. */
    fun setDrawable(textView: TextView, resId: Int) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
    }
}
