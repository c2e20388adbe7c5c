/*
 * Keeps user-centre flags and cached data in one MMKV instance, reading and writing through
 * MmkvUtils. The dynamic-data and SVIP keys get the signed-in uid appended, so each account on the
 * device keeps its own values. The advanced-service tip key gets a teacher uid appended instead,
 * giving one flag per teacher. Every accessor opens the store through getStore, so no setup is
 * needed here beyond MMKV's own initialisation.
 */
package com.lanvovo.dashi.ucenter;

import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

/**
 * des:个人中心sp存储
 */
public class UCenterPrefs {

    /**
     * 动态数据
     */
    public static final String DYNAMIC_DATA_KEY = "ucenter_dynamic_data";
    /**
     * 购买svip商品
     */
    public static final String BUY_SVIP_KEY = "ucenter_buy_svip";

    public static MMKV getStore() {
        // Mode 2 is MMKV's multi-process mode, so more than one process can open the same
        // dashi_ucenter file.
        return MMKV.mmkvWithID("dashi_ucenter", 2);
    }

    /**
     * 获取动态数据
     *
     * @return 动态数据
     */
    public static String getDynamicData() {
        // For uid 1001 the key is ucenter_dynamic_data1001. An empty string comes back when
        // nothing has been saved for that account.
        return MmkvUtils.getString(getStore(), DYNAMIC_DATA_KEY + UserStore.getUid(), "");
    }

    /**
     * 保存动态数据
     *
     * @param data 数据
     */
    public static void saveDynamicData(String data) {
        MmkvUtils.putString(getStore(), DYNAMIC_DATA_KEY + UserStore.getUid(), data);
    }

    /**
     * 获取SVIP状态
     *
     * @return true：已购买，false：未购买
     */
    public static boolean isBuySvip() {
        // Defaults to false when this account has never stored the flag.
        return MmkvUtils.getBoolean(getStore(), BUY_SVIP_KEY + UserStore.getUid(), false);
    }

    /**
     * 设置SVIP状态
     *
     * @param buySvip true：已购买，false：未购买
     */
    public static void setBuySvip(boolean buySvip) {
        MmkvUtils.putBoolean(getStore(), BUY_SVIP_KEY + UserStore.getUid(), buySvip);
    }

    private static final String SHOW_ADVANCED_SERVER_TIP_KEY = "ucenter_show_advanced_server_tip";

    /**
     * 是否展示过高级服务的引导提示
     *
     * @return true：已展示过，false：未展示过
     */
    public static boolean isAdvancedServerTipShown(String tUid) {
        // concat throws NullPointerException on a null tUid, unlike the + joins used for the
        // uid-keyed entries.
        return MmkvUtils.getBoolean(getStore(), SHOW_ADVANCED_SERVER_TIP_KEY.concat(tUid), false);
    }

    /**
     * 设置是否了展示过高级服务的引导提示
     *
     * @param isShown true：已展示过，false：未展示过
     */
    public static void setAdvancedServerTipShown(String tUid, boolean isShown) {
        MmkvUtils.putBoolean(getStore(), SHOW_ADVANCED_SERVER_TIP_KEY.concat(tUid), isShown);
    }

}
