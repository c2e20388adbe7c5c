package com.lanvovo.dashi.live.room.controller.api;

import com.lanvovo.dashi.livestream.model.IMAlertMsgModel;
import com.lanvovo.dashi.livestream.model.IMBaziAnimationModel;
import com.lanvovo.dashi.livestream.model.IMCallTipsPopModel;
import com.lanvovo.dashi.livestream.model.IMChannalBroadcastModel;
import com.lanvovo.dashi.livestream.model.IMControlCameraModel;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.IMEnterTipModel;
import com.lanvovo.dashi.livestream.model.IMFreeConnectModel;
import com.lanvovo.dashi.livestream.model.IMGroupJoinSuccessModel;
import com.lanvovo.dashi.livestream.model.IMInviteSitModel;
import com.lanvovo.dashi.livestream.model.IMKickOutModel;
import com.lanvovo.dashi.livestream.model.IMMoneyNotEnoughModel;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.lanvovo.dashi.livestream.model.IMOverLiveModel;
import com.lanvovo.dashi.livestream.model.IMPaidConnectModel;
import com.lanvovo.dashi.livestream.model.IMPauseLiveModel;
import com.lanvovo.dashi.livestream.model.IMPbFrameUpdateModel;
import com.lanvovo.dashi.livestream.model.IMPbStateUpdateModel;
import com.lanvovo.dashi.livestream.model.IMPbTimeUpdateModel;
import com.lanvovo.dashi.livestream.model.IMRestoreLiveModel;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMRoomPopularityModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.IMServiceReservationModel;
import com.lanvovo.dashi.livestream.model.IMShopCartModel;
import com.lanvovo.dashi.livestream.model.IMToastMsgModel;
import com.lanvovo.dashi.livestream.model.IMUserBuyServerModel;
import com.lanvovo.dashi.livestream.model.IMUserCoinModel;
import com.lanvovo.dashi.livestream.model.IMUserPbModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardModel;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;

/**
 * Handles each kind of IM message the room receives (ImComponent routes its messages here).
 */
public interface ImMessageHandler {
    void onRoomInfo(IMRoomInfoModel roomInfoModel);

    void onPopularity(IMRoomPopularityModel roomPopularityModel);

    void onFrameUpdate(IMPbFrameUpdateModel message);

    void onUserPb(IMUserPbModel pbCoinModel);

    void onPbState(IMPbStateUpdateModel stateModel);

    void onPbTime(IMPbTimeUpdateModel timeModel);

    void onUserReward(IMUserRewardModel message);

    void onRewardCoin(IMUserRewardCoinModel message);

    void onUserBuyServer(IMUserBuyServerModel message);

    void onServiceReservation(IMServiceReservationModel message);

    void onFollowSuccess();

    void onServerCard(IMServerCardModel message);

    void onRewardList(IMRewardListModel message);

    void onRestoreLive(IMRestoreLiveModel message);

    void onOverLive(IMOverLiveModel message);

    void onUserCoin(IMUserCoinModel message);

    void onAlertMsg(IMAlertMsgModel message);

    void onCallTips(IMCallTipsPopModel message);

    void onStatistic(StatisticsourceModel sourceModel);

    void onPauseLive(IMPauseLiveModel message);

    void onShopCart(IMShopCartModel message);

    void onKickOut(IMKickOutModel message);

    void onEnterTip(IMEnterTipModel message);

    void onBaziAnimation(IMBaziAnimationModel model);

    void onSeatList(IMSeatListModel model);

    void onOutSit(IMOutSitModel message);

    void onInviteSit(IMInviteSitModel message);

    void onChannelBroadcast(IMChannalBroadcastModel message);

    void onControlMic(IMControlmicModel message);

    void onToast(IMToastMsgModel message);

    void onControlCamera(IMControlCameraModel message);

    void onFreeConnect(IMFreeConnectModel message);

    void onMoneyNotEnough(IMMoneyNotEnoughModel message);

    void onPaidConnect(IMPaidConnectModel message);

    void onUnreadCount(int count);

    void onUserLeave(IMSendUserModel user, String peerId);

    void onGroupJoinSuccess(IMGroupJoinSuccessModel message);
}
