/*
 * Wraps the room's user-management requests (seat invites, removal from seats and queues, kicks,
 * bans, room-manager changes, blacklist removal) as RxJava observables for the live room. Almost
 * every method reads the current room id and live id from getImRoomInfo() and passes them, with
 * CLASS_NAME as the first argument, to the matching room view-model call. Some actions first show
 * a dialog and only send the request after the user confirms. The user's role decides which dialog
 * appears and which role string is sent. Profile loading turns a seat-up user's profile into a
 * RoomQuestionModel, which the two question dialogs then display.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.view.View;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.room.model.RoomQuestionModel;
import com.lanvovo.dashi.live.room.model.SeatUpUserProfileModel;
import com.lanvovo.dashi.live.room.model.SeatCaseModel;
import com.lanvovo.dashi.live.room.operation.api.LiveRoomOperator;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.ui.dialog.confirm.ConfirmCancelDialog;
import com.lanvovo.dashi.live.room.ui.dialog.KickOutDialog;
import com.lanvovo.dashi.live.room.ui.dialog.SeatUpDialog;
import com.lanvovo.dashi.live.room.ui.dialog.ConfirmDialogHelper;
import com.lanvovo.dashi.live.room.ui.dialog.UserOperationListener;
import com.lanvovo.dashi.livestream.model.IMApplySeatWrapperModel;
import com.lanvovo.dashi.livestream.model.IMInviteSitModel;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * The view and data lifecycle hooks do nothing here; the component only serves LiveRoomOperator
 * calls that other room components make.
 */
public class UserOperationComponent extends BaseRoomComponent implements LiveRoomOperator {

    /**
     * Fully qualified name passed as the first argument to every room view-model request in this
     * class.
     */
    private static final String CLASS_NAME = "com.lanvovo.dashi.live.room.ui.component.impl.UserOperationComponent";

    @Override
    protected void onLifecycleCreate() {
        super.onLifecycleCreate();
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public String getTag() {
        // The tag is the runtime simple class name, so a subclass reports its own name rather than
        // this one.
        return getClass().getSimpleName();
    }

    @Override
    protected void initData() {

    }

    /**
     * 邀请用户上麦
     *
     * @param inviteUserId 用户ID
     * @return {@link HttpModel}
     */
    @Override
    public Observable<HttpModel> inviteUserSeatUp(String inviteUserId) {
        // This is the only method here that composes RxSchedulers.applySchedulers(); every other
        // view-model observable is returned as is, so callers of those methods choose the threads.
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();
        String roomId = imRoomInfoModel.getId();
        String liveId = imRoomInfoModel.getLiveId();
        return getRoomViewModel().inviteUserSeatUp(CLASS_NAME, roomId, liveId, inviteUserId)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 根据角色踢下麦接口
     *
     * @param userId 用户ID
     * @return {@link HttpModel}
     */
    @Override
    public Observable<HttpModel> leaveSeatByRole(String userId) {
        // The manager check comes before the teacher check, so a teacher who also has manager
        // authority sends role "admin", not "host". Both privileged paths send nothing until the
        // user picks a reason in SeatUpDialog.
        if (getRoomStatus().isManagerAuthority()) {

            return new SeatUpDialog(this.getContext(), this.getLifecycleOwner())
                    .showForResult(this.getActivity()).flatMap(new Function<SeatUpDialog.SelectResult, ObservableSource<HttpModel>>() {
                        @Override
                        public ObservableSource<HttpModel> apply(SeatUpDialog.SelectResult pair) throws Exception {
                            SeatCaseModel caseModel = pair.getSeatCase();
                            // The reason index and text come from the SeatCaseModel the user
                            // picked; the dialog result is flat-mapped straight into the
                            // leave-seat request.
                            return leaveSeat(caseModel.getIndex(), caseModel.getReason(), "admin", userId);
                        }
                    });
        }

        if (getUserRole() == UserRoleEnum.TEACHER) {
            return new SeatUpDialog(this.getContext(), this.getLifecycleOwner())
                    .showForResult(this.getActivity()).flatMap(new Function<SeatUpDialog.SelectResult, ObservableSource<HttpModel>>() {
                        @Override
                        public ObservableSource<HttpModel> apply(SeatUpDialog.SelectResult pair) throws Exception {
                            SeatCaseModel caseModel = pair.getSeatCase();
                            return leaveSeat(caseModel.getIndex(), caseModel.getReason(), "host", userId);
                        }
                    });
        }

        // Users with neither privilege get no dialog: the first entry of the out-seat reason array
        // is sent with index 0 and role "speaker". This assumes the array has at least one entry.
        String[] caseStr = this.getActivity().getResources().getStringArray(R.array.live_room_im_out_seat_case_array);
        String msg = caseStr[0];

        return leaveSeat(0, msg, "speaker", userId);
    }

    /**
     * 用户踢下麦
     *
     * @param userId 用户ID
     * @return {@link HttpModel}
     */
    @Override
    public Observable<HttpModel> leaveSpeakerSeat(String userId) {
        // Unlike leaveSeatByRole, no reason is given: both the position and the message are passed
        // as null.
        return leaveSeat(null, null, "speaker", userId);
    }

    /**
     * 用户离开麦位
     *
     * @param position 原因序号
     * @param msg      原因
     * @param role     角色
     * @param userId   用户ID
     * @return {@link HttpModel}
     */
    @Override
    public Observable<HttpModel> leaveSeat(Integer position, String msg, String role,
                                   String userId) {
        // The view model takes userId before position, msg and role, so the argument order differs
        // from this method's own parameters.
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();

        return getRoomViewModel().leaveSeat(CLASS_NAME, imRoomInfoModel.getId(),
                imRoomInfoModel.getLiveId(), userId, position, msg, role);
    }

    /**
     * 踢出房间
     *
     * @param userId 用户 ID
     * @return {@link HttpModel}
     */
    @Override
    public Observable<HttpModel> kickOutRoom(final String userId) {
        // Only the room id, live id and target user are sent; no confirmation dialog is shown.
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();
        String roomId = imRoomInfoModel.getId();
        String liveId = imRoomInfoModel.getLiveId();
        return getRoomViewModel().kickOutRoom(CLASS_NAME, roomId, liveId, userId);
    }

    /**
     * 显示用户操作弹窗
     *
     * @param userId 用户 ID
     * @param isVideoMic 是否标记为上麦角色
     * @return {@link ConfirmDialogHelper.ConfirmResult}
     */
    @Override
    public Observable<ConfirmDialogHelper.ConfirmResult> showUserOperation(final String userId,
                                                                  final boolean isVideoMic) {
        // The profile is loaded first and the dialog is shown only from its result. The flow
        // resolves to whatever ConfirmDialogHelper.showForResult emits.
        return loadSeatUpUserProfile(userId, isVideoMic).flatMap(new Function<RoomQuestionModel, ObservableSource<ConfirmDialogHelper
                .ConfirmResult>>() {
            @Override
            public ObservableSource<ConfirmDialogHelper.ConfirmResult> apply(final RoomQuestionModel model) throws Exception {
                // A missing model or missing question info emits a single empty ConfirmResult and
                // shows no dialog.
                if (model == null || model.getQuestionInfo() == null) {
                    return Observable.just(new ConfirmDialogHelper.ConfirmResult());
                }

                UserRoleEnum teacherRole = UserRoleEnum.TEACHER;
                // The operation area is shown to teachers and to users with manager authority; the
                // second flag passed to setOperationVisible is true only for teachers.
                final boolean showBottom = teacherRole == getUserRole() || getRoomStatus().isManagerAuthority();
                final String sendUserId = getSendUser().getUid();
                // isSelf is true when the profile's uid equals the uid returned by getSendUser(),
                // i.e. the dialog is about that same user.
                final boolean isSelf = model.getQuestionInfo().getUid().equals(sendUserId);
                return new ConfirmDialogHelper(getContext(), getLifecycleOwner(), new UserOperationListener() {
                    @Override
                    public void onReplyQuestion() {
                        // The reply uses the userId given to this method together with the
                        // question text from the loaded profile; the two remaining arguments are
                        // null.
                        getRoomContext().getQuestionOperator().replyQuestion(userId, model.getQuestionInfo().getQuestion(), null, null);
                    }

                    @Override
                    public void onShowUserProfile(SeatUpUserProfileModel seat) {
                        // The profile page opens for the uid in the SeatUpUserProfileModel that
                        // the dialog hands back, not necessarily the userId argument.
                        AppSettings.getInstance().getUserInfo().openUserHomePage(getActivity(), seat.getUid());
                    }

                    @Override
                    public void onDismiss() {
                    }
                }, isSelf).setData(getActivity(), model)
                        .setOperationVisible(showBottom, teacherRole == getUserRole())
                        .showForResult();
            }
        });
    }

    /**
     * 显示申请人的提问信息弹窗
     *
     * @param applyId     申请ID
     * @param showActions 是否显示分析操作
     * @return {@link ConfirmDialogHelper.ConfirmResult}
     */
    @Override
    public Observable<ConfirmDialogHelper.ConfirmResult> confirmApply(String applyId, final boolean showActions) {
        // The applicant is looked up among the seated users; an unknown apply id shows nothing.
        IMSeatListModel seatList = getRoomInfo2() == null ? null : getRoomInfo2().getSeatList();
        if (seatList == null || seatList.getSitUserList() == null) {
            return Observable.empty();
        }
        // Only the first seated user whose apply id matches is used. A null applyId matches
        // nobody, and when no entry matches the method falls through to the empty observable at
        // the end.
        for (IMOutSitModel sitUser : seatList.getSitUserList()) {
            if (applyId != null && applyId.equals(sitUser.getApplyId())) {
                final String userId = sitUser.getUid();
                // false is passed as the multiRoom flag, so the question info built for this
                // dialog has no role set.
                return loadSeatUpUserProfile(userId, false).flatMap(new Function<RoomQuestionModel, ObservableSource<ConfirmDialogHelper.ConfirmResult>>() {
                    @Override
                    public ObservableSource<ConfirmDialogHelper.ConfirmResult> apply(RoomQuestionModel model) throws Exception {
                        // When profile loading failed, the question info is absent and nothing is
                        // emitted, so no dialog appears.
                        if (model.getQuestionInfo() == null) {
                            return Observable.empty();
                        }
                        // A null listener is passed, so this dialog has no reply or profile
                        // callbacks. isSelf compares the applicant's uid with the uid returned by
                        // getSendUser().
                        return new ConfirmDialogHelper(getContext(), getLifecycleOwner(), null,
                                userId.equals(getSendUser().getUid())).setData(getActivity(), model)
                                .setOperationVisible(showActions, UserRoleEnum.TEACHER == getUserRole())
                                .showForResult();
                    }
                });
            }
        }
        return Observable.empty();
    }

    /**
     * 获取排麦用户信息
     *
     * @param userId    用户ID
     * @param multiRoom 是否标记为上麦角色
     * @return {@link RoomQuestionModel}
     */
    @Override
    public Observable<RoomQuestionModel> loadSeatUpUserProfile(String userId, final boolean multiRoom) {
        // Each HTTP result is mapped to exactly one RoomQuestionModel. A failed response becomes a
        // RoomQuestionModel on which no setter is called, with no question info or profile set on
        // it.
        return this.getRoomViewModel().obtainSeatUpUserProfile(CLASS_NAME, userId)
                .map(new Function<HttpModel<SeatUpUserProfileModel>, RoomQuestionModel>() {
                    @Override
                    public RoomQuestionModel apply(HttpModel<SeatUpUserProfileModel> httpModel) throws Exception {
                        if (!httpModel.success()) {
                            return new RoomQuestionModel();
                        }

                        SeatUpUserProfileModel seatUpUserProfileModel = httpModel.getData();
                        RoomQuestionModel model = new RoomQuestionModel();

                        // The question info is built field by field from the profile: issue
                        // becomes question, birthTime becomes birthdayTime and username becomes
                        // nickname.
                        IMOutSitModel questionInfo = new IMOutSitModel();
                        questionInfo.setQuestion(seatUpUserProfileModel.getIssue());
                        questionInfo.setSex(seatUpUserProfileModel.getSex());
                        questionInfo.setBirthdayTime(seatUpUserProfileModel.getBirthTime());
                        questionInfo.setUid(seatUpUserProfileModel.getUid());
                        questionInfo.setNickname(seatUpUserProfileModel.getUsername());
                        questionInfo.setAvatar(seatUpUserProfileModel.getAvatar());
                        questionInfo.setUserType(seatUpUserProfileModel.getUserType());
                        // The role is set to "speaker" only when multiRoom is true. Otherwise it
                        // stays unset.
                        if (multiRoom) {
                            questionInfo.setRole("speaker");
                        }
                        model.setQuestionInfo(questionInfo);
                        model.setSeatUpUserProfile(seatUpUserProfileModel);
                        // The theme is the current room title, read when the response arrives
                        // rather than when the request was made.
                        model.setTheme(getImRoomInfo().getTitle());
                        return model;
                    }
                });
    }

    /**
     * 移出排麦队列
     *
     * @param nickname   排麦用户昵称
     * @param avatar     排麦用户头像
     * @param userId     用户ID
     * @param needRemind 是否需要提示
     * @return const HttpModel
     */
    @Override
    public Observable<HttpModel> kickOutSeatQueue(String nickname, String avatar,
                                         final String userId, final boolean needRemind) {
        // Room and live ids are captured before any dialog opens, so the request uses the room
        // that was current when the method was called.
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();
        final String roomId = imRoomInfoModel.getId();
        final String liveId = imRoomInfoModel.getLiveId();

        // Teachers and managers must first confirm in KickOutDialog, which shows the queued user's
        // avatar and nickname. Other roles send the request at once.
        if (UserRoleEnum.TEACHER == getUserRole() || getRoomStatus().isManagerAuthority()) {
            return new KickOutDialog(this.getContext(), this.getLifecycleOwner())
                    .setUserInfo(avatar, nickname).showForResult().flatMap(new Function<KickOutDialog.ClickResult, ObservableSource<HttpModel>>() {
                        @Override
                        public ObservableSource<HttpModel> apply(KickOutDialog.ClickResult data) throws Exception {
                            // Only a confirm click sends the request. Cancel and any other result
                            // complete without emitting, so subscribers receive no HttpModel.
                            if (data.isConfirm()) {
                                return getRoomViewModel().takeUserKickOutSeatQueue(CLASS_NAME, roomId, liveId,
                                        userId, needRemind, 0);
                            }

                            if (data.isCancel()) {
                                return Observable.empty();
                            }
                            return Observable.empty();
                        }
                    });
        }

        // Same request as the confirmed path, sent without any dialog; the last argument is always
        // 0 in this class.
        return getRoomViewModel().takeUserKickOutSeatQueue(CLASS_NAME, roomId, liveId,
                userId, needRemind, 0);
    }

    /**
     * 用户移出排麦队列
     *
     * @param userId 用户 ID
     * @param needRemind 是否需要提示
     * @return const HttpModel
     */
    @Override
    public Observable<HttpModel> kickOutSeatQueueWithFlag(final String userId, final boolean needRemind) {
        // Always sends the request directly, whatever the user's role, and passes needRemind
        // through unchanged.
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();
        final String roomId = imRoomInfoModel.getId();
        final String liveId = imRoomInfoModel.getLiveId();

        return getRoomViewModel().takeUserKickOutSeatQueue(CLASS_NAME, roomId, liveId,
                userId, needRemind, 0);
    }

    @Override
    public Observable<HttpModel> kickOutQueue(String nickname, String avatar, final String userId) {
        // Every role must confirm here, and needRemind is always false for this path.
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();
        final String roomId = imRoomInfoModel.getId();
        final String liveId = imRoomInfoModel.getLiveId();

        return (new ConfirmCancelDialog(this.getContext(), this.getLifecycleOwner())).setTitleText(this.getContext(), R.string.base_tip_title)
                .setContentText(this.getContext(), R.string.live_room_kick_out_queue_tip)
                .setCancelText(this.getContext(), R.string.base_cancel)
                .setConfirmText(this.getContext(), R.string.base_confirm)
                .showForResult().flatMap(new Function<ConfirmDialog2.Result, ObservableSource<HttpModel>>() {
                    @Override
                    public ObservableSource<HttpModel> apply(ConfirmDialog2.Result data) throws Exception {
                        if (data.isCancelled()) {
                            // Each button click is recorded with a fixed label before the flow
                            // continues; cancel then completes without emitting.
                            LiveToast.trackButtonClick("\u53d6\u6d88");
                            return Observable.empty();
                        } else if (data.isConfirmed()) {
                            LiveToast.trackButtonClick("\u786e\u5b9a");
                            // On confirm, a kick-out event is also recorded with the room host's
                            // nickname before the request is sent.
                            LiveToast.trackKickOutQueue(getImRoomInfo().getHostInfo().getNickname());
                            return getRoomViewModel().takeUserKickOutSeatQueue(CLASS_NAME, roomId, liveId,
                                    userId, false, 0);
                        }

                        return Observable.empty();
                    }
                });
    }

    /**
     * 移除黑名单用户
     *
     * @param userId 用户ID
     * @return const HttpModel
     */
    @Override
    public Observable<HttpModel> removeBlackUser(String userId) {
        // Only the room id is needed here, and the view model receives userId before roomId,
        // unlike the other calls in this class.
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();
        String roomId = imRoomInfoModel.getId();
        return getRoomViewModel().removeBlackUser(CLASS_NAME, userId, roomId);
    }

    /**
     * 加入房管
     *
     * @param userId 用户ID
     * @return const HttpModel
     */
    @Override
    public Observable<HttpModel> addRoomManager(String userId) {
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();
        String roomId = imRoomInfoModel.getId();
        String liveId = imRoomInfoModel.getLiveId();
        return getRoomViewModel().addRoomManager(CLASS_NAME, roomId, liveId, userId);
    }

    /**
     * 移除房管
     *
     * @param userId 用户ID
     * @return const HttpModel
     */
    @Override
    public Observable<HttpModel> removeRoomManager(String userId) {
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();
        String roomId = imRoomInfoModel.getId();
        String liveId = imRoomInfoModel.getLiveId();
        return getRoomViewModel().removeRoomManager(CLASS_NAME, roomId, liveId, userId);
    }

    /**
     * 禁言
     *
     * @param userId 用户Id
     * @return const HttpModel
     */
    @Override
    public Observable<HttpModel> forbidSpeak(String userId) {
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();
        String roomId = imRoomInfoModel.getId();
        String liveId = imRoomInfoModel.getLiveId();
        // Muting also passes the room's IM group id, as does cancelForbidSpeak below.
        String groupId = imRoomInfoModel.getImGroupId();
        return getRoomViewModel().forbidSpeak(CLASS_NAME, roomId, liveId, groupId, userId);
    }

    /**
     * 取消禁言
     *
     * @param userId 用户Id
     * @return const HttpModel
     */
    @Override
    public Observable<HttpModel> cancelForbidSpeak(String userId) {
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();
        String roomId = imRoomInfoModel.getId();
        String liveId = imRoomInfoModel.getLiveId();
        String groupId = imRoomInfoModel.getImGroupId();
        return getRoomViewModel().cancelForbidSpeak(CLASS_NAME, roomId, liveId, groupId, userId);
    }

    /**
     * 插队上麦
     *
     * @param userId 用户id
     * @return const HttpModel
     */
    @Override
    public Observable<HttpModel> jumpTopSeat(String userId) {
        IMRoomInfoModel imRoomInfoModel = this.getImRoomInfo();
        IMSeatListModel seatUpAndQueueList = this.getRoomInfo2().getSeatList();

        String roomId = imRoomInfoModel.getId();
        String liveId = imRoomInfoModel.getLiveId();
        // The target seat is one past the current number of seated users: with 3 users seated,
        // seat 4 is requested.
        int seat = seatUpAndQueueList.getSitUserList().size() + 1;
        return getRoomViewModel().jumpTopSeat(CLASS_NAME, roomId, liveId, seat, userId);
    }

    /**
     * 邀请上麦接口
     *
     * @param seatUserModel {@link IMInviteSitModel}
     * @return const HttpModel<IMApplySeatWrapperModel>
     */
    @Override
    public Observable<HttpModel<IMApplySeatWrapperModel>> inviteSeatUp(IMInviteSitModel seatUserModel) {
        IMRoomInfoModel imRoomInfoModel = getImRoomInfo();

        String roomId = imRoomInfoModel.getId();
        String liveId = imRoomInfoModel.getLiveId();

        // Only the invite user id is read from seatUserModel; its other fields are not sent.
        return getRoomViewModel().seatUp(CLASS_NAME, roomId, liveId, seatUserModel.getInviteUserId());
    }
}
