// Stands in for the maker's oms.mmc.pay.prize.MMCPrizeActivity (the coupon picker of the pay service, not rebuilt): no coupon can be chosen, it closes at once.
package oms.mmc.pay.prize;

import android.app.Activity;
import android.os.Bundle;

public class MMCPrizeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
