package com.melterio.livesdk.view.live

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The voice level indicator beside a speaker.
 */
class SoundLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
