/*
 * Fills a rectangle inset left and right by the android:padding attribute, using the colour from
 * the bg attribute or, when that is absent, the base_txt_color_normal_second3 resource. The
 * constructor reads both attributes once into fields and the paint, and onDraw rebuilds the
 * rectangle from the current size on each draw.
 */
package com.talvavan.teacherbase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talvavan.teacherbase.R;

public class Divider extends View {

    private RectF bounds = new RectF();
    private Paint paint = new Paint();
    private int backgroundColor;

    private float padding;

    public Divider(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 300px-wide view with padding 16, the rectangle spans x 16 to 284 across the full
        // height.
        bounds.set(padding, 0, getWidth() - padding, getHeight());
        canvas.drawRect(bounds, paint);
    }

    public Divider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Divider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.Divider, defStyleAttr, 0);
        int default_bg_color = context.getResources().getColor(R.color.base_txt_color_normal_second3);

        padding = ta.getDimension(R.styleable.Divider_android_padding, 0);
        backgroundColor = ta.getColor(R.styleable.Divider_bg, default_bg_color);

        // Both values are already copied into fields, so the TypedArray can be returned to the
        // pool here.
        ta.recycle();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
    }

}
