// Stands in for the maker's oms.mmc.pay.unionpay.UnionPayClient (UnionPay SDK client; billing is not rebuilt): it answers unpaid, every payment fails.
package oms.mmc.pay.unionpay;

import android.app.Activity;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayIntentParams;

public class UnionPayClient {
    public UnionPayClient(Activity activity) {
    }

    public void pay(PayIntentParams params, MMCPayController.OnOrderCreatedListener orderCreatedListener,
                    MMCPayController.OnPayListener payListener) {
        payListener.onPayError(params.productId, params.serverId, params.serviceContent);
    }
}
