package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import io.reactivex.Observable;
import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader2;

/**
 * Bitmap 工具
 */
public class BitmapUtils {
    /**
     * 图片转为 JPEG byte 流
     * @param bitmap        图片
     * @param recyclable    是否回收缩放后的图片
     *
     * @return 图片 byte 流
     */
    public static byte[] compressToJpegBytes(Bitmap bitmap, boolean recyclable) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap = Bitmap.createScaledBitmap(bitmap, 120, 100, true);
        // The bytes come from the 120x100 copy at quality 80, not from the full-size input.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        // recyclable applies to the 120x100 copy created above, not to the bitmap passed in.
        if (recyclable) {
            bitmap.recycle();
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 文件名后面追加时间戳
     * @param input     原始文件名称
     *
     * @return 处理过后的文件名称
     */
    public static String appendTimestamp(String input) {

        // A null name yields only the millisecond timestamp. Otherwise the digits go after any
        // extension, e.g. "a.jpg" plus digits.
        if (input == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return input + System.currentTimeMillis();
    }

    /**
     * Loads a picture by URL as a Bitmap: one item, or an error when it can't be loaded.
     */
    public static Observable<Bitmap> loadBitmap(Activity activity, String url) {
        return Observable.create(emitter -> ImageLoader2.getInstance().loadImageToBitmap(activity, url, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                if (emitter.isDisposed()) {
                    return;
                }
                if (bitmap == null) {
                    emitter.onError(new IllegalStateException("no bitmap: " + url));
                    return;
                }
                emitter.onNext(bitmap);
                emitter.onComplete();
            }

            @Override
            public void onLoadFailed() {
                if (!emitter.isDisposed()) {
                    emitter.onError(new IllegalStateException("load failed: " + url));
                }
            }
        }));
    }
}
