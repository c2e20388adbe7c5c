package com.melterio.livesdk.util

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Titles of the room's tip rows: a text followed by, or containing, a part drawn in a colour.
 */
object ShareTitleHelper {

    /** Shows text, then highlight in the colour. */
    fun setTitle(context: Context, textView: TextView, text: String, highlight: String, colorRes: Int) {
        textView.text = ColorTextBuilder().apply {
            append(text)
            appendColored(highlight, ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))
        }
    }

    /** Shows text with each occurrence of highlight in the colour. */
    fun setShareTitle(context: Context, textView: TextView, text: String, highlight: String?, colorRes: Int) {
        val builder = ColorTextBuilder()
        val parts = if (highlight.isNullOrEmpty()) listOf(text) else text.split(highlight)
        parts.forEachIndexed { i, part ->
            builder.append(part)
            if (i < parts.size - 1) builder.appendColored(highlight, ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))
        }
        textView.text = builder
    }
}
