package mapper;

import com.lanvovo.dashi.share.ThirdPartyUserInfo;

import java.util.Map;

/**
 * Reads the user that a third-party log-in returned (the share SDK's data map).
 */
public class UserInfoMapper {

    public ThirdPartyUserInfo toUserInfo(Map<String, String> data) {
        if (data == null) {
            return null;
        }
        ThirdPartyUserInfo info = new ThirdPartyUserInfo();
        info.setUid(data.get("uid"));
        info.setOpenId(data.get("openid"));
        info.setUnionId(data.get("unionid"));
        info.setNickname(data.get("name"));
        info.setAvatar(data.get("iconurl"));
        info.setGender(data.get("gender"));
        info.setAccessToken(data.get("accessToken"));
        return info;
    }
}
