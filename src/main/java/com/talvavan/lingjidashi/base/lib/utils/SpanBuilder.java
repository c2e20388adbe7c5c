/*
 * SpannableStringBuilder with chained appends that attach spans to the text just added. Every
 * instance span goes through applySpan, which uses spanFlags (exclusive-exclusive unless
 * setSpanFlags changes it). Spans applied in a constructor always use the default, because
 * setSpanFlags can only be called afterwards. The static create methods always use
 * exclusive-exclusive.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class SpanBuilder extends SpannableStringBuilder {

    private int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    /**
     * Supplies a new span object for each match in spanAllOccurrences. Setting the same span
     * object again on a Spannable moves it instead of adding a second copy.
     */
    public interface SpanProvider {
        Object provide();
    }

    public SpanBuilder() {
        super("");
    }

    public static SpannableString createSpanned(CharSequence text, Object span) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Each span covers the whole text.
     */
    public static SpannableString createSpannedWithSpans(CharSequence text, Object... spans) {
        SpannableString spannable = new SpannableString(text);
        int length = spans.length;
        for (int i = 0; i < length; i++) {
            Object span = spans[i];
            spannable.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public SpanBuilder(CharSequence text) {
        super(text);
    }

    public SpanBuilder(CharSequence text, Object... spans) {
        super(text);
        int length = spans.length;
        for (int i = 0; i < length; i++) {
            Object span = spans[i];
            // length() here is the builder's own length, which equals the text length just passed
            // to super, not the local count of spans.
            applySpan(span, 0, length());
        }
    }

    public SpanBuilder(CharSequence text, Object span) {
        super(text);
        applySpan(span, 0, text.length());
    }

    public SpanBuilder(CharSequence text, int start, int end, Object span) {
        super(text);
        applySpan(span, start, end);
    }

    @Override
    public SpanBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    public SpanBuilder appendImageSpan(CharSequence text, ImageSpan span) {
        // 前置一个占位字符, 图片span只覆盖该字符
        CharSequence dottedText = "." + text;
        append(dottedText);
        // Example: on a builder of length 5, appending "vip" adds ".vip", giving length 9. The
        // image covers 5 to 6, which is the dot only.
        applySpan(span, length() - dottedText.length(), length() - dottedText.length() + 1);
        return this;
    }

    @Deprecated
    public SpanBuilder appendText(CharSequence text) {
        append(text);
        return this;
    }

    public SpanBuilder appendSpan(CharSequence text, Object span) {
        append(text);
        // The start is found after appending. A builder holding "ab" that appends "cde" reaches
        // length 5, so the span covers 2 to 5.
        applySpan(span, length() - text.length(), length());
        return this;
    }

    public SpanBuilder appendSpans(CharSequence text, Object... spans) {
        append(text);
        int length = spans.length;
        for (int i = 0; i < length; i++) {
            Object span = spans[i];
            // Each span covers the same appended range.
            applySpan(span, length() - text.length(), length());
        }
        return this;
    }

    public void setSpanFlags(int flags) {
        spanFlags = flags;
    }

    /**
     * Searches the whole current text and skips past each match, so matches do not overlap: "aa"
     * in "aaa" spans only 0 to 2. Empty search text skips the loop, which would otherwise never
     * advance.
     */
    public SpanBuilder spanAllOccurrences(CharSequence text, SpanProvider spanProvider) {
        int index = 0;
        while (index != -1 && text.length() > 0) {
            index = toString().indexOf(text.toString(), index);
            if (index != -1) {
                applySpan(spanProvider.provide(), index, text.length() + index);
                index += text.length();
            }
        }
        return this;
    }

    /**
     * Uses the flags in effect at call time, so spans applied earlier keep their flags after
     * setSpanFlags.
     */
    public void applySpan(Object span, int start, int end) {
        setSpan(span, start, end, spanFlags);
    }
}
