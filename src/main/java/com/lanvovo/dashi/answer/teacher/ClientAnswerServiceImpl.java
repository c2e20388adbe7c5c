package com.lanvovo.dashi.answer.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.lanvovo.dashi.answer.teacher.consult.activity.CreateServiceRecordActivity;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.OrderTypeEnum;
import com.lanvovo.dashi.service.answer.model.AutoSendMsgModel;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.KvStore;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * The answer module's service under the name the shared (live, call, ucenter, topic, fm, pay ...)
 * modules look up: /answers/main, com.lanvovo.dashi.service.answer.AnswerService. The teacher app
 * has the teacher's side only, so:
 * <ul>
 * <li>opening a chat / consulting room with someone opens the consulting room
 * (/teacher_answer/consulting_room) with that person (their uid; the room id when known, else the
 * uid, which the server answers with the pair's room);</li>
 * <li>a question (normal, quick, fast test) opens its detail to answer it; order details the order
 * detail; order lists the order management screen (/teacher_order/order_management);</li>
 * <li>drafts, notes and remarks are kept per key (KvStore);</li>
 * <li>what only a paying client does (ordering, paying, asking a teacher, the client's lists and
 * settings) does nothing here, and the order requests answer an error.</li>
 * </ul>
 * The teacher module's own calls go through /teacher_answers/main (AnswerServiceImpl).
 */
@Route(path = "/answers/main", name = "问大师模块服务(共用)")
public class ClientAnswerServiceImpl implements AnswerService {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    // ---- rooms and chats ----

    /** The consulting room with this person; the room id falls back to the uid. */
    static void openRoom(String uid, String roomId) {
        if (uid == null || uid.isEmpty()) {
            return;
        }
        AskTeacherRouter.openConsultingRoomWithUid(uid, roomId == null || roomId.isEmpty() ? uid : roomId);
    }

    @Override
    public void navigateToRoomWithTeacher(LifecycleOwner owner, String expertUid, String kfUid, String productId) {
        openRoom(kfUid == null || kfUid.isEmpty() ? expertUid : kfUid, null);
    }

    @Override
    public void navigateToChatRoom(LifecycleOwner owner, String teacherId, boolean isOpenAutoReply, NavigationCallback navigationCallback) {
        openRoom(teacherId, null);
    }

    @Override
    public void navigateToChatRoom(LifecycleOwner owner, String teacherId, boolean isOpenAutoReply) {
        openRoom(teacherId, null);
    }

    @Override
    public void launchRoomWithExtras(LifecycleOwner owner, String expertUid, Bundle bundle) {
        Bundle extras = bundle == null ? new Bundle() : new Bundle(bundle);
        if (!extras.containsKey(ChatConfig.ChatExtra.EXTRA_FROM_UID)) {
            extras.putString(ChatConfig.ChatExtra.EXTRA_FROM_UID, expertUid);
        }
        if (!extras.containsKey(ChatConfig.ChatExtra.EXTRA_ROOM_ID)) {
            extras.putString(ChatConfig.ChatExtra.EXTRA_ROOM_ID, expertUid);
        }
        AskTeacherRouter.openConsultingRoom(extras);
    }

    @Override
    public void openConsultRoom(String myUid, String teacherId, boolean isOpenAutoReply) {
        openRoom(teacherId, null);
    }

    @Override
    public void openChat(LifecycleOwner owner, String teacherId, NavigationCallback navigationCallback) {
        openRoom(teacherId, null);
    }

    @Override
    public void openConsult(LifecycleOwner owner, String teacherId, NavigationCallback navigationCallback) {
        openRoom(teacherId, null);
    }

    @Override
    public void openTeacherChat(LifecycleOwner owner, String teacherId, NavigationCallback navigationCallback) {
        openRoom(teacherId, null);
    }

    @Override
    public void openUserChat(LifecycleOwner owner, String uid, NavigationCallback navigationCallback) {
        openRoom(uid, null);
    }

    @Override
    public void startChat(LifecycleOwner owner, String teacherId, NavigationCallback navigationCallback) {
        openRoom(teacherId, null);
    }

    @Override
    public void createFreeChatRoom(LifecycleOwner owner, String uid, boolean isCall, NavigationCallback navigationCallback) {
        openRoom(uid, null);
    }

    @Override
    public void openFreeChatRoomByUid(LifecycleOwner owner, String uid, NavigationCallback navigationCallback) {
        openRoom(uid, null);
    }

    @Override
    public void openFreeChatRoom(String fromUid, String roomId, boolean isFromNotification) {
        openRoom(fromUid, roomId);
    }

    @Override
    public void openPayChatRoom(String fromUid, String roomId, boolean isFromNotification) {
        openRoom(fromUid, roomId);
    }

    @Override
    public void openAssistantChatRoom(String fromUid, String roomId, boolean isFromNotification) {
        openRoom(fromUid, roomId);
    }

    @Override
    public void openPreSalesConsult(LifecycleOwner owner, String source, String teacherId, String serverId) {
        openRoom(teacherId, null);
    }

    @Override
    public String getChatToken() {
        return TeacherLoginPrefs.INSTANCE.getToken();
    }

    // ---- questions and orders ----

    @Override
    public void openNormalQuestion(String id) {
        AskTeacherRouter.openQuestionDetail(id);
    }

    @Override
    public void openQuickQuestion(String id, boolean isFanli) {
        AskTeacherRouter.openQuestionDetail(id);
    }

    @Override
    public void openFastTestDetail(int id) {
        AskTeacherRouter.openQuestionDetail(String.valueOf(id));
    }

    @Override
    public void quickAskNormalQuestion(String id, String uid, String type) {
        AskTeacherRouter.openQuestionDetail(id);
    }

    @Override
    public void navigateToOrderDetail(LifecycleOwner owner, String uid, String tag, String canEvaluation) {
        AskTeacherRouter.openOrderDetail(uid);
    }

    @Override
    public void openAfterSaleDetail(String orderId, String id) {
        AskTeacherRouter.openOrderDetail(orderId);
    }

    @Override
    public void navigateToOrderList(LifecycleOwner owner, String extra, NavigationCallback navigationCallback) {
        TeacherRouter.navigate("/teacher_order/order_management");
    }

    @Override
    public void openOrderList(OrderTypeEnum type) {
        TeacherRouter.navigate("/teacher_order/order_management");
    }

    @Override
    public void openOrderListForEvaluate(OrderTypeEnum type, boolean isEvaluate) {
        TeacherRouter.navigate("/teacher_order/order_management");
    }

    @Override
    public void createServiceRecord(LifecycleOwner owner, String uid, Bundle bundle) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CreateServiceRecordActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("user_id", uid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- kept per key ----

    @Override
    public void saveDraft(String key, String content) {
        KvStore.INSTANCE.putString(key, content);
    }

    @Override
    public void saveConsultNote(String key, String content) {
        KvStore.INSTANCE.putString("consult_note_" + key, content);
    }

    @Override
    public void saveRemark(String key, String content) {
        KvStore.INSTANCE.putString("remark_" + key, content);
    }

    @Override
    public String getServiceName() {
        return "answers";
    }

    // ---- a client's ordering: not in the teacher app ----

    private static Observable<HttpModel<PayConsultRoomServerModel>> clientOnly() {
        return Observable.error(new UnsupportedOperationException("ordering as a client is not part of the teacher app"));
    }

    @Override
    public Observable<HttpModel<PayConsultRoomServerModel>> requestFreeConsultRoom(Activity activity, String requestCode, String skuId, String from, String callBackTo, String universalProtocol, String universalSource, String universalTab, boolean isCollege) {
        return clientOnly();
    }

    @Override
    public Observable<HttpModel<PayConsultRoomServerModel>> requestPayConsultRoom(Activity activity, String requestCode, String needCoin, String couponId, String from, String callBackTo, String universalProtocol, String universalSource) {
        return clientOnly();
    }

    @Override
    public Observable<HttpModel<PayConsultRoomServerModel>> requestConsultOrder(Activity activity, String requestCode, String needCoin, String couponId, String from, String callBackTo, String universalProtocol) {
        return clientOnly();
    }

    @Override
    public Observable<HttpModel<PayConsultRoomServerModel>> createServerOrder(Activity activity, String requestCode, String teacherUid, String serverId, String from, String callBackTo, String universalProtocol, String vipId) {
        return clientOnly();
    }

    @Override
    public Observable<HttpModel<PayConsultRoomServerModel>> createSetmealOrder(Activity activity, String requestCode, String teacherUid, String serverId, String from, String callBackTo, String universalProtocol, String vipId) {
        return clientOnly();
    }

    @Override
    public Observable<HttpModel<PayConsultRoomServerModel>> getPayConsultRoom(Activity activity, String requestCode, String teacherUid, String serverId, String from, String callBackTo, String roomId) {
        return clientOnly();
    }

    @Override
    public void startPayConsultActivity(BaseLingJiActivity activity, String requestCode, Long sku, boolean isManager, String callBackTo) {
    }

    @Override
    public void openPayPage(LifecycleOwner owner, String tag, Bundle bundle) {
    }

    @Override
    public void navigateToPayResult(LifecycleOwner owner, String id, boolean isSuccess) {
    }

    @Override
    public void onRewardPaid(LifecycleOwner owner, String teacherId, boolean isOpenAutoReply) {
    }

    @Override
    public void showConsultDialog(BaseLingJiActivity activity, String teacherId, String requestCode, String source) {
    }

    @Override
    public void openAskPage(String teacherId, String vipId, String source) {
    }

    @Override
    public void openNormalAsk(String teacherId, String vipId, String source) {
    }

    @Override
    public void askNormalQuestionDirectly(String uid, String rightId, String source) {
    }

    @Override
    public void openAskRoomReward(BaseLingJiActivity activity, String nickName, String avatar, String uid) {
    }

    // ---- a client's lists, settings and helpers: nothing to do in the teacher app ----

    @Override
    public void selectOrderType(OrderTypeEnum type) {
    }

    @Override
    public void updateMessageState(String tencentId, String teacherId, boolean state) {
    }

    @Override
    public void logPayEvent(String tencentId, String teacherId, String answerId) {
    }

    @Override
    public void clearPendingOrder(String tencentId) {
    }

    @Override
    public void setTeacherId(String teacherId) {
    }

    @Override
    public void sendAutoMessages(LifecycleOwner owner, String kfTenantId, ArrayList<AutoSendMsgModel> models, NavigationCallback navigationCallback) {
    }

    @Override
    public void navigateToProfile(LifecycleOwner owner, String expertUid, NavigationCallback navigationCallback) {
    }

    @Override
    public void navigateToServiceDetail(LifecycleOwner owner, String from, NavigationCallback navigationCallback) {
    }

    @Override
    public void showAutoSendDialog(Context context, LifecycleOwner owner, String tencentId, String teacherId) {
    }

    @Override
    public void reportChatEvent(String teacherId, String msg, String tag) {
    }

    @Override
    public void updateChatSetting(String myUid, String teacherId, boolean isEnabled) {
    }

    @Override
    public void refreshOrderList() {
    }

    @Override
    public void setNotificationEnabled(boolean isEnabled) {
    }

    @Override
    public void dismissAllDialogs() {
    }

    @Override
    public void setAutoReplyEnabled(String myUid, boolean isEnabled) {
    }

    @Override
    public void setMessageEnabled(String myUid, boolean isEnabled) {
    }

    @Override
    public void setOrderTypeVisible(OrderTypeEnum orderType, boolean isEnabled) {
    }

    @Override
    public void setUnreadCount(int isEnabled) {
    }

    @Override
    public void removeChatRecord(String tencentId) {
    }

    @Override
    public void cancelAutoSend(String tencentId) {
    }

    @Override
    public void openEvaluateListByTag(String teacherId, String tagId) {
    }

    @Override
    public void updateConsultStatus(String fromUid, String roomId, boolean state) {
    }

    @Override
    public void createBazi() {
    }

    @Override
    public void openBaziList(String messageId) {
    }

    @Override
    public void openEmotionTest() {
    }

    @Override
    public void openHighServerList(String id) {
    }

    @Override
    public void openTeacherList(boolean isFollow) {
    }

    @Override
    public void openRanking(String range, String type) {
    }
}
