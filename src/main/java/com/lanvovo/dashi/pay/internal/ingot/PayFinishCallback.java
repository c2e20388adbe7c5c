/*
 * Receives billing completion for a purchase started from the list fragment. It clears the
 * fragment's pendingOrder, and when AppSettings reports dark mode it first posts a reload on the
 * main thread after one second.
 */
package com.lanvovo.dashi.pay.internal.ingot;

import android.os.Handler;
import android.os.Looper;

import com.talvavan.lingjidashi.base.lib.core.AppSettings;

import app.pay.billing.BillingCallback;

/**
 * 支付结束回调 */
class PayFinishCallback implements BillingCallback {
    final IngotRechargeListFragment fragment;


    PayFinishCallback(IngotRechargeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {

        if (AppSettings.getInstance().isDarkMode()) {
            // 延迟1秒后重新加载
            Handler poster = new Handler(Looper.getMainLooper());
            poster.postDelayed(new ReloadTask(this), 1000);
        }

        // The order is cleared whether or not a reload was posted, so a later onActivityResult
        // ignores the result.
        fragment.pendingOrder = null;
    }
}
