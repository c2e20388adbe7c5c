package app.utils;

import android.content.Context;

import com.talvavan.richeditor.EditorManager;

import java.io.File;

public class AppEnvironment {

    public static File getCacheDirectory() {
        // getExternalCacheDir returns null when external storage is unavailable, so getCachePath
        // then throws.
        return EditorManager.getInstance().getContext().getExternalCacheDir();
    }

    public static String getCachePath() {
        return getCacheDirectory().getAbsolutePath();
    }

    public static Context getAppContext() {
        return EditorManager.getInstance().getContext();
    }

}
