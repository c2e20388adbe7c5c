package com.melterio.livesdk.view.live

import android.content.Context
import android.util.AttributeSet

/**
 * The star rating of an evaluation (the base LingjiRatingBar under the name the SDK's layouts use).
 */
class LingjiRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.talvavan.lingjidashi.base.lib.view.LingjiRatingBar(context, attrs)
