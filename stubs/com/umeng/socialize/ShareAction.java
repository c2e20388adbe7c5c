// Stand-in for Umeng share and sign-in (com.umeng.umsdk:share-core, not served): a share, handed to Android's share sheet.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * No platform SDK is here: share() offers the text, titles and links of the share to the platform's app, or to
 * the system share sheet when that app is absent, and reports onResult once it is handed over. A share with
 * nothing to pass as text (local images alone) is reported as cancelled; an unconfigured platform as an error.
 */
public class ShareAction {
    private final Activity activity;
    private final List<BaseMediaObject> medias = new ArrayList<>();
    private String text;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        return add(media);
    }

    public ShareAction withMedia(UMWeb media) {
        return add(media);
    }

    public ShareAction withMedia(UMVideo media) {
        return add(media);
    }

    public ShareAction withMedia(UMusic media) {
        return add(media);
    }

    public ShareAction withMedia(UMMin media) {
        return add(media);
    }

    public ShareAction withMedias(UMImage... images) {
        if (images != null) medias.addAll(Arrays.asList(images));
        return this;
    }

    private ShareAction add(BaseMediaObject media) {
        if (media != null) medias.add(media);
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onStart(target);
            if (target == null || PlatformConfig.getKeys(target) == null) {
                if (listener != null) listener.onError(target, new IllegalStateException("platform not configured: " + target));
                return;
            }
            StringBuilder body = new StringBuilder(text == null ? "" : text);
            String subject = null;
            for (BaseMediaObject media : medias) {
                if (subject == null && !media.getTitle().isEmpty()) subject = media.getTitle();
                for (String part : new String[]{media.getTitle(), media.getDescription(), media.isUrlMedia() ? media.toUrl() : ""}) {
                    if (part != null && !part.isEmpty() && body.indexOf(part) < 0) body.append(body.length() > 0 ? "\n" : "").append(part);
                }
            }
            if (body.length() == 0) {
                if (listener != null) listener.onCancel(target);
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, body.toString());
            if (subject != null) send.putExtra(Intent.EXTRA_SUBJECT, subject);
            Intent app = new Intent(send).setPackage(target.getAppPackage());
            boolean hasApp = app.resolveActivity(activity.getPackageManager()) != null;
            activity.startActivity(hasApp ? app : Intent.createChooser(send, null));
            if (listener != null) listener.onResult(target);
        });
    }
}
