/*
 * Hosts the audio live room and chooses its first screen: either the preview fragment for a room
 * still waiting to start or the live audio fragment. initData runs first from a room model saved
 * across recreation. Without one, it uses the injected live info: it requests the stream id and,
 * for a waiting room, fetches the full room model before showing a fragment. The room model is
 * kept in roomInfo and written to the saved state, so a recreated activity skips the fetch. onStop
 * and onRestart work as a pair: leaving the live fragment publishes a snapshot of the current room
 * to the home service, and coming back clears it.
 */
package com.lanvovo.dashi.live.room.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.LiveGuideStore;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.LiveRoomViewModel;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.ui.fragment.AudioLiveRoomFragment;
import com.lanvovo.dashi.live.room.ui.fragment.LiveForeshowFragment;
import com.lanvovo.dashi.livestream.LiveEventReporter;
import com.lanvovo.dashi.livestream.LiveStreamManager;
import com.lanvovo.dashi.livestream.state.LiveStateHolder;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.home.LiveCurrentModel;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveStatusEnum;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.LiveRequests;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.view.LoadingDialog;

import io.reactivex.functions.Consumer;

import oms.mmc.util.AppUtil;

/**
 * 音频直播间
 *
 */
@Route(path = "/live/audio_room")
public class AudioLiveRoomActivity extends BaseLingJiActivity {

    private static final String logTag = AudioLiveRoomActivity.class.getName();

    /**
     * Filled by router injection from the extra of this name; initData finishes the activity when
     * it is absent and no saved room model exists.
     */
    @Autowired(name = "extra_live_info")
    LiveInfoModel liveInfo;
    /**
     * Resolved by router path rather than intent extra; onStop and onRestart check it for null
     * before use.
     */
    @Autowired(name = "/homes/main")
    HomeService homeService;

    /**
     * Created in onBindView, which must run before initData because the waiting-room path calls
     * show() on it without a null check.
     */
    private LoadingDialog loadingDialog;

    private LiveRoomViewModel roomViewModel;

    /**
     * Set only by the waiting-room fetch or by restored state, so a live room that never went
     * through the fetch has null here after recreation and takes the liveInfo path again.
     */
    private IMRoomInfoModel roomInfo;

    /**
     * Fires the stream-info request and returns at once; the stream id reaches LiveStreamManager
     * later, only when the response succeeds and has data, and errors are only printed.
     */
    private void requestZegoStreamId() {
        // Bound to the lifecycle owner so the subscription is dropped when the activity goes away
        // before the response arrives.
        LiveRequests.fetchStreamInfo(this, logTag, liveInfo.getId(), "live").compose(RxSchedulers.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(model -> {
                    if (model != null && model.success() && model.getData() != null) {
                        String streamId = model.getData().getStreamId();
                        String message = "getZegoStreamId streamId = " + streamId;
                        LiveStreamManager.getInstance().setStreamId(streamId);
                    }
                }, RxUtils.printErrorConsumer());

        // The fade transition is applied immediately when the request is issued, not when the
        // response comes back.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The status code decides which fragment is shown: the waiting code selects the preview
     * fragment, and every other code selects the live audio fragment.
     */
    private void showRoomFragment(IMRoomInfoModel roomInfo) {

        // Falls back to a fresh bundle when the intent carries no extras, so the room model always
        // has somewhere to go.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }

        if (roomInfo.getStatus() == LiveStatusEnum.WAIT.getCode()) {
            // 预告直播间
            if (findFragment(LiveForeshowFragment.class) == null) {
                bundle.putSerializable("extra_room_info", roomInfo);
                LiveForeshowFragment liveRoomFragment = LiveForeshowFragment.newInstance(bundle);
                loadRootFragment(R.id.base_container, liveRoomFragment);
            }
        } else {
            if (findFragment(AudioLiveRoomFragment.class) == null) {
                bundle.putSerializable("extra_room_info", roomInfo);
                AudioLiveRoomFragment audioLiveRoomFragment = AudioLiveRoomFragment.newInstance(bundle);
                loadRootFragment(R.id.base_container, audioLiveRoomFragment);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_audioliveroom_layout;
    }

    @Override
    public void initData() {
        // onStop and onRestart compare the source against this same value, so they touch the home
        // service only while no other code has changed it.
        LiveStateHolder.getInstance().setSource(1000);

        roomViewModel = LiveConfig.getInstance().getRoomViewModel();

        // A restored room model means the fetch already happened before recreation, so the
        // fragment is shown without any network call.
        if (this.roomInfo != null) {
            showRoomFragment(this.roomInfo);
            return;
        }

        // With neither a saved model nor injected info there is nothing to show, so the user sees
        // a failure toast and the activity closes, unless the context is already unusable.
        if (liveInfo == null) {
            if (!AppUtil.isContextUnusable(getActivity())) {
                ToastUtils2.show(getActivity(), R.string.livestream_fail);
                getActivity().finish();
            }
            return;
        }
        //获取streamId
        requestZegoStreamId();

        // Only a waiting room needs the full room model before a fragment is chosen; any other
        // status goes straight to the live fragment using the raw intent extras.
        if (LiveStatusEnum.WAIT.getCode() == liveInfo.getStatus()) {
            loadingDialog.show();
            StatisticsReporter.onEvent("melterio_preview_live_page", "预告直播页");
            roomViewModel.getLiveRoomInfo(getActivity(), logTag, liveInfo.getId())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    })
                    .compose(RxSchedulers.ioToMain())
                    .as(RxLifecycleUtils.bindLifecycle(AudioLiveRoomActivity.this))
                    .subscribe(new Consumer<HttpModel<IMRoomInfoModel>>() {
                        @Override
                        public void accept(HttpModel<IMRoomInfoModel> model) throws Exception {
                            if (loadingDialog != null) {
                                loadingDialog.hide();
                            }
                            // The flags for resuming the live and enabling the camera come from
                            // the injected info and are copied onto the fetched model, because the
                            // fragment receives only the model.
                            IMRoomInfoModel data = model.getData();
                            data.setResumeLive(liveInfo.isResumeLive());
                            data.setEnableCamera(liveInfo.isEnableCamera());
                            roomInfo = data;
                            showRoomFragment(roomInfo);

                            // The dialog was hidden above; the delayed dismiss finishes it only if
                            // the activity is still usable.
                            if (!AppUtil.isContextUnusable(getActivity())) {
                                dismissDialog();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!AppUtil.isContextUnusable(getActivity())) {
                                getActivity().finish();
                            }
                        }
                    });

            return;
        }

        if (findFragment(AudioLiveRoomFragment.class) == null) {
            Bundle argurment = getIntent().getExtras();
            StatisticsReporter.onEvent("melterio_live", "直播间");
            AudioLiveRoomFragment audioLiveRoomFragment = AudioLiveRoomFragment.newInstance(argurment);
            loadRootFragment(R.id.base_container, audioLiveRoomFragment);
        }

    }

    /**
     * Posted to the container view, so the dismissal runs on the UI thread about 300 ms later and
     * only while that view is attached.
     */
    public void dismissDialog() {
        findViewById(R.id.base_container).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }, 300);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBindView(View rootView) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.applyStatusBarLightMode(getActivity());
        }

        // Touching outside the dialog or pressing back cancels it, so the loading state can be
        // abandoned by the user.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);

        // Records in the guide store that the live room has been entered.
        LiveGuideStore.setEntered(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Read before super.onCreate, so the restored model is already in place for anything the
        // base class runs during creation.
        if (savedInstanceState != null) {
            this.roomInfo = (IMRoomInfoModel) savedInstanceState.getSerializable("extra_room_info");
        }

        super.onCreate(savedInstanceState);

        LiveEventReporter.getInstance().report(LiveEventReporter.EVENT_CREATE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Clearing runs only when the live fragment is on top and the source is unchanged,
        // mirroring the condition in onStop.
        if (getTopFragment() instanceof AudioLiveRoomFragment) {
            if (homeService != null) {
                if (LiveStateHolder.getInstance().getSource() == 1000) {
                    homeService.updateCurrentLive(null);
                }
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        this.roomInfo = (IMRoomInfoModel) savedInstanceState.getSerializable("extra_room_info");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LiveEventReporter.getInstance().report(LiveEventReporter.EVENT_RESUME);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the same key that onCreate and onRestoreInstanceState read back; this stores
        // null when no fetch has happened.
        outState.putSerializable("extra_room_info", this.roomInfo);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Publishes the room only when the live fragment, not the preview, is on top.
        if (getTopFragment() instanceof AudioLiveRoomFragment) {
            if (homeService != null) {
                if (LiveStateHolder.getInstance().getSource() == 1000) {

                    RoomInformationModel informationLiveData = roomViewModel.getRoomInformationLiveData();
                    // Each missing piece (the information data, its room model or the host info)
                    // ends the method silently, so the home service keeps whatever it held before.
                    if (informationLiveData == null) {
                        return;
                    }
                    IMRoomInfoModel roomInfoModel = informationLiveData.getRoomInfo();
                    if (roomInfoModel == null || roomInfoModel.getHostInfo() == null) {
                        return;
                    }
                    // The snapshot combines room fields with host uid, nickname and avatar, which
                    // is why a missing host info skips the update entirely.
                    LiveCurrentModel liveCurrentModel = new LiveCurrentModel();
                    liveCurrentModel.setId(roomInfoModel.getId());
                    liveCurrentModel.setTitle(roomInfoModel.getTitle());
                    liveCurrentModel.setLiveId(roomInfoModel.getLiveId());
                    liveCurrentModel.setImGroupId(roomInfoModel.getImGroupId());
                    liveCurrentModel.setUid(roomInfoModel.getHostInfo().getUid());
                    liveCurrentModel.setUsername(roomInfoModel.getHostInfo().getNickname());
                    liveCurrentModel.setAvatar(roomInfoModel.getHostInfo().getAvatar());
                    liveCurrentModel.setCover(roomInfoModel.getCover());
                    homeService.updateCurrentLive(liveCurrentModel);
                }
            }
        }
    }
}
