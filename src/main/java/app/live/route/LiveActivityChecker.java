/*
 * Tells whether certain live, call, answer or consulting screens are showing by comparing fully
 * qualified class names with string constants. The is...Activity checks read the top of
 * ActivityStack and return false when there is none; the ...Name checks compare a name the caller
 * supplies. Comparison uses Class.getName, so a nested activity class would need its binary name,
 * with $, in the constant.
 */
package app.live.route;

import android.app.Activity;

import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityStack;

public class LiveActivityChecker {

    // 直播间 AudioLiveRoomActivity
    public static String AUDIO_LIVE_ROOM_ACTIVITY = "com.lanvovo.dashi.live.room.ui.activity.AudioLiveRoomActivity";

    // 直播间 TeacherLiveMainActivity
    public static String TEACHER_LIVE_MAIN_ACTIVITY = "com.melterio.livesdk.activity.TeacherLiveMainActivity";

    // 连麦 CallMainActivity
    public static String CALL_MAIN_ACTIVITY = "com.melterio.livesdk.activity.CallMainActivity";

    // 应答详情 QuestionDetailActivity
    public static String QUESTION_DETAIL_ACTIVITY = "com.lanvovo.dashi.answer.teacher.detail.ui.activity.QuestionDetailActivity";

    // 咨询室 ConsultingRoomActivity
    public static String CONSULTING_ROOM_ACTIVITY = "com.lanvovo.dashi.answer.teacher.consult.activity.ConsultingRoomActivity";

    /**
     * The constants are public, static and not final, so each check compares against whatever
     * value they hold at call time.
     */
    public static boolean isAudioLiveRoomActivity() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        return topActivity != null && topActivity.getClass().getName().equals(AUDIO_LIVE_ROOM_ACTIVITY);
    }

    public static boolean isCallMainActivity() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        return topActivity != null && topActivity.getClass().getName().equals(CALL_MAIN_ACTIVITY);
    }

    public static boolean isConsultingRoomActivity() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        return topActivity != null && topActivity.getClass().getName().equals(CONSULTING_ROOM_ACTIVITY);
    }

    public static boolean isQuestionDetailActivity() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        return topActivity != null && topActivity.getClass().getName().equals(QUESTION_DETAIL_ACTIVITY);
    }

    /**
     * Matches only the audio room and teacher main names; a null or other name gives false,
     * because the constant is the receiver of equals.
     */
    public static boolean isLiveActivityName(String activityName) {
        if (AUDIO_LIVE_ROOM_ACTIVITY.equals(activityName)
                || TEACHER_LIVE_MAIN_ACTIVITY.equals(activityName)) {
            return true;
        }
        return false;
    }

    public static boolean isCallMainActivityName(String activityName) {
        if (CALL_MAIN_ACTIVITY.equals(activityName)) {
            return true;
        }
        return false;
    }
}
