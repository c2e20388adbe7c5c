/*
 * Static helpers that send analytics events for the radio (FM) pages, the subtitle player, album
 * pages, content tabs and profile course cards. Each method fills a String-to-String map with the
 * ids and titles it is given, if any. It then passes an event key and a Chinese label to one of
 * four reporting calls inherited from StatisticsReporter, some taking a Context and some not.
 * Methods without a Context parameter either call getAppContext, which reads the AppContextHolder
 * singleton at call time, or use a reporting call that takes no Context at all. Nothing is stored
 * between calls; grade, is_new and uid are read from UserStore each time an event that needs them
 * is built.
 */
package com.lanvovo.dashi.fm;

import android.content.Context;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.core.UserStore;

import java.util.HashMap;

/**
 * Extending StatisticsReporter lets the reporting calls and createParamsMapWithCapacity be called
 * without a class prefix; every member here is static, so callers use FmTracker directly and never
 * make an instance.
 */
public class FmTracker extends StatisticsReporter {
    /**
     *
     * 电台播放页_电台封面
     *
     */
    public static void trackPlayFmCover() {
        // No Context is passed in, so the application context from getAppContext is used; callers
        // only need to call the method.
        reportEventWithContext(getAppContext(), "fm_play_fmcover", "电台播放页_电台封面");
    }

    /**
     *
     * 电台播放页_主播名称
     *
     */
    public static void trackPlayTeacherName() {
        // Same shape as trackPlayFmCover: no fields, the application context, and only the key and
        // label differ.
        reportEventWithContext(getAppContext(), "fm_play_teacher_name", "电台播放页_主播名称");
    }

    /**
     * Returns whatever context the AppContextHolder singleton holds when called; trackPlayFmCover,
     * trackPlayTeacherName, trackClassify, trackContentClassify, trackContentEssay and
     * trackPlayFreeChat all depend on it.
     */
    public static Context getAppContext() {
        return AppContextHolder.getInstance().getContext();
    }

    /**
     * Builds a new empty map on each call, so events never share a map and each caller can fill
     * its own freely.
     */
    public static HashMap<String,String> newParams() {
        return new HashMap<>();
    }
    /**
     *
     * 电台播放页_uv
     *
     */
    public static void trackPlayUv(Context ctx, String teacherId, String audioId, String albumId) {
        // Three entries go in: t_uid from teacherId, album_id and audio_id; the parameter order is
        // teacherId, audioId, albumId, so a caller that swaps the last two sends the ids under
        // each other's keys.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", teacherId);
        params.put("album_id", albumId);
        params.put("audio_id", audioId);
        // The caller's Context is used here rather than getAppContext.
        reportEventWithContextAndParams(ctx, "fm_play_uv", "电台播放页_uv", params);
    }
    /**
     *
     * 我的电台_uv
     *
     */
    public static void trackMyFmUv(Context ctx) {
        // Sends no fields, only the fm_myfm_uv key and its label with the caller's Context.
        reportEventWithContext(ctx, "fm_myfm_uv", "我的电台_uv");
    }
    /**
     *
     * 电台_分类
     *
     */
    public static void trackClassify(String vocTitle) {
        // The category title goes under voc_title; trackContentClassify below builds the same
        // one-entry map but reports it under the content_classify key.
        HashMap<String, String> params = newParams();
        params.put("voc_title", vocTitle);
        reportEventWithContextAndParams(getAppContext(), "fm_classify", "电台_分类", params);
    }
    /**
     *
     * 精选内容tab_分类
     *
     */
    public static void trackContentClassify(String vocTitle) {
        HashMap<String, String> params = newParams();
        params.put("voc_title", vocTitle);
        reportEventWithContextAndParams(getAppContext(), "content_classify", "精选内容tab_分类", params);
    }
    /**
     *
     * 精选内容tab_文章
     *
     */
    public static void trackContentEssay(String uid, String contentId) {
        HashMap<String, String> params = newParams();
        // Both uid and content_id come from the caller here, unlike trackContentDynamic, which
        // reads uid from UserStore itself.
        params.put("uid", uid);
        params.put("content_id", contentId);
        reportEventWithContextAndParams(getAppContext(), "content_essay", "精选内容tab_文章", params);
    }
    /**
     *
     * 带等级与新老用户的打点上报
     *
     */
    public static void trackWithUserGrade(String key, String pageName) {
        // The caller chooses the event key and label; the method only adds two user fields, both
        // read from UserStore at the moment of the call.
        HashMap<String, String> params = newParams();
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        // is_new becomes "1" when isNewUser returns true and "0" otherwise, so an event for a new
        // user carries is_new=1.
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        // Reported without any Context, unlike the reportEventWithContext calls in this class.
        reportEventWithParams(key, pageName, params);
    }

    /**
     * 电台页_uv
     *
     * @param context
     */
    public static void trackUv(Context context) {
        // fm_uv is a separate key from fm_myfm_uv and fm_play_uv, so the three page-level counts
        // are reported as different events.
        reportEventWithContext(context, "fm_uv", "电台页_uv");
    }

    /**
     * 字幕页-取消收藏-点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitleCancelCollectClick(Context context, String vocTitle,
                                                       String tUid, String tName) {
        // In every subtitle tracker the $title entry holds tName, the name argument, while
        // voc_title holds vocTitle; the two must not be swapped when a new one is added.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        // The three-field subtitle trackers below differ only in their event key and label, so a
        // new subtitle button can reuse this layout with its own key.
        reportEventWithContextAndParams(context,"V160_fm_subtitle_cancel_collect_click","fm-字幕页-取消收藏-点击",params);
    }

    /**
     * 字幕页-收藏-点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitleCollectClick(Context context, String vocId, String vocTitle,
                                                 String tUid, String tName) {
        // Unlike the cancel-collect tracker above, this event and the user-count event also send
        // voc_id, so the collect and cancel-collect events do not carry the same fields.
        HashMap<String, String> params = createParamsMapWithCapacity(4);
        params.put("voc_id", vocId);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_collect_click","fm-字幕页-收藏-点击",params);
    }

    /**
     * 字幕页-用户数
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitleUser(Context context, String vocId, String vocTitle,
                                         String tUid, String tName) {
        // Same four fields as trackSubtitleCollectClick, reported under the V160_fm_subtitle_user
        // key.
        HashMap<String, String> params = createParamsMapWithCapacity(4);
        params.put("voc_id", vocId);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_user","fm-字幕页-用户数",params);
    }

    /**
     * 字幕页-头像-点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitleAvatarClick(Context context, String vocTitle,
                                                String tUid, String tName) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_avatar_click","fm-字幕页-老师头像-点击",params);
    }

    /**
     * 字幕页-上一首-点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitlePreClick(Context context, String vocTitle,
                                             String tUid, String tName) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_pre_click","fm-字幕页-上一首-点击",params);
    }

    /**
     * 字幕页-播放-点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitlePlayClick(Context context, String vocTitle,
                                              String tUid, String tName) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_play_click","fm-字幕页-播放-点击",params);
    }

    /**
     * 字幕页-暂停-点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitlePauseClick(Context context, String vocTitle,
                                               String tUid, String tName) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_pause_click","fm-字幕页-暂停-点击",params);
    }

    /**
     * 字幕页-下一首-点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitleNextClick(Context context, String vocTitle,
                                              String tUid, String tName) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_next_click","fm-字幕页-下一首-点击",params);
    }

    /**
     * 字幕页-倍数调整-点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitleMultipleClick(Context context, String vocTitle,
                                                  String tUid, String tName) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_multiple_click","fm-字幕页-倍数调整-点击",params);
    }

    /**
     * 字幕页-分享-点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitleShareClick(Context context, String vocTitle,
                                               String tUid, String tName) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_share_click","fm-字幕页-分享-点击",params);
    }

    /**
     * 字幕页-列表-点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitleListClick(Context context, String vocTitle,
                                              String tUid, String tName) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_list_click","fm-字幕页-列表-点击",params);
    }

    /**
     * 字幕页-弹幕开关-点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitleBulletSwitchClick(Context context, String vocTitle,
                                                      String tUid, String tName) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_bullet_switch_click","fm-字幕页-弹幕开关-点击",params);
    }

    /**
     * 字幕页-私聊点击
     *
     * @param context
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackSubtitleChatClick(Context context, String vocTitle,
                                              String tUid, String tName) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V160_fm_subtitle_chat_click","fm-字幕页-私聊点击",params);
    }

    /**
     * 分类-更多
     *
     * @param context
     * @param vocTitle
     */
    public static void trackCategoryMore(Context context, String vocTitle) {
        // One field, voc_title, taken from the caller; trackCategoryPlayAll below sends the same
        // field under its own key.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("voc_title", vocTitle);
        reportEventWithContextAndParams(context,"V184_home_radio_category_more","电台资源位分类-更多",params);
    }

    /**
     * 分类-播放全部
     *
     * @param context
     * @param vocTitle
     */
    public static void trackCategoryPlayAll(Context context, String vocTitle) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("voc_title", vocTitle);
        reportEventWithContextAndParams(context,"V184_home_radio_category_play_all","电台资源位分类-播放全部",params);
    }

    /**
     * 电台页-我的电台-点击
     *
     * @param context
     */
    public static void trackMyFm(Context context) {
        // Reports fm_myfm with no fields; trackMyFmUv sends the separate fm_myfm_uv key, so the
        // two are distinct events.
        reportEventWithContext(context,"fm_myfm","电台页_我的电台");
    }

    /**
     * 电台页-banner-点击
     *
     * @param context
     */
    public static void trackHomeBannerClick(Context context) {
        // No fields are attached; only the key and label identify the banner event.
        reportEventWithContext(context,"V184_home_radio_banner","电台-banner");
    }
    /**
     * FM-进入专辑
     *
     * @param context
     * @param lid
     * @param tUid
     */
    public static void trackEnterAlbum(Context context, String lid, String tUid) {
        // Only l_id, from lid, and t_uid are sent, with no audio id or title.
        HashMap<String, String> params = createParamsMapWithCapacity(4);
        params.put("l_id", lid);
        params.put("t_uid", tUid);
        reportEventWithContextAndParams(context,"V182_fm_enter_album","FM-进入专辑",params);
    }

    /**
     * FM-分享-事件
     *
     * @param context
     * @param vocId
     */
    public static void trackShare(Context context, String vocId, String vocTitle, String tUid, String tName) {
        // Same four fields and value sources as trackSubtitleCollectClick, reported under the
        // V169_fm_share key.
        HashMap<String, String> params = createParamsMapWithCapacity(4);
        params.put("voc_id", vocId);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V169_fm_share","FM-分享-事件",params);
    }

    /**
     * FM-播放页-点击
     *
     * @param context
     * @param tUid
     */
    public static void trackPlayerPage(Context context, String vocId, String lid, String tUid) {
        // Parameters arrive as vocId, lid, tUid and fill voc_id, l_id and t_uid; trackCommentSend
        // takes the same order.
        HashMap<String, String> params = createParamsMapWithCapacity(4);
        params.put("voc_id", vocId);
        params.put("l_id", lid);
        params.put("t_uid", tUid);
        reportEventWithContextAndParams(context,"V182_fm_player_page","FM-FM播放页",params);
    }

    /**
     * FM-专辑-订阅
     *
     * @param context
     * @param tUid
     */
    public static void trackAlbumSubscribe(Context context, String lid, String tUid) {
        HashMap<String, String> params = createParamsMapWithCapacity(4);
        params.put("l_id", lid);
        params.put("t_uid", tUid);
        reportEventWithContextAndParams(context,"V182_fm_album_subscribe","FM-FM订阅",params);
    }

    /**
     * FM-音频播放-人数
     *
     * @param context
     * @param lid
     * @param vocId
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackAudioPlay(Context context, String lid, String vocId, String vocTitle, String tUid, String tName) {
        // Five entries go in: l_id, voc_id, voc_title, t_uid and $title, the last filled from
        // tName.
        HashMap<String, String> params = createParamsMapWithCapacity(4);
        params.put("l_id", lid);
        params.put("voc_id", vocId);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V163_fm_audio_play","fm-播放量-人数",params);
    }

    /**
     * FM-音频播放-时长
     *
     * @param context
     * @param lid
     * @param vocId
     * @param vocTitle
     * @param tUid
     * @param tName
     * @param duration
     */
    public static void trackAudioListenDurationDetail(Context context, String lid, String vocId, String vocTitle, String tUid, String tName, String duration) {
        // Adds duration to the five trackAudioPlay fields; it is a String passed through as given,
        // so the caller decides its format and unit.
        HashMap<String, String> params = createParamsMapWithCapacity(4);
        params.put("l_id", lid);
        params.put("voc_id", vocId);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        params.put("duration", duration);
        // Same key and label as trackAudioListenDuration, which sends only duration, so reports
        // from both methods land in one event with or without the audio fields.
        reportEventWithContextAndParams(context,"V163_fm_audio_listen_duration","fm-用户收听时长",params);
    }

    /**
     * FM-音频播放-完成
     *
     * @param context
     * @param lid
     * @param vocId
     * @param vocTitle
     * @param tUid
     * @param tName
     */
    public static void trackAudioComplete(Context context, String lid, String vocId, String vocTitle, String tUid, String tName) {
        // The field set matches trackAudioPlay exactly; only the key and label differ.
        HashMap<String, String> params = createParamsMapWithCapacity(4);
        params.put("l_id", lid);
        params.put("voc_id", vocId);
        params.put("voc_title", vocTitle);
        params.put("t_uid", tUid);
        params.put("$title", tName);
        reportEventWithContextAndParams(context,"V163_fm_audio_complete","fm-完播率",params);
    }

    /**
     * FM-音频播放-时长
     *
     * @param context
     * @param duration
     */
    public static void trackAudioListenDuration(Context context, String duration) {
        // Only duration is sent, under the same event key as trackAudioListenDurationDetail.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("duration", duration);
        reportEventWithContextAndParams(context,"V163_fm_audio_listen_duration","fm-用户收听时长",params);
    }

    /**
     * FM-发送评论
     *
     * @param context
     * @param lid
     * @param vocId
     * @param tUid
     */
    public static void trackCommentSend(Context context, String vocId, String lid, String tUid) {
        // Takes vocId, lid, tUid in the same order as trackPlayerPage and fills voc_id, l_id and
        // t_uid.
        HashMap<String, String> params = createParamsMapWithCapacity(4);
        params.put("voc_id", vocId);
        params.put("l_id", lid);
        params.put("t_uid", tUid);
        reportEventWithContextAndParams(context,"V163_fm_comment_send","FM-发送评论",params);
    }

    /**
     * 电台分类
     *
     * @param context
     * @param vocTitle
     */
    public static void trackCategory(Context context, String vocTitle) {
        // Reported under fm_category, a different key from trackClassify's fm_classify, although
        // both send voc_title.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("voc_title", vocTitle);
        reportEventWithContextAndParams(context,"fm_category","电台页_分类",params);
    }

    /**
     * FM-课程卡片-点击
     *
     * @param context
     */
    public static void trackCourseCardClick(Context context) {
        // No fields; the caller's Context, the key and the label are all that is sent.
        reportEventWithContext(context,"V188_fm_course_click","电台-课程卡片-点击");
    }

    /**
     * 发现tab_八字测算_卡片点击
     */
    public static void trackBaziTestCardClick() {
        HashMap<String, String> params = newParams();
        // Same grade and is_new values as trackWithUserGrade, read from UserStore now, but sent
        // through reportEventWithMap with a fixed key.
        params.put("grade",String.valueOf((UserStore.getUserLevel())));
        params.put("is_new",String.valueOf((UserStore.isNewUser()?1:0)));
        reportEventWithMap("discover_bazi_test_card","发现tab_八字测算_卡片点击",params);
    }
    /**
     *发现tab_塔罗测运_卡片点击
     */
    public static void trackTarrowTestCardClick() {
        HashMap<String, String> params = newParams();
        params.put("grade",String.valueOf(UserStore.getUserLevel()));
        params.put("is_new",String.valueOf((UserStore.isNewUser()?1:0)));
        reportEventWithMap("discover_tarrow_test_card","discover_tarrow_test_card", params);
    }
    /**
     * 动态点击
     *
     * @param contentId
     */
    public static void trackDynamicClick(String contentId) {
        // One field, content_id, sent with no Context.
        HashMap<String, String> params = newParams();
        params.put("content_id",contentId);
        reportEventWithMap("dynamic_click","动态_点击", params);
    }
    /**
     * 动态精彩内容点击
     *
     * @param contentId
     */
    public static void trackContentDynamic(String contentId,String teacherId) {
        HashMap<String, String> params = newParams();
        params.put("content_id",contentId);
        // uid is the current user's id read from UserStore at call time, while t_uid is the
        // teacherId argument.
        params.put("uid", UserStore.getUid());
        params.put("t_uid", teacherId);
        reportEventWithMap("content_dynamic","精选内容tab_动态", params);
    }

    /**
     *
     *我的电台_订阅的专辑
     */
    public static void trackMyAlbumSubscribe(Context context) {
        reportEventWithContext(context,"fm_myfm_subscribe_album","我的电台_订阅的专辑");
    }

    public static void trackProfileCourseCardClick(Context context) {
        // The three profile course trackers take a Context, send no fields and differ only in key
        // and label.
        reportEventWithContext(context,"V188_profile_mycourse_card_click","个人中心-课程卡片-点击");
    }

    public static void trackProfileCourseEnterClick(Context context) {
        reportEventWithContext(context,"V188_profile_mycourse_enter_click","个人中心-我的课程-进入小组-点击");
    }

    public static void trackProfileCourseTestClick(Context context) {
        reportEventWithContext(context,"V188_profile_mycourse_mytest_click","个人中心-我的课程-我的练习-点击");
    }

    /**
     *
     * 电台页_精选课程
     */
    public static void trackCourseList(Context context, String vocTitle) {
        // One field, voc_title, reported under fm_course_list.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("voc_title", vocTitle);
        reportEventWithContextAndParams(context,"fm_course_list","电台页_精选课程",params);
    }
    /**
     *
     * 电台播放页_ 免费订阅
     */
    public static void trackPlayFreeSubscribe(Context context, String status) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // status is passed through unchanged; this method puts no limits on its value.
        params.put("status", status);
        reportEventWithContextAndParams(context,"fm_play_free_subscribe","电台播放页_免费订阅",params);
    }

    /**
     *
     * 电台播放页_ 免费私聊
     */
    public static void trackPlayFreeChat(String teacherId, String audioId) {
        HashMap<String, String> params = newParams();
        params.put("t_uid", teacherId);
        params.put("audio_id", audioId);
        // Uses getAppContext even though most other play-page trackers take the caller's Context.
        reportEventWithContextAndParams(getAppContext(),"fm_play_free_chat","电台播放页_免费私聊", params);
    }
    /**
     *
     * 我的电台_收藏的节目
     */
    public static void trackMyCollectProgramme(Context context) {
        reportEventWithContext(context,"fm_myfm_collect_programme","我的电台_收藏的节目");
    }
    /**
     *
     * 我的电台_收藏的节目_播放全部
     */
    public static void trackMyCollectProgrammePlayAll(Context context) {
        // No fields; sent under a key separate from fm_myfm_collect_programme, so viewing the list
        // and playing it all are counted apart.
        reportEventWithContext(context,"fm_myfm_collect_programme_playall","我的电台_收藏的节目_播放全部");
    }

    /**
     *
     * 电台页_分类_选择节目
     */
    public static void trackCategoryPlay(Context context, String vocTitle) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("voc_title", vocTitle);
        // Same one-field map as trackCategory, reported under fm_category_play.
        reportEventWithContextAndParams(context,"fm_category_play","电台页_分类_选择节目",params);
    }
    /**
     *
     * 电台播放页_分享
     * @param ctx Context
     *
     */
    public static void trackPlayShare(Context ctx) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        reportEventWithContextAndParams(ctx,"fm_play_share","电台播放页_分享",params);
    }

    /**
     *
     * 电台页_电台推荐_选择专辑
     * @param ctx Context
     *
     */
    public static void trackRecommendAlbum(Context ctx, String vocTitle) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("voc_title", vocTitle);
        // One field, voc_title, naming the chosen recommended album.
        reportEventWithContextAndParams(ctx,"fm_recommend_album","电台页_电台推荐_选择专辑",params);
    }

    /**
     *
     * 电台页_分类列表_播放全部
     * @param ctx Context
     *
     */
    public static void trackCategoryListPlayAll(Context ctx, String vocTitle) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("voc_title", vocTitle);
        // Same shape as trackCategoryPlayAll, but under the fm_categorylist_playall key.
        reportEventWithContextAndParams(ctx,"fm_categorylist_playall","电台页_分类列表_播放全部",params);
    }

    /**
     *
     * 推荐tab_banner位
     * @param resourceId String
     *
     */
    public static void trackRecommendBanner(String resourceId) {
        HashMap<String, String> eventData = newParams();
        // resource_id is the only field, and it is sent through reportEventWithParams with no
        // Context.
        eventData.put("resource_id",resourceId);
        reportEventWithParams("recommend_banner","推荐tab_banner位",eventData);
    }

    /**
     *
     * 电台页_分类列表_选择节目
     * @param ctx Context
     *
     */
    public static void trackCategoryListProgramme(Context ctx, String vocTitle) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("voc_title", vocTitle);
        // One field, voc_title, reported under fm_categorylist_programme.
        reportEventWithContextAndParams(ctx,"fm_categorylist_programme","电台页_分类列表_选择节目",params);
    }

    /**
     *
     * 电台页_电台推荐_换一换
     * @param ctx Context
     */
    public static void trackRecommendChange(Context ctx) {
        // No fields; only the key and label are sent with the caller's Context.
        reportEventWithContext(ctx,"fm_recommend_change","电台页_电台推荐_换一换");
    }

    /**
     *
     * 推荐tab_老师动态_点击埋点
     * @param contentId
     */
    public static void trackRecommendDynamic(String contentId) {
        HashMap<String, String> params = newParams();
        // Same single content_id field as trackDynamicClick, sent through reportEventWithMap under
        // the recommend_dynamic key.
        params.put("content_id",contentId);
        reportEventWithMap("recommend_dynamic","推荐tab_老师动态",params);
    }

}
