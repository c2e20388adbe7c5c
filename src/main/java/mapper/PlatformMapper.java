package mapper;

import com.lanvovo.dashi.share.api.Platform;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The app's share platforms as the share SDK names them.
 */
public class PlatformMapper {

    public SHARE_MEDIA toSharePlatform(Platform platform) {
        if (platform == null) {
            return null;
        }
        switch (platform) {
            case WE_CHAT:
                return SHARE_MEDIA.WEIXIN;
            case WE_CHAT_CIRCLE:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case QQ:
                return SHARE_MEDIA.QQ;
            case QZONE:
                return SHARE_MEDIA.QZONE;
            default:
                return null;
        }
    }
}
