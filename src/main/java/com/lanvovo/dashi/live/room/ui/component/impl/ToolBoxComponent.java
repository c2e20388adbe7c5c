/*
 * Drives the room's bottom tool drawer. It binds the drawer view, builds a RoomToolBoxContext
 * around it, and picks the tools that context shows from the user's role: a teacher tool set or
 * one reused user menu. Room, login, mode, timer and device events write into the shared context's
 * data model and tools, with camera and mic state turned into "on"/"off" strings for the primary
 * and secondary tools. After a successful login, tool taps pass through a chain: SendGuardListener
 * runs the send checks, DrawerCloseListener closes the drawer, and the inner listener performs the
 * action. initView must set drawer before initData builds the context, and that context must exist
 * before any listener is set.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.RoomModeEnum;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.controller.api.MicCameraController;
import com.lanvovo.dashi.live.room.controller.api.RoomSeatController;
import com.lanvovo.dashi.live.room.controller.api.ToolBoxController;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.ui.dialog.BeautifyDialog;
import com.lanvovo.dashi.live.room.ui.dialog.UserMenuDialog;
import com.lanvovo.dashi.live.room.user.LoginStateModel;
import com.lanvovo.dashi.live.room.widget.toolbox.RoomToolBoxContext;
import com.lanvovo.dashi.live.room.widget.toolbox.RoomToolBoxDrawer;
import com.lanvovo.dashi.live.room.widget.toolbox.ToolBoxDataModel;
import com.lanvovo.dashi.live.room.widget.toolbox.ToolBoxListener;
import com.lanvovo.dashi.live.room.widget.toolbox.item.UserRoleToolItem;
import com.lanvovo.dashi.live.room.widget.toolbox.tools.TeacherRoomTools;
import com.lanvovo.dashi.live.LiveGuideStore;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import oms.mmc.app.WebBrowserActivity;

import io.reactivex.functions.Consumer;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoBeautifyFeature;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;

import java.util.List;

/**
 * 描述：底部功能栏
 */
public class ToolBoxComponent extends BaseRoomComponent implements ToolBoxController {
    /**
     * Bound in initView. Only onBackPressed checks it for null; every other method uses it
     * directly.
     */
    private RoomToolBoxDrawer drawer;
    /**
     * Created in initData and shared by all tool, data-model and listener updates. Only
     * resetToolBox checks it for null.
     */
    private RoomToolBoxContext toolBoxContext;

    @Override
    protected void initData() {
        // Needs drawer from initView. If this ran first, the context would receive null and
        // prepare would throw a NullPointerException.
        toolBoxContext = new RoomToolBoxContext(getContext(), getLifecycleOwner(), drawer);

        drawer.prepare(getActivity());

        registerCloseReceiver();
    }

    @Override
    public String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean onBackPressed() {
        // The base class gets the first chance at the press. Only when it declines does an open
        // drawer get hidden, and returning true marks the press as handled.
        if (super.onBackPressed()) {
            return true;
        }
        if (null != drawer && drawer.isOpened()) {
            drawer.hide();
            return true;
        }
        return false;
    }

    @Override
    protected void onLifecycleCreate() {
        super.onLifecycleCreate();
        // Registers this component, keyed by its class, as the data-store listener on the room
        // helper.
        getRoomHelper().setLiveRoomDataStoreListener(getClass(), this);
    }

    @Override
    protected void initView(View view) {
        drawer = view.findViewById(R.id.tool_box_drawer);
    }

    @Override
    public void setToolBoxActionListener(ToolBoxListener listener) {
        // The wrapping order matters. SendGuardListener is outermost, so when a reward or
        // recommend check fails the call returns before DrawerCloseListener runs and the drawer
        // stays open. Otherwise DrawerCloseListener calls listener and then closes the drawer.
        toolBoxContext.setListener(new SendGuardListener(new DrawerCloseListener(listener)));
    }

    @Override
    public void setDrawerToggleCallback(RoomToolBoxDrawer.ToggleCallback callback) {
        // The callback is wrapped; ToggleCallbackWrapper just forwards onShown and onHidden to it.
        drawer.setToggleCallback(new ToggleCallbackWrapper(callback));
    }

    /**
     * Created on the first audience role and then reused, so later role changes update this same
     * item instead of replacing it.
     */
    private UserRoleToolItem userMenu;

    @Override
    public void onRoomEnterInfoChanged(RoomEnterInfo roomEnterInfo) {
        UserRoleEnum role = roomEnterInfo.getRole();
        // A missing role, room context or seat controller leaves the current tools as they are.
        if (role == null || getRoomContext() == null || getRoomContext().getSeatController() == null) {
            return;
        }
        RoomSeatController roomSeatController = getRoomContext().getSeatController();
        // Read before the switch but used only in the audience branch, to tell the user menu
        // whether this client is publishing.
        boolean streaming = getRoomContext().getMicCameraController().isPublishing();
        switch (role) {
            case TEACHER:
                // Teachers get a new tool set built from the current seat info on every change.
                toolBoxContext.setTool(new TeacherRoomTools(roomSeatController.getSeatInfo()));
                break;
            // All four audience roles share one menu, which update recalculates from the enter
            // info and seat info. Any other role falls to default and keeps the tools already set.
            case NORMAL_USER:
            case SEAT_QUEUE_FIRST_USER:
            case SEAT_QUEUE_USER:
            case SEAT_UP_USER:
                if (null == userMenu) {
                    userMenu = new UserRoleToolItem();
                }
                userMenu.setStreaming(streaming);
                userMenu.update(roomEnterInfo, roomSeatController.getSeatInfo());
                toolBoxContext.setTool(userMenu);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateCameraType(String type) {
        // Camera state is stored on the primary tool; with no primary tool set, the call does
        // nothing.
        if (toolBoxContext.getPrimaryTool() != null) {
            toolBoxContext.getPrimaryTool().setCameraType(type);
            // Passes the current data model back to the context after the tool was changed; the
            // model itself is not modified here.
            toolBoxContext.setDataModel(toolBoxContext.getDataModel());
        }
    }

    @Override
    public void updateMicType(String type) {
        // Mic state is stored on the secondary tool, mirroring updateCameraType.
        if (toolBoxContext.getSecondaryTool() != null) {
            toolBoxContext.getSecondaryTool().setMicType(type);
            toolBoxContext.setDataModel(toolBoxContext.getDataModel());
        }
    }


    @Override
    public void onDurationChanged(Long userId) {
        // Null and 0 are ignored, so a zero value never starts the reward countdown. For example,
        // 1500 is stored as the reward restore time, the countdown flag is set, and the model is
        // pushed back.
        if (userId == null || userId == 0) {
            return;
        }
        ToolBoxDataModel model = toolBoxContext.getDataModel();
        model.setRewardRestoreTime(userId);
        model.setRewardCountDown(true);
        toolBoxContext.setDataModel(model);

    }

    @Override
    public void onTimestampChanged(Long roomId) {
        // Same pattern for the server recommend countdown: null and 0 do nothing, and any other
        // value becomes its restore time with the countdown switched on.
        if (roomId == null || roomId == 0) {
            return;
        }
        ToolBoxDataModel model = toolBoxContext.getDataModel();
        model.setServerRecommendRestoreTime(roomId);
        model.setServerRecommendCountDown(true);
        toolBoxContext.setDataModel(model);
    }

    /**
     * 状态更新回调
     *
     * @param roomInfoModel 直播间对象
     */
    @Override
    public void onRoomInformationChanged(RoomInformationModel roomInfoModel) {
        // Refreshes the context first, then re-reads camera and mic state from the controller and
        // writes it onto whatever tools are current.
        resetToolBox();
        refreshDeviceStates();
    }

    @Override
    public void onRoomModeChanged(RoomModeEnum mode) {
        // Only teachers react, by rebuilding their tool set from the current seat info. Missing
        // enter info or any other role changes nothing.
        RoomEnterInfo roomEnterInfo = getRoomViewModel().getUserRoleLiveData();
        if (roomEnterInfo == null) {
            return;
        }

        UserRoleEnum role = roomEnterInfo.getRole();
        if (UserRoleEnum.TEACHER == role) {
            RoomSeatController roomSeatController = getRoomContext().getSeatController();
            toolBoxContext.setTool(new TeacherRoomTools(roomSeatController.getSeatInfo()));
        }
    }

    /**
     * 更新用户状态
     *
     * @param loginModel 登录状态
     */
    @Override
    public void onLoginStateChanged(LoginStateModel loginModel) {
        if (loginModel == null) {
            return;
        }
        // A relogin is ignored even if it succeeds, so the action listener is installed only on a
        // successful login that is not a relogin.
        if (loginModel.isRelogin()) {
            return;
        }
        if (loginModel.isLoginSuccess()) {
            initToolBoxActions();
        }
    }

    @Override
    public void toggleDrawer() {
        if (drawer.isOpened()) {
            drawer.hide();
        } else {
            drawer.show();
        }
    }

    private void resetToolBox() {
        // The null check covers calls that arrive before initData has built the context.
        if (toolBoxContext != null) {
            toolBoxContext.refresh();
        }
    }

    // 判断用户是否在上麦队列中
    private boolean isUserInApplyQueue() {
        // Returns false as soon as the room info, seat list, apply list, sit list, sender or
        // sender uid is missing or empty. Otherwise it strips seated uids from the apply list and
        // looks for the sender among the rest. For example, apply list [a, b] with b seated leaves
        // [a], so sender a gives true and sender b gives false.
        RoomInformationModel roomInfo = getRoomInfo2();
        if (roomInfo == null) {
            return false;
        }
        IMSeatListModel seatModel = roomInfo.getSeatList();
        if (seatModel == null) {
            return false;
        }
        List<String> applyList = seatModel.getApplyUser();
        if (applyList == null) {
            return false;
        }
        List<IMOutSitModel> sitInModels = seatModel.getSitUserList();
        if (sitInModels == null) {
            return false;
        }

        for (IMOutSitModel model : sitInModels) {
            String tempUid = model.getUid();
            if (TextUtils.isEmpty(tempUid)) {
                continue;
            }
            // List.remove(Object) drops only the first matching entry.
            applyList.remove(tempUid);
        }

        IMSendUserModel sender = getSendUser();
        if (sender == null) {
            return false;
        }
        String uid = sender.getUid();
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        for (String tempUid : applyList) {
            if (uid.equals(tempUid)) {
                return true;
            }
        }
        return false;
    }


    private void refreshDeviceStates() {
        MicCameraController micCameraController = getRoomContext().getMicCameraController();
        // The self user reads the host camera flag and anyone else reads the seat camera flag. For
        // example, a non-self user with the seat camera enabled gets "on" even if the host camera
        // is off.
        boolean isCameraOpen = isSelfUser() ? micCameraController.isHostCameraEnabled() : micCameraController.isSeatCameraEnabled();

        updateCameraType(isCameraOpen ? "on" : "off");

        // Mic state has no self/seat split and goes to the secondary tool as "on" or "off".
        updateMicType(micCameraController.isMicOpen() ? "on" : "off");
    }

    private void initToolBoxActions() {
        // The drawer becomes visible here, on a successful login, before the listener chain is
        // installed.
        if (drawer.getVisibility() != View.VISIBLE) {
            drawer.setVisibility(View.VISIBLE);
        }

        setToolBoxActionListener(new ToolBoxListener() {

            // Held by this listener instance, so the forbid-type menu is built once and reused on
            // later taps.
            private UserMenuDialog menu;

            @Override
            public void onChooseGallery(UserRoleEnum role) {
                LiveToast.show("图片");
                getRoomContext().getImView().pickImages(false);
            }

            @Override
            public void onEmotion(UserRoleEnum role) {
                LiveToast.show("情感测评");
                LiveNavigator.openEmotionTest();
            }

            @Override
            public void onReward(UserRoleEnum role) {
                if (UserRoleEnum.TEACHER == role) {
                    getRoomContext().getRewardDrawer().openDrawer(null, getImRoomInfo().getUid(), null, 0);
                } else {
                    getRoomContext().getRewardDrawer().openDrawer(null, getImRoomInfo().getUid(), null, 0);
                }
            }

            @Override
            public void onTakeCamera(UserRoleEnum role) {
                LiveToast.show("拍照");
                getRoomContext().getImView().pickImages(true);
            }

            @Override
            public void onTarot(UserRoleEnum role) {
                WebBrowserActivity.openUrl(getContext(), LiveGuideStore.getGuideUrl());
            }

            @Override
            public void onMic(UserRoleEnum role) {
                closeDrawer();
                // Closes the drawer before toggling. Device states are refreshed on each emitted
                // value, whatever it is, and DrawerCloseListener calls closeDrawer again after
                // this returns.
                getRoomContext().getMicCameraController().toggleMic()
                        .subscribe((Consumer<Boolean>) allow -> refreshDeviceStates());
            }

            @Override
            public void onAttachmentPk(UserRoleEnum role) {
                // A paid call stops here with a toast and the drawer left open. Otherwise the
                // event is reported, the PK teacher list is opened, and the drawer is closed here,
                // because DrawerCloseListener does not override this callback.
                if (getImRoomInfo().isPaidCall()) {
                    // 付费直播间内禁止 PK
                    ToastUtils2.show(getContext(), R.string.live_not_attachment_pk_in_paid_live);
                    return;
                }

                StatisticsReporter.onEvent("live_tools_initiate_connection", "直播间-辅助工具-发起连线");
                ServiceRouter.navigate("/live/pk_teacher_list");
                closeDrawer();
            }

            @Override
            public void onBeautify(UserRoleEnum role) {
                MicCameraController micCameraController = getRoomContext().getMicCameraController();
                // Both checks choose the camera flag the same way refreshDeviceStates does. A
                // disabled camera shows the tip and skips the dialog.
                if (isSelfUser() && !micCameraController.isHostCameraEnabled()) {
                    showCameraPermissionTip();
                    return;
                }
                if (!isSelfUser() && !micCameraController.isSeatCameraEnabled()) {
                    showCameraPermissionTip();
                    return;
                }
                // The dialog, option and listener are created on the first use and reused
                // afterwards, so values set in the dialog carry over between openings.
                if (beautifyDialog == null) {
                    beautifyDialog = new BeautifyDialog(getContext());
                    beautifyOption = new ZegoBeautifyOption();
                    beautifyOption.polishStep = beautifyDialog.getDefaultPolishValue();
                    beautifyOption.sharpenFactor = beautifyDialog.getDefaultPolishValue();
                    beautifyOption.whitenFactor = beautifyDialog.getDefaultWhitenValue();

                    beautifyDialog.setBeautifyListener(new BeautifyDialog.BeautifyListener() {
                        @Override
                        public void onSwitchChanged(boolean isAdjusting) {
                            // Switching off clears all features with NONE; switching on enables
                            // the four-bit mask from getBeautifyFeatureFlags.
                            if (!isAdjusting) {
                                ZegoExpressEngine.getEngine().enableBeautify(ZegoBeautifyFeature.NONE.value());
                            } else {
                                ZegoExpressEngine.getEngine().enableBeautify(getBeautifyFeatureFlags());
                            }
                        }

                        @Override
                        public void onValueChanged(int progress, float value) {
                            // progress is used as an index: 0 sets polish, 1 sharpen and 2 whiten.
                            // Any other index changes no field, yet the mask and option are still
                            // sent. Because the mask is enabled on every slider move, moving a
                            // slider after switching off turns beautify back on.
                            if (progress == 0) {
                                beautifyOption.polishStep = value;
                            }
                            if (progress == 1) {
                                beautifyOption.sharpenFactor = value;
                            }
                            if (progress == 2) {
                                beautifyOption.whitenFactor = value;
                            }
                            ZegoExpressEngine.getEngine().enableBeautify(getBeautifyFeatureFlags());
                            ZegoExpressEngine.getEngine().setBeautifyOption(beautifyOption);
                        }

                        @Override
                        public void onDismiss() {
                            // Only the host's own beautify state is tracked. Dismiss clears the
                            // flag that the show call below set.
                            if (isSelfUser()) {
                                beautifyShowing = false;
                            }
                        }
                    });
                }
                beautifyDialog.show();

                if (isSelfUser()) {
                    beautifyShowing = true;
                }
            }

            @Override
            public void onServerRecommend(UserRoleEnum role) {
                getRoomContext().getImView().openRecommendServer();
            }

            @Override
            public void onCamera(UserRoleEnum role) {
                // Unlike onMic, nothing waits for the toggle; device states are refreshed as soon
                // as the call returns.
                getRoomContext().getMicCameraController().toggleCamera();
                refreshDeviceStates();
            }

            @Override
            public void onBaZiPaiPan(UserRoleEnum role) {
                LiveNavigator.openAnalysisTool();
            }

            @Override
            public void onFollowCard(UserRoleEnum role) {
                getRoomContext().getImView().sendFollowCard();
            }

            @Override
            public void onLiveManage(UserRoleEnum role) {
                // The navigation happens even when room info is null, with an empty bundle. Like
                // onAttachmentPk, this callback closes the drawer itself, since
                // DrawerCloseListener does not override it.
                Bundle bundle = new Bundle();
                if (getImRoomInfo() != null) {
                    String roomUID = getImRoomInfo().getId();
                    String teacherUID = getImRoomInfo().getUid();
                    String liveId = getImRoomInfo().getLiveId();
                    String imGroupId = getImRoomInfo().getImGroupId();

                    bundle.putString("extra_l_id", roomUID);
                    bundle.putString("extra_t_uid", teacherUID);
                    bundle.putString("extra_live_id", liveId);
                    bundle.putString("extra_im_group_id", imGroupId);
                }
                ServiceRouter.navigateWithExtras("/live/manage/list", bundle);
                closeDrawer();
            }

            @Override
            public void onChangeCamera(UserRoleEnum role) {
                MicCameraController micCameraController = getRoomContext().getMicCameraController();
                if (isSelfUser() && !micCameraController.isHostCameraEnabled()) {
                    showCameraPermissionTip();
                    return;
                }

                if (!isSelfUser() && !micCameraController.isSeatCameraEnabled()) {
                    showCameraPermissionTip();
                    return;
                }
                // Reached only when the camera flag that applies to this user is enabled.
                getRoomContext().getMicCameraController().switchCamera();
            }

            @Override
            public void onZiWeiPaiPan(UserRoleEnum role) {
                LiveNavigator.openFortuneTool();
            }

            @Override
            public void onSetForbidType(UserRoleEnum role, String status) {
                // Status "off" opens the menu so a forbid type can be chosen. Any other status,
                // including null, sends "off" at once.
                if ("off".equals(status)) {
                    if (menu == null) {
                        // Built once; each type picked in the menu goes to applyForbidType.
                        menu = new UserMenuDialog(getContext(), getLifecycleOwner(), new UserMenuDialog.OnForbidTypeListener() {
                            @Override
                            public void onForbidTypeSelected(String forbidType) {
                                applyForbidType(forbidType);
                            }
                        });
                    }
                    menu.show();
                } else {
                    applyForbidType("off");
                }
            }

            @Override
            public void onShare(UserRoleEnum role) {
                // A missing popularity object is shared as 0.
                getRoomContext().getImView().shareRoom(getRoomPopularity() == null ? 0 : getRoomPopularity().getPopularity());
            }
        });
    }

    /**
     * Created on the first beautify tap and kept from then on.
     */
    private BeautifyDialog beautifyDialog;
    /**
     * Set when the self user opens the beautify dialog and cleared on dismiss; seat users never
     * set it.
     */
    private boolean beautifyShowing;
    /**
     * Holds the three slider values sent to the engine, first filled from the dialog's default
     * getters.
     */
    private ZegoBeautifyOption beautifyOption;

    /**
     * 屏蔽操作
     *
     * @param type 屏蔽状态
     */
    private void applyForbidType(String type) {
        // Reads room info from the global data store rather than getRoomInfo2. A missing model or
        // missing room info drops the request silently.
        RoomInformationModel model = LiveConfig.getInstance().getDataStore().getRoomInformationLiveData();
        if (model == null) {
            return;
        }
        IMRoomInfoModel imRoomInfoModel = model.getRoomInfo();
        if (imRoomInfoModel == null) {
            return;
        }
        // Sends the request with this component's tag, its lifecycle owner, the room id and the
        // chosen type.
        getRoomViewModel().liveSetForbidType(getTag(), getLifecycleOwner(), imRoomInfoModel.getId(), type);
    }

    private void showCameraPermissionTip() {
        // Resolves the text through getActivity(), so it needs an attached activity.
        ToastUtils2.showText(getContext(), getActivity().getString(R.string.live_room_open_camera_tips));
    }

    private void registerCloseReceiver() {
        // Any broadcast delivered for the "extra_close_drawer" registration hides the drawer; the
        // intent's contents are not read.
        new BroadcastRegistry(getLifecycleOwner()).register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                drawer.hide();
            }
        }, "extra_close_drawer");
    }

    private void closeDrawer() {
        drawer.hide();
    }

    private int getBeautifyFeatureFlags() {
        // ORs the four feature bits into one mask, so a single enableBeautify call turns on
        // polish, sharpen, skin whiten and whiten together.
        return ZegoBeautifyFeature.POLISH.value() |
                ZegoBeautifyFeature.SHARPEN.value() |
                ZegoBeautifyFeature.SKIN_WHITEN.value() |
                ZegoBeautifyFeature.WHITEN.value();
    }

    private int getSkinBeautifyFlags() {
        return ZegoBeautifyFeature.POLISH.value() |
                ZegoBeautifyFeature.SHARPEN.value() |
                ZegoBeautifyFeature.SKIN_WHITEN.value();
    }

    /**
     * Forwards every ToolBoxListener callback unchanged to delegate. Subclasses override only the
     * callbacks they change and call super to pass the rest on.
     */
    private class DelegatingToolBoxListener implements ToolBoxListener {
        private ToolBoxListener delegate;

        public DelegatingToolBoxListener(ToolBoxListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onChooseGallery(UserRoleEnum role) {
            delegate.onChooseGallery(role);
        }

        @Override
        public void onEmotion(UserRoleEnum role) {
            delegate.onEmotion(role);
        }

        @Override
        public void onReward(UserRoleEnum role) {
            delegate.onReward(role);
        }

        @Override
        public void onTakeCamera(UserRoleEnum role) {
            delegate.onTakeCamera(role);
        }

        @Override
        public void onTarot(UserRoleEnum role) {
            delegate.onTarot(role);
        }

        @Override
        public void onMic(UserRoleEnum role) {
            delegate.onMic(role);
        }

        @Override
        public void onAttachmentPk(UserRoleEnum role) {
            delegate.onAttachmentPk(role);
        }

        @Override
        public void onBeautify(UserRoleEnum role) {
            delegate.onBeautify(role);
        }

        @Override
        public void onServerRecommend(UserRoleEnum role) {
            delegate.onServerRecommend(role);
        }


        @Override
        public void onCamera(UserRoleEnum role) {
            delegate.onCamera(role);
        }

        @Override
        public void onBaZiPaiPan(UserRoleEnum role) {
            delegate.onBaZiPaiPan(role);
        }

        @Override
        public void onFollowCard(UserRoleEnum role) {
            delegate.onFollowCard(role);
        }

        @Override
        public void onLiveManage(UserRoleEnum role) {
            delegate.onLiveManage(role);
        }

        @Override
        public void onChangeCamera(UserRoleEnum role) {
            delegate.onChangeCamera(role);
        }

        @Override
        public void onZiWeiPaiPan(UserRoleEnum role) {
            delegate.onZiWeiPaiPan(role);
        }

        @Override
        public void onSetForbidType(UserRoleEnum role, String status) {
            delegate.onSetForbidType(role, status);
        }

        @Override
        public void onShare(UserRoleEnum role) {
            delegate.onShare(role);
        }

    }

    /**
     * 点击后关闭 Drawer
     */
    private class DrawerCloseListener extends DelegatingToolBoxListener {

        /**
         * Each override calls the delegate first and closes the drawer after it returns, so the
         * action runs while the drawer is still open. onAttachmentPk and onLiveManage are not
         * overridden and pass straight through.
         */
        public DrawerCloseListener(ToolBoxListener delegate) {
            super(delegate);
        }

        @Override
        public void onChooseGallery(UserRoleEnum role) {
            super.onChooseGallery(role);
            closeDrawer();
        }

        @Override
        public void onEmotion(UserRoleEnum role) {
            super.onEmotion(role);
            closeDrawer();
        }

        @Override
        public void onReward(UserRoleEnum role) {
            super.onReward(role);
            closeDrawer();
        }

        @Override
        public void onTakeCamera(UserRoleEnum role) {
            super.onTakeCamera(role);
            closeDrawer();
        }

        @Override
        public void onTarot(UserRoleEnum role) {
            super.onTarot(role);
            closeDrawer();
        }

        @Override
        public void onMic(UserRoleEnum role) {
            super.onMic(role);
            closeDrawer();
        }

        @Override
        public void onBeautify(UserRoleEnum role) {
            super.onBeautify(role);
            closeDrawer();
        }

        @Override
        public void onServerRecommend(UserRoleEnum role) {
            super.onServerRecommend(role);
            closeDrawer();
        }

        @Override
        public void onCamera(UserRoleEnum role) {
            super.onCamera(role);
            closeDrawer();
        }

        @Override
        public void onBaZiPaiPan(UserRoleEnum role) {
            super.onBaZiPaiPan(role);
            closeDrawer();
        }

        @Override
        public void onFollowCard(UserRoleEnum role) {
            super.onFollowCard(role);
            closeDrawer();
        }

        @Override
        public void onChangeCamera(UserRoleEnum role) {
            super.onChangeCamera(role);
            closeDrawer();
        }

        @Override
        public void onZiWeiPaiPan(UserRoleEnum role) {
            super.onZiWeiPaiPan(role);
            closeDrawer();
        }

        @Override
        public void onSetForbidType(UserRoleEnum role, String status) {
            super.onSetForbidType(role, status);
            closeDrawer();
        }

        @Override
        public void onShare(UserRoleEnum role) {
            super.onShare(role);
            closeDrawer();
        }


    }

    /**
     * 打赏和推荐先检查能否发送
     */
    private class SendGuardListener extends DelegatingToolBoxListener {
        private final LiveConfig config;

        public SendGuardListener(ToolBoxListener delegate) {
            super(delegate);
            // Taken from getRoomHelper once, when setToolBoxActionListener builds the chain.
            this.config = getRoomHelper();
        }

        @Override
        public void onReward(UserRoleEnum role) {
            // A failed check returns before super, so neither the delegate's action nor the
            // drawer-closing step runs.
            if (!config.getRoomUserViewModel().checkCanSendReward()) {
                return;
            }
            super.onReward(role);
        }

        @Override
        public void onServerRecommend(UserRoleEnum role) {
            // The same guard applies to the server recommend action, using its own check.
            if (!config.getRoomUserViewModel().checkCanSendServerRecommend()) {
                return;
            }
            super.onServerRecommend(role);
        }
    }

    /**
     * Forwards show and hide events to the given callback unchanged.
     */
    private class ToggleCallbackWrapper implements RoomToolBoxDrawer.ToggleCallback {
        private RoomToolBoxDrawer.ToggleCallback callback;

        public ToggleCallbackWrapper(RoomToolBoxDrawer.ToggleCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onShown() {
            callback.onShown();
        }

        @Override
        public void onHidden() {
            callback.onHidden();
        }
    }
}
