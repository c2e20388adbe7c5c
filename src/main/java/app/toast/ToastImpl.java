/*
 * Shows toasts on the main thread: each call switches to the application context and either runs
 * at once, when already on the main thread, or is posted to the main looper. A centered flag set
 * beforehand applies to the next toast shown and is then cleared. Calls with a null context are
 * ignored.
 */
package app.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 简单的默认实现
 */
public class ToastImpl implements Toaster {
    private Toast toast;
    private boolean centered;

    public ToastImpl() {
    }

    /**
     * Runs inline when already on the main thread, keeping order with the caller; otherwise posts
     * to the main looper.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
            return;
        }
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void showToast(Context context, String message, int duration) {
        toast = Toast.makeText(context, message, duration);
        if (centered) {
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        }
        toast.show();
        // Cleared after each show, so setCentered affects only one toast.
        centered = false;
    }

    private void postShowToast(Context context, String message, int duration) {
        if (context == null) {
            return;
        }
        // The application context keeps a posted toast from holding on to the caller's context.
        final Context finalContext = context.getApplicationContext();
        runOnMainThread(() -> showToast(finalContext, message, duration));
    }

    @Override
    public void showShort(Context context, String message) {
        postShowToast(context, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLong(Context context, String message) {
        postShowToast(context, message, Toast.LENGTH_LONG);
    }

    @Override
    public void showShortResource(Context context, int message) {
        // Checked here as well because getResources needs the context before showShort's own null
        // check runs.
        if (context == null) {
            return;
        }
        showShort(context, context.getResources().getString(message));
    }

    @Override
    public void showLongResource(Context context, int message) {
        if (context == null) {
            return;
        }
        showLong(context, context.getResources().getString(message));
    }

    @Override
    public void setCentered(boolean centered) {
        this.centered = centered;
    }
}
