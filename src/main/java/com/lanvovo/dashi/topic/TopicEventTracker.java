/*
 * Turns each user action on the topic module's article, dynamic, topic and viewpoint screens into
 * one analytics event. Events leave by one of several routes: the inherited reportEventWithMap,
 * which takes an event id, a Chinese label and a string map; the inherited Context-taking
 * reporters and reportEventToApp for the V100/V180 events; and the DataPickSdk event builder for
 * topic and viewpoint events. Map-based methods get a HashMap from the inherited
 * createParamsMapWithCapacity, put string values under fixed keys and hand the map over. The class
 * holds no state of its own, and only trackArticleUploadStory and trackPageView read the current
 * user, from UserStore, at call time.
 */
package com.lanvovo.dashi.topic;

import android.content.Context;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.velviria.lamandys.liba_datapick.DataPickSdk;

import java.util.HashMap;

/**
 * 话题模块埋点上报
 */
public class TopicEventTracker extends StatisticsReporter {

    /**
     * 上报<文章详情页-免费私聊>
     */
    public static void trackArticleDetailChat(String tUid, String contentId, String contentGrade) {
        // The capacity matches the three keys put below; the keys t_uid, content_id and grade are
        // the field names the event carries, so renaming one changes what the reported data
        // contains.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        // The first argument is the machine event id and the second a Chinese label for the same
        // action; changing the id makes the call report a different event.
        reportEventWithMap("article_detail_chat", "文章_详情页_免费私聊", params);
    }

    /**
     * 上报<文章详情页-取消收藏>
     */
    public static void trackArticleCollectCancel(String contentId, String contentGrade) {
        // Collect and cancel-collect carry no t_uid, only the content id and its grade, hence a
        // capacity of two.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        // Cancelling is reported as its own event id rather than as a flag on the collect event,
        // so collect and cancel counts stay separate.
        reportEventWithMap("article_detail_collect_cancel", "文章_详情页_取消收藏", params);
    }

    /**
     * 上报<文章详情页-收藏>
     */
    public static void trackArticleCollect(String contentId, String contentGrade) {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        reportEventWithMap("article_detail_collect", "文章_详情页_收藏", params);
    }

    /**
     * 上报<文章详情页-取消点踩>
     */
    public static void trackArticleDislikeCancel(String tUid, String contentId, String contentGrade) {
        // Dislike-cancel keeps the same three-key payload as dislike; the two differ only in event
        // id and label.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        reportEventWithMap("article_detail_dislike_cancel", "文章_详情页_取消点踩", params);
    }

    /**
     * 上报<文章详情页-点踩>
     */
    public static void trackArticleDislike(String tUid, String contentId, String contentGrade) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        reportEventWithMap("article_detail_dislike", "文章_详情页_点踩", params);
    }

    /**
     * 上报<文章详情页-关注>
     */
    public static void trackArticleFollow(String tUid, String contentId) {
        // Follow sends no grade, just the followed author's t_uid and the content id.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        reportEventWithMap("article_detail_follow", "文章_详情页_关注", params);
    }

    /**
     * 上报<文章详情页-取消点赞>
     */
    public static void trackArticleLikeCancel(String tUid, String contentId, String contentGrade) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        // Like-cancel and like share their payload shape; like, dislike and both cancels are each
        // separate events.
        reportEventWithMap("article_detail_like_cancel", "文章_详情页_取消点赞", params);
    }

    /**
     * 上报<文章详情页-点赞>
     */
    public static void trackArticleLike(String tUid, String contentId, String contentGrade) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        reportEventWithMap("article_detail_like", "文章_详情页_点赞", params);
    }

    /**
     * 上报<文章详情页-选项问题>
     */
    public static void trackArticleQuestionChoose(String tUid, String contentId) {
        // The question-choose event, like follow, has no grade key.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        reportEventWithMap("article_detail_question_choose", "文章_详情页_选项问题", params);
    }

    /**
     * 上报<文章详情页-推荐商品-查看详情>
     */
    public static void trackArticleReferrerGoodsDetail(String tUid, String contentId, String contentGrade) {
        // The goods, service, teacher-card and teacher-chat referrer events all send the same
        // t_uid, content_id and grade triple and differ only in event id and label.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        reportEventWithMap("article_detail_referrer_goods_detail", "文章_详情页_推荐商品_查看详情", params);
    }

    /**
     * 上报<文章详情页-推荐服务-查看详情>
     */
    public static void trackArticleReferrerServiceDetail(String tUid, String contentId, String contentGrade) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        reportEventWithMap("article_detail_referrer_service_detail", "文章_详情页_推荐服务_查看详情", params);
    }

    /**
     * 上报<文章详情页-推荐老师-老师卡片>
     */
    public static void trackArticleReferrerTeacherCard(String tUid, String contentId, String contentGrade) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        reportEventWithMap("article_detail_referrer_teacher_card", "文章_详情页_推荐老师_老师卡片", params);
    }

    /**
     * 上报<文章详情页-推荐老师-免费私聊>
     */
    public static void trackArticleReferrerTeacherChat(String tUid, String contentId, String contentGrade) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        reportEventWithMap("article_detail_referrer_teacher_chat", "文章_详情页_推荐老师_免费私聊", params);
    }

    /**
     * 上报<文章详情页-举报>
     */
    public static void trackArticleReport(String tUid, String contentId, String uid) {
        // A report sends a uid key beside t_uid, so the caller supplies both ids, and no grade is
        // included.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", tUid);
        params.put("content_id", contentId);
        params.put("uid", uid);
        reportEventWithMap("article_detail_report", "文章_详情页_举报", params);
    }

    /**
     * 上报<文章详情页-分享>
     */
    public static void trackArticleShare(String contentId, String contentGrade) {
        // Share has no t_uid; only content id and grade go out.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("content_id", contentId);
        params.put("grade", contentGrade);
        reportEventWithMap("article_detail_share", "文章_详情页_分享", params);
    }

    /**
     * 上报<文章详情页-分享-第三方平台>
     */
    public static void trackArticleShareThird(String action) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // The action string is stored exactly as given, with no mapping of platform values here,
        // so whatever the caller passes becomes the reported value.
        params.put("action", action);
        reportEventWithMap("article_detail_share_third", "文章_详情页_分享_第三方平台", params);
    }

    /**
     * 上报<文章详情页-发布故事>，带上当前用户等级
     */
    public static void trackArticleUploadStory() {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // The grade is not passed in but read from UserStore at the moment of the call and turned
        // into text by concatenation, so a returned level of 3 is sent as "3".
        params.put("grade", UserStore.getUserLevel() + "");
        reportEventWithMap("article_detail_upload_story", "文章_详情页_发布故事", params);
    }

    /**
     * 上报<文章详情页-uv>
     */
    public static void trackArticleUv(String contentId) {
        // The UV event needs only the content id.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("content_id", contentId);
        reportEventWithMap("article_detail_uv", "文章_详情页_uv", params);
    }

    /**
     * 浏览专题事件
     *
     * @param topicId 话题id
     */
    public static void trackBrowseTopic(String topicId, long stayTimeThisTime) {
        // Goes through DataPickSdk rather than the inherited reporters: newEventBuilder names the
        // event, each addParam adds one string pair, build() produces the event and track()
        // reports it. The stay time is converted with String.valueOf, so 1500 is sent as "1500",
        // in whatever unit the caller measured.
        DataPickSdk.getInstance()
                .newEventBuilder("BrowseTopic")
                .addParam("topic_id", topicId)
                .addParam("duration", String.valueOf(stayTimeThisTime))
                .build()
                .track();
    }

    /**
     * 浏览观点详情事件，带上当前用户uid
     */
    public static void trackPageView(String topicId, String viewpointId, long duration, String content, String level) {
        // The content argument goes under content_title and level under content_category, so
        // parameter names differ from reported keys; uid is read from UserStore each time,
        // reflecting whoever is logged in when the event fires.
        DataPickSdk.getInstance()
                .newEventBuilder("PageView")
                .addParam("topic_id", topicId)
                .addParam("viewpoint_id", viewpointId)
                .addParam("duration", String.valueOf(duration))
                .addParam("content_title", content)
                .addParam("content_category", level)
                .addParam("uid", UserStore.getUid())
                .build()
                .track();
    }

    /**
     * 收藏观点事件
     */
    public static void trackCollectView(String topicId, String viewpointId) {
        // CollectView, CommentView, LikeView, ReleaseView and ReportView all send the same
        // topic_id and viewpoint_id pair and differ only in event name.
        DataPickSdk.getInstance()
                .newEventBuilder("CollectView")
                .addParam("topic_id", topicId)
                .addParam("viewpoint_id", viewpointId)
                .build()
                .track();
    }

    /**
     * 评论观点事件
     */
    public static void trackCommentView(String topicId, String viewpointId) {
        DataPickSdk.getInstance()
                .newEventBuilder("CommentView")
                .addParam("topic_id", topicId)
                .addParam("viewpoint_id", viewpointId)
                .build()
                .track();
    }

    /**
     * 关注话题事件
     */
    public static void trackFollowTopic(String topicId) {
        // Topic-level events such as FollowTopic carry only topic_id, since no viewpoint is
        // involved.
        DataPickSdk.getInstance()
                .newEventBuilder("FollowTopic")
                .addParam("topic_id", topicId)
                .build()
                .track();
    }

    /**
     * 点赞观点事件
     */
    public static void trackLikeView(String topicId, String viewpointId) {
        DataPickSdk.getInstance()
                .newEventBuilder("LikeView")
                .addParam("topic_id", topicId)
                .addParam("viewpoint_id", viewpointId)
                .build()
                .track();
    }

    /**
     * 发布话题事件
     */
    public static void trackReleaseTopic(String topicId) {
        // Releasing a topic reports just the new topic's id.
        DataPickSdk.getInstance()
                .newEventBuilder("ReleaseTopic")
                .addParam("topic_id", topicId)
                .build()
                .track();
    }

    /**
     * 发布观点事件
     */
    public static void trackReleaseView(String topicId, String viewpointId) {
        DataPickSdk.getInstance()
                .newEventBuilder("ReleaseView")
                .addParam("topic_id", topicId)
                .addParam("viewpoint_id", viewpointId)
                .build()
                .track();
    }

    /**
     * 举报话题事件
     */
    public static void trackReportTopic(String topicId) {
        // Reporting a topic, unlike reporting a viewpoint, sends no viewpoint_id.
        DataPickSdk.getInstance()
                .newEventBuilder("ReportTopic")
                .addParam("topic_id", topicId)
                .build()
                .track();
    }

    /**
     * 举报观点事件
     */
    public static void trackReportView(String topicId, String viewpointId) {
        DataPickSdk.getInstance()
                .newEventBuilder("ReportView")
                .addParam("topic_id", topicId)
                .addParam("viewpoint_id", viewpointId)
                .build()
                .track();
    }

    /**
     * 上报<动态详情页-免费私聊>
     */
    public static void trackDynamicDetailChat(String contentId, String tUid) {
        // The tUid argument is stored under the uid key, not t_uid as in the article events, so
        // the two event families name the author field differently.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("content_id", contentId);
        params.put("uid", tUid);
        reportEventWithMap("dynamic_detail_chat", "动态_详情页_免费私聊", params);
    }

    /**
     * 上报<动态详情页-选项问题>
     */
    public static void trackDynamicDetailQuestionChoose(String contentId, String tUid) {
        // Same payload shape as the dynamic chat event: content_id plus the caller's id under uid.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("content_id", contentId);
        params.put("uid", tUid);
        reportEventWithMap("dynamic_detail_question_choose", "动态_详情页_选项问题", params);
    }

    /**
     * 点击发布按钮
     */
    public static void trackReleaseClick(Context context) {
        // These release events carry no parameters; the Context is passed through with only the
        // event id and label.
        reportEventWithContext(context, "V100_release_release_click", "发布话题-发布按钮-点击");
    }

    /**
     * 点击发布成功的直接咨询
     */
    public static void trackReleaseSuccessConsultClick(Context context) {
        // The release-success consult, invite and check-question clicks are three separate events
        // sharing the V100_release_suc prefix.
        reportEventWithContext(context, "V100_release_suc_consult_click", "发布话题-发布成功-直接咨询-点击");
    }

    /**
     * 点击发布成功的邀请回答
     */
    public static void trackReleaseSuccessInvitedClick(Context context) {
        reportEventWithContext(context, "V100_release_suc_invited _click", "发布话题-发布成功-邀请回答-点击");
    }

    /**
     * 点击发布成功的查看提问
     */
    public static void trackReleaseSuccessCheckQuizClick(Context context) {
        // Check-question follows the same pattern as its sibling success-screen events: Context,
        // id and label only.
        reportEventWithContext(context, "V100_release_suc_checkquiz_click", "发布话题-发布成功-查看提问-点击");
    }

    /**
     * 点击发布话题的提交按钮
     */
    public static void trackReleaseSubmitClick(Context context) {
        // The submit click is reported separately from the release button click, so both steps of
        // publishing can be told apart.
        reportEventWithContext(context, "V100_release_summit_click", "发布话题-提交按钮-点击");
    }

    /**
     * 上报<观点详情-心情工具卡片>
     */
    public static void trackPointDetailMoodToolClick() {
        // Unlike its neighbours this goes through reportEventToApp with neither Context nor
        // parameters, and its id carries the V180 prefix instead of V100.
        reportEventToApp("V180_point_detail_go_wht", "观点详情-心情工具卡片");
    }

    /**
     * 上报<观点详情页-uv>
     */
    public static void trackViewpointParticularUv(Context context, String pointId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("point_id", pointId);
        // Viewpoint-detail events pass the Context plus a one-entry map to
        // reportEventWithContextAndParams; the key depends on the target, point_id for actions on
        // the viewpoint itself.
        reportEventWithContextAndParams(context, "V100_viewpoint_particular_uv", "话题模块-观点详情页-uv", params);
    }

    /**
     * 点击<观点详情页-广告-点击>
     */
    public static void trackViewpointParticularAdClick(Context context, String pointId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("point_id", pointId);
        // The ad click is keyed by the viewpoint it appeared on, not by the ad.
        reportEventWithContextAndParams(context, "V100_viewpoint_particular_ad_click", "话题模块-观点详情页-广告-点击", params);
    }

    /**
     * 点击<观点详情页-咨询按钮-点击>
     */
    public static void trackViewpointParticularAskClick(Context context, String uid) {
        // The ask button targets a person, so this event sends uid instead of point_id.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("uid", uid);
        reportEventWithContextAndParams(context, "V100_viewpoint_particular_ask_click", "话题模块-观点详情页-咨询按钮-点击", params);
    }

    /**
     * 点击<观点详情页-老师头像-点击>
     */
    public static void trackViewpointParticularTeacherPhotoClick(Context context, String uid) {
        // The teacher-photo tap is also keyed by uid, identifying whose avatar was tapped.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("uid", uid);
        reportEventWithContextAndParams(context, "V100_viewpoint_particular_teacherphoto_click", "话题模块-观点详情页-老师头像-点击", params);
    }

    /**
     * 点击<观点详情页-收藏-点击>
     */
    public static void trackViewpointParticularFavoriteClick(Context context, String pointId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("point_id", pointId);
        // Favorite, comment, like, report and share on the detail page each send point_id alone.
        reportEventWithContextAndParams(context, "V100_viewpoint_particular_favorite_click", "话题模块-观点详情页-收藏-点击", params);
    }

    /**
     * 点击<观点详情页-评论-点击>
     */
    public static void trackViewpointParticularCommentClick(Context context, String pointId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("point_id", pointId);
        reportEventWithContextAndParams(context, "V100_viewpoint_particular_comment_click", "话题模块-观点详情页-评论-点击", params);
    }

    /**
     * 点击<观点详情页-关注按钮-点击>
     */
    public static void trackViewpointParticularFocusClick(Context context, String uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("uid", uid);
        // The follow button, like ask and teacher photo, is keyed by uid.
        reportEventWithContextAndParams(context, "V100_viewpoint_particular_focus_click", "话题模块-观点详情页-关注按钮-点击", params);
    }

    /**
     * 点击<观点详情页-点赞-点击>
     */
    public static void trackViewpointParticularLikeClick(Context context, String pointId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("point_id", pointId);
        reportEventWithContextAndParams(context, "V100_viewpoint_particular_like_click", "话题模块-观点详情页-点赞-点击", params);
    }

    /**
     * 点击<观点详情页-查看全部讨论-点击>
     */
    public static void trackViewpointParticularSeeFullDiscClick(Context context, String topicId) {
        // See-full-discussion is the only viewpoint-detail event keyed by topic_id, since it leads
        // to the whole topic rather than the single viewpoint.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("topic_id", topicId);
        reportEventWithContextAndParams(context, "V100_viewpoint_particular_seefulldisc_click", "话题模块-观点详情页-查看全部讨论-点击", params);
    }

    /**
     * 点击<观点详情页-举报-点击>
     */
    public static void trackViewpointParticularReportClick(Context context, String pointId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("point_id", pointId);
        reportEventWithContextAndParams(context, "V100_viewpoint_particular_report_click", "话题模块-观点详情页-举报-点击", params);
    }

    /**
     * 点击<观点详情页-分享-点击>
     */
    public static void trackViewpointParticularShareClick(Context context, String pointId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("point_id", pointId);
        // Share click, like the other point actions, reports only the viewpoint id; the chosen
        // share target is not recorded here.
        reportEventWithContextAndParams(context, "V100_viewpoint_particular_share_click", "话题模块-观点详情页-分享-点击", params);
    }

}
