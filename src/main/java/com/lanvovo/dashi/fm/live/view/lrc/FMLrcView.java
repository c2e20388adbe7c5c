package com.lanvovo.dashi.fm.live.view.lrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The subtitles of an FM programme: LRC lines ("[mm:ss.xx]text"); the line of the current play time is centred and
 * highlighted. Dragging moves the lines only while the listener allows it for the time at the centre.
 */
public class FMLrcView extends View {

    /**
     * Asked, while the lines are dragged, whether the time now at the centre may be dragged to.
     */
    public interface OnDraggableListener {
        boolean onDrag(long time);
    }

    private static final Pattern LINE = Pattern.compile("\\[(\\d+):(\\d+)(?:\\.(\\d+))?](.*)");

    private final List<Long> times = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int currentLine;
    private float dragOffset;
    private float lastY;
    private boolean draggable;
    private OnDraggableListener listener;

    public FMLrcView(Context context) {
        this(context, null);
    }

    public FMLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setTextSize(15 * density);
        normalPaint.setColor(Color.GRAY);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(16 * density);
        currentPaint.setColor(Color.WHITE);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        lineHeight = 32 * getResources().getDisplayMetrics().density;
    }

    public void loadLrc(String lrc) {
        times.clear();
        texts.clear();
        if (lrc != null) {
            for (String line : lrc.split("\\r?\\n")) {
                Matcher m = LINE.matcher(line.trim());
                if (m.matches()) {
                    String fraction = m.group(3) == null ? "0" : (m.group(3) + "00").substring(0, 3);
                    times.add(Long.parseLong(m.group(1)) * 60_000 + Long.parseLong(m.group(2)) * 1000 + Long.parseLong(fraction));
                    texts.add(m.group(4).trim());
                } else if (!line.trim().isEmpty() && !line.trim().startsWith("[")) {
                    times.add(times.isEmpty() ? 0 : times.get(times.size() - 1));
                    texts.add(line.trim());
                }
            }
        }
        currentLine = 0;
        dragOffset = 0;
        invalidate();
    }

    public void updateTime(long time) {
        int line = 0;
        for (int i = 0; i < times.size(); i++) {
            if (times.get(i) <= time) {
                line = i;
            }
        }
        if (line != currentLine) {
            currentLine = line;
            invalidate();
        }
    }

    public void setDraggable(boolean draggable, OnDraggableListener listener) {
        this.draggable = draggable;
        this.listener = listener;
    }

    public void setOnDraggableLisener(OnDraggableListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggable || times.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float offset = dragOffset + event.getY() - lastY;
            int line = Math.max(0, Math.min(times.size() - 1, Math.round(currentLine - offset / lineHeight)));
            if (listener != null && listener.onDrag(times.get(line))) {
                dragOffset = offset;
                invalidate();
            }
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragOffset = 0;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f + dragOffset;
        float x = getWidth() / 2f;
        for (int i = 0; i < texts.size(); i++) {
            float y = centerY + (i - currentLine) * lineHeight;
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            canvas.drawText(texts.get(i), x, y, i == currentLine ? currentPaint : normalPaint);
        }
    }
}
