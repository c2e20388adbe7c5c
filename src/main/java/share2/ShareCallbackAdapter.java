/*
 * Implements every ShareCallback method as empty, so a subclass overrides only the events it needs
 * and ignores the rest.
 */
package share2;

import com.lanvovo.dashi.share.api.Platform;

public class ShareCallbackAdapter implements ShareCallback {
    @Override
    public void onStart(Platform platform) {
    }

    @Override
    public void onComplete(Platform platform) {
    }

    @Override
    public void onError(Platform platform, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform) {
    }
}
