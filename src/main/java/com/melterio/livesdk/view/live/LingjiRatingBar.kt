package com.melterio.livesdk.view.live

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The star rating of an evaluation (read only).
 */
class LingjiRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs) {
    init {
        setIsIndicator(true)
    }
}
