/*
 * Asks the server for the user's live-room info and, when it reports status 1, offers a dialog to
 * return to that room. checkLiveStatus runs the request on the schedulers from SchedulerUtils and
 * binds it to the activity's lifecycle. A success with data goes to showReturnDialog, and errors
 * only go to the print consumer. Confirming builds a new LiveInfoModel from the fetched one and
 * hands it to the live service found through the router.
 */
package com.lanvovo.dashi.home.main;

import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.home.R;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;

import io.reactivex.functions.Consumer;

public class LiveReturnDialog {
    public static void checkLiveStatus(final FragmentActivity activity) {
        // With no activity there is nothing to show a dialog on, so no request is made.
        if (activity == null) {
            return;
        }
        LiveApi.requestLiveInfo(activity, "TAG")
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(new Consumer<HttpModel<LiveInfoModel>>() {
                    @Override
                    public void accept(HttpModel<LiveInfoModel> model) throws Exception {
                        // A failed response, a success without data, or any status other than 1
                        // ends quietly with no dialog.
                        if (BaseClient.checkSuccess(model) && model.getData() != null) {
                            // 1 表示正在直播
                            if (model.getData().getLiveStatus() == 1) {
                                showReturnDialog(activity, model.getData());
                            }
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    /**
     * The left button only dismisses. The right button opens the room and then dismisses, whether
     * or not the service was found.
     */
    private static void showReturnDialog(final FragmentActivity activity, final LiveInfoModel liveInfo) {
        final ConfirmDialog2 dialog = new ConfirmDialog2(activity, activity);
        dialog.setTitle(activity.getString(R.string.base_warning));
        dialog.setRightText(activity.getString(R.string.base_open_live));
        dialog.setLeftText(activity.getString(R.string.base_cancel));
        dialog.setContentGravity(Gravity.START);
        dialog.setContent(activity.getString(R.string.base_back_to_live));
        dialog.setCallback(new ConfirmDialog2.ButtonListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // The service is looked up at click time. When the path resolves to null, nothing
                // opens and the dialog just closes.
                LiveService liveService = (LiveService) RouterUtils.getService("/lives/main");
                if (liveService != null) {
                    // Only five fields are carried over to the fresh model, and the fetched room
                    // id goes into setId. Any other field of liveInfo does not reach
                    // startLiveRoom.
                    LiveInfoModel liveInfoModel = new LiveInfoModel();
                    liveInfoModel.setId(liveInfo.getRoomId());
                    liveInfoModel.setLiveId(liveInfo.getLiveId());
                    liveInfoModel.setImGroupId(liveInfo.getImGroupId());
                    liveInfoModel.setIsVideo(liveInfo.getIsVideo());
                    liveInfoModel.setUid(liveInfo.getUid());
                    liveService.startLiveRoom(activity, liveInfoModel);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
