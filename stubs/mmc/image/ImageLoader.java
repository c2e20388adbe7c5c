// Stand-in for the vendor image library's ImageLoader (mmc.image, the maker's own library, not served): one way of loading
// images. Implementations (LingJiImageLoader, GlideImageLoader) give the abstract members; the other members are the names the
// callers use, in the front's argument order (activity, url, view, placeholder/error res), each handing on to one of those.
package mmc.image;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    /** The front, which hands on to the ImageLoader the app sets. */
    static ImageLoader2 getInstance() {
        return ImageLoader2.getInstance();
    }

    /** defResId: placeholder and error image; 0 for none (an implementation may pick its own default for -1). */
    void loadUrlImage(Activity activity, ImageView imageView, String url, int defResId);

    /** As a circle. */
    void loadUrlImageToRound(Activity activity, ImageView imageView, String url, int defResId);

    /** With rounded corners. */
    void loadUrlImageToCorner(Activity activity, ImageView imageView, String url, int defResId);

    void loadFileImage(Activity activity, ImageView imageView, String filePath, int defResId);

    void loadDrawableResId(Activity activity, ImageView imageView, int resId);

    void loadImageToBitmap(Activity activity, String url, ImageLoadCallback callback);

    void clearMemoryCache(Activity activity);

    default void loadUrlImage(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImage(activity, imageView, url, defResId);
    }

    default void loadImage(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImage(activity, imageView, url, defResId);
    }

    default void displayImage(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImage(activity, imageView, url, defResId);
    }

    default void display(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImage(activity, imageView, url, defResId);
    }

    default void load(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImage(activity, imageView, url, defResId);
    }

    default void loadImageToView(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImage(activity, imageView, url, defResId);
    }

    default void loadLogo(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImage(activity, imageView, url, defResId);
    }

    default void loadTagIcon(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImage(activity, imageView, url, defResId);
    }

    default void loadUrlImageToRound(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImageToRound(activity, imageView, url, defResId);
    }

    default void loadRoundImage(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImageToRound(activity, imageView, url, defResId);
    }

    default void loadCircleImage(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImageToRound(activity, imageView, url, defResId);
    }

    default void loadAvatar(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImageToRound(activity, imageView, url, defResId);
    }

    default void displayAvatar(Activity activity, String url, ImageView imageView, int defResId) {
        loadUrlImageToRound(activity, imageView, url, defResId);
    }

    default void loadBitmap(Activity activity, String url, ImageLoadCallback callback) {
        loadImageToBitmap(activity, url, callback);
    }

    default void load(Activity activity, String url, ImageLoadCallback callback) {
        loadImageToBitmap(activity, url, callback);
    }
}
