/*
 * Declares String constants and nothing else: a few untagged ids at the top, then nested
 * interfaces that group ids by feature area. In most groups each id, an underscore-joined ASCII
 * string usually led by a tag such as "V180_" or the stem "melterio_", is followed by a constant
 * of the same name plus _NAME that holds a Chinese label. The top-level ids, LoginEvents,
 * LiveRoomEvents and RewardEvents.BROWSE_LIVE have no label, and TotalStationEvents has labels
 * with no id beside them. There are no methods, no mutable state and no call order. Every field is
 * a compile-time constant, so callers get the text inlined and a changed value only reaches
 * classes recompiled against it.
 */
package com.talvavan.lingjidashi.base.lib.constant;

/**
 * Every field here and in the nested interfaces is implicitly public, static and final, and each
 * nested interface is implicitly static, so values are reached as EventKeys.Group.FIELD with no
 * instance. A class implementing EventKeys sees the top-level ids and group names unqualified, but
 * group fields still need the group name or a static import. Simple names repeat across groups
 * with different values, for example LIVE_ROOM_REWARD_ITEM, so the group name decides which id a
 * caller gets.
 */
public interface EventKeys {

    /**
     * These four top-level ids, like the ones below them, carry no tag and no _NAME partner; each
     * is plain lowercase words joined by underscores.
     */
    String LIVE_ROOM_SERVICE = "live_room_service";
    String ASK_HOME_SERVICE = "ask_home_service";
    String TEACHER_HOME_SERVICE = "teacher_home_service";
    String ASK_ROOM_SERVICE = "ask_room_service";
    // 个人主页 快速提问
    String PROFILE_QUICK_ASK = "profile_quick_ask";
    // 老师主页 快速提问
    String TEACHER_MAIN_PAGE_ASK = "teacher_main_page_ask";
    // 展示普通消息通知
    String NORMAL_NOTIFY_SHOW = "normal_notify_show";
    // 点击普通消息通知
    String NORMAL_NOTIFY_CLICK = "normal_notify_click";
    // 点击特殊场景消息通知
    String SPECIAL_NOTIFY_CLICK = "special_notify_click";

    /***
     * 直播间弹窗事件统计
     */
    interface MelterioLiveWindowEvents {
        /**
         * 直播关闭弹窗
         */
        String LIVE_CLOSE_WINDOW = "melterio_live_close_window";
        /**
         * In this group each dialog id ends in "_window", and only LIVE_END_PAGE ends in "_page".
         * Every label except the end page's ends in 弹窗, so the suffix of either string tells a
         * dialog from the page.
         */
        String LIVE_CLOSE_WINDOW_NAME = "直播关闭弹窗";
        /**
         * 老师资料弹窗
         */
        String TEACHER_INFORMATION_WINDOW = "melterio_live_teacher_information_window";
        String TEACHER_INFORMATION_WINDOW_NAME = "老师资料弹窗";
        /**
         * 贡献榜弹窗
         */
        String CONTRIBUTION_LIST_WINDOW = "melterio_live_contribution_list_window";
        String CONTRIBUTION_LIST_WINDOW_NAME = "贡献榜弹窗";

        /**
         * 用户资料弹窗
         */
        String USER_INFORMATION_WINDOW = "melterio_live_user_information_window";
        String USER_INFORMATION_WINDOW_NAME = "用户资料弹窗";

        /**
         * 服务推荐弹窗
         */
        String SERVICE_RECOMMENDED_WINDOW = "melterio_live_service_recommended_window";
        String SERVICE_RECOMMENDED_WINDOW_NAME = "服务推荐弹窗";

        /**
         * 输入框弹窗
         */
        String INPUT_BOX_WINDOW = "melterio_live_input_box_window";
        String INPUT_BOX_WINDOW_NAME = "输入框弹窗";

        /**
         * 礼物弹窗
         */
        String GIFT_WINDOW = "melterio_live_gift_window";
        String GIFT_WINDOW_NAME = "礼物弹窗";

        /**
         * 转盘弹窗
         */
        String ROTARY_TABLE_WINDOW = "melterio_live_rotarytable_window";
        /**
         * The id writes "rotarytable" as one word while the constant name splits it into two. A
         * query built by lowercasing the constant name, "rotary_table", would not find this id, so
         * copy the literal.
         */
        String ROTARY_TABLE_WINDOW_NAME = "转盘弹窗";

        /**
         * 直播结束页
         */
        String LIVE_END_PAGE = "melterio_live_end_page";
        /**
         * This is the group's one page rather than a dialog. Filtering the group's ids by a
         * "_window" suffix would drop it, while a filter on its "melterio_live_" start keeps it.
         */
        String LIVE_END_PAGE_NAME = "直播结束页";

        /**
         * 背包弹窗
         */
        String BACKPACK_WINDOW = "melterio_live_backpack_window";
        String BACKPACK_WINDOW_NAME = "背包弹窗";

        /**
         * 连麦弹窗
         */
        String LINK_MIC_WINDOW = "melterio_live_evenwheatk_window";
        String LINK_MIC_WINDOW_NAME = "连麦弹窗";

    }

    /***
     * 页面统计
     */
    interface MelterioPageEvents {
        /**
         * 首页tab
         */
        String HOMEPAGE = "melterio_homepage";
        /**
         * The label "首页" is the shortest home-page label in the file. HomeAndLoginEvents,
         * ShopBagEvents.OPEN_HOME and FmEvents.MAIN_PAGE hold their own home-page ids with longer
         * labels, and no code here links any of them to this one.
         */
        String HOMEPAGE_NAME = "首页";

        /**
         * 服务tab
         */
        String SERVICE_TAB = "melterio_service_tab";
        String SERVICE_TAB_NAME = "服务tab";

        /**
         * 消息tab
         */
        String MESSAGE_TAB = "melterio_message_tab";
        String MESSAGE_TAB_NAME = "消息tab";

        /**
         * 我的tab
         */
        String MINE_TAB = "melterio_mine_tab";
        String MINE_TAB_NAME = "我的tab";

        /**
         * 电台tab
         */
        String FM_TAB = "melterio_fm_tab";
        /**
         * This label text equals RadioChatEvents.HOME_RADIO_TAB_NAME, while the ids differ
         * ("melterio_fm_tab" against "V184_home_radio_tab"). A map keyed by label would keep only
         * one of the two, so labels cannot stand in for ids.
         */
        String FM_TAB_NAME = "电台tab";
        /**
         * FM播放页
         */
        String FM_PLAY = "melterio_fm_play";
        String FM_PLAY_NAME = "FM播放页";

        /**
         * 老师主页
         */
        String TEACHER_HOMEPAGE = "melterio_teacher_homepage";
        String TEACHER_HOMEPAGE_NAME = "老师主页";

        /**
         * 话题页
         */
        String TOPIC = "melterio_topic";
        String TOPIC_NAME = "话题页";

        /**
         * 观点页
         */
        String VIEWPOINT = "melterio_viewpoint";
        String VIEWPOINT_NAME = "观点页";

        /**
         * 服务列表页
         */
        String SERVICE_LIST = "melterio_service_list";
        String SERVICE_LIST_NAME = "服务列表";

        /**
         * 我的电台页
         */
        String MY_FM = "melterio_myfm";
        String MY_FM_NAME = "我的电台";

        /**
         * 电台列表页
         */
        String FM_LIST = "melterio_fm_list";
        String FM_LIST_NAME = "电台列表";

        /***
         * 专辑详情页
         */
        String ALBUM_DETAIL = "melterio_album_detail";
        String ALBUM_DETAIL_NAME = "专辑详情页";

        /**
         * 动态页
         */
        String TRENDS = "melterio_trends";
        String TRENDS_NAME = "动态页";

        /**
         * 服务消息
         */
        String SERVICE_MESSAGE = "melterio_service_message";
        String SERVICE_MESSAGE_NAME = "服务消息";

        /**
         * 互动消息页面
         */
        String INTERACTION_MESSAGE = "melterio_interaction_message";
        String INTERACTION_MESSAGE_NAME = "互动消息";

        /**
         * 元宝充值页面
         */
        String TOPUP = "melterio_topup";
        String TOPUP_NAME = "元宝充值";

        /**
         * 我的主页
         */
        String MINE_HOMEPAGE = "melterio_mine_homepage";
        String MINE_HOMEPAGE_NAME = "我的主页";

        /**
         * 我的关注
         */
        String MY_FOLLOW = "melterio_myfollow";
        /**
         * Here and in MY_FANS, MY_COLLECT, MY_ORDER, MY_WALLET and MY_FM, the id joins "my" to the
         * next word with no underscore. "melterio_myfollow" is therefore not the constant name
         * lowercased, and any comparison must use the literal.
         */
        String MY_FOLLOW_NAME = "我的关注";

        /**
         * 我的粉丝
         */
        String MY_FANS = "melterio_myfans";
        String MY_FANS_NAME = "我的粉丝";

        /**
         * 我的收藏
         */
        String MY_COLLECT = "melterio_mycollect";
        String MY_COLLECT_NAME = "我的收藏";

        /**
         * 会员首页
         */
        String MEMBER_HOMEPAGE = "melterio_member_homepage";
        String MEMBER_HOMEPAGE_NAME = "会员首页";

        /**
         * 我的订单
         */
        String MY_ORDER = "melterio_myorder";
        String MY_ORDER_NAME = "我的订单";

        /**
         * 我的钱包
         */
        String MY_WALLET = "melterio_mywallet";
        String MY_WALLET_NAME = "我的钱包";

        /**
         * 直播tab页
         */
        String LIVE_TAB = "melterio_live_tab";
        String LIVE_TAB_NAME = "直播tab";

        /**
         * 预告直播页
         */
        String PREVIEW_LIVE_PAGE = "melterio_preview_live_page";
        String PREVIEW_LIVE_PAGE_NAME = "预告直播页";


        /**
         * RECOMMENDED_TAB and FOCUS_TAB follow the "melterio_" + word + "_tab" pattern of
         * SERVICE_TAB and the other tabs above, and their labels end in the ASCII word tab as
         * those do.
         */
        String RECOMMENDED_TAB = "melterio_recommended_tab";
        String RECOMMENDED_TAB_NAME = "推荐tab";
        String FOCUS_TAB = "melterio_focus_tab";
        String FOCUS_TAB_NAME = "关注tab";

        /**
         * 减压工具页
         */
        String DECOMPRESSION_TOOL_PAGE = "melterio_decompression_tool_page";
        /**
         * DECOMPRESSION_TOOL_PAGE and the four entries after it share the
         * "melterio_decompression_tool_" stem, so a startsWith test on that stem catches all five.
         * The sub-page labels add a "减压工具-" opening that this parent label lacks.
         */
        String DECOMPRESSION_TOOL_PAGE_NAME = "减压工具页";

        /**
         * 减压页
         */
        String DECOMPRESSION_TOOL_DECOMPRESSION = "melterio_decompression_tool_decompression";
        String DECOMPRESSION_TOOL_DECOMPRESSION_NAME = "减压工具-减压页";


        /**
         * 助眠页
         */
        String DECOMPRESSION_TOOL_SLEEPING = "melterio_decompression_tool_sleeping";
        String DECOMPRESSION_TOOL_SLEEPING_NAME = "减压工具-助眠页";

        /**
         * 专注页
         */
        String DECOMPRESSION_TOOL_FOCUS = "melterio_decompression_tool_focus";
        String DECOMPRESSION_TOOL_FOCUS_NAME = "减压工具-专注页";

        /**
         * 减压工具 排行榜
         */
        String DECOMPRESSION_TOOL_LIST = "melterio_decompression_tool_list";
        String DECOMPRESSION_TOOL_LIST_NAME = "减压工具-减压排行榜";


        /**
         * 情感测评页
         */
        String EMOTIONAL_ASSESSMENT_PAGE = "melterio_emotional_assessment_page";
        String EMOTIONAL_ASSESSMENT_PAGE_NAME = "情感测评页";

        /**
         * 直播间
         */
        String LIVE_ROOM = "melterio_live";
        /**
         * This value is a prefix of every id in MelterioLiveWindowEvents and of LIVE_TAB's id. A
         * startsWith or contains check against it also matches all of those, so compare with
         * equals when this exact page is meant.
         */
        String LIVE_ROOM_NAME = "直播间";
    }

    /***
     * 课程社群
     */
    interface CourseCommunityEvents {

        /**
         * Every id in this group starts with "V188_" followed by lowercase words. This first one
         * is the only entry whose label begins with 电台 rather than 课程社群 or 个人中心.
         */
        String FM_COURSE_CLICK = "V188_fm_course_click";
        String FM_COURSE_CLICK_NAME = "电台-课程卡片-点击";

        //课程社群-签到
        String COMMUNITY_COURSE_SIGNIN = "V188_community_course_signin";
        String COMMUNITY_COURSE_SIGNIN_NAME = "课程社群-签到";

        //课程社群-我的练习
        String COMMUNITY_COURSE_MY_TEST = "V188_community_course_mytest";
        /**
         * The id writes the practice page as "mytest" in one word, and
         * PROFILE_MY_COURSE_MY_TEST_CLICK repeats the same word after "mycourse", so both match
         * the literal "mytest" but not "my_test".
         */
        String COMMUNITY_COURSE_MY_TEST_NAME = "课程社群-我的练习";

        //课程社群-练习卡片-点击
        String COMMUNITY_COURSE_TEST_CARD_CLICK = "V188_community_course_test_card_click";
        String COMMUNITY_COURSE_TEST_CARD_CLICK_NAME = "课程社群-练习卡片-点击";

        //课程社群-调研问卷卡片-点击
        String COMMUNITY_COURSE_QUESTIONNAIRE_CARD_CLICK = "V188_community_course_questionnaire_card_click";
        String COMMUNITY_COURSE_QUESTIONNAIRE_CARD_CLICK_NAME = "课程社群-调研问卷卡片-点击";

        //课程社群-优惠券-点击
        String COMMUNITY_COURSE_COUPON_CARD_CLICK = "V188_community_course_coupon_card_click";
        String COMMUNITY_COURSE_COUPON_CARD_CLICK_NAME = "课程社群-优惠券-点击";

        //课程社群-更多-点击
        String COMMUNITY_COURSE_MORE_CLICK = "V188_community_course_more_click";
        String COMMUNITY_COURSE_MORE_CLICK_NAME = "课程社群-更多-点击";

        //课程社群-老师头像-点击
        String COMMUNITY_COURSE_AVATAR_HOST_CLICK = "V188_community_course_avatar_host_click";
        String COMMUNITY_COURSE_AVATAR_HOST_CLICK_NAME = "课程社群-老师头像-点击";

        //课程社群-班主任头像-点击
        String COMMUNITY_COURSE_AVATAR_OPERATION_CLICK = "V188_community_course_avatar_operation_click";
        String COMMUNITY_COURSE_AVATAR_OPERATION_CLICK_NAME = "课程社群-班主任头像-点击";

        //课程社群-用户头像-点击
        String COMMUNITY_COURSE_AVATAR_MEMBER_CLICK = "V188_community_course_avatar_member_click";
        String COMMUNITY_COURSE_AVATAR_MEMBER_CLICK_NAME = "课程社群-用户头像-点击";

        //个人中心-我的课程-点击
        String PROFILE_MY_COURSE_CLICK = "V188_profile_mycourse_click";
        /**
         * The four PROFILE_ entries share "V188_profile_mycourse_". Because this id goes straight
         * to "_click", it is a prefix of none of the other three ("..._mytest_click",
         * "..._enter_click", "..._card_click"), so a startsWith test on it matches only itself.
         */
        String PROFILE_MY_COURSE_CLICK_NAME = "个人中心-我的课程-点击";

        //个人中心-我的课程-我的练习-点击
        String PROFILE_MY_COURSE_MY_TEST_CLICK = "V188_profile_mycourse_mytest_click";
        String PROFILE_MY_COURSE_MY_TEST_CLICK_NAME = "个人中心-我的课程-我的练习-点击";

        //个人中心-我的课程-进入小组-点击
        String PROFILE_MY_COURSE_ENTER_CLICK = "V188_profile_mycourse_enter_click";
        String PROFILE_MY_COURSE_ENTER_CLICK_NAME = "个人中心-我的课程-进入小组-点击";

        //个人中心-课程卡片-点击
        String PROFILE_MY_COURSE_CARD_CLICK = "V188_profile_mycourse_card_click";
        String PROFILE_MY_COURSE_CARD_CLICK_NAME = "个人中心-课程卡片-点击";
    }

    /**
     * Groups ids whose labels all begin with "听芝倾诉-"; the ids share "tzqs" after the tag. The tag
     * is "V186_" in every entry except HOME_FRESHMAN_GIFT_SHOW, which starts with a lowercase
     * "v186_".
     */
    interface TzqsEvents {

        //首页-免费连麦icon展示
        String HOME_FRESHMAN_GIFT_SHOW = "v186_tzqs_home_freshman_gift_show";
        /**
         * String.equals and startsWith are case-sensitive, so this "v186_" id never equals a
         * string built with "V186_". HOME_FRESHMAN_GIFT's "V186_tzqs_home_freshman_gift" is
         * therefore not a prefix of it, even though the rest of the text would match.
         */
        String HOME_FRESHMAN_GIFT_SHOW_NAME = "听芝倾诉-首页-免费连麦icon展示";

        //首页-免费连麦icon
        String HOME_FRESHMAN_GIFT = "V186_tzqs_home_freshman_gift";
        /**
         * This id is a prefix of HOME_FRESHMAN_GIFT_USE's "V186_tzqs_home_freshman_gift_use", so a
         * startsWith test on it also catches the go-to-use tap; use equals to count the icon
         * alone.
         */
        String HOME_FRESHMAN_GIFT_NAME = "听芝倾诉-首页-免费连麦icon";

        //首页-免费连麦icon-去使用
        String HOME_FRESHMAN_GIFT_USE = "V186_tzqs_home_freshman_gift_use";
        String HOME_FRESHMAN_GIFT_USE_NAME = "听芝倾诉-首页-免费连麦icon-去使用";

        //直播间-礼物打赏入口
        String LIVEROOM_GIFT_CLICK = "V186_tzqs_liveroom_gift_click";
        String LIVEROOM_GIFT_CLICK_NAME = "听芝倾诉-直播间-礼物打赏入口";

        //直播间-连麦卡赠送
        String LIVEROOM_NEWCOMER_PRESENT = "V186_tzqs_liveroom_newcomer_present";
        String LIVEROOM_NEWCOMER_PRESENT_NAME = "听芝倾诉-直播间-连麦卡赠送";

        //直播间-连麦卡消耗
        String LIVEROOM_NEWCOMER_CONSUME = "V186_tzqs_liveroom_newcomer_present";
        String LIVEROOM_NEWCOMER_CONSUME_NAME = "听芝倾诉-直播间-连麦卡消耗";

        //首页-icon
        String HOME_ICON = "V186_tzqs_home_icon";
        String HOME_ICON_NAME = "听芝倾诉-首页-icon";

        //首页-老师列表
        String HOME_TEACHER_LIST = "V186_tzqs_home_teacher_list";
        /**
         * HOME_TEACHER_LIST's id is a prefix of both HOME_TEACHER_LIST_MAIN ("..._list_main") and
         * HOME_TEACHER_LIST_CHAT ("..._list_chat"). The labels follow the same nesting, and each
         * child adds one segment after "老师列表-".
         */
        String HOME_TEACHER_LIST_NAME = "听芝倾诉-首页-老师列表";

        //首页-老师列表-主页
        String HOME_TEACHER_LIST_MAIN = "V186_tzqs_home_teacher_list_main";
        String HOME_TEACHER_LIST_MAIN_NAME = "听芝倾诉-首页-老师列表-主页";

        //首页-老师列表-私聊按钮
        String HOME_TEACHER_LIST_CHAT = "V186_tzqs_home_teacher_list_chat";
        String HOME_TEACHER_LIST_CHAT_NAME = "听芝倾诉-首页-老师列表-私聊按钮";

        //tab-测一测
        String TAB_TEST = "V186_tzqs_tab_test";
        String TAB_TEST_NAME = "听芝倾诉-tab-测一测";


    }

    /**
     * 全站
     */
    interface TotalStationEvents {

        //直播间结束页
        String LIVE_END_PAGE = "V185_live_end_page";
        /**
         * This shares its simple name and label with MelterioLiveWindowEvents.LIVE_END_PAGE, whose
         * id has a different value. Qualify the name so a static import of the wrong group cannot
         * switch the id without any compile error.
         */
        String LIVE_END_PAGE_NAME = "直播结束页";

        //直播间上麦弹窗
        String LIVE_POPUP_WINDOW = "V185_live_popup_window";
        /**
         * Every id in this group that has a value begins with "V185_" and continues in lowercase,
         * so the tag alone separates these from ids of the same wording in other groups.
         */
        String LIVE_POPUP_WINDOW_NAME = "直播间上麦弹窗";

        //直播间测评-banner点击
        String LIVE_MEASUREMENT_BANNER = "V185_live_measurement_banner";
        String LIVE_MEASUREMENT_BANNER_NAME = "直播间测评-banner点击";

        //用户资料弹窗-开始测评
        String LIVE_USER_PROFILE_POPUP_START = "V185_live_userprofile_popup_start";
        String LIVE_USER_PROFILE_POPUP_START_NAME = "用户资料弹窗-开始测评";

        //服务页搜索入口
        String SEARCH = "V185_search";
        /**
         * SEARCH's id "V185_search" is a prefix of SEARCH_INPUT, SEARCH_BUTTON and SEARCH_WORD
         * ("V185_search_input" and so on). Only equals separates the entry point from the three
         * actions inside search.
         */
        String SEARCH_NAME = "服务页搜索入口";

        //搜索输入框
        String SEARCH_INPUT = "V185_search_input";
        String SEARCH_INPUT_NAME = "搜索输入框";

        //搜索按钮
        String SEARCH_BUTTON = "V185_search_button";
        String SEARCH_BUTTON_NAME = "搜索按钮";

        //热门搜索词
        String SEARCH_WORD = "V185_search_word";
        String SEARCH_WORD_NAME = "热门搜索词";

        //测算详情页塔罗banner
        String CALCULATE_DETAIL_TAROT = "V185_calculate_detail_tarot";
        /**
         * The three CALCULATE_DETAIL_ ids share "V185_calculate_detail_" and differ only in the
         * last word, tarot, member or teacher. Their labels share the "测算详情页" opening without a
         * dash.
         */
        String CALCULATE_DETAIL_TAROT_NAME = "测算详情页塔罗banner";

        //测算详情页会员banner
        String CALCULATE_DETAIL_MEMBER = "V185_calculate_detail_member";
        String CALCULATE_DETAIL_MEMBER_NAME = "测算详情页会员banner";

        //测算详情页好评老师推荐
        String CALCULATE_DETAIL_TEACHER = "V185_calculate_detail_teacher";
        String CALCULATE_DETAIL_TEACHER_NAME = "测算详情页好评老师推荐";

        //启动页
        String START_PAGE = "V185_start_page";
        String START_PAGE_NAME = "启动页";

        //首页弹窗
        String HOMEPAGE_POPUP_WINDOW = "V185_homepage_popupwindow";
        /**
         * Unlike LIVE_POPUP_WINDOW's "popup_window", this id runs "popupwindow" together. A
         * pattern on "popup_window" therefore matches only the live-room popup and not this
         * home-page one.
         */
        String HOMEPAGE_POPUP_WINDOW_NAME = "首页弹窗";

        //全站横幅
        String TOTAL_STATION_BANNER = "V185_totalstation_banner";
        String TOTAL_STATION_BANNER_NAME = "全站横幅";

        //首页FM资源位统计
        String BANNER_RESOURCES = "V185_banner_resources";
        String BANNER_RESOURCES_NAME = "首页FM资源位";

        //新版首页推荐banner点击
        String HOME_RECOMMEND_BANNER_NAME = "新版首页推荐banner";

        //直播间充值
        String POSTAGE_STAMP = "V185_postage_stamp";
        /**
         * This label sits directly after POSTAGE_STAMP although its name does not share that stem.
         * From here on several labels stand alone, with no id constant of their own in this group;
         * only declaration order places a label next to an id.
         */
        String LIVE_ROOM_RECHARGE_NAME = "直播间充值";

        //我的钱包元宝充值点击
        String WALLET_RECHARGE_NAME = "我的钱包元宝充值";

        //明星老师活动位
        String STAR_TEACHER_ACTIVITY_NAME = "明星老师活动位";

        //24小时连线
        String CALL_ALL_DAY_NAME = "24小时连线";

        //最新入驻
        String LATEST_TEACHERS_NAME = "最新入驻";

        //减压疗愈
        String DECOMPRESSION_HEALING_NAME = "减压疗愈";

        //首页互动悬浮
        String SUSPENSION = "V185_suspension";
        /**
         * HOME_SUSPENSION_NAME and the later LIVE_ROOM_SUSPENSION_NAME both follow the single id
         * SUSPENSION ("V185_suspension"). The id does not say whether the home or the live-room
         * float was meant, so the label is the only text that separates them.
         */
        String HOME_SUSPENSION_NAME = "首页互动悬浮";

        //直播间悬浮
        String LIVE_ROOM_SUSPENSION_NAME = "直播间悬浮";

        //FM专栏资源位
        String FM_COLUMN_RESOURCES_NAME = "FM专栏资源位";

    }

    /**
     * 电台与私密聊天室
     */
    interface RadioChatEvents {

        /**
         * 电台tab
         */
        String HOME_RADIO_TAB = "V184_home_radio_tab";
        /**
         * Ids in this group start with "V184_home_radio_", "V184_home_chat_room_" or
         * "V184_chat_room_". This label repeats MelterioPageEvents.FM_TAB_NAME word for word, so
         * the id, not the label, is what tells the two tabs apart.
         */
        String HOME_RADIO_TAB_NAME = "电台tab";

        /**
         * 电台-banner
         */
        String HOME_RADIO_BANNER = "V184_home_radio_banner";
        String HOME_RADIO_BANNER_NAME = "电台-banner";

        /**
         * 电台-我的电台
         */
        String HOME_RADIO_MINE = "V184_home_radio_mine";
        String HOME_RADIO_MINE_NAME = "电台-我的电台";


        /**
         * 电台分类
         */
        String HOME_RADIO_CATEGORY = "V184_home_radio_category";
        /**
         * HOME_RADIO_CATEGORY's id is a prefix of the next two ("..._category_more" and
         * "..._category_play_all"). Their labels begin with 电台资源位分类 instead of this label's 电台分类,
         * so label prefixes do not mirror id prefixes here.
         */
        String HOME_RADIO_CATEGORY_NAME = "电台分类";

        /**
         * 电台资源位分类
         */
        String HOME_RADIO_CATEGORY_MORE = "V184_home_radio_category_more";
        String HOME_RADIO_CATEGORY_MORE_NAME = "电台资源位分类-更多";

        /**
         * 电台资源位分类
         */
        String HOME_RADIO_CATEGORY_PLAY_ALL = "V184_home_radio_category_play_all";
        String HOME_RADIO_CATEGORY_PLAY_ALL_NAME = "电台资源位分类-播放全部";


        /**
         * 首页-私密聊天室卡片
         */
        String HOME_CHAT_ROOM_CARD_CLICK = "V184_home_chat_room_card_click";
        /**
         * HOME_CHAT_ROOM_CARD_CLICK carries "home_" after the tag. It shares no prefix beyond
         * "V184_" with the CHAT_ROOM_CLICK_ ids below, which start with "V184_chat_room_click_".
         */
        String HOME_CHAT_ROOM_CARD_CLICK_NAME = "首页-私密聊天室卡片";


        /**
         * 私密聊天室
         */
        String CHAT_ROOM_CLICK_FOLLOW = "V184_chat_room_click_follow";
        /**
         * The five CHAT_ROOM_CLICK_ pairs that follow share one Javadoc. Each label is "私密聊天室-"
         * plus the button name, and each id is "V184_chat_room_click_" plus lowercase action
         * words.
         */
        String CHAT_ROOM_CLICK_FOLLOW_NAME = "私密聊天室-关注";
        String CHAT_ROOM_CLICK_HEAD = "V184_chat_room_click_head";
        String CHAT_ROOM_CLICK_HEAD_NAME = "私密聊天室-老师头像";
        /**
         * GET_ORDER's id "V184_chat_room_click_get_order" is a prefix of GET_ORDER_ASK's
         * "..._get_order_ask". Count the plain order button with equals, or the direct-consult
         * taps are folded into it.
         */
        String CHAT_ROOM_CLICK_GET_ORDER = "V184_chat_room_click_get_order";
        String CHAT_ROOM_CLICK_GET_ORDER_NAME = "私密聊天室-马上下单";
        String CHAT_ROOM_CLICK_CALL = "V184_chat_room_click_call";
        String CHAT_ROOM_CLICK_CALL_NAME = "私密聊天室-通话";
        String CHAT_ROOM_CLICK_GET_ORDER_ASK = "V184_chat_room_click_get_order_ask";
        String CHAT_ROOM_CLICK_GET_ORDER_ASK_NAME = "私密聊天室-直接下单咨询";

    }

    /**
     * 心情工具
     */
    interface HeartToolEvents {

        /**
         * 心情工具-主页
         */
        String WHT_MAIN_LIST = "V183_wht_main_list";
        /**
         * Ids here start with "V183_". The three WHT_MAIN_ ids differ only in the last word, list,
         * community or share, and their labels all open with "心情工具-主页-".
         */
        String WHT_MAIN_LIST_NAME = "心情工具-主页-排行榜";
        String WHT_MAIN_COMMUNITY = "V183_wht_main_community";
        String WHT_MAIN_COMMUNITY_NAME = "心情工具-主页-社群入口";
        String WHT_MAIN_SHARE = "V183_wht_main_share";
        String WHT_MAIN_SHARE_NAME = "心情工具-主页-分享";

        /**
         * 结束页-分享
         */
        String WHT_DETAIL_END_SHARE = "V183_wht_detail_end_share";
        /**
         * WhtDetailEvents declares a field with this same simple name and the same label, but its
         * id starts with "V180_" instead of "V183_". Static imports of both groups' members make
         * the simple name ambiguous and force the caller to qualify it.
         */
        String WHT_DETAIL_END_SHARE_NAME = "心情工具-结束页-分享";

        /**
         * 咨询顾问-去咨询按钮
         */
        String CONSULTANT_GOTO_BUTTON = "V183_consultant_goto_button";
        /**
         * CONSULTANT_GOTO_BUTTON and CONSULTANT_CHOOSE_CONSULTING_TYPE share "V183_consultant_".
         * The second id writes "consultingtype" as one word, although its constant name splits it.
         */
        String CONSULTANT_GOTO_BUTTON_NAME = "咨询顾问-去咨询按钮";

        /**
         * 咨询顾问-选择咨询类型
         */
        String CONSULTANT_CHOOSE_CONSULTING_TYPE = "V183_consultant_choose_consultingtype";
        String CONSULTANT_CHOOSE_CONSULTING_TYPE_NAME = "咨询顾问-选择咨询类型";

    }

    /**
     * 电台
     */
    interface FmEvents {

        /**
         * 我的-工具-情感测评
         */
        String PERSONAL_TOOL_EMOTIONAL_MEASUREMENT = "V182_personal_tool_emotional_measurement";
        /**
         * PERSONAL_TOOL_EMOTIONAL_MEASUREMENT and EMOTIONAL_MEASUREMENT_LIST_CLICK both contain
         * "emotional_measurement", but only the first begins with "V182_personal_tool_". The
         * list-tap label also drops the "我的-工具-" opening its Javadoc shows.
         */
        String PERSONAL_TOOL_EMOTIONAL_MEASUREMENT_NAME = "我的-工具-情感测评";

        /**
         * 我的-工具-情感测评列表-点击
         */
        String EMOTIONAL_MEASUREMENT_LIST_CLICK = "V182_emotional_measurement_list_click";
        String EMOTIONAL_MEASUREMENT_LIST_CLICK_NAME = "情感测评列表-点击";

        /**
         * 电台-FM播放页
         */
        String FM_PLAYER_PAGE = "V182_fm_player_page";
        /**
         * FM_PLAYER_PAGE, FM_ENTER_ALBUM and FM_ALBUM_SUBSCRIBE share "V182_fm_". FM_ENTER_ALBUM
         * puts "enter" before "album" while FM_ALBUM_SUBSCRIBE puts "album" first, so no common
         * "album" prefix joins the two.
         */
        String FM_PLAYER_PAGE_NAME = "FM-FM播放页";

        /**
         * 电台-进入专辑
         */
        String FM_ENTER_ALBUM = "V182_fm_enter_album";
        String FM_ENTER_ALBUM_NAME = "FM-进入专辑";

        /**
         * 电台-FM订阅
         */
        String FM_ALBUM_SUBSCRIBE = "V182_fm_album_subscribe";
        String FM_ALBUM_SUBSCRIBE_NAME = "FM-FM订阅";

        /**
         * FM-发送评论
         */
        String FM_COMMENT_SEND = "V163_fm_comment_send";
        /**
         * This id's "V163_" tag matches the AdAndFortuneEvents ids rather than the "V182_" used by
         * every other id in this group. Filtering the group by "V182_" misses it, while its label
         * keeps the "FM-" opening of its neighbours.
         */
        String FM_COMMENT_SEND_NAME = "FM-发送评论";

        /**
         * 首页-进入首页
         */
        String MAIN_PAGE = "V182_main_page";
        /**
         * MAIN_PAGE ("V182_main_page") is this group's only home-page entry, and its label 首页-进入首页
         * differs from the labels of the other home-page ids in the file.
         */
        String MAIN_PAGE_NAME = "首页-进入首页";
    }

    /**
     * 服务-分发
     */
    interface ServiceDispatchEvents {


        /**
         * 服务分类列表页-咨询顾问
         */
        String SERVICE_CLASSIFIED_LIST_CONSULTANT = "V181_service_classifie_dlist_consultant";
        String SERVICE_CLASSIFIED_LIST_CONSULTANT_NAME = "服务-分类列表-咨询顾问";

        /**
         * 老师介绍页-咨询顾问
         */
        String SERVICE_TEACHER_PAGE_CONSULTANT = "V181_service_teacher_page_consultant";
        String SERVICE_TEACHER_PAGE_CONSULTANT_NAME = "服务-老师介绍页-咨询顾问";

        /**
         * 关闭支付弹窗-咨询顾问
         */
        String CLOSE_PAYMENT_POPOVER_CONSULTANT = "V181_close_payment_popover_consultant";
        String CLOSE_PAYMENT_POPOVER_CONSULTANT_NAME = "关闭支付弹窗-咨询顾问";

        /**
         * 支付失败-咨询顾问
         */
        String PAYMENT_FAILED_CONSULTANT = "V181_payment_failed_consultant";
        String PAYMENT_FAILED_CONSULTANT_NAME = "支付失败-咨询顾问";

        /**
         * 分发进入新人活动
         */
        String NEWCOMER_DISPATCH_ACTIVITY = "V181_newcomer_dispatch_activity";
        /**
         * NEWCOMER_DISPATCH_ACTIVITY and the six entries after it share "V181_newcomer_dispatch_",
         * so a prefix match on that stem gathers the whole set. The last word tells them apart:
         * activity, tags, fm, tool, tarot, code or live.
         */
        String NEWCOMER_DISPATCH_ACTIVITY_NAME = "分发进入新人活动";

        /**
         * 分发记录确定标签
         */
        String NEWCOMER_DISPATCH_TAGS = "V181_newcomer_dispatch_tags";
        String NEWCOMER_DISPATCH_TAGS_NAME = "分发记录确定标签";


        /**
         * 分发标签-FM
         */
        String NEWCOMER_DISPATCH_FM = "V181_newcomer_dispatch_fm";
        String NEWCOMER_DISPATCH_FM_NAME = "分发标签-FM";

        /**
         * 分发标签-冥想
         */
        String NEWCOMER_DISPATCH_TOOL = "V181_newcomer_dispatch_tool";
        /**
         * The id's last word is "tool" while the label names 冥想. The id word is what an equality
         * check must use, and the label is the only text that names the activity.
         */
        String NEWCOMER_DISPATCH_TOOL_NAME = "分发标签-冥想";

        /**
         * 分发塔罗
         */
        String NEWCOMER_DISPATCH_TAROT = "V181_newcomer_dispatch_tarot";
        String NEWCOMER_DISPATCH_TAROT_NAME = "分发塔罗";

        /**
         * 分发兑换码
         */
        String NEWCOMER_DISPATCH_CODE = "V181_newcomer_dispatch_code";
        String NEWCOMER_DISPATCH_CODE_NAME = "分发兑换码";


        /**
         * 分发进入直播
         */
        String NEWCOMER_DISPATCH_LIVE = "V181_newcomer_dispatch_live";
        String NEWCOMER_DISPATCH_LIVE_NAME = "分发进入直播";
    }

    /**
     * 粉丝群、心情工具、社群与动态
     */
    interface WhtDetailEvents {

        /**
         * 直播间
         */

        //直播间-加入成为真爱粉
        String LIVEROOM_FG_JOIN_CLICK = "V180_liveroom_fg_join_click";
        /**
         * Every id in this group starts with "V180_". The live-room fan-group entries continue
         * with "liveroom_fg_" and end in "_click", and their labels begin with "直播间-" or
         * "粉丝群对话框-".
         */
        String LIVEROOM_FG_JOIN_CLICK_NAME = "直播间-加入成为真爱粉";

        //直播间-粉丝群对话框-粉丝群规则
        String LIVEROOM_FG_RULE_CLICK = "V180_liveroom_fg_rule_click";
        String LIVEROOM_FG_RULE_CLICK_NAME = "粉丝群对话框-粉丝群规则";

        //直播间-粉丝群对话框-去往粉丝列表点击
        String LIVEROOM_FG_FANS_LIST_CLICK = "V180_liveroom_fg_fanslist_click";
        String LIVEROOM_FG_FANS_LIST_CLICK_NAME = "粉丝群对话框-去往粉丝列表点击";

        //直播间-粉丝群对话框-送礼入群
        String LIVEROOM_FG_REWARD_CLICK = "V180_liveroom_fg_reward_click";
        String LIVEROOM_FG_REWARD_CLICK_NAME = "粉丝群对话框-送礼入群";

        //直播间-粉丝群对话框-观看任务
        String LIVEROOM_FG_TASK_WATCH_CLICK = "V180_liveroom_fg_task_watch_click";
        /**
         * The LIVEROOM_FG_TASK_ ids, including LIVEROOM_FG_TASK_PUNCH_CLICK below, share
         * "V180_liveroom_fg_task_". Each ends with its task word, watch, reward, share or punch,
         * followed by "_click".
         */
        String LIVEROOM_FG_TASK_WATCH_CLICK_NAME = "直播间-粉丝群对话框-观看任务";

        //直播间-粉丝群对话框-送礼任务
        String LIVEROOM_FG_TASK_REWARD_CLICK = "V180_liveroom_fg_task_reward_click";
        String LIVEROOM_FG_TASK_REWARD_CLICK_NAME = "直播间-粉丝群对话框-送礼任务";

        //直播间-粉丝群对话框-分享任务
        String LIVEROOM_FG_TASK_SHARE_CLICK = "V180_liveroom_fg_task_share_click";
        String LIVEROOM_FG_TASK_SHARE_CLICK_NAME = "直播间-粉丝群对话框-分享任务";

        //分享弹窗-分享
        String SHARE_ACTION_CLICK = "V180_share_action_click";
        /**
         * SHARE_ACTION_CLICK breaks the "liveroom_fg_" run: its id is "V180_share_action_click"
         * and its label starts with 分享弹窗. A prefix filter on the fan-group stem skips it even
         * though it sits among the task entries.
         */
        String SHARE_ACTION_CLICK_NAME = "分享弹窗-分享";
        //直播间-粉丝群对话框-打卡任务
        String LIVEROOM_FG_TASK_PUNCH_CLICK = "V180_liveroom_fg_task_punch_click";
        String LIVEROOM_FG_TASK_PUNCH_CLICK_NAME = "直播间-粉丝群对话框-打卡任务";

        //直播间-送礼-背包-点击
        String LIVEROOM_FG_PACKAGE_TAB_CLICK = "V180_liveroom_fg_package_tab_click";
        /**
         * From here the LIVEROOM_FG_PACKAGE_ ids share "V180_liveroom_fg_package_" and cover both
         * the gift backpack and the turntable. The labels, not the ids, say which screen each
         * belongs to: 礼物-背包 or 转盘.
         */
        String LIVEROOM_FG_PACKAGE_TAB_CLICK_NAME = "直播间-礼物-背包点击";

        //直播间-送礼-背包-去抽取礼物-点击
        String LIVEROOM_FG_PACKAGE_EMPTY_CLICK = "V180_liveroom_fg_package_empty_click";
        String LIVEROOM_FG_PACKAGE_EMPTY_CLICK_NAME = "直播间-礼物-背包-去抽取礼物-点击";

        //直播间-送礼-背包-发送点击
        String LIVEROOM_FG_PACKAGE_REWARD_CLICK = "V180_liveroom_fg_package_reward_click";
        String LIVEROOM_FG_PACKAGE_REWARD_CLICK_NAME = "直播间-礼物-背包-发送点击";

        //直播间-送礼-背包-礼物不足弹窗-点击
        String LIVEROOM_FG_PACKAGE_LACK_GET_CLICK = "V180_liveroom_fg_package_lack_get_click";
        /**
         * LACK_GET and LACK_CANCEL share "V180_liveroom_fg_package_lack_" and differ only in "get"
         * or "cancel". The get label's last segment, 转一转, is button text that the id does not
         * carry.
         */
        String LIVEROOM_FG_PACKAGE_LACK_GET_CLICK_NAME = "直播间-礼物-背包-礼物不足弹窗-转一转";

        //直播间-送礼-背包-礼物不足弹窗-取消
        String LIVEROOM_FG_PACKAGE_LACK_CANCEL_CLICK = "V180_liveroom_fg_package_lack_cancel_click";
        String LIVEROOM_FG_PACKAGE_LACK_CANCEL_CLICK_NAME = "直播间-礼物-背包-礼物不足弹窗-取消";

        //直播间-转盘-获取守护星-点击
        String LIVEROOM_FG_PACKAGE_STAR_CLICK = "V180_liveroom_fg_package_star_click";
        /**
         * STAR_CLICK's "..._package_star_click" is not a prefix of STAR_GET_CLICK's
         * "..._package_star_get_click", because the two split right after "star_". A match on
         * "..._package_star_" catches both.
         */
        String LIVEROOM_FG_PACKAGE_STAR_CLICK_NAME = "直播间-转盘-获取守护星-点击";

        //转盘-获取守护星-获取-点击
        String LIVEROOM_FG_PACKAGE_STAR_GET_CLICK = "V180_liveroom_fg_package_star_get_click";
        String LIVEROOM_FG_PACKAGE_STAR_GET_CLICK_NAME = "直播间-转盘-获取守护星-获取-点击";

        //转盘-点击背包
        String LIVEROOM_FG_PACKAGE_BAG_CLICK = "V180_liveroom_fg_package_bag_click";
        String LIVEROOM_FG_PACKAGE_BAG_CLICK_NAME = "直播间-转盘-背包-点击";

        //转盘-转盘记录-点击
        String LIVEROOM_FG_PACKAGE_HISTORY_CLICK = "V180_liveroom_fg_package_history_click";
        String LIVEROOM_FG_PACKAGE_HISTORY_CLICK_NAME = "直播间-转盘-转盘记录-点击";

        /**
         * 心情工具
         */
        //进入心情工具
        String PERSONAL_TOOL_WARM_HEART = "V180_personal_tool_warm_heart";
        /**
         * PERSONAL_TOOL_WARM_HEART shares nothing after "V180_" with the "V180_wht_" ids that
         * follow. Its label starts at 我的-个人中心, not 心情工具, so neither a "wht" prefix nor a label
         * prefix picks it up with them.
         */
        String PERSONAL_TOOL_WARM_HEART_NAME = "我的-个人中心-工具-心情工具";

        //心情工具-主页-我的报告-点击
        String WHT_MAIN_REPORT = "V180_wht_main_report";
        String WHT_MAIN_REPORT_NAME = "心情工具-主页-我的报告";

        //心情工具-主页-专注-点击
        String WHT_MAIN_CONCENTRATION = "V180_wht_main_concentration";
        String WHT_MAIN_CONCENTRATION_NAME = "心情工具-主页-专注";

        //心情工具-主页-助眠-点击
        String WHT_MAIN_SLEEPING_HELP = "V180_wht_main_sleeping_help";
        String WHT_MAIN_SLEEPING_HELP_NAME = "心情工具-主页-助眠";

        //心情工具-主页-减压-点击
        String WHT_MAIN_DECOMPRESSION = "V180_wht_main_decompression";
        String WHT_MAIN_DECOMPRESSION_NAME = "心情工具-主页-舒压";

        //心情工具-详情页
        String WHT_DETAIL = "V180_wht_detail";
        /**
         * WHT_DETAIL's id "V180_wht_detail" is a prefix of all eleven WHT_DETAIL_ ids after it in
         * this group, from "V180_wht_detail_start" to "..._end_bkg_unlock_dialog_share_click".
         * Equals is the only way to count the detail page alone.
         */
        String WHT_DETAIL_NAME = "心情工具-详情页";

        //心情工具-详情页-开始
        String WHT_DETAIL_START = "V180_wht_detail_start";
        String WHT_DETAIL_START_NAME = "心情工具-详情页-开始";

        //心情工具-详情页-暂停
        String WHT_DETAIL_PAUSE = "V180_wht_detail_pause";
        String WHT_DETAIL_PAUSE_NAME = "心情工具-详情页-暂停";

        //心情工具-详情页-继续
        String WHT_DETAIL_RESUME = "V180_wht_detail_resume";
        String WHT_DETAIL_RESUME_NAME = "心情工具-详情页-继续";

        //心情工具-详情页-结束
        String WHT_DETAIL_END = "V180_wht_detail_end";
        /**
         * WHT_DETAIL_END's "V180_wht_detail_end" is in turn a prefix of the seven END_ ids below
         * it. Share, ask, continue and the four background entries all pass a startsWith test on
         * it.
         */
        String WHT_DETAIL_END_NAME = "心情工具-详情页-结束";

        //心情工具-结束页
        String WHT_DETAIL_END_SHARE = "V180_wht_detail_end_share";
        /**
         * HeartToolEvents.WHT_DETAIL_END_SHARE has the same label but the id
         * "V183_wht_detail_end_share". Which of the two values a caller receives depends only on
         * which interface it names.
         */
        String WHT_DETAIL_END_SHARE_NAME = "心情工具-结束页-分享";

        String WHT_DETAIL_END_ASK = "V180_wht_detail_end_ask";
        String WHT_DETAIL_END_ASK_NAME = "心情工具-结束页-提问";

        String WHT_DETAIL_END_CONTINUE = "V180_wht_detail_end_continue";
        String WHT_DETAIL_END_CONTINUE_NAME = "心情工具-结束页-继续";

        String WHT_DETAIL_END_BKG = "V180_wht_detail_end_bkg";
        /**
         * The four BKG ids contain "end_bkg", while their labels place them under 详情页-设置. Match on
         * the id text; the label's screen name does not appear in the id.
         */
        String WHT_DETAIL_END_BKG_NAME = "心情工具-详情页-设置";

        String WHT_DETAIL_END_BKG_CHANGE = "V180_wht_detail_end_bkg_change";
        String WHT_DETAIL_END_BKG_CHANGE_NAME = "心情工具-详情页-设置-场景修改";

        String WHT_DETAIL_END_BKG_UNLOCK_DIALOG = "V180_wht_detail_end_bkg_unlock_dialog";
        /**
         * UNLOCK_DIALOG's id is a prefix of UNLOCK_DIALOG_SHARE_CLICK's, which adds
         * "_share_click". Counting dialog views by prefix would fold in the share taps.
         */
        String WHT_DETAIL_END_BKG_UNLOCK_DIALOG_NAME = "心情工具-详情页-设置-场景解锁弹窗";

        String WHT_DETAIL_END_BKG_UNLOCK_DIALOG_SHARE_CLICK = "V180_wht_detail_end_bkg_unlock_dialog_share_click";
        String WHT_DETAIL_END_BKG_UNLOCK_DIALOG_SHARE_CLICK_NAME = "心情工具-详情页-设置-场景-分享解锁-分享点击";

        //连线-进入心情工具
        String CALL_GO_WHT = "V180_call_go_wht";
        /**
         * CALL_GO_WHT, ORDER_NOTIFY_GO_WHT and POINT_DETAIL_GO_WHT are the only ids in the file
         * ending in "_go_wht". They differ in the entry point named before that suffix, so a
         * suffix match gathers these three routes.
         */
        String CALL_GO_WHT_NAME = "连线-进入心情工具";

        //订单列表-提醒回答-心情工具
        String ORDER_NOTIFY_GO_WHT = "V180_order_notify_go_wht";
        String ORDER_NOTIFY_GO_WHT_NAME = "订单列表-提醒回答-心情工具";

        //观点详情-心情工具卡片
        String POINT_DETAIL_GO_WHT = "V180_point_detail_go_wht";
        String POINT_DETAIL_GO_WHT_NAME = "观点详情-心情工具卡片";

        /**
         * 咨询室
         */

        //咨询室-我的报告
        String CHAT_ROOM_REPORT = "V180_chat_room_report";
        /**
         * CHAT_ROOM_REPORT's id is a prefix of CHAT_ROOM_REPORT_SEND's. CHAT_ROOM_WHT_SEND's
         * "V180_chat_room_wht_send" is not a prefix of the per-tool send ids, which put the tool
         * word before "_send".
         */
        String CHAT_ROOM_REPORT_NAME = "咨询室-我的报告";

        //咨询室-我的报告-发送
        String CHAT_ROOM_REPORT_SEND = "V180_chat_room_report_send";
        String CHAT_ROOM_REPORT_SEND_NAME = "咨询室-我的报告-发送";

        //咨询室-发送心情工具按钮点击
        String CHAT_ROOM_WHT_SEND = "V180_chat_room_wht_send";
        String CHAT_ROOM_WHT_SEND_NAME = "咨询室-发送心情工具按钮点击";

        //发送心情工具-发送-专注
        String CHAT_ROOM_WHT_CONCENTRATION_SEND = "V180_chat_room_wht_concentration_send";
        /**
         * The per-tool send ids follow "V180_chat_room_wht_" + tool + "_send", where tool is
         * concentration, sleeping_help or decompression. These are the same words the WHT_MAIN_
         * ids use for the home-page tool taps.
         */
        String CHAT_ROOM_WHT_CONCENTRATION_SEND_NAME = "咨询室-发送心情工具-专注";

        //发送心情工具-发送-助眠
        String CHAT_ROOM_WHT_SLEEPING_HELP_SEND = "V180_chat_room_wht_sleeping_help_send";
        String CHAT_ROOM_WHT_SLEEPING_HELP_SEND_NAME = "咨询室-发送心情工具-助眠";

        //发送心情工具-发送-减压
        String CHAT_ROOM_WHT_DECOMPRESSION_SEND = "V180_chat_room_wht_decompression_send";
        String CHAT_ROOM_WHT_DECOMPRESSION_SEND_NAME = "咨询室-发送心情工具-舒压";

        //发送心情工具卡片-点击
        String CHAT_ROOM_WHT_CARD_CLICK = "V180_chat_room_wht_card_click";
        String CHAT_ROOM_WHT_CARD_CLICK_NAME = "咨询室-心情工具卡片";

        /**
         * 社群
         */

        //社群-头像-点击
        String COMMUNITY_AVATAR_CLICK = "V180_community_avatar_click";
        /**
         * Every community id begins with "V180_community_", but whether it ends in "_click"
         * varies. COMMUNITY_AUDIO_RECORDING and all but one COMMUNITY_GROUP_ entry lack that
         * suffix, so a "_click" filter does not cover the community area.
         */
        String COMMUNITY_AVATAR_CLICK_NAME = "社群-头像-点击";

        //社群-打卡-点击
        String COMMUNITY_PUNCH_CLICK = "V180_community_punch_click";
        String COMMUNITY_PUNCH_CLICK_NAME = "社群-打卡-点击";

        //社群-福利特惠-点击
        String COMMUNITY_BENEFITS_CLICK = "V180_community_benefits_click";
        String COMMUNITY_BENEFITS_CLICK_NAME = "社群-福利特惠-点击";

        //社群-侧边-点击
        String COMMUNITY_RIGHT_BOX_CLICK = "V180_community_rightbox_click";
        /**
         * RIGHT_BOX and TEXT_INPUT run their words together in the ids ("rightbox", "textinput"),
         * unlike the underscored constant names. Match the literals.
         */
        String COMMUNITY_RIGHT_BOX_CLICK_NAME = "社群-侧边-点击";

        //社群-消息输入框-点击
        String COMMUNITY_TEXT_INPUT_CLICK = "V180_community_textinput_click";
        String COMMUNITY_TEXT_INPUT_CLICK_NAME = "社群-消息输入框-点击";

        //社群-表情-点击
        String COMMUNITY_EMOJI_CLICK = "V180_community_emoji_click";
        String COMMUNITY_EMOJI_CLICK_NAME = "社群-表情-点击";

        //社群-加号-点击
        String COMMUNITY_ADD_CLICK = "V180_community_add_click";
        String COMMUNITY_ADD_CLICK_NAME = "社群-加号-点击";

        //社群-辅助工具-点击
        String COMMUNITY_TOOL_CLICK = "V180_community_tool_click";
        String COMMUNITY_TOOL_CLICK_NAME = "社群-辅助工具点击-点击";

        //社群-键盘切换-点击
        String COMMUNITY_TYPE_SWITCH_CLICK = "V180_community_type_switch_click";
        String COMMUNITY_TYPE_SWITCH_CLICK_NAME = "社群-键盘切换-点击";

        //社群-按住说话
        String COMMUNITY_AUDIO_RECORDING = "V180_community_audio_recording";
        String COMMUNITY_AUDIO_RECORDING_NAME = "社群-按住说话";

        //社群-老师动态-点击
        String COMMUNITY_TEACHER_DYNAMIC_CLICK = "V180_community_teacher_dynamic_click";
        String COMMUNITY_TEACHER_DYNAMIC_CLICK_NAME = "社群-老师发布了一条动态-点击";

        //社群-更多-点击
        String COMMUNITY_MORE_CLICK = "V180_community_more_click";
        /**
         * The id says "more" while the label names the three-dot button at the top right.
         * CourseCommunityEvents.COMMUNITY_COURSE_MORE_CLICK is a separate id
         * ("V188_community_course_more_click") that differs from this one at the tag.
         */
        String COMMUNITY_MORE_CLICK_NAME = "社群-右上角三个点-点击";

        //社群-查看全部群成员-点击
        String COMMUNITY_MEMBER_ALL_CLICK = "V180_community_member_all_click";
        /**
         * The three COMMUNITY_MEMBER_ ids share "V180_community_member_", and all their labels sit
         * under 社群-群聊信息.
         */
        String COMMUNITY_MEMBER_ALL_CLICK_NAME = "社群-群聊信息-查看全部群成员-点击";

        //社群-分享群聊-点击
        String COMMUNITY_MEMBER_SHARE_CLICK = "V180_community_member_share_click";
        String COMMUNITY_MEMBER_SHARE_CLICK_NAME = "社群-群聊信息-分享群聊点击";

        //社群-成员头像-点击
        String COMMUNITY_MEMBER_AVATAR_CLICK = "V180_community_member_avatar_click";
        String COMMUNITY_MEMBER_AVATAR_CLICK_NAME = "社群-群聊信息-全部成员列表-头像点击";

        //社群-群公告-点击
        String COMMUNITY_ANNOUNCEMENT_CLICK = "V180_community_announcement_click";
        String COMMUNITY_ANNOUNCEMENT_CLICK_NAME = "社群-群公告-点击";

        //群公告-发布
        String COMMUNITY_ANNOUNCEMENT_SEND = "V180_community_announcement_send";
        String COMMUNITY_ANNOUNCEMENT_SEND_NAME = "社群-群公告-发布";

        //群昵称-点击
        String COMMUNITY_GROUP_NICKNAME_CLICK = "V180_community_group_nickname_click";
        String COMMUNITY_GROUP_NICKNAME_CLICK_NAME = "社群-我在本群中的昵称";

        //群昵称-确定
        String COMMUNITY_GROUP_NICKNAME_SEND = "V180_community_group_nickname_send";
        String COMMUNITY_GROUP_NICKNAME_SEND_NAME = "社群-昵称-提交";

        //社群-消息免打扰
        String COMMUNITY_GROUP_SILENCE = "V180_community_group_slience";
        String COMMUNITY_GROUP_SILENCE_NAME = "社群-消息免打扰";

        String COMMUNITY_GROUP_KEEP_TOP = "V180_community_group_keep_top";
        String COMMUNITY_GROUP_KEEP_TOP_NAME = "社群-置顶聊天";

        String COMMUNITY_GROUP_SHOW_HOMEPAGE = "V180_community_group_show_homepage";
        String COMMUNITY_GROUP_SHOW_HOMEPAGE_NAME = "社群-在个人主页展示本群";

        String COMMUNITY_GROUP_FEEDBACK = "V180_community_group_feedback";
        /**
         * COMMUNITY_GROUP_FEEDBACK's id is a prefix of FEEDBACK_TYPE, FEEDBACK_UPLOAD and
         * FEEDBACK_BACK. A startsWith test on it counts the whole report flow, which their labels
         * trace from choosing an item to submitting and returning to chat.
         */
        String COMMUNITY_GROUP_FEEDBACK_NAME = "社群-群举报";

        String COMMUNITY_GROUP_FEEDBACK_TYPE = "V180_community_group_feedback_type";
        String COMMUNITY_GROUP_FEEDBACK_TYPE_NAME = "社群-群举报-选择举报项目";

        String COMMUNITY_GROUP_FEEDBACK_UPLOAD = "V180_community_group_feedback_upload";
        String COMMUNITY_GROUP_FEEDBACK_UPLOAD_NAME = "社群-群举报-提交";

        String COMMUNITY_GROUP_FEEDBACK_BACK = "V180_community_group_feedback_back";
        String COMMUNITY_GROUP_FEEDBACK_BACK_NAME = "社群-群举报-返回聊天";

        String COMMUNITY_GROUP_RULE = "V180_community_group_rule";
        String COMMUNITY_GROUP_RULE_NAME = "社群-群粉丝规则说明";

        String COMMUNITY_GROUP_QUIT = "V180_community_group_quit";
        String COMMUNITY_GROUP_QUIT_NAME = "社群-退出粉丝群";

        String COMMUNITY_GROUP_CONFIRM = "V180_community_group_confirm";
        /**
         * QUIT and CONFIRM are separate ids ("..._group_quit" and "..._group_confirm"). Only the
         * label marks CONFIRM as the second confirmation for leaving the fan group.
         */
        String COMMUNITY_GROUP_CONFIRM_NAME = "社群-退出粉丝群-二次确认弹窗";

        /**
         * 老师端
         */

        //社群-用户头像-管理员设置
        String COMMUNITY_TEACHER_CONFIG_ADMIN_CLICK = "V180_community_teacher_config_admin_click";
        /**
         * The teacher-side community ids all start with "V180_community_teacher_", and their
         * labels open with "老师端-". The member-side ids share only the shorter "V180_community_"
         * with them.
         */
        String COMMUNITY_TEACHER_CONFIG_ADMIN_CLICK_NAME = "老师端-社群-用户头像-管理员设置";
        //社群-用户头像-设置禁言
        String COMMUNITY_TEACHER_CONFIG_FORBID_CLICK = "V180_community_teacher_config_forbid_click";
        String COMMUNITY_TEACHER_CONFIG_FORBID_CLICK_NAME = "老师端-社群-用户头像-设置禁言";
        //社群-用户头像-禁言时长设定-确定
        String COMMUNITY_TEACHER_CONFIG_FORBID_SET = "V180_community_teacher_config_forbid_set";
        /**
         * FORBID_CLICK, FORBID_SET and FORBID_CANCEL share
         * "V180_community_teacher_config_forbid_". None is a prefix of another, so each can be
         * matched by prefix without catching the other two.
         */
        String COMMUNITY_TEACHER_CONFIG_FORBID_SET_NAME = "老师端-社群-用户头像-禁言时长设定-确定";
        //社群-用户头像-解除禁言
        String COMMUNITY_TEACHER_CONFIG_FORBID_CANCEL = "V180_community_teacher_config_forbid_cancel";
        String COMMUNITY_TEACHER_CONFIG_FORBID_CANCEL_NAME = "老师端-社群-用户头像-解除禁言";
        //社群-用户头像-移除本群
        String COMMUNITY_TEACHER_CONFIG_REMOVE = "V180_community_teacher_config_remove";
        String COMMUNITY_TEACHER_CONFIG_REMOVE_NAME = "老师端-社群-用户头像-移除本群";
        //社群-用户头像-取消
        String COMMUNITY_TEACHER_CONFIG_CANCEL = "V180_community_teacher_config_cancel";
        String COMMUNITY_TEACHER_CONFIG_CANCEL_NAME = "老师端-社群-用户头像-取消";
        //社群-老师全员禁言设置
        String COMMUNITY_TEACHER_GROUP_FORBID_ALL = "V180_community_teacher_group_forbid_all";
        String COMMUNITY_TEACHER_GROUP_FORBID_ALL_NAME = "老师端-社群-群聊信息-全体禁言";
        //老师创建社群卡片-创建社群
        String COMMUNITY_TEACHER_GROUP_CREATE = "V180_community_teacher_group_create";
        /**
         * GROUP_CREATE's id is a prefix of both GROUP_CREATE_NOW and GROUP_CREATE_TAG. A
         * startsWith test on it counts the card, the create-now button and the tag submission
         * together.
         */
        String COMMUNITY_TEACHER_GROUP_CREATE_NAME = "老师端-创建社群";
        //老师创建社群卡片-创建社群-立即创建
        String COMMUNITY_TEACHER_GROUP_CREATE_NOW = "V180_community_teacher_group_create_now";
        String COMMUNITY_TEACHER_GROUP_CREATE_NOW_NAME = "老师端-创建社群-立即创建";
        //老师创建社群-提交自定义标签
        String COMMUNITY_TEACHER_GROUP_CREATE_TAG = "V180_community_teacher_group_create_tag";
        String COMMUNITY_TEACHER_GROUP_CREATE_TAG_NAME = "老师端-提交自定义标签";
        // 老师端-发布动态
        String DYNAMIC_CLICKED = "V180_dynamic_clicked";
        /**
         * The DYNAMIC_ ids start with "V180_dynamic_" and contain no "community".
         * DYNAMIC_ADD_IMAGE's "addImage" is the only id in this group with a capital letter after
         * the tag, so lowercase comparisons miss it.
         */
        String DYNAMIC_CLICKED_NAME = "老师端-发布动态";
        // 老师端-发布动态-发布
        String DYNAMIC_PUBLISH_TEACHER = "V180_dynamic_publish_teacher";
        String DYNAMIC_PUBLISH_TEACHER_NAME = "老师端-发布动态-发布";
        // 老师端-发布动态-添加图片
        String DYNAMIC_ADD_IMAGE = "V180_dynamic_addImage";
        String DYNAMIC_ADD_IMAGE_NAME = "老师端-发布动态-加号";
        // 老师端-动态详情-删除
        String DYNAMIC_DELETE_TEACHER = "V180_dynamic_delete_teacher";
        /**
         * DELETE_TEACHER and PUBLISH_TEACHER end in "_teacher", while DYNAMIC_REPORT and
         * DYNAMIC_SHARE, whose labels sit under 老师主页, do not. The label openings 老师端 and 老师主页
         * separate the author's side from the viewer's.
         */
        String DYNAMIC_DELETE_TEACHER_NAME = "老师端-动态详情-删除";
        // 老师主页-动态-转发
        String TEACHER_PAGE_DYNAMIC_FORWARD = "V180_teacher_page_dynamic_forward";
        /**
         * TEACHER_PAGE_DYNAMIC_FORWARD and _COMMENT use "V180_teacher_page_dynamic_", while
         * USER_PAGE_DYNAMIC_FORWARD and _COMMENT below use "V180_user_page_dynamic_". The two
         * pairs count the same actions from different pages.
         */
        String TEACHER_PAGE_DYNAMIC_FORWARD_NAME = "老师主页-动态-转发";

        // 老师主页-动态-评论
        String TEACHER_PAGE_DYNAMIC_COMMENT = "V180_teacher_page_dynamic_comment";
        String TEACHER_PAGE_DYNAMIC_COMMENT_NAME = "老师主页-动态-评论";

        //老师主页-动态详情-举报
        String DYNAMIC_REPORT = "V180_dynamic_report";
        String DYNAMIC_REPORT_NAME = "老师主页-动态详情-举报";

        //老师主页-动态详情-分享
        String DYNAMIC_SHARE = "V180_dynamic_share";
        String DYNAMIC_SHARE_NAME = "老师主页-动态详情-分享";

        String USER_PAGE_FOLLOW = "V180_user_page_follow";
        /**
         * The USER_PAGE_ ids all start with "V180_user_page_", and their labels start with
         * "用户主页-". USER_PAGE_GROUP_CLICK and USER_PAGE_GROUP_IN differ only in the last word.
         */
        String USER_PAGE_FOLLOW_NAME = "用户主页-关注";

        String USER_PAGE_GROUP_CLICK = "V180_user_page_group_click";
        String USER_PAGE_GROUP_CLICK_NAME = "用户主页-粉丝群点击";

        String USER_PAGE_GROUP_IN = "V180_user_page_group_in";
        String USER_PAGE_GROUP_IN_NAME = "用户主页-粉丝群点击-加入粉丝群";

        String USER_PAGE_DYNAMIC_CLICK = "V180_user_page_dynamic_click";
        String USER_PAGE_DYNAMIC_CLICK_NAME = "用户主页-动态-老师动态点击";

        String USER_PAGE_DYNAMIC_COMMENT = "V180_user_page_dynamic_comment";
        String USER_PAGE_DYNAMIC_COMMENT_NAME = "用户主页-动态-评论";

        String USER_PAGE_DYNAMIC_LIKE = "V180_user_page_dynamic_like";
        /**
         * USER_PAGE_DYNAMIC_LIKE's id is a prefix of USER_PAGE_DYNAMIC_LIKE_COMMENT's. Counting
         * likes on posts by prefix would also include likes on comments.
         */
        String USER_PAGE_DYNAMIC_LIKE_NAME = "用户主页-动态-点赞";

        String USER_PAGE_DYNAMIC_FORWARD = "V180_user_page_dynamic_forward";
        String USER_PAGE_DYNAMIC_FORWARD_NAME = "用户主页-动态-转发";

        String USER_PAGE_DYNAMIC_SEND = "V180_user_page_dynamic_send";
        String USER_PAGE_DYNAMIC_SEND_NAME = "用户主页-动态-评论-发送";

        String USER_PAGE_DYNAMIC_LIKE_COMMENT = "V180_user_page_dynamic_like_comment";
        String USER_PAGE_DYNAMIC_LIKE_COMMENT_NAME = "用户主页-动态-评论-点赞";

        //动态详情页uv
        String DYNAMIC_DETAIL_UV = "V180_dynamic_detail_uv";
        /**
         * DYNAMIC_DETAIL_UV and USER_MAIN_PAGE_UV end in "_uv", and their labels end in "_uv" with
         * an underscore, where the other labels in this group use dashes.
         */
        String DYNAMIC_DETAIL_UV_NAME = "动态详情页_uv";

        //用户主页uv
        String USER_MAIN_PAGE_UV = "V180_user_main_page_uv";
        String USER_MAIN_PAGE_UV_NAME = "用户主页_uv";
    }

    /**
     * 分享
     */
    interface ShareEvents {
        /**
         * 直播间-分享-事件
         */
        String LIVE_ROOM_SHARE = "V169_live_room_share";
        /**
         * Ids in this group carry "V169_". LIVE_ROOM_SHARE and LIVE_ROOM_FOLLOW share
         * "V169_live_room_" and differ only in "share" or "follow".
         */
        String LIVE_ROOM_SHARE_NAME = "直播间-分享-事件";

        /**
         * 我的-个人中心-积分乐购-点击
         */
        String PERSONAL_SCORE_MALL_CLICK = "V169_personal_score_mall_click";
        String PERSONAL_SCORE_MALL_CLICK_NAME = "我的-个人中心-积分乐购-点击";

        /**
         * 直播间-关注-事件
         */
        String LIVE_ROOM_FOLLOW = "V169_live_room_follow";
        String LIVE_ROOM_FOLLOW_NAME = "直播间-关注-事件";

        /**
         * FM-分享-事件
         */
        String FM_SHARE = "V169_fm_share";
        String FM_SHARE_NAME = "FM-分享-事件";

    }

    /**
     * 直播新人卡
     */
    interface LiveNewcomerEvents {
        /**
         * 直播间-新手卡-每天首次退出提醒
         */
        String LIVEROOM_NEWCOMER_EXIT = "V168_liveroom_newcomer_exit";
        /**
         * Ids here start with "V168_". The newcomer-card entries continue with
         * "liveroom_newcomer_", the teacher-side list entries with "liveroom_teacher_", and the
         * after-sale entries with "profile_aftersale_".
         */
        String LIVEROOM_NEWCOMER_EXIT_NAME = "直播间-新手卡-每天首次退出提醒";

        /**
         * 直播间-新手卡-使用后老师忙碌中弹窗
         */
        String LIVEROOM_NEWCOMER_BUSY = "V168_liveroom_newcomer_busy";
        String LIVEROOM_NEWCOMER_BUSY_NAME = "直播间-新手卡-使用后老师忙碌中弹窗";

        /**
         * 直播间-新手卡-提交评价弹窗确认
         */
        String LIVEROOM_NEWCOMER_EVALUATE = "V168_liveroom_newcomer_evaluate";
        String LIVEROOM_NEWCOMER_EVALUATE_NAME = "直播间-新手卡-提交评价弹窗确认";

        /**
         * 直播间-新手卡-老师邀请用户弹窗
         */
        String LIVEROOM_NEWCOMER_TEACHER_INVITE = "V168_liveroom_newcomer_teacher_invite";
        /**
         * TEACHER_INVITE and USER_INVITE share "V168_liveroom_newcomer_" and end in "_invite". The
         * word before that names who sent the invitation, matching the label's 老师邀请用户 or 用户邀请老师.
         */
        String LIVEROOM_NEWCOMER_TEACHER_INVITE_NAME = "直播间-新手卡-老师邀请用户弹窗";

        /**
         * 直播间-新手卡-用户邀请老师弹窗
         */
        String LIVEROOM_NEWCOMER_USER_INVITE = "V168_liveroom_newcomer_user_invite";
        String LIVEROOM_NEWCOMER_USER_INVITE_NAME = "直播间-新手卡-用户邀请老师弹窗";

        /**
         * 直播间-引导用户打赏
         */
        String LIVEROOM_TEACHER_GUIDE_REWARD = "V168_liveroom_teacher_guide_reward";
        String LIVEROOM_TEACHER_GUIDE_REWARD_NAME = "直播间-引导用户打赏";

        /**
         * 直播间-新用户列表
         */
        String LIVEROOM_TEACHER_NEWCOMER_LIST = "V168_liveroom_teacher_newcomner_list";
        /**
         * The three LIVEROOM_TEACHER_NEWCOMER_ ids contain "newcomner", not the "newcomer" of the
         * LIVEROOM_NEWCOMER_ ids above. One text pattern on either word cannot collect both sets.
         */
        String LIVEROOM_TEACHER_NEWCOMER_LIST_NAME = "直播间-新用户列表";

        /**
         * 直播间-新用户列表-连麦
         */
        String LIVEROOM_TEACHER_NEWCOMER_LINK = "V168_liveroom_teacher_newcomner_link";
        String LIVEROOM_TEACHER_NEWCOMER_LINK_NAME = "直播间-新用户列表-连麦";

        /**
         * 直播间-新用户列表-刷新
         */
        String LIVEROOM_TEACHER_NEWCOMER_REFRESH = "V168_liveroom_teacher_newcomner_refesh";
        String LIVEROOM_TEACHER_NEWCOMER_REFRESH_NAME = "直播间-新用户列表-刷新";

        /**
         * 我的-申请售后
         */
        String PROFILE_AFTERSALE_CLICK = "V168_profile_aftersale_click";
        /**
         * The four entries after this one share "V168_profile_aftersale_" with it. Each of their
         * labels adds one step after "我的-申请售后-".
         */
        String PROFILE_AFTERSALE_CLICK_NAME = "我的-申请售后";

        /**
         * 我的-申请售后-提交申请
         */
        String PROFILE_AFTERSALE_APPLY = "V168_profile_aftersale_apply";
        String PROFILE_AFTERSALE_APPLY_NAME = "我的-申请售后-提交申请";

        /**
         * 我的-申请售后-撤销申请
         */
        String PROFILE_AFTERSALE_REVOKE = "V168_profile_aftersale_revoke";
        String PROFILE_AFTERSALE_REVOKE_NAME = "我的-申请售后-撤销申请";

        /**
         * 我的-申请售后-同意本次处理
         */
        String PROFILE_AFTERSALE_AGREE = "V168_profile_aftersale_agree";
        String PROFILE_AFTERSALE_AGREE_NAME = "我的-申请售后-同意本次处理";

        /**
         * 我的-申请售后-投诉须知
         */
        String PROFILE_AFTERSALE_PROTOCOL = "V168_profile_aftersale_protocol";
        String PROFILE_AFTERSALE_PROTOCOL_NAME = "我的-申请售后-投诉须知";

    }

    /**
     * 首页/登录相关
     */
    interface HomeAndLoginEvents {
        /**
         * 首页-推荐tab-uv
         */
        String HOME_RECOMMEND_TAB_UV = "V166_home_recomm_tab_uv";
        /**
         * Ids here start with "V166_". The recommend, live and follow tabs each have two ids, one
         * ending in "_uv" and one in "_click". The recommend ids write "recomm".
         */
        String HOME_RECOMMEND_TAB_UV_NAME = "首页-推荐tab-uv";

        /**
         * 首页-推荐tab-点击
         */
        String HOME_RECOMMEND_TAB_CLICK = "V166_home_recomm_tab_click";
        /**
         * The _CLICK labels drop the "-uv" ending of their _UV partners. The same text with and
         * without "-uv" therefore marks two different ids.
         */
        String HOME_RECOMMEND_TAB_CLICK_NAME = "首页-推荐tab";

        /**
         * 首页-直播tab-uv
         */
        String HOME_LIVE_TAB_UV = "V166_home_live_tab_uv";
        String HOME_LIVE_TAB_UV_NAME = "首页-直播tab-uv";

        /**
         * 首页-直播tab-点击
         */
        String HOME_LIVE_TAB_CLICK = "V166_home_live_tab_click";
        String HOME_LIVE_TAB_CLICK_NAME = "首页-直播tab";

        /**
         * 首页-关注tab-uv
         */
        String HOME_FOLLOW_TAB_UV = "V166_home_follow_tab_uv";
        String HOME_FOLLOW_TAB_UV_NAME = "首页-关注tab-uv";

        /**
         * 首页-关注tab-点击
         */
        String HOME_FOLLOW_TAB_CLICK = "V166_home_follow_tab_click";
        String HOME_FOLLOW_TAB_CLICK_NAME = "首页-关注tab";

        /**
         * 首页-推荐-直播卡片-点击
         */
        String HOME_RECOMMEND_LIVE_ITEM_CLICK = "V166_home_recomm_live_item_click";
        /**
         * The recommend-feed card ids follow "V166_home_recomm_" + card type + "_item_click", with
         * type live, fm, activity or topic. The activity card's label calls it a banner card.
         */
        String HOME_RECOMMEND_LIVE_ITEM_CLICK_NAME = "首页-推荐-直播卡片";

        /**
         * 首页-推荐-FM卡片-点击
         */
        String HOME_RECOMMEND_FM_ITEM_CLICK = "V166_home_recomm_fm_item_click";
        String HOME_RECOMMEND_FM_ITEM_CLICK_NAME = "首页-推荐-FM卡片";

        /**
         * 首页-推荐-活动卡片-点击
         */
        String HOME_RECOMMEND_ACTIVITY_ITEM_CLICK = "V166_home_recomm_activity_item_click";
        String HOME_RECOMMEND_ACTIVITY_ITEM_CLICK_NAME = "首页-推荐-banner卡片";

        /**
         * 首页-推荐-话题卡片-点击
         */
        String HOME_RECOMMEND_TOPIC_ITEM_CLICK = "V166_home_recomm_topic_item_click";
        String HOME_RECOMMEND_TOPIC_ITEM_CLICK_NAME = "首页-推荐-话题卡片";

        /**
         * 首页-关注-我的关注-点击
         */
        String HOME_FOLLOW_MY_FOLLOW_ITEM_CLICK = "V166_home_follow_myfollow_item_click";
        /**
         * The follow-feed card ids follow "V166_home_follow_" + myfollow, topic, live or fm +
         * "_item_click". They share "V166_home_follow_" with HOME_FOLLOW_TAB_UV and _CLICK, so
         * that stem alone mixes tab and card events.
         */
        String HOME_FOLLOW_MY_FOLLOW_ITEM_CLICK_NAME = "首页-关注-我的关注点击";

        /**
         * 首页-关注-话题卡片-点击
         */
        String HOME_FOLLOW_TOPIC_ITEM_CLICK = "V166_home_follow_topic_item_click";
        String HOME_FOLLOW_TOPIC_ITEM_CLICK_NAME = "首页-关注-话题卡片";

        /**
         * 首页-关注-直播卡片-点击
         */
        String HOME_FOLLOW_LIVE_ITEM_CLICK = "V166_home_follow_live_item_click";
        String HOME_FOLLOW_LIVE_ITEM_CLICK_NAME = "首页-关注-直播卡片";

        /**
         * 首页-关注-FM卡片-点击
         */
        String HOME_FOLLOW_FM_ITEM_CLICK = "V166_home_follow_fm_item_click";
        String HOME_FOLLOW_FM_ITEM_CLICK_NAME = "首页-关注-FM卡片";

        /**
         * 首页-直播-直播卡片-点击
         */
        String HOME_LIVE_TAB_ITEM_CLICK = "V166_home_live_tab_item_click";
        /**
         * "V166_home_live_tab_" starts the tab's own _UV and _CLICK ids as well as this card id
         * and the preview-follow id. "V166_home_live_tab_item_" narrows a prefix match to the card
         * and the follow.
         */
        String HOME_LIVE_TAB_ITEM_CLICK_NAME = "首页-直播-直播卡片";

        /**
         * 首页-直播-预告关注-点击
         */
        String HOME_LIVE_TAB_ITEM_ANNOUNCE_FOLLOW = "V166_home_live_tab_item_announce_follow";
        String HOME_LIVE_TAB_ITEM_ANNOUNCE_FOLLOW_NAME = "首页-直播-预告关注";

        /**
         * 服务页-专业报告-点击
         */
        String SERVER_TAB_ITEM_PROFESSION_REPORT = "V166_server_tab_item_profession_report";
        /**
         * The three SERVER_TAB_ITEM_ ids share "V166_server_tab_item_" and write "server", while
         * their labels open with 服务页 or 服务tab.
         */
        String SERVER_TAB_ITEM_PROFESSION_REPORT_NAME = "服务页-专业报告";

        /**
         * 服务页-24H连线-点击
         */
        String SERVER_TAB_ITEM_CALL_ALL_DAY = "V166_server_tab_item_call_all_day";
        String SERVER_TAB_ITEM_CALL_ALL_DAY_NAME = "服务页-24H连线";

        /**
         * 服务页-推荐老师-连线-点击
         */
        String SERVER_TAB_ITEM_RECOMMEND_TEACHER_CALL = "V166_server_tab_item_recommend_teacher_call";
        String SERVER_TAB_ITEM_RECOMMEND_TEACHER_CALL_NAME = "服务tab-推荐老师-连线";

        /**
         * 直播-预告页-进入他的心声fm-点击
         */
        String LIVE_ANNOUNCE_FM_CLICK = "V166_live_announce_fm_click";
        String LIVE_ANNOUNCE_FM_CLICK_NAME = "预告页-进入他的心声fm-点击";

        /**
         * 直播-结束页-进入他的心声fm-点击
         */
        String LIVE_END_FM_CLICK = "V166_live_end_fm_click";
        String LIVE_END_FM_CLICK_NAME = "直播-结束页-进入他的心声fm-点击";

        /**
         * 使用google登录-点击
         */
        String LOGIN_GOOGLE_CLICK = "V166_login_google_click";
        /**
         * The login ids here name the method after "V166_login_": google, other_way, facebook or
         * phone. LOGIN_PHONE_CLICK ends at "_click", so it is not a prefix of the phone sub-steps,
         * though "V166_login_phone_" is.
         */
        String LOGIN_GOOGLE_CLICK_NAME = "使用google登录-点击";

        /**
         * 其他登录方式-点击
         */
        String LOGIN_OTHER_WAY_CLICK = "V166_login_other_way_click";
        String LOGIN_OTHER_WAY_CLICK_NAME = "其他登录方式-点击";

        /**
         * 使用fb登录-点击
         */
        String LOGIN_FACEBOOK_CLICK = "V166_login_facebook_click";
        String LOGIN_FACEBOOK_CLICK_NAME = "使用fb登录-点击";

        /**
         * 使用手机号登录-点击
         */
        String LOGIN_PHONE_CLICK = "V166_login_phone_click";
        String LOGIN_PHONE_CLICK_NAME = "使用手机号登录-点击";

        /**
         * 手机号登录-获取验证码-点击
         */
        String LOGIN_PHONE_GET_CODE_CLICK = "V166_login_phone_get_code_click";
        String LOGIN_PHONE_GET_CODE_CLICK_NAME = "手机号登录-获取验证码-点击";

        /**
         * 手机号登录-国家地区-点击
         */
        String LOGIN_PHONE_COUNTRY_CLICK = "V166_login_phone_country_click";
        /**
         * LOGIN_PHONE_COUNTRY_CLICK's id is not a prefix of LOGIN_PHONE_COUNTRY_SEARCH_CLICK's,
         * since the first goes straight to "_click". "V166_login_phone_country_" matches both.
         */
        String LOGIN_PHONE_COUNTRY_CLICK_NAME = "手机号登录-国家地区-点击";

        /**
         * 手机号登录-重新发送-点击
         */
        String LOGIN_PHONE_RESEND_CLICK = "V166_login_phone_resend_click";
        String LOGIN_PHONE_RESEND_CLICK_NAME = "手机号登录-重新发送-点击";

        /**
         * 手机号登录-国家地区-搜索-点击
         */
        String LOGIN_PHONE_COUNTRY_SEARCH_CLICK = "V166_login_phone_country_search_click";
        String LOGIN_PHONE_COUNTRY_SEARCH_CLICK_NAME = "手机号登录-国家地区-搜索-点击";

        /**
         * 默认头像-设置头像弹窗弹出次数
         */
        String DEFAULT_AVATAR_POP_SHOW = "V166_default_avatar_pop_show";
        /**
         * The four DEFAULT_AVATAR_ ids share "V166_default_avatar_". POP_SHOW and
         * POP_UPDATE_RETURN also share the longer "..._pop_", while WECHAT_CLICK and LOCAL_CLICK
         * do not.
         */
        String DEFAULT_AVATAR_POP_SHOW_NAME = "默认头像-设置头像弹窗弹出次数";

        /**
         * 默认头像-微信授权点击次数
         */
        String DEFAULT_AVATAR_WECHAT_CLICK = "V166_default_avatar_wechat_click";
        String DEFAULT_AVATAR_WECHAT_CLICK_NAME = "默认头像-微信授权点击次数";


        /**
         * 默认头像-设置头像点击次数
         */
        String DEFAULT_AVATAR_LOCAL_CLICK = "V166_default_avatar_local_click";
        String DEFAULT_AVATAR_LOCAL_CLICK_NAME = "默认头像-设置头像点击次数";

        /**
         * 默认头像-返回上级页面点击次数
         */
        String DEFAULT_AVATAR_POP_UPDATE_RETURN = "V166_default_avatar_pop_update_return";
        String DEFAULT_AVATAR_POP_UPDATE_RETURN_NAME = "默认头像-返回上级页面点击次数";


        // 注册用户数
        String LOGIN_GOOGLE_REGISTER = "V166_login_google_register";
        /**
         * The four register ids share "V166_login_" and end in "_register", or
         * "_register_with_phone" for the phone-bound case. LOGIN_FACEBOOK_REGISTER's id is
         * therefore a prefix of LOGIN_FACEBOOK_REGISTER_WITH_PHONE's.
         */
        String LOGIN_GOOGLE_REGISTER_NAME = "新增后注册用户数-Google注册";

        String LOGIN_FACEBOOK_REGISTER = "V166_login_facebook_register";
        String LOGIN_FACEBOOK_REGISTER_NAME = "新增后注册用户数-fb注册";

        String LOGIN_FACEBOOK_REGISTER_WITH_PHONE = "V166_login_facebook_register_with_phone";
        String LOGIN_FACEBOOK_REGISTER_WITH_PHONE_NAME = "新增后注册用户数-fb注册且绑定手机号码";

        String LOGIN_PHONE_REGISTER = "V166_login_phone_register";
        String LOGIN_PHONE_REGISTER_NAME = "新增后注册用户数-手机号注册";

    }

    /**
     * FM的banner点击埋点
     */
    interface FmBannerEvents {
        /**
         * FM-活动banner
         */
        String FM_BANNER = "V165_fm_banner";
        /**
         * This group holds a single pair. Its "V165_fm_banner" id shares no prefix beyond "V" with
         * the other banner ids in the file, such as "V185_banner_resources".
         */
        String FM_BANNER_NAME = "FM-活动banner";

    }

    /**
     * 首页广告、fm、运势相关
     */
    interface AdAndFortuneEvents {
        /**
         * 首页-常规广告弹窗-点击
         */
        String HOME_AD_DIALOG_CLICK = "V163_home_ad_dialog_click";
        /**
         * Ids in this group start with "V163_". The three FM_AUDIO_ ids share "V163_fm_audio_" and
         * end in complete, play or listen_duration.
         */
        String HOME_AD_DIALOG_CLICK_NAME = "首页-常规广告弹窗-点击";

        /**
         * fm-完播率
         */
        String FM_AUDIO_COMPLETE = "V163_fm_audio_complete";
        String FM_AUDIO_COMPLETE_NAME = "fm-完播率";

        /**
         * fm-播放量-人数
         */
        String FM_AUDIO_PLAY = "V163_fm_audio_play";
        String FM_AUDIO_PLAY_NAME = "fm-播放量-人数";

        /**
         * fm-用户收听时长
         */
        String FM_AUDIO_LISTEN_DURATION = "V163_fm_audio_listen_duration";
        String FM_AUDIO_LISTEN_DURATION_NAME = "fm-用户收听时长";

        /**
         * 运势详情-点击数
         */
        String PROFILE_FORTUNE_CLICK = "V163_profile_fortune_click";
        /**
         * The four PROFILE_FORTUNE_ ids share "V163_profile_fortune_". Only
         * PROFILE_FORTUNE_QUICK_ASK omits "_click", and the submit and pay labels begin with 快速提问
         * rather than a 运势 word.
         */
        String PROFILE_FORTUNE_CLICK_NAME = "运势详情-点击数";

        /**
         * 每日运势-快速提问点击数
         */
        String PROFILE_FORTUNE_QUICK_ASK = "V163_profile_fortune_quick_ask";
        String PROFILE_FORTUNE_QUICK_ASK_NAME = "每日运势-快速提问点击数";

        /**
         * 快速提问-提交问题点击数
         */
        String PROFILE_FORTUNE_SUBMIT_CLICK = "V163_profile_fortune_submit_click";
        String PROFILE_FORTUNE_SUBMIT_CLICK_NAME = "快速提问-提交问题点击数";

        /**
         * 快速提问-点击付款点击数
         */
        String PROFILE_FORTUNE_PAY_CLICK = "V163_profile_fortune_pay_click";
        String PROFILE_FORTUNE_PAY_CLICK_NAME = "快速提问-点击付款点击数";

        /**
         * 直播间-立即摘取-点击
         */
        String LIVE_ROOM_THACTGET_CLICK = "V163_live_room_thactget_click";
        String LIVE_ROOM_THACTGET_CLICK_NAME = "直播间-立即摘取-点击";

        /**
         * 新用户-FM
         */
        String NEW_USER_GO_FM = "V163_new_user_gofm";
        /**
         * The id runs "gofm" together, so it is not NEW_USER_GO_FM lowercased. Match the literal
         * "V163_new_user_gofm".
         */
        String NEW_USER_GO_FM_NAME = "新用户-分发-FM模块";
    }

    /**
     * 新手锦鲤二次提醒
     */
    interface GreenHandEvents {
        /**
         * 新手弹窗展示次数
         */
        String HOME_GREENHAND_SHOW = "V162_home_greenhand_show";
        /**
         * Ids here start with "V162_". The GREENHAND ids split into "V162_home_greenhand_" (show,
         * click) and "V162_home_greenhandguide_" (show, click, close_click). "V162_home_greenhand"
         * without the final underscore is a prefix of all five.
         */
        String HOME_GREENHAND_SHOW_NAME = "新手弹窗展示次数";

        /**
         * 新手弹窗上麦人数
         */
        String HOME_GREENHAND_CLICK = "V162_home_greenhand_click";
        String HOME_GREENHAND_CLICK_NAME = "新手弹窗上麦人数";

        /**
         * 新手锦鲤二次提醒展示次数
         */
        String HOME_GREENHAND_GUIDE_SHOW = "V162_home_greenhandguide_show";
        String HOME_GREENHAND_GUIDE_SHOW_NAME = "新手锦鲤二次提醒";

        /**
         * 点击新手锦鲤二次提醒
         */
        String HOME_GREENHAND_GUIDE_CLICK = "V162_home_greenhandguide_click";
        String HOME_GREENHAND_GUIDE_CLICK_NAME = "点击新手锦鲤二次";

        /**
         * 关闭新手锦鲤二次提醒
         */
        String HOME_GREENHAND_GUIDE_CLOSE_CLICK = "V162_home_greenhandguide_close_click";
        String HOME_GREENHAND_GUIDE_CLOSE_CLICK_NAME = "关闭新手锦鲤二次提醒";

        /**
         * 直播间留人提醒
         */
        String LIVE_ROOM_RESAVE_SHOW = "V162_live_room_resave_show";
        String LIVE_ROOM_RESAVE_SHOW_NAME = "直播间留人提醒";

        /**
         * 引导关注-点击
         */
        String EVALUATE_GUIDE_TO_ATTENTION_CLICK = "V162_evaluate_guidetoattention_click";
        String EVALUATE_GUIDE_TO_ATTENTION_CLICK_NAME = "引导关注";

        /**
         * 引导使用优惠券-点击
         */
        String EVALUATE_COUPONS_CLICK = "V162_evaluate_coupons_click";
        String EVALUATE_COUPONS_CLICK_NAME = "引导使用优惠券";

        /**
         * 通用开关-点击
         */
        String COMMON_NOTICE_CLICK = "V162_common_notice_click";
        /**
         * The four notice-switch ids follow "V162_" + common or special + "_notice_" + "click" or
         * "close_click". The shorter forms' labels say 开启 and the close forms' labels say 关闭.
         */
        String COMMON_NOTICE_CLICK_NAME = "开启通用通知";

        /**
         * 关闭通用开关-点击
         */
        String COMMON_NOTICE_CLOSE_CLICK = "V162_common_notice_close_click";
        String COMMON_NOTICE_CLOSE_CLICK_NAME = "关闭通用通知";

        /**
         * 特殊开关-点击
         */
        String SPECIAL_NOTICE_CLICK = "V162_special_notice_click";
        String SPECIAL_NOTICE_CLICK_NAME = "开启特殊场景通知";

        /**
         * 关闭特殊开关-点击
         */
        String SPECIAL_NOTICE_CLOSE_CLICK = "V162_special_notice_close_click";
        String SPECIAL_NOTICE_CLOSE_CLICK_NAME = "关闭特殊场景通知";
    }


    /**
     * 直播间/连线指令、fm字幕页与登录
     */
    interface FmSubtitleLoginEvents {
        /**
         * 收到-直播间-邀请上座确认im
         */
        String LIVE_ROOM_RECEIVE_UP_SEAT = "V160_live_room_rec_upsit";
        /**
         * Ids here start with "V160_". The received-instruction entries use "rec" after the area
         * ("live_room_rec_", "call_rec_"), and their labels all begin with 收到 and end in im.
         */
        String LIVE_ROOM_RECEIVE_UP_SEAT_NAME = "收到-直播间-邀请上座确认im";

        /**
         * 收到-直播间-连麦用户下麦im
         */
        String LIVE_ROOM_RECEIVE_LEAVE_SEAT = "V160_live_room_rec_leavesit";
        String LIVE_ROOM_RECEIVE_LEAVE_SEAT_NAME = "收到-直播间-连麦用户下麦im";

        /**
         * 收到-连线-语音连线呼叫指令im
         */
        String CALL_RECEIVE_START = "V160_call_rec_start";
        /**
         * The four CALL_RECEIVE_ ids share "V160_call_rec_" and end in start, create_connect,
         * connect or break. "..._rec_connect" is not a prefix of "..._rec_create_connect", so each
         * can be matched exactly.
         */
        String CALL_RECEIVE_START_NAME = "收到-连线-语音连线呼叫指令im";

        /**
         * 收到-连线-建立语音通话连接im
         */
        String CALL_RECEIVE_CREATE_CONNECT = "V160_call_rec_create_connect";
        String CALL_RECEIVE_CREATE_CONNECT_NAME = "收到-连线-建立语音通话连接im";

        /**
         * 收到-连线-接通语音呼叫指令im
         */
        String CALL_RECEIVE_CONNECT = "V160_call_rec_connect";
        String CALL_RECEIVE_CONNECT_NAME = "收到-连线-接通语音呼叫指令im";

        /**
         * 收到-连线-连线语音断开指令im
         */
        String CALL_RECEIVE_BREAK = "V160_call_rec_break";
        String CALL_RECEIVE_BREAK_NAME = "收到-连线-连线语音断开指令im";

        /**
         * fm-字幕页-暂停-点击
         */
        String FM_SUBTITLE_PAUSE_CLICK = "V160_fm_subtitle_pause_click";
        String FM_SUBTITLE_PAUSE_CLICK_NAME = "fm-字幕页-暂停-点击";

        /**
         * fm-字幕页-用户数
         */
        String FM_SUBTITLE_USER = "V160_fm_subtitle_user";
        /**
         * FM_SUBTITLE_USER is the only fm-subtitle id here without "_click"; every other
         * FM_SUBTITLE_ id in the group ends in "_click".
         */
        String FM_SUBTITLE_USER_NAME = "fm-字幕页-用户数";

        /**
         * fm-字幕页-下一首-点击
         */
        String FM_SUBTITLE_NEXT_CLICK = "V160_fm_subtitle_next_click";
        String FM_SUBTITLE_NEXT_CLICK_NAME = "fm-字幕页-下一首-点击";

        /**
         * fm-字幕页-弹幕开关-点击
         */
        String FM_SUBTITLE_BULLET_SWITCH_CLICK = "V160_fm_subtitle_bullet_switch_click";
        String FM_SUBTITLE_BULLET_SWITCH_CLICK_NAME = "fm-字幕页-弹幕开关-点击";

        /**
         * fm-字幕页-私聊点击
         */
        String FM_SUBTITLE_CHAT_CLICK = "V160_fm_subtitle_chat_click";
        String FM_SUBTITLE_CHAT_CLICK_NAME = "fm-字幕页-私聊点击";

        /**
         * FM_SUBTITLE_COLLECT_CLICK's id is not a prefix of FM_SUBTITLE_CANCEL_COLLECT_CLICK's,
         * which puts "cancel" before "collect". The two share nothing beyond "V160_fm_subtitle_".
         */
        String FM_SUBTITLE_COLLECT_CLICK = "V160_fm_subtitle_collect_click";
        String FM_SUBTITLE_COLLECT_CLICK_NAME = "fm-字幕页-收藏-点击";

        String FM_SUBTITLE_PRE_CLICK = "V160_fm_subtitle_pre_click";
        String FM_SUBTITLE_PRE_CLICK_NAME = "fm-字幕页-上一首-点击";

        String FM_SUBTITLE_CANCEL_COLLECT_CLICK = "V160_fm_subtitle_cancel_collect_click";
        String FM_SUBTITLE_CANCEL_COLLECT_CLICK_NAME = "fm-字幕页-取消收藏-点击";

        String FM_SUBTITLE_LIST_CLICK = "V160_fm_subtitle_list_click";
        String FM_SUBTITLE_LIST_CLICK_NAME = "fm-字幕页-列表-点击";

        String FM_SUBTITLE_AVATAR_CLICK = "V160_fm_subtitle_avatar_click";
        String FM_SUBTITLE_AVATAR_CLICK_NAME = "fm-字幕页-老师头像-点击";

        String FM_SUBTITLE_SHARE_CLICK = "V160_fm_subtitle_share_click";
        String FM_SUBTITLE_SHARE_CLICK_NAME = "fm-字幕页-分享-点击";

        String FM_SUBTITLE_PLAY_CLICK = "V160_fm_subtitle_play_click";
        String FM_SUBTITLE_PLAY_CLICK_NAME = "fm-字幕页-播放-点击";

        String FM_SUBTITLE_MULTIPLE_CLICK = "V160_fm_subtitle_multiple_click";
        String FM_SUBTITLE_MULTIPLE_CLICK_NAME = "fm-字幕页-倍数调整-点击";

        /**
         * TEACHER_CENTER_FM_CLICK sits with the subtitle entries, but its id starts with
         * "V160_teacher_center_" and its label with 老师主页. Filters on "V160_fm_subtitle_" leave it
         * out.
         */
        String TEACHER_CENTER_FM_CLICK = "V160_teacher_center_fm_click";
        String TEACHER_CENTER_FM_CLICK_NAME = "老师主页-fm卡片-点击";

        /**
         * 下一步页面-输入手机号-点击
         */
        String LOGIN_NEXT_INPUT_PHONE_CLICK = "V160_login_next_input_phone_click";
        /**
         * The login ids split into "V160_login_next_" for the next-step page and
         * "V160_login_code_" for the code page. Each set offers the same facebook, google and
         * twitter entries, and BIND_PHONE_LOGIN_CLICK alone uses "V160_bind_phone_".
         */
        String LOGIN_NEXT_INPUT_PHONE_CLICK_NAME = "下一步页面-输入手机号-点击";

        /**
         * 下一步页面-台湾-用户数
         */
        String LOGIN_NEXT_AREA_TAIWAN_USER = "V160_login_next_area_taiwan_user";
        /**
         * The two LOGIN_NEXT_AREA_ ids end in "_user" rather than "_click", in line with the 用户数
         * wording of their labels.
         */
        String LOGIN_NEXT_AREA_TAIWAN_USER_NAME = "下一步页面-台湾-用户数";

        /**
         * 下一步页面-中国香港-用户数
         */
        String LOGIN_NEXT_AREA_HONGKONG_USER = "V160_login_next_area_hongkong_user";
        String LOGIN_NEXT_AREA_HONGKONG_USER_NAME = "下一步页面-中国香港-用户数";

        /**
         * 下一步页面-下一步
         */
        String LOGIN_NEXT_NEXT_CLICK = "V160_login_next_next_click";
        String LOGIN_NEXT_NEXT_CLICK_NAME = "下一步页面-下一步-点击";

        /**
         * 验证码页面-输入验证码
         */
        String LOGIN_CODE_INPUT_CODE_CLICK = "V160_login_code_input_code_click";
        String LOGIN_CODE_INPUT_CODE_CLICK_NAME = "验证码页面-输入验证码-点击";

        /**
         * 验证码页面-登录
         */
        String LOGIN_CODE_LOGIN_CLICK = "V160_login_code_login_click";
        String LOGIN_CODE_LOGIN_CLICK_NAME = "验证码页面-登录-点击";

        /**
         * 下一步页面-facebook登录
         */
        String LOGIN_NEXT_FACEBOOK_CLICK = "V160_login_next_facebook_click";
        String LOGIN_NEXT_FACEBOOK_CLICK_NAME = "下一步页面-fb-点击";

        /**
         * 下一步页面-google登录
         */
        String LOGIN_NEXT_GOOGLE_CLICK = "V160_login_next_google_click";
        String LOGIN_NEXT_GOOGLE_CLICK_NAME = "下一步页面-谷歌-点击";

        /**
         * 下一步页面-twitter登录
         */
        String LOGIN_NEXT_TWITTER_CLICK = "V160_login_next_twitter_click";
        String LOGIN_NEXT_TWITTER_CLICK_NAME = "下一步页面-推特-点击";

        /**
         * 验证码页面-facebook登录
         */
        String LOGIN_CODE_FACEBOOK_CLICK = "V160_login_code_facebook_click";
        String LOGIN_CODE_FACEBOOK_CLICK_NAME = "验证码页面-fb-点击";

        /**
         * 验证码页面-google登录
         */
        String LOGIN_CODE_GOOGLE_CLICK = "V160_login_code_google_click";
        String LOGIN_CODE_GOOGLE_CLICK_NAME = "验证码页面-谷歌-点击";

        /**
         * 验证码页面-twitter登录
         */
        String LOGIN_CODE_TWITTER_CLICK = "V160_login_code_twitter_click";
        String LOGIN_CODE_TWITTER_CLICK_NAME = "验证码面-推特-点击";

        /**
         * 手机号绑定页面-登录
         */
        String BIND_PHONE_LOGIN_CLICK = "V160_bind_phone_login_click";
        String BIND_PHONE_LOGIN_CLICK_NAME = "手机号绑定页面-登录-点击";


    }


    /**
     * 服务页新增
     */
    interface ServicePageEvents {
        /**
         * 服务页-uv
         */
        String TEACHER_CENTER_SERVICE_PAGE = "V156_tcenter_service_page";
        /**
         * This id writes "tcenter", the same stem ShopBagEvents uses in its "V132_tcenter_" ids,
         * while TeacherCenterEvents writes "teacher_center". A pattern on "teacher_center" misses
         * all three.
         */
        String TEACHER_CENTER_SERVICE_PAGE_NAME = "服务页-uv";

        /**
         * 私信-UV
         */
        String FREE_CHAT_PAGE = "V156_free_chat_page";
        String FREE_CHAT_PAGE_NAME = "私信-UV";

        /**
         * 直播打赏-礼物名字-赠送
         */
        String LIVE_ROOM_REWARD_SEND_GIFT = "V156_live_room_reward_send_name";
        /**
         * The id ends in "_send_name" rather than in anything spelled from GIFT.
         * PayRewardEvents.LIVE_ROOM_REWARD_SEND ("V140_live_room_reward_send") differs from it at
         * the tag, so neither id is a prefix of the other.
         */
        String LIVE_ROOM_REWARD_SEND_GIFT_NAME = "直播打赏-礼物名字-赠送";
    }

    /**
     * 老师详情页新增 ，点击事件
     */

    interface TeacherCenterEvents {
        /**
         * 老师主页-老师录音-点击
         */
        String TEACHER_CENTER_RECORD_CLICK = "v154_teacher_center_record_click";
        /**
         * Every id in this group starts with a lowercase "v154_". A case-sensitive comparison
         * against an uppercase "V154_" string matches none of them.
         */
        String TEACHER_CENTER_RECORD_CLICK_NAME = "老师主页-老师录音点击";
        /**
         * 老师主页-打赏-点击
         */
        String TEACHER_CENTER_REWARD_CLICK = "v154_teacher_center_reward_click";
        /**
         * TEACHER_CENTER_REWARD_CLICK's "..._reward_click" is not a prefix of REWARD_LIST_CLICK's
         * "..._reward_list_click", so each id's own prefix keeps the two counts apart.
         */
        String TEACHER_CENTER_REWARD_CLICK_NAME = "老师主页-打赏-点击";
        /**
         * 老师主页-打赏榜-点击
         */
        String TEACHER_CENTER_REWARD_LIST_CLICK = "v154_teacher_center_reward_list_click";
        String TEACHER_CENTER_REWARD_LIST_CLICK_NAME = "老师主页-打赏榜-点击";
        /**
         * 老师主页-提问-点击
         */
        String TEACHER_CENTER_CONSULT_CLICK = "v154_teacher_center_consult_click";
        String TEACHER_CENTER_CONSULT_CLICK_NAME = "老师主页-提问-点击";
        /**
         * 老师主页-连线印象-展开
         */
        String TEACHER_CENTER_IMPRESSION_OPEN = "v154_teacher_center_impression_open";
        String TEACHER_CENTER_IMPRESSION_OPEN_NAME = "老师主页-连线印象-展开";
        /**
         * 老师主页-用户评价-查看更多
         */
        String TEACHER_CENTER_COMMEND_MORE = "v154_teacher_center_commend_more";
        String TEACHER_CENTER_COMMEND_MORE_NAME = "老师主页-用户评价-查看更多";
        /**
         * 老师主页-关注-点击
         */
        String TEACHER_CENTER_FOLLOW = "v154_teacher_center_follow";
        String TEACHER_CENTER_FOLLOW_NAME = "老师主页-关注";
        /**
         * 老师主页-私聊-点击
         */
        String TEACHER_CENTER_CONTACT = "v154_teacher_center_contact";
        String TEACHER_CENTER_CONTACT_NAME = "老师主页-私聊";
        /**
         * 老师主页-大师页-点击
         */
        String TEACHER_CENTER_SERVICE = "v154_teacher_center_service";
        String TEACHER_CENTER_SERVICE_NAME = "老师主页-大师页";
        /**
         * 老师主页-直播间卡片-点击
         */
        String TEACHER_CENTER_LIVE_ROOM_CLICK = "v154_teacher_center_live_room_click";
        String TEACHER_CENTER_LIVE_ROOM_CLICK_NAME = "老师主页-直播间卡片-点击";
        /**
         * 老师主页-底部-他的咨询服务
         */
        String TEACHER_CENTER_BOTTOM_SERVICE = "v154_teacher_center_bottom_service";
        /**
         * The four TEACHER_CENTER_BOTTOM_ ids share "v154_teacher_center_bottom_", and their
         * labels all begin with 老师主页-底部-. This separates the bottom bar's buttons from the same
         * actions elsewhere on the page.
         */
        String TEACHER_CENTER_BOTTOM_SERVICE_NAME = "老师主页-底部-他的咨询服务";
        /**
         * 老师主页-底部-进入直播间
         */
        String TEACHER_CENTER_BOTTOM_LIVE_ROOM = "v154_teacher_center_bottom_live_room";
        String TEACHER_CENTER_BOTTOM_LIVE_ROOM_NAME = "老师主页-底部-进入直播间";
        /**
         * 老师主页-底部-连线
         */
        String TEACHER_CENTER_BOTTOM_CONTACT = "v154_teacher_center_bottom_contact";
        String TEACHER_CENTER_BOTTOM_CONTACT_NAME = "老师主页-底部-连线";
        /**
         * 老师主页-底部-提问
         */
        String TEACHER_CENTER_BOTTOM_CONSULT = "v154_teacher_center_bottom_consulate";
        String TEACHER_CENTER_BOTTOM_CONSULT_NAME = "老师主页-底部-提问";
        /**
         * 一事三问-添加八字-点击
         */
        String ANSWER_ADD_BAZI_CLICK = "v154_answer_add_bazi_click";
        /**
         * The three ANSWER_ ids share "v154_answer_". Their labels name the feature 一事三问, a word
         * the ids do not carry.
         */
        String ANSWER_ADD_BAZI_CLICK_NAME = "一事三问-添加八字-点击";
        /**
         * 一事三问-提问-点击
         */
        String ANSWER_CONSULT_CLICK = "v154_answer_consult_click";
        String ANSWER_CONSULT_CLICK_NAME = "一事三问-提问-点击";
        /**
         * 一事三问-关闭
         */
        String ANSWER_CLOSE = "v154_answer_close";
        String ANSWER_CLOSE_NAME = "一事三问-关闭";
        /**
         * 大师页-大师资历-展开
         */
        String TEACHER_SERVICE_SENIORITY_OPEN = "v154_teacher_service_seniority_open";
        /**
         * The TEACHER_SERVICE_ ids share "v154_teacher_service_", and their labels start with
         * 大师页-. SENIORITY_OPEN and SENIORITY_CLOSE differ only in the last word.
         */
        String TEACHER_SERVICE_SENIORITY_OPEN_NAME = "大师页-大师资历-展开";
        /**
         * 大师页-大师资历-收起
         */
        String TEACHER_SERVICE_SENIORITY_CLOSE = "v154_teacher_service_seniority_close";
        String TEACHER_SERVICE_SENIORITY_CLOSE_NAME = "大师页-大师资历-收起";
        /**
         * 大师页-返回
         */
        String TEACHER_SERVICE_BACK = "v154_teacher_service_back";
        String TEACHER_SERVICE_BACK_NAME = "大师页-返回";
        /**
         * 大师页-老师主页
         */
        String TEACHER_SERVICE_GO_CENTER = "v154_teacher_service_go_center";
        String TEACHER_SERVICE_GO_CENTER_NAME = "大师页-老师主页";
        /**
         * 大师页-分享
         */
        String TEACHER_SERVICE_SHARE = "v154_teacher_service_share";
        String TEACHER_SERVICE_SHARE_NAME = "大师页-分享";
        /**
         * 大师页-选中服务
         */
        String TEACHER_SERVICE_SELECT_SERVICE = "v154_teacher_service_select_service";
        String TEACHER_SERVICE_SELECT_SERVICE_NAME = "大师页-选中服务";
        /**
         * 大师页-马上咨询
         */
        String TEACHER_SERVICE_ASK_QUESTION_NOW = "v154_teacher_service_ask_question_now";
        String TEACHER_SERVICE_ASK_QUESTION_NOW_NAME = "大师页-马上咨询";

        /**
         * 服务tab-推荐老师-私聊
         */
        String SERVICE_TAB_RECOMMEND_TEACHER_CONTACT = "v154_service_tab_recommend_teacher_contact";
        /**
         * The two SERVICE_TAB_RECOMMEND_TEACHER_ ids share "v154_service_tab_recommend_teacher_".
         * HomeAndLoginEvents.SERVER_TAB_ITEM_RECOMMEND_TEACHER_CALL carries the same 服务tab-推荐老师
         * label path under a "V166_server_" id.
         */
        String SERVICE_TAB_RECOMMEND_TEACHER_CONTACT_NAME = "服务tab-推荐老师-私聊";
        /**
         * 服务tab-老师卡片详情
         */
        String SERVICE_TAB_RECOMMEND_TEACHER_CARD = "v154_service_tab_recommend_teacher_card";
        String SERVICE_TAB_RECOMMEND_TEACHER_CARD_NAME = "服务tab-推荐老师-老师卡片";
    }


    /**
     * Groups the quick-ask chat ids and one reward-item id. The first id uses a lowercase "v153_"
     * while the other five use "V153_", so the tag's case must be copied entry by entry.
     */
    interface ConsultChatEvents {
        /***
         * 聊天-快速问大师-点击
         */
        String CONSULT_FAST_ASK_CLICK = "v153_consult_fast_ask_click";
        String CONSULT_FAST_ASK_CLICK_NAME = "聊天-快速问大师-点击";
        /***
         * 聊天-快速问大师-选择分类-类别-点击
         */
        String CONSULT_FAST_ASK_CHOOSE_TYPE_CLICK = "V153_consult_fast_ask_choose_type_click";
        /**
         * Because CONSULT_FAST_ASK_CLICK is lowercase-tagged, "V153_consult_fast_ask_" matches the
         * four follow-up steps but not the entry tap itself.
         */
        String CONSULT_FAST_ASK_CHOOSE_TYPE_CLICK_NAME = "聊天-快速问大师-选择分类-类别-点击";
        /***
         * 聊天-快速问大师-选择性别-点击
         */
        String CONSULT_FAST_ASK_CHOOSE_GENDER_CLICK = "V153_consult_fast_ask_choose_gender_click";
        String CONSULT_FAST_ASK_CHOOSE_GENDER_CLICK_NAME = "聊天-快速问大师-选择性别-点击";
        /***
         * 聊天-快速问大师-快速匹配老师-点击
         */
        String CONSULT_FAST_ASK_AUTO_MATCH_CLICK = "V153_consult_fast_ask_auto_match_click";
        String CONSULT_FAST_ASK_AUTO_MATCH_CLICK_NAME = "聊天-快速问大师-快速匹配老师-点击";
        /***
         * 聊天-快速问大师-自主选老师-点击
         */
        String CONSULT_FAST_ASK_CHOOSE_TEACHER_CLICK = "V153_consult_fast_ask_choose_tea_click";
        String CONSULT_FAST_ASK_CHOOSE_TEACHER_CLICK_NAME = "聊天-快速问大师-自主选老师-点击";

        /**
         * 直播打赏-礼物名字-点击
         */
        String LIVE_ROOM_REWARD_ITEM = "V153_live_room_reward_item";
        /**
         * PayRewardEvents also declares LIVE_ROOM_REWARD_ITEM, with id
         * "V140_live_room_reward_item". This id differs from it only in the tag, so code that
         * strips tags before comparing would merge the two.
         */
        String LIVE_ROOM_REWARD_ITEM_NAME = "直播打赏-礼物名字-点击";
    }

    /***
     * 私聊、连线记录、塔罗与老师榜单
     */
    interface TarotEvents {
        /**
         * 直播间-私聊
         */
        String USER_LIVE_ROOM_CHAT_CLICK = "v152_user_live_room_chat_click";
        /**
         * Ids here mix a lowercase "v152_" tag, used for the chat, call-record, permission, tarot
         * and live-room entries, with an uppercase "V152_" tag, used for the follow-list,
         * teacher-list and ranking entries. Equality checks must keep each entry's case.
         */
        String USER_LIVE_ROOM_CHAT_CLICK_NAME = "用户端-直播间-私聊按钮点击";
        /**
         * The chat ids name the side first ("v152_user_" or "v152_teacher_"), matching the 用户端 and
         * 老师端 openings of their labels.
         */
        String TEACHER_LIVE_ROOM_CHAT_LIST_CLICK = "v152_teacher_live_room_chat_list_click";
        String TEACHER_LIVE_ROOM_CHAT_LIST_CLICK_NAME = "老师端-直播间-私聊列表点击";

        /**
         * 连线记录
         */
        String CALL_RECORD_TEACHER_AVATAR_CLICK = "v152_personal_call_record_teacher_avatar_click";
        /**
         * Both call-record ids share "v152_personal_call_record_". CallEvents' call-record ids
         * start with "V151_", so they share no prefix at all with these, differing in case as well
         * as digits.
         */
        String CALL_RECORD_TEACHER_AVATAR_CLICK_NAME = "用户端-连线记录-老师头像";
        String CALL_RECORD_FREE_CHAT = "v152_personal_call_record_free_chat";
        String CALL_RECORD_FREE_CHAT_NAME = "老师端-连线记录-私聊";


        /**
         * 我的关注列表-连线/进入直播间-点击
         */
        String MY_FOLLOW_LIST_CALL_CLICK = "V152_personal_myfollow_list_call_click";
        /**
         * The two list ids share "V152_personal_myfollow_list_". MY_FOLLOW_LIVE_ROOM_CLICK below
         * uses "V152_personal_myfollow_liveroom_click" without "list", and
         * CallEvents.PERSONAL_MY_FOLLOW_CALL_CLICK counts a follow-page call under "V151_".
         */
        String MY_FOLLOW_LIST_CALL_CLICK_NAME = "我的关注列表-连线-点击";
        String MY_FOLLOW_LIST_LIVE_ROOM_CLICK = "V152_personal_myfollow_list_liveroom_click";
        String MY_FOLLOW_LIST_LIVE_ROOM_CLICK_NAME = "我的关注列表-进入直播间-点击";

        /**
         * 我的关注-直播中-点击
         */
        String MY_FOLLOW_LIVE_ROOM_CLICK = "V152_personal_myfollow_liveroom_click";
        String MY_FOLLOW_LIVE_ROOM_CLICK_NAME = "我的关注-直播中-点击";

        /***
         * 禁用24小时弹窗-我知道了
         */
        String CALL_FORBID_24_HOURS_CONFIRM_CLICK = "v152_call_forbid_24hours_confirm_click";
        String CALL_FORBID_24_HOURS_CONFIRM_CLICK_NAME = "禁用24小时弹窗-我知道了";

        /***
         * 获取声音权限弹窗-允许
         */
        String LIVE_ROOM_MIC_PERMISSION_CONFIRM_CLICK = "v152_liveroom_mic_permission_confirm_click";
        /**
         * The confirm and cancel ids share "v152_liveroom_mic_permission_", while the shown-count
         * id LIVE_ROOM_MIC_AUTHORIZATION_SHOW uses "mic_authorization". A prefix on the permission
         * stem does not include the show count.
         */
        String LIVE_ROOM_MIC_PERMISSION_CONFIRM_CLICK_NAME = "获取声音权限弹窗-允许-点击";

        /**
         * 获取声音权限弹窗-取消
         */
        String LIVE_ROOM_MIC_PERMISSION_CANCEL_CLICK = "v152_liveroom_mic_permission_cancel_click";
        String LIVE_ROOM_MIC_PERMISSION_CANCEL_CLICK_NAME = "获取声音权限弹窗-取消-点击";

        /***
         * 塔罗-点击洗牌
         */
        String TAROT_SHUFFLE_CARDS_CLICK = "v152_tarot_live_shuffle_cards_click";
        /**
         * The shuffle and draw ids share "v152_tarot_live_", and the result entries share
         * "v152_tarot_result_". The avatar and start-draw entries begin "v152_tarot_" followed by
         * "unselected", "selected" or "question_details".
         */
        String TAROT_SHUFFLE_CARDS_CLICK_NAME = "塔罗-牌堆-点击";

        /**
         * 塔罗-点击抽牌
         */
        String TAROT_CHOOSE_CARD_CLICK = "v152_tarot_live_choose_card_click";
        String TAROT_CHOOSE_CARD_CLICK_NAME = "塔罗-抽牌-点击";

        /**
         * 塔罗-点击保存
         */
        String TAROT_RESULT_SAVE_CLICK = "v152_tarot_result_save_click";
        String TAROT_RESULT_SAVE_CLICK_NAME = "塔罗-保存-点击";

        /**
         * 塔罗-点击分享
         */
        String TAROT_RESULT_SHARE_CLICK = "v152_tarot_result_share_click";
        String TAROT_RESULT_SHARE_CLICK_NAME = "塔罗-分享-点击";

        /**
         * 塔罗-查看卡牌详情-点击
         */
        String TAROT_RESULT_USER_CHECK_CLICK = "v152_tarot_result_user_check_click";
        /**
         * USER_CHECK and TEACHER_CHECK both end in "_check_click" after "v152_tarot_result_". The
         * word before that names who opened the card details, and only the user's label ends in
         * 点击.
         */
        String TAROT_RESULT_USER_CHECK_CLICK_NAME = "塔罗-查看卡牌详情-点击";

        /**
         * 塔罗-查看卡牌详情-发送-点击
         */
        String TAROT_RESULT_SEND_CLICK = "v152_tarot_result_send_click";
        String TAROT_RESULT_SEND_CLICK_NAME = "塔罗-查看卡牌详情-发送-点击";

        /**
         * 塔罗-查看卡牌详情
         */
        String TAROT_RESULT_TEACHER_CHECK_CLICK = "v152_tarot_result_teacher_check_click";
        String TAROT_RESULT_TEACHER_CHECK_CLICK_NAME = "塔罗-查看卡牌详情";



        /**
         * 直播间-分享-点击
         */
        String LIVE_ROOM_TEACHER_SHARE_CLICK = "v152_liveroom_teacher_share_click";
        String LIVE_ROOM_TEACHER_SHARE_CLICK_NAME = "直播间-分享-点击";

        /**
         * 关闭直播-刷新-点击
         */
        String LIVE_ROOM_CLOSE_ALERT_RELOAD_CLICK = "v152_liveroom_teacher_close_alert_reload_click";
        String LIVE_ROOM_CLOSE_ALERT_RELOAD_CLICK_NAME = "关闭直播-刷新点击";




        /**
         * 礼物页小问号-点击
         */
        String LIVE_ROOM_REWARD_QUESTION_MARK_CLICK = "v152_liveroom_reward_question_mark_click";
        String LIVE_ROOM_REWARD_QUESTION_MARK_CLICK_NAME = "礼物页小问号-点击";

        /**
         * 获取声音权限弹窗-弹出次数
         */
        String LIVE_ROOM_MIC_AUTHORIZATION_SHOW = "v152_liveroom_mic_authorization_show";
        String LIVE_ROOM_MIC_AUTHORIZATION_SHOW_NAME = "获取声音权限弹窗-弹出次数";

        /**
         * 用户点击自己头像-未抽牌
         */
        String TAROT_UNSELECTED_QUESTION_DETAILS_CLICK = "v152_tarot_unselected_question_details_click";
        /**
         * UNSELECTED and SELECTED both end in "_question_details_click". "v152_tarot_selected_" is
         * not a prefix of "v152_tarot_unselected_", because the two split right after "tarot_".
         */
        String TAROT_UNSELECTED_QUESTION_DETAILS_CLICK_NAME = "用户点击自己头像-未抽牌";

        /**
         * 用户点击自己头像-已抽牌
         */
        String TAROT_SELECTED_QUESTION_DETAILS_CLICK = "v152_tarot_selected_question_details_click";
        String TAROT_SELECTED_QUESTION_DETAILS_CLICK_NAME = "用户点击自己头像-已抽牌";

        /**
         * 开始抽牌点击
         */
        String TAROT_START_SELECT_CLICK = "v152_tarot_question_details_start_select_click";
        String TAROT_START_SELECT_CLICK_NAME = "开始抽牌点击";

        /**
         * 服务tab-最新入驻-点击
         */
        String LATEST_TEACHERS_CLICK = "V152_latest_teachers_click";
        /**
         * The service-tab teacher ids use an uppercase "V152_". List taps end in
         * "_teachers_click", card taps in "_teachers_card_click", board-more taps in
         * "_teachers_more_click", and ranking tabs in "_teachers_ranking_click".
         */
        String LATEST_TEACHERS_CLICK_NAME = "服务tab-最新入驻-点击";

        /**
         * 服务tab-知名大师-点击
         */
        String FAMOUS_TEACHERS_CLICK = "V152_famous_teachers_click";
        String FAMOUS_TEACHERS_CLICK_NAME = "服务tab-知名大师-点击";

        /**
         * 最新入驻-老师卡片-点击
         */
        String LATEST_TEACHERS_CARD_CLICK = "V152_latest_teachers_card_click";
        String LATEST_TEACHERS_CARD_CLICK_NAME = "最新入驻-老师卡片-点击";

        /**
         * 知名大师-老师卡片-点击
         */
        String FAMOUS_TEACHERS_CARD_CLICK = "V152_famous_teachers_card_click";
        String FAMOUS_TEACHERS_CARD_CLICK_NAME = "知名大师-老师卡片-点击";

        /**
         * 好评榜-老师卡片-点击
         */
        String EVALUATION_TEACHERS_CARD_CLICK = "V152_evaluation_teachers_card_click";
        /**
         * The evaluation, popular and speed boards each have a card id and a more id, for example
         * "V152_evaluation_teachers_card_click" and "V152_evaluation_teachers_more_click". The
         * board word is the shared stem of each pair.
         */
        String EVALUATION_TEACHERS_CARD_CLICK_NAME = "好评榜-老师卡片-点击";

        /**
         * 人气榜老师-老师卡片-点击
         */
        String POPULAR_TEACHERS_CARD_CLICK = "V152_popular_teachers_card_click";
        String POPULAR_TEACHERS_CARD_CLICK_NAME = "人气榜-老师卡片-点击";


        /**
         * 快速回复榜老师-老师卡片-点击
         */
        String SPEED_TEACHERS_CARD_CLICK = "V152_speed_teachers_card_click";
        String SPEED_TEACHERS_CARD_CLICK_NAME = "快速回复榜-老师卡片-点击";

        /**
         * 服务页首页-日榜-点击
         */
        String DAY_TEACHERS_RANKING_CLICK = "V152_day_teachers_ranking_click";
        /**
         * The day, week and month ranking ids differ only in the first word after the tag and all
         * end in "_teachers_ranking_click".
         */
        String DAY_TEACHERS_RANKING_CLICK_NAME = "服务首页-日榜-点击";


        /**
         * 服务页首页-周榜-点击
         */
        String WEEK_TEACHERS_RANKING_CLICK = "V152_week_teachers_ranking_click";
        String WEEK_TEACHERS_RANKING_CLICK_NAME = "服务首页-周榜-点击";

        /**
         * 服务页首页-月榜-点击
         */
        String MONTH_TEACHERS_RANKING_CLICK = "V152_month_teachers_ranking_click";
        String MONTH_TEACHERS_RANKING_CLICK_NAME = "服务首页-月榜点击";


        /**
         * 好评榜-更多-点击
         */
        String EVALUATION_TEACHERS_MORE_CLICK = "V152_evaluation_teachers_more_click";
        String EVALUATION_TEACHERS_MORE_CLICK_NAME = "好评榜-更多-点击";

        /**
         * 人气榜-更多-点击
         */
        String POPULAR_TEACHERS_MORE_CLICK = "V152_popular_teachers_more_click";
        String POPULAR_TEACHERS_MORE_CLICK_NAME = "人气榜-更多-点击";

        /**
         * 快速回复榜-更多-点击
         */
        String SPEED_TEACHERS_MORE_CLICK = "V152_speed_teachers_more_click";
        String SPEED_TEACHERS_MORE_CLICK_NAME = "快速回复榜-更多-点击";

        /**
         * 用户心声-老师卡片-点击
         */
        String USER_COMMENT_TEACHER_CARD_CLICK = "V152_user_comment_teacher_card_click";
        /**
         * This id writes "teacher" in the singular, unlike the "teachers" of the board entries, so
         * a pattern on "_teachers_card_click" misses it.
         */
        String USER_COMMENT_TEACHER_CARD_CLICK_NAME = "用户心声-老师卡片-点击";

        /**
         * 榜单详情页-老师卡片-点击
         */
        String RANK_TEACHERS_CARD_CLICK = "V152_rank_teachers_card_click";
        /**
         * RANK_TEACHERS_CARD_CLICK also ends in "_teachers_card_click". A suffix filter for card
         * taps therefore gathers the detail page along with the latest, famous, evaluation,
         * popular and speed card ids.
         */
        String RANK_TEACHERS_CARD_CLICK_NAME = "榜单详情页-老师卡片-点击";

        /**
         * 榜单详情页-老师卡片-咨询点击
         */
        String RANK_TEACHERS_ASK_CLICK = "V152_rank_teachers_ask_click";
        String RANK_TEACHERS_ASK_CLICK_NAME = "榜单详情页-老师卡片-咨询点击";
    }

    /**
     * Groups call ids, all tagged "V151_". The user-side call-screen ids start with
     * "V151_call_user_" and the teacher-side ones with "V151_call_teacher_"; speaker, call_cancel
     * and call_close appear on both sides, so only the side word separates them.
     */
    interface CallEvents {

        /**
         * 私聊-连线
         */
        String CONSULT_CALL_CLICK = "V151_consult_call_click";
        /**
         * CONSULT_CALL_CLICK's "V151_consult_call_click" is a prefix of the dialog-cancel id and
         * both protocol ids, which extend it with "_call_dialog_cancel" or "_protocol_dialog_".
         * Counting call-button taps by prefix would fold in those dialog actions.
         */
        String CONSULT_CALL_CLICK_NAME = "私聊-连线";
        /**
         * 私聊-连线-是否确认呼叫-取消
         */
        String CONSULT_CALL_DIALOG_CANCEL = "V151_consult_call_click_call_dialog_cancel";
        String CONSULT_CALL_DIALOG_CANCEL_NAME = "私聊-连线-是否确认呼叫-取消";
        /**
         * The two protocol ids share "V151_consult_call_click_protocol_dialog_" and end in
         * agree_choose or continue_call. Both labels sit under 私聊-连线-购买须知.
         */
        String CONSULT_CALL_PROTOCOL_AGREE_CHOOSE = "V151_consult_call_click_protocol_dialog_agree_choose";
        String CONSULT_CALL_PROTOCOL_AGREE_CHOOSE_NAME = "私聊-连线-购买须知-我已全部并全部同意-勾选";
        String CONSULT_CALL_PROTOCOL_CONTINUE_CALL = "V151_consult_call_click_protocol_dialog_continue_call";
        String CONSULT_CALL_PROTOCOL_CONTINUE_CALL_NAME = "私聊-连线-购买须知-继续连麦";
        /**
         * 私聊-连线未接听-点击
         */
        String CONSULT_CALL_TEACHER_NO_CONNECT_CLICK = "V151_consult_call_teacher_no_connect_click";
        String CONSULT_CALL_TEACHER_NO_CONNECT_CLICK_NAME = "私聊-连线未接听-点击";
        /**
         * The free-minutes pair shares "V151_call_dialog_free_left_minutes_" and differs in
         * confirm or cancel. The labels fix the offer at five minutes, a number the ids do not
         * carry.
         */
        String CALL_DIALOG_FREE_LEFT_MINUTES_CONFIRM = "V151_call_dialog_free_left_minutes_confirm";
        String CALL_DIALOG_FREE_LEFT_MINUTES_CONFIRM_NAME = "连线弹窗-免费五分钟-呼叫";
        String CALL_DIALOG_FREE_LEFT_MINUTES_CANCEL = "V151_call_dialog_free_left_minutes_cancel";
        String CALL_DIALOG_FREE_LEFT_MINUTES_CANCEL_NAME = "连线弹窗-免费五分钟-取消";
        /**
         * This id is a prefix of the six ids after it: _success, the 10, 30 and 60 minute options,
         * and the wechat and alipay choices. For example
         * "V151_call_dialog_pay_no_enough_recharge_30_minutes" starts with it, so use equals for
         * the bare go-to-recharge tap.
         */
        String CALL_DIALOG_NO_ENOUGH_RECHARGE = "V151_call_dialog_pay_no_enough_recharge";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_NAME = "连线弹窗-余额不足-去充值";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_SUCCESS = "V151_call_dialog_pay_no_enough_recharge_success";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_SUCCESS_NAME = "连线弹窗-余额不足-充值成功";
        /**
         * The 10, 30 and 60 minute ids differ only in the number written before "_minutes", and
         * each label repeats that number before 分钟.
         */
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_10_MINUTES = "V151_call_dialog_pay_no_enough_recharge_10_minutes";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_10_MINUTES_NAME = "连线弹窗-余额不足-去充值-10分钟";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_30_MINUTES = "V151_call_dialog_pay_no_enough_recharge_30_minutes";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_30_MINUTES_NAME = "连线弹窗-余额不足-去充值-30分钟";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_60_MINUTES = "V151_call_dialog_pay_no_enough_recharge_60_minutes";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_60_MINUTES_NAME = "连线弹窗-余额不足-去充值-60分钟";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_WECHAT = "V151_call_dialog_pay_no_enough_recharge_wechat";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_WECHAT_NAME = "连线弹窗-余额不足-去充值-微信充值";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_ALIPAY = "V151_call_dialog_pay_no_enough_recharge_alipay";
        String CALL_DIALOG_NO_ENOUGH_RECHARGE_ALIPAY_NAME = "连线弹窗-余额不足-去充值-支付宝充值";
        /**
         * The two ids share the literal "V151_call_dialog_free_wiil_useout_" and end in stop or
         * use_money. Their labels name hanging up when the minutes run out and continuing the
         * call.
         */
        String CALL_DIALOG_FREE_WILL_USE_OUT_STOP = "V151_call_dialog_free_wiil_useout_stop";
        String CALL_DIALOG_FREE_WILL_USE_OUT_STOP_NAME = "连线弹窗-免费分钟即将用完-用完挂断";
        String CALL_DIALOG_FREE_WILL_USE_OUT_USE_MONEY = "V151_call_dialog_free_wiil_useout_use_money";
        String CALL_DIALOG_FREE_WILL_USE_OUT_USE_MONEY_NAME = "连线弹窗-免费分钟即将用完-继续连线";
        String CALL_DIALOG_AT_LEAST_5_MINUTES_GO_RECHARGE = "V151_call_dialog_pay_at_least_5_minutes_go_recharge";
        String CALL_DIALOG_AT_LEAST_5_MINUTES_GO_RECHARGE_NAME = "连线弹窗-满足5分钟提示-去充值";
        /**
         * PERSONAL_CALL_RECORD's id is a prefix of PERSONAL_CALL_RECORD_CALL_AGAIN's
         * "..._record_call_again". Opening the history and calling again from it both pass the
         * same startsWith test.
         */
        String PERSONAL_CALL_RECORD = "V151_personal_call_record";
        String PERSONAL_CALL_RECORD_NAME = "个人中心-连线历史";
        /**
         * 个人中心-连线历史-再次连线
         */
        String PERSONAL_CALL_RECORD_CALL_AGAIN = "V151_personal_call_record_call_again";
        String PERSONAL_CALL_RECORD_CALL_AGAIN_NAME = "个人中心-连线历史-再次连线";
        /**
         * 我的关注-连线-点击
         */
        String PERSONAL_MY_FOLLOW_CALL_CLICK = "V151_personal_myfollow_call_click";
        String PERSONAL_MY_FOLLOW_CALL_CLICK_NAME = "我的关注-连线-点击";
        /**
         * 连线结束-评价
         */
        String CALL_OVER_STAR_CLICK = "V151_call_over_star_click";
        /**
         * The three CALL_OVER_ ids share "V151_call_over_". The tag-tap and confirm ids also share
         * the longer "V151_call_over_evaluate_", which does not include the star tap.
         */
        String CALL_OVER_STAR_CLICK_NAME = "连线结束-点击星星";
        String CALL_OVER_EVALUATE_TAG_CLICK = "V151_call_over_evaluate_tag_click";
        String CALL_OVER_EVALUATE_TAG_CLICK_NAME = "连线结束-点击评价标签";
        /**
         * 连线结束-提交评价和星级
         */
        String CALL_OVER_EVALUATE_CONFIRM = "V151_call_over_evaluate_confirm";
        String CALL_OVER_EVALUATE_CONFIRM_NAME = "连线结束-点击提交";
        /**
         * 连线界面-充值
         */
        String CALL_USER_RECHARGE = "V151_call_user_recharge";
        String CALL_USER_RECHARGE_NAME = "连线界面-充值";
        /**
         * 连线界面-静音
         */
        String CALL_USER_MIC_CLOSE = "V151_call_user_mic_close";
        String CALL_USER_MIC_CLOSE_NAME = "连线界面-静音";

        /**
         * 连线界面-免提
         */
        String CALL_USER_SPEAKER = "V151_call_user_speaker";
        String CALL_USER_SPEAKER_NAME = "连线界面-免提";
        /**
         * CALL_USER_CALL_CANCEL and CALL_USER_CALL_CLOSE both hang up. Their labels tie cancel to
         * an unanswered call (未接听) and close to an answered one (已接听), and the teacher-side
         * _CANCEL and _CLOSE labels follow the same split.
         */
        String CALL_USER_CALL_CANCEL = "V151_call_user_call_cancel";
        String CALL_USER_CALL_CANCEL_NAME = "连线界面-未接听-挂断";
        String CALL_USER_CALL_CLOSE = "V151_call_user_call_close";
        String CALL_USER_CALL_CLOSE_NAME = "连线界面-已接听-挂断";

        /**
         * 服务tab-老师列表-私聊按钮
         */
        String CONSULT_TEACHER_LIST_CHAT = "V151_consult_tlist_chat";
        String CONSULT_TEACHER_LIST_CHAT_NAME = "服务tab-icon-老师列表-私聊按钮";

        /**
         * This id and the two CALL_TEACHER_LIST_ ids share the word "tlist" but not a prefix: this
         * one starts with "V151_info_notice_", the others with "V151_call_tlist_item_".
         */
        String INFO_NOTICE_CALL_TEACHER_LIST_CLICK = "V151_info_notice_call_tlist_click";
        String INFO_NOTICE_CALL_TEACHER_LIST_CLICK_NAME = "聊天-灵机小助手-连线专区-点击";

        /**
         * 连线专区-连线点击
         */
        String CALL_TEACHER_LIST_ITEM_CALL_CLICK = "V151_call_tlist_item_call_click";
        String CALL_TEACHER_LIST_ITEM_CALL_CLICK_NAME = "连线专区-连线点击";


        /**
         * CALL_TEACHER_LIST_ITEM_CLICK's "V151_call_tlist_item_click" is not a prefix of the
         * call-button id "V151_call_tlist_item_call_click", so card taps and call taps stay apart
         * under prefix matching.
         */
        String CALL_TEACHER_LIST_ITEM_CLICK = "V151_call_tlist_item_click";
        String CALL_TEACHER_LIST_ITEM_CLICK_NAME = "连线专区-卡片点击";

        /**
         * 老师端-连线界面
         */
        String CALL_TEACHER_MIC = "V151_call_teacher_mic";
        /**
         * The teacher-side mute id ends in "_mic", while the user side's CALL_USER_MIC_CLOSE ends
         * in "_mic_close", although both labels say 静音.
         */
        String CALL_TEACHER_MIC_NAME = "老师端-连线界面-静音";
        String CALL_TEACHER_SPEAKER = "V151_call_teacher_speaker";
        String CALL_TEACHER_SPEAKER_NAME = "老师端-连线界面-免提";
        String CALL_TEACHER_CALL_CANCEL = "V151_call_teacher_call_cancel";
        String CALL_TEACHER_CALL_CANCEL_NAME = "老师端-未接听-连线界面-挂断";
        String CALL_TEACHER_CALL_CLOSE = "V151_call_teacher_call_close";
        String CALL_TEACHER_CALL_CLOSE_NAME = "老师端-已接听-连线界面-挂断";
        /**
         * CALL_TEACHER_CALL_CONNECT is the only answer action in this group; none of the
         * CALL_USER_ ids has a counterpart to it.
         */
        String CALL_TEACHER_CALL_CONNECT = "V151_call_teacher_call_connect";
        String CALL_TEACHER_CALL_CONNECT_NAME = "老师端-未接听-连线界面-接听";
    }

    /**
     * Groups ids tagged "V150_". Besides three live-room entries, it holds four
     * ORDER_MISS_PROTECTED_LEVEL_ ids numbered 0 to 3, whose labels use a full-width colon rather
     * than dashes.
     */
    interface OrderProtectEvents {
        /**
         * 直播间-免费道具-点击
         */
        String LIVE_FREE_ITEM_CLICK = "V150_live_free_item_click";
        String LIVE_FREE_ITEM_CLICK_NAME = "新人活动-免费道具点击";

        /**
         * LIVE_BANNER_SHOW and LIVE_BANNER_CLICK share "V150_live_banner_" and split shows from
         * taps by the last word, as their labels do with 展示量 and 点击.
         */
        String LIVE_BANNER_SHOW = "V150_live_banner_show";
        String LIVE_BANNER_SHOW_NAME = "直播间banner展示量";

        String LIVE_BANNER_CLICK = "V150_live_banner_click";
        String LIVE_BANNER_CLICK_NAME = "直播间banner点击";

        /**
         * 防丢单埋点-0
         */
        String ORDER_MISS_PROTECTED_LEVEL_0 = "V150_order_miss_protected_level_0";
        /**
         * The level ids differ only in the trailing digit: level n is
         * "V150_order_miss_protected_level_" followed by n. For n = 2 that gives "..._level_2",
         * labelled 缓存校验. With single digits, none of the four is a prefix of another.
         */
        String ORDER_MISS_PROTECTED_LEVEL_0_NAME = "防丢单埋点：订单校验";

        /**
         * 防丢单埋点-1
         */
        String ORDER_MISS_PROTECTED_LEVEL_1 = "V150_order_miss_protected_level_1";
        String ORDER_MISS_PROTECTED_LEVEL_1_NAME = "防丢单埋点：二次校验";

        /**
         * 防丢单埋点-2
         */
        String ORDER_MISS_PROTECTED_LEVEL_2 = "V150_order_miss_protected_level_2";
        String ORDER_MISS_PROTECTED_LEVEL_2_NAME = "防丢单埋点：缓存校验";

        /**
         * 防丢单埋点-3
         */
        String ORDER_MISS_PROTECTED_LEVEL_3 = "V150_order_miss_protected_level_3";
        String ORDER_MISS_PROTECTED_LEVEL_3_NAME = "防丢单埋点：钥匙串校验";
    }


    /**
     * Groups "V149_" order ids. The ORDER_NOW and OTHER_CONSULT ids come in pairs that differ only
     * in the words after the tag, "normal_question" or "shance".
     */
    interface PayOrderEvents {
        /**
         * 支付服务-支付成功
         */
        String PAY_SUCCESS = "V149_pay_success";
        /**
         * PAY_SUCCESS ("V149_pay_success") and PayRewardEvents.SERVICE_PAY_SUCCESS
         * ("V140_service_pay_succ") are separate ids. The second ends in "succ", so a search on
         * "pay_success" finds only this one.
         */
        String PAY_SUCCESS_NAME = "支付服务-支付成功";

        /**
         * 我的-我的订单-普通问题-订单详情-马上预约
         */
        String NORMAL_QUESTION_ORDER_DETAIL_ORDER_NOW = "V149_normal_question_order_detail_ordernow";
        String NORMAL_QUESTION_ORDER_DETAIL_ORDER_NOW_NAME = "我的-我的订单-普通问题-订单详情-马上预约";

        /**
         * 我的-我的订单-闪测-订单详情-马上预约
         */
        String SHANCE_ORDER_DETAIL_ORDER_NOW = "V149_shance_order_detail_ordernow";
        String SHANCE_ORDER_DETAIL_ORDER_NOW_NAME = "我的-我的订单-闪测-订单详情-马上预约";

        /**
         * 我的-我的订单-普通问题-订单详情-咨询其他老师
         */
        String NORMAL_QUESTION_ORDER_DETAIL_OTHER_CONSULT = "V149_normal_question_order_detail_other_consult";
        String NORMAL_QUESTION_ORDER_DETAIL_OTHER_CONSULT_NAME = "我的-我的订单-普通问题-订单详情-咨询其他老师";

        /**
         * 我的-我的订单-闪测-订单详情-咨询其他老师
         */
        String SHANCE_ORDER_DETAIL_OTHER_CONSULT = "V149_shance_order_detail_other_consult";
        String SHANCE_ORDER_DETAIL_OTHER_CONSULT_NAME = "我的-我的订单-闪测-订单详情-咨询其他老师";

        /**
         * 聊天类型-未下单-问题卡片-下单-点击
         */
        String CONSULT_NO_ORDER_QUESTION_ORDER_CLICK = "V149_consult_no_order_question_order_click";
        String CONSULT_NO_ORDER_QUESTION_ORDER_CLICK_NAME = "私信-未下单-问题卡片-下单-点击";
    }

    /**
     * Mixes "V148_" pairs with BROWSE_LIVE, whose id "BrowseLive" has no tag, no underscores and
     * no _NAME label.
     */
    interface RewardEvents {
        /**
         * 直播打赏-余额不足-充值弹框
         */
        String LIVE_ROOM_REWARD_INSUFFICIENT_POP = "V148_live_room_reward_insufficient_pop";
        String LIVE_ROOM_REWARD_INSUFFICIENT_POP_NAME = "打赏-余额不足-充值弹窗";

        /**
         * 付费咨询-关注老师
         */
        String CONSULT_MY_FOCUS_CLICK = "V148_consult_myfocus_click";
        /**
         * CONSULT_MY_FOCUS_CLICK and CONSULT_REPORT_CLICK share "V148_consult_", and both labels
         * begin with 私信-.
         */
        String CONSULT_MY_FOCUS_CLICK_NAME = "私信-关注点击";

        /**
         * 付费咨询-举报-点击
         */
        String CONSULT_REPORT_CLICK = "V148_consult_report_click";
        String CONSULT_REPORT_CLICK_NAME = "私信-举报点击";

        /**
         * 浏览直播
         */
        String BROWSE_LIVE = "BrowseLive";
    }


    /**
     * Groups "V145_" ids that end in "_go_freeconsult", except
     * CONSULT_FREE_CONSULT_GO_PAY_CONSULT, which ends in "_go_payconsult". A suffix match on
     * "_go_freeconsult" gathers the three live-room entry points.
     */
    interface PrivateChatEvents {
        /**
         * 直播间-顶部支付成功消息-点击
         */
        String LIVE_ROOM_PAY_SUCCESS_GO_FREE_CONSULT = "V145_live_room_paysucc_go_freeconsult";
        /**
         * The success and failure ids share "V145_live_room_pay" and differ in "succ" or "fail"
         * right after it. LIVE_OVER_GO_FREE_CONSULT uses "V145_live_over_" and so falls outside
         * that stem.
         */
        String LIVE_ROOM_PAY_SUCCESS_GO_FREE_CONSULT_NAME = "直播间-顶部支付成功消息点击";

        String LIVE_ROOM_PAY_FAIL_GO_FREE_CONSULT = "V145_live_room_payfail_go_freeconsult";
        String LIVE_ROOM_PAY_FAIL_GO_FREE_CONSULT_NAME = "直播间-顶部支付失败消息点击";

        String LIVE_OVER_GO_FREE_CONSULT = "V145_live_over_go_freeconsult";
        String LIVE_OVER_GO_FREE_CONSULT_NAME = "直播结束-顶部去私信消息点击";

        String CONSULT_FREE_CONSULT_GO_PAY_CONSULT = "V145_consult_freeconsult_go_payconsult";
        String CONSULT_FREE_CONSULT_GO_PAY_CONSULT_NAME = "私信-前往咨询室";
    }

    /**
     * 支付与打赏统计事件
     */
    interface PayRewardEvents {
        /**
         * 支付服务-确认支付
         */
        String PAY_GO_PAY = "V140_pay_go_pay";
        /**
         * Ids here start with "V140_". The five live-room reward-success ids end in "_reward_succ"
         * and differ in the word or words before it: reward_card, bottom_bar, out_seat,
         * contribution or over.
         */
        String PAY_GO_PAY_NAME = "支付服务-确认支付";

        //直播间
        /**
         * 直播间-老师头像-点击
         */
        String LIVE_ROOM_TEACHER_AVATAR = "V140_live_room_teacher_avatar";
        /**
         * LIVE_ROOM_TEACHER_AVATAR's id is a prefix of the _CHAT, _CENTER and _FOLLOW ids built on
         * it. A startsWith test counts the avatar tap together with those three follow-ups, so use
         * equals for the tap alone.
         */
        String LIVE_ROOM_TEACHER_AVATAR_NAME = "直播间-老师头像-点击";

        /**
         * 直播间-老师头像-私信-点击
         */
        String LIVE_ROOM_TEACHER_AVATAR_CHAT = "V140_live_room_teacher_avatar_chat";
        String LIVE_ROOM_TEACHER_AVATAR_CHAT_NAME = "直播间-老师头像-私信-点击";

        /**
         * 直播间-老师头像-主页-点击
         */
        String LIVE_ROOM_TEACHER_AVATAR_CENTER = "V140_live_room_teacher_avatar_center";
        String LIVE_ROOM_TEACHER_AVATAR_CENTER_NAME = "直播间-老师头像-主页-点击";

        /**
         * 我的订单-咨询室-继续咨询
         */
        String ORDER_LIST_CHAT_CONTINUE = "V140_order_list_chat_continue";
        String ORDER_LIST_CHAT_CONTINUE_NAME = "我的订单-咨询室-继续咨询";

        /**
         * 直播间-推荐打赏卡片-打赏成功
         */
        String LIVE_ROOM_REWARD_CARD_REWARD_SUCCESS = "V140_live_room_reward_card_reward_succ";
        String LIVE_ROOM_REWARD_CARD_REWARD_SUCCESS_NAME = "直播间-推荐打赏卡片-打赏成功";

        /**
         * 直播间-底部打赏按钮-打赏成功
         */
        String LIVE_ROOM_BOTTOM_BAR_REWARD_SUCCESS = "V140_live_room_bottom_bar_reward_succ";
        String LIVE_ROOM_BOTTOM_BAR_REWARD_SUCCESS_NAME = "直播间-底部打赏按钮-打赏成功";

        /**
         * 直播间-上座用户下座-打赏成功
         */
        String LIVE_ROOM_OUT_SEAT_REWARD_SUCCESS = "V140_live_room_out_seat_reward_succ";
        String LIVE_ROOM_OUT_SEAT_REWARD_SUCCESS_NAME = "直播间-上座用户下座-打赏成功";

        /**
         * 直播间-贡献榜-打赏成功
         */
        String LIVE_ROOM_CONTRIBUTION_REWARD_SUCCESS = "V140_live_room_contribution_reward_succ";
        String LIVE_ROOM_CONTRIBUTION_REWARD_SUCCESS_NAME = "直播间-上座用户下座-打赏成功";

        /**
         * 直播间-直播结束-打赏成功
         */
        String LIVE_ROOM_OVER_REWARD_SUCCESS = "V140_live_room_over_reward_succ";
        String LIVE_ROOM_OVER_REWARD_SUCCESS_NAME = "直播间-直播结束-打赏成功";

        /**
         * 高级服务-支付成功
         */
        String SERVICE_PAY_SUCCESS = "V140_service_pay_succ";
        String SERVICE_PAY_SUCCESS_NAME = "高级服务-支付成功";

        /**
         * 网页-去支付
         */
        String WEB_PAY = "V140_web_pay";
        String WEB_PAY_NAME = "网页-去支付";

        /**
         * 网页-去登录
         */
        String WEB_LOGIN = "V140_web_login";
        String WEB_LOGIN_NAME = "网页-去登录";

        /***
         * 用户信息流-用户头像-点击
         */
        String LIVE_ROOM_USER_AVATAR = "V140_live_room_user_avart";
        /**
         * LIVE_ROOM_USER_AVATAR and LIVE_ROOM_USER_CARD_UCENTER share only "V140_live_room_user_",
         * and neither id is a prefix of the other.
         */
        String LIVE_ROOM_USER_AVATAR_NAME = "直播间-信息流用户头像-点击";

        /***
         * 用户信息流-用户卡片-个人中心-点击
         */
        String LIVE_ROOM_USER_CARD_UCENTER = "V140_live_room_user_card_ucenter";
        String LIVE_ROOM_USER_CARD_UCENTER_NAME = "直播间-用户卡片-主页-点击";

        /**
         * 直播间-打赏-档数-点击
         */
        String LIVE_ROOM_REWARD_ITEM = "V140_live_room_reward_item";
        /**
         * This shares its simple name with ConsultChatEvents.LIVE_ROOM_REWARD_ITEM, whose id has
         * "V153_" where this one has "V140_". The labels differ too: 档数 here, 礼物名字 there.
         */
        String LIVE_ROOM_REWARD_ITEM_NAME = "直播间-打赏-档数-点击";

        /**
         * 直播间-打赏-充值-点击
         */
        String LIVE_ROOM_REWARD_RECHARGE = "V140_live_room_reward_recharge";
        /**
         * REWARD_RECHARGE's "reward_recharge" reverses the word order of RECHARGE_ITEM and
         * RECHARGE_NOW. "V140_live_room_recharge_" therefore catches the two recharge-panel taps
         * but not the recharge link in the reward panel.
         */
        String LIVE_ROOM_REWARD_RECHARGE_NAME = "直播间-打赏-充值-点击";

        /**
         * 直播间-打赏-发送-点击
         */
        String LIVE_ROOM_REWARD_SEND = "V140_live_room_reward_send";
        /**
         * "V140_live_room_reward_" is a prefix of the item, recharge and send ids, and also of
         * "V140_live_room_reward_card_reward_succ". A prefix on the reward-panel stem pulls in
         * that success id as well.
         */
        String LIVE_ROOM_REWARD_SEND_NAME = "直播间-打赏-发送-点击";

        /**
         * 直播间-充值-充值档数-点击
         */
        String LIVE_ROOM_RECHARGE_ITEM = "V140_live_room_recharge_item";
        String LIVE_ROOM_RECHARGE_ITEM_NAME = "直播间-充值-充值档数-点击";

        /**
         * 直播间-充值-立即充值-点击
         */
        String LIVE_ROOM_RECHARGE_NOW = "V140_live_room_recharge_now";
        String LIVE_ROOM_RECHARGE_NOW_NAME = "直播间-充值-立即充值-点击";

        /**
         * 我的钱包-充值档数-点击
         */
        String WALLET_RECHARGE_ITEM = "V140_wallet_recharge_item";
        /**
         * WALLET_RECHARGE_ITEM, WALLET_PROTOCOL and WALLET_GUIDE share "V140_wallet_".
         * TotalStationEvents.WALLET_RECHARGE_NAME holds a wallet-recharge label that has no id of
         * its own.
         */
        String WALLET_RECHARGE_ITEM_NAME = "我的钱包-充值档数-点击";

        /**
         * 我的钱包-消费者服务协议-点击
         */
        String WALLET_PROTOCOL = "V140_wallet_protocol";
        String WALLET_PROTOCOL_NAME = "我的钱包-消费者服务协议-点击";

        /**
         * 我的钱包-元宝说明-点击
         */
        String WALLET_GUIDE = "V140_wallet_guide";
        String WALLET_GUIDE_NAME = "我的钱包-元宝说明-点击";

        /**
         * 支付服务-微信支付-选中
         */
        String PAY_ITEM_WECHAT = "V140_pay_item_wechat";
        /**
         * The three PAY_ITEM_ ids share "V140_pay_item_" and name the chosen method: wechat,
         * alipay or gold_coin.
         */
        String PAY_ITEM_WECHAT_NAME = "支付服务-微信支付-选中";

        /**
         * 支付服务-支付宝支付-选中
         */
        String PAY_ITEM_ALIPAY = "V140_pay_item_alipay";
        String PAY_ITEM_ALIPAY_NAME = "支付服务-支付宝支付-选中";

        /**
         * 支付服务-元宝支付-选中
         */
        String PAY_ITEM_GOLD_COIN = "V140_pay_item_gold_coin";
        String PAY_ITEM_GOLD_COIN_NAME = "支付服务-元宝支付-选中";

        /***
         * 直播间-顶部-关注
         */
        String LIVE_ROOM_TOP_FOLLOW = "V140_live_room_top_follow";
        /**
         * The three follow ids end in "_follow" after "V140_live_room_" plus top, teacher_avatar
         * or card. The avatar one also passes a prefix test on LIVE_ROOM_TEACHER_AVATAR's id.
         */
        String LIVE_ROOM_TOP_FOLLOW_NAME = "直播间-顶部-关注";

        /***
         * 直播间-老师头像-关注-点击
         */
        String LIVE_ROOM_TEACHER_AVATAR_FOLLOW = "V140_live_room_teacher_avatar_follow";
        String LIVE_ROOM_TEACHER_AVATAR_FOLLOW_NAME = "直播间-老师头像-关注-点击";

        /***
         * 直播间-卡片-关注
         */
        String LIVE_ROOM_CARD_FOLLOW = "V140_live_room_card_follow";
        String LIVE_ROOM_CARD_FOLLOW_NAME = "直播间-卡片-关注";

    }

    /**
     * 直播间点击问题卡片
     */
    interface LiveQuestionEvents {
        /**
         * 直播间-提问卡片-点击
         */
        String LIVE_ROOM_QUESTION_CARD = "V134_live_room_ques_card";
        /**
         * This is the group's only pair, tagged "V134_".
         */
        String LIVE_ROOM_QUESTION_CARD_NAME = "直播间-提问卡片-点击";
    }

    /**
     * 首页、问大师、直播间购物袋与登录
     */
    interface ShopBagEvents {
        /**
         * 首页-uv
         */
        String OPEN_HOME = "V132_open_home";
        /**
         * Ids here start with "V132_". The labels join their parts with underscores instead of
         * dashes, so splitting a label here on "-" leaves it whole.
         */
        String OPEN_HOME_NAME = "首页_uv";

        /**
         * 问大师_老师主页_轮播图_点击
         */
        String TEACHER_CENTER_TOP_BANNER = "V132_tcenter_top_banner";
        String TEACHER_CENTER_TOP_BANNER_NAME = "问大师_老师主页_轮播图_点击";

        /**
         * 问大师_老师列表_服务卡片_点击
         */
        String TEACHER_CENTER_SERVICE_CARD = "V132_tcenter_service_card";
        String TEACHER_CENTER_SERVICE_CARD_NAME = "问大师_老师列表_服务卡片_点击";

        /**
         * 问大师_限量服务_卡片_点击
         */
        String SERVICE_LIMIT_SERVICE_CARD = "V132_service_limit_service_card";
        /**
         * SERVICE_LIMIT_SERVICE_CARD and _BUY share "V132_service_limit_service_" and end in card
         * or buy. SERVICE_CATEGORY's "V132_service_category" lies outside that stem.
         */
        String SERVICE_LIMIT_SERVICE_CARD_NAME = "问大师_限量服务_卡片_点击";

        /**
         * 问大师_限量服务_马上抢_点击
         */
        String SERVICE_LIMIT_SERVICE_BUY = "V132_service_limit_service_buy";
        String SERVICE_LIMIT_SERVICE_BUY_NAME = "问大师_限量服务_马上抢_点击";

        /**
         * 问大师_分类_点击
         */
        String SERVICE_CATEGORY = "V132_service_category";
        String SERVICE_CATEGORY_NAME = "问大师_分类_点击";

        /**
         * 拒绝连麦邀请_点击
         */
        String LIVE_REFUSE_INVITE = "V132_live_refuse_invite";
        /**
         * The refuse and accept ids differ only in the word between "V132_live_" and "_invite".
         */
        String LIVE_REFUSE_INVITE_NAME = "拒绝连麦邀请_点击";

        /**
         * 接受连麦邀请_点击
         */
        String LIVE_ACCEPT_INVITE = "V132_live_accept_invite";
        String LIVE_ACCEPT_INVITE_NAME = "接受连麦邀请_点击";


        /**
         * 购物袋_推荐提问_免费提问_点击
         */
        String LIVE_BAG_QUESTION_FREE_ASK = "V132_live_bag_ques_free_ask";
        /**
         * The three LIVE_BAG_QUESTION_ ids share "V132_live_bag_ques_". LoginEvents.LIVE_BAG
         * ("V130_live_bag") has a different tag, so it is a prefix of none of them.
         */
        String LIVE_BAG_QUESTION_FREE_ASK_NAME = "购物袋_推荐提问_免费提问_点击";

        /**
         * 购物袋_推荐提问_弹出提问卡片_点击
         */
        String LIVE_BAG_QUESTION_POP = "V132_live_bag_ques_pop";
        String LIVE_BAG_QUESTION_POP_NAME = "购物袋_推荐提问_弹出提问卡片_点击";

        /**
         * 购物袋_推荐提问_推荐服务_购买_点击
         */
        String LIVE_BAG_QUESTION_SERVICE_BUY = "V132_live_bag_ques_service_buy";
        String LIVE_BAG_QUESTION_SERVICE_BUY_NAME = "购物袋_推荐提问_推荐服务_购买_点击";

        /**
         * 登录_手机号_验证码_登陆
         */
        String LOGIN_PHONE_CODE = "V132_login_phone_code";
        String LOGIN_PHONE_CODE_NAME = "登录_手机号_验证码_登陆";

        /**
         * 付费咨询_打赏成功
         */
        String PAY_CHAT_ROOM_REWARD_SUCCESS = "V132_paychat_room_reward_succ";
        String PAY_CHAT_ROOM_REWARD_SUCCESS_NAME = "付费咨询_打赏成功";

        /**
         * 直播间_打赏成功
         */
        String LIVE_REWARD_SUCCESS = "V132_live_reward_succ";
        /**
         * LIVE_REWARD_SUCCESS and PAY_CHAT_ROOM_REWARD_SUCCESS end in "_reward_succ", like the
         * V140_ reward-success ids in PayRewardEvents. A suffix match on "_reward_succ" gathers
         * all of them across both tags.
         */
        String LIVE_REWARD_SUCCESS_NAME = "直播间_打赏成功";
    }

    /**
     * 登录分支
     */
    interface LoginEvents {

        /***
         * 开播申请-设置服务/服务推荐-埋点统计
         */
        String LIVE_APPLY_SET_SERVICE = "V130_live_apply_set_service";
        /**
         * LoginEvents holds ids only, all tagged "V130_", with no _NAME labels.
         * LIVE_APPLY_SET_SERVICE and LIVE_APPLY_SERVER_RECOMMEND share "V130_live_apply_" and
         * write "service" and "server" just as their names do.
         */
        String LIVE_APPLY_SERVER_RECOMMEND = "V130_live_apply_server_recommend";

        /**
         * qq/微信登录埋点
         */
        String LOGIN_QQ = "V130_login_qq";
        /**
         * LOGIN_QQ and LOGIN_WECHAT differ only after "V130_login_". ACCOUNT_BIND_WECHAT and
         * ACCOUNT_BIND_QQ below use "V130_account_bind_" for the same two services, so the binding
         * ids and the login ids never share a prefix.
         */
        String LOGIN_WECHAT = "V130_login_wechat";

        /***
         * 一键登录页面-登录-埋点统计
         */
        String LOGIN_PHONE_ONEKEY = "V130_login_phone_onekey";
        /**
         * LOGIN_PHONE_ONEKEY's id is a prefix of LOGIN_PHONE_ONEKEY_STATUS's, which adds
         * "_status". LOGIN_ONEKEY_OTHER_WAY uses "V130_login_onekey_" without "phone" and matches
         * neither.
         */
        String LOGIN_PHONE_ONEKEY_STATUS = "V130_login_phone_onekey_status";

        /***
         * 一键登陆页面-切换账号-埋点统计
         */
        String LOGIN_ONEKEY_OTHER_WAY = "V130_login_onekey_other_way";
        /**
         * LOGIN_SKIP ("V130_login_skip") shares only "V130_login_" with the other login ids.
         */
        String LOGIN_SKIP = "V130_login_skip";

        /***
         * 帐号绑定页面-微信绑定-埋点统计
         */
        String ACCOUNT_BIND_WECHAT = "V130_account_bind_wechat";
        String ACCOUNT_BIND_QQ = "V130_account_bind_qq";

        /***
         * 直播收礼引导页面-我知道了-埋点统计
         */
        String LIVE_GUIDE_KNOWN = "V130_live_guide_known";

        /***
         * 搜索按钮-埋点统计
         */
        String MAIN_SEARCH = "V130_main_search";

        /***
         * 推荐直播-预告关注-埋点统计
         */
        String RECOMMEND_LIVE_ANNOUNCE_FOLLOW = "V130_recommend_live_announce_follow";

        /***
         * 直播间-卡牌弹窗-埋点统计
         */
        String LIVE_CARD_POP = "V130_live_card_pop";

        /***
         * 购物袋-埋点统计
         */
        String LIVE_BAG = "V130_live_bag";

        /***
         * 购物袋立即购买-埋点统计
         */
        String LIVE_BAG_BUY = "V130_live_bag_buy";
    }

    /**
     * 直播间view事件
     */
    interface LiveRoomEvents {

        /**
         * 推荐直播间-全部直播-点击
         */
        String RECOMMEND_LIVE_MORE_CLICK = "V062_recommend_live_more_click";

        /**
         * 推荐直播间-已开播-卡片点击
         */
        String RECOMMEND_LIVE_STARTED_LIVE_CLICK = "V062_recommend_live_started_live_click";

        /**
         * 推荐直播间-直播预告-卡片点击
         */
        String RECOMMEND_LIVE_ANNOUNCE_LIVE_CLICK = "V062_recommend_live_announce_live_click";

        /**
         * 推荐直播间-开播tab-点击
         */
        String RECOMMEND_LIVE_TAB_CLICK = "V062_recommend_live_tab_click";

        /**
         * 关注主播-点击
         */
        String LIVE_ANNOUNCE_FOLLOW_CLICK = "V62_live_announce_follow_click";

        /**
         * 未开播-进直播间-点击
         */
        String LIVE_ANNOUNCE_ENTER_CLICK = "V62_live_announce_enter_click";

        /**
         * 未开播-进用户主页-点击
         */
        String LIVE_ANNOUNCE_UCENTER_CLICK = "V62_live_announce_ucenter_click";

        /**
         * 未开播-小铃铛-点击
         */
        String LIVE_ANNOUNCE_ENABLE_NOTIFY_DIALOG_CLICK = "V62_live_announce_ennotify_dialog_click";

        /**
         * 贡献列表-点击
         */
        String LIVE_ROOM_CONTRIBUTION_CLICK = "V62_live_room_contribution_click";

        /**
         * 贡献列表-进用户主页-点击
         */
        String LIVE_ROOM_CONTRIBUTION_LIST_AVATAR_CLICK = "V62_live_room_contribution_list_avatar_click";

        /**
         * 贡献列表-进入礼物页-点击
         */
        String LIVE_ROOM_CONTRIBUTION_GO_REWARD_CLICK = "V62_live_room_contribution_go_reward_click";

        /**
         * 贡献列表-贡献规则-点击
         */
        String LIVE_ROOM_CONTRIBUTION_INTRO_CLICK = "V62_live_room_contribution_intro_click";

        /**
         * 下座-工具按钮-点击
         */
        String LIVE_ROOM_NOT_SEAT_TOOLS_CLICK = "V62_live_room_not_seat_tools_click";

        /**
         * 上座-工具按钮-点击
         */
        String LIVE_ROOM_SEAT_UP_TOOLS_CLICK = "V62_live_room_seat_up_tools_click";

        /**
         * 申请上座-点击
         */
        String LIVE_ROOM_APPLY_SEAT_CLICK = "V62_live_room_apply_seat_click";

        /**
         * 确认申请上座-点击
         */
        String LIVE_ROOM_APPLY_SEAT_COMMIT_CLICK = "V62_live_room_apply_seat_commit_click";

        /**
         * 申请下座-点击
         */
        String LIVE_ROOM_LEAVE_SEAT_CLICK = "V62_live_room_leave_seat_click";

        /**
         * 点赞-点击
         */
        String LIVE_ROOM_LIKE_STAR_CLICK = "V62_live_room_like_star_click";

        /**
         * 输入框-点击
         */
        String LIVE_ROOM_INPUT_CLICK = "V62_live_room_input_click";

        /**
         * 打赏-点击
         */
        String LIVE_ROOM_REWARD_CLICK = "V62_live_room_reward_click";

        /**
         * 老师分享的服务卡片-点击
         */
        String LIVE_ROOM_SERVER_CARD_CLICK = "V62_live_room_server_card_click";

        /**
         * 老师分享的打赏卡片-点击
         */
        String LIVE_ROOM_REWARD_CARD_CLICK = "V62_live_room_reward_card_click";

        /**
         * 分享八字测算图-点击
         */
        String LIVE_ROOM_BAZI_PIC_CLICK = "V62_live_room_bazi_pic_click";

        /**
         * 关闭麦克风-点击
         */
        String LIVE_ROOM_CLOSE_MIC_CLICK = "V62_live_room_close_mic_click";

        /**
         * 开启麦克风-点击
         */
        String LIVE_ROOM_OPEN_MIC_CLICK = "V62_live_room_open_mic_click";

        /**
         * 直播预告页-显示直播公告-点击
         */
        String LIVE_ROOM_ANNOUNCE_SHOW_CLICK = "V62_live_room_announce_show_click";

        /**
         * 直播预告页-隐藏直播公告-点击
         */
        String LIVE_ROOM_ANNOUNCE_HIDE_CLICK = "V62_live_room_announce_hide_click";

        /**
         * 关闭直播间-点击
         */
        String LIVE_ROOM_CLOSE_CLICK = "V62_live_room_close_click";

        /**
         * 最小化直播间-点击
         */
        String LIVE_ROOM_MINIMIZE_CLICK = "V62_live_room_minimize_click";

        /**
         * 重新排盘-点击
         */
        String LIVE_ROOM_PAIPAN_CLICK = "V62_live_room_paipan_click";

        /**
         * 推荐老师的问大师礼物-点击
         */
        String LIVE_ROOM_RECOMMEND_SERVER_CLICK = "V62_live_room_recommend_server_click";

        /**
         * 推荐老师的打赏礼物-点击
         */
        String LIVE_ROOM_RECOMMEND_REWARD_CLICK = "V62_live_room_recommend_reward_click";
    }

    /**
     * 消费者端：咨询 / 消息容器
     */
    interface ConsultTrackEvents {

        /**
         * 推荐模块-uv
         */
        String RECOMMEND_UV = "V100_recommend_uv";
        /**
         * Ids here start with "V100_". Most labels open with the module name, such as 推荐模块, 问大师模块,
         * 消息模块, 我的模块, 发布话题 or 话题模块, followed by dashed steps.
         */
        String RECOMMEND_UV_NAME = "推荐模块-uv";

        /**
         * 推荐模块-点击
         */
        String RECOMMEND_CLICK = "V100_recommend_click";
        String RECOMMEND_CLICK_NAME = "推荐模块-点击";

        /**
         * 问大师模块-uv
         */
        String CONSULT_UV = "V100_consult_uv";
        String CONSULT_UV_NAME = "问大师模块-uv";

        /**
         * 问大师模块-点击
         */
        String CONSULT_CLICK = "V100_consult_click";
        String CONSULT_CLICK_NAME = "问大师模块-点击";

        /**
         * 问大师模块-咨询页-banner点击
         */
        String CONSULT_BANNER_CLICK = "V100_consult_banner_click";
        String CONSULT_BANNER_CLICK_NAME = "问大师模块-咨询页-banner点击";

        /**
         * 问大师模块-老师列表页-uv
         */
        String CONSULT_TEACHER_LIST_UV = "V100_consult_tlist_uv";
        /**
         * The teacher-list ids share "V100_consult_tlist_". The three sort ids end in "sort_click"
         * after syn, rep or noc, so the short word right after "_tlist_" picks one sort.
         */
        String CONSULT_TEACHER_LIST_UV_NAME = "问大师模块-老师列表页-uv";

        /**
         * 问大师模块-老师列表页-老师卡片-点击
         */
        String CONSULT_TEACHER_LIST_CARD_CLICK = "V100_consult_tlist_card_click";
        String CONSULT_TEACHER_LIST_CARD_CLICK_NAME = "问大师模块-老师列表页-老师卡片-点击";

        /**
         * 问大师模块-老师列表页-综合-点击
         */
        String CONSULT_TEACHER_LIST_SYN_SORT_CLICK = "V100_consult_tlist_synsort_click";
        String CONSULT_TEACHER_LIST_SYN_SORT_CLICK_NAME = "问大师模块-老师列表页-综合-点击";

        /**
         * 问大师模块-老师列表页-好评-点击
         */
        String CONSULT_TEACHER_LIST_REP_SORT_CLICK = "V100_consult_tlist_repsort_click";
        String CONSULT_TEACHER_LIST_REP_SORT_CLICK_NAME = "问大师模块-老师列表页-好评-点击";

        /**
         * 问大师模块-老师列表页-已答数-点击
         */
        String CONSULT_TEACHER_LIST_NOC_SORT_CLICK = "V100_consult_tlist_nocsort_click";
        String CONSULT_TEACHER_LIST_NOC_SORT_CLICK_NAME = "问大师模块-老师列表页-已答数-点击";

        /**
         * 问大师模块-老师主页-uv
         */
        String CONSULT_TEACHER_HOMEPAGE_UV = "V100_consult_teacherhomep_uv";
        /**
         * The teacher-homepage ids share "V100_consult_teacherhomep_", written as one word. The
         * view id ends in "_uv" and the two taps end in "_click".
         */
        String CONSULT_TEACHER_HOMEPAGE_UV_NAME = "问大师模块-老师主页-uv";

        /**
         * 问大师模块-老师主页-查看全部评价-点击
         */
        String CONSULT_TEACHER_HOMEPAGE_SEE_FULL_ESTIMATE_CLICK = "V100_consult_teacherhomep_seefullestimate_click";
        String CONSULT_TEACHER_HOMEPAGE_SEE_FULL_ESTIMATE_CLICK_NAME = "问大师模块-老师主页-查看全部评价";

        /**
         * 问大师模块-老师主页-动态-话题卡片-点击
         */
        String CONSULT_TEACHER_HOMEPAGE_DYNAMIC_TOPIC_CARD_CLICK = "V100_consult_teacherhomep_dynamic_topiccard_click";
        String CONSULT_TEACHER_HOMEPAGE_DYNAMIC_TOPIC_CARD_CLICK_NAME = "问大师模块-老师主页-动态-话题卡片-点击";

        /**
         * 问大师模块-免费咨询-下单量
         */
        String CONSULT_FREE_CONSULT_ORDER = "V100_consult_freeconsult_order";
        /**
         * By its label this id counts orders (下单量) rather than taps. It shares no stem with the
         * three "V100_consult_payconsult_" ids that follow.
         */
        String CONSULT_FREE_CONSULT_ORDER_NAME = "问大师模块-免费咨询-下单量";

        /**
         * 问大师模块-付费咨询-继续咨询
         */
        String CONSULT_PAY_CONSULT_CONTINUE_CLICK = "V100_consult_payconsult_continueconsult_click";
        /**
         * The pay-consult ids share "V100_consult_payconsult_" and end in continueconsult_click,
         * finishconsult_click or estimate_click.
         */
        String CONSULT_PAY_CONSULT_CONTINUE_CLICK_NAME = "问大师模块-付费咨询-继续咨询";

        /**
         * 问大师模块-付费咨询-结束咨询
         */
        String CONSULT_PAY_CONSULT_FINISH_CLICK = "V100_consult_payconsult_finishconsult_click";
        String CONSULT_PAY_CONSULT_FINISH_CLICK_NAME = "问大师模块-付费咨询-结束咨询";

        /**
         * 问大师模块-付费咨询-去评价
         */
        String CONSULT_PAY_CONSULT_ESTIMATE_CLICK = "V100_consult_payconsult_estimate_click";
        String CONSULT_PAY_CONSULT_ESTIMATE_CLICK_NAME = "问大师模块-付费咨询-去评价";

        /**
         * 消息模块-uv
         */
        String INFO_UV = "V100_info_uv";
        /**
         * The message-module ids share "V100_info_". INFO_NOTICE_CLICK's "V100_info_notice_click"
         * is not a prefix of INFO_NOTICE_MESSAGE_CLICK's "..._notice_message_click", and the
         * service and interact pairs behave the same way.
         */
        String INFO_UV_NAME = "消息模块-uv";

        /**
         * 消息模块-点击
         */
        String INFO_CLICK = "V100_info_click";
        String INFO_CLICK_NAME = "消息模块-点击";

        /**
         * 消息模块-通知-点击
         */
        String INFO_NOTICE_CLICK = "V100_info_notice_click";
        String INFO_NOTICE_CLICK_NAME = "消息模块-通知-点击";

        /**
         * 消息模块-优惠券-点击
         */
        String INFO_COUPON_CLICK = "V100_info_coupon_click";
        String INFO_COUPON_CLICK_NAME = "消息模块-优惠券-点击";

        /**
         * 消息模块-服务-点击
         */
        String INFO_SERVICE_CLICK = "V100_info_service_click";
        String INFO_SERVICE_CLICK_NAME = "消息模块-服务-点击";

        /**
         * 消息模块-互动-点击
         */
        String INFO_INTERACT_CLICK = "V100_info_interact_click";
        String INFO_INTERACT_CLICK_NAME = "消息模块-互动-点击";

        /**
         * 消息模块-列表对话-点击
         */
        String INFO_DIALOGUE_LIST_CLICK = "V100_info_dialoguelist_click";
        String INFO_DIALOGUE_LIST_CLICK_NAME = "消息模块-列表对话-点击";

        /**
         * 消息模块-通知-通知消息点击量
         */
        String INFO_NOTICE_MESSAGE_CLICK = "V100_info_notice_message_click";
        String INFO_NOTICE_MESSAGE_CLICK_NAME = "消息模块-通知-通知消息点击量";

        /**
         * 消息模块-服务-服务消息点击量
         */
        String INFO_SERVICE_MESSAGE_CLICK = "V100_info_service_message_click";
        String INFO_SERVICE_MESSAGE_CLICK_NAME = "消息模块-服务-服务消息点击量";

        /**
         * 消息模块-互动-互动消息点击量
         */
        String INFO_INTERACT_MESSAGE_CLICK = "V100_info_interact_message_click";
        String INFO_INTERACT_MESSAGE_CLICK_NAME = "消息模块-互动-互动消息点击量";

        /**
         * 我的模块-我的-uv
         */
        String PERSONAL_UV = "V100_personal_personal_uv";
        /**
         * Every personal-module id repeats "personal" ("V100_personal_personal_").
         * PERSONAL_CLICK's "V100_personal_personal_click" is a prefix of none of the others.
         */
        String PERSONAL_UV_NAME = "我的模块-我的-uv";

        /**
         * 我的模块-我的-动态-点击
         */
        String PERSONAL_DYNAMIC_CLICK = "V100_personal_personal_dynamic_click";
        String PERSONAL_DYNAMIC_CLICK_NAME = "我的模块-我的-动态-点击";

        /**
         * 我的模块-我的-我的主页-点击
         */
        String PERSONAL_HOMEPAGE_CLICK = "V100_personal_personal_homepage_click";
        String PERSONAL_HOMEPAGE_CLICK_NAME = "我的模块-我的-我的主页-点击";

        /**
         * 我的模块-我的-收藏观点-点击
         */
        String PERSONAL_FAVORITE_CLICK = "V100_personal_personal_favorite_click";
        String PERSONAL_FAVORITE_CLICK_NAME = "我的模块-我的-收藏观点-点击";

        /**
         * 我的模块-我的-我的主页-编辑-点击
         */
        String PERSONAL_HOMEPAGE_EDIT_CLICK = "V100_personal_personal_homepag_edit_click";
        /**
         * This id reads "homepag_edit", so "V100_personal_personal_homepage_" matches only
         * PERSONAL_HOMEPAGE_CLICK and not the edit tap.
         */
        String PERSONAL_HOMEPAGE_EDIT_CLICK_NAME = "我的模块-我的-我的主页-编辑-点击";

        /**
         * 我的模块-我的-我的订单-查看更多-点击
         */
        String PERSONAL_MY_ORDER_MORE_CLICK = "V100_personal_personal_myorder_more_click";
        /**
         * The five order ids share "V100_personal_personal_myorder_" and end in more, consult,
         * fast, question or touting, followed by "_click".
         */
        String PERSONAL_MY_ORDER_MORE_CLICK_NAME = "我的模块-我的-我的订单-查看更多-点击";

        /**
         * 我的模块-我的-我的订单-咨询室-点击
         */
        String PERSONAL_MY_ORDER_CONSULT_CLICK = "V100_personal_personal_myorder_consult_click";
        String PERSONAL_MY_ORDER_CONSULT_CLICK_NAME = "我的模块-我的-我的订单-咨询室-点击";

        /**
         * 我的模块-我的-我的订单-闪测-点击
         */
        String PERSONAL_MY_ORDER_FAST_CLICK = "V100_personal_personal_myorder_fast_click";
        String PERSONAL_MY_ORDER_FAST_CLICK_NAME = "我的模块-我的-我的订单-闪测-点击";

        /**
         * 我的模块-我的-我的订单-普通问题-点击
         */
        String PERSONAL_MY_ORDER_QUESTION_CLICK = "V100_personal_personal_myorder_question_click";
        String PERSONAL_MY_ORDER_QUESTION_CLICK_NAME = "我的模块-我的-我的订单-普通问题-点击";

        /**
         * 我的模块-我的-我的订单-偷听-点击
         */
        String PERSONAL_MY_ORDER_TOUTING_CLICK = "V100_personal_personal_myorder_touting_click";
        String PERSONAL_MY_ORDER_TOUTING_CLICK_NAME = "我的模块-我的-我的订单-偷听-点击";

        /**
         * 我的模块-我的-直播-点击
         */
        String PERSONAL_LIVE_CLICK = "V100_personal_personal_live_click";
        String PERSONAL_LIVE_CLICK_NAME = "我的模块-我的-直播-点击";

        /**
         * 我的模块-我的-设置-点击
         */
        String PERSONAL_SET_CLICK = "V100_personal_personal_set_click";
        String PERSONAL_SET_CLICK_NAME = "我的模块-我的-设置-点击";

        /**
         * 我的模块-我的-点击
         */
        String PERSONAL_CLICK = "V100_personal_personal_click";
        String PERSONAL_CLICK_NAME = "我的模块-我的-点击";

        /**
         * 发布话题-点击
         */
        String RELEASE_CLICK = "V100_release_click";
        /**
         * RELEASE_CLICK ("V100_release_click") is a prefix of neither RELEASE_SUBMIT_CLICK nor
         * RELEASE_RELEASE_CLICK. The three success follow-ups share "V100_release_suc_".
         */
        String RELEASE_CLICK_NAME = "发布话题-点击";

        /**
         * 发布话题-提交按钮-点击
         */
        String RELEASE_SUBMIT_CLICK = "V100_release_summit_click";
        String RELEASE_SUBMIT_CLICK_NAME = "发布话题-提交按钮-点击";

        /**
         * 发布话题-发布按钮-点击
         */
        String RELEASE_RELEASE_CLICK = "V100_release_release_click";
        String RELEASE_RELEASE_CLICK_NAME = "发布话题-发布按钮-点击";

        /**
         * 发布话题-发布成功-查看提问-点击
         */
        String RELEASE_SUCCESS_CHECK_QUIZ_CLICK = "V100_release_suc_checkquiz_click";
        String RELEASE_SUCCESS_CHECK_QUIZ_CLICK_NAME = "发布话题-发布成功-查看提问-点击";

        /**
         * 发布话题-发布成功-直接咨询-点击
         */
        String RELEASE_SUCCESS_CONSULT_CLICK = "V100_release_suc_consult_click";
        String RELEASE_SUCCESS_CONSULT_CLICK_NAME = "发布话题-发布成功-直接咨询-点击";

        /**
         * 发布话题-发布成功-邀请回答-点击
         */
        String RELEASE_SUCCESS_INVITED_CLICK = "V100_release_suc_invited _click";
        String RELEASE_SUCCESS_INVITED_CLICK_NAME = "发布话题-发布成功-邀请回答-点击";

        /**
         * 话题模块-观点详情页-uv
         */
        String VIEWPOINT_PARTICULAR_UV = "V100_viewpoint_particular_uv";
        /**
         * The viewpoint ids share "V100_viewpoint_particular_" and end in "_click", apart from the
         * "_uv" view id. Their labels all start with 话题模块-观点详情页.
         */
        String VIEWPOINT_PARTICULAR_UV_NAME = "话题模块-观点详情页-uv";

        /**
         * 话题模块-观点详情页-老师头像-点击
         */
        String VIEWPOINT_PARTICULAR_TEACHER_PHOTO_CLICK = "V100_viewpoint_particular_teacherphoto_click";
        String VIEWPOINT_PARTICULAR_TEACHER_PHOTO_CLICK_NAME = "话题模块-观点详情页-老师头像-点击";

        /**
         * 话题模块-观点详情页-关注按钮-点击
         */
        String VIEWPOINT_PARTICULAR_FOCUS_CLICK = "V100_viewpoint_particular_focus_click";
        String VIEWPOINT_PARTICULAR_FOCUS_CLICK_NAME = "话题模块-观点详情页-关注按钮-点击";

        /**
         * 话题模块-观点详情页-咨询按钮-点击
         */
        String VIEWPOINT_PARTICULAR_ASK_CLICK = "V100_viewpoint_particular_ask_click";
        String VIEWPOINT_PARTICULAR_ASK_CLICK_NAME = "话题模块-观点详情页-咨询按钮-点击";

        /**
         * 话题模块-观点详情页-点赞-点击
         */
        String VIEWPOINT_PARTICULAR_LIKE_CLICK = "V100_viewpoint_particular_like_click";
        String VIEWPOINT_PARTICULAR_LIKE_CLICK_NAME = "话题模块-观点详情页-点赞-点击";

        /**
         * 话题模块-观点详情页-评论-点击
         */
        String VIEWPOINT_PARTICULAR_COMMENT_CLICK = "V100_viewpoint_particular_comment_click";
        String VIEWPOINT_PARTICULAR_COMMENT_CLICK_NAME = "话题模块-观点详情页-评论-点击";

        /**
         * 话题模块-观点详情页-广告-点击
         */
        String VIEWPOINT_PARTICULAR_AD_CLICK = "V100_viewpoint_particular_ad_click";
        String VIEWPOINT_PARTICULAR_AD_CLICK_NAME = "话题模块-观点详情页-广告-点击";

        /**
         * 话题模块-观点详情页-分享-点击
         */
        String VIEWPOINT_PARTICULAR_SHARE_CLICK = "V100_viewpoint_particular_share_click";
        String VIEWPOINT_PARTICULAR_SHARE_CLICK_NAME = "话题模块-观点详情页-分享-点击";

        /**
         * 话题模块-观点详情页-收藏-点击
         */
        String VIEWPOINT_PARTICULAR_FAVORITE_CLICK = "V100_viewpoint_particular_favorite_click";
        String VIEWPOINT_PARTICULAR_FAVORITE_CLICK_NAME = "话题模块-观点详情页-收藏-点击";

        /**
         * 话题模块-观点详情页-举报-点击
         */
        String VIEWPOINT_PARTICULAR_REPORT_CLICK = "V100_viewpoint_particular_report_click";
        String VIEWPOINT_PARTICULAR_REPORT_CLICK_NAME = "话题模块-观点详情页-举报-点击";

        /**
         * 话题模块-观点详情页-查看全部讨论-点击
         */
        String VIEWPOINT_PARTICULAR_SEE_FULL_DISCUSSION_CLICK = "V100_viewpoint_particular_seefulldisc_click";
        String VIEWPOINT_PARTICULAR_SEE_FULL_DISCUSSION_CLICK_NAME = "话题模块-观点详情页-查看全部讨论-点击";
    }
}
