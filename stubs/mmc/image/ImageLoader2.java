// Stand-in for the vendor image library's loader front (mmc.image, the maker's own library, not served): hands each load to the ImageLoader set on it, Glide by default.
package mmc.image;

import android.app.Activity;
import android.widget.ImageView;

public class ImageLoader2 {
    private static final ImageLoader2 INSTANCE = new ImageLoader2();
    private volatile ImageLoader imageLoader = new GlideImageLoader();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    /** The app sets its own ImageLoader (LingJiImageLoader) at start. */
    public void setImageLoader(ImageLoader imageLoader) {
        if (imageLoader != null) this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void loadUrlImage(Activity activity, String url, ImageView imageView, int defResId) {
        imageLoader.loadUrlImage(activity, imageView, url, defResId);
    }

    public void loadUrlImageToRound(Activity activity, String url, ImageView imageView, int defResId) {
        imageLoader.loadUrlImageToRound(activity, imageView, url, defResId);
    }

    public void loadUrlImageToCorner(Activity activity, String url, ImageView imageView, int defResId) {
        imageLoader.loadUrlImageToCorner(activity, imageView, url, defResId);
    }

    public void loadFileImage(Activity activity, String filePath, ImageView imageView, int defResId) {
        imageLoader.loadFileImage(activity, imageView, filePath, defResId);
    }

    public void loadDrawableResId(Activity activity, ImageView imageView, int resId) {
        imageLoader.loadDrawableResId(activity, imageView, resId);
    }

    public void loadImageToBitmap(Activity activity, String url, ImageLoadCallback callback) {
        imageLoader.loadImageToBitmap(activity, url, callback);
    }

    public void clearMemoryCache(Activity activity) {
        imageLoader.clearMemoryCache(activity);
    }
}
