/*
 * Generic envelope for custom IM messages: a type string that tells which payload is present, plus
 * the payload itself as data. The type constants are the exact wire values a receiver compares
 * getType against to decide how to read data. Gson can only fill data with a concrete class when
 * the wrapper is parsed with a full parameterized type; otherwise the generic field gets Gson's
 * default map form. The nested VocInstruct class groups four voice-call instruction values under
 * lower-camel names.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 自定义的IM消息主要包括两部分。除数据部分外还有个标识type
 *
 */
public class IMCustomInfoWrapper<T> implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized wrappers be read back as long as the field layout
     * stays compatible. Java serialization of the wrapper also needs the runtime type of data to
     * be Serializable.
     */
    private static final long serialVersionUID = -1987095715349330657L;

    /**
     * Type strings are matched exactly and are case-sensitive, so a receiver should compare with
     * equals on the constant side to survive a null type.
     */
    public static final String TYPE_TEXT = "text";// 文本
    public static final String TYPE_IMAGE = "img";// 图片
    public static final String TYPE_SOUND = "sound";// 语音
    public static final String TYPE_ROOM_POPULARITY = "live_popularity";// 房间人气
    public static final String TYPE_ROOM_INFO = "room_info";// 房间信息
    public static final String TYPE_TOATS_MSG = "toats_msg";// 提示消息
    public static final String TYPE_LABA_MSG = "laba_msg";//特殊提示消息
    public static final String CALL_TIPS_POP = "call_tips_pop";//主动消息弹窗
    public static final String TYPE_SERVER_CARD = "server_card";//服务消息
    public static final String TYPE_LIVE_SHARE = "live_share";//分享卡片
    public static final String TYPE_SHOPPINGCART_POPUP = "shoppingcart_popup";//课程弹窗
    public static final String TYPE_MONEY_NOT_ENOUGH = "money_not_enough";//余额不足
    public static final String TYPE_COIN_REFRESH = "coin_refresh";//充值成功后钻石余额刷新
    public static final String TYPE_FOLLOW_USER = "follow_user";//关注badge刷新
    /**
     * Two constants carry the same card comment with different wire values: this one is
     * "course_card" and TYPE_CLASS_CARD is "class_card". A handler for one does not catch the
     * other.
     */
    public static final String TYPE_LIVE_COURSE = "course_card";//课程卡片
    /**
     * Some constant names differ from their values, such as "mall_card" here. Search by the string
     * value when tracing a message type.
     */
    public static final String TYPE_LIVE_GOODS = "mall_card";//商品卡片
    public static final String TYPE_LIVE_FREEZE = "live_freeze";//冻结直播间
    public static final String TYPE_LIVE_RESTORE = "live_restore";//解除冻结直播间
    public static final String TYPE_RECOMMEND_ASK = "recommend_ask";//推荐课程IM消息
    public static final String TYPE_SEND_USER = "send_user";//回复消息提示
    public static final String TYPE_TO_USER = "to_user";//回复消息显示
    public static final String TYPE_CLASS_CARD = "class_card";//课程卡片
    public static final String TYPE_CLASS_COUPON = "class_coupon";//课程优惠券
    /**
     * This value is a prefix of TYPE_ASKROOM_UNREAD_NUM_USER_SIDE. Prefix or contains matching
     * would confuse the two, so only full equality keeps them apart.
     */
    public static final String TYPE_ASKROOM_UNREAD_NUM = "askroom_unread_num";//操盘室未读消息 (用于通知占星师)
    public static final String TYPE_ASKROOM_UNREAD_NUM_USER_SIDE = "askroom_unread_num_user_side";//操盘室未读消息 (用于通知用户)
    public static final String TYPE_SPECIAL_REMIND = "special_remind";//特殊提醒
    public static final String TYPE_QUIT_TIP = "quit_tip";//撤销提示
    public static final String TYPE_SPECIFY_CATEGORY = "specify_category";//设置标签
    public static final String TYPE_ENTER_WARNING = "enter_warning";//进入房间警告
    public static final String TYPE_FREE_CONNECT = "free_connect";//进入免费5分钟语音通话
    /**
     * The name says connect end while the wire value is "paid_connect_end".
     */
    public static final String TYPE_CONNECT_END = "paid_connect_end";//结束5分钟语音通话
    public static final String TYPE_ENTER_TIP = "enter_tip";//用户进入房间提醒
    /**
     * This value is a prefix of TYPE_INVITE_SIT_TEACHER's value, so the two can only be told apart
     * by comparing the whole string.
     */
    public static final String TYPE_INVITE_SIT = "invite_sit";//嘉宾上麦
    public static final String TYPE_INVITE_SIT_TEACHER = "invite_sit_teacher";//老师专用上麦控制
    public static final String TYPE_OUT_SIT = "out_sit";//嘉宾下麦
    public static final String TYPE_KICK_OUT = "kick_out";//老师踢人
    public static final String TYPE_FOLLOW_CARD = "follow_card";//下麦后引导关注卡片
    public static final String TYPE_PB_FRAME_UPDATE = "pb_frame_update";
    public static final String TYPE_PB_STATE_UPDATE = "pb_state_update";
    public static final String TYPE_PB_REFRESH = "pb_refresh";
    public static final String TYPE_PB_TIME_UPDATE = "pb_time_update";
    public static final String TYPE_SEAT_LIST = "seat_list";
    public static final String TYPE_SVIP_PAY_NOTIFICATION = "svip_pay_notification";
    /**
     * The name and value diverge: the constant is called SVIP_NOTIFICATION but the wire string is
     * "svip_consume_giving".
     */
    public static final String TYPE_SVIP_NOTIFICATION = "svip_consume_giving";
    /**
     * The name is generic but the value is the specific string "newyear_share_card_2021". Any
     * other share-card string will not match it.
     */
    public static final String TYPE_SHARE_CARD = "newyear_share_card_2021";

    public static final String TYPE_BAZI_ANIMATION = "bazi_animation";//八字礼物特效


    public static final String TYPE_GROUP_LOCAL_VIDEO = "group_local_video";//插播直播
    public static final String TYPE_GROUP_FM = "group_fm";//发送fm电台课程

    public static final String TYPE_ACTIVITY_RECOMMEND = "activity_recommend";//活动推荐

    public static final String TYPE_USER_REWARD_COIN = "user_reward_coin";//新人奖励卡券
    /**
     * "user_reward" is a prefix of TYPE_USER_REWARD_COIN's value, so matching must use the full
     * string.
     */
    public static final String TYPE_USER_REWARD = "user_reward";//老用户奖励卡券
    public static final String TYPE_BAZI_CARD = "bazi_card";//八字卡片
    public static final String TYPE_REWARD_CARD = "reward_card";//奖励卡片
    public static final String TYPE_REWARD_LIST = "reward_list";//奖励列表
    public static final String TYPE_LIVE_OVER = "live_over";//结束直播
    public static final String TYPE_LIVE_SERVICE_RESERVATION = "live_service_reservation";//提醒预约占星大师服务
    /**
     * Unlike most constants here, this one has no TYPE_ prefix, and its value is
     * "newcomer_grab_num".
     */
    public static final String GRAB_CUSTOM_NUM = "newcomer_grab_num";//新用户抢占人数


    public static final String TYPE_VIDEO_MESSAGE = "class_video_message";// 视频课内容
    public static final String TYPE_CHANNEL_BROADCAST = "channel_broadcast";// 广播频道消息
    public static final String TYPE_SCREEN_TEXT = "screen_text";// 公屏文字
    public static final String TYPE_LIVE_ACTIVITY_2021 = "live_znq_2021";// 活动消息卡片 2021


    public static final String TIMEOUT_ANSWER = "timeout_answer";// 客户端收到连接超提示后，返回主页
    public static final String TYPE_USER_BUY_SERVER = "user_buy_server";//用户购买了服务
    public static final String TYPE_SYSTEM_BROADCAST = "system_broadcast";//广播消息


    /**
     * This constant and NEW_WINDOW_ALERT share the same comment but carry different values,
     * "alert_msg" and "common_notification". Each needs its own handling.
     */
    public static final String TYPE_ALERT_MSG = "alert_msg"; //系统通知
    public static final String NEW_WINDOW_ALERT = "common_notification"; //系统通知

    public static final String LIVE_ACTIVITY_2022 = "live_activity_2022";//2022重点活动
    public static final String LIVE_PK_RANK = "live_pk_rank";//直播PK排行
    public static final String LIVE_SIT_DOWN_TIP = "live_sitdown_tip";//直播上麦提示

    public static final String EXP_NOTICE = "exp_notice";//经验
    public static final String USER_LEVEL_UP = "user_level_up";//用户升级

    public static final String SET_GROUP_ROOM_INFO = "group_room_info";//群房间信息更新
    public static final String INVITER_USER_VOC = "inviter_user_voc";//申请连麦
    public static final String STAR_REFRESH = "star_refresh";//生命潜能分析更新
    /**
     * The name NEW_ORDER maps to the value "dispatch_order".
     */
    public static final String NEW_ORDER = "dispatch_order";//新订单
    public static final String SET_GROUP_ADMIN = "group_admin";//设置群管理员
    public static final String SET_GROUP_FORBID = "group_forbid";//群禁言
    public static final String LIVE_TEACHER_CONN_INVITATION = "live_teacher_conn_invitation";//直播间老师连麦邀请
    public static final String LIVE_TEACHER_CONN_RESPOND = "live_teacher_conn_respond";//直播间老师回复连麦邀请
    public static final String LIVE_TEACHER_CONN_TO_SWITCH_SOUND = "live_teacher_conn_to_switchsound";//切换声音消息
    public static final String LIVE_TEACHER_CONN_END = "live_teacher_conn_end";//直播间老师结束连麦
    public static final String VOC_PACKAGE_BUY_SUCCESS = "voc_package_buy_success";//虚拟币充值成功后的消息
    public static final String WARM_HEART_TOOLS = "warm_heart";//连麦暖心工具箱支持道具的推送通知
    public static final String WARM_HEART_RANK = "warm_heart_rank";//暖心排行榜


    public static final String CEREMONY_BANNER = "year_special_service";//新年特殊商品活动banner


    public static final String FREE_CHAT_MESSAGE = "free_chat_message";//交费前主播发言


    /**
     * 老师控制摄像头消息
     */
    public static final String TYPE_CONTROL_CAMERA = "control_camera";
    /**
     * 老师关闭麦克风准备时长消息
     */
    public static final String TYPE_CONTROL_MIC = "control_mic";
    /**
     * The name LOTTERY maps to the value "vote_prize".
     */
    public static final String LOTTERY = "vote_prize";//直播开奖公告
    public static final String TYPE_ATTRIBUTE_TEXT = "attribute_text";//直播置顶消息
    public static final String TYPE_NOTIFICATION = "notification";// 公告

    public static final String TYPE_CLASS_SYSTEM_MESSAGE = "group_system_message";// 提示

    public static final String GROUP_DYNAMIC = "group_dynamic";// 新动态
    public static final String GROUP_JOIN_SUCCESS = "group_join_success";// 成功进群
    public static final String GROUP_ANNOUNCEMENT = "group_announcement";// 群公告修改

    /**
     * vocConnectedInstruct : 接通
     * upVocInstruct : 挂断
     * userVocCallInstruct ： 用户呼叫
     * vocCreateConnectedInstruct ： 创建连接
     */
    public static class VocInstruct {
        //接通
        public static final String vocConnectedInstruct = "voc_connected_instruct";
        //挂断
        public static final String upVocInstruct = "up_voc_instruct";
        //用户呼叫
        public static final String userVocCallInstruct = "user_voc_call_instruct";
        //创建连接
        public static final String vocCreateConnectedInstruct = "voc_create_connected_instruct";
    }

    /**
     * 数据实体
     */
    @Expose
    @SerializedName(value = "data")
    private T data;
    /**
     * 数据类型
     */
    @Expose
    @SerializedName(value = "type")
    private String type;

    /**
     * data is whatever Gson built for T. If the wrapper was parsed without a parameterized type,
     * the cast to the expected class can fail at the call site.
     */
    public T getData() {
        return data;
    }

    /**
     * getType returns null when the JSON has no "type" key.
     */
    public String getType() {
        return type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

}
