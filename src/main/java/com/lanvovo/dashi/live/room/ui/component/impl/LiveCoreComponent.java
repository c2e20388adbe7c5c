/*
 * Runs the media side of a live room on top of the Zego Express engine. It enters the room,
 * previews and publishes the local camera and mic, plays remote streams, and runs a cross-room PK
 * connection. Entry is one RxJava chain: room info, teacher-connection and PK rank, user plus IM
 * group join, and seat list are fetched in parallel and zipped, then shared. A closed room stops
 * the chain; otherwise finishLogin logs into the stream room and starts preview and publishing for
 * the room owner. Engine callbacks keep maps of stream, user and room ids and turn them into mic,
 * camera and sound-level updates for the room view model and sibling components. During PK a
 * second stream room is logged into, and saveCurrentLive snapshots PK state so handlePkConnection
 * can reconcile it on re-entry.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.talvavan.teacherbase.util.TimeFormatUtils;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.service.login.persistence.UserLocalStore;
import com.lanvovo.dashi.live.LiveGuideStore;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.RoomEnterTimeRecorder;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.controller.api.MicCameraController;
import com.lanvovo.dashi.live.room.controller.api.QuestionController;
import com.lanvovo.dashi.live.room.controller.api.RoomAssistController;
import com.lanvovo.dashi.live.room.controller.api.RoomComponentDispatcher;
import com.lanvovo.dashi.live.room.controller.api.RoomPermissionChecker;
import com.lanvovo.dashi.live.room.controller.api.SeatQueueManager;
import com.lanvovo.dashi.live.room.enums.SeatUpMicStatusEnum;
import com.lanvovo.dashi.live.room.enums.TeacherConnTypeEnum;
import com.lanvovo.dashi.live.room.exception.AbandonException;
import com.lanvovo.dashi.live.room.exception.RoomInitAbandonException;
import com.lanvovo.dashi.live.room.exception.RoomInitFailException;
import com.lanvovo.dashi.live.room.exception.RoomStatusCanNotEnterException;
import com.lanvovo.dashi.live.room.exception.UserBeKickOutException;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.ui.component.base.ComponentListener;
import com.lanvovo.dashi.live.room.ui.component.base.LiveRoomCallback;
import com.lanvovo.dashi.live.room.ui.dialog.confirm.ConfirmCancelDialog;
import com.lanvovo.dashi.live.room.user.LoginStateModel;
import com.lanvovo.dashi.live.room.video.VideoConfigManager;
import com.lanvovo.dashi.live.util.NicknameFormatter;
import com.lanvovo.dashi.livestream.AudioRoomLifecycleObserver;
import com.lanvovo.dashi.livestream.LiveStreamManager;
import com.lanvovo.dashi.livestream.config.LoginRoomConfig;
import com.lanvovo.dashi.livestream.engine.AudioRoomEngine;
import com.lanvovo.dashi.livestream.event.AudioRoomSoundLevelInfo;
import com.lanvovo.dashi.livestream.event.AudioRoomStatusInfo;
import com.lanvovo.dashi.livestream.model.GroupInfo;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnEndModel;
import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnRespondModel;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.LoginFlowModel;
import com.lanvovo.dashi.livestream.model.PKRankInfoModel;
import com.lanvovo.dashi.livestream.model.StreamExtraInfoModel;
import com.lanvovo.dashi.livestream.model.TeacherConnInfoModel;
import com.lanvovo.dashi.livestream.model.ZegoSdkModel;
import com.lanvovo.dashi.livestream.state.RoomStateHolder;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.home.LiveCurrentModel;
import com.lanvovo.dashi.service.live.LiveStatusEnum;
import com.lanvovo.dashi.service.login.LoginService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.model.UserFrameImageModel;
import com.lanvovo.dashi.service.login.persistence.UserViewModel;
import app.live.route.PayHelper;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.core.AppStatus;
import com.talvavan.lingjidashi.base.lib.common.callback.ResultCallback;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.rx.PermissionRequester;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import oms.mmc.permissionsutil.entity.PermissionLabel;
import oms.mmc.util.AppUtil;
import oms.mmc.util.AppLogger;

import org.json.JSONObject;

import permission.util.PermissionUtils;

/**
 * Serves both as the mic and camera controller that other room components call and as the room
 * data-store callback. The entry chain, the engine event handler and delayed view posts all read
 * and write the same fields below. What a call does therefore depends on which of those ran last:
 * for example, enableCamera behaves differently once pkMode has been set by startPkStream or
 * handleTeacherConnInfo.
 */
public class LiveCoreComponent extends BaseRoomComponent implements MicCameraController, LiveRoomCallback {
    private static final String TAG = LiveCoreComponent.class.getName();
    /**
     * The media flags in this block are static, so every instance of this component in the process
     * shares them and they keep their values when the room screen is rebuilt. resetMediaState
     * clears micEnabled and needToggleMic before each join. hostCameraEnabled, seatCameraEnabled
     * and useFrontCamera are changed only by the camera methods further down.
     */
    private static boolean micEnabled;
    private static boolean hostCameraEnabled = true;
    private static boolean seatCameraEnabled;
    private static boolean useFrontCamera = true;
    /**
     * Lets onRoomEnterInfoChanged turn the mic on automatically only once after a user becomes a
     * speaker or teacher. It is set to false when that happens, and back to true when the role
     * drops to a normal user or resetMediaState runs.
     */
    private static boolean needToggleMic = true;
    /**
     * Last mic state built from a stream's extra info in onRoomStreamExtraInfoUpdate.
     * onRoomEnterInfoChanged shares it again so that listeners registered later still receive the
     * latest mic state.
     */
    private static IMControlmicModel micControlModel;
    /**
     * 当前用户进入
     */
    private static String currentUid;
    private static String lastRoomId;
    /**
     * True when the PK partner's room streams video. It decides whether the partner's stream is
     * drawn on pkTargetView, and whether stream ADD events are played as video when the own room
     * is audio only. It is set from the teacher connection info and cleared by resetPkState and
     * onTeacherConnEnd.
     */
    private static boolean pkVideo;
    /**
     * 上麦用户的流ID
     */
    private static String seatUserStreamId;
    /**
     * key: roomId, value: streamId
     */
    private static final Map<String, String> roomStreamIds = new ConcurrentHashMap<>(3);
    /**
     * key: userId, value: streamId
     */
    private static final Map<String, String> userStreamIds = new ConcurrentHashMap<>(3);
    /**
     * PK对方的房间id
     */
    private static String pkTargetRoomId = "";
    /**
     * Stored choice for the PK partner's audio: -1 means no choice is stored, 1 unmutes the
     * partner, and any other non-negative value mutes it. The choice is applied when the partner's
     * stream appears in onRoomStreamUpdate.
     */
    private static int switchSoundState = -1;
    /**
     * Snapshot of pkMode taken in saveCurrentLive. On the next entry, handlePkConnection compares
     * it with the freshly fetched pkMode to tell whether PK started, ended, continued or never
     * happened while the room was away.
     */
    private static boolean wasPkMode = false;
    /**
     * One reused holder for sound levels. It is created lazily by whichever sound callback fires
     * first, overwritten before each updateSoundLevel call, and read at once there.
     */
    private AudioRoomSoundLevelInfo soundLevelInfo;
    /**
     * Set on the first failed startPublish. Later failures then skip the stop-and-camera-off
     * fallback in startPublish.
     */
    boolean publishRetried;
    /**
     * Created lazily in requestRecordPermissions. requestPermissionsWithTip uses it directly, so a
     * record-permission request must have run before any other permission request made through
     * this class.
     */
    private PermissionRequester permissionHelper;
    private LoginService loginService;
    /**
     * Wrapper engine used for room login and logout, publishing, and mic and speaker switching.
     * Preview, playback, extra info and camera calls go straight to zegoEngine.
     */
    private AudioRoomEngine streamEngine;
    /**
     * key: streamId, value: userId
     */
    private Map<String, String> streamUserIds;
    /**
     * key: userId
     */
    private Map<String, AudioRoomStatusInfo> userStatusInfos;
    /**
     * Set to true only after the stream-room login in finishLogin succeeds. Until then
     * onRoomEnterInfoChanged does not start publishing.
     */
    private boolean roomLogined;
    private String extraData;
    /**
     * Main video view. It shows the owner's preview, or the owner's stream for viewers, whenever
     * no PK is running.
     */
    private TextureView liveView;
    private TextureView secondaryLiveView;
    /**
     * Placeholder shown in place of liveView while the owner's camera is off. It is only toggled
     * in video rooms.
     */
    private View closeCameraView;
    /**
     * 用于展示PK场景下的主播视频
     */
    private TextureView pkHostView;
    /**
     * 用于展示PK场景下对方的视频
     */
    private TextureView pkTargetView;
    private ImageView selfAvatarView;
    private ImageView pkTargetAvatarView;
    private ImageView pkTargetMicView;
    private ZegoExpressEngine zegoEngine;
    /**
     * True while the local preview started by finishLogin is running. enableCamera starts a new
     * preview only when this is false, so resumeHostCamera and the post-entry permission callback
     * reset it to force a fresh preview.
     */
    private boolean previewing;
    /**
     * Latest teacher-connection info. It is overwritten by handleTeacherConnInfo, by the zip
     * combiner in enterRoomFlow, and by onTeacherConnRespond, which may set it to null.
     * isPkTargetUser and switchPkTargetSound read the partner's uid and live id from it.
     */
    private TeacherConnInfoModel teacherConnInfo;
    /**
     * Last PK ranking fetched during entry. It is kept when a later fetch fails and is replayed to
     * the PK component whenever a PK connection is applied.
     */
    private PKRankInfoModel pkRankInfo;
    private boolean videoSeatUp;
    private boolean speakerEnabled = true;
    /**
     * Flipped when startPublishing or stopPublishing reports success. resetMediaState sets it to
     * false before each join, and doStartPublish returns early while it is true.
     */
    private boolean publishing = false;
    RoomStateHolder stateHolder = new RoomStateHolder();
    /**
     * 是否在PK中
     */
    private boolean pkMode = false;
    private String playingStreamId = "";

    @Override
    protected void initData() {
        zegoEngine = ZegoExpressEngine.getEngine();
        streamUserIds = new ConcurrentHashMap<>(16);
        userStatusInfos = new ConcurrentHashMap<>(16);
        loginService = PayHelper.getLoginService();
        initAudioRoom();
        setupZegoEventHandler();
        registerDataStoreListener();
        // Logged-in users go through joinRoom, which resets the media flags first. Visitors enter
        // the room the component context currently holds, without that reset.
        if (AccountManager.getInstance().isLogin()) {
            // notifyEnterResult reports 0 on failure and the success path reports 1, so a 0 here
            // broadcasts the first-init error action. Because a listener is supplied, a failed
            // first entry broadcasts instead of finishing the activity.
            joinRoom(getImRoomInfo(), (code, roomInfoModel) -> {
                if (code == 0) {
                    BroadcastUtils.sendBroadcastAction("action_live_first_init_error");
                }
            }, false);
        } else {
            enterCurrentRoom(false);
        }
    }

    /**
     * Adds a lifecycle observer that is given the shared audio-room engine, so the engine follows
     * the owner's lifecycle events from here on.
     */
    private void initAudioRoom() {
        streamEngine = LiveStreamManager.getInstance().getAudioRoomEngine();
        // 注册生命周期回调
        getLifecycleOwner().getLifecycle().addObserver(new AudioRoomLifecycleObserver(getContext(), streamEngine));
    }

    /**
     * Registers this instance under its own class with the room helper, so room data changes reach
     * the LiveRoomCallback methods implemented below.
     */
    private void registerDataStoreListener() {
        getRoomHelper().setLiveRoomDataStoreListener(this.getClass(), this);
    }

    private void setupZegoEventHandler() {
        // Clears any handler left on the shared engine before installing this one, then mirrors
        // captured video on both axes in video rooms. The mic-control subscription at the end is
        // bound to the lifecycle owner, so it stops with the screen.
        String hostLog = "isHost = " + isSelfUser();
        zegoEngine.setEventHandler(null);
        if (isRoomReady()) {
            zegoEngine.setCustomVideoCaptureFlipMode(ZegoVideoFlipMode.XY);
        }
        //设置音视频引擎回调
        zegoEngine.setEventHandler(new IZegoEventHandler() {
            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
                String stateLog = "onRoomStateUpdate roomID = " + roomID + " extendedData = " + extendedData;
                if (errorCode != 0) {
                    handleZegoError(errorCode, getActivity().getResources().getString(R.string.live_login_voc_room_callback));
                }
                if (errorCode == 1002050) {
                    streamEngine.release();
                    getActivity().finish();
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList,
                                           JSONObject extendedData) {
                // 房间内流发生变化
                for (ZegoStream zegoStream : streamList) {
                    ZegoUser zegoUser = zegoStream.user;
                    String userId = zegoUser.userID;
                    String userName = zegoUser.userName;
                    String updateLog = "onRoomStreamUpdate = " + zegoStream.streamID + " userId = " + userId + " extraInfo = " + zegoStream
                            .extraInfo + " updateType = " + updateType + " roomId = " + roomID;
                    // A stream whose user is the room's uid (the owner) becomes the remembered
                    // play stream. Later, selfStreamChanged is passed to startPlayStream as its
                    // isHost argument.
                    boolean selfStreamChanged = userId.equals(getImRoomInfo().getUid());
                    if (selfStreamChanged) {
                        String streamLog = "onRoomStreamUpdate streamId = " + zegoStream.streamID;
                        LiveStreamManager.getInstance().setPlayStreamId(zegoStream.streamID);
                    }
                    SeatQueueManager seatQueueManager = getRoomContext().getSeatQueueManager();
                    boolean isSeatUpUser;
                    // 判断当前用户是否为上麦用户
                    if (seatQueueManager != null) {
                        isSeatUpUser = seatQueueManager.isSeatUpUser(zegoUser.userID);
                        String seatLog = "onRoomStreamUpdate streamId = " + zegoStream.streamID + " isSeatUpUser = " + isSeatUpUser;
                        // A seat-up user's stream is also treated as host here. startPlayStream
                        // then recognises it through isSeatUpStream and plays it without binding
                        // it to liveView.
                        if (isSeatUpUser) {
                            // 记录上麦用户的流ID
                            seatUserStreamId = zegoStream.streamID;
                            selfStreamChanged = true;
                        }
                    } else {
                        isSeatUpUser = false;
                    }
                    // On ADD only three kinds of stream are played: the seat-up user's, the PK
                    // partner's and the room owner's. In an audio room without PK video they are
                    // played as host with no view, which gives audio only. Otherwise the current
                    // user's own stream is skipped, since that user is publishing it.
                    if (updateType == ZegoUpdateType.ADD) {
                        if (isSeatUpUser || isPkTargetUser(zegoUser.userID) || zegoUser.userID.equals(getImRoomInfo().getUid())) {
                            if (!isRoomReady() && !pkVideo) {
                                startPlayStream(true, zegoStream.streamID, roomID);
                            } else if (!userId.equals(getSendUser().getUid())) {
                                String playLog = "onRoomStreamUpdate zegoStream.streamID = " + zegoStream.streamID + " isHost = " + selfStreamChanged + " roomID = " + roomID;
                                startPlayStream(selfStreamChanged, zegoStream.streamID, roomID);
                            }
                        }
                        // Only the first stream seen per room and per user is recorded; later
                        // streams never replace it. logoutPkRoom, switchPkTargetSound and
                        // handlePkConnection look streams up here. For example, an owner stream in
                        // room A and a partner stream in room B give {A: ownerStream, B:
                        // partnerStream}.
                        if (!roomStreamIds.containsKey(roomID)) {
                            roomStreamIds.put(roomID, zegoStream.streamID);
                        }
                        if (!userStreamIds.containsKey(userId)) {
                            userStreamIds.put(userId, zegoStream.streamID);
                        }
                        // switchPkTargetSound does nothing until roomStreamIds holds the partner's
                        // stream. The stored mute choice is therefore replayed here, as soon as a
                        // stream from the partner room arrives.
                        if (pkMode && roomID.equals(pkTargetRoomId) && switchSoundState > -1) {
                            switchPkTargetSound(roomID, switchSoundState == 1);
                        }
                        String addLog = "流增加，流Id " + playingStreamId + " userName = " + userName + " roomId = " + roomID + " pkTargetRoomId = " + pkTargetRoomId;
                        if (!streamUserIds.containsKey(zegoStream.streamID)) {
                            streamUserIds.put(zegoStream.streamID, userId);
                        }
                        // 记录流变更的信息
                        AudioRoomStatusInfo audioRoomStatusInfo = new AudioRoomStatusInfo();
                        audioRoomStatusInfo.setAddStream(true)
                                .setStreamId(zegoStream.streamID)
                                .setUserId(userId)
                                .setUserName(userName);
                        if (zegoStream.extraInfo != null) {
                            audioRoomStatusInfo.setUpdateMic(true)
                                    .setEnableMic(isMicEnabled(zegoStream.extraInfo))
                                    .setUpdateCamera(true)
                                    .setEnableCamera(isCameraEnabled(zegoStream.extraInfo));
                        } else {
                            audioRoomStatusInfo.setUpdateMic(false);
                            audioRoomStatusInfo.setUpdateCamera(false);
                        }
                        if (!userStatusInfos.containsKey(userId)) {
                            userStatusInfos.put(userId, audioRoomStatusInfo);
                        }
                        // Pushes the derived mic and camera state to the UI immediately, even when
                        // extra info was null, which shows the user as muted with the camera off.
                        updateMicState(audioRoomStatusInfo.isEnableMic(), userId);
                        enableCamera(audioRoomStatusInfo.isEnableCamera(), userId);
                    } else {
                        // Removal clears the seat stream id and the stream's entries from the user
                        // and status maps, and stops playback. In PK the owner's preview is
                        // rebound to pkHostView. A seat user who was still connecting is marked as
                        // having lost the connection, and the user is shown offline.
                        String removeLog = "流移除，流Id " + playingStreamId + " userName = " + userName + " roomId = " + roomID + " pkTargetRoomId = " + pkTargetRoomId;
                        if (isSeatUpUser) {
                            // 清空连麦用户流ID
                            seatUserStreamId = "";
                        }
                        streamUserIds.remove(zegoStream.streamID);
                        userStatusInfos.remove(userId);
                        if (isSelfUser() && pkMode) {
                            startPreviewView(pkHostView);
                        }
                        zegoEngine.stopPlayingStream(zegoStream.streamID);
                        if (seatQueueManager != null) {
                            if (seatQueueManager.isConnectingUser(userId)) {
                                seatQueueManager.updateMicStatus(SeatUpMicStatusEnum.LOST_CONNECTION);
                            }
                            shareOfflineMicState(userId);
                        }
                    }
                }
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                // Only users that already have a stream status are handled. Joining replays the
                // stored mic and camera state; leaving forces both off.
                for (ZegoUser zegoUser : userList) {
                    String userId = zegoUser.userID;
                    String userName = zegoUser.userName;
                    AudioRoomStatusInfo audioRoomStatusInfo = userStatusInfos.get(userId);
                    if (audioRoomStatusInfo == null) {
                        continue;
                    }
                    String userLog = "onRoomUserUpdate 欢迎用户来到直播间...isEnable = " + audioRoomStatusInfo.isEnableMic() + " userId = " + userId + " userName = " + userName;
                    if (updateType == ZegoUpdateType.ADD) {
                        String addLog = "欢迎用户: " + userName + "来到直播间...roomId = " + roomID + " pkTargetRoomId = " + pkTargetRoomId + " isEnableCamera = " + audioRoomStatusInfo.isEnableCamera();
                        updateMicState(audioRoomStatusInfo.isEnableMic(), userId);
                        enableCamera(audioRoomStatusInfo.isEnableCamera(), userId);
                    } else {
                        String leaveLog = "用户: " + userName + "离开了直播间" + "roomId = " + roomID + " pkTargetRoomId = " + pkTargetRoomId;
                        updateMicState(false, userId);
                        enableCamera(false, userId);
                    }
                }
            }

            /**
             * 拉流信息
             */
            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                // The player state and error code are mapped to mic-state events. NO_PLAY with an
                // error shows the user offline, and PLAY_REQUESTING with an error shows
                // reconnecting. PLAYING without an error replays the stored mic and camera state,
                // while PLAYING with an error shows reconnecting. Each branch returns early when
                // the stream has no known user.
                String playerLog = "onPlayerStateUpdate streamID = " + streamID + " errorCode = " + errorCode + " extendedData = " + extendedData;
                if (errorCode != 0) {
                    handleZegoError(errorCode, getActivity().getResources().getString(R.string.live_play_stream_callback));
                }
                if (state == ZegoPlayerState.NO_PLAY && errorCode != 0) {
                    String userId = streamUserIds.get(streamID);
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }
                    shareOfflineMicState(userId);
                }
                if (state == ZegoPlayerState.PLAY_REQUESTING && errorCode != 0) {
                    String userId = streamUserIds.get(streamID);
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }
                    sendReconnectMicState(userId);
                } else if (state == ZegoPlayerState.PLAYING) {
                    if (errorCode == 0) {
                        String userId = streamUserIds.get(streamID);
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }
                        AudioRoomStatusInfo audioRoomStatusInfo = userStatusInfos.get(userId);
                        if (audioRoomStatusInfo == null) {
                            return;
                        }
                        boolean isEnableMic = audioRoomStatusInfo.isEnableMic();
                        boolean enableCamera = audioRoomStatusInfo.isEnableCamera();
                        updateMicState(isEnableMic, userId);
                        enableCamera(enableCamera, userId);
                    } else {
                        String userId = streamUserIds.get(streamID);
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }
                        sendReconnectMicState(userId);
                    }
                }
            }

            /**
             * 推流信息
             */
            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode,
                                               JSONObject extendedData) {
                String publisherLog = "onPublisherStateUpdate streamID = " + streamID;
                if (errorCode != 0) {
                    handleZegoError(errorCode, getActivity().getResources().getString(R.string.live_publish_stream_callback));
                }
            }

            @Override
            public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
                super.onRemoteMicStateUpdate(streamID, state);
                String micLog = "onRemoteMicStateUpdate = " + streamID + " state = " + state.name();
            }

            /**
             * 更新自己本地的音波图
             */
            @Override
            public void onCapturedSoundLevelUpdate(float soundLevel) {
                super.onCapturedSoundLevelUpdate(soundLevel);
                // The local level is forwarded only when the current user is the host or seat-up
                // and the level is above 0. It is tagged with the publish stream id, so
                // updateSoundLevel can tell the host from others by matching the host uid inside
                // the stream id.
                RoomPermissionChecker permissionChecker = getRoomContext().getPermissionChecker();
                boolean isPublish = permissionChecker != null ? permissionChecker.isHost(currentUid) : false;
                SeatQueueManager seatQueueManager = getRoomContext().getSeatQueueManager();
                boolean isSeatUp = seatQueueManager != null ? seatQueueManager.isSeatUpUser(currentUid) : false;
                if (soundLevel > 0.0F && (isPublish || isSeatUp)) {
                    if (soundLevelInfo == null) {
                        soundLevelInfo = new AudioRoomSoundLevelInfo();
                    }
                    soundLevelInfo.setStreamId(LiveStreamManager.getInstance().getPublishStreamId()).setSoundLevel(soundLevel);
                    updateSoundLevel(soundLevelInfo);
                }
            }

            /**
             * 远端音频回调
             */
            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevelInfos) {
                super.onRemoteSoundLevelUpdate(soundLevelInfos);
                // Levels arrive keyed by stream id, and zero levels are skipped here. A muted
                // stream's zero level is sent instead by onRoomStreamExtraInfoUpdate when its mic
                // turns off.
                for (Map.Entry<String, Float> entry : soundLevelInfos.entrySet()) {
                    if (soundLevelInfo == null) {
                        soundLevelInfo = new AudioRoomSoundLevelInfo();
                    }
                    if (entry.getValue() > 0.0F) {
                        soundLevelInfo.setStreamId(entry.getKey()).setSoundLevel(entry.getValue());
                        updateSoundLevel(soundLevelInfo);
                    }
                }
            }

            @Override
            public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {
                String extraLog = "onRoomStreamExtraInfoUpdate roomID = " + roomID;
                super.onRoomStreamExtraInfoUpdate(roomID, streamList);
                for (ZegoStream stream : streamList) {
                    String userId = stream.user.userID;
                    String streamLog = "onRoomStreamExtraInfoUpdate mic=" + isMicEnabled(stream.extraInfo) +
                            " camera=" + isCameraEnabled(stream.extraInfo) + " username ="
                            + stream.user.userName;
                    // Stored statuses are refreshed only in video or PK-video rooms. The mic
                    // state, however, is shared for every stream, and a stream whose mic is off
                    // gets an explicit level of 0 so its wave and speaking indicator stop.
                    if (isRoomReady() || pkVideo) {
                        AudioRoomStatusInfo audioRoomStatusInfo = new AudioRoomStatusInfo();
                        audioRoomStatusInfo.setAddStream(true)
                                .setStreamId(stream.streamID)
                                .setUserId(userId)
                                .setUserName(stream.user.userName);
                        if (stream.extraInfo != null) {
                            audioRoomStatusInfo.setUpdateMic(true)
                                    .setEnableMic(isMicEnabled(stream.extraInfo))
                                    .setUpdateCamera(true)
                                    .setEnableCamera(isCameraEnabled(stream.extraInfo));
                        } else {
                            audioRoomStatusInfo.setUpdateMic(false);
                            audioRoomStatusInfo.setUpdateCamera(false);
                        }
                        userStatusInfos.put(userId, audioRoomStatusInfo);
                    }
                    micControlModel = new IMControlmicModel();
                    micControlModel.setEvent(isMicEnabled(stream.extraInfo) ? "on" : "off");
                    micControlModel.setUid(userId);
                    enableCamera(isCameraEnabled(stream.extraInfo), userId);
                    getRoomViewModel().shareMicState(micControlModel);
                    if (!isMicEnabled(stream.extraInfo)) {
                        if (soundLevelInfo == null) {
                            soundLevelInfo = new AudioRoomSoundLevelInfo();
                        }
                        soundLevelInfo.setStreamId(stream.streamID).setSoundLevel(0.0F);
                        updateSoundLevel(soundLevelInfo);
                    }
                }
            }
        });
        // Mic-control events from the stream engine update the static micEnabled flag and are
        // re-shared to the view model until the lifecycle owner ends.
        streamEngine.micControlEvents().as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(this::onMicControlEvent, Throwable::printStackTrace);
    }

    /**
     * Refetches the room by id and runs the full entry chain. No listener is passed, so a failed
     * entry finishes the activity through notifyEnterResult.
     */
    public void enterRoomWithInfo(boolean isRefresh, IMRoomInfoModel roomInfoModel) {
        enterRoomFlow(fetchRoomInfo(roomInfoModel.getId()), roomInfoModel, isRefresh, null);
    }

    private Observable<HttpModel<IMRoomInfoModel>> fetchRoomInfo(String id) {
        return getRoomViewModel().getLiveRoomInfo(getActivity(), TAG, id);
    }

    /**
     * Same entry chain as enterRoomWithInfo but always as a first login. The listener receives 1
     * on success and 0 on failure instead of the activity being finished.
     */
    private void enterRoom(IMRoomInfoModel roomInfoModel, ResultCallback<IMRoomInfoModel> onEnterStatusListener) {
        enterRoomFlow(fetchRoomInfo(roomInfoModel.getId()), roomInfoModel, false, onEnterStatusListener);
    }

    @Override
    public void enterCurrentRoom(boolean isRefresh) {
        IMRoomInfoModel roomInfo = ((ComponentListener) getRoomContext()).getCurrentRoomInfo();
        if (roomInfo != null) {
            enterRoomWithInfo(isRefresh, roomInfo);
        }
    }

    @Override
    public void startPlayStream(boolean isHost, String streamId, String roomID) {
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = roomID;
        //PK中拉流
        if (pkMode) {
            if (pkVideo && !isHost) {
                pkTargetAvatarView.setVisibility(View.GONE);
                startPlayingView(pkTargetView, streamId, config);
            } else if (isRoomReady() && isHost) {
                selfAvatarView.setVisibility(View.GONE);
                startPlayingView(pkHostView, streamId, config);
            } else {
                zegoEngine.startPlayingStream(streamId, null, config);
            }
        } else {
            if (isHost) {
                if (isRoomReady()) {
                    startPlayingView(!isSeatUpStream(streamId) ? liveView : null, streamId, config);
                } else {
                    zegoEngine.startPlayingStream(streamId, null, config);
                }
            } else {
                startPlayingView(null, streamId, config);
            }
        }
    }

    /**
     * A failed or null seat-list response becomes an empty HttpModel, so this source always emits
     * and never fails the zip. Downstream, buildSendUser and shareLoginState then see null seat
     * data. The seat queue manager must be present when this is called.
     */
    private ObservableSource<LoginFlowModel> fetchSeatList(IMRoomInfoModel roomInfoModel) {
        return getRoomContext().getSeatQueueManager().requestSeatList(roomInfoModel).map((Function<HttpModel<IMSeatListModel>, LoginFlowModel>) imSeatListModelHttpModel -> {
            LoginFlowModel loginFlowModel = new LoginFlowModel();
            if (imSeatListModelHttpModel != null && imSeatListModelHttpModel.success()) {
                loginFlowModel.seatListModel = imSeatListModelHttpModel;
            } else {
                loginFlowModel.seatListModel = new HttpModel<>();
            }
            return loginFlowModel;
        });
    }

    /**
     * Passes the flow on when the IM join succeeded or the group was disbanded; checkRoomClosed
     * handles the disband case. When a new signature is needed, the user is refreshed, or fetched
     * with a signature for visitors, and the conversation is joined again. Any other failure
     * becomes RoomInitFailException with the IM code, which the retry dialog in enterRoomFlow
     * reports.
     */
    final Observable<LoginFlowModel> checkImResult(LoginFlowModel loginFlowModel, String id, String lid) {
        IMResultModel imResultModel = loginFlowModel.imRsult;
        if (!imResultModel.isSuccess() && !imResultModel.isGroupDisband()) {
            if (imResultModel.isNeedResign()) {
                UserViewModel userViewModel = getUserViewModel();
                return (loginService.isLogin() ? userViewModel.refreshUserSign(TAG, loginFlowModel.user) : userViewModel.fetchUserWithSign(TAG))
                        .flatMap(new Function<User, ObservableSource<LoginFlowModel>>() {
                            @Override
                            public ObservableSource<LoginFlowModel> apply(User user) throws Exception {
                                // Writes into the same LoginFlowModel instance, so the later join
                                // and the zip combiner see the refreshed user.
                                LoginFlowModel model = loginFlowModel;
                                model.user = user;
                                return Observable.just(model);
                            }
                        })
                        .flatMap(new Function<LoginFlowModel, ObservableSource<LoginFlowModel>>() {
                            @Override
                            public ObservableSource<LoginFlowModel> apply(LoginFlowModel model) throws Exception {
                                return getRoomContext().getImView().joinConversation(loginFlowModel.userInfo, lid)
                                        .flatMap(new Function<IMResultModel, ObservableSource<LoginFlowModel>>() {
                                            @Override
                                            public ObservableSource<LoginFlowModel> apply(IMResultModel resultModel) throws
                                                    Exception {
                                                if (resultModel.isSuccess()) {
                                                    return Observable.just(loginFlowModel);
                                                }
                                                return Observable.error(new RoomInitFailException(resultModel.getCode()));
                                            }
                                        });
                            }
                        });
            }
            return Observable.error(new RoomInitFailException(imResultModel.getCode()));
        }
        return Observable.just(loginFlowModel);
    }

    /**
     * 登录直播间
     */
    private Observable<Boolean> loginZegoRoom(LoginFlowModel loginFlowModel, ResultCallback<IMRoomInfoModel> onEnterStatusListener) {
        // A missing room body or an empty live id fails with the 404 code before any engine call.
        // On success the enter time is recorded under the room id. On failure the listener is told
        // 0, or the activity is finished when there is no listener, before the error is emitted.
        IMRoomInfoModel imRoomInfoModel = loginFlowModel.roomInfo.getData();
        if (imRoomInfoModel == null) {
            return Observable.error(new RoomInitFailException(RoomInitFailException.error404));
        }
        String lid = imRoomInfoModel.getLiveId();
        // 直播Id为空
        if (TextUtils.isEmpty(lid)) {
            return Observable.error(new RoomInitFailException(RoomInitFailException.error404));
        }
        return loginLiveRoom(loginFlowModel.userInfo, lid)
                .flatMap(new Function<ZegoSdkModel, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(ZegoSdkModel resultModel) throws Exception {
                        if (resultModel.isSuccess()) {
                            RoomEnterTimeRecorder.getInstance().recordEnterTime(loginFlowModel.roomInfo.getData().getId(), System.currentTimeMillis());
                            return Observable.just(Boolean.TRUE);
                        }
                        notifyEnterResult(onEnterStatusListener, imRoomInfoModel);
                        return Observable.error(new RoomInitFailException(resultModel.getCode()));
                    }
                });
    }

    private ObservableSource<LoginFlowModel> shareLoginState(LoginFlowModel loginFlowModel,
                                                             boolean loginAgain) {
        // The order of these shares is kept: host follow state first, then the current user, then
        // room info with its seat list, then IM login state. The room info needs a non-null host,
        // while the seat list data may be null after a failed fetch.
        getRoomViewModel().setHostFollowState(loginFlowModel.roomInfo.getData().getHostInfo().isFollow());
        // 先注册当前用户
        getRoomViewModel().shareCurrentUser(loginFlowModel.userInfo);
        // 注册房间信息
        RoomInformationModel roomInformationModel = new
                RoomInformationModel(loginFlowModel.roomInfo.getData(), loginFlowModel.seatListModel.getData());
        getRoomViewModel().shareRoomInformation(roomInformationModel);
        // 注册登录状态
        LoginStateModel loginStateModel = new LoginStateModel();
        loginStateModel.setRelogin(loginAgain);
        loginStateModel.setLoginSuccess(true);
        getRoomViewModel().shareIMLoginState(loginStateModel);
        return Observable.just(loginFlowModel);
    }

    @SuppressLint("CheckResult")
    private void startPkStream(String targetRoomId, String extra, boolean isPkVideoState) {
        // The partner room and pkMode are set before the login is started. Stream ADD events from
        // the partner room that arrive during login therefore already see PK mode and are played
        // into the PK views. The login reuses the current mic and speaker flags and the host
        // camera flag, and applyPkTarget runs on its result.
        pkTargetRoomId = targetRoomId;
        pkMode = true;
        streamEngine.loginRoom(
                LoginRoomConfig
                        .builder()
                        .roomId(pkTargetRoomId)
                        .userUpdate(true)
                        .audioOnly(false)
                        .micEnabled(micEnabled)
                        .speakerEnabled(speakerEnabled)
                        .cameraEnabled(isHostCameraEnabled())
                        .build()
        )
                .subscribe(resultModel -> applyPkTarget(extra, resultModel));
    }

    private void onMicControlEvent(IMControlmicModel data) throws Exception {
        // Any event other than "on" counts as mic off for the static flag.
        micEnabled = "on".equals(data.getEvent());
        getRoomViewModel().shareMicState(data);
    }

    @Override
    public void enableCamera(boolean enable, String uid) {
        String cameraLog = "enableCamera enable = " + enable + " uid = " + uid + " isPKModel = " + pkMode;
        onVideoStateHook();
        if (!isRoomReady() && !pkMode || TextUtils.isEmpty(uid)) {
            return;
        }
        if (pkMode) {
            updateRemoteCamera(enable, uid);
        } else if (enable) {
            if (isHostStream(uid)) {
                setSelfPreviewVisible(false);
                setHostViewVisible(true);
                hostCameraEnabled = true;
                // 当前未预览且为自己时，开始预览
                if (!previewing && isSelfUser()) {
                    TextureView view = liveView;
                    if (view != null) {
                        startPreviewView(view);
                    }
                }
            }
        } else {
            if (isHostStream(uid)) {
                hostCameraEnabled = false;
                setSelfPreviewVisible(true);
                setHostViewVisible(false);
            } else {
                seatCameraEnabled = false;
            }
            if (isCurrentUser(uid)) {
                previewing = false;
                zegoEngine.enableCamera(false);
            }
        }
    }

    /**
     * 判断是否为当前用户
     */
    private boolean isCurrentUser(String uid) {
        if (!TextUtils.isEmpty(uid) && getSendUser() != null && !TextUtils.isEmpty(getSendUser().getUid())) {
            return getSendUser().getUid().equals(uid);
        }
        return false;
    }

    private boolean isSelfUid(String uid) {
        return getSendUser().getUid().equals(uid);
    }

    /**
     * 更新麦克风状态
     */
    private void updateMicState(boolean isEnableMic, String userId) {
        String micLog = "updateMic isEnableMic = " + isEnableMic;
        IMControlmicModel model = getRoomViewModel().getMicStateLiveData();
        if (model != null) {
            model.setUid(userId);
            model.setEvent(!isEnableMic ? "off" : "on");
            getRoomViewModel().shareMicState(model);
        } else {
            model = new IMControlmicModel();
            model.setUid(userId);
            model.setEvent(!isEnableMic ? "off" : "on");
            getRoomViewModel().shareMicState(model);
        }
    }

    /**
     * Shares the "off_line" event for the user. It follows the same reuse-or-create pattern as
     * updateMicState, so the shared model is changed in place.
     */
    private void shareOfflineMicState(String userId) {
        IMControlmicModel micStateLiveData = getRoomViewModel().getMicStateLiveData();
        if (micStateLiveData != null) {
            micStateLiveData.setUid(userId);
            micStateLiveData.setEvent("off_line");
            getRoomViewModel().shareMicState(micStateLiveData);
        } else {
            IMControlmicModel model = new IMControlmicModel();
            model.setUid(userId);
            model.setEvent("off_line");
            getRoomViewModel().shareMicState(model);
        }
    }

    /**
     * Shares the event string "reconntect" exactly as spelled, so listeners must compare against
     * that same spelling.
     */
    private void sendReconnectMicState(String userId) {
        IMControlmicModel micStateLiveData = getRoomViewModel().getMicStateLiveData();
        if (micStateLiveData != null) {
            micStateLiveData.setUid(userId);
            micStateLiveData.setEvent("reconntect");
            getRoomViewModel().shareMicState(micStateLiveData);
        } else {
            IMControlmicModel model = new IMControlmicModel();
            model.setUid(userId);
            model.setEvent("reconntect");
            getRoomViewModel().shareMicState(model);
        }
    }

    @Override
    public Observable<ZegoSdkModel> loginLiveRoom(IMSendUserModel sendUserModel, String lid) {
        currentUid = sendUserModel.getUid();
        streamEngine.initUser(lid, sendUserModel.getUid(), sendUserModel.getNickname());
        return streamEngine.loginRoom(
                LoginRoomConfig
                        .builder()
                        .roomId(lid)
                        .userUpdate(true)
                        .audioOnly(false)
                        .micEnabled(micEnabled)
                        .speakerEnabled(speakerEnabled)
                        .cameraEnabled(isRoomReady())
                        .build()
        );
    }

    @Override
    public void restoreCamera() {
        if (isRoomReady()) {
            TextureView view = liveView;
            if (view != null) {
                view.postDelayed(() -> resumeHostCamera(), 1000L);
            }
        }
    }

    @Override
    public void requestCameraOn() {
        if (!isRoomReady()) {
            return;
        }
        liveView.postDelayed(() -> requestCameraOnStart(), 500L);
    }

    private void requestCameraOnStart() {
        // Re-enables capture only for a role whose camera flag is still on: the owner with
        // hostCameraEnabled, or an in-seat user with seatCameraEnabled.
        if (isSelfUser() && hostCameraEnabled) {
            zegoEngine.enableCamera(true);
        } else if (seatCameraEnabled && getRoomContext().getQuestionController().isCurrentUserInSeat()) {
            zegoEngine.enableCamera(true);
        }
    }

    /**
     * 恢复推流端直播画面
     */
    private void resumeHostCamera() {
        // Resets previewing so enableCamera starts a new preview, then calls enableCamera with the
        // current user's uid. The view changes in enableCamera apply only when that uid is the
        // room owner's.
        if (isSelfUser() && hostCameraEnabled || !isSelfUser() && seatCameraEnabled) {
            previewing = false;
            enableCamera(true, getSendUser().getUid());
        }
    }

    @Override
    public void resetPkState() {
        wasPkMode = false;
        pkVideo = false;
        pkTargetRoomId = "";
        // 清空PK房间缓存
        Map<String, String> streamIds = roomStreamIds;
        if (streamIds != null) {
            streamIds.clear();
        }
    }

    @Override
    public void onTeacherConnRespond(IMLiveTeacherConnRespondModel teacherConnRespondModel) {
        // The stored info is replaced even when the result is null. A PK login starts only when
        // the result names a partner room, using the response's type as the connection type.
        TeacherConnInfoModel result = teacherConnRespondModel.getResult();
        teacherConnInfo = result;
        if (result == null) {
            return;
        }
        TeacherConnInfoModel.ToLiveInfoBean toLiveInfoBean = result.getToLiveInfoBean();
        if (toLiveInfoBean != null) {
            pkVideo = toLiveInfoBean.isVideo();
            startPkStream(toLiveInfoBean.getLiveId(), teacherConnRespondModel.getType(), pkVideo);
        }
    }

    @Override
    public void onTeacherConnEnd(IMLiveTeacherConnEndModel teacherConnEndModel) {
        // A DEFAULT-type end clears the PK flags, the stored mute choice and the partner mute
        // icon, then leaves exitRoomId or, when that is empty, the remembered partner room. A
        // PK-type end is handed to the PK component, and no room is left here.
        String type = teacherConnEndModel.getType();
        if (TeacherConnTypeEnum.DEFAULT.getType().equals(type)) {
            pkMode = false;
            pkVideo = false;
            switchSoundState = -1;
            pkTargetMicView.setImageResource(0);
            String exitRoomId = teacherConnEndModel.getExitRoomId();
            String exitLog = "exitRoomId = " + exitRoomId;
            logoutPkRoom(TextUtils.isEmpty(exitRoomId) ? pkTargetRoomId : exitRoomId);
        } else if (TeacherConnTypeEnum.PK.getType().equals(type)) {
            getRoomContext().getPkComponent().onPKEnd(teacherConnEndModel);
        }
    }

    /**
     * pk结束退出直播间
     *
     * @param targetRoomId 要退出PK的房间ID
     */
    private void logoutPkRoom(String targetRoomId) {
        // Acts only when the room has a cached stream. pkMode is cleared for any cached room, but
        // teardown runs only when it is the current partner room. Teardown stops the partner
        // stream, logs out of that room and restores the main layout in video rooms. The owner
        // previews on liveView and hears the first seat user. A viewer replays the owner's stream
        // on liveView, then either turns their own camera component off if seated or plays the
        // first seat user.
        Map<String, String> streamIds = roomStreamIds;
        if (streamIds.containsKey(targetRoomId)) {
            pkMode = false;
            String pkTargetStreamId = streamIds.get(targetRoomId);
            String logoutLog = " logoutRoom pkTargetStreamId = " + pkTargetStreamId + " isVideoSeatUp = " + videoSeatUp;
            if (pkTargetRoomId.equals(targetRoomId)) {
                zegoEngine.stopPlayingStream(pkTargetStreamId);
                streamEngine.logoutRoom(targetRoomId);
                getRoomContext().getPkComponent().onConnClosed();
                if (isRoomReady()) {
                    QuestionController questionController = getRoomContext().getQuestionController();
                    boolean isCurrentUserInSeat = questionController.isCurrentUserInSeat();
                    boolean haveInSeat = questionController.hasSeatUser();
                    String seatLog = "logoutRoom isCurrentUserInSeat = " + isCurrentUserInSeat + " haveInSeat = " + haveInSeat
                            + " seatUserStreamId = " + seatUserStreamId;
                    setHostViewVisible(isHostCameraEnabled());
                    setSelfPreviewVisible(!isHostCameraEnabled());
                    if (isSelfUser()) {
                        startPreviewView(liveView);
                        if (haveInSeat) {
                            String seatUserId = getRoomContext().getSeatQueueManager().peekFirst().getUserId();
                            restartPlayStream(null, userStreamIds.get(seatUserId), getImRoomInfo().getLiveId());
                        }
                    } else {
                        String currentStreamId = LiveStreamManager.getInstance().getPlayStreamId();
                        String pkSelfStreamId = streamIds.get(getImRoomInfo().getLiveId());
                        String playLog = "logoutRoom playStreamId = " + currentStreamId + " currentHostStreamId = " + pkSelfStreamId;
                        restartPlayStream(liveView, pkSelfStreamId, getImRoomInfo().getLiveId());
                        if (isCurrentUserInSeat) {
                            getRoomContext().getCameraComponent().setCameraOn(false);
                        } else if (haveInSeat) {
                            String seatUserId = getRoomContext().getSeatQueueManager().peekFirst().getUserId();
                            restartPlayStream(liveView, userStreamIds.get(seatUserId), getImRoomInfo().getLiveId());
                        }
                    }
                }
                // Dropping the room's stream id and clearing the partner room let a later PK with
                // the same room record fresh stream ids.
                if (streamIds.containsKey(targetRoomId)) {
                    streamIds.remove(targetRoomId);
                }
                pkTargetRoomId = "";
            }
        }
    }

    @Override
    public void onRoomEnterInfoChanged(RoomEnterInfo roomEnterInfo) {
        // 将麦克风状态发送出去
        if (micControlModel != null) {
            getRoomViewModel().shareMicState(micControlModel);
        }
        RoomInformationModel roomInformationModel = getRoomInfo2();
        UserRoleEnum userRoleEnum = roomEnterInfo.getUserRole();
        if (UserRoleEnum.SEAT_UP_USER == userRoleEnum || UserRoleEnum.TEACHER == userRoleEnum) {
            boolean isPublishState = isPublishing();
            boolean isEnableMic = isMicOpen();
            if (!isPublishState && roomLogined) {
                // Nothing is published while the room is still waiting. A teacher also leaves for
                // the live start page when the activity is no longer usable and a dialog component
                // exists.
                if (roomInformationModel.getRoomInfo().getStatus() == LiveStatusEnum.WAIT.getCode()) {
                    if (UserRoleEnum.TEACHER == userRoleEnum && AppUtil.isContextUnusable(getActivity()) && getRoomContext().getDialogComponent() != null) {
                        LiveNavigator.openMyLive();
                        getActivity().finish();
                    }
                    return;
                }
                if (isEnableMic) {
                    doStartPublish();
                } else {
                    // Publishing is started only after the mic is on; if the permission is denied
                    // or the switch fails, the user stays unpublished.
                    toggleMicPublish(true)
                            .as(LifecycleTransformer.bind(getLifecycleOwner()))
                            .subscribe(success -> {
                                String resultLog = "角色变更 开启麦克风 -> " + (success ? "成功" : "失败");
                                // 开麦成功后才可以推流
                                if (success) {
                                    doStartPublish();
                                }
                            });
                }
            }
            String roleLog = "shareUserRole isEnableMic = " + isEnableMic + " needToogleMic = " + needToggleMic;
            if (needToggleMic && !isEnableMic) {
                needToggleMic = false;
                toggleMicPublish(true)
                        .as(LifecycleTransformer.bind(getLifecycleOwner()))
                        .subscribe(result -> {
                            String resultLog = "角色变更 开启麦克风 -> " + (result ? "成功" : "失败");
                        });
            }
        } else if (UserRoleEnum.NORMAL_USER == userRoleEnum) {
            // 当用户下麦，关闭推流
            needToggleMic = true;
            boolean isPublishState = isPublishing();
            boolean isEnableMic = isMicOpen();
            if (isPublishState) {
                stopPublish().as(LifecycleTransformer.bind(getLifecycleOwner())).subscribe(success -> {
                    String resultLog = "角色变更 关闭推流: -> " + (success ? "成功" : "失败");
                });
            }
            if (isEnableMic) {
                toggleMicPublish(false)
                        .as(LifecycleTransformer.bind(getLifecycleOwner()))
                        .subscribe(success -> {
                            String resultLog = "角色变更 关闭麦克风 -> " + (success ? "成功" : "失败");
                        });
            }
        }
    }

    private void setHostViewVisible(boolean visible) {
        // Only video rooms have these views, so visibility is left alone in audio rooms.
        if (isRoomReady()) {
            TextureView view = liveView;
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void setSecondaryViewVisible(boolean visible) {
        if (isRoomReady()) {
            TextureView view = secondaryLiveView;
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Toggles the camera-off placeholder, only in video rooms.
     */
    private void setSelfPreviewVisible(boolean visible) {
        if (isRoomReady()) {
            View view = closeCameraView;
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    // 用于显示自己的头像
    private void setSelfAvatarVisible(boolean visible) {
        // The argument means the camera is on, so true hides the avatar and lets the video show.
        // This only applies in a video room during PK.
        if (isRoomReady() && pkMode) {
            selfAvatarView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void setPkAvatarVisible(boolean visible) {
        // Same inverted meaning for the partner avatar, applied only while a PK-video connection
        // is running.
        if (pkVideo && pkMode) {
            pkTargetAvatarView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void updateRemoteCamera(boolean enable, String uid) {
        // In PK both main-layout views are hidden. For the owner's uid, the engine camera, the
        // host flag and the owner avatar follow the new state, and preview restarts on pkHostView
        // only on the owner's own device. For the partner's uid only the partner avatar changes.
        setHostViewVisible(false);
        setSelfPreviewVisible(false);
        if (isHostStream(uid)) {
            hostCameraEnabled = enable;
            zegoEngine.enableCamera(enable);
            setSelfAvatarVisible(enable);
            if (enable && isSelfUser()) {
                startPreviewView(pkHostView);
            }
        } else if (isPkTargetUser(uid)) {
            setPkAvatarVisible(enable);
        }
    }

    @Override
    public void joinRoom(IMRoomInfoModel roomInfoModel, ResultCallback<IMRoomInfoModel> onEnterStatusListener,
                         boolean loginAgain) {
        Observable.just(loginAgain)
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean value) throws Exception {
                        boolean relogin = loginAgain;
                        if (relogin) {
                            return getRoomContext().getDialogComponent().prepareRelogin(false);
                        }
                        return Observable.just(relogin);
                    }
                })
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(success -> {
                    resetMediaState();
                    enterRoom(roomInfoModel, onEnterStatusListener);
                });
    }

    private void resetMediaState() {
        // The camera flags and useFrontCamera are not reset here; they keep their previous values.
        micEnabled = false;
        needToggleMic = true;
        speakerEnabled = true;
        publishing = false;
    }

    /**
     * Fetches the teacher-connection info, then the PK ranking if a PK is in progress. This always
     * ends in a LoginFlowModel carrying connection info, so this zip source emits even when the
     * server has no connection.
     */
    private Observable<LoginFlowModel> fetchTeacherConnInfo(String roomId) {
        return getRoomViewModel().getTeacherConnInfo(TAG, roomId)
                .flatMap(this::handleTeacherConnInfo)
                .map(this::handlePkRankInfo);
    }

    private Observable<HttpModel<PKRankInfoModel>> handleTeacherConnInfo(HttpModel<TeacherConnInfoModel> model) throws Exception {
        // When the server reports a partner room, pkMode, the partner room, pkVideo and the stored
        // mute choice are all taken from it. Data without a partner leaves pkMode as it was. Only
        // a PK id triggers the ranking request; anything else yields an empty model.
        if (HttpModel.dataSuccess(model)) {
            if ((teacherConnInfo = model.getData()).getToLiveInfoBean() != null) {
                pkMode = true;
                pkTargetRoomId = teacherConnInfo.getToLiveInfoBean().getLiveId();
                pkVideo = teacherConnInfo.getToLiveInfoBean().isVideo();
                switchSoundState = teacherConnInfo.getToLiveInfoBean().getSwitchSoundState();
            }
            if (model.getData().getPkInfoBean() != null) {
                return getRoomViewModel().getPKRankList(TAG, model.getData().getPkInfoBean().getId());
            }
        }
        return Observable.just(new HttpModel<>());
    }

    private LoginFlowModel handlePkRankInfo(HttpModel<PKRankInfoModel> model) throws Exception {
        // A failed ranking keeps the previous pkRankInfo. The flow gets the current connection
        // info, or an empty TeacherConnInfoModel, so the zip combiner never receives null.
        if (HttpModel.dataSuccess(model)) {
            pkRankInfo = model.getData();
        }
        LoginFlowModel loginFlowModel = new LoginFlowModel();
        TeacherConnInfoModel connInfo = teacherConnInfo;
        if (connInfo != null) {
            loginFlowModel.teacherConnInfoModel = connInfo;
        } else {
            loginFlowModel.teacherConnInfoModel = new TeacherConnInfoModel();
        }
        return loginFlowModel;
    }

    private Observable<LoginFlowModel> loadUserInfo() {
        UserViewModel viewModel = getUserViewModel();

        // Logged-in users are read with getUser and visitors with loadUser. A visitor send-user
        // model is always built here; buildSendUser later replaces it for logged-in users. The
        // frame-image lookup refreshes nickname, avatar and mystery-card state on both the user
        // and the current send user.
        return (loginService.isLogin() ? viewModel.getUser(TAG, false)
                : viewModel.loadUser(TAG))
                .flatMap(new Function<User, Observable<LoginFlowModel>>() {
                    @Override
                    public Observable<LoginFlowModel> apply(User user) throws Exception {
                        Observable<LoginFlowModel> result;
                        if (user != null) {
                            LoginFlowModel loginFlowModel = new LoginFlowModel();
                            loginFlowModel.user = user;
                            loginFlowModel.userInfo = fillVisitorUser(user, new IMSendUserModel());
                            result = Observable.just(loginFlowModel);
                        } else {
                            result = Observable.error(new RoomInitFailException(RoomInitFailException.error404));
                        }

                        // Kept in a final local so both the frame-image success path and
                        // onErrorResumeNext return the same result. A failed frame-image fetch
                        // therefore still continues with the unrefreshed user.
                        final Observable<LoginFlowModel> loginFlowModelObservable = result;

                        // 动态获取头像
                        return UserLocalStore.getUserFrameImage(getContext(), this.getClass().getName(), user.getId())
                                .flatMap(new Function<HttpModel<UserFrameImageModel>, Observable<LoginFlowModel>>() {

                                    @Override
                                    public Observable<LoginFlowModel> apply(@NonNull HttpModel<UserFrameImageModel>
                                                                                    userFrameImageModelHttpModel) throws Exception {
                                        if (userFrameImageModelHttpModel.success()) {
                                            UserFrameImageModel userFrameImageModel = userFrameImageModelHttpModel
                                                    .getData();
                                            user.setNickname(userFrameImageModel.getNickname());
                                            user.setAvatar(userFrameImageModel.getAvatar());
                                            user.setIsMysteryCard(userFrameImageModel.getIsMysteryCard());
                                            getSendUser().setNickname(userFrameImageModel.getNickname());
                                            getSendUser().setAvatar(userFrameImageModel.getAvatar());
                                            getSendUser().setIsMysteryCard(userFrameImageModel.getIsMysteryCard
                                                    ());
                                            getSendUser().setEnterSvgaUrl(userFrameImageModel.getEnterSvgaUrl());
                                        }

                                        return loginFlowModelObservable;
                                    }
                                }).onErrorResumeNext(result);
                    }
                });
    }

    private Observable<Boolean> toggleMicPublish(boolean enable) {
        // A denied permission yields false without touching the engine. In video rooms the mic
        // switch is made together with the camera, keeping the role's current camera flag; audio
        // rooms switch the mic alone. Only a successful switch updates micEnabled. For the host, a
        // successful switch also shows or hides the speaking state, and in PK starts or stops the
        // curve animation.
        return requestRecordPermissions(false)
                .flatMap(permissionResultModel -> {
                    if (permissionResultModel.isDenied()) {
                        return Observable.just(Boolean.FALSE);
                    }
                    boolean isEnableCamera = isSelfUser() ? hostCameraEnabled : seatCameraEnabled;
                    return (isRoomReady() ? streamEngine.enableMicAndCamera(enable, isEnableCamera) : streamEngine
                            .enableMic(enable))
                            .doOnNext(success -> {
                                if (success) {
                                    micEnabled = enable;
                                    RoomComponentDispatcher roomComponentDispatcher = getRoomContext();
                                    IMSendUserModel sendUser = getSendUser();
                                    if (sendUser == null) {
                                        return;
                                    }
                                    String uid = sendUser.getUid();
                                    if (roomComponentDispatcher.getPermissionChecker().isHost(uid)) {
                                        if (micEnabled) {
                                            getRoomContext().getHostComponent().showSpeaking();
                                            if (pkMode) {
                                                getRoomContext().getPkComponent().startCuvAnim();
                                            }
                                        } else {
                                            getRoomContext().getHostComponent().hideSpeaking();
                                            if (pkMode) {
                                                getRoomContext().getPkComponent().stopCuvAnim();
                                            }
                                        }
                                    }
                                }
                            });
                });
    }

    @Override
    public Observable<Boolean> toggleSpeaker() {
        // Asks the engine for the opposite of the current speaker state and flips the field only
        // when the engine reports true.
        return streamEngine.enableSpeaker(!speakerEnabled).doOnNext(new
                Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean enable) throws Exception {
                        if (enable) {
                            speakerEnabled = !speakerEnabled;
                        }
                    }
                });
    }

    @Override
    public void switchPkTargetSound(String targetRoomId, boolean enable) {
        if (teacherConnInfo == null || teacherConnInfo.getToLiveInfoBean() == null) {
            return;
        }
        String currentStreamId = roomStreamIds.get(teacherConnInfo.getToLiveInfoBean().getLiveId());
        if (TextUtils.isEmpty(currentStreamId)) {
            return;
        }
        pkTargetMicView.setImageResource(enable ? 0 : R.drawable.live_room_info_tingtong);
        if (isSelfUser()) {
            ToastUtils2.showText(getContext(), getString2(enable ? R.string.live_open_pk_target_teacher_mic
                    : R.string.live_close_pk_target_teacher_mic));
        } else {
            ToastUtils2.showText(getContext(), getString2(enable ? R.string.live_teacher_open_pk_target_teacher_mic
                    : R.string.live_teacher_close_pk_target_teacher_mic));
        }
        zegoEngine.mutePlayStreamAudio(currentStreamId, !enable);
    }

    /**
     * Publishes the camera state passed in and the current mic flag as JSON stream extra info.
     * Other clients read it back through isCameraEnabled and isMicEnabled in
     * onRoomStreamExtraInfoUpdate.
     */
    private void updateStreamExtraInfo(boolean isOpenViewOrShutView) {
        // 将音视频状态发送到Zego
        StreamExtraInfoModel extraInfo = new StreamExtraInfoModel();
        extraInfo.setEnableCamera(isOpenViewOrShutView);
        extraInfo.setEnableMic(isMicOpen());
        String extraInfoContent = GsonUtils.toJson(extraInfo);
        zegoEngine.setStreamExtraInfo(extraInfoContent, new IZegoPublisherSetStreamExtraInfoCallback() {
            @Override
            public void onPublisherSetStreamExtraInfoResult(int errorCode) {
                String resultLog = "setStreamExtraInfo errorCode=" + errorCode;
            }
        });
    }

    @Override
    public void pauseStream() {
        streamEngine.pause();
    }

    @Override
    public void resumeStream() {
        streamEngine.resume();
    }

    @Override
    public void onLiveStatusChanged(LiveStatusEnum liveRoomStatus) {
        if (liveRoomStatus == null) {
            return;
        }
        if (LiveStatusEnum.CLOSED == liveRoomStatus) {
            if (publishing) {
                stopPublish()
                        .as(LifecycleTransformer.bind(getLifecycleOwner()))
                        .subscribe(success -> {
                            String resultLog = "直播结束 -> 关闭用户推流: " + (success ? "成功" : "失败");
                        });
            }
            if (micEnabled) {
                toggleMicPublish(false)
                        .as(LifecycleTransformer.bind(getLifecycleOwner()))
                        .subscribe(success -> {
                            String resultLog = "直播结束 -> 关闭用户麦克风: " + (success ? "成功" : "失败");
                        });
            }
            if (seatCameraEnabled) {
                updateStreamExtraInfo(false);
            }
        }
    }

    @Override
    public boolean isMicOpen() {
        return micEnabled;
    }

    /**
     * @return 是否在推流
     */
    @Override
    public boolean isPublishing() {
        return publishing;
    }

    @Override
    public boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    @Override
    public boolean isPkMode() {
        return pkMode;
    }

    @Override
    public boolean isHostCameraEnabled() {
        return hostCameraEnabled;
    }

    @Override
    public boolean isSeatCameraEnabled() {
        return seatCameraEnabled;
    }

    @Override
    public void startSoundLevelMonitor() {
        zegoEngine.startSoundLevelMonitor(300);
    }

    @Override
    public void stopSoundLevelMonitor() {
        zegoEngine.stopSoundLevelMonitor();
    }

    private void updateSoundLevel(AudioRoomSoundLevelInfo audioRoomSoundLevelInfo) {
        // A stream counts as the host's when its id contains the host uid. Volume is the level
        // divided by 30, so a level of 60 gives 2.0 and 15 gives 0.5. The host's volume goes in
        // the first argument and other streams' in the second, with -1 in the unused slot.
        // Non-host levels also start or stop the PK curve animation, and streams without an id are
        // ignored.
        if (getRoomContext() != null && getRoomContext().getSoundWaveComponent() != null) {
            if (TextUtils.isEmpty(audioRoomSoundLevelInfo.getStreamId())) {
                return;
            }
            RoomInformationModel navInfo = getRoomInfo2();
            if (navInfo != null && navInfo.getRoomInfo() != null && navInfo.getRoomInfo().getHostInfo() != null) {
                //判断当前音频流ID是否是房主
                String streamId = audioRoomSoundLevelInfo.getStreamId();
                String hostId = navInfo.getRoomInfo().getHostInfo().getUid();
                float audioVolume = audioRoomSoundLevelInfo.getSoundLevel() / 30.0F;
                if (streamId.contains(hostId)) {
                    if (audioRoomSoundLevelInfo.getSoundLevel() <= 0.0F) {
                        getRoomContext().getHostComponent().hideSpeaking();
                    } else {
                        getRoomContext().getHostComponent().showSpeaking();
                    }
                }
                if (streamId.contains(hostId)) {
                    getRoomContext().getSoundWaveComponent().onPositionChanged(audioVolume, -1.0F);
                } else {
                    getRoomContext().getSoundWaveComponent().onPositionChanged(-1.0F, audioVolume);
                    if (audioRoomSoundLevelInfo.getSoundLevel() > 0.0F) {
                        if (pkMode) {
                            getRoomContext().getPkComponent().startCuvAnim();
                        }
                    } else if (pkMode) {
                        getRoomContext().getPkComponent().stopCuvAnim();
                    }
                }
            }
        }
    }

    @Override
    public boolean isRoomReady() {
        boolean initRoomSuccess = getRoomHelper().isVideoRoom();
        if (initRoomSuccess) {
            VideoConfigManager.getInstance().init(getActivity());
        }
        return initRoomSuccess;
    }

    private void requestVideoPermissions() {
        // Applies only in video rooms, for the owner or an in-seat user, and returns when camera
        // and storage are already granted. The request goes through requestPermissionsWithTip,
        // which turns the camera on when access is granted.
        if (getRoomContext().getQuestionController() == null) {
            return;
        }
        if (isRoomReady() && (isSelfUser() || getRoomContext().getQuestionController().isCurrentUserInSeat())) {
            int failTip = R.string.live_permission_record_video_denied_tip;
            PermissionLabel[] configs = new PermissionLabel[]{new PermissionLabel(getContext(), R.string.live_permission_record_video_tip, failTip)};
            String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
            boolean isCameraAuthorized = PermissionUtils.hasPermission(getActivity(), "android.permission.CAMERA");
            boolean isStorageAuthorized = PermissionUtils.hasPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
            if (isCameraAuthorized && isStorageAuthorized) {
                return;
            }
            requestPermissionsWithTip(permissions, configs, failTip)
                    .as(LifecycleTransformer.bind(getLifecycleOwner()))
                    .subscribe();
        }
    }

    @Override
    public Observable<Boolean> stopPublish() {
        return streamEngine.stopPublishing()
                .doOnNext(new
                        Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean enable) throws Exception {
                                if (enable) {
                                    publishing = !publishing;
                                }
                            }
                        });
    }

    @Override
    public Observable<Boolean> toggleMic() {
        return toggleMicPublish(!micEnabled);
    }

    @Override
    public Observable<Boolean> startPublish() {
        if (!isSelfUser()) {
            enableCamera(true, getSendUser().getUid());
        }
        return streamEngine.startPublishing()
                .doOnNext(new
                                  Consumer<Boolean>() {
                                      @Override
                                      public void accept(Boolean enable) throws Exception {
                                          String sitUid = "";
                                          // The first seated user's uid, or an empty string when
                                          // nobody is seated; an empty uid makes the enableCamera
                                          // call below return at once.
                                          if (getRoomInfo2().getSeatList().getSitUserList().size() > 0) {
                                              sitUid = getRoomInfo2().getSeatList().getSitUserList().get(0).getUid();
                                          }
                                          if (enable) {
                                              publishing = !publishing;
                                              if (getRoomHelper().needToggleCamera() && isRoomReady()) {
                                                  liveView.postDelayed(() -> delayedToggle(), 2000L);
                                                  getRoomHelper().setNeedToggleCamera(false);
                                              }
                                          } else {
                                              String currentStreamId = LiveStreamManager.getInstance().getPublishStreamId();
                                              handleZegoError(-1, getActivity().getResources().getString(R.string.live_start_publish_stream_failure_tip, currentStreamId));
                                              if (!publishRetried) {
                                                  publishRetried = true;
                                                  stopPublish();
                                                  enableCamera(false, sitUid);
                                              }
                                          }
                                      }

                                      private void delayedToggle() {
                                          toggleCamera();
                                      }
                                  });
    }

    @Override
    public void toggleCamera() {
        if (!isRoomReady()) {
            return;
        }
        boolean isShutView = !(isSelfUser() ? hostCameraEnabled : seatCameraEnabled);
        enableCamera(isShutView, getSendUser().getUid());
        updateStreamExtraInfo(isShutView);
        getRoomContext().getCameraComponent().setCameraOn(isShutView);
    }

    @Override
    public void switchCamera() {
        useFrontCamera = !useFrontCamera;
        boolean frontCamera = useFrontCamera;
        zegoEngine.useFrontCamera(frontCamera);
    }

    @Override
    public void useLowVideoConfig() {
        onVideoStateHook();
        ZegoVideoConfig videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P);
        zegoEngine.setVideoConfig(videoConfig);
    }

    @Override
    public ObservableSource<Boolean> saveCurrentLive() {
        wasPkMode = isPkMode();
        HomeService homeService = (HomeService) ServiceRouter.getService("/homes/main");
        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        LiveCurrentModel liveCurrentModel = new LiveCurrentModel();
        liveCurrentModel.setId(roomInfoModel.getId());
        liveCurrentModel.setTitle(roomInfoModel.getTitle());
        liveCurrentModel.setLiveId(roomInfoModel.getLiveId());
        liveCurrentModel.setImGroupId(roomInfoModel.getImGroupId());
        liveCurrentModel.setUid(roomInfoModel.getHostInfo().getUid());
        liveCurrentModel.setUsername(roomInfoModel.getHostInfo().getNickname());
        liveCurrentModel.setAvatar(roomInfoModel.getHostInfo().getAvatar());
        liveCurrentModel.setCover(roomInfoModel.getCover());
        liveCurrentModel.setIsVideo(roomInfoModel.getIsVideo());
        liveCurrentModel.setEnableCamera(isSelfUser() ? hostCameraEnabled : seatCameraEnabled);
        liveCurrentModel.setPKModel(isPkMode());
        SeatQueueManager seatQueueManager = getRoomContext().getSeatQueueManager();
        boolean isSeatUp = false;
        if (seatQueueManager != null) {
            isSeatUp = seatQueueManager.isSeatUpUser(currentUid);
            if (isSeatUp) {
                seatCameraEnabled = true;
                toggleCamera();
            }
        }
        liveCurrentModel.setSeatUpUser(isSeatUp);
        if (homeService != null) {
            homeService.updateLiveCurrent(liveCurrentModel);
        }
        getRoomContext().getDialogComponent().setLiveCurrent(liveCurrentModel);
        return Observable.just(Boolean.TRUE);
    }

    /**
     * Callers pass user ids; the id is compared with the room's uid, which is the owner's, and an
     * empty id is never the host.
     */
    private boolean isHostStream(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return false;
        }
        return streamId.equals(getRoomInfo2().getRoomInfo().getUid());
    }

    /**
     * @param uid 用户id
     * @return 是否为PK对方的用户
     */
    private boolean isPkTargetUser(String uid) {
        // Compares against the partner uid in the latest connection info, so it is false when no
        // connection info is held.
        if (!TextUtils.isEmpty(uid)) {
            TeacherConnInfoModel connInfo = teacherConnInfo;
            if (connInfo != null && connInfo.getToLiveInfoBean() != null) {
                return uid.equals(teacherConnInfo.getToLiveInfoBean().getUid());
            }
        }
        return false;
    }

    /**
     * False while no seat stream is recorded, so an empty seat id never matches.
     */
    private boolean isSeatUpStream(String streamId) {
        if (!TextUtils.isEmpty(streamId) && !TextUtils.isEmpty(seatUserStreamId)) {
            return streamId.equals(seatUserStreamId);
        }
        return false;
    }

    /**
     * Runs after the partner room login. In a video room the owner moves preview to pkHostView, a
     * viewer moves the owner's current stream to pkHostView, and a seat-up viewer turns their
     * camera component off. The PK component then receives the connection info, followed by the
     * last known ranking.
     */
    private void applyPkTarget(String type, ZegoSdkModel zegoSdkModel) throws Exception {
        if (isRoomReady()) {
            if (isSelfUser()) {
                startPreviewView(pkHostView);
            } else {
                String playStreamId = LiveStreamManager.getInstance().getPlayStreamId();
                String pkSelfStreamId = roomStreamIds.get(getImRoomInfo().getLiveId());
                String pkLog = "loginPkTargetRoom playStreamId = " + playStreamId + " roomId = " + getImRoomInfo().getLiveId() + " currentHostStreamId = " + pkSelfStreamId;
                if (!TextUtils.isEmpty(playStreamId)) {
                    restartPlayStream(pkHostView, playStreamId, getImRoomInfo().getLiveId());
                }
                if (getRoomContext().getSeatQueueManager().isSeatUpUser(getSendUser().getUid())) {
                    getRoomContext().getCameraComponent().setCameraOn(false);
                }
            }
        }
        getRoomContext().getPkComponent().onTeacherConn(teacherConnInfo, type);
        // 最后一次更新的排行榜信息
        if (pkRankInfo != null) {
            getRoomContext().getPkComponent().onPKRankUpdate(pkRankInfo);
        }
    }

    /**
     * Stops the stream before starting it again so it restarts on the given view. In a PK video
     * room, pkHostView is made visible first.
     */
    private void restartPlayStream(View view, String
            playStreamId, String roomID) {
        String restartLog = "restartPlayStream playStreamId = " + playStreamId + " roomId = " + roomID + " isPKModel = " + pkMode;
        zegoEngine.stopPlayingStream(playStreamId);
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = roomID;
        if (pkMode && isRoomReady()) {
            pkHostView.setVisibility(View.VISIBLE);
        }
        startPlayingView(view, playStreamId, config);
    }

    /**
     * 拉流播放
     */
    private void startPlayingView(View view, String
            playStreamId, ZegoPlayerConfig config) {
        ZegoCanvas zegoCanvas = new ZegoCanvas(view);
        zegoCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        zegoEngine.startPlayingStream(playStreamId, zegoCanvas, config);
    }

    /**
     * 本地预览，PK中使用540P，否则使用1080P
     */
    private void startPreviewView(View view) {
        zegoEngine.stopPreview();
        ZegoVideoConfig videoConfig = pkMode ? new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P)
                : new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_1080P);
        zegoEngine.setVideoConfig(videoConfig);
        ZegoCanvas zegoCanvas = new ZegoCanvas(view);
        zegoCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        zegoEngine.startPreview(zegoCanvas);
    }

    /**
     * Used one second after publishing starts in finishLogin. It sets the host flag, turns on
     * capture and updates the camera component, only in video rooms.
     */
    private void startHostCamera() {
        if (isRoomReady()) {
            hostCameraEnabled = true;
            zegoEngine.enableCamera(true);
            getRoomContext().getCameraComponent().setCameraOn(true);
        }
    }

    /**
     * 指定的错误码需要上传日志
     */
    private void handleZegoError(Integer errorCode, String message) {
        if (errorCode.intValue() == 1002099 || errorCode.intValue() == 1003099 || errorCode.intValue() == 1004099
                || errorCode.intValue() == 1006099) {
            zegoEngine.uploadLog();
        }
    }

    @Override
    protected void initView(View view) {
        closeCameraView = view.findViewById(R.id.ll_close_camera);
        liveView = view.findViewById(R.id.liveView);
        pkHostView = view.findViewById(R.id.liveView1);
        pkTargetView = view.findViewById(R.id.liveView2);
        selfAvatarView = view.findViewById(R.id.iv_self_avatar);
        pkTargetAvatarView = view.findViewById(R.id.iv_pk_target_avatar);
        pkTargetMicView = view.findViewById(R.id.iv_pk_target_mic);
    }

    @Override
    public String getTag() {
        return this.getClass().getSimpleName();
    }

    /**
     * Passes isRefresh on as the relogin flag of the shared login state.
     */
    private ObservableSource<LoginFlowModel> createLoginFlow(boolean isRefresh, LoginFlowModel loginFlowModel) throws Exception {
        return shareLoginState(loginFlowModel, isRefresh);
    }

    /**
     * Runs on subscription. The overlay is hidden again in retryWhen, in the success consumer, or
     * through releaseRoomTask on error or completion.
     */
    private void showLoadingTip(Disposable disposable) throws Exception {
        getRoomContext().getRoomAssistController().showOverlay();
    }

    /**
     * Guards against starting a second publish while one is active; the result only ends in a
     * discarded log string.
     */
    private void doStartPublish() {
        if (publishing) {
            return;
        }
        startPublish()
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        String resultLog = "doStartPublish 角色变更 开启推流: -> " + (success ? "成功" : "失败");
                    }
                });
    }

    /**
     * When room stream ids are cached and the stream manager is still logged in, the existing
     * session is reused and only PK state is reconciled. Otherwise the stream-room login runs in
     * its own subscription. Its errors are only logged there and never reach enterRoomFlow's retry
     * dialog. This method returns the flow model at once, so the outer success callback can fire
     * before the stream login finishes.
     */
    private ObservableSource<LoginFlowModel> finishLogin(ResultCallback<IMRoomInfoModel> onEnterStatusListener, IMRoomInfoModel roomInfoModel,
                                                         LoginFlowModel loginFlowModel) throws Exception {
        Map<String, String> streamIds = roomStreamIds;
        if (streamIds != null && streamIds.size() > 0 && LiveStreamManager.getInstance().isLogin()) {
            handlePkConnection(loginFlowModel);
        } else {
            loginZegoRoom(loginFlowModel, onEnterStatusListener)
                    .compose(RxSchedulers.ioToMain())
                    .as(LifecycleTransformer.bind(getLifecycleOwner()))
                    .subscribe(aBoolean -> {
                        String loginLog = "loginZegoLiveRoom aBoolean = " + aBoolean + " isTeacherClient = " + AccountManager.getInstance().isTeacherClient();
                        // For the owner: in video rooms, preview starts, the camera is announced
                        // as on and previewing is set. Publishing starts when a publish stream id
                        // exists, and in video rooms the host camera is switched on a second
                        // later.
                        if (isSelfUser()) {
                            if (isRoomReady()) {
                                zegoEngine.setVideoConfig(VideoConfigManager.getInstance().getVideoConfig());
                                startPreviewView(pkMode ? pkHostView : liveView);
                                updateStreamExtraInfo(true);
                                previewing = true;
                            }
                            String publishStreamId = LiveStreamManager.getInstance().getPublishStreamId();
                            if (!TextUtils.isEmpty(publishStreamId)) {
                                ZegoPublisherConfig zegoPublisherConfig = new ZegoPublisherConfig();
                                zegoPublisherConfig.roomID = roomInfoModel.getLiveId();
                                // 开始启动推流
                                zegoEngine.startPublishingStream(publishStreamId, zegoPublisherConfig, ZegoPublishChannel.MAIN);
                                if (isRoomReady()) {
                                    liveView.postDelayed(() -> startHostCamera(), 1000L);
                                }
                            }
                        }
                        // When the server reports a running connection, the partner room is logged
                        // into. The PK type applies when PK info is present, otherwise the default
                        // type.
                        TeacherConnInfoModel teacherConnInfoModel = loginFlowModel.teacherConnInfoModel;
                        if (teacherConnInfoModel != null && teacherConnInfoModel.getToLiveInfoBean() != null) {
                            String pkTargetLiveId = loginFlowModel.teacherConnInfoModel.getToLiveInfoBean().getLiveId();
                            String type = (loginFlowModel.teacherConnInfoModel.getPkInfoBean() != null ? TeacherConnTypeEnum.PK :
                                    TeacherConnTypeEnum.DEFAULT).getType();
                            pkVideo = loginFlowModel.teacherConnInfoModel.getToLiveInfoBean().isVideo();
                            startPkStream(pkTargetLiveId, type, pkVideo);
                        }
                        // roomLogined must be set before the role is shared, because
                        // onRoomEnterInfoChanged starts publishing only when it is true.
                        roomLogined = true;
                        // 更新用户身份
                        getRoomViewModel().shareUserRole(getRoomStatus());
                    }, throwable -> {
                        String errorLog = "-------直播异常" + throwable.toString();
                    });
        }
        return Observable.just(loginFlowModel);
    }

    private void enterRoomFlow(Observable<HttpModel<IMRoomInfoModel>> httpModelObservable,
                               IMRoomInfoModel roomInfoModel, boolean isRefresh,
                               ResultCallback<IMRoomInfoModel> onEnterStatusListener) {
        // The four sources run in parallel, and each must emit once for the zip to produce
        // anything. The combiner takes room info, user, IM result, seat list and connection info
        // from their sources and builds the send-user model. When the room's free time is over 60
        // it also updates the view model's room info.
        Observable.zip(
                checkRoomStatus(httpModelObservable),
                fetchTeacherConnInfo(roomInfoModel.getId()),
                buildSeatLoginFlow(roomInfoModel),
                fetchSeatList(roomInfoModel),
                new Function4<LoginFlowModel, LoginFlowModel, LoginFlowModel, LoginFlowModel, LoginFlowModel>() {
                    @Override
                    public LoginFlowModel apply(LoginFlowModel roomStatusFlow, LoginFlowModel teacherConnFlow, LoginFlowModel seatLoginFlow, LoginFlowModel seatListFlow) throws Exception {
                        teacherConnInfo = teacherConnFlow.teacherConnInfoModel;
                        LoginFlowModel mergedFlow = new LoginFlowModel();
                        mergedFlow.roomInfo = roomStatusFlow.roomInfo;
                        mergedFlow.user = seatLoginFlow.user;
                        mergedFlow.imRsult = seatLoginFlow.imRsult;
                        mergedFlow.seatListModel = seatListFlow.seatListModel;
                        mergedFlow.teacherConnInfoModel = teacherConnInfo;
                        User user = seatLoginFlow.user;
                        IMRoomInfoModel imRoomInfoModel = roomStatusFlow.roomInfo.getData();
                        IMSeatListModel imSeatListModel = seatListFlow.seatListModel.getData();
                        mergedFlow.userInfo = buildSendUser(user, imRoomInfoModel, imSeatListModel);
                        if (roomStatusFlow.roomInfo != null && roomStatusFlow.roomInfo.getData() != null) {
                            if (roomStatusFlow.roomInfo.getData().getVocFreeTime() > 60) {
                                RoomInformationModel roomInformationModel = getRoomViewModel().getRoomInformationLiveData();
                                roomInformationModel.setRoomInfo(roomStatusFlow.roomInfo.getData());
                                getRoomViewModel().setRoomInformation(roomInformationModel);
                            }
                        }
                        return mergedFlow;
                    }
                }
        )
                // 显示加载层
                .doOnSubscribe(disposable -> showLoadingTip(disposable))
                .flatMap(loginFlowModel -> createLoginFlow(isRefresh, loginFlowModel))
                .flatMap(loginFlowModel -> checkRoomClosed(loginFlowModel))
                .flatMap(loginFlowModel -> finishLogin(onEnterStatusListener, roomInfoModel, loginFlowModel))
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        getRoomContext().getRoomAssistController().hideOverlay();
                        return throwableObservable
                                .compose(RxSchedulers.ioToMain())
                                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                        if (throwable instanceof RoomInitAbandonException ||
                                                throwable instanceof UserBeKickOutException ||
                                                throwable instanceof RoomStatusCanNotEnterException) {
                                            return Observable.error(new AbandonException());
                                        }
                                        // 弹窗让用户选择重试或退出
                                        return buildLoginErrorDialog(throwable).flatMap(new Function<ConfirmDialog2.Result,
                                                ObservableSource<?>>() {
                                            @Override
                                            public ObservableSource<?> apply(ConfirmDialog2.Result result) throws Exception {
                                                if (result.isCancelled()) {
                                                    return Observable.error(new RoomInitAbandonException());
                                                }
                                                return Observable.just(Boolean.TRUE);
                                            }
                                        });
                                    }
                                });
                    }
                })
                .compose(RxSchedulers.<LoginFlowModel>ioToMain())
                .as(LifecycleTransformer.<LoginFlowModel>bind(getLifecycleOwner()))
                .subscribe(new Consumer<LoginFlowModel>() {
                    @Override
                    public void accept(LoginFlowModel loginFlowModel) throws Exception {
                        // Success reports 1 to the listener, shares a successful login state, and
                        // notifies the home service and dialog component. Permissions are
                        // requested three seconds later.
                        getRoomContext().getRoomAssistController().hideOverlay();
                        if (loginFlowModel != null) {
                            if (onEnterStatusListener != null) {
                                onEnterStatusListener.onResult(1, roomInfoModel);
                            }
                            LoginStateModel loginStateModel = new LoginStateModel();
                            loginStateModel.setRelogin(isRefresh);
                            loginStateModel.setLoginSuccess(true);
                            getRoomViewModel().shareLoginState(loginStateModel);
                            HomeService homeService = (HomeService) ServiceRouter.getService("/homes/main");
                            if (homeService != null) {
                                homeService.onEnterLiveRoom();
                            }
                            getRoomContext().getDialogComponent().onEnterSuccess();
                            getHandler().postDelayed(() -> requestPermissionsAfterEnter(), 3000L);
                        }
                    }

                    // Asks for mic, camera and storage, and shows a toast when they are not all
                    // granted. When the owner of a video room is granted them, previewing and the
                    // host flag are cleared, so toggleCamera one second later inverts false to
                    // true and turns the camera on with a new preview. Video permissions are
                    // requested after that.
                    private void requestPermissionsAfterEnter() {
                        requestRecordPermissions(false)
                                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                                .subscribe(new ErrorToastObserver<PermissionRequester.PermissionResult>() {
                                    @Override
                                    public void onNext(PermissionRequester.PermissionResult result) {
                                        if (!result.isGranted()) {
                                            ToastUtils2.showRes(getContext(), R.string.live_permission_record_audio_denied_tip);
                                        } else if (isSelfUser() && isRoomReady()) {
                                            previewing = false;
                                            hostCameraEnabled = false;
                                            liveView.postDelayed(LiveCoreComponent.this::toggleCamera, 1000L);
                                        }
                                    }
                                });
                        requestVideoPermissions();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        releaseRoomTask();
                        notifyEnterResult(onEnterStatusListener, roomInfoModel);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        releaseRoomTask();
                    }
                });
    }

    /**
     * 隐藏加载层
     */
    private void releaseRoomTask() {
        // Tolerates a missing dispatcher or assist controller, since it can run after the room has
        // started tearing down.
        RoomComponentDispatcher roomComponentDispatcher = getRoomContext();
        if (roomComponentDispatcher != null) {
            RoomAssistController roomAssistController = roomComponentDispatcher.getRoomAssistController();
            if (roomAssistController != null) {
                roomAssistController.hideOverlay();
            }
        }
    }

    /**
     * Returns a granted result at once when audio, camera and storage are all granted, without any
     * request. Otherwise the manager path explains and asks for the mic alone through a dialog,
     * and the default path requests all three permissions together.
     */
    private Observable<PermissionRequester.PermissionResult> requestRecordPermissions(boolean isManager) {
        if (permissionHelper == null) {
            permissionHelper = new PermissionRequester();
        }
        int requestFailedTip = R.string.live_permission_record_audio_denied_tip;
        PermissionLabel[] permissionConfig = new PermissionLabel[]{new PermissionLabel(getContext(), R.string.live_permission_record_audio_tip, requestFailedTip)};
        boolean isAudioAuthorized = PermissionUtils.hasPermission(getActivity(), "android.permission.RECORD_AUDIO");
        boolean isCameraAuthorized = PermissionUtils.hasPermission(getActivity(), "android.permission.CAMERA");
        boolean isStorageAuthorized = PermissionUtils.hasPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
        if (isAudioAuthorized && isCameraAuthorized && isStorageAuthorized) {
            PermissionRequester.PermissionResult permissionResultModel = new PermissionRequester.PermissionResult();
            permissionResultModel.setGranted(true);
            return Observable.just(permissionResultModel);
        }
        if (isManager) {
            LiveToast.onPermissionDialogShow(getContext());
            return showMicPermissionDialog(requestFailedTip, permissionConfig, "android.permission.RECORD_AUDIO");
        }
        return requestPermissionsWithTip(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE"}, permissionConfig, requestFailedTip);
    }

    /**
     * Cancel gives a not-granted result with a cancel event, confirm requests the single
     * permission, and any other dialog result is treated as not granted.
     */
    private Observable<PermissionRequester.PermissionResult> showMicPermissionDialog(int requestFailedTip, PermissionLabel[]
            permissionConfig, String permission) {
        return new ConfirmCancelDialog(getContext(), getLifecycleOwner())
                .setTitle(getContext(), R.string.base_tip_title)
                .setContent(getContext(), R.string.live_permission_record_audio_denied_tip2)
                .setCancelText(getContext(), R.string.base_cancel)
                .setConfirmText(getContext(), R.string.base_confirm4)
                .setDismissOnClick(true)
                .showForResult()
                .flatMap(new Function<ConfirmDialog2.Result, Observable<PermissionRequester.PermissionResult>>() {
                    @Override
                    public Observable<PermissionRequester.PermissionResult> apply(ConfirmDialog2.Result result) throws Exception {
                        if (result.isCancelled()) {
                            PermissionRequester.PermissionResult permissionResultModel = new PermissionRequester.PermissionResult();
                            permissionResultModel.setGranted(false);
                            LiveToast.onPermissionDialogCancel(getContext());
                            return Observable.just(permissionResultModel);
                        }
                        if (result.isConfirmed()) {
                            LiveToast.onPermissionDialogConfirm(getContext());
                            return requestSinglePermission(permission, permissionConfig, requestFailedTip);
                        }
                        PermissionRequester.PermissionResult permissionResultModel = new PermissionRequester.PermissionResult();
                        permissionResultModel.setGranted(false);
                        return Observable.just(permissionResultModel);
                    }
                });
    }

    private Observable<PermissionRequester.PermissionResult> requestSinglePermission(String permission, PermissionLabel[]
            permissionConfig, int requestFailedTip) {
        return requestPermissionsWithTip(new String[]{permission}, permissionConfig, requestFailedTip);
    }

    /**
     * Grant results have a side effect: in video rooms the owner or an in-seat user gets the
     * camera turned on. Denied results show the given tip. The result is passed on unchanged;
     * permissionHelper must already exist.
     */
    private Observable<PermissionRequester.PermissionResult> requestPermissionsWithTip(String[] permissions, PermissionLabel[] permissionConfig,
                                                                            int requestFailedTip) {
        return permissionHelper.request(getFragment(), permissions, permissionConfig)
                .map(
                        new Function<PermissionRequester.PermissionResult, PermissionRequester.PermissionResult>() {
                            @Override
                            public PermissionRequester.PermissionResult apply(PermissionRequester.PermissionResult resultModel) throws Exception {
                                if (resultModel.isGranted()) {
                                    if (isRoomReady() && (isSelfUser() || getRoomContext().getQuestionController().isCurrentUserInSeat())) {
                                        enableCamera(true, getSendUser().getUid());
                                    }
                                } else if (resultModel.isDenied()) {
                                    ToastUtils2.showRes(getContext(), requestFailedTip);
                                }
                                return resultModel;
                            }
                        }
                );
    }

    /**
     * extraInfo为null时视为关闭，为空串时视为开启
     */
    private boolean isCameraEnabled(String extraInfo) {
        if (extraInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(extraInfo)) {
            return true;
        }
        StreamExtraInfoModel streamExtraInfoModel = GsonUtils.fromJson(extraInfo, new
                TypeToken<StreamExtraInfoModel>() {
        }.getType());
        if (streamExtraInfoModel != null) {
            return streamExtraInfoModel.isEnableCamera();
        }
        return false;
    }

    /**
     * Same rules as isCameraEnabled but reads the mic flag: null or unparsable info means off, an
     * empty string means on.
     */
    private boolean isMicEnabled(String extraInfo) {
        if (extraInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(extraInfo)) {
            return true;
        }
        StreamExtraInfoModel streamExtraInfoModel = GsonUtils.fromJson(extraInfo, new
                TypeToken<StreamExtraInfoModel>() {
        }.getType());
        if (streamExtraInfoModel != null) {
            return streamExtraInfoModel.isEnableMic();
        }
        return false;
    }

    private Observable<LoginFlowModel> checkRoomStatus(Observable<HttpModel<IMRoomInfoModel>>
                                                               httpModelObservable) {
        return httpModelObservable.flatMap(
                new Function<HttpModel<IMRoomInfoModel>, Observable<LoginFlowModel>>() {
                    @Override
                    public Observable<LoginFlowModel> apply(HttpModel<IMRoomInfoModel> roomInfoModelHttpModel) throws Exception {
                        // 无法找到房间信息
                        if (roomInfoModelHttpModel == null || !roomInfoModelHttpModel.success()) {
                            return Observable.error(new RoomInitFailException(RoomInitFailException.error404));
                        }
                        lastRoomId = roomInfoModelHttpModel.getData().getId();
                        LoginFlowModel loginFlowModel = new LoginFlowModel();
                        loginFlowModel.roomInfo = roomInfoModelHttpModel;
                        return Observable.just(loginFlowModel);
                    }
                }
        // The freeze and kick-out dialogs below are shown on the main thread.
        ).compose(RxSchedulers.<LoginFlowModel>ioToMain()).flatMap(
                new Function<LoginFlowModel, ObservableSource<LoginFlowModel>>() {
                    @Override
                    public ObservableSource<LoginFlowModel> apply(LoginFlowModel loginFlowModel) throws Exception {
                        IMRoomInfoModel roomInfoModel = loginFlowModel.roomInfo.getData();
                        int status = roomInfoModel.getStatus();
                        if (LiveStatusEnum.FREEZE.getCode() == status) {
                            return getRoomContext().getDialogComponent().showFreezeDialog(status)
                                    .flatMap(new Function<ConfirmDialog2.Result, ObservableSource<LoginFlowModel>>() {
                                        @Override
                                        public ObservableSource<LoginFlowModel> apply(ConfirmDialog2.Result result) throws Exception {
                                            if (result.isCancelled()) {
                                                return Observable.error(new RoomStatusCanNotEnterException());
                                            }
                                            return Observable.just(loginFlowModel);
                                        }
                                    });
                        }
                        if (roomInfoModel.isKickOut()) {
                            return getRoomContext().getDialogComponent().showKickOutDialog()
                                    .flatMap(new Function<ConfirmDialog2.Result, ObservableSource<LoginFlowModel>>() {
                                        @Override
                                        public ObservableSource<LoginFlowModel> apply(ConfirmDialog2.Result result) throws Exception {
                                            return Observable.error(new UserBeKickOutException());
                                        }
                                    });
                        }
                        return Observable.just(loginFlowModel);
                    }
                }
        );
    }

    private ObservableSource<LoginFlowModel> checkRoomClosed(LoginFlowModel loginFlowModel) {
        // A disbanded IM group is rewritten as a closed room. A closed room shares room info
        // without a seat list and completes empty, so finishLogin and the success callback do not
        // run for it.
        IMRoomInfoModel roomInfoModel = loginFlowModel.roomInfo.getData();
        IMResultModel imRsult = loginFlowModel.imRsult;
        // 处理直播间解散场景
        if (imRsult != null && imRsult.isGroupDisband()) {
            roomInfoModel.setStatus(LiveStatusEnum.CLOSED.getCode());
        }
        int roomStatus = roomInfoModel.getStatus();
        if (LiveStatusEnum.CLOSED.getCode() == roomStatus) {
            getRoomViewModel().setHostFollowState(loginFlowModel.roomInfo.getData().getHostInfo().isFollow());
            // 注册房间信息
            RoomInformationModel roomInformationModel = new RoomInformationModel(loginFlowModel.roomInfo.getData(), null);
            getRoomViewModel().shareRoomInformation(roomInformationModel);
            return Observable.empty();
        }
        return Observable.just(loginFlowModel);
    }

    /**
     * Logs the throwable, then shows its own error code, or the error400 constant for other
     * throwables. Back and outside taps cannot close the dialog, so the user must choose exit,
     * which counts as cancel, or retry.
     */
    private Observable<ConfirmDialog2.Result> buildLoginErrorDialog(final Throwable
                                                                            throwable) {
        AppLogger.error("loginErrTip", String.valueOf(throwable));
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(getContext(), getLifecycleOwner());
        dialog.setTitle(getActivity(), R.string.live_room_login_tip_title);
        if (throwable instanceof RoomInitFailException) {
            dialog.setContent(getActivity(), R.string.live_room_login_tip_text, ((RoomInitFailException) throwable).getErrorCode());
        } else {
            dialog.setContent(getActivity(), R.string.live_room_login_tip_text, RoomInitFailException.error400);
        }
        dialog.setCancelText(getActivity(), R.string.live_room_login_tip_exit);
        dialog.setConfirmText(getActivity(), R.string.live_room_login_tip_retry);
        dialog.setCancelOnNegative(true);
        dialog.setBackCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDismissOnClick(false);
        return dialog.showForResult();
    }

    /**
     * 0 is the failure code for listeners. Without a listener, failure closes the activity.
     */
    private void notifyEnterResult(ResultCallback<IMRoomInfoModel> onEnterStatusListener, IMRoomInfoModel roomInfoModel) {
        if (onEnterStatusListener != null) {
            onEnterStatusListener.onResult(0, roomInfoModel);
        } else {
            getActivity().finish();
        }
    }

    /**
     * 加载用户信息后登录IM群组
     */
    private Observable<LoginFlowModel> buildSeatLoginFlow(IMRoomInfoModel roomInfoModel) {
        // The IM result is attached to the flow before checkImResult decides whether to continue,
        // re-sign or fail.
        return loadUserInfo()
                .flatMap(new Function<LoginFlowModel, ObservableSource<LoginFlowModel>>() {
                    @Override
                    public ObservableSource<LoginFlowModel> apply(LoginFlowModel loginFlowModel) throws Exception {
                        return getRoomContext().getImView().joinConversation(loginFlowModel.userInfo, roomInfoModel.getLiveId())
                                .flatMap(imResultModel -> {
                                    loginFlowModel.imRsult = imResultModel;
                                    return checkImResult(loginFlowModel, roomInfoModel.getId(), roomInfoModel.getLiveId());
                                });
                    }
                });
    }

    /**
     * The visitor nickname is stored per cloud id, so the same visitor keeps the same generated
     * name across entries. Uid and sign come from the cloud account, and the role is "visitor".
     */
    private IMSendUserModel fillVisitorUser(User user, IMSendUserModel model) {
        model.setSign(user.getCloudSign());
        model.setUid(user.getCloudId());
        String nickName = LiveGuideStore.getVisitorName(user.getCloudId());
        if (TextUtils.isEmpty(nickName)) {
            // 不存在游客昵称时生成一个
            nickName = this.getActivity().getString(R.string.live_visitor_name, randomVisitorSuffix());
            LiveGuideStore.saveVisitorName(user.getCloudId(), nickName);
        }
        model.setNickname(nickName);
        model.setRole("visitor");
        return model;
    }

    /**
     * nextInt(1000000) gives 0 to 999999 without padding, so the suffix can be as short as "7".
     */
    private String randomVisitorSuffix() {
        return String.valueOf(new
                Random().nextInt(1000000));
    }

    /**
     * Visitors get the visitor model. For logged-in users the birthday in "yyyy-MM-dd HH:mm" is
     * stored in seconds, and the nickname falls back from the user's nickname to the formatted
     * phone, then the formatted id. A status of 0 marks the user frozen. Role checks run in order
     * and later matches overwrite earlier ones: normal, host, admin, forbid, speaker. So a seated,
     * forbidden admin ends as "speaker".
     */
    private IMSendUserModel buildSendUser(User user, IMRoomInfoModel
            roomInfoModel, IMSeatListModel imSeatListModel) {
        IMSendUserModel userModel = new IMSendUserModel();
        if (!loginService.isLogin()) {
            return fillVisitorUser(user, userModel);
        }
        userModel.setUid(user.getId());
        userModel.setSex(user.getSex());
        if (!TextUtils.isEmpty(user.getBirthday())) {
            userModel.setBirthday(TimeFormatUtils.parseTimeMillis("yyyy-MM-dd HH:mm", user.getBirthday()) / 1000L);
        }
        userModel.setDefaultAvatar(user.isDefaultAvatar());
        String nickName = NumberFormatUtils.defaultIfEmpty(user.getNickname(), NicknameFormatter.format(user.getPhone()));
        if (TextUtils.isEmpty(nickName)) {
            nickName = NicknameFormatter.format(user.getId());
        }
        userModel.setNickname(nickName);
        userModel.setAvatar(user.getAvatar());
        userModel.setSign(user.getCloudSign());
        userModel.setUserType(user.getUserType());
        userModel.setRole("normal");
        userModel.setLid(roomInfoModel.getId());
        userModel.setLid(roomInfoModel.getId());
        userModel.setFreeze(user.getStatus() == 0);
        userModel.setUserIsFirstConsume(user.isUserIsFirstConsume());
        userModel.setIsMysteryCard(user.getIsMysteryCard());
        IMSendUserModel roomHost = roomInfoModel.getHostInfo();
        List<String> roomManagerIds = roomInfoModel.getRoomManagerId();
        List<String> forbiddenUserIds = roomInfoModel.getRoomForbidId();
        // 判断是否是主播
        if (userModel.getUid().equals(roomHost.getUid())) {
            userModel.setRole("host");
        } else {
            userModel.setLevel(user.getLevel());
            userModel.setLevelImage(user.getLevelImage());
        }
        GroupInfo groupInfo = roomInfoModel.getGroupInfo();
        if (groupInfo != null && groupInfo.getIsJoin()) {
            String fansLevel = groupInfo.getUser().getFanLevel();
            String fansTitle = groupInfo.getUser().getFanTitle();
            String fansTitleColor = groupInfo.getUser().getFanTitleColor();
            userModel.setFanTitleLevel(fansLevel);
            userModel.setFanTitle(fansTitle);
            userModel.setFanTitleColor(fansTitleColor);
        }
        if (roomManagerIds != null && !roomManagerIds.isEmpty()) {
            for (String roomManagerId : roomManagerIds) {
                if (userModel.getUid().equals(roomManagerId)) {
                    userModel.setRole("admin");
                }
            }
        }
        if (forbiddenUserIds != null && !forbiddenUserIds.isEmpty()) {
            for (String forbiddenId : forbiddenUserIds) {
                if (userModel.getUid().equals(forbiddenId)) {
                    userModel.setRole("forbid");
                }
            }
        }
        if (imSeatListModel != null && imSeatListModel.getSitUserList() != null) {
            for (IMOutSitModel each : imSeatListModel.getSitUserList()) {
                String sitUid = each.getUid();
                if (TextUtils.isEmpty(sitUid)) {
                    continue;
                }
                if (sitUid.equals(userModel.getUid())) {
                    userModel.setRole("speaker");
                }
            }
        }
        // Marks the app-wide room-owner flag by comparing the room's uid with the signed-in
        // account id, independently of the roles above.
        AppStatus.setRoomOwner(roomInfoModel.getUid().equals(RoleUtils.getUserId()));
        return userModel;
    }

    private void handlePkConnection(LoginFlowModel loginFlowModel) {
        // Compares the saveCurrentLive snapshot with pkMode as refreshed during this entry.
        // Starting PK logs into the partner room, and ending PK leaves it. Continuing PK replays
        // the connection, the ranking, the partner's video and the owner stream on pkHostView.
        // With no PK either time, the owner's stream is replayed, plus the seat user's when
        // someone is seated.
        if (!wasPkMode && isPkMode()) {
            // 无PK -> 有PK
            if (loginFlowModel.teacherConnInfoModel != null && loginFlowModel.teacherConnInfoModel.getToLiveInfoBean()
                    != null) {
                TeacherConnInfoModel.ToLiveInfoBean toLiveInfoBean = loginFlowModel.teacherConnInfoModel.getToLiveInfoBean();
                TeacherConnInfoModel.PKInfoBean pkInfoBean = loginFlowModel.teacherConnInfoModel.getPkInfoBean();
                TeacherConnTypeEnum teacherConnTypeEnum = (pkInfoBean != null ? TeacherConnTypeEnum.PK :
                        TeacherConnTypeEnum.DEFAULT);
                pkVideo = toLiveInfoBean.isVideo();
                startPkStream(toLiveInfoBean.getLiveId(), teacherConnTypeEnum.getType(), pkVideo);
            }
        } else if (wasPkMode && !isPkMode()) {
            // 退出PK
            logoutPkRoom(pkTargetRoomId);
        } else if (wasPkMode && isPkMode()) {
            // PK中 -> PK中
            TeacherConnInfoModel.PKInfoBean pkInfoBean = loginFlowModel.teacherConnInfoModel.getPkInfoBean();
            TeacherConnTypeEnum teacherConnTypeEnum = (pkInfoBean != null ? TeacherConnTypeEnum.PK :
                    TeacherConnTypeEnum.DEFAULT);
            getRoomContext().getPkComponent().onTeacherConn(teacherConnInfo, teacherConnTypeEnum.getType());
            if (pkRankInfo != null) {
                getRoomContext().getPkComponent().onPKRankUpdate(pkRankInfo);
            }
            if (pkVideo) {
                startPlayStream(false, roomStreamIds.get(pkTargetRoomId), pkTargetRoomId);
            }
            if (isRoomReady()) {
                String pkCurrentSelfStreamId = roomStreamIds.get(getImRoomInfo().getLiveId());
                restartPlayStream(pkMode ? pkHostView : liveView, pkCurrentSelfStreamId, getImRoomInfo().getLiveId());
            }
        } else if (!wasPkMode && !isPkMode()) {
            // 非PK中
            String lid = getImRoomInfo().getLiveId();
            startPlayStream(true, roomStreamIds.get(lid), lid);
            if (getRoomContext().getQuestionController().hasSeatUser()) {
                onVideoStateHook();
                // Played as host with the seat stream id, so startPlayStream recognises it through
                // isSeatUpStream and plays it without binding it to liveView.
                startPlayStream(true, seatUserStreamId, lid);
            }
        }
    }

    private void onAudioStateHook() {
    }

    /**
     * Empty hook called from enableCamera, useLowVideoConfig and handlePkConnection, so code
     * placed here runs at each of those points.
     */
    private void onVideoStateHook() {
    }
}
