package com.lanvovo.dashi.websocket.type;

/**
 * Commands of the consulting-room websocket: the "type" of each frame. The code is the constant's
 * name in lower case (send_msg, msg_list ...), the same on both ends.
 */
public enum WssCommandType {
    SEND_MSG, MSG_LIST, HEART_BEAT, WITHDRAW_MSG, DELETE_MSG, READ_MSG, MSG_UNREAD_NUM, ROOM_INFO,
    ADD_TEACHER_PHRASE, DELETE_TEACHER_PHRASE, TEACHER_PHRASE_LIST, BIND_ROOM, CLOSE_ROOM, RE_OPEN_ROOM,
    CONSULTANCE_CHAT_NUM, ERROR, WARNING, GET_RECOMMEND_SERVICE_LIST, GUIDE_TIPS, HIGH_SERVICE_INFO,
    IS_TO_USER_ONLINE, KEYWORD_POPUP_CLICK, ORDER, SEND_MSG_LIMIT, USER_REMIND_FREE_CALL_TIME,
    USER_USABLE_COUPON, VOICE_COMPLETE;

    public String getCode() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
