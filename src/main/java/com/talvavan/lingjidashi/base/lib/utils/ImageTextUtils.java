package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader2;

/**
 * Puts a picture loaded by URL before a TextView's text (e.g. an asker's avatar before the
 * question), at the given size in dp. An empty URL leaves the text without a picture.
 */
public final class ImageTextUtils {

    private ImageTextUtils() {
    }

    public static void setImage(Activity activity, TextView textView, String url, int widthDp, int heightDp) {
        if (textView == null) {
            return;
        }
        textView.setTag(url);
        if (activity == null || TextUtils.isEmpty(url)) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        ImageLoader2.getInstance().loadImageToBitmap(activity, url, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                if (bitmap == null || !url.equals(textView.getTag())) {
                    return;
                }
                Drawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                drawable.setBounds(0, 0, DensityUtils.dp2px(textView.getContext(), widthDp),
                        DensityUtils.dp2px(textView.getContext(), heightDp));
                textView.setCompoundDrawablePadding(DensityUtils.dp2px(textView.getContext(), 4));
                textView.setCompoundDrawables(drawable, null, null, null);
            }
        });
    }
}
