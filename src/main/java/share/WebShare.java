/*
 * Declares link-card sharing: web pages whose thumbnail is given as a URL, a bitmap or a file,
 * music links with a drawable, and mini-program paths. Each method takes the source Activity, a
 * nullable Platform and a ShareCallback.
 */
package share;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.lanvovo.dashi.share.api.Platform;

import java.io.File;

import share2.ShareCallback;

public interface WebShare {

    /**
     * 分享网页
     * @param activity activity
     * @param url 链接
     * @param thumbUrl 缩略图链接
     * @param displayName 标题
     * @param description 内容
     * @param platform platform
     * @param shareCallback callback
     */
    void shareWebPage(Activity activity, String url,String thumbUrl, String displayName, String description,@Nullable Platform platform,ShareCallback shareCallback);

    void shareMusic(Activity activity, String url, String thumbUrl, int drawableId, String displayName,@Nullable Platform platform,ShareCallback shareCallback);

    /**
     * Takes an extra Bitmap compared with shareWebPage, and has no description parameter.
     */
    void shareWebPageBitmap(Activity activity, String url, String thumbUrl, Bitmap bitmap, String displayName,@Nullable Platform platform,ShareCallback shareCallback);

    /**
     * File counterpart of shareWebPageBitmap, with the same parameter order.
     */
    void  shareWebPageFile(Activity activity, String url, String thumbUrl, File file, String displayName,@Nullable Platform platform,ShareCallback shareCallback);

    void shareMiniProgram(Activity activity, String path, @Nullable Platform platform,ShareCallback shareCallback);
}
