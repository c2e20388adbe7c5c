/*
 * Fills an axis-aligned rectangle with one Paint color. It has no matrix, so its position and size
 * are edited directly on the RectF.
 */
package oms.mmc.widget.graphics.anim;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectSprite extends Sprite {
    private Paint paint;
    private RectF rect;

    public RectSprite() {
        paint = new Paint();
        rect = new RectF();
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawRect(rect, paint);
    }

    public float getLeft() {
        return rect.left;
    }

    public float getTop() {
        return rect.top;
    }

    public float getHeight() {
        return rect.height();
    }

    public float getWidth() {
        return rect.width();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setLeft(float x) {
        rect.left = x;
    }

    public void setTop(float y) {
        rect.top = y;
    }

    /**
     * Stores bottom as top + h, so call setTop first. E.g. top 10 and height 20 give bottom 30; a
     * later setTop(15) leaves bottom at 30, so the height becomes 15.
     */
    public void setHeight(float h) {
        rect.bottom = rect.top + h;
    }

    public void setWidth(float w) {
        rect.right = rect.left + w;
    }
}
