/*
 * Styles TextView text with spans: strikethrough, underline, relative size, clickable colored
 * phrases and a trailing inline image. Phrase-based methods find the phrase with indexOf on the
 * original text, so only its first occurrence is styled. They then pass indices to helpers that
 * wrap the text and set it on the view. Clickable variants also install LinkMovementMethod.
 * PlaceholderImageSpan centers its drawable on the text line, and ClickableColorSpan recolors its
 * phrase and forwards taps to a TextClickListener.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 文本 Span 工具
 */
public class TextSpanUtils {
    private TextSpanUtils() {
    }

    /**
     * 设置删除线
     *
     * @param textView   显示内容的视图组件
     * @param orgText    原始字符串
     * @param startIndex 删除线开始的位置
     * @param endIndex   删除线结束的位置
     */
    public static void setStrikethrough(TextView textView, String orgText, int startIndex, int endIndex) {
        // Indices are character offsets into orgText, and endIndex is exclusive. A fresh
        // SpannableString replaces any styling the view held before.
        SpannableString spannableString = new SpannableString(orgText);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 设置删除线
     *
     * @param textView          显示内容的视图组件
     * @param orgText           原始字符串
     * @param strikethroughText 添加删除线的部分
     */
    public static void setStrikethroughText(TextView textView, String orgText, String strikethroughText) {
        if (textView == null || orgText == null) {
            return;
        }

        // Only the first occurrence is struck through. For example, "was 99 now 59" with "99"
        // spans characters 4 to 6.
        int startIndex = orgText.indexOf(strikethroughText);
        setStrikethrough(textView, orgText, startIndex, startIndex + strikethroughText.length());
    }

    /**
     * 设置全文删除线
     *
     * @param textView 显示内容的视图组件
     * @param orgText  原始字符串
     */
    public static void setStrikethroughAll(TextView textView, String orgText) {
        if (textView == null || orgText == null) {
            return;
        }
        // Covers every character from 0 to the string's length.
        setStrikethrough(textView, orgText, 0, orgText.length());
    }

    /**
     * 设置下划线
     *
     * @param textView   显示内容的视图组件
     * @param orgText    原始字符串
     * @param startIndex 下划线开始的位置
     * @param endIndex   下划线结束的位置（下划线最后一个字符的下一个位置）
     */
    public static void setUnderline(TextView textView, String orgText, int startIndex, int endIndex) {
        if (textView == null || orgText == null) {
            return;
        }
        // 设置下划线
        SpannableString spannableString = new SpannableString(orgText);
        // INCLUSIVE_INCLUSIVE matters only if the text is edited later, when text inserted at
        // either edge joins the underline.
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, startIndex, endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 设置下划线
     *
     * @param textView      显示内容的视图组件
     * @param orgText       原始字符串
     * @param underlineText 要添加下划线的文字
     */
    public static void setUnderlineText(TextView textView, String orgText, String underlineText) {
        // A null or empty phrase leaves the view unchanged.
        if (textView == null || orgText == null || TextUtils.isEmpty(underlineText)) {
            return;
        }
        int startIndex = orgText.indexOf(underlineText);
        setUnderline(textView, orgText, startIndex, startIndex + underlineText.length());
    }

    /**
     * 设置全文下划线
     *
     * @param textView 显示内容的视图组件
     * @param orgText  原始字符串
     */
    public static void setUnderlineAll(TextView textView, String orgText) {
        if (textView == null || orgText == null) {
            return;
        }
        setUnderline(textView, orgText, 0, orgText.length());
    }

    /**
     * 设置文字尺寸
     *
     * @param textView  显示内容的视图组件
     * @param orgText   原始字符串
     * @param sizeText  要设置文字尺寸的文字
     * @param orgSize   原始文字尺寸
     * @param modifySize 修改后的文字尺寸
     */
    public static void setRelativeSize(TextView textView, String orgText, String sizeText, int orgSize, int modifySize) {
        if (textView == null || sizeText == null) {
            return;
        }
        // Only the view and the phrase are checked for null here. The span starts at the phrase's
        // first occurrence.
        int textBegin = orgText.indexOf(sizeText);
        int textEnd = textBegin + sizeText.length();
        SpannableString styledText = new SpannableString(orgText);
        // The span scales by a ratio rather than setting a size. orgSize 14 and modifySize 21 give
        // 21 / 14.0 = 1.5, and the 1f keeps this from being integer division, where 21 / 14 would
        // be 1.
        styledText.setSpan(new RelativeSizeSpan(modifySize / (orgSize * 1f)), textBegin, textEnd,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(styledText);
    }

    /**
     * 多处添加点击事件，点击后仅告知结果，不做其它操作
     *
     * @param textView   显示内容的视图组件
     * @param orgText    要加工的字符串
     * @param clickTexts 添加点击事件的文字列表
     * @param orgColorId 添加点击事件的文字显示的颜色
     * @param clickListener 点击事件监听器，文字被点击时回调，监听器接收点击的文字
     */
    public static void setClickableColoredTexts(Context context, TextView textView, String orgText,
                                                List<String> clickTexts, @ColorRes int orgColorId,
                                                TextClickListener clickListener) {
        // One builder carries through the loop so spans from every phrase build up on the same
        // text. The first pass creates it from orgText.
        SpannableStringBuilder spannableStringBuilder = null;

        // Each phrase is styled at its first occurrence. The same phrase listed twice puts two
        // spans on one range.
        for (String clickText : clickTexts) {
            if (spannableStringBuilder == null) {
            spannableStringBuilder = applyColorSpan(context, orgText,
                    clickText, orgColorId,
                    new SpannableStringBuilder(orgText), clickListener);
            } else {
                spannableStringBuilder = applyColorSpan(context, orgText,
                        clickText, orgColorId,
                        spannableStringBuilder, clickListener);
            }
        }
        textView.setText(spannableStringBuilder);

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 添加点击事件，点击后仅告知结果，不做其它操作
     *
     * @param textView   显示内容的视图组件
     * @param orgText    要加工的字符串
     * @param clickText  添加点击事件的文字
     * @param orgColorId 添加点击事件的文字显示的颜色
     * @param clickListener 点击事件监听器，文字被点击时回调，监听器接收点击的文字
     */
    public static void setClickableColoredText(Context context, TextView textView, String orgText,
                                               String clickText, @ColorRes int orgColorId,
                                               TextClickListener clickListener) {
        SpannableStringBuilder spannableStringBuilder = applyColorSpan(context, orgText,
                clickText, orgColorId,
                new SpannableStringBuilder(orgText), clickListener);

        textView.setText(spannableStringBuilder);

        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 添加点击事件，点击后仅告知结果，不做其它操作
     *
     * @param textView   显示内容的视图组件
     * @param orgText    要加工的字符串
     * @param clickText  添加点击事件的文字
     * @param orgColorId 添加点击事件的文字显示的颜色
     */
    public static void setColoredClickableText(Context context, TextView textView, String orgText,
                                               String clickText, @ColorRes int orgColorId) {
        // With a null listener the phrase is colored but tapping it does nothing.
        setClickableColoredText(context, textView, orgText, clickText, orgColorId, null);
    }

    /**
     * Adds one ClickableColorSpan to the given builder and returns that same builder. Positions
     * are found in orgText, so the builder must hold text with the same character positions. An
     * empty orgText, or a phrase that is empty or absent, leaves the builder unchanged.
     */
    public static SpannableStringBuilder applyColorSpan(Context context, String orgText,
                                                        String clickText, @ColorRes int orgColorId,
                                                        SpannableStringBuilder spannableStringBuilder,
                                                        TextClickListener clickListener) {

        if (TextUtils.isEmpty(orgText)) {
            return spannableStringBuilder;
        }
        // 如果对指定部分文字操作
        if (!TextUtils.isEmpty(clickText) && orgText.contains(clickText)) {
            // 点击文字显示的颜色
            int origColorId = context.getResources().getColor(orgColorId);

            int textBegin = orgText.indexOf(clickText);
            // INCLUSIVE_EXCLUSIVE means that on a later edit, text inserted right before the
            // phrase joins the span but text inserted right after it does not.
            int textEnd = textBegin + clickText.length();
            // 为指定的文字部分添加点击事件
            spannableStringBuilder.setSpan(new ClickableColorSpan(clickText, origColorId, clickListener),
                    textBegin, textEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * 添加点击监听器，点击部分文字后无论结果
     *
     * @param textView   显示内容的视图组件
     * @param orgText    要加工的字符串
     * @param clickText  要添加点击事件的字符串
     * @param clickListener 文字被点击时回调此监听器，监听器接收点击的文字
     */
    public static void setClickableText(TextView textView, String orgText, String clickText,
                                        TextClickListener clickListener) {
        if (textView == null || orgText == null) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = applyClickableSpan(orgText, clickText,
                new SpannableStringBuilder(orgText), clickListener);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
    }

    /**
     * Expects clickText to occur in orgText and styles only its first occurrence. The plain
     * ClickableSpan keeps the default link styling, so the phrase draws in the link color with an
     * underline.
     */
    public static SpannableStringBuilder applyClickableSpan(String orgText,
                                                            String clickText,
                                                            SpannableStringBuilder spannableStringBuilder,
                                                            TextClickListener clickListener) {
        int indexOfText = orgText.indexOf(clickText);
        int textEnd = indexOfText + clickText.length();
        // 为指定的文字部分添加点击事件
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (clickListener != null) {
                    clickListener.onTextClick(clickText);
                }
            }
        }, indexOfText, textEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 向文字末尾添加占位图片
     *
     * @param textView    显示内容的视图组件
     * @param orgText     要加工的字符串
     * @param placeholder 追加的占位图片
     */
    public static void setPlaceholderDrawable(TextView textView, String orgText, Drawable placeholder) {
        if (textView == null || orgText == null) {
            return;
        }
        // The two appended characters only carry the image span and are drawn as the image instead
        // of as text.
        String text = orgText + "占位";
        PlaceholderImageSpan placeholderImageSpan = new PlaceholderImageSpan(placeholder, ImageSpan.ALIGN_BASELINE);
        // The span starts right after orgText, so it covers only the appended marker.
        int startIndex = orgText.length();
        int endIndex = text.length();
        // ImageSpan draws within the drawable's bounds, so they are set to its minimum size first.
        // A drawable with no minimum size gets empty bounds.
        Rect bounds = new Rect(0, 0, placeholder.getMinimumWidth(),
                placeholder.getMinimumHeight());
        placeholder.setBounds(bounds);

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(placeholderImageSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 文字点击监听器
     */
    public interface TextClickListener {
        /**
         * 点击文字后回调方法
         *
         * @param clickText 被点击的文字
         */
        void onTextClick(String clickText);
    }

    /**
     * 与文字垂直居中绘制的图片 Span
     */
    public static class PlaceholderImageSpan extends ImageSpan {
        /**
         * A weak reference lets the drawable be collected, and getCachedDrawable fetches it again
         * from getDrawable when that happens.
         */
        private WeakReference<Drawable> cachedDrawable;

        public PlaceholderImageSpan(@NonNull Drawable d, int verticalAlignment) {
            super(d, verticalAlignment);
        }

        public PlaceholderImageSpan(Context context, int resourceId, int verticalAlignment) {
            super(context, resourceId, verticalAlignment);
        }

        private Drawable getCachedDrawable() {

            Drawable drawable = null;

            if (cachedDrawable != null) {
                drawable = cachedDrawable.get();
            }

            if (drawable == null) {
                drawable = getDrawable();
                cachedDrawable = new WeakReference<>(drawable);
            }

            return drawable;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, @NonNull Paint paint) {

            // Centers the drawable on the text. y is the baseline, y + descent - fontHeight / 2 is
            // the middle of the glyph box, and half the drawable height is then subtracted.
            // Example: y 100, ascent -40 and descent 10 give 85, so a 30 px drawable starts at 70.
            Drawable drawable = getCachedDrawable();
            // save and restore stop the translation from affecting later drawing on the same
            // canvas.
            canvas.save();

            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int transY = y + fm.descent -
                    (fm.descent - fm.ascent) / 2 -
                    (drawable.getBounds().bottom - drawable.getBounds().top) / 2;

            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            // When metrics are requested, the line's ascent and descent are reset to span the
            // drawable around the font's center. Example: ascent -40 and descent 10 give center
            // -15, so a 30 px drawable yields ascent -30 and descent 0.
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.descent - fmPaint.ascent;
                int drHeight = rect.bottom - rect.top;
                int centerY = fmPaint.ascent + fontHeight / 2;

                fm.ascent = centerY - drHeight / 2;
                fm.top = fm.ascent;
                fm.bottom = centerY + drHeight / 2;
                fm.descent = fm.bottom;
            }
            // The width is the bounds' right edge, which equals the drawable's width when the
            // bounds start at 0, as setPlaceholderDrawable sets them.
            return rect.right;
        }
    }

    /**
     * 点击文字使文字显示对应的颜色，传递点击事件
     */
    static class ClickableColorSpan extends ClickableSpan {
        /**
         * Holds a resolved ARGB color, not a resource id.
         */
        private int color;
        private TextClickListener listener;
        private String text;

        public ClickableColorSpan(String text, int color, TextClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View view) {
            // Passes back the phrase the span was built for.
            if (listener != null) {
                listener.onTextClick(text);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super sets the link color and underline first, and the next two lines override both,
            // so the phrase draws in the given color without an underline.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(color);
        }
    }
}
