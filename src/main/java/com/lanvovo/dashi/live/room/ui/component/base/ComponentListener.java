package com.lanvovo.dashi.live.room.ui.component.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.contract.component.QuestionComponentListener;
import com.lanvovo.dashi.live.room.controller.api.HostSpeakingController;
import com.lanvovo.dashi.live.room.controller.api.ImRoomController;
import com.lanvovo.dashi.live.room.controller.api.ImView;
import com.lanvovo.dashi.live.room.controller.api.MicCameraController;
import com.lanvovo.dashi.live.room.controller.api.QuestionController;
import com.lanvovo.dashi.live.room.controller.api.RoomAssistController;
import com.lanvovo.dashi.live.room.controller.api.RoomComponentDispatcher;
import com.lanvovo.dashi.live.room.controller.api.RoomComponentListener;
import com.lanvovo.dashi.live.room.controller.api.RoomDialogController;
import com.lanvovo.dashi.live.room.controller.api.RoomNoticeListener;
import com.lanvovo.dashi.live.room.controller.api.RoomPermissionChecker;
import com.lanvovo.dashi.live.room.controller.api.RoomPraiseListener;
import com.lanvovo.dashi.live.room.controller.api.RoomSeatController;
import com.lanvovo.dashi.live.room.controller.api.RoomStateListener;
import com.lanvovo.dashi.live.room.controller.api.SeatQueueManager;
import com.lanvovo.dashi.live.room.controller.api.ServerCardController;
import com.lanvovo.dashi.live.room.controller.api.TeacherConnCallback;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.operation.api.LiveRoomOperator;
import com.lanvovo.dashi.live.room.ui.component.impl.AnimComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.AnnualComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.BottomBarComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.CurrentQuestionComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.HostSpeakingComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.ImComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.LiveCoreComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.PKComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.PayComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.RoleComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.RoomDialogComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.RoomStateComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.SeatQueueComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.ToolBoxComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.UserOperationComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.ViewComponent;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.reward.ConfigOption;
import com.lanvovo.dashi.reward.drawer.RewardDrawerPresenter;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The audio room: one for the process. init(...) keeps the page (context, activity, lifecycle, root view) and the
 * room to enter, then creates the room's parts (ui/component/impl) and controllers; the parts reach each other
 * through it (RoomComponentDispatcher), the page hands it the back key, activity results and its hidden state.
 * release() detaches the parts and forgets the room.
 */
public class ComponentListener implements RoomComponentDispatcher, RoomComponentContainer {

    private static final ComponentListener INSTANCE = new ComponentListener();

    /** The room's parts by class, in the order they were created. */
    private final Map<Class<?>, AbstractRoomComponent> cache = new LinkedHashMap<>();

    private Context hostContext;
    private BaseLingJiActivity activity;
    private Fragment fragment;
    private LifecycleOwner lifecycleOwner;
    private View rootView;
    private IMRoomInfoModel currentRoomInfo;
    private boolean hidden;

    private ImRoomController imRoomController;
    private RoleComponent roleComponent;
    private SeatQueueComponent seatQueueComponent;
    private PayComponent payComponent;
    private UserOperationComponent userOperationComponent;
    private ViewComponent viewComponent;
    private AnimComponent animComponent;
    private PKComponent pkComponent;
    private ImComponent imComponent;
    private CurrentQuestionComponent questionComponent;
    private BottomBarComponent bottomBarComponent;
    private RoomDialogComponent dialogComponent;
    private HostSpeakingComponent hostSpeakingComponent;
    private AnnualComponent annualComponent;
    private LiveCoreComponent liveCoreComponent;
    private RewardDrawerPresenter rewardDrawer;

    public static ComponentListener obtain() {
        return INSTANCE;
    }

    public static RoomComponentDispatcher getRoomContext() {
        return INSTANCE;
    }

    public Map<Class<?>, AbstractRoomComponent> getCache() {
        return cache;
    }

    private <T extends AbstractRoomComponent> T add(T component) {
        cache.put(component.getClass(), component);
        return component;
    }

    /**
     * Opens the room: the page first (the parts read it while they are created), then the parts.
     *
     * @param lifecycleOwner the room's page (its lifecycle owner when it is one)
     */
    public void init(Context hostContext, FragmentActivity activity, LifecycleOwner lifecycleOwner, View rootView, IMRoomInfoModel roomInfo) {
        this.hostContext = hostContext;
        this.activity = (BaseLingJiActivity) activity;
        this.fragment = lifecycleOwner instanceof Fragment ? (Fragment) lifecycleOwner : null;
        this.lifecycleOwner = lifecycleOwner;
        this.rootView = rootView;
        this.currentRoomInfo = roomInfo;
        this.hidden = false;
        LiveConfig.getInstance().getDataStore().setRoomInformation(new RoomInformationModel(roomInfo, null));

        imRoomController = new ImRoomController(this.activity, lifecycleOwner, this);
        roleComponent = add(new RoleComponent());
        RoomStateComponent roomStateComponent = add(new RoomStateComponent());
        LiveConfig.getInstance().setLiveRoomDataStoreListener(RoomStateListener.class, new LiveRoomCallback() {
            @Override
            public void onRoomInformationChanged(RoomInformationModel model) {
                roomStateComponent.onStatusChanged();
            }
        });
        seatQueueComponent = add(new SeatQueueComponent());
        payComponent = add(new PayComponent());
        userOperationComponent = add(new UserOperationComponent());
        viewComponent = add(new ViewComponent());
        animComponent = add(new AnimComponent());
        pkComponent = add(new PKComponent());
        imComponent = add(new ImComponent());
        questionComponent = add(new CurrentQuestionComponent());
        add(new ToolBoxComponent());
        bottomBarComponent = add(new BottomBarComponent());
        dialogComponent = add(new RoomDialogComponent());
        hostSpeakingComponent = add(new HostSpeakingComponent());
        annualComponent = add(new AnnualComponent());
        liveCoreComponent = add(new LiveCoreComponent());
        if (fragment != null) {
            rewardDrawer = new RewardDrawerPresenter(rootView, new ConfigOption(), fragment);
            if (roomInfo != null) {
                rewardDrawer.setLiveInfo(roomInfo.getHostInfo() == null ? null : roomInfo.getHostInfo().getUid(), roomInfo.getId(), roomInfo.getLiveId());
            }
        }
    }

    /** Leaves the room: each part is detached and stops observing the page; the room's state is forgotten. */
    public void release() {
        for (AbstractRoomComponent component : cache.values()) {
            component.onComponentDetached(this);
            if (lifecycleOwner != null && component instanceof LifecycleObserver) {
                lifecycleOwner.getLifecycle().removeObserver((LifecycleObserver) component);
            }
        }
        cache.clear();
        LiveConfig.getInstance().reset();
        imRoomController = null;
        roleComponent = null;
        seatQueueComponent = null;
        payComponent = null;
        userOperationComponent = null;
        viewComponent = null;
        animComponent = null;
        pkComponent = null;
        imComponent = null;
        questionComponent = null;
        bottomBarComponent = null;
        dialogComponent = null;
        hostSpeakingComponent = null;
        annualComponent = null;
        liveCoreComponent = null;
        rewardDrawer = null;
        currentRoomInfo = null;
        hostContext = null;
        activity = null;
        fragment = null;
        lifecycleOwner = null;
        rootView = null;
    }

    /** @return true when a part used the back key */
    public boolean onBackPressed() {
        for (AbstractRoomComponent component : cache.values()) {
            if (component.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Every part hears the result: the pay part answers true to each one.
        for (AbstractRoomComponent component : cache.values()) {
            component.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The room's page was hidden (another page above it) or shown again: the praise animation stops while hidden. */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        if (hidden && animComponent != null) {
            animComponent.pausePraise();
        }
    }

    public boolean isHidden() {
        return hidden;
    }

    /** The room this room was opened for. */
    public IMRoomInfoModel getCurrentRoomInfo() {
        return currentRoomInfo;
    }

    @Override
    public RewardDrawerPresenter getRewardDrawer() {
        return rewardDrawer;
    }

    public Context getHostContext() {
        return hostContext;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public ImRoomController getImRoomController() {
        return imRoomController;
    }

    @Override
    public ImRoomController getFollowController() {
        return imRoomController;
    }

    @Override
    public ImView getImView() {
        return imComponent;
    }

    @Override
    public MicCameraController getMicCameraController() {
        return liveCoreComponent;
    }

    @Override
    public RoomAssistController getRoomAssistController() {
        return viewComponent;
    }

    @Override
    public ServerCardController getServerCardController() {
        return payComponent;
    }

    @Override
    public RoomPermissionChecker getPermissionChecker() {
        return roleComponent;
    }

    @Override
    public QuestionController getQuestionController() {
        return questionComponent;
    }

    @Override
    public QuestionController getQuestionOperator() {
        return questionComponent;
    }

    @Override
    public SeatQueueManager getSeatQueueManager() {
        return seatQueueComponent;
    }

    @Override
    public RoomSeatController getSeatController() {
        return seatQueueComponent;
    }

    @Override
    public AnimComponent getAnimComponent() {
        return animComponent;
    }

    @Override
    public RoomNoticeListener getNoticeManager() {
        return animComponent;
    }

    @Override
    public RoomPraiseListener getHeartManager() {
        return animComponent;
    }

    @Override
    public TeacherConnCallback getPkComponent() {
        return pkComponent;
    }

    @Override
    public TeacherConnCallback getTeacherConnController() {
        return pkComponent;
    }

    @Override
    public LiveRoomOperator getConfirmComponent() {
        return userOperationComponent;
    }

    @Override
    public RoomDialogController getDialogComponent() {
        return dialogComponent;
    }

    @Override
    public HostSpeakingController getHostComponent() {
        return hostSpeakingComponent;
    }

    @Override
    public QuestionComponentListener getSoundWaveComponent() {
        return questionComponent;
    }

    @Override
    public RoomComponentListener getCameraComponent() {
        return bottomBarComponent;
    }

    @Override
    public AnnualComponent getAnnualController() {
        return annualComponent;
    }
}
