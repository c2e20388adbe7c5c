/*
 * Draws a row of circular images that overlap horizontally, each one optionally outlined with a
 * ring. setBitmaps supplies the images and the overlap, then asks for a new layout. onMeasure
 * takes the square size from the height and works out the step, the ring radius and the total
 * width. draw crops each image to a circle and paints it in the same square, shifting the canvas
 * one step before each image after the first.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class BaseMultiUserView extends View {

  private float radius;
  private float borderWidth = 4;
  private int step, size, overlap, count;
  private float centerX, centerY;
  private List<Bitmap> bitmaps = new ArrayList<>();
  private boolean showRing = true;
  private RectF bounds;
  private Paint bitmapPaint, ringPaint;

  public BaseMultiUserView(Context context) {
    this(context, null);
  }

  public BaseMultiUserView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseMultiUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    bitmapPaint = new Paint();
    bitmapPaint.setAntiAlias(true);
    ringPaint = new Paint();
    ringPaint.setAntiAlias(true);
    ringPaint.setColor(Color.WHITE);
    ringPaint.setStyle(Paint.Style.STROKE);
  }

  public BaseMultiUserView setShowRing(boolean showRing) {
    this.showRing = showRing;
    return this;
  }

  /**
   * Paints the bitmap through a clamped shader into an oval that fills a new bitmap of the same
   * size, so the corners outside the oval stay transparent. A non-square input gives an ellipse.
   */
  private Bitmap circleCrop(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    canvas.drawOval(new RectF(0, 0, width, height), paint);
    return output;
  }

  /**
   * The list is kept as given and count is read now. requestLayout is needed because the measured
   * width depends on how many images there are.
   */
  public void setBitmaps(List<Bitmap> bitmaps, int overlap) {
    this.bitmaps = bitmaps;
    this.overlap = overlap;
    this.count = bitmaps.size();
    requestLayout();
  }

  public BaseMultiUserView setBorder(int ringColor, int width) {
    this.borderWidth = width;
    ringPaint.setColor(ringColor);
    ringPaint.setStrokeWidth(width);
    return this;
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (count == 0) {
      return;
    }
    for (int i = 0; i < count; i++) {
      Bitmap bitmap = bitmaps.get(i);
      if (bitmap != null) {
        if (i != 0) {
          // Translations add up, so image i lands i steps to the right while bounds and the ring
          // centre stay fixed. A null entry is skipped without a shift, so the next image takes
          // its slot.
          canvas.translate(step, 0);
        }
        canvas.drawBitmap(circleCrop(bitmap), null, bounds, bitmapPaint);
        if (showRing) {
          canvas.drawCircle(centerX, centerY, radius, ringPaint);
        }
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    size = MeasureSpec.getSize(heightMeasureSpec);
    // With the ring on, the radius is pulled in by half the border because the stroke is centred
    // on the circle. For example, size 40 and border 4 give 18.
    radius = showRing ? size * 1.0f / 2 - borderWidth / 2 : size * 1.0f / 2;
    if (bounds == null) {
      bounds = new RectF(0, 0, size, size);
    }
    bounds.set(0, 0, size, size);
    step = size - overlap;
    centerX = bounds.centerX();
    centerY = bounds.centerY();
    // Example: size 40 and overlap 10 give a step of 30, so three images need 30 * 2 + 40 = 100
    // pixels.
    int measuredWidth = step * (bitmaps.size() - 1) + size;
    super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    size = h;
  }
}
