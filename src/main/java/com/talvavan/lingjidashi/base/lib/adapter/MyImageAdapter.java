/*
 * A ViewPager adapter that shows one zoomable image for each URL in the list, and finishes the
 * host activity when an image is tapped. For every page it inflates a layout with a PhotoView and
 * a progress bar, registers a ProgressManager listener keyed by the URL to drive the bar, then
 * asks Glide for the image as a Bitmap. When the bitmap is ready the progress listener is removed,
 * the view height is capped for very tall images, and the URL is loaded again into the PhotoView.
 * getItemPosition returns POSITION_NONE, so every page is rebuilt after notifyDataSetChanged.
 */
package com.talvavan.lingjidashi.base.lib.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.glide.ProgressListener;
import com.talvavan.lingjidashi.base.lib.glide.ProgressManager;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {
    public static final String TAG = "MyImageAdapter";
    private List<String> images;
    private Activity activity;

    public MyImageAdapter(List<String> images, Activity activity) {
        this.images = images;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return images != null ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page key, so the key and the view
        // are matched by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without attaching so that the view can be added to the container explicitly
        // below and removed in destroyItem.
        View view = LayoutInflater.from(activity).inflate(R.layout.base_photo_view_item, container, false);
        final PhotoView photoView = view.findViewById(R.id.photoview);
        final ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        final String imageUrl = images.get(position);
        // Allows zooming up to five times the fitted size.
        photoView.setMaximumScale(5);
        // 监听网络图片的加载进度
        ProgressManager.addListener(imageUrl, new ProgressListener() {
            @Override
            public void onProgress(boolean completed, int percent) {
                progressBar.setProgress(percent);
            }

            @Override
            public void onFinished() {
                // The listener is removed on finish, bitmap ready and load failure, so a URL's
                // entry in ProgressManager does not outlive its load.
                ProgressManager.removeListener(imageUrl);
            }
        });
        // The first load only fetches the bitmap to read its height; Integer.MIN_VALUE matches
        // Glide's SIZE_ORIGINAL, so the height is that of the full-size image.
        Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        progressBar.setVisibility(View.GONE);
                        ProgressManager.removeListener(imageUrl);
                        int bitmapHeight = bitmap.getHeight();
                        // Images taller than 4096 px get a view fixed at 4096 px tall and full
                        // parent width; a 6000 px tall image gets a 4096 px view, while a 3000 px
                        // one keeps the layout's own size.
                        if (bitmapHeight > 4096) {//4K
                            ViewGroup.LayoutParams params = photoView.getLayoutParams();
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = 4 * 1024;
                            photoView.setLayoutParams(params);
                        }
                        // The URL is loaded a second time, now into the PhotoView; the bitmap from
                        // the first load is used only for its height.
                        Glide.with(activity)
                                .load(imageUrl)
                                .into(photoView);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // The bar is made visible when Glide starts the load and hidden again when
                        // the image is ready or the load fails.
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ProgressManager.removeListener(imageUrl);
                        progressBar.setVisibility(View.GONE);
                    }
                });
        container.addView(view);
        // The tap handler is on the PhotoView, so tapping any page closes the whole viewer
        // activity.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view returned by instantiateItem, so it can be cast back and removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and recreate each page whenever the
        // data set changes.
        return POSITION_NONE;
    }
}
