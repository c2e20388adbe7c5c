package com.lanvovo.dashi.live.room.user;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.model.RoomUserModel;
import com.lanvovo.dashi.live.room.operation.api.LiveRoomOperator;
import com.lanvovo.dashi.live.room.ui.component.base.ComponentListener;
import com.lanvovo.dashi.live.room.ui.dialog.AddSeatUpTimeDialog;
import com.lanvovo.dashi.live.room.user.item.RoomUserViewBinder;
import com.lanvovo.dashi.live.room.user.operation.menu.UserOperationListener;
import com.lxj.xpopup.XPopup;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * Carries out the operations chosen in a room user list (seat queue) through the room's operator
 * (the user-operation component) and tells the list whether each one succeeded.
 */
public class UserOperationHelper {
    private static final String TAG = "UserOperationHelper";
    private final FragmentActivity activity;
    private final LifecycleOwner owner;
    private OperationCallback operationCallback;

    public UserOperationHelper(FragmentActivity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.owner = owner;
    }

    public UserOperationHelper setOperationCallback(OperationCallback operationCallback) {
        this.operationCallback = operationCallback;
        return this;
    }

    public void attach(UserOperationListener listener, LiveConfig config) {
        listener.setHandler(new RoomUserViewBinder.RoomUserActionListener() {
            @Override
            public void watchProfile(RoomUserModel model) {
                LiveRoomOperator operator = getOperator();
                if (operator != null) {
                    operator.showUserOperation(model.getUid(), config.isVideoMode())
                            .as(LifecycleTransformer.bindLifecycle(owner))
                            .subscribe(result -> {
                            }, RxUtils.printErrorConsumer());
                }
            }

            @Override
            public void inviteSeatUp(RoomUserModel model) {
                LiveRoomOperator operator = getOperator();
                perform(operator == null ? null : operator.inviteUserSeatUp(model.getUid()));
            }

            @Override
            public void banTalk(RoomUserModel model) {
                LiveRoomOperator operator = getOperator();
                perform(operator == null ? null : operator.forbidSpeak(model.getUid()));
            }

            @Override
            public void cancelBanTalk(RoomUserModel model) {
                LiveRoomOperator operator = getOperator();
                perform(operator == null ? null : operator.cancelForbidSpeak(model.getUid()));
            }

            @Override
            public void pleaseLeaveSeat(RoomUserModel model) {
                LiveRoomOperator operator = getOperator();
                perform(operator == null ? null : operator.leaveSeatByRole(model.getUid()));
            }

            @Override
            public void kickOutQueue(RoomUserModel model) {
                LiveRoomOperator operator = getOperator();
                perform(operator == null ? null : operator.kickOutQueue(model.getNickname(), model.getAvatar(), model.getUid()));
            }

            @Override
            public void jumpTopSeat(RoomUserModel model) {
                LiveRoomOperator operator = getOperator();
                perform(operator == null ? null : operator.jumpTopSeat(model.getUid()));
            }

            @Override
            public void setupManager(RoomUserModel model) {
                LiveRoomOperator operator = getOperator();
                perform(operator == null ? null : operator.addRoomManager(model.getUid()));
            }

            @Override
            public void cancelSetupManager(RoomUserModel model) {
                LiveRoomOperator operator = getOperator();
                perform(operator == null ? null : operator.removeRoomManager(model.getUid()));
            }

            @Override
            public void extraTime(RoomUserModel model) {
                // The dialog gives minutes; the seat's time is extended in seconds.
                new XPopup.Builder(activity).asCustom(new AddSeatUpTimeDialog(activity, minutes -> {
                    perform(LiveApi.addSeatUpTime(activity, TAG, model.getApplyId(), minutes * 60));
                    return Unit.INSTANCE;
                })).show();
            }

            @Override
            public void kickOutRoom(RoomUserModel model) {
                LiveRoomOperator operator = getOperator();
                perform(operator == null ? null : operator.kickOutRoom(model.getUid()));
            }

            @Override
            public void cancelKickOutRoom(RoomUserModel model) {
                LiveRoomOperator operator = getOperator();
                perform(operator == null ? null : operator.removeBlackUser(model.getUid()));
            }
        });
    }

    private LiveRoomOperator getOperator() {
        return ComponentListener.getRoomContext() == null ? null : ComponentListener.getRoomContext().getConfirmComponent();
    }

    /**
     * A missing operator (no room open), an unsuccessful answer or an error count as a failure.
     */
    private void perform(Observable<HttpModel> request) {
        if (request == null) {
            onResult(false);
            return;
        }
        request.compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bindLifecycle(owner))
                .subscribe(response -> onResult(response != null && response.success()), throwable -> onResult(false));
    }

    private void onResult(boolean success) {
        if (operationCallback == null) {
            return;
        }
        if (success) {
            operationCallback.onSuccess();
        } else {
            operationCallback.onFailure();
        }
    }

    public interface OperationCallback {

        void onFailure();

        void onSuccess();
    }
}
