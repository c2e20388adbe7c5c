package com.lanvovo.dashi.pay.internal.ingot;

import android.content.Context;

import com.talvavan.lingjidashi.base.lib.list.refresh.LRefreshHeader;

/**
 * The pull-down header of the ingot recharge list: the app's list header, over the transparent page.
 */
public class IngotRechargeRefreshHeader extends LRefreshHeader {

    public IngotRechargeRefreshHeader(Context context) {
        super(context);
    }
}
