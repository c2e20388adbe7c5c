// Stand-in for RCLayout (com.gcssloop.widget), not served by any registry: an ImageView drawn as a circle or a
// rounded rectangle, with an optional stroke.
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gcssloop.widget.helper.RCHelper;

public class RCImageView extends AppCompatImageView {
    private final RCHelper mRCHelper = new RCHelper();

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRCHelper.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        mRCHelper.clip(canvas);
        super.draw(canvas);
        canvas.restore();
        mRCHelper.drawStroke(canvas);
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        mRCHelper.mRoundAsCircle = roundAsCircle;
        mRCHelper.onSizeChanged(getWidth(), getHeight());
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        mRCHelper.mStrokeWidth = strokeWidth;
        invalidate();
    }

}
