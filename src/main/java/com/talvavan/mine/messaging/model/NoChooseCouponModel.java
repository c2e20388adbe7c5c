package com.talvavan.mine.messaging.model;

/**
 * The "no coupon" row at the top of the coupon list.
 */
public class NoChooseCouponModel {
}
