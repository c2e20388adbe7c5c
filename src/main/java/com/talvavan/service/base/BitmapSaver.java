/*
 * Writes a Bitmap as a PNG file into a named folder inside the app's external files directory, and
 * hands back the file's absolute path through an RxJava Observable. saveBitmapAsync wraps
 * saveBitmap, which finds the folder with getAlbumDir, creates it if it is missing, and passes the
 * encoding to compressBitmap. On success the Observable emits one path and completes; if encoding
 * or writing fails it emits an IOException instead of a value.
 */
package com.talvavan.service.base;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {
    private File saveBitmap(Context context, Bitmap bitmap, String bitName, String dir) {
        File fileFolder = getAlbumDir(context, dir);
        // If the folder cannot be created, opening the stream in compressBitmap throws, and
        // saveBitmap returns null.
        if (!fileFolder.exists()) {
            fileFolder.mkdirs();
        }
        // The base name gets a .png suffix, and FileOutputStream replaces any existing file with
        // the same name.
        File file = new File(fileFolder, bitName + ".png");
        // Quality 100 is passed, but PNG is lossless, so Android ignores this value for PNG
        // output.
        if (compressBitmap(bitmap, file, Bitmap.CompressFormat.PNG, 100)) {
            return file;
        }
        return null;
    }

    private boolean compressBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // compress can return false without throwing; that flag is returned only after the
            // stream has been flushed and closed.
            boolean compressed = bitmap.compress(format, quality, fos);
            fos.flush();
            fos.close();
            return compressed;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This close handles the paths that threw. On success the stream is already closed,
            // and closing a FileOutputStream a second time has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    public Observable<String> saveBitmapAsync(Context context, Bitmap bitmap, String bitName, String dir) {
        return Observable.create(new ObservableOnSubscribe<File>() {

            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                // The save runs on whatever thread subscribes, so the caller decides the
                // scheduler.
                File saved = saveBitmap(context.getApplicationContext(), bitmap, bitName, dir);
                if (saved != null) {
                    emitter.onNext(saved);
                    emitter.onComplete();
                } else {
                    // A null result means encoding or writing failed; the message includes the
                    // base name.
                    emitter.onError(new IOException("Failed to save bitmap: " + bitName));
                }
            }
        }).map(new Function<File, String>() {

            @Override
            public String apply(File file) throws Exception {
                return file.getAbsolutePath();
            }
        });
    }
    /**
     * getExternalFilesDir(null) returns the app's own external folder; appName is used only as the
     * subfolder name.
     */
    private File getAlbumDir(Context context, String appName) {
        return new File(context.getExternalFilesDir(null), appName);
    }
}
