/*
 * Keeps the lowercase identifiers for google, facebook and twitter as constants, so callers
 * compare against a single spelling.
 */
package app.login;

public class SocialLoginConstants {
    /**
     * 第三方登录支持平台
     */
    public static class SocialPlatform {
        public static final String GOOGLE = "google";
        public static final String FACEBOOK = "facebook";
        public static final String TWITTER = "twitter";
    }
}
