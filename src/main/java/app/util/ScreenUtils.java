/*
 * Converts dp to pixels from display metrics that init caches in static fields. init must run
 * before any conversion, otherwise density and widthDp are 0 and every result is 0.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils {
    public static float density;
    public static int screenWidth;
    public static int screenHeight;
    public static int widthDp;
    public static int heightDp;
    /**
     * Scales a dp value by the screen width relative to a 320dp baseline, then converts it:
     * widthDp 360 and value 10 give 11.25dp, which at density 2 yields 23px.
     */
    public static int scaleWidth(float value) {
        return dpToPx(widthDp != 320 ? (widthDp * value) / 320.0f : value);
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = displayMetrics.density;
        widthDp = (int) (screenWidth / density);
        heightDp = (int) (screenHeight / density);
    }

    public static int dpToPx(float value) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel.
        return (int) (value * density + 0.5f);
    }

    /**
     * Horizontal padding is width-scaled, while vertical padding is plain dp.
     */
    public static void setPaddingDp(View view, float left, float top, float right, float bottom) {
        int leftPx = ScreenUtils.scaleWidth(left);
        int rightPx = ScreenUtils.scaleWidth(right);
        int topPx = ScreenUtils.dpToPx(top);
        int bottomPx = ScreenUtils.dpToPx(bottom);
        view.setPadding(leftPx, topPx, rightPx, bottomPx);
    }
}
