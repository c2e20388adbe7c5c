/*
 * Draws one bitmap through the inherited transform matrix with its own Paint, and exposes that
 * Paint's alpha and anti-alias settings. The bitmap's pixel size is the sprite's untransformed
 * width and height, which TransformSprite uses for the center, positioning and hit tests.
 */
package oms.mmc.widget.graphics.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapSprite extends TransformSprite {
    private Bitmap bitmap;
    private Paint paint;

    public BitmapSprite(Bitmap b) {
        initPaint();
        setBitmap(b);
    }

    /**
     * Decodes the resource synchronously on the calling thread.
     */
    public BitmapSprite(int resID, Context context) {
        this(BitmapFactory.decodeResource(context.getResources(), resID));
    }

    private void initPaint() {
        paint = new Paint();
    }

    public void setBitmapResource(int resID, Context context) {
        setBitmap(BitmapFactory.decodeResource(context.getResources(), resID));
    }

    public void setBitmap(Bitmap bm) {
        bitmap = bm;
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, getMatrix(), paint);
    }

    /**
     * Raw pixel height that the matrix does not scale, so it stays the local box size even after
     * scale().
     */
    @Override
    public float getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public float getWidth() {
        return bitmap.getWidth();
    }

    public int getAlpha() {
        return paint.getAlpha();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    protected Paint getPaint() {
        return paint;
    }

    /**
     * Paint alpha runs from 0 (transparent) to 255 (opaque).
     */
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void setAntiAlias(boolean b) {
        paint.setAntiAlias(b);
    }
}
