// Stand-in for the vendor image library's loader front (mmc.image, the maker's own library, not served): hands each load to the
// ImageLoader set on it (Glide by default); it takes every member of ImageLoader under the callers' names.
package mmc.image;

import android.app.Activity;
import android.widget.ImageView;

public class ImageLoader2 implements ImageLoader {
    private static final ImageLoader2 INSTANCE = new ImageLoader2();
    private volatile ImageLoader imageLoader = new GlideImageLoader();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    public static ImageLoader2 instance() {
        return INSTANCE;
    }

    /** The app sets its own ImageLoader (LingJiImageLoader) at start. */
    public void setImageLoader(ImageLoader imageLoader) {
        if (imageLoader != null) this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public ImageLoader getLoader() {
        return imageLoader;
    }

    @Override
    public void loadUrlImage(Activity activity, ImageView imageView, String url, int defResId) {
        imageLoader.loadUrlImage(activity, imageView, url, defResId);
    }

    @Override
    public void loadUrlImageToRound(Activity activity, ImageView imageView, String url, int defResId) {
        imageLoader.loadUrlImageToRound(activity, imageView, url, defResId);
    }

    @Override
    public void loadUrlImageToCorner(Activity activity, ImageView imageView, String url, int defResId) {
        imageLoader.loadUrlImageToCorner(activity, imageView, url, defResId);
    }

    @Override
    public void loadFileImage(Activity activity, ImageView imageView, String filePath, int defResId) {
        imageLoader.loadFileImage(activity, imageView, filePath, defResId);
    }

    @Override
    public void loadDrawableResId(Activity activity, ImageView imageView, int resId) {
        imageLoader.loadDrawableResId(activity, imageView, resId);
    }

    @Override
    public void loadImageToBitmap(Activity activity, String url, ImageLoadCallback callback) {
        if (callback != null) callback.onStart();
        imageLoader.loadImageToBitmap(activity, url, callback);
    }

    @Override
    public void clearMemoryCache(Activity activity) {
        imageLoader.clearMemoryCache(activity);
    }
}
