/*
 * Runs the live room's bottom bar by binding one BottomBarState at a time to the DynamicBar and
 * the RoomBottomEditInputBar found in the root view. While the soft keyboard is up, the bar is
 * hidden and the edit bar shows the state's draft text. The constructor binds the views and
 * registers for lifecycle events. It then builds a config with tarot and backpack off and installs
 * a DefaultBottomBarState for a normal user. Each later switchState carries the draft text over
 * and reapplies the stored callback, role listener and config before notifying the StateCallback.
 * lock makes keyboard changes ignored until unlock, and on ON_DESTROY the current state is
 * released.
 */
package com.lanvovo.dashi.live.room.widget.bottombar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.RoomModeEnum;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.LiveRoomViewModel;
import com.lanvovo.dashi.live.room.model.ApplyCallCursorModel;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.ui.component.base.LiveRoomCallback;
import com.lanvovo.dashi.live.room.ui.component.base.ComponentListener;
import com.lanvovo.dashi.live.room.ui.component.base.LiveRoomCallbackDefaults;
import com.lanvovo.dashi.live.room.user.LoginStateModel;
import com.lanvovo.dashi.live.room.user.RoomUserViewModel;
import com.lanvovo.dashi.live.room.widget.bottombar.state.BottomBarState;
import com.lanvovo.dashi.live.room.widget.bottombar.state.DefaultBottomBarState;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.IMOverLiveModel;
import com.lanvovo.dashi.livestream.model.IMPbStateUpdateModel;
import com.lanvovo.dashi.livestream.model.IMPbTimeUpdateModel;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMRoomPopularityModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.service.live.LiveStatusEnum;
import com.lanvovo.dashi.service.login.persistence.UserViewModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.talvavan.lingjidashi.base.lib.view.DynamicBar;

import io.reactivex.Observable;

import java.util.List;

/**
 * Controls the live room bottom bar and swaps it for the edit input bar while the soft keyboard is
 * shown. It keeps one BottomBarState as current, and switchState rebinds it to the same two views.
 * Every LiveRoomCallback method here forwards to LiveRoomCallbackDefaults with this instance.
 */
public class RoomBottomBarContext implements LifecycleObserver, LiveRoomCallback {
    /**
     * Given to every state's bind and to the edit bar, whose send subscriptions are bound to it.
     */
    private LifecycleOwner lifecycleOwner;
    private Context context;

    /**
     * Looked up by R.id.bottom_bar; lock makes it INVISIBLE, while the keyboard path makes it
     * GONE.
     */
    @Nullable
    private DynamicBar bottomBar;
    /**
     * Dereferenced in the constructor right after lookup, so the root view must contain
     * R.id.bottom_edit_bar.
     */
    @Nullable
    private RoomBottomEditInputBar editInputBar;
    /**
     * Notified at the end of each switchState only when set; the constructor's first switch runs
     * before any setter, so the default state is never reported here.
     */
    private StateCallback stateListener;

    /**
     * Null only until the constructor's switchState; after that it always holds a state.
     */
    @Nullable
    private BottomBarState currentState;
    /**
     * Pushed into the current state by applyConfig; setBottomBarConfig may replace it with null,
     * which is then passed on as is.
     */
    @Nullable
    private BottomBarConfig bottomBarConfig;

    /**
     * Null until setBottomCallback; each state installed by switchState receives it, so a later
     * setter still reaches new states.
     */
    @Nullable
    private BottomBarCallback wrappedCallback;
    /**
     * Kept so every state installed later by switchState gets the same TalkListener.
     */
    private TalkListener roleState;

    /**
     * While true, onSoftKeyboardChanged returns at once, so the keyboard cannot swap the bars.
     */
    private boolean locked;

    /**
     * Order matters: views are bound before the edit bar is given the owner, and the config must
     * exist before switchState because applyConfig hands it to the new state.
     */
    public RoomBottomBarContext(Context context, LifecycleOwner lifecycleOwner, View rootView) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;

        bindViews(rootView);

        editInputBar.setLifecycleOwner(lifecycleOwner);
        // Registering is what makes onLifecycleDestroy run and release the current state.
        lifecycleOwner.getLifecycle().addObserver(this);

        initConfig();
        // currentState is still null here, so switchState takes its first-call branch with both
        // flags off.
        DefaultBottomBarState userState = new DefaultBottomBarState();
        userState.setUserRole(UserRoleEnum.NORMAL_USER);
        switchState(userState);
    }

    private void bindViews(View rootView) {
        bottomBar = rootView.findViewById(R.id.bottom_bar);
        editInputBar = rootView.findViewById(R.id.bottom_edit_bar);
    }

    private void initConfig() {
        bottomBarConfig = new BottomBarConfig();
        bottomBarConfig.setTarotEnabled(false);
        bottomBarConfig.setBackpackEnabled(false);
    }

    /**
     * Requires a current state; runs after every switch and every config change.
     */
    private void applyConfig() {
        currentState.setConfig(bottomBarConfig);
    }

    /**
     * INVISIBLE keeps the bar's layout space, unlike the GONE used while the keyboard is shown.
     */
    public void setBottomBarVisible(boolean visible) {
        bottomBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the bar at once even if the keyboard is up; the edit bar's visibility is left as it
     * is.
     */
    public void unlock() {
        locked = false;
        setBottomBarVisible(true);
    }

    /**
     * Takes effect on the current state immediately and is reapplied on every later switchState.
     */
    public void setBottomBarConfig(@Nullable BottomBarConfig bottomBarConfig) {
        this.bottomBarConfig = bottomBarConfig;

        applyConfig();
    }

    @Nullable
    public BottomBarConfig getBottomBarConfig() {
        return bottomBarConfig;
    }

    public int getBottomBarVisibility() {
        return bottomBar.getVisibility();
    }


    @Nullable
    public BottomBarCallback getWrappedCallback() {
        return wrappedCallback;
    }

    @Nullable
    public BottomBarState getCurrentState() {
        return currentState;
    }

    /**
     * Hides the bar, and keyboard changes after this are dropped until unlock.
     */
    public void lock() {
        locked = true;

        setBottomBarVisible(false);
    }

    /**
     * Example: when the keyboard shows, the state's draft "hi" moves into the edit bar; on hide,
     * the field's text goes back into the state, so the draft survives later switches.
     */
    public void onSoftKeyboardChanged(boolean keyboardVisibleInfo) {
        System.out.println("notifySoftKeyBoardChange isLock = " + locked + " isVisible = "+keyboardVisibleInfo);
        if (locked) {
            return;
        }
        System.out.println("notifySoftKeyBoardChange mCurrentState = " + (currentState==null));
        if (currentState != null) {
            if (keyboardVisibleInfo) {
                bottomBar.setVisibility(View.GONE);

                editInputBar.setVisibility(View.VISIBLE);

                // setInputText also moves the cursor to the end of the copied draft.
                String inputText = currentState.getInputText();
                editInputBar.setInputText(inputText);
                editInputBar.focusInput();
            } else {
                bottomBar.setVisibility(View.VISIBLE);
                editInputBar.setVisibility(View.GONE);
                // Saved into the state so the next keyboard show or state switch sees what was
                // typed.
                String inputText = editInputBar.getInputText();
                currentState.setInputText(inputText);
            }
        }
    }

    /**
     * 重新应用当前状态
     */
    public void restoreCurrentState() {
        // Passing the same instance takes switchState's second branch, which rebinds the views
        // with the current room flags, restores its own draft and fires the state listener again.
        BottomBarState state = getCurrentState();
        if(null != state){
            switchState(state);
        }
    }

    /**
     * 设置打赏按钮的图片
     */
    public void updateRewardButton() {
        // Sizes the button 30dp square for isDashiUser accounts and 32dp otherwise, with a 5dp
        // right margin, then sets a static image.
        ImageView rewardBtn = bottomBar.findViewById( R.id.live_room_bottom_bar_reward_btn);
        if (bottomBar == null || rewardBtn == null) {
            return;
        }
        // The cast requires the button's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rewardBtn.getLayoutParams();
        params.height = ScreenUtils.dp2px(context, AccountManager.getInstance().isDashiUser() ?  30.0F : 32.0F);
        params.width = ScreenUtils.dp2px(context, AccountManager.getInstance().isDashiUser() ?  30.0F : 32.0F);
        params.setMargins(0, 0, ScreenUtils.dp2px(context, 5.0F), 0);
        rewardBtn.setLayoutParams(params);

        rewardBtn.setImageResource(AccountManager.getInstance().isDashiUser() ?R.drawable.live_dashi_room_bottom_bar_reward_btn  : R.drawable.live_room_bottom_bar_reward_btn);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    protected void onLifecycleDestroy() {
        // Only the state that is current at destroy time is released here.
        if (currentState != null) {
            currentState.release();
        }
    }

    /**
     * The states get the wrapped callback, while the edit bar gets its own adapter that adds the
     * current state's role to each message and clears the state's draft after a successful send.
     */
    public void setBottomCallback(BottomBarCallback callback) {
        wrappedCallback = new ForwardingListener(callback);
        editInputBar.setCallback(new RoomBottomEditInputBar.InputCallback() {
            @Override
            public Observable<Boolean> sendMessage(String content) {
                // currentState is read when the message is sent, so the role follows later
                // switchState calls.
                return callback.sendMessage(content, currentState.getRole());
            }

            @Override
            public void onSent() {
                // Empties the state's draft so the sent text is not put back in the field on the
                // next keyboard show.
                currentState.setInputText("");
            }
        });
        // Covers the state already bound; states installed later get wrappedCallback in
        // switchState.
        if (currentState != null) {
            currentState.setCallback(wrappedCallback);
        }
    }

    /**
     * Applies to the bound state now; switchState passes the same listener to later states.
     */
    public void setRoleState(TalkListener roleState) {
        this.roleState = roleState;
        if(currentState != null){
            currentState.setRoleState(roleState);
        }
    }

    public void setStateListener(StateCallback stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * 设置打赏按钮的图片
     */
    public void updateRewardButtonImage() {
        // Same sizing as updateRewardButton, but the image is an APNGDrawable read from the
        // resource, so the button can animate.
        ImageView rewardBtn = bottomBar.findViewById( R.id.live_room_bottom_bar_reward_btn);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rewardBtn.getLayoutParams();
        params.height = ScreenUtils.dp2px(context, AccountManager.getInstance().isDashiUser() ?  30.0F : 32.0F);
        params.width = ScreenUtils.dp2px(context, AccountManager.getInstance().isDashiUser() ?  30.0F : 32.0F);
        params.setMargins(0, 0, ScreenUtils.dp2px(context, 5.0F), 0);
        rewardBtn.setLayoutParams(params);
        ResourceStreamLoader provider = new ResourceStreamLoader(context, AccountManager.getInstance().isDashiUser() ?R.drawable.live_dashi_room_bottom_bar_reward_btn  : R.drawable.live_room_bottom_bar_reward_btn);
        rewardBtn.setImageDrawable(new APNGDrawable(provider));
    }

    /**
     * The first call binds with tarot and backpack forced off. Later calls take both flags from
     * the room info when it is available, otherwise both stay off. The draft input text carries
     * over from the old state to the new one.
     */
    public void switchState(BottomBarState targetState) {
        // First-call branch, used by the constructor: bind with both flags off and take the
        // LiveSphereType straight from the room info.
        if (currentState == null) {
            currentState = targetState;
            currentState.bind(context, lifecycleOwner, bottomBar, editInputBar, false, false);
            currentState.setLiveSphereType(getLiveRoomViewModel().getRoomInformationLiveData().getRoomInfo().getLiveSphereType());
        } else {
            // Read before currentState is replaced, so the outgoing state's draft can be handed to
            // the incoming one after bind.
            String lastContent = currentState.getInputText();
            currentState = targetState;
            RoomInformationModel mRoomInformationModel = getLiveRoomViewModel().getRoomInformationLiveData();
            boolean isTarot = false;
            boolean isShowBackpack = false;
            // Without room information, both flags stay false and the sphere type is not set.
            if (mRoomInformationModel != null) {
                IMRoomInfoModel imRoomInfoModel = mRoomInformationModel.getRoomInfo();
                isTarot = imRoomInfoModel.getIsTarot();
                isShowBackpack = imRoomInfoModel.getIsShowBackpack();
                currentState.setLiveSphereType(getLiveRoomViewModel().getRoomInformationLiveData().getRoomInfo().getLiveSphereType());
            }
            currentState.bind(context, lifecycleOwner, bottomBar, editInputBar, isTarot, isShowBackpack);
            // Example: a draft "hi" read from the outgoing state is set here on the incoming one.
            currentState.setInputText(lastContent);
        }
        // Runs on both branches; wrappedCallback and roleState are still null if their setters
        // have not been called yet.
        currentState.setCallback(wrappedCallback);
        currentState.setRoleState(roleState);
        applyConfig();
        if (stateListener != null) {
            stateListener.onStateChanged(currentState);
        }
    }

    /**
     * Like every LiveRoomCallback override that follows, this delegates to the static default with
     * this instance and adds nothing of the bar's own.
     */
    @Override
    public void onSwitchChanged(boolean b) {
        LiveRoomCallbackDefaults.onSwitchChanged(this, b);
    }

    @Override
    public IMRoomPopularityModel getRoomPopularity() {
        return LiveRoomCallbackDefaults.getRoomPopularity(this);
    }

    @Override
    public void onOverLive(IMOverLiveModel overLiveModel) {
        LiveRoomCallbackDefaults.onOverLive(this, overLiveModel);
    }

    @Override
    public void onDurationChanged(Long aLong) {
        LiveRoomCallbackDefaults.onDurationChanged(this, aLong);
    }

    @Override
    public void onCountChanged(Integer status) {
        LiveRoomCallbackDefaults.onCountChanged(this, status);
    }

    @Override
    public boolean isFeatureEnabled() {
        return LiveRoomCallbackDefaults.isFeatureEnabled(this);
    }

    @Override
    public void onApplyCallCursor(ApplyCallCursorModel applyCallCursorModel) {
        LiveRoomCallbackDefaults.onApplyCallCursor(this, applyCallCursorModel);
    }

    @Override
    public RoomModeEnum getRoomMode() {
        return LiveRoomCallbackDefaults.getRoomMode(this);
    }

    @Override
    public void onLoginStateChanged(LoginStateModel loginStateModel) {
        LiveRoomCallbackDefaults.onLoginStateChanged(this, loginStateModel);
    }

    @Override
    public void onTimestampChanged(Long aLong) {
        LiveRoomCallbackDefaults.onTimestampChanged(this, aLong);
    }

    @Override
    public void onRoomModeChanged(RoomModeEnum roomModeEnum) {
        LiveRoomCallbackDefaults.onRoomModeChanged(this, roomModeEnum);
    }

    @Override
    public void onTextReceived(String s) {
        LiveRoomCallbackDefaults.onTextReceived(this, s);
    }

    @Override
    public void onRewardList(IMRewardListModel mRewardListModels) {
        LiveRoomCallbackDefaults.onRewardList(this, mRewardListModels);
    }

    @Override
    public void onToggleChanged(Boolean aBoolean) {
        LiveRoomCallbackDefaults.onToggleChanged(this, aBoolean);
    }

    @Override
    public void onControlMic(IMControlmicModel controlMicModel) {
        LiveRoomCallbackDefaults.onControlMic(this, controlMicModel);
    }

    @Override
    public RoomEnterInfo getRoomEnterInfo() {
        return LiveRoomCallbackDefaults.getRoomEnterInfo(this);
    }

    @Override
    public void onFlagChanged(Boolean aBoolean) {
        LiveRoomCallbackDefaults.onFlagChanged(this, aBoolean);
    }

    @Override
    public UserRoleEnum getUserRole() {
        return LiveRoomCallbackDefaults.getUserRole(this);
    }

    @Override
    public void onListUpdate(List list) {
        LiveRoomCallbackDefaults.onListUpdate(this, list);
    }

    @Override
    public void onLiveStatusChanged(LiveStatusEnum liveStatusEnum) {
        LiveRoomCallbackDefaults.onLiveStatusChanged(this, liveStatusEnum);
    }

    @Override
    public void attach(ComponentListener componentListener) {
        LiveRoomCallbackDefaults.attach(this, componentListener);
    }

    @Override
    public RoomInformationModel getRoomInformation() {
        return LiveRoomCallbackDefaults.getRoomInformation(this);
    }

    @Override
    public void onRoomRefresh() {
        LiveRoomCallbackDefaults.onRoomRefresh(this);
    }

    @Override
    public void onLoginStateRefreshed(LoginStateModel loginStateModel) {
        LiveRoomCallbackDefaults.onLoginStateRefreshed(this, loginStateModel);
    }

    @Override
    public RoomUserViewModel getRoomUserViewModel() {
        return LiveRoomCallbackDefaults.getRoomUserViewModel(this);
    }

    @Override
    public LiveConfig getLiveConfig() {
        return LiveRoomCallbackDefaults.getLiveConfig(this);
    }

    /**
     * switchState reads room information through this, so its flags depend on what
     * LiveRoomCallbackDefaults returns for this instance.
     */
    @Override
    public LiveRoomViewModel getLiveRoomViewModel() {
        return LiveRoomCallbackDefaults.getLiveRoomViewModel(this);
    }

    @Override
    public IMRoomInfoModel getImRoomInfo() {
        return LiveRoomCallbackDefaults.getImRoomInfo(this);
    }

    @Override
    public void onSendUserChanged(IMSendUserModel imSendUserModel) {
        LiveRoomCallbackDefaults.onSendUserChanged(this, imSendUserModel);
    }

    @Override
    public IMSendUserModel getSendUser() {
        return LiveRoomCallbackDefaults.getSendUser(this);
    }

    @Override
    public void onRoomReset() {
        LiveRoomCallbackDefaults.onRoomReset(this);
    }

    @Override
    public void onRoomClear() {
        LiveRoomCallbackDefaults.onRoomClear(this);
    }

    @Override
    public void onRoomEnterInfoChanged(RoomEnterInfo roomEnterInfo) {
        LiveRoomCallbackDefaults.onRoomEnterInfoChanged(this, roomEnterInfo);
    }

    @Override
    public void onRoomInformationChanged(RoomInformationModel roomInformationModel) {
        LiveRoomCallbackDefaults.onRoomInformationChanged(this, roomInformationModel);
    }

    @Override
    public void onPbStateUpdate(IMPbStateUpdateModel pbStateUpdateModel) {
        LiveRoomCallbackDefaults.onPbStateUpdate(this, pbStateUpdateModel);
    }

    @Override
    public void onStatusCodeChanged(Integer count) {
        LiveRoomCallbackDefaults.onStatusCodeChanged(this, count);
    }

    @Override
    public Boolean getSwitchState() {
        return LiveRoomCallbackDefaults.getSwitchState(this);
    }

    @Override
    public void onPbTimeUpdate(IMPbTimeUpdateModel pbTimeUpdateModel) {
        LiveRoomCallbackDefaults.onPbTimeUpdate(this, pbTimeUpdateModel);
    }

    @Override
    public void onRoomPopularityChanged(IMRoomPopularityModel roomPopularityModel) {
       LiveRoomCallbackDefaults.onRoomPopularityChanged(this, roomPopularityModel);
    }

    @Override
    public UserViewModel getUserViewModel() {
        return LiveRoomCallbackDefaults.getUserViewModel(this);
    }

    /**
     * Called with the new state after it is bound, given its callbacks and configured.
     */
    public interface StateCallback {

        void onStateChanged(BottomBarState targetState);
    }

    /**
     * Passes every call to the delegate unchanged. The only exception is onReward, the bar's
     * primary button, which drops clicks that BaseLingJiFragment.isFastClick reports as too quick.
     */
    private class ForwardingListener implements BottomBarCallback {
        /**
         * Set once; setBottomCallback builds a new ForwardingListener for each callback.
         */
        private BottomBarCallback delegate;

        public ForwardingListener(BottomBarCallback callback) {
            this.delegate = callback;
        }

        @Override
        public void pickFromAlbum(UserRoleEnum role) {
            delegate.pickFromAlbum(role);
        }

        @Override
        public void onAnalysisTool(UserRoleEnum role) {
            delegate.onAnalysisTool(role);
        }

        @Override
        public void onReward(UserRoleEnum role) {
            if (BaseLingJiFragment.isFastClick()) {
                return;
            }
            delegate.onReward(role);
        }

        @Override
        public void takePhoto(UserRoleEnum role) {
            delegate.takePhoto(role);
        }

        @Override
        public void onFortuneTool(UserRoleEnum role) {
            delegate.onFortuneTool(role);
        }

        @Override
        public void onConsult(UserRoleEnum role) {
            delegate.onConsult(role);
        }

        @Override
        public Observable<Boolean> sendMessage(String content, UserRoleEnum role) {
            return delegate.sendMessage(content, role);
        }

        @Override
        public void onQuestion(UserRoleEnum role) {
            delegate.onQuestion(role);
        }

        @Override
        public void onPicture() {
            delegate.onPicture();
        }

        @Override
        public void onLuckyWheel() {
            delegate.onLuckyWheel();
        }

        @Override
        public void onGoods(UserRoleEnum role) {
            delegate.onGoods(role);
        }

        @Override
        public void onManageSeatUser(UserRoleEnum role) {
            delegate.onManageSeatUser(role);
        }

        @Override
        public void onServiceRecommend(UserRoleEnum role) {
            delegate.onServiceRecommend(role);
        }

        @Override
        public void onInvite(UserRoleEnum role) {
            delegate.onInvite(role);
        }

        @Override
        public void onNext(UserRoleEnum role) {
            delegate.onNext(role);
        }

        /**
         * Returns the delegate's Observable unchanged, so callers subscribe to its result
         * directly.
         */
        @Override
        public Observable<Boolean> toggleSeatMic(UserRoleEnum role) {
            return delegate.toggleSeatMic(role);
        }

        @Override
        public void onLeaveMic(UserRoleEnum role) {
            delegate.onLeaveMic(role);
        }

        @Override
        public void toggleCamera(UserRoleEnum role) {
            delegate.toggleCamera(role);
        }

        @Override
        public void onManageRoomUser(UserRoleEnum role) {
            delegate.onManageRoomUser(role);
        }

        @Override
        public void onCallStarted(UserRoleEnum role) {
            delegate.onCallStarted(role);
        }

        @Override
        public void onLeaveSeat(UserRoleEnum role) {
            delegate.onLeaveSeat(role);
        }
    }
}
