/*
 * Empty implementation of all four ShareListener methods, so subclasses, including anonymous ones
 * built through the public no-argument constructor, override only the callbacks they need.
 */
package share2;

import com.lanvovo.dashi.share.ThirdPartyUserInfo;
import com.lanvovo.dashi.share.api.Platform;

import java.util.Map;

public class ShareListenerAdapter implements ShareListener {
    public ShareListenerAdapter() {
    }

    @Override
    public void onStart(Platform platform) {
    }

    @Override
    public void onSuccess(Platform platform, ThirdPartyUserInfo thirdPartyUserInfo, Map<String, String> map) {
    }

    @Override
    public void onError(Platform platform, Throwable throwable) {
    }

    @Override
    public void onComplete(Platform platform) {
    }
}
