/*
 * Activity that receives MMCPayController results and passes each outcome to a handler: success
 * passes only the product id, failure and cancel pass nothing, and activity results go to
 * handleActivityResult together with this activity.
 */
package oms.mmc.web;

import android.content.Intent;
import android.os.Bundle;

import oms.mmc.pay.MMCPayController;

public class WebPayActivity extends oms.mmc.versionhelper.VersionHelperActivity implements MMCPayController.PayCallback {

    @Override
    public void onPayResult(String orderId, String productId, MMCPayController.ServiceContent serviceContent) {
        // Order id and service content are dropped; only the product id reaches handlePayResult.
        handlePayResult(productId);
    }

    @Override
    public void onPayFailure(String orderId, String productId, MMCPayController.ServiceContent serviceContent) {
        handlePayFailure();
    }

    @Override
    public void onPayCancel(String orderId, String productId, MMCPayController.ServiceContent serviceContent) {
        handlePayCancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not forwarded; only the result code, the data and this activity are
        // passed.
        handleActivityResult(resultCode, data, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
