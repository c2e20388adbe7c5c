/*
 * Wraps a custom instant message as a type string plus a payload of generic type T, and lists the
 * known type strings as constants. Gson writes and reads only the type and data keys, because
 * static constants are not serialized. T is erased at runtime, so deserializing data into a
 * concrete class needs the full parameterized type, for example through a TypeToken. Without it,
 * Gson fills data with its generic map form.
 */
package com.melterio.livesdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of a wrapper succeeds only when the object held in data is itself
 * serializable, since nothing in the declaration of T requires that.
 */
public class IMCustomInfoWrapper<T> implements Serializable {
    private static final long serialVersionUID = -1987095715349330657L;

    /**
     * Every constant below is a distinct lowercase string. The VocInstruct values all end in
     * _instruct, so none of them collide with the outer set.
     */
    public  static final String TYPE_SVIP_PAY_NOTIFICATION = "svip_pay_notification";

    public static final String TYPE_VIDEO_MESSAGE = "class_video_message";


    public static final String TYPE_LIVE_SERVICE_RESERVATION = "live_service_reservation";

    /**
     * Match on the value, not on the constant name, because several differ: TYPE_IMAGE carries
     * img, TYPE_ROOM_POPULARITY carries live_popularity, and TYPE_LIVE_GOODS carries mall_card.
     */
    public static final String TYPE_IMAGE = "img";

    public static final String TYPE_TEXT = "text";

    public static final String TYPE_NOTIFICATION = "notification";

    public static final String TYPE_LABA_MSG = "laba_msg";
    public static final String TYPE_TOATS_MSG = "toats_msg";

    public static final String TYPE_SOUND = "sound";
    /**
     * 更新金币
     */
    public static final String TYPE_COIN_REFRESH = "coin_refresh";
    public static final String TYPE_CHANNEL_BROADCAST = "channel_broadcast";

    public static final String TYPE_SYSTEM_BROADCAST = "system_broadcast";

    public static final String TYPE_ALERT_MSG = "alert_msg";
    public static final String TYPE_QUIT_TIP = "quit_tip";
    public static final String TYPE_SPECIFY_CATEGORY = "specify_category";
    /**
     * The value carries a paid_ prefix that the constant name lacks.
     */
    public static final String TYPE_CONNECT_END = "paid_connect_end";
    public static final String TYPE_KICK_OUT = "kick_out";


    public static final String EXP_NOTICE = "exp_notice";


    public static final String INVITER_USER_VOC = "inviter_user_voc";
    public static final String USER_LEVEL_UP = "user_level_up";
    public static final String STAR_REFRESH = "star_refresh";

    public static final String NEW_ORDER = "dispatch_order";//收到抢单,dispatch_order

    /**
     * 上下麦
     */
    public static final String TYPE_INVITE_SIT_TEACHER = "invite_sit_teacher";
    public static final String TYPE_OUT_SIT = "out_sit";

    /**
     * These four values share the pb_ prefix, so a prefix test would treat them as one; each needs
     * an exact comparison.
     */
    public static final String TYPE_PB_REFRESH = "pb_refresh";
    public static final String TYPE_PB_STATE_UPDATE = "pb_state_update";
    public static final String TYPE_PB_TIME_UPDATE = "pb_time_update";
    public static final String TYPE_PB_FRAME_UPDATE = "pb_frame_update";
    public static final String TYPE_CONTROL_CAMERA = "control_camera";
    public static final String TYPE_LIVE_OVER = "live_over";

    public static final String LIVE_ACTIVITY_2022 = "live_activity_2022";

    /**
     * user_reward is a prefix of user_reward_coin, so a startsWith check on the first would also
     * accept the second.
     */
    public static final String TYPE_USER_REWARD = "user_reward";
    public static final String TYPE_USER_REWARD_COIN = "user_reward_coin";
    public static final String TYPE_ENTER_TIP = "enter_tip";
    public static final String TYPE_ENTER_WARNING = "enter_warning";
    public static final String TYPE_ROOM_INFO = "room_info";

    public static final String TYPE_SEAT_LIST = "seat_list";
    public static final String TYPE_REWARD_CARD = "reward_card";
    public static final String TYPE_REWARD_LIST = "reward_list";
    public static final String TYPE_SEND_USER = "send_user";
    public static final String TYPE_TO_USER = "to_user";
    public static final String TYPE_FREE_CONNECT = "free_connect";

    public static final String TYPE_SHARE_CARD = "newyear_share_card_2021";
    public static final String TYPE_SCREEN_TEXT = "screen_text";//直播间推图文类型
    /**
     * invite_sit is likewise a prefix of invite_sit_teacher above, so the two also need an exact
     * match.
     */
    public static final String TYPE_INVITE_SIT = "invite_sit";//抱上麦
    public static final String TYPE_RECOMMEND_ASK = "recommend_ask";//老师推荐问答类型
    public static final String GROUP_JOIN_SUCCESS = "group_join_success";//加群成功
    public static final String LIVE_TEACHER_CONN_END = "live_teacher_conn_end";//老师连麦结束

    public static final String LIVE_SIT_DOWN_TIP = "live_sitdown_tip";//直播发言用户下麦提示
    public static final String LIVE_TEACHER_CONN_INVITATION = "live_teacher_conn_invitation";//邀请老师连麦
    public static final String LIVE_TEACHER_CONN_RESPOND = "live_teacher_conn_respond";//连麦回复
    public static final String LIVE_TEACHER_CONN_TO_SWITCH_SOUND = "live_teacher_conn_to_switchsound";//开关

    public static final String TIMEOUT_ANSWER = "timeout_answer";

    public static final String TYPE_LIVE_SHARE = "live_share";
    public static final String TYPE_ROOM_POPULARITY = "live_popularity";
    /**
     * The value is vote_prize, which is not a form of the constant name.
     */
    public static final String LOTTERY = "vote_prize";//抽奖

    public static final String TYPE_MONEY_NOT_ENOUGH = "money_not_enough";
    public static final String TYPE_SHOPPINGCART_POPUP = "shoppingcart_popup";
    public static final String TYPE_BAZI_CARD = "bazi_card";// 八字弹窗

    public static final String TYPE_BAZI_ANIMATION = "bazi_animation";
    public static final String TYPE_FOLLOW_CARD = "follow_card";
    public static final String TYPE_SERVER_CARD = "server_card";

    public static final String TYPE_LIVE_COURSE = "course_card";
    public static final String TYPE_LIVE_GOODS = "mall_card";
    public static final String TYPE_SVIP_NOTIFICATION = "svip_consume_giving";


    public static final String TYPE_USER_BUY_SERVER = "user_buy_server";
    public static final String CALL_TIPS_POP = "call_tips_pop";


    public static final String VOC_PACKAGE_BUY_SUCCESS = "voc_package_buy_success";




    public static final String TYPE_LIVE_FREEZE = "live_freeze";
    public static final String TYPE_LIVE_RESTORE = "live_restore";


    /**
     * 主播活动2021
     */
    public static final String TYPE_LIVE_ACTIVITY_2021 = "live_znq_2021";


    public static final String TYPE_ACTIVITY_RECOMMEND = "activity_recommend";
    /**
     * askroom_unread_num is a prefix of the user-side value on the next line.
     */
    public static final String TYPE_ASKROOM_UNREAD_NUM = "askroom_unread_num";
    public static final String TYPE_ASKROOM_UNREAD_NUM_USER_SIDE = "askroom_unread_num_user_side";//用户端未读
    public static final String TYPE_ATTRIBUTE_TEXT = "attribute_text";
    public static final String FREE_CHAT_MESSAGE = "free_chat_message";

    public static final String TYPE_CONTROL_MIC = "control_mic";

    /**
     * This is a plain string with no check against the constants, so any value is stored as is,
     * including null when the key is missing.
     */
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * The JSON shape of this field is whatever T is bound to, and it stays null when data is
     * absent.
     */
    @SerializedName("data")
    @Expose
    private T data;

    public T getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A separate set of instruction values kept apart from the message types; nothing in the
     * wrapper refers to them.
     */
    public static class VocInstruct {
        public static final String USER_VOC_CALL = "user_voc_call_instruct";
        public static final String VOC_CREATE_CONNECTED = "voc_create_connected_instruct";
        public static final String VOC_CONNECTED = "voc_connected_instruct";
        public static final String UP_VOC = "up_voc_instruct";
    }
}
