// Stand-in for the vendor image library's ImageLoader (mmc.image, the maker's own library, not served): one way of loading images, as LingJiImageLoader implements it.
package mmc.image;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    /** defResId: placeholder and error image; 0 or less for none (an implementation may pick its own default for -1). */
    void loadUrlImage(Activity activity, ImageView imageView, String url, int defResId);

    void loadUrlImageToRound(Activity activity, ImageView imageView, String url, int defResId);

    void loadUrlImageToCorner(Activity activity, ImageView imageView, String url, int defResId);

    void loadFileImage(Activity activity, ImageView imageView, String filePath, int defResId);

    void loadDrawableResId(Activity activity, ImageView imageView, int resId);

    void loadImageToBitmap(Activity activity, String url, ImageLoadCallback callback);

    void clearMemoryCache(Activity activity);
}
