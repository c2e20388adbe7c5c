/*
 * Static helpers that send images, link cards, music-style pages and WeChat mini-program cards
 * through the share library. When AppSettings reports that login is not required, they use the
 * system share sheet instead. Entry points such as shareLinkDetailed, shareWebpageDetailed and
 * shareImage first show a ShareDialog, then pass the chosen platform to the *ToPlatform methods.
 * Those methods wrap the caller's ShareCallback in a forwarder that checks for null. The share
 * library's onCancel event is where the wrappers call recordShare, which sends a background GET to
 * the share-record endpoint; dialog and permission subscriptions are bound to the activity
 * lifecycle through RxLifecycleUtils.
 */
package com.talvavan.lingjidashi.base.lib.view.share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.share.ShareManager;
import com.lanvovo.dashi.share.api.Platform;
import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.BitmapUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.rx.PermissionRequester;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;
import app.functional.ThrowingFunction;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.lang.reflect.Type;
import java.util.List;

import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader2;
import oms.mmc.permissionsutil.callback.PermissionCallback;
import oms.mmc.permissionsutil.entity.PermissionLabel;
import oms.mmc.util.AppUtil;
import permission.util.PermissionUtils;
import share2.ShareCallback;
import share2.ShareCallbackAdapter;

/**
 * Holds no state. Flags are read from AppSettings and OnlineParamManager at call time, so a change
 * in those settings takes effect on the next share.
 */
public class ShareHelper {

    //成功回调
    public interface ShareSuccessCallback {
        /**
         * Called by shareImageWithCallback when the share library reports onCancel for the bitmap
         * share, just before the success toast. It is never called on the system-share fallback or
         * when storage permission is denied.
         */
        void onSuccess();
    }

    /**
     * 将 Activity 结果转交给分享库
     */
    public static void onActivityResult(int resultCode, int code, Intent data) {
        // Results go to the share library only when login is required.
        // Otherwise they are dropped.
        if (AppSettings.getInstance().isLoginRequired()) {
            ShareManager.getInstance().onActivityResult(resultCode, code, data);
        }
    }

    /**
     * 带有权限分享
     */
    public static void shareWithPermission(Activity activity, String imagePath, Platform platform, ShareCallback callback) {
        // One label pair: the storage tip and the denied-tip strings used by the permission
        // callback for both storage permissions requested below.
        PermissionLabel[] labels = {new PermissionLabel(activity, R.string.base_permission_record_storage_tip, R.string.base_permission_record_storage_denied_tip)};
        // The activity is cast to FragmentActivity twice here, so callers must pass one; any other
        // Activity throws ClassCastException before a request is made.
        PermissionUtils.requestPermissions((FragmentActivity) activity, new PermissionCallback((FragmentActivity) activity, labels) {
            @Override
            public void onGranted() {
                // Runs only after both storage permissions are granted. It shares the file at
                // imagePath and forwards each library event to callback when callback is non-null.
                ShareManager.getInstance().shareImagePath(activity, imagePath, platform, new ShareCallback() {
                    @Override
                    public void onStart(Platform shareTo) {
                        if (callback != null) {
                            callback.onStart(shareTo);
                        }
                    }

                    @Override
                    public void onComplete(Platform shareTo) {
                        if (callback != null) {
                            callback.onComplete(shareTo);
                        }
                    }

                    @Override
                    public void onError(Platform shareTo, Throwable error) {
                        if (callback != null) {
                            callback.onError(shareTo, error);
                        }
                    }

                    @Override
                    public void onCancel(Platform shareTo) {
                        if (callback != null) {
                            callback.onCancel(shareTo);
                        }
                        // The onCancel event is also where the share is recorded. Null params make
                        // recordShare send the request every time, with no query fields.
                        recordShare(null);
                    }
                });

            }

            @Override
            public void onDenied(List<String> deniedList) {
                // On denial nothing is shared and callback receives no event; only the denied-tip
                // toast appears.
                ToastUtils.showShortToastResId(activity, R.string.base_permission_record_storage_denied_tip);
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 分享一张图片，没有任何回调
     */
    public static void shareImageSimple(final FragmentActivity activity,
                                        final Bitmap bitmap,
                                        final Platform shareTo,
                                        final String subject) {
        // Passes a null success callback, so shareImageWithCallback still shows the success toast
        // but notifies no caller.
        shareImageWithCallback(activity, bitmap, shareTo, subject, null);
    }

    /**
     * 分享一张图片, 带成功回调
     */
    public static void shareImageWithCallback(final FragmentActivity activity,
                                              final Bitmap bitmap,
                                              final Platform shareTo,
                                              final String subject,
                                              final ShareSuccessCallback callback) {
        // When login is not required, the permission flow and the share library are skipped. The
        // bitmap is saved as JPEG at quality 90 and handed to the system share, and callback is
        // never invoked.
        if (!AppSettings.getInstance().isLoginRequired()) {
            AppUtil.saveAndShareBitmap(
                activity, bitmap, Bitmap.CompressFormat.JPEG, 90, subject, "", "");
            return;
        }

        PermissionLabel[] labels = new PermissionLabel[]{new PermissionLabel(activity, R.string.base_permission_record_storage_tip, R.string.base_permission_record_storage_denied_tip)};
        final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The permission result becomes a one-item stream carrying the bitmap when granted, or an
        // empty stream when denied. The subscriber below therefore runs at most once and does
        // nothing on denial, with no toast.
        new PermissionRequester().requestPermissions(activity, permissions, labels)
            .flatMap(new ThrowingFunction<PermissionRequester.PermissionResult, ObservableSource<Bitmap>>() {
                @Override
                public ObservableSource<Bitmap> apply(PermissionRequester.PermissionResult permissionResult) throws Exception {
                    if (permissionResult.isGranted()) {
                        return Observable.just(bitmap);
                    } else {
                        return Observable.empty();
                    }
                }
            })
            .as(RxLifecycleUtils.bindLifecycle(activity))
            .subscribe(new Consumer<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) throws Exception {
                    // The library's onCancel acts as the success signal here: it calls the
                    // optional callback, then shows the success toast. After this adapter returns,
                    // the wrapper in shareImageToPlatform records the share in the same event.
                    shareImageToPlatform(activity, bitmap, shareTo, new ShareCallbackAdapter() {
                        @Override
                        public void onCancel(Platform shareTo) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            ToastUtils.showShortToastResId(activity, R.string.base_share_success);
                        }
                    });
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Errors from the permission stream are only printed. No toast is shown and
                    // callback is not called.
                    throwable.printStackTrace();
                }
            });
    }

    /**
     * Only non-empty fields of shareParams become query parameters: summary is sent as source,
     * link as ident, imagePath as id and content as group_id. With null params, or with all four
     * fields empty, the GET goes out with no parameters.
     */
    public static Observable<HttpModel> requestShareInfo(final ShareDialog.ShareParams shareParams) {
        // TypeToken supplies HttpModel as the response type that the request helper parses into.
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiConstants.SHARE_RECORD_URL;

        HttpMethod method = HttpMethod.GET;
        HttpParams httpParams = new HttpParams();
        if (shareParams != null) {
            if (!TextUtils.isEmpty(shareParams.getSummary())) {
                httpParams.put("source", shareParams.getSummary());
            }
            if (!TextUtils.isEmpty(shareParams.getLink())) {
                httpParams.put("ident", shareParams.getLink());
            }
            if (!TextUtils.isEmpty(shareParams.getImagePath())) {
                httpParams.put("id", shareParams.getImagePath());
            }
            if (!TextUtils.isEmpty(shareParams.getContent())) {
                httpParams.put("group_id", shareParams.getContent());
            }
        }


        // The request is tagged "Share" and built with the application context, so it does not
        // depend on the activity that started the share.
        return HttpRequestUtils.request(AppContextHolder.getInstance().getApplication(), "Share", method, url, type, httpParams);
    }

    /**
     * Fire-and-forget: the request runs on the IO scheduler, and its result and errors go to an
     * empty observer, so callers get no feedback. It is sent when params is null or its default
     * flag is enabled; a params object with that flag off suppresses recording.
     */
    public static void recordShare(final ShareDialog.ShareParams shareParams) {
        if (shareParams == null || shareParams.isDefaultEnabled()) {
            requestShareInfo(shareParams).subscribeOn(SchedulerUtils.io())
                .subscribe(RxUtils.<HttpModel>emptyObserver());
        }
    }


    /**
     * 分享音乐
     * <p>
     * 展示分享列表
     * 分享给指定的平台（用户选择的）
     */
    public static void shareWebpage(final FragmentActivity activity,
                                    final String webUrl,
                                    final String title,
                                    final String content,
                                    final int shareType,
                                    ShareDialog.ShareParams shareParams,
                                    final ShareCallbackAdapter callback) {
        // Delegates with an empty imagePath, keeping the caller's type, params and callback
        // unchanged.
        shareWebpageDetailed(activity, webUrl, title, content, shareType, "", shareParams, callback);
    }

    /**
     * 分享音乐
     * <p>
     * 展示分享列表
     * 分享给指定的平台（用户选择的）
     */
    public static void shareWebpageDetailed(final FragmentActivity activity,
                                            final String webUrl,
                                            final String title,
                                            final String content,
                                            final int shareType,
                                            String imagePath,
                                            ShareDialog.ShareParams shareParams,
                                            final ShareCallbackAdapter callback) {
        // Without login, the text "title#content#webUrl" goes to the system share; for example,
        // title A, content B and url u give "A#B#u". The system share returns no result, so after
        // 5000 ms the callback receives onCancel with a null platform. No share record is sent on
        // this path.
        if (!AppSettings.getInstance().isLoginRequired()) {
            AppUtil.shareText(activity, title, title, title + "#" + content + "#" + webUrl);
            new Handler().postDelayed(() -> notifyPlatformCancel(callback, activity), 5000);
            return;
        }
        final ShareDialog dialog = new ShareDialog(activity, activity);
        final ShareDialog.ShareParams params;
        // A null shareParams is replaced by an empty ShareParams, so the dialog always gets
        // params. That same object is later handed to recordShare through shareWebpageToPlatform.
        if (shareParams == null) {
            params = new ShareDialog.ShareParams();
        } else {
            params = shareParams;
        }

        // Emits the item the user picks, and its platform drives the music-style share in
        // shareWebpageToPlatform. Errors on the dialog stream only show the operation-failed toast
        // and are not passed to callback.
        dialog.showWithParams(params)
            .as(RxLifecycleUtils.<ShareDialog.ShareItem>bindLifecycle(activity))
            .subscribe(new Consumer<ShareDialog.ShareItem>() {
                @Override
                public void accept(ShareDialog.ShareItem shareItem) {
                    shareWebpageToPlatform(activity, webUrl, title, shareType, content, shareItem.getPlatform(), params, callback);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ToastUtils.showShortToastResId(activity, R.string.base_operation_fail);
                }
            });
    }

    /**
     * 分享网页
     * <p>
     * 展示分享列表
     * 分享给指定的平台（用户选择的）
     */
    public static void shareLink(final FragmentActivity activity,
                                 final String webUrl,
                                 final String title,
                                 final String content,
                                 final String imageUrl,
                                 ShareDialog.ShareParams shareParams,
                                 final ShareCallbackAdapter callback) {
        // An empty miniProgramPath means the WeChat mini-program branch in shareLinkDetailed is
        // never taken from this entry point.
        shareLinkDetailed(activity, webUrl, title, content, imageUrl, "", shareParams, callback);
    }

    /**
     * 分享网页，不带分享参数
     */
    public static void shareLinkSimple(final FragmentActivity activity,
                                       final String webUrl,
                                       final String title,
                                       final String content,
                                       final String imageUrl,
                                       final ShareCallbackAdapter callback) {
        // Null params are replaced by an empty ShareParams inside shareLinkDetailed. recordShare
        // is then gated by that new object's default flag.
        shareLink(activity, webUrl, title, content, imageUrl, null, callback);
    }

    /**
     * 分享网页
     * <p>
     * 展示分享列表
     * 分享给指定的平台（用户选择的）
     */
    public static void shareLinkDetailed(final FragmentActivity activity,
                                         final String webUrl,
                                         final String title,
                                         final String content,
                                         final String imageUrl,
                                         final String miniProgramPath,
                                         ShareDialog.ShareParams shareParams,
                                         final ShareCallbackAdapter callback) {
        if (!AppSettings.getInstance().isLoginRequired()) {
            AppUtil.shareText(activity, title, title, title + "#" + content + "#" + webUrl);
            // Same system-share fallback as shareWebpageDetailed, except that the delayed
            // onCancel, 5000 ms later, reports Platform.QQ instead of null.
            new Handler().postDelayed(() -> notifyQqCancel(callback, activity), 5000);
            return;
        }
        final ShareDialog dialog = new ShareDialog(activity, activity);
        final ShareDialog.ShareParams params;
        if (shareParams == null) {
            params = new ShareDialog.ShareParams();
        } else {
            params = shareParams;
        }
        dialog.showWithParams(params)
            .as(RxLifecycleUtils.<ShareDialog.ShareItem>bindLifecycle(activity))
            .subscribe(new Consumer<ShareDialog.ShareItem>() {
                @Override
                public void accept(ShareDialog.ShareItem shareItem) {
                    // The online parameter is_share_mini defaults to "1", so mini-program sharing
                    // stays on unless the server supplies a different value.
                    String isShareMini = OnlineParamManager.getInstance().getOnlineParam("is_share_mini", "1");
                    // The mini-program card is sent only when three conditions hold: the user
                    // picked WeChat, miniProgramPath is non-empty and is_share_mini equals "1". In
                    // every other case the link goes through shareLinkToPlatformRecorded.
                    if (shareItem.getPlatform() == Platform.WE_CHAT && !TextUtils.isEmpty(miniProgramPath) && "1".equals(isShareMini)) {
                        ShareHelper.shareMiniProgramWithImage(activity, "YOUR_MINI_PROGRAM_ID",
                            miniProgramPath, webUrl, title, content, imageUrl);
                        // This branch has no library callback, so the caller's onCancel is invoked
                        // at once, without waiting for the image load or the WeChat send. The
                        // share is also recorded here, matching what the library path does inside
                        // its own onCancel.
                        if (callback != null) {
                            callback.onCancel(shareItem.getPlatform());
                        }
                        recordShare(params);
                    } else {
                        shareLinkToPlatformRecorded(activity, webUrl, title, content, imageUrl, shareItem.getPlatform(), params, callback);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ToastUtils.showShortToastResId(activity, R.string.base_operation_fail);
                }
            });
    }

    /**
     * Without login, the bitmap is saved and shared through the system share, as in
     * shareImageWithCallback. Otherwise the dialog is shown titled with subject, and the picked
     * platform goes to shareImageSimple, which then requests storage permission before sharing.
     */
    public static void shareImage(final FragmentActivity activity,
                                  final Bitmap bitmap,
                                  final String subject) {
        if (!AppSettings.getInstance().isLoginRequired()) {
            AppUtil.saveAndShareBitmap(
                activity, bitmap, Bitmap.CompressFormat.JPEG, 90, subject, "", "");
            return;
        }

        final ShareDialog dialog = new ShareDialog(activity, activity);
        ShareDialog.ShareParams shareParams = new ShareDialog.ShareParams();
        shareParams.setTitle(subject);

        dialog.showWithParams(shareParams)
            .as(RxLifecycleUtils.<ShareDialog.ShareItem>bindLifecycle(activity))
            .subscribe(new Consumer<ShareDialog.ShareItem>() {
                @Override
                public void accept(ShareDialog.ShareItem shareItem) throws Exception {
                    shareImageSimple(activity, bitmap, shareItem.getPlatform(), subject);
                }
            });
    }

    /**
     * 分享给指定的平台
     */
    private static void shareImageToPlatform(final Activity activity,
                                             final Bitmap bitmap,
                                             final Platform shareTo,
                                             final ShareCallback callback) {
        // Forwards each library event to callback when callback is non-null. On onCancel, the
        // caller's callback runs first, then recordShare(null), which sends the request
        // unconditionally.
        ShareManager.getInstance().shareBitmap(activity, bitmap, shareTo, new ShareCallback() {
            @Override
            public void onStart(Platform shareTo) {
                if (callback != null) {
                    callback.onStart(shareTo);
                }
            }

            @Override
            public void onComplete(Platform shareTo) {
                if (callback != null) {
                    callback.onComplete(shareTo);
                }
            }

            @Override
            public void onError(Platform shareTo, Throwable error) {
                if (callback != null) {
                    callback.onError(shareTo, error);
                }
            }

            @Override
            public void onCancel(Platform shareTo) {
                if (callback != null) {
                    callback.onCancel(shareTo);
                }
                recordShare(null);
            }
        });
    }

    /**
     * 分享音乐
     * 分享给指定的平台
     */
    public static void shareWebpageToPlatform(final Activity activity,
                                              final String webUrl,
                                              final String title,
                                              final int shareType,
                                              final String content,
                                              final Platform shareTo,
                                              final ShareDialog.ShareParams shareParams,
                                              final ShareCallback callback) {
        // Uses the library's music share with the caller's shareType. On onCancel it records with
        // shareParams, so the default flag on those params decides whether the record request goes
        // out.
        ShareManager.getInstance().shareMusic(activity, webUrl, title, shareType, content, shareTo, new ShareCallback() {
            @Override
            public void onStart(Platform shareTo) {
                if (callback != null) {
                    callback.onStart(shareTo);
                }
            }

            @Override
            public void onComplete(Platform shareTo) {
                if (callback != null) {
                    callback.onComplete(shareTo);
                }
            }

            @Override
            public void onError(Platform shareTo, Throwable error) {
                if (callback != null) {
                    callback.onError(shareTo, error);
                }
            }

            @Override
            public void onCancel(Platform shareTo) {
                if (callback != null) {
                    callback.onCancel(shareTo);
                }
                recordShare(shareParams);
            }
        });
    }

    /**
     * 分享网页
     * 分享给指定的平台
     */
    public static void shareLinkToPlatformRecorded(final Activity activity,
                                                   final String webUrl,
                                                   final String title,
                                                   final String content,
                                                   final String imageUrl,
                                                   final Platform shareTo,
                                                   final ShareDialog.ShareParams shareParams,
                                                   final ShareCallback callback) {

        // The library takes title, content, imageUrl and then webUrl, an order that differs from
        // this method's parameters, which start with webUrl. Keep the order when editing this
        // call.
        ShareManager.getInstance().shareWebPage(activity, title,
            content, imageUrl, webUrl, shareTo, new ShareCallback() {
                @Override
                public void onStart(Platform shareTo) {
                    if (callback != null) {
                        callback.onStart(shareTo);
                    }
                }

                @Override
                public void onComplete(Platform shareTo) {
                    if (callback != null) {
                        callback.onComplete(shareTo);
                    }
                }

                @Override
                public void onError(Platform shareTo, Throwable error) {
                    if (callback != null) {
                        callback.onError(shareTo, error);
                    }
                }

                @Override
                public void onCancel(Platform shareTo) {
                    if (callback != null) {
                        callback.onCancel(shareTo);
                    }
                    recordShare(shareParams);
                }
            });
    }

    /**
     * 分享网页到某个平台上去
     */
    public static void shareLinkToPlatform(final Activity activity,
                                           final String webUrl,
                                           final String title,
                                           final String content,
                                           final String imageUrl,
                                           final Platform shareTo,
                                           final ShareCallback callback) {
        // Null params make recordShare send the record request on every onCancel from this path.
        shareLinkToPlatformRecorded(activity, webUrl, title, content, imageUrl, shareTo, null, callback);
    }

    /**
     * QQ取消的回调
     */
    private static void notifyQqCancel(ShareCallbackAdapter callback, FragmentActivity activity) {
        // After the 5000 ms delay the call is skipped if AppUtil reports the activity as unusable,
        // or if no callback was given.
        if (callback != null && !AppUtil.isContextUnusable(activity)) {
            callback.onCancel(Platform.QQ);
        }
    }

    /**
     * 未指定平台的延时回调
     */
    private static void notifyPlatformCancel(ShareCallbackAdapter callback, FragmentActivity activity) {
        // Same guard as notifyQqCancel, but reports a null platform because the system share never
        // tells which app was chosen.
        if (callback != null && !AppUtil.isContextUnusable(activity)) {
            callback.onCancel(null);
        }
    }


    /**
     * 分享微信小程序，带有一张图片
     */
    public static void shareMiniProgramWithImage(final Activity activity,
                                                 final String username,
                                                 final String path,
                                                 final String webUrl,
                                                 final String title,
                                                 final String content,
                                                 String imageUrl) {
        // Either image-load outcome ends in sendWeChatMiniProgram. A failed load uses the bundled
        // logo as the thumbnail, so the card is still sent without the remote image.
        ImageLoader2.getInstance().load(activity, imageUrl, new ImageLoadCallback() {
            @Override
            public void onFailed() {
                // 图片加载失败时使用默认 logo
                Bitmap defaultLogoBitmap = BitmapFactory.decodeResource(activity.getResources(),
                    R.drawable.base_common_logo);
                sendWeChatMiniProgram(defaultLogoBitmap, activity, username, path, webUrl, title, content);
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                sendWeChatMiniProgram(bitmap, activity, username, path, webUrl, title, content);
            }
        });
    }

    /**
     * 分享微信小程序
     */
    private static void sendWeChatMiniProgram(final Bitmap bitmap,
                                              final Activity activity,
                                              final String username,
                                              final String path,
                                              final String webUrl,
                                              final String title,
                                              final String content) {
        // The WeChat app id depends on isShareEnabled, and a new IWXAPI is created for each send
        // with that id.
        String appId = AppSettings.getInstance().isShareEnabled() ? "YOUR_WECHAT_APP_ID" : "YOUR_WECHAT_APP_ID_ALT";
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, appId);

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webUrl;
        // isHasAgreed selects the mini-program type: 2 when true and 0 otherwise, matching the
        // value key in the inline note.
        if (AppSettings.getInstance().isHasAgreed()) {
            miniProgram.miniprogramType = 2;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgram.miniprogramType = 0;
        }
        miniProgram.userName = username;     // 小程序原始id
        miniProgram.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;                    // 小程序消息title
        msg.description = content;               // 小程序消息desc
        // The thumbnail is the loaded or fallback bitmap, compressed to JPEG bytes by BitmapUtils.
        msg.thumbData = BitmapUtils.compressToJpegBytes(bitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "miniProgram" with a timestamp appended, so separate sends carry
        // distinct tags.
        req.transaction = BitmapUtils.appendTimestamp("miniProgram");
        req.message = msg;
        // WXSceneSession sends the card to a chat that the user picks in WeChat, rather than to
        // Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        wxApi.sendReq(req);
    }


}
