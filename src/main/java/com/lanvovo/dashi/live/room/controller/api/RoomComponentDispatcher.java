package com.lanvovo.dashi.live.room.controller.api;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.room.contract.component.QuestionComponentListener;
import com.lanvovo.dashi.live.room.operation.api.LiveRoomOperator;
import com.lanvovo.dashi.live.room.ui.component.impl.AnimComponent;
import com.lanvovo.dashi.live.room.ui.component.impl.AnnualComponent;
import com.lanvovo.dashi.reward.drawer.RewardDrawerPresenter;

/**
 * The room as its parts reach each other: the page (context, fragment, lifecycle, root view) and the room's
 * controllers, each the one instance the room created (ComponentListener). A getter answers null before the
 * room is initialised and after it is released.
 */
public interface RoomComponentDispatcher {

    Context getContext();

    Fragment getFragment();

    LifecycleOwner getLifecycleOwner();

    View getRootView();

    ImRoomController getImRoomController();

    /** The host's follow state lives in the IM room controller. */
    ImRoomController getFollowController();

    ImView getImView();

    MicCameraController getMicCameraController();

    RoomAssistController getRoomAssistController();

    ServerCardController getServerCardController();

    RoomPermissionChecker getPermissionChecker();

    QuestionController getQuestionController();

    QuestionController getQuestionOperator();

    SeatQueueManager getSeatQueueManager();

    RoomSeatController getSeatController();

    AnimComponent getAnimComponent();

    RoomNoticeListener getNoticeManager();

    RoomPraiseListener getHeartManager();

    TeacherConnCallback getPkComponent();

    TeacherConnCallback getTeacherConnController();

    LiveRoomOperator getConfirmComponent();

    RoomDialogController getDialogComponent();

    HostSpeakingController getHostComponent();

    /** The seat card's sound levels (the question component). */
    QuestionComponentListener getSoundWaveComponent();

    /** The camera button of the bottom bar. */
    RoomComponentListener getCameraComponent();

    AnnualComponent getAnnualController();

    /** The reward (gift) drawer of the room's page. */
    RewardDrawerPresenter getRewardDrawer();
}
