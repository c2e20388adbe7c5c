/*
 * Draws a scrolling level meter. Each setWaveDb call scales a value from 0 to 100 into 0 to 1 and
 * appends it to a history of at most 300 entries. onDraw then draws two border lines and renders
 * the newest values from the left edge as vertical bars centred on the view. Adding values and
 * drawing both lock the view itself around the history.
 */
package com.talvavan.fmrecord.main.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvavan.fmrecord.R;
import com.talvavan.teacherbase.util.DensityUtil;

import java.util.LinkedList;

public class WaveView extends View {

    private double amplitude = 0; // 声音振幅 (0-1)
    Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds at most 300 amplitudes, and the oldest ones drop off the head as new ones arrive.
     */
    private LimitedQueue<Double> amplitudeHistory = new LimitedQueue<>(300);
    Path wavePath = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(getResources().getColor(R.color.fmrecord_waveview_wave_color));
        wavePaint.setStrokeWidth(DensityUtil.dp2px(context, 1.0F));
        wavePaint.setDither(true);
        wavePaint.setStyle(Paint.Style.STROKE);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        linePaint.setColor(getResources().getColor(R.color.fmrecord_waveview_line_color));
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void drawBaseLines(Canvas canvas) {
        // 上下两条边线
        canvas.drawLine(0, 0, getWidth(), 0, linePaint);
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), linePaint);
    }

    private void drawWaveform(Canvas canvas) {
        wavePath.reset();
        int height = getHeight();
        synchronized (this) {
            int x = 0;
            // Walks from the newest entry backwards, so the latest value sits at x = 0 and older
            // values move to the right.
            for (int i = amplitudeHistory.size() - 1; i >= 0; i--) {
                // Gives the top of a vertically centred bar: for a height of 200 and an amplitude
                // of 0.5, y = (200 - 100) / 2 = 50, so the bar runs from 50 to 150.
                int y = (height - (int) (height * amplitudeHistory.get(i))) / 2;
                wavePath.moveTo(x, y);
                wavePath.lineTo(x, height - y);
                // Bars are spaced 2 dp apart, and the loop stops once x passes the width, so
                // history that does not fit is skipped.
                x += DensityUtil.dp2px(getContext(), 2.0F);
                if (x > getWidth()) {
                    break;
                }
            }
        }
        canvas.drawPath(wavePath, wavePaint);
    }

    public void clearWave() {
        amplitudeHistory.clear();
        invalidate();
    }

    /**
     * 设置声音分贝
     *
     * @param amplitude 声音分贝 0~100
     */
    public void setWaveDb(double amplitude) {
        // Maps 0 to 100 onto 0 to 1 and caps anything above 100 at 1, so 130 becomes 1.0.
        this.amplitude = amplitude / 100;
        if (this.amplitude > 1) {
            this.amplitude = 1;
        }
        synchronized (this) {
            amplitudeHistory.add(this.amplitude);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBaseLines(canvas);
        drawWaveform(canvas);
    }

    /**
     * A LinkedList whose add trims from the head until the size is back within the limit, which
     * makes it a fixed-size first-in, first-out queue.
     */
    static class LimitedQueue<E> extends LinkedList<E> {
        private static final long serialVersionUID = 1L;
        private int limit;

        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        @Override
        public boolean add(E o) {
            super.add(o);
            // remove() takes the head, which is the oldest element, so the 301st add drops the
            // first value.
            while (size() > limit) {
                super.remove();
            }
            return true;
        }
    }
}
