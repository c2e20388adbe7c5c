// Stand-in for RCLayout (com.gcssloop.widget), not served by any registry: a RelativeLayout whose children are drawn
// clipped to a circle or a rounded rectangle.
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.gcssloop.widget.helper.RCHelper;

public class RCRelativeLayout extends RelativeLayout {
    private final RCHelper mRCHelper = new RCHelper();

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRCHelper.onSizeChanged(w, h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        mRCHelper.clip(canvas);
        super.dispatchDraw(canvas);
        canvas.restore();
        mRCHelper.drawStroke(canvas);
    }

}
