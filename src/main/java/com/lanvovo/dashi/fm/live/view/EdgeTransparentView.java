/*
 * Fades the edges of its children to transparent by drawing each child into an offscreen layer and
 * then erasing gradient strips over it with a DST_OUT paint. Attributes read at construction
 * choose the edges, the strip width, the gradient stops and the initial visibility. onSizeChanged
 * builds the shader and caches the size that drawChild uses to place the strips. One top strip is
 * reused for every edge by rotating the canvas about the view centre.
 */
package com.lanvovo.dashi.fm.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvovo.dashi.fm.R;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

/**
 * 边缘渐变透明的布局
 */
public class EdgeTransparentView extends FrameLayout {

    /**
     * 透明边缘过度效果的flag
     */
    private int edgeTopFlag = 1;
    /**
     * Bit values combined in edgePosition; for example 5 means top plus left, while 0 means all
     * four edges.
     */
    private int edgeBottomFlag = 1 << 1;
    private int edgeLeftFlag = 1 << 2;
    private int edgeRightFlag = 1 << 3;

    /**
     * 过度效果
     */
    private int[] gradientColors = new int[]{0xFFFFFFFF, 0x00000000};
    /**
     * 绘制的边缘位置，0：全绘制 default,如果不为0则由上面的flag组合而成
     */
    private int edgePosition;
    /**
     * 边缘透影的宽度
     */
    private float edgeWidth;
    /**
     * 透明画笔
     */
    private Paint edgePaint;
    /**
     * 渐变色开始位置
     */
    private float edgeStartPosition;
    /**
     * 渐变色结束位置
     */
    private float edgeEndPosition;
    /**
     * 是否可见边缘效果
     */
    private boolean edgeVisible;
    /**
     * Set in onSizeChanged and zero before it, so strips drawn earlier have no width.
     */
    private int viewWidth;
    private int viewHeight;

    public EdgeTransparentView(Context context) {
        this(context, null);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    private void readAttributes(Context context, AttributeSet attrs) {
        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);
        // DST_OUT removes destination alpha in proportion to the paint's alpha, so opaque parts of
        // the gradient erase the child fully and clear parts leave it untouched; colour channels
        // play no part.
        edgePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FMEdgeTransparentView);
        edgePosition = typedArray.getInt(R.styleable.FMEdgeTransparentView_fm_edge_position, 0);
        edgeWidth = typedArray.getDimension(R.styleable.FMEdgeTransparentView_fm_edge_width, DensityUtils.dip2px(getContext(), 20f));
        edgeVisible = typedArray.getBoolean(R.styleable.FMEdgeTransparentView_fm_edge_visible, false);
        edgeStartPosition = typedArray.getFloat(R.styleable.FMEdgeTransparentView_fm_edge_start_position, 0);
        edgeEndPosition = typedArray.getFloat(R.styleable.FMEdgeTransparentView_fm_edge_end_position, 1);
        typedArray.recycle();
    }

    /**
     * set透明画笔的颜色渐变器
     */
    private void updateShader() {
        float[] positions = new float[2];
        positions[0] = edgeStartPosition;
        positions[1] = edgeEndPosition;
        // The gradient runs down the y axis from 0 to edgeWidth, opaque at edgeStartPosition and
        // clear at edgeEndPosition, and CLAMP holds the end colours past the stops; with the
        // defaults 0 and 1 the erase fades from full at y 0 to none at y edgeWidth.
        Shader mShader = new LinearGradient(0, 0, 0, edgeWidth,
                gradientColors, positions, Shader.TileMode.CLAMP);
        edgePaint.setShader(mShader);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Runs once per child, so each child gets its own layer and is faded separately; erasing
        // inside the layer keeps DST_OUT from cutting through what was drawn beneath this view.
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (!edgeVisible) {
            canvas.restoreToCount(sc);
            return result;
        }
        // 顶部
        if (edgePosition == 0 || (edgePosition & edgeTopFlag) != 0) {
            canvas.drawRect(0, 0, viewWidth, edgeWidth, edgePaint);
        }
        // 底部
        if (edgePosition == 0 || (edgePosition & edgeBottomFlag) != 0) {
            int save = canvas.save();
            // Rotating 180 degrees about the centre maps the top strip onto the bottom edge, with
            // the fade pointing upward.
            canvas.rotate(180, viewWidth / 2f, viewHeight / 2f);
            canvas.drawRect(0, 0, viewWidth, edgeWidth, edgePaint);
            canvas.restoreToCount(save);
        }
        // For a view taller than it is wide, a 90 or 270 rotation about the centre leaves the
        // rotated top short of the side edge by gap, so the canvas is shifted by gap and the rect
        // widened by gap at both ends. With width 100 and height 300, gap is 100: local y 0 lands
        // on screen x 0, and local x from -100 to 200 spans the full 300 height.
        float gap = (viewHeight - viewWidth) / 2f;
        // 左边
        if (edgePosition == 0 || (edgePosition & edgeLeftFlag) != 0) {
            int save = canvas.save();
            canvas.rotate(270, viewWidth / 2f, viewHeight / 2f);
            canvas.translate(0, gap);
            canvas.drawRect(0 - gap, 0, viewWidth + gap, edgeWidth, edgePaint);
            canvas.restoreToCount(save);
        }
        // 右边
        if (edgePosition == 0 || (edgePosition & edgeRightFlag) != 0) {
            int save = canvas.save();
            canvas.rotate(90, viewWidth / 2f, viewHeight / 2f);
            canvas.translate(0, gap);
            canvas.drawRect(0 - gap, 0, viewWidth + gap, edgeWidth, edgePaint);
            canvas.restoreToCount(save);
        }
        //恢复画布之前的状态
        canvas.restoreToCount(sc);
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
        viewWidth = getWidth();
        viewHeight = getHeight();

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setEdgeVisible(boolean edgeVisible) {
        this.edgeVisible = edgeVisible;
        postInvalidateOnAnimation();
    }
}
