package com.melterio.livesdk.view.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The place of the room's advertisement banner in the audience room.
 */
class RoomAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
