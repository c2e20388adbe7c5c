// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by any registry: up to four bitmaps in a round tile: one whole, two side by side, three (one half, two quarters) or four quarters.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public class DingLayoutManager implements ILayoutManager {
    @Override
    public Bitmap combineBitmap(int size, int subSize, int gap, int gapColor, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Path circle = new Path();
        circle.addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        canvas.drawColor(gapColor == 0 ? Color.WHITE : gapColor);
        int count = Math.min(bitmaps.length, 4);
        int half = (size - gap) / 2;
        Rect[] cells;
        if (count <= 1) cells = new Rect[]{new Rect(0, 0, size, size)};
        else if (count == 2) cells = new Rect[]{new Rect(0, 0, half, size), new Rect(size - half, 0, size, size)};
        else if (count == 3) cells = new Rect[]{new Rect(0, 0, half, size), new Rect(size - half, 0, size, half), new Rect(size - half, size - half, size, size)};
        else cells = new Rect[]{new Rect(0, 0, half, half), new Rect(size - half, 0, size, half), new Rect(0, size - half, half, size), new Rect(size - half, size - half, size, size)};
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        for (int i = 0; i < cells.length && i < bitmaps.length; i++) {
            Bitmap bitmap = bitmaps[i];
            if (bitmap == null) continue;
            Rect cell = cells[i];
            int side = Math.min(bitmap.getWidth() * cell.height() / Math.max(1, cell.width()), bitmap.getHeight());
            int width = side * cell.width() / Math.max(1, cell.height());
            Rect src = new Rect((bitmap.getWidth() - width) / 2, (bitmap.getHeight() - side) / 2, (bitmap.getWidth() + width) / 2, (bitmap.getHeight() + side) / 2);
            canvas.drawBitmap(bitmap, src, cell, paint);
        }
        return result;
    }
}
