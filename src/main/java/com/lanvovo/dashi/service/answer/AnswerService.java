/*
 * Declares the answer feature's service contract as an ARouter IProvider, so callers depend only
 * on these signatures while an implementation supplied elsewhere does the work. The methods fall
 * into a few groups: setters that take string keys or ids, navigation calls that take a
 * LifecycleOwner and often an ARouter NavigationCallback, dialog openers that need an Activity or
 * Context, and order requests that return an RxJava Observable of HttpModel wrapping
 * PayConsultRoomServerModel. The interface itself fixes no shared state and no call order; any
 * such rule belongs to the implementation.
 */
package com.lanvovo.dashi.service.answer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvovo.dashi.service.answer.model.AutoSendMsgModel;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface AnswerService extends IProvider {

    /**
     * OrderTypeEnum is used without an import, so it resolves to a type in this same package. The
     * same type drives setOrderTypeVisible, openOrderList and openOrderListForEvaluate.
     */
    void selectOrderType(OrderTypeEnum type);

    /**
     * saveDraft, saveConsultNote and saveRemark share the same (key, content) shape of two
     * Strings. Nothing in the types stops a caller from passing the two arguments in the wrong
     * order.
     */
    void saveDraft(String key, String content);

    void saveConsultNote(String key, String content);

    void saveRemark(String key, String content);

    void updateMessageState(String tencentId, String teacherId, boolean state);

    void logPayEvent(String tencentId, String teacherId, String answerId);

    void clearPendingOrder(String tencentId);

    void setTeacherId(String teacherId);

    /**
     * sku is a boxed Long, so callers may pass null; what happens with a null sku is left to the
     * implementation.
     */
    void startPayConsultActivity(BaseLingJiActivity activity, String requestCode, Long sku, boolean isManager, String callBackTo);

    /**
     * Each order request method returns an Observable rather than a result, so the caller must
     * subscribe to receive the HttpModel holding a PayConsultRoomServerModel. The many adjacent
     * String parameters are positional, so swapping two of them still compiles.
     */
    Observable<HttpModel<PayConsultRoomServerModel>> requestFreeConsultRoom(Activity activity, String requestCode, String skuId, String from, String callBackTo, String universalProtocol, String universalSource, String universalTab, boolean isCollege);

    Observable<HttpModel<PayConsultRoomServerModel>> requestPayConsultRoom(Activity activity, String requestCode, String needCoin, String couponId, String from, String callBackTo, String universalProtocol, String universalSource);

    Observable<HttpModel<PayConsultRoomServerModel>> requestConsultOrder(Activity activity, String requestCode, String needCoin, String couponId, String from, String callBackTo, String universalProtocol);

    /**
     * The final modifier on a parameter of an abstract method has no effect on implementing
     * classes, which may declare their own parameter without it.
     */
    void sendAutoMessages(LifecycleOwner owner, String kfTenantId, ArrayList<AutoSendMsgModel> models, final NavigationCallback navigationCallback);

    void navigateToOrderDetail(LifecycleOwner owner, String uid, String tag, String canEvaluation);

    void navigateToRoomWithTeacher(LifecycleOwner owner, String expertUid, String kfUid, String productId);

    void navigateToPayResult(LifecycleOwner owner, String id, boolean isSuccess);

    void navigateToProfile(LifecycleOwner owner, String expertUid, NavigationCallback navigationCallback);

    void navigateToServiceDetail(LifecycleOwner owner, String from, NavigationCallback navigationCallback);

    /**
     * This method is overloaded further down by a version without the NavigationCallback. Both
     * take teacherId and isOpenAutoReply in the same order, so the compiler picks a version by
     * whether a callback is passed.
     */
    void navigateToChatRoom(LifecycleOwner owner, String teacherId, boolean isOpenAutoReply, final NavigationCallback navigationCallback);

    void navigateToOrderList(LifecycleOwner owner, String extra, final NavigationCallback navigationCallback);

    void openPayPage(LifecycleOwner owner, String tag, Bundle bundle);

    void launchRoomWithExtras(LifecycleOwner owner, String expertUid, Bundle bundle);

    String getChatToken();

    void showAutoSendDialog(Context context, LifecycleOwner owner, String tencentId, String teacherId);

    void showConsultDialog(BaseLingJiActivity activity, String teacherId, String requestCode, String source);

    void reportChatEvent(String teacherId, String msg, String tag);

    void openConsultRoom(String myUid, String teacherId, boolean isOpenAutoReply);

    void updateChatSetting(String myUid, String teacherId, boolean isEnabled);

    void refreshOrderList();

    void setNotificationEnabled(boolean isEnabled);

    void dismissAllDialogs();

    void setAutoReplyEnabled(String myUid, boolean isEnabled);

    void setMessageEnabled(String myUid, boolean isEnabled);

    void setOrderTypeVisible(OrderTypeEnum orderType, boolean isEnabled);

    String getServiceName();

    void setUnreadCount(int isEnabled);

    /**
     * 删除聊天记录
     */
    void removeChatRecord(String tencentId);

    /**
     * 取消自动发送消息轮询
     */
    void cancelAutoSend(String tencentId);

    void navigateToChatRoom(LifecycleOwner owner, String teacherId, boolean isOpenAutoReply);

    void onRewardPaid(LifecycleOwner owner, String teacherId, boolean isOpenAutoReply);

    /**
     * createServerOrder and createSetmealOrder have identical parameter lists, so only the method
     * name decides which call is made; the arguments carry no type distinction.
     */
    Observable<HttpModel<PayConsultRoomServerModel>> createServerOrder(Activity activity, String requestCode, String teacherUid, String serverId, String from, String callBackTo, String universalProtocol, String vipId);

    Observable<HttpModel<PayConsultRoomServerModel>> createSetmealOrder(Activity activity, String requestCode, String teacherUid, String serverId, String from, String callBackTo, String universalProtocol, String vipId);

    /**
     * getPayConsultRoom keeps the first six parameters of the two methods above in the same
     * positions. In place of their trailing universalProtocol and vipId it takes a single roomId.
     */
    Observable<HttpModel<PayConsultRoomServerModel>> getPayConsultRoom(Activity activity, String requestCode, String teacherUid, String serverId, String from, String callBackTo, String roomId);

    void openChat(LifecycleOwner owner, String teacherId, NavigationCallback navigationCallback);

    void openConsult(LifecycleOwner owner, String teacherId, NavigationCallback navigationCallback);

    void openTeacherChat(LifecycleOwner owner, String teacherId, NavigationCallback navigationCallback);

    void openUserChat(LifecycleOwner owner, String uid, NavigationCallback navigationCallback);

    void startChat(LifecycleOwner owner, String teacherId, NavigationCallback navigationCallback);

    void openPreSalesConsult(LifecycleOwner owner, String source, String teacherId, String serverId);

    void openAskPage(String teacherId, String vipId, String source);

    void openNormalAsk(String teacherId, String vipId, String source);

    void openEvaluateListByTag(String teacherId, String tagId);

    void updateConsultStatus(String fromUid, String roomId, boolean state);

    void askNormalQuestionDirectly(String uid, String rightId, String source);

    void quickAskNormalQuestion(String id, String uid, String type);

    void createBazi();

    void openBaziList(String messageId);

    void openEmotionTest();

    /**
     * isCall is the only flag that sets this method apart from openFreeChatRoomByUid, which
     * otherwise takes the same owner, uid and callback.
     */
    void createFreeChatRoom(LifecycleOwner owner, String uid, boolean isCall, NavigationCallback navigationCallback);

    void openFreeChatRoomByUid(LifecycleOwner owner, String uid, NavigationCallback navigationCallback);

    void createServiceRecord(LifecycleOwner owner, String uid, Bundle bundle);

    /**
     * openFreeChatRoom, openPayChatRoom and openAssistantChatRoom take no LifecycleOwner or
     * callback and return void. Their signatures therefore report no navigation result back to the
     * caller.
     */
    void openFreeChatRoom(String fromUid, String roomId, boolean isFromNotification);

    void openPayChatRoom(String fromUid, String roomId, boolean isFromNotification);

    void openAssistantChatRoom(String fromUid, String roomId, boolean isFromNotification);

    void openNormalQuestion(String id);

    void openQuickQuestion(String id, boolean isFanli);

    /**
     * Unlike the other id parameters in this interface, this id is an int, so a string id must be
     * parsed before calling.
     */
    void openFastTestDetail(int id);

    void openHighServerList(String id);

    void openTeacherList(boolean isFollow);

    void openRanking(String range, String type);

    void openOrderList(OrderTypeEnum type);

    /**
     * openOrderListForEvaluate adds an isEvaluate flag to openOrderList; both select the list by
     * OrderTypeEnum.
     */
    void openOrderListForEvaluate(OrderTypeEnum type, boolean isEvaluate);

    void openAfterSaleDetail(String orderId, String id);

    void openAskRoomReward(BaseLingJiActivity activity, String nickName, String avatar, String uid);
}
