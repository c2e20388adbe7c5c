/*
 * Runs one call on screen on top of the long-lived CallingService. When its data is set up, it
 * closes any live or FM room that is open and broadcasts "action_close_live_room". It then starts
 * and binds the service. Once bound, it registers callEventListener and calls restoreCallState.
 * That method picks a CallController for the call role: for a call already in progress it uses the
 * role the service keeps, otherwise it uses the arguments, where a callee uid makes this side the
 * caller and an IM call model makes it the receiver. Service events then flow through the listener
 * to the controller. A started call opens the chat screen, and a finished call releases the room,
 * and each closes the activity after 500 ms.
 */
package com.lanvovo.dashi.call.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.main.controller.CallController;
import com.lanvovo.dashi.call.main.controller.TeaCallerController;
import com.lanvovo.dashi.call.main.controller.TeaReceiverController;
import com.lanvovo.dashi.call.main.controller.UserCallerController;
import com.lanvovo.dashi.call.main.controller.UserReceiverController;
import com.lanvovo.dashi.call.main.page.service.CallEventListener;
import com.lanvovo.dashi.call.main.page.service.CallingController;
import com.lanvovo.dashi.call.main.page.service.CallingService;
import com.lanvovo.dashi.call.state.callstate.CallRoleEnum;
import com.lanvovo.dashi.call.state.callstate.CallStateEnum;
import com.lanvovo.dashi.call.state.callstate.NetworkStateEnum;
import com.lanvovo.dashi.livestream.LiveStreamManager;
import com.melterio.livesdk.model.call.VocRecentCallInfoModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMCallCreateInstuctModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMCallInstructModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUpVocInstruct;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMVocConnectedModel;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.home.FMLiveCurrentModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.home.LiveCurrentModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.talvavan.lingjidashi.base.lib.ActivityHandler;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;

public class CallFragment extends BaseLingJiFragment {

    /**
     * Created only while it is null inside restoreCallState, so a later restore reuses the same
     * controller; it is destroyed in onDestroyView.
     */
    private CallController controller;
    private AnswerService answerService;
    /**
     * Ensures initData starts and binds the service at most once for this fragment instance.
     */
    private boolean started = false;

    @Override
    public int getLayoutId() {
        return R.layout.call_fragment;
    }

    @Override
    public void initData() {
        answerService = (AnswerService) ServiceRouter.getService("/answers/main");
        HomeService homeService = (HomeService) ServiceRouter.getService("/homes/main");
        LiveService liveService = (LiveService) ServiceRouter.getService("/lives/main");
        FMService fmService = (FMService) ServiceRouter.getService("/fms/main");
        if (homeService != null) {
            LiveCurrentModel data = homeService.getCurrentLive();
            if (data != null) {
                // A current room of the FM kind is closed through FMService, and any other current
                // live room through LiveService; with no current room neither is called.
                if (data instanceof FMLiveCurrentModel) {
                    if (fmService != null) {
                        fmService.closeFmRoom(getContext());
                    }
                } else {
                    if (liveService != null) {
                        liveService.closeLiveRoom();
                    }
                }
            }
        }
        // Posted every time, even when no room was open or no service was found.
        EventBus.getInstance().postAction("action_close_live_room", "");
        if (!started) {
            started = true;
            startCallingService();
        }
    }

    public boolean isFullScreen() {
        return true;
    }

    public static CallFragment newInstance(Bundle bundle) {
        CallFragment fragment = new CallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set when the service connects and cleared when it disconnects. It is public so CallActivity
     * can read the call state; every use checks it for null.
     */
    public CallingController callingBinder;

    private ServiceConnection callingConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            callingBinder = (CallingController) service;
            onCallingServiceBound();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            callingBinder = null;
        }
    };

    @Override
    public void onBindView(View view) {
        applyStatusBarPadding(R.id.container);
    }

    /**
     * Rebuilds a connected-call model from callInfo, the recent-call data passed under "data",
     * marks it as a recovered call carrying the last call duration, and hands it to the service.
     * It needs non-null callInfo and callingBinder; the only caller checks both.
     */
    private void notifyVocConnected() {
        VocRecentCallInfoModel.StreamBean streamBean = callInfo.getStream();
        if (streamBean != null) {
            LiveStreamManager.getInstance().setStreamId(streamBean.getStreamId());
        }
        IMVocConnectedModel model = new IMVocConnectedModel();
        model.setId(callInfo.getId());
        model.setTeacherId(callInfo.getTeacherId());
        model.setUid(callInfo.getUid());
        model.setVocRoomid(callInfo.getVocRoomId());
        model.setRecoveryVocCall(true);
        model.setLastVocDuration(callInfo.getVocDuration());
        IMVocConnectedModel.UserBean userBean = new IMVocConnectedModel.UserBean();
        VocRecentCallInfoModel.UserBean u = callInfo.getToUser();
        if (u != null) {
            userBean.setAvatar(u.getAvatar());
            userBean.setNickname(u.getNickname());
            userBean.setUid(u.getUid());
            model.setToUser(userBean);
        }
        callingBinder.onVocConnected(model);
    }

    private void stopCallingService() {
        Context context = getContext();
        if (context != null) {
            try {
                Intent intent = new Intent(context, CallingService.class);
                // Unbinds first: a service that was both started and bound is destroyed only after
                // stopService is called and no client is still bound.
                unbindCallingService();
                context.stopService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void unbindCallingService() {
        Context context = getContext();
        if (context != null) {
            try {
                // unbindService throws when this connection is not bound. Several paths unbind
                // (closeActivityDelayed, leaveCall and onDestroy), so the catch keeps repeated
                // calls harmless.
                context.unbindService(callingConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startCallingService() {
        Context context = getContext();
        if (context != null) {
            try {
                Intent intent = new Intent(context, CallingService.class);
                // startService keeps the service alive beyond this binding. The bind flag 0 omits
                // BIND_AUTO_CREATE, so the bind only attaches to the service started on the line
                // above.
                context.startService(intent);
                context.bindService(intent, callingConnection, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (callingBinder != null) {
            // Removes the listener so service events stop reaching views that no longer exist.
            callingBinder.removeListener(callEventListener);
        }
        if (controller != null) {
            controller.onDestroy();
        }
    }

    @Override
    public void onDestroy() {
        unbindCallingService();
        super.onDestroy();
    }

    private CallEventListener callEventListener = new CallEventListener() {
        private void onMicChoice(int choice) {
            // Only choice 1 turns the mic off on the controller; any other value leaves it as it
            // is.
            if (choice == 1) {
                controller.setMicEnabled(false);
            }
        }

        private void onSpeakerChoice(int choice) {
            if (choice == 1) {
                controller.setSpeakerEnabled(false);
            }
        }

        private void onVocEndChoice(IMUpVocInstruct m, int choice) {
            // The choice value is ignored; the controller is always told the call ended.
            controller.onVocEnded(m);
        }

        @Override
        public void onCallCreated(IMCallCreateInstuctModel m) {
            if (callingBinder != null) {
                // Asks the service to query the call state for the room id carried by the creation
                // instruction.
                callingBinder.requestCallState(getActivity(), getLifecycleOwner(), m.getVocRoomid());
            }
        }

        @Override
        public void onTick(int tick) {
            if (controller != null) {
                controller.onTick(tick);
            }
        }

        @Override
        public void onNetworkState(NetworkStateEnum state) {
            if (callingBinder != null && controller != null) {
                controller.onNetworkState(state);
            }
        }

        @Override
        public void onVocConnected(IMVocConnectedModel m) {
            if (controller != null) {
                controller.onVocConnected(m);
            }
        }

        @Override
        public void onCallStarted() {
            // A teacher receiver opens a chat with the calling user. A user caller opens a chat
            // with the teacher. The other roles open no chat. In every case the activity closes
            // after the delay.
            if (callingBinder != null) {
                CallRoleEnum role = callingBinder.getCallRole();
                if (role == CallRoleEnum.ROLE_TEA_RECEIVER) {
                    IMUserVocCallInstructModel model = callingBinder.getCallInstruct();
                    if (model != null) {
                        String uid = model.getUser().getId();
                        // A teacher client that has a chat launcher uses it; any other client
                        // falls back to AnswerService.
                        if (AccountManager.getInstance().isTeacherClient() && AccountManager.getInstance().getChatLauncher() != null) {
                            AccountManager.getInstance().getChatLauncher().openChat(getActivity(), uid);
                        } else if (answerService != null) {
                            answerService.openUserChat(getLifecycleOwner(), uid, null);
                        }
                    }
                } else if (role == CallRoleEnum.ROLE_USER_CALLER) {
                    IMUserVocCallInstructModel model = callingBinder.getCallInstruct();
                    if (model != null) {
                        String teacherId = model.getTeacher().getId();
                        if (answerService != null) {
                            answerService.openTeacherChat(getLifecycleOwner(), teacherId, null);
                        }
                    }
                }
            }
            closeActivityDelayed((BaseLingJiActivity) getActivity());
        }

        @Override
        public void onCallFinished() {
            leaveCall((BaseLingJiActivity) getActivity());
        }

        @Override
        public void onBalanceChanged() {
            if (callingBinder != null) {
                // A balance change resumes the call through the service, which needs the activity
                // and lifecycle owner.
                callingBinder.resumeCall(getActivity(), getLifecycleOwner());
            }
        }

        @Override
        public void onCallInstructReady(IMUserVocCallInstructModel m) {
            if (controller != null) {
                controller.onCallInstructReady(m);
            }
        }

        @Override
        public void onVocEnded(IMUpVocInstruct m) {
            if (callingBinder != null) {
                // Releases the room and supplies callbacks for the mic choice, the speaker choice
                // and the end-of-call choice.
                callingBinder.releaseRoom(getActivity(), getLifecycleOwner(),
                        choice -> onMicChoice(choice), choice -> onSpeakerChoice(choice),
                        choice -> onVocEndChoice(m, choice));
            }

        }

        @Override
        public void onAudioAvailable(boolean available) {
            if (callingBinder != null && controller != null) {
                controller.onAudioAvailable(available);
            }
        }

        @Override
        public void onTimerPaused(boolean paused) {
            if (callingBinder != null && controller != null) {
                controller.onTimerPaused(paused);
            }
        }

        @Override
        public void onNetworkQualityLevels(int up, int down) {
            if (callingBinder != null && controller != null) {
                controller.onNetworkQualityLevels(up, down);
            }
        }
    };

    /**
     * Only unbinds and does not stop the service, so the started service keeps running after the
     * page closes. Nothing happens when the activity is null or already finishing.
     */
    private void closeActivityDelayed(BaseLingJiActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            unbindCallingService();
            ActivityHandler activityHandler = new ActivityHandler(activity);
            activityHandler.postDelayed(activity::finishPage, 500L);
        }
    }

    /**
     * Releases the room without callbacks. For a voice-package call the service is reset and only
     * unbound, so it stays started; for any other call it is unbound and stopped. The page closes
     * after 500 ms even when no binder is connected.
     */
    public void leaveCall(BaseLingJiActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            if (callingBinder != null) {
                callingBinder.releaseRoom(getActivity(), activity, null, null, null);
                IMUserVocCallInstructModel instructModel = callingBinder.getCallInstruct();
                if (instructModel != null && instructModel.isVocPkg()) {
                    callingBinder.reset();
                    unbindCallingService();
                } else {
                    stopCallingService();
                }
            }
            ActivityHandler activityHandler = new ActivityHandler(activity);
            activityHandler.postDelayed(activity::finishPage, 500L);
        }
    }

    /**
     * Replaced on each restoreCallState from the "data" argument, and null when that key is
     * absent.
     */
    private VocRecentCallInfoModel callInfo;

    private void onCallingServiceBound() {
        // The listener is added before the restore runs; its handlers check for a null controller,
        // because the controller is created only during the restore.
        callingBinder.addListener(callEventListener);
        restoreCallState(getArguments());
    }

    /**
     * Called when the service binds, with the fragment arguments, and again by CallActivity with
     * the extras of a new intent. If no service is bound, the call screen is left at once.
     */
    public void restoreCallState(Bundle paramBundle) {
        if (callingBinder == null) {
            leaveCall((BaseLingJiActivity) getActivity());
            return;
        }
        callInfo = paramBundle != null ? (VocRecentCallInfoModel) paramBundle.getSerializable("data") : null;
        CallStateEnum callState = callingBinder.getCallState();
        // For a call already in progress the role comes from the service. A role outside the four
        // handled ones leaves the controller null, so no view is restored.
        if (callState == CallStateEnum.ING) {
            CallRoleEnum callRole = callingBinder.getCallRole();
            if (callRole == null) {
                leaveCall((BaseLingJiActivity) getActivity());
                return;
            }
            if (callRole == CallRoleEnum.ROLE_USER_CALLER) {
                if (controller == null) {
                    controller = new UserCallerController((BaseLingJiActivity) getActivity(), getLifecycleOwner());
                }
            } else if (callRole == CallRoleEnum.ROLE_TEA_RECEIVER) {
                if (controller == null) {
                    controller = new TeaReceiverController((BaseLingJiActivity) getActivity(), getLifecycleOwner());
                }
            } else if (callRole == CallRoleEnum.ROLE_TEA_CALLER) {
                if (controller == null) {
                    controller = new TeaCallerController((BaseLingJiActivity) getActivity(), getLifecycleOwner());
                }
            } else if (callRole == CallRoleEnum.ROLE_USER_RECEIVER) {
                if (controller == null) {
                    controller = new UserReceiverController((BaseLingJiActivity) getActivity(), getLifecycleOwner());
                }
            }
            if (controller != null) {
                controller.initView(getView());
                controller.setCallingController(callingBinder);
                IMUserVocCallInstructModel model = callingBinder.getCallInstruct();
                IMVocConnectedModel connectedModel = callingBinder.getConnectedModel();
                // A call in progress with no connected model cannot be shown, so the screen is
                // left.
                if (connectedModel == null) {
                    leaveCall((BaseLingJiActivity) getActivity());
                    return;
                }
                // Fill in the other party's info on the connected model
                if (model != null && model.getTeacher() != null) {
                    IMUserVocCallInstructModel.UserModel target = model.getTeacher();
                    if (RoleUtils.isTeacher()) {
                        target = model.getUser();
                    }
                    IMVocConnectedModel.UserBean userBean = new IMVocConnectedModel.UserBean();
                    userBean.setAvatar(target.getAvatar());
                    userBean.setNickname(target.getNickname());
                    userBean.setUid(target.getId());
                    connectedModel.setToUser(userBean);
                }
                controller.onVocConnected(connectedModel);
                controller.setMicEnabled(callingBinder.isMicEnabled());
                controller.setSpeakerEnabled(callingBinder.isSpeakerEnabled());
            }
        } else {
            // For a call that is not yet in progress, the arguments decide everything, so with
            // none the screen is left.
            if (paramBundle == null) {
                leaveCall((BaseLingJiActivity) getActivity());
                return;
            }
            String toUid = paramBundle.getString("extra_im_call_to_uid");
            boolean isFromVocpkg = paramBundle.getBoolean("extra_im_call_from_vocpkg");
            IMCallInstructModel model = (IMCallInstructModel) paramBundle.getSerializable("extra_im_call_model");
            IMUserVocCallInstructModel callInstructModel = callingBinder.getCallInstruct();
            String log = "toUid = " + toUid;
            // A non-empty callee uid means this side places the call. The role is set on the
            // service only together with a new controller, so a reused controller keeps its
            // earlier role.
            if (!TextUtils.isEmpty(toUid)) {
                // 发起呼叫流程
                if (controller == null) {
                    if (RoleUtils.isTeacher()) {
                        callingBinder.setCallRole(CallRoleEnum.ROLE_TEA_CALLER);
                        controller = new TeaCallerController((BaseLingJiActivity) getActivity(), getLifecycleOwner());
                    } else {
                        callingBinder.setCallRole(CallRoleEnum.ROLE_USER_CALLER);
                        controller = new UserCallerController((BaseLingJiActivity) getActivity(), getLifecycleOwner());
                    }
                }
            } else {
                // Without a uid, an IM call model is needed to answer the call; with neither, the
                // screen is left.
                if (model == null) {
                    leaveCall((BaseLingJiActivity) getActivity());
                    return;
                }

                if (controller == null) {
                    if (RoleUtils.isTeacher()) {
                        // 坐席连接语音
                        callingBinder.setCallRole(CallRoleEnum.ROLE_TEA_RECEIVER);
                        controller = new TeaReceiverController((BaseLingJiActivity) getActivity(), getLifecycleOwner());
                    } else {
                        // 用户连接语音
                        callingBinder.setCallRole(CallRoleEnum.ROLE_USER_RECEIVER);
                        controller = new UserReceiverController((BaseLingJiActivity) getActivity(), getLifecycleOwner());
                    }
                }
            }

            controller.initView(getView());
            controller.setCallingController(callingBinder);

            // Example: a teacher account opens this screen with uid "123" and no "data". The role
            // becomes ROLE_TEA_CALLER, a TeaCallerController is created, and loginImAndCall runs
            // with "123". With "data" present, the connection is recovered through
            // notifyVocConnected instead.
            if (!TextUtils.isEmpty(toUid)) {
                if (callInfo != null) {
                    notifyVocConnected();
                } else {
                    callingBinder.loginImAndCall(getActivity(), getLifecycleOwner(), toUid, isFromVocpkg, false);
                }
            } else if (model != null) {
                // On the receiver side, the IM model is handed to the service to continue the
                // incoming call.
                callingBinder.onIMModel(model);
            }
        }
    }
}
