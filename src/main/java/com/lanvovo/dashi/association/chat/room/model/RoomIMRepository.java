/*
 * Builds a chat room's state by zipping two streams. One is the room info request. The other is
 * the current user's IM login: it loads the user, applies the avatar frame, prepares IM sending
 * for the room's group, and retries after a sign refresh when the IM result asks for one. loadRoom
 * is the entry point and needs the room LiveData to already hold a model with an id. When both
 * streams emit, it writes the server's room data, a composed sender profile and status true, then
 * joins the IM group; an error in either stream writes false. The remaining methods are single
 * HTTP requests for group users, the avatar frame, online status and duration reports.
 */
package com.lanvovo.dashi.association.chat.room.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.association.chat.info.model.bean.ResponseStatusModel;
import com.lanvovo.dashi.association.chat.room.im.RoomMessageSender;
import com.lanvovo.dashi.association.chat.room.im.excaption.RoomInitFailException;
import com.lanvovo.dashi.livestream.model.GroupUser;
import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.LoginFlowModel;
import com.lanvovo.dashi.service.login.LoginService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.model.UserFrameImageModel;
import com.lanvovo.dashi.service.login.persistence.UserLocalStore;
import com.lanvovo.dashi.service.login.persistence.UserViewModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.scene.base.BaseRepository;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.lang.reflect.Type;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;
import app.functional.BiFunc;
import io.reactivex.functions.Consumer;
import app.functional.ThrowingFunction;

/**
 * 房间IM 模型类
 */
public class RoomIMRepository extends BaseRepository {
    private static final String TAG = "RoomIMRepository";

    /**
     * Package-private so that RoomLoginFlow can call prepareSend through its repository reference.
     */
    RoomMessageSender imManager;
    private Context context;
    /**
     * isLogin decides whether a user or sign is refreshed or fetched, and whether buildSendUser
     * falls back to the visitor identity.
     */
    private LoginService loginService;
    private UserViewModel userViewModel;

    public RoomIMRepository(RoomMessageSender imManager, Context context) {
        this.imManager = imManager;
        this.context = context;
        this.loginService = (LoginService) RouterUtils.getService("/logins/main");
        this.userViewModel = new UserViewModel(new UserLocalStore());
    }

    /**
     * 请求房间信息
     */
    public Observable<HttpModel<IMRoomInfoModel>> fetchRoomInfo(Context context, String roomId) {
        // The anonymous TypeToken subclass keeps the full generic type, so the response can be
        // parsed as HttpModel<IMRoomInfoModel> and not a raw HttpModel.
        Type type = new TypeToken<HttpModel<IMRoomInfoModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("id", roomId);
        params.put("enter_popup", 1);
        return HttpRequestUtils.request(context, TAG, HttpMethod.GET, ApiConstants.roomInfoUrl, type, params);
    }

    /**
     * 请求分组接口获取分组用户
     */
    public Observable<HttpModel<GroupUser>> fetchGroupUser(Context context, String groupId, String userUid) {
        Type type = new TypeToken<HttpModel<GroupUser>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("id", groupId);
        params.put("uid", userUid);
        return HttpRequestUtils.request(context, TAG, HttpMethod.GET, ApiConstants.groupUserUrl, type, params);
    }

    /**
     * 获取用户头像框
     */
    public static Observable<HttpModel<UserFrameImageModel>> fetchUserFrame(Context context, String tag) {
        Type type = new TypeToken<HttpModel<UserFrameImageModel>>() {
        }.getType();
        // Sends no parameters; the caller's tag is passed in, since this method is static and may
        // be called from outside the repository.
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, ApiConstants.userFrameUrl, type, new HttpParams());
    }


    /**
     * 对房间相关功能模型数据进行初始化
     */
    private void loadRoomData(Observable<HttpModel<IMRoomInfoModel>> flowable,
                              MutableLiveData<IMRoomInfoModel> room,
                              MutableLiveData<IMSendUserModel> sendUser,
                              MutableLiveData<Boolean> status) {
        // loadRoom has already checked it is non-null, and RoomLoginFlow reads its IM group id.
        final IMRoomInfoModel roomInfo = room.getValue();
        // zip pairs the first item of each stream. An error in either one reaches the error
        // consumer. If either stream completes without emitting, only the empty completion action
        // runs and status stays unchanged.
        addDisposable(Observable.zip(
                toLoginFlow(flowable),
                loginAndJoin(roomInfo),
                new BiFunc<LoginFlowModel, LoginFlowModel, LoginFlowModel>() {
                    @Override
                    public LoginFlowModel apply(LoginFlowModel t1, LoginFlowModel t2) throws Exception {
                        LoginFlowModel loginFlowModel = new LoginFlowModel();
                        // Room data comes from the room request (t1), while the user and the IM
                        // result come from the login stream (t2).
                        loginFlowModel.roomInfo = t1.roomInfo;
                        loginFlowModel.user = t2.user;
                        loginFlowModel.imRsult = t2.imRsult;
                        loginFlowModel.userInfo = buildSendUser(t2.user, t1.roomInfo.getData());
                        // buildSendUser sets no bubble fields, so they are copied from the profile
                        // that loadCurrentUser filled from the frame request.
                        loginFlowModel.userInfo.setBubblesImageAndroid(t2.userInfo.getBubblesImageAndroid());
                        loginFlowModel.userInfo.setBubblesDecoratived(t2.userInfo.getBubblesDecoratived());
                        return loginFlowModel;
                    }
                }
        ).compose(SchedulerUtils.ioScheduler()).subscribe(new Consumer<LoginFlowModel>() {
            @Override
            public void accept(LoginFlowModel model) throws Exception {
                if (model != null) {
                    // Replaces the caller's room model with the server's copy, so the join below
                    // uses the group id the server returned.
                    room.setValue(model.roomInfo.getData());
                    sendUser.setValue(model.userInfo);
                    status.setValue(true);
                    imManager.joinGroup(room.getValue().getImGroupId());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                status.setValue(false);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        }));
    }

    /**
     * 填充Sign用户
     */
    private IMSendUserModel fillSignUser(User user, IMSendUserModel sendUser) {
        // Mutates and returns the given model. uid and nickname both become the cloud id, the sign
        // becomes the cloud sign and the role becomes visitor, overwriting any earlier values.
        sendUser.setSign(user.getCloudSign());
        sendUser.setUid(user.getCloudId());
        sendUser.setNickname(user.getCloudId());
        sendUser.setRole("visitor");
        return sendUser;
    }


    /**
     * 检查IM结果，需要重新签名时刷新用户后重新准备发送
     */
    public Observable<LoginFlowModel> ensureGroupJoined(LoginFlowModel loginFlow,
                                                       String groupId) {
        // Expects imRsult to be set already; RoomLoginFlow's ImResultCheck sets it before this
        // method runs.
        IMResultModel result = loginFlow.imRsult;
        // Success and a disbanded group both count as done, and the same model passes through
        // unchanged.
        if (result.isSuccess() || result.isGroupDisband()) {
            return Observable.just(loginFlow);
        } else {
            if (result.isNeedResign()) {
                // A logged-in user keeps its identity and only has its sign refreshed; otherwise a
                // user with a sign is fetched.
                Observable<User> user = loginService.isLogin() ?
                        userViewModel.refreshUserSign(TAG, loginFlow.user) :
                        userViewModel.fetchUserWithSign(TAG);
                return user.flatMap(new ThrowingFunction<User, ObservableSource<LoginFlowModel>>() {

                    @Override
                    public ObservableSource<LoginFlowModel> apply(User user) throws Exception {
                        // Mutates the shared loginFlow, so later steps and the zip combiner see
                        // the new user.
                        loginFlow.user = user;
                        fillSignUser(user, loginFlow.userInfo);
                        return Observable.just(loginFlow);
                    }
                }).flatMap(new ThrowingFunction<LoginFlowModel, ObservableSource<LoginFlowModel>>() {

                    @Override
                    public ObservableSource<LoginFlowModel> apply(LoginFlowModel loginFlowModel) throws Exception {
                        // The retry sends loginFlow.userInfo, which now carries the refreshed
                        // user's sign.
                        return imManager.prepareSend(
                                loginFlow.userInfo,
                                groupId
                        ).flatMap(new ThrowingFunction<IMResultModel, ObservableSource<LoginFlowModel>>() {
                            @Override
                            public ObservableSource<LoginFlowModel> apply(IMResultModel result) throws Exception {
                                // The retry accepts only success; unlike the first check, a
                                // disbanded group now fails with the result's code.
                                if (result.isSuccess()) {
                                    return Observable.just(loginFlow);
                                } else {
                                    return Observable.error(new RoomInitFailException(result.getCode()));
                                }
                            }
                        });
                    }
                });
            } else {
                // Failures that need no re-sign end the stream with the result's code.
                return Observable.error(new RoomInitFailException(result.getCode()));
            }
        }
    }


    /**
     * 加载用户数据
     */
    public Observable<LoginFlowModel> loadCurrentUser() {
        // Logged-in users come from getUser with false; other users come from loadUser.
        Observable<User> user = loginService.isLogin() ?
                userViewModel.getUser(TAG, false) :
                userViewModel.loadUser(TAG);
        return user.flatMap(new ThrowingFunction<User, Observable<LoginFlowModel>>() {
            @Override
            public Observable<LoginFlowModel> apply(User user) throws Exception {
                // A null user ends the login stream with the error404 code, and loadRoomData then
                // writes status false.
                if (user != null) {
                    LoginFlowModel loginFlowModel = new LoginFlowModel();
                    final IMSendUserModel sendUser = new IMSendUserModel();
                    loginFlowModel.user = user;
                    // The sender profile starts as a visitor built from the cloud id;
                    // buildSendUser later rebuilds it from the user.
                    loginFlowModel.userInfo = fillSignUser(user, sendUser);
                    return fetchUserFrame(context, TAG)
                            .flatMap(new ThrowingFunction<HttpModel<UserFrameImageModel>, Observable<LoginFlowModel>>() {
                                @Override
                                public Observable<LoginFlowModel> apply(@NonNull HttpModel<UserFrameImageModel> userFrameImageModel) throws Exception {
                                    // Frame data is applied only when the response succeeds and
                                    // has data; otherwise the user and profile keep their loaded
                                    // values.
                                    if (userFrameImageModel.success() && userFrameImageModel.getData() != null) {
                                        UserFrameImageModel userFrameImage = userFrameImageModel.getData();
                                        // These user fields feed buildSendUser later, which reads
                                        // the avatar, the nickname and the mystery card flag.
                                        user.setAvatar(userFrameImage.getAvatar());
                                        user.setNickname(userFrameImage.getNickname());
                                        user.setIsMysteryCard(userFrameImage.getIsMysteryCard());
                                        sendUser.setBubblesDecoratived(userFrameImage.getBubblesDecoratived());
                                        //气泡框图片
                                        sendUser.setBubblesImageAndroid(userFrameImage.getAndroidBubblesImage());
                                    }
                                    return Observable.just(loginFlowModel);
                                }
                            }).onErrorResumeNext(Observable.just(loginFlowModel));
                } else {
                    return Observable.error(new RoomInitFailException(RoomInitFailException.error404));
                }
            }
        });
    }

    /**
     * 更新状态
     */
    public Observable<HttpModel<ResponseStatusModel>> updateStatus(Context context, String groupId, String uid, boolean status) {
        Type type = new TypeToken<HttpModel<ResponseStatusModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("id", groupId);
        params.put("uid", uid);
        // The flag is sent as "1" for true and "0" for false.
        params.put("status", status ? "1" : "0");
        return HttpRequestUtils.request(context, TAG, HttpMethod.POST, ApiConstants.statusUrl, type, params);
    }

    /**
     * 上报时长
     */
    public Observable<HttpModel<ResponseStatusModel>> reportDuration(Context context, String groupId, String uid, long duration) {
        Type type = new TypeToken<HttpModel<ResponseStatusModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("id", groupId);
        params.put("uid", uid);
        // The duration is sent exactly as given, with no unit conversion.
        params.put("duration", duration);
        return HttpRequestUtils.request(context, TAG, HttpMethod.POST, ApiConstants.durationUrl, type, params);
    }

    /**
     * 加载房间，房间数据为空时直接返回
     */
    public void loadRoom(final MutableLiveData<IMRoomInfoModel> room, final MutableLiveData<IMSendUserModel> sendUser, final MutableLiveData<Boolean> status) {
        // With no room model there is no id to request, so nothing loads and status is left
        // untouched.
        if (room.getValue() == null) {
            return;
        }
        loadRoomData(fetchRoomInfo(context, room.getValue().getId()), room, sendUser, status);
    }

    /**
     * 组合用户
     */
    public IMSendUserModel buildSendUser(User user, IMRoomInfoModel roomInfoModel) {
        IMSendUserModel sendUser = new IMSendUserModel();
        sendUser.setUid(user.getId());
        sendUser.setSex(user.getSex());
        if (!TextUtils.isEmpty(user.getBirthday())) {
            // An empty birthday is skipped and keeps the model's default. Otherwise the parsed
            // value is scaled down by 1000, so 1700000000000 becomes 1700000000.
            sendUser.setBirthday(TimeUtils.parseDate("yyyy-MM-dd HH:mm", user.getBirthday()) / 1000);
        }
        sendUser.setDefaultAvatar(user.isDefaultAvatar());
        GroupUser groupUser = roomInfoModel.getGroupUserInfo();
        String realNickName = user.getNickname();
        String role = "normal";
        if (groupUser != null) {
            // The group nickname wins only when it is non-empty and the mystery card flag is not
            // 1. With a flag of 1 the user's own nickname is kept.
            if (!TextUtils.isEmpty(groupUser.getGroupNickName()) && user.getIsMysteryCard() != 1) {
                realNickName = groupUser.getGroupNickName();
            }
            // Without group user info, the role stays "normal" and the level and fan title fields
            // are left unset.
            role = groupUser.getIdentity();
            sendUser.setLevel(groupUser.getLevel());
            sendUser.setLevelImage(groupUser.getLevelImage());
            String fanTitle = groupUser.getFanTitle();
            String fanTitleLevel = String.valueOf(groupUser.getLevel());
            String fanTitleColor = groupUser.getFanTitleColor();
            String frameImage = groupUser.getFrameImage();

            // Null or empty strings become "", so these fields are never null once group info
            // exists.
            sendUser.setFanTitle(TextUtils.isEmpty(fanTitle) ? "" : fanTitle);
            sendUser.setFanTitleLevel(TextUtils.isEmpty(fanTitleLevel) ? "" : fanTitleLevel);
            sendUser.setFanTitleColor(TextUtils.isEmpty(fanTitleColor) ? "" : fanTitleColor);
            sendUser.setFrameImage(TextUtils.isEmpty(frameImage) ? "" : frameImage);
        }
        sendUser.setNickname(realNickName);
        sendUser.setAvatar(user.getAvatar());
        sendUser.setSign(user.getCloudSign());
        sendUser.setUserType(user.getUserType());
        sendUser.setRole(role);
        sendUser.setLid(roomInfoModel.getId());
        sendUser.setUserIsFirstConsume(user.isUserIsFirstConsume());
        // A user status of 0 marks the sender as frozen; any other status does not.
        sendUser.setFreeze(user.getStatus() == 0);
        sendUser.setIsMysteryCard(user.getIsMysteryCard());
        // Logged-out users get the visitor identity, which overwrites the nickname and role
        // computed above with the cloud id and "visitor".
        if (!loginService.isLogin()) {
            return fillSignUser(user, sendUser);
        } else {
            return sendUser;
        }
    }


    private Observable<LoginFlowModel> loginAndJoin(IMRoomInfoModel roomInfo) {
        // A new flow is made per call and bound to the room model passed in. That model is the
        // LiveData value from before the refresh, and its IM group id is used for prepareSend.
        final RoomLoginFlow loginFlow = new RoomLoginFlow(this, roomInfo);
        return loadCurrentUser()
                .flatMap(loginFlow);
    }


    private Observable<LoginFlowModel> toLoginFlow(Observable<HttpModel<IMRoomInfoModel>> flowable) {
        return flowable
                .flatMap(new ThrowingFunction<HttpModel<IMRoomInfoModel>, Observable<LoginFlowModel>>() {
                    @Override
                    public Observable<LoginFlowModel> apply(HttpModel<IMRoomInfoModel> roomInfo) throws Exception {
                        // A null or unsuccessful room response ends the room stream with the
                        // error404 code.
                        if (roomInfo != null && roomInfo.success()) {
                            LoginFlowModel loginFlowModel = new LoginFlowModel();
                            loginFlowModel.roomInfo = roomInfo;
                            return Observable.just(loginFlowModel);
                        } else {
                            return Observable.error(new RoomInitFailException(RoomInitFailException.error404));
                        }
                    }


                }).flatMap(new ThrowingFunction<LoginFlowModel, ObservableSource<LoginFlowModel>>() {
                    @Override
                    public ObservableSource<LoginFlowModel> apply(LoginFlowModel loginFlowModel) throws Exception {
                        return Observable.just(loginFlowModel);
                    }
                });
    }

    private ObservableSource<LoginFlowModel> toSingle(LoginFlowModel loginFlowModel) {
        return Observable.just(loginFlowModel);
    }
}
