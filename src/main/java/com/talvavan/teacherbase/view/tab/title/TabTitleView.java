/*
 * Pager title with 14 dp text that takes its normal and selected colours from colour resources. It
 * uses the theme's selectable item background as touch feedback and is bold only while selected.
 */
package com.talvavan.teacherbase.view.tab.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.ColorRes;

import com.talvavan.teacherbase.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabTitleView extends SimplePagerTitleView {

    private int normalColor;
    private int selectedColor;

    /**
     * 默认灰色
     *
     * @param context
     */
    public TabTitleView(Context context) {
        // The default colours are the hint text colour for the normal state and the accent colour
        // for the selected state.
        this(context,R.color.base_txt_color_hint, R.color.BaseColorAccent);
    }

    /**
     * @param context
     * @param mNormalColor  文字常态色
     * @param mSelectColor  文字选中色
     */
    public TabTitleView(Context context, @ColorRes int mNormalColor, @ColorRes int mSelectColor) {
        super(context);
        // Resource ids are resolved to colour ints once here, because the setters below take
        // resolved colour values, not ids.
        this.normalColor = context.getResources().getColor(mNormalColor);
        this.selectedColor = context.getResources().getColor(mSelectColor);

        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        setNormalColor(normalColor);
        setSelectedColor(selectedColor);

        // Resolves the theme attribute to a resource id, which is then read back as a drawable;
        // passing true follows references through to the final resource.
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);

        // 从主题中取可点击背景
        int[] attrs = {android.R.attr.selectableItemBackground};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(outValue.resourceId, attrs);

        Drawable drawable = typedArray.getDrawable(0);
        // The typed array is recycled as soon as the drawable is taken out, as TypedArray
        // requires; the drawable stays usable after that.
        typedArray.recycle();

        setBackground(drawable);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // super swaps the text colour and this line only adds weight, so a selected title is both
        // coloured and bold.
        setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }
}
