/*
 * Holds only string constants that serve as analytics event names and property keys, grouped into
 * nested classes for event names, device fields, storage keys, SDK log fields, user profile
 * fields, page event fields and clickable-element fields. Event names and most property keys begin
 * with '$', while StorageKeys and nearly all SdkKeys use bare names. Several constants in
 * different groups hold the same string, such as "$ip", "$sys_version", "$module" and "$title", so
 * a value set through either constant lands on one and the same field. Changing a string changes
 * the key that gets reported, so keep shared strings in step across groups.
 */
package analytics;

/**
 * <b>元素点击事件，页面事件中的可选字段属性定义类</b>
 */
public class EventKeys {

    /**
     * 事件名称
     */
    public static final class ActionEvents {
        /**
         * 用户注册
         */
        public static final String REGIST = "$Regist";
        /**
         * 编辑用户信息
         */
        public static final String EDIT_PROFILE = "$EditProfile";

        /**
         * 用户登录
         */
        public static final String LOGIN = "$Login";
        /**
         * 用户注销
         */
        public static final String LOGOUT = "$Logout";
        /**
         * 扫一扫打开时间
         */
        public static final String SCAN = "$Scan";
        /**
         * 点击
         */
        public static final String CLICK = "$Click";
        /**
         * 启动应用
         */
        public static final String START_APP = "$StartApp";
        /**
         * end app
         */
        public static final String END_APP = "$EndApp";
        /**
         * 退出当前应用为后台进程
         */
        public static final String BACK_APP = "$BackApp";
        /**
         * 当前应用回到前台时间
         */
        public static final String FRONT_APP = "$FrontApp";
        /**
         * 提交完订单
         */
        public static final String ORDER = "$Order";
        /**
         * 订单详情浏览
         */
        public static final String ORDER_DETAIL = "$OrderDetail";
        /**
         * 支付
         */
        public static final String PAY = "$Pay";
        /**
         * 支付成功详情
         */
        public static final String PAY_DETAIL = "$PayDetail";

    }

    /**
     * 设备属性字段
     */
    public static final class DeviceKeys {
        /**
         * Location keys. UserKeys declares the same four strings, so device and user records name
         * location fields the same way.
         */
        public static final String IP = "$ip";
        public static final String CITY = "$city";
        public static final String PROVINCE = "$province";
        public static final String COUNTRY = "$country";
        /**
         * app当前版本
         */
        public static final String APP_VERSION = "$app_version";
        /**
         * userAgent：是一个特殊字符串头，是一种向访问网站提供你所使用的浏览器类型及版本、操作系统及版本、浏览器内核、等信息的标识。通过这个标识，用户所访问的网站可以显示不同的排版，从而为用户提供更好的体验或者进行信息统计。
         */
        public static final String USERAGENT = "$useragent";
        /**
         * 系统
         */
        public static final String SYS = "$sys";
        /**
         * Same string as UserKeys.SYS_VERSION, which documents it as the system version.
         */
        public static final String SYS_VERSION = "$sys_version";
        /**
         * Key for the network value in the device record. No other group declares this string.
         */
        public static final String NETWORK = "$network";
        /**
         * 手机品牌
         */
        public static final String EQUIPMENT_BRAND = "$equipment_brand";
        /**
         * 设备型号
         */
        public static final String EQUIPMENT_CODE = "$equipment_code";
        /**
         * The key is "$channel". StorageKeys.DEF_CHANNEL is a different string ("def_channel") and
         * does not alias it.
         */
        public static final String CHANNEL = "$channel";
        /**
         * Same string as UserKeys.PHONE_OPERATOR, so device and user records share this key.
         */
        public static final String PHONE_OPERATOR = "$phone_operator";
    }

    /**
     * 商业化应用，amas属性key
     */
    public static final class StorageKeys {

        /**
         * Storage key. DATA_PICK_CACHE below is built from it, so renaming it renames both.
         */
        public static final String DATA_PICK = "dataPick";
        /**
         * Joining two constants gives another compile-time constant: "dataPick" + "Cache" yields
         * "dataPickCache", which can be used wherever a constant expression is required.
         */
        public static final String DATA_PICK_CACHE = DATA_PICK + "Cache";

        /**
         * Same pattern as DATA_PICK: LOG_STR_CACHE comes out as "logStrCache".
         */
        public static final String LOG_STR = "logStr";
        public static final String LOG_STR_CACHE = LOG_STR + "Cache";


        /**
         * These keys have no '$' prefix. APP_ID and PRODUCT_ID hold the same strings as
         * SdkKeys.APP_ID and SdkKeys.PRODUCT_ID.
         */
        public static final String APP_ID = "app_id";
        public static final String PRODUCT_ID = "product_id";

        /**
         * Identity keys stored without the '$' prefix. IMEI, ANDROID_ID and MAC appear again in
         * SdkKeys with the same strings.
         */
        public static final String APP_USER_ID = "app_user_id";
        public static final String APP_LTV_ID = "app_ltv_id";
        public static final String USER_CENTER_ID = "user_center_id";
        public static final String APP_PHONE = "app_phone";
        public static final String IMEI = "imei";
        public static final String ANDROID_ID = "android_id";
        public static final String MAC = "mac";
        public static final String DEPOSITORY_NAME = "depository_name";
        public static final String DEF_CHANNEL = "def_channel";

    }

    /**
     * 商业化应用，amas属性key
     */
    public static final class SdkKeys {
        /**
         * Keys that describe the SDK itself: its id, its version, the method used, and a general
         * sdk field.
         */
        public static final String SDK_ID = "sdk_id";
        public static final String SDK_VERSION = "sdk_version";
        public static final String SDK_METHOD = "sdk_method";
        public static final String SDK = "sdk";

        /**
         * Fields of one log record: the app, user and product it belongs to, its type and time,
         * the event, and its attributes.
         */
        public static final String APP_ID = "app_id";
        public static final String USER_CENTER_ID = "user_center_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String USER_ID = "user_id";
        public static final String LOG_TYPE = "log_type";
        /**
         * LOG_TIME, LOG_TIME_MS and LOG_TIME_MS_INCREMENT are three separate key strings, so one
         * record can carry all three.
         */
        public static final String LOG_TIME = "log_time";
        public static final String EVENT_ID = "event_id";
        public static final String ORIGINAL_ID = "original_id";
        public static final String ATTR = "attr";
        public static final String PRODUCT_ID_2 = "product_id";
        public static final String IMEI = "imei";
        public static final String ANDROID_ID = "android_id";
        public static final String MAC = "mac";
        public static final String TARGET_TYPE = "target_type";
        public static final String LOG_VERSION = "log_version";
        public static final String LOG_ID = "log_id";
        /**
         * The only SdkKeys entry with a '$' prefix, which matches the event-property style of the
         * other groups.
         */
        public static final String SKU_GOOD_ID = "$sku_good_id";
        public static final String LOG_TIME_MS = "log_time_ms";
        public static final String LOG_TIME_MS_INCREMENT = "log_time_ms_increment";

    }

    /**
     * USER属性key
     */
    public static final class UserKeys {
        // USER KEY
        /**
         * 系统版本
         */
        public static final String SYS_VERSION = "$sys_version";
        /**
         * userAgent：是一个特殊字符串头，是一种向访问网站提供你所使用的浏览器类型及版本、操作系统及版本、浏览器内核、等信息的标识。通过这个标识，用户所访问的网站可以显示不同的排版，从而为用户提供更好的体验或者进行信息统计。
         */
        public static final String USERAGENT = "$useragent";
        /**
         * 屏幕宽
         */
        public static final String SCREEN_WIDTH = "$screen_width";
        /**
         * 屏幕高
         */
        public static final String SCREEN_HEIGHT = "$screen_height";
        /**
         * Stored as its own key next to SCREEN_WIDTH and SCREEN_HEIGHT. Nothing here derives it
         * from those two.
         */
        public static final String SCREEN_SIZE = "$screen_size";
        /**
         * 手机制式
         */
        public static final String PHONE_OPERATOR = "$phone_operator";
        /**
         * VIP state and its start and end times, kept as three separate user keys.
         */
        public static final String VIP_STATES = "$vip_states";
        public static final String VIP_START_TIME = "$vip_start_time";
        public static final String VIP_END_TIME = "$vip_end_time";

        /**
         * 用户id
         */
        public static final String TARGET_ID = "target_id";
        /**
         * 用户类型
         */
        public static final String LINK_TYPE = "link_type";
        /**
         * Account, login-token and push identifiers for the user record.
         */
        public static final String APP_USERID = "$app_userid";
        public static final String OPENID = "$openid";
        public static final String TOKEN_PERSON = "$token_person";
        public static final String TOKEN_UMENG = "$token_umeng";
        public static final String TOKEN_PHONE = "$token_phone";
        public static final String PUSH_BRAND = "$push_brand";
        public static final String USERNAME = "$username";
        public static final String ALIAS = "$alias";

        /**
         * Personal profile keys. IP, CITY, PROVINCE and COUNTRY repeat the DeviceKeys strings.
         */
        public static final String BIRTHDAY = "$birthday";
        public static final String AGE = "$age";
        public static final String GENDER = "$gender";
        public static final String IP = "$ip";
        public static final String CITY = "$city";
        public static final String PROVINCE = "$province";
        public static final String COUNTRY = "$country";
        public static final String MAIL = "$mail";
        public static final String PHONE = "$phone";
        public static final String QQ = "$qq";
        public static final String WECHAT = "$wechat";

        /**
         * Work and marital status keys for the user profile.
         */
        public static final String WORK_STATUS = "$work_status";
        public static final String PROFESSION = "$profession";
        public static final String MARITAL_STATUS = "$marital_status";
        /**
         * 手机品牌
         */
        public static final String EQUIPMENT_BRAND = "$equipment_brand";
        /**
         * 设备型号
         */
        public static final String EQUIPMENT_CODE = "$equipment_code";
        /**
         * 设备id
         */
        public static final String EQUIPMENT_ID = "$equipment_id";
        /**
         * 系统
         */
        public static final String SYS = "$sys";
    }

    /**
     * 页面事件属性
     */
    public static final class PageEventKeys {

        /**
         * 访问路径
         */
        public static final String URL = "$url";
        /**
         * 页面title
         */
        public static final String TITLE = "$title";
        /**
         * 后台定义
         */
        public static final String PLATFORM_DATA = "$platform_data";
        /**
         * Page-level fields for scans, modules, goods and orders. MODULE holds the same string as
         * ElementKeys.MODULE.
         */
        public static final String SCAN_TIME = "$scan_time";
        public static final String MODULE = "$module";
        public static final String GOODS_NAME = "$goods_name";
        public static final String GOODS_PRICE = "$goods_price";
        public static final String GOODS_AMOUNT = "$goods_amount";
        public static final String ORDER_PRICE = "$order_price";

        /**
         * 0：成功 1：失败
         */
        public static final String PAY_RESULT = "$pay_result";
        /**
         * wechat ,alipay,unionpay,google
         */
        public static final String PAY_WAY = "$pay_way";
        /**
         * Price and order-id keys that go with PAY_RESULT and PAY_WAY above.
         */
        public static final String PAY_PRICE = "$pay_price";
        public static final String ORDER_ID = "$order_id";

        /**
         * Keys for how a page was left and for how the user logged in or registered.
         */
        public static final String LEAVE_PAGE = "$leave_page";
        public static final String LOGIN_WAY = "$login_way";
        public static final String REGIST_WAY = "$regist_way";

        /**
         * 1为主动，2为被动
         */
        public static final String START_WAY = "$start_way";

    }

    /**
     * 可点击元素的事件属性
     */
    public static final class ElementKeys {
        /**
         * 页面标识
         */
        public static final String SCREEN_NAME = "$screen_name";
        /**
         * 元素ID
         */
        public static final String ELEMENT_ID = "$element_id";
        /**
         * 元素类型
         */
        public static final String ELEMENT_TYPE = "$element_type";

        /**
         * 推荐类型数据
         */
        public static final String MODULE = "$module";
        /**
         * Same string as PageEventKeys.TITLE, so page titles and element titles share one key.
         */
        public static final String TITLE = "$title";
        /**
         * 访问路径
         */
        public static final String ELEMENT_VIEWPATH = "$element_viewpath";

        /**
         * 元素坐标
         */
        public static final String ELEMENT_POSITION = "$element_position";
    }
}
