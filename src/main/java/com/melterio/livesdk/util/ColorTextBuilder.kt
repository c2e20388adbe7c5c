package com.melterio.livesdk.util

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * A SpannableStringBuilder that appends text with spans over just that text.
 */
class ColorTextBuilder : SpannableStringBuilder() {

    fun appendColored(text: CharSequence?, span: Any): ColorTextBuilder = appendWithSpans(text, span)

    fun appendWithSpans(text: CharSequence?, vararg spans: Any): ColorTextBuilder {
        val start = length
        append(text ?: "")
        spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }
}
