/*
 * Groups string constants used as keys: short platform names and the field names of third-party
 * user-info data.
 */
package com.lanvovo.dashi.share;

public class ShareKeys {

    /**
     * Lower-case identifiers for the three platforms.
     */
    public static class PlatformName {
        /**
         * 微信
         */
        public static final String WECHAT = "wechat";
        /**
         * QQ
         */
        public static final String QQ = "qq";
        /**
         * 微博
         */
        public static final String WEIBO = "weibo";
    }

    public static class UserInfoKeys {
        public static final String UID = "uid";
        public static final String OPEN_ID = "openid";
        public static final String UNION_ID = "unionid";
        public static final String NAME = "name";
        public static final String GENDER = "gender";
        public static final String ICON_URL = "iconurl";
    }
}
