/*
 * Holds the string keys used to read user and payment fields from JSON that a web page sends to
 * the app, grouped into user-profile keys and payment keys.
 */
package oms.mmc.web;

public final class WebConstants {

    /**
     * User-profile field names as they appear in the page's JSON; userType is the one the handler
     * reads when querying stored user info.
     */
    public static final class UserInfoKeys {
        public static final String nameKey = "name";
        public static final String userTypeKey = "userType";
        public static final String usernameKey = "username";
        public static final String familyNameKey = "familyName";
        public static final String birthdayKey = "birthday";
        public static final String emailKey = "email";
        public static final String genderKey = "gender";
    }

    /**
     * Payment keys: order_id and pay_point are read from the MMCOnlinePay message, and cesuanType
     * from the online user-info query.
     */
    public static final class PayKeys {
        public static final String payPointKey = "pay_point";
        public static final String sendEmailKey = "send_email";
        public static final String channelKey = "channel";
        public static final String localPayPointKey = "local_pay_point";
        public static final String typeKey = "type";
        public static final String orderIdKey = "order_id";
        public static final String orderIdParamKey = "order_id_key";

        /**
         * Keys naming a man's and a woman's name and birth data, kept apart from the order keys
         * above.
         */
        public static final String manNameKey = "man_name";
        public static final String womanNameKey = "woman_name";
        public static final String manBirthdayKey = "man_bir";
        public static final String womanBirthdayKey = "woman_bir";
        public static final String isWeiZhiKey = "isWeiZhi";
        public static final String maleIsWeiZhiKey = "maleIsWeiZhi";
        public static final String femaleIsWeiZhiKey = "femaleIsWeiZhi";
        public static final String cesuanTypeKey = "cesuanType";
    }
}
