// Stands in for the maker's oms.mmc.lib.task.Task: compresses one image file (longest side at most 1280 px, JPEG) and gives the new file's path.
package oms.mmc.lib.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import oms.mmc.lib.common.LogConfig;
import oms.mmc.lib.spec.SpecConfig;

public class Task {
    private static final String TAG = "oms.mmc.lib.task";
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;
    final String tag;
    private Bitmap.Config config = SpecConfig.DEFAULT_BITMAP_CONFIG;
    private File source;
    private volatile boolean cancelled;

    Task(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    public Task setConfig(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public Task load(File file) {
        this.source = file;
        return this;
    }

    void cancel() {
        cancelled = true;
    }

    /**
     * Runs the compression on the calling thread.
     *
     * @return the compressed file's path; the source path when it can't be decoded; null when
     * the task was cancelled
     */
    public String get() throws IOException {
        try {
            if (cancelled) {
                return null;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            options.inPreferredConfig = config;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                log("can't decode " + source);
                return source.getAbsolutePath();
            }
            File dir = context != null ? context.getCacheDir() : source.getParentFile();
            File out = new File(dir, "task_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            log(source + " -> " + out + " (sample " + sample + ")");
            return cancelled ? null : out.getAbsolutePath();
        } finally {
            TaskManager.getInstance().remove(this);
        }
    }

    private static void log(String msg) {
        if (LogConfig.isEnabled()) {
            Log.d(TAG, msg);
        }
    }
}
