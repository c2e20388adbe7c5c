/*
 * Reports analytics events for the home page and its tabs, the newcomer dispatch flow, synastry,
 * tarot, messaging, radio and a few other screens. Each event is a static method that pairs an
 * event id with a readable label and hands them to a helper inherited from StatisticsReporter.
 * Methods without a payload call reportEventToApp or reportEventWithContext. Methods with a
 * payload first fill a HashMap from createParamsMapWithCapacity, then pass it to
 * reportEventWithMap, reportEventWithParams or reportEventWithContextAndParams. Many events add
 * grade and is_new, read from UserStore each time the method runs, and no state is kept between
 * calls; trackScanTime alone skips the inherited helpers and builds its event through DataPickSdk.
 */
package com.lanvovo.dashi.home;

import android.content.Context;
import android.text.TextUtils;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.velviria.lamandys.liba_datapick.DataPickSdk;

import java.util.HashMap;

/**
 * 首页、工具埋点
 */
public class HomeEventTracker extends StatisticsReporter {

    /**
     * Sends the caller's contentId under content_id. trackHomeEssayClick at the end of the class
     * uses the same key with a different event id, so only the event id tells the two apart.
     */
    public static void trackHomeDynamicContentClick(String contentId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("content_id", contentId);
        reportEventWithMap("homepage_referrer_dynamic", "首页_内容推荐_动态", params);
    }

    /**
     * 网页-去登录
     */
    public static void trackWebLogin(Context context) {
        // Uses the Context-taking helper with no extra fields. trackWebPay, the message-module
        // clicks and the other V100 events go through the same helper.
        reportEventWithContext(context, "V140_web_login", "网页-去登录");
    }

    /**
     * 网页-去支付
     */
    public static void trackWebPay(Context context) {
        reportEventWithContext(context, "V140_web_pay", "网页-去支付");
    }

    /**
     * First of the V181_newcomer_dispatch_ events, one per destination: activity, exchange code,
     * tags, FM, live, tarot and tool. Only the tags and live variants carry a payload; the others
     * send nothing but the id and the label.
     */
    public static void trackNewcomerActivityDispatch() {
        reportEventToApp("V181_newcomer_dispatch_activity", "分发进入新人活动");
    }

    public static void trackNewcomerExchangeCodeDispatch() {
        reportEventToApp("V181_newcomer_dispatch_code", "分发兑换码");
    }

    /**
     * The tags string is stored as one value without splitting or checks, so its format is
     * whatever the caller passes in.
     */
    public static void trackNewcomerTagsConfirm(String tags) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("tags", tags);
        reportEventWithMap("V181_newcomer_dispatch_tags", "分发记录确定标签", params);
    }

    public static void trackNewcomerFmDispatch() {
        reportEventToApp("V181_newcomer_dispatch_fm", "分发标签-FM");
    }

    /**
     * The strategy argument is sent under the key source, not under a key named after the
     * strategy, so reports must filter on source.
     */
    public static void trackNewcomerLiveDispatch(String tLiveStrategy) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("source", tLiveStrategy);
        reportEventWithMap("V181_newcomer_dispatch_live", "分发进入直播", params);
    }

    public static void trackNewcomerTarotDispatch() {
        reportEventToApp("V181_newcomer_dispatch_tarot", "分发塔罗");
    }

    public static void trackNewcomerToolDispatch() {
        reportEventToApp("V181_newcomer_dispatch_tool", "分发标签-冥想");
    }

    /**
     * 工具tab uv
     */
    public static void trackHomeToolTabUv() {
        // Example: a new user at level 2 sends grade "2" and is_new "1", and an existing user at
        // level 5 sends grade "5" and is_new "0". Both values are read when the method runs, not
        // cached.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        // Sent through reportEventWithParams. trackRecommendTabUv sends the same two fields
        // through reportEventWithMap, so keep whichever helper a method already uses when editing
        // it.
        reportEventWithParams("homepage_tool_tab", "首页_工具tab_uv", params);
    }

    /**
     * Same grade and is_new payload as the tool tab uv; only the event id and the label differ.
     */
    public static void trackHomeMasterTabUv() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithParams("homepage_master_tab", "首页_大咖tab_uv", params);
    }

    /**
     * Same payload again, fired on the reserve-now button of the master tab rather than on tab
     * exposure.
     */
    public static void trackHomeMasterTabGo() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithParams("homepage_master_tab_go", "首页_大咖tab_立即预约", params);
    }

    //直播tab点击
    public static void trackLiveTabClick() {
        // No payload, so this event does not record which live room was shown.
        reportEventToApp("V166_home_live_tab_click", "首页-直播tab");
    }

    //直播tab item点击
    public static void trackLiveTabItemClick(String lId, String tUid) {
        // Both ids go into the map as given. HashMap accepts null values, so a null id reaches the
        // helper unchanged.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("l_id", lId);
        params.put("t_uid", tUid);
        reportEventWithMap("V166_home_live_tab_item_click", "首页-直播-直播卡片", params);
    }

    //直播tab item预告关注
    public static void trackLiveTabAnnounceFollow(String lId, String tUid) {
        // Uses the same l_id and t_uid keys as the item click, so only the event id separates a
        // card click from a follow on a preview card.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("l_id", lId);
        params.put("t_uid", tUid);
        reportEventWithMap("V166_home_live_tab_item_announce_follow", "首页-直播-预告关注", params);
    }

    //关注tab点击
    public static void trackFollowTabClick() {
        reportEventToApp("V166_home_follow_tab_click", "首页-关注tab");
    }

    //关注-我的关注item点击
    public static void trackMyFollowItemClick(String lType, String tUid, String lId) {
        // The capacity of 2 fits what is stored: source plus exactly one of t_uid or l_id.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("source", lType);
        // TextUtils.isEmpty is true for both null and "". Example: ("live", "", "88") sends
        // source=live and l_id=88, while ("live", "7", "88") sends source=live and t_uid=7, and
        // lId is dropped.
        if (!TextUtils.isEmpty(tUid)) {
            params.put("t_uid", tUid);
        } else {
            // lId itself is not checked, so when tUid is empty an empty or null lId is still
            // stored under l_id.
            params.put("l_id", lId);
        }
        reportEventWithMap("V166_home_follow_myfollow_item_click", "首页-关注-我的关注点击", params);
    }

    //关注fm专辑点击
    public static void trackFollowFmCardClick(String type, String fmId) {
        // The card type goes under source, the key also used by the other follow and recommend
        // card events.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("source", type);
        params.put("fm_id", fmId);
        reportEventWithMap("V166_home_follow_fm_item_click", "首页-关注-FM卡片", params);
    }

    //关注topic点击
    public static void trackFollowTopicCardClick(String type, String topicId) {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("source", type);
        params.put("topic_id", topicId);
        reportEventWithMap("V166_home_follow_topic_item_click", "首页-关注-话题卡片", params);
    }

    //关注live点击
    public static void trackFollowLiveCardClick(String type, String lId, String tUid) {
        // Only the follow-tab live card sends all three of source, l_id and t_uid.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("source", type);
        params.put("l_id", lId);
        params.put("t_uid", tUid);
        reportEventWithMap("V166_home_follow_live_item_click", "首页-关注-直播卡片", params);
    }

    //推荐直播预告关注
    public static void trackLiveAnnounceFollow(Context context, String lId, String tUid) {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("l_id", lId);
        params.put("live_id", tUid);
        // The event id string is passed as both the id and the label.
        reportEventWithContextAndParams(context, "V130_recommend_live_announce_follow", "V130_recommend_live_announce_follow", params);
    }

    //推荐-banner卡片点击
    public static void trackHomeRecommendBannerCardClick(String lType, String id) {
        // The banner id is stored under activity_id, not resource_id; trackRecommendBannerClick
        // uses resource_id for its banner.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("source", lType);
        params.put("activity_id", id);
        reportEventWithMap("V166_home_recomm_activity_item_click", "首页-推荐-banner卡片", params);
    }

    //推荐-FM专辑卡片
    public static void trackHomeRecommendFmCardClick(String lType, String fmId) {
        // Same source plus item-id pattern as the follow-tab FM card, under a recommend-tab event
        // id.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("source", lType);
        params.put("fm_id", fmId);
        reportEventWithMap("V166_home_recomm_fm_item_click", "首页-推荐-FM卡片", params);
    }

    //推荐-topic卡片
    public static void trackHomeRecommendTopicCardClick(String lType, String topicId) {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("source", lType);
        params.put("topic_id", topicId);
        reportEventWithMap("V166_home_recomm_topic_item_click", "首页-推荐-话题卡片", params);
    }

    //推荐-推荐tab
    public static void trackHomeRecommendTabClick() {
        // Tab click with no payload; exposure of the same tab is counted separately by
        // trackRecommendTabUv.
        reportEventToApp("V166_home_recomm_tab_click", "首页-推荐tab");
    }

    //首页每日必听-更多
    public static void trackDailyListenMoreClick() {
        // The three daily-listen events (more, audio, album) carry no payload, so the clicked
        // audio or album is not identified.
        reportEventToApp("homepage_recommend_daily_listen_more", "首页_推荐_每日必听_更多");
    }

    //首页每日必听-音频
    public static void trackDailyListenAudioClick() {
        reportEventToApp("homepage_recommend_daily_listen_audio", "首页_推荐_每日必听_音频");
    }

    //首页每日必听-专辑
    public static void trackDailyListenAlbumClick() {
        reportEventToApp("homepage_recommend_daily_listen_album", "首页_推荐_每日必听_专辑");
    }

    //首页精选课程-课程
    public static void trackSelectedCoursesClick() {
        // The course click carries no id; only the fact that a selected-course item was tapped is
        // recorded.
        reportEventToApp("homepage_recommend_selected_courses", "首页_推荐_精选课程_课程");
    }

    //首页话题推荐-话题
    public static void trackRecommendTopicClick() {
        // Topic click and topic follow below are separate events with no topic id attached.
        reportEventToApp("homepage_recommend_topic", "首页_推荐_话题推荐_话题");
    }

    //首页话题推荐-关注
    public static void trackRecommendTopicFollowClick() {
        reportEventToApp("homepage_recommend_topic_follow", "首页_推荐_话题推荐_关注");
    }

    //首页直播
    public static void trackRecommendLiveClick() {
        // Live-room click and the more button below are separate ids, both without payload.
        reportEventToApp("homepage_recommend_live", "首页_推荐_直播间");
    }

    //直播更多
    public static void trackRecommendLiveMoreClick() {
        reportEventToApp("homepage_recommend_live_more", "首页_推荐_直播_更多");
    }

    public static void trackRecommendLiveTabClick(Context context) {
        // Context-based event whose id string is also used as its label.
        reportEventWithContext(context, "V062_recommend_live_tab_click", "V062_recommend_live_tab_click");
    }

    public static void trackHomeLiveTabUv() {
        reportEventToApp("homepage_live_tab_uv", "首页_直播tab_uv");
    }

    /**
     * Capacity 2 matches the two fields stored, which are the same grade and is_new pair as the
     * tab uv events above.
     */
    public static void trackRecommendTabUv() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithMap("homepage_recommend_tab_uv", "首页_推荐tab_uv", params);
    }

    public static void trackFocusTabUv() {
        reportEventToApp("homepage_focus_tab_uv", "首页_关注tab_uv");
    }

    /**
     * The caller supplies the event id and name, and this method adds grade and is_new. The id is
     * passed through unchecked, so callers must use an id the reporting side recognises.
     */
    public static void trackHomeGradeEvent(String eventId, String eventName) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithParams(eventId, eventName, params);
    }

    /**
     * Carries the banner's resource_id. The popover banner events below use the same key with
     * their own ids.
     */
    public static void trackRecommendBannerClick(String resourceId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("resource_id", resourceId);
        reportEventWithMap("homepage_recommend_banner", "首页_推荐_banner", params);
    }

    /**
     * Show and uv for the startup image are two separate events. Neither carries a payload, so the
     * image shown is not identified.
     */
    public static void trackStartupDiagramShow() {
        reportEventToApp("homepage_startup_diagram", "首页_启动图");
    }

    public static void trackStartupDiagramUv() {
        reportEventToApp("homepage_startup_diagram_uv", "首页_启动图_uv");
    }

    /**
     * Plain event with no payload, fired on entering the main page.
     */
    public static void trackMainPageEnter() {
        reportEventToApp("V182_main_page", "首页-进入首页");
    }

    /**
     * The synastry home uv, record selection, go and result share events all send grade and is_new
     * through reportEventWithMap.
     */
    public static void trackSynastryHomeUv() {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithMap("synastry_uv", "合盘主页_uv", params);
    }

    public static void trackSynastryRecordSelect() {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithMap("synastry_choose_record", "合盘主页_选择档案", params);
    }

    public static void trackSynastryGo() {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithMap("synastry_go", "合盘主页_立即合盘", params);
    }

    /**
     * Sends only grade, with no is_new, unlike the other synastry events.
     */
    public static void trackSynastryFriendUv() {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        reportEventWithMap("synastry_choose_uv", "合盘_选择好友_uv", params);
    }

    public static void trackSynastryChooseFriendGo(String type) {
        // The literal comes first in equals, so a null type does not throw. Any value other than
        // exactly "follow", including null or "Follow", is reported as the recommend branch.
        if ("follow".equals(type)) {
            reportEventToApp("synastry_choose_follow_go", "合盘_选择好友_已关注_与ta合盘");
        } else {
            reportEventToApp("synastry_choose_recommend_go", "合盘_选择好友_推荐缘分_与ta合盘");
        }
    }

    public static void trackSynastryInviteClick(String type) {
        // Same follow-or-else split as trackSynastryChooseFriendGo, with the invite event ids.
        if ("follow".equals(type)) {
            reportEventToApp("synastry_choose_follow_invite", "合盘_选择好友_已关注_邀请合盘");
        } else {
            reportEventToApp("synastry_choose_recommend_invite", "合盘_选择好友_推荐缘分_邀请合盘");
        }
    }

    public static void trackSynastryChooseFriendGoUnused(String touid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", touid);
        reportEventWithMap("V184_home_chat_room_card_click", "首页-私密聊天室卡片", params);
    }

    public static void trackSynastryResultShare() {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithMap("synastry_result_share", "合盘_结果页_分享", params);
    }

    /**
     * Sent through reportEventWithParams, while result share above uses reportEventWithMap, even
     * though the payload is the same.
     */
    public static void trackSynastryResultTest() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithParams("synastry_result_test", "合盘_结果页_测算", params);
    }

    public static void trackRecommendPopoverBanner(String resourceId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("resource_id", resourceId);
        reportEventWithMap("homepage_recommend_popover_banner", "首页_推荐_弹窗banner", params);
    }

    /**
     * The uv twin of the popover click. The same resource_id lets reports compare exposures with
     * clicks for one banner.
     */
    public static void trackRecommendPopoverBannerUv(String resourceId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("resource_id", resourceId);
        reportEventWithMap("homepage_recommend_popover_banner_uv", "首页_推荐_弹窗banner_uv", params);
    }

    /**
     * The selected category name is sent under instant_classification.
     */
    public static void trackInstantClassification(String instantClassification) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("instant_classification", instantClassification);
        reportEventWithMap("homepage_recommend_instant_classification", "首页_推荐_即时倾诉_分类", params);
    }

    /**
     * The instant-listening more, consulting room, list-page room and list uv events all lack
     * payload.
     */
    public static void trackInstantMoreClick() {
        reportEventToApp("homepage_recommend_instant_more", "首页_推荐_即时倾诉_更多");
    }

    public static void trackInstantConsultingRoomClick() {
        reportEventToApp("homepage_recommend_instant_consulting_room", "首页_推荐_即时倾诉_咨询室");
    }

    public static void trackInstantListConsultingRoomClick() {
        reportEventToApp("instant_list_page_consulting_room", "即时倾诉列表页_咨询室");
    }

    public static void trackInstantListUv() {
        reportEventToApp("instant_list_page_uv", "即时倾诉列表页_uv");
    }

    public static void trackDailySignUv() {
        reportEventToApp("homepage_recommend_daily_sign_uv", "首页_推荐_日签_uv");
    }

    /**
     * The chosen share channel is passed as a string under channel_classification. The plain share
     * click and close below have no payload.
     */
    public static void trackDailySignShareChannel(String channelClassification) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("channel_classification", channelClassification);
        reportEventWithMap("homepage_recommend_daily_sign_share_channel", "首页_推荐_日签_分享渠道", params);
    }

    public static void trackDailySignShareClick() {
        reportEventToApp("homepage_recommend_daily_sign_share", "首页_推荐_日签_分享");
    }

    public static void trackDailySignCloseClick() {
        reportEventToApp("homepage_recommend_daily_sign_close", "首页_推荐_日签_关闭");
    }

    /**
     * Floating gift-pack entry event with no payload.
     */
    public static void trackNewBagFloatEntry() {
        reportEventToApp("home_new_bag", "首页_推荐_新人礼包悬浮入口");
    }

    public static void trackNewBag2Day1Receive(String type) {
        reportEventToApp("homepage_newbag2_day1_receive", "首页_新人礼包2_第一天_立即领取");
    }

    public static void trackNewBag2Day2Receive(String type) {
        reportEventToApp("homepage_newbag2_day2_receive", "首页_新人礼包2_第二天_立即领取");
    }

    public static void trackNewBag2Day2DetailView(String type) {
        reportEventToApp("homepage_newbag2_day2_detail", "首页_新人礼包2_第二天_前往查看");
    }

    public static void trackMemberUpgradeWindow(int userLevel) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // The level comes from the argument, not from UserStore, and is turned into text by
        // concatenation, so 3 becomes "3".
        params.put("level", userLevel + "");
        reportEventWithMap("homepage_member_upgrade_windows", "首页_会员_升级弹窗", params);
    }

    public static void trackRecommendTestGo() {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // The key keeps its leading $ exactly as written and holds UserStore.getRegisterChannel.
        // The popup event below uses the same key.
        params.put("$channel", UserStore.getRegisterChannel());
        reportEventWithMap("homepage_commend_test_go", "首页_推荐测算弹窗_立即测算", params);
    }

    public static void trackRecommendTestWindows() {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("$channel", UserStore.getRegisterChannel());
        // The event id doubles as the label.
        reportEventWithMap("homepage_commend_test_windows", "homepage_commend_test_windows", params);
    }

    //听芝倾诉tab-测一测
    public static void trackTzqsTabTest() {
        // Plain event for the test entry on the listening tab.
        reportEventToApp("V186_tzqs_tab_test", "听芝倾诉-tab-测一测");
    }

    /**
     * Every ask_tarrow_ event in this group sends grade and is_new through reportEventWithParams.
     */
    public static void trackTarrowResultUv() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithParams("ask_tarrow_result_uv", "问问塔罗_结果页_uv", params);
    }

    public static void trackTarrowHomeUv() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithParams("ask_tarrow_uv", "问问塔罗_首页uv", params);
    }

    public static void trackTarrowDrawUv() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithParams("ask_tarrow_draw_uv", "问问塔罗_抽牌页_uv", params);
    }

    public static void trackTarrowQuestionInput() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithParams("ask_tarrow_input", "问问塔罗_输入问题", params);
    }

    public static void trackTarrowRecommendQuestionTab(String tabName) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        // Third field: the tapped tab's name under voc_title, the key the FM subtitle chat event
        // also uses for its title.
        params.put("voc_title", tabName);
        reportEventWithParams("ask_tarrow_recommend_tab", "问问塔罗_推荐问题_问题tab", params);

    }

    //神秘塔罗浏览到第一张牌
    public static void trackTarrowFirstCardDraw() {
        // draw_1, draw_2 and draw_3 are one event per card position, so which card was reached is
        // in the id, not in the payload.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1:0));
        reportEventWithParams("ask_tarrow_draw_1","问问塔罗_抽牌页_第一张牌",params);
    }

    //神秘塔罗浏览到第二张牌
    public static void trackTarrowSecondCardDraw() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1:0));
        reportEventWithParams("ask_tarrow_draw_2","问问塔罗_抽牌页_第二张牌",params);
    }

    //神秘塔罗浏览到第三张牌
    public static void trackTarrowThirdCardDraw() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1:0));
        reportEventWithParams("ask_tarrow_draw_3","问问塔罗_抽牌页_第三张牌",params);
    }

    //问问塔罗——免费解读
    public static void trackTarrowFreeAnswer() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1:0));
        // Same grade and is_new payload for the free reading. The paid result below uses separate
        // ids for tapping professional reading and for its payment success.
        reportEventWithParams("ask_tarrow_free_answer","问问塔罗_免费解读",params);
    }

    //问问塔罗——专业付费成功
    public static void trackTarrowProfessionPaySuccess() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1:0));
        reportEventWithParams("ask_tarrow_result_profession_success","问问塔罗_结果页_专业解读_支付成功",params);
    }

    //问问塔罗——推荐问题选项
    public static void trackTarrowRecommendQuestionOption() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1:0));
        reportEventWithParams("ask_tarrow_recommend_question","问问塔罗_推荐问题_问题选项",params);
    }

    //问问塔罗——专业解读
    public static void trackTarrowResultProfession() {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1:0));
        reportEventWithParams("ask_tarrow_result_profession", "问问塔罗_结果页_专业解读", params);
    }

    /**
     * fm-字幕页-私聊点击
     */
    public static void trackFmSubtitleChatClick(Context context, String vocTitle, String tUid, String title) {
        // Three fields. The $title key keeps its leading dollar sign as written.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", title);
        reportEventWithContextAndParams(context, "V160_fm_subtitle_chat_click", "fm-字幕页-私聊点击", params);
    }

    /**
     * 收到-连线-连线语音断开指令im
     */
    public static void trackCallRecBreak(Context context, String uid, String tUid, String vocRoomId, String reason) {
        // uid is taken from the caller, not from UserStore, together with the peer id, the voice
        // room id and the disconnect reason.
        HashMap<String, String> params = createParamsMapWithCapacity(4);
        params.put("uid", uid);
        params.put("t_uid", tUid);
        params.put("voc_roomid", vocRoomId);
        params.put("reason", reason);
        reportEventWithContextAndParams(context, "V160_call_rec_break", "收到-连线-连线语音断开指令im", params);
    }


    /**
     * 收到-连线-语音连线呼叫指令im
     */
    public static void trackCallRecStart(Context context, String uid, String tUid, String vocRoomId) {
        // Same fields as the break event minus reason, so the start and break of one call can be
        // matched by uid, t_uid and voc_roomid.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("uid", uid);
        params.put("t_uid", tUid);
        params.put("voc_roomid", vocRoomId);
        reportEventWithContextAndParams(context, "V160_call_rec_start", "收到-连线-语音连线呼叫指令im", params);
    }

    /**
     * 消息模块-点击
     */
    public static void trackMessageInfoClick(Context context) {
        // The message-module clicks (module, coupon, notice, service) each pass only Context, an
        // id and a label.
        reportEventWithContext(context, "V100_info_click", "消息模块-点击");
    }

    /**
     * 消息模块-优惠券-点击
     */
    public static void trackMessageCouponClick(Context context) {
        reportEventWithContext(context, "V100_info_coupon_click", "消息模块-优惠券-点击");
    }

    /**
     * 消息模块-通知-点击
     */
    public static void trackMessageNoticeClick(Context context) {
        reportEventWithContext(context, "V100_info_notice_click", "消息模块-通知-点击");
    }

    /**
     * 消息模块-服务-点击
     */
    public static void trackMessageServiceClick(Context context) {
        reportEventWithContext(context, "V100_info_service_click", "消息模块-服务-点击");
    }

    /**
     * 消息模块-通知-连线专区-点击
     */
    public static void trackCallTlistClick(Context context) {
        // Context-only event for the call-list entry reached from notices.
        reportEventWithContext(context, "V151_info_notice_call_tlist_click", "聊天-灵机小助手-连线专区-点击");
    }

    /**
     * 问大师模块-点击
     */
    public static void trackConsultClick(Context context) {
        // Context-only module clicks for consult, recommend and personal.
        reportEventWithContext(context, "V100_consult_click", "问大师模块-点击");
    }

    /**
     * 推荐模块-点击
     */
    public static void trackRecommendClick(Context context) {
        reportEventWithContext(context, "V100_recommend_click", "推荐模块-点击");
    }

    /**
     * 我的模块-我的-点击
     */
    public static void trackPersonalClick(Context context) {
        reportEventWithContext(context, "V100_personal_personal_click", "我的模块-我的-点击");
    }

    /**
     * 首页-电台
     */
    public static void trackHomeRadioTabClick(Context context) {
        // Context-only radio tab click.
        reportEventWithContext(context, "V184_home_radio_tab", "电台tab");
    }

    /**
     * 推荐模块-uv
     */
    public static void trackRecommendUv(Context context) {
        // Recommend-module uv, Context only, distinct from the tab-level trackRecommendTabUv.
        reportEventWithContext(context, "V100_recommend_uv", "推荐模块-uv");
    }

    /**
     * 页面进入pv首页
     */
    public static void trackHomeOpen(Context context) {
        // Context-only event fired when the home page opens.
        reportEventWithContext(context, "V132_open_home", "首页_uv");
    }

    public static void trackMyServiceCourse() {
        // Same grade and is_new payload, sent through reportEventWithParams.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithParams("my_service_course", "我的服务_课程", params);
    }

    /**
     * 扫码时长
     */
    public static void trackScanTime(Context context, long time) {
        // Unlike every other method here, this one goes straight to DataPickSdk instead of an
        // inherited helper. The Context argument is not used.
        DataPickSdk sdk = DataPickSdk.getInstance();
        // The chain has to reach build() before track(). The long is sent as its decimal string,
        // so 1500 goes out as "1500". The unit is whatever the caller measured.
        sdk.newSessionBuilder()
                .addParam("$scan_time", String.valueOf(time))
                .build()
                .track();
    }

    /**
     * 电台最小化图标显示
     */
    public static void trackRadioMinimizeIconShow() {
        // No payload, fired when the minimized radio icon shows.
        reportEventToApp("fm_minimize_icon", "电台最小化悬浮图标");
    }

    /**
     * 首页常规广告弹窗-点击
     */
    public static void trackHomeAdDialogClick(Context context, String name) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // The ad's name is the only field, under name.
        params.put("name", name);
        reportEventWithContextAndParams(context, "V163_home_ad_dialog_click", "首页-常规广告弹窗-点击", params);
    }

    /**
     * 记录新用户，来分发FM
     */
    public static void trackNewUserGoFm(Context context) {
        // Context-only event for a new user sent to the FM module.
        reportEventWithContext(context, "V163_new_user_gofm", "新用户-分发-FM模块");
    }

    /**
     * 社群-社群uv
     */
    public static void trackCommunityGroupUv(String groupId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // The group's id goes under group_id, with the short event id community.
        params.put("group_id", groupId);
        reportEventWithMap("community", "社群_uv", params);
    }

    public static void trackHomeEssayClick(String contentId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // Same content_id key as trackHomeDynamicContentClick. The referrer_essay event id marks
        // the content as an essay.
        params.put("content_id", contentId);
        reportEventWithMap("homepage_referrer_essay", "首页_内容推荐_文章", params);
    }

}
