/*
 * Writes a Bitmap as a PNG file into a named folder under the app's external files directory and
 * exposes the save as an RxJava Observable. saveBitmapAsync does nothing until it is subscribed.
 * It then calls saveBitmap, which resolves the folder through getAlbumDir, creates the folder if
 * needed and hands the write to compressToFile. The saved File is then mapped to its absolute
 * path.
 */
package com.lanvovo.dashi.service.base;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.functions.Function;

/**
 * 根据Bitmap创建文件并保存
 */
public class BitmapSaver {

    /**
     * Returns the written file, or null when compression or the write fails. Example: fileName
     * avatar and modulesName photos give photos/avatar.png inside the external files directory,
     * and any existing file with that name is overwritten.
     */
    private File saveBitmap(final Context context, Bitmap bitmap, String fileName, String modulesName) {
        final File picFile = getAlbumDir(context, modulesName);
        if (!picFile.exists()) {
            // The mkdirs result is not checked; if the folder cannot be made, opening the output
            // stream throws and compressToFile reports false.
            picFile.mkdirs();
        }

        String imageName = fileName + ".png";

        File file = new File(picFile, imageName);
        // PNG is lossless, so the quality value of 100 does not change the output.
        final boolean result = compressToFile(bitmap, file, Bitmap.CompressFormat.PNG, 100);
        return result ? file : null;

    }

    /**
     * 压缩图片
     */
    private boolean compressToFile(Bitmap targetBitmap, File file, Bitmap.CompressFormat format, int quality) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            final boolean compressed = targetBitmap.compress(format, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return compressed;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Also closes the stream when compress or flush throws; closing a FileOutputStream
            // that is already closed has no effect.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 异步保存图片到应用外部文件目录下的文件夹
     *
     * @param context    上下文
     * @param bitmap     bitmap
     * @param fileName   图片文件名称
     * @param modulesCN  文件夹名称
     */
    public Observable<String> saveBitmapAsync(final Context context, final Bitmap bitmap, final String fileName, final String modulesCN) {
        // No scheduler is set here, so the file write runs on the subscribing thread unless the
        // caller adds subscribeOn. A failed save arrives as onError with an IOException naming the
        // file.
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                final File saved = saveBitmap(context.getApplicationContext(), bitmap, fileName, modulesCN);
                if (saved != null) {
                    e.onNext(saved);
                    e.onComplete();
                } else {
                    e.onError(new IOException("Failed to save bitmap: " + fileName));
                }
            }
        }).map(new Function<File, String>() {
            @Override
            public String apply(File file) throws Exception {
                return file.getAbsolutePath();
            }
        });
    }

    private File getAlbumDir(final Context context, final String path) {
        return new File(context.getExternalFilesDir(null), path);
    }
}
