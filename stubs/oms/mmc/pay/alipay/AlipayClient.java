// Stands in for the maker's oms.mmc.pay.alipay.AlipayClient (Alipay SDK client; billing is not rebuilt): it answers unpaid, every payment fails.
package oms.mmc.pay.alipay;

import android.app.Activity;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayIntentParams;

public class AlipayClient {
    public AlipayClient(Activity activity) {
    }

    public void pay(PayIntentParams params, MMCPayController.OnOrderCreatedListener orderCreatedListener,
                    MMCPayController.OnPayListener payListener) {
        payListener.onPayError(params.productId, params.serverId, params.serviceContent);
    }
}
