package com.lanvovo.dashi.live;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.live.room.bazi.enums.AnalyzeTypeEnum;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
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
}
