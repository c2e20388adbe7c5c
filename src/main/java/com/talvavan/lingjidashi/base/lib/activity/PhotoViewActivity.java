/*
 * Full-screen, swipeable viewer for a list of image URLs, with a position counter and a save
 * button. The caller passes the URL list and a starting index in the intent. onBindView finds the
 * views, then initData reads the extras, builds the pager adapter and keeps currentIndex in step
 * with the visible page. Saving loads the current image as a bitmap and writes it out, showing a
 * toast on failure.
 */
package com.talvavan.lingjidashi.base.lib.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.adapter.MyImageAdapter;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.talvavan.lingjidashi.base.lib.view.PhotoViewPager;

import java.util.List;

import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader2;

/**
 * 可缩放滑动图片展示
 */
public class PhotoViewActivity extends BaseLingJiActivity implements View.OnClickListener {
    /**
     * 图片list
     */
    public static final String EXTRA_IMG_URL = "IMG_URL";
    /**
     * 当前图片的位置
     */
    public static final String EXTRA_IMG_INDEX = "IMG_INDEX";

    /**
     * 图片ViewPager
     */
    private PhotoViewPager photoViewPager;
    /**
     * 显示图片数量
     */
    private TextView countView;
    /**
     * 保存图片按钮
     */
    private TextView saveView;

    /**
     * 图片地址
     */
    private List<String> imageUrls;
    /**
     * 当前显示位置
     */
    private int currentIndex;
    /**
     * 显示适配器
     */
    private MyImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_activity_photo_view;
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        currentIndex = intent.getIntExtra(EXTRA_IMG_INDEX, 0);
        // The extra must be a Serializable List<String> such as an ArrayList; if it is missing,
        // imageUrls stays null and the counter stays blank.
        imageUrls = (List<String>) intent.getSerializableExtra(EXTRA_IMG_URL);
        // An index past the end falls back to the first image; a missing index extra already
        // defaults to 0.
        if (imageUrls != null && currentIndex >= imageUrls.size()) {
            currentIndex = 0;
        }
        adapter = new MyImageAdapter(imageUrls, this);
        photoViewPager.setAdapter(adapter);
        // Passing false jumps straight to the page without a scroll animation. The listener is
        // added afterwards, so the first count comes from the direct call below.
        photoViewPager.setCurrentItem(currentIndex, false);
        updateCountText();
        photoViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
                updateCountText();
            }
        });
    }

    @Override
    public void onBindView(View view) {
        photoViewPager = (PhotoViewPager) findViewById(R.id.base_photo_vp);
        countView = (TextView) findViewById(R.id.base_photo_img_count);
        saveView = (TextView) findViewById(R.id.base_photo_img_save);
        saveView.setOnClickListener(this);
        ScreenUtils.setTranslucentStatus(this);
    }

    private void updateCountText() {
        if (!ListUtils.isNullOrEmpty(imageUrls)) {
            // Addition runs before concatenation, so index 2 of five images shows 3/5.
            countView.setText(currentIndex + 1 + "/" + imageUrls.size());
        }
    }

    @Override
    public void onClick(View v) {
        // click save
        if (ListUtils.isNullOrEmpty(imageUrls)) {
            return;
        }
        // Only the save button has this listener, so every click saves the image currently shown.
        String url = imageUrls.get(currentIndex);
        ImageLoader2.getInstance().loadImageToBitmap(this, url, new ImageLoadCallback() {
            @Override
            public void onSuccess(Bitmap result) {
                if (result != null) {
                    // A null bitmap is treated the same as a failed load.
                    PhotoSaveUtils.saveBitmap(PhotoViewActivity.this, result);
                } else {
                    showToastRes(R.string.base_photo_save_fail);
                }
            }

            @Override
            public void onFail() {
                showToastRes(R.string.base_photo_save_fail);

            }
        });
    }
}
