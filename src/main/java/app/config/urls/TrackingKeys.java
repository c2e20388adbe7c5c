/*
 * Holds the tracking-event keys for the app as string constants, each paired with a second
 * constant, ending in _NAME, that gives the event's readable Chinese label. The constants are
 * split by app area into four nested interfaces for the home, workbench, mine and message tabs,
 * which callers reach as TrackingKeys.HomepageKeys.X and so on. No methods or state exist here;
 * code elsewhere reads a key and its label together. Every field is implicitly public static final
 * and set from a string literal, so it is a compile-time constant that Java copies into each class
 * that reads it, and changing a value only takes effect in callers once they are recompiled.
 */
package app.config.urls;

/**
 * 功能描述：埋点key统一管理
 */

public interface TrackingKeys {

    /**
     * Home tab events, though not only those: the login, new-user task, teacher growth and order
     * package keys below also live here, and their strings do not start with homepage_, so the
     * interface groups by where they are used rather than by key prefix.
     */
    interface HomepageKeys {

        /**
         * Key and label come in pairs: the plain constant is the machine key in lowercase snake
         * case, and the _NAME twin is the label, built as a hyphen-joined path from screen to
         * element, here the home tab page view.
         */
        String HOMEPAGE_TAB_UV = "homepage_tab_uv";
        String HOMEPAGE_TAB_UV_NAME = "首页tab-uv";
        String HOMEPAGE_BANNER = "homepage_banner";
        String HOMEPAGE_BANNER_NAME = "首页-banner";


        /* 首页 */
        String HOMEPAGE_OFFLINE_PRICING = "homepage_offline_pricing";
        String HOMEPAGE_OFFLINE_PRICING_NAME = "首页-连线通话-调价";
        String HOMEPAGE_OFFLINE_PRICING_DETERMINE = "homepage_offline_pricing_determine";
        String HOMEPAGE_OFFLINE_PRICING_DETERMINE_NAME = "首页-连线通话-调价-确定";
        String HOMEPAGE_OFFLINE_PRICING_CLOSE = "homepage_offline_pricing_close";
        String HOMEPAGE_OFFLINE_PRICING_CLOSE_NAME = "首页-连线通话-调价-关闭";
        //导航
        String HOMEPAGE_NAVIGATION = "homepage_navigation";
        String HOMEPAGE_NAVIGATION_NAME = "首页-导航";
        String HOMEPAGE_OFFLINE = "homepage_offline";
        String HOMEPAGE_OFFLINE_NAME = "首页-导航-通话连线";

        String HOMEPAGE_PRIORITY_ORDER = "homepage_priority_order";
        String HOMEPAGE_PRIORITY_ORDER_NAME = "首页-导航-闪测派单";
        String HOMEPAGE_LIVE = "homepage_live";
        String HOMEPAGE_LIVE_NAME = "首页-直播广场";


        /**
         * Fired for the income-detail link inside the home page's this-month data block; the label
         * has three segments because the block sits between page and link.
         */
        String HOMEPAGE_MONTH_INCOME_DETAIL = "homepage_month_income_detail";
        String HOMEPAGE_MONTH_INCOME_DETAIL_NAME = "首页-本月数据-收益明细";

        //待办
        String HOMEPAGE_TODO_COMPLETE = "homepage_todo_complete";
        String HOMEPAGE_TODO_COMPLETE_NAME = "首页-待办事项-去完成";

        //业务诊断
        String HOMEPAGE_BUSINESS_DIAGNOSIS_CONSULTING = "homepage_business_diagnosis_consulting";
        String HOMEPAGE_BUSINESS_DIAGNOSIS_CONSULTING_NAME = "首页-业务诊断-咨询";
        String HOMEPAGE_BUSINESS_DIAGNOSIS_ATTACHMENT = "homepage_business_diagnosis_attachment";
        String HOMEPAGE_BUSINESS_DIAGNOSIS_ATTACHMENT_NAME = "首页-业务诊断-连线";
        String HOMEPAGE_BUSINESS_DIAGNOSIS_LIVE = "homepage_business_diagnosis_live";
        String HOMEPAGE_BUSINESS_DIAGNOSIS_LIVE_NAME = "首页-业务诊断-直播";


        /* 流量来源 */
        String HOMEPAGE_TRAFFIC_SOURCES = "homepage_traffic_sources";
        String HOMEPAGE_TRAFFIC_SOURCES_NAME = "首页-流量来源";

        String HOMEPAGE_TRAFFIC_SOURCES_IMPROVE_FLOW = "homepage_traffic_sources_improve_flow";
        String HOMEPAGE_TRAFFIC_SOURCES_IMPROVE_FLOW_NAME = "首页-流量来源-提升流量";
        String HOMEPAGE_TRAFFIC_SOURCES_ASCENSION_INTO = "homepage_traffic_sources_ascension_into";
        String HOMEPAGE_TRAFFIC_SOURCES_ASCENSION_INTO_NAME = "首页-流量来源-提升转化";
        /**
         * Label names a popup window inside the traffic sources block, which makes this the only
         * home-page event here that tracks a window rather than a button or block.
         */
        String HOMEPAGE_TRAFFIC_SOURCES_PASSWORD_WINDOW = "homepage_traffic_sources_password_window";
        String HOMEPAGE_TRAFFIC_SOURCES_PASSWORD_WINDOW_NAME = "首页-流量来源-流量密码弹窗";



        /* 经营建议 */
        String HOMEPAGE_BUSINESS_PROPOSAL = "homepage_business_proposal";
        String HOMEPAGE_BUSINESS_PROPOSAL_NAME = "首页-经营建议";
        String HOMEPAGE_BUSINESS_PROPOSAL_MORE = "homepage_business_proposal_more";
        String HOMEPAGE_BUSINESS_PROPOSAL_MORE_NAME = "首页-经营建议-更多";


        /* 闪测订单包*/
        String HOMEPAGE_FLASH_ORDER_PACKAGE = "homepage_flash_order_package";
        String HOMEPAGE_FLASH_ORDER_PACKAGE_NAME = "首页-闪测订单包";
        String ORDER_PACKAGE_PAY = "order_package_pay";
        String ORDER_PACKAGE_PAY_NAME = "闪测订单包-去支付";
        String ORDER_PACKAGE_PURCHASE_RECORDS = "order_package_purchase_records";
        String ORDER_PACKAGE_PURCHASE_RECORDS_NAME = "闪测订单包-购买记录";


        /* 周排行 */
        String HOMEPAGE_WEEK_RANKING = "homepage_week_ranking";
        String HOMEPAGE_WEEK_RANKING_NAME = "首页-周排行";
        String HOMEPAGE_WEEK_RANKING_VIEW_DATA = "homepage_week_ranking_view_data";
        String HOMEPAGE_WEEK_RANKING_VIEW_DATA_NAME = "首页-周排行-查看完整能力数据";


        /*我的等级*/
        String HOMEPAGE_LEVEL_TODAY_TASK = "homepage_level_today_task";
        String HOMEPAGE_LEVEL_TODAY_TASK_NAME = "首页-我的等级-今日任务";

        String HOMEPAGE_LEVEL_TODAY_BONUS = "homepage_level_today_bonus";
        String HOMEPAGE_LEVEL_TODAY_BONUS_NAME = "首页-我的等级-今日加分";

        String HOMEPAGE_LEVEL_TODAY_SUBTRACTIVE = "homepage_level_today_subtractive";
        String HOMEPAGE_LEVEL_TODAY_SUBTRACTIVE_NAME = "首页-我的等级-今日扣分";


        /*新人任务*/
        String NEW_TASK_UV = "new_task_uv";
        String NEW_TASK_UV_NAME = "新人任务-uv";
        String NEW_TASK_BECOME_TEACHER_BUTTON = "new_task_become_teacher_button";
        String NEW_TASK_BECOME_TEACHER_BUTTON_NAME = "新人任务-成为老师按钮";


        /*登录注册*/
        String LOGIN_GET_CODE = "login_get_code";
        String LOGIN_GET_CODE_NAME = "登录注册-获取验证码";
        String LOGIN_LOG_IN = "login_log_in";
        String LOGIN_LOG_IN_NAME = "登录注册-登录";
        String LOGIN_AREA_CODE = "login_area_code";
        String LOGIN_AREA_CODE_NAME = "登录注册-区号";



        /*老师成长*/
        String TEACHER_GROWTH_LIVE_OPEN = "teacher_growth_live_open";
        String TEACHER_GROWTH_LIVE_OPEN_NAME = "老师成长-开直播-去开播";
        String TEACHER_GROWTH_TURN_OFFLINE_TURN = "teacher_growth_turn_offline_turn";
        String TEACHER_GROWTH_TURN_OFFLINE_TURN_NAME = "老师成长-开启通话-去开启";
        String TEACHER_GROWTH_ORDER_PACKAGE_PURCHASE = "teacher_growth_order_package_purchase ";
        String TEACHER_GROWTH_ORDER_PACKAGE_PURCHASE_NAME = "老师成长-购买订单包-去购买";
        String TEACHER_GROWTH_FAST_ORDER_GET = "teacher_growth_fast_order_get";
        String TEACHER_GROWTH_FAST_ORDER_GET_NAME = "老师成长-快速抢单-去抢单";
        String TEACHER_GROWTH_MASS_SET = "teacher_growth_mass_set";
        String TEACHER_GROWTH_MASS_SET_NAME = "老师成长-设置群发-去设置";
        String TEACHER_GROWTH_COURSE_PURCHASE = "teacher_growth_course_purchase";
        String TEACHER_GROWTH_COURSE_PURCHASE_NAME = "老师成长-购买课程-去购买";
        String TEACHER_GROWTH_SERVICE_CREATE = "teacher_growth_service_create";
        String TEACHER_GROWTH_SERVICE_CREATE_NAME = "老师成长-创建服务-去创建";
        String TEACHER_GROWTH_DYNAMIC_RELEASE = "teacher_growth_dynamic_release ";
        String TEACHER_GROWTH_DYNAMIC_RELEASE_NAME = "老师成长-发布动态-去发布";

        String TEACHER_GROWTH_HOMEPAGE_PERFECT = "teacher_growth_homepage_perfect ";
        String TEACHER_GROWTH_HOMEPAGE_PERFECT_NAME = "老师成长-完善主页-去完善";







    }


    /**
     * Workbench tab events. Most keys sit under the consulting room, the chat screen between
     * teacher and user, with the order-grabbing pool, banners, popups and flash Q&A after them.
     */
    interface WorkbenchKeys {

        /**
         * Page view of the workbench tab, built the same way as the home and mine tab keys.
         */
        String WORKBENCH_TAB_UV = "workbench_tab_uv";
        String WORKBENCH_TAB_UV_NAME = "工作台tab-uv";




        /*工作台*/
        // 工作台->咨询室

        String WORKBENCH_CONSULTING_ROOM_USER_IMAGE = "workbench_consulting_room_user_image";
        String WORKBENCH_CONSULTING_ROOM_USER_IMAGE_NAME = "工作台-咨询室-用户头像";

        /**
         * Coupon create and distribute within the consulting room; the plain coupon entry key
         * comes later in this interface.
         */
        String WORKBENCH_CONSULTING_ROOM_COUPONS_CREATE = "workbench_consulting_room_coupons_create";
        String WORKBENCH_CONSULTING_ROOM_COUPONS_CREATE_NAME = "工作台-咨询室-优惠券-创建";

        String WORKBENCH_CONSULTING_ROOM_COUPONS_DISTRIBUTED = "workbench_consulting_room_coupons_distributed";
        String WORKBENCH_CONSULTING_ROOM_COUPONS_DISTRIBUTED_NAME = "工作台-咨询室-优惠券-派发";


        String WORKBENCH_CONSULTING_ROOM_ADD_SERVICE = "workbench_consulting_room_add_service";
        String WORKBENCH_CONSULTING_ROOM_ADD_SERVICE_NAME = "工作台-咨询室-加号-推荐服务";
        String WORKBENCH_CONSULTING_ROOM_CONSULTING_REPORT = "workbench_consulting_room_consulting_report";
        String WORKBENCH_CONSULTING_ROOM_CONSULTING_REPORT_NAME = "工作台-咨询室-咨询报告";

        // 工作台->咨询室->八字工具
        String WORKBENCH_CONSULTING_ROOM_EIGHT_TOOL = "workbench_consulting_room_eight_tool";
        String WORKBENCH_CONSULTING_ROOM_EIGHT_TOOL_NAME = "工作台-咨询室-八字工具";
        String WORKBENCH_CONSULTING_ROOM_EIGHT_TOOL_ANALYSIS = "workbench_consulting_room_eight_tool_analysis";
        String WORKBENCH_CONSULTING_ROOM_EIGHT_TOOL_ANALYSIS_NAME = "工作台-咨询室-八字工具-排盘分析";
        String WORKBENCH_CONSULTING_ROOM_EIGHT_TOOL_HISTORICAL = "workbench_consulting_room_eight_tool_historical";
        String WORKBENCH_CONSULTING_ROOM_EIGHT_TOOL_HISTORICAL_NAME = "工作台-咨询室-八字工具-历史信息";


        /**
         * Tarot tool key, its card-count choice, and then the robot entry, all sharing the
         * consulting-room prefix.
         */
        String WORKBENCH_CONSULTING_ROOM_TAROT_TOOL = "workbench_consulting_room_tarot_tool";
        String WORKBENCH_CONSULTING_ROOM_TAROT_TOOL_NAME = "工作台-咨询室-塔罗工具";
        String WORKBENCH_CONSULTING_ROOM_TAROT_TOOL_CARD_NUMBER = "workbench_consulting_room_tarot_tool_card_number";
        String WORKBENCH_CONSULTING_ROOM_TAROT_TOOL_CARD_NUMBER_NAME = "工作台-咨询室-塔罗工具-牌数";
        String WORKBENCH_CONSULTING_ROOM_ROBOT = "workbench_consulting_room_robot";
        String WORKBENCH_CONSULTING_ROOM_ROBOT_NAME = "工作台-咨询室-机器人";

        /**
         * Platform service and custom service are two tabs of the same panel; each has a tab key
         * followed by action keys that reuse the tab key's prefix without the _tab part.
         */
        String WORKBENCH_CONSULTING_PLATFORM_SERVICE_TAB = "workbench_consulting_platform_service_tab";
        String WORKBENCH_CONSULTING_PLATFORM_SERVICE_TAB_NAME = "工作台-咨询室-平台服务tab";

        String WORKBENCH_CONSULTING_PLATFORM_SERVICE_RECOMMEND = "workbench_consulting_platform_service_recommend";
        String WORKBENCH_CONSULTING_PLATFORM_SERVICE_RECOMMEND_NAME = "工作台-咨询室-平台服务-推荐";
        String WORKBENCH_CONSULTING_PLATFORM_SERVICE_VIEWDETAILS = "workbench_consulting_platform_service_viewdetails";
        String WORKBENCH_CONSULTING_PLATFORM_SERVICE_VIEWDETAILS_NAME = "工作台-咨询室-平台服务-查看详情";

        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_TAB = "workbench_consulting_custom_service_tab";
        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_TAB_NAME = "工作台-咨询室-定制服务tab";

        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_RECOMMEND = "workbench_consulting_custom_service_recommend";
        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_RECOMMEND_NAME = "工作台-咨询室-定制服务-推荐";
        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_DELETE = "workbench_consulting_custom_service_delete";
        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_DELETE_NAME = "工作台-咨询室-定制服务-删除";
        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_EDIT = "workbench_consulting_custom_service_edit";
        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_EDIT_NAME = "工作台-咨询室-定制服务-编辑";
        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_CREATE = "workbench_consulting_custom_service_create";
        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_CREATE_NAME = "工作台-咨询室-定制服务-创建";
        /**
         * Confirm step of creating a custom service; it extends the create key, so confirm and
         * create are counted apart.
         */
        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_CREATE_CONFIRM = "workbench_consulting_custom_service_create_confirm";
        String WORKBENCH_CONSULTING_CUSTOM_SERVICE_CREATE_CONFIRM_NAME = "工作台-咨询室-定制服务-创建-确定创建";


        /**
         * User information panel inside the consulting room: the panel itself, then the user's
         * orders and coupons in the teacher's shop, the note and its save, and send message.
         */
        String WORKBENCH_CONSULTING_USER_INFORMATION = "workbench_consulting_user_information";
        String WORKBENCH_CONSULTING_USER_INFORMATION_NAME = "工作台-咨询室-用户信息";
        String WORKBENCH_CONSULTING_USER_INFORMATION_SHOP_ORDER = "workbench_consulting_user_information_shop_order";
        String WORKBENCH_CONSULTING_USER_INFORMATION_SHOP_ORDER_NAME = "工作台-咨询室-用户信息-在我店铺的订单";
        String WORKBENCH_CONSULTING_USER_INFORMATION_SHOP_COUPONS = "workbench_consulting_user_information_shop_coupons";
        String WORKBENCH_CONSULTING_USER_INFORMATION_SHOP_COUPONS_NAME = "工作台-咨询室-用户信息-在我店铺的优惠券";
        String WORKBENCH_CONSULTING_USER_INFORMATION_NOTE = "workbench_consulting_user_information_note";
        String WORKBENCH_CONSULTING_USER_INFORMATION_NOTE_NAME = "工作台-咨询室-用户信息-备注";
        String WORKBENCH_CONSULTING_USER_INFORMATION_NOTE_SAVE = "workbench_consulting_user_information_note_save";
        String WORKBENCH_CONSULTING_USER_INFORMATION_NOTE_SAVE_NAME = "工作台-咨询室-用户信息-备注-保存";
        String WORKBENCH_CONSULTING_USER_INFORMATION_SEND_MESSAGE = "workbench_consulting_user_information_send_message";
        String WORKBENCH_CONSULTING_USER_INFORMATION_SEND_MESSAGE_NAME = "工作台-咨询室-用户信息-发消息";

        /**
         * From here to the robot-free delete entries the keys track chat toolbar items: recording,
         * recommend service and its recommend action, photo, shoot, coupons and recommended goods
         * with release and search.
         */
        String WORKBENCH_CONSULTING_ROOM_RECORD = "workbench_consulting_room_record";
        String WORKBENCH_CONSULTING_ROOM_RECORD_NAME = "工作台-咨询室-录音";
        String WORKBENCH_CONSULTING_ROOM_SERVICE = "workbench_consulting_room_service";
        String WORKBENCH_CONSULTING_ROOM_SERVICE_NAME = "工作台-咨询室-推荐服务";
        String WORKBENCH_CONSULTING_ROOM_SERVICE_RECOMMEND = "workbench_consulting_room_service_recommend";
        String WORKBENCH_CONSULTING_ROOM_SERVICE_RECOMMEND_NAME = "工作台-咨询室-推荐服务-推荐";
        String WORKBENCH_CONSULTING_ROOM_PHOTO = "workbench_consulting_room_photo";
        String WORKBENCH_CONSULTING_ROOM_PHOTO_NAME = "工作台-咨询室-照片";
        String WORKBENCH_CONSULTING_ROOM_SHOOT = "workbench_consulting_room_shoot";
        String WORKBENCH_CONSULTING_ROOM_SHOOT_NAME = "工作台-咨询室-拍摄";
        String WORKBENCH_CONSULTING_ROOM_COUPONS = "workbench_consulting_room_coupons";
        String WORKBENCH_CONSULTING_ROOM_COUPONS_NAME = "工作台-咨询室-优惠券";
        String WORKBENCH_CONSULTING_ROOM_RECOMMEND_COMMODITIES_RELEASE = "workbench_consulting_room_recommend_commodities_release";
        String WORKBENCH_CONSULTING_ROOM_RECOMMEND_COMMODITIES_RELEASE_NAME = "工作台-咨询室-推荐商品-发布";
        String WORKBENCH_CONSULTING_ROOM_RECOMMEND_COMMODITIES_SEARCH = "workbench_consulting_room_recommend_commodities_search";
        String WORKBENCH_CONSULTING_ROOM_RECOMMEND_COMMODITIES_SEARCH_NAME = "工作台-咨询室-推荐商品-搜索";
        String WORKBENCH_CONSULTING_ROOM_RECOMMEND_COMMODITIES = "workbench_consulting_room_recommend_commodities";
        String WORKBENCH_CONSULTING_ROOM_RECOMMEND_COMMODITIES_NAME = "工作台-咨询室-推荐商品";

        /**
         * Key contains free_consulting_room while the label reads swipe-to-delete in the
         * consulting room; it stays a separate event from the plain delete key that follows.
         */
        String WORKBENCH_FREE_CONSULTING_ROOM_DELETE = "workbench_free_consulting_room_delete";
        String WORKBENCH_FREE_CONSULTING_ROOM_DELETE_NAME = "工作台-咨询室-侧滑删除";

        String WORKBENCH_CONSULTING_ROOM_DELETE = "workbench_consulting_room_delete";
        String WORKBENCH_CONSULTING_ROOM_DELETE_NAME = "工作台-咨询室-删除";

        /**
         * Withdraw and copy act on a message in the chat; each has its own key with the
         * consulting-room prefix.
         */
        String WORKBENCH_CONSULTING_ROOM_WITHDRAW = "workbench_consulting_room_withdraw";
        String WORKBENCH_CONSULTING_ROOM_WITHDRAW_NAME = "工作台-咨询室-撤回";

        String WORKBENCH_CONSULTING_ROOM_COPY = "workbench_consulting_room_copy";
        String WORKBENCH_CONSULTING_ROOM_COPY_NAME = "工作台-咨询室-复制";

        /**
         * Radio list and its recommend action; here the action key is declared before the list
         * key, unlike most pairs in this interface.
         */
        String WORKBENCH_CONSULTING_ROOM_RADIO_LIST_RECOMMEND = "workbench_consulting_room_radio_list_recommend";
        String WORKBENCH_CONSULTING_ROOM_RADIO_LIST_RECOMMEND_NAME = "工作台-咨询室-电台列表-推荐";

        String WORKBENCH_CONSULTING_ROOM_RADIO_LIST = "workbench_consulting_room_radio_list";
        String WORKBENCH_CONSULTING_ROOM_RADIO_LIST_NAME = "工作台-咨询室-电台列表";

        /**
         * In-service status, user rights and the assessment tool with its recommend action; the
         * assessment key string uses the word affective while its label says assessment tool.
         */
        String WORKBENCH_CONSULTING_ROOM_IN_SERVICE = "workbench_consulting_room_in_service";
        String WORKBENCH_CONSULTING_ROOM_IN_SERVICE_NAME = "工作台-咨询室-服务中";
        String WORKBENCH_CONSULTING_ROOM_USER_RIGHTS = "workbench_consulting_room_user_rights";
        String WORKBENCH_CONSULTING_ROOM_USER_RIGHTS_NAME = "工作台-咨询室-用户权益";
        String WORKBENCH_CONSULTING_ROOM_AFFECTIVE = "workbench_consulting_room_affective";
        String WORKBENCH_CONSULTING_ROOM_AFFECTIVE_NAME = "工作台-咨询室-测评工具";
        String WORKBENCH_CONSULTING_ROOM_AFFECTIVE_RECOMMEND = "workbench_consulting_room_affective_recommend";
        String WORKBENCH_CONSULTING_ROOM_AFFECTIVE_RECOMMEND_NAME = "工作台-咨询室-测评工具-推荐";


        // 工作台->咨询室->快捷回复

        String WORKBENCH_CONSULTING_QUICK_REPLY = "workbench_consulting_quick_reply";
        String WORKBENCH_CONSULTING_QUICK_REPLY_NAME = "工作台-咨询室-快捷回复";
        String WORKBENCH_CONSULTING_QUICK_REPLY_SEND = "workbench_consulting_quick_reply_send";
        String WORKBENCH_CONSULTING_QUICK_REPLY_SEND_NAME = "工作台-咨询室-快捷回复-发送";


        // 工作台->咨询室->情绪工具

        String WORKBENCH_CONSULTING_ROOM_EMOTIONAL = "workbench_consulting_room_emotional";
        String WORKBENCH_CONSULTING_ROOM_EMOTIONAL_NAME = "工作台-咨询室-情绪工具";
        String WORKBENCH_CONSULTING_ROOM_EMOTIONAL_DECOMPRESSION = "workbench_consulting_room_emotional_decompression";
        String WORKBENCH_CONSULTING_ROOM_EMOTIONAL_DECOMPRESSION_NAME = "工作台-咨询室-情绪工具-减压";
        String WORKBENCH_CONSULTING_ROOM_EMOTIONAL_FOCUS = "workbench_consulting_room_emotional_focus";
        String WORKBENCH_CONSULTING_ROOM_EMOTIONAL_FOCUS_NAME = "工作台-咨询室-情绪工具-专注";
        String WORKBENCH_CONSULTING_ROOM_EMOTIONAL_SLEEPING = "workbench_consulting_room_emotional_sleeping";
        String WORKBENCH_CONSULTING_ROOM_EMOTIONAL_SLEEPING_NAME = "工作台-咨询室-情绪工具-助眠";


        // 工作台->抢单池
        String WORKBENCH_SINGLE_POOL_GRAB_ORDER_BUTTON = "workbench_single_pool_grab_order_button";
        String WORKBENCH_SINGLE_POOL_GRAB_ORDER_BUTTON_NAME = "工作台-抢单池-抢单按钮";




        /*工作台->咨询室->素材库*/
        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY = "workbench_consulting_material_library";
        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_NAME = "工作台-咨询室-素材库";

        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_ADD = "workbench_consulting_material_library_add";
        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_ADD_NAME = "工作台-咨询室-素材库-添加素材";

        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_SEND = "workbench_consulting_material_library_send";
        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_SEND_NAME = "工作台-咨询室-素材库-发送";

        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_SELECTED = "workbench_consulting_material_library_selected";
        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_SELECTED_NAME = "工作台-咨询室-素材库-选中";

        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_DETAILS_SEND = "workbench_consulting_material_library_details_send";
        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_DETAILS_SEND_NAME = "工作台-咨询室-素材库-素材详情-发送";

        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_DETAILS_SELECTED = "workbench_consulting_material_library_details_selected";
        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_DETAILS_SELECTED_NAME = "工作台-咨询室-素材库-素材详情-选中";

        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_FINISHING = "workbench_consulting_material_library_finishing";
        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_FINISHING_NAME = "工作台-咨询室-素材库-整理";

        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_CANCEL = "workbench_consulting_material_library_cancel";
        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_CANCEL_NAME = "工作台-咨询室-素材库-取消";

        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_FINISHING_DELETE = "workbench_consulting_material_library_finishing_delete";
        String WORKBENCH_CONSULTING_MATERIAL_LIBRARY_FINISHING_DELETE_NAME = "工作台-咨询室-素材库-整理-删除";

        /**
         * Invite to call, shipping address and invite to review are further consulting-room
         * actions, keyed under workbench_consulting_.
         */
        String WORKBENCH_CONSULTING_INVITE_ATTACHMENT = "workbench_consulting_invite_attachment";
        String WORKBENCH_CONSULTING_INVITE_ATTACHMENT_NAME = "工作台-咨询室-邀请通话";

        String WORKBENCH_CONSULTING_SHIPPING_ADDRESS = "workbench_consulting_shipping_address";
        String WORKBENCH_CONSULTING_SHIPPING_ADDRESS_NAME = "工作台-咨询室-收货地址";

        String WORKBENCH_CONSULTING_INVITATION_EVALUATE = "workbench_consulting_invitation_evaluate";
        String WORKBENCH_CONSULTING_INVITATION_EVALUATE_NAME = "工作台-咨询室-邀请评价";


        /*工作台顶部广告*/
        String WORKBENCH_CONSULTING_SERVICE_TOP_BANNER_RECOMMENDED = "workbench_consulting_service_top_banner_recommended";
        String WORKBENCH_CONSULTING_SERVICE_TOP_BANNER_RECOMMENDED_NAME = "工作台-咨询室-服务顶部横幅-立即推荐";
        String WORKBENCH_CONSULTING_CALL_TOP_BANNER_RECOMMENDED = "workbench_consulting_call_top_banner_recommended";
        String WORKBENCH_CONSULTING_CALL_TOP_BANNER_RECOMMENDED_NAME = "工作台-咨询室-通话连线顶部横幅-立即推荐";

        //完善客户资料弹窗
        String WORKBENCH_CONSULTING_IMPROVE_INFORMATION_POP_UPS_SAVE = "workbench_consulting_improve_information_pop-ups_save";
        String WORKBENCH_CONSULTING_IMPROVE_INFORMATION_POP_UPS_SAVE_NAME = "工作台-咨询室-完善客户资料弹窗-保存";
        String WORKBENCH_CONSULTING_IMPROVE_INFORMATION_POP_UPS_CLOSE = "workbench_consulting_improve_information_pop-ups_close";
        String WORKBENCH_CONSULTING_IMPROVE_INFORMATION_POP_UPS_CLOSE_NAME = "工作台-咨询室-完善客户资料弹窗-关闭";




        /*闪测问答*/
        String WORKBENCH_CONSULTING_FLASH_ANSWER_CHART = "workbench_consulting_flash_answer_chart";
        String WORKBENCH_CONSULTING_FLASH_ANSWER_CHART_NAME = "工作台-闪测问答-星盘";

        String WORKBENCH_CONSULTING_FLASH_ANSWER_EIGHTTRAY = "workbench_consulting_flash_answer_eighttray";
        String WORKBENCH_CONSULTING_FLASH_ANSWER_EIGHTTRAY_NAME = "工作台-闪测问答-八字排盘";


        /*抢单icon*/
        String GRAB_ORDER_ICON_CLICK = "grab_order_icon_click";
        String GRAB_ORDER_ICON_CLICK_NAME = "抢单池icon-点击";


        /*工作台->咨询室->推荐活动*/
        String WORKBENCH_CONSULTING_RECOMMENDED_ACTIVITIES = "workbench_consulting_recommended_activities";
        String WORKBENCH_CONSULTING_RECOMMENDED_ACTIVITIES_NAME = "工作台-咨询室-推荐活动";
        String WORKBENCH_CONSULTING_RECOMMENDED_ACTIVITIES_RECOMMENDED = "workbench_consulting_recommended_activities_recommended";
        String WORKBENCH_CONSULTING_RECOMMENDED_ACTIVITIES_RECOMMENDED_NAME = "工作台-咨询室-推荐活动-推荐按钮";
        /**
         * Unprefixed key whose label starts from user information and reaches a paid chat room
         * detail; it is a different string from the consulting-room user-information shop order
         * key above, so the two are separate events.
         */
        String USER_INFORMATION_SHOP_ORDER = "user_information_shop_order";
        String USER_INFORMATION_SHOP_ORDER_NAME = "用户信息-在我店铺的订单-付费聊天室-查看详情";

    }



    /**
     * Mine tab events: profile header, star rating, QR code, follows and fans, reviews, live,
     * radio, orders, shop, coupons, mass messaging, level, wallet, guides, goods, articles, rules,
     * settings and teacher home page.
     */
    interface MineKeys {
        /* -----------------------------我的------------------------------- */
        /*我的*/
        String MY_TAB_UV = "my_tab_uv";
        String MY_TAB_UV_NAME = "我的tab-uv";
        String MY_TEACHER_HEAD = "my_teacher_head";
        String MY_TEACHER_HEAD_NAME = "我的-头像";

        String MY_TEACHER_RELEASE_DYNAMIC = "my_teacher_release_dynamic";
        String MY_TEACHER_RELEASE_DYNAMIC_NAME = "我的-头像-发布动态";

        /*我的星级*/
        String MY_STAR = "my_star";
        String MY_STAR_NAME = "我的-我的星级";

        //我的二维码
        String MY_CODE = "my_code";
        String MY_CODE_NAME = "我的-二维码";
        String MY_FOCUS = "my_focus";
        String MY_FOCUS_NAME = "我的-关注";
        String MY_FANS = "my_fans";
        String MY_FANS_NAME = "我的-粉丝";
        String MY_EVALUATION = "my_evaluation";
        String MY_EVALUATION_NAME = "我的-评价";
        String MY_EVALUATION_REPLY = "my_evaluation_reply";
        String MY_EVALUATION_REPLY_NAME = "我的-评价-回复";

        String MY_RECOMMEND_COURTEOUS_BANNER = "my_recommend_courteous_banner";
        String MY_RECOMMEND_COURTEOUS_BANNER_NAME = "我的-推荐有礼-banner";

        // 我的直播
        String MY_LIVE = "my_live";
        String MY_LIVE_NAME = "我的-直播";
        String MY_LIVE_STUDIO = "my_live_studio";
        String MY_LIVE_STUDIO_NAME = "我的-直播-直播间";
        String MY_LIVE_ON_AIR = "my_live_on_air";
        String MY_LIVE_ON_AIR_NAME = "我的-直播-我要开播";

        String MY_RADIO = "my_radio";
        String MY_RADIO_NAME = "我的-电台";
        String MY_RADIO_ATTACHMENT = "my_radio_attachment";
        String MY_RADIO_ATTACHMENT_NAME = "我的-电台-连线录制";
        String MY_COMMUNITY = "my_community";
        String MY_COMMUNITY_NAME = "我的-社群";
        String MY_DYNAMIC = "my_dynamic";
        String MY_DYNAMIC_NAME = "我的-动态";
        /**
         * Order management and its search box and search button; the two search keys differ only
         * by their last word.
         */
        String MY_ORDER = "my_order";
        String MY_ORDER_NAME = "我的-订单管理";
        String MY_ORDER_SEARCH_BOX = "my_order_search_box";
        String MY_ORDER_SEARCH_BOX_NAME = "我的-订单管理-搜索框";
        String MY_ORDER_SEARCH_BUTTON = "my_order_search_button";
        String MY_ORDER_SEARCH_BUTTON_NAME = "我的-订单管理-搜索按钮";
        String MY_STORE_PERSONAL_HOMEPAGE = "my_store_personal_homepage";
        String MY_STORE_PERSONAL_HOMEPAGE_NAME = "我的-店铺主页-我的主页";

        String MY_STORE_CREATE_ADVANCED_SERVICES = "my_store_create_advanced_services";
        String MY_STORE_CREATE_ADVANCED_SERVICES_NAME = "我的-我的店铺-创建高级服务";
        String MY_EVALUATION_COMPLAINT = "my_evaluation_complaint";
        String MY_EVALUATION_COMPLAINT_NAME = "我的-评价投诉-投诉";

        String MY_ORDER_ATTACHMENT = "my_order_attachment";
        String MY_ORDER_ATTACHMENT_NAME = "我的-订单-通话";
        String MY_ORDER_ATTACHMENT_CONSULTING = "my_order_attachment_consulting";
        String MY_ORDER_ATTACHMENT_CONSULTING_NAME = "我的-订单-通话-私聊";

        // 评价管理
        String MY_EVALUATION_MANAGEMENT = "my_evaluation_management";
        String MY_EVALUATION_MANAGEMENT_NAME = "我的-评价管理";

        /* 优惠券 */
        String MY_COUPONS = "my_coupons";
        String MY_COUPONS_NAME = "我的-优惠券";
        String MY_COUPONS_CREATE = "my_coupons_create";
        String MY_COUPONS_CREATE_NAME = "我的-优惠券-创建优惠券";
        String MY_COUPONS_SHELVES = "my_coupons_shelves";
        String MY_COUPONS_SHELVES_NAME = "我的-优惠券-下架";
        String MY_COUPONS_OPEN_STATE = "my_coupons_open_state";
        String MY_COUPONS_OPEN_STATE_NAME = "我的-优惠券-公开状态";
        String MY_COUPONS_CREATE_ENSURE = "my_coupons_create_ensure";
        String MY_COUPONS_CREATE_ENSURE_NAME = "我的-优惠券-创建优惠券-确定创建";

        /**
         * Preview and save of the personal home page; MY_TEACHER_HOMEPAGE_PREVIEW below uses
         * another key string for a teacher home page preview, so the two are counted separately.
         */
        String MY_PERSONAL_HOMEPAGE_PREVIEW = "my_personal_homepage_preview";
        String MY_PERSONAL_HOMEPAGE_PREVIEW_NAME = "我的-我的主页-预览主页";
        String MY_PERSONAL_HOMEPAGE_SUBMISSION = "my_personal_homepage_submission";
        String MY_PERSONAL_HOMEPAGE_SUBMISSION_NAME = "我的-我的主页-保存提交";

        //推荐消息
        String MY_RECOMMEND_MESSAGING = "my_recommend_messaging";
        String MY_RECOMMEND_MESSAGING_NAME = "我的-消息群发";
        String MY_RECOMMEND_MESSAGING_MARKETING_EFFECT = "my_recommend_messaging_marketing_effect";
        String MY_RECOMMEND_MESSAGING_MARKETING_EFFECT_NAME = "我的-消息群发-营销效果";

        /*消息群发*/
        String MY_RECOMMEND_MESSAGING_GROUP_MESSAGE = "my_recommend_messaging_group_message";
        String MY_RECOMMEND_MESSAGING_GROUP_MESSAGE_NAME = "我的-消息群发-群发消息";
        String MY_RECOMMEND_MESSAGING_GROUP_MESSAGE_CREATE_ENSURE = "my_recommend_messaging_group_message_create_ensure";
        String MY_RECOMMEND_MESSAGING_GROUP_MESSAGE_CREATE_ENSURE_NAME = "我的-消息群发-创建消息群发-确认创建";
        String MY_ELECTRONIC_CONTRACT = "my_electronic_contract";
        String MY_ELECTRONIC_CONTRACT_NAME = "我的-电子签约";


        /*功能说明*/
        String MY_FUNCTIONAL_FSPECIFICATIONS = "my_functional_fspecifications";
        String MY_FUNCTIONAL_FSPECIFICATIONS_NAME = "我的-功能说明";




        /*我的等级*/
        String MY_LEVEL_TODAY_TASK = "my_level_today_task";
        String MY_LEVEL_TODAY_TASK_NAME = "我的-我的等级-今日任务";

        String MY_LEVEL_TODAY_BONUS = "my_level_today_bonus";
        String MY_LEVEL_TODAY_BONUS_NAME = "我的-我的等级-今日加分";

        String MY_LEVEL_TODAY_SUBTRACTIVE = "my_level_today_subtractive";
        String MY_LEVEL_TODAY_SUBTRACTIVE_NAME = "我的-我的等级-今日扣分";
        String MY_LEVEL_CORE_RIGHTS = "my_level_core_rights";
        String MY_LEVEL_CORE_RIGHTS_NAME = "我的-我的等级-核心权益";


        /*钱包*/
        String MY_NEWBIE_WALLET = "my_newbie_wallet";
        String MY_NEWBIE_WALLET_NAME = "我的-钱包";

        /*新手指南*/
        String MY_NEWBIE_GUIDE = "my_newbie_guide";
        String MY_NEWBIE_GUIDE_NAME = "我的-新手指南";



        /*推荐商品*/
        String MY_RECOMMENDED_GOODS = "my_recommended_goods";
        String MY_RECOMMENDED_GOODS_NAME = "我的-推荐商品";
        String MY_RECOMMENDED_GOODS_IMMEDIATELY = "my_recommended_goods_immediately";
        String MY_RECOMMENDED_GOODS_IMMEDIATELY_NAME = "我的-推荐商品-立即推荐按钮";
        String MY_RECOMMENDED_GOODS_DIVISION = "my_recommended_goods_division";
        String MY_RECOMMENDED_GOODS_DIVISION_NAME = "我的-推荐商品-分成说明";

        /*推广中心*/
        String MY_PROMOTION_CENTER = "my_promotion_center";
        String MY_PROMOTION_CENTER_NAME = "我的-推广中心";
        String MY_CODE_SHARE = "my_code_share";
        String MY_CODE_SHARE_NAME = "我的-个人名片-分享";


        /*动态文章*/
        String MY_DYNAMIC_ARTICLES_MY_ARTICLES = "my_dynamic_articles_my_articles";
        String MY_DYNAMIC_ARTICLES_MY_ARTICLES_NAME = "我的-动态文章-我的文章";
        String MY_DYNAMIC_ARTICLES_MY_DYNAMIC = "my_dynamic_articles_my_dynamic";
        String MY_DYNAMIC_ARTICLES_MY_DYNAMIC_NAME = "我的-动态文章-我的动态";

        String MY_ARTICLE_PUBLISH_ARTICLE = "my_article_publish_article";
        String MY_ARTICLE_PUBLISH_ARTICLE_NAME = "我的-文章-发布文章";
        String MY_ARTICLE_PUBLISH_ARTICLE_PUBLISH = "my_article_publish_article_publish";
        String MY_ARTICLE_PUBLISH_ARTICLE_PUBLISH_NAME = "我的-文章-发布文章-发布";

        /*消息群发*/
        String MY_MESSAGE_CLUSTER = "my_message_cluster";
        String MY_MESSAGE_CLUSTER_NAME = "我的-消息群发icon";

        String MY_MESSAGE_CLUSTER_MASS_MESSAGING = "my_message_cluster_mass_messaging";
        String MY_MESSAGE_CLUSTER_MASS_MESSAGING_NAME = "我的-消息群发-群发消息";

        String MY_MESSAGE_CLUSTER_CONFIRM_CREATION = "my_message_cluster_confirm_creation";
        String MY_MESSAGE_CLUSTER_CONFIRM_CREATION_NAME = "我的-消息群发-确认创建";

        String MY_MESSAGE_CLUSTER_CHOOSER_TEMPLATE = "my_message_cluster_chooser_template";
        String MY_MESSAGE_CLUSTER_CHOOSER_TEMPLATE_NAME = "我的-消息群发-选择更多模版";

        String MY_MESSAGE_CLUSTER_NEW_COUPON = "my_message_cluster_new_coupon";
        String MY_MESSAGE_CLUSTER_NEW_COUPON_NAME = "我的-消息群发-新建优惠券";

        String MY_MESSAGE_CLUSTER_NOT_CHOOSE_COUPONS = "my_message_cluster_not_choose_coupons";
        String MY_MESSAGE_CLUSTER_NOT_CHOOSE_COUPONS_NAME = "我的-消息群发-不选择优惠券";
        //营销效果详情
        String MY_MESSAGE_CLUSTER_MARKETING_EFFECT = "my_message_cluster_marketing_effect";
        String MY_MESSAGE_CLUSTER_MARKETING_EFFECT_NAME = "我的-消息群发-营销效果详情";
        //营销效果-取消
        String MY_MESSAGE_CLUSTER_MARKETING_EFFECT_CANCEL = "my_message_cluster_marketing_effect_cancel";
        String MY_MESSAGE_CLUSTER_MARKETING_EFFECT_CANCEL_NAME = "我的-消息群发-营销效果详情-取消";
        //营销效果-删除
        String MY_MESSAGE_CLUSTER_MARKETING_EFFECT_DELETE = "my_message_cluster_marketing_effect_delete";
        String MY_MESSAGE_CLUSTER_MARKETING_EFFECT_DELETE_NAME = "我的-消息群发-营销效果详情-删除";

        /*违规条例*/
        String MY_VIOLATION_REGULATION = "my_violation_regulation";
        String MY_VIOLATION_REGULATION_NAME = "我的-违规条例";


        /*设置*/
        String MY_SET_UP = "my_set_up";
        String MY_SET_UP_NAME = "我的-设置";

        /*老师主页预览*/
        String MY_TEACHER_HOMEPAGE_PREVIEW = "my_teacher_homepage_preview";
        String MY_TEACHER_HOMEPAGE_PREVIEW_NAME = "我的-老师主页-预览主页";

        /*老师主页提升*/
        String MY_TEACHER_HOMEPAGE_IMPROVE = "my_teacher_homepage_improve";
        String MY_TEACHER_HOMEPAGE_IMPROVE_NAME = "我的-老师主页-继续完善";



    }



    /**
     * Message tab events: tab page view, notice details, system messages, communities with their
     * dialogues, order and interaction tabs with detail clicks, and operations customer service.
     */
    interface MessageKeys {

        /* -----------------------------消息------------------------------- */

        /*消息*/
        String MESSAGE_TAB_UV = "message_tab_uv";
        String MESSAGE_TAB_UV_NAME = "消息tab-uv";
        String MESSAGE_MESSAGE_DETAILS = "message_message_details";
        String MESSAGE_MESSAGE_DETAILS_NAME = "消息-消息通知详情";
        String MESSAGE_SYSTEM_MESSAGE = "message_system_message";
        String MESSAGE_SYSTEM_MESSAGE_NAME = "消息-系统消息";
        String MESSAGE_COMMUNITY = "message_community";
        String MESSAGE_COMMUNITY_NAME = "消息-社群";
        /**
         * Communities split into course and fan groups; each group key gains _dialogue when a
         * conversation in it is opened, and its label gains a dialogue segment.
         */
        String MESSAGE_COMMUNITY_COURSE = "message_community_course";
        String MESSAGE_COMMUNITY_COURSE_NAME = "消息-社群-课程社群";
        String MESSAGE_COMMUNITY_COURSE_DIALOGUE = "message_community_course_dialogue";
        String MESSAGE_COMMUNITY_COURSE_DIALOGUE_NAME = "消息-社群-课程社群-对话";
        String MESSAGE_COMMUNITY_FANS = "message_community_fans";
        String MESSAGE_COMMUNITY_FANS_NAME = "消息-社群-粉丝社群";
        String MESSAGE_COMMUNITY_FANS_DIALOGUE = "message_community_fans_dialogue";
        String MESSAGE_COMMUNITY_FANS_DIALOGUE_NAME = "消息-社群-粉丝社群-对话";
        /**
         * Order and interaction tabs each have a tab key and a detail-click key whose label ends
         * in click.
         */
        String MESSAGE_ORDER_TAB = "message_order_tab";
        String MESSAGE_ORDER_TAB_NAME = "消息-订单tab";
        String MESSAGE_ORDER_DETAILS = "message_order_details";
        String MESSAGE_ORDER_DETAILS_NAME = "消息-订单-详情-点击";
        String MESSAGE_INTERACTIVE_TAB = "message_interactive_tab";
        String MESSAGE_INTERACTIVE_TAB_NAME = "消息-互动tab";
        String MESSAGE_INTERACTIVE_DETAILS = "message_interactive_details";
        String MESSAGE_INTERACTIVE_DETAILS_NAME = "消息-互动-详情-点击";

        // 运营客服键值
        String MESSAGE_OPERATION_CUSTOMER_SERVICE = "message_operation_customer_service";
        String MESSAGE_OPERATION_CUSTOMER_SERVICE_NAME = "消息-运营客服";



    }
}
