/*
 * Shows short or long toast messages from text or string resources, with optional centering of the
 * next one.
 */
package app.toast;

import android.content.Context;

/**
 * 轻量级提示弹窗接口
 */
public interface Toaster {

    void showShort(Context context, String message);

    void showLong(Context context, String message);

    void showShortResource(Context context, int message);

    void showLongResource(Context context, int message);

    void setCentered(boolean centered);

}
