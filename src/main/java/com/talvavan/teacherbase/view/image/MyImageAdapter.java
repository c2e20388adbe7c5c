/*
 * ViewPager adapter showing one zoomable PhotoView page per image path and finishing the hosting
 * activity when a page is tapped. Each page view is built in instantiateItem and also serves as
 * the page key, so destroyItem and isViewFromObject work on that view directly.
 */
package com.talvavan.teacherbase.view.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

import mmc.image.ImageLoader2;

public class MyImageAdapter extends PagerAdapter {

    public static final String TAG = "MyImageAdapter";
    private List<String> images;
    private Activity activity;

    public MyImageAdapter(List<String> images, Activity activity) {
        this.images = images;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Throws IndexOutOfBoundsException if position is outside the list; the pager only asks
        // for positions below getCount.
        final String path = this.images.get(position);
        final PhotoView photoView = new PhotoView(activity);
        ImageLoader2.getInstance().display(activity, path, photoView, -1);
        photoView.setMaximumScale(5);
        Glide
                .with(activity)
                .asBitmap()
                .load(path)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is decoded at SIZE_ORIGINAL, so this checks the real pixel
                        // height; for example, a 1080 by 6000 image gets a full-width view 4096
                        // high.
                        if(resource.getHeight() > 4096) {
                            ViewGroup.LayoutParams params = photoView.getLayoutParams();
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = 4096;
                            photoView.setLayoutParams(params);
                        }
                        // The path is then loaded again, this time by Glide straight into the
                        // view.
                        Glide.with(activity)
                                .load(path)
                                .into(photoView);
                    }
                });
        container.addView(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager rather than failing.
        return this.images != null ? this.images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so list
        // changes show even at unchanged positions.
        return PagerAdapter.POSITION_NONE;
    }
}
