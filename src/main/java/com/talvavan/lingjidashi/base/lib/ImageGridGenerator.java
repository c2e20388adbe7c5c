/*
 * Composes up to four bitmaps into one square avatar tile and outlines it with a circle.
 * combineBitmap scales each input to the tile size, crops it to a strip or a quarter depending on
 * how many inputs there are, and draws it into a fixed slot. With four or more inputs, the third
 * slot holds a yellow badge that createBadgeBitmap draws from the count given at construction.
 */
package com.talvavan.lingjidashi.base.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

public class ImageGridGenerator extends com.othershe.combinebitmap.layout.DingLayoutManager {
    /**
     * Used only for the badge text, so it need not equal the number of bitmaps passed to
     * combineBitmap.
     */
    private int count;

    public ImageGridGenerator(int count) {
        this.count = count;
    }

    private Bitmap createBadgeBitmap(final int width) {
        String text = "";
        float textX;
        float textY;
        // The badge shows count - 3, so count 10 shows "7". Once count - 3 exceeds 99 (count 103
        // and up), it shows "99+".
        if (count - 3 > 99) {
            text = "99+";
        } else {
            text = String.valueOf(count - 3);
        }

        Paint mPaint = new Paint();
        mPaint.setTextSize(AppContextHolder.getInstance().getApplication().getResources()
                .getDimensionPixelSize(R.dimen.base_dimen_sp_10));
        mPaint.setColor(Color.WHITE);
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(Color.parseColor("#FFC238"));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        textX = measureTextX(output, text);
        // Places the baseline so the text box sits near the middle; dividing by 2.2 rather than 2
        // lifts it slightly above true centre.
        textY = output.getHeight() / 2.2f + (fm.bottom - fm.top) / 2 - fm.bottom;
        canvas.drawText(text, textX, textY, mPaint);
        return output;
    }

    private float measureTextX(Bitmap output, String text) {
        // A hand-tuned left offset instead of a measured one: a one-character label starts at 40%
        // of the width (19.2 on a 48 px badge), and longer labels start at about 30% (about 14.5).
        if (text.length() == 1) {
            return output.getWidth() / 2.5f;
        } else if (text.length() == 2) {
            return output.getWidth() / 3.3f;
        } else {
            return output.getWidth() / 3.3f;
        }
    }

    @Override
    public Bitmap combineBitmap(int width, int height, int pad, int imgColor, Bitmap[] Bitmaps) {

        // The badge replaces the caller's third bitmap in the passed array itself, and it lands
        // bottom-right because four slots are used.
        if (Bitmaps.length >= 4) {
            Bitmaps[2] = createBadgeBitmap(width);
        }

        // The tile is width by width; height is ignored.
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // An imgColor of 0 (fully transparent) falls back to white.
        canvas.drawColor(imgColor == 0 ? Color.WHITE : imgColor);

        int length = Bitmaps.length;
        if (length > 4) length = 4;
        // Slots in half-tile units are top-left, top-right, bottom-right and bottom-left; with
        // three images the third moves to bottom-left.
        int[][] position = new int[][]{{0, 0}, {1, 0}, {1, 1}, {0, 1}};
        if (length == 3) position[2] = new int[]{0, 1};
        for (int i = 0; i < length; i++) {
            Bitmap bitmap = Bitmaps[i];
            if (bitmap != null) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, width, true);
                if (length == 2) {
                    // Two images keep a centred vertical strip: with width 100 and pad 4, x starts
                    // at 26 and the strip is 48 wide, drawn at x 0 and 52.
                    bitmap = Bitmap.createBitmap(bitmap, (width + pad) / 4, 0, (width - pad) / 2, width);
                } else if (length == 3 && i == 2) {
                    bitmap = Bitmap.createBitmap(bitmap, 0, (width + pad) / 4, width, (width - pad) / 2);
                } else if (length == 3 || length == 4) {
                    int start = (width + pad) / 4;
                    int size = (width - pad) / 2;
                    bitmap = Bitmap.createBitmap(bitmap, start, start, size, size);
                }
                int[] pos = position[i];
                // Offsets are half of width plus pad, leaving a pad-wide gap between cells. A
                // single image is drawn uncropped at the origin, and null entries leave the
                // background showing.
                canvas.drawBitmap(bitmap, pos[0] * (width + pad) / 2f, pos[1] * (width + pad) / 2f, null);
            }
        }

        int strokeWidth = DensityUtils.dp2px(AppContextHolder.getInstance().getContext(), 1.0F);

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#5A9CFF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The radius is reduced by the stroke width so the 1 dp stroke, centred on the path, stays
        // inside the bitmap.
        canvas.drawCircle(width / 2f, width / 2f, (width - strokeWidth) / 2f, paint);

        return output;
    }
}
