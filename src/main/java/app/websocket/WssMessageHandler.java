/*
 * Declares the callbacks through which incoming websocket messages reach their consumer, one
 * method per message kind. Each callback receives a WssResponseModel whose type argument names
 * that kind's payload. Most payloads are response models, but two are request models, one is a raw
 * String and one is a list. Several kinds share a payload type, so a receiver tells them apart
 * only by which method was called.
 */
package app.websocket;

import com.lanvovo.dashi.websocket.model.RoomCloseModel;
import com.lanvovo.dashi.websocket.model.request.DeleteMsgModel;
import com.lanvovo.dashi.websocket.model.request.ReadMsgModel;
import com.lanvovo.dashi.websocket.model.response.AdvisorMessageModel;
import com.lanvovo.dashi.websocket.model.response.AutomaticResponseModel;
import com.lanvovo.dashi.websocket.model.response.BaZiCardModel;
import com.lanvovo.dashi.websocket.model.response.ChatPopupModel;
import com.lanvovo.dashi.websocket.model.response.ConsultantEndModel;
import com.lanvovo.dashi.websocket.model.response.ContentToCardMsgModel;
import com.lanvovo.dashi.websocket.model.response.CouponMsgModel;
import com.lanvovo.dashi.websocket.model.response.DelayTimeMsgModel;
import com.lanvovo.dashi.websocket.model.response.ErrorMsgModel;
import com.lanvovo.dashi.websocket.model.response.GuessYouWantCardModel;
import com.lanvovo.dashi.websocket.model.response.GuideTipModel;
import com.lanvovo.dashi.websocket.model.response.InviteEvaluateModel;
import com.lanvovo.dashi.websocket.model.response.InviteRewardModel;
import com.lanvovo.dashi.websocket.model.response.InviteToConnectMsgModel;
import com.lanvovo.dashi.websocket.model.response.KeywordPopupModel;
import com.lanvovo.dashi.websocket.model.response.MessageNumModel;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.OptionReplyCardMsgModel;
import com.lanvovo.dashi.websocket.model.response.PayServerOrderMsgModel;
import com.lanvovo.dashi.websocket.model.response.PhraseListModel;
import com.lanvovo.dashi.websocket.model.response.RecommendActivityMsgModel;
import com.lanvovo.dashi.websocket.model.response.RecommendGoodsMsgModel;
import com.lanvovo.dashi.websocket.model.response.RecommendServerMsgModel;
import com.lanvovo.dashi.websocket.model.response.RemindFreeCallTimeModel;
import com.lanvovo.dashi.websocket.model.response.ReportCardModel;
import com.lanvovo.dashi.websocket.model.response.RewardMsgModel;
import com.lanvovo.dashi.websocket.model.response.RoomInfoModel;
import com.lanvovo.dashi.websocket.model.response.SendAssessResultModel;
import com.lanvovo.dashi.websocket.model.response.SendAssessToolsModel;
import com.lanvovo.dashi.websocket.model.response.SendImgMsgModel;
import com.lanvovo.dashi.websocket.model.response.SendMsgLimitModel;
import com.lanvovo.dashi.websocket.model.response.SendMsghighServiceInfoModel;
import com.lanvovo.dashi.websocket.model.response.SendTextMsgModel;
import com.lanvovo.dashi.websocket.model.response.SendVoiceMsgModel;
import com.lanvovo.dashi.websocket.model.response.SendWarmReportModel;
import com.lanvovo.dashi.websocket.model.response.SendWarmToolsModel;
import com.lanvovo.dashi.websocket.model.response.ServiceReportModel;
import com.lanvovo.dashi.websocket.model.response.SetmealCallEndModel;
import com.lanvovo.dashi.websocket.model.response.SystemServiceModel;
import com.lanvovo.dashi.websocket.model.response.TarotCalculateMsgModel;
import com.lanvovo.dashi.websocket.model.response.TarotCardModel;
import com.lanvovo.dashi.websocket.model.response.TeainCallingModel;
import com.lanvovo.dashi.websocket.model.response.ToUserOnlineModel;
import com.lanvovo.dashi.websocket.model.response.ToolCardModel;
import com.lanvovo.dashi.websocket.model.response.UnreadNumModel;
import com.lanvovo.dashi.websocket.model.response.UpdateOverTimeModel;
import com.lanvovo.dashi.websocket.model.response.UserUsableCouponInfoModel;
import com.lanvovo.dashi.websocket.model.response.WarnTipModel;
import com.lanvovo.dashi.websocket.model.response.WarningMsgModel;
import com.lanvovo.dashi.websocket.model.response.WssResponseModel;
import com.lanvovo.dashi.websocket.model.response.msg.FreeConsultTip;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendServerMsg;
import com.lanvovo.dashi.websocket.model.response.msg.ShareCardMsg;

import java.util.List;

/**
 * No method has a default body, so every concrete implementation must define each callback, and a
 * method added here breaks each existing implementer until it is implemented there too.
 */
public interface WssMessageHandler {

    void onRecommendGoods(WssResponseModel<RecommendGoodsMsgModel> recommendGoodsMsgWssResponseModel);

    void onRemindFreeCallTime(WssResponseModel<RemindFreeCallTimeModel> remindFreeCallTimeModelWssResponseModel);

    void onCoupon(WssResponseModel<CouponMsgModel> couponMsgModelWssResponseModel);

    /**
     * WarnTipModel is a different type from the WarningMsgModel of onWarningMsg, so the two
     * warning callbacks cannot share a handler without converting one payload.
     */
    void onWarnTip(WssResponseModel<WarnTipModel> warnTipModelWssResponseModel);

    void onTeainCalling(WssResponseModel<TeainCallingModel> teainCallingModelWssResponseModel);

    void onInviteEvaluate(WssResponseModel<InviteEvaluateModel> inviteEvaluateModelWssResponseModel);

    void onSendWarmReport(WssResponseModel<SendWarmReportModel> sendWarmReportModelWssResponseModel);

    void onMsgList(WssResponseModel<MsgListModel> msgListModelWssResponseModel);

    /**
     * FreeConsultTip comes from the msg subpackage rather than the response models, as do the
     * payload of onShareCardMsg and the list elements of onRecommendServerList.
     */
    void onFreeConsultTip(WssResponseModel<FreeConsultTip> freeConsultTipWssResponseModel);

    /**
     * Shares SendVoiceMsgModel with onVoiceMsgReceived, so the same payload shape arrives through
     * two separate callbacks and an implementer must handle or route both.
     */
    void onSendVoiceMsg(WssResponseModel<SendVoiceMsgModel> sendVoiceMsgModelWssResponseModel);

    void onRoomInfo(WssResponseModel<RoomInfoModel> roomInfoModelWssResponseModel);

    /**
     * Shares SendMsgLimitModel with onSendMsgLimitUpdate; the two differ only in which callback is
     * invoked, so logic common to both is best kept in one place that each calls.
     */
    void onSendMsgLimit(WssResponseModel<SendMsgLimitModel> sendMsgLimitModelWssResponseModel);

    void onGuessYouWantCard(WssResponseModel<GuessYouWantCardModel> guessYouWantCardModelWssResponseModel);

    /**
     * SetmealCallEndModel and the ConsultantEndModel of onConsultantEnd are unrelated types, so
     * each ending needs its own handling.
     */
    void onSetmealCallEnd(WssResponseModel<SetmealCallEndModel> setmealCallEndModelWssResponseModel);

    void onSendMsgLimitUpdate(WssResponseModel<SendMsgLimitModel> sendMsgLimitModelWssResponseModel);

    /**
     * Errors delivered as messages arrive here as an ErrorMsgModel, separate from
     * ConnectionListener.onError, which takes a Throwable instead of a message model.
     */
    void onErrorMsg(WssResponseModel<ErrorMsgModel> errorMsgModelWssResponseModel);

    void onAutomaticResponse(WssResponseModel<AutomaticResponseModel> automaticResponseModelWssResponseModel);

    /**
     * One of two callbacks whose payload type is imported from the request package rather than the
     * response package; onDeleteMsg is the other.
     */
    void onReadMsg(WssResponseModel<ReadMsgModel> messageWssResponseModel);

    void onSendAssessTools(WssResponseModel<SendAssessToolsModel> sendAssessToolsModelWssResponseModel);

    /**
     * The only callback whose payload is a plain String rather than a model class, so any further
     * parsing of that text is left to the implementer.
     */
    void onStringMessage(WssResponseModel<String> stringWssResponseModel);

    /**
     * RoomCloseModel is imported from the model package itself, not its response subpackage,
     * unlike the RoomInfoModel of onRoomInfo.
     */
    void onRoomClose(WssResponseModel<RoomCloseModel> roomCloseModelWssResponseModel);

    void onConsultantEnd(WssResponseModel<ConsultantEndModel> consultantEndModelWssResponseModel);

    void onInviteReward(WssResponseModel<InviteRewardModel> inviteRewardModelWssResponseModel);

    void onWarningMsg(WssResponseModel<WarningMsgModel> warningMsgModelWssResponseModel);

    void onMessageNum(WssResponseModel<MessageNumModel> messageNumModelWssResponseModel);

    void onHighServiceInfo(WssResponseModel<SendMsghighServiceInfoModel> highServiceInfoModelWssResponseModel);

    void onSendWarmTools(WssResponseModel<SendWarmToolsModel> sendToolsModelWssResponseModel);

    void onUsableCouponInfo(WssResponseModel<UserUsableCouponInfoModel> userUsableCouponInfoModelWssResponseModel);

    void onTarotCard(WssResponseModel<TarotCardModel> tarotCardModelWssResponseModel);

    void onServiceReport(WssResponseModel<ServiceReportModel> serviceReportModelWssResponseModel);

    void onGuideTip(WssResponseModel<GuideTipModel> guideTipModelWssResponseModel);

    /**
     * 收到语音
     * @param result 语音消息
     */
    void onVoiceMsgReceived(WssResponseModel<SendVoiceMsgModel> result);


    void onBaZiCard(WssResponseModel<BaZiCardModel> baZiCardModelWssResponseModel);

    /**
     * 支付服务单消息
     */
    void onPayServerOrderMsg(WssResponseModel<PayServerOrderMsgModel> model);

    /**
     * Shares SendTextMsgModel with onTextMsgReceived, mirroring the voice pair onSendVoiceMsg and
     * onVoiceMsgReceived, so text also reaches an implementer through two callbacks.
     */
    void onSendTextMsg(WssResponseModel<SendTextMsgModel> sendTextMsgModelWssResponseModel);

    /**
     * 收到text
     */
    void onTextMsgReceived(WssResponseModel<SendTextMsgModel> result);

    void onSendAssessResult(WssResponseModel<SendAssessResultModel> sendAssessResultModelWssResponseModel);

    void onReportCard(WssResponseModel<ReportCardModel> reportCardModelWssResponseModel);

    /**
     * 关键词弹窗
     */
    void onKeywordPopup(WssResponseModel<KeywordPopupModel> model);

    /**
     * 延迟消息
     */
    void onDelayTimeMsg(WssResponseModel<DelayTimeMsgModel> model);

    /**
    * 内容切换为卡片
     */
    void onContentToCardMsg(WssResponseModel<ContentToCardMsgModel> model);

    /**
     * 推荐活动
     */
    void onRecommendActivityMsg(WssResponseModel<RecommendActivityMsgModel> model);


    /**
     * 未读消息数量
     */
    void onUnreadNum(WssResponseModel<UnreadNumModel> model);

    /**
     * Invite to connect message
     */
    void onInviteToConnectMsg(WssResponseModel<InviteToConnectMsgModel> model);

    /**
     * 选项卡片
     */
    void onOptionReplyCardMsg(WssResponseModel<OptionReplyCardMsgModel> model);

    /**
     * advisor message
     */
    void onAdvisorMessage(WssResponseModel<AdvisorMessageModel> model);

    /**
     * 删除消息
     */
    void onDeleteMsg(WssResponseModel<DeleteMsgModel> model);

    void onToolCard(WssResponseModel<ToolCardModel> model);

    /**
     * ShareCardMsg is taken from the msg subpackage, so this payload follows that package's types
     * rather than the response models used by the neighbouring card callbacks.
     */
    void onShareCardMsg(WssResponseModel<ShareCardMsg> model);

    void onTarotCalculateMsg(WssResponseModel<TarotCalculateMsgModel> model);

    void onChatPopup(WssResponseModel<ChatPopupModel> model);

    void onToUserOnline(WssResponseModel<ToUserOnlineModel> model);

    /**
     * Receives a single RecommendServerMsgModel, while onRecommendServerList receives
     * RecommendServerMsg elements; these are distinct types, so handling cannot be shared without
     * conversion.
     */
    void onRecommendServerMsg(WssResponseModel<RecommendServerMsgModel> model);

    /**
     * 图文
     */
    void onSendImgMsg(WssResponseModel<SendImgMsgModel> model);

    /**
     * 推送打赏
     */
    void onRewardMsg(WssResponseModel<RewardMsgModel> model);

    /**
     * 延时服务
     */
    void onUpdateOverTime(WssResponseModel<UpdateOverTimeModel> model);

    void onSystemService(WssResponseModel<SystemServiceModel> model);

    void onPhraseList(WssResponseModel<PhraseListModel> model);

    /**
     * The only callback whose payload is a List, so one message can carry zero or many
     * RecommendServerMsg entries and an implementer must cope with an empty list.
     */
    void onRecommendServerList(WssResponseModel<List<RecommendServerMsg>> recommendServerMsgWssResponseModel);
}
