package oms.mmc.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 支付页的公用方法
 */
public class CommonUtil {
    public static final String SELECT_INDEX_KEY = "com_velviria_pay_select_index";

    /**
     * 打开支付页时预选的支付方式序号，没有时为 0（第一个）
     */
    public static int getSelectIndex(Activity activity) {
        Intent intent = activity == null ? null : activity.getIntent();
        return intent == null ? 0 : intent.getIntExtra(SELECT_INDEX_KEY, 0);
    }
}
