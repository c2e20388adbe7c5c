package com.melterio.livesdk.view.live

import android.content.Context
import android.util.AttributeSet

/**
 * The text of a chat message row (the base SmartTextView under the name the SDK's layouts use).
 */
class SmartTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.talvavan.lingjidashi.base.lib.view.SmartTextView(context, attrs)
