/*
 * Writes a bitmap as a JPEG into the external cache directory of the top activity, through an
 * RxJava pipeline bound to that activity's lifecycle, and hands the saved path to a callback.
 */
package screenshot;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;

public class ScreenshotUtils {

    private static final String FILE_SUFFIX = "/screenshot.jpg";

    /**
     * The stream is closed in finally even when compress throws; any exception is printed and
     * swallowed, so onSaved runs only after the write and the close both succeed.
     */
    private static void saveBitmap(Bitmap bitmap, File file, SaveCallback callback) {
        try {
            FileOutputStream out = new FileOutputStream(file.getAbsolutePath());
            try {
                // Quality 100 keeps the maximum JPEG quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            callback.onSaved(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveBitmapToPath(String path, Bitmap bitmap, SaveCallback callback, ObservableEmitter<Object> emitter) throws Exception {
        try {
            File file = new File(path);
            saveBitmap(bitmap, file, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires the top activity to be a FragmentActivity, or the cast throws. Each call targets
     * the same file name, so it replaces the previous screenshot; the path is returned right after
     * subscribing, so the file may not be written yet.
     */
    public static String saveScreenshot(Bitmap bitmap, SaveCallback callback) {
        FragmentActivity activity = (FragmentActivity) ActivityProvider.getInstance().getTopActivity();
        String path = activity.getExternalCacheDir() + FILE_SUFFIX;
        Observable.create(emitter -> saveBitmapToPath(path, bitmap, callback, emitter))
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(next -> ignoreResult(next), RxUtils.printErrorConsumer());
        return path;
    }

    private static void ignoreResult(Object next) throws Exception {

    }

    public interface SaveCallback {
        void onSaved(String path);
    }
}
