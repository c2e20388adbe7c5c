package com.lanvovo.dashi.live.room.controller.api;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMBaziCardModel;
import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.IMShopCartModel;
import com.lanvovo.dashi.livestream.model.IMToUserModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardModel;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The room's chat: its message list and its conversation with the room's IM group (ImComponent).
 */
public interface ImView {

    IMRoomInfoModel getImRoomInfo();

    IMSendUserModel getSendUser();

    Observable<IMResultModel> joinConversation(IMSendUserModel sendUser, String groupId);

    void leaveConversation(String groupId);

    void pauseSession();

    void destroy();

    Observable<Boolean> sendMessage(String groupId, IMSendUserModel sendUser, IIMBaseModel message);

    Observable<Boolean> sendMessageTo(String groupId, IMSendUserModel sendUser, IIMBaseModel message, IMToUserModel toUser);

    void sendRewardCard();

    void sendApplySeatTip();

    void openRecommendServer();

    void sendFollowTip();

    void sendRewardCoin(String orderNo, IMUserRewardCoinModel messageModel);

    void sendFollowCard();

    void sendFreeConnectTip();

    void showServerDialog(FragmentActivity activity, boolean onlyShowRecommend);

    void onRewardReceived(IMUserRewardModel messageModel);

    void onRoomEntered();

    void sendQuestion(int position, IMShopCartModel.QuestionModel model);

    void reportStatistic(StatisticsourceModel statisticsourceModel);

    void shareRoom(int roomPopularity);

    void shareBaziCard(IMBaziCardModel bodyModel);

    void showHostMessage(String content);

    void sendQuitTip();

    void sendLocalImage(String path);

    void sendSystemBroadcast(String type, String content);

    void refreshList();

    ObservableSource<Boolean> sendMicControl(boolean open, String uid);

    ObservableSource<Boolean> sendCameraControl(boolean open, String uid);

    void sendBaziAnimation();

    void pickImages(boolean isTeacher);

    void showOrderStatus(String orderId, IMServerCardModel model);
}
