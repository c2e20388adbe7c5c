/*
 * Loads images into ImageViews, or hands them to a callback as Bitmaps, by building Glide requests
 * from shared base options. Each URL loader first removes backslashes from the address and copies
 * the base options. It then picks a placeholder from the defResId argument and may add a circle
 * crop or a rounded-corner transform. A request starts only when judgeContext accepts the
 * activity; otherwise the call does nothing. The two nested BitmapTransformation classes redraw a
 * decoded bitmap through a BitmapShader, one as a centred circle and one with rounded corners.
 */
package com.talvavan.teacherbase.util.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvavan.teacherbase.R;

import java.io.File;
import java.security.MessageDigest;

import mmc.image.ImageLoader;
import mmc.image.ImageLoadCallback;

public class LingJiImageLoader implements ImageLoader {
    private static final long serialVersionUID = 6785386342729186225L;

    /**
     * Base options for the loaders that apply them: no animation, memory cache on, and disk
     * caching of both source and transformed data. Callers clone it before adding placeholders or
     * transforms, because Glide's option methods change the instance they are called on. Editing
     * it directly would carry one call's placeholder into later loads.
     */
    private RequestOptions mOptions;

    // Strips all backslashes from the url
    private String replaceEscape(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        } else {
            return url.replaceAll("\\\\","");
        }
    }

    public LingJiImageLoader() {
        mOptions = new RequestOptions().dontAnimate().skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
    }

    @Override
    public void clearMemoryCache(Activity activity) {
        if (judgeContext(activity)) {
            Glide.get(activity).clearMemory();
        }
    }

    // False for a null context or an activity that is finishing or destroyed
    public boolean judgeContext(Context context) {
        if (context == null) {
            return false;
        }
        // An Application has no finishing state, so it passes at once; any other non-activity
        // Context also reaches the final true.
        if (context instanceof Application) {
            return true;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return false;
            }
        }
        if (context instanceof FragmentActivity) {
            if (((FragmentActivity) context).isFinishing() || ((FragmentActivity) context).isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void loadDrawableResId(Activity activity, ImageView imageView, int resId) {
        // Every load in this class is guarded like this, because Glide.with rejects an activity
        // that is already destroyed; when the check fails the call is dropped and the ImageView
        // keeps what it showed.
        if (judgeContext(activity)) {
            Glide.with(activity)
                    .load(resId)
                    .into(imageView);
        }
    }

    @Override
    public void loadFileImage(Activity activity, ImageView imageView,  String filePath, int defResId) {
        BaseRequestOptions options = mOptions.clone();
        // Here only a positive id sets a placeholder; zero and negative both mean none, unlike the
        // URL loaders, which map negatives to a built-in drawable.
        if (defResId  > 0) {
            options = options.placeholder(defResId).error(defResId);
        }
        if (judgeContext(activity)) {
            // A null filePath throws from the File constructor, but only after the activity check
            // has passed.
            Glide.with(activity)
                    .load(new File(filePath))
                    .apply(options)
                    .into(imageView);
        }
    }


    @Override
    public void loadImageToBitmap(final Activity activity, String url, final ImageLoadCallback callback) {
        // This request uses Glide's defaults rather than mOptions, so it has no placeholder and
        // the default animation and caching; the callback gets either onSuccess with the bitmap or
        // onFail, and nothing at all if the activity check fails.
        final String imageUrl = replaceEscape(url);
        if (judgeContext(activity)) {
            // Glide ties the request to the activity's lifecycle and clears it on destroy, so a
            // load still running then may reach neither callback.
            Glide.with(activity)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            if (callback != null) {
                                callback.onSuccess(bitmap);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (callback != null) {
                                callback.onFail();
                            }
                        }
                    });
        }
    }

    /**
     * Loads a drawable resource without mOptions, so Glide can play an animated GIF resource; the
     * listener only observes.
     */
    public void loadImageToGif(Activity activity, int resId, ImageView imageView) {
        if (judgeContext(activity)) {
            Glide.with(activity)
                    .load(resId)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false from either listener method lets Glide go on and set
                            // the result or error drawable on the ImageView itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean
                                isFirstResource) {
                            return false;
                        }
                    }
                    )
                    .into(imageView);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadUrlImage(Activity activity, final ImageView imageView, String url, int defResId) {
        String imageUrl = replaceEscape(url);
        BaseRequestOptions options;
        options = mOptions.clone();
        // defResId picks the placeholder: a positive id is used as given, a negative one such as
        // -1 selects the rectangular default drawable, and 0 leaves no placeholder or error image.
        if (defResId > 0) {
            options = options.placeholder(defResId).error(defResId);
        } else if (defResId != 0) {
            options = options.placeholder(R.drawable.base_teacher_def_img_rect).error(R.drawable.base_teacher_def_img_rect);
        }
        if (judgeContext(activity)) {
            Glide.with(activity)
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    public void loadUrlImageToRound(Activity activity, ImageView imageView, String url, int defResId) {
        String imageUrl = replaceEscape(url);
        BaseRequestOptions options;
        options = mOptions.clone();
        if (defResId > 0) {
            // circleCrop is added in all three branches, so defResId 0 still gives a round image,
            // just without a placeholder; negatives use the round avatar drawable instead.
            options = options.placeholder(defResId).error(defResId).circleCrop();
        } else if(defResId != 0) {
            options = options.placeholder(R.drawable.base_teacher_avatar_round).error(R.drawable.base_teacher_avatar_round).circleCrop();
        } else {
            options = options.circleCrop();
        }
        if (judgeContext(activity)) {
            Glide.with(activity)
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    public void loadUrlImageToCorner(Activity activity, ImageView imageView, String url, int defResId) {
        String imageUrl = replaceEscape(url);
        BaseRequestOptions options = mOptions.clone();
        if (defResId > 0) {
            options = options.placeholder(defResId).error(defResId);
        } else if(defResId != 0) {
            options = options.placeholder(R.drawable.base_teacher_def_img_rect).error(R.drawable.base_teacher_def_img_rect);
        }
        // Uses the default 8 dp radius. The cast holds because the options were cloned from a
        // RequestOptions and transform returns that same object.
        RequestOptions requestOptions = (RequestOptions) options.transform(new RoundCornerTransformation(activity));
        if (judgeContext(activity)) {
            Glide.with(activity)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    public void loadUrlImageToCornerWithCrop(Activity activity, ImageView imageView, String url, int defResId, int radius) {
        String imageUrl = replaceEscape(url);
        BaseRequestOptions options = mOptions.clone();
        if (defResId > 0) {
            options = options.placeholder(defResId).error(defResId);
        } else if(defResId != 0) {
            options = options.placeholder(R.drawable.base_teacher_def_img_rect).error(R.drawable.base_teacher_def_img_rect);
        }
        // With crop on, the bitmap is first cut to the target size, so the rounded corners fall on
        // the visible edges of the view.
        RequestOptions requestOptions = (RequestOptions) options.transform(new RoundCornerTransformation(activity, radius, true));
        if (judgeContext(activity)) {
            Glide.with(activity)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    public void loadUrlImageToCorner(Activity activity, ImageView imageView, String url, int defResId, int radius) {
        String imageUrl = replaceEscape(url);
        BaseRequestOptions options = mOptions.clone();
        if (defResId > 0) {
            options = options.placeholder(defResId).error(defResId);
        } else if(defResId != 0) {
            options = options.placeholder(R.drawable.base_teacher_def_img_rect).error(R.drawable.base_teacher_def_img_rect);
        }
        // No crop here: corners are drawn on the bitmap as decoded, so if the ImageView scales the
        // bitmap, the visible radius scales with it.
        RequestOptions requestOptions = (RequestOptions) options.transform(new RoundCornerTransformation(activity, radius));
        if (judgeContext(activity)) {
            Glide.with(activity)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    /**
     * Cuts the largest centred square from the bitmap and paints it as a filled circle, ignoring
     * the requested output size.
     */
    public static class CircleCropTransformation extends BitmapTransformation {

        public CircleCropTransformation(Context context) {
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return circleBitmap(pool, toTransform);
        }

        private Bitmap circleBitmap(BitmapPool pool, Bitmap source) {
            if (source == null) {
                return null;
            }
            // For a 200x100 source: size is 100, x is 50 and y is 0, so the middle 100x100 square
            // is kept and the circle radius r is 50.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap bitmap = Bitmap.createBitmap(source, x, y, size, size);
            // BitmapPool.get, unlike getDirty, hands back a cleared bitmap, so pixels outside the
            // circle stay transparent.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The square starts at 0,0 and the shader draws it at canvas origin, so it lines up
            // exactly with the circle centred at r,r.
            paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }
    }

    public static  class  RoundCornerTransformation  extends BitmapTransformation {
        private float radius;
        private boolean centerCrop;

        public  RoundCornerTransformation(Context context) {
            this(context, 8);
        }

        public RoundCornerTransformation(Context context, int radius) {
            // The radius is in dp and is turned into pixels with the system display density; 8 at
            // density 3.0 gives 24 px.
            this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
        }

        public RoundCornerTransformation(Context context, int radius, boolean isCenterCrop) {
            this(context, radius);
            this.centerCrop = isCenterCrop;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key joins class name, pixel radius and crop flag, such as
            // ...RoundCornerTransformation24.0true, so results with different radii or crop
            // settings are cached apart.
            messageDigest.update((RoundCornerTransformation.class.getName() + radius + centerCrop).getBytes(CHARSET));
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            if (centerCrop) {
               // TransformationUtils.centerCrop scales the bitmap to fill outWidth x outHeight and
               // trims the overflow before the corners are rounded.
               return roundBitmap(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
            }
            return roundBitmap(pool, toTransform);
        }

        private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
            if (bitmap == null) {
                return null;
            }
            // The result keeps the input's size and the rectangle covers it fully, so only the
            // four corners turn transparent. The radius is in bitmap pixels, so a bitmap later
            // shown smaller shows smaller corners.
            Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP,
                    BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;

        }
    }
}
