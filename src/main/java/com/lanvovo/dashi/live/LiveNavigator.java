package com.lanvovo.dashi.live;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.lanvovo.dashi.live.enums.UserManagerTypeEnum;
import com.lanvovo.dashi.live.room.bazi.enums.AnalyzeTypeEnum;
import com.lanvovo.dashi.livestream.model.IMOverLiveModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import app.config.urls.LiveApiConfig;
import oms.mmc.app.WebBrowserActivity;
import com.melterio.livesdk.LiveSdk;

public class LiveNavigator {

    /**
     * The top activity must be a FragmentActivity, or the cast throws ClassCastException.
     */
    public static void openLiveRoom(LiveInfoModel liveInfoModel){
        FragmentActivity topActivity = (FragmentActivity) ActivityProvider.getInstance().getTopActivity();
        // The host view opens only when the logged-in uid equals the room's uid. Everyone else
        // enters as a viewer.
        if ( UserStore.getUid().equals(liveInfoModel.getUid())){
            LiveSdk.INSTANCE.startTeacherLive(topActivity,liveInfoModel.getId());
        }else {
            LiveSdk.INSTANCE.startUserLive(topActivity, liveInfoModel.getId(),0);
        }
    }

    /**
     * "My live" is the anchor's live page (MyLiveActivity): the application, then the start.
     */
    public  static  void openMyLive(){
        RouterUtils.navigate("/teacher_mine/apply_live");
    }

    public static void applyLive() {
        RouterUtils.navigate("/teacher_mine/apply_live");
    }
    /**
     * 开启八字分析
     *
     * @param context     {@link Activity}
     * @param gender      性别
     * @param birthday    生日
     * @param analyzeType 分析类型
     */
    public static void startBaziAnalysis(final Activity context, final int gender,
                                         final long birthday,
                                         final AnalyzeTypeEnum analyzeType) {
        // Passing -1 means no result is wanted, so EXTRA_HAS_SEND is left out of the Bundle.
        startBaziAnalysisForResult(context, gender, birthday, analyzeType, -1);
    }

    /**
     * 开启八字分析
     *
     * @param activity    {@link Activity}
     * @param gender      性别
     * @param birthday    生日
     * @param analyzeType 分析类型
     * @param hasSend     请求码，不为 -1 时附带 extra_has_send
     */
    public static void startBaziAnalysisForResult(final Activity activity, final int gender,
                                                  final long birthday,
                                                  final AnalyzeTypeEnum analyzeType,
                                                  final int hasSend) {
        final Bundle bundle = new Bundle();
        bundle.putInt("extra_gender", gender);
        bundle.putLong("extra_birthday", birthday);
        bundle.putSerializable(LiveConstants.ExtraKeys.EXTRA_ANALYZE_TYPE, analyzeType);
        // The flag depends only on whether hasSend is -1, never on its value. For example, 567 and
        // 891 both give true.
        if (hasSend != -1) {
            bundle.putBoolean(LiveConstants.ExtraKeys.EXTRA_HAS_SEND, true);
        }
        // hasSend also serves as the request code, including -1.
        RouterUtils.navigateForResult(activity, "/live/live_bazi", hasSend, bundle);
    }

    /**
     * The end page of a live (/live/over): the room, the end info when it came with the message
     * (else the page asks for it), and whether the viewer follows the host (left out when unknown).
     */
    public static void openLiveEnd(IMRoomInfoModel roomInfo, IMOverLiveModel overLiveInfo, Boolean followHost, NavCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_room_info", roomInfo);
        bundle.putSerializable("extra_over_live_info", overLiveInfo);
        if (followHost != null) {
            bundle.putBoolean("extra_follow_host", followHost);
        }
        RouterUtils.navigationWithCallback("/live/over", bundle, callback);
    }

    /**
     * The room's recommended services (/live/room_server): the host's services (by teacherUid),
     * the room's default ones (serverId, comma separated); the choice comes back for requestCode.
     */
    public static void openRecommendServer(Activity activity, String roomId, String teacherUid, String serverId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_room_id", roomId);
        bundle.putString("extra_id", teacherUid);
        bundle.putString("extra_server_id", serverId);
        RouterUtils.navigateForResult(activity, "/live/room_server", requestCode, bundle);
    }

    /**
     * A teacher's homepage (/teacher_mine/teachar_user_homepage), opened by the teacher's uid.
     */
    public static void openTeacherHome(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        RouterUtils.navigate("/teacher_mine/teachar_user_homepage", bundle);
    }

    /**
     * The bazi chart tool (/live/live_bazi) with no person filled in: the teacher enters one.
     */
    public static void openAnalysisTool() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(LiveConstants.ExtraKeys.EXTRA_ANALYZE_TYPE, AnalyzeTypeEnum.BA_ZI);
        RouterUtils.navigate("/live/live_bazi", bundle);
    }

    /**
     * The fortune (da yun) tool: the bazi page opened on its da yun analysis.
     */
    public static void openFortuneTool() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(LiveConstants.ExtraKeys.EXTRA_ANALYZE_TYPE, AnalyzeTypeEnum.BA_ZI_DA_YUN);
        RouterUtils.navigate("/live/live_bazi", bundle);
    }

    /**
     * The emotion test, a page on the web host.
     */
    public static void openEmotionTest() {
        Activity activity = ActivityProvider.getInstance().getTopActivity();
        if (activity != null) {
            WebBrowserActivity.openUrl(activity, LiveApiConfig.Companion.getWebHostUrl() + "/live/emotion_test");
        }
    }

    /**
     * The room's user list (/live/room_user, a dialog): the seated users or all the room's users.
     */
    public static void openUserManager(FragmentActivity activity, IMRoomInfoModel roomInfo, UserManagerTypeEnum type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_room_info", roomInfo);
        bundle.putSerializable("extra_type", type);
        Object fragment = RouterUtils.navigate("/live/room_user", bundle);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(activity.getSupportFragmentManager(), "/live/room_user");
        }
    }

    /**
     * Invites another teacher to connect (/live/pk_teacher_list) from the room (roomId, liveId).
     */
    public static void openInvite(Activity activity, String roomId, String liveId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_l_id", roomId);
        bundle.putString("extra_live_id", liveId);
        RouterUtils.navigateWithExtras("/live/pk_teacher_list", bundle);
    }
}
