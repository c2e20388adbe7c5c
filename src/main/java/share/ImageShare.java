/*
 * Declares the image-sharing operations: sharing a single file, bitmap, drawable resource or image
 * path, and sharing varargs batches of files, URLs, resource ids or bitmaps. Each method takes the
 * Activity to share from, a Platform that may be null, and a ShareCallback for the outcome. The
 * batch methods also take an instance string.
 */
package share;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.share.api.Platform;

import java.io.File;

import share2.ShareCallback;

public interface ImageShare {

    /**
     *
     * @param activity
     * @param sharePath 文件
     * @param platform 平台
     * @param shareCallback 回调
     */
    void shareFile(Activity activity,@NonNull File sharePath, @Nullable Platform platform, ShareCallback shareCallback);

    /**
     *
     * @param activity
     * @param bitmap 图片
     * @param platform 平台
     * @param shareCallback 回调
     */
    void shareBitmap(Activity activity, @NonNull Bitmap bitmap, @Nullable Platform platform, ShareCallback shareCallback);

    void shareResource(Activity activity, int resId, @Nullable Platform platform, ShareCallback shareCallback);

    /**
     * When a caller passes no files, the varargs parameter arrives as an empty array.
     */
    void shareFiles(Activity activity, @Nullable Platform platform, ShareCallback shareCallback,String instance, File... shareFile);

    void shareUrls(Activity activity, @Nullable Platform platform, ShareCallback shareCallback, String instance, String... shareUrl);

    void shareResIds(Activity activity, @Nullable Platform platform, ShareCallback shareCallback, String instance, int... drawableId);

    void shareBitmaps(Activity activity, @Nullable Platform platform, ShareCallback shareCallback, String instance, Bitmap... bitmap);

    void shareImagePath(Activity activity, String imagePath, @Nullable Platform platform, ShareCallback shareCallback);
}
