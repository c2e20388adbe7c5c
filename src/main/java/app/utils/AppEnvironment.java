package app.utils;

import android.content.Context;

import com.talvavan.richeditor.EditorManager;

import java.io.File;

public class AppEnvironment {

    public static File getCacheDirectory() {
        // getExternalCacheDir returns null when external storage is unavailable, so getCachePath
        // then falls back to the internal cache directory.
        return EditorManager.getInstance().getContext().getExternalCacheDir();
    }

    public static String getCachePath() {
        File dir = getCacheDirectory();
        if (dir == null) {
            dir = getAppContext().getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    public static Context getAppContext() {
        return EditorManager.getInstance().getContext();
    }

}
