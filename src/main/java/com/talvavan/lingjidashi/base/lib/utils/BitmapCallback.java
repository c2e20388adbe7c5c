/*
 * Bridges an image-loader callback to an RxJava emitter: a successful load emits the bitmap and
 * then completes the stream, while a failure signals an error only if the subscriber has not
 * already disposed.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.graphics.Bitmap;

import mmc.image.ImageLoadCallback;

/**
 * 将加载到的图片转发给发射器
 */
class BitmapCallback implements ImageLoadCallback {
    final io.reactivex.ObservableEmitter<Bitmap> emitter;

    BitmapCallback(io.reactivex.ObservableEmitter<android.graphics.Bitmap> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFail() {
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(new RuntimeException("image load failed"));
        }
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        this.emitter.onNext(bitmap);
        this.emitter.onComplete();
    }
}
