package com.talvavan.pay.gm;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The subscriptions the user owns; the list may be null.
 */
public interface GmQuerySkuCallback {
    void onResult(List<Purchase> purchases);
}
