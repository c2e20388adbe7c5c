// Stand-in for NinePatchChunk (ua.anatolii.graphics.ninepatch, a source-only library): makes a NinePatchDrawable from a
// raw 9-patch image (black marks on its 1-px border: stretch areas on top/left, padding on bottom/right).
package ua.anatolii.graphics.ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class NinePatchChunk {
    private NinePatchChunk() {
    }

    public static NinePatchDrawable create9PatchDrawable(Context context, Bitmap bitmap, String srcName) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (w < 3 || h < 3) return new NinePatchDrawable(context.getResources(), bitmap, chunk(new int[]{0, w}, new int[]{0, h}, new Rect()), new Rect(), srcName);
        Bitmap content = Bitmap.createBitmap(bitmap, 1, 1, w - 2, h - 2);
        int[] xDivs = marks(bitmap, true, 0, content.getWidth());
        int[] yDivs = marks(bitmap, false, 0, content.getHeight());
        int[] xPad = marks(bitmap, true, h - 1, content.getWidth());
        int[] yPad = marks(bitmap, false, w - 1, content.getHeight());
        Rect padding = new Rect(xPad.length > 0 ? xPad[0] : 0, yPad.length > 0 ? yPad[0] : 0,
                xPad.length > 0 ? content.getWidth() - xPad[xPad.length - 1] : 0, yPad.length > 0 ? content.getHeight() - yPad[yPad.length - 1] : 0);
        if (xDivs.length == 0) xDivs = new int[]{0, content.getWidth()};
        if (yDivs.length == 0) yDivs = new int[]{0, content.getHeight()};
        return new NinePatchDrawable(context.getResources(), content, chunk(xDivs, yDivs, padding), padding, srcName);
    }

    /** Start/end pairs of the black runs along the top row (or the row at the given index) or the left column. */
    private static int[] marks(Bitmap bitmap, boolean horizontal, int line, int length) {
        List<Integer> divs = new ArrayList<>();
        boolean inside = false;
        for (int i = 0; i < length; i++) {
            int pixel = horizontal ? bitmap.getPixel(i + 1, line) : bitmap.getPixel(line, i + 1);
            boolean black = Color.alpha(pixel) == 255 && Color.red(pixel) == 0 && Color.green(pixel) == 0 && Color.blue(pixel) == 0;
            if (black != inside) {
                divs.add(i);
                inside = black;
            }
        }
        if (inside) divs.add(length);
        int[] result = new int[divs.size()];
        for (int i = 0; i < result.length; i++) result[i] = divs.get(i);
        return result;
    }

    /** The serialized Res_png_9patch the framework reads. */
    private static byte[] chunk(int[] xDivs, int[] yDivs, Rect padding) {
        int colors = (xDivs.length + 1) * (yDivs.length + 1);
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.length + yDivs.length + colors)).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1).put((byte) xDivs.length).put((byte) yDivs.length).put((byte) colors);
        buffer.putInt(0).putInt(0);
        buffer.putInt(padding.left).putInt(padding.right).putInt(padding.top).putInt(padding.bottom);
        buffer.putInt(0);
        for (int x : xDivs) buffer.putInt(x);
        for (int y : yDivs) buffer.putInt(y);
        for (int i = 0; i < colors; i++) buffer.putInt(1);
        return buffer.array();
    }
}
