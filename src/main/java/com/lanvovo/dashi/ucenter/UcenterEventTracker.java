/*
 * Reports user-interaction analytics events for the teacher home page, service page, user home
 * page and post (dynamic) screens. Each static method pairs a fixed snake_case event key with a
 * readable Chinese label and hands them to one of four inherited StatisticsReporter helpers. Those
 * helpers take either a Context plus a parameter map, a map alone, a Context alone, or neither.
 * Where parameters are needed, a method fills a String-to-String HashMap from
 * createParamsMapWithCapacity with ids passed in by the caller, and sometimes with values read
 * from UserStore. No fields are kept, so calls are independent and can come in any order.
 */
package com.lanvovo.dashi.ucenter;

import android.content.Context;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.UserStore;

import java.util.HashMap;

/**
 * Extending StatisticsReporter lets every method here call createParamsMapWithCapacity and the
 * report helpers unqualified. Calls written as UcenterEventTracker.reportEventWithMap resolve to
 * the same inherited static methods.
 */
public class UcenterEventTracker extends StatisticsReporter {

    /**
     * 【服务】进大师中心
     * @param context context
     */
    public static void trackServiceGoTeacherCenter(Context context,String tUid) {
        // The single entry is the teacher id under the key t_uid. The value is stored exactly as
        // passed, and a null tUid is kept too, since HashMap accepts null values.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", tUid);
        // Argument order for this helper is context, event key, readable label, then the map. The
        // same order is used by every Context-plus-map call below.
        reportEventWithContextAndParams(context,
                "v154_teacher_service_go_center", "大师页-老师主页", params);
    }

    /**
     * 【服务】收起大师资历
     * @param context context
     */
    public static void trackSeniorityClose(Context context,String tUid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", tUid);
        // Only the _close suffix and the 收起 label separate this event from trackSeniorityOpen.
        // Both carry the same t_uid key.
        reportEventWithContextAndParams(context,
                "v154_teacher_service_seniority_close", "大师页-大师资历-收起", params);
    }

    /**
     * 【老师主页】通话
     * @param context context
     */
    public static void trackTeacherCall(Context context,String tUid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", tUid);
        // This key has no version prefix, unlike the v154_ teacher-center keys. It is reported as
        // a separate event from those.
        reportEventWithContextAndParams(context,
                "teacher_center_call", "老师主页_通话", params);
    }

    /**
     * 【服务】展开大师资历
     * @param context context
     */
    public static void trackSeniorityOpen(Context context,String tUid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", tUid);
        // Counterpart of trackSeniorityClose, with the same single t_uid parameter.
        reportEventWithContextAndParams(context,
                "v154_teacher_service_seniority_open", "大师页-大师资历-展开", params);
    }

    /**
     * 【老师主页】提问
     * @param context context
     */
    public static void trackTeacherConsult(Context context,String tUid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", tUid);
        reportEventWithContextAndParams(context,
                "teacher_center_consult", "老师主页_提问", params);
    }

    /**
     * 【服务】分享
     * @param context context
     */
    public static void trackServiceShare(Context context,String tUid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", tUid);
        // Only the teacher id is sent with a share. No target or channel is recorded here.
        reportEventWithContextAndParams(context,
                "v154_teacher_service_share", "大师页-分享", params);
    }

    /**
     * 【老师主页】定制服务_卡片点击
     * @param tUid tUid
     */
    public static void trackCustomizedServiceCard(int level, String tUid, String id) {
        // Three entries go into this map: grade, t_uid and event_id.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        // level + "" turns the int into its decimal text; for example, level 2 is sent as "2" and
        // level -1 as "-1".
        params.put("grade", level + "");
        params.put("t_uid", tUid);
        // The id argument is stored under event_id.
        params.put("event_id", id);
        // No Context is needed here. The map-only helper receives just the event key, the label
        // and the params.
        UcenterEventTracker.reportEventWithMap(
                "teacher_center_customized_service_card", "老师主页_定制服务_卡片点击", params);
    }

    /**
     * 【用户主页】点击
     * @param uids uids
     */
    public static void trackUserMainPageUv(String uids) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // The whole uids string is stored under the single key uid, with no splitting.
        params.put("uid", uids);
        UcenterEventTracker.reportEventWithMap(
                "V180_user_main_page_uv", "用户主页_uv", params);
    }

    /**
     * 【老师主页】定制服务_勾选
     */
    public static void trackCustomizedServiceCheck(int level, String tUid, String id) {
        // Same three keys and the same grade conversion as trackCustomizedServiceCard. Only the
        // _check key and the 勾选 label differ.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("grade", level + "");
        params.put("t_uid", tUid);
        params.put("event_id", id);
        UcenterEventTracker.reportEventWithMap(
                "teacher_center_customized_service_check", "老师主页_定制服务_勾选", params);
    }

    /**
     * 【用户主页】动态-老师动态点击
     */
    public static void trackUserPageDynamicClick(String uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // The uid argument is stored under the key id, not uid or t_uid.
        params.put("id", uid);
        UcenterEventTracker.reportEventWithMap(
                "V180_user_page_dynamic_click", "用户主页-动态-老师动态点击", params);
    }

    /**
     * 【老师主页】粉丝圈
     * @param context context
     */
    public static void trackTeacherFans(Context context,String tUid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", tUid);
        reportEventWithContextAndParams(context,
                "teacher_center_fans", "老师主页_粉丝圈", params);
    }

    /**
     * 【用户主页】动态-评论
     */
    public static void trackUserPageDynamicComment() {
        // reportEventToApp gets only the event key and label, so no user, teacher or content id
        // goes with this comment event.
        UcenterEventTracker.reportEventToApp(
                "V180_user_page_dynamic_comment", "用户主页-动态-评论");
    }

    /**
     * 【老师主页】关注
     * @param context context
     */
    public static void trackTeacherFollow(Context context,String tUid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", tUid);
        // The event key teacher_center_follow differs from v154_teacher_center_follow used by
        // trackTeacherCenterFollow. The two are therefore reported as separate events.
        reportEventWithMap(
                "teacher_center_follow", "老师主页_关注", params);
    }

    /**
     * 【用户主页】动态-转发
     */
    public static void trackUserPageDynamicForward() {
        // No parameters go with this event; only the key and label are sent.
        UcenterEventTracker.reportEventToApp(
                "V180_user_page_dynamic_forward", "用户主页-动态-转发");
    }

    /**
     * 【确定下单_服务】点击
     */
    public static void trackServeGetOrder(Context context,String tUid) {
        // Three entries: the tUid argument under service_id, plus grade and is_new. The last two
        // are read from UserStore when the call runs rather than being passed in.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("service_id", tUid);
        // String.valueOf turns whatever getUserLevel returns into text; for example, a level of 3
        // becomes "3".
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        // is_new is "1" when isNewUser() is true and "0" otherwise, so it always holds one of
        // those two digits.
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        reportEventWithContextAndParams(context,
                "teacher_center_serve_get_order", "老师主页_确定下单", params);
    }

    /**
     * 【用户主页】动态-点赞
     */
    public static void trackUserPageDynamicLike() {
        UcenterEventTracker.reportEventToApp(
                "V180_user_page_dynamic_like", "用户主页-动态-点赞");
    }

    /**
     * 【老师主页】高级服务_卡片点击
     */
    public static void trackServiceCard(int level, String tUid, String id) {
        // Same grade, t_uid and event_id shape as the customized-service card event. The event key
        // names the advanced-service card instead.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("grade", level + "");
        params.put("t_uid", tUid);
        params.put("event_id", id);
        // The map-only helper is used, so no Context is required from the caller.
        UcenterEventTracker.reportEventWithMap(
                "teacher_center_service_card", "老师主页_高级服务_卡片点击", params);
    }

    /**
     * 【用户主页】动态-评论-点赞
     */
    public static void trackUserPageDynamicLikeComment() {
        // Likes on a comment get their own key, separate from V180_user_page_dynamic_like for
        // likes on the post itself.
        UcenterEventTracker.reportEventToApp(
                "V180_user_page_dynamic_like_comment", "用户主页-动态-评论-点赞");
    }

    /**
     * 【老师主页】高级服务_勾选
     */
    public static void trackServiceCheck(int level, String tUid, String id) {
        // Advanced-service counterpart of trackCustomizedServiceCheck, with the same three keys.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("grade", level + "");
        params.put("t_uid", tUid);
        params.put("event_id", id);
        UcenterEventTracker.reportEventWithMap(
                "teacher_center_service_check", "老师主页_高级服务_勾选", params);
    }

    /**
     * 【用户主页】动态-评论-发送
     */
    public static void trackUserPageDynamicCommentSend() {
        // The event key is V180_user_page_dynamic_send, while the label includes the 评论 segment.
        // Queries must use the key as written.
        UcenterEventTracker.reportEventToApp(
                "V180_user_page_dynamic_send", "用户主页-动态-评论-发送");
    }

    /**
     * 【关闭支付弹窗】咨询顾问
     * @param context context
     */
    public static void trackClosePaymentPopoverConsult(Context context,String tUid) {
        // The teacher id is the only parameter for this payment-popover event.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", tUid);
        reportEventWithContextAndParams(context,
                "V181_close_payment_popover_consultant", "关闭支付弹窗-咨询顾问", params);
    }

    /**
     * 【用户主页】关注
     */
    public static void trackUserPageFollow() {
        // A follow from the user home page carries no id, unlike the content_id and uid sent by
        // trackDynamicDetailFollow.
        UcenterEventTracker.reportEventToApp(
                "V180_user_page_follow", "用户主页-关注");
    }

    /**
     * 【老师端-发布动态】加号
     */
    public static void trackDynamicAddImage() {
        // Parameterless event, sent with only its key and label.
        UcenterEventTracker.reportEventToApp(
                "V180_dynamic_addImage", "老师端-发布动态-加号");
    }

    /**
     * 【用户主页】粉丝群-点击
     * @param groupID groupID
     */
    public static void trackUserPageGroupClick(String groupID) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // The groupID argument is stored under group_id; no teacher or user id is added.
        params.put("group_id", groupID);
        UcenterEventTracker.reportEventWithMap(
                "V180_user_page_group_click", "用户主页-粉丝群点击", params);
    }

    /**
     * 【老师端-发布动态】点击
     */
    public static void trackDynamicPublishClick() {
        // Parameterless, like the other 老师端 publishing events.
        UcenterEventTracker.reportEventToApp(
                "V180_dynamic_clicked", "老师端-发布动态");
    }

    /**
     * 【老师端-动态详情】删除
     */
    public static void trackDynamicDeleteTeacher() {
        // Deletion is recorded without the id of the deleted post.
        UcenterEventTracker.reportEventToApp(
                "V180_dynamic_delete_teacher", "老师端-动态详情-删除");
    }

    /**
     * 【动态_详情页_评论框_发布成功】点击
     */
    public static void trackDynamicDetailDiscussSuccess(String contentId,String userId) {
        // Two keys go in here: content_id for the post and uid for the user, in that order.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("content_id", contentId);
        params.put("uid", userId);
        // The map-only helper is used; the same shape repeats in the follow, forward, like and
        // like-cancel detail events below.
        UcenterEventTracker.reportEventWithMap(
                "dynamic_detail_discuss_input_success", "动态_详情页_评论框_发布成功", params);
    }

    /**
     * 【动态_详情页_关注】点击
     */
    public static void trackDynamicDetailFollow(String contentId,String userId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("content_id", contentId);
        params.put("uid", userId);
        // Uses the same content_id and uid pair as the comment-success event.
        UcenterEventTracker.reportEventWithMap(
                "dynamic_detail_follow", "动态_详情页_关注", params);
    }

    /**
     * 【动态_详情页_转发】点击
     */
    public static void trackDynamicDetailForward(String contentId,String userId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("content_id", contentId);
        params.put("uid", userId);
        // Both ids go with a forward, so the forwarded post and the acting user are reported
        // together.
        UcenterEventTracker.reportEventWithMap(
                "dynamic_detail_forward", "动态_详情页_转发", params);
    }

    /**
     * 【动态_详情页_点赞】点击
     */
    public static void trackDynamicDetailLike(String contentId,String userId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("content_id", contentId);
        params.put("uid", userId);
        // Pairs with trackDynamicDetailLikeCancel. The two send identical maps and differ only in
        // the _cancel key.
        UcenterEventTracker.reportEventWithMap(
                "dynamic_detail_like", "动态_详情页_点赞", params);
    }

    /**
     * 【动态_详情页_取消点赞】点击
     */
    public static void trackDynamicDetailLikeCancel(String contentId,String userId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("content_id", contentId);
        params.put("uid", userId);
        // Same two keys as the like event, so a like and its cancel carry matching parameters.
        UcenterEventTracker.reportEventWithMap(
                "dynamic_detail_like_cancel", "动态_详情页_取消点赞", params);
    }

    /**
     * 【动态_详情页_uv】点击
     */
    public static void trackDynamicDetailUv(String contentId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // Only content_id is sent for the detail-page view, with no uid, unlike the other
        // dynamic_detail events.
        params.put("content_id", contentId);
        UcenterEventTracker.reportEventWithMap(
                "dynamic_detail_uv", "动态_详情页_uv", params);
    }

    /**
     * 【老师端-发布动态】发布
     */
    public static void trackDynamicPublishTeacher() {
        // Parameterless, so the published content's id is not part of this event.
        UcenterEventTracker.reportEventToApp(
                "V180_dynamic_publish_teacher", "老师端-发布动态-发布");
    }

    /**
     * 【老师主页-动态详情-举报】点击
     */
    public static void trackDynamicReport() {
        // The report event carries neither the post id nor the teacher id.
        UcenterEventTracker.reportEventToApp(
                "V180_dynamic_report", "老师主页-动态详情-举报");
    }

    /**
     * 【老师主页-动态详情-分享】点击
     */
    public static void trackDynamicShare() {
        // Parameterless share event, kept apart from trackServiceShare, which carries t_uid.
        UcenterEventTracker.reportEventToApp(
                "V180_dynamic_share", "老师主页-动态详情-分享");
    }

    /**
     * 高级服务-支付成功
     */
    public static void trackAdvancedServicePaySuccess(Context context) {
        // reportEventWithContext takes the context, key and label, with no map.
        UcenterEventTracker.reportEventWithContext(context,
                "V140_service_pay_succ", "高级服务-支付成功");
    }

    /**
     * 【服务-老师介绍页-咨询顾问】
     * @param context context
     * @param uid uid
     */
    public static void trackServiceTeacherPageConsult(Context context ,String uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // The parameter is named uid but is stored under the t_uid key.
        params.put("t_uid", uid);
        reportEventWithContextAndParams(context,
                "V181_service_teacher_page_consultant", "服务-老师介绍页-咨询顾问", params);
    }

    /**
     * 【问大师模块 - 老师主页-uv】
     * @param context context
     */
    public static void trackConsultTeacherHomeUv(Context context ,String uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", uid);
        reportEventWithContextAndParams(context,
                "V100_consult_teacherhomep_uv", "问大师模块-老师主页-uv", params);
    }

    /**
     * 【我的-主页-点击】编辑
     * @param context context
     */
    public static void trackPersonalHomepageEditClick(Context context) {
        // Context plus key and label only; no user id is attached.
        reportEventWithContext(context,
                "V100_personal_personal_homepag_edit_click", "我的模块-我的-我的主页-编辑-点击");
    }

    /**
     * 【问大师模块 - 老师主页-点击】查看全部评价
     * @param context context
     * @param uid uid
     */
    public static void trackConsultTeacherHomeSeeAllReviews(Context context ,String uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        // The teacher id is the only parameter for the see-all-reviews event.
        params.put("t_uid", uid);
        reportEventWithContextAndParams(context,
                "V100_consult_teacherhomep_seefullestimate_click", "问大师模块-老师主页-查看全部评价", params);
    }

    /**
     * 问大师_老师列表_服务卡片_点击
     * @param context context
     */
    public static void trackTeacherListServiceCardClick(Context context, String t_uid, String serviceId) {
        // Three entries: t_uid once and serviceId twice.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", t_uid);
        // The same serviceId goes under both server_id and service_id, so either key finds the
        // service. For example, serviceId "42" yields server_id "42" and service_id "42".
        params.put("server_id", serviceId);
        params.put("service_id", serviceId);
        reportEventWithContextAndParams(context,
                "V132_tcenter_service_card", "问大师_老师列表_服务卡片_点击", params);
    }

    /**
     * 服务页-uv
     * @param context context
     */
    public static void trackServicePageUv(Context context, String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        reportEventWithContextAndParams(context,
                "V156_tcenter_service_page", "服务页-uv", params);
    }

    /**
     * 【问大师_老师主页_轮播图_点击】
     * @param context context
     */
    public static void trackTeacherHomeTopBannerClick(Context context) {
        // Banner clicks are reported with the context only, without a banner or teacher id.
        reportEventWithContext(context,
                "V132_tcenter_top_banner", "问大师_老师主页_轮播图_点击");
    }

    /**
     * 【问大师模块-老师主页-动态-话题卡片-点击】
     * @param context context
     * @param t_uid t_uid
     * @param topicId topicId
     * @param pointId pointId
     */
    public static void trackTeacherHomeTopicCardClick(Context context ,String t_uid,String topicId,String pointId) {
        // Three keys: t_uid, topic_id and point_id, each copied from its argument.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", t_uid);
        params.put("topic_id", topicId);
        params.put("point_id", pointId);
        reportEventWithContextAndParams(context,
                "V100_consult_teacherhomep_dynamic_topiccard_click", "问大师模块-老师主页-动态-话题卡片-点击", params);
    }

    /**
     * 大师中心-底部-咨询
     * @param context context
     */
    public static void trackTeacherCenterBottomConsult(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // The key ends in _bottom_consulate, while the label reads 提问. Downstream lookups must use
        // the key exactly as written.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_bottom_consulate", "老师主页-底部-提问", params);
    }

    /**
     * 大师中心-底部-连线
     * @param context context
     */
    public static void trackTeacherCenterBottomContact(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // Shares the v154_teacher_center_bottom_ prefix with the other bottom-bar events. Only the
        // suffix and label change.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_bottom_contact", "老师主页-底部-连线", params);
    }

    /**
     * 大师中心-底部-进入直播间
     * @param context context
     */
    public static void trackTeacherCenterBottomLiveRoom(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // Teacher id only; the live room itself is not identified in the parameters.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_bottom_live_room", "老师主页-底部-进入直播间", params);
    }

    /**
     * 大师中心-底部-他的咨询服务
     * @param context context
     */
    public static void trackTeacherCenterBottomService(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // Same t_uid-only bottom-bar shape as the consult and contact events.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_bottom_service", "老师主页-底部-他的咨询服务", params);
    }

    /**
     * 大师中心-用户评价-查看更多
     * @param context context
     */
    public static void trackTeacherCenterCommentMore(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // The key uses commend_more; it is sent exactly as written.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_commend_more", "老师主页-用户评价-查看更多", params);
    }

    /**
     * 大师中心-提问-点击
     * @param context context
     */
    public static void trackTeacherCenterConsultClick(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // Separate from the bottom-bar consult event, which uses its own _bottom_consulate key.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_consult_click", "老师主页-提问-点击", params);
    }

    /**
     * 大师中心-私聊
     * @param context context
     */
    public static void trackTeacherCenterContact(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // Private-chat event with the single t_uid parameter.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_contact", "老师主页-私聊", params);
    }

    /**
     * 大师中心-fm卡片-点击
     * @param context context
     */
    public static void trackTeacherCenterFmCardClick(Context context ,String voc_title,String t_uid,String title) {
        // Three entries: voc_title, t_uid and $title.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("voc_title", voc_title);
        params.put("t_uid", t_uid);
        // The key $title keeps its leading dollar sign exactly as written. The title argument is
        // stored there, separately from voc_title.
        params.put("$title", title);
        reportEventWithContextAndParams(context,
                "V160_teacher_center_fm_click", "老师主页-fm卡片-点击", params);
    }

    /**
     * 大师中心-关注
     * @param context context
     */
    public static void trackTeacherCenterFollow(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // This v154_ key differs from teacher_center_follow in trackTeacherFollow. Unlike that
        // method, this one also passes the Context.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_follow", "老师主页-关注", params);
    }

    /**
     * 大师中心-连线印象-展开
     * @param context context
     */
    public static void trackTeacherCenterImpressionOpen(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // Only an open event exists for impressions; no matching close method is defined in this
        // class.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_impression_open", "老师主页-连线印象-展开", params);
    }

    /**
     * 大师中心-直播间卡片-点击
     * @param context context
     * @param t_uid t_uid
     */
    public static void trackTeacherCenterLiveRoomClick(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // Live-room card clicks carry only the teacher id.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_live_room_click", "老师主页-直播间卡片-点击", params);
    }

    /**
     * 大师中心-老师录音-点击
     * @param context context
     * @param t_uid t_uid
     */
    public static void trackTeacherCenterRecordClick(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // The recording itself is not identified, only the teacher.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_record_click", "老师主页-老师录音点击", params);
    }

    /**
     * 大师中心-老师打赏点击
     * @param context context
     * @param t_uid t_uid
     */
    public static void trackTeacherCenterRewardClick(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // Reward taps and reward-list taps use separate keys with the same t_uid parameter.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_reward_click", "老师主页-打赏-点击", params);
    }

    /**
     * 大师中心-老师打赏榜点击
     * @param context context
     * @param t_uid t_uid
     */
    public static void trackTeacherCenterRewardListClick(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // Counterpart of trackTeacherCenterRewardClick, with an identical map.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_reward_list_click", "老师主页-打赏榜-点击", params);
    }

    /**
     * 大师中心-大师页点击
     * @param context context
     * @param t_uid t_uid
     */
    public static void trackTeacherCenterServiceClick(Context context ,String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", t_uid);
        // The method is named ServiceClick, but its key is v154_teacher_center_service with the
        // 大师页 label.
        reportEventWithContextAndParams(context,
                "v154_teacher_center_service", "老师主页-大师页", params);
    }

    /**
     * 大师中心点击-老师动态-评论
     */
    public static void trackTeacherPageDynamicComment() {
        // Parameterless; the V180_teacher_page_ prefix separates it from the user-home-page
        // V180_user_page_ comment event.
        UcenterEventTracker.reportEventToApp(
                "V180_teacher_page_dynamic_comment", "老师主页-动态-评论");
    }

    /**
     * 大师中心点击-老师动态-转发
     */
    public static void trackTeacherPageDynamicForward() {
        // Parameterless forward event, matching the comment event just above.
        UcenterEventTracker.reportEventToApp(
                "V180_teacher_page_dynamic_forward", "老师主页-动态-转发");
    }

    /**
     * 大师中心-高级咨询服务-立即咨询
     * @param context context
     * @param t_uid t_uid
     * @param serviceId serviceId
     */
    public static void trackServiceAskQuestionNow(Context context ,String t_uid,String serviceId) {
        // Same three-entry shape as trackTeacherListServiceCardClick: t_uid, then serviceId under
        // both server_id and service_id.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("t_uid", t_uid);
        params.put("server_id", serviceId);
        params.put("service_id", serviceId);
        // Reported as a v154_teacher_service_ event, alongside the other 大师页 events.
        reportEventWithContextAndParams(context,
                "v154_teacher_service_ask_question_now", "大师页-马上咨询", params);
    }

    /**
     * 大师页-返回
     * @param context context
     */
    public static void trackServiceBack(Context context) {
        // Context, key and label only; no teacher id goes with the back event.
        reportEventWithContext(context,
                "v154_teacher_service_back", "大师页-返回");
    }
}
