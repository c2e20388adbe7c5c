/*
 * Groups string values for push, login and payment settings. ChannelMark and TypeMark are
 * @StringDef annotations with SOURCE retention: lint checks at build time that a String marked
 * with them is one of the listed constants, and nothing of them is kept at runtime. LoginType and
 * PayChannel have no such annotation, so their values are not checked.
 */
package analytics;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推送配置
 */
public class PushConfig {
    /**
     * 通道的种类
     */
    @StringDef({PushVendor.XIAOMI, PushVendor.HUAWEI, PushVendor.MEIZU, PushVendor.OPPO, PushVendor.VIVO, PushVendor.SAMSUNG,PushVendor.ONEPLUS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelMark {
    }
    /**
     * 推送消息的类型
     */
    @StringDef({PushType.PUSH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeMark {
    }

    /**
     * PUSH is the only value that TypeMark accepts.
     */
    public static final class PushType {
        public static final String PUSH = "push";
    }

    /**
     * Push vendor names. A constant added here must also be added to ChannelMark's list, or lint
     * will reject it where ChannelMark applies.
     */
    public static final class PushVendor {
        public static final String XIAOMI = "xiaomi";
        public static final String HUAWEI = "huawei";
        public static final String MEIZU = "meizu";
        public static final String OPPO = "oppo";
        public static final String VIVO = "vivo";
        public static final String SAMSUNG = "samsung";
        public static final String ONEPLUS = "oneplus";
    }

    public static final class LoginType {
        public static final String PHONE = "phone";
        public static final String EMAIL = "email";
        public static final String USERNAME = "username";
        public static final String WEIBO = "weibo";
        public static final String WECHAT = "wechat";
        public static final String QQ = "qq";
        public static final String YIJIAN = "yijian";
    }

    public static final class PayChannel {
        public static final String WECHAT = "wechat";
        public static final String ALIPAY = "alipay";
        public static final String UNIONPAY = "unionpay";
        public static final String GOOGLE = "google";
    }
}
