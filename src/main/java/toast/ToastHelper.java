/*
 * Shows centered toasts for plain text or string resources, moving the work onto the main thread
 * when called from another thread.
 */
package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastHelper implements Toaster {

    /**
     * Holds the most recently created toast; each call replaces the reference without cancelling
     * the earlier toast.
     */
    private Toast toast;

    public ToastHelper() {
    }

    private void showToast(Context context, String text, int duration) {
        toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void postToast(Context context, String text, int duration) {
        if (context == null) {
            return;
        }
        // The application context is captured instead of the caller's, so a posted runnable does
        // not keep an activity alive.
        final Context appContext = context.getApplicationContext();
        final Runnable runnable = () -> showToast(appContext, text, duration);

        // Toasts are created on the main looper thread: directly when already there, otherwise
        // posted to a Handler on the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // at main thread
            runnable.run();
        } else {
            // at work thread
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    @Override
    public void showShort(Context context, String text) {
        postToast(context, text, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLong(Context context, String text) {
        postToast(context, text, Toast.LENGTH_LONG);
    }

    @Override
    public void showShortRes(Context context, int textRes) {
        // A null context returns before getResources would be called.
        if (context == null) {
            return;
        }
        String text = context.getResources().getString(textRes);
        showShort(context, text);
    }

    @Override
    public void showLongRes(Context context, int textRes) {
        if (context == null) {
            return;
        }

        String text = context.getResources().getString(textRes);
        showLong(context, text);
    }
}
