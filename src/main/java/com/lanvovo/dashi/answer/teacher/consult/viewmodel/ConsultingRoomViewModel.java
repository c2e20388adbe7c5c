/*
 * Holds one consulting room's websocket client, room id, user id and token, and turns each page
 * action into a request sent over that socket. connect opens the socket, stores the client and
 * room through bindClient and returns a shared stream of socket events. checkRoom stores the user
 * id and token. Most send methods pass getSocketClient(), getRoomId(), userToken and userId to
 * ConsultWssRequests, so they need connect to have emitted a client and checkRoom to have run;
 * until then they pass nulls. fetchRoomStatus and fetchPayServer take their own room arguments
 * instead, and onCleared drops all four fields.
 */
package com.lanvovo.dashi.answer.teacher.consult.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.lanvovo.dashi.answer.teacher.TeacherApi;
import com.lanvovo.dashi.answer.teacher.TeacherLogger;
import com.lanvovo.dashi.answer.teacher.consult.ConsultWssRequests;
import com.lanvovo.dashi.answer.teacher.consult.enums.OrderType;
import com.lanvovo.dashi.answer.teacher.recommend.model.GoodsModel;
import com.lanvovo.dashi.websocket.WebSocketClient;
import com.lanvovo.dashi.websocket.WebSocketClientBuilder;
import com.lanvovo.dashi.websocket.WebSocketConnector;
import com.lanvovo.dashi.websocket.WebSocketInfo;
import com.lanvovo.dashi.websocket.model.ConsultRoomStatusModel;
import com.lanvovo.dashi.websocket.model.request.HeartBeatMsgRequestModel;
import com.lanvovo.dashi.websocket.type.WssCommandType;
import com.talvavan.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.util.GsonUtils;
import com.talvavan.teacherbase.util.rx.RxViewUtil;
import com.talvavan.teacherbase.util.rx.SubjectFactory;
import com.lzy.okgo.OkGo;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import oms.mmc.util.AppLogger;

public class ConsultingRoomViewModel extends ViewModel {

    /**
     * Set only by bindClient, which runs inside connect's map step. Cleared when the connect
     * stream is disposed or the model is cleared, so it is null before the first connection and
     * after either of those.
     */
    private WebSocketClient client;
    /**
     * Read by every send method that also passes the token; stays null until checkRoom runs.
     */
    private String userId;
    private String userToken;
    /**
     * Room the client is bound to. getRoomId() returns it to all socket requests, and connect
     * overwrites it with its own argument.
     */
    private String roomId;

    /**
     * Only stores the credentials and contacts nothing. It must run before any method that sends
     * userToken and userId, or those requests carry nulls.
     */
    public void checkRoom(String userId, String userToken) {
        this.userId = userId;
        this.userToken = userToken;
    }

    /**
     * Called from connect for each client the connector emits, so the client and room always
     * change together.
     */
    public void bindClient(WebSocketClient client, String roomId) {
        this.client = client;
        this.roomId = roomId;
    }

    /**
     * Builds the client with a 5 second timeout on the OkHttpClient held by OkGo, so it shares
     * connection settings with other OkGo requests. The lambda given to doOnDispose clears client. The one
     * given to map binds the new client with the roomId passed here, which replaces any room set
     * earlier. The room's handlers subscribe one by one on io threads, so the latest events are
     * replayed to a late one and none misses the opening frames.
     */
    public Observable<WebSocketInfo> connect(Context context, String roomId) {
        WebSocketConnector connector = new WebSocketConnector();
        WebSocketClientBuilder builder = new WebSocketClientBuilder(context)
                .setTag(AppLogger.TAG)
                .setLogger(new TeacherLogger())
                .setTimeout(5L, TimeUnit.SECONDS)
                .setHttpClient(OkGo.getInstance().getOkHttpClient());
        // replay(32).refCount() shares one upstream among all subscribers. The connection starts
        // with the first subscriber and is disposed when the last one leaves, which runs
        // doOnDispose and nulls client. After that, a new subscription connects again and map
        // rebinds a fresh client.
        return connector.connect(context, roomId, builder)
                .doOnDispose(() -> this.client = null)
                .map(webSocketClient -> {
                    this.bindClient(webSocketClient, roomId);
                    return webSocketClient;
                }).flatMap(webSocketClient -> webSocketClient.get(roomId))
                .replay(32)
                .refCount();
    }

    public Observable<Boolean> sendHeartBeat() {
        // Beats every 6 seconds on the bound room. The lambda puts time / 1000L, as text, into the
        // request by integer division; for example, 12345 becomes "12".
        return this.getSocketClient().startHeartBeat(this.getRoomId(), 6, TimeUnit.SECONDS, time -> {
            HeartBeatMsgRequestModel requestModel = new HeartBeatMsgRequestModel(WssCommandType.HEART_BEAT.getCode(), String.valueOf(time / 1000L));
            return GsonUtils.toJson(requestModel);
        });
    }

    public Observable<Boolean> sendRecommendActivity(String status, String roomId) {
        // The roomId parameter is sent as a separate field next to getRoomId(), so the two may
        // differ.
        return ConsultWssRequests.sendRecommendActivity(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, status,
                roomId
        );
    }


    public Observable<Boolean> requestChatStatus() {
        return ConsultWssRequests.getUnreadNum(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId)
                .compose(SubjectFactory.newSubject());
    }


    @Override
    protected void onCleared() {
        // After this, getSocketClient() and getRoomId() return null, and any later send passes
        // nulls to ConsultWssRequests.
        super.onCleared();
        this.userId = null;
        this.userToken = null;
        this.roomId = null;
        this.client = null;
    }

    public void withdrawMsg(String itemId) {
        // Subscribes here with RxViewUtil.emptyObserver() and returns nothing, so the caller never
        // sees whether the withdraw succeeded. Most other methods return the Observable for the
        // caller to subscribe to.
        ConsultWssRequests.withdrawMsg(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, itemId).compose(SubjectFactory.newSubject())
                .subscribe(RxViewUtil.emptyObserver());
    }

    public void deleteMsg(String itemId) {
        // Same fire-and-forget pattern as withdrawMsg; the result of the delete is dropped.
        ConsultWssRequests.deleteMsg(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, itemId).compose(SubjectFactory.newSubject())
                .subscribe(RxViewUtil.emptyObserver());
    }

    public Observable<Boolean> sendReward(String localId, String content, String fromWhich) {
        return ConsultWssRequests.sendInviteRewardCard(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, localId, content, fromWhich);
    }

    public Observable<Boolean> startConsult() {
        return ConsultWssRequests.closeRoom(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId);
    }

    public Observable<Boolean> sendInviteEvaluate() {
        return ConsultWssRequests.sendConsultantEvaluate(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId);
    }

    public Observable<Boolean> deletePhrase(int time) {
        return ConsultWssRequests.deletePhrase(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, time);
    }

    public Observable<HttpModel<ConsultRoomStatusModel>> fetchRoomStatus(Context context, String from, String roomId) {
        // Goes over HTTP through TeacherApi, not the socket. It takes roomId as an argument rather
        // than the bound room, so it works before connect.
        return TeacherApi.getRoomStatus(context, from, roomId);
    }

    public Observable<HttpModel<PayConsultRoomServerModel>> fetchPayServer(
            Context context,
            String roomFrom,
            String fromWhich,
            float price) {
        // Needs neither the socket nor the stored credentials; all of its input comes from the
        // arguments.
        return ConsultWssRequests.getPayConsultRoom(context, roomFrom, fromWhich, price);
    }

    public Observable<Boolean> sendAssessTools(String content) {
        return ConsultWssRequests.sendAssessToolsMsg(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, content);
    }

    public Observable<Boolean> sendInviteToConnect(int status) {
        return ConsultWssRequests.sendInviteCall(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, status);
    }

    public Observable<Boolean> requestMsgList(int time) {
        return ConsultWssRequests.getMsgList(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, time);
    }

    public Observable<Boolean> refreshRoom() {
        return ConsultWssRequests.getRecommendServiceList(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId);
    }

    /**
     * May be null; see the client field for when.
     */
    public WebSocketClient getSocketClient() {
        return client;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Tells the room that a message was read (tag says which kind, e.g. "voice_read").
     */
    public Observable<Boolean> reportRead(String tag, String msgId) {
        return ConsultWssRequests.readMsg(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, tag, msgId);
    }

    public Observable<Boolean> rejectOrder(String orderNo) {
        return ConsultWssRequests.sendGuideTip(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, orderNo);
    }

    public Observable<Boolean> confirmOrder(String orderNo, String fromWhich) {
        // The action is the fixed string "confirm"; only the order number and source vary.
        return ConsultWssRequests.sendKeywordGuideClick(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, orderNo,
                "confirm", fromWhich);
    }

    public Observable<Boolean> sendRecommendServer(String localId, String orderNo) {
        return ConsultWssRequests.sendRecommendService(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, localId, orderNo);
    }

    public Observable<Boolean> confirmStart() {
        return ConsultWssRequests.openRoom(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId);
    }

    public Observable<Boolean> recommendGoods(GoodsModel model) {
        return ConsultWssRequests.sendGoods(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, model);
    }

    public Observable<Boolean> joinRoom(String star, String evaluate) {
        // Unlike the other socket requests, this one sends star and evaluate without the user
        // token or id.
        return ConsultWssRequests.bindRoom(this.getSocketClient(), this.getRoomId(), star, evaluate);
    }

    public Observable<Boolean> sendText(String reasonText, String reasonType) {
        return ConsultWssRequests.sendTextMsg(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, reasonText, reasonType);
    }

    public Observable<Boolean> sendImage(String image, String fileId, String fromWhich) {
        return ConsultWssRequests.sendImageMsg(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, image, fileId, fromWhich);
    }

    public Observable<Boolean> sendToolCard(String startTime, int duration) {
        return ConsultWssRequests.sendToolsMsg(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, startTime, duration);
    }

    public Observable<Boolean> sendRelaxTool(String status) {
        return ConsultWssRequests.sendWarmToolsMsg(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, status);
    }

    public Observable<Boolean> addPhrase(String message, int type) {
        return ConsultWssRequests.addPhrase(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, message, type);
    }

    public Observable<Boolean> createOrder(String toUserId, OrderType orderType) {
        return ConsultWssRequests.bindPayOrder(this.getSocketClient(), this.getRoomId(), this.userToken, this.userId, toUserId, orderType);
    }

}
