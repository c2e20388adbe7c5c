/*
 * Static helpers that style one substring of a full string. Each locates the first occurrence of
 * the target with indexOf and places a color, click, strikethrough, size or underline span there.
 * Some helpers return the passed builder; others wrap the text and set it on a TextView. The click
 * variants also install LinkMovementMethod so ClickableSpans receive taps. The nested spans give a
 * vertically centered image span, a no-op click span marked NoCopySpan, and a clickable span with
 * its own color and no underline.
 */
package com.talvavan.teacherbase.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 常用字符Span工具类
 */
public class SpanUtils {

    /**
     * 设置可点击事件
     *
     * @param clickText 可点击文字
     * @param text      总文字
     * @param builder   SpannableStringBuilder对象
     */
    public static SpannableStringBuilder addClickableSpan(String text, String clickText,
                                                          SpannableStringBuilder builder,
                                                          final OnSpanClickListener listener) {
        // Offsets are taken from text, not from the builder, so both are expected to hold the same
        // characters; only the first occurrence is covered.
        int startIndex = text.indexOf(clickText);
        int endIndex = startIndex + clickText.length();
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // With a null listener the click does nothing.
                if (listener != null) {
                    listener.onSpanClick(clickText);
                }
            }
        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * 设置文字颜色
     *
     * @param context   上下文
     * @param text      总字符
     * @param clickText 可点击字符
     * @param color     颜色
     * @param builder   SpannableStringBuilder对象
     */
    public static SpannableStringBuilder addColorSpan(Context context, String text, String clickText,
                                                      @ColorRes int color,
                                                      SpannableStringBuilder builder) {
        // Empty text, empty clickText, or clickText not found all return the builder unchanged.
        if (TextUtils.isEmpty(text)) return builder;
        if (TextUtils.isEmpty(clickText)) return builder;
        if (text.contains(clickText)) {
            // Resolves the color resource id to an ARGB value before building the span.
            int colorText = context.getResources().getColor(color);
            int startIndex = text.indexOf(clickText);
            int endIndex = startIndex + clickText.length();
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start boundary takes the color and
            // text inserted at the end does not.
            builder.setSpan(new ForegroundColorSpan(colorText), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 设置可点击事件
     *
     * @param clickText 可点击文字
     * @param text      总文字
     * @param builder   SpannableStringBuilder对象
     */
    public static SpannableStringBuilder addClickableColorSpan(Context context, String text, String clickText,
                                                               @ColorRes int color,
                                                               SpannableStringBuilder builder,
                                                               final OnSpanClickListener listener) {
        if (TextUtils.isEmpty(text)) return builder;
        if (TextUtils.isEmpty(clickText)) return builder;
        if (text.contains(clickText)) {
            int colorText = context.getResources().getColor(color);
            int startIndex = text.indexOf(clickText);
            int endIndex = startIndex + clickText.length();
            // Unlike the plain click helper, this span draws in the given color with no underline.
            builder.setSpan(new ColorClickableSpan(clickText, colorText, listener), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 简单设置
     */
    public static void setClickableText(TextView textView, String text, String clickText, OnSpanClickListener listener) {
        if (textView == null || text == null) return;
        SpannableStringBuilder builder = SpanUtils.addClickableSpan(
                text,
                clickText,
                new SpannableStringBuilder(text),
                listener);
        // Without LinkMovementMethod, the TextView does not dispatch taps to ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }


    /**
     * 显示删除线
     *
     * @param textView
     * @param text
     * @param startIndex
     * @param endIndex
     */
    public static void setStrikethrough(TextView textView, String text, int startIndex, int endIndex) {
        SpannableString strikethrough = new SpannableString(text);
        // The range is half-open: [startIndex, endIndex).
        strikethrough.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(strikethrough);
    }

    /**
     * 显示删除线
     *
     * @param textView
     * @param text
     */
    public static void setStrikethroughText(TextView textView, String text, String clickText) {
        if (textView == null || text == null) return;
        final int startIndex = text.indexOf(clickText);
        final int endIndex = startIndex + clickText.length();
        setStrikethrough(textView, text, startIndex, endIndex);
    }

    // ForegroundColorSpan
    public static void setColorText(Context context, TextView textView, String text, String colorText, @ColorRes int color) {
        // If colorText is empty or absent, the text is shown without styling.
        textView.setText(addColorSpan(context, text, colorText, color, new SpannableStringBuilder(text)));
    }

    public static void setClickableColorText(Context context,
                                             TextView textView,
                                             String text,
                                             String clickText,
                                             @ColorRes int color,
                                             OnSpanClickListener listener
    ) {
        textView.setText(addClickableColorSpan(context,
                text,
                clickText,
                color,
                new SpannableStringBuilder(text),
                listener
        ));
        // Needed so the ColorClickableSpan set above receives taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示图片占位
     *
     * @param textView
     * @param text
     * @param drawable
     */
    public static void setImagePlaceholderAt(TextView textView, String text, Drawable drawable, int marginLeft) {
        if (textView == null || text == null) return;
        // The image span covers exactly these two appended characters, so the drawable replaces
        // them. Example: "abc" becomes length 5 with the span on [3, 5).
        String placeholderText = "占位";
        String textTmp = text.concat(placeholderText);
        // The overridden draw and getSize compute their own vertical placement, so the alignment
        // passed here does not change where the image is drawn.
        VerticalCenterImageSpan span = new VerticalCenterImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        int startIndex = text.length();
        int endIndex = textTmp.length();
        // Bounds run from marginLeft to the minimum width. getSize returns bounds.right, so the
        // margin narrows the drawn image without widening the span. Example: margin 10 and width
        // 40 draw 30 px inside a 40 px span.
        drawable.setBounds(marginLeft, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        SpannableString imgSpanText = new SpannableString(textTmp);
        imgSpanText.setSpan(
                span,
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(imgSpanText);
    }

    public static void setImagePlaceholder(TextView textView, String text, Drawable drawable) {
        setImagePlaceholderAt(textView, text, drawable, 0);
    }

    /**
     * 更改部分字符大小
     *
     * @param textView
     * @param text
     * @param clickText
     * @param defaultTextSize
     * @param clickTextSize
     */
    public static void setRelativeSize(TextView textView, String text,
                                       String clickText,
                                       int defaultTextSize,
                                       int clickTextSize) {
        // Only textView and clickText are checked here; text is used directly.
        if (textView == null || clickText == null) return;
        int startIndex = text.indexOf(clickText);
        int endIndex = startIndex + clickText.length();
        SpannableString ss = new SpannableString(text);
        // The scale is a float ratio, for example 18 / 12 = 1.5; a zero defaultTextSize gives an
        // infinite ratio.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(clickTextSize / (defaultTextSize * 1f));
        ss.setSpan(relativeSizeSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(ss);
    }

    /**
     * 显示下划线
     */
    public static void setUnderline(TextView textView, String text) {
        if (textView == null || text == null) return;
        int startIndex = 0;
        int endIndex = text.length();
        setUnderlineRange(textView, text, startIndex, endIndex);
    }

    /**
     * 显示下划线
     */
    public static void setUnderlineRange(TextView textView, String text, int start, int end) {
        if (textView == null || text == null) return;
        SpannableString spannableString = new SpannableString(text);
        // Both overloads end here: the underline covers [start, end) of a new SpannableString that
        // replaces the TextView's text.
        spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    public static void setUnderlineText(TextView textView, String text, String clickText) {
        // An empty clickText returns early instead of underlining an empty range.
        if (textView == null || text == null || TextUtils.isEmpty(clickText)) return;
        final int startIndex = text.indexOf(clickText);
        final int endIndex = startIndex + clickText.length();
        setUnderlineRange(textView, text, startIndex, endIndex);
    }

    private SpanUtils() {
    }

    /**
     * Spannable点击事件回调
     */
    public interface OnSpanClickListener {
        /**
         * Receives the exact substring that was made clickable.
         */
        void onSpanClick(String clickText);
    }

    /**
     * 居中显示的 ImageSpan (默认是居底部往上推)
     */
    public static class VerticalCenterImageSpan extends ImageSpan {
        /**
         * Held weakly so the cache does not keep the drawable alive; getCachedDrawable reloads it
         * through getDrawable once it is cleared.
         */
        private WeakReference<Drawable> cachedDrawable;

        public VerticalCenterImageSpan(@NonNull Drawable d, int verticalAlignment) {
            super(d, verticalAlignment);
        }

        public VerticalCenterImageSpan(Context context, int resourceId, int verticalAlignment) {
            super(context, resourceId, verticalAlignment);
        }

        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = cachedDrawable;
            Drawable d = null;
            if (wr != null)
                d = wr.get();
            if (d == null) {
                d = getDrawable();
                cachedDrawable = new WeakReference<>(d);
            }
            return d;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom,
                         @NonNull Paint paint) {
            Drawable b = getCachedDrawable();
            // save and restore keep the translate from affecting anything drawn after this span.
            canvas.save();

            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // y + descent is the font's bottom, and subtracting half the font height gives its
            // vertical center; half the drawable height is then subtracted to get the top.
            // Example: y=100, ascent=-40, descent=10 and drawable height 30 give a center of 85
            // and a top of 70.
            int transY = y + fm.descent - (fm.descent - fm.ascent) / 2 - (b.getBounds().bottom - b.getBounds().top) / 2;

            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                int fontHeight = pfm.descent - pfm.ascent;
                int drHeight = rect.bottom - rect.top;
                int centerY = pfm.ascent + fontHeight / 2;
                fm.ascent = fm.top = centerY - drHeight / 2;
                fm.descent = fm.bottom = centerY + drHeight / 2;
            }
            return rect.right;
        }
    }

    /**
     * The click does nothing; the NoCopySpan marker keeps this span from being carried over when
     * the text is copied into a new Spannable.
     */
    public static class NoCopyClickableSpan extends ClickableSpan implements NoCopySpan {

        @Override
        public void onClick(@NonNull View widget) {
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }
    }

    static class ColorClickableSpan extends ClickableSpan {
        private String text;
        private int color;
        private OnSpanClickListener listener;

        public ColorClickableSpan(String text, int color, OnSpanClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onSpanClick(text);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the link color and underline first, and the next two calls override
            // both, so this order matters.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(color);
        }
    }
}
