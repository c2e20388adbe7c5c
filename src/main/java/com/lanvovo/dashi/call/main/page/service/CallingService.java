/*
 * Runs one voice call as a bound Android service. It keeps the call's state, passes events on to
 * the registered CallEventListener objects, and drives either the AudioRoomEngine or the shared
 * TRTCCloud instance, chosen by the AppStatus.isUseZego flag. onCreate builds the timer handler,
 * wake lock, IM callback, TRTC instance and notification. IM messages then go through
 * handleImModel, which moves callState from WAIT (instruct ready) to ING (connected) and then to
 * END (hung up). Screens call controller methods such as loginImAndCall, initLiveStream,
 * checkTipDialog and releaseRoom, which run mostly as Rx chains bound to the caller's
 * LifecycleOwner, and reset returns the per-call fields to INIT so the instance can serve another
 * call.
 */
package com.lanvovo.dashi.call.main.page.service;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.call.CallApi;
import com.lanvovo.dashi.call.CallHelper;
import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.dialog.CallDialogHelper;
import com.lanvovo.dashi.call.error.CallErrorHelper;
import com.lanvovo.dashi.call.model.CallStateModel;
import com.lanvovo.dashi.call.model.CreateConnectModel;
import com.lanvovo.dashi.call.model.LeftTimeTipModel;
import com.lanvovo.dashi.call.state.balance.DialogTipType;
import com.lanvovo.dashi.call.state.callstate.CallRoleEnum;
import com.lanvovo.dashi.call.state.callstate.CallStateEnum;
import com.lanvovo.dashi.call.state.callstate.NetworkStateEnum;
import com.lanvovo.dashi.livestream.LiveEventReporter;
import com.lanvovo.dashi.livestream.LiveStreamManager;
import com.lanvovo.dashi.livestream.engine.AudioRoomEngine;
import com.lanvovo.dashi.livestream.im.ImClient;
import com.lanvovo.dashi.livestream.im.callback.ImMessageCallback;
import com.lanvovo.dashi.livestream.im.manager.ImMessageManager;
import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMUserCoinModel;
import com.lanvovo.dashi.livestream.model.IMVocBuySuccess;
import com.lanvovo.dashi.livestream.model.ZegoSdkModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMCallCreateInstuctModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUpVocInstruct;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMVocConnectedModel;
import com.lanvovo.dashi.livestream.request.ZegoRequestBuilder;
import com.lanvovo.dashi.service.call.CallService;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.persistence.UserStore;
import com.lanvovo.dashi.service.pay.PayService;
import com.talvavan.lingjidashi.base.lib.LiveRequests;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.AppStatus;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;
import com.talvavan.lingjidashi.base.lib.callback.listener.ResultCallback;
import com.talvavan.lingjidashi.base.lib.constant.SdkConfig;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.http.rx.LoadingObserver;
import com.talvavan.lingjidashi.base.lib.http.rx.ResultChecker;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.StateModel;
import com.talvavan.lingjidashi.base.lib.model.ZegoStreamModel;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oms.mmc.permissionsutil.callback.PermissionCallback;
import oms.mmc.util.DataCollector;
import permission.util.PermissionUtils;

/**
 * <p>
 * 通话服务
 * </p>
 */
public class CallingService extends Service implements CallingController {

    ///////////////////////////////////////////////////////////////////////////
    // Static
    ///////////////////////////////////////////////////////////////////////////
    public static final String CALL_PAGE_KEY = "call.page.calling";
    /**
     * Used as the request tag for every CallApi and LiveRequests call below, and as the wake lock
     * tag.
     */
    private final static String TAG = CallingService.class.getSimpleName();
    /**
     * One message code both posts each one-second tick and cancels the chain.
     * removeMessages(TIMER_WHAT) in onVocEnded, reset and onDestroy drops the pending tick, and
     * that stops the count.
     */
    private static final int TIMER_WHAT = 8888;

    ///////////////////////////////////////////////////////////////////////////
    // private
    ///////////////////////////////////////////////////////////////////////////
    private CallingBinder binder = new CallingBinder(this);
    /**
     * Passed to onTimerPaused by checkTipDialog before a dialog is chosen. Showing the recharge
     * dialog sets it to false, and resumeCall sets it back to true. Other classes can also write
     * it, because it is public.
     */
    public boolean autoHangupEnabled = true;

    /**
     * Listeners in registration order. Each fan-out method below walks this list with a for-each
     * loop, so adding or removing a listener from inside one of its callbacks may throw
     * ConcurrentModificationException.
     */
    private ArrayList<CallEventListener> listeners = new ArrayList<>(2);
    /**
     * Seconds counted by timerHandler since startCallTimer. It is set back to zero in onVocEnded,
     * reset and onDestroy, so the next call counts up from 1.
     */
    private int elapsedSeconds;
    /**
     * Handler on the main looper, created in onCreate. It is null before that, which is why
     * onVocEnded checks it before removing ticks.
     */
    private Handler timerHandler;
    /**
     * Partial wake lock that keeps the CPU running while the timer ticks. startCallTimer acquires
     * it; onVocEnded and onDestroy release it if it is held.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Moves from INIT to WAIT in onCallInstructReady, to ING in onVocConnected and to END in
     * onVocEnded. reset returns it to INIT, and outside code can overwrite it through
     * setCallState.
     */
    private CallStateEnum callState = CallStateEnum.INIT;
    /**
     * Mirrors the microphone state. The Zego path updates it only after the engine confirms; the
     * TRTC path updates it at once.
     */
    private boolean micEnabled = true;
    /**
     * Starts false and follows enableSpeaker the same way micEnabled follows enableMic.
     */
    private boolean speakerEnabled = false;
    /**
     * Kept only so that dismissDialogs can close it when the service is destroyed or reset.
     */
    private Dialog coinDialog;
    private Dialog rechargeDialog;
    private Dialog packageDialog;
    private IMUserVocCallInstructModel callInstruct;//是通话指令
    /**
     * Call state from requestCallState. checkTipDialog reads its close-at time and tip type, and
     * checkLeftTime overwrites both from the server.
     */
    private CallStateModel.VocModel vocModel;
    private CallingNotification callNotification;
    private IMVocConnectedModel connectedModel;
    /**
     * Engine taken from LiveStreamManager in initIm and used only when AppStatus.isUseZego is
     * true.
     */
    private AudioRoomEngine liveStreamManager;
    /**
     * Shared TRTC instance. releaseRoom and onDestroy null it and destroy the shared instance;
     * joinRoom calls initTrtc again when it finds it null.
     */
    private TRTCCloud trtcCloud;
    private UserStore loginStore;
    /**
     * Callee uid from the last loginImAndCall. resumeCall reuses it to restart the flow,
     * openRechargeOrCall returns early while it is empty, and reset nulls it.
     */
    private String targetUid;
    /**
     * Instruct delivered by IM through onCallInstructReady and returned by getCallInstruct. It is
     * separate from callInstruct, which comes from the HTTP request.
     */
    private IMUserVocCallInstructModel pendingInstruct;
    /**
     * Singleton IM manager whose callback is set in initIm; onDestroy logs it out after a
     * one-second delay.
     */
    private ImMessageManager imManager;
    /**
     * Room id that a hang-up message must match before onVocEnded runs. initLiveStream, instruct
     * messages and non-empty connected messages set it, and reset leaves it alone.
     */
    private String vocRoomId;
    /**
     * Set only through setCallRole and cleared by reset; nothing in this class branches on it.
     */
    private CallRoleEnum callRole;

    /**
     * Each flag lets its dialog type show once. checkLeftTime clears all three after a fresh tip
     * arrives, so a new tip window can show a dialog again.
     */
    private boolean coinDialogShown;
    private boolean freeDialogShown;
    private boolean packageDialogShown;
    /**
     * Last activity passed to checkTipDialog. dismissDialogs touches the dialogs only while this
     * activity exists and is not destroyed.
     */
    private Activity hostActivity;
    /**
     * Set to the inverse of the permission result each time createConnect runs.
     */
    private boolean micPermissionDenied;

    ///////////////////////////////////////////////////////////////////////////
    // inner class
    ///////////////////////////////////////////////////////////////////////////
    private static class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // CallingController
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void addListener(CallEventListener listener) {
        // Duplicates are not filtered: a listener added twice receives every event twice, and one
        // removeListener call removes only its first occurrence.
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(CallEventListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void onCallStarted() {
        for (CallEventListener listener : listeners) {
            listener.onCallStarted();
        }
    }

    @Override
    public void onCallCreated(IMCallCreateInstuctModel event) {
        // Forwards the call-created IM event unchanged; callState is not touched here.
        for (CallEventListener listener : listeners) {
            listener.onCallCreated(event);
        }
    }

    @Override
    public void onCallInstructReady(IMUserVocCallInstructModel instruct) {
        boolean isTeacher = RoleUtils.isTeacher();
        // Copies the last free-call time from the HTTP instruct onto the IM instruct, so listeners
        // and getCallInstruct see the value the server sent earlier.
        if (callInstruct != null) {
            instruct.setVocUserLastFreeCallTime(callInstruct.getVocUserLastFreeCallTime());
        }
        // A teacher sees the user's nickname in the notification; anyone else sees the teacher's.
        // The chosen party must be non-null, or the call to show throws before pendingInstruct is
        // stored.
        IMUserVocCallInstructModel.UserModel partyInfo = isTeacher ? instruct.getUser() : instruct.getTeacher();
        callNotification.show(partyInfo.getNickname());
        pendingInstruct = instruct;
        for (CallEventListener listener : listeners) {
            listener.onCallInstructReady(instruct);
        }
        // WAIT is set after the listeners run, so a listener that calls getCallState during the
        // callback still sees the earlier state.
        callState = CallStateEnum.WAIT;
    }

    @Override
    public void onVocConnected(IMVocConnectedModel model) {
        // Stored before the listeners run, so getConnectedModel already returns it from inside
        // their callbacks.
        connectedModel = model;
        for (CallEventListener listener : listeners) {
            listener.onVocConnected(model);
        }
        // ING is set after the listeners, the same way as WAIT above. checkLeftTime from
        // resumeCall depends on this state.
        callState = CallStateEnum.ING;
    }

    @Override
    public void onNetworkState(NetworkStateEnum state) {
        for (CallEventListener listener : listeners) {
            listener.onNetworkState(state);
        }
    }

    @Override
    public void onNetworkQualityLevels(int quality, int remoteQuality) {
        // Both levels come from initTrtc's network quality callback: the local one and that of the
        // first remote user.
        for (CallEventListener listener : listeners) {
            listener.onNetworkQualityLevels(quality, remoteQuality);
        }
    }

    @Override
    public void onAudioAvailable(boolean available) {
        for (CallEventListener listener : listeners) {
            // Fed by the TRTC listener for whichever remote user changed, without checking which
            // user it is.
            listener.onAudioAvailable(available);
        }
    }

    @Override
    public void onTick(int elapsedSeconds) {
        for (CallEventListener listener : listeners) {
            // Called once per timer message on the main thread with the running count, for example
            // 1, 2, 3 for the first three seconds.
            listener.onTick(elapsedSeconds);
        }
    }

    @Override
    public void onVocEnded(IMUpVocInstruct event) {
        // The teardown steps run in order: notification, pending tick, wake lock, counter. The
        // listeners therefore see a stopped timer when onVocEnded reaches them.
        callNotification.cancel();
        if (timerHandler != null) {
            timerHandler.removeMessages(TIMER_WHAT);
        }
        // The isHeld check keeps a second hang-up message, or onDestroy after this, from releasing
        // a lock that is no longer held.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        elapsedSeconds = 0;
        for (CallEventListener listener : listeners) {
            listener.onVocEnded(event);
        }
        // END makes checkTipDialog return early, so no balance dialog appears after the call has
        // ended.
        callState = CallStateEnum.END;

        // Sends the end-of-call action to receivers elsewhere in the app, after the listeners have
        // run.
        BroadcastUtils.sendBroadcastAction("action_call_end");
    }

    @Override
    public void onCallFinished() {
        for (CallEventListener listener : listeners) {
            listener.onCallFinished();
        }
    }

    @Override
    public void onTimerPaused(boolean paused) {
        for (CallEventListener listener : listeners) {
            listener.onTimerPaused(paused);
        }
    }

    @Override
    public void onBalanceChanged() {
        for (CallEventListener listener : listeners) {
            listener.onBalanceChanged();
        }
    }

    @Override
    public IMUserVocCallInstructModel getCallInstruct() {
        // Returns the IM-delivered instruct, which is null until the first instruct message
        // arrives and again after reset.
        return pendingInstruct;
    }

    @Override
    public void onIMModel(IIMBaseModel model) {
        // Lets other IM sources feed the same dispatch that the service's own ImMessageCallback
        // uses.
        handleImModel(model);
    }

    @Override
    public void checkTipDialog(Activity activity, LifecycleOwner owner) {
        // Stored before any early return, so dismissDialogs can use the activity even when no
        // dialog is shown this time.
        hostActivity = activity;
        if (callInstruct == null || vocModel == null) {
            return;
        }
        //结束通话后不弹窗
        if (callState == CallStateEnum.END) {
            return;
        }
        //被叫不处理
        if (callInstruct != null && callInstruct.fromTeacher()) {
            return;
        }
        //检查时机
        if (System.currentTimeMillis() / 1000 < vocModel.getCalledWaitCloseAt()) {
            return;
        }
        // Tells listeners the current autoHangupEnabled value before a dialog type is chosen. With
        // the default true, listeners get onTimerPaused(true).
        onTimerPaused(autoHangupEnabled);
        //检查Tip类型，处理弹窗
        String tipType = vocModel.getTipType();
        // RECHARGE and COIN_NOT_ENOUGH share the recharge dialog and its freeDialogShown flag. An
        // unknown tip type shows nothing but still triggers the onTimerPaused call above.
        if (DialogTipType.RECHARGE.getDialogTipType().equals(tipType)
                || DialogTipType.COIN_NOT_ENOUGH.getDialogTipType().equals(tipType)) {
            if (!freeDialogShown) {
                freeDialogShown = true;
                rechargeDialog = CallDialogHelper.showRechargeDialog((FragmentActivity) activity, result -> onRechargeDialogResult(activity, result));
                // While the recharge dialog is up, auto hangup is off and listeners get
                // onTimerPaused(false); resumeCall turns it back on.
                autoHangupEnabled = false;
                onTimerPaused(false);
            }
        } else if (DialogTipType.COIN_ENOUGH.getDialogTipType().equals(tipType)) {
            if (!coinDialogShown) {
                coinDialogShown = true;
                // Shows the per-minute price from the HTTP instruct. Continuing calls
                // checkLeftTime, which fetches a new tip and clears the shown flags.
                coinDialog = CallDialogHelper.showCoinEnoughDialog((FragmentActivity) activity, callInstruct.getVocMinutePrice(), result -> onCoinDialogResult(activity, owner, result));
            }
        } else if (DialogTipType.PACKAGE_RECHARGE.getDialogTipType().equals(tipType)) {
            if (!packageDialogShown) {
                packageDialogShown = true;
                packageDialog = CallDialogHelper.showPackageRechargeDialog((FragmentActivity) activity, new ActionCallback() {
                    @Override
                    public void onAction() {
                        // Passes isVocPkg of the HTTP instruct as the fromVocUserChat argument,
                        // which decides whether openRechargeOrCall cancels through CallService or
                        // opens payment.
                        openRechargeOrCall(activity, callInstruct.isVocPkg());
                    }
                });
            }
        }
    }

    private void onRechargeDialogResult(Activity activity, int result) {
        // Result 1 means the recharge choice. Any other result only closes the dialog, and auto
        // hangup stays off until resumeCall.
        if (result == 1) {//充值
            CallHelper.onRechargeClick();
            openRechargeOrCall(activity, callInstruct.isVocPkg());
        }
    }

    private void onCoinDialogResult(Activity activity, LifecycleOwner owner, int result) {
        // 1 means continue and refreshes the tip window; 0 means end and is only reported through
        // CallHelper. Other values do nothing.
        if (result == 1) {
            CallHelper.onContinueClick();
            checkLeftTime(activity, owner);
        } else if (result == 0) {
            CallHelper.onEndClick();
        }
    }

    @Override
    public void resumeCall(Activity activity, LifecycleOwner owner) {
        // In INIT the whole login and instruct flow runs again with the stored targetUid, as a
        // non-chat-list, non-free call. In ING the tip is refreshed; WAIT and END skip both.
        if (callState == CallStateEnum.INIT) {
            loginImAndCall(activity, owner, targetUid, false, false);
        } else if (callState == CallStateEnum.ING) {
            checkLeftTime(activity, owner);
        }
        // Whatever the state, listeners get onTimerPaused(true) and auto hangup is enabled again,
        // undoing what the recharge dialog did.
        onTimerPaused(true);
        this.autoHangupEnabled = true;
    }

    @Override
    public void checkLeftTime(Activity activity, LifecycleOwner owner) {
        if (callInstruct == null || vocModel == null) {
            return;
        }
        // Both the HTTP instruct and vocModel must be present; the room id comes from the HTTP
        // instruct. Errors go to HttpResultUtils.showError and leave the old tip in place.
        CallApi.getLeftTimeTip(activity, TAG, callInstruct.getVocRoomid())
                .map(new ResultChecker<>())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(new Consumer<HttpModel<LeftTimeTipModel>>() {
                       @Override
                       public void accept(HttpModel<LeftTimeTipModel> model) throws Exception {
                           // A response without data changes nothing, so the shown flags stay set
                           // and no dialog reappears.
                           if (!HttpResultUtils.hasData(model)) return;
                           LeftTimeTipModel data = model.getData();
                           vocModel.setCalledWaitCloseAt(data.getCalledWaitCloseAt());
                           vocModel.setTipType(data.getTipType());
                           // Clearing the flags after the new tip is stored lets the next
                           // checkTipDialog show one dialog for the new tip.
                           coinDialogShown = false;
                           freeDialogShown = false;
                           packageDialogShown = false;
                       }
                   },
                        HttpResultUtils::showError);
    }

    @Override
    public IMVocConnectedModel getConnectedModel() {
        return connectedModel;
    }

    @Override
    public void setConnectedModel(IMVocConnectedModel connectedModel) {
        this.connectedModel = connectedModel;
    }

    @Override
    public void setCallState(CallStateEnum state) {
        this.callState = state;
    }

    @Override
    public CallStateEnum getCallState() {
        return callState;
    }

    @Override
    public void setCallRole(CallRoleEnum role) {
        callRole = role;
    }

    @Override
    public CallRoleEnum getCallRole() {
        return callRole;
    }

    @Override
    public boolean isMicEnabled() {
        return micEnabled;
    }

    @Override
    public boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    @Override
    public void enableMic(Activity activity, LifecycleOwner owner, boolean enable, ResultCallback callback) {
        // The Zego path is asynchronous. A true result updates micEnabled and reports 1, and a
        // false result reports 0. Errors go to ErrorToastObserver, which does not call the
        // callback.
        if (AppStatus.isUseZego()) {
            liveStreamManager.enableMic(enable)
                    .compose(RxSchedulers.ioToMain())
                    .as(LifecycleTransformer.bind(owner))
                    .subscribe(new ErrorToastObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean result) {
                            if (result) {
                                micEnabled = enable;
                                String tag = TAG;
                                String message = "enableMic " + enable;
                                if (callback != null) {
                                    callback.onResult(1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult(0);
                                }
                            }
                        }
                    });
        } else {
            if (trtcCloud != null) {
                // TRTC mutes with the inverted flag. micEnabled is updated and 1 is reported even
                // when trtcCloud is null, so the stored state can differ from the engine.
                trtcCloud.muteLocalAudio(!enable);
            }
            micEnabled = enable;
            if (callback != null) {
                callback.onResult(1);
            }
        }
    }

    @Override
    public void enableSpeaker(Activity activity, LifecycleOwner owner, boolean enable, ResultCallback callback) {
        // Same pattern as enableMic: the Zego result decides whether the flag changes, and errors
        // reach only the toast observer.
        if (AppStatus.isUseZego()) {
            liveStreamManager.enableSpeaker(enable)
                    .compose(RxSchedulers.ioToMain())
                    .as(LifecycleTransformer.bind(owner))
                    .subscribe(new ErrorToastObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean result) {
                            if (result) {
                                speakerEnabled = enable;
                                String tag = TAG;
                                String message = "enableBuiltInSpeaker " + enable;
                                if (callback != null) {
                                    callback.onResult(1);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult(0);
                                }
                            }
                        }
                    });
        } else {
            if (trtcCloud != null) {
                // TRTC switches the audio route between the loudspeaker and the earpiece instead
                // of muting, and reports success at once.
                if (enable) {
                    trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
                } else {
                    trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
                }
            }
            speakerEnabled = enable;
            if (callback != null) {
                callback.onResult(1);
            }
        }
    }

    @Override
    public void requestCallState(Activity activity, LifecycleOwner owner, String uid) {
        // Falls back to the service as the request context when no activity is given. The
        // LoadingObserver still receives the possibly null activity.
        CallApi.getCallState(activity != null ? activity : this, TAG, uid)
                .map(new ResultChecker<>())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(new LoadingObserver<HttpModel<CallStateModel>>(activity, owner) {
                    @Override
                    public void onNext(HttpModel<CallStateModel> callStateModelHttpModel) {
                        super.onNext(callStateModelHttpModel);
                        CallStateModel data = callStateModelHttpModel.getData();
                        // A response with no voice call part is taken to mean the call is over, so
                        // listeners get onCallFinished and vocModel keeps its old value.
                        if (data == null || data.getVoc() == null) {
                            onCallFinished();
                            return;
                        }
                        vocModel = data.getVoc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Server code 2409 finishes the call just like an empty response. Other
                        // errors are only handled by LoadingObserver.
                        if (CallErrorHelper.getCode(e) == 2409) {
                            onCallFinished();
                        }
                    }
                });
    }

    @Override
    public void createConnect(Activity activity, LifecycleOwner owner, String uid) {
        // Microphone permission is resolved first, and only a grant leads to the create request.
        // The flatMap keeps both outcomes in one chain.
        requestMicPermission(activity).flatMap(new Function<Boolean, ObservableSource<HttpModel<CreateConnectModel>>>() {
            @Override
            public ObservableSource<HttpModel<CreateConnectModel>> apply(Boolean granted) throws Exception {
                micPermissionDenied = !granted;
                if (!granted) {
                    // A denial becomes a local model with code -1 and the denied tip instead of a
                    // server call, so it goes through the same ResultChecker and observer as a
                    // real response.
                    return Observable.just(new HttpModel<CreateConnectModel>(-1, activity.getString(R.string.call_permission_record_audio_denied_tip), null));
                } else {
                    //请求创建会话接口
                    return CallApi.createConnect(activity, TAG, uid).subscribeOn(Schedulers.io());
                }
            }
        })
                .map(new ResultChecker<>())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(new LoadingObserver<HttpModel<CreateConnectModel>>(activity, owner) {
                    @Override
                    public void onNext(HttpModel<CreateConnectModel> model) {
                        // Both results are left to LoadingObserver; nothing from the created
                        // connection is stored here.
                        super.onNext(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void disconnectCall(Activity activity, LifecycleOwner owner, String uid) {
        CallApi.disconnect(activity, TAG, uid)
                .map(new ResultChecker<>())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(new LoadingObserver<HttpModel<StateModel>>(activity, owner) {
                    @Override
                    public void onNext(HttpModel<StateModel> model) {
                        super.onNext(model);
                        // Success and failure both finish the call, so the screen closes even if
                        // the server did not accept the disconnect.
                        onCallFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onCallFinished();
                    }
                });
    }

    @Override
    public void requestVocCall(Activity activity, LifecycleOwner owner, String uid, boolean finish) {
        // Without a network connection the request is not sent; the user gets a toast and the call
        // is not finished.
        boolean isConnected = DataCollector.isNetworkAvailable(getContext(), false);
        if (!isConnected) {
            ToastUtils2.show(getContext(), R.string.call_network_exception_tip);
            return;
        }
        CallApi.requestVocCall(activity, TAG, uid)
                .map(new ResultChecker<>())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(new LoadingObserver<HttpModel<StateModel>>(activity, owner) {
                    @Override
                    public void onNext(HttpModel<StateModel> model) {
                        super.onNext(model);
                        // With finish false, a successful request leaves the call open; errors
                        // only show the request error toast.
                        if (finish) {
                            onCallFinished();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils2.show(getContext(), R.string.call_request_error_tip);
                    }
                });
    }

    @Override
    public void cancelCall(Activity activity, LifecycleOwner owner) {
        // With no HTTP instruct or an empty id there is nothing to cancel on the server, so the
        // call is finished locally.
        if (callInstruct == null || TextUtils.isEmpty(callInstruct.getId())) {
            onCallFinished();
            return;
        }
        CallApi.cancelCall(activity, TAG, callInstruct.getId())
                .map(new ResultChecker<>())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(new LoadingObserver<HttpModel<StateModel>>(activity, owner) {
                    @Override
                    public void onNext(HttpModel<StateModel> model) {
                        super.onNext(model);
                        // As in disconnectCall, success and error both finish the call.
                        onCallFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onCallFinished();
                    }
                });
    }

    @Override
    public void initLiveStream(Activity activity, LifecycleOwner owner, String roomId, ResultCallback callback) {
        // Stored before joining, so releaseRoom logs out of this room and hang-up messages for it
        // are matched even if the join fails.
        vocRoomId = roomId;
        joinRoom(vocRoomId)
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(new ErrorToastObserver<ZegoSdkModel>() {
                    @Override
                    public void onNext(ZegoSdkModel model) {
                        // On success, publishing is ensured (Zego) or skipped (TRTC); then the
                        // callback gets 1 before startCallTimer runs. A failed join shows its code
                        // and reports 0.
                        if (model.isSuccess()) {
                            String tag = TAG;
                            ensureLoggedIn(activity, owner, new ResultCallback() {
                                @Override
                                public void onResult(int result) {
                                    if (result == 1) {
                                        if (callback != null) {
                                            callback.onResult(1);
                                        }
                                        // The timer and wake lock start only after media setup
                                        // succeeded; a 0 result leaves both untouched.
                                        startCallTimer();
                                    } else {
                                        ToastUtils2.showLong(activity, activity.getString(R.string.call_init_fail));
                                        if (callback != null) {
                                            callback.onResult(0);
                                        }
                                    }
                                }
                            });

                        } else {
                            ToastUtils2.show(activity, activity.getString(R.string.livestream_init_fail, model.getCode()));
                            if (callback != null) {
                                callback.onResult(0);
                            }
                        }
                    }
                });
    }

    @Override
    public void releaseRoom(Activity activity, LifecycleOwner owner, ResultCallback disableMicCallback, ResultCallback disableSpeakerCallback, ResultCallback callback) {
        // Mic and speaker are switched off first. On Zego these calls are asynchronous, so logout
        // and release below may run before they finish.
        enableMic(activity, owner, false, disableMicCallback);
        enableSpeaker(activity, owner, false, disableSpeakerCallback);
        if (AppStatus.isUseZego()) {
            // Without an engine this returns without calling callback, so a caller waiting for the
            // result gets none.
            if (liveStreamManager == null) {
                return;
            }
            liveStreamManager.logoutRoom(vocRoomId);
            // The callback gets 1 right after logout, before the engine is released.
            if (callback != null) {
                callback.onResult(1);
            }
            // The engine is released after logout.
            liveStreamManager.release();
        } else {
            if (trtcCloud != null) {
                trtcCloud.stopLocalAudio();
                trtcCloud.exitRoom();
                trtcCloud.setListener(null);
            }
            // Nulling the field and destroying the shared instance makes the next joinRoom build a
            // fresh one through initTrtc.
            trtcCloud = null;
            TRTCCloud.destroySharedInstance();
            if (callback != null) {
                callback.onResult(1);
            }
        }
    }

    @Override
    public void loginImAndCall(Activity activity, LifecycleOwner owner, String userId, boolean fromChatList, boolean isLoginFreeCallModel) {
        // targetUid is stored before login, so resumeCall and openRechargeOrCall can use it even
        // when login fails.
        targetUid = userId;
        // Logs in with the cloud id and signature of the stored current user; that user must
        // exist, or getCloudId throws.
        User user = loginStore.getUser(RoleUtils.getUid());
        ImClient.login(user.getCloudId(), user.getCloudSign())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(new Consumer<IMResultModel>() {
                       @Override
                       public void accept(IMResultModel result) {
                           if (result.isSuccess()) {
                               // The instruct request runs only after a successful IM login, so
                               // the instruct messages that follow can reach this device.
                               requestCallInstruct(activity, owner, userId, fromChatList, isLoginFreeCallModel);
                           } else {
                               // A failed login result only reports and toasts, and the call stays
                               // open; a thrown error below also finishes it.
                               StatisticsReporter.onEvent("call_im_login_fail", "发起语音IM登录失败");
                               ToastUtils2.show(getContext(), R.string.base_tip_login_error);
                           }
                       }
                   },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                ToastUtils2.show(getContext(), R.string.base_tip_login_error);
                                onCallFinished();
                            }
                        });
    }

    /**
     * 注销IM
     */
    private void logoutImService() {
        // Runs from onDestroy after a one-second delay rather than directly.
        imManager.logout();
    }

    ////////////////////////////////////////////////////////////////////////
    //                              private
    ////////////////////////////////////////////////////////////////////////

    /**
     * 请求通话指令
     */
    private void requestCallInstruct(Activity activity, LifecycleOwner owner, String userId, boolean fromChatList, boolean isLoginFreeCallModel) {
        boolean isTeacher = RoleUtils.isTeacher();
        CallApi.getCallInstruct(getContext(), TAG, userId, fromChatList, isLoginFreeCallModel, isTeacher)
                .map(new ResultChecker<>())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(new LoadingObserver<HttpModel<IMUserVocCallInstructModel>>(activity, owner) {
                    @Override
                    public void onNext(HttpModel<IMUserVocCallInstructModel> model) {
                        super.onNext(model);
                        // A failed result or a missing payload finishes the call; nothing is
                        // stored in that case.
                        if (!model.success()) {
                            onCallFinished();
                            return;
                        }
                        IMUserVocCallInstructModel data = model.getData();
                        if (data == null) {
                            onCallFinished();
                            return;
                        }
                        // The instruct's pt field sets the engine flag for the whole app;
                        // enableMic, joinRoom and releaseRoom read the same flag later.
                        if ("zego".equals(data.getPt())) {
                            AppStatus.setUseZego(true);
                        } else {
                            AppStatus.setUseZego(false);
                        }
                        // Stored before branching, so checkTipDialog, cancelCall and
                        // openRechargeOrCall can read it in every branch.
                        callInstruct = data;
                        // An ongoing call plays the existing stream by instruct id, a live teacher
                        // gets the go-to-live dialog, and anything else is dispatched by who sent
                        // it.
                        if (data.isCall()) {
                            String message = "CallingService id = " + data.getId();
                            playVocStream(owner, data.getId());
                        } else if (data.isLiving()) {
                            showLiveInProgressDialog((FragmentActivity) activity, data);
                        } else {
                            dispatchInstruct(activity, owner, data, fromChatList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onCallFinished();
                    }
                });
    }

    private void dispatchInstruct(Activity activity, LifecycleOwner owner, IMUserVocCallInstructModel model, boolean isFromVocUserChat) {
        // Teacher-sent instructs go to handleTeacherInstruct; all others are checked for disabled,
        // free or insufficient status.
        if (model.fromTeacher()) {
            handleTeacherInstruct(activity, owner, model, isFromVocUserChat);
        } else {
            handleVocInstructState(activity, owner, model, isFromVocUserChat);
        }
    }

    private void handleVocInstructState(Activity activity, LifecycleOwner owner, IMUserVocCallInstructModel model, boolean isFromVocUserChat) {
        // The disabled dialog shows the open time and finishes the call once its action runs.
        if (model.isDisable()) {
            //禁用
            CallDialogHelper.showDisableDialog(model.getOpenTime(), activity, owner, new ActionCallback() {
                @Override
                public void onAction() {
                    onCallFinished();
                }
            });
        } else if (model.isFree()) {
            //免费
            loginImAndCall(activity, owner, targetUid, isFromVocUserChat, true);
        } else if (model.isInsufficient()) {
            //有次无时
            CallHelper.onInsufficient();
            // With ingot recharge the recharge page opens and the calling activity is finished;
            // otherwise the usual recharge or call flow runs. An instruct matching none of these
            // three states does nothing.
            if (AccountManager.getInstance().isIngotRecharge()) {
                ServiceRouter.navigate("/pay/ingot_recharge");
                activity.finish();
            } else {
                openRechargeOrCall((FragmentActivity) activity, isFromVocUserChat);
            }
        }
    }

    @Override
    public void openRechargeOrCall(Activity activity, boolean fromVocUserChat) {
        // Nothing happens without a callee, since both branches need targetUid.
        if (TextUtils.isEmpty(targetUid)) {
            return;
        }
        if (fromVocUserChat) {
            // The chat-origin branch cancels the call for targetUid through CallService and opens
            // no payment.
            CallService service = (CallService) ServiceRouter.navigate("/calls/main");
            if (service != null) {
                service.cancelCall(targetUid);
            }
        } else {
            if (AccountManager.getInstance().isIngotRecharge()) {
                ServiceRouter.navigate("/pay/ingot_recharge");
            } else {
                PayService service = (PayService) ServiceRouter.navigate("/pays/main");
                if (service != null) {
                    // Empty defaults are used when no HTTP instruct exists. For example, with
                    // callInstruct null, voc_status is "" and voc_minute_price falls back to
                    // AppPrefs.getVocMinutePrice().
                    String status = "";
                    String price = "";
                    if (callInstruct != null) {
                        status = callInstruct.getStatus();
                        price = callInstruct.getVocMinutePrice();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_im_call_to_uid", targetUid);
                    bundle.putString("voc_status", status);
                    bundle.putString("voc_minute_price", TextUtils.isEmpty(price) ? AppPrefs.getVocMinutePrice() : price);
                    service.openPay((FragmentActivity) activity, bundle);
                }
            }
        }
    }

    private void handleTeacherInstruct(Activity activity, LifecycleOwner owner, IMUserVocCallInstructModel model, boolean isFromVocUserChat) {

    }


    private void dismissDialogs() {
        // No dialog is touched when no host activity was recorded or it is already destroyed.
        if (hostActivity == null || hostActivity.isDestroyed()) {
            return;
        }
        dismissDialog(coinDialog);
        dismissDialog(rechargeDialog);
        dismissDialog(packageDialog);
    }

    private void dismissDialog(Dialog dialog) {
        // Checking isShowing lets dialogs that are null or already closed be skipped.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Observable<ZegoSdkModel> joinRoom(String roomId) {
        String uid = RoleUtils.getUid();
        // Needs a stored user for the current uid; its nickname goes to the Zego engine.
        String nickName = loginStore.getUser(RoleUtils.getUid()).getNickname();
        // Zego initialises the engine for the room and logs in with an audio-only request that
        // turns on the mic and speaker and publishes no video.
        if (AppStatus.isUseZego()) {
            liveStreamManager.init(roomId, uid, nickName);
            return liveStreamManager.loginRoom(ZegoRequestBuilder.newBuilder()
                    .setRoomId(roomId)
                    .publishAudio(true)
                    .publishVideo(false)
                    .enableMic(true)
                    .enableSpeaker(true)
                    .enableCamera(false)
                    .build());
        } else {
            // TRTC credentials come from SdkConfig and the IM identity in RoleUtils, with the room
            // given as a string id.
            TRTCCloudDef.TRTCParams mParams = new TRTCCloudDef.TRTCParams();
            mParams.sdkAppId = SdkConfig.INSTANCE.getAppId();
            mParams.userId = RoleUtils.getImUserId();
            mParams.strRoomId = roomId;
            mParams.userSig = RoleUtils.getImUserSig();
            // initTrtc runs again here after releaseRoom or onDestroy has nulled the instance.
            if (null == trtcCloud) {
                initTrtc();
            }
            // Volume callbacks every 2000 ms, then local audio at speech quality before entering
            // the room as an audio call.
            trtcCloud.enableAudioVolumeEvaluation(2000);
            trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
            trtcCloud.enterRoom(mParams, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
            // TRTC reports success at once with code 0 and never completes the stream. Room-entry
            // failures arrive later through the listener's onError.
            return Observable.create(emitter -> {
                ZegoSdkModel model = new ZegoSdkModel(0);
                model.setSuccess(true);
                emitter.onNext(model);
            });
        }
    }

    private void playVocStream(LifecycleOwner owner, String id) {
        // Fetches the stream info for the instruct id with type "voc" and plays its stream id
        // through the LiveStreamManager singleton.
        LiveRequests.fetchStreamInfo(getContext(), TAG, id, "voc")
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(new Consumer<HttpModel<ZegoStreamModel>>() {
                    @Override
                    public void accept(HttpModel<ZegoStreamModel> model) {
                        // A missing or failed response stops quietly, with no toast and no finish.
                        if (model == null || !model.success() || model.getData() == null) {
                            return;
                        }
                        ZegoStreamModel streamModel = model.getData();
                        LiveStreamManager.getInstance().playStream(streamModel.getStreamId());
                    }
                });
    }

    private void ensureLoggedIn(Activity activity, LifecycleOwner owner, ResultCallback callback) {
        // TRTC already started local audio in joinRoom, so it reports success straight away.
        if (!AppStatus.isUseZego()) {
            if (callback != null) {
                callback.onResult(1);
            }
            return;
        }
        // Zego must start publishing before the call counts as set up; a false result reports 0.
        liveStreamManager.startPublishing()
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(new ErrorToastObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        if (result) {
                            String tag = TAG;
                            if (callback != null) {
                                callback.onResult(1);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(0);
                            }
                        }
                    }
                });
    }

    private void initTrtc() {
        // The shared TRTC instance gets one listener that turns SDK events into this controller's
        // fan-out calls.
        trtcCloud = TRTCCloud.sharedInstance(getContext());
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                super.onError(errCode, errMsg, extraInfo);
                String message = "--------onError:" + errMsg;
                // Any SDK error shows its message and finishes the call.
                ToastUtils2.show(getContext(), errMsg);
                onCallFinished();
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                super.onUserAudioAvailable(userId, available);
                String message = "-----onUserAudioAvailable:" + userId + "---" + available;
                // Audio availability is forwarded for whichever remote user changed.
                onAudioAvailable(available);
            }

            @Override
            public void onConnectionLost() {
                super.onConnectionLost();
                // Lost, retrying and recovered connections map to FAIL, RETRY and SUCCESS.
                onNetworkState(NetworkStateEnum.FAIL);
            }

            @Override
            public void onTryToReconnect() {
                super.onTryToReconnect();
                onNetworkState(NetworkStateEnum.RETRY);
            }

            @Override
            public void onConnectionRecovery() {
                super.onConnectionRecovery();
                onNetworkState(NetworkStateEnum.SUCCESS);
            }

            @Override
            public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
                super.onNetworkQuality(localQuality, remoteQuality);
                // Only the first remote user's quality is used, and an empty list sends no update.
                if (remoteQuality.size() > 0) {
                    onNetworkQualityLevels(localQuality.quality, remoteQuality.get(0).quality);

                }
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                super.onRemoteUserEnterRoom(userId);
                String message = "--------onRemoteUserEnterRoom" + userId;
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                super.onRemoteUserLeaveRoom(userId, reason);
                String message = "--------onRemoteUserLeaveRoom" + userId + " reason = " + reason;
            }
        });
    }

    /**
     * 初始化 IM
     */
    private void initIm() {
        // loginStore is created here, and joinRoom and loginImAndCall need it, so onCreate must
        // run initIm before those calls.
        liveStreamManager = LiveStreamManager.getInstance().getEngine();
        loginStore = new UserStore();
        imManager = ImMessageManager.getInstance();
        imManager.setCallback(new ImMessageCallback() {
            @Override
            public void onMessages(List<IMMessageInfoModel> messageList) {
                //消息列表
                for (IMMessageInfoModel messageInfo : messageList) {
                    //消息实体
                    IIMBaseModel imMsgBase = messageInfo.getMsgInfo();

                    // Entries without a parsed message body are skipped.
                    if (null == imMsgBase) {
                        continue;
                    }

                    // Coin messages update the stored coin count and tell listeners. They stop
                    // here and are not passed to handleImModel.
                    if (imMsgBase instanceof IMUserCoinModel) {
                        RoleUtils.setCoinNum(((IMUserCoinModel) imMsgBase).getCoinNum());
                        //余额变化
                        onBalanceChanged();
                        continue;
                    }
                    //语音购买成功，更新余额
                    if (imMsgBase instanceof IMVocBuySuccess) {
                        onBalanceChanged();
                        continue;
                    }
                    //发送消息人的信息
                    IMSendUserModel userInfo = messageInfo.getUserInfo();

                    // Call messages without sender info are dropped; the rest get their sender
                    // attached before dispatch.
                    if (null == userInfo) {
                        continue;
                    }

                    imMsgBase.setSendUser(userInfo);
                    handleImModel(imMsgBase);
                }
            }

            @Override
            public void onForceOffline() {
                // Being forced offline only shows a toast; the call is not ended here.
                ToastUtils2.showLong(getContext(), "当前账号已在其他地方登录，当前设备已经下线");
            }
        });
    }

    private void startCallTimer() {
        LiveEventReporter.getInstance().setScene(LiveEventReporter.SCENE_CALL_TALKING);
        // The isHeld guard keeps the count at one. Android wake locks are reference counted by
        // default, so a second acquire would need a second release.
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        // The first tick comes after one second. Calling this again while ticking posts a second
        // chain, and each one adds a second every second.
        timerHandler.sendEmptyMessageDelayed(TIMER_WHAT, 1000);
    }

    /**
     * 初始化Timer和WakeLock
     */
    private void initTimerAndWakeLock() {
        // Runs on the main looper, so ticks and listener callbacks arrive on the UI thread.
        timerHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == TIMER_WHAT) {
                    elapsedSeconds++;
                    onTick(elapsedSeconds);
                    // Each tick schedules the next. After three ticks elapsedSeconds is 3 and
                    // listeners have had onTick(1), (2) and (3).
                    timerHandler.sendEmptyMessageDelayed(TIMER_WHAT, 1000);
                }
            }
        };
        // Creates the lock without acquiring it; startCallTimer acquires it.
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A partial wake lock tagged with the class name. It is held while the call timer runs,
        // and released when the call ends or in onDestroy.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
    }

    /**
     * 处理IIMBaseModel
     */
    private void handleImModel(IIMBaseModel imMsgBase) {
        if (imMsgBase instanceof IMUserVocCallInstructModel) {
            IMUserVocCallInstructModel model = (IMUserVocCallInstructModel) imMsgBase;
            // The instruct's room id becomes the one hang-up messages must match.
            vocRoomId = model.getVocRoomid();
            // As in requestCallInstruct, the pt field selects the engine, here for calls started
            // by IM.
            if ("zego".equals(model.getPt())) {
                AppStatus.setUseZego(true);
            } else {
                AppStatus.setUseZego(false);
            }
            //调试时提示当前使用的SDK
            if (AppSettings.getInstance().isDebug()) {
                // Debug builds show which engine was chosen.
                ToastUtils2.show(getContext(), "是否即构" + AppStatus.isUseZego());
            }
            onCallInstructReady(model);
        }
        //通话已创建
        else if (imMsgBase instanceof IMCallCreateInstuctModel) {
            IMCallCreateInstuctModel model = (IMCallCreateInstuctModel) imMsgBase;
            // Reports the creation with the user id, teacher id and room id before listeners are
            // told.
            CallHelper.onCallCreated(model.getUid(), model.getTeacherId(), model.getVocRoomid());
            onCallCreated(model);
        }
        //通话已接通
        else if (imMsgBase instanceof IMVocConnectedModel) {
            IMVocConnectedModel connectedModel = (IMVocConnectedModel) imMsgBase;
            // An empty room id keeps the previous one instead of clearing it.
            if (!TextUtils.isEmpty(connectedModel.getVocRoomid())) {
                vocRoomId = connectedModel.getVocRoomid();
            }
            //老师在其他端接通时结束本端通话
            if (!connectedModel.getTeacherPlatform().equals(AccountManager.getInstance().getPlatform()) &&
                    !connectedModel.getTeacherPlatform().equals("0") && RoleUtils.isTeacher()) {
                // A teacher platform of "0" or the same value as this device counts as local. Any
                // other value on a teacher's device ends the call here. getTeacherPlatform must be
                // non-null.
                ToastUtils2.show(getContext(), getString(R.string.call_is_other_connect));
                onCallFinished();
                return;
            }
            CallHelper.onCallConnected(connectedModel.getUid(), connectedModel.getTeacherId(), connectedModel.getVocRoomid());
            onVocConnected(connectedModel);
        }
        //语音挂断
        else if (imMsgBase instanceof IMUpVocInstruct) {
            IMUpVocInstruct instruct = (IMUpVocInstruct) imMsgBase;
            // A hang-up for another room, or one that arrives before any room id is known, is
            // ignored, so it cannot end the current call.
            if (!TextUtils.isEmpty(vocRoomId) && vocRoomId.equals(instruct.getVocRoomid())) {
                onVocEnded(instruct);
            }
        }
    }

    /**
     * 初始化Notification
     */
    private void initNotification() {
        // Marks the prepare scene for event reporting before the notification object is created.
        LiveEventReporter.getInstance().setScene(LiveEventReporter.SCENE_CALL_PREPARE);
        callNotification = new CallingNotification(this);
    }

    /**
     * 监听电话呼叫状态
     */
    private void listenPhoneState() {
        // Registers only when READ_PHONE_STATE is already granted; exceptions during registration
        // are caught and dropped.
        if (PermissionUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            try {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                tm.listen(new CallStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
            } catch (Exception e) {
            }
        }
    }

    private Context getContext() {
        // Returns the service itself, used where no activity is available.
        return this;
    }

    /**
     * Asks for the microphone; a plain denial shows the denied tip.
     */
    private Observable<Boolean> requestMicPermission(Activity activity) {
        // An existing grant skips the dialog with an immediate true. Otherwise exactly one of true
        // or false is emitted, and the stream never completes.
        int denidedTip = R.string.call_permission_record_audio_denied_tip;
        if (PermissionUtils.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
            return Observable.just(true);
        }
        return Observable.create(emitter -> PermissionUtils.requestPermissions((FragmentActivity) activity,
                new PermissionCallback((FragmentActivity) activity) {
                    @Override
                    public void onGranted() {
                        emitter.onNext(true);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils2.show(activity, denidedTip);
                        emitter.onNext(false);
                    }
                }, new String[]{Manifest.permission.RECORD_AUDIO}));
    }

    private void showLiveInProgressDialog(FragmentActivity activity, IMUserVocCallInstructModel instruct) {
        // Built from the shared base resources and shown for an instruct whose teacher is live.
        ConfirmDialog2 dialog = new ConfirmDialog2(activity, activity);
        dialog.setTitleText(activity.getString(com.lanvovo.dashi.service.R.string.base_teacher_in_live));
        dialog.setRightText(activity.getString(com.lanvovo.dashi.service.R.string.base_go_to_live));
        dialog.setLeftText(activity.getString(com.lanvovo.dashi.service.R.string.base_cancel));
        dialog.setContent(activity.getString(com.lanvovo.dashi.service.R.string.base_teacher_in_live_tips));
        dialog.setCallback(new ConfirmDialog2.ButtonListener() {
            @Override
            public void onRightClick() {
                // Going to the live room needs LiveService; if the router returns none, the dialog
                // stays open and nothing else happens.
                LiveService service = (LiveService) ServiceRouter.navigate("/lives/main");
                if (service != null) {
                    LiveInfoModel liveInfoModel = new LiveInfoModel();
                    liveInfoModel.setId(instruct.getId());
                    liveInfoModel.setLiveId(instruct.getLiveId());
                    liveInfoModel.setImGroupId(instruct.getImGroupId());
                    service.enterLiveRoom(activity, liveInfoModel);
                    dialog.dismiss();
                    onCallFinished();
                    // The event records the teacher id after the live room has been entered and
                    // the call finished.
                    HashMap<String, String> param = new HashMap<>();
                    param.put("t_uid", instruct.getTeacherId());
                    StatisticsReporter.onEventWithParams("chat_room_call_live_windows_go", "咨询室_拨打通话_直播中弹窗_前往直播间", param);
                }
            }

            @Override
            public void onLeftClick() {
                // Cancel finishes the call before closing the dialog.
                onCallFinished();
                dialog.dismiss();
                StatisticsReporter.onEvent("chat_room_call_live_windows_close", "咨询室_拨打通话_直播中弹窗_取消");
            }
        });
        StatisticsReporter.onEvent("chat_room_call_live_windows", "咨询室_拨打通话_直播中弹窗");
        dialog.show();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Service Override
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the system kills the service, it is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The same binder object is returned to every client.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Timer and wake lock come first, then the phone listener, IM (which also creates
        // loginStore), TRTC, and the notification that the IM events need.
        initTimerAndWakeLock();
        listenPhoneState();
        initIm();
        initTrtc();
        initNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveEventReporter.getInstance().release();
        // IM logout is posted on the current thread's looper and runs one second later.
        new Handler().postDelayed(() -> logoutImService(), 1000);
        // Releases the lock if the call was still running when the service was destroyed.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Clears the listener before destroying the shared instance, so no TRTC events reach this
        // service afterwards.
        if (trtcCloud != null) {
            trtcCloud.setListener(null);
            trtcCloud = null;
            TRTCCloud.destroySharedInstance();
        }
        // Stops the tick chain; without this the main-looper handler would keep counting after
        // destruction.
        timerHandler.removeMessages(TIMER_WHAT);
        elapsedSeconds = 0;
        dismissDialogs();
    }

    @Override
    public void reset() {
        // Clears the timer, dialogs and per-call fields, but leaves vocRoomId, the mic and speaker
        // flags, autoHangupEnabled and the wake lock as they are.
        timerHandler.removeMessages(TIMER_WHAT);
        elapsedSeconds = 0;
        dismissDialogs();
        callState = CallStateEnum.INIT;
        callRole = null;
        targetUid = null;
        callInstruct = null;
        vocModel = null;
        pendingInstruct = null;
        connectedModel = null;
        coinDialogShown = false;
        freeDialogShown = false;
        packageDialogShown = false;
    }
}
