/*
 * A single entry point that combines image and web-page sharing, adds text sharing, and has an
 * onActivityResult method for passing Activity results in.
 */
package share;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.lanvovo.dashi.share.api.Platform;

import share2.ShareCallback;

/**
 * 统一分享入口类
 */
public interface ShareListenerHub extends ImageShare, WebShare {

    void shareText(Activity activity, String title, @Nullable Platform platform, ShareCallback shareCallback);



    void onActivityResult(int requestCode, int resultCode, Intent data);
}
