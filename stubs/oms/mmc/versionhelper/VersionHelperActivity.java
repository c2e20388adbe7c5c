// Stands in for the maker's oms.mmc.versionhelper.VersionHelperActivity: a page that opens the pay page and hands its result (1001 paid, 1002 failed, else cancelled) to a MMCPayController.PayCallback.
package oms.mmc.versionhelper;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayIntentParams;

public class VersionHelperActivity extends FragmentActivity {
    public static final String PRODUCT_ID_KEY = "product_id";

    protected void handleActivityResult(int resultCode, Intent data, MMCPayController.PayCallback callback) {
        PayIntentParams params = data == null ? null : (PayIntentParams) data.getParcelableExtra(PayIntentParams.KEY);
        String orderId = params != null ? params.orderSn : null;
        String productId = params != null ? params.productId : null;
        MMCPayController.ServiceContent content = params != null ? params.serviceContent : null;
        if (resultCode == 1001) {
            callback.onPayResult(orderId, productId, content);
        } else if (resultCode == 1002) {
            callback.onPayFailure(orderId, productId, content);
        } else {
            callback.onPayCancel(orderId, productId, content);
        }
    }

    protected void handlePayResult(String productId) {
        setResult(RESULT_OK, new Intent().putExtra(PRODUCT_ID_KEY, productId));
        finish();
    }

    protected void handlePayFailure() {
        setResult(RESULT_FIRST_USER);
        finish();
    }

    protected void handlePayCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
