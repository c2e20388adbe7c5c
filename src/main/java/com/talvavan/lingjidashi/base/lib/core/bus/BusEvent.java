/*
 * Defines the string keys that name actions sent through EventBus, and the event object that pairs
 * one such key with an arbitrary payload. EventBus.postAction wraps an action and its data in a
 * BusEvent. observeAction then matches the action with String.equals and hands subscribers only
 * the data. Because matching is by exact value, senders and receivers must use the same constant;
 * for example, the upper-case value of ACTION_TEACHER_RANKING_SWITCH_PAGE would not match a
 * lower-case literal of the same words.
 */
package com.talvavan.lingjidashi.base.lib.core.bus;

public class BusEvent {
    /**
     * Each key below is only an identifier; the type of payload that travels with it is set by
     * whoever posts and observes it, not by this class.
     */
    public static final String ACTION_ADD_BAZI_SUCCESS = "action_add_bazi_success";

    
    public static final String ACTION_CHOOSE_BAZI_SUCCESS = "action_choose_bazi_success";

    
    public static final String ACTION_REMOVE_FREE_GIFT = "action_remove_free_gift";

    
    public static final String ACTION_CLOSE_LIVE_ROOM = "action_close_live_room";

    
    public static final String ACTION_ON_IM_BACK_PRESSED = "action_on_im_back_pressed";

    
    public static final String ACTION_TEACHER_RANKING_SWITCH_PAGE = "ACTION_TEACHER_RANKING_SWITCH_PAGE";

    
    public static final String SCROLL_STATE_SCROLL = "scroll";
    public static final String SCROLL_STATE_IDLE = "idle";
    public static final String RV_SCROLL_STATE = "rv_scroll_state";

    
    public static final String SHOW_FM_CONTENT_TAG_DIALOG = "show_fm_content_tag_dialog";

    
    public static final String RELOAD_BROADCAST_STATION_DATA = "reloadBroadCastStationData";

    /**
     * 切换音频播放状态
     */
    public static final String CHANGE_AUDIO_PLAY_STATUS = "CHANGE_AUDIO_PLAY_STATUS";

    public static final String HOME_PAGE_INDEX = "HOME_PAGE_INDEX";
    /**
     * 刷新订单问点列表
     */
    public static final String REFRESH_ORDER_CONSULT_LIST = "refresh_order_consult_list";

    public static final String REFRESH = "refresh";

    public static final String REFRESH_USER_AVATAR_FRAME = "refresh_user_avatar_frame";

    /**
     * 刷新消息页
     */
    public static final String REFRESH_MESSAGE_COUNT = "refresh_message_count";

    /**
     * 刷新客户管理页
     */
    public static final String REFRESH_CUSTOMER_MANAGEMENT = "refresh_customer_management";

    /**
     * 更新未读消息数
     */
    public static final String UPDATE_UN_READ_MESSAGE_COUNT = "update_un_read_message_count";

    /**
     * 更新消息列表
     */
    public static final String UPDATE_MESSAGE_LIST = "UPDATE_MESSAGE_LIST";
    /**
     * 定向到直播 Tab
     */
    public static final String LOCATION_LIVE_TAB = "locaton_live_tab";
    public static final String NEW_COMER_GIFT_DATA = "NEW_COMER_GIFT_DATA";
    public static final String CLOSE_GIFT_DIALOG = "CLOSE_GIFT_DIALOG";
    public static final String CALL_ALERT = "CALL_ALERT";
    public static final String CALL_CONTINUE = "CALL_CONTINUE";
    public static final String CALL_REJECT = "CALL_REJECT";
    public static final String CLOSE_PAGE = "close_page";
    public static final String ACTION_OPEN_DAY_SIGN = "action_open_day_sign";
    public static final String ACTION_REFRESH_COMPOSITION_RECORD = "action_refresh_composition_record"; //刷新排盘记录
    public static final String ACTION_DELETE_COMPOSITION_RECORD = "action_delete_composition_record"; //删除排盘记录
    public static final String ACTION_SHOW_FREE_INQUIRY_GUIDE = "action_show_free_inquiry_guide"; //新手免费咨询引导
    public static final String ACTION_SHOW_FREE_INQUIRY_TIP = "action_show_free_inquiry_tip"; //新手免费咨询提示
    public static final String ACTION_CLOSE_FREE_INQUIRY_GUIDE = "action_close_free_inquiry_guide"; //收起免费咨询引导
    public static final String ACTION_SHOW_OR_HIDE_KEYBOARD = "action_show_or_hide_keyboard";
    public static final String ACTION_SEND_TEXT = "action_send_text"; // 发送文字
    public static final String ACTION_SELECT_TAB_TITLE = "action_select_tab_title";
    public static final String ACTION_OPEN_SVIP = "ACTION_OPEN_SVIP";
    public static final String ACTION_CLOSE_ROOM_SEAT_UP_USER_FRAGMENT = "action_close_room_seat_up_user_fragment"; // 关闭上麦用户列表界面
    public static final String ACTION_LOCATE_FREE_UN_REPLY_TAB = "action_locate_free_un_reply_tab";
    public static final String ACTION_CHOOSE_BACKGROUND = "action_choose_background";

    /**
     * observeAction drops events whose data is null, so an action posted with VALUE_ONE or
     * VALUE_ZERO as its data still reaches subscribers.
     */
    public static final String EMPTY = "";
    public static final String VALUE_ONE = "1";
    public static final String VALUE_ZERO = "0";

    
    /**
     * Payload handed to observeAction subscribers; when it is null the event is filtered out
     * there, though observe(BusEvent.class) still receives the whole event.
     */
    private Object data;
    /**
     * Must be non-null for events seen by observeAction, because its filter calls equals on this
     * value.
     */
    private String action;

    /**
     * Both values are stored as given, with no checks.
     */
    public BusEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public String getAction() {
        return action;
    }

    /**
     * PublishSubject passes the same instance to every subscriber, so changing an event after
     * posting it is visible to all holders of that object.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
