// Stand-in for RCLayout (com.gcssloop.widget), not served by any registry: clips a view to a circle or rounded
// rectangle and draws its stroke.
package com.gcssloop.widget.helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class RCHelper {
    public boolean mRoundAsCircle;
    public float mRadius;
    public int mStrokeWidth;
    public int mStrokeColor = Color.WHITE;
    private final Path mClipPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArea = new RectF();

    public void onSizeChanged(int w, int h) {
        mArea.set(0, 0, w, h);
        mClipPath.reset();
        if (mRoundAsCircle) mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        else mClipPath.addRoundRect(mArea, mRadius, mRadius, Path.Direction.CW);
    }

    public void clip(Canvas canvas) {
        canvas.clipPath(mClipPath);
    }

    public void drawStroke(Canvas canvas) {
        if (mStrokeWidth <= 0) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth * 2);
        mPaint.setColor(mStrokeColor);
        canvas.save();
        clip(canvas);
        canvas.drawPath(mClipPath, mPaint);
        canvas.restore();
    }
}
