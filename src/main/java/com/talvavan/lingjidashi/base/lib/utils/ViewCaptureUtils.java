package com.talvavan.lingjidashi.base.lib.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a laid-out view into a bitmap of its size, over a background colour.
 */
public class ViewCaptureUtils {

    public static Bitmap capture(View view, int backgroundColor) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap captureView(View view, int backgroundColor) {
        return capture(view, backgroundColor);
    }
}
