package com.lanvovo.dashi.answer.teacher;

import app.config.urls.LiveApiConfig;

/**
 * The gateway addresses of the answer module (questions, consulting rooms, services, goods) and
 * its two web pages, on the hosts of {@link LiveApiConfig}.
 */
public final class ApiPaths {
    private static final String GW = LiveApiConfig.Companion.getApiBaseUrl();
    private static final String WEB = LiveApiConfig.Companion.getWebHostUrl();

    private ApiPaths() {
    }

    // questions (ask / answer)
    public static final String QUESTION_DETAIL = GW + "/answer/detail";
    public static final String ACCEPT_ASK = GW + "/answer/accept";
    public static final String REPLY_MESSAGE = GW + "/answer/reply";
    public static final String REJECT_QUESTION = GW + "/answer/reject";
    public static final String SEND_FORTUNE_BOOK = GW + "/answer/fortune_book/send";
    public static final String UPDATE_FORTUNE_ANSWER = GW + "/answer/fortune_book/update";
    public static final String USER_HISTORY_ORDER = GW + "/ask/consultant/history_order";
    public static final String VOC_INFO = GW + "/ask/consultant/voc_info";

    // consulting room
    public static final String ROOM_STATUS = GW + "/consultation/room/status";
    public static final String END_ROOM = GW + "/consultation/room/end";
    public static final String CONFIRM_CONSULT = GW + "/consultation/confirm";
    public static final String PAY_CONSULT_ROOM = GW + "/consultation/pay_room";
    public static final String CHAT_BANNER = GW + "/consultation/chat/banner";
    public static final String CHAT_CHECK_USER = GW + "/consultation/chat/check_user";
    public static final String CHAT_ORDER_INFO = GW + "/consultation/chat/order_info";
    public static final String GIVE_FREE_CHAT = GW + "/free_chat/give";
    public static final String INVITE_TO_CONNECT = GW + "/consultation/invite_call";
    public static final String REMIND_COLLECT = GW + "/consultation/service/remind_collect";
    public static final String SEND_COLLECT_MSG = GW + "/consultation/service/collect_msg";
    /** The assessment tools a teacher can recommend in the consulting room (list, page). */
    public static final String ASSESS_LIST = GW + "/consultation/assess/list";
    public static final String KEYWORD_LIST = GW + "/consultation/keyword/list";
    public static final String SAVE_USER_PROFILE = GW + "/consultation/user/profile";
    public static final String BAZI_CHECK = GW + "/consultation/bazi/check";
    public static final String BAZI_USERS = GW + "/consultation/bazi/users";
    public static final String IM_SERVER_CARD = GW + "/consultation/server_card";
    public static final String ACTIVITIES = GW + "/consultation/activities";
    public static final String SERVICE_LIST = GW + "/consultation/service/list";
    public static final String SERVICE = GW + "/consultation/service";
    public static final String ORDINARY_SERVICE = GW + "/consultation/service/ordinary";
    public static final String ADD_USER_SERVICE = GW + "/consultation/service/add_user";
    public static final String SET_HIGH_SERVICE = GW + "/consultation/service/set_high";
    public static final String CLOSE_SERVICE = GW + "/consultation/service/close";
    public static final String SERVICE_RECORDS = GW + "/consultation/service/records";
    public static final String REMOVE_RECORD = GW + "/consultation/service/remove_record";
    public static final String SERVICE_INFO_COLLECT = GW + "/consultation/service/info_collect";
    public static final String PLATFORM_SERVICES = GW + "/consultation/platform/services";
    public static final String PLATFORM_TAGS = GW + "/consultation/platform/tags";
    public static final String MATERIAL_PHOTOS = GW + "/consultation/material/photos";
    public static final String UPLOAD_MATERIAL_PHOTO = GW + "/consultation/material/upload";
    public static final String EDIT_PHOTO_INFO = GW + "/consultation/material/edit";
    public static final String SAVE_IMAGE_INFO = GW + "/consultation/material/save";
    public static final String DELETE_MATERIAL_PHOTO = GW + "/consultation/material/delete";

    // goods
    public static final String GOODS = GW + "/shop/goods/info";
    public static final String PUBLISH_GOODS = GW + "/shop/goods/publish";
    public static final String EDIT_GOODS = GW + "/shop/goods/edit";

    // web pages (a query is appended by the callers)
    public static final String REPORT_PAGE_URL = WEB + "/consult/report?id=";
    public static final String USER_PAGE_URL = WEB + "/consult/user";
}
