package com.lanvovo.dashi.association.chat.room.im;

import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMCouponModel;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMSpecialRemindModel;

import io.reactivex.z_2;

import j8.d_2;
import j8.e_2;

import kotlin.Unit;

/**
 * 聊天室接口
 *
 */
public interface ChatRoomListener {

    /**
     * 刷新历史消息
     *
     * @param lastMsgId 最后一条消息
     */
    void loadHistory(@d_2 IMMessageInfoModel lastMsgId);

    /**
     * 进入聊天室，获取相关信息
     *
     * @param groupId 群组ID
     */
    void joinGroup(@d_2 String groupId);


    /**
     * 发送消息之前的校验
     *
     * @param sendUser 发送者
     * @param nickname 昵称
     */
    @e_2
    z_2<IMResultModel> prepareSend(@e_2 IMSendUserModel sendUser, @e_2 String nickname);


    /**
     * 发送语音消息
     *
     * @param sendUser   发送人
     * @param resultFunc 结果回调
     */
    void sendVoice(@d_2 String context, int duration, @d_2 IMRoomInfoModel uri,
                   @e_2 IMSendUserModel sendUser, @d_2 k6.a_2<Unit> resultFunc);

    /**
     * 发送文字信息
     *
     * @param groupId    群组ID
     * @param sendUser   发送者
     * @param resultFunc 发送结果回调
     */
    @e_2
    z_2<Boolean> sendMessage(@e_2 String groupId, @e_2 IMSendUserModel sendUser, @e_2 IIMBaseModel msg, @e_2 IMSpecialRemindModel livePushId, @d_2 k6.a_2<Unit> resultFunc);

    /**
     * 发送基本消息
     *
     * @param groupId 群组ID
     * @param message 消息
     */
    @e_2
    z_2<Boolean> sendBaseMessage(@e_2 String groupId, @e_2 IMSendUserModel sendUser, @e_2 IIMBaseModel message, @d_2 k6.a_2<Unit> resultFunc);

    /**
     * 发送优惠券
     *
     * @param groupId    群组ID
     * @param coupon     优惠券信息
     * @param sendUser   发送者
     * @param resultFunc 发送结果回调
     */
    void sendCoupon(@e_2 String groupId, @d_2 IMCouponModel coupon, @e_2 IMSendUserModel sendUser,
                    @d_2 k6.a_2<Unit> resultFunc);


    /**
     * 发送图片
     *
     * @param groupId  群组ID
     * @param sendUser 发送者
     */
    void sendImage(@d_2 String groupId, @d_2 IMRoomInfoModel uri,
                   @e_2 IMSendUserModel sendUser, @d_2 k6.a_2<Unit> resultFunc);


    /**
     * 发送自定义信息
     *
     * @param groupId    群组ID
     * @param msg        自定义信息
     * @param resultFunc 发送结果回调
     */
    void sendCustom(@e_2 String groupId, @d_2 IIMBaseModel msg,
                    @e_2 IMSendUserModel sendUser, @d_2 k6.a_2<Unit> resultFunc);
}
