/*
 * Drives the room's current-question panel: it shows the first seated user's question in a
 * RoomQuestionLayout, tracks that user's mic state, and turns taps on the panel into mic, confirm
 * or add-time actions. Room information changes build a RoomQuestionModel from the head of the
 * seat list. For teachers, the remaining free time is fetched before updateQuestion renders it.
 * Mic events for the first seat user go to updateSeatUpMicStatus, which saves the state in three
 * static flags shared by every instance. It also cancels the startup countdown, which otherwise
 * applies those saved flags when it delivers 0. Panel taps come through the Observable from
 * createActionObservable, which processQuestionAction subscribes to after a successful login.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.graphics.Path;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.enums.SeatUpMicStatusEnum;
import com.lanvovo.dashi.live.room.model.ApplyCallCursorModel;
import com.lanvovo.dashi.live.room.model.RemainFreeTimeModel;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.model.RoomQuestionModel;
import com.lanvovo.dashi.live.room.model.SeatUpUserProfileModel;
import com.lanvovo.dashi.live.room.contract.component.QuestionComponentListener;
import com.lanvovo.dashi.live.room.controller.api.RoomPermissionChecker;
import com.lanvovo.dashi.live.room.controller.api.SeatQueueManager;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.ui.component.base.RoomComponentContainer;
import com.lanvovo.dashi.live.room.ui.dialog.AddSeatUpTimeDialog;
import com.lanvovo.dashi.live.room.ui.dialog.ConfirmDialogHelper;
import com.lanvovo.dashi.live.room.user.LoginStateModel;
import com.lanvovo.dashi.live.room.widget.RoomQuestionLayout;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.live.room.bazi.enums.AnalyzeTypeEnum;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMTextModel;
import com.lanvovo.dashi.livestream.model.IMToUserModel;
import com.lanvovo.dashi.live.room.controller.api.ImView;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.image.LingJiImageLoader;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.view.LImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 问题组件
 *
 */
public class CurrentQuestionComponent extends BaseRoomComponent implements QuestionComponentListener {

    /**
     * 提问控件
     */
    private RoomQuestionLayout questionLayout;

    /**
     * 提问数据
     */
    private RoomQuestionModel question;

    /**
     * 规定时间前，记录打开麦克风的状态
     */
    private static boolean currentMicOpen;

    /**
     * 规定时间前，记录断开连接的状态
     */
    private static boolean currentOffline;

    /**
     * 规定时间前，记录重新连接的状态
     */
    private static boolean currentReconnect = true;

    /**
     * Card shown only to non-teachers when the room is in call mode and nobody is seated; it holds
     * the host's avatar and nickname.
     */
    private ConstraintLayout consultContainer;

    private LImageView hostAvatar;

    private TextView teacherName;

    /**
     * 倒计时
     */
    private Disposable countdownDisposable;

    /**
     * Looked up again inside questionLayout on every updateSeatUpMicStatus call, so it is null
     * whenever the layout has no such child; showViews and hideViews skip nulls.
     */
    private Group speakGroup;

    private ImageView micStatusView;

    /**
     * Filled in the same way as speakGroup; it is hidden together with speakGroup whenever the mic
     * is closed or offline.
     */
    private LottieAnimationView lottieBackground;

    @Override
    protected void onLifecycleCreate() {
        super.onLifecycleCreate();
        // Registers this component, keyed by its class, as the room helper's data-store listener.
        getRoomHelper().setLiveRoomDataStoreListener(getClass(), this);
    }

    @Override
    protected void initData() {
        // The ticks are delivered on the main thread and end with the lifecycle. The Disposable is
        // kept so updateSeatUpMicStatus can cancel it and updateQuestion can check isDisposed().
        // updateQuestion dereferences it, so this must have run before any question arrives.
        countdownDisposable = RxUtils.countdown(0L, 1L, 2, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(this::onCountdownTick);
    }

    @Override
    protected void initView(View root) {
        questionLayout = root.findViewById(R.id.question_view);
        // Tells the layout whether this is a video room or a voice-only room.
        questionLayout.setVideoLive(LiveConfig.getInstance().isVideoRoom());
        consultContainer = root.findViewById(R.id.cl_one_to_one_consult_container);
        hostAvatar = consultContainer.findViewById(R.id.iv_host_avatar);
        teacherName = consultContainer.findViewById(R.id.tv_teacher_name);
    }

    @Override
    public String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onSeatReset() {
    }

    @Override
    public void onPositionChanged(float min, float max) {
        // Forwards the current sound level range to the layout's level display.
        questionLayout.setSoundLevels(min, max);
    }

    @Override
    public void onControlMic(IMControlmicModel model) {
        if (model == null) {
            return;
        }
        if (getRoomContext() == null || getRoomContext().getSeatQueueManager() == null) {
            return;
        }
        // The three flags come from one event string, so at most one is true. For example,
        // "off_line" gives micOpen=false, offline=true and reconnect=false. That shows the status
        // icon with the offline drawable and sets the role text to the online-lost string.
        boolean micOpen = model.getEvent().equals("on");
        boolean offLine = model.getEvent().equals("off_line");
        boolean reconnect = model.getEvent().equals("reconntect");

        // Only events about the user at the head of the seat queue change the panel; events for
        // anyone else are ignored.
        boolean firstSeatQueueUser = getRoomContext().getSeatQueueManager().isFirstSeatUser(model.getUid());
        if (firstSeatQueueUser) {
            updateSeatUpMicStatus(micOpen, offLine, reconnect);
        }
    }

    /**
     * 更新当前的提问信息
     * <p>
     * 本次更新和上一次的当前提问为同一个，因为部分用户没有文字问题，所以，不清除Views
     *
     * @param question 下一条提问
     */
    @Override
    public void updateQuestion(RoomQuestionModel question) {
        // 如果上一条提问不为空 并且上一条提问中存在 "问题详情"
        if (this.question != null && this.question.getQuestionInfo() != null) {
            // This block runs only when both the previous and the new question carry question
            // info.
            String prevQuestionText = this.question.getQuestionInfo().getQuestion();
            String prevQuestionId = this.question.getQuestionInfo().getApplyId();
            // 并且前一条提问的申请ID和现在的提问的ID一致的时候
            if (question.getQuestionInfo() != null) {
                String questionId = question.getQuestionInfo().getApplyId();
                // A matching non-empty apply id means the same seated application is arriving
                // again rather than a new one.
                if (!TextUtils.isEmpty(prevQuestionId) && prevQuestionId.equals(questionId)) {
                    // 并且前一条提问为空
                    if (!TextUtils.isEmpty(prevQuestionText)) {
                        // Once the question text for an application has been shown, later updates
                        // for the same application are dropped, even if they differ.
                        return;
                    }
                    // 或现在的提问不为空
                    String questionText = question.getQuestionInfo().getQuestion();
                    // At this point the earlier text is empty. The views are cleared and rebuilt
                    // only if the new update brings text; two empty updates in a row are dropped.
                    if (!TextUtils.isEmpty(prevQuestionText) || !TextUtils.isEmpty(questionText)) {
                        clearQuestionViews();
                    } else {
                        return;
                    }
                }
            }
        }
        // From here the new question replaces the old one. It must carry question info, because
        // the next lines read its uid without a null check.
        this.question = question;
        IMOutSitModel questionInfo = question.getQuestionInfo();
        // Host status comes from the permission checker for the logged-in uid. The asker can talk
        // when the viewer is the host or has the seat-up role.
        boolean isHost = getRoomContext().getPermissionChecker().isHost(RoleUtils.getUid());
        boolean isMine = questionInfo.getUid().equals(RoleUtils.getUid());
        boolean talkable = isHost || UserRoleEnum.SEAT_UP_USER == getUserRole();
        // The paid-call flag is copied from the IM room info onto the model before show() renders
        // it.
        question.setPaidCall(getImRoomInfo().isPaidCall());
        questionLayout.show(getActivity(), question, isHost, talkable, getImRoomInfo().getHostInfo());
        if (isMine) {
            // 是自己就更新刷新助理游标状态
            ApplyCallCursorModel cursorModel = getRoomViewModel().getApplyCallCursorModel();
            // Only the asker's own cursor changes. A free total time of 0 hides the cursor unless
            // an apply-call gift is pending. Any other value starts the countdown cursor with that
            // time and the sitting timestamp, and then shares the cursor through the view model.
            long time = questionInfo.getFreeTotalTime();
            if (time == 0) {
                if (!getRoomViewModel().isHasApplyCallGift()) {
                    cursorModel.setCursorState("hide");
                }
            } else {
                //全局记录是否有免费次数
                getSendUser().setUserIsFirstConsume(true);
                cursorModel
                        .setHasApplyCallGift(false)
                        .setFreeTotalTime(time)
                        .setSittingAt(questionInfo.getSittingAt())
                        .setCursorState("countdown");
            }
            getRoomViewModel().shareApplyCallCursorState(cursorModel);
        }
        // If the countdown has already been cancelled, no tick will apply the saved mic flags, so
        // they are re-applied here to the freshly shown layout.
        if (countdownDisposable.isDisposed()) {
            updateSeatUpMicStatus(currentMicOpen, currentOffline, currentReconnect);
        }
    }

    /**
     * 获取剩余免费时长后再更新提问
     */
    private void fetchFreeTime(String uid, RoomQuestionModel model) {
        // Looks up the asker's remaining free time, with the result delivered on the main thread.
        // Both the success path and the error path end in updateQuestion, so the question is shown
        // either way; the free time is set only on success.
        LiveApi.getRemainFreeTime(getContext(), getTag(), uid).compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(httpModel -> onFreeTimeLoaded(model, httpModel), throwable -> onFreeTimeError(model, throwable));
    }

    private void onFreeTimeLoaded(RoomQuestionModel model, HttpModel httpModel) throws Exception {
        if (HttpModel.dataSuccess(httpModel)) {
            // The free time arrives as a string and is parsed to an int before it is stored on the
            // model.
            int freeTime = Integer.parseInt(((RemainFreeTimeModel) httpModel.getData()).getFreeTime());
            model.setVocFreeTime(freeTime);
        }
        updateQuestion(model);
    }

    private void onFreeTimeError(RoomQuestionModel model, Throwable throwable) throws Exception {
        updateQuestion(model);
    }

    @Override
    public RoomQuestionModel getCurrentQuestion() {
        return question;
    }

    /**
     * 发送提问：问题作为当前用户的文字消息发到直播间
     */
    @Override
    public void sendQuestion(String questionText) {
        // Sends the text as a group message from the current user. Nothing is sent when there is
        // no IM view, the text is empty or there is no IM room info. The send result is ignored
        // and errors are printed.
        ImView imView = getRoomContext().getImView();
        if (imView == null || TextUtils.isEmpty(questionText) || getImRoomInfo() == null) {
            return;
        }
        imView.sendMessage(getImRoomInfo().getImGroupId(), getSendUser(), new IMTextModel(questionText))
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(sent -> {
                }, RxUtils.printErrorConsumer());
    }

    @Override
    public void onQuestionSelected(String questionText) {
        // Picking a suggested question sends it the same way as typed text.
        sendQuestion(questionText);
    }

    /**
     * 回复提问：把问题（和回答）发给提问的用户
     */
    @Override
    public void replyQuestion(String userId, String questionText, String answer, IMToUserModel toUser) {
        ImView imView = getRoomContext().getImView();
        if (imView == null || TextUtils.isEmpty(questionText) || getImRoomInfo() == null) {
            return;
        }
        // Without a recipient the reply goes to the asker.
        if (toUser == null) {
            toUser = new IMToUserModel();
            toUser.setList(Collections.singletonList(userId));
        }
        // The answer goes on a new line under the question. For example, "Q" and "A" become
        // "Q\nA", while an empty answer sends just "Q".
        String text = TextUtils.isEmpty(answer) ? questionText : questionText + "\n" + answer;
        imView.sendMessageTo(getImRoomInfo().getImGroupId(), getSendUser(), new IMTextModel(text), toUser)
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(sent -> {
                }, RxUtils.printErrorConsumer());
    }

    @Override
    public boolean isCurrentUserInSeat() {
        // True only when a question is shown and its asker's uid equals the logged-in uid.
        return question != null && question.getQuestionInfo() != null
                && RoleUtils.getUid().equals(question.getQuestionInfo().getUid());
    }

    @Override
    public boolean hasSeatUser() {
        // Any non-null current question counts as a seated user, even one without question info.
        return question != null;
    }

    @Override
    public TextureView getSurfaceView() {
        // Looks up the video texture inside the question layout; the result is null if the layout
        // has no such view.
        return questionLayout.findViewById(R.id.surfaceView);
    }

    /**
     * 重置所有的提问
     */
    @Override
    public void resetQuestion() {
        // dismissAll always runs; the stored asker id is cleared only when one is set.
        questionLayout.dismissAll();
        if (questionLayout.getQuestionUserId() == null) {
            return;
        }
        questionLayout.setQuestionUserId(null);
    }

    /**
     * 清理所有的View
     */
    private void clearQuestionViews() {
        // Removes every child of the layout. Only updateQuestion calls this, just before show()
        // renders the new question.
        questionLayout.removeAllViews();
    }

    @Override
    public void onComponentDetached(RoomComponentContainer container) {
        // The countdown is cancelled before the base detach, so no later tick applies mic state to
        // a detached panel.
        disposeCountdown();
        super.onComponentDetached(container);
    }

    @Override
    public void onRoomInformationChanged(RoomInformationModel roomInformationModel) {
        if (roomInformationModel == null) {
            return;
        }
        IMSeatListModel seatListModel = roomInformationModel.getSeatList();
        // Call mode is read before the seat-list check; it only decides whether the consult card
        // is shown when nobody is seated.
        boolean isCall = roomInformationModel.getRoomInfo() != null && roomInformationModel.getRoomInfo().getVoc() != null && roomInformationModel.getRoomInfo().getVoc().isCall();
        if (seatListModel == null) {
            return;
        }
        // A non-empty sit list means its entry 0 is the current question, and the rest of the list
        // is ignored here.
        boolean haveSitUser = seatListModel.getSitUserList().size() > 0;
        IMRoomInfoModel imRoomInfo = roomInformationModel.getRoomInfo();
        IMSendUserModel sendUser = getSendUser();
        if (haveSitUser && sendUser != null) {
            questionLayout.setVisibility(View.VISIBLE);
            RoomQuestionModel createRoomQuestionModel = new RoomQuestionModel();
            // The model's host flag is true when the room's host uid equals the current sending
            // user's uid.
            createRoomQuestionModel.setHost(imRoomInfo.getHostInfo().getUid().equals(sendUser.getUid()));
            createRoomQuestionModel.setQuestionInfo(seatListModel.getSitUserList().get(0));
            // For teachers the question is rendered asynchronously, after the free-time request.
            // Other users render it immediately.
            if (RoleUtils.isTeacher()) {
                fetchFreeTime(seatListModel.getSitUserList().get(0).getUid(), createRoomQuestionModel);
            } else {
                updateQuestion(createRoomQuestionModel);
            }
        } else {
            // With nobody seated, the panel is hidden and the current question is dropped, so
            // hasSeatUser() becomes false. Teachers never see the consult card change here.
            questionLayout.setVisibility(View.GONE);
            question = null;
            this.resetQuestion();
            if (!RoleUtils.isTeacher()) {
                if (isCall) {
                    consultContainer.setVisibility(View.VISIBLE);
                    if (getImRoomInfo() != null && getImRoomInfo().getHostInfo() != null) {
                        IMSendUserModel iMSendUserModel = getImRoomInfo().getHostInfo();
                        LingJiImageLoader.getInstance().loadUrlImage(getActivity(), hostAvatar, iMSendUserModel.getAvatar(), -1);
                        teacherName.setText(iMSendUserModel.getNickname());
                    }
                } else {
                    consultContainer.setVisibility(View.GONE);
                }
            }
        }
        // The layout is bound to the host info in both branches.
        if (questionLayout != null) {
            questionLayout.bindTeacher(getImRoomInfo().getHostInfo());
        }
    }

    @Override
    public void onLoginStateChanged(LoginStateModel loginStateModel) {
        if (loginStateModel == null) {
            return;
        }
        // A relogin is ignored. Only a fresh successful login starts listening to panel actions.
        if (loginStateModel.isRelogin()) {
            return;
        }
        if (loginStateModel.isLoginSuccess()) {
            processQuestionAction();
        }
    }

    /**
     * 处理用户向主持发送的提问
     */
    private void processQuestionAction() {
        // Each panel action maps to a Boolean result. The checks run in this order: close mic,
        // then apply, then open mic. An action with no flag set yields false.
        createActionObservable().flatMap(new Function<QuestionActionState, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(QuestionActionState state) {
                RoomQuestionModel question = state.getQuestion();
                String targetUserId = question.getQuestionInfo().getUid();
                getUserRole();
                if (state.isCloseMic()) {
                    // Asks the IM view to turn off the seated user's mic. A failure becomes false,
                    // so the outer action stream keeps running.
                    return Observable.wrap(getRoomContext().getImView().sendMicControl(false, targetUserId)).onErrorReturnItem(false);
                }

                if (state.isApply()) {
                    // Confirms the application by its apply id. A network error first shows a
                    // toast and then becomes false through the onErrorReturnItem below.
                    return getRoomContext().getConfirmComponent()
                            .confirmApply(question.getQuestionInfo().getApplyId(), true)
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    ToastUtils2.showRes(getContext(), R.string.base_net_error);
                                }
                            })
                            .flatMap(new Function<ConfirmDialogHelper.ConfirmResult, ObservableSource<Boolean>>() {
                                @Override
                                public ObservableSource<Boolean> apply(ConfirmDialogHelper.ConfirmResult confirmResult) throws Exception {
                                    // A missing confirm result or a missing seat-up profile yields
                                    // false and opens nothing.
                                    if (confirmResult == null) {
                                        return Observable.just(false);
                                    }
                                    SeatUpUserProfileModel seatUpUserProfile = confirmResult.getApplyInfo().getSeatUpUserProfile();
                                    if (seatUpUserProfile == null) {
                                        return Observable.just(false);
                                    }
                                    // Teachers open the BA_ZI analysis for a result with request
                                    // code 891. Everyone else opens it without expecting a result.
                                    // Both use the seated user's sex and birth time.
                                    if (UserRoleEnum.TEACHER == getUserRole()) {
                                        LiveNavigator.startBaziAnalysisForResult(getActivity(), seatUpUserProfile.getSex(), seatUpUserProfile.getBirthTime(), AnalyzeTypeEnum.BA_ZI, 891);
                                    } else {
                                        LiveNavigator.startBaziAnalysis(getActivity(), seatUpUserProfile.getSex(), seatUpUserProfile.getBirthTime(), AnalyzeTypeEnum.BA_ZI);
                                    }
                                    return Observable.just(true);
                                }
                            }).onErrorReturnItem(false);
                }

                if (state.isOpenMic()) {
                    // Asks the IM view to turn on the mic of the seated user.
                    return Observable.wrap(getRoomContext().getImView().sendMicControl(true, targetUserId)).onErrorReturnItem(false);
                }

                return Observable.just(false);
            }
        }).as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 创建用户操作的Observable
     *
     * @return 操作对应的Observable
     */
    private Observable<QuestionActionState> createActionObservable() {
        // When subscribed, it installs an action callback on the layout, and each callback pushes
        // a QuestionActionState into the emitter. The stream never completes on its own, and taps
        // before subscription emit nothing.
        return Observable.create(new ObservableOnSubscribe<QuestionActionState>() {
            @Override
            public void subscribe(final ObservableEmitter<QuestionActionState> emitter) {
                questionLayout.setOnActionCallback(new RoomQuestionLayout.ActionCallback() {

                    /**
                     * 增加上麦时间
                     */
                    @Override
                    public void onAddTime() {
                        // Opens the add-time dialog; the chosen minute count goes to
                        // onAddTimeSelected.
                        new com.lxj.xpopup.XPopup.Builder(getContext()).asCustom(new AddSeatUpTimeDialog(getContext(),
                                this::onAddTimeSelected)).show();
                    }

                    // Converts minutes to seconds for the server. For example, 5 becomes 300. It
                    // returns null to satisfy the Kotlin Unit callback type.
                    private Unit onAddTimeSelected(Integer minutes) {
                        int seconds = minutes * 60;
                        addSeatUpTime(seconds);
                        return null;
                    }

                    @Override
                    public void onTeacherClick() {
                        if (getImRoomInfo() != null && getImRoomInfo().getHostInfo() != null) {
                            // Opens the host's home page only when the room info and host info are
                            // known.
                            LiveNavigator.openTeacherHome(getImRoomInfo().getHostInfo().getUid());
                        }
                    }

                    @Override
                    public void onQuestionAction(RoomQuestionModel question) {
                        // Emits an action with only the apply flag set, which
                        // processQuestionAction routes to the confirm flow.
                        QuestionActionState questionAction = new QuestionActionState();
                        questionAction.applyFlag = true;
                        questionAction.setQuestion(question);
                        emitter.onNext(questionAction);
                    }

                    @Override
                    public void onQuestionClick(RoomQuestionModel question) {
                        // A secret question can be opened only by an admin, the host or the asker.
                        // Anyone else gets a toast and no action.
                        if (!getSendUser().isAdminRole() &&
                                !getSendUser().isHostRole() &&
                                question.getQuestionInfo().isSecret() &&
                                !getSendUser().getUid().equals(question.getQuestionInfo().getUid())) {
                            ToastUtils2.showText(getActivity(),
                                    getActivity().getString(R.string.live_room_can_not_view_info));
                            return;
                        }
                        SeatQueueManager seatQueueManager = getRoomContext().getSeatQueueManager();
                        RoomPermissionChecker roomPermissionChecker = getRoomContext().getPermissionChecker();
                        String targetUserId = question.getQuestionInfo().getUid();
                        String currentUserId = getSendUser().getUid();
                        // The asker at the head of the queue opens their own mic. Otherwise a host
                        // or room manager closes the asker's mic. Everyone else falls through to
                        // the apply action.
                        if (seatQueueManager.isFirstSeatUser(targetUserId) && currentUserId.equals(targetUserId)) {
                            emitOpenMic(question, emitter);
                        } else if (roomPermissionChecker.isHost(currentUserId) || roomPermissionChecker.isRoomManager(currentUserId)) {
                            emitCloseMic(question, emitter);
                        } else {
                            onQuestionAction(question);
                        }
                    }

                    private void emitOpenMic(RoomQuestionModel question, ObservableEmitter<QuestionActionState> emitter) {
                        QuestionActionState action = new QuestionActionState();
                        action.setOpenMic(true);
                        action.setQuestion(question);
                        emitter.onNext(action);
                    }

                    private void emitCloseMic(RoomQuestionModel question, ObservableEmitter<QuestionActionState> emitter) {
                        QuestionActionState action = new QuestionActionState();
                        action.closeMicFlag = true;
                        action.setQuestion(question);
                        emitter.onNext(action);
                    }
                });
            }
        });
    }

    private void addSeatUpTime(int seconds) {
        // The seat queue manager is cast to the concrete component, and a null manager ends the
        // call.
        SeatQueueComponent seatQueueComponent = (SeatQueueComponent) getRoomContext().getSeatQueueManager();
        if (seatQueueComponent == null) {
            return;
        }
        IMSeatListModel seatListModel = getRoomInfo2().getSeatList();
        IMSendUserModel sendUser = getSendUser();
        if (seatListModel == null || seatListModel.getSitUserList() == null || sendUser == null) {
            return;
        }
        // Extra time is always added to the application of the first entry in the sit list. The
        // server's message is then shown as a toast.
        IMOutSitModel imOutSitModel = seatListModel.getSitUserList().get(0);
        String applyId = imOutSitModel.getApplyId();
        LiveApi.addSeatUpTime(getContext(), "tag", applyId, seconds).compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(new Consumer<HttpModel>() {
                    @Override
                    public void accept(HttpModel httpModel) {
                        ToastUtils.showShortToast(getContext(), httpModel.getMsg());
                    }
                }, RxUtils.printErrorConsumer());
    }

    /**
     * Carries one panel action into processQuestionAction. Each emitter sets exactly one of the
     * three flags, plus the question the action is about.
     */
    public static class QuestionActionState {
        /**
         * 提问
         */
        private boolean applyFlag;
        private boolean openMicFlag;
        private boolean closeMicFlag;
        private RoomQuestionModel question;

        RoomQuestionModel getQuestion() {
            return question;
        }

        void setQuestion(RoomQuestionModel question) {
            this.question = question;
        }

        public boolean isOpenMic() {
            return openMicFlag;
        }

        public QuestionActionState setOpenMic(boolean openMic) {
            this.openMicFlag = openMic;
            return this;
        }

        boolean isCloseMic() {
            return closeMicFlag;
        }

        boolean isApply() {
            return applyFlag;
        }
    }

    /**
     * 倒计时
     */
    private void onCountdownTick(Integer num) throws Exception {
        // Only the tick with value 0 applies the saved flags. Before any mic event these are
        // closed, online and reconnecting. That pass shows the reconnect icon and, when the room
        // is ready, the disable-mic text.
        if (num == 0) {
            updateSeatUpMicStatus(currentMicOpen, currentOffline, currentReconnect);
        }
    }

    private void updateSeatUpMicStatus(boolean micOpen, boolean offline, boolean reconnect) {
        // 清除倒计时的事件
        disposeCountdown();
        // The flags are static, so they are shared by every instance of this class. The countdown
        // path and updateQuestion re-apply them later.
        currentMicOpen = micOpen;
        currentOffline = offline;
        currentReconnect = reconnect;
        if (getRoomContext() != null && getRoomContext().getSeatQueueManager() != null) {
            // The seat queue status depends only on micOpen: PLAYING when it is open, CLOSE_MIC
            // otherwise, even when offline.
            getRoomContext().getSeatQueueManager().updateMicStatus(micOpen ? SeatUpMicStatusEnum.PLAYING : SeatUpMicStatusEnum.CLOSE_MIC);
        }
        speakGroup = questionLayout.findViewById(R.id.speak_group);
        lottieBackground = questionLayout.findViewById(R.id.lottie_bg);
        micStatusView = questionLayout.findViewById(R.id.mic_status);
        // A closed or offline mic shows only the status icon. An open online mic hides the icon
        // and shows the speaking views.
        if (!micOpen || offline) {
            hideViews(speakGroup, lottieBackground);
            showViews(micStatusView);
        } else {
            if (micOpen) {
                hideViews(micStatusView);
                showViews(speakGroup, lottieBackground);
            }
        }
        // The icon follows this order: reconnect first, then offline, then closed. An open,
        // online, non-reconnecting mic leaves the icon image unchanged.
        if (reconnect && micStatusView != null) {
            micStatusView.setImageResource(R.drawable.live_room_seat_mic_reconnect);
        } else {
            if (offline || !micOpen) {
                if (micStatusView != null) {
                    if (offline) {
                        micStatusView.setImageResource(R.drawable.live_room_seat_mic_offline);
                    } else {
                        micStatusView.setImageResource(R.drawable.live_room_seat_mic_close);
                    }
                }
            }
        }
        if (isRoomReady()) {
            // While the seated user is offline or reconnecting, their camera is turned off, but
            // only once the room is ready.
            if ((offline || reconnect) && question != null && getRoomContext().getMicCameraController() != null) {
                getRoomContext().getMicCameraController().enableCamera(false, question.getQuestionInfo().getUid());
            }
        }

        // renderState runs last and can overwrite renderRole's text. For example, with
        // micOpen=true the text always ends as the connect string.
        renderRole(offline, reconnect);
        renderState(offline, micOpen, reconnect);
    }

    private void disposeCountdown() {
        // Does nothing when no countdown was started or it is already disposed, so repeated calls
        // are harmless.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    private void renderConnecting(boolean offline, boolean reconnect) {
        TextView textView = questionLayout.findViewById(R.id.role);
        if (textView == null) {
            return;
        }
        // The connect text is set only when the room is ready and the user is both offline and
        // reconnecting.
        if (isRoomReady() && offline && reconnect) {
            textView.setText(R.string.live_room_connect);
        }
    }

    private void renderState(boolean offline, boolean micOpen, boolean reconnect) {
        TextView textView = questionLayout.findViewById(R.id.role);
        if (textView == null) {
            return;
        }
        // A closed mic on an online user shows the disable-mic text once the room is ready; an
        // open mic always shows the connect text.
        if (!micOpen && isRoomReady() && !offline) {
            textView.setText(getString2(R.string.live_room_disable_mic));
        }
        if (micOpen) {
            textView.setText(R.string.live_room_connect);
        }
    }

    private void renderRole(boolean offline, boolean reconnect) {
        TextView textView = questionLayout.findViewById(R.id.role);
        if (textView == null) {
            return;
        }
        // While reconnecting, the text is the online-lost string once the room is ready, and the
        // reconnect string before that. Without reconnect, the text shows offline or connected.
        if (reconnect) {
            if (isRoomReady()) {
                textView.setText(R.string.live_room_online_lost);
            } else {
                textView.setText(R.string.live_room_reconnect);
            }
        } else {
            if (offline) {
                textView.setText(R.string.live_room_online_lost);
            } else {
                textView.setText(R.string.live_room_connect);
            }
        }
    }


    /**
     * 显示
     */
    public void showViews(View... views) {
        // Null entries are skipped, so views missing from the layout are ignored.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 隐藏
     */
    public void hideViews(View... views) {
        for (View view : views) {
            if (view != null) {
                // GONE removes the view from layout space, not just from sight.
                view.setVisibility(View.GONE);
            }
        }
    }

    void playLottie(LottieAnimationView lottieView) {
        // 开始
        lottieView.playAnimation();
        lottieView.setVisibility(View.VISIBLE);
        new Path();
    }

    void stopLottie(LottieAnimationView lottieView) {
        lottieView.cancelAnimation();
        // INVISIBLE keeps the view's layout space, unlike hideViews, which uses GONE.
        lottieView.setVisibility(View.INVISIBLE);
    }

}
