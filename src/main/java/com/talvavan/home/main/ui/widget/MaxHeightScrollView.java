/*
 * Caps the height of a vertical scroll container. The constructor reads the limit once from the
 * layout attributes, falling back to a dimension resource, and onMeasure then hands it to
 * ScrollView as the height bound.
 */
package com.talvavan.home.main.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.talvavan.home.R;

/**
 * A ScrollView with maxHeight attribute
 */
public class MaxHeightScrollView extends ScrollView {

    /**
     * Height cap in pixels. It is set once in the constructor and read on every measure pass.
     */
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // getDimensionPixelSize converts the attribute to whole pixels. The fallback resource is
        // cast to int, so any fraction is dropped. The TypedArray must be recycled after its last
        // read.
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightScrollView_home_mhsv_max_height, (int) context.getResources().getDimension(R.dimen.base_dimen_355));
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded. The view can therefore be anything from zero up
        // to maxHeight, sized by its content, whatever mode or size the parent passed.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
