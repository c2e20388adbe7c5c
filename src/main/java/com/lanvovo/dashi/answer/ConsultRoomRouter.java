/*
 * Starts consult rooms and emotion assessment web pages from anywhere in the app. Room creation
 * calls ConsultRoomApi, composes SchedulerUtils.ioToMain, and binds the subscription to the given
 * LifecycleOwner. After BaseClient.checkSuccess, it passes the returned fromUid and roomId on only
 * when both are non-empty. Room entry goes through the HomeService found at /homes/main and
 * happens only for teacher accounts, while several creation methods refuse teacher accounts with a
 * toast. Web page URLs come from online parameters, falling back to ApiConstants. No state is kept
 * between calls.
 */
package com.lanvovo.dashi.answer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.lanvovo.dashi.comment.CommentRouter;
import com.lanvovo.dashi.consultservice.code.QuestionParams;
import com.lanvovo.dashi.service.answer.ConsultRoomTypeEnum;
import com.lanvovo.dashi.service.answer.model.AutoSendMsgModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.websocket.model.CreateConsultingRoomModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.fragment.TabInFo;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public class ConsultRoomRouter {
    public static void setRoomTitle(String theme) {
    }

    public static void setRoomType(int roomType) {

    }

    public static void setOnlineState(boolean online) {
    }

    public static void clearRoomCache(String roomId) {
    }

    public static void closeRoom(String roomId) {
    }

    /**
     * Delegates to openPaidRoom with openSvip set to false; every other argument is passed through
     * unchanged.
     */
    public static void openRoom(String teacherUid, String roomId, ConsultRoomTypeEnum type, boolean isFree, ArrayList<AutoSendMsgModel> autoSendMsgModelArray, NavigationCallback callback) {
        openPaidRoom(teacherUid, roomId, type, isFree, false, autoSendMsgModelArray, callback);
    }

    /**
     * Enters a room only when the current user is a teacher, type is PAY, and the HomeService
     * lookup returns non-null; in every other case the call does nothing. Only teacherUid and
     * roomId are handed to HomeService.enterPayRoom.
     */
    public static void openPaidRoom(String teacherUid, String roomId, ConsultRoomTypeEnum type, boolean isFree, boolean openSvip, ArrayList<AutoSendMsgModel> autoSendMsgModelArray, NavigationCallback callback) {
        if (UserStore.isTeacher() && type == ConsultRoomTypeEnum.PAY) {
            // 老师端且为付费房间时才进入房间
            HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
            if (null != homeService) {
                homeService.enterPayRoom(teacherUid, roomId);
            }
        }
    }

    /**
     * Uses the same gate as openPaidRoom: a teacher account, the PAY type and a non-null
     * HomeService must all be present before enterPayRoom receives teacherUid and roomId.
     */
    public static void openPaidRoomWithTag(String teacherUid, String roomId, ConsultRoomTypeEnum type, boolean isFree, boolean channel, boolean openSvip, ArrayList<AutoSendMsgModel> autoSendMsgModelArray, NavigationCallback callback) {
        if (UserStore.isTeacher() && type == ConsultRoomTypeEnum.PAY) {
            // 老师端且为付费房间时才进入房间
            HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
            if (null != homeService) {
                homeService.enterPayRoom(teacherUid, roomId);
            }
        }
    }

    /**
     * Posts the order to ORDER_URL/pathSegment and drops the response into an empty observer, so
     * the caller gets neither the result nor the error. The subscription is bound to
     * lifecycleOwner through RxLifecycleUtils.
     */
    public static void payConsultOrder(Context context, final LifecycleOwner lifecycleOwner, String tag, final String pathSegment, final String orderId) {
        ConsultRoomApi.submitOrder(context, tag, pathSegment, orderId)
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(RxUtils.emptyObserver());
    }

    public static void resetRoomState() {
    }

    public static void selectTab(ArrayList<TabInFo> tabs, int tabIndex) {
    }

    public static void sendAutoMessage(String roomID, String msg) {
    }

    public static void setAutoReply(String roomID, boolean isAutoAnswer) {
    }

    public static void saveUserRoom(String teacherUid, String roomId, String roomType) {
    }

    public static void saveRoomInfo(String teacherUid, String roomId, String mQuestion) {
    }

    public static void askTeacherRoom(String roomId, String serviceId, String type, String content, QuestionParams.AskTeacherInfo mAskInfo, boolean forPractice) {
    }

    /**
     * Opens the teacher evaluation screen through CommentRouter, passing the same two ids.
     */
    public static void logRoomEvent(String teacherUid, String roomId) {
        CommentRouter.openTeacherEvaluation(teacherUid, roomId);
    }

    public static void notifyRoomState(String teacherUid, String roomId) {
    }

    public static void clearRoomState() {
    }

    private ConsultRoomRouter() {
    }

    /**
     * Asks the server for a pre-consult room. On success with a non-empty fromUid and roomId, it
     * calls openRoom with type PRE, no auto-send messages and no callback. Unlike the free-room
     * methods below, it makes no teacher-account check first.
     */
    public static void createFreeRoom(LifecycleOwner lifecycleOwner, String source, String teacherId, String serviceId) {
        // Uses the app-wide context from AppContextHolder, because callers supply only a
        // LifecycleOwner.
        Context context = AppContextHolder.getInstance().getContext();
        ConsultRoomApi.createPreFreeConsultingRoom(context, "routerPreFreeConsultingRoom", source, teacherId, serviceId)
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new Consumer<HttpModel<CreateConsultingRoomModel>>() {
                    @Override
                    public void accept(HttpModel<CreateConsultingRoomModel> model) throws Exception {
                        // The data is read only after checkSuccess returns true. A room is opened
                        // only when both ids are non-empty, so a success with a blank id is
                        // dropped without any message.
                        if (BaseClient.checkSuccess(model)) {
                            String teacherUid = model.getData().getFromUid();
                            String roomId = model.getData().getRoomId();
                            if (!TextUtils.isEmpty(teacherUid) && !TextUtils.isEmpty(roomId)) {
                                openRoom(teacherUid, roomId, ConsultRoomTypeEnum.PRE, false, null, null);
                            }
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    /**
     * Teacher accounts get a toast and no request. For other accounts, a free room is created and
     * then opened with openPaidRoomWithTag as type FREE. isShare and isFollow fill its isFree and
     * channel slots, and openSvip, the messages and the callback are passed through.
     */
    public static void createFreeConsultRoom(LifecycleOwner lifecycleOwner, String source, boolean isShare, boolean isFollow, boolean openSvip, ArrayList<AutoSendMsgModel> autoSendMsgModelArray, NavigationCallback callback) {
        Context context = AppContextHolder.getInstance().getContext();
        if (UserStore.isTeacher()) {
            // 老师端不能发起聊天，给提示
            ToastUtils.showShortToastResId(context, R.string.base_teacher_no_chat);
        } else {
            ConsultRoomApi.createFreeConsultingRoom(context, "routerFreeConsultingRoom", source)
                    .compose(SchedulerUtils.ioToMain())
                    .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                    .subscribe(new Consumer<HttpModel<CreateConsultingRoomModel>>() {
                        @Override
                        public void accept(HttpModel<CreateConsultingRoomModel> model) throws Exception {
                            if (BaseClient.checkSuccess(model)) {
                                String teacherUid = model.getData().getFromUid();
                                String roomId = model.getData().getRoomId();
                                if (!TextUtils.isEmpty(teacherUid) && !TextUtils.isEmpty(roomId)) {
                                    openPaidRoomWithTag(teacherUid, roomId, ConsultRoomTypeEnum.FREE, isShare, isFollow, openSvip, autoSendMsgModelArray, callback);
                                }
                            }
                        }
                    }, RxUtils.printErrorConsumer());
        }
    }

    /**
     * Opens the chat-room detail page through HomeService.openWebPage. The URL is the base URL
     * with houseId appended directly. Only when entrySource is non-empty does it add a source of
     * free_chat_room or pay_chat_room, chosen by isFree, and an ident_id holding entrySource. For
     * houseId "42", entrySource "banner" and isFree true, the result is base +
     * "42&source=free_chat_room&ident_id=banner"; with an empty entrySource it is just base +
     * "42".
     */
    public static void openChatRoomUrl(String houseId, String entrySource, boolean isFree) {
        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
        if (null != homeService) {
            String source = isFree ? "free_chat_room" : "pay_chat_room";
            String path = OnlineParamManager.getInstance()
                .getOnlineParam("emotion_assess_detail_url", "");
            // The online parameter replaces the built-in URL only when it is non-empty and starts
            // with "http", which also covers "https". Anything else, including the empty default,
            // falls back to ApiConstants.EMOTION_ASSESS_DETAIL_URL.
            if (TextUtils.isEmpty(path) || !path.startsWith("http")) {
                path = ApiConstants.EMOTION_ASSESS_DETAIL_URL;
            }
            StringBuilder uri = new StringBuilder(path);
            uri.append(houseId);
            if (!TextUtils.isEmpty(entrySource)) {
                uri.append("&source=").append(source);
                uri.append("&ident_id=").append(entrySource);
            }
            homeService.openWebPage(uri.toString());
        }
    }

    /**
     * Follows the same base URL rule as openChatRoomUrl, then appends houseId and a fixed source.
     * The page is opened with openWebUrl rather than openWebPage.
     */
    public static void openEmotionAssessDetail(String houseId) {
        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
        if (null != homeService) {
            String path = OnlineParamManager.getInstance()
                .getOnlineParam("emotion_assess_detail_url", "");
            if (TextUtils.isEmpty(path) || !path.startsWith("http")) {
                path = ApiConstants.EMOTION_ASSESS_DETAIL_URL;
            }
            // 来源固定为直播间
            homeService.openWebUrl(path + houseId + "&source=" + "live");
        }
    }

    /**
     * Takes its base URL from emotion_assess_result_url, with the same http check and fallback,
     * then appends resultId. &uid= is added only for a non-empty userId, so resultId "7" with
     * userId "u1" gives base + "7&uid=u1".
     */
    public static void openEmotionAssessResult(String resultId, String userId) {
        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
        if (null != homeService) {
            String path = OnlineParamManager.getInstance()
                .getOnlineParam("emotion_assess_result_url", "");
            if (TextUtils.isEmpty(path) || !path.startsWith("http")) {
                path = ApiConstants.EMOTION_ASSESS_RESULT_URL;
            }
            StringBuilder uri = new StringBuilder(path);
            uri.append(resultId);
            if (!TextUtils.isEmpty(userId)) {
                uri.append("&uid=").append(userId);
            }
            homeService.openWebPage(uri.toString());
        }
    }

    /**
     * Teacher accounts get a toast and no request. For other accounts, the free-room request is
     * sent with teacherUid as answer_uid, and the response is only passed to checkSuccess.
     */
    public static void requestFreeRoom(LifecycleOwner lifecycleOwner, String teacherUid, Bundle params) {
        Context context = AppContextHolder.getInstance().getContext();
        if (UserStore.isTeacher()) {
            ToastUtils.showShortToastResId(context, R.string.base_teacher_no_chat);
        } else {
            ConsultRoomApi.createFreeConsultingRoom(context, "routerFreeConsultingRoom", teacherUid)
                    .compose(SchedulerUtils.ioToMain())
                    .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                    .subscribe(new Consumer<HttpModel<CreateConsultingRoomModel>>() {
                        @Override
                        public void accept(HttpModel<CreateConsultingRoomModel> model) throws Exception {
                            BaseClient.checkSuccess(model);
                        }
                    }, RxUtils.printErrorConsumer());
        }
    }

    /**
     * Creates a free room for the given user without a teacher-account check, then hands the
     * response and the caller's Bundle to handleFreeRoomResult.
     */
    public static void openFreeRoomForUser(LifecycleOwner lifecycleOwner, String userId, Bundle params) {
        Context context = AppContextHolder.getInstance().getContext();
        ConsultRoomApi.createFreeConsultingRoomForUser(context, "routerFreeConsultingRoom", userId)
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(model -> handleFreeRoomResult(params, model), RxUtils.printErrorConsumer());
    }

    /**
     * The raw HttpModel comes from a stream typed HttpModel<CreateConsultingRoomModel>, which is
     * why the casts of getData() hold. On success with both ids present, the room is opened as
     * FREE with the Bundle forwarded.
     */
    private static void handleFreeRoomResult(Bundle params, HttpModel model) throws Exception {
        if (BaseClient.checkSuccess(model)) {
            String teacherUid = ((CreateConsultingRoomModel) model.getData()).getFromUid();
            String roomId = ((CreateConsultingRoomModel) model.getData()).getRoomId();
            if (!TextUtils.isEmpty(teacherUid) && !TextUtils.isEmpty(roomId)) {
                openConsultRoom(teacherUid, roomId, ConsultRoomTypeEnum.FREE, params);
            }
        }
    }

    /**
     * Calls HomeService.enterRoom with the Bundle, but only for teacher accounts; type is not
     * checked here. For any other account, nothing happens.
     */
    public static void openConsultRoom(String teacherUid, String roomId, ConsultRoomTypeEnum type, Bundle bundle) {
        if (UserStore.isTeacher()) {
            HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
            if (null != homeService) {
                homeService.enterRoom(teacherUid, roomId, bundle);
            }
        }
    }

    /**
     * Teacher accounts get a toast and no request. For other accounts, a free room is created with
     * teacherUid as answer_uid and, on success, opened through openPaidRoom as FREE. isShare goes
     * in the isFree slot and isFollow in the openSvip slot.
     */
    public static void createFreeRoomForPay(LifecycleOwner lifecycleOwner, String teacherUid, boolean isShare, boolean isFollow, ArrayList<AutoSendMsgModel> autoSendMsgModelArray, NavigationCallback callback) {
        Context context = AppContextHolder.getInstance().getContext();
        if (UserStore.isTeacher()) {
            ToastUtils.showShortToastResId(context, R.string.base_teacher_no_chat);
        } else {
            ConsultRoomApi.createFreeConsultingRoom(context, "routerFreeConsultingRoom", teacherUid)
                    .compose(SchedulerUtils.ioToMain())
                    .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                    .subscribe(new Consumer<HttpModel<CreateConsultingRoomModel>>() {
                        @Override
                        public void accept(HttpModel<CreateConsultingRoomModel> model) throws Exception {
                            if (BaseClient.checkSuccess(model)) {
                                // This local shadows the method's teacherUid parameter, so from
                                // here on the server's fromUid is used in its place.
                                String teacherUid = model.getData().getFromUid();
                                String roomId = model.getData().getRoomId();
                                if (!TextUtils.isEmpty(teacherUid) && !TextUtils.isEmpty(roomId)) {
                                    openPaidRoom(teacherUid, roomId, ConsultRoomTypeEnum.FREE, isShare, isFollow, autoSendMsgModelArray, callback);
                                }
                            }
                        }
                    }, RxUtils.printErrorConsumer());
        }
    }

    /**
     * Creates a free room for userId with no teacher-account check. On success with both ids
     * present, it opens the room through openRoom as FREE, passing isShare as isFree, no auto-send
     * messages, and the caller's callback.
     */
    public static void createFreeRoomForUser(LifecycleOwner lifecycleOwner, String userId, boolean isShare, NavigationCallback callback) {
        Context context = AppContextHolder.getInstance().getContext();
        ConsultRoomApi.createFreeConsultingRoomForUser(context, "routerFreeConsultingRoom", userId)
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new Consumer<HttpModel<CreateConsultingRoomModel>>() {
                    @Override
                    public void accept(HttpModel<CreateConsultingRoomModel> model) throws Exception {
                        if (BaseClient.checkSuccess(model)) {
                            String teacherUid = model.getData().getFromUid();
                            String roomId = model.getData().getRoomId();
                            if (!TextUtils.isEmpty(teacherUid) && !TextUtils.isEmpty(roomId)) {
                                openRoom(teacherUid, roomId, ConsultRoomTypeEnum.FREE, isShare, null, callback);
                            }
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }
}
