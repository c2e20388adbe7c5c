/*
 * A SpannableStringBuilder whose append methods return the builder itself, so calls can be
 * chained, and which attach spans over exactly the range just appended. All span placement goes
 * through applySpan, which uses the spanFlags field; setSpanFlags changes the flags only for spans
 * applied after that call. The static helpers instead build a standalone SpannableString with the
 * given span or spans covering the whole text, using the fixed flag value 33.
 */
package com.talvavan.teacherbase.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public class SpanStringBuilder extends SpannableStringBuilder {
    /**
     * Field initializers run before the constructor bodies, so the constructors that apply spans
     * already use this default.
     */
    private int spanFlags = 33;

    /**
     * highlightAll asks for a new span for each match, because setting the same span object again
     * only moves it to the new range.
     */
    public interface SpanFactory {
        Object createSpan();
    }

    public static SpannableString createSpannedString(CharSequence text, Object spannerImp) {
        SpannableString spanStr = new SpannableString(text);
        spanStr.setSpan(spannerImp, 0, text.length(), 33);
        return spanStr;
    }

    public static SpannableString createSpannedStrings(CharSequence text, Object... spans) {
        SpannableString spanStr = new SpannableString(text);
        for (Object span : spans) {
            spanStr.setSpan(span, 0, text.length(), 33);
        }
        return spanStr;
    }

    public SpanStringBuilder() {
        super("");
    }

    public SpanStringBuilder(CharSequence text) {
        super(text);
    }

    /**
     * The span covers the whole initial text, using the current spanFlags.
     */
    public SpanStringBuilder(CharSequence text, Object span) {
        super(text);
        applySpan(span, 0, text.length());
    }

    public SpanStringBuilder(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            applySpan(span, 0, length());
        }
    }

    /**
     * Only the leading "." is covered by the image span, and the name stays as plain text after
     * the image. Example: a builder of length 5 plus name "ab" becomes length 8, and the span
     * covers [5, 6).
     */
    public SpanStringBuilder appendImage(CharSequence name, ImageSpan imageSpan) {
        CharSequence fakeName = "." + name;
        append(fakeName);
        applySpan(imageSpan, (length() - fakeName.length()), (length() - fakeName.length()) + 1);
        return this;
    }

    @Override
    public SpanStringBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    @Deprecated
    public SpanStringBuilder appendText(CharSequence text) {
        return append(text);
    }

    public SpanStringBuilder appendSpan(CharSequence text, Object span) {
        append(text);
        // The range is computed after appending. Example: length 3 plus "hi" gives length 5 and
        // the range [3, 5).
        applySpan(span, length() - text.length(), length());
        return this;
    }

    public SpanStringBuilder appendSpans(CharSequence text, Object... spans) {
        append(text);
        for (Object span : spans) {
            applySpan(span, length() - text.length(), length());
        }
        return this;
    }

    /**
     * Each search runs on the current toString(), and the index then jumps past the match, so
     * matches never overlap: "aaaa" with "aa" highlights [0, 2) and [2, 4). An empty str skips the
     * loop.
     */
    public SpanStringBuilder highlightAll(CharSequence str, SpanFactory spannerFactory) {
        int index = 0;
        while (index != -1 && str.length() > 0) {
            index = toString().indexOf(str.toString(), index);
            if (index != -1) {
                applySpan(spannerFactory.createSpan(), index, str.length() + index);
                index += str.length();
            }
        }
        return this;
    }

    public void setSpanFlags(int flags) {
        this.spanFlags = flags;
    }

    public void applySpan(Object what, int start, int end) {
        setSpan(what, start, end, this.spanFlags);
    }
}
