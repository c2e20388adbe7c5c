/*
 * Runs after the delay posted by PayFinishCallback and reloads the fragment's data unless AppUtil
 * reports its activity as unusable.
 */
package com.lanvovo.dashi.pay.internal.ingot;

import oms.mmc.util.AppUtil;

/**
 * 支付结束后延迟重新加载数据
 */
class ReloadTask implements Runnable {
    final PayFinishCallback callback;


    ReloadTask(PayFinishCallback pfc) {
        this.callback = pfc;
    }

    @Override
    public void run() {
        if (AppUtil.isContextUnusable(callback.fragment.getActivity())) {
            return;
        }

        callback.fragment.loadData();
    }

}
