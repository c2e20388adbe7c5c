// Stand-in for the vendor image library's GlideImageLoader (mmc.image, the maker's own library, not served): the ImageLoader that hands on to Glide.
package mmc.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class GlideImageLoader implements ImageLoader {
    private static final int CORNER_DP = 8;

    @Override
    public void loadUrlImage(Activity activity, ImageView imageView, String url, int defResId) {
        if (usable(activity)) into(Glide.with(activity).load(url), defResId, null, imageView);
    }

    @Override
    public void loadUrlImageToRound(Activity activity, ImageView imageView, String url, int defResId) {
        if (usable(activity)) into(Glide.with(activity).load(url), defResId, new RequestOptions().circleCrop(), imageView);
    }

    @Override
    public void loadUrlImageToCorner(Activity activity, ImageView imageView, String url, int defResId) {
        if (!usable(activity)) return;
        int radius = Math.round(CORNER_DP * activity.getResources().getDisplayMetrics().density);
        into(Glide.with(activity).load(url), defResId, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)), imageView);
    }

    @Override
    public void loadFileImage(Activity activity, ImageView imageView, String filePath, int defResId) {
        if (usable(activity) && filePath != null) into(Glide.with(activity).load(new File(filePath)), defResId, null, imageView);
    }

    @Override
    public void loadDrawableResId(Activity activity, ImageView imageView, int resId) {
        if (usable(activity)) Glide.with(activity).load(resId).into(imageView);
    }

    @Override
    public void loadImageToBitmap(Activity activity, String url, final ImageLoadCallback callback) {
        if (!usable(activity)) return;
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (callback != null) callback.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (callback != null) callback.onFail();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void clearMemoryCache(Activity activity) {
        if (usable(activity)) Glide.get(activity).clearMemory();
    }

    private static void into(RequestBuilder<Drawable> request, int defResId, RequestOptions options, ImageView imageView) {
        RequestOptions applied = options != null ? options : new RequestOptions();
        if (defResId > 0) applied = applied.placeholder(defResId).error(defResId);
        request.apply(applied).into(imageView);
    }

    /** Glide refuses loads for a finishing or destroyed activity. */
    private static boolean usable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
