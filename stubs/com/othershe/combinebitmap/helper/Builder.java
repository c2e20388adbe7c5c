// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by any registry: loads the URLs (with Glide, on a worker thread; a failed one shows the placeholder), combines them with
// the layout manager and sets the result on the ImageView.
package com.othershe.combinebitmap.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.othershe.combinebitmap.layout.DingLayoutManager;
import com.othershe.combinebitmap.layout.ILayoutManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Builder {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Context context;
    private ILayoutManager layoutManager = new DingLayoutManager();
    private int size;
    private int gap;
    private int gapColor;
    private int placeholder;
    private String[] urls = new String[0];
    private ImageView imageView;

    public Builder(Context context) {
        this.context = context;
    }

    public Builder setLayoutManager(ILayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Size of the combined bitmap, in dp. */
    public Builder setSize(int size) {
        this.size = dp2px(size);
        return this;
    }

    /** Gap between the bitmaps, in dp. */
    public Builder setGap(int gap) {
        this.gap = dp2px(gap);
        return this;
    }

    public Builder setGapColor(int gapColor) {
        this.gapColor = gapColor;
        return this;
    }

    public Builder setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public Builder setUrls(String... urls) {
        this.urls = urls;
        return this;
    }

    public Builder setImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    private int dp2px(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void build() {
        if (imageView != null && placeholder != 0) imageView.setImageResource(placeholder);
        int subSize = urls.length <= 1 ? size : (size - gap) / 2;
        Handler main = new Handler(Looper.getMainLooper());
        worker.execute(() -> {
            Bitmap[] bitmaps = new Bitmap[urls.length];
            for (int i = 0; i < urls.length; i++) {
                try {
                    bitmaps[i] = Glide.with(context.getApplicationContext()).asBitmap().load(urls[i]).submit(subSize, subSize).get();
                } catch (Exception e) {
                    bitmaps[i] = placeholder == 0 ? null : BitmapFactory.decodeResource(context.getResources(), placeholder);
                }
            }
            Bitmap result = layoutManager.combineBitmap(size, subSize, gap, gapColor, bitmaps);
            main.post(() -> {
                if (imageView != null) imageView.setImageBitmap(result);
            });
        });
    }
}
