/*
 * Works out the current user's role in the live room from room information updates and publishes
 * it. initData registers this component as a room data-store listener, and
 * onRoomInformationChanged then checks, in order, host, apply queue, seats, forbid list and login
 * token, stopping at the first match. Each role setter shares a RoomEnterInfo as the user role on
 * the room view model, writes the role string and manager authority onto the shared send-user
 * model, and shares that model as the current user. The same stored room info answers host,
 * room-manager and participant checks. On the first usable update it also loads the user's frame
 * and bubble decoration once.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.LiveRoomViewModel;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.controller.api.RoomPermissionChecker;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.model.UserFrameImageModel;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;

import java.util.List;

/**
 * @description: 负责管理用户角色
 */
public class RoleComponent extends BaseRoomComponent implements RoomPermissionChecker {

    public RoleComponent() {
    }

    @Override
    protected void initView(@NonNull View rootView) {
    }

    @Override
    protected void initData() {
        // Registered with this class as the key, so room information changes reach
        // onRoomInformationChanged.
        getRoomHelper().setLiveRoomDataStoreListener(this.getClass(), this);
    }

    /**
     * 是否为老师和游客以外的用户
     */
    @Override
    public boolean isParticipant() {
        // Every role other than TEACHER and VISITOR counts, including FORBID_SPEAK. A null role,
        // before any role is set, also gives true, because null differs from both.
        UserRoleEnum userRole = getUserRole();
        return UserRoleEnum.TEACHER != userRole && UserRoleEnum.VISITOR != userRole;
    }

    @Override
    public boolean isRoomManager(@NonNull String uid) {
        // Returns false when the room info or its manager list is missing; otherwise the result is
        // an exact uid match within the list.
        RoomInformationModel information = getRoomInfo2();
        if (information == null) {
            return false;
        }
        IMRoomInfoModel roomInfo = information.getRoomInfo();
        if (roomInfo == null) {
            return false;
        }
        List<String> roomManagerId = roomInfo.getRoomManagerId();
        return (roomManagerId != null && roomManagerId.contains(uid));
    }

    @Override
    public boolean isHost(@NonNull String uid) {
        RoomInformationModel information = getRoomInfo2();
        if (information == null) {
            return false;
        }
        IMRoomInfoModel roomInfo = information.getRoomInfo();
        if (roomInfo == null) {
            return false;
        }

        // Returns false when there is no host info; otherwise the host's uid is compared with the
        // given uid.
        return (roomInfo.getHostInfo() != null && roomInfo.getHostInfo().getUid().equals(uid));
    }

    @Override
    public String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onRoomInformationChanged(RoomInformationModel information) {
        // Each branch below returns once a role is chosen, so the order of the checks sets the
        // priority: host, then queue, then seat, then forbidden, then normal user or visitor.
        if (information == null) {
            return;
        }
        IMRoomInfoModel roomInfo = information.getRoomInfo();
        IMSendUserModel user = getSendUser();
        if (roomInfo == null || user == null) {
            return;
        }
        // Runs on every update, but the frameRequested flag limits the request to one.
        loadUserFrame(roomInfo.getUid());

        String self = user.getUid();
        String host = roomInfo.getHostInfo() != null ? roomInfo.getHostInfo().getUid() : null;
        List<String> roomManagers = roomInfo.getRoomManagerId();
        List<String> silencer = roomInfo.getRoomForbidId();
        UserRoleEnum userRole = getUserRole();

        // The host always becomes TEACHER. The setter runs only when the role differs, so an
        // unchanged role is not published again.
        if (self.equals(host)) {
            if (userRole != UserRoleEnum.TEACHER) {
                setTeacherRole();
            }
            return;
        }

        // 管理员身份
        boolean hasManager = (roomManagers != null && roomManagers.contains(self));

        // The queue check comes before the seat check, but updateApplyQueueRole first removes
        // seated uids from the queue, so a user who is both queued and seated resolves as seated.
        if (updateApplyQueueRole(hasManager)) {
            return;
        }
        if (updateSeatedRole(hasManager)) {
            return;
        }
        // 被禁言
        if (silencer != null && silencer.contains(self)) {
            if (UserRoleEnum.FORBID_SPEAK != userRole) {
                setForbidSpeakRole();
            }
            return;
        }
        // A non-empty token means the user is logged in. The role is republished if it is not
        // NORMAL_USER or if the stored authority disagrees with the manager list. For example, a
        // NORMAL_USER with authority false who now appears in the list gives canSpeak false and is
        // republished as "admin".
        if (!TextUtils.isEmpty(RoleUtils.getToken())) {
            // 普通用户
            boolean tmpHasManager = getSendUser().isHasManagerAuthority();
            boolean canSpeak = tmpHasManager == hasManager;
            boolean hasMatch = (userRole == UserRoleEnum.NORMAL_USER);

            if (!canSpeak || !hasMatch) {
                setNormalUserRole(hasManager);
            }
        } else {
            // Without a token, the user is a visitor; the setter runs only when the role actually
            // changes.
            boolean isVisitorRole = (userRole == UserRoleEnum.VISITOR);
            if (!isVisitorRole) {
                setVisitorRole();
            }
        }

        // Reached only by the normal-user and visitor branches, since every earlier branch
        // returns. observeFirstConsume itself also returns for logged-out users.
        if (!getSendUser().isUserIsFirstConsume()) {
            observeFirstConsume();
        }
    }

    /**
     * Set before the request is sent, so later updates skip loading even if the request fails.
     */
    boolean frameRequested = false;

    private void loadUserFrame(String uid) {
        if (frameRequested) {
            return;
        }
        frameRequested = true;
        // On success the frame, bubble images, nickname, avatar and mystery-card flag are copied
        // onto the shared send-user model; errors are only printed.
        getUserViewModel().getUserFrameImage(getContext())
                .subscribeOn(RxSchedulers.ioScheduler())
                .as(LifecycleTransformer.bindLifecycle(getLifecycleOwner()))
                .subscribe(frameStringHttpModel -> {
                    if (frameStringHttpModel != null && frameStringHttpModel.success()) {
                        UserFrameImageModel model = frameStringHttpModel.getData();
                        getSendUser().setFrameImage(model.getFrameImage());
                        getSendUser().setBubblesDecoratived(model.getBubblesDecoratived());
                        getSendUser().setBubblesImageAndroid(model.getAndroidBubblesImage());
                        getSendUser().setBubblesImageiOS(model.getBubblesImage());
                        getSendUser().setNickname(model.getNickname());
                        getSendUser().setAvatar(model.getAvatar());
                        getSendUser().setIsMysteryCard(model.getIsMysteryCard());
                    }
                }, RxUtils.printErrorConsumer());
    }

    private void observeFirstConsume() {
        if (!isLoggedIn()) {
            return;
        }
        // The subscription is keyed by this component's tag, and every user it emits goes to
        // markFirstConsume.
        getRoomHelper().getUserStore().subscribeFirstConsume(getTag(), true)
                .subscribeOn(RxSchedulers.ioScheduler())
                .as(LifecycleTransformer.bindLifecycle(getLifecycleOwner()))
                .subscribe(this::markFirstConsume);
    }

    private void markFirstConsume(User user) throws Exception {
        // Only ever sets the flag to true, and then shares the updated user so other components
        // see it.
        if (user.isUserIsFirstConsume()) {
            IMSendUserModel imSendUserModel = getSendUser();
            imSendUserModel.setUserIsFirstConsume(true);
            getRoomViewModel().shareCurrentUser(imSendUserModel);
        }
    }

    private boolean updateSeatedRole(boolean hasManager) {
        RoomInformationModel information = getRoomInfo2();
        if (information == null) {
            return false;
        }
        IMSeatListModel seatListModel = information.getSeatList();
        if (seatListModel == null) {
            return false;
        }
        List<IMOutSitModel> sitUsers = seatListModel.getSitUserList();
        // The user counts as seated when any sit entry's uid equals their own uid. SEAT_UP_USER is
        // then published and true is returned, so the caller stops.
        boolean hasSitUser = (sitUsers != null) && sitUsers.size() > 0;
        IMSendUserModel user = getSendUser();
        if (user == null) {
            return false;
        }

        if (hasSitUser) {
            boolean hasSeated = false;
            for (IMOutSitModel sitUser : sitUsers) {
                if (sitUser.getUid() != null && sitUser.getUid().equals(user.getUid())) {
                    hasSeated = true;
                    break;
                }
            }

            if (hasSeated) {
                // Seated
                setSpeakerRole(hasManager);
                return true;
            }
        }

        return false;
    }

    private boolean updateApplyQueueRole(boolean hasManager) {
        RoomInformationModel information = getRoomInfo2();
        if (information == null) {
            return false;
        }
        IMSeatListModel seatListModel = information.getSeatList();
        if (seatListModel == null) {
            return false;
        }
        // Returns false when any of the seat model, the queue, the sit list or the user's own uid
        // is missing, and the caller then falls through to the seat check.
        List<String> applyQueue = seatListModel.getApplyUser();
        if (applyQueue == null) {
            return false;
        }
        List<IMOutSitModel> sitUsers = seatListModel.getSitUserList();
        if (sitUsers == null) {
            return false;
        }

        // 已上麦的用户从排队列表中移除
        for (IMOutSitModel sitUser : sitUsers) {
            String uid = sitUser.getUid();
            // Entries with empty uids are skipped rather than removed from the queue.
            if (TextUtils.isEmpty(uid)) {
                continue;
            }
            applyQueue.remove(uid);
        }
        IMSendUserModel user = getSendUser();
        if (user == null) {
            return false;
        }
        String self = user.getUid();
        if (TextUtils.isEmpty(self)) {
            return false;
        }
        for (String id : applyQueue) {
            // 有id一样，说明有在排队列表中
            if (self.equals(id)) {
                // queueUser
                setSeatQueueUserRole(hasManager);
                return true;
            }
        }

        return false;
    }

    /**
     * 老师角色
     */
    @Override
    public void setTeacherRole() {
        // The host is stored with the role string "host"; manager authority is left as it was.
        RoomEnterInfo roomEnterInfo = new RoomEnterInfo(UserRoleEnum.TEACHER);
        LiveRoomViewModel vm = getRoomViewModel();
        vm.shareUserRole(roomEnterInfo);

        IMSendUserModel roomUser = getSendUser();
        roomUser.setRole("host");
        vm.shareCurrentUser(roomUser);
    }

    /**
     * 普通用户角色，hasAuthority 为 true 时角色为管理员
     *
     * @param hasAuthority 是否有管理权限
     */
    private void setNormalUserRole(boolean hasAuthority) {
        RoomEnterInfo roomEnterInfo = new RoomEnterInfo(UserRoleEnum.NORMAL_USER);
        roomEnterInfo.setManagerAuthority(hasAuthority);
        LiveRoomViewModel vm = getRoomViewModel();
        vm.shareUserRole(roomEnterInfo);

        IMSendUserModel roomUser = getSendUser();
        roomUser.setHasManagerAuthority(hasAuthority);
        // A normal user with authority is labelled "admin"; without authority, "normal". The queue
        // role below uses the same strings.
        roomUser.setRole(hasAuthority ? "admin" : "normal");
        vm.shareCurrentUser(roomUser);
    }

    /**
     * 排队用户角色，hasAuthority 为 true 时角色为管理员
     *
     * @param hasAuthority 是否有管理权限
     */
    private void setSeatQueueUserRole(boolean hasAuthority) {
        RoomEnterInfo roomEnterInfo = new RoomEnterInfo(UserRoleEnum.SEAT_QUEUE_USER);
        roomEnterInfo.setManagerAuthority(hasAuthority);
        LiveRoomViewModel vm = getRoomViewModel();
        roomEnterInfo.setManagerAuthority(hasAuthority);
        vm.shareUserRole(roomEnterInfo);

        IMSendUserModel roomUser = getSendUser();
        roomUser.setHasManagerAuthority(hasAuthority);
        roomUser.setRole(hasAuthority ? "admin" : "normal");
        vm.shareCurrentUser(roomUser);
    }

    @Override
    public void refreshSeatRole() {
        // The refresh methods reuse the authority already stored on the send user instead of
        // re-reading the manager list.
        boolean hasAuthority = getSendUser().isHasManagerAuthority();
        setSeatQueueUserRole(hasAuthority);
    }

    /**
     * 上麦用户角色
     *
     * @param hasAuthority 是否有管理权限
     */
    private void setSpeakerRole(boolean hasAuthority) {
        RoomEnterInfo roomEnterInfo = new RoomEnterInfo(UserRoleEnum.SEAT_UP_USER);
        roomEnterInfo.setManagerAuthority(hasAuthority);
        LiveRoomViewModel vm = getRoomViewModel();
        vm.shareUserRole(roomEnterInfo);

        IMSendUserModel roomUser = getSendUser();
        roomUser.setHasManagerAuthority(hasAuthority);
        // The role string is always "speaker"; manager authority is kept only in the flag.
        roomUser.setRole("speaker");
        vm.shareCurrentUser(roomUser);
    }

    @Override
    public void refreshNormalRole() {
        boolean hasAuthority = getSendUser().isHasManagerAuthority();
        setNormalUserRole(hasAuthority);

    }

    @Override
    public void refreshSpeakerRole() {
        boolean hasAuthority = getSendUser().isHasManagerAuthority();
        setSpeakerRole(hasAuthority);
    }

    @Override
    public void setForbidSpeakRole() {
        RoomEnterInfo roomEnterInfo = new RoomEnterInfo(UserRoleEnum.FORBID_SPEAK);
        LiveRoomViewModel vm = getRoomViewModel();
        vm.shareUserRole(roomEnterInfo);

        IMSendUserModel roomUser = getSendUser();
        // The forbidden and visitor roles do not touch hasManagerAuthority, so the previous value
        // stays on the model.
        roomUser.setRole("forbid");
        vm.shareCurrentUser(roomUser);
    }

    @Override
    public void setVisitorRole() {
        RoomEnterInfo roomEnterInfo = new RoomEnterInfo(UserRoleEnum.VISITOR);
        LiveRoomViewModel vm = getRoomViewModel();
        vm.shareUserRole(roomEnterInfo);

        IMSendUserModel roomUser = getSendUser();
        roomUser.setRole("visitor");
        vm.shareCurrentUser(roomUser);
    }
}
