package com.lanvovo.dashi.live.room.user;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.ui.component.base.ComponentListener;
import com.lanvovo.dashi.live.room.ui.component.base.LiveRoomCallback;
import com.lanvovo.dashi.livestream.model.IMPbStateUpdateModel;
import com.lanvovo.dashi.livestream.model.IMPbTimeUpdateModel;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import io.reactivex.Observable;

/**
 * The current user's own room data: the teacher's reward card and service recommendation may be sent once every
 * two minutes (the tool box counts down to the restore time), and the user's first-consume state.
 */
public class RoomUserViewModel {

    /** The wait after a reward card or a service recommendation (the tool box's countdown). */
    static final long RESTORE_MILLIS = 120000L;

    private long rewardRestoreTime;
    private long serverRecommendRestoreTime;

    public void clear() {
        rewardRestoreTime = 0;
        serverRecommendRestoreTime = 0;
    }

    private static boolean checkRestored(long restoreTime) {
        if (System.currentTimeMillis() >= restoreTime) {
            return true;
        }
        ToastUtils.showShortToastResId(ComponentListener.getRoomContext().getContext(), R.string.live_room_send_too_often);
        return false;
    }

    public boolean checkCanSendReward() {
        return checkRestored(rewardRestoreTime);
    }

    public boolean checkCanSendServerRecommend() {
        return checkRestored(serverRecommendRestoreTime);
    }

    /** A reward card was sent: the next one may go in two minutes (told to the parts as onDurationChanged). */
    public void shareRewardRestoreTime() {
        rewardRestoreTime = System.currentTimeMillis() + RESTORE_MILLIS;
        Long time = rewardRestoreTime;
        LiveConfig.getInstance().getDataStore().dispatch(callback -> callback.onDurationChanged(time));
    }

    /** A service recommendation was sent (told to the parts as onTimestampChanged). */
    public void shareServerRecommendRestoreTime() {
        serverRecommendRestoreTime = System.currentTimeMillis() + RESTORE_MILLIS;
        Long time = serverRecommendRestoreTime;
        LiveConfig.getInstance().getDataStore().dispatch(callback -> callback.onTimestampChanged(time));
    }

    /** The user's pb (points) count changed (told to the parts as onCountChanged). */
    public void shareUserPbNumModelLiveData(int number) {
        LiveConfig.getInstance().getDataStore().dispatch(callback -> callback.onCountChanged(number));
    }

    public void sharePbStateLiveData(IMPbStateUpdateModel model) {
        LiveConfig.getInstance().getDataStore().dispatch(callback -> callback.onPbStateUpdate(model));
    }

    public void sharePbTimeLiveData(IMPbTimeUpdateModel model) {
        LiveConfig.getInstance().getDataStore().dispatch(callback -> callback.onPbTimeUpdate(model));
    }

    /** The user's coins (ingots) changed (told to the parts as onTextReceived). */
    public void shareUserCoinModelLiveData(String coin) {
        LiveConfig.getInstance().getDataStore().dispatch(callback -> callback.onTextReceived(coin));
    }

    /** The room's fans group state (joined or not) changed in the room info (told as onRoomRefresh). */
    public void shareGroupLiveData() {
        LiveConfig.getInstance().getDataStore().dispatch(LiveRoomCallback::onRoomRefresh);
    }

    /** The logged-in user as the server has it now (its first-consume flag). */
    public Observable<User> subscribeFirstConsume(String tag, boolean forceUpdate) {
        return LiveConfig.getInstance().getUserViewModel().getUser(RoleUtils.getUserId(), forceUpdate);
    }
}
