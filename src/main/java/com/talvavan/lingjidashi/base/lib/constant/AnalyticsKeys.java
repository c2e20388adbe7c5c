/*
 * Holds string constants used as keys for analytics properties; the class has only public static
 * final String fields and no methods, so callers pass the values directly. Many values carry a
 * leading "$" and the rest do not, and that prefix is part of the key text itself. The fields are
 * compile-time constants, so Java copies their values into calling classes, and a changed value
 * only reaches those callers once they are recompiled.
 */
package com.talvavan.lingjidashi.base.lib.constant;

/**
 * 数据统计上传的key
 */
public class AnalyticsKeys {
    /**
     * Keys are matched as exact strings, so two keys differ whenever their text differs in any
     * character, including case, underscores or the "$" prefix.
     */
    public static final String SCORE = "score";
    public static final String EVENT = "event";
    public static final String MMC_MSG = "mmc_msg";
    public static final String MMC_CODE = "mmc_code";
    /**
     * The "$" belongs to the value: this key is "$regist_way", and dropping the prefix would give
     * the different key "regist_way".
     */
    public static final String REGIST_WAY = "$regist_way";
    public static final String MODULE = "$module";
    public static final String LOGIN_WAY = "$login_way";
    public static final String URL = "$url";
    public static final String TITLE = "$title";
    public static final String PHONE_OPERATOR = "$phone_operator";
    //设备号
    public static final String EQUIPMENT_CODE = "$equipment_code";
    public static final String PHONE_OPERATOR_NAME = "$phone_operator_name";
    //设备品牌
    public static final String EQUIPMENT_BRAND = "$equipment_brand";
    public static final String GOODS_NAME = "$goods_name";
    public static final String EQUIPMENT_BRAND_NAME = "$equipment_brand_name";
    //购买商品的数量
    public static final String GOODS_AMOUNT = "$goods_amount";
    public static final String REFERRER = "$referrer";
    //支付方式
    public static final String PAY_WAY = "$pay_way";
    //浏览器信息
    public static final String USER_AGENT = "$useragent";
    //事件ID
    public static final String EVENT_ID = "event_id";
    //支付的费用
    public static final String PAY_PRICE = "$pay_price";
    public static final String IS_NEW = "is_new";
    //购买物品的单价
    public static final String GOODS_PRICE = "$goods_price";
    //资源ID
    public static final String RESOURCE_ID = "resource_id";
    /**
     * The value drops the underscore that the constant name has ("adcodeid", not "adcode_id"), and
     * PLATFORM_ID below does the same with "platformid".
     */
    public static final String ADCODE_ID = "adcodeid";
    public static final String PLATFORM_ID = "platformid";
    /**
     * Unlike the two keys above, this id key and those after it keep the underscore in their
     * value, such as "cate_id".
     */
    public static final String CATE_ID = "cate_id";
    public static final String POINT_ID = "point_id";
    public static final String TYPE_ID = "type_id";
    /**
     * These device keys carry no "$" prefix, unlike EQUIPMENT_CODE and EQUIPMENT_BRAND above.
     */
    public static final String IMEI = "imei";
    public static final String PLATFORM = "platform";
    public static final String ANDROID_ID = "android_id";
    public static final String MAC = "mac";
    public static final String LEVEL_ID = "level_id";
    public static final String UCODE = "ucode";
    public static final String L_ID = "l_id";
    public static final String T_UID = "t_uid";
    public static final String SCAN_TIME = "$scan_time";
    public static final String TAGS = "tags";
    public static final String STAR_ID = "$star_id";
    public static final String GROUP_ID = "group_id";
    public static final String STATUS = "status";
    public static final String START_WAY = "$start_way";
    public static final String CONDITION = "condition";
    public static final String ROOM_TYPE = "room_type";
    public static final String UID = "uid";
    public static final String SOURCE = "source";
    /**
     * The value is "voc_roomid", with no underscore before "id", while VOC_ID below is "voc_id".
     */
    public static final String VOC_ROOM_ID = "voc_roomid";
    public static final String VOC_ID = "voc_id";
    public static final String QUES = "ques";
    public static final String PAY_RESULT = "$pay_result";
    public static final String VOC_TITLE = "voc_title";
    public static final String SORT = "sort";
    public static final String SYS_VERSION = "$sys_version";
    public static final String AUDIO_ID = "audio_id";
    public static final String ONKEY_CODE = "onkey_code";
    public static final String SYS = "$sys";
    public static final String DAYS = "days";
    public static final String GRADE = "grade";
    public static final String IMG_URL = "img_url";
    public static final String WAY = "way";
    public static final String NAME = "name";
    public static final String PACKAGE = "package";
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String ACTION = "action";
    public static final String BROWSER = "$browser";
    public static final String TEACHER_NAME = "teacher_name";
    public static final String CONTENT_TITLE = "content_title";
    public static final String CONTENT_ID = "content_id";
    public static final String CONTENT = "content";
    public static final String LEVEL = "level";
    public static final String SERVER_ID = "server_id";
    public static final String DURATION = "duration";
    public static final String FM_ID = "fm_id";
    public static final String PROVINCE = "$province";
    public static final String SECOND = "second";
    public static final String MINUTE = "minute";
    public static final String GIFT_NAME = "gift_name";
    public static final String REASON = "reason";
    public static final String ASSESSMENT_CLASSIFICATION = "assessment_classification";
    public static final String TOPIC_ID = "topic_id";
    public static final String COUNTRY = "$country";
    public static final String O_UID = "o_uid";
    public static final String SERVICE_ID = "service_id";
    public static final String VISITOR_MODE = "visitor_mode";
    public static final String ALBUM_ID = "album_id";
    /**
     * SCHANNEL is "schannel" with no "$", a separate key from CHANNEL's "$channel" two lines
     * below.
     */
    public static final String SCHANNEL = "schannel";
    public static final String CITY = "$city";
    /**
     * CHANNEL, CHANNEL_NAME, CHANNEL_GROUP and CHANNEL_GROUP_NAME all carry the "$" prefix, while
     * CHANNEL_CLASSIFICATION further down does not.
     */
    public static final String CHANNEL = "$channel";
    public static final String SDK_METHOD = "sdk_method";
    public static final String CHANNEL_NAME = "$channel_name";
    public static final String COIN = "coin";
    public static final String CHANNEL_GROUP = "$channel_group";
    public static final String CHANNEL_GROUP_NAME = "$channel_group_name";
    public static final String WARM_HEART_TYPE = "warm_heart_type";
    public static final String SCENE = "scene";
    public static final String NETWORK = "$network";
    public static final String TOPUP_TIME = "topup_time";
    public static final String VIEWPOINT_ID = "viewpoint_id";
    /**
     * ORDER_ID and ORDER_PRICE take the "$" prefix, as PAY_PRICE and GOODS_PRICE do, while the
     * plain ID key is just "id".
     */
    public static final String ORDER_ID = "$order_id";
    public static final String ORDER_PRICE = "$order_price";
    public static final String USER_TYPE = "user_type";
    public static final String CHANNEL_CLASSIFICATION = "channel_classification";
    public static final String INSTANT_CLASSIFICATION = "instant_classification";
    public static final String LIVE_ID = "live_id";
    public static final String WECHAT_SESSION = "wechat_session";
    public static final String EVENT_NAME = "event_name";
    public static final String WECHAT_TIMELINE = "wechat_timeline";
    public static final String QQ_FRIEND = "qq_friend";
    public static final String QQ_QZONE = "qq_qzone";
    public static final String IP = "$ip";
    public static final String CONTENT_CATEGORY = "content_category";
    /**
     * Nothing in this class checks that two constants hold different values, so a new key has to
     * be compared by hand against the whole list, and its value cannot be assumed to match its
     * constant name.
     */
    public static final String ACTIVITY_ID = "activity_id";
}
