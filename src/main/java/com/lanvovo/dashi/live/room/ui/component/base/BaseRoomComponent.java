/*
 * Base class for live-room UI components that ties each component to the room's shared dispatcher
 * and to an Android lifecycle. Both constructors run the subclass's initView with the room root
 * view, then initData, then choose a lifecycle owner and register the component as an observer so
 * the four empty lifecycle hooks can fire. Context, activity, fragment and root view are read from
 * the static room dispatcher on every call rather than stored. All the LiveRoomCallback methods
 * forward to static helpers in LiveRoomCallbackDefaults and pass this component. The login, user
 * and room checks build on those forwarded getters.
 */
package com.lanvovo.dashi.live.room.ui.component.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.RoomModeEnum;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.LiveRoomViewModel;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.model.ApplyCallCursorModel;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.controller.api.RoomComponentDispatcher;
import com.lanvovo.dashi.live.room.user.LoginStateModel;
import com.lanvovo.dashi.live.room.user.RoomUserViewModel;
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
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;

import java.util.List;

/**
 * <p>
 * 支持页面生命周期
 * 内部统一为了防止空指针，和RoomComponentDispatcher里的获取方式保持一致
 * </p>
 */
public abstract class BaseRoomComponent extends AbstractRoomComponent implements LifecycleObserver, LiveRoomCallback {

    /**
     * Main-thread handler, created lazily by getHandler and then reused for the rest of the
     * component's life.
     */
    private Handler mainHandler;

    /**
     * Owner this component observes; while it is null, getLifecycleOwner falls back to the
     * dispatcher's owner.
     */
    private LifecycleOwner lifecycleOwner;

    /**
     * The subclass hooks run before any subclass field initializers, so fields assigned inline in
     * a subclass still hold default values inside initView and initData. The owner is then taken
     * from the dispatcher once and kept.
     */
    public BaseRoomComponent() {
        initView(getRootView());
        initData();
        lifecycleOwner = ComponentListener.getRoomContext().getLifecycleOwner();
        getLifecycleOwner().getLifecycle().addObserver(this);
    }

    /**
     * Same order as the no-arg constructor, but the given owner is stored. Passing null still
     * registers the observer, because getLifecycleOwner then falls back to the dispatcher's owner.
     */
    public BaseRoomComponent(LifecycleOwner lifecycleOwner) {
        initView(getRootView());
        initData();
        this.lifecycleOwner = lifecycleOwner;
        getLifecycleOwner().getLifecycle().addObserver(this);
    }

    /**
     * Reads the process-wide LiveConfig singleton, so every component gets the same answer rather
     * than a per-instance one.
     */
    public boolean isRoomReady() {
        return LiveConfig.getInstance().isRoomReady();
    }

    //将上下文返回为activity
    public BaseLingJiActivity getActivity() {
        // The cast throws ClassCastException if the dispatcher's context is not a
        // BaseLingJiActivity, and each string and array helper below goes through this cast.
        return ((BaseLingJiActivity) getContext());
    }

    protected RoomComponentDispatcher getRoomContext() {
        return ComponentListener.getRoomContext();
    }

    //获取Context上下文
    public Context getContext() {
        return ComponentListener.getRoomContext().getContext();
    }

    //获取Fragment实例
    public Fragment getFragment() {
        return ComponentListener.getRoomContext().getFragment();
    }

    //获取生命周期拥有者
    public LifecycleOwner getLifecycleOwner() {
        // Falls back while the field is still null. That includes calls made from initView or
        // initData, because both constructors assign the field only after those hooks return.
        return lifecycleOwner == null ? ComponentListener.getRoomContext().getLifecycleOwner() : lifecycleOwner;
    }

    //获取主线程的处理器
    protected Handler getHandler() {
        // Created on first use and reused afterwards; messages posted to it run on the main looper
        // whatever thread posts them.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    //获取根视图
    public View getRootView() {
        // Looked up on every call, so initView receives whatever root the dispatcher holds at
        // construction time.
        return ComponentListener.getRoomContext().getRootView();
    }

    /**
     * These hooks are empty defaults for subclasses to override. They are reached only because the
     * constructor registers this object with the owner's lifecycle. If it is added after the owner
     * has passed CREATED or RESUMED, the lifecycle registry replays the missed events up to the
     * current state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onLifecycleCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onLifecycleResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onLifecyclePause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onLifecycleDestroy() {
    }

    /**
     * 从资源文件获取文字
     *
     * @param stringRes 资源id
     * @return 获取资源字符串
     */
    public String getString2(@StringRes int stringRes) {
        // Resolved through getActivity, so it carries the same cast requirement on the
        // dispatcher's context.
        return getActivity().getString(stringRes);
    }

    /**
     * 获取数组中的指定项
     *
     * @param stringArrayRes 资源数组id
     * @param index          请求的数组索引
     * @return 数组中对应索引的结果值
     */
    public String getStringArrayItem(@ArrayRes int stringArrayRes, int index) {
        // The whole array is loaded on each call. An index outside 0 to length minus 1 throws
        // ArrayIndexOutOfBoundsException, for example index 3 on a three-item array.
        return getActivity().getResources().getStringArray(stringArrayRes)[index];
    }

    /**
     * 获取可格式化字符串
     *
     * @param formatRes  可格式化字符串资源id
     * @param formatArgs 格式化内容文字
     * @return 格式化好后的字符串
     */
    public String getFormattedString(@StringRes int formatRes, Object... formatArgs) {
        // formatArgs fill the resource's placeholders in order, for example a resource reading
        // "%1$d viewers" with the argument 12 gives "12 viewers".
        return getActivity().getString(formatRes, formatArgs);
    }

    //初始化View，在构造函数中调用
    protected abstract void initView(View rootView);

    //初始化数据，在构造函数中调用
    protected abstract void initData();

    /**
     * Reads a flag from the model returned by getSendUser, which comes through the delegated
     * callback helpers.
     */
    protected boolean isFirstConsume() {
        return getSendUser().isUserIsFirstConsume();
    }

    protected boolean isFrozen() {
        return getSendUser().isFreeze();
    }

    public boolean isSelfUser() {
        // The uid check keeps equals from being called on null. The result is true only when both
        // uids are present and equal, for example "42" and "42"; otherwise it is false.
        if (getImRoomInfo().getUid() != null && getSendUser() != null) {
            return getImRoomInfo().getUid().equals(getSendUser().getUid());
        } else {
            return false;
        }
    }

    protected boolean isLoggedIn() {
        // A null or empty user id from RoleUtils counts as logged out.
        return !TextUtils.isEmpty(RoleUtils.getUserId());
    }

    protected void removeViewFromRoot(View childView) {
        View rootView = getRootView();
        // Only a ViewGroup can hold children, so any other kind of root leaves the view untouched.
        if (rootView instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) rootView;
            root.removeView(childView);
        }
    }

    /**
     * 检查登录状态，未登录时跳转登录页
     *
     * @return 未登录时返回true
     */
    protected boolean checkLoginAndRedirect() {
        // Returning true tells the caller to stop its action because the login route has already
        // been opened. Logged-in users get false and no navigation happens.
        if (!isLoggedIn()) {
            ServiceRouter.navigate("/login/login");
            return true;
        } else {
            return false;
        }
    }

    // LiveRoomCallback 的实现统一委托给 LiveRoomCallbackDefaults

    @Override
    public void onSwitchChanged(boolean enabled) {
        // Each callback method forwards to the static helper of the same name and passes this
        // component first. A subclass changes one behavior by overriding the matching method here.
        LiveRoomCallbackDefaults.onSwitchChanged(this, enabled);
    }

    @Override
    public IMRoomPopularityModel getRoomPopularity() {
        return LiveRoomCallbackDefaults.getRoomPopularity(this);
    }

    @Override
    public void onOverLive(IMOverLiveModel model) {
        LiveRoomCallbackDefaults.onOverLive(this, model);
    }

    @Override
    public void onDurationChanged(Long value) {
        LiveRoomCallbackDefaults.onDurationChanged(this, value);
    }

    @Override
    public void onCountChanged(Integer value) {
        LiveRoomCallbackDefaults.onCountChanged(this, value);
    }

    @Override
    public boolean isFeatureEnabled() {
        return LiveRoomCallbackDefaults.isFeatureEnabled(this);
    }

    @Override
    public void onApplyCallCursor(ApplyCallCursorModel model) {
        LiveRoomCallbackDefaults.onApplyCallCursor(this, model);
    }

    @Override
    public RoomModeEnum getRoomMode() {
        return LiveRoomCallbackDefaults.getRoomMode(this);
    }

    @Override
    public void onLoginStateChanged(LoginStateModel model) {
        LiveRoomCallbackDefaults.onLoginStateChanged(this, model);
    }

    @Override
    public void onTimestampChanged(Long value) {
        LiveRoomCallbackDefaults.onTimestampChanged(this, value);
    }

    @Override
    public void onRoomModeChanged(RoomModeEnum mode) {
        LiveRoomCallbackDefaults.onRoomModeChanged(this, mode);
    }

    @Override
    public void onTextReceived(String text) {
        LiveRoomCallbackDefaults.onTextReceived(this, text);
    }

    @Override
    public void onRewardList(IMRewardListModel model) {
        LiveRoomCallbackDefaults.onRewardList(this, model);
    }

    @Override
    public void onToggleChanged(Boolean value) {
        LiveRoomCallbackDefaults.onToggleChanged(this, value);
    }

    @Override
    public void onControlMic(IMControlmicModel model) {
        LiveRoomCallbackDefaults.onControlMic(this, model);
    }

    @Override
    public RoomEnterInfo getRoomEnterInfo() {
        return LiveRoomCallbackDefaults.getRoomEnterInfo(this);
    }

    @Override
    public void onFlagChanged(Boolean value) {
        LiveRoomCallbackDefaults.onFlagChanged(this, value);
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
    public void onLiveStatusChanged(LiveStatusEnum status) {
        LiveRoomCallbackDefaults.onLiveStatusChanged(this, status);
    }

    @Override
    public void attach(ComponentListener listener) {
        LiveRoomCallbackDefaults.attach(this, listener);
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
    public void onLoginStateRefreshed(LoginStateModel model) {
        LiveRoomCallbackDefaults.onLoginStateRefreshed(this, model);
    }

    @Override
    public RoomUserViewModel getRoomUserViewModel() {
        return LiveRoomCallbackDefaults.getRoomUserViewModel(this);
    }

    @Override
    public LiveConfig getLiveConfig() {
        return LiveRoomCallbackDefaults.getLiveConfig(this);
    }

    @Override
    public LiveRoomViewModel getLiveRoomViewModel() {
        return LiveRoomCallbackDefaults.getLiveRoomViewModel(this);
    }

    /**
     * isSelfUser compares the uid from this room info with the uid from getSendUser, so overriding
     * either getter changes that check.
     */
    @Override
    public IMRoomInfoModel getImRoomInfo() {
        return LiveRoomCallbackDefaults.getImRoomInfo(this);
    }

    @Override
    public void onSendUserChanged(IMSendUserModel model) {
        LiveRoomCallbackDefaults.onSendUserChanged(this, model);
    }

    /**
     * isFirstConsume, isFrozen and isSelfUser all read user data through this getter, so
     * overriding it changes all three checks.
     */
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
    public void onRoomEnterInfoChanged(RoomEnterInfo enterInfo) {
        LiveRoomCallbackDefaults.onRoomEnterInfoChanged(this, enterInfo);
    }

    @Override
    public void onRoomInformationChanged(RoomInformationModel model) {
        LiveRoomCallbackDefaults.onRoomInformationChanged(this, model);
    }

    @Override
    public void onPbStateUpdate(IMPbStateUpdateModel model) {
        LiveRoomCallbackDefaults.onPbStateUpdate(this, model);
    }

    @Override
    public void onStatusCodeChanged(Integer value) {
        LiveRoomCallbackDefaults.onStatusCodeChanged(this, value);
    }

    @Override
    public Boolean getSwitchState() {
        return LiveRoomCallbackDefaults.getSwitchState(this);
    }

    @Override
    public void onPbTimeUpdate(IMPbTimeUpdateModel model) {
        LiveRoomCallbackDefaults.onPbTimeUpdate(this, model);
    }

    @Override
    public void onRoomPopularityChanged(IMRoomPopularityModel model) {
        LiveRoomCallbackDefaults.onRoomPopularityChanged(this, model);
    }

    @Override
    public UserViewModel getUserViewModel() {
        return LiveRoomCallbackDefaults.getUserViewModel(this);
    }

}
