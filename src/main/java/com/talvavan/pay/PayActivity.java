package com.talvavan.pay;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Stands in for the pay library's cashier page (Alipay / WeChat pay SDKs are not rebuilt): it
 * answers unpaid, i.e. closes with RESULT_CANCELED and takes no payment.
 */
public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, R.string.pay_unavailable, Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
