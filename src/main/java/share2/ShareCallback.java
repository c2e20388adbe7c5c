/*
 * Receives the start, completion, error or cancellation of a share on a Platform.
 */
package share2;

import com.lanvovo.dashi.share.api.Platform;

public interface ShareCallback {

    void onStart(Platform platform);

    void onComplete(Platform platform);

    void onError(Platform platform, Throwable throwable);

    void onCancel(Platform platform);

}
