/*
 * Reports a third-party action per Platform: start, success with user info and a string map,
 * error, and completion.
 */
package share2;

import com.lanvovo.dashi.share.ThirdPartyUserInfo;
import com.lanvovo.dashi.share.api.Platform;

import java.util.Map;

public interface ShareListener {
    void onStart(Platform platform);

    void onSuccess(Platform platform, ThirdPartyUserInfo userInfo, Map<String, String> data);

    void onError(Platform platform, Throwable throwable);

    void onComplete(Platform platform);
}
