/*
 * Holds the Bundle key strings for the live-room recharge page; PayServiceImpl.openRecharge fills
 * the not-enough flag and live ID under these keys.
 */
package com.lanvovo.dashi.pay;

public interface PayExtraKeys {



    /**
     * 直播间内充值页面所需要用到的一些常量
     */
    interface LiveChargeExtras {

        /**
         * 正常的金额不足值，值为布尔类型
         */
        String EXTRA_NORMAL_NOT_ENOUGH = "extra_live_charge_nomal_noenough";

        /**
         * 当前直播的直播ID
         */
        String EXTRA_LIVE_ID = "extra_live_charge_lid";

        /**
         * 当前直播的老师ID
         */
        String EXTRA_TARGET_UID = "extra_live_charge_t_uid";

    }


}
