/*
 * Glide-backed ImageLoader used as a shared singleton that loads URLs, files, resources and GIFs
 * into ImageViews or into a callback. URL methods first strip backslashes with replaceEscape, then
 * clone the shared mOptions, so per-call placeholders and transforms never change it. Most URL
 * methods read resId the same way: a positive value is the placeholder and error image, any other
 * nonzero value selects a bundled default drawable, and zero sets none. CircleTransform and
 * RoundCornerTransform draw the shaped bitmaps, and each has its own disk-cache key.
 */
package com.talvavan.lingjidashi.base.lib.image;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvavan.lingjidashi.base.R;

import java.io.File;
import java.security.MessageDigest;

import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader;

public class LingJiImageLoader implements ImageLoader {
    private static final long serialVersionUID = 6785386342729186225L;
    /**
     * Shared base options: the memory cache is used, and DiskCacheStrategy.ALL caches both the
     * source data and the transformed result.
     */
    private RequestOptions mOptions = new RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * The JVM creates the instance once, when InstanceHolder is first initialized by this call.
     */
    public static final LingJiImageLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private String replaceEscape(String url) {
        if (TextUtils.isEmpty(url)) return url;
        return url.replaceAll("\\\\", "");
    }

    /**
     * 加载 URL 图片
     *
     * @param activity
     * @param imageView
     * @param url
     * @param resId
     */
    @Override
    @SuppressLint("CheckResult")
    public void loadUrlImage(Activity activity, ImageView imageView, String url, int resId) {
        url = replaceEscape(url);
        // The suffix check is case-sensitive, so a.gif goes to loadGif while a.GIF takes the
        // static path below. In loadGif a resId of zero or less gets the default drawable, whereas
        // on the static path zero means no placeholder.
        if (!TextUtils.isEmpty(url) && url.endsWith("gif")) {
            loadGif(activity, url, imageView, resId);
            return;
        }

        // Cloned because Glide's RequestOptions setters change the instance they are called on,
        // which would write this call's placeholder into the shared options.
        RequestOptions requestOptions = mOptions.clone();
        // For example, resId 5 uses itself, resId -1 uses base_def_img_rect, and resId 0 sets no
        // placeholder or error image.
        if (resId > 0) {
            requestOptions = requestOptions.placeholder(resId).error(resId);
        } else if (resId != 0) {
            requestOptions = requestOptions.placeholder(R.drawable.base_def_img_rect)
                    .error(R.drawable.base_def_img_rect);
        }

        Glide.with(activity).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 加载Apng url图片
     *
     * @param activity
     * @param imageView
     * @param url
     * @param resId
     */
    public void loadApngUrlImage(Activity activity, ImageView imageView, String url, int resId){
        // Exceptions thrown while setting up the request are caught here and not passed on.
        try {
            url = replaceEscape(url);
            // Unlike loadUrlImage, a resId of zero also gets the default drawable. The shared
            // mOptions are not used; the same cache flags are set inline.
            if (resId > 0) {
                Glide.with(activity)
                        .load(url)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(resId)
                        .error(resId)
                        .into(imageView);
            }else {
                Glide.with(activity)
                        .load(url)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.base_def_img_rect)
                        .error(R.drawable.base_def_img_rect)
                        .into(imageView);
            }
        }catch (Exception e){

        }

    }

    @Override
    public void loadImageToBitmap(Activity activity, String url, ImageLoadCallback callback){
        url = replaceEscape(url);
        // No size is given, so SimpleTarget asks for the original image size, and neither mOptions
        // nor a placeholder applies. The callback may be null and is invoked from Glide's target
        // callbacks on the main thread.
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        super.onLoadFailed(placeholder);
                        if (callback != null){
                            callback.onFail();
                        }
                    }

                    @Override
                    public void onResourceReady(
                            @NonNull
                            Bitmap resource,
                            @Nullable
                            Transition<? super Bitmap> transition) {

                        if (callback != null){
                            callback.onSuccess(resource);
                        }

                    }
                });
    }


    @Override
    public void loadDrawableResId(Activity activity, ImageView imageView, int resId){
        // Plain resource load with Glide's defaults, without the shared options or a placeholder.
        Glide.with(activity).load(resId).into(imageView);
    }

    /**
     * 加载 URL 图片,使用圆形图片
     *
     * @param activity
     * @param imageView
     * @param url
     * @param resId
     */
    @Override
    public void loadUrlImageToRound(Activity activity, ImageView imageView, String url, int resId) {
        url = replaceEscape(url);
        RequestOptions requestOptions = mOptions.clone();
        // A nonzero resId that is not positive falls back to base_avatar_round rather than the
        // rectangular default.
        if (resId > 0) {
            requestOptions = requestOptions.placeholder(resId).error(resId).circleCrop();
        } else if (resId != 0) {
            requestOptions = requestOptions.placeholder(R.drawable.base_avatar_round)
                    .error(R.drawable.base_avatar_round).circleCrop();
        }
        // CircleTransform is set after the resId branch, so it applies even when resId is zero.
        RequestOptions requestOption = requestOptions.transform(new LingJiImageLoader.CircleTransform(activity));
        Glide.with(activity).load(url).apply(requestOption).into(imageView);
    }

    /**
     * Glide bitmap transformation that cuts the largest centered square from the source and paints
     * it as a circle.
     */
    public static class CircleTransform extends BitmapTransformation {

        public CircleTransform(Context context) {
        }

        private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // The diameter is the source's shorter side, not outWidth or outHeight. A 400x300
            // source gives size 300, left 50 and top 0, so the middle 300x300 is kept.
            int size = Math.min(source.getWidth(), source.getHeight());

            // Bitmaps from Glide's pool come back transparent, so pixels outside the drawn circle
            // stay clear.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

            Bitmap roundBitmap = null;
            int width = source.getWidth();
            int height = source.getHeight();

            int left = (width - size) / 2;
            int top = (height - size) / 2;

            roundBitmap = Bitmap.createBitmap(source, left, top, size, size);

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader =
                    new BitmapShader(roundBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            // The radius and both center coordinates equal size/2, for example 150 for a 300-pixel
            // square, so the circle touches all four edges.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            return result;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                                   int outHeight) {
            return circleCrop(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key is only the class name, so all CircleTransform instances share cached
            // results. CHARSET is Glide's UTF-8 key charset.
            messageDigest.update(CircleTransform.class.getName().getBytes(CHARSET));
        }
    }

    /**
     * 加载 URL 图片
     *
     * @param activity
     * @param imageView
     * @param url
     * @param resId
     */
    @Override
    public void loadUrlImageToCorner(Activity activity, ImageView imageView, String url, int resId) {
        url = replaceEscape(url);
        RequestOptions requestOptions = mOptions.clone();
        if (resId > 0) {
            requestOptions = requestOptions.placeholder(resId).error(resId);
        } else if (resId != 0) {
            requestOptions = requestOptions.placeholder(R.drawable.base_def_img_rect)
                    .error(R.drawable.base_def_img_rect);
        }
        RequestOptions requestOption = requestOptions.transform(new RoundCornerTransform(activity));
        Glide.with(activity).load(url).apply(requestOption).into(imageView);
    }

    /**
     * Bitmap transformation that paints the source with rounded corners, optionally after
     * center-cropping it to the target size.
     */
    public static class RoundCornerTransform extends BitmapTransformation {

        private boolean cropToSquare;
        private float radius;

        public RoundCornerTransform(Context context) {
            this(context, 8);
        }

        public RoundCornerTransform(Context context, int roundingRadius) {
            // The radius argument is in dp and is scaled by the system display density, so 8 dp at
            // density 3.0 gives 24 px.
            radius = Resources.getSystem().getDisplayMetrics().density * roundingRadius;
        }

        public RoundCornerTransform(Context context, int roundingRadius, boolean cropSquare) {
            this(context, roundingRadius);
            cropToSquare = cropSquare;
        }

        private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            // The output keeps the source's full size, and the corner areas outside the rounded
            // rectangle stay transparent.
            Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return bitmap;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                                   int outHeight) {
            // With cropToSquare, TransformationUtils.centerCrop first scales and crops the source
            // to outWidth by outHeight. Without it, the source is rounded at its own size.
            return cropToSquare ? roundCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth,
                    outHeight)) : roundCorners(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The radius and the crop flag are part of the key, so each combination caches its own
            // result; 24 px with cropping appends 24.0true to the class name.
            messageDigest.update((RoundCornerTransform.class.getName() + radius + cropToSquare).getBytes(CHARSET));
        }
    }

    @Override
    public void loadFileImage(Activity activity, ImageView imageView, String url, int resId) {
        // The url is a file-system path wrapped in a File, without backslash stripping. Only a
        // positive resId sets a placeholder and error image, and there is no default.
        RequestOptions requestOption = mOptions.clone();
        if (resId > 0) requestOption = requestOption.placeholder(resId).error(resId);
        Glide.with(activity).load(new File(url)).apply(requestOption).into(imageView);
    }

    /**
     * Same as the four-argument corner load, but the radius is given in dp instead of the default
     * 8.
     */
    public void loadUrlImageToCorner(Activity activity, ImageView imageView, String url, int resId, int radius) {
        url = replaceEscape(url);
        RequestOptions requestOptions = mOptions.clone();
        if (resId > 0) {
            requestOptions = requestOptions.placeholder(resId).error(resId);
        } else if (resId != 0) {
            requestOptions = requestOptions.placeholder(R.drawable.base_def_img_rect)
                    .error(R.drawable.base_def_img_rect);
        }
        RequestOptions requestOption = requestOptions.transform(new RoundCornerTransform(activity, radius));
        Glide.with(activity).load(url).apply(requestOption).into(imageView);
    }

    //先居中裁剪，再加圆角
    public void loadUrlImageToCornerWithCrop(Activity activity, ImageView imageView, String url, int resId, int radius) {
        url = replaceEscape(url);
        RequestOptions requestOptions = mOptions.clone();
        if (resId > 0) {
            requestOptions = requestOptions.placeholder(resId).error(resId);
        } else if (resId != 0) {
            requestOptions = requestOptions.placeholder(R.drawable.base_def_img_rect)
                    .error(R.drawable.base_def_img_rect);
        }
        // Passing true makes RoundCornerTransform center-crop to the view's target size before
        // rounding.
        RequestOptions requestOption = requestOptions.transform(new RoundCornerTransform(activity, radius, true));
        Glide.with(activity).load(url).apply(requestOption).into(imageView);
    }

    public void loadGif(Context context, String url, ImageView imageView) {
        loadGif(context, url, imageView, R.drawable.base_def_img_rect);
    }

    /**
     * asGif makes Glide decode only GIF data, so any other data fails and shows the error
     * drawable. An error id of zero or less, such as 0 or -1, falls back to base_def_img_rect.
     */
    public void loadGif(Context context, String url, ImageView imageView,int error) {
        int r = R.drawable.base_def_img_rect;
        if (error > 0) {
            r = error;
        }
        Glide.with(context).asGif().load(url).error(r).placeholder(r).into(imageView);
    }

    /**
     * The int is a drawable resource id, loaded as a GIF with no placeholder or error image.
     */
    public void loadGif(Context context, int url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 播放指定的图片资源 资源图为 gif
     *
     * @param context
     * @param id
     * @param imageView
     */
    public void loadImageToGif(Context context, int id, ImageView imageView) {
        // Loaded without asGif, so an animated GIF decodes to a GifDrawable and a static image to
        // a BitmapDrawable. Both listener methods return false, so Glide still hands the result or
        // error to the view.
        Glide.with(context).load(id).listener(new RequestListener<Drawable>() {//设置监听器
            @Override
            public boolean onLoadFailed(
                    @Nullable
                            GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    /**
     * 播放指定的静态图片资源 资源图为 gif
     *
     * @param context
     * @param id
     * @param imageView
     * @param looping   为 false 时只播放一次
     */
    public void loadImageToGif(Context context, int id, ImageView imageView, boolean looping) {
        Glide.with(context).load(id).listener(new RequestListener<Drawable>() {//设置监听器
            @Override
            public boolean onLoadFailed(
                    @Nullable
                            GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                //设置播放次数
                if (!looping && resource instanceof GifDrawable) {
                    // The listener runs before the view receives the drawable, so the loop count
                    // of 1 is set before playback starts. Non-GIF drawables are left untouched.
                    GifDrawable drawable = (GifDrawable) resource;
                    drawable.setLoopCount(1);
                }
                return false;
            }
        }).into(imageView);
    }

    /**
     * 清除内存缓存
     *
     * @param context
     */
    @Override
    public void clearMemoryCache(Activity context) {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(context).clearMemory();
    }

    private static class InstanceHolder {
        private static final LingJiImageLoader INSTANCE = new LingJiImageLoader();
    }

}
