package com.lanvovo.dashi.fm.list.view;

import android.content.Context;

import com.talvavan.lingjidashi.base.lib.list.refresh.LRefreshHeader;

/**
 * The pull-down header of the FM programme list: the app's list header.
 */
public class FMListRefreshHeader extends LRefreshHeader {

    public FMListRefreshHeader(Context context) {
        super(context);
    }
}
