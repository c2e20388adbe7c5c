/*
 * Runs the teacher side of one consulting-room chat and ties a socket handler, a message list and
 * a bottom input bar together. init stores the fragment, room id and user id and builds the socket
 * handler. onViewCreated binds the views and the list, and startChat registers this page to
 * receive socket callbacks. Messages arriving over the socket become MsgListModel.MsgItem entries
 * inserted at index 0 of the shared items list, which the reverse-laid-out RecyclerView draws at
 * the bottom; history pages from onMsgList are appended at the end. Bottom-bar callbacks open
 * dialogs or send text, images, voice and cards through the handler's view model. Fields such as
 * roomInfo, toUserId, prevMsgId, lastReadMsgId and the pending image queue carry state from one
 * callback to the next.
 */
package com.lanvovo.dashi.answer.teacher.consult.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lanvovo.dashi.answer.teacher.ApiPaths;
import com.lanvovo.dashi.answer.teacher.AskTeacherPrefs;
import com.lanvovo.dashi.answer.teacher.ChatConfig;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.TeacherApi;
import com.lanvovo.dashi.answer.teacher.consult.activity.MaterialLibraryActivity;
import com.lanvovo.dashi.answer.teacher.consult.dialog.ActivityListDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.BaziToolDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.ChatOderBottomDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.CreateServiceRecordDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.InviteRewardDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.QuickReplyDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.RecommendOrderServiceDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.RemindPrivateChatDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.ServiceInfoCollectDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.ServiceListDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.TaiSuiDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.TaiSuiGuideBirthdayDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.TarotToolDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.UserRightsDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.relax.RelaxToolsDialog;
import com.lanvovo.dashi.answer.teacher.consult.item.AssessResultReceiverViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.BaZiInfoViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.ConsultMsgViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.ConsultTimeTipViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.ContentToCardViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.CouponSenderViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.FastListViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.PayServerFailTipViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.PayServerSuccessTipViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.RecommendActivityViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.RecommendAssessSenderViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.RecommendGoodsReceiverViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.ToolsInfoViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.RecommendServerSenderViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.WarmToolsSenderViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.TeacherRewardReceiverViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.WarnTipViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.TeacherRewardSenderViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.CallResultReceiverViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.ScOrderReceiverViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.ScOrderSenderViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.VoiceSendingViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.CallResultSenderItem;
import com.lanvovo.dashi.answer.teacher.consult.item.NoMoreItem;
import com.lanvovo.dashi.answer.teacher.consult.item.ShopAddressItemAdapter;
import com.lanvovo.dashi.answer.teacher.consult.item.TimestampItem;
import com.lanvovo.dashi.answer.teacher.consult.item.RecommendServiceItem;
import com.lanvovo.dashi.answer.teacher.consult.item.ServiceReportItem;
import com.lanvovo.dashi.answer.teacher.consult.item.TarotCardItemAdapter;
import com.lanvovo.dashi.answer.teacher.consult.item.FillConsultReportItem;
import com.lanvovo.dashi.answer.teacher.consult.item.ReceiverTextItem;
import com.lanvovo.dashi.answer.teacher.consult.item.SenderTextItem;
import com.lanvovo.dashi.answer.teacher.consult.item.ChatImageItem;
import com.lanvovo.dashi.answer.teacher.consult.item.AskUserInfoSummaryItem;
import com.lanvovo.dashi.answer.teacher.consult.item.ChatImageSenderItem;
import com.lanvovo.dashi.answer.teacher.consult.item.InviteRewardItemAdapter;
import com.lanvovo.dashi.answer.teacher.consult.item.VersionTooLowItem;
import com.lanvovo.dashi.answer.teacher.consult.item.InviteToConnectItemAdapter;
import com.lanvovo.dashi.answer.teacher.consult.item.EvaluateTeacherItemAdapter;
import com.lanvovo.dashi.answer.teacher.consult.item.ChatVoiceItem;
import com.lanvovo.dashi.answer.teacher.consult.item.OptionReplyCardItemAdapter;
import com.lanvovo.dashi.answer.teacher.consult.item.ChatVoiceSenderItem;
import com.lanvovo.dashi.answer.teacher.consult.item.ConsultPaySuccessItem;
import com.lanvovo.dashi.answer.teacher.consult.item.WarmReportReceiverViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.RecommendGoodsSenderViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.WarmReportSenderViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.WarmToolsReceiverViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.item.RecommendServerReceiverViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.model.BaZiUserModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ChatBannerModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ChatCheckUserModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ChatOrderInfoModel;
import com.lanvovo.dashi.answer.teacher.consult.model.FastListModel;
import com.lanvovo.dashi.answer.teacher.consult.model.MaterialPhotoModel;
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformServiceModel;
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformTagModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceInfoCollectListModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceModel;
import com.lanvovo.dashi.answer.teacher.consult.model.TarotToolModel;
import com.lanvovo.dashi.answer.teacher.consult.model.TranslateModel;
import com.lanvovo.dashi.answer.teacher.consult.widget.ChatBottomView;
import com.lanvovo.dashi.answer.teacher.consult.widget.ConsultingRoomOnlineIndicator;
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherChatFragmentBinding;
import com.lanvovo.dashi.answer.teacher.widget.ChatOderFloatView;
import com.lanvovo.dashi.answer.teacher.widget.CompleteUserDataDialog;
import com.lanvovo.dashi.service.relax.RelaxToolsEnum;
import com.lanvovo.dashi.websocket.model.ChatNoMoreModel;
import com.lanvovo.dashi.websocket.model.ChatTimestampModel;
import com.lanvovo.dashi.websocket.model.ConsultTimeTipModel;
import com.lanvovo.dashi.websocket.model.FinishConsultModel;
import com.lanvovo.dashi.websocket.model.PayServerFailTipModel;
import com.lanvovo.dashi.websocket.model.PayServerSuccessTipModel;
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
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.lanvovo.dashi.websocket.model.response.SendAssessResultModel;
import com.lanvovo.dashi.websocket.model.response.SendAssessToolsModel;
import com.lanvovo.dashi.websocket.model.response.SendImgMsgModel;
import com.lanvovo.dashi.websocket.model.response.SendMsgLimitModel;
import com.lanvovo.dashi.websocket.model.response.SendMsgModel;
import com.lanvovo.dashi.websocket.model.response.SendMsghighServiceInfoModel;
import com.lanvovo.dashi.websocket.model.response.SendTextMsgModel;
import com.lanvovo.dashi.websocket.model.response.SendVoiceMsgModel;
import com.lanvovo.dashi.websocket.model.response.SendWarmReportModel;
import com.lanvovo.dashi.websocket.model.response.SendWarmToolsModel;
import com.lanvovo.dashi.websocket.model.response.SendingVoiceModel;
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
import com.lanvovo.dashi.websocket.model.response.msg.DelayTimeMsg;
import com.lanvovo.dashi.websocket.model.response.msg.FreeConsultTip;
import com.lanvovo.dashi.websocket.model.response.msg.PayServerOrderMsg;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendServerMsg;
import com.lanvovo.dashi.websocket.model.response.msg.ShareCardMsg;
import com.lanvovo.dashi.websocket.model.response.msg.TextMsg;
import com.lanvovo.dashi.websocket.model.response.msg.Tip;
import com.lanvovo.dashi.websocket.model.response.msg.VoiceMsg;
import com.lanvovo.dashi.websocket.type.MsgType;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog;
import com.talvavan.service.ApiVoiceImageClient;
import com.talvavan.service.UploadClient;
import com.talvavan.service.answer.AnswerService;
import com.talvavan.service.home.HomeService;
import com.talvavan.service.login.Images;
import com.talvavan.service.user.UserService;
import com.talvavan.teacherbase.core.BaseClient;
import com.talvavan.teacherbase.core.BaseLingJiFragment;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.util.BroadcastRegistry;
import com.talvavan.teacherbase.util.FileUtils;
import com.talvavan.teacherbase.util.GsonUtils;
import com.talvavan.teacherbase.util.KeyboardUtils;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.RxViewUtil;
import com.talvavan.teacherbase.util.rx.SubjectFactory;
import com.talvavan.teacherbase.view.FloatRootView;
import com.talvavan.teacherbase.view.SoftKeyBoardObserveLayout;
import com.talvavan.teacherbase.view.list.RAdapter;
import com.talvavan.teacherbase.wait.WaitDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import app.callback.ValueListener;
import listener.ClickListener;
import listener.DebouncedClickListener;
import oms.mmc.util.ThrottledClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.websocket.ConnectionListener;
import app.websocket.WssMessageHandler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

/**
 * 工作台咨询室聊天页：消息收发、列表展示及底部工具栏操作
 */
public class ConsultRoomChatPage implements ConsultPageCallback,
        ConnectionListener, WssMessageHandler, ChatBottomView.ChatBottomListener {
    /**
     * Passed as the request tag when uploadImageForMsg uploads a chat image through uploadClient.
     */
    private static final String TAG = "ChatPage";

    /**
     * Adapter over items, created in initChatList. The same instance is handed to
     * VoiceMessageController in initView, so initChatList has to run before that controller is
     * built.
     */
    private RAdapter adapter;

    //聊天相关消息列表数据
    private Items items;

    /**
     * Renders phrase suggestions under the input. onTextSent gives it the typed keyword, and
     * tapping a suggestion calls setInputTextAndShow.
     */
    private FastListViewBinder fastListBinder;
    //聊天 webSocket
    private ConsultingRoomMessageHandler chatRepository;
    //房间数据
    private RoomInfoModel roomInfo;
    private FragmentActivity activity;
    private BaseLingJiFragment fragment;
    /**
     * View binding made from the root view in initView. It holds the platform-recommend bar, its
     * text and the check-service button.
     */
    private AnswerTeacherChatFragmentBinding binding;
    /**
     * Title bar of the room. It shows the connecting or connected state, the customer's name and
     * remark, and the unread count set in onUnreadNum.
     */
    private ConsultingRoomOnlineIndicator onlineIndicator;
    /**
     * Created in init. Only the delayed quick-reply fill is posted on it, and releaseHandler
     * removes whatever is still pending.
     */
    private Handler handler;

    /**
     * 记录上一次房间的ID，用于跳转咨询历史记录
     */
    private String lastServiceRoomId;

    /**
     * Holds at most three phrase suggestions, as filtered by onTextSent.
     */
    private RAdapter fastListAdapter;
    protected TextView inviteToConnectView;
    protected TextView recommendServiceView;
    protected TextView recommendActivityView;
    private TextView quickReplyView;
    private RecyclerView fastListRecycler;

    protected TextView userRightsView;
    /**
     * Kept after it opens so that onPhraseList can push a fresh phrase list into the dialog while
     * it is showing.
     */
    private QuickReplyDialog quickReplyDialog;

    private ImageView inviteVoteView;
    private HomeService homeService;
    /**
     * Looked up through the router in init. Every use in this class checks it for null first.
     */
    public AnswerService answerService;
    private ImageView editDescriptionView;
    //是否已成功发送过消息
    private boolean hasSentMessage = false;
    /**
     * Latest list from onPhraseList. Quick reply and the suggestion list return early while it or
     * its inner list is null.
     */
    private PhraseListModel phraseList;

    /**
     * The same instance is also passed to to(...) in initChatList, so the linker's
     * ChatImageSenderItem class resolves to this binder.
     */
    private ChatImageSenderItem imageViewBinder;
    /**
     * Copied from roomInfo in onRoomInfo. onSendMsgLimitUpdate lets the banner pick a guide step
     * only while this is true.
     */
    private boolean workGuideShow;
    //带红点的语音消息
    private LinkedList<MsgListModel.MsgItem> redDotVoiceItems;
    //待上传的本地图片路径
    private LinkedList<String> localImageUrls;
    /**
     * True while the one-at-a-time upload chain in sendPendingImages is running. sendLocalImages
     * starts a chain only when it is false, and the chain sets it false once currentPos passes
     * endPos.
     */
    private boolean isSendingImages;
    /**
     * Set through setNeedServiceRecord before room data arrives. onRoomInfo then opens the
     * create-service-record dialog for toUserId.
     */
    private boolean needServiceRecord = false;
    /**
     * Replaced as a whole by handleServiceInfoCollect and handed to ServiceInfoCollectDialog in
     * onMoreClick.
     */
    private List<ServiceInfoCollectListModel.ServiceInfoCollectModel> serviceInfoCollectList = new ArrayList<>();
    /**
     * Upload placeholders of the current batch, in the order the paths were given.
     * sendPendingImages reads the item at each position from this list.
     */
    private List<MsgListModel.MsgItem> pendingImageItems = new ArrayList<>();
    /**
     * Position of the next image to upload. onImageSent raises it once per upload attempt, whether
     * the attempt succeeded or failed.
     */
    private int imageSentCount = 0;

    /**
     * One listener shared by every item binder. Binders report taps, long presses, resend,
     * withdraw and delete requests here, and the callbacks reach back into items, adapter and
     * chatVoiceController.
     */
    private ConsultMsgViewBinder.ConsultActionListener chatItemListener = new ConsultMsgViewBinder.ConsultActionListener() {
        // Handles one transcript reply for the voice item at position. An empty text means the
        // transcript is not ready, so a two-second timer re-enters onMessageResend with the count
        // raised. A text is written into the item's media and the read is reported. A reply that
        // is not a success ends the chain without a message.
        private void onTranslateResult(int position, MsgListModel.MsgItem msgItem, int retryCount, HttpModel model) throws Exception {
            // Position 0 is the newest row, drawn at the bottom, so the list is kept scrolled to
            // it while the transcript loads.
            if (position == 0) {
                scrollToLatest();
            }
            if (model.success()) {
                if (TextUtils.isEmpty(((TranslateModel) model.getData()).getMedia_text())) {
                    // 转写结果还未生成，2 秒后重试
                    RxViewUtil.timer(2, TimeUnit.SECONDS)
                            .compose(SubjectFactory.newSubject())
                            .as(RxLifecycle.bindToDestroy(activity))
                            .subscribe(time -> retryTranslate(position, msgItem, retryCount, time), RxViewUtil.ignoringErrorConsumer());
                    return;
                }
                // The slot is checked again because it may now hold a timestamp or another
                // non-message model.
                if (adapter.getItems().get(position) instanceof MsgListModel.MsgItem) {
                    MsgListModel.MsgItem item = (MsgListModel.MsgItem) adapter.getItems().get(position);
                    if (item.getMedia() != null) {
                        item.getMedia().setTranslateText(((TranslateModel) model.getData()).getMedia_text());
                        adapter.notifyItemChanged(position);
                    }
                    // The voice_read report is sent only after a transcript has been shown.
                    // onVoiceRead does nothing with the result.
                    chatRepository.getViewModel()
                            .reportRead("voice_read", msgItem.getId())
                            .compose(SubjectFactory.newSubject())
                            .as(RxLifecycle.bindToDestroy(activity))
                            .subscribe(result -> onVoiceRead(result), RxViewUtil.ignoringErrorConsumer());
                }
            }
        }

        // The timer tick value is unused. Passing retryCount + 1 is what lets onMessageResend stop
        // the chain at its limit.
        private void retryTranslate(int position, MsgListModel.MsgItem msgItem, int retryCount, Long time) throws Exception {
            onMessageResend(position, msgItem, retryCount + 1);
        }

        private void onVoiceRead(Boolean result) throws Exception {
        }

        // Sends a withdraw request for msgId through the view model. The list itself is not
        // changed here.
        @Override
        public void onContentClick(String msgId) {
            StatisticsReporter.onEvent("workbench_consulting_room_withdraw", "工作台-咨询室-撤回");
            chatRepository.getViewModel().withdrawMsg(msgId);
        }

        @Override
        public void onConsultFinishedNotice(FinishConsultModel model) {
        }

        // Opens the report page with id and uid appended to REPORT_PAGE_URL. It does nothing while
        // homeService is null.
        @Override
        public void onLinkClick(String id, String uid) {
            if (homeService != null) {
                homeService.openWebPage(ApiPaths.REPORT_PAGE_URL + id + "&uid=" + uid);
            }
        }

        // Starts playback for a long-pressed voice item. It first drops the controller's
        // completion emitter and clears the pause flag on every paused voice item, redrawing each
        // of those rows.
        @Override
        public void onMessageLongClick(String url, MsgListModel.MsgItem msgItem) {
            if (chatVoiceController.getCompletionEmitter() != null) {
                chatVoiceController.setCompletionEmitter(null);
            }
            for (int i = 0; i < items.size(); i++) {
                Object object = items.get(i);
                if (object instanceof MsgListModel.MsgItem) {
                    MsgListModel.MsgItem item = (MsgListModel.MsgItem) object;
                    if (item.getMsgType() == MsgType.VOICE.getCode() && item.isPause()) {
                        item.setPause(false);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
            if (msgItem != null) {
                // redDotVoiceItems runs oldest first. With [A, B, C], tapping B gives index 1 and
                // 1 + 1 <= 2 holds, so B and C play in a row. Tapping C gives 2 + 1 <= 2, which is
                // false, so only C plays. An item without a red dot, or an empty list, plays
                // alone.
                if (redDotVoiceItems != null && redDotVoiceItems.size() > 0) {
                    if (redDotVoiceItems.contains(msgItem)) {
                        int index = redDotVoiceItems.indexOf(msgItem);
                        if (index + 1 <= redDotVoiceItems.size() - 1) {
                            // 从当前语音开始连续播放后续带红点的语音
                            List<MsgListModel.MsgItem> subList = redDotVoiceItems.subList(index, redDotVoiceItems.size());
                            // The controller receives the whole red-dot list as well as the play
                            // list that starts at the tapped item.
                            chatVoiceController.setPendingUnreadMsgs(redDotVoiceItems);
                            // subList is only a view of redDotVoiceItems. A later structural
                            // change, such as the clear in onMsgList, would make the view
                            // throw. The copy gives the controller a list of its own.
                            List<MsgListModel.MsgItem> playList = new ArrayList<>();
                            playList.addAll(subList);
                            chatVoiceController.playAll(playList, chatRepository);
                        } else {
                            chatVoiceController.playVoice(url, msgItem, chatRepository);
                        }
                    } else {
                        chatVoiceController.playVoice(url, msgItem, chatRepository);
                    }
                } else {
                    chatVoiceController.playVoice(url, msgItem, chatRepository);
                }
            }
        }

        // Sends a delete request for msgId. The row leaves the list only in onDeleteMsg.
        @Override
        public void onStatusChanged(int position, String msgId) {
            StatisticsReporter.onEvent("workbench_consulting_room_delete", "工作台-咨询室-删除");
            chatRepository.getViewModel().deleteMsg(msgId);
        }

        // Requests the transcript for msgItem, and is re-entered by retryTranslate. Counts 0
        // through 5 each send one request, so a chain starting at 0 makes at most six requests
        // about two seconds apart. At count 6 the row shows the failure text instead.
        @Override
        public void onMessageResend(int position, MsgListModel.MsgItem msgItem, int retryCount) {
            if (retryCount > 5) {
                if (adapter.getItems().get(position) instanceof MsgListModel.MsgItem) {
                    MsgListModel.MsgItem item = (MsgListModel.MsgItem) adapter.getItems().get(position);
                    if (item.getMedia() != null) {
                        item.getMedia().setTranslateText(activity.getString(R.string.answer_translate_fail_tip));
                        adapter.notifyItemChanged(position);
                    }
                }
                return;
            }
            adapter.notifyItemChanged(position);
            TeacherApi.getTranslate(activity, "voice", roomId, msgItem.getId())
                    .compose(SubjectFactory.newSubject())
                    .as(RxLifecycle.bindToDestroy(activity))
                    .subscribe(model -> onTranslateResult(position, msgItem, retryCount, model), RxViewUtil.ignoringErrorConsumer());
        }

        // Sends content as a text message carrying the tag the binder passed.
        @Override
        public void onImageClick(String content, String tag) {
            sendTextMessage(content, tag);
        }

        // Opens the user page for uid and ident when homeService is available.
        @Override
        public void onCardClick(String uid, String ident) {
            if (homeService != null) {
                homeService.openWebPage(ApiPaths.USER_PAGE_URL + "?uid=" + uid + "&ident=" + ident);
            }
        }

        // Looks the user service up through the router on every tap and opens the home page of
        // userId.
        @Override
        public void onUserAvatarClick(String userId) {
            UserService service = (UserService) TeacherRouter.getService("/teacher_users/main");
            if (service != null) {
                service.openUserHome(userId);
            }
        }

        // Opens the pay-order screen for the order's sender and room.
        @Override
        public void onPayServerOrderClick(PayServerOrderMsg msg) {
            AnswerService service = answerService;
            if (service != null) {
                service.openPayOrder(msg.getFromUid(), msg.getRoomId());
            }
        }

        @Override
        public void onRetry() {
        }

        @Override
        public void onConsultFinished(FinishConsultModel model) {
        }

        // Both ids come from roomInfo, so this relies on onRoomInfo having run.
        @Override
        public void onCallResultClick() {
            homeService.openChatRecord(activity, getTeacherUser().getId(), getCustomerUser().getId());
        }

        @Override
        public void onGoodsDetailClick(String url) {
            if (homeService != null) {
                homeService.openWebPage(url);
            }
        }

        @Override
        public void onRecommendServerClick(RecommendServerMsg msg) {
        }
    };

    /**
     * Shows the platform-recommend bar when the service list is non-empty and hides it otherwise.
     * A first name longer than four characters is cut to four plus "...": a list of three whose
     * first name is ABCDEF reads as recommending “ABCD...” plus the count 3, while a single
     * service named ABC keeps the full name and uses the one-service wording.
     */
    private void showRecommendServiceTip(HttpModel httpModel) throws Exception {
        if (BaseClient.checkResponse(httpModel)
                && !ListUtils.isNullOrEmpty((List) httpModel.getData())) {
            binding.llPlatformRecommend.setVisibility(View.VISIBLE);
            List data = (List) httpModel.getData();
            int total = data.size();
            String firstTitle = ((PlatformServiceModel.Service) data.get(0)).getName();
            if (firstTitle.length() > 4) {
                firstTitle = firstTitle.substring(0, 4) + "...";
            }

            String titleText = "当前客户适合推荐“" + firstTitle + "”咨询服务";
            if (total > 1) {
                titleText = "当前客户适合推荐“" + firstTitle + "”等" + total + "个服务";
            }
            binding.tvRecommendService.setText(titleText);
        } else {
            binding.llPlatformRecommend.setVisibility(View.GONE);
        }
    }


    /**
     * Asks the server to remind toUserId to fill in the collection form for serviceId. The result
     * is only passed through BaseClient.checkResponse.
     */
    private void sendCollectRemind(String serviceId) {
        TeacherApi.remindCollect(activity, getClass().getName(), toUserId, serviceId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(ConsultRoomChatPage::onSendCollectRemindResult, RxViewUtil.ignoringErrorConsumer());
    }

    /**
     * Called from onConnected after joinRoom, so the chat status is requested once the room has
     * been joined.
     */
    private void subscribeChatStatus() {
        chatRepository.getViewModel().requestChatStatus()
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(RxViewUtil.emptyObserver());
    }

    /**
     * A failed response does nothing. Returned data is one ordinary service, which opens the
     * single-service dialog whose choice goes to sendRecommendServer. No data falls back to the
     * full service list with type 0 and tag 0.
     */
    private void handleRecommendService(HttpModel recommendHttp
    ) throws Exception {
        if (!BaseClient.checkResponse(recommendHttp)) {
            return;
        }
        if (recommendHttp.getData() != null) {
            RecommendOrderServiceDialog.Companion.show(
                    activity,
                    (ServiceModel.Ordinary) recommendHttp.getData(),
                    this::onRecommendServiceSelected);
        } else {
            showServiceListDialog(0, 0);
        }
    }

    /**
     * Shared text-send path for typed text, quick taps, uploaded file URLs, vote links and
     * birthday text. onTextMsgReceived uses the tag to find and remove a local echo carrying the
     * same tag.
     */
    private void sendTextMessage(String content, String tag) {
        chatRepository.getViewModel()
                .sendText(content, tag)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::onQuickSendResult, this::onQuickSendError);
    }

    /**
     * A true result sets hasSentMessage, which suppresses the private-chat reminder on leaving,
     * and puts the focus back on the input. A false result shows the send-failed toast.
     */
    private void onQuickSendResult(Boolean result) throws Exception {
        if (result) {
            hasSentMessage = true;
            chatBottomView.focusInput();
        } else {
            ToastUtil.show(activity,
                    R.string.answer_ask_send_fail);
        }
    }

    private void onQuickSendError(Throwable throwable) throws Exception {
        ToastUtil.show(activity,
                R.string.answer_ask_send_fail);
    }

    /**
     * Stores the collected flag in prefs, opens the tool panel, then replaces
     * serviceInfoCollectList with the server list. The clear before addAll keeps entries from an
     * older response out of the list.
     */
    private void handleServiceInfoCollect(HttpModel model) throws Exception {
        if (BaseClient.checkResponse(model)) {
            AskTeacherPrefs.setInfoCollected(((ServiceInfoCollectListModel) model.getData()).isCollect());
            chatBottomView.showToolPanel();
            this.serviceInfoCollectList.clear();
            this.serviceInfoCollectList.addAll(((ServiceInfoCollectListModel) model.getData()).getList());
        }
    }

    /**
     * The edit icon is visible only for advisers. The click checks the role again before it opens
     * the description editor with this room's id.
     */
    private void initEditDescription() {
        if (TeacherLoginPrefs.INSTANCE.isAdviser()) {
            editDescriptionView.setVisibility(View.VISIBLE);
        } else {
            editDescriptionView.setVisibility(View.GONE);
        }
        editDescriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TeacherLoginPrefs.INSTANCE.isAdviser()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("room_id", roomId);
                    TeacherRouter.navigateWithBundle("/teacher_answers/question/description", bundle);
                }
            }
        });
    }

    /**
     * Success stays silent. A failure shows the server's message as a toast.
     */
    private void onSendBaziResult(HttpModel httpModel) throws Exception {
        if (httpModel.success()) {
            return;
        }
        ToastUtil.showText(activity, httpModel.getMsg());
    }

    /**
     * Sends the chart request for the room's fromUser. The calendar flag is 0 for lunar and 1
     * otherwise, so a lunar birthday sends 0. roomInfo must already be set, which happens in
     * onRoomInfo.
     */
    private void sendBaZiUserInfo(BaZiUserModel model) {
        TeacherApi.getBaziCheck(activity, "", model.getSex(),
                model.isLunar() ? 0 : 1,
                model.getTimeStamp(), model.getDateStr(), roomInfo.getFromUser().getId())
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::onSendBaziResult, ConsultRoomChatPage::onSendBaZiUserInfoError);
    }

    /**
     * Shows the in-progress services in the banner only when the returned list has at least one
     * entry.
     */
    private void handleChatBannerList(HttpModel model) throws Exception {
        if (BaseClient.checkResponse(model)) {
            if (((List) model.getData()).size() > 0) {
                chatBannerHelper.showServiceInProgress((List) model.getData());
            }
        }
    }

    /**
     * Builds items and adapter and registers one binder per model class. Reverse layout with
     * stack-from-end puts index 0 at the bottom, so index 0 is the newest row: live messages go in
     * at 0, and history pages are appended at the end. With the item animator removed, inserts and
     * removals redraw without animation.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initChatList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        chatRecycler.setLayoutManager(layoutManager);
        chatRecycler.setItemAnimator(null);
        items = new Items();
        adapter = new RAdapter(items);
        imageViewBinder = new ChatImageSenderItem(activity, items, chatItemListener);
        // Timestamp rows are a separate model that the handlers insert next to messages.
        adapter.register(ChatTimestampModel.class,
                new TimestampItem(chatItemListener));

        //聊天消息列表
        adapter.register(MsgListModel.MsgItem.class)
                .to(new ReceiverTextItem(activity, chatItemListener),
                        new SenderTextItem(activity, chatItemListener),
                        new ChatImageItem(activity, items, chatItemListener),
                        imageViewBinder,
                        new ChatVoiceItem(activity, chatItemListener),
                        new ChatVoiceSenderItem(activity, chatItemListener),
                        new RecommendServerReceiverViewBinder(activity, chatItemListener),
                        new RecommendServerSenderViewBinder(activity, chatItemListener),
                        new RecommendGoodsReceiverViewBinder(activity, chatItemListener),
                        new RecommendGoodsSenderViewBinder(activity, chatItemListener),
                        new ConsultPaySuccessItem(chatItemListener),
                        new TeacherRewardReceiverViewBinder(activity, getTeacherUser(), chatItemListener),
                        new TeacherRewardSenderViewBinder(activity, getTeacherUser(), chatItemListener),
                        new CallResultReceiverViewBinder(activity, chatItemListener),
                        new CallResultSenderItem(activity, chatItemListener),
                        new WarmToolsReceiverViewBinder(activity, chatItemListener),
                        new WarmToolsSenderViewBinder(activity, chatItemListener),
                        new WarmReportReceiverViewBinder(activity, chatItemListener),
                        new WarmReportSenderViewBinder(activity, chatItemListener),
                        new RecommendAssessSenderViewBinder(activity, chatItemListener),
                        new AssessResultReceiverViewBinder(activity, chatItemListener),
                        new WarnTipViewBinder(chatItemListener),
                        new VersionTooLowItem(chatItemListener),
                        new CouponSenderViewBinder(activity, chatItemListener),
                        new AskUserInfoSummaryItem(activity, chatItemListener),
                        new FillConsultReportItem(activity, chatItemListener),
                        new ServiceReportItem(activity, chatItemListener),
                        new TarotCardItemAdapter(activity),
                        new BaZiInfoViewBinder(activity),
                        new RecommendActivityViewBinder(activity),
                        new InviteToConnectItemAdapter(activity),
                        new ShopAddressItemAdapter(activity),
                        new EvaluateTeacherItemAdapter(activity),
                        new InviteRewardItemAdapter(activity),
                        new ToolsInfoViewBinder(activity),
                        new ContentToCardViewBinder(activity),
                        new OptionReplyCardItemAdapter(activity),
                        new RecommendServiceItem(activity, chatItemListener),
                        new ScOrderReceiverViewBinder(fragment, chatItemListener),
                        new ScOrderSenderViewBinder(fragment, chatItemListener))
                .withClassLinker(new ClassLinker<MsgListModel.MsgItem>() {
                    // Chooses the binder for each MsgItem from msgType and isMe, where 1 means
                    // sent from this side. Every class returned has to be one of the binders given
                    // to to(...) above. Any type not listed falls back to VersionTooLowItem.
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<MsgListModel.MsgItem, ?>> index(int index, @NonNull MsgListModel.MsgItem msgItem) {
                        boolean isMe = msgItem.getIsMe() == 1;
                        // Text is checked for the shipping-address path before the sender split. A
                        // customer text with isMe 0 and no such path goes to ReceiverTextItem; one
                        // containing the path becomes the address card on either side.
                        if (msgItem.getMsgType() == MsgType.TEXT.getCode()) {
                            //收货地址链接单独展示
                            if (msgItem.getTextResult().getContent().contains("dist/shop/address")) {
                                return ShopAddressItemAdapter.class;
                            }
                            return isMe ? SenderTextItem.class : ReceiverTextItem.class;
                        } else if (msgItem.getMsgType() == MsgType.IMAGE.getCode()) {
                            return isMe ? ChatImageSenderItem.class : ChatImageItem.class;
                        } else if (msgItem.getMsgType() == MsgType.VOICE.getCode()) {
                            return isMe ? ChatVoiceSenderItem.class : ChatVoiceItem.class;
                        } else if (msgItem.getMsgType() == MsgType.RECOMMEND_SERVER.getCode()) {
                            return isMe ? RecommendServerSenderViewBinder.class : RecommendServerReceiverViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.RECOMMEND_GOODS.getCode()) {
                            return isMe ? RecommendGoodsSenderViewBinder.class : RecommendGoodsReceiverViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.PAY_SERVER.getCode()) {
                            // Payment, warning, coupon, assessment, report and card types use one
                            // binder for both sides, so isMe is not consulted for them.
                            return ConsultPaySuccessItem.class;
                        } else if (msgItem.getMsgType() == MsgType.REWARD.getCode()) {
                            return isMe ? TeacherRewardSenderViewBinder.class : TeacherRewardReceiverViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.CALL_RESULT.getCode()) {
                            return isMe ? CallResultSenderItem.class : CallResultReceiverViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.WARN_TIP.getCode()) {
                            return WarnTipViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.COUPON.getCode()) {
                            return CouponSenderViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.WARM_HEART_TOOLS.getCode()) {
                            return isMe ? WarmToolsSenderViewBinder.class : WarmToolsReceiverViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.WARM_HEART_REPORT.getCode()) {
                            return isMe ? WarmReportSenderViewBinder.class : WarmReportReceiverViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.ASSESS_TOOLS.getCode()) {
                            return RecommendAssessSenderViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.ASSESS_RESULT.getCode()) {
                            return AssessResultReceiverViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.SALES_LEAVE_MSG.getCode()) {
                            return AskUserInfoSummaryItem.class;
                        } else if (msgItem.getMsgType() == MsgType.FILL_REPORT.getCode()) {
                            return FillConsultReportItem.class;
                        } else if (msgItem.getMsgType() == MsgType.SEE_REPORT.getCode()) {
                            return ServiceReportItem.class;
                        } else if (msgItem.getMsgType() == MsgType.EIGHT_TRAY.getCode()) {
                            return BaZiInfoViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.TAROT_INFO_CARD.getCode()) {
                            return TarotCardItemAdapter.class;
                        } else if (msgItem.getMsgType() == MsgType.TOOL_INFO_CARD.getCode()) {
                            return ToolsInfoViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.RECOMMEND_ACTIVITY.getCode()) {
                            return RecommendActivityViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.INVITE_TO_CONNECT.getCode()) {
                            return InviteToConnectItemAdapter.class;
                        } else if (msgItem.getMsgType() == MsgType.CONSULTANT_EVALUATE.getCode()) {
                            return EvaluateTeacherItemAdapter.class;
                        } else if (msgItem.getMsgType() == MsgType.CONTENT_JUMP_TO_CARD.getCode()) {
                            return ContentToCardViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.SYSTEM_SERVICE_RECOMMEND.getCode()) {
                            return RecommendServiceItem.class;
                        } else if (msgItem.getMsgType() == MsgType.SC_ORDER_CARD.getCode()) {
                            return isMe ? ScOrderSenderViewBinder.class : ScOrderReceiverViewBinder.class;
                        } else if (msgItem.getMsgType() == MsgType.INVITE_REWARD_CARD.getCode()) {
                            return InviteRewardItemAdapter.class;
                        } else if (msgItem.getMsgType() == MsgType.OPTION_REPLY_CARD.getCode()) {
                            return OptionReplyCardItemAdapter.class;
                        } else {
                            return VersionTooLowItem.class;
                        }
                    }
                });
        //没有更多消息
        adapter.register(ChatNoMoreModel.class,
                new NoMoreItem(chatItemListener));
        //咨询时间提示消息
        adapter.register(ConsultTimeTipModel.class,
                new ConsultTimeTipViewBinder(chatItemListener));
        //服务支付成功提示
        adapter.register(PayServerSuccessTipModel.class,
                new PayServerSuccessTipViewBinder(chatItemListener));
        //付费服务失败提示
        adapter.register(PayServerFailTipModel.class,
                new PayServerFailTipViewBinder(chatItemListener));
        //语音消息发送中
        adapter.register(SendingVoiceModel.class,
                new VoiceSendingViewBinder(activity, chatItemListener));
        // The adapter is set only after every model class has been registered.
        chatRecycler.setAdapter(adapter);
        // 触摸消息列表时收起软键盘和聊天面板
        chatRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                chatBottomView.clearInput();
                if (chatBottomView.isPanelExpanded()) {
                    chatBottomView.setChatPanelExpand(false);
                }
                // Returning false leaves the touch event to the list, so scrolling still works
                // after the input is cleared and the panel is collapsed.
                return false;
            }
        });
    }

    /**
     * Only a false result gives feedback, as a failure toast. Errors go to
     * onRecommendActivityError.
     */
    private void onInviteActivityResult(Boolean result) throws Exception {
        if (!result) {
            ToastUtil.show(activity, R.string.base_operation_fail);
        }
    }

    private void hidePhraseList() {
        fastListRecycler.setVisibility(View.GONE);
    }

    /**
     * The button does nothing until onPhraseList has supplied a list. Each click builds a new
     * dialog on the current list and keeps it in quickReplyDialog so later list updates reach it.
     */
    private void initQuickReply() {
        quickReplyView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (phraseList == null || phraseList.getList() == null) {
                    return;
                }
                StatisticsReporter.onEvent("workbench_consulting_quick_reply", "工作台-咨询室-快捷回复");
                quickReplyDialog = new QuickReplyDialog(activity, activity, phraseList);
                quickReplyDialog.setListener(new QuickReplyDialog.QuickReplyListener() {
                    @Override
                    public void onPhraseSelected(String content) {
                        StatisticsReporter.onEvent("workbench_consulting_quick_reply_send", "工作台-咨询室-快捷回复-发送");
                        if (quickReplyDialog != null) {
                            quickReplyDialog.dismiss();
                        }
                        // The chosen phrase goes into the input 500 ms after dismiss. Because it
                        // is posted on handler, releaseHandler cancels a fill that is still
                        // pending.
                        if (handler != null) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chatBottomView.setInputText(content);
                                }
                            }, 500);
                        }
                    }

                    // The save toast shows at once, without waiting for the server reply.
                    @Override
                    public void onPhraseUpdated(String content, int pos) {
                        chatRepository.getViewModel()
                                .addPhrase(content, pos)
                                .compose(SubjectFactory.newSubject())
                                .as(RxLifecycle.bindToDestroy(activity))
                                .subscribe(RxViewUtil.emptyObserver());
                        ToastUtil.show(activity, R.string.answer_save_success);
                    }

                    @Override
                    public void onPhraseDeleted(int id) {
                        chatRepository.getViewModel()
                                .deletePhrase(id)
                                .compose(SubjectFactory.newSubject())
                                .as(RxLifecycle.bindToDestroy(activity))
                                .subscribe(RxViewUtil.emptyObserver());
                        ToastUtil.show(activity, R.string.base_delete_success);
                    }
                });
                new XPopup.Builder(activity)
                        .asCustom(quickReplyDialog)
                        .show();
            }
        });
    }

    /**
     * Inserts at index and scrolls to the newest row. Callers pass 0, except onVoiceMsgReceived,
     * which reuses the slot of the placeholder it removed.
     */
    private void insertMsg(int index, MsgListModel.MsgItem msgItem) {
        items.add(index, msgItem);
        adapter.notifyItemInserted(index);
        scrollToLatest();
    }

    private void onRecommendServiceClick(View view) {

        StatisticsReporter.onEvent("workbench_consulting_room_service", "工作台-咨询室-推荐服务");
        showServiceListDialog(0, 0);
    }

    /** A platform tag's id as the number the service list asks for (0 = all). */
    public static int parseTagId(String id) {
        // " 12 " gives 12 after the trim, null gives 0, and "abc" gives 0 through the caught
        // exception.
        try {
            return id == null ? 0 : Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * type and tagId pass straight into ServiceListDialog. Callers use 0 and 0 for the plain
     * recommend entry, and 1 with or without a tag for the platform lists. The chosen rule id goes
     * to sendRecommendServer.
     */
    private void showServiceListDialog(int type, int tagId) {
        new XPopup.Builder(activity)
                .hasShadowBg(true)
                .asCustom(new ServiceListDialog(activity, toUserId, type, tagId, this::onServiceSelected))
                .show();
    }

    /**
     * The chosen service id is not used. onTaiSuiServiceSelected opens the type-1 service list
     * instead.
     */
    private void showTaiSuiDialog() {
        new XPopup.Builder(activity)
                .asCustom(new TaiSuiDialog(activity, toUserId, this::onTaiSuiServiceSelected))
                .show();
    }

    /**
     * Inserts the timestamp first and then the image message, so the time ends up directly above
     * the image.
     */
    private void handleImageMsg(WssResponseModel<SendImgMsgModel> msgModelWssResponseModel) {
        addTimestampIfNeeded(msgModelWssResponseModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModelWssResponseModel);
        msgItem.setImg(msgModelWssResponseModel.getData().getImg());
        addMsgToTop(msgItem);
    }

    /**
     * A confirmed birthday is sent as text. The recommend action opens the type-1 service list.
     */
    private void showTaiSuiBirthdayDialog() {
        new XPopup.Builder(activity)
                .asCustom(new TaiSuiGuideBirthdayDialog(activity, toUserId, this::onBirthdayConfirmed, this::onTaiSuiGuideRecommend))
                .show();
    }

    /**
     * Used for rows that are not MsgItem, such as timestamps, voice placeholders and failure tips.
     */
    private void addItemAtTop(Object item) {
        items.add(0, item);
        adapter.notifyItemInserted(0);
        scrollToLatest();
    }

    /**
     * Sends the chosen activity to currentUserId, which onRoomInfo sets.
     */
    private void recommendActivity(String activityId) {
        StatisticsReporter.onEvent("workbench_consulting_recommended_activities_recommended",
                "工作台-咨询室-推荐活动-推荐按钮");
        chatRepository.getViewModel()
                .sendRecommendActivity(activityId, currentUserId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe((Boolean success) -> onInviteActivityResult(success), (Throwable error) -> onRecommendActivityError(error));
    }

    /**
     * Opens the activity list. Recording the click in prefs happens right away, before any choice
     * is made.
     */
    private void onRecommendActivityClick(View view) {
        new XPopup.Builder(activity)
                .asCustom(new ActivityListDialog(activity, (activityId) -> recommendActivity(activityId)))
                .show();
        AskTeacherPrefs.setClickMe(true);
        StatisticsReporter.onEvent("workbench_consulting_recommended_activities", "工作台-咨询室-推荐活动");
    }

    /**
     * Adds a local HH:mm timestamp, then one uploading placeholder per path, each inserted at
     * index 0, so the last path ends up at the bottom of the screen. The placeholders are also
     * queued in pendingImageItems in path order, and an upload chain starts only if none is
     * running.
     */
    private void sendLocalImages(ArrayList<String> imageUrlList) {
        imageSentCount = 0;
        pendingImageItems.clear();
        localImageUrls.addAll(imageUrlList);
        addItemAtTop(new ChatTimestampModel(new SimpleDateFormat("HH:mm").format(new Date())));
        for (int i = 0; i < imageUrlList.size(); i++) {
            MsgListModel.MsgItem item = new MsgListModel.MsgItem();
            RoomUserModel fromUser = new RoomUserModel();
            fromUser.setAvatar(TeacherLoginPrefs.INSTANCE.getAvatar());
            fromUser.setId(TeacherLoginPrefs.INSTANCE.getUid());
            item.setFromUser(fromUser);
            item.setMsgType(MsgType.IMAGE.getCode());
            item.setIsMe(1);
            // The tag must be unique per image. It is sent with the upload, and onSendImgMsg
            // matches the echo against it. Two images picked in the same call still get different
            // nanoTime values.
            item.setImageTag("image_" + System.nanoTime());
            item.setLocalImageUrl(imageUrlList.get(i));
            item.setUpload(true);
            addMsgToTop(item);
            pendingImageItems.add(item);
        }
        // Each insert was already announced. The full refresh also redraws the rows whose
        // positions shifted.
        adapter.notifyDataSetChanged();
        // 正在逐张上传时，新选的图片排在队列后面
        if (!isSendingImages) {
            isSendingImages = true;
            // For three paths, endPos is 2, so the chain uploads positions 0, 1 and 2.
            sendPendingImages(imageSentCount, imageUrlList.size() - 1, pendingImageItems);
        }
    }

    /**
     * Adds a local warning-tip row whose text is the response's msg. The row has no id, sender or
     * timestamp. onErrorMsg and onWarningMsg use it.
     */
    private MsgListModel.MsgItem addTimestampIfNeededItem(WssResponseModel<?> msgModelWssResponseModel) {
        MsgListModel.MsgItem msgItem = new MsgListModel.MsgItem();
        msgItem.setMsgType(MsgType.WARN_TIP.getCode());
        Tip tip = new Tip();
        tip.setContent(msgModelWssResponseModel.getMsg());
        msgItem.setTip(tip);
        addMsgToTop(msgItem);
        return msgItem;
    }

    /**
     * Puts a tapped suggestion into the input and hides the suggestion list 100 ms later. The
     * delay runs on a new Handler, not on the handler field.
     */
    private Unit setInputTextAndShow(String inputText) {
        chatBottomView.setInputText(inputText);
        new Handler().postDelayed(this::hidePhraseList, 100);
        return null;
    }

    /**
     * Shows the recommend-activity entry when activities exist. handleRecommendActivityVisible
     * never hides it again.
     */
    private void loadRecommendActivityState() {
        TeacherApi.getActivities(activity, "")
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::handleRecommendActivityVisible, ConsultRoomChatPage::onRecommendActivityStateError);
    }

    /**
     * guide true controls the zodiac dialog and its own stored time; false controls the birthday
     * dialog and its own time, so the two are throttled separately. The stored time changes only
     * when a dialog actually opens. For example, a dialog last shown ten days ago gives a duration
     * below the threshold, and nothing opens.
     */
    private void checkTaiSuiPopup(boolean guide) {
        long currentTime = System.currentTimeMillis();
        if (guide) {
            long lastTime = AskTeacherPrefs.getTaiSuiDialogTime();
            // 距上次弹出超过15天才再次弹出
            long duration = currentTime - lastTime;
            if (duration >= 1296000000L) {
                showTaiSuiDialog();
                AskTeacherPrefs.setTaiSuiDialogTime(currentTime);
            }
        } else {
            long lastTime = AskTeacherPrefs.getTaiSuiGuideDialogTime();
            // 距上次弹出超过15天才再次弹出
            long duration = currentTime - lastTime;
            if (duration >= 1296000000L) {
                showTaiSuiBirthdayDialog();
                AskTeacherPrefs.setTaiSuiGuideDialogTime(currentTime);
            }
        }
    }

    /**
     * The system camera (a photo comes back as "data") or the system gallery (several images);
     * the result arrives in onActivityResult with imagePickRequest / photoTakeRequest.
     */
    private void pickMedia(boolean camera) {
        if (camera) {
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            activity.startActivityForResult(intent, photoTakeRequest);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Multiple selection makes the picker return its choices as ClipData, which
            // onImagesPicked reads.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            activity.startActivityForResult(Intent.createChooser(intent, null), imagePickRequest);
        }
    }

    /**
     * The images picked in the gallery, copied into the cache (at most 9), then sent one by one.
     */
    private void onImagesPicked(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        // Several picks come in ClipData and a single pick in getData. At most nine URIs are
        // taken, so picking twelve keeps the first nine.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount() && uris.size() < 9; i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // The name joins the millisecond time with the number of files copied so far, so two
            // copies made within the same millisecond still get different names.
            File file = new File(activity.getCacheDir(), "chat_img_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            // A failed copy is skipped. If no copy succeeds, nothing is sent.
            if (FileUtils.Companion.copyUriToFile(activity, uri, file)) {
                paths.add(file.getAbsolutePath());
            }
        }
        if (!paths.isEmpty()) {
            onMultiImagesPicked(paths);
        }
    }

    /**
     * The camera's photo ("data" bitmap), saved into the cache, then sent.
     */
    private void onPhotoTaken(Intent data) {
        // The camera's result is read from the "data" extra. Anything that is not a Bitmap ends
        // the method here.
        Object extra = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(extra instanceof android.graphics.Bitmap)) {
            return;
        }
        File file = new File(activity.getCacheDir(), "chat_photo_" + System.currentTimeMillis() + ".jpg");
        // Written as JPEG at quality 90. A write error drops the photo without any message.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            ((android.graphics.Bitmap) extra).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            return;
        }
        // A taken photo goes through the same batch path as a single picked image.
        onSendImageResult(file.getAbsolutePath());
    }

    /**
     * Reads the local path and tag of the item at currentPos. The tag travels with the upload so
     * that onSendImgMsg can match the echo.
     */
    private void uploadImageItem(List<MsgListModel.MsgItem> itemList, int currentPos, io.reactivex.ObservableEmitter emitter) throws Exception {
        String url = itemList.get(currentPos).getLocalImageUrl();
        String tag = itemList.get(currentPos).getImageTag();
        uploadImageForMsg(url, tag, emitter);
    }

    /**
     * Needs roomInfo, since the dialog is given the room's fromUser id. The chosen chart goes to
     * onBaziSelected.
     */
    private void showBaziToolDialog() {
        new XPopup.Builder(activity)
                .asCustom(new BaziToolDialog(activity,
                        roomInfo.getFromUser().getId(), this::onBaziSelected))
                .show();
    }

    private void showTarotToolDialog() {
        new XPopup.Builder(activity)
                .asCustom(new TarotToolDialog(activity, this::sendTarotCards))
                .show();
    }

    /**
     * Always closes the wait dialog. On success it deletes the cache copy and sends the uploaded
     * URL as text with a millisecond tag. A failed response leaves the file in the cache.
     */
    private void onUploadFileResult(WaitDialog waitDialog, File file, HttpModel model) throws Exception {
        waitDialog.dismiss();
        if (BaseClient.checkResponse(model)) {
            file.delete();
            String content = ((Images) model.getData()).getUrl();
            String tag = String.valueOf(System.currentTimeMillis());
            sendTextMessage(content, tag);
        }
    }

    private void loadChatBanner(String toUserId) {
        TeacherApi.getChatBanner(activity, activity.toString(), toUserId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::handleChatBanner, ConsultRoomChatPage::onChatBannerError);
    }

    /**
     * Its result decides whether showCompleteUserData opens the profile-completion dialog.
     * onMessageNum triggers it.
     */
    private void loadUserRemindCheck(String userId) {
        TeacherApi.getChatCheckUser(activity, activity.toString(), userId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(model -> showCompleteUserData(userId, model),
                        ConsultRoomChatPage::onUserRemindCheckError);
    }

    // 聊天订单信息
    private void loadOrderInfo(String userId) {
        // handleOrderInfo decides whether the order float and dialog appear. Errors are dropped.
        TeacherApi.getChatOrderInfo(activity, activity.toString(), userId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::handleOrderInfo,
                        ConsultRoomChatPage::onOrderInfoError);
    }

    /**
     * Only a successful response gives feedback, as the free-sentences toast.
     */
    private void onGiveFreeChatResult(HttpModel model) throws Exception {
        if (BaseClient.checkResponse(model)) {
            ToastUtil.showText(activity, "已赠送免费5句");
        }
    }

    /**
     * Requests a message page starting at msgId, despite the name. The result arrives in
     * onMsgList.
     */
    private void markMsgRead(int msgId) {
        chatRepository.getViewModel()
                .requestMsgList(msgId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(RxViewUtil.emptyObserver());
    }

    // 赠送免费5句
    private void giveFreeChat() {
        // Runs only from the confirm button of the dialog built in onAlbumClick.
        StatisticsReporter.onEvent("workbench_consulting_give_free_chat_confirm", "工作台-咨询室-赠送免费5句-确认");
        TeacherApi.giveFreeChat(activity, "", roomId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::onGiveFreeChatResult);
    }

    /**
     * Fetches the service items for toUserId and shows or hides the platform-recommend bar. It is
     * called from onRoomInfo and from onHighServiceInfo.
     */
    private void loadMessageStatus() {
        TeacherApi.getServiceItems(activity, getClass().getName(), toUserId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::showRecommendServiceTip,
                        RxViewUtil.ignoringErrorConsumer());
    }

    /**
     * Returns Unit because the dialog takes it as a Kotlin function. It sends the fill-in reminder
     * for serviceId.
     */
    private Unit remindCollectInfo(String serviceId) {
        StatisticsReporter.onEvent("workbench_consulting_more_collect_remind",
                "工作台-咨询室-更多-信息收集-提醒填写");

        sendCollectRemind(serviceId);
        return null;
    }

    private static void onRecommendServiceError(Throwable throwable) throws Exception {
    }

    /**
     * The rule picked in the recommend dialog is sent at once as a recommended service.
     */
    private Unit onRecommendServiceSelected(String ruleId) {
        sendRecommendServer(ruleId);
        return null;
    }

    /**
     * Fetches the ordinary service used by the guide's recommend step. handleRecommendService
     * decides which dialog opens.
     */
    private void requestRecommendService() {
        TeacherApi.getOrdinaryService(activity, activity.toString())
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::handleRecommendService, ConsultRoomChatPage::onRecommendServiceError);
    }

    /**
     * Only a successful response shows the sent toast.
     */
    private void onSendSuccess(HttpModel httpModel) throws Exception {
        if (BaseClient.checkResponse(httpModel)) {
            ToastUtil.showText(activity, "发送成功");
        }
    }

    /**
     * Sends the collection message over HTTP rather than through the socket view model.
     */
    private Unit sendCollectMsg(String content) {
        TeacherApi.sendCollectMsg(activity, "", content)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::onSendSuccess, RxViewUtil.ignoringErrorConsumer());
        return null;
    }

    /**
     * Despite its name, loads the info-collection list into serviceInfoCollectList.
     * onRefreshServiceInfo calls it.
     */
    private void loadChatMsgs(String toUserId) {
        TeacherApi.getServiceInfoCollect(activity, activity.toString(), toUserId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::handleServiceInfoCollect, ConsultRoomChatPage::onLoadChatMsgsError);
    }

    /**
     * Loads the customer's service list. handleChatBannerList shows it in the banner when it is
     * not empty.
     */
    private void loadUserStatus(String fromUserId) {
        TeacherApi.getServiceList(activity, activity.toString(), fromUserId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::handleChatBannerList, ConsultRoomChatPage::onLoadUserStatusError);
    }

    private void onInviteEvaluateResult(Boolean result) throws Exception {
        if (!result) {
            ToastUtil.show(activity,
                    R.string.base_operation_fail);
        }
    }

    /**
     * The label is built from the amount: a reward of 10 becomes 打赏10元. The message is sent
     * alongside it.
     */
    private Unit sendRewardMsg(String reward, String message) {
        chatRepository.getViewModel()
                .sendReward(reward,
                        "打赏" + reward + "元", message)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(RxViewUtil.emptyObserver());
        return null;
    }

    /**
     * Binds the views and wires the listeners. It reads activity, fragment and roomId, so init
     * must have run first. Inside it, initChatList comes before the voice controller because the
     * controller is given adapter and items.
     */
    private void initView(View rootView) {
        binding = AnswerTeacherChatFragmentBinding.bind(rootView);
        SoftKeyBoardObserveLayout mKeyBoardObserveLayout = rootView.findViewById(R.id.key_board_observe_layout);
        fastListRecycler = rootView.findViewById(R.id.fastListRv);
        inviteVoteView = rootView.findViewById(R.id.inviteVoteIv);
        inviteToConnectView = rootView.findViewById(R.id.tv_invite_to_connect);
        recommendServiceView = rootView.findViewById(R.id.tv_recommend_service);
        recommendActivityView = rootView.findViewById(R.id.tv_recommend_activity);
        quickReplyView = rootView.findViewById(R.id.tv_quick_reply);
        userRightsView = rootView.findViewById(R.id.tv_user_rights);
        orderFloatView = rootView.findViewById(R.id.chatOrderFloatView);
        contentLayout = rootView.findViewById(R.id.content);
        phraseListView = rootView.findViewById(R.id.phrase_list);
        editDescriptionView = rootView.findViewById(R.id.edit_description);
        taiSuiView = rootView.findViewById(R.id.tv_taisui);
        refreshLayout = rootView.findViewById(R.id.tea_refresh_layout);
        chatRecycler = rootView.findViewById(R.id.tea_list);
        chatBottomView = rootView.findViewById(R.id.tea_chat_bottom);
        // Pulling down calls refreshChat, which asks for the page before prevMsgId. Load-more at
        // the other end is off.
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::refreshChat);
        onlineIndicator = rootView.findViewById(R.id.titleLayout);
        onlineIndicator.setTitle(getStringById(R.string.answer_ask_teacher_chat_connecting));
        // The socket is closed first. If this room needs the private-chat reminder, nothing has
        // been sent and the reminder has not been shown for the room, it is recorded and shown
        // instead of finishing the activity.
        onlineIndicator.setBackClick(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                KeyboardUtils.hideKeyboard(chatBottomView);
                leaveRoom();
                if (needPrivateChatRemind && !hasSentMessage
                        && !AskTeacherPrefs.isPrivateChatRemindShown(roomId)) {
                    AskTeacherPrefs.showPrivateChatRemind(roomId);
                    RemindPrivateChatDialog.show(activity);
                } else {
                    activity.finish();
                }
            }
        });
        chatBottomView.setRoomId(roomId);
        // Every keyboard change is passed to the bottom view, and the list jumps to the newest
        // row.
        mKeyBoardObserveLayout.getSoftKeyBoardObservable().addListener(new SoftKeyBoardObserveLayout.OnKeyBoardChangeListener() {
            @Override
            public void onKeyBoardChange(boolean b, int offset) {
                chatBottomView.onKeyboardChanged(b, offset);
                chatRecycler.scrollToPosition(0);
            }
        });
        initChatList();
        chatVoiceController = new VoiceMessageController(fragment, adapter, items, roomId);
        chatBottomView.initialize(activity, contentLayout);
        chatBottomView.setChatBottomEvent(this);
        chatBottomView.setButtonTouchCallback(chatVoiceController);
        // onUploadStart adds a SendingVoiceModel placeholder keyed by voiceId. onVoiceMsgReceived
        // later replaces it when the echo's voice tag equals that id.
        chatVoiceController.setUploadListener(new VoiceMessageController.VoiceUploadListener() {
            @Override
            public void onUploadStart(@NonNull String voiceId) {
                chatBottomView.stopRecording();
                String avatar = TeacherLoginPrefs.INSTANCE.getAvatar();
                SendingVoiceModel sendingVoiceModel = new SendingVoiceModel(voiceId, avatar);
                addItemAtTop(sendingVoiceModel);
                StatisticsReporter.onEvent("workbench_consulting_room_record", "工作台-咨询室-录音");
            }

            @Override
            public void onUploadFinished(@NonNull String voiceId) {
                hasSentMessage = true;
            }
        });
        //初始化快捷回复
        initQuickReply();
        initEditDescription();
        loadRecommendActivityState();
        inviteToConnectView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                StatisticsReporter.onEvent("workbench_consulting_invite_attachment", "工作台-咨询室-邀请通话");
                inviteToConnect();
            }
        });
        recommendServiceView.setOnClickListener(this::onRecommendServiceClick);
        recommendActivityView.setOnClickListener(this::onRecommendActivityClick);
        // A pref can keep the recommend-service entry hidden for good.
        if (AskTeacherPrefs.isHideRecommendService()) {
            recommendServiceView.setVisibility(View.GONE);
        }
        // The suggestion list uses its own adapter and binder, separate from the chat list.
        fastListAdapter = new RAdapter();
        fastListBinder = new FastListViewBinder(this::setInputTextAndShow);
        fastListAdapter.register(FastListModel.class, fastListBinder);
        fastListRecycler.setLayoutManager(new LinearLayoutManager(activity));
        fastListRecycler.setAdapter(fastListAdapter);
        chatBannerHelper.bindViews(rootView);

        // Only while the ceremony flag is set does the vote icon show. Tapping it sends the stored
        // vote URL inside a formatted text, and an empty URL does nothing.
        if (TeacherPrefs.getFlag(TeacherPrefs.ceremonyTime, false)) {
            inviteVoteView.setVisibility(View.VISIBLE);
            inviteVoteView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    String voteUrl = TeacherPrefs.getString(TeacherPrefs.ceremonyVoteUrl, "");
                    if (TextUtils.isEmpty(voteUrl)) {
                        return;
                    }
                    String sendContent = activity.getString(R.string.answer_annual_vote_link, voteUrl);
                    String tag = String.valueOf(System.currentTimeMillis());
                    sendTextMessage(sendContent, tag);
                }
            });
        }

        // Opens the type-1 service list without a tag filter.
        binding.tvCheckService.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                showServiceListDialog(1, 0);
            }
        });
    }

    /**
     * The click listener is attached only in onUsableCouponInfo, right after userRightsDialog is
     * built, so the dialog exists by the time this runs.
     */
    private void onUserRightsClick(View view) {
        StatisticsReporter.onEvent("workbench_consulting_room_user_rights", "工作台-咨询室-用户权益");

        new XPopup.Builder(activity)
                .asCustom(userRightsDialog)
                .show();
    }

    /**
     * Requires the call-online state in prefs and otherwise shows a toast and returns. After the
     * HTTP invite it also sends sendInviteToConnect(0) over the socket through markUnreadCount.
     */
    private void inviteToConnect() {
        if (!AskTeacherPrefs.isCallOnline()) {
            ToastUtil.showText(activity, "请先开启通话连线状态");
            return;
        }
        TeacherApi.inviteToConnect(activity, activity.toString(), toUserId, "", 1)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(ConsultRoomChatPage::onInviteSuccess, ConsultRoomChatPage::onInviteError);
        markUnreadCount(0);
    }

    /**
     * Result of sendRecommendServer. Only false shows the failure toast.
     */
    private void onTransferResult(Boolean result) throws Exception {
        if (!result) {
            ToastUtil.show(activity,
                    R.string.base_operation_fail);
        }
    }

    private static void onInviteSuccess(HttpModel model) throws Exception {
    }

    private static void onInviteError(Throwable throwable) throws Exception {
    }

    /**
     * Runs once per upload attempt, because both onSendTextResult and onSendTextError emit true.
     * It moves imageSentCount to the next image.
     */
    private void onImageSent(Boolean result) throws Exception {
        imageSentCount++;
    }

    private static void onMaterialSaved(Boolean result) throws Exception {
    }

    /**
     * e.onNext runs onImageSent on this same thread, since the create observable in
     * sendPendingImages has no scheduler, so imageSentCount already points at the next image when
     * sendPendingImages reads it.
     */
    private void onSendTextError(io.reactivex.ObservableEmitter<Boolean> e, Throwable throwable) throws Exception {
        ToastUtil.show(activity,
                R.string.answer_ask_send_fail);
        e.onNext(true);
        // 上传失败不会收到回执，直接继续下一张
        sendPendingImages(imageSentCount, localImageUrls.size() - 1, pendingImageItems);
    }

    /**
     * A success does not start the next upload. That waits for the server's echo in onSendImgMsg,
     * which calls sendPendingImages.
     */
    private void onSendTextResult(io.reactivex.ObservableEmitter<Boolean> e, Boolean result) throws Exception {
        if (result) {
            hasSentMessage = true;
        } else {
            ToastUtil.show(activity,
                    R.string.answer_ask_teacher_chat_room_send_msg_fail);
        }
        e.onNext(true);
    }

    /**
     * The panel under the input bar opens or closes: the list shows the newest message.
     */
    @Override
    public void onPanelToggled(boolean open) {
        if (chatRecycler != null) {
            chatRecycler.scrollToPosition(0);
        }
    }

    /**
     * Jumps to the newest row and reloads the info-collection list.
     */
    public void onRefreshServiceInfo() {
        chatRecycler.scrollToPosition(0);
        loadChatMsgs(toUserId);
    }

    /**
     * The timestamp goes in before the message. When the message is then inserted at 0 it pushes
     * the timestamp to 1, which places the time directly above the message.
     */
    public void addTimestampIfNeeded(WssResponseModel<? extends SendMsgModel> model) {
        if (model.getData() == null
                || TextUtils.isEmpty(model.getData().getDateTime())) {
            return;
        }
        addItemAtTop(new ChatTimestampModel(model.getData().getDateTime()));
    }

    /**
     * Despite the name, sends sendInviteToConnect with count over the socket and ignores the
     * result.
     */
    private void markUnreadCount(int count) {
        chatRepository.getViewModel()
                .sendInviteToConnect(count)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(RxViewUtil.emptyObserver());
    }

    /**
     * The content argument carries the local image tag. onSendImgMsg expects the same value
     * back in the echoed imageTag.
     */
    private io.reactivex.ObservableSource<Boolean> uploadImages(String content, HttpModel<Images> model) throws Exception {
        // The socket send for an uploaded image runs on the io scheduler, using the uploaded image
        // and thumb URLs.
        return chatRepository.getViewModel().sendImage(((Images) model.getData()).getImageUrl(), ((Images) model.getData()).getThumbUrl(), content)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Wraps one path in a list so that a single image follows the batch path.
     */
    private Unit onSendImageResult(String path) {
        ArrayList<String> mImageList = new ArrayList<>();
        mImageList.add(path);
        sendLocalImages(mImageList);
        return null;
    }

    /**
     * A response that is not a success returns. A non-empty list makes the entry visible, and this
     * method never hides it.
     */
    private void handleRecommendActivityVisible(HttpModel model) throws
            Exception {
        if (!model.success()) {
            return;
        }
        if (model.getData() != null
                && ((List) model.getData()).size() > 0) {
            recommendActivityView.setVisibility(View.VISIBLE);
        }
    }

    private static void onRecommendActivityStateError(Throwable throwable) throws Exception {
        throwable.getMessage();
    }

    /**
     * The id is not used. The list opens as type 1 without a tag.
     */
    private Unit onTaiSuiServiceSelected(String id) {
        showServiceListDialog(1, 0);
        return null;
    }

    private Unit onBirthdayConfirmed(String content) {
        sendTextMessage(content, String.valueOf(System.currentTimeMillis()));
        return null;
    }

    private Unit onTaiSuiGuideRecommend() {
        showServiceListDialog(1, 0);
        return null;
    }

    /**
     * Gallery images copied to the cache enter the batch upload here.
     */
    private Unit onMultiImagesPicked(ArrayList<String> items) {
        sendLocalImages(items);
        return null;
    }

    private static void onLoadChatMsgsError(Throwable throwable) throws Exception {
    }

    private static void onLoadUserStatusError(Throwable throwable) throws Exception {
    }

    /**
     * The chart data is sent first, and then the analysis screen opens with gender, birthday and
     * an already-sent flag.
     */
    private void onBaziSelected(BaZiUserModel model) {
        sendBaZiUserInfo(model);
        // The live module's bazi analysis (/live/live_bazi) returns the chart image with 891.
        Bundle bundle = new Bundle();
        bundle.putInt("extra_gender", model.getSex());
        bundle.putLong("extra_birthday", model.getTimeStamp());
        bundle.putBoolean("extra_has_send", true);
        TeacherRouter.navigateForResult(activity, "/live/live_bazi", 891, bundle);
    }

    private void onTarotResult(Boolean result) throws Exception {
        if (!result) {
            ToastUtil.show(activity,
                    R.string.base_operation_fail);
        }
    }

    /**
     * Sends a tarot tool card with the chosen card count.
     */
    private void sendTarotCards(TarotToolModel ever) {
        StatisticsReporter.onEvent("workbench_consulting_room_tarot_tool_card_number", "工作台-咨询室-塔罗工具-牌数");
        int cardNum = ever.getNum();
        chatRepository.getViewModel()
                .sendToolCard("tarot", cardNum)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::onTarotResult, this::onTarotCardError);
    }

    private void onTarotCardError(Throwable throwable) throws Exception {
        ToastUtil.show(activity,
                R.string.base_operation_fail);
    }

    /**
     * Chains the upload and the socket send: the upload result's URLs pass, with tag, through
     * flatMap to sendImage. Both outcomes report to the emitter e, so the queue always moves on.
     */
    private void uploadImageForMsg(String url, String tag, io.reactivex.ObservableEmitter<Boolean> e) {
        // 上传图片后再发送图片消息
        uploadClient.uploadImage(TAG, url)
                .flatMap(model -> uploadImages(tag, model))
                .compose(SubjectFactory.<Boolean>newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(consumerResult -> onSendTextResult(e, consumerResult), throwable -> onSendTextError(e, throwable));
    }

    /**
     * The banner's recommend action opens the type-1 service list.
     */
    private void onBannerRecommend() {
        showServiceListDialog(1, 0);
    }

    private static void onChatBannerError(Throwable throwable) throws Exception {
    }

    private static void onUserRemindCheckError(Throwable throwable) throws Exception {
    }

    private static void onOrderInfoError(Throwable throwable) throws Exception {
    }

    private static void onSendBaZiUserInfoError(Throwable throwable) throws Exception {
        throwable.getMessage();
    }

    private void onServiceSelected(String id) {
        sendRecommendServer(id);
    }

    private void onSendRecommendServerError(Throwable throwable) throws Exception {
        ToastUtil.show(activity,
                R.string.base_operation_fail);
    }

    private static void onSendCollectRemindResult(HttpModel model) throws Exception {
        BaseClient.checkResponse(model);
    }

    /**
     * Before the banner shows, a stored banner text for this room is cleared when the server
     * returns type 1 with a message and the room already has stored text.
     */
    private void handleChatBanner(HttpModel model) throws Exception {
        if (BaseClient.checkResponse(model)) {
            if (model.getData() != null
                    && !TextUtils.isEmpty(((ChatBannerModel) model.getData()).getMsg())
                    && !TextUtils.isEmpty(AskTeacherPrefs.getBannerText(roomId)) && ((ChatBannerModel) model.getData()).getType() == 1) {
                AskTeacherPrefs.setBannerText(roomId, "");
            }
            chatBannerHelper.showChatBanner((ChatBannerModel) model.getData(), roomId, this::onBannerRecommend);
        }
    }

    /**
     * Uploads the image at currentPos of itemList, or ends the batch once currentPos has passed
     * endPos. It is re-entered from onSendImgMsg after each echo and from onSendTextError after a
     * failure, so images go up one at a time. With three images endPos is 2: positions 0, 1 and 2
     * upload, and the call at 3 clears isSendingImages and localImageUrls.
     */
    private void sendPendingImages(int currentPos, int endPos, List<MsgListModel.MsgItem> itemList) {
        new StringBuilder().append("当前位置 ").append(currentPos)
                .append(" 集合末尾位置 ").append(endPos);
        if (itemList != null && itemList.size() > 0) {
            if (currentPos > endPos) {
                //图片全部发送完成 (the upload client's requests end with the page's lifecycle)
                isSendingImages = false;
                localImageUrls.clear();
                return;
            }
            // The emitter is handed down to the upload callbacks, and each emission advances
            // imageSentCount through onImageSent.
            io.reactivex.Observable.<Boolean>create(e -> {
                uploadImageItem(itemList, currentPos, e);
            }).subscribe(this::onImageSent, RxViewUtil.ignoringErrorConsumer());
        }
    }

    /**
     * Opens the profile-completion dialog, prefilled with the server's user remark, only when the
     * response says to show it.
     */
    private void showCompleteUserData(String userId, HttpModel model) throws
            Exception {
        if (BaseClient.checkResponse(model)) {
            if (((ChatCheckUserModel) model.getData()).isShow()) {
                new XPopup.Builder(activity)
                        .autoFocusEditText(false)
                        .asCustom(new CompleteUserDataDialog(activity, userId, ((ChatCheckUserModel) model.getData()).getUserRemark()))
                        .show();
            }
        }
    }

    private void onInviteEvaluateError(Throwable throwable) throws Exception {
        ToastUtil.show(activity,
                R.string.base_operation_fail);
    }

    /**
     * The order float stays hidden unless the response asks for it. The bottom dialog opens by
     * itself only while the per-user pref reads true, and the pref is then set false, so it opens
     * once until something sets it again.
     */
    private void handleOrderInfo(HttpModel model) throws Exception {
        if (BaseClient.checkResponse(model)
                && model.getData() != null
                && ((ChatOrderInfoModel) model.getData()).isShow()) {
            orderFloatView.setVisibility(View.VISIBLE);
            orderFloatView.setFloatClickListener(view -> {
                showOrderDialog(model, view);
            });
            StatisticsReporter.onEvent("workbench_consulting_order_detail", "工作台-咨询室-订单信息");
            if (AskTeacherPrefs.isOrderInfoShown(toUserId)) {
                ChatOderBottomDialog.Companion.show(activity, (ChatOrderInfoModel) model.getData());
                AskTeacherPrefs.setOrderInfoShown(toUserId, false);
            }
        }
    }

    /**
     * leaveRoom closes the socket by this same URL, so fromUserId and roomId must not change after
     * init.
     */
    private String getSocketUrl() {
        return ChatConfig.buildWebSocketUrl(fromUserId, roomId);
    }

    /**
     * Sends the rule as a recommended service to currentUserId. Failures show a toast.
     */
    private void sendRecommendServer(String ruleId) {
        chatRepository.getViewModel()
                .sendRecommendServer(ruleId, currentUserId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::onTransferResult, this::onSendRecommendServerError);
    }

    /**
     * Lets other screens act on this room through broadcasts. Each receiver ignores a broadcast
     * without extras or with another room_id. One sends an assessment tool card, and the other
     * sends a recommended service rule.
     */
    private void registerReceivers() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            private void onSendAssessResultSuccess(Boolean result) throws Exception {
                if (!result) {
                    ToastUtil.show(activity, R.string.base_operation_fail);
                }
            }

            private void onSendAssessResultError(Throwable throwable) throws Exception {
                ToastUtil.show(activity, R.string.base_operation_fail);
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }
                String roomIdValue = bundle.getString("room_id");
                String assessId = bundle.getString("assess_id");
                if (!TextUtils.equals(roomId, roomIdValue)) {
                    return;
                }
                chatRepository.getViewModel()
                        .sendAssessTools(assessId)
                        .compose(SubjectFactory.newSubject())
                        .as(RxLifecycle.bindToDestroy(activity))
                        .subscribe(this::onSendAssessResultSuccess, this::onSendAssessResultError);
            }
        };
        // Registers the receiver for the assessment-tool action through the project's
        // BroadcastRegistry.
        new BroadcastRegistry(activity).register(receiver, "action_send_assess_tools");


        BroadcastReceiver jumpServiceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }
                String roomIdValue = bundle.getString("room_id");
                String ruleId = bundle.getString("recommend_server_key");
                String toUserid = bundle.getString("recommend_server_teacher_id");
                if (!TextUtils.equals(roomId, roomIdValue)) {
                    return;
                }
                sendRecommendServer(ruleId);
            }
        };
        new BroadcastRegistry(activity).register(jumpServiceReceiver, "action_send_recommend_server");
    }

    /**
     * Same steps as the other card handlers: drop a message without an id, insert its timestamp if
     * it has one, copy the common fields, attach the type's payload, then insert at index 0.
     */
    @Override
    public void onRecommendGoods(WssResponseModel<RecommendGoodsMsgModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setGoods(msgModel.getData().getGoods());
        addMsgToTop(msgItem);
    }

    @Override
    public void onCoupon(WssResponseModel<CouponMsgModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setCoupon(msgModel.getData().getCoupon());
        addMsgToTop(msgItem);
    }

    /**
     * Warning tips skip the timestamp step.
     */
    @Override
    public void onWarnTip(WssResponseModel<WarnTipModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setTip(msgModel.getData().getTip());
        addMsgToTop(msgItem);
    }

    /**
     * Runs when the socket connects. The title changes to connected, the room is joined with
     * roomId and fromUserId, and the chat status is requested.
     */
    @Override
    public void onConnected() {
        //连接成功后触发
        if (onlineIndicator != null) {
            onlineIndicator.setTitle(getStringById(R.string.answer_ask_teacher_chat_connected));
        }
        chatRepository.getViewModel()
                .joinRoom(roomId, fromUserId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(RxViewUtil.emptyObserver());
        subscribeChatStatus();
    }

    @Override
    public void onInviteEvaluate(WssResponseModel<InviteEvaluateModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setConsultantEvaluate(msgModel.getData().getServiceEnd());
        addMsgToTop(msgItem);
    }

    @Override
    public void onSendWarmReport(WssResponseModel<SendWarmReportModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setWarmReport(msgModel.getData().getWarmReport());
        addMsgToTop(msgItem);
    }

    /**
     * Loads one page of history. The first page comes from onRoomInfo; each pull to refresh
     * asks for the page before prevMsgId. A page is always appended at the end of items, because
     * the end of the list is the oldest part and is drawn at the top.
     */
    @Override
    public void onMsgList(WssResponseModel<MsgListModel> msgModel) {
        // 结束刷新
        refreshLayout.finishRefresh();
        // 历史消息分页 id，为 0 表示没有更早的消息
        prevMsgId = msgModel.getData().getPrevId();
        // 消息列表
        List<MsgListModel.MsgItem> list = msgModel.getData().getList();
        // 列表尾部追加历史消息
        int initPos = items.size();
        // insertCount has to match what the loop adds, because notifyItemRangeInserted uses it.
        // For two messages, a service card from a non-teacher that has a dateTime, then a message
        // without one, the loop adds tip, card, timestamp and message: 2 + 1 + 1 = 4.
        int insertCount = list.size();
        for (MsgListModel.MsgItem item : list) {
            if (item.getMsgType() == MsgType.RECOMMEND_SERVER.getCode()
                    && item.getFromUser() != null
                    && !item.getFromUser().isTeacher()) {
                insertCount++;
                // The tip is added before its message, which puts it under the card on screen, as
                // in onRecommendServerMsg. The timestamp is added after the message, which puts it
                // above.
                items.add(new PayServerFailTipModel());
            }
            items.add(item);
            if (!TextUtils.isEmpty(item.getDateTime())) {
                insertCount++;
                items.add(new ChatTimestampModel(item.getDateTime()));
            }
        }
        adapter.notifyItemRangeInserted(initPos, insertCount);
        // 如果已经全部加载到到第一条消息，显示已经全部加载
        if (prevMsgId == 0) {
            // A prevMsgId of 0 ends paging: refresh is switched off, and one ChatNoMoreModel is
            // appended. The scan beforehand keeps a repeated final page from adding a second one.
            refreshLayout.setEnableRefresh(false);
            boolean exist = false;
            for (Object object : items) {
                if (object instanceof ChatNoMoreModel) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                items.add(new ChatNoMoreModel());
                adapter.notifyItemInserted(items.size() - 1);
            }
        }
        // Only the first page scrolls to the newest row. onRoomReload sets the flag again.
        if (isFirstLoad) {
            scrollToLatest();
            isFirstLoad = false;
        }
        //加载语音消息红点
        if (items != null && items.size() > 0) {
            // The red-dot list is rebuilt from the whole list rather than the new page alone, so
            // voices from earlier pages stay in it.
            redDotVoiceItems.clear();

            for (Object item : items) {
                if (item instanceof MsgListModel.MsgItem) {
                    MsgListModel.MsgItem msgItem = (MsgListModel.MsgItem) item;
                    VoiceMsg media = msgItem.getMedia();
                    if (msgItem.isShowRedDot()
                            && !msgItem.isMe() && media != null
                            && !TextUtils.isEmpty(media.getMediaSrc())
                    ) {
                        redDotVoiceItems.add(msgItem);
                    }
                }
            }
        }
        // items runs newest first, so after the reverse redDotVoiceItems runs oldest first.
        // onVoiceMsgReceived relies on this when it appends a new voice at the end. onPlayVoice
        // relies on it when it plays from the tapped item onwards.
        if (redDotVoiceItems.size() > 0) {
            //列表是倒序的，翻转后按消息先后排列
            Collections.reverse(redDotVoiceItems);
        }
    }

    /**
     * Room data drives most of the page. It sets toUserId, isNewUser and currentUserId, starts the
     * banner, order and status requests for the customer, sets the input mode, titles the header,
     * and requests the first message page using prevMsgId.
     */
    @Override
    public void onRoomInfo(WssResponseModel<RoomInfoModel> msgModel) {
        roomInfo = msgModel.getData();
        if (roomInfo == null) {
            return;
        }
        workGuideShow = roomInfo.isWorkGuideShow();
        new StringBuilder().append("isWorkGuideShow = ").append(workGuideShow);
        chatBannerHelper.setWorkFlowVisible(workGuideShow);
        chatVoiceController.setTeacherName(roomInfo.getFromUser().getNickname());
        // 聊天对象
        List<RoomUserModel> toUsers = roomInfo.getToUsers();
        if (toUsers != null && toUsers.size() > 0) {
            // Only the first entry of toUsers is treated as the customer. getCustomerUser reads
            // the same index.
            isNewUser = toUsers.get(0).isNewUser();
            toUserId = toUsers.get(0).getId();
            loadUserStatus(toUsers.get(0).getId());
            loadChatBanner(toUsers.get(0).getId());
            loadOrderInfo(toUserId);
            setRemindPrivateChat(toUsers.get(0).isMachineOrder());
            //化太岁
            if (roomInfo.isTaisuiTime()) {
                // There are three cases. A zodiac shows it and throttles the zodiac popup. No
                // zodiac with an empty or "0" birthday shows the no-birthday text and throttles
                // the birthday popup. No zodiac with a birthday set leaves the view's visibility
                // as it was, but still sets the click, which then opens the zodiac dialog.
                String chineseZodiac = toUsers.get(0).getChineseZodiac();
                boolean hasBirthInfo = true;
                if (!TextUtils.isEmpty(chineseZodiac)) {
                    taiSuiView.setVisibility(View.VISIBLE);
                    taiSuiView.setText(chineseZodiac);
                    checkTaiSuiPopup(true);
                }
                String birthday = toUsers.get(0).getBirthday();
                if (TextUtils.isEmpty(chineseZodiac) && (TextUtils.isEmpty(birthday) || birthday.equals("0"))) {
                    taiSuiView.setVisibility(View.VISIBLE);
                    taiSuiView.setText(R.string.answer_no_birthday_info);
                    checkTaiSuiPopup(false);
                    hasBirthInfo = false;
                }
                boolean finalHasBirthInfo = hasBirthInfo;
                taiSuiView.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        StatisticsReporter.onEvent("workbench_consulting_zodiac_button", "工作台-咨询室-化太岁-悬浮按钮");
                        if (finalHasBirthInfo) {
                            showTaiSuiDialog();
                        } else {
                            showTaiSuiBirthdayDialog();
                        }
                    }
                });
            }
        }
        //时间到
        if (roomInfo.isClose()) {
            // A closed room puts the input in mode 2 with the room's open seconds, the same mode
            // onRoomClose uses.
            chatBottomView.switchInputMode(2, roomInfo.getRoomOpenSeconds());
        }
        // false is the normal-chat form. onHighServiceInfo later calls this with true.
        chatBottomView.updateRoomInfo(false, roomInfo);
        chatRepository.getViewModel()
                .checkRoom(fromUserId, roomId);
        //用户
        final RoomUserModel customer = getCustomerUser();
        // currentUserId, used by the recommend sends, is assigned only inside this block.
        if (onlineIndicator != null) {
            // 标题处理
            if (!TextUtils.isEmpty(customer.getNicknameRemark())) {
                onlineIndicator.setTitle(customer.getNickname() + "(" + customer.getNicknameRemark() + ")");
            } else {
                onlineIndicator.setTitle(customer.getNickname());
            }
            currentUserId = customer.getId();
            onlineIndicator.bindUserInfo(activity, customer);
        }
        onlineIndicator.setUserClick(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                chatItemListener.onUserAvatarClick(customer.getId());
            }
        });
        // 加载消息列表
        markMsgRead(prevMsgId);
        //创建服务记录
        if (needServiceRecord) {
            // Opens the service-record dialog on every room info while the flag is set.
            CreateServiceRecordDialog.Companion.show(activity, toUserId);
        }
        loadMessageStatus();
    }

    /**
     * Applies only in normal chat, meaning before onHighServiceInfo. The input gets the limit
     * flag, the free count and the paid count. While the work guide is on, the banner picks a step
     * from leftMsgCount and offers the recommend and discount actions.
     */
    @Override
    public void onSendMsgLimitUpdate(WssResponseModel<SendMsgLimitModel> msgModel) {
        int leftMsgCount = msgModel.getData().getLeftMsgCount();
        ChatBottomView chatService = chatBottomView;
        new StringBuilder().append("onSendMsgLimitUpdate leftMsgCount = ").append(leftMsgCount);
        if (isNormalChat) {
            chatService.updateInputMode(msgModel.getData().getIsLimit(), leftMsgCount, 0L, msgModel.getData().getLeftPayMsgCount());
            if (workGuideShow) {
                chatBannerHelper.selectSentence(leftMsgCount, new ConsultTopBanner.ServiceSelectListener() {
                    @Override
                    public void onRecommendService() {
                        StatisticsReporter.onEvent("workbench_consulting_process_recommend", "工作台-咨询室-私聊转化流程-推荐服务");
                        requestRecommendService();
                    }

                    @Override
                    public void onDiscountPromotion() {
                        StatisticsReporter.onEvent("workbench_consulting_process_equity", "工作台-咨询室-私聊转化流程-优惠促单");
                        // userRightsDialog exists only after onUsableCouponInfo built it, so the
                        // discount step does nothing before that.
                        if (userRightsDialog != null) {
                            new XPopup.Builder(activity)
                                    .asCustom(userRightsDialog)
                                    .show();
                        }
                    }
                });
            }
        }
    }

    /**
     * The float's tap reopens the bottom dialog with the order data from the response that made
     * the float visible.
     */
    private void showOrderDialog(HttpModel model, FloatRootView view) {
        ChatOderBottomDialog.Companion.show(activity, (ChatOrderInfoModel) model.getData());
    }

    /**
     * Returns the room's fromUser when that user is a teacher, and the customer otherwise. It
     * returns null before roomInfo arrives.
     */
    @Override
    public RoomUserModel getTeacherUser() {
        RoomUserModel roomUser = getRoomUser();
        if (getRoomUser() == null) {
            return null;
        }
        RoomUserModel customerUser = getCustomerUser();
        return roomUser.isTeacher() ? roomUser : customerUser;
    }

    /**
     * Clears the list and resets paging, so the next onMsgList counts as a first load and scrolls
     * to the newest row. Then the room is joined again.
     */
    public void onRoomReload() {
        items.clear();
        adapter.notifyDataSetChanged();
        isFirstLoad = true;
        prevMsgId = 0;

        // 重新进入房间，加载第一页
        chatRepository.getViewModel()
                .joinRoom(roomId, fromUserId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(RxViewUtil.emptyObserver());
    }

    /**
     * Read receipts. isAll marks every message read. Otherwise the id is stored in lastReadMsgId
     * and cleared once found in the list; if the message has not arrived yet, buildMsgItem and
     * onSendImgMsg mark it read when it does. The whole list is redrawn at the end.
     */
    @Override
    public void onReadMsg(WssResponseModel<ReadMsgModel> msgModel) {
        // 已读回执
        if (items.size() <= 0 || msgModel.getData() == null) {
            return;
        }
        if (msgModel.getData().isAll()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof MsgListModel.MsgItem) {
                    MsgListModel.MsgItem model = (MsgListModel.MsgItem) items.get(i);
                    model.setIsRead(1);
                }
            }
        } else {
            if (!TextUtils.isEmpty(msgModel.getData().getId())) {
                lastReadMsgId = msgModel.getData().getId();
            }
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof MsgListModel.MsgItem) {
                    boolean equals = ((MsgListModel.MsgItem) item).getId().equals(msgModel.getData().getId());
                    if (equals) {
                        int finalI = i;
                        ((MsgListModel.MsgItem) items.get(finalI)).setIsRead(1);
                        lastReadMsgId = "";
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSendAssessTools(WssResponseModel<SendAssessToolsModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setAssessTools(msgModel.getData().getAssessTools());
        addMsgToTop(msgItem);
    }

    /**
     * Status 2 is set with the server's reopen countdown. onStringMessage and onRoomReopen set
     * status 0 again.
     */
    @Override
    public void onRoomClose(WssResponseModel<RoomCloseModel> msgModel) {
        RoomCloseModel closeModel = msgModel.getData();
        chatBottomView.switchInputMode(2, closeModel.getRoomCloseReOpenSeconds());
    }

    @Override
    public void onInviteReward(WssResponseModel<InviteRewardModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setInviteRewardModel(msgModel.getData().getInviteRewardCard());
        addMsgToTop(msgItem);
    }

    /**
     * 发送和接受消息后构建消息实体类对象
     */
    public MsgListModel.MsgItem buildMsgItem(WssResponseModel<? extends SendMsgModel> model) {
        // Copies only the fields every message type shares, and each caller attaches its own
        // payload. The id must be non-null; most callers check it with isInvalidMsg first.
        MsgListModel.MsgItem msgItem = new MsgListModel.MsgItem();
        msgItem.setId(model.getData().getId());
        msgItem.setIsMe(model.getData().getIsMe());
        msgItem.setMsgType(model.getData().getMsgType());
        msgItem.setCreateTime(model.getData().getCreateTime());
        msgItem.setDateTime(model.getData().getDateTime());
        msgItem.setFromUser(model.getData().getFromUser());
        // Picks up a receipt that arrived before its message; see onReadMsg.
        if (model.getData().getId().equals(lastReadMsgId)) {
            msgItem.setIsRead(1);
        }
        return msgItem;
    }

    /**
     * Runs once per page: when the count reaches 60 or more, the flag is set before the request,
     * so later counts do not repeat the check.
     */
    @Override
    public void onMessageNum(WssResponseModel<MessageNumModel> messageModel) {
        if (messageModel.getData().getMessageNum() >= 60
                && !hasWarnedMessageCount) {
            //消息数达到60条时检查一次用户资料是否完整
            hasWarnedMessageCount = true;
            loadUserRemindCheck(toUserId);
        }
    }

    /**
     * Switches to paid-service mode. isNormalChat becomes false, which stops onSendMsgLimitUpdate
     * and makes onCouponClick pass 2. The input is updated with the room data, the recommend bar
     * reloads and the work-flow banner hides.
     */
    @Override
    public void onHighServiceInfo(WssResponseModel<SendMsghighServiceInfoModel> msgModel) {
        isNormalChat = false;
        chatBottomView.updateRoomInfo(true, roomInfo);
        SendMsghighServiceInfoModel data = msgModel.getData();
        if (data == null) {
            return;
        }
        loadMessageStatus();
        chatBannerHelper.setWorkFlowVisible(false);
        if (msgModel.getData() != null
                && msgModel.getData().getLastService() != null
        ) {
            // Stored for onHistoryClick, which does nothing until a previous service room id is
            // known.
            lastServiceRoomId = msgModel.getData().getLastService().getRoomId();
            chatBottomView.setInputTextHint(
                    activity.getResources().getString(R.string.answer_ask_room_input_teacher_tip));
        }
        // serviceEndAt is used as seconds: an end of 5000 with the current time at 4400 seconds
        // gives 600.
        int endTimeSeconds = (int) (data.getServiceEndAt() - System.currentTimeMillis() / 1000);
        RoomInfoModel room = new RoomInfoModel();
        room.setEndSeconds(endTimeSeconds);
        room.setRoomCloseTime(0);
        room.setServerInfo(new RecommendServerMsg());
        int overtime = room.getOverTime();
        // A positive overtime starts the banner countdown. Otherwise the recommend bar reloads and
        // the service-ended banner shows.
        if (overtime > 0) {
            chatBannerHelper.startCountDown(overtime);
        } else {
            loadMessageStatus();
            chatBannerHelper.showServiceEnded();
        }
    }

    @Override
    public void onSendWarmTools(WssResponseModel<SendWarmToolsModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setWarmTools(msgModel.getData().getWarmTools());
        addMsgToTop(msgItem);
    }

    @Override
    public void onUsableCouponInfo(WssResponseModel<UserUsableCouponInfoModel> msg) {
        // && binds tighter than ||. The rights entry therefore shows when the coupon list is
        // non-empty, or when isNewUser is true. isNewUser is only set in onRoomInfo, so it
        // is still false if coupons arrive first. The view is never hidden again here.
        this.couponInfo = msg;
        if (msg != null && msg.getData() != null && !ListUtils.isNullOrEmpty(couponInfo.getData().getList())
                || isNewUser) {
            userRightsView.setVisibility(View.VISIBLE);
            // Rebuilt on every update, so the dialog shows the latest coupon info and the
            // isNewUser value known at that moment.
            userRightsDialog = new UserRightsDialog(activity, couponInfo, isNewUser);
            userRightsView.setOnClickListener(this::onUserRightsClick);
        }
    }

    @Override
    public void onTarotCard(WssResponseModel<TarotCardModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setTarotCardMsg(msgModel.getData().getTarotCardMsg());
        addMsgToTop(msgItem);
    }

    @Override
    public void onServiceReport(WssResponseModel<ServiceReportModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setServiceReportMsg(msgModel.getData().getServiceReportMsg());
        addMsgToTop(msgItem);
    }

    /**
     * Handles a voice message. A SendingVoiceModel whose voiceId equals the echo's voice tag is
     * replaced in place; the scan does not stop at the first hit, so the last match wins. With no
     * match, the voice goes to index 0 with its timestamp.
     */
    @Override
    public void onVoiceMsgReceived(WssResponseModel<SendVoiceMsgModel> msgModel) {
        new StringBuilder().append("onVoiceMsgReceived").append(msgModel.toString());
        if (isInvalidMsg(msgModel)) {
            return;
        }
        String tag = msgModel.getData().getMedia().getVoiceTag();
        int onreceiveMsgIndex = -1;
        //查找对应的发送中语音占位
        SendingVoiceModel removeModel = null;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof SendingVoiceModel) {
                SendingVoiceModel model = (SendingVoiceModel) item;
                String voiceId = model.getVoiceId();
                if (voiceId.equals(tag)) {
                    onreceiveMsgIndex = i;
                    removeModel = model;
                }
            }
        }
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setMedia(msgModel.getData().getMedia());
        //IM 语音红点处理
        msgItem.setShowRedDot(true);
        //用收到的语音消息替换发送中占位
        if (onreceiveMsgIndex != -1) {
            items.remove(removeModel);
            adapter.notifyItemRemoved(onreceiveMsgIndex);
            addTimestampIfNeeded(msgModel);
            insertMsg(onreceiveMsgIndex, msgItem);
        } else {
            addTimestampIfNeeded(msgModel);
            addMsgToTop(msgItem);
        }
        //IM 语音红点
        VoiceMsg media = msgItem.getMedia();
        // The new voice is appended at the end because redDotVoiceItems runs oldest first. Every
        // new voice is flagged with a red dot, but only voices not sent from this side and with a
        // media source join the list.
        if (media != null
                && msgItem.isShowRedDot()
                && !msgItem.isMe()
                && !TextUtils.isEmpty(media.getMediaSrc())) {
            redDotVoiceItems.add(msgItem);
        }
    }

    @Override
    public void onBaZiCard(WssResponseModel<BaZiCardModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setBaZiCardMsg(msgModel.getData().getBaZiCardMsg());
        addMsgToTop(msgItem);
    }

    @Override
    public void onPayServerOrderMsg(WssResponseModel<PayServerOrderMsgModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setOrder(msgModel.getData().getOrder());
        addMsgToTop(msgItem);
    }

    /**
     * Same steps as onTextMsgReceived, without the search for a local echo.
     */
    @Override
    public void onSendTextMsg(WssResponseModel<SendTextMsgModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setText(msgModel.getData().getText());
        addMsgToTop(msgItem);
    }

    /**
     * Server copy of a text. A local echo from onSendClick carries the same textTag; local text
     * rows with that tag are removed, and the server copy goes to index 0 with its timestamp.
     */
    @Override
    public void onTextMsgReceived(WssResponseModel<SendTextMsgModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        //文本消息发出后，删除本地消息展示远程文本消息
        String textTag = msgModel.getData().getTextResult().getTextTag();
        if (!TextUtils.isEmpty(textTag)) {
            for (int i = 0; i < items.size(); i++) {
                Object object = items.get(i);
                if (object instanceof MsgListModel.MsgItem) {
                    MsgListModel.MsgItem msgListItem = (MsgListModel.MsgItem) object;
                    if (msgListItem.getMsgType() == MsgType.TEXT.getCode()
                            && msgListItem.getTextResult().getTextTag().equals(textTag)) {
                        items.remove(object);
                        adapter.notifyItemRemoved(i);
                    }
                }
            }
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setText(msgModel.getData().getText());
        if (msgModel.getData().getId().equals(lastReadMsgId)) {
            msgItem.setIsRead(1);
        }
        addMsgToTop(msgItem);
    }

    @Override
    public void onSendAssessResult(WssResponseModel<SendAssessResultModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setAssessResult(msgModel.getData().getAssessResult());
        addMsgToTop(msgItem);
    }

    /**
     * 891 matches the request in onBaziSelected. The analysis
     * image comes back as a local path and goes through the normal image upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by request code: gallery, camera, chart analysis, material library
        // and file picker, each only with RESULT_OK and non-null data.
        if (requestCode == imagePickRequest && resultCode == Activity.RESULT_OK && data != null) {
            onImagesPicked(data);
            return;
        }
        if (requestCode == photoTakeRequest && resultCode == Activity.RESULT_OK && data != null) {
            onPhotoTaken(data);
            return;
        }
        if (requestCode == 891
                && resultCode == Activity.RESULT_OK
                && data != null) {
            String imgUrl = data.getStringExtra("extra_ba_zi_analyze_result_path");
            ArrayList<String> mImageList = new ArrayList<>();
            mImageList.add(imgUrl);
            sendLocalImages(mImageList);
        } else if (requestCode == materialPickRequest
                && resultCode == Activity.RESULT_OK
                && data != null
        ) {
            //逐张发送从素材库选中的图片
            List materialPhotos = (List) data.getSerializableExtra("data");
            // Each material photo already carries its image and thumb URLs, so it is sent over the
            // socket without an upload, one send per photo, with "1" as the content.
            if (materialPhotos.isEmpty()) {
                return;
            }
            for (int i = 0; i < materialPhotos.size(); i++) {
                chatRepository.getViewModel()
                        .sendImage(
                                ((MaterialPhotoModel) materialPhotos.get(i)).getImage_url(),
                                ((MaterialPhotoModel) materialPhotos.get(i)).getThumb_url(),
                                "1")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .compose(SubjectFactory.newSubject())
                        .as(RxLifecycle.bindToDestroy(activity))
                        .subscribe(ConsultRoomChatPage::onMaterialSaved);
            }
        } else if (requestCode == filePickRequest
                && resultCode == Activity.RESULT_OK
                && data != null
        ) {
            //获取文件存储的路径地址
            Uri uri = data.getData();
            String path;
            //获取文件名称
            Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
            // The file name comes from the provider's display name column. Without a row the name
            // is left empty.
            if (cursor != null && cursor.moveToFirst()) {
                path = fileNameOf(cursor.getString(cursor.getColumnIndex("_display_name")));
                cursor.close();
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                path = "";
            }
            // fileNameOf keeps only the last path part of the display name, so a display name of
            // docs/report.pdf is copied to report.pdf in the external cache directory.
            path = activity.getExternalCacheDir() + "/" + path;
            //复制到缓存目录后上传
            File file = new File(path);
            boolean copyState = FileUtils.Companion.copyUriToFile(activity, uri, file);
            if (copyState) {
                WaitDialog waitDialog = new WaitDialog(activity);
                waitDialog.show();
                // A wait dialog covers the upload. On success onUploadFileResult sends the file's
                // URL as text, and an error only closes the dialog.
                ApiVoiceImageClient.INSTANCE.uploadImage(activity, "file", file, "other")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .compose(SubjectFactory.newSubject())
                        .as(RxLifecycle.bindToDestroy(activity))
                        .subscribe(model -> onUploadFileResult(waitDialog, file, model),
                                throwable -> waitDialog.dismiss());
            }
        }
    }

    /**
     * Registers this page as the handler's listener before subscribeAll, then attaches the banner,
     * registers the two room broadcasts and listens for platform-tag picks on the event bus.
     */
    @Override
    public void startChat() {
        //设置监听并连接聊天服务
        chatRepository.setListener(this);
        chatRepository.addListener(this);
        chatRepository.subscribeAll();
        chatBannerHelper.attach(activity);
        //注册监听
        registerReceivers();
        //监听推荐服务
        EventBus.getInstance().observeAction("key_recommend_service_type", PlatformTagModel.class)
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(this::onRecommendTagSelected, RxViewUtil.ignoringErrorConsumer());
    }


    /**
     * Keeps only the last path part of a display name: docs/a.pdf gives a.pdf, "." and ".." give
     * an empty name, and null stays null.
     */
    private static String fileNameOf(String displayName) {
        if (displayName == null) {
            return null;
        }
        String name = new File(displayName).getName();
        if (".".equals(name) || "..".equals(name)) {
            return "";
        }
        return name;
    }

    /**
     * A guide count of 0 is raised to 1. The type-1 service list then opens filtered by the tag,
     * and parseTagId turns a bad id into 0.
     */
    private void onRecommendTagSelected(PlatformTagModel jumpTagModel) throws Exception {
        if (AskTeacherPrefs.getGuidePlatformNum() == 0) {
            AskTeacherPrefs.setGuidePlatformNum(1);
        }
        showServiceListDialog(1, parseTagId(jumpTagModel.getId()));
    }

    /**
     * Restarts the banner countdown from overSecond when the message carries delay data.
     */
    @Override
    public void onDelayTimeMsg(WssResponseModel<DelayTimeMsgModel> msgModel) {
        // 延时消息 overSecond
        DelayTimeMsg delaytime = msgModel.getData().getDelaytime();
        if (delaytime != null) {
            int overSecond = delaytime.getOverSecond();
            chatBannerHelper.resetCountDown(overSecond);
        }
    }

    /**
     * Opens the relax-tools dialog. The chosen tool type is reported to the statistics for the
     * three known types and is always sent as a relax-tool message.
     */
    @Override
    public void onEmotionClick() {
        new RelaxToolsDialog(activity, activity, new ValueListener<String>() {
            private void onRelaxSent(Boolean result) throws Exception {
                if (!result) {
                    ToastUtil.show(activity,
                            R.string.answer_ask_send_fail);
                }
            }

            private void onRelaxSendError(Throwable throwable) throws Exception {
                ToastUtil.show(activity,
                        R.string.answer_ask_send_fail);
            }

            @Override
            public void onValue(String relaxType) {
                //点击放松项目 补发IM消息
                if (relaxType.equals(RelaxToolsEnum.CONCENTRATION.getType())) {
                    StatisticsReporter.onEvent("workbench_consulting_room_emotional_focus", "工作台-咨询室-情绪工具-专注");
                } else if (relaxType.equals(RelaxToolsEnum.DECOMPRESSION.getType())) {
                    StatisticsReporter.onEvent("workbench_consulting_room_emotional_decompression", "工作台-咨询室-情绪工具-减压");
                } else if (relaxType.equals(RelaxToolsEnum.SLEEP_HELP.getType())) {
                    StatisticsReporter.onEvent("workbench_consulting_room_emotional_sleeping", "工作台-咨询室-情绪工具-助眠");
                }
                chatRepository.getViewModel()
                        .sendRelaxTool(relaxType)
                        .compose(SubjectFactory.newSubject())
                        .as(RxLifecycle.bindToDestroy(activity))
                        .subscribe(this::onRelaxSent, this::onRelaxSendError);
            }
        }).show();
    }

    /**
     * Adds a content-to-card message at index 0, after its timestamp if one is present.
     */
    @Override
    public void onContentToCardMsg(WssResponseModel<ContentToCardMsgModel> msg) {
        addTimestampIfNeeded(msg);
        MsgListModel.MsgItem msgItem = buildMsgItem(msg);
        msgItem.setContentToCardMsg(msg.getData().getContentToCardMsg());
        addMsgToTop(msgItem);
    }

    /**
     * Opens the info-collection dialog on the list last stored by handleServiceInfoCollect. Its
     * two actions remind the customer or send the collection message.
     */
    @Override
    public void onMoreClick() {
        StatisticsReporter.onEvent("workbench_consulting_more_collect", "工作台-咨询室-更多-信息收集");

        ServiceInfoCollectDialog
                .show(activity, serviceInfoCollectList, toUserId,
                        this::remindCollectInfo,
                        this::sendCollectMsg);
    }

    @Override
    public void onRecommendActivityMsg(WssResponseModel<RecommendActivityMsgModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setRecommendActivityMsg(msgModel.getData().getRecommendActivityMsg());
        addMsgToTop(msgItem);
    }

    /**
     * Shows the unread count. Tapping it posts the free-chat refresh event and closes this screen.
     */
    @Override
    public void onUnreadNum(WssResponseModel<UnreadNumModel> msgModel) {
        //未读消息个数
        int unreadNum = msgModel.getData().getUnreadNum();
        onlineIndicator.setUnreadCount(unreadNum, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                //回到聊天列表
                EventBus.getInstance().postAction("EXTRA_FREE_CHAT_REFRESH", "");
                activity.finish();
            }
        });
    }

    /**
     * Opens the add-service screen for this room.
     */
    @Override
    public void onAddServiceClick() {
        if (answerService != null) {
            answerService.openAddService(roomId);
        }
    }

    @Override
    public void onInviteToConnectMsg(WssResponseModel<InviteToConnectMsgModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setInviteToConnectMsg(msgModel.getData().getInviteToConnectMsg());
        addMsgToTop(msgItem);
    }

    @Override
    public void onAffectiveClick() {
        if (answerService != null) {
            answerService.openAffectiveTools(roomId);
        }
    }

    private void onRecommendActivityError(Throwable error) throws Exception {
        ToastUtil.show(activity, R.string.base_operation_fail);
    }

    @Override
    public void onOptionReplyCardMsg(WssResponseModel<OptionReplyCardMsgModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setOptionReplyCardMsg(msgModel.getData().getOptionReplyCardMsg());
        addMsgToTop(msgItem);
    }

    /**
     * Needs both answerService and a previous room id from onHighServiceInfo, and otherwise does
     * nothing.
     */
    @Override
    public void onHistoryClick() {
        if (answerService == null
                || TextUtils.isEmpty(lastServiceRoomId)) {
            return;
        }
        answerService.openConsultHistory(lastServiceRoomId);
    }

    /**
     * Built without buildMsgItem, so the row has no id, sender or timestamp. The linker maps this
     * type to AskUserInfoSummaryItem.
     */
    @Override
    public void onAdvisorMessage(WssResponseModel<AdvisorMessageModel> msgModel) {
        if (msgModel == null || msgModel.getData() == null || msgModel.getData().getAdvisorMessageMsg() == null
        ) {
            return;
        }
        MsgListModel.MsgItem msgItem = new MsgListModel.MsgItem();
        msgItem.setMsgType(MsgType.SALES_LEAVE_MSG.getCode());
        msgItem.setAdvisorMessageMsg(msgModel.getData().getAdvisorMessageMsg());
        addMsgToTop(msgItem);

    }

    /**
     * Suggests saved phrases that contain the typed text but are not equal to it, at most three in
     * list order. Typing thanks against the phrases thanks a lot, thanks, many thanks and thanks
     * again shows thanks a lot, many thanks and thanks again.
     */
    @Override
    public void onTextSent(String textContent) {
        if (phraseList == null
                || phraseList.getList() == null
                || TextUtils.isEmpty(textContent)) {
            hidePhraseList();
            return;
        }
        List<FastListModel> list = new ArrayList<>();
        for (int i = 0; i < phraseList.getList().size(); i++) {
            if (((PhraseListModel.PhraseItemModel) phraseList.getList().get(i)).getText().contains(textContent)
                    && !((PhraseListModel.PhraseItemModel) phraseList.getList().get(i)).getText().equals(textContent)) {
                list.add(new FastListModel(((PhraseListModel.PhraseItemModel) phraseList.getList().get(i)).getText()));
            }
        }
        if (list.size() > 0) {
            fastListRecycler.setVisibility(View.VISIBLE);
            if (list.size() > 3) {
                fastListAdapter.setItems(list.subList(0, 3));
            } else {
                fastListAdapter.setItems(list);
            }
            fastListBinder.setKeyword(textContent);
            fastListAdapter.notifyDataSetChanged();
        } else {
            hidePhraseList();
        }
    }

    /**
     * Removes only the first message row with the given id, and skips warning tips. A deleted
     * voice is also stopped if it is playing.
     */
    @Override
    public void onDeleteMsg(WssResponseModel<DeleteMsgModel> deleteMsgModel) {
        if (items.size() <= 0
                || deleteMsgModel.getData() == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof MsgListModel.MsgItem) {
                MsgListModel.MsgItem msgItem = (MsgListModel.MsgItem) object;
                if (msgItem.getId().equals(deleteMsgModel.getData().getId())
                        && msgItem.getMsgType() != MsgType.WARN_TIP.getCode()
                ) {
                    items.remove(i);
                    adapter.notifyItemRemoved(i);
                    if (msgItem.getMsgType() == MsgType.VOICE.getCode()) {
                        chatVoiceController.stopVoiceIfPlaying(msgItem.getMedia().getMediaSrc());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Asks for confirmation, then giveFreeChat grants the free sentences for this room.
     */
    @Override
    public void onAlbumClick() {
        StatisticsReporter.onEvent("workbench_consulting_give_free_chat", "工作台-咨询室-赠送免费5句");
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, activity);
        confirmDialog.setTitleText(activity.getString(R.string.answer_ask_chat_panel_give_free_text));
        confirmDialog.setContentText(activity.getString(R.string.answer_ask_chat_panel_give_free_text_tip));
        confirmDialog.setConfirmListener(this::giveFreeChat);
        confirmDialog.show();
    }

    @Override
    public void onToolCard(WssResponseModel<ToolCardModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setToolCardMsg(msgModel.getData().getToolCardMsg());
        addMsgToTop(msgItem);
    }

    @Override
    public void onCouponClick() {
        if (answerService != null) {
            // 1 is normal chat, 2 is after onHighServiceInfo switched modes.
            int type = isNormalChat ? 1 : 2;
            answerService.openCouponList(roomId, type);
        }
    }

    /**
     * Shows the text at once as a local message, then sends it. The millisecond tag ties the two
     * together. The id is only a placeholder in seconds until onTextMsgReceived brings in
     * the server copy.
     */
    @Override
    public void onSendClick(String content) {
        // 文字消息校验
        if (TextUtils.isEmpty(content)) {
            // Empty input shows a toast and sends nothing.
            ToastUtil.show(activity,
                    R.string.answer_ask_send_not_content_tip);
            return;
        }
        String tag = String.valueOf(System.currentTimeMillis());
        TextMsg msg = new TextMsg();
        msg.setContent(content);
        msg.setTextTag(tag);
        // Content and tag go into a TextMsg, which is serialized to JSON and stored as the item's
        // text. onTextMsgReceived reads the textTag from it when matching the server copy.
        JsonElement tempContent = JsonParser.parseString(GsonUtils.toJson(msg));
        MsgListModel.MsgItem item = new MsgListModel.MsgItem();
        item.setText(tempContent);
        item.setMsgType(MsgType.TEXT.getCode());
        item.setId(String.valueOf(System.currentTimeMillis() / 1000));
        item.setIsMe(1);
        item.setCreateTime(System.currentTimeMillis() / 1000);
        if (roomInfo != null) {
            item.setFromUser(roomInfo.getFromUser());
        }
        item.setLocalMsg(true);
        addMsgToTop(item);
        sendTextMessage(content, tag);
    }

    /**
     * Opens the customer's info page, so roomInfo must already be loaded.
     */
    public void onUserInfoClick() {
        if (answerService != null) {
            answerService.openUserInfo(getCustomerUser().getId());
        }
    }

    /**
     * Uses the fromUser's address entry. Status 1 sends its URL as text with no tag; a URL
     * containing the address path is then drawn by the address binder. Any other status shows the
     * entry's message.
     */
    @Override
    public void onLocationClick() {
        StatisticsReporter.onEvent("workbench_consulting_shipping_address", "工作台-咨询室-收货地址");
        if (roomInfo == null
                || roomInfo.getFromUser() == null) {
            return;
        }
        RoomUserModel fromUser = roomInfo.getFromUser();
        if (fromUser.getConsultanceAddress() == null) {
            return;
        }
        if (fromUser.getConsultanceAddress().getStatus() == 1) {
            chatRepository.getViewModel()
                    .sendText(fromUser.getConsultanceAddress().getUrl(), "")
                    .compose(SubjectFactory.newSubject())
                    .as(RxLifecycle.bindToDestroy(activity))
                    .subscribe(ConsultRoomChatPage::onConsultanceAddressSaved, this::onConsultanceAddressError);
        } else {
            ToastUtil.showText(activity, fromUser.getConsultanceAddress().getMsg());
        }
    }

    /**
     * Returns the first entry of toUsers, or null before roomInfo arrives.
     */
    @Override
    public RoomUserModel getCustomerUser() {
        if (roomInfo == null) {
            return null;
        }
        return (RoomUserModel) roomInfo.getToUsers().get(0);
    }

    private static void onConsultanceAddressSaved(Boolean result) throws Exception {
    }

    private void onConsultanceAddressError(Throwable throwable) throws Exception {
        ToastUtil.show(activity,
                R.string.answer_ask_send_fail);
    }

    /**
     * Called before the socket connects and again by onDisconnected. It shows the connecting
     * title.
     */
    @Override
    public void onOpen() {
        //连接前触发
        if (onlineIndicator != null) {
            onlineIndicator.setTitle(getStringById(R.string.answer_ask_teacher_chat_connecting));
        }
    }

    /**
     * Returns roomInfo's fromUser, or null before room data arrives.
     */
    @Override
    public RoomUserModel getRoomUser() {
        if (roomInfo == null) {
            return null;
        }
        return roomInfo.getFromUser();
    }

    @Override
    public void onGoodsClick() {
        if (answerService != null) {
            answerService.openGoodsList(roomId);
        }
    }

    /**
     * Sends an evaluation invite. A false result or an error shows the failure toast.
     */
    @Override
    public void onVideoClick() {
        StatisticsReporter.onEvent("workbench_consulting_invitation_evaluate", "工作台-咨询室-邀请评价");
        //邀请用户评价
        chatRepository.getViewModel()
                .sendInviteEvaluate()
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe((Boolean result) -> onInviteEvaluateResult(result), (Throwable error) -> onInviteEvaluateError(error));
    }

    /**
     * Besides the card, a service message from a non-teacher gets a failure tip inserted at 0,
     * which puts it under the card, as in onMsgList.
     */
    @Override
    public void onRecommendServerMsg(WssResponseModel<RecommendServerMsgModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setService(msgModel.getData().getService());
        addMsgToTop(msgItem);
        //非咨询师发出的服务消息，追加一条支付失败提示
        if (msgItem.getFromUser() != null && !msgItem.getFromUser().isTeacher()) {
            addItemAtTop(new PayServerFailTipModel());
        }
    }

    /**
     * Matches the server's image echo against a local upload placeholder by imageTag. A match
     * turns the placeholder into the real message and starts the next upload. The server's own
     * images while uploads are pending are skipped, and any other image is added as a new row.
     */
    @Override
    public void onSendImgMsg(WssResponseModel<SendImgMsgModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        String imageTag = msgModel.getData().getImg().getImageTag();
        if (items != null && items.size() > 0) {
            // handleImageMsg inserts into items while this for-each is iterating, so the loop has
            // to break right after that call.
            for (Object item : items) {
                if (item instanceof MsgListModel.MsgItem) {
                    MsgListModel.MsgItem msgItem = (MsgListModel.MsgItem) item;
                    String msgImageTag = msgItem.getImageTag();
                    // 本地上传中的图片收到服务端回执，更新为正式消息并继续上传下一张
                    if (!TextUtils.isEmpty(msgImageTag)
                            && !TextUtils.isEmpty(imageTag)
                            && msgImageTag.equals(imageTag)
                            && msgItem.isUpload()) {
                        msgItem.setUpload(false);
                        msgItem.setId(msgModel.getData().getId());
                        msgItem.setIsMe(msgModel.getData().getIsMe());
                        msgItem.setMsgType(msgModel.getData().getMsgType());
                        msgItem.setCreateTime(msgModel.getData().getCreateTime());
                        msgItem.setDateTime(msgModel.getData().getDateTime());
                        msgItem.setFromUser(msgModel.getData().getFromUser());
                        msgItem.setImg(msgModel.getData().getImg());
                        if (msgModel.getData().getId().equals(lastReadMsgId)) {
                            msgItem.setIsRead(1);
                        }
                        adapter.notifyDataSetChanged();
                        // The next image goes up only after this echo, so a batch advances one
                        // image per matched echo.
                        sendPendingImages(imageSentCount, localImageUrls.size() - 1, pendingImageItems);
                        continue;
                    }
                    // While a batch is pending, a non-matching echo of this side's own image is
                    // not added again; the scan moves on to the next row.
                    if (pendingImageItems != null && pendingImageItems.size() > 0
                            && msgModel.getData().isMe()) {
                        continue;
                    }
                    handleImageMsg(msgModel);
                    break;
                }
            }
        } else {
            handleImageMsg(msgModel);
        }
    }

    /**
     * Same condition as the back button: shows the reminder once per room while nothing has been
     * sent, and returns true when it was shown.
     */
    public boolean checkPrivateChatRemind() {
        if (needPrivateChatRemind && !hasSentMessage && !AskTeacherPrefs.isPrivateChatRemindShown(roomId)) {
            AskTeacherPrefs.showPrivateChatRemind(roomId);
            RemindPrivateChatDialog.show(activity);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Besides the reward card, the work-flow banner is hidden.
     */
    @Override
    public void onRewardMsg(WssResponseModel<RewardMsgModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        chatBannerHelper.setWorkFlowVisible(false);
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setReward(msgModel.getData().getReward());
        addMsgToTop(msgItem);
    }

    /**
     * Opens the system picker for Word, PDF and MP4 files. The literal 10011 equals
     * filePickRequest, which onActivityResult checks.
     */
    @Override
    public void onFileClick() {
        StatisticsReporter.onEvent("workbench_consulting_upload_click", "工作台-咨询室-上传文件-点击");
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES",
                new String[]{"application/msword", "application/pdf",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "video/mp4"});
        intent.addCategory("android.intent.category.OPENABLE");
        activity.startActivityForResult(intent, 10011);
    }

    /**
     * System service recommendations are inserted like other cards and drawn by
     * RecommendServiceItem.
     */
    @Override
    public void onSystemService(WssResponseModel<SystemServiceModel> msgModel) {
        if (isInvalidMsg(msgModel)) {
            return;
        }
        addTimestampIfNeeded(msgModel);
        MsgListModel.MsgItem msgItem = buildMsgItem(msgModel);
        msgItem.setSystemServiceMsg(msgModel.getData().getSystemServiceMsg());
        addMsgToTop(msgItem);
    }

    /**
     * Shows the connection-failed title. onError routes here.
     */
    private void onConnectError(Throwable throwable) {
        new StringBuilder().append("onConnectError e = ").append(throwable.getMessage());
        if (onlineIndicator != null) {
            onlineIndicator.setTitle(getStringById(R.string.answer_ask_teacher_connect_chat_room_fail_tip));
        }
    }

    /**
     * Stores the list for quick reply and suggestions, and refreshes the quick-reply dialog if it
     * is showing.
     */
    @Override
    public void onPhraseList(WssResponseModel<PhraseListModel> listModel) {
        phraseList = listModel.getData();
        if (quickReplyDialog != null
                && quickReplyDialog.isShow()) {
            quickReplyDialog.setList(phraseList);
        }
    }

    /**
     * Must run before onViewCreated and startChat. roomId and fromUserId are assigned before
     * getSocketUrl builds the handler's URL. redDotVoiceItems and localImageUrls are created here
     * and are not reassigned anywhere in this class.
     */
    @Override
    public void init(BaseLingJiFragment fragment, String roomId, String fromUserId) {
        handler = new Handler();
        activity = fragment.getActivity();
        this.fragment = fragment;
        this.roomId = roomId;
        this.fromUserId = fromUserId;
        uploadClient = new UploadClient(activity);
        homeService = (HomeService) TeacherRouter.getService("/teacher_homes/main");
        answerService = (AnswerService) TeacherRouter.getService("/teacher_answers/main");
        chatRepository = new ConsultingRoomMessageHandler(activity, getSocketUrl(), fragment);
        redDotVoiceItems = new LinkedList<>();
        localImageUrls = new LinkedList<>();
    }


    /**
     * 咨询室
     */
    private RecyclerView chatRecycler;
    /**
     * Pull-to-refresh container for older pages. onMsgList ends each refresh and disables it once
     * prevMsgId is 0.
     */
    private SmartRefreshLayout refreshLayout;
    private ImageView phraseListView;
    private RelativeLayout contentLayout;
    private TextView taiSuiView;

    /**
     * 历史消息分页 id
     */
    private int prevMsgId = 0;

    /**
     * 咨询用户ID
     */
    private String currentUserId = "";
    /**
     * 对方用户ID
     */
    private String toUserId = "";

    /**
     * 房间ID
     */
    private String roomId;

    /**
     * 用户id
     */
    private String fromUserId;

    /**
     * Last coupon update, passed into UserRightsDialog.
     */
    private WssResponseModel<UserUsableCouponInfoModel> couponInfo;

    /**
     * Request codes checked in onActivityResult. onMaterialClick and onFileClick pass the literals
     * 10010 and 10011, which must stay equal to these fields.
     */
    private final int materialPickRequest = 10010;
    private final int filePickRequest = 10011;
    private final int imagePickRequest = 10012;
    private final int photoTakeRequest = 10013;
    /**
     * Built in onUsableCouponInfo. It stays null until coupons arrive or the user counts as new.
     */
    private UserRightsDialog userRightsDialog;
    /**
     * Set from the customer's machine-order flag in onRoomInfo. It gates the private-chat reminder
     * on leaving.
     */
    private boolean needPrivateChatRemind;
    /**
     * True until onHighServiceInfo. It gates onSendMsgLimitUpdate and chooses the coupon list
     * type.
     */
    private boolean isNormalChat = true;
    //已读回执中尚未在列表里找到的消息id
    private String lastReadMsgId = "";

    protected String getStringById(int resId) {
        return activity.getString(resId);
    }

    /**
     * 第一次加载消息滚动到最底
     */
    private boolean isFirstLoad = true;
    /**
     * From the first toUsers entry in onRoomInfo. It is also passed to UserRightsDialog.
     */
    private boolean isNewUser;

    /**
     * Banner helper created with the page. initView binds its views and startChat attaches it to
     * the activity.
     */
    private ConsultTopBanner chatBannerHelper = new ConsultTopBanner();

    //语音播放控制器
    private VoiceMessageController chatVoiceController;

    /**
     * Created in init and used only for chat image uploads.
     */
    private UploadClient uploadClient;

    /**
     * 是否已检查过用户资料
     */
    private boolean hasWarnedMessageCount = false;

    /**
     * Input bar. This page is its event listener, set in initView.
     */
    public ChatBottomView chatBottomView;

    private ChatOderFloatView orderFloatView;

    /**
     * Index 0 is the newest row, drawn at the bottom by the reverse layout.
     */
    public void addMsgToTop(MsgListModel.MsgItem msgItem) {
        insertMsg(0, msgItem);
    }

    /**
     * A message counts as invalid with no wrapper, no data or an empty id. Most socket handlers
     * return early on it before buildMsgItem.
     */
    public boolean isInvalidMsg(WssResponseModel<? extends SendMsgModel> model) {
        return model == null || model.getData() == null || TextUtils.isEmpty(model.getData().getId());
    }

    public void setRemindPrivateChat(boolean needPrivateChatRemind) {
        this.needPrivateChatRemind = needPrivateChatRemind;
    }

    public void setNeedServiceRecord(boolean needServiceRecord) {
        this.needServiceRecord = needServiceRecord;
    }

    /**
     * Removes everything still posted on handler, such as a pending quick-reply fill.
     */
    public void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Any exception from closing is swallowed, so the back action always goes on to finish or
     * remind.
     */
    private void leaveRoom() {
        try {
            chatRepository.getViewModel().getSocketClient().closeSocket(getSocketUrl());
        } catch (Exception e) {
        }
    }

    /**
     * Asks for the page before prevMsgId. The reply arrives in onMsgList, which ends the refresh.
     */
    private void refreshChat(RefreshLayout layout) {
        markMsgRead(prevMsgId);
    }

    /**
     * Position 0 is the newest row because of the reverse layout.
     */
    private void scrollToLatest() {
        chatRecycler.scrollToPosition(0);
    }

    @Override
    public void onRemindFreeCallTime(WssResponseModel<RemindFreeCallTimeModel> msgModel) {
    }

    @Override
    public void onTeainCalling(WssResponseModel<TeainCallingModel> msgModel) {
    }

    @Override
    public void onFreeConsultTip(WssResponseModel<FreeConsultTip> msgModel) {
    }

    @Override
    public void onSendVoiceMsg(WssResponseModel<SendVoiceMsgModel> msgModel) {
    }

    @Override
    public void onGuessYouWantCard(WssResponseModel<GuessYouWantCardModel> msgModel) {
    }

    @Override
    public void onSetmealCallEnd(WssResponseModel<SetmealCallEndModel> msgModel) {
    }

    @Override
    public void onSendMsgLimit(WssResponseModel<SendMsgLimitModel> msgModel) {
    }

    /**
     * Server errors become local warning-tip rows that show the response's msg.
     */
    @Override
    public void onErrorMsg(WssResponseModel<ErrorMsgModel> msgModel) {
        addTimestampIfNeededItem(msgModel);
    }

    @Override
    public void onAutomaticResponse(WssResponseModel<AutomaticResponseModel> msgModel) {
    }

    @Override
    public void onClosed() {
    }

    /**
     * The socket dropped; the client reconnects by itself, so the title says it is connecting.
     */
    @Override
    public void onDisconnected() {
        onOpen();
    }

    @Override
    public void onError(Throwable t) {
        onConnectError(t);
    }

    /**
     * Puts the input back in mode 0, as onRoomReopen does.
     */
    @Override
    public void onStringMessage(WssResponseModel<String> msgModel) {
        chatBottomView.switchInputMode(0, 0L);
    }

    @Override
    public void onConsultantEnd(WssResponseModel<ConsultantEndModel> msgModel) {
    }

    /**
     * Warnings are shown as local tip rows, the same way onErrorMsg shows errors.
     */
    @Override
    public void onWarningMsg(WssResponseModel<WarningMsgModel> msgModel) {
        addTimestampIfNeededItem(msgModel);
    }

    @Override
    public void onReconnect() {
    }

    @Override
    public void onGuideTip(WssResponseModel<GuideTipModel> msgModel) {
    }

    @Override
    public void onReportCard(WssResponseModel<ReportCardModel> msgModel) {
    }

    @Override
    public void onKeywordPopup(WssResponseModel<KeywordPopupModel> msgModel) {
    }

    @Override
    public void onTarotClick() {
        //塔罗牌
        showTarotToolDialog();
    }

    /**
     * Returns the input to the normal mode 0 after a close.
     */
    public void onRoomReopen() {
        chatBottomView.switchInputMode(0, 0L);
    }

    public void onServiceExpired() {
    }

    @Override
    public void onShareCardMsg(WssResponseModel<ShareCardMsg> msgModel) {
    }

    /**
     * Layout inflated by the host fragment; initView binds it through
     * AnswerTeacherChatFragmentBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.answer_teacher_chat_fragment;
    }

    @Override
    public void onTarotCalculateMsg(WssResponseModel<TarotCalculateMsgModel> msgModel) {
    }

    /**
     * The chosen amount and message go to sendRewardMsg.
     */
    @Override
    public void onRewardClick() {
        //选择打赏模块
        InviteRewardDialog.Companion.show(activity, this::sendRewardMsg);
    }

    @Override
    public void onChatPopup(WssResponseModel<ChatPopupModel> msgModel) {
    }

    /**
     * Opens the chart tool dialog. It needs roomInfo for the fromUser id.
     */
    @Override
    public void onBaziClick() {
        //选择八字模块
        showBaziToolDialog();
    }

    /**
     * Entry point for view setup. It runs initView on the inflated root.
     */
    @Override
    public void onViewCreated(View rootView) {
        initView(rootView);
    }

    /**
     * Opens the system gallery with multiple selection. The result returns under imagePickRequest.
     */
    @Override
    public void onPictureClick() {
        //选择图集中的图片
        pickMedia(false);
    }

    @Override
    public void onToUserOnline(WssResponseModel<ToUserOnlineModel> msgModel) {
    }

    /**
     * Opens the system camera. The photo returns under photoTakeRequest.
     */
    @Override
    public void onCameraClick() {
        //打开拍照弹窗
        pickMedia(true);
    }

    /**
     * Opens the material library. Selected photos come back under materialPickRequest and are sent
     * without an upload.
     */
    @Override
    public void onMaterialClick() {
        activity.startActivityForResult(new Intent(activity, MaterialLibraryActivity.class), 10010);
    }

    @Override
    public void onUpdateOverTime(WssResponseModel<UpdateOverTimeModel> msgModel) {
    }

    @Override
    public void onRecommendServerList(WssResponseModel<List<RecommendServerMsg>> msgModel) {
    }

}
