package com.lanvovo.dashi.live.room;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.RoomModeEnum;
import com.lanvovo.dashi.live.room.model.ApplyCallCursorModel;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.model.SeatUpUserProfileModel;
import com.lanvovo.dashi.live.room.model.TarotModel;
import com.lanvovo.dashi.live.room.ui.component.base.ComponentListener;
import com.lanvovo.dashi.live.room.ui.component.base.LiveRoomCallback;
import com.lanvovo.dashi.live.room.ui.component.impl.AnnualComponent;
import com.lanvovo.dashi.live.room.upseat.ApplySeatModel;
import com.lanvovo.dashi.live.room.user.LoginStateModel;
import com.lanvovo.dashi.livestream.model.IMApplySeatWrapperModel;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMRoomPopularityModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.PKRankInfoModel;
import com.lanvovo.dashi.livestream.model.TeacherConnInfoModel;
import com.lanvovo.dashi.pay.internal.ingot.model.UserCoinModel;
import com.lanvovo.dashi.service.live.LiveStatusEnum;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The audio room's data store: the room's state that its parts share (room information, current user, role, mode,
 * live status, mic state, ...) and the room's requests. share... keeps a value and tells every registered part
 * (LiveConfig.setLiveRoomDataStoreListener) through its LiveRoomCallback; set... keeps it silently.
 */
public class LiveRoomViewModel {

    private static final String LIVE = ApiConstants.BASE_URL + "/v1/live";

    private final Map<Object, LiveRoomCallback> listeners = new LinkedHashMap<>();

    private RoomInformationModel roomInformation;
    private IMSendUserModel currentUser;
    private RoomEnterInfo userRole;
    private RoomModeEnum roomMode;
    private LiveStatusEnum roomState;
    private IMControlmicModel micState;
    private ApplyCallCursorModel applyCallCursor;
    private IMRoomPopularityModel roomPopularity;
    private Boolean followHostState;
    private boolean heartAnim;
    private boolean hasCheeseGift;
    private boolean roomReady;
    private ComponentListener componentProvider;
    private UserCoinModel userCoin;
    private Disposable rewardListRequest;

    /** One of the room's events, sent to each registered part. */
    public interface Event {
        void send(LiveRoomCallback callback);
    }

    /** Parts hear events on the main thread (share... may run on a request's thread). */
    public void dispatch(Event event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> dispatch(event));
            return;
        }
        for (LiveRoomCallback callback : new ArrayList<>(listeners.values())) {
            event.send(callback);
        }
    }

    public void addListener(Object key, LiveRoomCallback callback) {
        listeners.put(key, callback);
    }

    /** Forgets the room: its state and its parts (the room was released). */
    public void clear() {
        disposeRewardListRequest();
        listeners.clear();
        roomInformation = null;
        currentUser = null;
        userRole = null;
        roomMode = null;
        roomState = null;
        micState = null;
        applyCallCursor = null;
        roomPopularity = null;
        followHostState = null;
        heartAnim = false;
        hasCheeseGift = false;
        roomReady = false;
        componentProvider = null;
        userCoin = null;
    }

    public RoomInformationModel getRoomInformationLiveData() {
        return roomInformation;
    }

    public void setRoomInformation(RoomInformationModel model) {
        roomInformation = model;
    }

    public void shareRoomInformation(RoomInformationModel model) {
        roomInformation = model;
        dispatch(callback -> callback.onRoomInformationChanged(model));
    }

    public IMSendUserModel getCurrentUserLiveData() {
        return currentUser;
    }

    public void shareCurrentUser(IMSendUserModel user) {
        currentUser = user;
        dispatch(callback -> callback.onSendUserChanged(user));
    }

    public RoomEnterInfo getUserRoleLiveData() {
        return userRole;
    }

    public void shareUserRole(RoomEnterInfo enterInfo) {
        userRole = enterInfo;
        dispatch(callback -> callback.onRoomEnterInfoChanged(enterInfo));
    }

    public RoomModeEnum getRoomMode() {
        return roomMode;
    }

    public void shareRoomMode(RoomModeEnum mode) {
        roomMode = mode;
        dispatch(callback -> callback.onRoomModeChanged(mode));
    }

    public LiveStatusEnum getRoomState() {
        return roomState;
    }

    public void shareRoomStateLiveData(LiveStatusEnum status) {
        roomState = status;
        dispatch(callback -> callback.onLiveStatusChanged(status));
    }

    public IMControlmicModel getMicStateLiveData() {
        return micState;
    }

    public void shareMicState(IMControlmicModel model) {
        micState = model;
        dispatch(callback -> callback.onControlMic(model));
    }

    public ApplyCallCursorModel getApplyCallCursorModel() {
        return applyCallCursor;
    }

    public void shareApplyCallCursorState(ApplyCallCursorModel model) {
        applyCallCursor = model;
        dispatch(callback -> callback.onApplyCallCursor(model));
    }

    public IMRoomPopularityModel getRoomPopularity() {
        return roomPopularity;
    }

    public void shareRoomPopularity(IMRoomPopularityModel model) {
        roomPopularity = model;
        dispatch(callback -> callback.onRoomPopularityChanged(model));
    }

    /** The room was entered (or entered again): its parts may act. */
    public void shareLoginState(LoginStateModel model) {
        roomReady = model.isLoginSuccess();
        dispatch(callback -> callback.onLoginStateChanged(model));
    }

    /** The room's IM login (room info, user, seats shared) ended. */
    public void shareIMLoginState(LoginStateModel model) {
        dispatch(callback -> callback.onLoginStateRefreshed(model));
    }

    public boolean isRoomReady() {
        return roomReady;
    }

    public Boolean getFollowHostState() {
        return followHostState;
    }

    public void setHostFollowState(boolean follow) {
        followHostState = follow;
    }

    public void shareHostFollowState(boolean follow) {
        followHostState = follow;
        dispatch(callback -> callback.onFlagChanged(follow));
    }

    public boolean isHeartAnim() {
        return heartAnim;
    }

    public void shareHeartAnim(boolean heartAnim) {
        this.heartAnim = heartAnim;
    }

    /** Whether the user still has the free gift of a seat call. */
    public boolean isHasApplyCallGift() {
        return hasCheeseGift;
    }

    public void shareHasCheeseGift(boolean has) {
        hasCheeseGift = has;
        dispatch(callback -> callback.onToggleChanged(has));
    }

    /** The ranking's rows as the room's IM message brought them, told to the parts as onListUpdate. */
    public void shareContributeList(List list) {
        dispatch(callback -> callback.onListUpdate(list));
    }

    /** The room's contribution (reward) ranking, told to the parts as onRewardList. */
    public void shareContributeList(IMRewardListModel list) {
        dispatch(callback -> callback.onRewardList(list));
    }

    public ComponentListener getComponentProvider() {
        return componentProvider;
    }

    public void shareComponentProvider(ComponentListener provider) {
        componentProvider = provider;
    }

    // ---- requests ----

    private static Context context() {
        return ComponentListener.getRoomContext().getContext();
    }

    private static <T> Observable<T> request(Context context, String tag, HttpMethod method, String path, Type type, Object... keyValues) {
        HttpParams params = new HttpParams();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put((String) keyValues[i], String.valueOf(keyValues[i + 1]));
        }
        return HttpRequestUtils.requestWithParams(context, tag, method, LIVE + path, type, params);
    }

    private static Observable<HttpModel> post(String tag, String path, Object... keyValues) {
        return request(context(), tag, HttpMethod.POST, path, HttpModel.class, keyValues);
    }

    /** Sends a request whose answer only needs to arrive (the room's IM message tells the parts what changed). */
    private static void send(LifecycleOwner owner, Observable<HttpModel> request) {
        request.compose(RxSchedulers.ioToMain()).as(LifecycleTransformer.bind(owner))
                .subscribe(model -> {
                }, RxUtils.printErrorConsumer());
    }

    public Observable<HttpModel<IMRoomInfoModel>> getLiveRoomInfo(Context context, String tag, String id) {
        return request(context, tag, HttpMethod.GET, "/info", new TypeToken<HttpModel<IMRoomInfoModel>>() {
        }.getType(), "id", id);
    }

    public Observable<HttpModel> inviteUserSeatUp(String tag, String roomId, String liveId, String userId) {
        return post(tag, "/user/invite", "lid", roomId, "live_id", liveId, "uid", userId);
    }

    public Observable<HttpModel<IMApplySeatWrapperModel>> seatUp(String tag, String roomId, String liveId, String userId) {
        return request(context(), tag, HttpMethod.POST, "/seat/up", new TypeToken<HttpModel<IMApplySeatWrapperModel>>() {
        }.getType(), "lid", roomId, "live_id", liveId, "uid", userId);
    }

    public Observable<HttpModel> leaveSeat(String tag, String roomId, String liveId, String userId, Integer position, String msg, String role) {
        return post(tag, "/seat/down", "lid", roomId, "live_id", liveId, "uid", userId,
                "cause_index", position == null ? "" : position, "cause", msg == null ? "" : msg, "role", role);
    }

    public Observable<HttpModel> takeUserKickOutSeatQueue(String tag, String roomId, String liveId, String userId, boolean needRemind, int status) {
        return post(tag, "/seat/remove", "lid", roomId, "live_id", liveId, "uid", userId, "remind", needRemind ? 1 : 0, "status", status);
    }

    public Observable<HttpModel> jumpTopSeat(String tag, String roomId, String liveId, int seat, String userId) {
        return post(tag, "/seat/top", "lid", roomId, "live_id", liveId, "seat", seat, "uid", userId);
    }

    public Observable<HttpModel<SeatUpUserProfileModel>> obtainSeatUpUserProfile(String tag, String userId) {
        return request(context(), tag, HttpMethod.GET, "/seat/user_profile", new TypeToken<HttpModel<SeatUpUserProfileModel>>() {
        }.getType(), "uid", userId);
    }

    /** The room's seat list (seated users and queue); page -1 asks for the whole list. */
    public Observable<HttpModel<IMSeatListModel>> getRoomSeatUserList(String tag, String roomId, String liveId, int page) {
        return request(context(), tag, HttpMethod.GET, "/seat/list", new TypeToken<HttpModel<IMSeatListModel>>() {
        }.getType(), "lid", roomId, "live_id", liveId, "page", page);
    }

    /** The seat-up application form (the asker's sex, birth, question and pictures). */
    public Observable<HttpModel> editSeatup(String tag, ApplySeatModel apply) {
        return post(tag, "/seat/edit", "id", apply.getId(), "lid", apply.getLid(), "live_id", apply.getLiveId(), "sex", apply.getSex(),
                "calendar", apply.getCalendar(), "birth_time", apply.getBirthTime(), "issue", apply.getIssue(), "images", apply.getImages());
    }

    public Observable<HttpModel> kickOutRoom(String tag, String roomId, String liveId, String userId) {
        return post(tag, "/block", "lid", roomId, "live_id", liveId, "uid", userId);
    }

    public Observable<HttpModel> removeBlackUser(String tag, String userId, String roomId) {
        return post(tag, "/block/remove", "uid", userId, "lid", roomId);
    }

    public Observable<HttpModel> addRoomManager(String tag, String roomId, String liveId, String userId) {
        return post(tag, "/manager/add", "lid", roomId, "live_id", liveId, "uid", userId);
    }

    public Observable<HttpModel> removeRoomManager(String tag, String roomId, String liveId, String userId) {
        return post(tag, "/manager/cancel", "lid", roomId, "live_id", liveId, "uid", userId);
    }

    public Observable<HttpModel> forbidSpeak(String tag, String roomId, String liveId, String groupId, String userId) {
        return post(tag, "/taboo", "lid", roomId, "live_id", liveId, "im_group_id", groupId, "uid", userId, "taboo", 1);
    }

    public Observable<HttpModel> cancelForbidSpeak(String tag, String roomId, String liveId, String groupId, String userId) {
        return post(tag, "/taboo", "lid", roomId, "live_id", liveId, "im_group_id", groupId, "uid", userId, "taboo", 0);
    }

    /** Who may write in the room ("all" / "ordinary"); the room info keeps the type once the server took it. */
    public void liveSetForbidType(String tag, LifecycleOwner owner, String roomId, String type) {
        post(tag, "/forbid_type", "type", type, "lid", roomId).compose(RxSchedulers.ioToMain()).as(LifecycleTransformer.bind(owner))
                .subscribe(model -> {
                    if (model.success() && roomInformation != null && roomInformation.getRoomInfo() != null) {
                        roomInformation.getRoomInfo().setForbidType(type);
                    }
                }, RxUtils.printErrorConsumer());
    }

    /** The room's reward (contribution) ranking, told to the parts as onRewardList. */
    public void getRewardList(Activity activity, String tag) {
        if (roomInformation == null || roomInformation.getRoomInfo() == null) {
            return;
        }
        IMRoomInfoModel room = roomInformation.getRoomInfo();
        disposeRewardListRequest();
        rewardListRequest = LiveApi.requestRewardList(activity, tag, room.getId(), "live", room.getHostInfo() == null ? null : room.getHostInfo().getUid())
                .compose(RxSchedulers.ioToMain())
                .subscribe(model -> {
                    if (HttpModel.dataSuccess(model)) {
                        IMRewardListModel data = model.getData();
                        dispatch(callback -> callback.onRewardList(data));
                    }
                }, RxUtils.printErrorConsumer());
    }

    private void disposeRewardListRequest() {
        if (rewardListRequest != null) {
            rewardListRequest.dispose();
            rewardListRequest = null;
        }
    }

    public void drawTarot(Activity activity, LifecycleOwner owner, Consumer<List<TarotModel>> result) {
        String roomId = roomInformation == null || roomInformation.getRoomInfo() == null ? "" : roomInformation.getRoomInfo().getId();
        LiveRoomViewModel.<HttpModel<List<TarotModel>>>request(activity, "drawTarot", HttpMethod.GET, "/tarot/draw", new TypeToken<HttpModel<List<TarotModel>>>() {
        }.getType(), "lid", roomId).compose(RxSchedulers.ioToMain()).as(LifecycleTransformer.bind(owner))
                .subscribe(model -> {
                    if (HttpModel.dataSuccess(model)) {
                        result.accept(model.getData());
                    }
                }, RxUtils.printErrorConsumer());
    }

    public void reportTarotResult(Activity activity, LifecycleOwner owner, String consultId, String resultId) {
        send(owner, request(activity, "reportTarotResult", HttpMethod.POST, "/tarot/result", HttpModel.class, "consult_id", consultId, "result_id", resultId));
    }

    public Observable<HttpModel<TeacherConnInfoModel>> getTeacherConnInfo(String tag, String roomId) {
        return request(context(), tag, HttpMethod.GET, "/teacher_conn/info", new TypeToken<HttpModel<TeacherConnInfoModel>>() {
        }.getType(), "lid", roomId);
    }

    public Observable<HttpModel<PKRankInfoModel>> getPKRankList(String tag, String pkId) {
        return request(context(), tag, HttpMethod.GET, "/pk/rank", new TypeToken<HttpModel<PKRankInfoModel>>() {
        }.getType(), "pk_id", pkId);
    }

    public Observable<HttpModel<AnnualComponent.CurrentTime>> getCurrentSystemTime(String tag) {
        return request(context(), tag, HttpMethod.GET, "/time", new TypeToken<HttpModel<AnnualComponent.CurrentTime>>() {
        }.getType());
    }

    public void sendPKInvitation(String tag, LifecycleOwner owner, String toRoomId) {
        send(owner, post(tag, "/teacher_conn/invite", "to_lid", toRoomId));
    }

    public void agreeInvitation(String tag, LifecycleOwner owner, String roomId) {
        send(owner, post(tag, "/teacher_conn/respond", "lid", roomId, "type", "conn", "agree", 1));
    }

    public void refuseInvitation(String tag, LifecycleOwner owner, String roomId) {
        send(owner, post(tag, "/teacher_conn/respond", "lid", roomId, "type", "conn", "agree", 0));
    }

    public void acceptPKConnectInvitation(String tag, LifecycleOwner owner, String roomId) {
        send(owner, post(tag, "/teacher_conn/respond", "lid", roomId, "type", "pk", "agree", 1));
    }

    public void refusePKInvitation(String tag, LifecycleOwner owner, String roomId) {
        send(owner, post(tag, "/teacher_conn/respond", "lid", roomId, "type", "pk", "agree", 0));
    }

    public void switchSound(String tag, LifecycleOwner owner, String toRoomId, int enable) {
        send(owner, post(tag, "/teacher_conn/sound", "to_lid", toRoomId, "enable", enable));
    }

    public Observable<HttpModel> endTeacherConn(String tag) {
        return post(tag, "/teacher_conn/end");
    }

    public void endTeacherPK(String tag, String pkId, LifecycleOwner owner) {
        send(owner, post(tag, "/pk/end", "pk_id", pkId));
    }

    public Observable<HttpModel> callRewardReport(String tag, String roomId) {
        return post(tag, "/call_reward/report", "lid", roomId);
    }

    public Observable<HttpModel> callRewardVerify(String tag, String orderNo, String content) {
        return post(tag, "/call_reward/verify", "order_id", orderNo, "content", content);
    }

    /** The user's ingots (coins) again, e.g. after a recharge; the reward panel reads them (getUserCoin). */
    public void requestIngot(String tag, LifecycleOwner owner) {
        HttpRequestUtils.<HttpModel<UserCoinModel>>requestWithParams(context(), tag, HttpMethod.GET, ApiConstants.BASE_URL + "/v1/user/coin",
                new TypeToken<HttpModel<UserCoinModel>>() {
                }.getType(), new HttpParams()).compose(RxSchedulers.ioToMain()).as(LifecycleTransformer.bind(owner))
                .subscribe(model -> {
                    if (HttpModel.dataSuccess(model)) {
                        userCoin = model.getData();
                    }
                }, RxUtils.printErrorConsumer());
    }

    public UserCoinModel getUserCoin() {
        return userCoin;
    }
}
