package com.lanvovo.dashi.association.chat.room.im;

import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMCouponModel;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMSpecialRemindModel;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
    void loadHistory(@NotNull IMMessageInfoModel lastMsgId);

    /**
     * 进入聊天室，获取相关信息
     *
     * @param groupId 群组ID
     */
    void joinGroup(@NotNull String groupId);


    /**
     * 发送消息之前的校验
     *
     * @param sendUser 发送者
     * @param nickname 昵称
     */
    @Nullable
    Observable<IMResultModel> prepareSend(@Nullable IMSendUserModel sendUser, @Nullable String nickname);


    /**
     * 发送语音消息
     *
     * @param sendUser   发送人
     * @param resultFunc 结果回调
     */
    void sendVoice(@NotNull String context, int duration, @NotNull IMRoomInfoModel uri,
                   @Nullable IMSendUserModel sendUser, @NotNull kotlin.jvm.functions.Function0<Unit> resultFunc);

    /**
     * 发送文字信息
     *
     * @param groupId    群组ID
     * @param sendUser   发送者
     * @param resultFunc 发送结果回调
     */
    @Nullable
    Observable<Boolean> sendMessage(@Nullable String groupId, @Nullable IMSendUserModel sendUser, @Nullable IIMBaseModel msg, @Nullable IMSpecialRemindModel livePushId, @NotNull kotlin.jvm.functions.Function0<Unit> resultFunc);

    /**
     * 发送基本消息
     *
     * @param groupId 群组ID
     * @param message 消息
     */
    @Nullable
    Observable<Boolean> sendBaseMessage(@Nullable String groupId, @Nullable IMSendUserModel sendUser, @Nullable IIMBaseModel message, @NotNull kotlin.jvm.functions.Function0<Unit> resultFunc);

    /**
     * 发送优惠券
     *
     * @param groupId    群组ID
     * @param coupon     优惠券信息
     * @param sendUser   发送者
     * @param resultFunc 发送结果回调
     */
    void sendCoupon(@Nullable String groupId, @NotNull IMCouponModel coupon, @Nullable IMSendUserModel sendUser,
                    @NotNull kotlin.jvm.functions.Function0<Unit> resultFunc);


    /**
     * 发送图片
     *
     * @param groupId  群组ID
     * @param sendUser 发送者
     */
    void sendImage(@NotNull String groupId, @NotNull IMRoomInfoModel uri,
                   @Nullable IMSendUserModel sendUser, @NotNull kotlin.jvm.functions.Function0<Unit> resultFunc);


    /**
     * 发送自定义信息
     *
     * @param groupId    群组ID
     * @param msg        自定义信息
     * @param resultFunc 发送结果回调
     */
    void sendCustom(@Nullable String groupId, @NotNull IIMBaseModel msg,
                    @Nullable IMSendUserModel sendUser, @NotNull kotlin.jvm.functions.Function0<Unit> resultFunc);
}
