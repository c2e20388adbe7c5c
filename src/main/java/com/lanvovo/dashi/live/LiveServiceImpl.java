/*
 * Registers the live module's LiveService implementation under the route /lives/main, through
 * which other modules reach it. Navigation calls are forwarded to LiveNavigator. showLiveDialog
 * fetches SVIP info through LiveApi and shows an SVipInfoDialog on a successful reply that carries
 * data.
 */
package com.lanvovo.dashi.live;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.room.ui.dialog.SVipInfoDialog;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.lanvovo.dashi.service.ucenter.SVIPInfoModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.lxj.xpopup.XPopup;

@Route(path = "/lives/main")
public class LiveServiceImpl implements LiveService {

    @Override
    public void init(Context context) {
    }

    private static void showSvipDialog(boolean isLive, FragmentActivity activity, HttpModel<SVIPInfoModel> model) {
        // A failed reply, or one with no data, shows nothing.
        if (!model.success() || model.getData() == null) {
            return;
        }
        // isLive picks the text: the live-paid description with the flag true, or the voc
        // description with it false. Only the live case reports an event before the popup.
        if (isLive) {
            StatisticsReporter.reportDefaultEvent("liveroom_SVIP_rights_windows_popup",
                    "\u76f4\u64ad\u95f4_SVIP\u6743\u76ca\u63d0\u9192\u5f39\u7a97_\u5f39\u51fa");
            new XPopup.Builder(activity)
                    .asCustom(new SVipInfoDialog(activity)
                            .setPrivilegeInfo(model.getData().getPrivileges().getDescribe().getLivePaid(), true))
                    .show();
        } else {
            new XPopup.Builder(activity)
                    .asCustom(new SVipInfoDialog(activity)
                            .setPrivilegeInfo(model.getData().getPrivileges().getDescribe().getVoc(), false))
                    .show();
        }
    }

    private static void ignoreError(Throwable throwable) {

    }

    @Override
    public void openLive(LiveInfoModel liveInfoModel) {
        LiveNavigator.openLiveRoom(liveInfoModel);
    }

    @Override
    public void openLiveFromBundle(Bundle bundle) {
        // The bundle is forwarded unchanged to the reward list dialog route.
        RouterUtils.navigateWithBundle("/live/live_reward_list_dialog", bundle);
    }

    @Override
    public void closeLive() {
        // Goes to the same route as applyLive, /teacher_mine/apply_live.
        LiveNavigator.openMyLive();
    }

    @Override
    public void startLiveRoom(FragmentActivity activity, LiveInfoModel liveInfoModel) {
        LiveNavigator.openLiveRoom(liveInfoModel);
    }

    @Override
    public void applyLive() {
        LiveNavigator.applyLive();
    }

    @Override
    public void showLiveDialog(FragmentActivity activity, boolean isLive) {
        // ioToMain runs the request off the main thread and delivers the reply on it, and
        // bindLifecycle ties the subscription to the activity's lifecycle. Errors go to
        // ignoreError, which does nothing, so a failed request leaves the screen unchanged.
        LiveApi.requestSvipInfo(activity, getClass().getName())
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(model -> LiveServiceImpl.showSvipDialog(isLive, activity, model),
                        throwable -> LiveServiceImpl.ignoreError(throwable));
    }
}
