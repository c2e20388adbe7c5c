// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served): billing is not rebuilt, every payment ends unpaid as cancelled.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** The answer Alipay gives when the user backs out: resultStatus 6001, no result. */
public class PayTask {
    public static final String RESULT_CANCELED = "6001";
    private static final String MEMO = "Alipay is not available here";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELED);
        result.put("result", "");
        result.put("memo", MEMO);
        return result;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={" + RESULT_CANCELED + "};memo={" + MEMO + "};result={}";
    }
}
