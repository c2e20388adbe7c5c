/*
 * Defines the ARouter provider contract that other modules call to open answer screens, set an
 * order status and send answer events. The screens include the consult room, payment, teacher,
 * order, fortune book, audio, coupons and more. Most methods are abstract. The five default
 * methods pass their arguments unchanged to one abstract method, so an implementation must supply
 * the abstract ones and may override the defaults.
 */
package com.talvavan.service.answer;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AnswerService extends IProvider {
    /**
     * 设置订单状态
     */
    void setOrderStatus(String userId, int status);

    /**
     * 打开咨询聊天室
     */
    void openConsultRoom(String roomId);

    /**
     * 展示问题详情
     */
    void showQuestionDetail(String questionId);


    /**
     * 打开支付页面
     */
    void openPayPage(Bundle bundle);

    /**
     * 打开老师详情页
     */
    void openTeacherPage(String teacherId);


    /**
     * 发送事件数据
     */
    void sendAnswerEvent(String key, String value);

    /**
     * 打开订单详情页
     *
     * @param orderType 订单类型
     */
    void openOrderDetail(String orderId, String orderType);

    /**
     * 开启命书显示页面
     */
    void openFortuneBook(String dataJson);

    /**
     * 显示语音播放详情页
     */
    void openAudioPlayer(String data);

    /**
     * 打开推荐页
     */
    void openRecommendPage(Bundle bundle);

    /**
     * 打开优惠券列表
     */
    void openCouponList(String pageType);

    /**
     * 打开测评工具
     */
    void openAssessTools(String type);

    /**
     * 打开咨询历史
     */
    void openConsultHistory(String roomId);

    /**
     * 打开用户资料
     */
    void openUserInfo(String userId);

    default void openAddService(String roomId) {
        openConsultRoom(roomId);
    }

    default void openAffectiveTools(String roomId) {
        openFortuneBook(roomId);
    }

    /**
     * This overloads the one-argument openCouponList, and a call with an int second argument
     * resolves here rather than to the abstract version.
     */
    default void openCouponList(String roomId, int roomType) {
        setOrderStatus(roomId, roomType);
    }

    default void openGoodsList(String roomId) {
        openCouponList(roomId);
    }

    default void openPayOrder(String fromUid, String roomId) {
        openOrderDetail(fromUid, roomId);
    }
}
