/*
 * Turns each kind of share request into a ShareTask of items and sends it through Umeng's
 * ShareAction. Each public share method builds items and adds them to a task for one platform:
 * plain text, a single image whose thumbnail comes from the same source, a web page, or a
 * multi-image group. It then calls share2, which hands the task to doShare. doShare converts each
 * item with MediaConverter, attaches it to a ShareAction, and maps the platform with
 * PlatformMapper. It then relays the SDK's listener events to the caller's ShareCallback with the
 * original Platform. onActivityResult forwards results to the SDK using the context given at
 * construction.
 */
package com.lanvovo.dashi.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lanvovo.dashi.share.api.Platform;
import com.lanvovo.dashi.share.config.ShareTask;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import share.ShareListenerHub;
import item.ShareItem;
import item.ShareMedia;
import item.ShareMultiImage;
import item.ShareText;
import item.ShareWebMedia;
import share2.ShareCallback;
import mapper.MediaConverter;
import mapper.PlatformMapper;
import share.media.ImageArrayMedia;

public class UmengShareHandler implements ShareListenerHub {
    private final PlatformMapper platformMapper;
    /**
     * Both helpers are created once and reused for every share; the converter receives the
     * constructor's context.
     */
    private final MediaConverter mediaConverter;
    /**
     * Kept for onActivityResult, which uses it instead of an Activity.
     */
    private Context context;


    public UmengShareHandler(Context context) {
        this.context = context;
        this.platformMapper = new PlatformMapper();
        this.mediaConverter = new MediaConverter(context);
    }


    /**
     * 处理分享操作
     *
     * @param activity 当前的Activity
     * @param task     分享任务
     * @param callback 分享回调
     */
    private void doShare(Activity activity, ShareTask task, final ShareCallback callback) {
        // A new ShareAction is made for each call, so nothing from an earlier share carries over.
        ShareAction shareAction = new ShareAction(activity);
        final Platform platform = task.getPlatform();

        // Text items go straight to withText; every other item is first converted into an SDK
        // media object.
        for (ShareItem item : task.getItems()) {
            if (item instanceof ShareText) {
                shareAction.withText(((ShareText) item).getText());
            } else {
                // A converted value that matches none of the types below, including null, is
                // skipped without error.
                BaseMediaObject media = mediaConverter.convert(item);
                if (media instanceof UMImage) {
                    shareAction.withMedia((UMImage) media);
                } else if (media instanceof ImageArrayMedia) {
                    ImageArrayMedia arrayMedia = (ImageArrayMedia) media;
                    shareAction.withText(arrayMedia.getDescription());
                    shareAction.withMedias(arrayMedia.getImages());
                } else if (media instanceof UMWeb) {
                    shareAction.withMedia((UMWeb) media);
                } else if (media instanceof UMVideo) {
                    shareAction.withMedia((UMVideo) media);
                } else if (media instanceof UMusic) {
                    shareAction.withMedia((UMusic) media);
                } else if (media instanceof UMMin) {
                    shareAction.withMedia((UMMin) media);
                }
            }
        }

        // The platform is mapped once, after all media are attached; callback may be null, and
        // then every event is dropped.
        shareAction.setPlatform(platformMapper.toSharePlatform(platform))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        if (callback != null) {
                            callback.onStart(platform);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if (callback != null) {
                            callback.onCancel(platform);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(platform, throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        if (callback != null) {
                            callback.onComplete(platform);
                        }
                    }
                }).share();
    }


    @Override
    public void shareFile(Activity activity, File file, Platform platform, ShareCallback callback) {
        // The same file is both the image and its thumbnail, through two separate ShareMedia
        // objects.
        ShareMedia shareMedia = new ShareMedia(activity, file);
        shareMedia.setThumb(new ShareMedia(activity, file));
        share2(activity, ShareTask.create(platform).addItem(shareMedia), callback);
    }

    @Override
    public void shareText(Activity activity, String text, Platform platform, ShareCallback callback) {
        share2(activity, ShareTask.create(platform).addItem(new ShareText(activity, text)), callback);
    }


    @Override
    public void shareWebPage(Activity activity, String title, String text, String imageUrl, String linkUrl, Platform platform, ShareCallback callback) {
        ShareMedia shareMedia = new ShareMedia(activity, imageUrl);
        share2(activity, ShareTask.create(platform).addItem(new ShareWebMedia(activity, title, text, shareMedia, linkUrl)), callback);
    }

    @Override
    public void shareMusic(Activity activity, String title, String text, int imageUrl, String linkUrl, Platform platform, ShareCallback callback) {
        // Built the same way as shareWebPage, except that the image comes from the int overload of
        // ShareMedia.
        ShareMedia shareMedia = new ShareMedia(activity, imageUrl);
        share2(activity, ShareTask.create(platform).addItem(new ShareWebMedia(activity, title, text, shareMedia, linkUrl)), callback);
    }

    @Override
    public void shareBitmap(Activity activity, Bitmap bitmap, Platform platform, ShareCallback callback) {
        ShareMedia shareMedia = new ShareMedia(activity, bitmap);
        shareMedia.setThumb(new ShareMedia(activity, bitmap));
        share2(activity, ShareTask.create(platform).addItem(shareMedia), callback);
    }


    @Override
    public void shareResource(Activity activity, int imageResId, Platform platform, ShareCallback callback) {
        ShareMedia shareMedia = new ShareMedia(activity, imageResId);
        shareMedia.setThumb(new ShareMedia(activity, imageResId));
        share2(activity, ShareTask.create(platform).addItem(shareMedia), callback);
    }

    /**
     * An empty files array still gives one multi-image item with no images, plus the description.
     * Three files give one item holding three ShareMedia, each with its own thumbnail.
     */
    @Override
    public void shareFiles(Activity activity, Platform platform, ShareCallback callback, String description, File... files) {
        List<ShareMedia> list = new ArrayList<>();
        for (File file : files) {
            ShareMedia shareMedia = new ShareMedia(activity, file);
            shareMedia.setThumb(new ShareMedia(activity, file));
            list.add(shareMedia);
        }
        ShareTask shareTask = ShareTask.create(platform)
                .addItem((new ShareMultiImage(activity, description, list.toArray(new ShareMedia[list.size()]))));
        share2(activity, shareTask, callback);
    }

    @Override
    public void shareUrls(Activity activity, Platform platform, ShareCallback callback, String description, String... urls) {
        List<ShareMedia> list = new ArrayList<>();
        for (String url : urls) {
            ShareMedia media = new ShareMedia(activity, url);
            media.setThumb(new ShareMedia(activity, url));
            list.add(media);
        }
        ShareTask shareTask = ShareTask.create(platform)
                .addItem((new ShareMultiImage(activity, description, list.toArray(new ShareMedia[list.size()]))));
        share2(activity, shareTask, callback);
    }

    @Override
    public void shareWebPageBitmap(Activity activity, String title, String text, Bitmap bitmap, String link, Platform platform, ShareCallback callback) {
        ShareMedia image = new ShareMedia(activity, bitmap);
        ShareTask shareTask = ShareTask.create(platform)
                .addItem(new ShareWebMedia(activity, title, text, image, link));
        share2(activity, shareTask, callback);
    }

    @Override
    public void shareResIds(Activity activity, Platform platform, ShareCallback callback, String description, int... resIds) {
        List<ShareMedia> list = new ArrayList<>();
        for (int resId : resIds) {
            ShareMedia media = new ShareMedia(activity, resId);
            media.setThumb(new ShareMedia(activity, resId));
            list.add(media);
        }
        ShareTask shareTask = ShareTask.create(platform)
                .addItem((new ShareMultiImage(activity, description, list.toArray(new ShareMedia[list.size()]))));
        share2(activity, shareTask, callback);
    }

    @Override
    public void shareBitmaps(Activity activity, Platform platform, ShareCallback callback, String description, Bitmap... bitmaps) {
        List<ShareMedia> list = new ArrayList<>();
        for (Bitmap bitmap : bitmaps) {
            ShareMedia media = new ShareMedia(activity, bitmap);
            media.setThumb(new ShareMedia(activity, bitmap));
            list.add(media);
        }
        ShareTask shareTask = ShareTask.create(platform)
                .addItem((new ShareMultiImage(activity, description, list.toArray(new ShareMedia[list.size()]))));
        share2(activity, shareTask, callback);
    }

    @Override
    public void shareWebPageFile(Activity activity, String title, String text, File file, String link, Platform platform, ShareCallback callback) {
        // Like shareWebPageBitmap but with a file; again, no thumbnail is set.
        ShareMedia image = new ShareMedia(activity, file);
        ShareTask shareTask = ShareTask.create(platform)
                .addItem(new ShareWebMedia(activity, title, text, image, link));
        share2(activity, shareTask, callback);
    }

    @Override
    public void shareImagePath(Activity activity, String imageUrl, Platform platform, ShareCallback callback) {
        ShareMedia shareMedia = new ShareMedia(activity, imageUrl);
        shareMedia.setThumb(new ShareMedia(activity, imageUrl));
        share2(activity, ShareTask.create(platform).addItem(shareMedia), callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Public entry for sending a task that is already built. It only delegates to doShare, so
     * tasks built elsewhere get the same conversion and callback mapping.
     */
    public void share2(Activity activity, ShareTask task, ShareCallback callback) {
        doShare(activity, task, callback);
    }

    @Override
    public void shareMiniProgram(Activity activity, String linkUrl, Platform platform, ShareCallback callback) {
        // Uses the link-only ShareWebMedia constructor, so no title, text or image is supplied
        // here.
        share2(activity, ShareTask.create(platform).addItem(new ShareWebMedia(activity, linkUrl)), callback);
    }
}
