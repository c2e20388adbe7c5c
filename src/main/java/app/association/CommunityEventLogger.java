/*
 * Reports community and course-community analytics events through the inherited StatisticsReporter
 * helpers. Each static method fixes an event key and a readable label. It then does one of two
 * things: it builds a parameter map, sized to its number of entries, and calls reportEventWithMap,
 * or, when there are no parameters, it calls reportEventToApp with only the key and label. The
 * public KEY_ and VALUE_ strings supply map keys and values, and the toggle events turn a boolean
 * into VALUE_ON or VALUE_OFF. No state is changed between calls, so the methods can be called in
 * any order.
 */
package app.association;

import java.util.HashMap;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

public class CommunityEventLogger extends StatisticsReporter {
    /**
     * These are public values that callers can pass as arguments. The methods store whatever
     * string they receive and do not check it against these values.
     */
    public static String VALUE_CANCEL = "cancel";
    public static String VALUE_QUIT = "quit";
    public static String VALUE_TEACHER = "teacher";
    public static String VALUE_USER = "user";
    /**
     * The three course avatar methods use these map keys for uid, user type and source.
     */
    public static String KEY_UID = "uid";
    public static String KEY_USER_TYPE = "user_type";
    public static String KEY_SOURCE = "source";

    public static String VALUE_SETTING = "setting";
    public static String VALUE_CAMERA = "camera";
    public static String VALUE_PHOTO = "photo";

    public static String VALUE_TEXT = "text";
    public static String VALUE_AUDIO = "audio";

    //开启/关闭
    public static String VALUE_ON = "on";
    /**
     * The boolean toggle methods write VALUE_ON or VALUE_OFF under "action": true gives "on" and
     * false gives "off".
     */
    public static String VALUE_OFF = "off";
    public static String VALUE_SET = "set";

    /**
     * 课程社群_老师头像
     */
    public static void logCourseTeacherAvatar(String uid, String userType, String source) {
        // Sends uid, user type and source under the KEY_ constants. The map capacity of 3 matches
        // the three entries.
        String event = "course_community_teacher_avatar";
        String label = "课程社群_老师头像";
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put(KEY_UID, uid);
        map.put(KEY_USER_TYPE, userType);
        map.put(KEY_SOURCE, source);
        reportEventWithMap(event, label, map);
    }

    /**
     * 课程社群_用户头像
     */
    public static void logCourseMemberAvatar(String uid, String userType, String source) {
        // Same three parameters as the teacher avatar event; only the event key and label differ.
        String event = "course_community_member_avatar";
        String label = "课程社群_用户头像";
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put(KEY_UID, uid);
        map.put(KEY_USER_TYPE, userType);
        map.put(KEY_SOURCE, source);
        reportEventWithMap(event, label, map);
    }

    /**
     * 课程社群_班主任头像
     */
    public static void logCourseOperationAvatar(String uid, String userType, String source) {
        // Same parameter layout as the other course avatar events, under the head-teacher event
        // key.
        String event = "course_community_operation_avatar";
        String label = "课程社群_班主任头像";
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put(KEY_UID, uid);
        map.put(KEY_USER_TYPE, userType);
        map.put(KEY_SOURCE, source);
        reportEventWithMap(event, label, map);
    }

    /**
     * 老师端-社群-用户头像-解除禁言
     */
    public static void logTeacherForbidCancel(String groupId) {
        // Carries only the group id, under the literal key "group_id", as most group events here
        // do.
        String event = "V180_community_teacher_config_forbid_cancel";
        String label = "老师端-社群-用户头像-解除禁言";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_加号
     */
    public static void logCommunityAdd(String groupId) {
        // The only parameter is group_id. A null groupId is put into the map as it is, because
        // HashMap accepts null values.
        String event = "community_add";
        String label = "社群_加号";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_按住说话
     */
    public static void logAudioRecording(String groupId, String second) {
        // The duration already arrives as a String and is sent under "second" without parsing, so
        // the caller controls its format.
        String event = "community_audio_recording";
        String label = "社群_按住说话";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("second", second);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_头像
     */
    public static void logCommunityAvatar(String groupId, String userType) {
        // Uses the literal "user_type", which has the same text as KEY_USER_TYPE. Editing the
        // constant alone would not change this key.
        String event = "community_avatar";
        String label = "社群_头像";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("user_type", userType);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_福利特惠
     */
    public static void logBenefits(String groupId) {
        // Group id is the only entry, so the capacity is 1.
        String event = "community_benefits";
        String label = "社群_福利特惠";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_表情
     */
    public static void logEmoji(String groupId) {
        // Group id is the only parameter reported for the emoji event.
        String event = "community_emoji";
        String label = "社群_表情";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_右上角三个点
     */
    public static void logMoreMenu(String groupId, String userType) {
        // Reports group id and user type, the same pair as logCommunityAvatar, under a different
        // event key.
        String event = "community_more";
        String label = "社群_右上角三个点";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("user_type", userType);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_群公告
     */
    public static void logAnnouncement(String groupId) {
        // Opening the announcement and sending it (logAnnouncementSend) are separate events, and
        // each carries only the group id.
        String event = "community_more_announcement";
        String label = "社群_群公告";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_群公告_发布
     */
    public static void logAnnouncementSend(String groupId) {
        // Second half of the announcement pair, with the same group_id-only map.
        String event = "community_more_announcement_send";
        String label = "社群_群公告_发布";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_群举报
     */
    public static void logGroupFeedback(String groupId) {
        // First event of the report flow. The back, type and upload events below use the same
        // group_id key.
        String event = "community_more_group_feedback";
        String label = "社群_群举报";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_群举报_返回聊天
     */
    public static void logGroupFeedbackBack(String groupId) {
        // Group id only, under the back-to-chat key of the report flow.
        String event = "community_more_group_feedback_back";
        String label = "社群_群举报_返回聊天";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_群举报_选择举报项目
     */
    public static void logGroupFeedbackType(String groupId, String type) {
        // Adds the chosen report type under "type". The string is passed through without any
        // check.
        String event = "community_more_group_feedback_type";
        String label = "社群_群举报_选择举报项目";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("type", type);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_群举报_提交
     */
    public static void logGroupFeedbackUpload(String groupId) {
        // Last step of the report flow; it sends only the group id.
        String event = "community_more_group_feedback_upload";
        String label = "社群_群举报_提交";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_置顶聊天
     */
    public static void logKeepTop(boolean isOn) {
        // No group id is sent. The map holds only "action"; for example, isOn true gives
        // action=on.
        String event = "community_more_group_keep_top";
        String label = "社群_置顶聊天";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("action", isOn ? VALUE_ON : VALUE_OFF);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_我在本群中的昵称
     */
    public static void logNicknameClick(String groupId) {
        // Records the nickname click; logNicknameSend below records the submit.
        String event = "community_more_group_nickname_click";
        String label = "社群_我在本群中的昵称";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_昵称_提交
     */
    public static void logNicknameSend(String groupId) {
        // Group id only, matching logNicknameClick but under the send key.
        String event = "community_more_group_nickname_send";
        String label = "社群_昵称_提交";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_退出粉丝群
     */
    public static void logQuitGroup(String groupId) {
        // Reports the quit tap. The answer to the confirmation goes through logQuitGroupConfirm.
        String event = "community_more_group_quit";
        String label = "社群_退出粉丝群";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_退出粉丝群_二次确认弹窗
     */
    public static void logQuitGroupConfirm(String groupId, String action) {
        // Unlike the boolean toggles, action here is a string from the caller, so any value passes
        // into the map.
        String event = "community_more_group_quit_confirm";
        String label = "社群_退出粉丝群_二次确认弹窗";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("action", action);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_群粉丝规则说明
     */
    public static void logGroupRule(String groupId) {
        // Group id only for the rule description event.
        String event = "community_more_group_rule";
        String label = "社群_群粉丝规则说明";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_在个人主页展示本群
     */
    public static void logShowHomepage(boolean isOn) {
        // Like logKeepTop, sends only the on/off action, with no group id.
        String event = "community_more_group_show_homepage";
        String label = "社群_在个人主页展示本群";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("action", isOn ? VALUE_ON : VALUE_OFF);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_消息免打扰
     */
    public static void logMuteNotifications(boolean isOn) {
        // Same on/off-only map as the other two toggles, with no group id.
        String event = "community_more_group_slience";
        String label = "社群_消息免打扰";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("action", isOn ? VALUE_ON : VALUE_OFF);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_群聊信息_查看全部群成员
     */
    public static void logViewAllMembers(String groupId) {
        // Group id only for viewing the full member list.
        String event = "community_more_member_all";
        String label = "社群_群聊信息_查看全部群成员";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_群聊信息_全部成员列表_头像
     */
    public static void logMemberAvatarList(String groupId) {
        // Group id only; the tapped member's identity is not included.
        String event = "community_more_member_avatar";
        String label = "社群_群聊信息_全部成员列表_头像";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_群聊信息_分享群聊
     */
    public static void logShareGroupChat(String groupId) {
        // Group id only for sharing the group chat.
        String event = "community_more_member_share";
        String label = "社群_群聊信息_分享群聊";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_图片工具
     */
    public static void logPhotoTool(String groupId, String event) {
        // The parameter named event becomes a map value under "event". The event key that is
        // actually reported is the local eventKey, so the two must not be swapped.
        String eventKey = "community_photo_tool";
        String label = "社群_图片工具";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("event", event);
        reportEventWithMap(eventKey, label, map);
    }

    /**
     * 社群_打卡
     */
    public static void logPunch(String groupId, String days) {
        // Days arrives as a String and is stored under "days" unchanged.
        String event = "community_punch";
        String label = "社群_打卡";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("days", days);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_侧边
     */
    public static void logSidebar(String groupId) {
        // Group id only for the side panel event.
        String event = "community_rightbox";
        String label = "社群_侧边";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_老师发布了一条动态
     */
    public static void logTeacherDynamic(String groupId) {
        // Group id only for the teacher post event.
        String event = "community_teacher_dynamic";
        String label = "社群_老师发布了一条动态";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_消息输入框
     */
    public static void logTextInput(String groupId) {
        // Group id only for the message input box event.
        String event = "community_textinput";
        String label = "社群_消息输入框";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群_键盘切换
     */
    public static void logKeyboardSwitch(String groupId, String type) {
        // Reports group id and type. logKeyboardSwitchClick sends the same pair under a separate
        // V180-prefixed key.
        String event = "community_type_switch";
        String label = "社群_键盘切换";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("type", type);
        reportEventWithMap(event, label, map);
    }

    /**
     * 社群-键盘切换-点击
     */
    public static void logKeyboardSwitchClick(String groupId, String type) {
        // Same two parameters as logKeyboardSwitch; only the event key and label differ.
        String event = "V180_community_type_switch_click";
        String label = "社群-键盘切换-点击";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("type", type);
        reportEventWithMap(event, label, map);
    }

    /**
     * 课程社群_更多
     */
    public static void logCourseMore() {
        // No parameters: reportEventToApp gets only the key and label, with no map.
        String event = "course_community_more";
        String label = "课程社群_更多";
        reportEventToApp(event, label);
    }

    /**
     * 课程社群_优惠券
     */
    public static void logCourseCoupon() {
        // Takes no parameters, like logCourseMore.
        String event = "course_community_coupon";
        String label = "课程社群_优惠券";
        reportEventToApp(event, label);
    }

    /**
     * 老师端-创建社群
     */
    public static void logTeacherCreateGroup() {
        // Teacher-side create event, with no parameters.
        String event = "V180_community_teacher_group_create";
        String label = "老师端-创建社群";
        reportEventToApp(event, label);
    }

    /**
     * 老师端-创建社群-立即创建
     */
    public static void logTeacherCreateNow() {
        // No parameters; reported through reportEventToApp.
        String event = "V180_community_teacher_group_create_now";
        String label = "老师端-创建社群-立即创建";
        reportEventToApp(event, label);
    }

    /**
     * 老师端-提交自定义标签
     */
    public static void logTeacherCreateTag() {
        // No parameters for the custom tag submit event.
        String event = "V180_community_teacher_group_create_tag";
        String label = "老师端-提交自定义标签";
        reportEventToApp(event, label);
    }

    /**
     * 老师端-社群-用户头像-取消
     */
    public static void logTeacherConfigCancel(String groupId) {
        // Unlike the teacher-side events that take no parameters, this one carries the group id.
        String event = "V180_community_teacher_config_cancel";
        String label = "老师端-社群-用户头像-取消";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * 课程社群-我的练习
     */
    public static void logCourseMyTest() {
        // No parameters. It uses the V188 key prefix, as logCourseSignin does.
        String event = "V188_community_course_mytest";
        String label = "课程社群-我的练习";
        reportEventToApp(event, label);
    }

    /**
     * 课程社群_练习卡片
     */
    public static void logCoursePractiseCard() {
        // Course practice card event, with no parameters.
        String event = "course_community_practise_card";
        String label = "课程社群_练习卡片";
        reportEventToApp(event, label);
    }

    /**
     * 课程社群_调研问卷卡片
     */
    public static void logCourseQuestionnaireCard() {
        // Questionnaire card event, with no parameters.
        String event = "course_community_questionnaire_card";
        String label = "课程社群_调研问卷卡片";
        reportEventToApp(event, label);
    }

    /**
     * 老师端-社群-用户头像-管理员设置
     */
    public static void logTeacherAdminClick(String groupId, String action) {
        // Action is a free string from the caller; it is not mapped through VALUE_ON or VALUE_OFF.
        String event = "V180_community_teacher_config_admin_click";
        String label = "老师端-社群-用户头像-管理员设置";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("action", action);
        reportEventWithMap(event, label, map);
    }

    /**
     * 老师端-社群-群聊信息-全体禁言
     */
    public static void logTeacherForbidAll(String groupId, boolean isOpen) {
        // The only toggle here that also sends group_id. An isOpen of false gives action=off.
        String event = "V180_community_teacher_group_forbid_all";
        String label = "老师端-社群-群聊信息-全体禁言";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("action", isOpen ? VALUE_ON : VALUE_OFF);
        reportEventWithMap(event, label, map);
    }

    /**
     * 老师端-社群-用户头像-设置禁言
     */
    public static void logTeacherForbidClick(String groupId) {
        // Group id only. The chosen duration is reported separately by logTeacherForbidSet.
        String event = "V180_community_teacher_config_forbid_click";
        String label = "老师端-社群-用户头像-设置禁言";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }


    /**
     * 老师端-社群-用户头像-禁言时长设定-确定
     */
    public static void logTeacherForbidSet(String groupId, String duration) {
        // Duration is a String the caller formats, stored under "duration" as it is.
        String event = "V180_community_teacher_config_forbid_set";
        String label = "老师端-社群-用户头像-禁言时长设定-确定";
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("group_id", groupId);
        map.put("duration", duration);
        reportEventWithMap(event, label, map);
    }

    /**
     * 老师端-社群-用户头像-移除本群
     */
    public static void logTeacherRemove(String groupId) {
        // Group id only; the removed member is not included.
        String event = "V180_community_teacher_config_remove";
        String label = "老师端-社群-用户头像-移除本群";
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap(event, label, map);
    }

    /**
     * Course sign-in event with no parameters, sent through reportEventToApp.
     */
    public static void logCourseSignin() {
        String event = "V188_community_course_signin";
        String label = "课程社群-签到";
        reportEventToApp(event, label);
    }
}
