package com.melterio.livesdk.view.clearScreen

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The audience room's overlay that holds the room's controls above the stream.
 */
class ClearScreenLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
