package com.talvavan.lingjidashi.base.lib.view.tv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView with one compound drawable set by side: setDrawable(0 left, 1 top, 2 right,
 * 3 bottom, drawable). The drawable keeps its own size; the other sides are cleared.
 */
public class DrawableTextView extends AppCompatTextView {

    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawable(int position, Drawable drawable) {
        Drawable left = position == LEFT ? drawable : null;
        Drawable top = position == TOP ? drawable : null;
        Drawable right = position == RIGHT ? drawable : null;
        Drawable bottom = position == BOTTOM ? drawable : null;
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
