/*
 * Image view that paints an extra bitmap over its normal content while its parent TagView reports
 * checked. The overlay bitmap is decoded once in the constructor from the src_check attribute, and
 * draw only adds it on top.
 */
package com.lanvovo.dashi.live;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talvavan.lingjidashi.base.lib.view.flow.TagView;

public class ForeGroundImageView extends AppCompatImageView {
    private int checkedResId;
    private Bitmap checkedBitmap;

    public ForeGroundImageView(Context context) {
        this(context, null);
    }

    public ForeGroundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForeGroundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ForeGroundImageView, defStyleAttr, 0);
        // An unset attribute yields resource id 0; draw skips the overlay whenever the decoded
        // bitmap is null.
        checkedResId = a.getResourceId(R.styleable.ForeGroundImageView_src_check, 0);
        checkedBitmap = BitmapFactory.decodeResource(getResources(), checkedResId);
        // The typed array is recycled only after both the id and the bitmap have been read.
        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // Normal content is drawn first so the overlay lands on top, unscaled, at the view's
        // top-left corner.
        super.draw(canvas);
        // The checked state is read on every draw, so the overlay only tracks the parent once this
        // view is redrawn.
        if (getParent() != null && getParent() instanceof TagView) {
            boolean checked = ((TagView) getParent()).isChecked();
            if (checked && checkedBitmap != null) {
                canvas.drawBitmap(checkedBitmap, 0, 0, new Paint());
            }
        }
    }
}
