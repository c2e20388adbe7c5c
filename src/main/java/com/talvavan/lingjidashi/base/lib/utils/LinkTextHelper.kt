/*
 * Turns urls inside text into tappable blue spans on a TextView and reports the tapped url to a
 * callback. linkifyUrls finds the urls with a regex, setSpanUrls takes a caller's list, and both
 * go through applyClickSpans. That method wraps each url in a ClickableUrlSpan and installs the
 * shared ClickableLinkMovement, which highlights the touched link gray and fires its click on
 * finger up.
 */
package com.talvavan.lingjidashi.base.lib.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import java.util.regex.Pattern

object LinkTextHelper {

    @JvmStatic
    fun setSpanUrls(textView: TextView, content: String, urlList: Array<String?>?, callBack: (String) -> Unit) {
        applyClickSpans(textView, content, urlList, callBack)
    }

    @JvmStatic
    fun containsHttp(content: String): Boolean {
        // A plain substring test, so any text containing "http" returns true even when no full url
        // follows.
        return content.contains("http")
    }

    fun extractUrls(content: String): Array<String?>? {
        // Matches an http, ftp or https scheme, a host with at least one dot, and an optional path
        // whose last character cannot be a period, comma or colon, so a sentence's trailing period
        // stays out of the link.
        val regex = "(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?"
        val p = Pattern.compile(regex)
        val m = p.matcher(content)
        val linkArray = arrayOfNulls<String>(content.length / 5)
        var count = 0
        while (m.find()) {
            ++count
            linkArray[count] = m.group()
        }
        return linkArray
    }

    @JvmStatic
    fun linkifyUrls(textView: TextView, html: String, callBack: (String) -> Unit) {
        val urlList = extractUrls(html)
        applyClickSpans(textView, html, urlList, callBack)
    }

    private fun applyClickSpans(view: TextView, html: String, urlList: Array<String?>?, callBack: (link: String) -> Unit) {
        try {
            val spannableString = SpannableString(html)
            if (!urlList.isNullOrEmpty()) {
                for (url in urlList) {
                    // TextUtils.isEmpty is true for null, so null array slots are skipped here.
                    if (TextUtils.isEmpty(url)) {
                        continue
                    }
                    val clickableSpan = ClickableUrlSpan(callBack, url!!)
                    // indexOf finds only the first occurrence, so a repeated url is linked once. A
                    // url missing from the text gives -1, setSpan throws, and the catch shows
                    // plain text.
                    val urlStartIndex = html.indexOf(url)
                    val urlEndIndex = urlStartIndex + url.length
                    spannableString.setSpan(clickableSpan, urlStartIndex, urlEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // Without a LinkMovementMethod, touches never reach the spans. One instance is shared
            // by all views.
            view.movementMethod = ClickableLinkMovement.Companion.getMovementMethod()
            view.text = spannableString
        } catch (e: Exception) {
            view.text = html
        }
    }

    class ClickableUrlSpan(private val callback: (link: String) -> Unit, private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            //取消点击背景
            if (widget is TextView) {
                widget.setHighlightColor(Color.TRANSPARENT)
            }
            //点击事件的回调
            callback.invoke(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the link color and an underline, and both are then replaced.
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#5A9CFF") // 设置非点击时的文字颜色
            ds.isUnderlineText = false // 取消链接的下划线
        }
    }

    class ClickableLinkMovement : LinkMovementMethod() {

        companion object {

            private var instance: LinkMovementMethod? = null

            fun getMovementMethod(): MovementMethod? {
                if (instance == null) {
                    instance = ClickableLinkMovement()
                }
                return instance
            }
        }

        /**
         * Adds a transparent background over each link's range, which covers the gray press
         * highlight, and clears the selection.
         */
        private fun clearSpanHighlight(spannable: Spannable, spans: Array<ClickableSpan>) {
            spans.forEach { span ->
                spannable.setSpan(
                    BackgroundColorSpan(Color.TRANSPARENT),
                    spannable.getSpanStart(span),
                    spannable.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 取消选中链接的样式
                Selection.removeSelection(spannable)
            }
        }

        private fun handleTouchUp(spannable: Spannable, spans: Array<ClickableSpan>, textView: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_OUTSIDE -> clearSpanHighlight(spannable, spans)
            }
            // Returning false passes the event on to the TextView, so onTouchEvent still runs.
            return false
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun attachTouchListener(textView: TextView, spannable: Spannable, spans: Array<ClickableSpan>) {
            // This replaces any touch listener already set on the view.
            textView.setOnTouchListener { view, event -> handleTouchUp(spannable, spans, view, event) }
        }


        var attachedView: TextView? = null
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
                // Moves the touch point into layout coordinates. For example, x=50 with 16 left
                // padding and scrollX 0 gives 34.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // Only links[0], the first span at the touched offset, is highlighted or clicked.
                val links = buffer.getSpans(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_DOWN) {
                        attachTouchListener(widget, buffer, links)
                        buffer.setSpan(BackgroundColorSpan(Color.GRAY), buffer.getSpanStart(links[0]),
                                buffer.getSpanEnd(links[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        buffer.setSpan(BackgroundColorSpan(Color.GRAY), buffer.getSpanStart(links[0]),
                                buffer.getSpanEnd(links[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                    } else if (action == MotionEvent.ACTION_UP) {
                        // The click fires whenever the finger lifts over a link, wherever the
                        // press began.
                        links[0].onClick(widget)
                        buffer.setSpan(BackgroundColorSpan(Color.TRANSPARENT), buffer.getSpanStart(links[0]),
                                buffer.getSpanEnd(links[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        Selection.removeSelection(buffer)
                    }
                    // Consuming the event over a link stops further TextView handling. Off a link,
                    // the selection is cleared and false is returned.
                    return true
                } else {
                    Selection.removeSelection(buffer)
                }
            }

            return false
        }
    }
}
